/*
 * Collects twenty-eight views from a tree rooted at a ConstraintLayout into public final fields,
 * so callers reach each one without repeated id lookups. inflate builds the tree and passes its
 * root to bind. bind runs one lookup per field in alphabetical order of id name, stops at the
 * first absent id and throws with its resource name; otherwise it hands all results to the private
 * constructor. The object only holds references: it sets no text, image, adapter or listener, and
 * keeps no state beyond these fields.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardGlassBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null and final once constructed, because bind returns only after all
   * twenty-eight lookups succeed. A binding never exists with some views missing.
   */
  @NonNull
  public final FrameLayout flElectricity;

  /**
   * Declared as LwkCircleProgress, so the view carrying img_btn_glass_electricity must be that
   * class or a subclass. Anything else fails with a ClassCastException when the lookup result is
   * assigned in bind, before the null check runs.
   */
  @NonNull
  public final LwkCircleProgress imgBtnGlassElectricity;

  @NonNull
  public final AppCompatImageView imgElectricity;

  @NonNull
  public final AppCompatImageView imgGlass;

  @NonNull
  public final AppCompatImageView imgGlassAlbum;

  @NonNull
  public final AppCompatImageView imgGlassSettings;

  @NonNull
  public final AppCompatImageView imgGlassSports;

  @NonNull
  public final AppCompatImageView imgLawkLogo;

  @NonNull
  public final LinearLayout layoutAlbumDesc;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final ConstraintLayout layoutGlassAlbum;

  @NonNull
  public final ConstraintLayout layoutGlassSettings;

  @NonNull
  public final ConstraintLayout layoutGlassSports;

  @NonNull
  public final LinearLayoutCompat layoutHelperTips;

  @NonNull
  public final LinearLayout layoutSettingsDesc;

  @NonNull
  public final LinearLayout layoutSportsDesc;

  @NonNull
  public final TextView tvAlbumEn;

  @NonNull
  public final TextView tvAlbumZh;

  @NonNull
  public final TextView tvElectricity;

  /**
   * Like tvKnowGlass and layoutHelperTips, declared with an AppCompat class rather than the plain
   * widget its neighbours use. The view found under this id must be of that class, or the
   * assignment in bind throws.
   */
  @NonNull
  public final AppCompatTextView tvGlassState;

  @NonNull
  public final TextView tvHelperTips;

  @NonNull
  public final AppCompatTextView tvKnowGlass;

  @NonNull
  public final TextView tvSettingsEn;

  @NonNull
  public final TextView tvSettingsZh;

  @NonNull
  public final TextView tvSportsEn;

  @NonNull
  public final TextView tvSportsZh;

  /**
   * bind only finds this pager and sets no adapter, so it shows no pages until a caller gives it
   * one.
   */
  @NonNull
  public final ViewPager2 vpHelpTips;

  /**
   * Found and stored like any other view; bind does not choose which of its children is displayed.
   */
  @NonNull
  public final ViewSwitcher vsConnectState;

  /**
   * All twenty-nine parameters are positional, eight share the type TextView and six share
   * AppCompatImageView. Swapping two same-typed arguments in the call from bind would therefore
   * compile and silently store the wrong view in a field. The root comes first and is the only
   * argument not found by lookup.
   */
  private ItemCardGlassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flElectricity, @NonNull LwkCircleProgress imgBtnGlassElectricity,
      @NonNull AppCompatImageView imgElectricity, @NonNull AppCompatImageView imgGlass,
      @NonNull AppCompatImageView imgGlassAlbum, @NonNull AppCompatImageView imgGlassSettings,
      @NonNull AppCompatImageView imgGlassSports, @NonNull AppCompatImageView imgLawkLogo,
      @NonNull LinearLayout layoutAlbumDesc, @NonNull LinearLayout layoutFunction,
      @NonNull ConstraintLayout layoutGlassAlbum, @NonNull ConstraintLayout layoutGlassSettings,
      @NonNull ConstraintLayout layoutGlassSports,
      @NonNull LinearLayoutCompat layoutHelperTips, @NonNull LinearLayout layoutSettingsDesc,
      @NonNull LinearLayout layoutSportsDesc, @NonNull TextView tvAlbumEn,
      @NonNull TextView tvAlbumZh, @NonNull TextView tvElectricity,
      @NonNull AppCompatTextView tvGlassState, @NonNull TextView tvHelperTips,
      @NonNull AppCompatTextView tvKnowGlass, @NonNull TextView tvSettingsEn,
      @NonNull TextView tvSettingsZh, @NonNull TextView tvSportsEn,
      @NonNull TextView tvSportsZh, @NonNull ViewPager2 vpHelpTips,
      @NonNull ViewSwitcher vsConnectState) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGlassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind receives the layout root rather than the parent.
    // When attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_glass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGlassBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    // The labeled block turns every failed lookup into a single jump to the shared error path. id
    // is updated before each lookup so that path knows which one failed, and the lookups after a
    // miss never run.
    missingId: {
      id = R.id.fl_electricity;
      FrameLayout flElectricity = ViewBindings.findChildViewById(rootView, id);
      if (flElectricity == null) {
        break missingId;
      }

      id = R.id.img_btn_glass_electricity;
      LwkCircleProgress imgBtnGlassElectricity = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGlassElectricity == null) {
        break missingId;
      }

      id = R.id.img_electricity;
      AppCompatImageView imgElectricity = ViewBindings.findChildViewById(rootView, id);
      if (imgElectricity == null) {
        break missingId;
      }

      id = R.id.img_glass;
      AppCompatImageView imgGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgGlass == null) {
        break missingId;
      }

      id = R.id.img_glass_album;
      AppCompatImageView imgGlassAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgGlassAlbum == null) {
        break missingId;
      }

      id = R.id.img_glass_settings;
      AppCompatImageView imgGlassSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgGlassSettings == null) {
        break missingId;
      }

      id = R.id.img_glass_sports;
      AppCompatImageView imgGlassSports = ViewBindings.findChildViewById(rootView, id);
      if (imgGlassSports == null) {
        break missingId;
      }

      id = R.id.img_lawk_logo;
      AppCompatImageView imgLawkLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLawkLogo == null) {
        break missingId;
      }

      id = R.id.layout_album_desc;
      LinearLayout layoutAlbumDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumDesc == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_glass_album;
      ConstraintLayout layoutGlassAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlassAlbum == null) {
        break missingId;
      }

      id = R.id.layout_glass_settings;
      ConstraintLayout layoutGlassSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlassSettings == null) {
        break missingId;
      }

      id = R.id.layout_glass_sports;
      ConstraintLayout layoutGlassSports = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlassSports == null) {
        break missingId;
      }

      id = R.id.layout_helper_tips;
      LinearLayoutCompat layoutHelperTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelperTips == null) {
        break missingId;
      }

      id = R.id.layout_settings_desc;
      LinearLayout layoutSettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsDesc == null) {
        break missingId;
      }

      id = R.id.layout_sports_desc;
      LinearLayout layoutSportsDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDesc == null) {
        break missingId;
      }

      // The text views are checked from here on. With tv_album_en and tv_sports_zh both missing,
      // the error names tv_album_en, because lookups stop at the first miss.
      id = R.id.tv_album_en;
      TextView tvAlbumEn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumEn == null) {
        break missingId;
      }

      id = R.id.tv_album_zh;
      TextView tvAlbumZh = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumZh == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_glass_state;
      AppCompatTextView tvGlassState = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassState == null) {
        break missingId;
      }

      id = R.id.tv_helper_tips;
      TextView tvHelperTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperTips == null) {
        break missingId;
      }

      id = R.id.tv_know_glass;
      AppCompatTextView tvKnowGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowGlass == null) {
        break missingId;
      }

      id = R.id.tv_settings_en;
      TextView tvSettingsEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsEn == null) {
        break missingId;
      }

      id = R.id.tv_settings_zh;
      TextView tvSettingsZh = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsZh == null) {
        break missingId;
      }

      id = R.id.tv_sports_en;
      TextView tvSportsEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsEn == null) {
        break missingId;
      }

      id = R.id.tv_sports_zh;
      TextView tvSportsZh = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsZh == null) {
        break missingId;
      }

      // The pager and the switcher are checked last, so a missing one is reported only when every
      // earlier view was found.
      id = R.id.vp_help_tips;
      ViewPager2 vpHelpTips = ViewBindings.findChildViewById(rootView, id);
      if (vpHelpTips == null) {
        break missingId;
      }

      id = R.id.vs_connect_state;
      ViewSwitcher vsConnectState = ViewBindings.findChildViewById(rootView, id);
      if (vsConnectState == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root cast requires a
      // ConstraintLayout; any other root class throws a ClassCastException instead of the
      // missing-view message.
      return new ItemCardGlassBinding((ConstraintLayout) rootView, flElectricity,
          imgBtnGlassElectricity, imgElectricity, imgGlass, imgGlassAlbum, imgGlassSettings,
          imgGlassSports, imgLawkLogo, layoutAlbumDesc, layoutFunction, layoutGlassAlbum,
          layoutGlassSettings, layoutGlassSports, layoutHelperTips, layoutSettingsDesc,
          layoutSportsDesc, tvAlbumEn, tvAlbumZh, tvElectricity, tvGlassState, tvHelperTips,
          tvKnowGlass, tvSettingsEn, tvSettingsZh, tvSportsEn, tvSportsZh, vpHelpTips,
          vsConnectState);
    }
    // id holds the lookup that failed. A tree with every view except vs_connect_state runs
    // twenty-seven successful lookups, leaves id at R.id.vs_connect_state, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
