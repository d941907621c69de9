/*
 * Holds one year entry as three strings (an id, a name and an icon value), filled either through
 * the three-argument constructor or through setters after the no-argument one; nothing is checked,
 * so fields may stay null.
 */
package com.mileria.artsobjective.model;

public class YearModel {
    String id,subName,subIcon;

// Getter Method

    public String getId() {
        return id;
    }

    public String getSubIcon() {
        return subIcon;
    }

    public String getSubName() {
        return subName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubIcon(String subIcon) {
        this.subIcon = subIcon;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public YearModel() {
    }

    public YearModel(String id, String subName, String subIcon) {
        this.id = id;
        this.subName = subName;
        this.subIcon = subIcon;
    }
}
