/*
 * Gives typed access to the twenty-five children of the fragment_user_info layout. They are seven
 * ConstraintLayout rows, seven AppCompatImageButtons, an AppCompatImageView, a LinearLayoutCompat,
 * a Toolbar and eight text views. Inflation goes through the inflate overloads into bind, which
 * resolves the children by ID one after another and returns one immutable instance holding them.
 * The first ID that finds nothing stops bind with an exception. Nothing here sets text, images or
 * listeners; the binding only holds references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 *  FragmentUserInfoBinding: FragmentUserInfo 的视图绑定类
 *
 *  属性：
 *    - root: 根布局 ConstraintLayout。
 *    - btnAge: 年龄按钮布局。
 *    - btnAvatar: 头像按钮布局。
 *    - btnCity: 城市按钮布局。
 *    - btnGender: 性别按钮布局。
 *    - btnHeight: 身高按钮布局。
 *    - btnUsername: 用户名按钮布局。
 *    - btnWeight: 体重按钮布局。
 *    - icAgeGoto: 年龄跳转图标。
 *    - icAvatarGoto: 头像跳转图标。
 *    - icCityGoto: 城市跳转图标。
 *    - icGenderGoto: 性别跳转图标。
 *    - icHeightGoto: 身高跳转图标。
 *    - icUsernameGoto: 用户名跳转图标。
 *    - icWeightGoto: 体重跳转图标。
 *    - ivAvatar: 用户头像图像视图。
 *    - ll1: 线性布局。
 *    - toolbar: 工具栏。
 *    - tvAge: 年龄文本视图。
 *    - tvCity: 城市文本视图。
 *    - tvGender: 性别文本视图。
 *    - tvHeight: 身高文本视图。
 *    - tvToolbarTitle: 工具栏标题文本视图。
 *    - tvUserNameLabel: 用户名标签文本视图。
 *    - tvUsername: 用户名文本视图。
 *    - tvWeight: 体重文本视图。
 *
 *  实现： ViewBinding
 *
 *  方法：
 *      - inflate(@NonNull LayoutInflater inflater): 根据提供的 LayoutInflater 创建并返回一个新的 FragmentUserInfoBinding 实例。
 *      - inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent): 根据提供的 LayoutInflater 和父视图创建并返回一个新的 FragmentUserInfoBinding 实例。
 *      - bind(@NonNull View view): 根据提供的 View 创建并返回一个新的 FragmentUserInfoBinding 实例。
 *      - getRoot(): 返回根布局。
 * */

