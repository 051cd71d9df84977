/*
 * Binds one item_help_tips layout, giving access to its go button, logo image, content text and
 * container. Inflating and binding follow one path: inflate loads the layout, and bind looks up
 * three child ids and throws a NullPointerException naming the first one that is absent. The
 * container field is not looked up. It is the root view itself, so layoutContainer and getRoot
 * return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class HelpTipsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton icGo;

    @NonNull
    public final AppCompatImageView icLogo;

    /**
     * This is the same object as rootView, so listeners, background or padding set on it apply to
     * the whole item.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView tvContent;

    private HelpTipsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton icGo,
                                @NonNull AppCompatImageView icLogo,
                                @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.icGo = icGo;
        this.icLogo = icLogo;
        this.layoutContainer = layoutContainer;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpTipsItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root's layout_ attributes resolve
        // against it and leaves attaching to the caller. A non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_help_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpTipsItemBinding bind(@NonNull View rootView) {
        // Only three ids are ever assigned to this variable, so a failure can only be reported as
        // ic_go, ic_logo or tv_content.
        int id;
        missingId: {
            id = R.id.ic_go;
            AppCompatImageButton icGo = ViewBindings.findChildViewById(rootView, id);
            if (icGo == null) {
                break missingId;
            }

            id = R.id.ic_logo;
            AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
            if (icLogo == null) {
                break missingId;
            }

            // The container is the root layout itself
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            // The container step before this line performs no lookup and cannot break, so id moves
            // straight from ic_logo to tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as layoutContainer, so both
            // fields hold the same reference.
            return new HelpTipsItemBinding((ConstraintLayout) rootView, icGo, icLogo,
                    layoutContainer, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
