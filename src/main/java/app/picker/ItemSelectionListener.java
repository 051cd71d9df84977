/*
 * Main-thread hook that receives an ItemsConsumer and ItemLoader pair on selection.
 */
package app.picker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ItemSelectionListener {
    @MainThread
    void onItemSelected(@NonNull ItemsConsumer consumer, @NonNull ItemLoader loader);
}
