/*
 * Wraps a list of RankModel entries held in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class RankResponse {
    private List<RankModel> data;

    public List<RankModel> getData() {
        return data;
    }
}
