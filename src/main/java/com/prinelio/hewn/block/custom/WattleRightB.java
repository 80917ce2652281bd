/*
 * Runs the same self-updating connection logic as the right wattle, but for the B set of wattle
 * blocks and only along the east–west axis. getUpdatedState reads above, below, east, west and the
 * below-east and above-west diagonals, and ignores north and south. Placement, neighbor changes
 * and shape updates feed one ordered first-match chain.
 */
package com.prinelio.hewn.block.custom;

import com.prinelio.hewn.block.ModBlocks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.HitResult;

public class WattleRightB extends Block {
    /**
     * Has the same four shapes and serialized names as the other wattle's enum, but it is a
     * separate type, so CONNECTION here is a distinct property.
     */
    public enum ConnectionType implements StringRepresentable {
        NONE("none"), THREE_TOP("three_top"), THREE_BOTTOM("three_bottom"), DIAGONAL("diagonal");
        private final String name;
        ConnectionType(String name) { this.name = name; }
        public String getSerializedName() { return name; }
    }

    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.create("connection", ConnectionType.class);

    public WattleRightB() {
        super(Properties.of().strength(4f).requiresCorrectToolForDrops().sound(SoundType.STONE));
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTION, ConnectionType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CONNECTION);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs one recompute after placement; neighborChanged ignores both the null block and the
        // self position passed as source.
        this.neighborChanged(state, world, pos, null, pos, isMoving);
    }

    private BlockState getUpdatedState(BlockState state, LevelAccessor world, BlockPos pos) {
        BlockPos east  = pos.east();
        BlockPos west  = pos.west();
        BlockPos up    = pos.above();
        BlockPos down  = pos.below();

        BlockPos downEast = pos.below().east();
        BlockPos upWest = pos.above().west();

        // Neighbor states
        BlockState upState    = world.getBlockState(up);
        BlockState downState  = world.getBlockState(down);
        BlockState eastState  = world.getBlockState(east);
        BlockState westState  = world.getBlockState(west);
        BlockState downEastState = world.getBlockState(downEast);
        BlockState upWestState = world.getBlockState(upWest);

        // Block Types
        Block upBlock    = upState.getBlock();
        Block downBlock  = downState.getBlock();
        Block eastBlock  = eastState.getBlock();
        Block westBlock  = westState.getBlock();
        Block downEastBlock = downEastState.getBlock();
        Block upWestBlock = upWestState.getBlock();
        // Uses the B variants. The only includedBlocks member outside selfBlocks is WATTLE_LEFT_B,
        // so each "included && !self" test matches that block in a diagonal cell.
        Block rightBlock = ModBlocks.WATTLE_RIGHT_B.get();
        Block crossBlock = ModBlocks.WATTLE_CROSS_B.get();

        Set<Block> includedBlocks = new HashSet<>(Arrays.asList(rightBlock,
                ModBlocks.WATTLE_LEFT_B.get(),
                crossBlock));

        Set<Block> selfBlocks = new HashSet<>(Arrays.asList(rightBlock,
                crossBlock));

        // Self blocks on all four of up, down, east and west give DIAGONAL.
        if (selfBlocks.contains(eastBlock) && selfBlocks.contains(westBlock) && selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // Trace: up and east self, west not self. If below-east holds a left-B wattle, this gives
        // DIAGONAL. Otherwise the next test, with the same neighbor part, gives THREE_BOTTOM, so
        // the diagonal cell only picks between those two.
        if (((selfBlocks.contains(upBlock) && selfBlocks.contains(eastBlock)) || (selfBlocks.contains(downBlock) && selfBlocks.contains(eastBlock))) && !selfBlocks.contains(westBlock) && includedBlocks.contains(downEastBlock) && !selfBlocks.contains(downEastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }
        if (((selfBlocks.contains(upBlock) && selfBlocks.contains(eastBlock)) || (selfBlocks.contains(downBlock) && selfBlocks.contains(eastBlock))) && !selfBlocks.contains(westBlock))
        {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }
        // Mirror case: a vertical neighbor with west self and east not self gives THREE_TOP.
        if (((selfBlocks.contains(upBlock) && selfBlocks.contains(westBlock)) || (selfBlocks.contains(downBlock) && selfBlocks.contains(westBlock))) && !selfBlocks.contains(eastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }
        // Reached when east and west are both self and just one vertical side is, since the first
        // test took the case with both; a block above gives THREE_TOP, one below gives
        // THREE_BOTTOM.
        if (selfBlocks.contains(upBlock) && selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        if (selfBlocks.contains(downBlock) && selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }
        if (selfBlocks.contains(upBlock) && selfBlocks.contains(westBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        if (selfBlocks.contains(downBlock) && selfBlocks.contains(eastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // Reached here with up and down self means neither east nor west is self. Left-B wattles
        // in both above-west and below-east then give DIAGONAL.
        if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock) && includedBlocks.contains(upWestBlock) && !selfBlocks.contains(upWestBlock) && includedBlocks.contains(downEastBlock) && !selfBlocks.contains(downEastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // A single left-B diagonal gives THREE_TOP (above-west with up self) or THREE_BOTTOM
        // (below-east with down self), where the other wattle would give DIAGONAL.
        if (selfBlocks.contains(upBlock) && includedBlocks.contains(upWestBlock) && !selfBlocks.contains(upWestBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }
        if (selfBlocks.contains(downBlock) && includedBlocks.contains(downEastBlock) && !selfBlocks.contains(downEastBlock)) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // Default: no connection
        return state.setValue(CONNECTION, ConnectionType.NONE);
    }

    // Re‑compute whenever a neighbor changes
    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Writes only when the shape changes; setBlockAndUpdate then notifies neighbors so
        // adjacent wattles recompute.
        BlockState newState = getUpdatedState(state, world, pos);
        if (!newState.equals(state)) {
            world.setBlockAndUpdate(pos, newState);
        }
    }

    // Re‑compute on shape updates from neighbors
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Returns the recomputed state for the game to store; the direction and neighbor arguments
        // are unused.
        return getUpdatedState(state, level, pos);
    }

    /**
     * Pick-block returns a stack of the WATTLE_RIGHT block's item rather than this block's own.
     */
    public ItemStack getCloneItemStack(BlockState state, HitResult hit, LevelReader world, BlockPos pos, Player player) {
        return new ItemStack(ModBlocks.WATTLE_RIGHT.get());
    }
}
