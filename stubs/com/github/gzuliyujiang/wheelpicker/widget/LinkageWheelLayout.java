// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Three wheels side by side, the second and third depending on the ones before them. */
public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private boolean curtainEnabled = true;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        // Nothing here links the wheels. The library's layout refills the second and third wheels
        // from its linkage provider when an earlier wheel changes.
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @NonNull
    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    @NonNull
    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    @NonNull
    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public boolean isCurtainEnabled() {
        return curtainEnabled;
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        firstWheelView.setCurtainEnabled(curtainEnabled);
        secondWheelView.setCurtainEnabled(curtainEnabled);
        thirdWheelView.setCurtainEnabled(curtainEnabled);
    }
}
