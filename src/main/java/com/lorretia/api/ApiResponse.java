/*
 * Holds a reply's message text and its untyped result payload.
 */
package com.lorretia.api;

class ApiResponse
{
    private String message;

    private Object result;

    public Object getResult()
    {
        return result;
    }

    String getMessage() {
        return message;
    }
}
