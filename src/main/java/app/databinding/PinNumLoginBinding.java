/*
 * Binds the fragment_pin_num_login layout. It holds a code-request button, a next-step button, a
 * delete area, a privacy checkbox and text, phone and code input groups, a logo, a toolbar and an
 * included section wrapped by ThirdLoginBinding. Inflating and binding both end in bind, which
 * checks thirteen ids in order and builds the binding only when every one is found. The included
 * section is exposed as its own nested binding, so callers reach its views through includedThird
 * and not through this class. A view that is absent stops the lookup with a NullPointerException
 * carrying that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkTimerButton;

public final class PinNumLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup's result is cast to the project's timer button class, so the view under
     * btn_get_code must be that class.
     */
    @NonNull
    public final LwkTimerButton btnGetCode;

    @NonNull
    public final AppCompatButton btnNextStep;

    /**
     * This is held as a RelativeLayout, so without a cast only RelativeLayout and View members are
     * available on it.
     */
    @NonNull
    public final RelativeLayout btnNumDelete;

    @NonNull
    public final AppCompatCheckBox cbPrivacy;

    @NonNull
    public final ConstraintLayout clPhoneNum;

    @NonNull
    public final ConstraintLayout clPinCode;

    @NonNull
    public final AppCompatEditText etPhoneNum;

    @NonNull
    public final AppCompatEditText etPinCode;

    /**
     * A nested binding, not a View, built from the view found under included_third.
     */
    @NonNull
    public final ThirdLoginBinding includedThird;

    /**
     * Declared as a plain View, so the lookup accepts any widget type under the logo id.
     */
    @NonNull
    public final View logo;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPrivacy;

    private PinNumLoginBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LwkTimerButton btnGetCode,
                               @NonNull AppCompatButton btnNextStep,
                               @NonNull RelativeLayout btnNumDelete,
                               @NonNull AppCompatCheckBox cbPrivacy,
                               @NonNull ConstraintLayout clPhoneNum,
                               @NonNull ConstraintLayout clPinCode,
                               @NonNull AppCompatEditText etPhoneNum,
                               @NonNull AppCompatEditText etPinCode,
                               @NonNull ThirdLoginBinding includedThird,
                               @NonNull View logo,
                               @NonNull RelativeLayout rlPrivacy,
                               @NonNull Toolbar toolbar,
                               @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnNextStep = btnNextStep;
        this.btnNumDelete = btnNumDelete;
        this.cbPrivacy = cbPrivacy;
        this.clPhoneNum = clPhoneNum;
        this.clPinCode = clPinCode;
        this.etPhoneNum = etPhoneNum;
        this.etPinCode = etPinCode;
        this.includedThird = includedThird;
        this.logo = logo;
        this.rlPrivacy = rlPrivacy;
        this.toolbar = toolbar;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinNumLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinNumLoginBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. It must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_pin_num_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinNumLoginBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so after a break it names the first missing view in the order
        // below, from btn_get_code through tv_privacy.
        int id;
        missingId: {
            id = R.id.btn_get_code;
            LwkTimerButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_next_step;
            AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.btn_num_delete;
            RelativeLayout btnNumDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnNumDelete == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            AppCompatCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.cl_phone_num;
            ConstraintLayout clPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (clPhoneNum == null) {
                break missingId;
            }

            id = R.id.cl_pin_code;
            ConstraintLayout clPinCode = ViewBindings.findChildViewById(rootView, id);
            if (clPinCode == null) {
                break missingId;
            }

            id = R.id.et_phone_num;
            AppCompatEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_pin_code;
            AppCompatEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
            if (etPinCode == null) {
                break missingId;
            }

            id = R.id.included_third;
            // This is found as a plain View because only its presence is checked here; typed
            // access to its contents comes from the nested binding built next.
            View includedThird = ViewBindings.findChildViewById(rootView, id);
            if (includedThird == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so if logo, rl_privacy,
            // toolbar or tv_privacy is missing, it is discarded and the method throws.
            ThirdLoginBinding binding_includedThird = ThirdLoginBinding.bind(includedThird);

            id = R.id.logo;
            View logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.rl_privacy;
            RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The nested binding, not the raw included view, goes into includedThird to match its
            // field type. The root cast assumes a ConstraintLayout.
            return new PinNumLoginBinding((ConstraintLayout) rootView, btnGetCode, btnNextStep,
                    btnNumDelete, cbPrivacy, clPhoneNum, clPinCode, etPhoneNum, etPinCode,
                    binding_includedThird, logo, rlPrivacy, toolbar, tvPrivacy);
        }
        // The message carries the id's full resource name, so a missing cb_privacy shows up as
        // package:id/cb_privacy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
