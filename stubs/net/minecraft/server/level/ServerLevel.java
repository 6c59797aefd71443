// Plain stand-in for Minecraft's ServerLevel; every block but air has a block entity.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    public boolean f_46443_;
    public final Random f_46441_ = new Random();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> entities = new HashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public boolean night;

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) {
        return m_8055_(pos).m_60795_() ? null : entities.computeIfAbsent(pos, p -> new BlockEntity());
    }
    public void m_46747_(BlockPos pos) { entities.remove(pos); }
    /**
     * Ignores flags and drops the block entity even for an unchanged state, unlike Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); entities.remove(pos); return true; }
    /**
     * Night is just a settable field.
     */
    public boolean m_46462_() { return night; }
    public List<ServerPlayer> m_6907_() { return players; }
}
