/*
 * Gives typed access to the children of the activity_special_sports layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by ID, wraps the two
 * included sub-layouts in their own bindings and returns one immutable instance. If any lookup
 * finds nothing, bind throws instead of returning a partial binding. getRoot hands back the top
 * LinearLayout for the caller to attach or set as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 *  ActivitySpecialSportsBinding: activity_special_sports的视图绑定类
 *
 *  属性：
 *      - root: LinearLayout 根布局
 *      - chartDataSelector: chart_data_selector 绑定对象
 *      - fragmentContainer: FrameLayout 用于容纳 Fragment
 *      - fragmentContainerBestRecord: FragmentContainerView 用于显示最好记录
 *      - fragmentContainerRecordList: FragmentContainerView 用于显示记录列表
 *      - layoutTitleBar: 标题栏绑定对象
 *
 *  实现： ViewBinding
 *
 *  方法：
 *      - inflate(@NonNull LayoutInflater inflater): 根据提供的 LayoutInflater 创建并返回一个新的 ActivitySpecialSportsBinding 实例。
 *      - inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent): 根据提供的 LayoutInflater 和父视图创建并返回一个新的 ActivitySpecialSportsBinding 实例。
 *      - bind(@NonNull View view): 根据提供的 View 创建并返回一个新的 ActivitySpecialSportsBinding 实例。
 *      - getRoot(): 返回根布局。
 * */
public final class ActivitySpecialSportsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose return type is narrowed to LinearLayout to
     * match the cast in bind.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Holds a nested binding, not a View, so the included selector's children are reached through
     * this field.
     */
    @NonNull
    public final ChartDataSelectorBinding chartDataSelector;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FragmentContainerView fragmentContainerBestRecord;

    @NonNull
    public final FragmentContainerView fragmentContainerRecordList;

    @NonNull
    public final TitleBarBinding layoutTitleBar;

    private ActivitySpecialSportsBinding(@NonNull LinearLayout root,
                                         @NonNull ChartDataSelectorBinding chartDataSelector,
                                         @NonNull FrameLayout fragmentContainer,
                                         @NonNull FragmentContainerView fragmentContainerBestRecord,
                                         @NonNull FragmentContainerView fragmentContainerRecordList,
                                         @NonNull TitleBarBinding layoutTitleBar) {
        this.root = root;
        this.chartDataSelector = chartDataSelector;
        this.fragmentContainer = fragmentContainer;
        this.fragmentContainerBestRecord = fragmentContainerBestRecord;
        this.fragmentContainerRecordList = fragmentContainerRecordList;
        this.layoutTitleBar = layoutTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySpecialSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_special_sports, parent, false);
        // When attachToParent is true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialSportsBinding bind(@NonNull View rootView) {
        // Assigned before every search, so after a break it still names the exact view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, and only a full
        // set reaches the return. Checks run in this fixed order, so the first missing view in the
        // sequence is the one reported.
        missingId: {
            id = R.id.chart_data_selector;
            View chartDataSelector = ViewBindings.findChildViewById(rootView, id);
            if (chartDataSelector == null) {
                break missingId;
            }
            // The included layout's own bind may throw in turn if one of its required children is
            // absent.
            ChartDataSelectorBinding binding_chartDataSelector = ChartDataSelectorBinding.bind(chartDataSelector);

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_container_best_record;
            FragmentContainerView fragmentContainerBestRecord = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerBestRecord == null) {
                break missingId;
            }

            id = R.id.fragment_container_record_list;
            FragmentContainerView fragmentContainerRecordList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerRecordList == null) {
                break missingId;
            }

            id = R.id.layout_title_bar;
            View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_layoutTitleBar = TitleBarBinding.bind(layoutTitleBar);

            // The root is cast rather than looked up, so this throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ActivitySpecialSportsBinding((LinearLayout) rootView, binding_chartDataSelector, fragmentContainer,
                    fragmentContainerBestRecord, fragmentContainerRecordList, binding_layoutTitleBar);
        }
        // Example: if fragment_container_best_record is absent, the three earlier lookups pass and
        // id still holds that ID. The message then ends with its resource name rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
