package org.jallemex.entity.core;

/**
 * The enums that describe an animal: when it is active, how it meets players, and its character.
 */
public class AnimalData {

    /**
     * When the animal is awake. A NOCTURNAL pack sleeps in daytime (see AnimalPack.sleepingFlipped).
     */
    public enum Activity {
        NORMAL, NOCTURNAL
    }

    /**
     * How the animal meets players and other animals. AGGRESSIVE animals hunt players, PROTECTIVE
     * ones attack players who come too close, NEUTRAL ones only fight back, SKITTISH ones flee.
     */
    public enum EnumNature {
        AGGRESSIVE, PROTECTIVE, NEUTRAL, SKITTISH;

        /**
         * Skittish animals run away instead of fighting back.
         */
        public boolean canFight() {
            return this != SKITTISH;
        }
    }

    /**
     * Rolled at first spawn and saved by ordinal, so new values go at the end. The trait sets the
     * taming odds in AbstractZawaLand.processInteract.
     */
    public enum Traits {
        NAIVE, LONELY, CAREFUL, PLAYFUL
    }
}
