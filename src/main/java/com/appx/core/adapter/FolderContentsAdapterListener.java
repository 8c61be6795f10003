package com.appx.core.adapter;

import com.appx.core.model.AllRecordModel;

/** Taps on a folder-contents row: open a folder, play a video (LiveItemListener), PDF and test options, a subjective test. */
public interface FolderContentsAdapterListener extends LiveItemListener {
    void folderOnClick(AllRecordModel model);

    void getHlsLinks(String url, app.callbacks.HlsLinkCallback2 callback);

    void showPdfOptions(AllRecordModel model);

    void showTestOptions(AllRecordModel model);

    void getTestSubjective(String testId);
}
