// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.core;

/** A block position; north is -z and east is +x. */
public record BlockPos(int x, int y, int z) implements Comparable<BlockPos> {
    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public BlockPos north() {
        return relative(Direction.NORTH);
    }

    public BlockPos south() {
        return relative(Direction.SOUTH);
    }

    public BlockPos east() {
        return relative(Direction.EAST);
    }

    public BlockPos west() {
        return relative(Direction.WEST);
    }

    @Override
    public int compareTo(BlockPos other) {
        // Orders x, y, z; Minecraft's BlockPos orders y, z, x.
        return x != other.x ? Integer.compare(x, other.x)
                : y != other.y ? Integer.compare(y, other.y) : Integer.compare(z, other.z);
    }
}
