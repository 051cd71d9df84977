/*
 * Binds the activity_sports_result layout, whose NestedScrollView root holds six
 * FragmentContainerView slots: a general one plus heart rate, pace, sea level, speed and step rate
 * containers. inflate loads the layout and passes it to bind. bind looks up the six containers in
 * order and builds the binding only once all of them are found. A container that is absent stops
 * the lookup and raises a NullPointerException naming its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class SportsResultBinding implements ViewBinding {
    /**
     * The root is a scroll view, so getRoot returns NestedScrollView and the cast in bind requires
     * that root type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * This is backed by the id fragment_heart_rade_container. The id is spelled differently from
     * the field, so search the layout by the id, not by the field name.
     */
    @NonNull
    public final FragmentContainerView fragmentHeartRateContainer;

    @NonNull
    public final FragmentContainerView fragmentPaceContainer;

    @NonNull
    public final FragmentContainerView fragmentSeaLevelContainer;

    @NonNull
    public final FragmentContainerView fragmentSpeedContainer;

    /**
     * This is backed by the id fragment_step_rade_container, which likewise differs from the field
     * name.
     */
    @NonNull
    public final FragmentContainerView fragmentStepRateContainer;

    private SportsResultBinding(@NonNull NestedScrollView rootView,
                                @NonNull FragmentContainerView fragmentContainerView,
                                @NonNull FragmentContainerView fragmentHeartRateContainer,
                                @NonNull FragmentContainerView fragmentPaceContainer,
                                @NonNull FragmentContainerView fragmentSeaLevelContainer,
                                @NonNull FragmentContainerView fragmentSpeedContainer,
                                @NonNull FragmentContainerView fragmentStepRateContainer) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.fragmentHeartRateContainer = fragmentHeartRateContainer;
        this.fragmentPaceContainer = fragmentPaceContainer;
        this.fragmentSeaLevelContainer = fragmentSeaLevelContainer;
        this.fragmentSpeedContainer = fragmentSpeedContainer;
        this.fragmentStepRateContainer = fragmentStepRateContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SportsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportsResultBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. A non-null parent is
        // needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sports_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportsResultBinding bind(@NonNull View rootView) {
        // id names the container being looked up. If both the pace and speed containers are
        // missing, only fragment_pace_container is reported, because the lookup stops at the first
        // break.
        int id;
        missingId: {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.fragment_heart_rade_container;
            FragmentContainerView fragmentHeartRateContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHeartRateContainer == null) {
                break missingId;
            }

            id = R.id.fragment_pace_container;
            FragmentContainerView fragmentPaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaceContainer == null) {
                break missingId;
            }

            id = R.id.fragment_sea_level_container;
            FragmentContainerView fragmentSeaLevelContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSeaLevelContainer == null) {
                break missingId;
            }

            id = R.id.fragment_speed_container;
            FragmentContainerView fragmentSpeedContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSpeedContainer == null) {
                break missingId;
            }

            id = R.id.fragment_step_rade_container;
            FragmentContainerView fragmentStepRateContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStepRateContainer == null) {
                break missingId;
            }

            // The argument order follows the constructor's parameter list. All six share one type,
            // so swapping two of them would still compile but would bind the wrong containers.
            return new SportsResultBinding((NestedScrollView) rootView, fragmentContainerView,
                    fragmentHeartRateContainer, fragmentPaceContainer, fragmentSeaLevelContainer,
                    fragmentSpeedContainer, fragmentStepRateContainer);
        }
        // The resource name turns the numeric id into package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
