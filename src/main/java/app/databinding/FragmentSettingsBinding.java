/*
 * Wraps the fragment_settings layout, a ConstraintLayout root with twenty-seven required child
 * views: fifteen buttons, an edit text, eight radio buttons, a radio group and two text views.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order inside a labeled block and stops at the first one it cannot find. A completed run yields a
 * binding whose fields are all non-null. A failed run throws with the missing id's resource name,
 * so a partly built binding never escapes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button-typed fields accept any Button subclass the layout declares, since the lookup result is
   * only cast to Button.
   */
  @NonNull
  public final Button btnBaiduTrace;

  @NonNull
  public final Button btnCheckVirtualHuman;

  @NonNull
  public final Button btnClearOtaFile;

  @NonNull
  public final Button btnClearOtaRecord;

  @NonNull
  public final Button btnConnectAp;

  @NonNull
  public final Button btnGoRoadbookDetails;

  /**
   * Typed AppCompatButton, as are btnSetHost and btnShowToast, so the view with this id must be an
   * AppCompatButton or a subclass; a plain Button under this id throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btnHideToast;

  @NonNull
  public final Button btnOpenCard;

  @NonNull
  public final Button btnOtaCheck;

  @NonNull
  public final Button btnOtaInstall;

  @NonNull
  public final Button btnOtaPush;

  @NonNull
  public final AppCompatButton btnSetHost;

  @NonNull
  public final Button btnShowRoadbookDebug;

  @NonNull
  public final AppCompatButton btnShowToast;

  @NonNull
  public final Button btnUserGuide;

  @NonNull
  public final EditText etRbId;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The eight radio fields and rgSwitchHost are bound independently; bind does not check that the
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbHostDev;

  @NonNull
  public final RadioButton rbHostDevBox;

  @NonNull
  public final RadioButton rbHostOnline;

  @NonNull
  public final RadioButton rbHostOnlineBox;

  @NonNull
  public final RadioButton rbHostPre1;

  @NonNull
  public final RadioButton rbHostPre1Box;

  @NonNull
  public final RadioButton rbHostPre2;

  @NonNull
  public final RadioButton rbHostPre2Box;

  @NonNull
  public final RadioGroup rgSwitchHost;

  @NonNull
  public final TextView tvAppCurrentUrl;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow field order and must match the argument order in bind. Many of them share a
   * type, so swapping two still compiles but binds fields to the wrong views.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBaiduTrace,
      @NonNull Button btnCheckVirtualHuman, @NonNull Button btnClearOtaFile,
      @NonNull Button btnClearOtaRecord, @NonNull Button btnConnectAp,
      @NonNull Button btnGoRoadbookDetails, @NonNull AppCompatButton btnHideToast,
      @NonNull Button btnOpenCard, @NonNull Button btnOtaCheck, @NonNull Button btnOtaInstall,
      @NonNull Button btnOtaPush, @NonNull AppCompatButton btnSetHost,
      @NonNull Button btnShowRoadbookDebug, @NonNull AppCompatButton btnShowToast,
      @NonNull Button btnUserGuide, @NonNull EditText etRbId, @NonNull ConstraintLayout mainLayout,
      @NonNull RadioButton rbHostDev, @NonNull RadioButton rbHostDevBox,
      @NonNull RadioButton rbHostOnline, @NonNull RadioButton rbHostOnlineBox,
      @NonNull RadioButton rbHostPre1, @NonNull RadioButton rbHostPre1Box,
      @NonNull RadioButton rbHostPre2, @NonNull RadioButton rbHostPre2Box,
      @NonNull RadioGroup rgSwitchHost, @NonNull TextView tvAppCurrentUrl,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBaiduTrace = btnBaiduTrace;
    this.btnCheckVirtualHuman = btnCheckVirtualHuman;
    this.btnClearOtaFile = btnClearOtaFile;
    this.btnClearOtaRecord = btnClearOtaRecord;
    this.btnConnectAp = btnConnectAp;
    this.btnGoRoadbookDetails = btnGoRoadbookDetails;
    this.btnHideToast = btnHideToast;
    this.btnOpenCard = btnOpenCard;
    this.btnOtaCheck = btnOtaCheck;
    this.btnOtaInstall = btnOtaInstall;
    this.btnOtaPush = btnOtaPush;
    this.btnSetHost = btnSetHost;
    this.btnShowRoadbookDebug = btnShowRoadbookDebug;
    this.btnShowToast = btnShowToast;
    this.btnUserGuide = btnUserGuide;
    this.etRbId = etRbId;
    this.mainLayout = mainLayout;
    this.rbHostDev = rbHostDev;
    this.rbHostDevBox = rbHostDevBox;
    this.rbHostOnline = rbHostOnline;
    this.rbHostOnlineBox = rbHostOnlineBox;
    this.rbHostPre1 = rbHostPre1;
    this.rbHostPre1Box = rbHostPre1Box;
    this.rbHostPre2 = rbHostPre2;
    this.rbHostPre2Box = rbHostPre2Box;
    this.rgSwitchHost = rgSwitchHost;
    this.tvAppCurrentUrl = tvAppCurrentUrl;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // addView below does the attaching when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the view that failed. The
    // return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.btn_baidu_trace;
      // findChildViewById searches only the descendants of the root and returns null when none
      // carries the id. A match of the wrong class instead throws ClassCastException on
      // assignment.
      Button btnBaiduTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiduTrace == null) {
        break missingId;
      }

      id = R.id.btn_check_virtual_human;
      Button btnCheckVirtualHuman = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVirtualHuman == null) {
        break missingId;
      }

      id = R.id.btn_clear_ota_file;
      Button btnClearOtaFile = ViewBindings.findChildViewById(rootView, id);
      if (btnClearOtaFile == null) {
        break missingId;
      }

      id = R.id.btn_clear_ota_record;
      Button btnClearOtaRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnClearOtaRecord == null) {
        break missingId;
      }

      id = R.id.btn_connect_ap;
      Button btnConnectAp = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectAp == null) {
        break missingId;
      }

      id = R.id.btn_go_roadbook_details;
      Button btnGoRoadbookDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRoadbookDetails == null) {
        break missingId;
      }

      id = R.id.btn_hide_toast;
      AppCompatButton btnHideToast = ViewBindings.findChildViewById(rootView, id);
      if (btnHideToast == null) {
        break missingId;
      }

      id = R.id.btn_open_card;
      Button btnOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCard == null) {
        break missingId;
      }

      id = R.id.btn_ota_check;
      Button btnOtaCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaCheck == null) {
        break missingId;
      }

      id = R.id.btn_ota_install;
      Button btnOtaInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaInstall == null) {
        break missingId;
      }

      id = R.id.btn_ota_push;
      Button btnOtaPush = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaPush == null) {
        break missingId;
      }

      id = R.id.btn_set_host;
      AppCompatButton btnSetHost = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHost == null) {
        break missingId;
      }

      id = R.id.btn_show_roadbook_debug;
      Button btnShowRoadbookDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnShowRoadbookDebug == null) {
        break missingId;
      }

      id = R.id.btn_show_toast;
      AppCompatButton btnShowToast = ViewBindings.findChildViewById(rootView, id);
      if (btnShowToast == null) {
        break missingId;
      }

      id = R.id.btn_user_guide;
      Button btnUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnUserGuide == null) {
        break missingId;
      }

      // If every button is found but et_rb_id is absent, the break leaves id at R.id.et_rb_id and
      // the radio lookups below never run.
      id = R.id.et_rb_id;
      EditText etRbId = ViewBindings.findChildViewById(rootView, id);
      if (etRbId == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the lookup never matches the root
      // itself. The cast happens here, so a root of another class throws ClassCastException before
      // any radio button is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rb_host_dev;
      // The four plain and four _box radio ids are looked up one by one, in the order their fields
      // are declared.
      RadioButton rbHostDev = ViewBindings.findChildViewById(rootView, id);
      if (rbHostDev == null) {
        break missingId;
      }

      id = R.id.rb_host_dev_box;
      RadioButton rbHostDevBox = ViewBindings.findChildViewById(rootView, id);
      if (rbHostDevBox == null) {
        break missingId;
      }

      id = R.id.rb_host_online;
      RadioButton rbHostOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbHostOnline == null) {
        break missingId;
      }

      id = R.id.rb_host_online_box;
      RadioButton rbHostOnlineBox = ViewBindings.findChildViewById(rootView, id);
      if (rbHostOnlineBox == null) {
        break missingId;
      }

      id = R.id.rb_host_pre1;
      RadioButton rbHostPre1 = ViewBindings.findChildViewById(rootView, id);
      if (rbHostPre1 == null) {
        break missingId;
      }

      id = R.id.rb_host_pre1_box;
      RadioButton rbHostPre1Box = ViewBindings.findChildViewById(rootView, id);
      if (rbHostPre1Box == null) {
        break missingId;
      }

      id = R.id.rb_host_pre2;
      RadioButton rbHostPre2 = ViewBindings.findChildViewById(rootView, id);
      if (rbHostPre2 == null) {
        break missingId;
      }

      id = R.id.rb_host_pre2_box;
      RadioButton rbHostPre2Box = ViewBindings.findChildViewById(rootView, id);
      if (rbHostPre2Box == null) {
        break missingId;
      }

      id = R.id.rg_switch_host;
      // A layout that lacks the group fails here only after all eight radio buttons were found.
      RadioGroup rgSwitchHost = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchHost == null) {
        break missingId;
      }

      id = R.id.tv_app_current_url;
      TextView tvAppCurrentUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCurrentUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // This is the last lookup; passing it means all twenty-seven children were found.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // mainLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBaiduTrace,
          btnCheckVirtualHuman, btnClearOtaFile, btnClearOtaRecord, btnConnectAp,
          btnGoRoadbookDetails, btnHideToast, btnOpenCard, btnOtaCheck, btnOtaInstall, btnOtaPush,
          btnSetHost, btnShowRoadbookDebug, btnShowToast, btnUserGuide, etRbId, mainLayout,
          rbHostDev, rbHostDevBox, rbHostOnline, rbHostOnlineBox, rbHostPre1, rbHostPre1Box,
          rbHostPre2, rbHostPre2Box, rgSwitchHost, tvAppCurrentUrl, tvVersion);
    }
    // getResourceName returns package:type/entry, so a missing tv_version yields a message ending
    // in :id/tv_version. The local String may share the label's name because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException here, not a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
