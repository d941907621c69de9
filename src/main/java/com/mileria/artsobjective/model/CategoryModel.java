/*
 * Read-only after creation. CategoryLoader builds one for each child of the subjects node.
 */
package com.mileria.artsobjective.model;

/**
 * Plain holder for one subject; url is its icon.
 */
public class CategoryModel {
    String name,url;

// Getter Method

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
