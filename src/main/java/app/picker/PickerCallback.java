package app.picker;

import com.github.gzuliyujiang.wheelpicker.entity.b_2;
import com.github.gzuliyujiang.wheelpicker.entity.d_2;
import com.github.gzuliyujiang.wheelpicker.entity.i_2;

public interface PickerCallback {
    /**
     * Gets all three values in one call, and none is marked non-null.
     */
    void onValueChanged(i_2 item, b_2 value, d_2 state);
}
