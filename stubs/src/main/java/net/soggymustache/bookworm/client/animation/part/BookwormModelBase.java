// Stand-in for the Bookworm library's BookwormModelBase: a model whose parts carry names, with a
// saved pose that reset() returns them to.
package net.soggymustache.bookworm.client.animation.part;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;

public class BookwormModelBase extends ModelBase {
    private final Map<String, BookwormModelRenderer> parts = new LinkedHashMap<>();

    void addPart(BookwormModelRenderer part) {
        parts.put(part.boxName, part);
    }

    /** The named parts in the order they were made. */
    public Map<String, BookwormModelRenderer> getPartMap() {
        return parts;
    }

    public BookwormModelRenderer getPartByName(String name) {
        return parts.get(name);
    }

    /** Records every part's current pivot, angles and offsets as its pose. */
    public void save() {
        for (BookwormModelRenderer part : parts.values()) part.savePose();
    }

    /** Returns every part to its saved pose. */
    public void reset() {
        for (BookwormModelRenderer part : parts.values()) part.resetPose();
    }
}
