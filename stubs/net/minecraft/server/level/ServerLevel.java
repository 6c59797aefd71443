// Plain stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    public boolean f_46443_;
    public final Random f_46441_ = new Random();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public boolean night;

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public boolean m_46462_() { return night; }
    public List<ServerPlayer> m_6907_() { return players; }
}
