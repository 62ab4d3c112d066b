// Host example: does Forge's part for the mod here. It loads ZAWAMain on the client side (which
// also runs the integrated server), builds a grass floor with a player and one of each registered
// living entity, runs it and prints what the mod registered.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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
        for (int x = -16; x < 16; x++)
            for (int z = -16; z < 16; z++)
                world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
        EntityPlayerMP player = new EntityPlayerMP(world, "Player");
        player.setPosition(0, 64, 0);
        world.spawnEntity(player);
        int i = 0;
        for (ResourceLocation name : EntityList.getEntries().keySet()) {
            Entity e = EntityList.createEntityByIDFromName(name, world);
            if (e instanceof EntityLiving) {
                e.setPosition(i % 24 - 12, 64, i++ / 24 * 4 - 8);
                world.spawnEntity(e);
            }
        }
        // The stub Minecraft's player and world fields take this server-side player and world; in
        // Minecraft itself these fields hold client-side types, so such assignments would not
        // compile there.
        Minecraft.getMinecraft().player = player;
        Minecraft.getMinecraft().world = world;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
        for (int t = 0; t < ticks; t++)
            world.tick();
        System.out.println("blocks: " + ForgeRegistries.BLOCKS.getValuesCollection().size());
        System.out.println("items: " + ForgeRegistries.ITEMS.getValuesCollection().size());
        System.out.println("entity types: " + EntityList.getEntries().size());
        System.out.println("entities in world after " + ticks + " ticks: " + world.loadedEntityList.size());
    }
}
