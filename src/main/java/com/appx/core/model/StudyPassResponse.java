package com.appx.core.model;

import java.util.List;

/** The answer of get/bharatstudy_mycourse_teacher_list: the study passes (teachers) whose courses the user bought. */
public class StudyPassResponse {
    private List<StudyPassDataModel> data;

    public List<StudyPassDataModel> getData() {
        return data;
    }
}
