/*
 * Binds the activity_sports_record_list layout, whose LinearLayout root holds a fragment container
 * and an included title bar. inflate loads the layout and passes it to bind. bind finds the
 * container under fragment_container_view1, finds the title bar under layout_title_bar and wraps
 * it in a TitleBarBinding. It throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class SportsRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is found under the id fragment_container_view1; the field name does not follow that id.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * A nested binding for the included title bar, giving typed access to its views instead of a
     * raw View.
     */
    @NonNull
    public final TitleBarBinding layoutTitleBar;

    private SportsRecordListBinding(@NonNull LinearLayout rootView,
                                    @NonNull FragmentContainerView fragmentContainerView,
                                    @NonNull TitleBarBinding layoutTitleBar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.layoutTitleBar = layoutTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportsRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while attachToRoot stays false. It must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sports_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportsRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container_view1;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.layout_title_bar;
            View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            // TitleBarBinding.bind is reached only after the include's root view has been found,
            // so it never receives null from here.
            TitleBarBinding binding_layoutTitleBar = TitleBarBinding.bind(layoutTitleBar);

            // The root is cast to LinearLayout, which matches getRoot's return type; another root
            // type fails with ClassCastException.
            return new SportsRecordListBinding((LinearLayout) rootView, fragmentContainerView,
                    binding_layoutTitleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
