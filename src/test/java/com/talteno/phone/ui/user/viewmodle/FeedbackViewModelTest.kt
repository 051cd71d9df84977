package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.IssueBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.FeedbackConfig
import com.talteno.phone.ui.user.FeedbackIssueListActivity
import com.talteno.phone.ui.user.ItemIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A feedback kind with sub-kinds (the server stand-in's kinds are all leaves, so FeedbackScreensTest
 * shows only leaves): its row opens the list of its sub-kinds.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Binds the row for issue and taps it; returns the activity it started. */
    private fun tap(issue: FeedbackConfig.IssueType): android.content.Intent {
        val binding = IssueBinding.inflate(android.view.LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)))
        ItemIssue(app, issue, 0, 1).bind(binding, 0)
        binding.root.performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun kindWithSubKindsOpensTheirList() {
        val leaf = FeedbackConfig.IssueType("connect", "连接问题", true, null)
        val parent = FeedbackConfig.IssueType("glasses", "眼镜", false, listOf(leaf))
        val list = tap(parent)
        assertEquals(FeedbackIssueListActivity::class.java.name, list.component!!.className)
        assertTrue(list.hasExtra(FeedbackIssueListActivity.EXTRA_ISSUE_TYPE))
    }
}
