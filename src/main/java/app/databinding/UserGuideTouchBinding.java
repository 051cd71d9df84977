/*
 * Inflates or wraps the new_user_guide_touch layout, whose root is a ScrollView. It holds an
 * image, five TextViews and four plain Views. The root is also exposed as the scrollView field
 * instead of being searched for. Both inflate overloads end in bind, which checks each child in a
 * fixed order and throws naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class UserGuideTouchBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Holds the same object as rootView. bind assigns the cast root here because findChildViewById
     * never matches the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvDesc4;

    @NonNull
    public final TextView tvDesc5;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so the layout may use any widget under view_point1 without breaking the
     * assignment in bind. The same holds for the other viewPoint fields.
     */
    @NonNull
    public final View viewPoint1;

    @NonNull
    public final View viewPoint3;

    @NonNull
    public final View viewPoint4;

    @NonNull
    public final View viewPoint5;

    /**
     * Private, so every instance comes from bind, with rootView and scrollView passed the same
     * ScrollView.
     */
    private UserGuideTouchBinding(@NonNull ScrollView rootView, @NonNull ImageView ivImage,
        @NonNull ScrollView scrollView, @NonNull TextView tvDesc1, @NonNull TextView tvDesc3,
        @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvTitle,
        @NonNull View viewPoint1, @NonNull View viewPoint3, @NonNull View viewPoint4,
        @NonNull View viewPoint5) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.scrollView = scrollView;
        this.tvDesc1 = tvDesc1;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvDesc5 = tvDesc5;
        this.tvTitle = tvTitle;
        this.viewPoint1 = viewPoint1;
        this.viewPoint3 = viewPoint3;
        this.viewPoint4 = viewPoint4;
        this.viewPoint5 = viewPoint5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserGuideTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserGuideTouchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached by the addView below when
        // requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.new_user_guide_touch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserGuideTouchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before the root cast, so a missing iv_image is reported as a missing view even
            // when the root is not a ScrollView.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root view itself doubles as the scroll view
            ScrollView scrollView = (ScrollView) rootView;

            // The root cast above leaves id unchanged. Every lookup after it sets its own ID
            // first, so a failure is reported under the right name.
            id = R.id.tv_desc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_desc4;
            TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc4 == null) {
                break missingId;
            }

            id = R.id.tv_desc5;
            TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc5 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The four viewPoint lookups check only that a view with each ID exists below the
            // root, because the target type is plain View.
            id = R.id.view_point1;
            View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint1 == null) {
                break missingId;
            }

            id = R.id.view_point3;
            View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint3 == null) {
                break missingId;
            }

            id = R.id.view_point4;
            View viewPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint4 == null) {
                break missingId;
            }

            id = R.id.view_point5;
            View viewPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint5 == null) {
                break missingId;
            }

            // Casts the root again for the root field; both casts see the same object, so the
            // second cannot fail once the first has passed.
            return new UserGuideTouchBinding((ScrollView) rootView, ivImage, scrollView, tvDesc1,
                tvDesc3, tvDesc4, tvDesc5, tvTitle, viewPoint1, viewPoint3, viewPoint4, viewPoint5);
        }
        // Reached only through a break, with id naming the first lookup that returned null;
        // getResourceName gives it a readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
