// Stand-in for AndroidPicker WheelView (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelview.contract;

import androidx.annotation.NonNull;

/** Turns a wheel item into the text shown for it. */
public interface WheelFormatter {
    String formatItem(@NonNull Object item);
}
