// Plain stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;

    public Block(String id) { this.id = id; }
    /**
     * Fresh each call; Minecraft caches.
     */
    public BlockState m_49966_() { return new BlockState(this, Map.of()); }
    public String toString() { return id; }
}
