package com.talteno.phone.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kinds of issue a user can give feedback on.
 */
class FeedbackConfig {
    /**
     * One kind of issue: its value, its title and whether it is a leaf (has no sub-kinds); a kind
     * that is not a leaf lists its sub-kinds in children.
     */
    @Parcelize
    data class IssueType(
        val value: String,
        val title: String,
        val leaf: Boolean,
        val children: List<IssueType>? = null,
    ) : Parcelable
}
