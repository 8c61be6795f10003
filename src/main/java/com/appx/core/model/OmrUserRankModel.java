package com.appx.core.model;

/** get/get_omr_test_rank: the user's rank among an OMR test's attempts (rank, students, percentile). */
public class OmrUserRankModel {
    private UserRankItem data;

    public UserRankItem getData() {
        return data;
    }
}
