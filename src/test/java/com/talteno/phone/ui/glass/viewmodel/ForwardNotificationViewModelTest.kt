package com.talteno.phone.ui.glass.viewmodel

import adapter.AppListAdapter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.talteno.base.views.SwitchButton
import com.talteno.phone.R
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.utils.AppConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forwarding page's data: the per-app list from the installed apps, the saved map and
 * RemoteConfig's default apps, and a row's switch saving its app's choice. The view model needs no
 * dependencies, so it is built directly (the Hilt component cannot run yet).
 */
@RunWith(RobolectricTestRunner::class)
class ForwardNotificationViewModelTest {

    private fun install(pkg: String, label: String) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun appListMergesDefaultsAndTheToggleIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        DataStoreUtils.init(app)
        AppConfig.setContext(app)
        install("com.tencent.mm", "WeChat")
        install("org.example.notes", "Notes")
        val viewModel = ForwardNotificationViewModel()
        val effects = mutableListOf<ForwardNotificationSideEffect>()
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        viewModel.getAppInfoList()
        val deadline = System.currentTimeMillis() + 10_000
        while (effects.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(ForwardNotificationSideEffect.HideLoading), effects)
        val list = viewModel.container.stateFlow.value.appInfoList!!
        // The default app forwards and comes first.
        assertEquals("com.tencent.mm", list.first().packageName)
        assertTrue(list.first().forward)
        assertTrue(AppConfig.getForwardAppInfoMap()["com.tencent.mm"]!!.forward)

        // Turning a row's switch on saves that app's choice.
        val notes = list.indexOfFirst { it.packageName == "org.example.notes" }
        val adapter = AppListAdapter(list)
        val parent = FrameLayout(app.apply { setTheme(R.style.AppTheme) })
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, notes)
        holder.binding.sbMessageForward.performClick()
        assertTrue(AppConfig.getForwardAppInfoMap()["org.example.notes"]!!.forward)
        assertTrue((holder.binding.sbMessageForward as SwitchButton).isChecked)
    }
}
