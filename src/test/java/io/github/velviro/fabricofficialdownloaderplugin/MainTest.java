/*
 * Runs Main from start to finish against a local HttpServer whose manifest lists two versions,
 * only one of which has client_mappings. Main runs four times on the same output directory while
 * the served files and the cut counter change between runs: first a 404, then a truncated body,
 * then a full body, then a run over a hand-edited file. The checks confirm that failed downloads
 * leave no file, that only the mappings file appears, and that an existing file is left as it is.
 */
package io.github.velviro.fabricofficialdownloaderplugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @TempDir
    Path tmp;

    @Test
    void downloadsMappingsOfKeptVersionsAndSkipsExistingFiles() throws Exception {
        // Port 0 asks the OS for any free port, and base is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        Map<String, String> files = new HashMap<String, String>();
        files.put("/manifest.json", "{\"latest\":{},\"versions\":["
                + "{\"id\":\"new\",\"type\":\"release\",\"url\":\"" + base + "/new.json\",\"releaseTime\":\"2020-01-01T00:00:00+00:00\"},"
                + "{\"id\":\"old\",\"type\":\"release\",\"url\":\"" + base + "/old.json\",\"releaseTime\":\"2019-01-01T00:00:00+00:00\"}]}");
        files.put("/new.json", "{\"id\":\"new\",\"downloads\":{\"client\":{\"url\":\"" + base
                + "/new.jar\"},\"client_mappings\":{\"url\":\"" + base + "/new.txt\"}}}");
        files.put("/old.json", "{\"id\":\"old\",\"downloads\":{\"client\":{\"url\":\"" + base + "/old.jar\"}}}");
        // A one-element array lets the handler lambda see changes the test makes between runs.
        int[] cut = {0};
        server.createContext("/", exchange -> {
            String text = files.get(exchange.getRequestURI().getPath());
            if (text == null) {
                // The declared length of 9 matches the nine bytes of Not found, so the 404 body
                // itself is complete.
                exchange.sendResponseHeaders(404, 9);
                exchange.getResponseBody().write("Not found".getBytes(UTF_8));
                exchange.close();
                return;
            }
            byte[] body = text.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            // Only bodies starting with com, which means the mappings text, are shortened. With
            // cut 5 the 20-byte text sends 15 bytes under a Content-Length of 20, so the client
            // sees the connection end early.
            exchange.getResponseBody().write(body, 0, text.startsWith("com") ? body.length - cut[0] : body.length);
            exchange.close();
        });
        server.start();
        // Points the manifest.url property at the local manifest, and the finally block clears it
        // so later tests do not inherit it.
        System.setProperty("manifest.url", base + "/manifest.json");
        try {
            Path dir = tmp.resolve("out");
            // An error status, then a transfer cut short, leave no file that a rerun would skip.
            Main.main(new String[] {dir.toString()});
            assertFalse(Files.exists(dir.resolve("new.txt")));
            files.put("/new.txt", "com.example.A -> a:\n");
            cut[0] = 5;
            Main.main(new String[] {dir.toString()});
            assertFalse(Files.exists(dir.resolve("new.txt")));

            cut[0] = 0;
            Main.main(new String[] {dir.toString()});
            // Only new.txt is present, so old, which has no client_mappings, produced nothing, and
            // the failed runs left no temporary files.
            assertEquals(List.of("new.txt"), Arrays.asList(new File(dir.toString()).list()));
            assertEquals("com.example.A -> a:\n", Files.readString(dir.resolve("new.txt")));

            // Replacing the content with kept shows that a fourth run does not download over an
            // existing file.
            Files.writeString(dir.resolve("new.txt"), "kept");
            Main.main(new String[] {dir.toString()});
            assertEquals("kept", Files.readString(dir.resolve("new.txt")));
        } finally {
            server.stop(0);
            System.clearProperty("manifest.url");
        }
    }
}
