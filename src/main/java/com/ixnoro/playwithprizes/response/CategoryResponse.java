/*
 * Gson target for the categories answer. The JSON array under data fills the list, matched by
 * field name since there are no setters. getData gives null if data is absent.
 */
package com.ixnoro.playwithprizes.response;

import java.util.List;

public class CategoryResponse {

    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public static class Category {

        private String categoryName;
        private String categoryImage;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }
    }
}
