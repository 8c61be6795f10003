/*
 * Holds an int approval flag and a doubt id; only the id has a setter, so it alone can change
 * later.
 */
package com.appx.core.model;

public class DoubtsModel {

    private int approvalFlag;
    private String doubtId;

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }
}
