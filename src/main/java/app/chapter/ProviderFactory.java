/*
 * Implements several callback and factory interfaces in one class, with an int kind chosen at
 * construction picking the branch that each method runs. For every kind, onApplyWindowInsets pads
 * a view by the system-bar insets. provide returns an executor, a database component or a
 * VersionPublisher, and create returns a new empty collection. Every method reads the same kind,
 * so an instance made with 14 returns MainThreadExecutor.INSTANCE from provide, returns a
 * ConcurrentSkipListMap from create and still pads views. configure ignores its builder for all
 * kinds.
 */
package app.chapter;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.component.ComponentProvider;
import app.component.QualifiedKey;
import app.config.ConfigBuilder;
import app.config.ConfigSource;
import app.container.DependencyContainer;
import app.executor.MainThreadExecutor;
import app.factory.InstanceFactory;
import app.factory.LinkedMap;
import app.field.InsetsAware;
import app.platform.VersionEntry;
import app.platform.VersionPublisher;
import app.platform.VersionRegistry;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements OnApplyWindowInsetsListener, InsetsAware, ConfigSource, ComponentProvider, InstanceFactory {
    /**
     * Fixed per instance; each method sends values it does not list to its default branch.
     */
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public void configure(ConfigBuilder configBuilder) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every branch replaces the view's padding with the system bars' insets. It then returns
        // the same insets unchanged, so nothing is consumed for later listeners.
        switch (this.kind) {
            case 0:
                Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            case 1:
                Insets padding2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding2.left, padding2.top, padding2.right, padding2.bottom);
                return insets;
            case 2:
                Insets padding3 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding3.left, padding3.top, padding3.right, padding3.bottom);
                return insets;
            // The default sits in the middle of the switch, but Java matches the explicit labels
            // first, so 16 to 21 still reach their own cases and only other values, such as 5,
            // land here.
            default:
                Insets padding4 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding4.left, padding4.top, padding4.right, padding4.bottom);
                return insets;
            case 16:
                Insets padding5 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding5.left, padding5.top, padding5.right, padding5.bottom);
                return insets;
            case 17:
                Insets padding6 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding6.left, padding6.top, padding6.right, padding6.bottom);
                return insets;
            case 18:
                Insets padding7 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding7.left, padding7.top, padding7.right, padding7.bottom);
                return insets;
            case 19:
                Insets padding8 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding8.left, padding8.top, padding8.right, padding8.bottom);
                return insets;
            case 20:
                Insets padding9 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding9.left, padding9.top, padding9.right, padding9.bottom);
                return insets;
            case 21:
                Insets padding10 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(padding10.left, padding10.top, padding10.right, padding10.bottom);
                return insets;
        }
    }

    /**
     * Kinds 11 to 15 delegate to ExecutorsRegistrar, MainThreadExecutor or DatabaseRegistrar; any
     * other kind builds a new VersionPublisher on each call.
     */
    @Override
    public Object provide(DependencyContainer container) {
        switch (this.kind) {
            case 11:
                // The result of get() is cast here, so a wrong stored type fails in this method
                // rather than in the caller.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 14: {
                return MainThreadExecutor.INSTANCE;
            }
            case 15:
                return DatabaseRegistrar.a(container);
            default: {
                // Gathers every VersionEntry bound in the container under this key; each call
                // builds a new publisher, but all of them share one registry.
                Set entries = container.getAll(QualifiedKey.of(VersionEntry.class));
                // Lazily created shared registry (double-checked locking)
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // Read again under the class lock, because another thread may have created
                        // the registry between the first check and taking the lock; without this,
                        // a second instance could replace the first.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(entries, registry);
            }
        }
    }

    /**
     * Returns a new, empty container on every call, so no two callers share one.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            case 24:
                return new LinkedMap(true);
            case 25:
                return new TreeSet();
            case 26:
                return new LinkedHashSet();
            case 27:
                return new ArrayDeque();
            case 28:
                return new ArrayList();
            default:
                // Any kind other than 24 to 28 gets a sorted, thread-safe map.
                return new ConcurrentSkipListMap();
        }
    }
}
