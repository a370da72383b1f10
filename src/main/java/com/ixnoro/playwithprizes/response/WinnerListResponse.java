/*
 * Gson target for the winners answer: a data array in which each entry pairs a winner's name with
 * the name of the product won.
 */
package com.ixnoro.playwithprizes.response;

import java.util.List;

public class WinnerListResponse {

    private List<WinnerList> data;

    public List<WinnerList> getData() {
        return data;
    }

    public static class WinnerList {

        private String winnerName;
        private String productName;

        public String getWinnerName() {
            return winnerName;
        }

        public String getProductName() {
            return productName;
        }
    }
}
