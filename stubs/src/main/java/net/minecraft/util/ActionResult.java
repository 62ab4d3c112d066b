// Stand-in for Minecraft's ActionResult: a result type with a value.
package net.minecraft.util;

public class ActionResult<T> {

    public ActionResult(EnumActionResult type, T result) {
    }
}
