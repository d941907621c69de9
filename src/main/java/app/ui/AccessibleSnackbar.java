/*
 * Snackbar subclass that looks up the AccessibilityManager from the parent view group's context
 * when it is constructed. It keeps that manager together with a touchExploring flag, which is
 * false until set, and a static pair of theme attribute ids.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {
    public final AccessibilityManager accessibilityManager;
    public boolean touchExploring;
    public static final int[] themeAttrs = {2130969579, 2130969581};

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout contentLayout, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, contentLayout, contentViewCallback);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
