/*
 * Unit tests for Core's two parsers. JSON_to_Verlist must keep only the versions released at or
 * after a cutoff, in manifest order. JSON_TO_CLIENT_URL must pull the mappings url from a stub
 * version file.
 */
package io.github.velviro.fabricofficialdownloaderplugin.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.velviro.fabricofficialdownloaderplugin.json.Version;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CoreTest {

    /**
     * Builds one manifest entry, with time and releaseTime set to the same string.
     */
    private static String version(String id, String releaseTime) {
        return "{\"id\":\"" + id + "\",\"type\":\"release\",\"url\":\"http://localhost/" + id
                + ".json\",\"time\":\"" + releaseTime + "\",\"releaseTime\":\"" + releaseTime + "\"}";
    }

    @Test
    void verlistKeepsVersionsAtOrAfterCutoffInManifestOrder() throws Exception {
        // Entries lie around the cutoff. second-before is one second earlier than at-cutoff, and
        // before-by-offset is that same earlier instant written at +02:00, so it must compare by
        // instant rather than by text.
        String manifest = "{\"latest\":{\"release\":\"later\"},\"versions\":["
                + version("later", "2020-01-01T00:00:00+00:00") + ","
                + version("unparsable", "not a time") + ","
                + version("at-cutoff", "2019-09-04T11:19:34+00:00") + ","
                + version("second-before", "2019-09-04T11:19:33+00:00") + ","
                + version("before-by-offset", "2019-09-04T13:19:33+02:00") + "]}";

        List<String> ids = Core.JSON_to_Verlist(manifest).stream().map(Version::getId)
                .collect(Collectors.toList());

        // The unparsable time is dropped without failing the parse, and the two kept entries stay
        // in input order.
        assertEquals(List.of("later", "at-cutoff"), ids);
    }

    @Test
    void clientUrlIsReadFromRealShapedVersionJson() throws Exception {
        // Resolved against the working directory, so the test must run from the project root where
        // stubs lives.
        String versionJson = Files.readString(Path.of("stubs/v1/packages/19w36a.json"));

        assertEquals("http://localhost:8000/mappings/19w36a.txt", Core.JSON_TO_CLIENT_URL(versionJson));
    }
}
