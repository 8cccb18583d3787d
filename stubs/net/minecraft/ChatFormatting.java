// Stand-in for the game's chat colours: the ones the mod names, each with its legacy "§" code.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
