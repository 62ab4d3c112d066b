// Stand-in for Forge's Configuration: categories of typed entries read from and written to a plain
// text file ("category {", "T:\"key\"=value", lists between "<" and ">", "}").
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.exists())
            return;
        try {
            String category = null;
            String listKey = null;
            char listType = 'S';
            List<String> list = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (list != null) {
                    if (line.equals(">")) {
                        entries(category).put(listKey, new Property(listType, list.toArray(new String[0]), true));
                        list = null;
                    } else {
                        list.add(line);
                    }
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    category = unquote(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    char type = line.charAt(0);
                    String rest = line.substring(2);
                    if (rest.endsWith("<")) {
                        listKey = unquote(rest.substring(0, rest.length() - 1).trim());
                        listType = type;
                        list = new ArrayList<>();
                    } else {
                        int eq = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                        entries(category).put(unquote(rest.substring(0, eq).trim()), new Property(type, new String[]{rest.substring(eq + 1)}, false));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        categories.forEach((category, props) -> {
            out.append('\n').append(quote(category)).append(" {\n");
            props.forEach((key, p) -> {
                // No comment lines are written for entries here, unlike Forge.
                out.append("    ").append(p.type).append(':').append(quote(key));
                if (p.list) {
                    out.append(" <\n");
                    for (String v : p.values)
                        out.append("        ").append(v).append('\n');
                    out.append("     >\n");
                } else {
                    out.append('=').append(p.getString()).append('\n');
                }
            });
            out.append("}\n");
        });
        try {
            if (file.getParentFile() != null)
                file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, 'S', new String[]{defaultValue}, false);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, 'I', new String[]{String.valueOf(defaultValue)}, false);
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, 'B', new String[]{String.valueOf(defaultValue)}, false);
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, 'D', new String[]{String.valueOf(defaultValue)}, false);
    }

    public Property get(String category, String key, String[] defaultValues) {
        return get(category, key, 'S', defaultValues.clone(), true);
    }

    public Property get(String category, String key, int[] defaultValues) {
        return get(category, key, 'I', Arrays.stream(defaultValues).mapToObj(String::valueOf).toArray(String[]::new), true);
    }

    public Property get(String category, String key, double[] defaultValues) {
        return get(category, key, 'D', Arrays.stream(defaultValues).mapToObj(String::valueOf).toArray(String[]::new), true);
    }

    public Property get(String category, String key, boolean[] defaultValues) {
        String[] values = new String[defaultValues.length];
        for (int i = 0; i < values.length; i++)
            values[i] = String.valueOf(defaultValues[i]);
        return get(category, key, 'B', values, true);
    }

    /** An entry whose value does not read as its type gets the default back. */
    private Property get(String category, String key, char type, String[] defaults, boolean list) {
        Property p = entries(category).computeIfAbsent(key, k -> new Property(type, defaults, list));
        if (!Arrays.stream(p.values).allMatch(v -> reads(type, v.trim())))
            p.values = defaults;
        return p;
    }

    private static boolean reads(char type, String v) {
        try {
            if (type == 'I')
                Integer.parseInt(v);
            else if (type == 'D')
                Double.parseDouble(v);
            return type != 'B' || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Map<String, Property> entries(String category) {
        // Category names keep their case here; Forge lowercases them by default.
        return categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9_.-]+") ? s : '"' + s + '"';
    }

    private static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
