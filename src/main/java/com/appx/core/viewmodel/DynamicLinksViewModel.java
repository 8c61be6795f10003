package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.utils.AppUtils;

/** Links to share the app's items with. */
public class DynamicLinksViewModel extends AndroidViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shares the item: its title and link (the item's own, else the app's store link) through the
     * system's share sheet.
     */
    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        if (context == null || model == null) {
            return;
        }
        String title = model.getTitle() == null ? "" : model.getTitle();
        String text = AppUtils.isNullOrEmpty(model.getLink()) ? AppUtils.buildShareText(title) : title + "\n" + model.getLink();
        AppUtils.shareText(context, text);
    }
}
