package com.google.android.material.datepicker;

/**
 * STAND-IN for a Material date-picker internal that ClickHandler kind 6 calls: the call never
 * returns normally.
 */
public final class l_2 {

    public final void G() {
        throw new IllegalStateException("date picker end icon is not available");
    }
}
