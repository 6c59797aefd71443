// Runs the mod on the stand-in in stubs/ and prints each block that changed.

import java.util.HashMap;

import com.vellezo.observereffect.ObserverEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ObserverEffectExample {

    public static void main(String[] args) {
        // Made before any event is posted; the reference is not kept.
        new ObserverEffect(new FMLJavaModLoadingContext());
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel();
        // Eye at (0.5, 65.62, 0.5) looking north; the stone at (0, 65, -4) has its centre four
        // blocks straight ahead.
        server.m_6846_().m_11314_().add(new ServerPlayer(level, new BlockPos(0, 64, 0), new Vec3(0, 0, -1)));
        level.m_7731_(new BlockPos(0, 65, -4), Blocks.f_50069_.m_49966_(), 3); // seen
        // Both sit at z 5, behind the player.
        level.m_7731_(new BlockPos(5, 60, 5), Blocks.f_50652_.m_49966_(), 3);
        level.m_7731_(new BlockPos(-5, 60, 5), Blocks.f_50000_.m_49966_(), 3);
        for (int i = 0; i < 4; i++) // a wall, and a lid that keeps it down
            level.m_7731_(new BlockPos(i / 2, 68 + i % 2, 8), Blocks.f_50222_.m_49966_(), 3);
        // The first argument sets the length of each half; a non-number throws
        // NumberFormatException.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 2400;
        for (int tick = 1; tick <= 2 * ticks; tick++) {
            // With 2400, ticks 1 to 2400 are day and 2401 to 4800 are night.
            level.night = tick > ticks;
            // Taken before both phases, so each printed change spans one full tick.
            var before = new HashMap<>(level.blocks);
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
            String when = "tick " + tick + " ";
            level.blocks.forEach((pos, after) -> {
                // Positions new this tick count as air before; the stub's setter keeps air
                // entries, so cleared blocks also print as changes to air.
                var was = before.getOrDefault(pos, Blocks.f_50016_.m_49966_());
                if (!was.equals(after)) System.out.println(when + pos + ": " + was + " -> " + after);
            });
        }
    }
}
