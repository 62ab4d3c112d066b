// Stand-in for Minecraft's FontRenderer. No font image is read: every glyph is 6 pixels wide
// (space 4), formatting codes take no room, and drawing only records the text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int FONT_HEIGHT = 9;
    /** The text drawn, in order, as nothing is shown here. */
    public final List<String> drawn = new ArrayList<>();

    /** Returns the x where the text ends. */
    public int drawString(String text, int x, int y, int color) {
        drawn.add(text);
        return x + getStringWidth(text);
    }

    public int getStringWidth(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) i++;
            else width += c == ' ' ? 4 : 6;
        }
        return width;
    }

    /** Breaks text into lines at spaces and newlines so each fits in wrapWidth where it can. */
    public List<String> listFormattedStringToWidth(String str, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : str.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String next = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && getStringWidth(next) > wrapWidth) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(next);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
