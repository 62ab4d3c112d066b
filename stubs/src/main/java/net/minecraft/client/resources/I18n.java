// Stand-in for Minecraft's I18n: translates keys with the en_us language files found under
// assets/<domain>/lang/ on the class path. A key with no entry comes back unchanged.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.stream.Stream;

public class I18n {
    private static Map<String, String> entries;

    public static String format(String translateKey, Object... parameters) {
        String pattern = translations().getOrDefault(translateKey, translateKey);
        try {
            return String.format(pattern, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    private static synchronized Map<String, String> translations() {
        if (entries != null) return entries;
        entries = new HashMap<>();
        try {
            Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                if ("jar".equals(uri.getScheme())) {
                    try (FileSystem fs = FileSystems.newFileSystem(uri, Collections.emptyMap())) {
                        readAll(fs.provider().getPath(uri));
                    }
                } else {
                    readAll(Paths.get(uri));
                }
            }
        } catch (Exception e) {
            // An unreadable class path entry leaves the keys found so far.
        }
        return entries;
    }

    private static void readAll(Path assets) throws IOException {
        try (Stream<Path> domains = Files.list(assets)) {
            for (Path domain : (Iterable<Path>) domains::iterator) {
                Path lang = domain.resolve("lang").resolve("en_us.lang");
                if (Files.isRegularFile(lang)) {
                    try (InputStream in = Files.newInputStream(lang)) {
                        read(in);
                    }
                }
            }
        }
    }

    private static void read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.charAt(0) == '#' || eq < 0) continue;
            // Values are kept as written; Minecraft's loader turns %d and %f into %s.
            entries.put(line.substring(0, eq), line.substring(eq + 1));
        }
    }
}
