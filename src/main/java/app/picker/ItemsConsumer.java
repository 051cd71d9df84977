/*
 * Main-thread receiver for a non-null province entity list, the same element type ItemLoader
 * returns.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.List;

public interface ItemsConsumer {
    @MainThread
    void onItemsLoaded(@NonNull List<ProvinceEntity> items);
}
