/*
 * Answer to a buy request, whose data is a single string rather than a list.
 */
package com.ixnoro.playwithprizes.response;

public class WinnerResponse {

    private String data;

    public String getData() {
        return data;
    }
}
