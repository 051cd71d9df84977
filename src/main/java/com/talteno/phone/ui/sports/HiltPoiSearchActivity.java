/*
 * Hooks PoiSearchActivity into Hilt. A listener added in the constructor runs injectIfNecessary
 * once the activity's context is available, and that method takes the activity component from an
 * ActivityComponentManager created on first use. It then injects the activity via
 * PoiSearchActivityComponent. A lock guards creation of the manager, the injected flag stops
 * repeat injection, and ViewModel creation goes through a Hilt-wrapped default factory.
 */
package com.talteno.phone.ui.sports;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

public abstract class HiltPoiSearchActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards only the first creation of the component manager; once the field is set, reads skip
     * it.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Injects the activity as soon as its context is available.
    class ContextAvailableListener implements OnContextAvailableListener {
        ContextAvailableListener() {
        }

        @Override
        public void onContextAvailable(Context context) {
            HiltPoiSearchActivity.this.injectIfNecessary();
        }
    }

    HiltPoiSearchActivity() {
        addInjectListener();
    }

    @Override // r6.d_2
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag flips before injecting, so any later callback finds it true and returns.
            this.injected = true;
            ((PoiSearchActivityComponent) generatedComponent()).injectPoiSearchActivity((PoiSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Hilt's factory builds the view models registered with it and hands the others to the
        // default factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // r6.d_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
