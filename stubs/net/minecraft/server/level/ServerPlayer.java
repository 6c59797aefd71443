// Plain stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record ServerPlayer(ServerLevel m_9236_, BlockPos m_20183_, Vec3 m_20154_) {
    /**
     * Self-registers in its level, unlike Minecraft.
     */
    public ServerPlayer { m_9236_.players.add(this); }

    public Vec3 m_146892_() { return new Vec3(m_20183_.x() + 0.5, m_20183_.y() + 1.62, m_20183_.z() + 0.5); }
}
