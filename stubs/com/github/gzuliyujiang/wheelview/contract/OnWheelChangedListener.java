// Stand-in for AndroidPicker WheelView (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told when a wheel settles on another item. */
public interface OnWheelChangedListener {
    /**
     * Library also declares scroll callbacks.
     */
    void onWheelSelected(WheelView view, int position);
}
