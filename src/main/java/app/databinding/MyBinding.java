/*
 * Builds or wraps the fragment_my layout and exposes ten typed child views plus the root
 * ConstraintLayout, which is also published a second time as userRootLayout. Callers use one of
 * two inflate overloads, which route through bind, or call bind directly on a view they already
 * have. bind resolves every child in a fixed order inside a labeled block and returns only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class MyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnUserGoto;

    @NonNull
    public final ConstraintLayout clUserLayout;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutGlassSetting;

    @NonNull
    public final ConstraintLayout layoutUseHelp;

    @NonNull
    public final ConstraintLayout layoutUserFeedback;

    @NonNull
    public final ConstraintLayout layoutUserSetting;

    /**
     * Holds the same object as rootView, because bind assigns the root here instead of searching
     * for it.
     */
    @NonNull
    public final ConstraintLayout userRootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Private, so instances come only from bind, after every reference has been checked as
     * non-null.
     */
    private MyBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton btnUserGoto, @NonNull ConstraintLayout clUserLayout,
        @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout layoutGlassSetting,
        @NonNull ConstraintLayout layoutUseHelp, @NonNull ConstraintLayout layoutUserFeedback,
        @NonNull ConstraintLayout layoutUserSetting, @NonNull ConstraintLayout userRootLayout,
        @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvUserId,
        @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.btnUserGoto = btnUserGoto;
        this.clUserLayout = clUserLayout;
        this.ivAvatar = ivAvatar;
        this.layoutGlassSetting = layoutGlassSetting;
        this.layoutUseHelp = layoutUseHelp;
        this.layoutUserFeedback = layoutUserFeedback;
        this.layoutUserSetting = layoutUserSetting;
        this.userRootLayout = userRootLayout;
        this.toolbar = toolbar;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params, so the view is not attached twice. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so when a lookup returns null the break leaves id
        // set to that view. For example, if cl_user_layout is absent, the block exits right after
        // btn_ic_user_goto succeeds, the later lookups never run, and the exception reports
        // cl_user_layout. The order of these steps therefore decides which ID is reported when
        // several are missing.
        missingId: {
            id = R.id.btn_ic_user_goto;
            AppCompatImageButton btnUserGoto = ViewBindings.findChildViewById(rootView, id);
            if (btnUserGoto == null) {
                break missingId;
            }

            id = R.id.cl_user_layout;
            ConstraintLayout clUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (clUserLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_glass_setting;
            ConstraintLayout layoutGlassSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutGlassSetting == null) {
                break missingId;
            }

            id = R.id.layout_use_help;
            ConstraintLayout layoutUseHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutUseHelp == null) {
                break missingId;
            }

            id = R.id.layout_user_feedback;
            ConstraintLayout layoutUserFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserFeedback == null) {
                break missingId;
            }

            id = R.id.layout_user_setting;
            ConstraintLayout layoutUserSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserSetting == null) {
                break missingId;
            }

            // The root view itself is also exposed as a named layout
            ConstraintLayout userRootLayout = (ConstraintLayout) rootView;

            // The root step above does not touch id, so a missing toolbar is still reported as
            // toolbar and not as anything set earlier.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field. It throws ClassCastException if
            // the view passed to bind is not a ConstraintLayout, so bind only suits this layout's
            // root.
            return new MyBinding((ConstraintLayout) rootView, btnUserGoto, clUserLayout, ivAvatar,
                layoutGlassSetting, layoutUseHelp, layoutUserFeedback, layoutUserSetting,
                userRootLayout, toolbar, tvUserId, tvUserName);
        }
        // getResourceName turns the integer ID into its package:type/name form, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
