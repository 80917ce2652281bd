// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int stepX;
    final int stepY;
    final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    /** The constants come in opposite pairs. */
    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }
}
