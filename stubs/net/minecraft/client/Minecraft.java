// Stand-in for the game client: only its options with the chosen language code.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static class Options {
        public String languageCode = "en_us";
    }
}
