/*
 * Fetches the project's version list from the Modrinth API, takes the first file of the first
 * listed version, checks that its download URL answers, and turns the version in that file's name
 * into an integer. RegisterUpdateChecker must run first to set the shared projectId. Callers
 * compare the result with GetCurrentIdentifier, and a failure caught here returns 0.
 */
package com.beldadex.realisticmobs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class UpdateManager {
    /**
     * Set only by RegisterUpdateChecker; if that has not run, the request path contains the text
     * null.
     */
    private static String projectId;

    // Records the project whose newest upload GetUpdateIdentifier asks about.
    public static void RegisterUpdateChecker(String modId, String projectId) {
        UpdateManager.projectId = projectId;
    }

    /**
     * Uses the same digit-joining encoding as GetUpdateIdentifier, because callers compare the two
     * integers directly.
     */
    public static int GetCurrentIdentifier () {
        return 101;
    }

    public static int GetUpdateIdentifier () {
        // A system property can replace the base address; without it the public API is used.
        String baseUrl = System.getProperty("realisticmobs.modrinthApi", "https://api.modrinth.com/v2");
        String versionsUrl = baseUrl + "/project/" + projectId + "/version";
        
        try {
            URL url = new URL(versionsUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            
            int responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Failed to fetch versions: " + responseCode);
            }
            
            InputStream is = conn.getInputStream();
            // The \\A delimiter matches only at the start of input, so the whole body comes back
            // as one token.
            Scanner scanner = new Scanner(is).useDelimiter("\\A");
            String responseBody = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            
            JsonElement jsonElement = JsonParser.parseString(responseBody);
            
            JsonArray versions = jsonElement.getAsJsonArray();
            if (versions.size() == 0) {
                throw new IllegalArgumentException("No versions found for the project");
            }
            
            // The first array entry is taken as the latest version, and its first file as the one
            // to check.
            JsonObject latestVersion = versions.get(0).getAsJsonObject();
            JsonArray files = latestVersion.getAsJsonArray("files");
            if (files.size() == 0) {
                throw new IllegalArgumentException("No files found for the latest version");
            }
            JsonObject file = files.get(0).getAsJsonObject();
            String downloadUrl = file.get("url").getAsString();
            String fileName = file.get("filename").getAsString();
            HttpURLConnection fileConn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            fileConn.setRequestMethod("GET");
            
            // This second request only checks for a 200 status; the file body is never read.
            responseCode = fileConn.getResponseCode();
            fileConn.disconnect();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Failed to download file: " + responseCode);
            }
            
            int dashIndex = fileName.lastIndexOf('-');
            int dotIndex = fileName.lastIndexOf('.');
            if (dashIndex == -1 || dotIndex == -1 || dashIndex >= dotIndex) {
                throw new IllegalArgumentException("Invalid filename format");
            }
            
            // For a file name like mod-1.0.2.jar, the last dash and the last dot enclose 1.0.2.
            String versionPart = fileName.substring(dashIndex + 1, dotIndex);
            
            String[] versionParts = versionPart.split("\\.");
            StringBuilder versionBuilder = new StringBuilder();
            // Parts are joined without padding, so 1.0.2 gives 102 and 1.10.0 gives 1100. A part
            // that is not a number throws NumberFormatException, which the
            // IllegalArgumentException catch turns into 0.
            for (String part : versionParts) {
                versionBuilder.append(Integer.parseInt(part));
            }
            
            return Integer.parseInt(versionBuilder.toString());
            
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return 0;
        }
    }

}
