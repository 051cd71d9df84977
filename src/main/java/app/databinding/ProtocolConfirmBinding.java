/*
 * Inflates or wraps the dialog_protocol_confirm layout, whose root is a LinearLayout, and holds
 * five typed child views. Both inflate overloads pass the new root to bind, which looks up each
 * child in a fixed order. bind builds the object only when all of them are found, or throws naming
 * the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class ProtocolConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView but bound to R.id.btn_cancel. Whatever view carries that ID in the layout
     * must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProtocolContent;

    @NonNull
    public final TextView tvTitle;

    private ProtocolConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
        @NonNull AppCompatButton btnConfirm, @NonNull TextView tvContent,
        @NonNull TextView tvProtocolContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvProtocolContent = tvProtocolContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root correct layout params. The
        // optional addView below then attaches it once, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_protocol_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtocolConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById returns a generic type, so a view of the wrong class under this ID
            // fails with ClassCastException at this assignment, not with the missing-view error.
            id = R.id.btn_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // btn_confirm is assigned to an AppCompatButton, a narrower type than the TextView
            // fields around it, so the layout's view must be at least that type.
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_protocol_content;
            TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocolContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; any null jumps past this
            // return to the throw below.
            return new ProtocolConfirmBinding((LinearLayout) rootView, tvCancel, btnConfirm,
                tvContent, tvProtocolContent, tvTitle);
        }
        // id holds the last ID assigned before the break, which is always the first one that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
