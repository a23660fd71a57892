/*
 * Tests the chat notice after joining a world. join() serves an upload from a local server named
 * by the realisticmobs.modrinthApi property, joins, runs the one task the join queues on the
 * client, and returns the new player's chat lines. Of the cases tried, only
 * realistic-mobs-1.0.2.jar yields a line, and that line ends in the project page link.
 */
package com.beldadex.realisticmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import modrinth.ModrinthApi;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdateManagerTest {
    @TempDir
    Path folder;

    // Joins a world with this upload on the Modrinth stand-in, or on a server that answers only
    // after the join.
    private List<class_2561> join(String upload) throws Exception {
        new RealisticMobs().onInitialize();
        Path uploads = Files.createTempDirectory(folder, "");
        if (upload != null) Files.createFile(Files.createDirectory(uploads.resolve(RealisticMobs.PROJECT_ID)).resolve(upload));
        HttpServer server = upload == null ? HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0) : ModrinthApi.start(0, uploads);
        System.setProperty("realisticmobs.modrinthApi", "http://127.0.0.1:" + server.getAddress().getPort() + "/v2");
        // The join must return within five seconds, even while the server is not yet answering.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> new class_634().method_11120(new class_2678()));
        if (upload == null) server.start();
        // Waits up to nine seconds for the task the join handed to the client; if none arrives,
        // poll gives null and run() throws, failing the test.
        class_310.method_1551().tasks.poll(9, TimeUnit.SECONDS).run();
        server.stop(0);
        return class_310.method_1551().field_1724.messages;
    }

    @Test
    void newerUploadPostsNoticeWithLink() throws Exception {
        List<class_2561> messages = join("realistic-mobs-1.0.2.jar");
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).toString().endsWith("<https://modrinth.com/mod/realistic-mobs>"));
    }

    @Test
    void noNoticeWithoutNewerUpload() throws Exception {
        assertEquals(List.of(), join("realistic-mobs-1.0.1.jar"));
        assertEquals(List.of(), join("realistic-mobs.jar"));
        assertEquals(List.of(), join(null));
    }
}
