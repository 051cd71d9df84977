/*
 * Produces a non-null province entity list for a given text, to be called on a worker thread.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

public interface ItemLoader {
    @WorkerThread
    @NonNull List<ProvinceEntity> loadItems(@NonNull String text);
}