public final class FragmentUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout. bind casts the root view to that type, so the
     * layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each btn field is a ConstraintLayout found by its own ID. The binding attaches no listener,
     * so any click handling is set on these fields from outside.
     */
    @NonNull
    public final ConstraintLayout btnAge;

    @NonNull
    public final ConstraintLayout btnAvatar;

    @NonNull
    public final ConstraintLayout btnCity;

    @NonNull
    public final ConstraintLayout btnGender;

    @NonNull
    public final ConstraintLayout btnHeight;

    @NonNull
    public final ConstraintLayout btnUsername;

    @NonNull
    public final ConstraintLayout btnWeight;

    /**
     * The seven icGoto fields are AppCompatImageButton. A view at one of these IDs that is not
     * that class or a subclass fails its assignment in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton icAgeGoto;

    @NonNull
    public final AppCompatImageButton icAvatarGoto;

    @NonNull
    public final AppCompatImageButton icCityGoto;

    @NonNull
    public final AppCompatImageButton icGenderGoto;

    @NonNull
    public final AppCompatImageButton icHeightGoto;

    @NonNull
    public final AppCompatImageButton icUsernameGoto;

    @NonNull
    public final AppCompatImageButton icWeightGoto;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Declared as LinearLayoutCompat, so the view at ll_1 must be that class or a subclass.
     */
    @NonNull
    public final LinearLayoutCompat ll1;

    /**
     * This is the AppCompat Toolbar class. A framework android.widget.Toolbar at the same ID does
     * not match the declared type, and bind would throw.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAge;

    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView tvGender;

    @NonNull
    public final AppCompatTextView tvHeight;

    /**
     * Declared as TextView rather than AppCompatTextView, so any TextView subclass at
     * tv_toolbar_title is accepted, unlike the other seven text fields.
     */
    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final AppCompatTextView tvUserNameLabel;

    @NonNull
    public final AppCompatTextView tvUsername;

    @NonNull
    public final AppCompatTextView tvWeight;

    /**
     * Private: bind is the only caller and passes twenty-six non-null views, the root first and
     * the children in the same order as the fields.
     */
    private FragmentUserInfoBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout btnAge,
                                    @NonNull ConstraintLayout btnAvatar, @NonNull ConstraintLayout btnCity,
                                    @NonNull ConstraintLayout btnGender, @NonNull ConstraintLayout btnHeight,
                                    @NonNull ConstraintLayout btnUsername, @NonNull ConstraintLayout btnWeight,
                                    @NonNull AppCompatImageButton icAgeGoto, @NonNull AppCompatImageButton icAvatarGoto,
                                    @NonNull AppCompatImageButton icCityGoto, @NonNull AppCompatImageButton icGenderGoto,
                                    @NonNull AppCompatImageButton icHeightGoto, @NonNull AppCompatImageButton icUsernameGoto,
                                    @NonNull AppCompatImageButton icWeightGoto, @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat ll1,
                                    @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvCity,
                                    @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvHeight, @NonNull TextView tvToolbarTitle,
                                    @NonNull AppCompatTextView tvUserNameLabel, @NonNull AppCompatTextView tvUsername, @NonNull AppCompatTextView tvWeight) {
        this.root = root;
        this.btnAge = btnAge;
        this.btnAvatar = btnAvatar;
        this.btnCity = btnCity;
        this.btnGender = btnGender;
        this.btnHeight = btnHeight;
        this.btnUsername = btnUsername;
        this.btnWeight = btnWeight;
        this.icAgeGoto = icAgeGoto;
        this.icAvatarGoto = icAvatarGoto;
        this.icCityGoto = icCityGoto;
        this.icGenderGoto = icGenderGoto;
        this.icHeightGoto = icHeightGoto;
        this.icUsernameGoto = icUsernameGoto;
        this.icWeightGoto = icWeightGoto;
        this.ivAvatar = ivAvatar;
        this.ll1 = ll1;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUserNameLabel = tvUserNameLabel;
        this.tvUsername = tvUsername;
        this.tvWeight = tvWeight;
    }

    /**
     * Return type narrowed from View to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to calling the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root itself; the
        // parent, if any, only provides layout params.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        // Attaching is explicit here, and it requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails this still holds the failing ID for the
        // message below.
        int id;
        // Labeled block: a null from any lookup breaks out to the throw and skips the constructor,
        // so a binding with a missing field is never built. Lookups run top to bottom. If btn_city
        // and tv_weight are both absent, btn_age and btn_avatar pass and btn_city is reported.
        missingId: {
            id = R.id.btn_age;
            // findChildViewById looks among the root's descendants. Its unchecked result is cast
            // to ConstraintLayout at this assignment, so a wrong view class fails here, not at
            // first use.
            ConstraintLayout btnAge = ViewBindings.findChildViewById(rootView, id);
            if (btnAge == null) {
                break missingId;
            }

            id = R.id.btn_avatar;
            ConstraintLayout btnAvatar = ViewBindings.findChildViewById(rootView, id);
            if (btnAvatar == null) {
                break missingId;
            }

            id = R.id.btn_city;
            ConstraintLayout btnCity = ViewBindings.findChildViewById(rootView, id);
            if (btnCity == null) {
                break missingId;
            }

            id = R.id.btn_gender;
            ConstraintLayout btnGender = ViewBindings.findChildViewById(rootView, id);
            if (btnGender == null) {
                break missingId;
            }

            id = R.id.btn_height;
            ConstraintLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
            if (btnHeight == null) {
                break missingId;
            }

            id = R.id.btn_username;
            ConstraintLayout btnUsername = ViewBindings.findChildViewById(rootView, id);
            if (btnUsername == null) {
                break missingId;
            }

            id = R.id.btn_weight;
            ConstraintLayout btnWeight = ViewBindings.findChildViewById(rootView, id);
            if (btnWeight == null) {
                break missingId;
            }

            // The seven image-button lookups follow, then the single image, layout and toolbar
            // views, then the eight text views.
            id = R.id.ic_age_goto;
            AppCompatImageButton icAgeGoto = ViewBindings.findChildViewById(rootView, id);
            if (icAgeGoto == null) {
                break missingId;
            }

            id = R.id.ic_avatar_goto;
            AppCompatImageButton icAvatarGoto = ViewBindings.findChildViewById(rootView, id);
            if (icAvatarGoto == null) {
                break missingId;
            }

            id = R.id.ic_city_goto;
            AppCompatImageButton icCityGoto = ViewBindings.findChildViewById(rootView, id);
            if (icCityGoto == null) {
                break missingId;
            }

            id = R.id.ic_gender_goto;
            AppCompatImageButton icGenderGoto = ViewBindings.findChildViewById(rootView, id);
            if (icGenderGoto == null) {
                break missingId;
            }

            id = R.id.ic_height_goto;
            AppCompatImageButton icHeightGoto = ViewBindings.findChildViewById(rootView, id);
            if (icHeightGoto == null) {
                break missingId;
            }

            id = R.id.ic_username_goto;
            AppCompatImageButton icUsernameGoto = ViewBindings.findChildViewById(rootView, id);
            if (icUsernameGoto == null) {
                break missingId;
            }

            id = R.id.ic_weight_goto;
            AppCompatImageButton icWeightGoto = ViewBindings.findChildViewById(rootView, id);
            if (icWeightGoto == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_age;
            AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_city;
            AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_height;
            AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name_label;
            AppCompatTextView tvUserNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeed. The root is cast rather than
            // looked up, and this throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentUserInfoBinding((ConstraintLayout) rootView, btnAge, btnAvatar,
                    btnCity, btnGender, btnHeight, btnUsername, btnWeight, icAgeGoto, icAvatarGoto,
                    icCityGoto, icGenderGoto, icHeightGoto, icUsernameGoto, icWeightGoto, ivAvatar,
                    ll1, toolbar, tvAge, tvCity, tvGender, tvHeight, tvToolbarTitle, tvUserNameLabel,
                    tvUsername, tvWeight);
        }
        // Converts the saved numeric ID into its package:type/entry resource name, so the message
        // names the view. In the btn_city example above, the message ends with that entry's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
