/*
 * Holds one app's id, name, icon and link, all set by the constructor.
 */
package com.mileria.artsobjective.model;

/**
 * Plain holder for one app entry.
 */
public class AppModel {
    /**
     * The fields are package-private and are set only in the constructor; the getters expose name,
     * icon and link.
     */
    String id,name,icon,link;

    public AppModel(String id, String name, String icon, String link) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

// Getter Method

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
