/*
 * Injects an activity through Hilt as soon as its context becomes available. The constructor
 * registers a context-available listener, and that listener calls injectIfNeeded, which builds the
 * ActivityComponentManager lazily and casts its component to GlassesSettingsActivityInjector. A
 * flag keeps injection to one run, and the default ViewModel factory is routed through Hilt.
 */
package com.talteno.phone.ui.glass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base that injects {@link GlassesSettingsActivity} once its context is available.
 */
public abstract class GlassesSettingsHiltBase extends BaseActivity2 implements GeneratedComponentManagerHolder {

    /**
     * Volatile for the double-checked locking in componentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one run even if the context-available listener fires more than once.
     */
    private boolean injectionDone = false;

    /**
     * The constructor is package-private, so a subclass must sit in this package; registering here
     * puts the listener in place before any context is dispatched.
     */
    GlassesSettingsHiltBase() {
        super();
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is null, and the second check stops a duplicate
        // from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * The flag is set before inject runs, so a throwing inject is not retried.
     */
    protected void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            ((GlassesSettingsActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));

        }
    }

    /**
     * The listener fires once the activity's context is attached, so injected fields are set when
     * it runs and before any later code uses them.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-mapped ViewModels come from Hilt's factory; all others fall through to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
