package com.talteno.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.talteno.phone.ui.main.item.NoPermissionRoadBookItem;
import com.talteno.phone.view.BigImageProgressIndicator;
import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stand-ins for unserved libraries do their work: lists bind, pickers pick, sign-in answers. */
@RunWith(RobolectricTestRunner.class)
public class StandInLibrariesTest {

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void groupieAdapterBindsTheAppsItemsThroughTheirBindings() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    int[] clicks = {0};
    GroupieAdapter adapter = new GroupieAdapter();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
    NoPermissionRoadBookItem item = new NoPermissionRoadBookItem(activity, () -> clicks[0]++);
    adapter.update(Collections.singletonList(item));
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    assertEquals(1, adapter.getItemCount());
    assertEquals("inset", adapter.getItem(0).getExtras().get("inset_type"));
    assertEquals(1, list.getChildCount());
    list.getChildAt(0).findViewById(R.id.btn_use).performClick();
    assertEquals(1, clicks[0]);
    // A second item stands for the same row (isSameAs is true), so update keeps one row.
    adapter.update(Collections.singletonList(new NoPermissionRoadBookItem(activity, () -> clicks[0] += 10)));
    assertEquals(1, adapter.getItemCount());
  }

  @Test
  public void progressIndicatorShowsProgressOnThePie() {
    BigImageViewer.initialize(GlideImageLoader.with(RuntimeEnvironment.getApplication()));
    BigImageView parent = new BigImageView(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    BigImageProgressIndicator indicator = new BigImageProgressIndicator();
    ProgressPieView pie = (ProgressPieView) indicator.getView(parent);
    indicator.onProgress(40);
    assertEquals(40, pie.getProgress());
    assertEquals("40%", pie.getText());
    indicator.onProgress(140);
    assertEquals(40, pie.getProgress());
  }

  @Test
  public void pickersHandBackTheValueOnTheWheel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Object[] picked = new Object[3];

    NumberPicker numbers = new NumberPicker(activity);
    numbers.setRange(15, 99, 1);
    numbers.setDefaultValue(25);
    numbers.setFormatter(item -> item + " cm");
    numbers.setOnNumberPickedListener((position, item) -> {
      picked[0] = position;
      picked[1] = item;
    });
    numbers.show();
    assertEquals("25 cm", numbers.getWheelView().formatItem(numbers.getWheelView().getCurrentItem()));
    numbers.getWheelView().scrollBy(2);
    numbers.getOkView().performClick();
    assertEquals(12, picked[0]);
    assertEquals(27, picked[1]);
    assertFalse(numbers.isShowing());

    OptionPicker options = new OptionPicker(activity);
    options.setData(Arrays.asList("male", "female"));
    options.setDefaultPosition(1);
    options.setOnOptionPickedListener((position, item) -> picked[2] = item);
    options.show();
    options.getOkView().performClick();
    assertEquals("female", picked[2]);

    AddressPicker address = new AddressPicker(activity);
    address.setAddressMode(0);
    address.setDefaultValue("440000", "深圳市", "");
    List<String> names = new ArrayList<>();
    address.setOnAddressPickedListener((province, city, county) -> {
      names.add(province.getName());
      names.add(city.getName());
      names.add(county.getName());
    });
    address.show();
    address.getOkView().performClick();
    assertEquals(Arrays.asList("广东省", "深圳市", "罗湖区"), names);

    // Moving the province wheel refills the cities; with two wheels the county is null.
    AddressPicker twoWheels = new AddressPicker(activity);
    twoWheels.setAddressMode(1);
    Object[] last = new Object[3];
    twoWheels.setOnAddressPickedListener((province, city, county) -> {
      last[0] = province.getName();
      last[1] = city.getName();
      last[2] = county;
    });
    twoWheels.show();
    twoWheels.getFirstWheelView().scrollBy(2);
    twoWheels.getCancelView().performClick();
    assertNull(last[0]);
    twoWheels.show();
    twoWheels.getOkView().performClick();
    assertEquals("浙江省", last[0]);
    assertEquals("杭州市", last[1]);
    assertNull(last[2]);
  }

  @Test
  public void smsCodeIsCheckedAgainstTheOneSent() throws Exception {
    String[] sent = new String[1];
    UMSMS.getVerificationCode("13800000000", "SMS_1", new UMSMSCodeListener() {
      @Override public void getCodeSuccess(String ret) { sent[0] = "ok"; }
      @Override public void getCodeFailed(int code, String msg) { sent[0] = "failed"; }
    });
    assertNull("the answer comes later, not inside the call", sent[0]);
    idle();
    assertEquals("ok", sent[0]);
    String code = UMSMS.getSentCode("13800000000");
    assertEquals(6, code.length());

    List<String> results = new ArrayList<>();
    UMSMSCheckListener check = new UMSMSCheckListener() {
      @Override public void checkCodeSuccess(String ret) { results.add(ret); }
      @Override public void checkCodeFailed(int code, String msg) { results.add("failed " + code); }
    };
    String wrong = code.equals("000000") ? "111111" : "000000";
    UMSMS.commitVerificationCode("13800000000", wrong, check);
    UMSMS.commitVerificationCode("13800000000", code, check);
    UMSMS.commitVerificationCode("13900000000", code, check);
    idle();
    assertFalse(new JSONObject(results.get(0)).getJSONObject("data").getBoolean("verifyStatus"));
    JSONObject right = new JSONObject(results.get(1));
    assertEquals(200, right.getInt("code"));
    assertTrue(right.getBoolean("success"));
    assertTrue(right.getJSONObject("data").getBoolean("verifyStatus"));
    assertTrue(results.get(2).startsWith("failed"));
  }

  @Test
  public void oneKeyCheckAnswersAsSetAndWechatAsSetUp() {
    List<String> codes = new ArrayList<>();
    UMTokenResultListener listener = new UMTokenResultListener() {
      @Override public void onTokenSuccess(String ret) { codes.add("ok " + UMTokenRet.fromJson(ret).getCode()); }
      @Override public void onTokenFailed(String ret) { codes.add("failed " + UMTokenRet.fromJson(ret).getCode()); }
    };
    UMVerifyHelper helper = UMVerifyHelper.getInstance(RuntimeEnvironment.getApplication(), listener);
    helper.setAuthSDKInfo("secret");
    helper.checkEnvAvailable(2);
    idle();
    UMVerifyHelper.envAvailable = true;
    try {
      helper.checkEnvAvailable(2);
      idle();
    } finally {
      UMVerifyHelper.envAvailable = false;
    }
    assertEquals(Arrays.asList("failed 600025", "ok 600024"), codes);

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> events = new ArrayList<>();
    UMAuthListener auth = new UMAuthListener() {
      @Override public void onStart(SHARE_MEDIA platform) { events.add("start " + platform); }
      @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        events.add("complete " + data.get("openid"));
      }
      @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) { events.add("error " + t.getMessage()); }
      @Override public void onCancel(SHARE_MEDIA platform, int action) { events.add("cancel"); }
    };
    UMShareAPI api = UMShareAPI.get(activity);
    api.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, auth);
    idle();
    UMShareAPI.setUpProfile(Collections.singletonMap("openid", "o-1"));
    api.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, auth);
    idle();
    UMShareAPI.setUpError("2008");
    api.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, auth);
    idle();
    UMShareAPI.setUpCancel();
    assertEquals(Arrays.asList("start WEIXIN", "cancel", "start WEIXIN", "complete o-1",
        "start WEIXIN", "error 2008"), events);
    assertNotNull(api);
  }
}
