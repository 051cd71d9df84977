/*
 * Base activity that brings dependency injection to the web activity. The constructor registers a
 * listener, so once a context is available the activity component is fetched and injects members
 * into this instance cast to WebActivity. The component manager is built lazily with
 * double-checked locking on a volatile field. The default ViewModel factory is replaced by one
 * from the injection library, with the superclass factory passed in as its delegate.
 */
package com.talteno.phone.ui.web;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.talteno.phone.base.BaseActivity2;

public abstract class HiltWebActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the activity's context
     * becomes available.
     */
    HiltWebActivity() {
        registerContextListener();
    }

    @Override()
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so injection runs at most once even if the context
            // listener fires again.
            injected = true;
            ((WebActivityInjector) generatedComponent()).inject(((WebActivity) (UnsafeCasts.unsafeCast(this))));
        }
    }

    // Members are injected as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override()
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
