/*
 * Gives typed access to the three card containers and thirteen child views of the
 * fragment_best_record layout. The inflate overloads produce the tree and delegate to bind, which
 * resolves the children by ID in a fixed order. bind then builds one immutable instance, or throws
 * naming the first ID it could not find. There are no nested bindings here, so every field is a
 * direct view reference. Because the fields are final and the lookups run only once in bind, views
 * added to the tree later are not reflected in this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 *  FragmentBestRecordBinding: fragment_best_record的视图绑定类
 *
 *  属性：
 *      - root: LinearLayout 根布局
 *      - layoutCard1: ConstraintLayout 卡片1布局
 *      - layoutCard2: ConstraintLayout 卡片2布局
 *      - layoutCard3: ConstraintLayout 卡片3布局
 *      - tvClimbingDataUnit: TextView 爬升高度单位
 *      - tvDataClimbing: TextView 爬升高度
 *      - tvDataDistance: TextView 运动距离
 *      - tvDataTime: TextView 运动时间
 *      - tvDistanceDataUnit: TextView 运动距离单位
 *      - tvLabelClimbing: TextView 爬升高度标签
 *      - tvLabelDistance: TextView 运动距离标签
 *      - tvLabelTime: TextView 运动时间标签
 *      - tvLabelTodaySports:TextView 今日运动标签
 *      - tvRecordDate: TextView 记录日期
 *
 *  实现： ViewBinding
 *
 *  方法：
 *      - inflate(@NonNull LayoutInflater inflater): 根据提供的 LayoutInflater 创建并返回一个新的 FragmentBestRecordBinding 实例。
 *      - inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent): 根据提供的 LayoutInflater 和父视图创建并返回一个新的 FragmentBestRecordBinding 实例。
 *      - bind(@NonNull View view): 根据提供的 View 创建并返回一个新的 FragmentBestRecordBinding 实例。
 *      - getRoot(): 返回根布局。
 * */
public final class FragmentBestRecordBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root view to LinearLayout, so the layout's root must
     * be one.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * The three card fields are ConstraintLayouts; a view with the same ID but another class fails
     * its assignment in bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutCard1;

    @NonNull
    public final ConstraintLayout layoutCard2;

    @NonNull
    public final ConstraintLayout layoutCard3;

    /**
     * The TextView fields follow data, unit and label naming, but bind resolves each one
     * independently and the code ties none of them together or to a card. Only climbing and
     * distance have a unit field.
     */
    @NonNull
    public final TextView tvClimbingDataUnit;

    @NonNull
    public final TextView tvDataClimbing;

    @NonNull
    public final TextView tvDataDistance;

    @NonNull
    public final TextView tvDataTime;

    @NonNull
    public final TextView tvDistanceDataUnit;

    @NonNull
    public final TextView tvLabelClimbing;

    @NonNull
    public final TextView tvLabelDistance;

    @NonNull
    public final TextView tvLabelTime;

    @NonNull
    public final TextView tvLabelTodaySports;

    @NonNull
    public final TextView tvRecordDate;

    /**
     * Private: the only caller is bind, after all thirteen lookups have succeeded, so no argument
     * reaches here as null.
     */
    private FragmentBestRecordBinding(@NonNull LinearLayout root,
                                      @NonNull ConstraintLayout layoutCard1,
                                      @NonNull ConstraintLayout layoutCard2,
                                      @NonNull ConstraintLayout layoutCard3,
                                      @NonNull TextView tvClimbingDataUnit,
                                      @NonNull TextView tvDataClimbing,
                                      @NonNull TextView tvDataDistance,
                                      @NonNull TextView tvDataTime,
                                      @NonNull TextView tvDistanceDataUnit,
                                      @NonNull TextView tvLabelClimbing,
                                      @NonNull TextView tvLabelDistance,
                                      @NonNull TextView tvLabelTime,
                                      @NonNull TextView tvLabelTodaySports,
                                      @NonNull TextView tvRecordDate) {
        this.root = root;
        this.layoutCard1 = layoutCard1;
        this.layoutCard2 = layoutCard2;
        this.layoutCard3 = layoutCard3;
        this.tvClimbingDataUnit = tvClimbingDataUnit;
        this.tvDataClimbing = tvDataClimbing;
        this.tvDataDistance = tvDataDistance;
        this.tvDataTime = tvDataTime;
        this.tvDistanceDataUnit = tvDistanceDataUnit;
        this.tvLabelClimbing = tvLabelClimbing;
        this.tvLabelDistance = tvLabelDistance;
        this.tvLabelTime = tvLabelTime;
        this.tvLabelTodaySports = tvLabelTodaySports;
        this.tvRecordDate = tvRecordDate;
    }

    /**
     * Returns the same root instance on every call, since the field is final.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    @NonNull
    public static FragmentBestRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBestRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.fragment_best_record, parent, false);
        // Attaching is done by hand here, so a null parent with attachToParent true throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestRecordBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched. The throw at the end reads it, so every lookup must set it
        // first.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw. For example,
        // if both tv_label_time and tv_record_date are missing, the tv_label_time check comes
        // first, so only that ID is reported.
        missingId: {
            id = R.id.layout_card1;
            // findChildViewById searches the root's descendants by ID. The result is cast to the
            // declared type at this assignment, so a wrong view class fails here rather than at
            // first use.
            ConstraintLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard1 == null) {
                break missingId;
            }

            id = R.id.layout_card2;
            ConstraintLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard2 == null) {
                break missingId;
            }

            id = R.id.layout_card3;
            ConstraintLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard3 == null) {
                break missingId;
            }

            id = R.id.tv_climbing_data_unit;
            TextView tvClimbingDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvClimbingDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_data_climbing;
            TextView tvDataClimbing = ViewBindings.findChildViewById(rootView, id);
            if (tvDataClimbing == null) {
                break missingId;
            }

            id = R.id.tv_data_distance;
            TextView tvDataDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDataDistance == null) {
                break missingId;
            }

            id = R.id.tv_data_time;
            TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDataTime == null) {
                break missingId;
            }

            id = R.id.tv_distance_data_unit;
            TextView tvDistanceDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_label_climbing;
            TextView tvLabelClimbing = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelClimbing == null) {
                break missingId;
            }

            id = R.id.tv_label_distance;
            TextView tvLabelDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDistance == null) {
                break missingId;
            }

            id = R.id.tv_label_time;
            TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTime == null) {
                break missingId;
            }

            id = R.id.tv_label_today_sports;
            TextView tvLabelTodaySports = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTodaySports == null) {
                break missingId;
            }

            id = R.id.tv_record_date;
            TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDate == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new FragmentBestRecordBinding((LinearLayout) rootView, layoutCard1, layoutCard2,
                    layoutCard3, tvClimbingDataUnit, tvDataClimbing, tvDataDistance, tvDataTime,
                    tvDistanceDataUnit, tvLabelClimbing, tvLabelDistance, tvLabelTime, tvLabelTodaySports,
                    tvRecordDate);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message, which is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
