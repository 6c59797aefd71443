// Plain stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;
        private static final List<Direction> FACES = List.of(NORTH, EAST, SOUTH, WEST);
        public Iterator<Direction> iterator() { return FACES.iterator(); }
        /**
         * Takes java.util.Random; Minecraft takes its RandomSource.
         */
        public Direction m_235690_(Random random) { return FACES.get(random.nextInt(4)); }
    }
}
