package com.appx.core.model;

import java.io.Serializable;

/** One instalment of a course's price: its number and the amount due. */
public class CourseInstallmentModel implements Serializable {
    private String installmentNo;
    private String amount;

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getAmount() {
        return amount;
    }
}
