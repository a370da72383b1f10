/*
 * Holds a user's coin count and address, both as text. The coins can be changed, but the address
 * can only be read.
 */
package com.ixnoro.playwithprizes.model;

public class User {

    private String userCoin;
    private String userAddress;

    public String getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(String userCoin) {
        this.userCoin = userCoin;
    }

    public String getUserAddress() {
        return userAddress;
    }
}
