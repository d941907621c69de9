/*
 * One multiple-choice question with four options, a to d, plus its answer and its set id, all
 * exposed through getters.
 */
package com.mileria.artsobjective.model;

/**
 * Plain holder for one question; answer is the text of the right option, set the id of its set.
 */
public class QuestionModel {
    String question,a,b,c,d,answer,set;

// Getter Method

    public String getQuestion() {
        return question;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSet() {
        // A set id that a QListModel's sets can list.
        return set;
    }
}
