/*
 * Serializable holder of one file path, passed to FileUploader, whose callbacks hand the same
 * instance back.
 */
package com.talteno.phone.data.ap.utils.v1.file.bean;

import java.io.Serializable;

/**
 * A file on the phone to send to the glasses, read from fileInfos.json by path.
 */
public class LwkFileInfo implements Serializable {
	private String filePath;

	public LwkFileInfo(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
