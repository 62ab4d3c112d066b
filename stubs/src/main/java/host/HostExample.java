// Host example: does Forge's part for the mod here. It loads ZAWAMain on the client side (which
// also runs the integrated server), builds a world with a player, runs it and prints what the mod
// registered.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class HostExample {
    public static void main(String[] args) throws Exception {
        Loader.instance().load(Class.forName("org.jallemex.ZAWAMain"), Side.CLIENT);
        World world = new World(false);
        EntityPlayerMP player = new EntityPlayerMP(world, "Player");
        world.spawnEntity(player);
        Minecraft.getMinecraft().player = player;
        Minecraft.getMinecraft().world = world;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
        for (int i = 0; i < ticks; i++)
            world.tick();
        System.out.println("blocks: " + ForgeRegistries.BLOCKS.getValuesCollection().size());
        System.out.println("items: " + ForgeRegistries.ITEMS.getValuesCollection().size());
        System.out.println("entities in world after " + ticks + " ticks: " + world.loadedEntityList.size());
    }
}
