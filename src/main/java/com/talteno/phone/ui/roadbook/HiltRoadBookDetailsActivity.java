/*
 * Gives RoadBookDetailsActivity its Hilt injection. The constructor registers a context-available
 * listener that calls injectIfNecessary, which fetches the activity component from a lazily
 * created ActivityComponentManager and injects the activity through
 * RoadBookDetailsActivityComponent. The manager is built once per instance under a lock, and the
 * injected flag limits injection to one pass. The default ViewModel factory is wrapped so Hilt can
 * supply view models.
 */
package com.talteno.phone.ui.roadbook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRoadBookDetailsActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a manager published by another
     * thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set true before the injection call, so any later context-available callback skips injection.
     */
    private boolean injected = false;

    // Injects the activity as soon as its context is available.
    class ContextAvailableListener implements OnContextAvailableListener {
        ContextAvailableListener() {
        }

        @Override
        public void onContextAvailable(Context context) {
            HiltRoadBookDetailsActivity.this.injectIfNecessary();
        }
    }

    /**
     * Package-private, so only subclasses in this package can extend it. Registering here puts the
     * listener in place before the activity's context becomes available.
     */
    HiltRoadBookDetailsActivity() {
        addInjectListener();
    }

    @Override // r6.d_2
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((RoadBookDetailsActivityComponent) generatedComponent()).injectRoadBookDetailsActivity((RoadBookDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void addInjectListener() {
        addOnContextAvailableListener(new ContextAvailableListener());
    }


    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // r6.d_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
