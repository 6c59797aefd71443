// Plain stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double x, double y, double z) {
    public static Vec3 m_82512_(BlockPos p) { return new Vec3(p.x() + 0.5, p.y() + 0.5, p.z() + 0.5); }
    public Vec3 m_82546_(Vec3 o) { return new Vec3(x - o.x, y - o.y, z - o.z); }
    public double m_82526_(Vec3 o) { return x * o.x + y * o.y + z * o.z; }

    /**
     * Zero gives NaN here; Minecraft returns zero.
     */
    public Vec3 m_82541_() {
        double length = Math.sqrt(m_82526_(this));
        return new Vec3(x / length, y / length, z / length);
    }
}
