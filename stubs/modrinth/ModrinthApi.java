// Stand-in for Modrinth's API on 127.0.0.1: GET /v2/project/{id}/version lists the files in the
// folder's {id}/ subfolder as versions, newest first; each file's url answers 200.
package modrinth;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

public class ModrinthApi {
    public static void main(String[] args) throws IOException { start(Integer.parseInt(args[0]), Path.of(args[1])); }

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.matches("/v2/project/[^/]+/version")) {
                String id = path.split("/")[3];
                File[] uploads = folder.resolve(id).toFile().listFiles();
                if (uploads != null) {
                    Arrays.sort(uploads, Comparator.comparingLong(File::lastModified).reversed());
                    List<String> versions = new ArrayList<>();
                    // Each version here carries only a files array with one url and filename;
                    // Modrinth's version objects also have fields such as version_number and
                    // date_published.
                    for (File upload : uploads)
                        versions.add(String.format("{\"files\":[{\"url\":\"http://%s/files/%s/%s\",\"filename\":\"%3$s\"}]}",
                                exchange.getRequestHeaders().getFirst("Host"), id, upload.getName()));
                    body = versions.toString().getBytes();
                }
            } else if (path.matches("/files/[^/]+/[^/]+") && Files.isRegularFile(folder.resolve(path.substring(7)))) body = new byte[0];
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
