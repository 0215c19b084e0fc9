/*
 * Holds the inputs for one QR code: the text to encode, the error-correction level letter and the
 * size of the square. It is a plain object rather than an entity, and size is 0 until set.
 */
package com.ixdarel.plugin.qrcode.entity;

/**
 * 二维码设置
 */
public class QRCodeSettings {

    private String content;

    /**
     * L, M, Q or H
     */
    private String errorCorrectionLevel;

    /**
     * width and height in pixels
     */
    private int size;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public void setErrorCorrectionLevel(String errorCorrectionLevel) {
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
