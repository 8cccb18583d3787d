// Stand-in for the game's chat text: a part with an optional colour, followed by appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private ChatFormatting style;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    /** The text with each part's colour code before it; "§r" before a part with none. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(style == null ? "§r" : style.toString()).append(text);
        siblings.forEach(out::append);
        return out.toString();
    }
}
