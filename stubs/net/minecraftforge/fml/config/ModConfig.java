// Plain stand-in for the host's class net.minecraftforge.fml.config.ModConfig, written from this mod's calls.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** A mod's config file (plain TOML: quoted table headers, key = value lines, # comments). */
public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    /**
     * Forge reads config files with a full TOML parser; this stub reads only quoted or bare dotted
     * key segments without escapes, table headers, and one key = value per line.
     */
    private static final Pattern SEGMENT = Pattern.compile("\"([^\"]*)\"|([^.\"\\s]+)");

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /**
     * Reads the file in dir into the spec's values (a missing or invalid value keeps its default),
     * writes the file back complete, then posts ModConfig.Loading on the mod bus.
     */
    public void load(Path dir) throws IOException {
        Path file = dir.resolve(getFileName());
        if (Files.exists(file)) {
            List<String> table = new ArrayList<>();
            for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[")) {
                    table = segments(line.substring(1, line.lastIndexOf(']')));
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq > 0) {
                    List<String> path = new ArrayList<>(table);
                    path.addAll(segments(line.substring(0, eq)));
                    read(path, line.substring(eq + 1));
                }
            }
        }
        // The stub writes the file once and never watches it, so later edits are not reloaded and
        // no Reloading event follows, unlike Forge.
        save(dir);
        FMLJavaModLoadingContext.get().getModEventBus().post(new Loading(this));
    }

    private void read(List<String> path, String text) {
        for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
            if (value.getPath().equals(path)) {
                set(value, text);
            }
        }
    }

    private static <T> void set(ForgeConfigSpec.ConfigValue<T> value, String text) {
        value.set(value.parse(text));
    }

    private static List<String> segments(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = SEGMENT.matcher(text);
        while (m.find()) {
            out.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return out;
    }

    public void save(Path dir) throws IOException {
        StringBuilder out = new StringBuilder();
        List<String> table = null;
        for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
            List<String> path = value.getPath();
            List<String> parent = path.subList(0, path.size() - 1);
            if (!parent.equals(table)) {
                table = parent;
                StringBuilder header = new StringBuilder();
                for (String segment : parent) {
                    header.append(header.length() == 0 ? "" : ".").append('"').append(segment).append('"');
                }
                out.append("\n[").append(header).append("]\n");
            }
            for (String line : value.getComment().split("\n")) {
                if (!line.isEmpty()) {
                    out.append("#").append(line).append('\n');
                }
            }
            out.append(path.get(path.size() - 1)).append(" = ").append(value.get()).append('\n');
        }
        Files.createDirectories(dir);
        Files.write(dir.resolve(getFileName()), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }

    /** Posted on the mod bus when a config has been loaded. */
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }
    }
}
