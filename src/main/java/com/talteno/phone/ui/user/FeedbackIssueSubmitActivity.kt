/*
 * Activity for submitting one chosen feedback issue, whose content is a nav host loaded with the
 * feedback_submit graph. Callers open it through start, which puts the chosen IssueType into the
 * intent under EXTRA_ISSUE. getViewModel returns null, so no view model is supplied.
 */
package com.talteno.phone.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.response.FeedbackConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IssueSubmitBinding

@AndroidEntryPoint
class FeedbackIssueSubmitActivity : Hilt_FeedbackIssueSubmitActivity() {

    companion object {
        /**
         * Intent key under which start stores the IssueType passed to it.
         */
        const val EXTRA_ISSUE = "EXTRA_ISSUE"

        fun start(context: Context, issue: FeedbackConfig.IssueType) {
            val intent = Intent(context, FeedbackIssueSubmitActivity::class.java)
            // NEW_TASK lets start work with any Context, including a non-activity one such as the
            // one ItemIssue holds.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_ISSUE, issue)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: IssueSubmitBinding


    override fun getPageNameResId() = R.string.page_name_feedback_submit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IssueSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showNavHost(R.id.my_nav_host_fragment, R.navigation.feedback_submit, savedInstanceState)
    }

    override fun getViewModel(): BaseViewModel2? = null
}
