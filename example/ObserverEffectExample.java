// Does the host's part on the stand-in in stubs/ and prints each block that changed.

import java.util.HashMap;

import com.vellezo.observereffect.ObserverEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ObserverEffectExample {

    public static void main(String[] args) {
        new ObserverEffect(new FMLJavaModLoadingContext());
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel();
        // The player looks north; the scan reaches y 60 to 68.
        server.m_6846_().m_11314_().add(new ServerPlayer(level, new BlockPos(0, 64, 0), new Vec3(0, 0, -1)));
        put(level, Blocks.f_50069_, 0, 65, -4); // in front of the player
        put(level, Blocks.f_50652_, 5, 60, 5);  // nothing under its sides: it can only rise
        put(level, Blocks.f_50000_, -5, 60, 5);
        for (int x = 0; x < 2; x++) // a wall, kept from rising by a row above the scan
            for (int y = 68; y < 70; y++) put(level, Blocks.f_50222_, x, y, 8);
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 2400;
        for (int tick = 1; tick <= 2 * ticks; tick++) {
            level.night = tick > ticks;
            var before = new HashMap<>(level.blocks);
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
            String when = "tick " + tick + " ";
            level.blocks.forEach((pos, after) -> {
                var was = before.getOrDefault(pos, Blocks.f_50016_.m_49966_());
                if (!was.equals(after)) System.out.println(when + pos + ": " + was + " -> " + after);
            });
        }
    }

    private static void put(ServerLevel level, Block block, int x, int y, int z) {
        level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }
}
