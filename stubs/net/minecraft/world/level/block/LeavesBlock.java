// Plain stand-in for Minecraft's LeavesBlock.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class LeavesBlock extends Block {
    public static final BooleanProperty f_54419_ = new BooleanProperty("persistent");

    public LeavesBlock(String id) { super(id); }
    public BlockState m_49966_() { return new BlockState(this, Map.of(f_54419_, false)); }
}
