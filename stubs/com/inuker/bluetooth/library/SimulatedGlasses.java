// Stand-in for a pair of glasses behind the BluetoothKit stand-in: discovery, bonding, GATT link and the app's framed command table.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One simulated pair of glasses. Packets are read and written with the app's header (version,
 * type 0 start / 4 data / 1 end, command, child, count, index, 4-byte request id and 2-byte length,
 * big-endian); every request is answered with a JSON body holding "code" and the fields its caller
 * reads, computed from the glasses' own state. Callbacks arrive on the main looper, a little later.
 */
public class SimulatedGlasses {

    /** How the glasses answer: normally, with errorCode, with a body lacking "code", or not at all. */
    public enum Answer { NORMAL, ERROR_CODE, NO_CODE, SILENT }

    private static SimulatedGlasses instance;

    /** The advertised name; it carries the scan prefix the app looks for (RemoteConfig's BLE prefixes). */
    public String name = "LWK_GLASSES_0001";
    public String classicMac = "00:11:22:33:44:55";
    public String leMac = "00:11:22:33:44:56";
    public Answer answer = Answer.NORMAL;
    public int errorCode = 5;
    public long delayMs = 20;

    /** The glasses' state. */
    public int power = 87;
    public int imageCount = 3;
    public int videoCount = 2;
    public final JSONObject settings = new JSONObject();
    public String deviceId = "LWK2026000001";
    public String boundUserId;
    public String firmwareVersion = "1.0.0";
    public String appVersion = "1.2.0";
    public String imei = "860000000000001";
    public JSONObject pendingOta;
    public int sportState = 0; // 0 idle, 1 running, 2 paused
    public int sportMode;
    public String routeId;
    public long sportStartTime;
    private long sportStartUptime;
    public final List<JSONObject> notifications = new ArrayList<>();
    /** The hotspot the glasses open when asked (5/0) and close (5/1). */
    public String hotspotSsid = "LAWK_AP_0001";
    public String hotspotPassword = "lawk2026";
    public boolean hotspotOpen;
    public final List<byte[]> received = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private final Map<String, Incoming> incoming = new HashMap<>();
    private SearchResponse searching;
    private BleNotifyResponse subscriber;
    private boolean connected;
    private int mtu = 23;

    public static synchronized SimulatedGlasses get() {
        if (instance == null) instance = new SimulatedGlasses();
        return instance;
    }

    /** A fresh pair of glasses, for the next run. */
    public static synchronized void reset() {
        instance = new SimulatedGlasses();
    }

    public boolean isConnected() {
        return connected;
    }

    private void later(Runnable r) {
        handler.postDelayed(r, delayMs);
    }

    // ---- discovery: the classic and the LE side of the same glasses ----

    void search(SearchRequest request, SearchResponse response) {
        searching = response;
        later(() -> {
            response.onSearchStarted();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // The classic inquiry and the LE scan report apart, as a radio does.
            if (request.classicDuration > 0) {
                later(() -> response.onDeviceFounded(new SearchResult(typed(adapter.getRemoteDevice(classicMac), BluetoothDevice.DEVICE_TYPE_CLASSIC), -50, new byte[0], name)));
            }
            if (request.leDuration > 0) {
                handler.postDelayed(() -> response.onDeviceFounded(new SearchResult(typed(adapter.getRemoteDevice(leMac), BluetoothDevice.DEVICE_TYPE_LE), -48, advertising(), name)), 2 * delayMs);
            }
        });
        handler.postDelayed(() -> {
            if (searching == response) {
                searching = null;
                response.onSearchStopped();
            }
        }, Math.max(request.leDuration, request.classicDuration));
    }

    void stopSearch() {
        SearchResponse response = searching;
        searching = null;
        if (response != null) later(response::onSearchCanceled);
    }

