/*
 * Binds the fragment_change_username layout to typed fields for its text input, toolbar, save
 * label and toolbar title. The inflate overloads inflate that layout and pass the result to bind.
 * bind finds each of the four views by id and, before any binding is built, throws an error naming
 * the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * Only bind creates instances, through the private constructor, so each public field refers to a
 * view in the same tree as getRoot.
 */
public final class ChangeUsernameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etUserName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvToolbarTitle;

    private ChangeUsernameBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatEditText etUserName,
                                  @NonNull Toolbar toolbar,
                                  @NonNull TextView tvSave,
                                  @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.etUserName = etUserName;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root unattached, and its layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params while attachToRoot stays false. It must
        // be non-null if attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_change_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeUsernameBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so the error path can report which view was absent. For
        // example, with et_user_name present but toolbar absent, the message names toolbar.
        int id;
        missingId: {
            id = R.id.et_user_name;
            AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which matches getRoot's return type.
            return new ChangeUsernameBinding((ConstraintLayout) rootView, etUserName, toolbar,
                    tvSave, tvToolbarTitle);
        }
        // The resource name gives the id in package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
