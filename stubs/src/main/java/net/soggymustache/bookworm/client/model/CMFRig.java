// Stand-in for the Bookworm library's CMFRig: names a model's parts for its animator. No rig file
// is read here, so each name is the part's own name.
package net.soggymustache.bookworm.client.model;

import net.minecraft.util.ResourceLocation;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;

public class CMFRig {
    private final ModelCMF model;
    private final ResourceLocation location;

    public CMFRig(ModelCMF model, ResourceLocation location) {
        this.model = model;
        this.location = location;
    }

    public BookwormModelRenderer getPart(String name) {
        return model.getPartByName(name);
    }
}
