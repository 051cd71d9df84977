package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkCircleProgress;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Holds direct references to the views of the item_card_glass layout, so callers skip repeated
 * lookups. Every field is final and set once. The constructor is private and only reached from
 * bind after each view passed a null check, so no field is ever null.
 */
public final class ItemCardGlassBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final FrameLayout flElectricity;

  @m0_2
  public final LwkCircleProgress imgBtnGlassElectricity;

  @m0_2
  public final AppCompatImageView imgElectricity;

  @m0_2
  public final AppCompatImageView imgGlass;

  @m0_2
  public final AppCompatImageView imgGlassAlbum;

  @m0_2
  public final AppCompatImageView imgGlassSettings;

  @m0_2
  public final AppCompatImageView imgGlassSports;

  @m0_2
  public final AppCompatImageView imgLawkLogo;

  @m0_2
  public final LinearLayout layoutAlbumDesc;

  @m0_2
  public final LinearLayout layoutFunction;

  @m0_2
  public final ConstraintLayout layoutGlassAlbum;

  @m0_2
  public final ConstraintLayout layoutGlassSettings;

  @m0_2
  public final ConstraintLayout layoutGlassSports;

  @m0_2
  public final LinearLayoutCompat layoutHelperTips;

  @m0_2
  public final LinearLayout layoutSettingsDesc;

  @m0_2
  public final LinearLayout layoutSportsDesc;

  @m0_2
  public final TextView tvAlbumEn;

  @m0_2
  public final TextView tvAlbumZh;

  @m0_2
  public final TextView tvElectricity;

  @m0_2
  public final AppCompatTextView tvGlassState;

  @m0_2
  public final TextView tvHelperTips;

  @m0_2
  public final AppCompatTextView tvKnowGlass;

  @m0_2
  public final TextView tvSettingsEn;

  @m0_2
  public final TextView tvSettingsZh;

  @m0_2
  public final TextView tvSportsEn;

  @m0_2
  public final TextView tvSportsZh;

  @m0_2
  public final ViewPager2 vpHelpTips;

  @m0_2
  public final ViewSwitcher vsConnectState;

  /**
   * Private so that bind is the only way in. It stores the arguments as given, with no checks of
   * its own.
   */
  private ItemCardGlassBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 FrameLayout flElectricity, @m0_2 LwkCircleProgress imgBtnGlassElectricity,
      @m0_2 AppCompatImageView imgElectricity, @m0_2 AppCompatImageView imgGlass,
      @m0_2 AppCompatImageView imgGlassAlbum, @m0_2 AppCompatImageView imgGlassSettings,
      @m0_2 AppCompatImageView imgGlassSports, @m0_2 AppCompatImageView imgLawkLogo,
      @m0_2 LinearLayout layoutAlbumDesc, @m0_2 LinearLayout layoutFunction,
      @m0_2 ConstraintLayout layoutGlassAlbum, @m0_2 ConstraintLayout layoutGlassSettings,
      @m0_2 ConstraintLayout layoutGlassSports,
      @m0_2 LinearLayoutCompat layoutHelperTips, @m0_2 LinearLayout layoutSettingsDesc,
      @m0_2 LinearLayout layoutSportsDesc, @m0_2 TextView tvAlbumEn,
      @m0_2 TextView tvAlbumZh, @m0_2 TextView tvElectricity,
      @m0_2 AppCompatTextView tvGlassState, @m0_2 TextView tvHelperTips,
      @m0_2 AppCompatTextView tvKnowGlass, @m0_2 TextView tvSettingsEn,
      @m0_2 TextView tvSettingsZh, @m0_2 TextView tvSportsEn,
      @m0_2 TextView tvSportsZh, @m0_2 ViewPager2 vpHelpTips,
      @m0_2 ViewSwitcher vsConnectState) {
    this.rootView = rootView;
    this.flElectricity = flElectricity;
    this.imgBtnGlassElectricity = imgBtnGlassElectricity;
    this.imgElectricity = imgElectricity;
    this.imgGlass = imgGlass;
    this.imgGlassAlbum = imgGlassAlbum;
    this.imgGlassSettings = imgGlassSettings;
    this.imgGlassSports = imgGlassSports;
    this.imgLawkLogo = imgLawkLogo;
    this.layoutAlbumDesc = layoutAlbumDesc;
    this.layoutFunction = layoutFunction;
    this.layoutGlassAlbum = layoutGlassAlbum;
    this.layoutGlassSettings = layoutGlassSettings;
    this.layoutGlassSports = layoutGlassSports;
    this.layoutHelperTips = layoutHelperTips;
    this.layoutSettingsDesc = layoutSettingsDesc;
    this.layoutSportsDesc = layoutSportsDesc;
    this.tvAlbumEn = tvAlbumEn;
    this.tvAlbumZh = tvAlbumZh;
    this.tvElectricity = tvElectricity;
    this.tvGlassState = tvGlassState;
    this.tvHelperTips = tvHelperTips;
    this.tvKnowGlass = tvKnowGlass;
    this.tvSettingsEn = tvSettingsEn;
    this.tvSettingsZh = tvSettingsZh;
    this.tvSportsEn = tvSportsEn;
    this.tvSportsZh = tvSportsZh;
    this.vpHelpTips = vpHelpTips;
    this.vsConnectState = vsConnectState;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. Layout_* attributes
   * on the root of item_card_glass are therefore dropped. The result is not attached anywhere.
   */
  @m0_2
  public static ItemCardGlassBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @m0_2
  public static ItemCardGlassBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the layout root rather than parent. bind needs that root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_card_glass, parent, false);
    if (attachToParent) {
      // Attaches with the layout params the inflater already built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_card_glass. It is cast to ConstraintLayout at the end, so
   * any other root type fails with ClassCastException even when every child is found.
   */
  @m0_2
  public static ItemCardGlassBinding bind(@m0_2 View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    // A break leaves this block with id still holding the id just tried. Only a full pass reaches
    // the return inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first of them here is
      // the one reported.
      id = R.id.fl_electricity;
      FrameLayout flElectricity = d_2.a(rootView, id);
      if (flElectricity == null) {
        break missingId;
      }

      id = R.id.img_btn_glass_electricity;
      LwkCircleProgress imgBtnGlassElectricity = d_2.a(rootView, id);
      if (imgBtnGlassElectricity == null) {
        break missingId;
      }

      id = R.id.img_electricity;
      AppCompatImageView imgElectricity = d_2.a(rootView, id);
      if (imgElectricity == null) {
        break missingId;
      }

      id = R.id.img_glass;
      AppCompatImageView imgGlass = d_2.a(rootView, id);
      if (imgGlass == null) {
        break missingId;
      }

      id = R.id.img_glass_album;
      AppCompatImageView imgGlassAlbum = d_2.a(rootView, id);
      if (imgGlassAlbum == null) {
        break missingId;
      }

      id = R.id.img_glass_settings;
      AppCompatImageView imgGlassSettings = d_2.a(rootView, id);
      if (imgGlassSettings == null) {
        break missingId;
      }

      id = R.id.img_glass_sports;
      AppCompatImageView imgGlassSports = d_2.a(rootView, id);
      if (imgGlassSports == null) {
        break missingId;
      }

      id = R.id.img_lawk_logo;
      AppCompatImageView imgLawkLogo = d_2.a(rootView, id);
      if (imgLawkLogo == null) {
        break missingId;
      }

      id = R.id.layout_album_desc;
      LinearLayout layoutAlbumDesc = d_2.a(rootView, id);
      if (layoutAlbumDesc == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = d_2.a(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_glass_album;
      ConstraintLayout layoutGlassAlbum = d_2.a(rootView, id);
      if (layoutGlassAlbum == null) {
        break missingId;
      }

      id = R.id.layout_glass_settings;
      ConstraintLayout layoutGlassSettings = d_2.a(rootView, id);
      if (layoutGlassSettings == null) {
        break missingId;
      }

      id = R.id.layout_glass_sports;
      ConstraintLayout layoutGlassSports = d_2.a(rootView, id);
      if (layoutGlassSports == null) {
        break missingId;
      }

      id = R.id.layout_helper_tips;
      LinearLayoutCompat layoutHelperTips = d_2.a(rootView, id);
      if (layoutHelperTips == null) {
        break missingId;
      }

      id = R.id.layout_settings_desc;
      LinearLayout layoutSettingsDesc = d_2.a(rootView, id);
      if (layoutSettingsDesc == null) {
        break missingId;
      }

      id = R.id.layout_sports_desc;
      LinearLayout layoutSportsDesc = d_2.a(rootView, id);
      if (layoutSportsDesc == null) {
        break missingId;
      }

      id = R.id.tv_album_en;
      TextView tvAlbumEn = d_2.a(rootView, id);
      if (tvAlbumEn == null) {
        break missingId;
      }

      id = R.id.tv_album_zh;
      TextView tvAlbumZh = d_2.a(rootView, id);
      if (tvAlbumZh == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = d_2.a(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_glass_state;
      AppCompatTextView tvGlassState = d_2.a(rootView, id);
      if (tvGlassState == null) {
        break missingId;
      }

      id = R.id.tv_helper_tips;
      TextView tvHelperTips = d_2.a(rootView, id);
      if (tvHelperTips == null) {
        break missingId;
      }

      id = R.id.tv_know_glass;
      AppCompatTextView tvKnowGlass = d_2.a(rootView, id);
      if (tvKnowGlass == null) {
        break missingId;
      }

      id = R.id.tv_settings_en;
      TextView tvSettingsEn = d_2.a(rootView, id);
      if (tvSettingsEn == null) {
        break missingId;
      }

      id = R.id.tv_settings_zh;
      TextView tvSettingsZh = d_2.a(rootView, id);
      if (tvSettingsZh == null) {
        break missingId;
      }

      id = R.id.tv_sports_en;
      TextView tvSportsEn = d_2.a(rootView, id);
      if (tvSportsEn == null) {
        break missingId;
      }

      id = R.id.tv_sports_zh;
      TextView tvSportsZh = d_2.a(rootView, id);
      if (tvSportsZh == null) {
        break missingId;
      }

      id = R.id.vp_help_tips;
      ViewPager2 vpHelpTips = d_2.a(rootView, id);
      if (vpHelpTips == null) {
        break missingId;
      }

      id = R.id.vs_connect_state;
      ViewSwitcher vsConnectState = d_2.a(rootView, id);
      if (vsConnectState == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views.
      return new ItemCardGlassBinding((ConstraintLayout) rootView, flElectricity,
          imgBtnGlassElectricity, imgElectricity, imgGlass, imgGlassAlbum, imgGlassSettings,
          imgGlassSports, imgLawkLogo, layoutAlbumDesc, layoutFunction, layoutGlassAlbum,
          layoutGlassSettings, layoutGlassSports, layoutHelperTips, layoutSettingsDesc,
          layoutSportsDesc, tvAlbumEn, tvAlbumZh, tvElectricity, tvGlassState, tvHelperTips,
          tvKnowGlass, tvSettingsEn, tvSettingsZh, tvSportsEn, tvSportsZh, vpHelpTips,
          vsConnectState);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example one
    // ending in id/tv_glass_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
