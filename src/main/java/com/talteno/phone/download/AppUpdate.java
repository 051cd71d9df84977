/*
 * Holds one offered app update: version name and code, download URL, target directory and file
 * name, expected MD5, tip and description text, and the resource ids, colors and layout for its
 * prompt dialog. Instances come only from the nested Builder, whose defaults fill every dialog
 * resource, and whose package-level static getters are what the private constructor reads. The
 * class is Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel stores values
 * without names.
 */
package com.talteno.phone.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.talteno.phone.R;

/**
 * AppUpdate
 * Version info model.
 */
public class AppUpdate implements Parcelable {

  private final String version;
  private final int versionCode;
  private final String url;
  private final String description;
  private final String downloadPath;
  private final String fileName;
  private final String tip;
  private final String md5;
  private final int laterRes;
  private final int textRes;
  private final int contentLabelRes;
  private final int titleRes;
  /**
   * These hold whatever ints the Builder got; the Builder defaults are R.color ids, not ARGB
   * values, so a reader must resolve them unless a caller set raw colors.
   */
  private final int positiveColor, negativeColor, contentColor;
  /**
   * Defaults to true in the Builder unless setForceUpdate(false) is called.
   */
  private final boolean forceUpdate;
  private final int layoutRes;

  /**
   * Copies each builder field once; all fields are ints, a boolean or Strings, so later changes to
   * the same Builder never reach an already built instance.
   */
  private AppUpdate(Builder builder) {
    this.version = Builder.getVersion(builder);
    this.url = Builder.getUrl(builder);
    this.versionCode = Builder.getVersionCode(builder);
    this.md5 = Builder.getMd5(builder);
    this.description = Builder.getDescription(builder);
    this.downloadPath = Builder.getDownloadPath(builder);
    this.fileName = Builder.getFileName(builder);
    this.tip = Builder.getTip(builder);
    this.titleRes = Builder.getTitleRes(builder);
    this.contentLabelRes = Builder.getContentLabelRes(builder);
    this.textRes = Builder.getTextRes(builder);
    this.laterRes = Builder.getLaterRes(builder);
    this.positiveColor = Builder.getPositiveColor(builder);
    this.negativeColor = Builder.getNegativeColor(builder);
    this.contentColor = Builder.getContentColor(builder);
    this.forceUpdate = Builder.isForceUpdate(builder);
    this.layoutRes = Builder.getLayoutRes(builder);
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing written below is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must mirror the Parcel constructor exactly; e.g. writing url before version
    // but reading version first would swap the two strings silently.
    dest.writeString(this.version);
    dest.writeString(this.url);
    dest.writeInt(this.versionCode);
    dest.writeString(this.md5);
    dest.writeString(this.description);
    dest.writeString(this.downloadPath);
    dest.writeString(this.fileName);
    dest.writeString(this.tip);
    dest.writeInt(this.titleRes);
    dest.writeInt(this.contentLabelRes);
    dest.writeInt(this.textRes);
    dest.writeInt(this.laterRes);
    dest.writeInt(this.positiveColor);
    dest.writeInt(this.negativeColor);
    dest.writeInt(this.contentColor);
    // Parcel has no plain boolean write here, so true is stored as byte 1 and false as 0; the
    // constructor turns any nonzero byte back into true.
    dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
    dest.writeInt(this.layoutRes);
  }

  /**
   * Rebuilds an instance from a Parcel by reading values in the order writeToParcel wrote them;
   * used only through CREATOR.
   */
  protected AppUpdate(Parcel in) {
    this.version = in.readString();
    this.url = in.readString();
    this.versionCode = in.readInt();
    this.md5 = in.readString();
    this.description = in.readString();
    this.downloadPath = in.readString();
    this.fileName = in.readString();
    this.tip = in.readString();
    this.titleRes = in.readInt();
    this.contentLabelRes = in.readInt();
    this.textRes = in.readInt();
    this.laterRes = in.readInt();
    this.positiveColor = in.readInt();
    this.negativeColor = in.readInt();
    this.contentColor = in.readInt();
    this.forceUpdate = in.readByte() != 0;
    this.layoutRes = in.readInt();
  }

  /**
   * Android finds this public static field named CREATOR by reflection when unparceling; renaming
   * it breaks reading AppUpdate from Intents.
   */
  public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
    @Override
    public AppUpdate createFromParcel(Parcel source) {
      return new AppUpdate(source);
    }

