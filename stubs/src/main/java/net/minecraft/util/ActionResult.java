// Stand-in for Minecraft's ActionResult: a result type with a value.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
    }

    public EnumActionResult getType() {
        return type;
    }
}
