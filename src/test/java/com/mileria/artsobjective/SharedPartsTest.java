/*
 * Exercises small shared building blocks directly, outside the quiz flow: inset padding on a
 * screen root, a path builder, a snackbar with its click and timeout dispatch, handler messages,
 * end icons of text fields, and the provider factory. Each test builds the objects by hand, mostly
 * on one plain activity created for the test class, and drives them through their public entry
 * points. Messages and clicks are passed straight to handleMessage and onClick, so no looper has
 * to run. The constructors' int arguments select a behaviour, and the tests pin what each one used
 * here does.
 */
package com.mileria.artsobjective;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowInsets;
import android.widget.*;

import app.chapter.*;
import app.component.QualifiedKey;
import app.container.DependencyContainer;
import app.dispatch.*;
import app.executor.MainThreadExecutor;
import app.factory.LinkedMap;
import app.field.*;
import app.path.*;
import app.platform.*;
import app.ui.*;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.mileria.artsobjective.activity.ScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {
    /**
     * A plain activity supplies the context for views and snackbars; JUnit makes a new test class
     * instance, and so a new activity, for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The same layout serves as the snackbar's content and its action view; each call gives a new
     * bar on a new, empty parent.
     */
    private AccessibleSnackbar bar() {
        SnackbarContentLayout content = new SnackbarContentLayout(activity);
        return new AccessibleSnackbar(activity, new FrameLayout(activity), content, content);
    }

    /** A screen's root is padded by the system bars and passes the insets on unconsumed. */
    @Test
    public void screenRootPadsBySystemBarsAndPassesInsetsOn() {
        Intent intent = new Intent().putExtra("score", 1).putExtra("total", 3);
        View root = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get().findViewById(R.id.main_layout);
        // A 48-pixel status bar on top and a 32-pixel navigation bar below should give padding (0,
        // 48, 0, 32).
        WindowInsets result = root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 48, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 32)).build());
        assertEquals(List.of(0, 48, 0, 32), List.of(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()));
        // The insets must pass on unconsumed so child views still see them.
        assertFalse(result.isConsumed());
        assertEquals(48, result.getInsets(WindowInsets.Type.statusBars()).top);
    }

    /** Turns of at most 180 degrees get an arc step; lines are drawn under the matrix. */
    @Test
    public void pathBuilderAddsArcsForTurnsUpTo180AndDrawsItsLines() {
        PathBuilder builder = new PathBuilder();
        builder.lineTo(10, 0);
        builder.lineTo(10, 10);
        builder.lineTo(20, 0);
        // Three lines give three steps plus one arc step at index 1, for the 90-degree turn at
        // (10, 0); that arc starts at 270 and sweeps 90.
        assertEquals(4, builder.angleSteps.size());
        ArcAngleStep arc = (ArcAngleStep) builder.angleSteps.get(1);
        assertEquals(List.of(270f, 90f), List.of(arc.arc.startAngle, arc.arc.sweepAngle));
        assertEquals(225f, builder.currentAngle, 0f);

        Matrix shift = new Matrix();
        shift.setTranslate(5, 5);
        Path path = new Path();
        builder.drawTo(shift, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The points span x 0 to 20 and y 0 to 10; moving by (5, 5) gives bounds 5, 5, 25, 15.
        assertEquals(new RectF(5, 5, 25, 15), bounds);
    }

    /** The action runs while the bar shows, then the bar goes; a throwing action keeps it. */
    @Test
    public void snackbarActionRunsBeforeDismissal() {
        AccessibleSnackbar bar = bar();
        boolean[] shownDuringAction = {false};
        // The action records whether the content is still in the bar's parent while it runs, which
        // shows the bar is dismissed only after it.
        new ClickDispatcher(bar, v -> shownDuringAction[0] = bar.content.getParent() == bar.parent).onClick(bar.content);
        assertTrue(shownDuringAction[0]);
        assertNull(bar.content.getParent());

        AccessibleSnackbar kept = bar();
        // When the action throws, the exception reaches the caller and the bar is not dismissed.
        ClickDispatcher failing = new ClickDispatcher(kept, v -> { throw new IllegalStateException(); });
        assertThrows(IllegalStateException.class, () -> failing.onClick(kept.content));
        assertSame(kept.parent, kept.content.getParent());
    }

    /** A timeout message cancels only the current or queued record, but is always consumed. */
    @Test
    public void timeoutCancelsOnlyCurrentOrQueuedRecord() {
        AccessibleSnackbar current = bar(), queued = bar(), stale = bar();
        SnackbarManager manager = new SnackbarManager();
        // The current and queued records use the same first argument as the handler.
        manager.current = new WeakTarget(0, current);
        manager.next = new WeakTarget(0, queued);
        MessageHandler handler = new MessageHandler(0, manager);
        // Code 1 leaves the current bar showing and returns false.
        assertFalse(handler.handleMessage(Message.obtain(null, 1, manager.current)));
        assertSame(current.parent, current.content.getParent());

        // Code 0 for a record that is neither current nor queued is still consumed, but that bar
        // stays shown.
        assertTrue(handler.handleMessage(Message.obtain(null, 0, new WeakTarget(0, stale))));
        assertSame(stale.parent, stale.content.getParent());
        assertTrue(handler.handleMessage(Message.obtain(null, 0, manager.current)));
        assertTrue(handler.handleMessage(Message.obtain(null, 0, manager.next)));
        assertNull(current.content.getParent());
        assertNull(queued.content.getParent());
    }

    /** What 1 runs the request, what 2 releases it unconsumed, other codes do nothing. */
    @Test
    public void dispatchRunsReleasesOrIgnoresRequests() {
        // One dispatcher wraps another, whose inner one is null.
        MessageHandler handler = new MessageHandler(1, new RequestDispatcher(new RequestDispatcher(null)));
        int[] runs = {0};
        DispatchRequest request = new DispatchRequest(() -> runs[0]++);
        // Code 3 is not handled: nothing runs, nothing is released and false is returned.
        assertFalse(handler.handleMessage(Message.obtain(null, 3, request)));
        assertEquals(0, runs[0]);
        assertFalse(request.released);
        assertTrue(handler.handleMessage(Message.obtain(null, 1, request)));
        assertEquals(1, runs[0]);
        // Code 2 releases the request and returns false.
        assertFalse(handler.handleMessage(Message.obtain(null, 2, request)));
        assertTrue(request.released);
        // A released request is still consumed by code 1 but does not run again, so the count
        // stays 1.
        assertTrue(handler.handleMessage(Message.obtain(null, 1, request)));
        assertEquals(1, runs[0]);
    }

    /** End icons clear the field, toggle their state, and show or mask a password. */
    @Test
    public void textFieldEndIconsActOnTheirField() {
        EditText field = new EditText(activity);
        View icon = new View(activity);
        field.setText("abc");
        // Clearing empties the field and hides the icon.
        new ClickHandler(3, new ClearTextIcon(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        View orphan = new View(activity);
        // With no field the clear icon does nothing, so its icon stays visible.
        new ClickHandler(3, new ClearTextIcon(null, orphan)).onClick(orphan);
        assertEquals(View.VISIBLE, orphan.getVisibility());

        ClickHandler toggle = new ClickHandler(4, new IconToggle(icon));
        toggle.onClick(icon);
        assertTrue(icon.isSelected());
        toggle.onClick(icon);
        assertFalse(icon.isSelected());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is set to 3 so the test can check that showing the password keeps it in
        // place.
        field.setSelection(3);
        ClickHandler eye = new ClickHandler(5, new PasswordToggleIcon(field, icon));
        eye.onClick(icon);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());
        // A second tap masks the text again and clears the icon's activated state.
        eye.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
    }

    /** Executors and the database are shared; publishers get the bound entries and one registry. */
    @Test
    public void providersGiveSharedServicesAndPublishers() {
        VersionEntry entry = new VersionEntry("lib", "1.0");
        // The container binds a single version entry under its qualified key.
        DependencyContainer container = new DependencyContainer(Map.of(QualifiedKey.of(VersionEntry.class), Set.of(entry)));
        Set<Object> executors = new HashSet<>();
        for (int kind : new int[] {11, 12, 13}) {
            Object executor = new ProviderFactory(kind).provide(container);
            assertTrue(executor instanceof ScheduledExecutorService);
            // Each of kinds 11 to 13 gives the same scheduled executor every time, but the three
            // kinds give three different ones.
            assertSame(executor, new ProviderFactory(kind).provide(container));
            executors.add(executor);
        }
        assertEquals(3, executors.size());
        assertSame(MainThreadExecutor.INSTANCE, new ProviderFactory(14).provide(container));
        assertSame(FirebaseDatabase.getInstance(), new ProviderFactory(15).provide(container));

        // Clearing the static registry makes the first publisher create it, so both publishers can
        // be shown to share that one instance.
        VersionRegistry.instance = null;
        VersionPublisher first = (VersionPublisher) new ProviderFactory(0).provide(container);
        VersionPublisher second = (VersionPublisher) new ProviderFactory(0).provide(container);
        assertEquals(Set.of(entry), first.entries);
        assertSame(VersionRegistry.instance, first.registry);
        assertSame(first.registry, second.registry);
    }

    /** Each create() gives a new empty collection of the kind's type. */
    @Test
    public void factoriesCreateFreshEmptyCollections() {
        // Kind 0 is checked against the same map type as kind 29.
        int[] kinds = {24, 25, 26, 27, 28, 29, 0};
        Class<?>[] types = {LinkedMap.class, TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class,
                ConcurrentSkipListMap.class, ConcurrentSkipListMap.class};
        for (int i = 0; i < kinds.length; i++) {
            Object made = new ProviderFactory(kinds[i]).create();
            assertSame(types[i], made.getClass());
            // Every create() call gives a new object, never one shared with an earlier call.
            assertNotSame(made, new ProviderFactory(kinds[i]).create());
            assertTrue(made instanceof Map ? ((Map<?, ?>) made).isEmpty() : ((Collection<?>) made).isEmpty());
        }
    }
}
