/*
 * Groupie row for one feedback issue type inside a grouped card. The row's place in the list picks
 * its background shape, and a click opens the submit screen for a leaf issue or a further issue
 * list otherwise.
 */
package com.talteno.phone.ui.user

import android.content.Context
import android.view.View
import com.talteno.phone.R
import com.talteno.phone.data.model.response.FeedbackConfig
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.IssueBinding

data class ItemIssue(
    private val context: Context,
    private val data: FeedbackConfig.IssueType,
    private val index: Int,
    private val listSize: Int,
) : BindableItem<IssueBinding>() {
    init {
        extras["inset_type"] = "inset"
    }

    private fun handleItemClick(item: ItemIssue, view: View) {
        if (item.data.leaf) {
            FeedbackIssueSubmitActivity.start(item.context, item.data)
        } else {
            FeedbackIssueListActivity.start(item.context, item.data)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_issue
    }

    override fun bind(viewBinding: IssueBinding, position: Int) {
        viewBinding.tvIssueName.text = data.title
        // The single-row case must come first, because with listSize 1 index 0 is both first and
        // last. For example, index 2 of 5 gets the middle shape with a divider, while index 4 gets
        // the bottom shape and no divider.
        when {
            listSize == 1 -> {
                viewBinding.container.setBackgroundResource(R.drawable.bg_my_black_small)
                viewBinding.layoutIssueDivider.divider.visibility = View.GONE
            }

            index == 0 -> {
                viewBinding.container.setBackgroundResource(R.drawable.bg_my_black_small_top)
                viewBinding.layoutIssueDivider.divider.visibility = View.VISIBLE
            }

            index == listSize - 1 -> {
                viewBinding.container.setBackgroundResource(R.drawable.bg_my_black_small_bottom)
                viewBinding.layoutIssueDivider.divider.visibility = View.GONE
            }

            else -> {
                viewBinding.container.setBackgroundResource(R.drawable.bg_my_black_small_middle)
                viewBinding.layoutIssueDivider.divider.visibility = View.VISIBLE
            }
        }
        viewBinding.root.setOnClickListener { handleItemClick(this, it) }
    }

    override fun initializeViewBinding(view: View): IssueBinding {
        return IssueBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity rests only on the issue's value, so Groupie diffing treats rows with equal
        // values as the same item even when title, index or listSize differ.
        return other is ItemIssue && this.data.value == other.data.value
    }
}
