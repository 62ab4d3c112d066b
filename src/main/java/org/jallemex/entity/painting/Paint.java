package org.jallemex.entity.painting;

/**
 * One piece of art a painting can show: its title (saved as "Motive") and its size in pixels, 16
 * to a block.
 */
public class Paint {
    public final String title;
    public final int sizeX;
    public final int sizeY;

    public Paint(String title, int sizeX, int sizeY) {
        this.title = title;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }
}
