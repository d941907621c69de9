/*
 * Holds one model-paper entry as four strings (id, chap, pdf, yID), filled either through the
 * four-argument constructor or through setters; nothing is checked, so any field may be null.
 */
package com.mileria.artsobjective.model;

public class ModelPaperModel {
    String id,chap,pdf,yID;


    // Constructor


    public ModelPaperModel(String id, String chap, String pdf, String yID) {
        this.id = id;
        this.chap = chap;
        this.pdf = pdf;
        this.yID = yID;
    }


    /**
     * Leaves all four fields null until a setter is called.
     */
    public ModelPaperModel() {
    }
// Getter Method


    public String getChap() {
        return chap;
    }

    public String getId() {
        return id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getyID() {
        return yID;
    }

    public void setChap(String chap) {
        this.chap = chap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setyID(String yID) {
        this.yID = yID;
    }
}
