package com.talteno.phone.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFeedbackMainBinding
import app.databinding.IssueHeaderBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.FeedbackConfig
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sub-kinds of an issue kind that is not a leaf, under a header; each row opens the submit form
 * or, for a further level, another such list.
 */
@AndroidEntryPoint
class FeedbackIssueListActivity : Hilt_FeedbackIssueListActivity() {

    companion object {
        const val EXTRA_ISSUE_TYPE = "EXTRA_ISSUE_TYPE"

        fun start(context: Context, issueType: FeedbackConfig.IssueType) {
            val intent = Intent(context, FeedbackIssueListActivity::class.java)
            // Started from an ItemIssue, which holds a context that need not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_ISSUE_TYPE, issueType)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: FragmentFeedbackMainBinding

    override fun getPageNameResId(): Int = R.string.page_name_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentFeedbackMainBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        val issueType = intent.getParcelableExtra<FeedbackConfig.IssueType>(EXTRA_ISSUE_TYPE)
        binding.tvToolbarTitle.text = issueType?.title
        binding.toolbar.setNavigationOnClickListener { finish() }

        val children = issueType?.children ?: emptyList()
        val adapter = GroupieAdapter()
        adapter.add(IssueHeaderItem(getString(R.string.feedback_issue_list_label)))
        adapter.addAll(children.mapIndexed { index, issue -> ItemIssue(applicationContext, issue, index, children.size) })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The label above the sub-kinds.
     */
    private class IssueHeaderItem(private val label: String) : BindableItem<IssueHeaderBinding>() {
        override fun getLayout(): Int = R.layout.item_issue_header

        override fun bind(viewBinding: IssueHeaderBinding, position: Int) {
            viewBinding.tvCardLabel.text = label
        }

        override fun initializeViewBinding(view: View): IssueHeaderBinding = IssueHeaderBinding.bind(view)
    }
}
