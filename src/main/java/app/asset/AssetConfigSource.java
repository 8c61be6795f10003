/*
 * Loads configuration entries from Android assets on demand and keeps them in a shared map.
 * findEntry checks the cache first; on a miss, readAsset turns the key into an asset name and
 * returns the whole file, which a ConfigParser walks line by line, storing a ConfigEntry under
 * each parsed key. hasEntry and getValue both go through findEntry, so either one can fill the
 * cache. context, cache, basePath and charset must be set before the first lookup.
 */
package app.asset;

import android.content.Context;

import androidx.datastore.preferences.protobuf.W;

import app.asset.parse.ConfigEntry;
import app.asset.parse.ConfigParser;
import app.asset.parse.ConfigSource;
import app.asset.parse.ParsedLine;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public final class AssetConfigSource implements ConfigSource {
    public Context context;
    /**
     * Maps keys to ConfigEntry values; a key whose asset failed to load is stored with null, so
     * containsKey succeeds and the read is not repeated.
     */
    public HashMap cache;
    public String basePath;
    public String defaultSection;
    public String charset;

    public final String readAsset(String key) throws IOException {
        // A key of the form ";section;name" overrides the default section.
        String section;
        // The key must be non-empty, since charAt(0) is read without a length check.
        if (key.charAt(0) == ';') {
            int index = key.indexOf(';', 1);
            // For ";cfg;main" the section is "cfg" and the key becomes "main"; with no second ';'
            // the section stays null, the default section is used and the leading ';' stays in the
            // key.
            section = index >= 0 ? key.substring(1, index) : null;
        } else {
            section = null;
        }

        if (section != null) {
            key = key.substring(section.length() + 2);
        } else {
            section = defaultSection;
        }

        // Anything after '#' is dropped; the section becomes the file extension.
        int hashIndex = key.indexOf('#');

        // Example: section "cfg" turns key "main#v2" into "main.cfg"; with a null or empty section
        // it becomes just "main".
        if (section == null || section.length() < 1) {
            if (hashIndex >= 0) {
                key = key.substring(0, hashIndex);
            }
        } else if (hashIndex < 0) {
            key = key + "." + section;
        } else {
            key = key.substring(0, hashIndex) + "." + section;
        }

        String name = W.m(new StringBuilder(), basePath, "/", key);
        InputStream stream = context.getAssets().open(name);
        Scanner scanner = new Scanner(stream);
        try {
            // The \A delimiter makes the first token span the entire stream, so next() returns the
            // whole file; an empty asset yields "".
            scanner = scanner.useDelimiter("\\A");

            if (scanner.hasNext()) {
                return scanner.next();
            } else {
                return "";
            }
        } finally {
            scanner.close();
        }
    }

    @Override
    public final boolean hasEntry(String s) {
        return findEntry(s) != null;
    }

    @Override
    public final ConfigEntry findEntry(String s) {
        HashMap cacheMap = this.cache;
        if (cacheMap.containsKey(s)) {
            return (ConfigEntry) cacheMap.get(s);
        }

        String contents;
        try {
            contents = readAsset(s);
        } catch (IOException e) {
            e.printStackTrace(System.err);
            contents = null;
        }

        // readAsset never returns null, so this branch runs only after an IOException.
        if (contents == null) {
            cacheMap.put(s, null);
            return null;
        }

        ConfigParser parser = new ConfigParser();
        parser.charset = ConfigParser.defaultCharset();
        parser.source = null;
        parser.buffer = new StringBuilder();
        parser.current = null;
        parser.entries = new ArrayList();
        parser.comments = new ArrayList();
        parser.extras = new ArrayList();
        parser.key = ConfigParser.keyOf(s);

        try {
            // The text is encoded with the parser's default charset, or the platform default if
            // that name is unsupported, and is then decoded below with this.charset.
            byte[] bytes = contents.getBytes(parser.charset);
            parser.input = new ByteArrayInputStream(bytes);
        } catch (UnsupportedEncodingException e) {
            byte[] bytes = contents.getBytes();
            parser.input = new ByteArrayInputStream(bytes);
        }

        try {
            String encoding = parser.charset = charset;
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(parser.input, encoding));
            parser.reader = reader;

            // Every parsed entry is cached, not only the one asked for.
            ConfigEntry target = null;
            while (parser.hasNext()) {
                ParsedLine obj = (ParsedLine) parser.next();
                String key = obj.key;
                ConfigEntry entry = ConfigEntry.create(obj.value, obj.flags);
                // If s appears on several lines, the last one wins, both as the result and in the
                // cache.
                if (key.equals(s)) {
                    target = entry;
                }
                cacheMap.put(key, entry);
            }
            return target;
        } catch (IOException e) {
            // A read error returns null without caching s, so the next lookup parses again;
            // entries cached before the error stay.
            return null;
        }
    }

    @Override
    public final String getScheme() {
        return "android";
    }

    @Override
    public final String getValue(String s) {
        ConfigEntry entry = findEntry(s);
        return entry == null ? null : entry.toText(true);
    }
}
