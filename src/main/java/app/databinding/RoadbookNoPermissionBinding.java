/*
 * Inflates or wraps the item_card_roadbook_no_permission layout, rooted in a ConstraintLayout, and
 * exposes its button, image and title. The inflate overloads and bind share one path: inflate
 * creates the root and bind finds the three children below it. bind throws a NullPointerException
 * naming any required view that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class RoadbookNoPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnUse;

    @NonNull
    public final ImageView imgRoadBook;

    @NonNull
    public final TextView tvTitle;

    private RoadbookNoPermissionBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton btnUse, @NonNull ImageView imgRoadBook, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.imgRoadBook = imgRoadBook;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadbookNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadbookNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here so the inflater only reads layout params from parent. Attaching
        // by hand afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_roadbook_no_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadbookNoPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order, each setting id first, so a missing btn_use is
            // reported even if the other two views are also absent.
            id = R.id.btn_use;
            AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.img_road_book;
            ImageView imgRoadBook = ViewBindings.findChildViewById(rootView, id);
            if (imgRoadBook == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind receives a view that is not a
            // ConstraintLayout.
            return new RoadbookNoPermissionBinding((ConstraintLayout) rootView, btnUse, imgRoadBook,
                tvTitle);
        }
        // The resource name of the failing ID turns the error into a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
