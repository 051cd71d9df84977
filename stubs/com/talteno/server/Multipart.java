// Part of the app-server stand-in: reads the parts of a multipart/form-data upload.
package com.talteno.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    /** The parts by form name; a part without a file name keeps its bytes as text. */
    static Map<String, AppServer.Part> parse(byte[] raw, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, AppServer.Part> parts = new HashMap<>();
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(raw, delimiter, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            AppServer.Part part = new AppServer.Part();
            String name = attribute(headers, "name");
            part.fileName = attribute(headers, "filename");
            int bodyStart = headerEnd + 4;
            int bodyEnd = next - 2; // the CRLF before the delimiter
            part.bytes = java.util.Arrays.copyOfRange(raw, bodyStart, Math.max(bodyStart, bodyEnd));
            if (name != null) parts.put(name, part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
