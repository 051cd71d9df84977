/*
 * Injects a BaseActivity2 activity through Hilt. The constructor registers a listener, and when
 * the activity's context becomes available, the listener gets the component from the lazily built
 * ActivityComponentManager. It casts that component to NavigatorChoiceActivityInjector and fills
 * the activity's members once. getDefaultViewModelProviderFactory wraps the default factory with
 * Hilt's activity factory.
 */
package com.talteno.phone.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class NavigatorChoiceActivityBase extends com.talteno.phone.base.BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, with double-checked locking in componentManager, so the manager is built once and
     * read only when fully built.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the context becomes
     * available.
     */
    NavigatorChoiceActivityBase() {
        registerContextListener();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set first, so a second listener callback or a nested call does not
            // inject again.
            injected = true;
            ((NavigatorChoiceActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
