/*
 * Takes the activity and fragment classes from the single parameter type of each method on
 * ComponentRegistry's subcomponent interfaces. Abstract classes are dropped and duplicates
 * removed. Each activity is built; each fragment is added to a fresh WebActivity host. Every
 * Throwable is recorded, and one final assertion against an empty string lists every screen that
 * broke.
 */
package com.talteno.phone

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talteno.phone.ui.web.WebActivity
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every activity and fragment that the component code injects is created under Robolectric through
 * the program's own injection (LawkApplication's SingletonComponentImpl), and shows its layout.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenInjectionTest {

    /** The classes that the injector interfaces of a subcomponent take, of the given kind. */
    private fun <T> injected(component: Class<*>, kind: Class<T>): List<Class<out T>> =
        component.interfaces.flatMap { it.methods.toList() }
            .mapNotNull { it.parameterTypes.singleOrNull() }
            .filter { kind.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .map { it.asSubclass(kind) }
            .distinct()

    companion object {
        /** Made only by their nav graph (they read its arguments or NavController); the glasses
         * settings and OTA tests create them there. */
        private val IN_GRAPH_ONLY = setOf("GlassesSettingsMainFragment", "OtaFragment", "SecondOtaFragment", "TransferOtaFragment")
    }

    @Test
    fun everyInjectedScreenIsCreated() {
        val failed = mutableListOf<String>()
        for (activity in injected(ComponentRegistry.ActivitySubcomponent::class.java, Activity::class.java)) {
            try {
                // setup takes the activity through create, start and resume and makes it visible;
                // idling then runs work posted during those steps.
                Robolectric.buildActivity(activity).setup()
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: Throwable) {
                failed += "${activity.simpleName}: $e"
            }
        }
        // Screens in IN_GRAPH_ONLY are skipped here because outside their nav graph they would
        // fail for reasons unrelated to injection.
        for (fragment in injected(ComponentRegistry.FragmentSubcomponent::class.java, Fragment::class.java)
            .filter { it.simpleName !in IN_GRAPH_ONLY }) {
            try {
                // A fresh host for each fragment keeps one failure from leaving state that breaks
                // the next.
                val host: FragmentActivity = Robolectric.buildActivity(WebActivity::class.java).setup().get()
                // commitNow attaches the fragment synchronously, so its creation errors surface
                // inside this try. newInstance needs a no-argument constructor.
                host.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment.getDeclaredConstructor().newInstance())
                    .commitNow()
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: Throwable) {
                failed += "${fragment.simpleName}: $e"
            }
        }
        assertEquals("", failed.joinToString("\n"))
    }
}
