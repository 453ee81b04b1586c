// Stand-in for the app's remote chat web socket (part of its own backend): loopback only, for
// tests and the start command; not part of the app. See README.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * The chat socket's protocol as galnenia.chat.ChatSocketManager speaks it: {"cmd":0,"data":{userId}}
 * registers the user and is answered with cmd 0 (which starts the app's heartbeat); {"cmd":1} is
 * answered with cmd 1. The server pushes cmd 3 (group messages and route-group events, to the
 * group's members) and cmd 4 (events to one user, such as an invite) with a ChatDataBean.
 */
final class ChatSocketServer extends WebSocketServer {
    private final BackendServer backend;
    private final Map<String, WebSocket> byUser = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ChatSocketServer(BackendServer backend) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.backend = backend;
        setReuseAddr(true);
    }

    void begin() {
        Thread thread = new Thread(this, "backend-chat");
        thread.setDaemon(true);
        thread.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String address() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        byUser.values().remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject in = JsonParser.parseString(message).getAsJsonObject();
        int cmd = in.has("cmd") ? in.get("cmd").getAsInt() : -1;
        if (cmd == 0) {
            String user = in.has("data") ? BackendServer.s(in.getAsJsonObject("data"), "userId") : null;
            if (user != null) {
                byUser.put(user, conn);
            }
            conn.send("{\"cmd\":0}");
        } else if (cmd == 1) {
            conn.send("{\"cmd\":1}");
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        BackendServer.LOG.warning("chat socket: " + ex);
        started.countDown();
    }

    /** Sends {cmd, data} to each of the users that is connected. */
    void push(Collection<String> userIds, int cmd, JsonObject data) {
        String text = BackendServer.obj("cmd", cmd, "data", data).toString();
        for (String user : userIds) {
            WebSocket conn = user == null ? null : byUser.get(user);
            if (conn != null && conn.isOpen()) {
                conn.send(text);
            }
        }
    }
}
