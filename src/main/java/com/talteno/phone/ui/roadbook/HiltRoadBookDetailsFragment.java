/*
 * Gives RoadBookDetailsFragment its Hilt injection. Either onAttach overload first wraps the host
 * context with this fragment. injectIfNecessary then fetches the fragment component from a lazily
 * created FragmentComponentManager and injects through RoadBookDetailsFragmentComponent, at most
 * once per instance. getContext and onGetLayoutInflater hand out wrapped contexts so that code and
 * inflated views reach this fragment's component. The default ViewModel factory is wrapped so Hilt
 * can build view models.
 */
package com.talteno.phone.ui.roadbook;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class HiltRoadBookDetailsFragment extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Made once, on first attach, and kept for the fragment's lifetime; onAttach(Activity) also
     * uses it to check that later attaches go to the same activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until the wrapper is made, so getContext returns null before the first attach.
     */
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment reports null like a plain fragment; with it off,
        // the wrapper made earlier is returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // r6.d_2
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
            // The flag is set first because both onAttach overloads reach this during one attach,
            // and the second call must not inject again.
            this.injected = true;
            ((RoadBookDetailsFragmentComponent) generatedComponent()).injectRoadBookDetailsFragment((RoadBookDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context with this fragment, so views inflated for it can reach its
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps. Otherwise the
        // check fails with this message rather than keep members injected for the earlier
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override // r6.d_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
