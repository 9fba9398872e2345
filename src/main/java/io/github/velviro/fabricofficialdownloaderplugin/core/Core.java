/*
 * Fetches the game version manifest and keeps the versions released at or after a fixed cutoff.
 * For each kept version it fetches the version JSON, reads the client mappings URL from it, and
 * saves that file in the given directory as the version id plus .txt. doGet supplies the text, the
 * Jackson mappers turn it into model objects, and download streams each file to disk. One empty
 * header map is shared by every request, and existing output files are skipped, so a rerun fetches
 * only what is missing.
 */
package io.github.velviro.fabricofficialdownloaderplugin.core;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.github.velviro.fabricofficialdownloaderplugin.json.Version;
import io.github.velviro.fabricofficialdownloaderplugin.json.VersionManifest;
import io.github.velviro.fabricofficialdownloaderplugin.json.version_json.VersionJson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.gradle.internal.impldep.org.apache.http.HttpStatus;
import org.gradle.internal.impldep.org.apache.http.client.methods.CloseableHttpResponse;
import org.gradle.internal.impldep.org.apache.http.client.methods.HttpGet;
import org.gradle.internal.impldep.org.apache.http.impl.client.CloseableHttpClient;
import org.gradle.internal.impldep.org.apache.http.impl.client.HttpClients;

public class Core {
    /**
     * An I/O, JSON or URI error ends the whole run after its stack trace is printed, and files
     * already saved stay in place.
     */
    public static void core(String DIR) {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        try {
            // The manifest.url system property, when set, replaces the default manifest location.
            String manifestdata = doGet(System.getProperty("manifest.url", "https://launchermeta.mojang.com/mc/game/version_manifest.json"), headers);
            List<Version> versionList = JSON_to_Verlist(manifestdata);

            File dir = new File(DIR);
            if (!(dir.exists())) {
                dir.mkdirs();
            }

            for (Version v : versionList) {

                // For example, id 1.15 with DIR out gives out/1.15.txt, joined with the platform's
                // separator.
                File out = new File(DIR + File.separator + v.getId() + ".txt");
                // A present .txt counts as done, because download writes to a .part file first and
                // renames it only after the whole body was read.
                if (out.exists()) {
                    System.out.println("Skiped " + v.getId());
                    continue;
                }

                System.out.println("Downloading... " + v.getId());

                String versionjsondata = doGet(v.getUrl(), headers);
                download(new URI(JSON_TO_CLIENT_URL(versionjsondata)), out.getPath());
            }
            System.out.println("Success");
        } catch (IOException | URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body is saved to fName + ".part" and moved to fName only after a 200 response has been
     * read in full. Files.move is called without options, so it throws FileAlreadyExistsException
     * if fName exists; core checks for the file first.
     */
    public static void download(URI fileURL, String fName) throws IOException {
        try (CloseableHttpClient httpClient = HttpClients.createDefault();
                CloseableHttpResponse resp = httpClient.execute(new HttpGet(fileURL))) {
            if (resp.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException(resp.getStatusLine() + " for " + fileURL);
            }
            // REPLACE_EXISTING lets a .part file left by an interrupted earlier run be overwritten
            // instead of making the copy fail.
            InputStream inputStream = resp.getEntity().getContent();
            Files.copy(inputStream, Paths.get(fName + ".part"), StandardCopyOption.REPLACE_EXISTING);
            Files.move(Paths.get(fName + ".part"), Paths.get(fName));
        }
    }

    /**
     * Builds a new client on each call and returns the body text whatever the HTTP status is; the
     * given headers are sent as they are, so an empty map sends none.
     */
    public static String doGet(String url, Map<String, String> headers) throws IOException {
        Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
        OkHttpClient client = new OkHttpClient.Builder().build();

        Response resp = client.newCall(request).execute();
        return resp.body().string();
    }

    /**
     * Maps the whole version JSON onto VersionJson, then follows downloads and then client
     * mappings to reach that entry's url.
     */
    public static String JSON_TO_CLIENT_URL(String jsondata) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        VersionJson versionJson = objectMapper.readValue(jsondata, VersionJson.class);
        return versionJson.getDownloads().getClientMappings().getUrl();
    }

    /**
     * Returns the versions in manifest order whose release time is not before the cutoff. A
     * version whose time fails to parse is printed and left out, and null is returned only if the
     * cutoff constant itself fails to parse.
     */
    public static List<Version> JSON_to_Verlist(String jsonData) throws JsonParseException, JsonMappingException,IOException{
        ObjectMapper objectMapper = new ObjectMapper();
        VersionManifest versionManifest = objectMapper.readValue(jsonData, VersionManifest.class);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ssXXX");
        List<Version> return_version = new ArrayList<Version>();
        try {
            Date base_time = simpleDateFormat.parse("2019-09-04:11:19:34+00:00");
            for (Version v : versionManifest.getVersions()) {
                try {
                    // For example, 2019-12-17T10:00:00+00:00 becomes 2019-12-17:10:00:00+00:00,
                    // which matches the pattern.
                    String releaseTime = v.getReleaseTime();
                    // release times use 'T' between date and time; the format expects ':'
                    Date time = simpleDateFormat.parse(releaseTime.replace('T', ':'));
                    // before is strict, so a version released exactly at the cutoff is kept.
                    if (time.before(base_time)) {
                        continue;
                    }
                    return_version.add(v);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return return_version;
        }catch(ParseException e){
            e.printStackTrace();
        }
        return null;
    }
}
