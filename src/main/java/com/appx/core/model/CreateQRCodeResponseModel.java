/*
 * Result of a QR code request, holding status and message text plus the QR image URL and its id.
 * Every field stays null until assigned outside the class.
 */
package com.appx.core.model;

public class CreateQRCodeResponseModel {
    private String status;
    private String message;
    private String qrCodeUrl;
    private String qrCodeId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }
}
