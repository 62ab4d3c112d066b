// Stand-in for Minecraft's chat component.
package net.minecraft.util.text;

public interface ITextComponent {
    String getUnformattedText();
}
