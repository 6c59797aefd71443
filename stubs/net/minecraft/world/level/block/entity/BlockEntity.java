// Plain stand-in for Minecraft's BlockEntity; its saved data is a map.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;
import java.util.Map;

public class BlockEntity {
    public final Map<String, Object> data = new HashMap<>();

    public Map<String, Object> m_187480_() { return new HashMap<>(data); }
    public void m_142466_(Map<String, Object> tag) { data.putAll(tag); }
}
