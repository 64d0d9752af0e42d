// Replacement for the APK mirror service, which can't be had here: a small HTTP server on this
// machine that answers the app's check and upload requests from the files it has stored.
// Start: java -cp target/classes:<okhttp, okio, gson> mirror.MirrorServer PORT FOLDER
package mirror;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Stores each uploaded APK as FOLDER/SHA1.apk. A check answers with the page of a stored APK or
 * says it is uploadable; an upload whose first file is stored already is refused with that page.
 */
public class MirrorServer {
    private final HttpServer server;
    private final File folder;

    public MirrorServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        // Binds to the loopback address only, so unlike the public mirror service this server
        // answers requests from this machine alone, and every link that page builds points back to
        // it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/uploadable", this::check);
        server.createContext("/api/upload", this::upload);
    }

    public MirrorServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private String page(String sha1) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/apk/" + sha1;
    }

    private File stored(String sha1) {
        return new File(folder, sha1 + ".apk");
    }

    private void check(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String sha1 = "";
        for (String field : form.split("&")) {
            if (field.startsWith("sha1=")) sha1 = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8);
        }
        Map<String, Object> answer = new HashMap<>();
        boolean known = !sha1.isEmpty() && stored(sha1).isFile();
        answer.put("uploadable", !known);
        if (known) answer.put("link", page(sha1));
        reply(exchange, 200, answer);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            reply(exchange, 400, Map.of("result", "A multipart upload is expected"));
            return;
        }
        List<byte[]> files = new ArrayList<>();
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
                type.substring(type.indexOf("boundary=") + 9))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                byte[] body = part.body().readByteArray();
                if (disposition != null && disposition.contains("filename=")) files.add(body);
            }
        }
        if (files.isEmpty()) {
            reply(exchange, 400, Map.of("result", "No APK was sent"));
            return;
        }
        String base = sha1(files.get(0));
        if (stored(base).isFile()) {
            reply(exchange, 200, Map.of("success", false, "data", "Already uploaded: " + page(base)));
            return;
        }
        for (byte[] file : files) Files.write(stored(sha1(file)).toPath(), file);
        reply(exchange, 200, Map.of("success", true, "data", page(base)));
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(json);
        }
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        new MirrorServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Mirror listening on 127.0.0.1:" + args[0] + ", storing in " + args[1]);
    }
}
