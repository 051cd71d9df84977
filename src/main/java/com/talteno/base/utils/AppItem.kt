/*
 * Sorted by compareTo, an app that forwards comes before one that does not, even with a larger
 * order; names break the remaining ties with String.compareTo, which is case-sensitive, so "Zoo"
 * sorts before "apple".
 */
package com.talteno.base.utils

import android.graphics.drawable.Drawable

/**
 * An installed app in the notification forwarding list, with its forwarding choice. Apps that
 * forward sort first, then by order, then by name.
 */
class AppItem(
    var name: String,
    val packageName: String,
    val icon: Drawable?
) : Comparable<AppItem> {
    var forward: Boolean = false
    var order: Int = 0

    /** 0 for apps that forward, 1 for the rest. */
    val sortKey: Int
        get() = if (forward) 0 else 1

    override fun compareTo(other: AppItem): Int {
        if (sortKey != other.sortKey) return sortKey.compareTo(other.sortKey)
        if (order != other.order) return order.compareTo(other.order)
        return name.compareTo(other.name)
    }
}
