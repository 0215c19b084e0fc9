/*
 * Carries one failed field as a pair: filed holds the field's name and errorMsg the text shown for
 * it, and both start null until set.
 */
package com.ixdarel.common.model;

/**
 * a form field that failed validation and why
 */
public class FormError {

    private String filed;

    private String errorMsg;

    public String getFiled() {
        return filed;
    }

    public void setFiled(String filed) {
        this.filed = filed;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
