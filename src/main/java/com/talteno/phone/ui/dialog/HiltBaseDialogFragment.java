/*
 * Base dialog fragment that ties a dialog into Hilt's fragment component. On attach it wraps the
 * host context, then injects members once by getting the component from a lazily created
 * FragmentComponentManager and calling the ProtocolDialogInjector entry point with this fragment
 * cast to PrivacyDialogFragment. getContext and the layout inflater both hand out wrappers around
 * the fragment's context, and the default view model factory is routed through Hilt so injected
 * view models can be created.
 */
package com.talteno.phone.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends AppCompatDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the fragment has lost its host context.
     */
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in componentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    HiltBaseDialogFragment() {
    }

    HiltBaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeContext() {
        // Built only once; later attaches reuse the first wrapper, which onAttach(Activity) checks
        // still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Members are injected only once, on the first attach.
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ProtocolDialogInjector) this.generatedComponent()).inject((PrivacyDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached, as a plain fragment would, unless the fix flag was turned
        // off; then the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeContext();
            return this.contextWrapper;
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context as well, so views inflated for this dialog get a context
        // tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path skips the lock, and the second check inside it
        // stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the stored wrapper must lead
        // back to the same activity, and checkState throws if it does not.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
