/*
 * Supplies the ConnectViewModel key string as a Dagger Factory, reading it from the key module's
 * key() and failing through checkNotNullFromProvides if that method returned null.
 */
package com.talteno.phone.ui.connect.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConnectViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static ConnectViewModelKeyProvider create() {
        // Every call returns the one shared instance; the holder class is loaded and the instance
        // built only on first use.
        return SingletonHolder.getInstance();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(ConnectViewModelHiltModule.ConnectViewModelKeyModule.key());
    }

    private static final class SingletonHolder {
        private static final ConnectViewModelKeyProvider INSTANCE = new ConnectViewModelKeyProvider();

        static ConnectViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }
}
