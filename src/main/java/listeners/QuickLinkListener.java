package listeners;

import com.appx.core.model.QuickLinksModel;

import java.util.List;

/** Receives the quick links (QuickLinkViewModel). */
public interface QuickLinkListener {
    void setList(List<QuickLinksModel> list);
}
