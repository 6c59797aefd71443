/*
 * Drives the mod through the shared event bus on a fresh stub server and level for each scenario.
 * Chances are set to 0 or 1 so that each outcome is certain. Each scenario places a row of blocks
 * eastward from AT while a player at (0, 64, 0) faces north, away from it. It then posts server
 * tick events and checks block positions, states and block entity data. Config values and the bus
 * are static, so world() must run first in each test to reset them.
 */
package com.vellezo.observereffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

class ObserverEffectTest {

    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    static { new ObserverEffect(CONTEXT); }
    /**
     * Five blocks south of the default player: from the eye at (0.5, 65.62, 0.5) its centre lies
     * along (0, -5.12, 5), behind a north-facing look.
     */
    private static final BlockPos AT = new BlockPos(0, 60, 5);
    private static final Block STONE = Blocks.f_50069_, LOG = Blocks.f_50000_, LEAVES = Blocks.f_50051_;

    private MinecraftServer server;
    private ServerLevel level;

    private void world(double move, double tree, double wall, Block... row) {
        // The tests count one interval as 20 END ticks from this setting.
        ObserverEffectConfig.tickInterval.set(20);
        ObserverEffectConfig.blockMoveChance.set(move);
        ObserverEffectConfig.treeGrowthChance.set(tree);
        ObserverEffectConfig.roomExpansionChance.set(wall);
        server = new MinecraftServer();
        level = new ServerLevel();
        player(0, -1);
        // Row entry x lands at AT shifted x blocks east, so a two-block row covers x 0 and 1.
        for (int x = 0; x < row.length; x++) level.m_7731_(AT.m_7918_(x, 0, 0), row[x].m_49966_(), 3);
    }

    private void player(int z, int lookZ) {
        server.m_6846_().m_11314_().add(new ServerPlayer(level, new BlockPos(0, 64, z), new Vec3(0, 0, lookZ)));
    }

    private void post(TickEvent.Phase phase, int ticks) {
        for (int i = 0; i < ticks; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
    }

    private List<BlockPos> where(Block block) {
        // Scans every stored key, including air entries the setter leaves behind, matching blocks
        // by identity.
        return level.blocks.keySet().stream().filter(pos -> level.m_8055_(pos).m_60734_() == block).toList();
    }

    private void assertUnchangedAfter(int intervals) {
        // Snapshot of the whole map, so any added, moved or changed entry fails the comparison.
        Object before = Map.copyOf(level.blocks);
        post(TickEvent.Phase.END, 20 * intervals);
        assertEquals(before, level.blocks);
    }

    @Test
    void loadingRegistersTheConfigAndEachIntervalsLastEndTickMovesALoneBlockUpWithItsData() {
        assertEquals(ObserverEffectConfig.SPEC, CONTEXT.configs.get(ModConfig.Type.COMMON));
        world(1, 0, 0, STONE);
        level.m_7702_(AT).data.put("text", "hi");
        // Forty START ticks come first; the loop below still expects no move before the 20th END
        // tick.
        post(TickEvent.Phase.START, 40);
        for (int i = 0; i < 60; i++) {
            post(TickEvent.Phase.END, 1);
            // (i + 1) / 20 stays 0 until i = 19, the 20th END tick, which expects y 61; i = 59
            // expects y 63.
            assertEquals(List.of(AT.m_7918_(0, (i + 1) / 20, 0)), where(STONE));
        }
        // After three moves the block entity data must sit at y 63.
        assertEquals(Map.of("text", "hi"), level.m_7702_(AT.m_7918_(0, 3, 0)).data);
    }

    @Test
    void atNightTheChancesDouble() {
        world(0.5, 0, 0, STONE);
        level.night = true;
        // 160 END ticks are eight intervals, and only a doubled chance of 1 makes all eight moves
        // certain, ending at y 68.
        post(TickEvent.Phase.END, 160);
        assertEquals(List.of(AT.m_7918_(0, 8, 0)), where(STONE));
    }

    @Test
    void aLogGrowsALogOfItsWoodWithPersistentLeavesAbove() {
        world(0, 1, 0, LOG);
        post(TickEvent.Phase.END, 20);
        List<BlockPos> logs = where(LOG);
        // XOR with 1 turns index 0 into 1 and 1 into 0, picking the other of the two logs.
        BlockPos grown = logs.get(logs.indexOf(AT) ^ 1);
        assertEquals(2, logs.size());
        // y - 60 is not absolute, so a log grown below gives -1; among neighbours only the four
        // sides and the top give 1.
        assertEquals(1, Math.abs(grown.x()) + grown.y() - 60 + Math.abs(grown.z() - 5));
        assertEquals(List.of(grown.m_7494_()), where(LEAVES));
        assertEquals(LEAVES.m_49966_().m_61124_(LeavesBlock.f_54419_, true), level.m_8055_(grown.m_7494_()));
    }

    @Test
    void aWallGrowsOutwardByOne() {
        world(0, 0, 1, STONE, STONE);
        post(TickEvent.Phase.END, 20);
        List<BlockPos> stones = where(STONE);
        assertEquals(3, stones.size());
        // Growth at either end of the two-stone row gives x -1 or x 2.
        assertTrue(stones.contains(AT.m_7918_(-1, 0, 0)) || stones.contains(AT.m_7918_(2, 0, 0)));
    }

    @Test
    void aBlockThatAnotherPlayerSeesALogInTheWallBandAWallWithNothingBehindAndALogWithNoRoomStayPut() {
        world(1, 1, 1, STONE);
        player(-40, 1); // far outside the scan, looking at the block
        // Even with every chance at 1, three intervals must leave the map untouched.
        assertUnchangedAfter(3);
        // Log at x 0, leaves at 1, an explicit air entry at 2, stone at 3; with expansion certain,
        // 600 ticks must change none of it.
        world(0, 0, 1, LOG, LEAVES, Blocks.f_50016_, STONE);
        assertUnchangedAfter(30);
        world(0, 1, 0, LOG);
        // Leaves on all six faces leave the log no free neighbour.
        for (Direction side : Direction.values()) level.m_7731_(AT.m_121945_(side), LEAVES.m_49966_(), 3);
        assertUnchangedAfter(60);
    }
}