    /** Flags, then the complete local name (AD type 0x09). */
    private byte[] advertising() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[3 + 2 + n.length];
        record[0] = 2; record[1] = 0x01; record[2] = 0x06;
        record[3] = (byte) (n.length + 1); record[4] = 0x09;
        System.arraycopy(n, 0, record, 5, n.length);
        return record;
    }

    // ---- bonding: a watcher registered means the phone asked to bond ----

    void addBondListener(BluetoothBondListener listener) {
        bondListeners.add(listener);
        later(() -> {
            bondEvent(BluetoothDevice.BOND_BONDING);
            later(() -> bondEvent(BluetoothDevice.BOND_BONDED));
        });
    }

    void removeBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    private void bondEvent(int state) {
        for (BluetoothBondListener l : new ArrayList<>(bondListeners)) l.onSyncInvoke(classicMac, state);
    }

    // ---- GATT link ----

    void connect(String mac, BleConnectResponse response) {
        later(() -> {
            boolean ours = leMac.equals(mac) || classicMac.equals(mac);
            connected = ours;
            response.onResponse(ours ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED,
                ours ? new BleGattProfile(Arrays.asList(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"))) : null);
        });
    }

    void disconnect(String mac) {
        connected = false;
        subscriber = null;
        incoming.clear();
    }

    void requestMtu(String mac, int requested, BleMtuResponse response) {
        later(() -> {
            mtu = Math.min(requested, 247);
            response.onResponse(Constants.REQUEST_SUCCESS, mtu);
        });
    }

    /** After a subscription the glasses send their state (3/0, request id 0) unasked. */
    void subscribe(String mac, UUID service, UUID character, BleNotifyResponse response) {
        subscriber = response;
        later(() -> {
            response.onResponse(Constants.REQUEST_SUCCESS);
            later(() -> reply(3, 0, 0, stateBody().toString()));
        });
    }

    void unsubscribe(String mac, BleUnnotifyResponse response) {
        subscriber = null;
        later(() -> response.onResponse(Constants.REQUEST_SUCCESS));
    }

    void write(String mac, byte[] value, BleWriteResponse response) {
        if (!connected) {
            later(() -> response.onResponse(Constants.REQUEST_FAILED));
            return;
        }
        received.add(value);
        later(() -> {
            response.onResponse(Constants.REQUEST_SUCCESS);
            receive(value);
        });
    }

    // ---- framing ----

    private static class Incoming {
        byte[][] parts;
    }

    private void receive(byte[] packet) {
        if (packet.length < 12) return;
        int type = packet[1];
        int cmd = packet[2];
        int child = packet[3];
        int count = packet[4] & 0xFF;
        int index = packet[5] & 0xFF;
        int requestId = ((packet[6] & 0xFF) << 24) | ((packet[7] & 0xFF) << 16) | ((packet[8] & 0xFF) << 8) | (packet[9] & 0xFF);
        int length = ((packet[10] & 0xFF) << 8) | (packet[11] & 0xFF);
        byte[] payload = Arrays.copyOfRange(packet, 12, 12 + length);
        String key = cmd + "-" + child + "-" + requestId;
        if (type == 0) {
            Incoming in = new Incoming();
            in.parts = new byte[Math.max(count, 1)][];
            in.parts[0] = payload;
            if (count <= 1) {
                answer(cmd, child, requestId, join(in));
            } else {
                incoming.put(key, in);
            }
        } else if (type == 4) {
            Incoming in = incoming.get(key);
            if (in != null && index < in.parts.length) in.parts[index] = payload;
        } else if (type == 1) {
            Incoming in = incoming.remove(key);
            if (in != null) answer(cmd, child, requestId, join(in));
        }
    }

    private static String join(Incoming in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : in.parts) {
            if (part == null) return null;
            out.write(part, 0, part.length);
        }
        return out.toString();
    }

    /** Frames body like the app: chunks of 50 bytes or MTU - 20, start / data / end packets. */
    private void reply(int cmd, int child, int requestId, String body) {
        BleNotifyResponse target = subscriber;
        if (target == null || !connected) return;
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        int chunk = mtu < 50 ? 50 : mtu - 20;
        int count = Math.max(1, (bytes.length + chunk - 1) / chunk);
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] part = Arrays.copyOfRange(bytes, i * chunk, Math.min(bytes.length, (i + 1) * chunk));
            packets.add(packet(i == 0 ? 0 : 4, cmd, child, count, i, requestId, part));
        }
        if (count > 1) packets.add(packet(1, cmd, child, count, 0, requestId, new byte[0]));
        for (byte[] p : packets) {
            target.onNotify(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"), p);
        }
    }

    private static byte[] packet(int type, int cmd, int child, int count, int index, int requestId, byte[] payload) {
        byte[] p = new byte[12 + payload.length];
        p[0] = 1; p[1] = (byte) type; p[2] = (byte) cmd; p[3] = (byte) child;
        p[4] = (byte) count; p[5] = (byte) index;
        p[6] = (byte) (requestId >>> 24); p[7] = (byte) (requestId >>> 16); p[8] = (byte) (requestId >>> 8); p[9] = (byte) requestId;
        p[10] = (byte) (payload.length >>> 8); p[11] = (byte) payload.length;
        System.arraycopy(payload, 0, p, 12, payload.length);
        return p;
    }

    // ---- the command table ----

    private void answer(int cmd, int child, int requestId, String request) {
        if (answer == Answer.SILENT) return;
        JSONObject body;
        try {
            JSONObject in = request == null || request.isEmpty() ? new JSONObject() : new JSONObject(request);
            body = handle(cmd, child, in);
            if (answer == Answer.ERROR_CODE) {
                body = new JSONObject().put("code", errorCode);
            } else if (answer == Answer.NO_CODE) {
                body.remove("code");
            }
        } catch (JSONException e) {
            body = new JSONObject();
            try {
                body.put("code", 400);
            } catch (JSONException ignored) {
            }
        }
        reply(cmd, child, requestId, body.toString());
    }

    private JSONObject stateBody() {
        try {
            return new JSONObject().put("code", 0).put("power", power).put("sportState", sportState);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject handle(int cmd, int child, JSONObject in) throws JSONException {
        JSONObject out = new JSONObject().put("code", 0);
        switch (cmd) {
            case 1:
                if (child == 0) {
                    out.put("power", power);
                    out.put("deviceName", name).put("version", firmwareVersion).put("appVersion", appVersion)
                        .put("imei", imei).put("mac", leMac).put("sn", deviceId);
                    for (java.util.Iterator<String> it = settings.keys(); it.hasNext(); ) {
                        String k = it.next();
                        out.put(k, settings.get(k));
                    }
                } else if (child == 2) {
                    // A media sync sends every unsynced photo and video on: all of them, 100 %.
                    imageCount = 0;
                    videoCount = 0;
                    out.put("progress", 100);
                } else {
                    out.put("imageCount", imageCount).put("videoCount", videoCount);
                }
                return out;
            case 2:
                // Each setting's fields are kept; the config (1/0) reports them back.
                for (java.util.Iterator<String> it = in.keys(); it.hasNext(); ) {
                    String k = it.next();
                    settings.put(k, in.get(k));
                }
                return out;
            case 3:
                return stateBody();
            case 4:
                return sport(child, in, out);
            case 5:
                hotspotOpen = child == 0;
                return hotspotOpen ? out.put("ssid", hotspotSsid).put("password", hotspotPassword) : out;
            case 7:
                return bind(child, in, out);
            case 8:
                pendingOta = in;
                if (child == 1) {
                    firmwareVersion = in.optString("version", firmwareVersion);
                    out.put("version", firmwareVersion);
                }
                return out;
            case 9:
                if (child == 1) settings.put("virtualHuman", in.optString("name"));
                else settings.remove("virtualHuman");
                return out;
            case 33:
                notifications.add(in);
                return out;
            default:
                return out.put("code", 404);
        }
    }

    private JSONObject sport(int child, JSONObject in, JSONObject out) throws JSONException {
        switch (child) {
            case 0:
                // A start while a sport runs is refused; while it is paused, a start resumes it.
                if (sportState == 1) return out.put("code", 1);
                if (sportState == 2) {
                    sportState = 1;
                    return out;
                }
                sportState = 1;
                sportMode = in.optInt("mode");
                routeId = in.has("route_id") ? in.getString("route_id") : null;
                sportStartTime = System.currentTimeMillis();
                sportStartUptime = android.os.SystemClock.uptimeMillis();
                return out;
            case 1:
                if (sportState != 1) return out.put("code", 1);
                sportState = 2;
                return out;
            case 2:
                if (sportState == 0) return out.put("code", 1);
                sportState = 0;
                // Under 10 m (at walking pace) the sport ends unrecorded: code 2.
                double walked = 1.2 * Math.max(0, android.os.SystemClock.uptimeMillis() - sportStartUptime) / 1000.0;
                if (walked < 10) return out.put("code", 2);
                upload((long) (walked / 1.2));
                return out;
            case 3:
            case 4:
                if (sportState == 0 && child == 3) return out.put("code", 1);
                // Walking pace: 1.2 m/s, 1.4 steps/s, 0.06 kcal/s since the start.
                double seconds = Math.max(0, android.os.SystemClock.uptimeMillis() - sportStartUptime) / 1000.0;
                return out.put("startTime", sportStartTime)
                    .put("speed", String.format(java.util.Locale.US, "%.1f", seconds > 0 ? 1.2 * 3.6 : 0.0))
                    .put("distance", 1.2 * seconds)
                    .put("step", (int) (1.4 * seconds))
                    .put("kcal", String.format(java.util.Locale.US, "%.1f", 0.06 * seconds))
                    .put("routeId", routeId);
            default:
                sportState = 0;
                return out;
        }
    }

    /**
     * Like glasses with their own SIM, hands the finished sport to the app's server (the
     * talteno.api.host setting) under the bound account: mode, times, distance (m), steps,
     * calories and a track from where the location stand-in puts the wearer, due east. Unbound or
     * unreachable, the sport stays on the glasses.
     */
    private void upload(long seconds) throws JSONException {
        if (boundUserId == null) return;
        String[] at = System.getProperty("baidu.location", "39.915119,116.403963").split(";")[0].split(",");
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        org.json.JSONArray points = new org.json.JSONArray();
        for (int i = 0; i <= 10; i++) {
            points.put(new org.json.JSONArray().put(lat).put(lng + 1.2 * seconds * i / 10 / (111320 * Math.cos(Math.toRadians(lat)))));
        }
        JSONObject sport = new JSONObject().put("accountId", boundUserId).put("sportMode", sportMode == 1 ? "RIDE" : "WALK")
            .put("startTime", sportStartTime).put("duration", seconds).put("distance", 1.2 * seconds)
            .put("stepNumber", (int) (1.4 * seconds)).put("calorie", 0.06 * seconds).put("points", points);
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("talteno.api.host", "http://127.0.0.1:8080/") + "glass/sport").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(sport.toString().getBytes(StandardCharsets.UTF_8));
            http.getInputStream().close();
        } catch (java.io.IOException e) {
            // No server: nothing is kept.
        }
    }

    private JSONObject bind(int child, JSONObject in, JSONObject out) throws JSONException {
        String userId = in.optString("userId");
        switch (child) {
            case 1:
                return out.put("deviceId", deviceId).put("msisdn", "8613800000000")
                    .put("iccId", "89860000000000000001").put("imsi", "460000000000001");
            case 2:
                out.put("action", boundUserId == null || boundUserId.equals(userId) ? "bind" : "replace");
                if (boundUserId == null) boundUserId = userId;
                return out;
            case 3:
                if (!userId.equals(boundUserId)) return out.put("code", 1);
                boundUserId = null;
                return out;
            default:
                boundUserId = userId;
                return out;
        }
    }

    // ---- the upload port the glasses serve on their hotspot, here on loopback ----

    /** Files received on the upload port, by name. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private java.net.ServerSocket uploadServer;

    /**
     * Serves the upload port on 127.0.0.1 (port 0 picks a free one) and returns the port. Each
     * connection carries a 7-byte header (version, command, content type, body length low byte
     * first), a JSON body with fileName and fileSize, then the file; the answer is one such message
     * with {"code":0}, or a non-zero code when the file came short or answer says so.
     */
    public synchronized int startUploadServer(int port) throws java.io.IOException {
        if (uploadServer == null) {
            uploadServer = new java.net.ServerSocket(port, 4, java.net.InetAddress.getLoopbackAddress());
            java.net.ServerSocket server = uploadServer;
            Thread t = new Thread(() -> {
                while (!server.isClosed()) {
                    try (java.net.Socket socket = server.accept()) {
                        receiveUpload(socket);
                    } catch (Exception ignored) {
                    }
                }
            }, "SimulatedGlassesUpload");
            t.setDaemon(true);
            t.start();
        }
        return uploadServer.getLocalPort();
    }

    public synchronized void stopUploadServer() throws java.io.IOException {
        if (uploadServer != null) uploadServer.close();
        uploadServer = null;
    }

    private void receiveUpload(java.net.Socket socket) throws Exception {
        java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
        byte[] header = new byte[7];
        in.readFully(header);
        int length = (header[3] & 0xFF) | ((header[4] & 0xFF) << 8) | ((header[5] & 0xFF) << 16) | ((header[6] & 0xFF) << 24);
        byte[] body = new byte[length];
        in.readFully(body);
        JSONObject head = new JSONObject(new String(body, StandardCharsets.UTF_8));
        long size = head.getLong("fileSize");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (file.size() < size && (n = in.read(buffer, 0, (int) Math.min(buffer.length, size - file.size()))) != -1) {
            file.write(buffer, 0, n);
        }
        int code = answer == Answer.ERROR_CODE ? errorCode : file.size() == size ? 0 : 1;
        if (code == 0) uploads.put(head.getString("fileName"), file.toByteArray());
        byte[] reply = new JSONObject().put("code", code).toString().getBytes(StandardCharsets.UTF_8);
        java.io.OutputStream out = socket.getOutputStream();
        out.write(new byte[]{1, header[1], header[2], (byte) reply.length, (byte) (reply.length >>> 8), (byte) (reply.length >>> 16), (byte) (reply.length >>> 24)});
        out.write(reply);
        out.flush();
    }

    /**
     * The platform device with the type a scan reports (classic or LE). The host is Robolectric,
     * whose BluetoothDevice keeps its type in its shadow; it is set there by reflection, so the
     * stand-in needs no test library to compile.
     */
    private static BluetoothDevice typed(BluetoothDevice device, int type) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setType", int.class).invoke(shadow, type);
        } catch (ReflectiveOperationException ignored) {
        }
        return device;
    }
}
