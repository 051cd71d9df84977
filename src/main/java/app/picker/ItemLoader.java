package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.i_2;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

public interface ItemLoader {
    /**
     * Called off the main thread. It must return a list, never null.
     */
    @WorkerThread
    @NonNull List<i_2> loadItems(@NonNull String text);
}
