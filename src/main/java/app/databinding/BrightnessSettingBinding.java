/*
 * Wraps the inflated fragment_brightness_setting layout and holds typed references to its root and
 * eight required child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id in a fixed order and builds the binding only when all of them are found. The first
 * view not found stops the lookup and raises a NullPointerException that names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

/**
 * The constructor is private and bind is its only caller, so every public field of an existing
 * binding refers to a view found under the same root that getRoot returns.
 */
public final class BrightnessSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMessageForward;

    @NonNull
    public final AppCompatImageView imgDecrease;

    @NonNull
    public final AppCompatImageView imgIncrease;

    @NonNull
    public final LinearLayoutCompat llFirst;

    /**
     * The lookup result is cast to the project's SwitchButton type on assignment, so a different
     * widget under sb_auto_set_brightness fails with ClassCastException, not with the missing-id
     * error.
     */
    @NonNull
    public final SwitchButton sbAutoSetBrightness;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    private BrightnessSettingBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clMessageForward,
                                     @NonNull AppCompatImageView imgDecrease,
                                     @NonNull AppCompatImageView imgIncrease,
                                     @NonNull LinearLayoutCompat llFirst,
                                     @NonNull SwitchButton sbAutoSetBrightness,
                                     @NonNull SeekBar seekBar,
                                     @NonNull Toolbar toolbar,
                                     @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.clMessageForward = clMessageForward;
        this.imgDecrease = imgDecrease;
        this.imgIncrease = imgIncrease;
        this.llFirst = llFirst;
        this.sbAutoSetBrightness = sbAutoSetBrightness;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrightnessSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is attached nowhere, and its layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrightnessSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view. Attaching happens on the next lines, only when asked
        // for, and it needs a non-null parent because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_brightness_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrightnessSettingBinding bind(@NonNull View rootView) {
        // Each step assigns id before it searches, so after a break this variable holds the id of
        // the first view that was not found.
        int id;
        // Any break jumps past the return to the error path below, so the constructor runs only
        // when all eight lookups succeed. For example, if img_increase and seekBar are both
        // absent, the lookup stops at img_increase and only that id is reported.
        missingId: {
            id = R.id.cl_message_forward;
            ConstraintLayout clMessageForward = ViewBindings.findChildViewById(rootView, id);
            if (clMessageForward == null) {
                break missingId;
            }

            id = R.id.img_decrease;
            AppCompatImageView imgDecrease = ViewBindings.findChildViewById(rootView, id);
            if (imgDecrease == null) {
                break missingId;
            }

            id = R.id.img_increase;
            AppCompatImageView imgIncrease = ViewBindings.findChildViewById(rootView, id);
            if (imgIncrease == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.sb_auto_set_brightness;
            SwitchButton sbAutoSetBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sbAutoSetBrightness == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new BrightnessSettingBinding((ConstraintLayout) rootView, clMessageForward,
                    imgDecrease, imgIncrease, llFirst, sbAutoSetBrightness, seekBar, toolbar,
                    tvToolbarTitle);
        }
        // getResourceName returns the full package:type/entry form of the id, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
