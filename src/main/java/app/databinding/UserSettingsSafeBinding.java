/*
 * Binds the fragment_user_settings_safe layout. It holds a phone row with its number text and
 * arrow button, a log-off row, a second login row with a bind-status switch, and a toolbar with
 * its title. Both inflate overloads end in bind, which finds eight views by id in a fixed order
 * and builds the binding only when all of them are present. A view that is missing stops the
 * lookup and becomes a NullPointerException naming that resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

public final class UserSettingsSafeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The phone row container; the number itself is shown in the separate tvPhone view.
     */
    @NonNull
    public final ConstraintLayout clBtnPhone;

    @NonNull
    public final AppCompatImageButton icGoto;

    @NonNull
    public final ConstraintLayout layoutLogoff;

    @NonNull
    public final ConstraintLayout layoutWechatLogin;

    /**
     * The lookup result is cast to the project's SwitchButton type on assignment, so any other
     * widget under this id fails with ClassCastException.
     */
    @NonNull
    public final SwitchButton sbWechatBindStatus;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as AppCompatTextView, while tvToolbarTitle is a plain TextView; each lookup is cast
     * to its own declared type.
     */
    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final TextView tvToolbarTitle;

    private UserSettingsSafeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clBtnPhone,
                                    @NonNull AppCompatImageButton icGoto,
                                    @NonNull ConstraintLayout layoutLogoff,
                                    @NonNull ConstraintLayout layoutWechatLogin,
                                    @NonNull SwitchButton sbWechatBindStatus,
                                    @NonNull Toolbar toolbar,
                                    @NonNull AppCompatTextView tvPhone,
                                    @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.clBtnPhone = clBtnPhone;
        this.icGoto = icGoto;
        this.layoutLogoff = layoutLogoff;
        this.layoutWechatLogin = layoutWechatLogin;
        this.sbWechatBindStatus = sbWechatBindStatus;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSettingsSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is unattached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSettingsSafeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params while attachToRoot stays false. It must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user_settings_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSettingsSafeBinding bind(@NonNull View rootView) {
        // Each step assigns id before searching, so after a break it names the first missing view,
        // checked from cl_btn_phone through tv_toolbar_title.
        int id;
        missingId: {
            id = R.id.cl_btn_phone;
            ConstraintLayout clBtnPhone = ViewBindings.findChildViewById(rootView, id);
            if (clBtnPhone == null) {
                break missingId;
            }

            id = R.id.ic_goto;
            AppCompatImageButton icGoto = ViewBindings.findChildViewById(rootView, id);
            if (icGoto == null) {
                break missingId;
            }

            id = R.id.layout_logoff;
            ConstraintLayout layoutLogoff = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogoff == null) {
                break missingId;
            }

            id = R.id.layout_wechat_login;
            ConstraintLayout layoutWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutWechatLogin == null) {
                break missingId;
            }

            id = R.id.sb_wechat_bind_status;
            SwitchButton sbWechatBindStatus = ViewBindings.findChildViewById(rootView, id);
            if (sbWechatBindStatus == null) {
                break missingId;
            }

            // The toolbar id is reused by other bindings in this package. Each lookup searches
            // only under its own rootView, so the ids do not clash.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout, which matches getRoot's return type.
            return new UserSettingsSafeBinding((ConstraintLayout) rootView, clBtnPhone, icGoto,
                    layoutLogoff, layoutWechatLogin, sbWechatBindStatus, toolbar, tvPhone,
                    tvToolbarTitle);
        }
        // getResourceName yields package:type/entry, so a missing tv_phone shows up in the message
        // as package:id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
