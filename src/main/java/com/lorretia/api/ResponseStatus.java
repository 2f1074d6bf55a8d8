/*
 * Holds a reply's numeric status, message and result, and tests the status against the ApiClient
 * status constants.
 */
package com.lorretia.api;

class ResponseStatus
{
    private int status;
    private String message;
    private Object result;

    String getMessage() {
        return message;
    }

    public Object getResult()
    {
        return result;
    }

    int getStatus() {
        return status;
    }

    /**
     * The status != 0 guard makes an unset or zero status report false from all four checks,
     * whatever values the constants hold.
     */
    boolean isError() {
        return status != 0 && status == ApiClient.STATUS_ERROR;
    }

    boolean isFail() {
        return status != 0 && status == ApiClient.STATUS_FAIL;
    }

    boolean isInvalid() {
        return status != 0 && status == ApiClient.STATUS_INVALID;
    }

    boolean isSuccess() {
        return status != 0 && status == ApiClient.STATUS_SUCCESS;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Object result)
    {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
