/*
 * Response wrapper holding an int status, a total kept as text, a message and the list of exam
 * special entries.
 */
package com.appx.core.model;

import java.util.List;

public class EPSpecialResponse {

    private int status;
    private String total;
    private List<ExamSpecialModel> data;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
