/*
 * Asks for the Vimeo URLs of an AllRecordModel and receives its links through two setVideoLinks
 * overloads, one taking a list and one taking a Request.
 */
package app.callbacks;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Request;

import java.util.List;

public interface VimeoVideoView extends BaseView {
    void fetchVimeoUrls(AllRecordModel model);
    /**
     * Passing a literal null as the second argument needs a cast, since both overloads would
     * accept it.
     */
    void setVideoLinks(AllRecordModel model, List vimeoExtractedUrl);
    void setVideoLinks(AllRecordModel model, Request request);
}
