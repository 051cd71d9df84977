/*
 * Subclasses FileProvider without adding behaviour, so the manifest can declare a separate
 * provider.
 */
package com.talteno.phone.download;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {}