    @Override
    public AppUpdate[] newArray(int size) {
      return new AppUpdate[size];
    }
  };

  public int getContentColor() {
    return contentColor;
  }

  public int getLayoutRes() {
    return layoutRes;
  }

  public int getTextRes() {
    return textRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public String getVersion() {
    return version;
  }

  public String getTip() {
    return tip;
  }

  public String getDescription() {
    return description;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public String getFileName() {
    return fileName;
  }

  public String getUrl() {
    return url;
  }

  public String getDownloadPath() {
    return downloadPath;
  }

  public int getNegativeColor() {
    return negativeColor;
  }

  public int getLaterRes() {
    return laterRes;
  }

  public int getPositiveColor() {
    return positiveColor;
  }

  public int getContentLabelRes() {
    return contentLabelRes;
  }

  public String getMd5() {
    return md5;
  }

  /**
   * Collects values through chained setters; version, description, url, fileName and md5 stay null
   * unless set, while the rest start from the defaults below.
   */
  public static class Builder {
    private String version;
    /**
     * A version code of 0 means no code was set.
     */
    private int versionCode = 0;
    private String description;
    private String url;
    /**
     * Default target directory when setDownloadPath is never called.
     */
    private String downloadPath = "/download/";
    private String fileName;
    /**
     * Tip starts as an empty string, unlike description, which starts null.
     */
    private String tip = "";
    private int titleRes = R.string.update_title;
    private int contentLabelRes = R.string.update_content_lb;
    private int textRes = R.string.update_text;
    private int laterRes = R.string.update_later;
    /**
     * All three colors share the same default color resource until set separately.
     */
    private int positiveColor = R.color.color_blue;
    private int negativeColor = R.color.color_blue;
    private int contentColor = R.color.color_blue;
    private boolean forceUpdate = true;
    private int layoutRes = R.layout.dialog_update;
    private String md5;

    /**
     * These static getters take the builder as an argument and are package-private, so AppUpdate's
     * constructor can read Builder state without public getters on Builder.
     */
    static String getTip(Builder builder) {
      return builder.tip;
    }

    static String getDescription(Builder builder) {
      return builder.description;
    }

    static int getVersionCode(Builder builder) {
      return builder.versionCode;
    }

    static boolean isForceUpdate(Builder builder) {
      return builder.forceUpdate;
    }

    static String getFileName(Builder builder) {
      return builder.fileName;
    }

    static String getUrl(Builder builder) {
      return builder.url;
    }

    static String getVersion(Builder builder) {
      return builder.version;
    }

    static String getDownloadPath(Builder builder) {
      return builder.downloadPath;
    }

    static int getNegativeColor(Builder builder) {
      return builder.negativeColor;
    }

    static int getLaterRes(Builder builder) {
      return builder.laterRes;
    }

    static int getPositiveColor(Builder builder) {
      return builder.positiveColor;
    }

    static int getContentLabelRes(Builder builder) {
      return builder.contentLabelRes;
    }

    static String getMd5(Builder builder) {
      return builder.md5;
    }

    static int getContentColor(Builder builder) {
      return builder.contentColor;
    }

    static int getLayoutRes(Builder builder) {
      return builder.layoutRes;
    }

    static int getTextRes(Builder builder) {
      return builder.textRes;
    }

    static int getTitleRes(Builder builder) {
      return builder.titleRes;
    }

    /**
     * Each setter stores the value as given, with no checks, and returns this so calls can be
     * chained.
     */
    public Builder setNegativeColor(int negativeColor) {
      this.negativeColor = negativeColor;
      return this;
    }

    public Builder setPositiveColor(int positiveColor) {
      this.positiveColor = positiveColor;
      return this;
    }

    public Builder setContentLabelRes(int contentLabelRes) {
      this.contentLabelRes = contentLabelRes;
      return this;
    }

    public Builder setMd5(String md5) {
      this.md5 = md5;
      return this;
    }

    public Builder setContentColor(int contentColor) {
      this.contentColor = contentColor;
      return this;
    }

    public Builder setLayoutRes(int layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }

    public Builder setTextRes(int textRes) {
      this.textRes = textRes;
      return this;
    }

    public Builder setLaterRes(int laterRes) {
      this.laterRes = laterRes;
      return this;
    }

    public Builder setTitleRes(int titleRes) {
      this.titleRes = titleRes;
      return this;
    }

    /**
     * Does no validation, so url, version or fileName may be null in the result; each call returns
     * a new snapshot of the current values.
     */
    public AppUpdate build() {
      return new AppUpdate(this);
    }

    public Builder setTip(String tip) {
      this.tip = tip;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setVersionCode(int versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    public Builder setForceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
      return this;
    }

    public Builder setFileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setVersion(String version) {
      this.version = version;
      return this;
    }

    public Builder setDownloadPath(String downloadPath) {
      this.downloadPath = downloadPath;
      return this;
    }
  }
}
