/*
 * Dagger factory for the string key under which Hilt finds RoadBookDetailsViewModel. It holds no
 * state, so one shared instance serves every request.
 */
package com.talteno.phone.ui.roadbook.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RoadBookDetailsViewModelKeyProvider implements Factory<String> {
    /**
     * The holder class is loaded, and INSTANCE built, on the first call, once per class loader.
     */
    public static RoadBookDetailsViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideViewModelKey() {
        // Fails at once if the provides method returns null, instead of passing null on as a key.
        return Preconditions.checkNotNullFromProvides(RoadBookDetailsViewModelHiltModules.ViewModelKeyModule.provideViewModelKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideViewModelKey();
    }

    private static final class InstanceHolder {
        private static final RoadBookDetailsViewModelKeyProvider INSTANCE = new RoadBookDetailsViewModelKeyProvider();

        static RoadBookDetailsViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }
}
