/*
 * MIME type strings for sharing, kept in a source-retention annotation so they act as constants.
 */
package com.talteno.phone.ui.album.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareMimeTypes {
    String MIME_TEXT_PLAIN = "text/plain";
    String MIME_IMAGE_ALL = "image/*";
    String MIME_AUDIO_ALL = "audio/*";
    String MIME_VIDEO_ALL = "video/*";
    String MIME_ANY = "*/*";
}
