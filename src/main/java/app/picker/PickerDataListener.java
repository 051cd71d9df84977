/*
 * Receives a non-null province list to show, or a clear call that removes the current items.
 */
package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import androidx.annotation.NonNull;

import java.util.List;

public interface PickerDataListener {
    void setItems(@NonNull List<ProvinceEntity> items);

    void clear();
}
