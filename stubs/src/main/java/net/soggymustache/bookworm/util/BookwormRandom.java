// Stand-in for the Bookworm library's BookwormRandom: a Random that also draws bytes.
package net.soggymustache.bookworm.util;

import java.util.Random;

public class BookwormRandom extends Random {
    /** A byte from 0 to bound - 1; 0 when bound is not positive. */
    public byte nextByte(int bound) {
        return bound <= 0 ? 0 : (byte) nextInt(bound);
    }
}
