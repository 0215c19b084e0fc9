/*
 * success starts true, so a handler only has to set it when an operation fails.
 */
package com.ixdarel.common.resp;

/**
 * the body of a write handler's answer
 */
public class CommonResp {

    private boolean success = true;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
