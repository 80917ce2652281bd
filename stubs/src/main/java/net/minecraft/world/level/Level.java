// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A small in-memory world; positions never set read as air. */
public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new TreeMap<>();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Stores the state, calls its onPlace when the state changed, then tells the six neighbours:
     * first neighborChanged, then updateShape, whose answer is stored when it differs.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockState oldState = getBlockState(pos);
        store(pos, state);
        if (!state.equals(oldState)) {
            state.getBlock().onPlace(state, this, pos, oldState, false);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            neighbor.getBlock().neighborChanged(neighbor, this, neighborPos, state.getBlock(), pos, false);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            BlockState shaped = neighbor.getBlock().updateShape(neighbor, direction.getOpposite(), getBlockState(pos), this, neighborPos, pos);
            if (!shaped.equals(neighbor)) {
                // Shaped neighbours are stored quietly here; unlike the game, their own neighbours
                // are not told.
                store(neighborPos, shaped);
            }
        }
    }

    private void store(BlockPos pos, BlockState state) {
        if (state.is(Blocks.AIR)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
    }

    /** Every block that is not air, sorted by position; the host example lists them. */
    public Map<BlockPos, BlockState> getBlocks() {
        return Collections.unmodifiableMap(blocks);
    }
}
