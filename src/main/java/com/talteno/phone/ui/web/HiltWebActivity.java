package com.talteno.phone.ui.web;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import r6.i_2;

import com.talteno.phone.base.BaseActivity2;

public abstract class HiltWebActivity extends BaseActivity2 implements r6.d_2 {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltWebActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    @Override()
    public final dagger.hilt.android.internal.managers.ActivityComponentManager N0() {
        // Double-checked locking on a volatile field: only one component manager is ever created,
        // even when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Guard keeps injection to at most once per instance.
        if (!injected) {
            injected = true;
            ((WebActivityInjector) r0()).inject(((WebActivity) (i_2.a(this))));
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
        // Wraps the default factory; the factory from super is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override()
    public final Object r0() {
        return N0().r0();
    }
}
