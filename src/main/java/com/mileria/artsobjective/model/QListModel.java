/*
 * One list entry with a name and its set ids. DataCallback builds one for each child it reads.
 */
package com.mileria.artsobjective.model;

import java.util.List;

/**
 * Plain holder for one list of a subject; sets holds the ids of its question sets.
 */
public class QListModel {
    String name;
    List<String> sets;

// Getter Method

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in the model.
     */
    public List<String> getSets() {
        return sets;
    }
}
