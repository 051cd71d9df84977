/*
 * Wires Hilt field injection into a BaseActivity2 subclass. The constructor registers a
 * context-available listener, and that listener calls injectActivity. injectActivity builds the
 * ActivityComponentManager lazily, casts its generated component to LauncherActivityComponent and
 * injects this object as a LauncherActivity. The cast holds only when the concrete instance is a
 * LauncherActivity. The default ViewModel factory is wrapped so Hilt view models are resolved
 * through the same component.
 */
package com.talteno.phone.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 集成Hilt injectable的Activity.
 */
public abstract class InjectableActivity extends BaseActivity2 implements GeneratedComponentManagerHolder {

    /**
     * Component成员
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * 锁
     */
    private final Object componentManagerLock = new Object();

    /**
     * 是否已经完成依赖注入
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering here puts the
     * listener in place before the context becomes available.
     */
    InjectableActivity() {
        registerContextListener();
    }

    /**
     * 实现GeneratedComponentManagerHolder的方法: 为继承该实现得类返回一个ComponentManager对象
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: racing threads create at most one manager,
        // and once it exists the lock is skipped.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is set before injecting, so later calls from the listener or a subclass do nothing.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((LauncherActivityComponent) generatedComponent()).injectActivity((LauncherActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        // Register a listener to inject the activity when the context becomes available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles view models in its map and falls back to the framework
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager.
        return componentManager().generatedComponent();
    }
}
