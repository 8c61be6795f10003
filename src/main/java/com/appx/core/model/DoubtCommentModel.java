/*
 * Holds an approval flag as an int; if it is never assigned, it reads 0.
 */
package com.appx.core.model;

public class DoubtCommentModel {

    private int approvalFlag;

    public int getApprovalFlag() {
        return approvalFlag;
    }
}
