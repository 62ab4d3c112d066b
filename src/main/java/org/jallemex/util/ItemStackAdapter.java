/*
 * Converts item stacks to and from JSON for Gson. write stores the item's registry name, count and
 * metadata under three keys, and read rebuilds a stack from those same keys, so renaming a key on
 * one side means renaming it on the other.
 */
package org.jallemex.util;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Reads and writes an ItemStack as {"item": "minecraft:apple", "count": 1, "meta": 0}. Count and
 * meta may be left out (1 and 0). An unknown item or a null reads as ItemStack.EMPTY.
 */
public class ItemStackAdapter extends TypeAdapter<ItemStack> {

    @Override
    public void write(JsonWriter out, ItemStack stack) throws IOException {
        // An empty stack is written as JSON null, which read turns back into ItemStack.EMPTY, so
        // empty stacks survive a round trip.
        if (stack == null || stack.isEmpty()) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("item").value(stack.getItem().getRegistryName().toString());
        out.name("count").value(stack.getCount());
        out.name("meta").value(stack.getMetadata());
        out.endObject();
    }

    @Override
    public ItemStack read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return ItemStack.EMPTY;
        }
        String name = null;
        int count = 1;
        int meta = 0;
        in.beginObject();
        while (in.hasNext()) {
            // Keys may come in any order, and unknown keys are skipped, so extra fields in a file
            // don't stop the read.
            switch (in.nextName()) {
                case "item":
                    name = in.nextString();
                    break;
                case "count":
                    count = in.nextInt();
                    break;
                case "meta":
                    meta = in.nextInt();
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        // A missing "item" key or a name the registry can't resolve gives ItemStack.EMPTY,
        // whatever the count: {"count": 3} reads as EMPTY.
        Item item = name == null ? null : Item.getByNameOrId(name);
        return item == null ? ItemStack.EMPTY : new ItemStack(item, count, meta);
    }
}
