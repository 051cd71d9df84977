/*
 * Inflates or wraps the fragment_sports_today layout and gathers nineteen typed child views under
 * a ConstraintLayout root: four images, one ConstraintLayout card, four LinearLayouts and ten
 * TextViews. The inflate overloads create the root and hand it to bind. bind looks up each child
 * in one labeled block, checking each for null in turn. The private constructor runs only when
 * every lookup succeeds, so every public field is non-null. A failed lookup ends the block and
 * throws with the resource name of the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class SportsTodayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgArrowRight;

    @NonNull
    public final AppCompatImageView imgKcal;

    @NonNull
    public final AppCompatImageView imgStep;

    @NonNull
    public final AppCompatImageView imgTime;

    /**
     * Unlike the other four layout fields, this one is a ConstraintLayout. Changing the XML tag
     * for layout_card1 without changing this type makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutCard1;

    @NonNull
    public final LinearLayout layoutCard2;

    @NonNull
    public final LinearLayout layoutHeartRate;

    @NonNull
    public final LinearLayout layoutRiding;

    @NonNull
    public final LinearLayout layoutWalk;

    @NonNull
    public final TextView tvCalorieDataUnit;

    @NonNull
    public final TextView tvDataCalorie;

    @NonNull
    public final TextView tvDataStepNumber;

    @NonNull
    public final TextView tvDataTime;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvLabelTodaySports;

    @NonNull
    public final TextView tvRiding;

    @NonNull
    public final TextView tvStepDataUnit;

    @NonNull
    public final TextView tvTimeDataUnit;

    @NonNull
    public final TextView tvWalkDistance;

    /**
     * The argument order must match the call at the end of bind, because many parameters share a
     * type. Swapping two TextView arguments would compile but wire the wrong views to the fields.
     */
    private SportsTodayBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imgArrowRight, @NonNull AppCompatImageView imgKcal,
        @NonNull AppCompatImageView imgStep, @NonNull AppCompatImageView imgTime,
        @NonNull ConstraintLayout layoutCard1, @NonNull LinearLayout layoutCard2,
        @NonNull LinearLayout layoutHeartRate, @NonNull LinearLayout layoutRiding,
        @NonNull LinearLayout layoutWalk, @NonNull TextView tvCalorieDataUnit,
        @NonNull TextView tvDataCalorie, @NonNull TextView tvDataStepNumber,
        @NonNull TextView tvDataTime, @NonNull TextView tvHeartRate,
        @NonNull TextView tvLabelTodaySports, @NonNull TextView tvRiding,
        @NonNull TextView tvStepDataUnit, @NonNull TextView tvTimeDataUnit,
        @NonNull TextView tvWalkDistance) {
        this.rootView = rootView;
        this.imgArrowRight = imgArrowRight;
        this.imgKcal = imgKcal;
        this.imgStep = imgStep;
        this.imgTime = imgTime;
        this.layoutCard1 = layoutCard1;
        this.layoutCard2 = layoutCard2;
        this.layoutHeartRate = layoutHeartRate;
        this.layoutRiding = layoutRiding;
        this.layoutWalk = layoutWalk;
        this.tvCalorieDataUnit = tvCalorieDataUnit;
        this.tvDataCalorie = tvDataCalorie;
        this.tvDataStepNumber = tvDataStepNumber;
        this.tvDataTime = tvDataTime;
        this.tvHeartRate = tvHeartRate;
        this.tvLabelTodaySports = tvLabelTodaySports;
        this.tvRiding = tvRiding;
        this.tvStepDataUnit = tvStepDataUnit;
        this.tvTimeDataUnit = tvTimeDataUnit;
        this.tvWalkDistance = tvWalkDistance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportsTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportsTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params without attaching it. The separate addView
        // attaches it only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_sports_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportsTodayBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before calling findChildViewById, which searches only the root's
        // descendants. A null result breaks out with id still naming that view. For example, if
        // img_kcal and tv_riding are both missing, the block stops at img_kcal, the later lookups
        // do not run, and only img_kcal appears in the message.
        missingId: {
            id = R.id.img_arrow_right;
            AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowRight == null) {
                break missingId;
            }

            id = R.id.img_kcal;
            AppCompatImageView imgKcal = ViewBindings.findChildViewById(rootView, id);
            if (imgKcal == null) {
                break missingId;
            }

            id = R.id.img_step;
            AppCompatImageView imgStep = ViewBindings.findChildViewById(rootView, id);
            if (imgStep == null) {
                break missingId;
            }

            id = R.id.img_time;
            AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so if the view with ID layout_card1 is not
            // a ConstraintLayout, this assignment throws ClassCastException instead of reaching
            // the missing-view path.
            id = R.id.layout_card1;
            ConstraintLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard1 == null) {
                break missingId;
            }

            // From here the card and row containers are LinearLayouts; each assignment carries the
            // same type requirement as the one above.
            id = R.id.layout_card2;
            LinearLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard2 == null) {
                break missingId;
            }

            id = R.id.layout_heart_rate;
            LinearLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeartRate == null) {
                break missingId;
            }

            id = R.id.layout_riding;
            LinearLayout layoutRiding = ViewBindings.findChildViewById(rootView, id);
            if (layoutRiding == null) {
                break missingId;
            }

            id = R.id.layout_walk;
            LinearLayout layoutWalk = ViewBindings.findChildViewById(rootView, id);
            if (layoutWalk == null) {
                break missingId;
            }

            // The unit and value TextViews that follow are checked one by one. A single absent
            // label is enough to make bind throw, because no field is optional.
            id = R.id.tv_calorie_data_unit;
            TextView tvCalorieDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorieDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_data_calorie;
            TextView tvDataCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvDataCalorie == null) {
                break missingId;
            }

            id = R.id.tv_data_step_number;
            TextView tvDataStepNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDataStepNumber == null) {
                break missingId;
            }

            id = R.id.tv_data_time;
            TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTime == null) {
                break missingId;
            }

            id = R.id.tv_heart_rate;
            TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRate == null) {
                break missingId;
            }

            id = R.id.tv_label_today_sports;
            TextView tvLabelTodaySports = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTodaySports == null) {
                break missingId;
            }

            id = R.id.tv_riding;
            TextView tvRiding = ViewBindings.findChildViewById(rootView, id);
            if (tvRiding == null) {
                break missingId;
            }

            id = R.id.tv_step_data_unit;
            TextView tvStepDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStepDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_time_data_unit;
            TextView tvTimeDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDataUnit == null) {
                break missingId;
            }

            // This is the last lookup, so when the block passes this check, all nineteen children
            // have been found.
            id = R.id.tv_walk_distance;
            TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkDistance == null) {
                break missingId;
            }

            // The root is cast at this point, so a root of another type fails here with
            // ClassCastException, after all child lookups have passed.
            return new SportsTodayBinding((ConstraintLayout) rootView, imgArrowRight, imgKcal,
                imgStep, imgTime, layoutCard1, layoutCard2, layoutHeartRate, layoutRiding,
                layoutWalk, tvCalorieDataUnit, tvDataCalorie, tvDataStepNumber, tvDataTime,
                tvHeartRate, tvLabelTodaySports, tvRiding, tvStepDataUnit, tvTimeDataUnit,
                tvWalkDistance);
        }
        // id now holds the first missing ID, and getResourceName renders it as package:type/name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
