package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

/**
 *  ItemGalleryDateBinding: item_gallery_date的视图绑定类
 *
 *  属性：
 *      - root:根视图
 *
 *  实现： ViewBinding
 *
 *  方法：
 *      - inflate(@NonNull LayoutInflater inflater): 根据提供的 LayoutInflater 创建并返回一个新的 ItemGalleryDateBinding 实例。
 *      - inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent): 根据提供的 LayoutInflater 和父视图创建并返回一个新的 ItemGalleryDateBinding 实例。
 *      - bind(@NonNull View view): 根据提供的 View 创建并返回一个新的 ItemGalleryDateBinding 实例。
 *      - getRoot(): 返回根布局。
 * */
public final class ItemGalleryDateBinding implements ViewBinding {
    /**
     * The layout has no child views to bind; the root TextView is all this binding holds.
     */
    @NonNull
    private final TextView root;

    private ItemGalleryDateBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemGalleryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, so bind receives the TextView rather than the parent.
        View root = inflater.inflate(R.layout.item_gallery_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryDateBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException naming the parameter, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup by ID here: rootView itself must be a TextView, else
        // ClassCastException.
        return new ItemGalleryDateBinding((TextView) rootView);
    }
}
