// Stand-in for the loader's config spec: its checks are night-config's ConfigSpec, with a comment per value.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

public class ModConfigSpec {
    private final ConfigSpec spec;
    private final Map<String, String> comments;

    private ModConfigSpec(ConfigSpec spec, Map<String, String> comments) {
        this.spec = spec;
        this.comments = comments;
    }

    /** Puts missing or wrong values back to their defaults and writes the comments. */
    public void correct(CommentedConfig config) {
        spec.correct(config);
        comments.forEach(config::setComment);
    }

    public static class Builder {
        private final ConfigSpec spec = new ConfigSpec();
        private final Map<String, String> comments = new HashMap<>();
        private String comment;

        /** The comment goes on the next value defined; several join line by line. */
        public Builder comment(String line) {
            comment = comment == null ? line : comment + "\n" + line;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            spec.defineInRange(path, defaultValue, min, max);
            if (comment != null) comments.put(path, comment);
            comment = null;
            return new IntValue();
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(spec, comments);
        }
    }

    public static class IntValue {
    }
}
