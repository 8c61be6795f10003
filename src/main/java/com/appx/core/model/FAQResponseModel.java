/*
 * Holds the list of questions and answers that a response returns.
 */
package com.appx.core.model;

import java.util.List;

public class FAQResponseModel {
    private List<FAQModel> data;

    public List<FAQModel> getData() {
        return data;
    }
}
