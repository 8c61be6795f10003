package com.appx.core.adapter;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;

/** Taps on a doubt row: delete it, open its comments, play its recorded video. */
public interface DoubtItemListener {
    void deleteDoubt(String doubtId);

    void viewComments(DoubtListDataModel doubt);

    void setSelectedRecord(AllRecordModel record);
}
