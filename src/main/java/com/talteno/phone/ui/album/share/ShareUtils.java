/*
 * Final class that declares no members.
 */
package com.talteno.phone.ui.album.share;

public final class ShareUtils {
}
