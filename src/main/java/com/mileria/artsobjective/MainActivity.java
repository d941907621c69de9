/*
 * Sets up the home screen: edge-to-edge drawing, an insets listener on the root, the status bar
 * colour and the toolbar. It then binds each of four buttons to a kind-9 ClickHandler that carries
 * the class of the screen to open.
 */
package com.mileria.artsobjective;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.chapter.ClickHandler;
import app.chapter.ProviderFactory;

import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.activity.BookmarkActivity;
import com.mileria.artsobjective.activity.CategoryActivity;
import com.mileria.artsobjective.sqlActivities.YearActivity;

import screen.ScreenSetup;

/**
 * Launcher: one button for each part of the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Night mode of the PDF reader.
     */
    public static boolean pdfOption;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        // ProviderFactory kind 3 supplies the insets listener for this root layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new ProviderFactory(3));

        // This must run after setContentView, because it styles the window that now holds the
        // layout.
        ScreenSetup.apply(this);

        setSupportActionBar(findViewById(R.id.toolbar));

        // MainActivityTest checks that these four buttons start exactly these activities.
        findViewById(R.id.button_subjects).setOnClickListener(new ClickHandler(9, CategoryActivity.class));
        findViewById(R.id.button_papers).setOnClickListener(new ClickHandler(9, YearActivity.class));
        findViewById(R.id.button_bookmarks).setOnClickListener(new ClickHandler(9, BookmarkActivity.class));
        findViewById(R.id.button_apps).setOnClickListener(new ClickHandler(9, AppsActivity.class));
    }
}
