// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A dialog with one wheel of whole numbers from min to max by step; ok hands back the one picked. */
public class NumberPicker extends ModalDialog {
    private final WheelView wheelView;
    @Nullable
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(@NonNull Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBodyView(wheelView);
    }

    public void setRange(int min, int max, int step) {
        if (step <= 0 || max < min) {
            throw new IllegalArgumentException("range " + min + ".." + max + " by " + step);
        }
        List<Integer> numbers = new ArrayList<>();
        for (int n = min; n <= max; n += step) {
            numbers.add(n);
        }
        wheelView.setData(numbers);
    }

    public void setDefaultValue(@Nullable Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setFormatter(@Nullable WheelFormatter formatter) {
        wheelView.setFormatter(formatter);
    }

    public void setOnNumberPickedListener(@Nullable OnNumberPickedListener listener) {
        onNumberPickedListener = listener;
    }

    @NonNull
    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        Number item = wheelView.getCurrentItem();
        if (onNumberPickedListener != null && item != null) {
            onNumberPickedListener.onNumberPicked(wheelView.getCurrentPosition(), item);
        }
    }
}
