/*
 * Groups thin static wrappers around platform calls that exist only from a given API level, with
 * one nested holder class per level. Each wrapper forwards its arguments unchanged and returns the
 * platform result. @RequiresApi on each holder states the minimum level a caller must have checked
 * before using it.
 */
package app.compat;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import annotation.DoNotInline;
import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresApi;
import annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompatHelper {
    /**
     * Private constructor, because the class only namespaces the holders.
     */
    private CompatHelper() {}

    /**
     * Wraps Resources.getValueForDensity, which fills outValue for resource id at the given screen
     * density; resolveRefs asks the platform to follow references to their final value.
     */
    @RequiresApi(15)
    public static class ResourcesApi15Impl {
        private ResourcesApi15Impl() {}

        @DoNotInline
        public static void getValueForDensity(
                @NonNull Resources res,
                int id,
                int density,
                @NonNull TypedValue outValue,
                boolean resolveRefs) {
            res.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }

    /**
     * Wraps ObjectAnimator.setAutoCancel; with true, starting this animator cancels any running
     * animation on the same target and properties.
     */
    @RequiresApi(18)
    public static class ObjectAnimatorApi18Impl {
        private ObjectAnimatorApi18Impl() {}

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator animator, boolean cancel) {
            animator.setAutoCancel(cancel);
        }
    }

    /**
     * Wraps drawable inflation from XML with an optional Theme, and reading a TypedArray's
     * configuration-change mask.
     */
    @RequiresApi(21)
    public static class DrawableApi21Impl {
        private DrawableApi21Impl() {}

        @NonNull
        @DoNotInline
        public static Drawable createFromXmlInner(
                @NonNull Resources r,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws XmlPullParserException, IOException {
            // The parser must already be positioned at the drawable's tag; XML and I/O errors
            // propagate as the declared exceptions.
            return Drawable.createFromXmlInner(r, parser, attrs, theme);
        }

        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray ta) {
            // Returns the configuration-change bits whose change would alter the values held in
            // this TypedArray.
            return ta.getChangingConfigurations();
        }

        @DoNotInline
        public static void inflate(
                @NonNull Drawable drawable,
                @NonNull Resources r,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws XmlPullParserException, IOException {
            // Inflates an existing drawable instance in place from the parser's attributes rather
            // than creating a new one.
            drawable.inflate(r, parser, attrs, theme);
        }
    }
}
