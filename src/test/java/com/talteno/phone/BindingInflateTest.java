package com.talteno.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;


import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding in the build inflates its layout under the app theme and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // BigImageView needs its loader, as the app sets it at start.
    BigImageViewer.initialize(GlideImageLoader.with(context));
    LayoutInflater inflater = LayoutInflater.from(context);
    File folder = new File(ViewBinding.class.getClassLoader().getResource("app/databinding").toURI());
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String name : folder.list()) {
      if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) {
        continue;
      }
      // main_activity's nav host creates the tabs' fragments, which need the app's Hilt component:
      // MainActivity's own start covers it.
      // The same holds for the live sports activities, which host SportsFragment and PoiSearchFragment,
      // and the glasses settings (OtaScreensTest starts it).
      if (name.equals("MainActivityBinding.class") || name.equals("ActivitySportsBinding.class")
          || name.equals("ActivityPoiSearchBinding.class") || name.equals("ActivityGlassesSettingsBinding.class")) {
        continue;
      }
      Class<?> type = Class.forName("app.databinding." + name.replace(".class", ""));
      count++;
      try {
        ViewBinding binding;
        try {
          binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException mergeLayout) {
          Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
        }
        View root = binding.getRoot();
        assertTrue(root != null);
      } catch (Exception e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    assertTrue("no binding found", count > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
