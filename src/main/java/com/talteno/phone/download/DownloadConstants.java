/*
 * Holds no members, so it offers no constants yet.
 */
package com.talteno.phone.download;

public final class DownloadConstants {
}
