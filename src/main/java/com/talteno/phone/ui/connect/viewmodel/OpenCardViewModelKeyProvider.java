/*
 * Supplies the OpenCardViewModel key string as a Dagger Factory, reading it from the key module's
 * key() and failing through checkNotNullFromProvides if that method returned null.
 */
package com.talteno.phone.ui.connect.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OpenCardViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static OpenCardViewModelKeyProvider create() {
        // Every call returns the one shared instance; the holder class creates it only on first
        // use.
        return SingletonHolder.getInstance();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(OpenCardViewModelHiltModule.OpenCardViewModelKeyModule.key());
    }

    private static final class SingletonHolder {
        private static final OpenCardViewModelKeyProvider INSTANCE = new OpenCardViewModelKeyProvider();

        static OpenCardViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }
}
