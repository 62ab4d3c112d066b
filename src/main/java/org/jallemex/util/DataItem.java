package org.jallemex.util;

import java.util.List;

/**
 * The icons and notes about an animal (see AbstractZawaLand.getIconList).
 */
public class DataItem {
    public final List<StringedItem> items;

    public DataItem(List<StringedItem> items) {
        this.items = items;
    }
}
