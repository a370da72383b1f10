/*
 * Gson target for the products answer: a data array of products. Name, image and price are filled
 * by field name, and the price stays text, e.g. "400", not a number.
 */
package com.ixnoro.playwithprizes.response;

import java.util.List;

public class ProductResponse {

    private List<Product> data;

    public List<Product> getData() {
        return data;
    }

    public static class Product {

        private String productName;
        private String productImage;
        private String productPrice;

        public String getProductName() {
            return productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductPrice() {
            return productPrice;
        }
    }
}
