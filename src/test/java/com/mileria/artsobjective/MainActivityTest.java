/*
 * A Robolectric test that builds MainActivity through its lifecycle, reads the labels of the
 * Buttons in the root layout in order and checks them. It then clicks each button and checks the
 * class of the activity it starts. It also prints the title and the labels, so a test run shows
 * the launcher as text.
 */
package com.mileria.artsobjective;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.LinearLayout;

import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.activity.BookmarkActivity;
import com.mileria.artsobjective.activity.CategoryActivity;
import com.mileria.artsobjective.sqlActivities.YearActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher's screen, printed as the start command shows it; each entry opens its screen. */
    @Test
    public void launcherShowsFourEntriesThatOpenTheirScreens() {
        // setup() drives create, start and resume, so all the wiring in onCreate is in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout root = activity.findViewById(R.id.main_layout);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Only direct Button children count; the toolbar and any nested buttons are not
            // collected.
            if (root.getChildAt(i) instanceof Button) {
                entries.add(((Button) root.getChildAt(i)).getText().toString());
            }
        }
        System.out.println("Main screen: " + activity.getTitle() + " | " + String.join(" | ", entries));
        // The list must match the layout's child order exactly, not just contain the same labels.
        assertEquals(List.of("Subjects", "Model Papers", "Bookmarks", "More Apps"), entries);

        Class<?>[] opened = {CategoryActivity.class, YearActivity.class, BookmarkActivity.class, AppsActivity.class};
        int[] buttons = {R.id.button_subjects, R.id.button_papers, R.id.button_bookmarks, R.id.button_apps};
        for (int i = 0; i < buttons.length; i++) {
            // performClick runs the click handler synchronously, and Robolectric records the
            // started intent instead of launching it.
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop sees
            // only the intent from its own click.
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
