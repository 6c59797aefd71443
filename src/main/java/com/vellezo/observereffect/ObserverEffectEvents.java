/*
 * Runs the effect on a server tick timer. Every tickInterval END-phase ticks, for each player it
 * collects the positions in a box around them that fail m_60795_ and that no player in the level
 * is facing, picks one at random, and rolls once against night-scaled chances to move it, grow a
 * log beside it or extend a wall. Each of the three effect methods changes the world only when its
 * target space passes m_60795_; isObservedByAny and matchingLeaves are helpers for the scan and
 * the tree growth.
 */
package com.vellezo.observereffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ObserverEffectEvents {

    /**
     * Counts END-phase ticks for the single handler instance registered in ObserverEffect and is
     * never reset.
     */
    private int tickCounter = 0;
    /**
     * Shared by the target pick, the roll, the one-in-four test and the shuffle in tryMoveBlock;
     * the horizontal direction in tryGrowTreeWeird comes from level.f_46441_ instead.
     */
    private final Random random = new Random();

    private static final Set<Block> WALL_BLOCKS = Set.of(
            Blocks.f_50705_, Blocks.f_50741_, Blocks.f_50742_,
            Blocks.f_50743_, Blocks.f_50744_,
            Blocks.f_50745_, Blocks.f_50069_, Blocks.f_50652_,
            Blocks.f_50222_, Blocks.f_50079_,
            Blocks.f_50223_, Blocks.f_152550_,
            Blocks.f_152589_, Blocks.f_152594_,
            Blocks.f_50470_, Blocks.f_50076_
    );

    /**
     * Every entry except f_49999_ has its own case in matchingLeaves; f_49999_ gets the fallback
     * leaves.
     */
    private static final Set<Block> LOG_BLOCKS = Set.of(
            Blocks.f_49999_, Blocks.f_50000_, Blocks.f_50001_,
            Blocks.f_50002_, Blocks.f_50003_, Blocks.f_50004_,
            Blocks.f_220832_, Blocks.f_271170_
    );

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // The interval is read on every tick instead of being cached; with 60 the body runs when
        // the counter reaches 60, 120, 180 and so on.
        if (++tickCounter % ObserverEffectConfig.tickInterval.get() != 0) return;

        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            ServerLevel level = (ServerLevel) player.m_9236_();
            if (level.f_46443_) continue;

            int radius = ObserverEffectConfig.effectRadius.get();
            BlockPos center = player.m_20183_();

            List<BlockPos> unobserved = new ArrayList<>();
            // The box spans ±radius horizontally and ±4 vertically around center; a position is
            // kept only if it fails m_60795_ and no player is facing it.
            for (BlockPos pos : BlockPos.m_121940_(
                    center.m_7918_(-radius, -4, -radius),
                    center.m_7918_(radius, 4, radius))) {
                if (!level.m_8055_(pos).m_60795_() && !isObservedByAny(level, pos))
                    unobserved.add(pos.m_7949_());
            }

            if (unobserved.isEmpty()) continue;

            // Only one position per player per check is affected, however many qualify.
            BlockPos target = unobserved.get(random.nextInt(unobserved.size()));
            BlockState state = level.m_8055_(target);
            Block block = state.m_60734_();

            // effects are twice as likely at night
            double mult = nightMult(level);
            // Each chance is capped after the night doubling, so a configured 0.6 becomes 1.0
            // rather than 1.2.
            double bm = Math.min(1.0, ObserverEffectConfig.blockMoveChance.get() * mult);
            double tg = Math.min(1.0, ObserverEffectConfig.treeGrowthChance.get() * mult);
            double re = Math.min(1.0, ObserverEffectConfig.roomExpansionChance.get() * mult);
            // The single roll is tested against stacked bands. By day with the defaults (0.25,
            // 0.20, 0.15), a roll of 0.30 lands in the tree band and acts only on a log; if the
            // block is a wall instead, the third test (0.30 < 0.60) still passes and the wall
            // expands. At night the bands become 0.5, 0.4 and 0.3, which sum to 1.2, so every roll
            // reaches at least one test.
            double roll = random.nextDouble();

            if (roll < bm) tryMoveBlock(level, target, state);
            else if (roll < bm + tg && LOG_BLOCKS.contains(block)) tryGrowTreeWeird(level, target, block);
            else if (roll < bm + tg + re && WALL_BLOCKS.contains(block)) tryExpandWall(level, target, state);
        }
    }

    private static double nightMult(ServerLevel level) {
        return level.m_46462_() ? 2.0 : 1.0;
    }

    private void tryMoveBlock(ServerLevel level, BlockPos pos, BlockState state) {
        List<Direction> dirs = new ArrayList<>(Arrays.asList(Direction.values()));
        Collections.shuffle(dirs, random);
        for (Direction dir : dirs) {
            BlockPos neighbor = pos.m_121945_(dir);
            if (level.m_8055_(neighbor).m_60795_()) {
                // For UP, the position below the neighbor is pos itself, so the m_280296_ test is
                // skipped; every other direction needs that lower position to pass it.
                if (dir == Direction.UP || level.m_8055_(neighbor.m_7495_()).m_280296_()) {
                    // Fetched before anything changes, so its data can still be copied to the new
                    // position at the end.
                    BlockEntity entity = level.m_7702_(pos);
                    // If placing at the neighbor fails, the original block stays as it was and the
                    // next shuffled direction is tried.
                    if (!level.m_7731_(neighbor, state, 3)) continue;
                    // The old block entity goes first, so nothing in it drops.
                    level.m_46747_(pos);
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    // Loads the data saved from the old entity through m_187480_ into whatever
                    // block entity now sits at the neighbor.
                    if (entity != null) level.m_7702_(neighbor).m_142466_(entity.m_187480_());
                    return;
                }
            }
        }
    }

    // instead of geometric growth, just add 1 block of same wood next to the log
    // and a leaf on top of it if there's room
    private void tryGrowTreeWeird(ServerLevel level, BlockPos pos, Block logBlock) {
        // usually up, one time in four a random horizontal direction
        Direction dir = random.nextInt(4) == 0 ? Direction.Plane.HORIZONTAL.m_235690_(level.f_46441_) : Direction.UP;
        BlockPos ext = pos.m_121945_(dir);

        // Nothing is placed when the chosen side fails m_60795_, and no other direction is tried.
        if (!level.m_8055_(ext).m_60795_()) return;

        // add a lonely log block
        level.m_7731_(ext, logBlock.m_49966_(), 3);

        // add a persistent leaf block above it if there's air
        BlockPos leafPos = ext.m_7494_();
        if (level.m_8055_(leafPos).m_60795_()) {
            // The leaf goes only above the new log and only if that space passes m_60795_; the log
            // stays even when no leaf is placed.
            Block leafBlock = matchingLeaves(logBlock);
            level.m_7731_(leafPos, leafBlock.m_49966_()
                    .m_61124_(LeavesBlock.f_54419_, true), 3);
        }
    }

    // Wall grows one block on the first horizontal face with air in front and a solid block behind
    private void tryExpandWall(ServerLevel level, BlockPos pos, BlockState state) {
        // HORIZONTAL is walked in a fixed order, so when several faces qualify the same first one
        // wins every time; the new block is an exact copy of the wall's state.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos outward = pos.m_121945_(dir);
            BlockPos inward = pos.m_121945_(dir.m_122424_());
            if (level.m_8055_(outward).m_60795_() && level.m_8055_(inward).m_280296_()) {
                level.m_7731_(outward, state, 3);
                return;
            }
        }
    }

    private boolean isObservedByAny(ServerLevel level, BlockPos pos) {
        double threshold = ObserverEffectConfig.fovThreshold.get();
        Vec3 blockCenter = Vec3.m_82512_(pos);
        // Every player in the level counts, not only the one whose box is being scanned, and a
        // single match is enough.
        for (ServerPlayer player : level.m_6907_()) {
            Vec3 look = player.m_20154_();
            // The direction from each player's m_146892_ to the block's centre point, passed
            // through m_82541_; if this vector and m_20154_ both have length 1, the product is the
            // cosine of the angle between them, so a threshold of 0.5 means within 60°.
            Vec3 toPos = blockCenter.m_82546_(player.m_146892_()).m_82541_();
            if (look.m_82526_(toPos) >= threshold) return true;
        }
        return false;
    }

    private Block matchingLeaves(Block log) {
        if (log == Blocks.f_50000_) return Blocks.f_50051_;
        if (log == Blocks.f_50001_) return Blocks.f_50052_;
        if (log == Blocks.f_50002_) return Blocks.f_50053_;
        if (log == Blocks.f_50003_) return Blocks.f_50054_;
        if (log == Blocks.f_50004_) return Blocks.f_50055_;
        if (log == Blocks.f_220832_) return Blocks.f_220838_;
        if (log == Blocks.f_271170_) return Blocks.f_271115_;
        // Fallback for f_49999_ and for any block not listed above.
        return Blocks.f_50050_;
    }
}
