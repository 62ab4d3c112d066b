package org.jallemex.world;

import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * One kind of plant the world generator places: its generator, how many tries it gets per chunk
 * and whether the world generation config lets it generate.
 */
public class GeneratedFlower {
	/** Shown in the config as "Can <description> be generated". */
	public final String description;
	public final WorldGenerator generator;
	public final int triesPerChunk;
	private boolean enabled = true;

	public GeneratedFlower(String description, WorldGenerator generator, int triesPerChunk) {
		this.description = description;
		this.generator = generator;
		this.triesPerChunk = triesPerChunk;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
