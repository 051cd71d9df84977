/*
 * Streams a local file to the glasses over a TCP socket and reports each stage through
 * FileUploadCallback: onStart, onProgress after each buffer, then onSuccess or onError. The upload
 * thread opens the file and the socket together, writes the encoded header message and the raw
 * bytes, and then blocks for the single reply. Any exception at any step, a non-zero reply code
 * included, ends in onError. Call setCallback before upload, since the thread reads the field as
 * it goes.
 */
package com.talteno.phone.data.ap.utils.v1.file;

import com.talteno.base.utils.LogUtils;
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo;
import com.talteno.phone.data.app.utils.v1.protocol.BinaryProtocolCodec;
import com.talteno.phone.data.app.utils.v1.protocol.Message2;
import com.talteno.phone.data.app.utils.v1.protocol.Status;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends one file to the glasses' upload port over their hotspot, on a thread of its own. The wire
 * format is BinaryProtocolCodec: an upload message (command 1, JSON body with fileName and
 * fileSize), then the file's raw bytes; the glasses answer with one message whose JSON body holds
 * "code" (0 when the whole file arrived).
 */
public class FileUploader {
	public static final byte COMMAND_UPLOAD = 1;
	public static final byte CONTENT_TYPE_JSON = 1;
	/**
	 * Used both for connecting and, after the file is sent, as the read timeout while waiting for
	 * the reply.
	 */
	private static final int CONNECT_TIMEOUT_MS = 10000;
	private static final int BUFFER_SIZE = 8192;

	private final LwkFileInfo fileInfo;
	private final BinaryProtocolCodec codec = new BinaryProtocolCodec();
	private FileUploadCallback callback;

	public interface FileUploadCallback {
		void onStart();

		void onProgress(LwkFileInfo fileInfo, long progress, long total);

		void onSuccess(LwkFileInfo fileInfo);

		void onError(Throwable throwable, LwkFileInfo fileInfo);
	}

	public FileUploader(LwkFileInfo fileInfo) {
		this.fileInfo = fileInfo;
	}

	public void setCallback(FileUploadCallback callback) {
		this.callback = callback;
	}

	/**
	 * Starts the upload to host:port and returns at once; the callback hears the outcome from the
	 * upload thread.
	 */
	public void upload(String host, int port) {
		// Each call starts a new thread, so two calls on one uploader run concurrently and share
		// its callback.
		new Thread(() -> run(host, port), "FileUploader").start();
	}

	private void run(String host, int port) {
		File file = new File(fileInfo.getFilePath());
		// onStart fires even when the file cannot be opened; that case then ends in onError.
		if (callback != null) callback.onStart();
		// The file is opened first: a missing file fails before the glasses hear of it.
		try (InputStream in = new FileInputStream(file); Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
			OutputStream out = socket.getOutputStream();
			JSONObject head = new JSONObject();
			head.put("fileName", file.getName());
			head.put("fileSize", file.length());
			out.write(codec.encode(new UploadMessage(head.toString())));
			long total = file.length();
			long sent = 0;
			byte[] buffer = new byte[BUFFER_SIZE];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				sent += n;
				// Called once per buffer on this thread; a 20000-byte file gives progress 8192,
				// 16384, then 20000 of 20000.
				if (callback != null) callback.onProgress(fileInfo, sent, total);
			}
			// Flushed before the read, so that all file bytes are on the wire while the thread
			// waits for the answer.
			out.flush();
			// Without a read timeout, a peer that never answers would block this thread
			// indefinitely. Here the read fails after 10 seconds and the upload ends in onError.
			socket.setSoTimeout(CONNECT_TIMEOUT_MS);
			DataInputStream reply = new DataInputStream(socket.getInputStream());
			byte[] header = new byte[codec.getHeaderLength()];
			// readFully waits for the whole fixed-length header and throws EOFException if the
			// socket closes first.
			reply.readFully(header);
			Map<String, Object> headers = codec.decode(header);
			// The decoded body length sizes the reply buffer, which readFully then fills
			// completely.
			byte[] body = new byte[(Integer) headers.get(BinaryProtocolCodec.KEY_BODY_LENGTH)];
			reply.readFully(body);
			// A body without an integer code field throws JSONException, which also ends in
			// onError.
			int code = new JSONObject(new String(body, StandardCharsets.UTF_8)).getInt("code");
			if (code != 0) {
				throw new IllegalStateException("upload refused, code=" + code);
			}
			LogUtils.log("FileUploader, uploaded " + file.getName() + " (" + total + " bytes)");
			if (callback != null) callback.onSuccess(fileInfo);
		} catch (Exception e) {
			LogUtils.log("FileUploader, upload failed: " + e);
			if (callback != null) callback.onError(e, fileInfo);
		}
	}

	/**
	 * The request handed to codec.encode; the command and content type are fixed, and only the
	 * JSON body varies.
	 */
	private static class UploadMessage implements Message2 {
		private final String body;
		private Status status;

		UploadMessage(String body) {
			this.body = body;
		}

		@Override
		public byte getCommand() {
			return COMMAND_UPLOAD;
		}

		@Override
		public byte getContentType() {
			return CONTENT_TYPE_JSON;
		}

		@Override
		public String getBody() {
			return body;
		}

		@Override
		public void setStatus(Status status) {
			this.status = status;
		}
	}
}
