/*
 * Stand-in for the cloud object store (OBS / OSS), which can't be had here. Not the cloud: a plain
 * HTTP server on localhost that keeps each PUT /bucket/key body as a file under DIR and serves it
 * back on GET and HEAD; it checks no signature. Run: java stubs/ObjectStore.java PORT DIR
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

public class ObjectStore {
    private static Path root;

    public static void main(String[] args) throws IOException {
        root = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ObjectStore::handle);
        server.start();
        System.out.println("object store on port " + args[0] + ", files in " + root);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            String method = exchange.getRequestMethod();
            if (!file.startsWith(root) || file.getNameCount() - root.getNameCount() < 2) {
                error(exchange, 400, "InvalidURI");
            } else if (method.equals("PUT")) {
                // Any bucket folder is created on the first PUT, whereas the real object stores
                // answer NoSuchBucket for a bucket that was never created.
                Files.createDirectories(file.getParent());
                try (InputStream in = exchange.getRequestBody()) {
                    Files.copy(in, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                exchange.getResponseHeaders().set("ETag", etag(file));
                exchange.sendResponseHeaders(200, -1);
            } else if ((method.equals("GET") || method.equals("HEAD")) && Files.isRegularFile(file)) {
                exchange.getResponseHeaders().set("ETag", etag(file));
                // Every object is served as application/octet-stream whatever Content-Type the PUT
                // carried, whereas the real stores keep the type given at upload and return it.
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                long size = Files.size(file);
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(size));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
            } else if (method.equals("GET") || method.equals("HEAD")) {
                error(exchange, 404, "NoSuchKey");
            } else {
                // DELETE gets 405 here, whereas the real stores delete objects.
                error(exchange, 405, "MethodNotAllowed");
            }
        }
    }

    private static String etag(Path file) throws IOException {
        try {
            return "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file))) + "\"";
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>local</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
