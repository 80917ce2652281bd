/*
 * Defines the B variant of the wattle block, with the same twelve connection shapes and the same
 * priority rules as Wattle, but its neighbour checks count only the WATTLE_LEFT_B, WATTLE_RIGHT_B
 * and WATTLE_CROSS_B pieces. Wattle counts only the plain pieces, so the two sets ignore each
 * other. getUpdatedState derives the connection from the six adjacent positions, and onPlace,
 * neighborChanged and updateShape all feed into it. Picking the block gives the item registered
 * for WATTLE.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.HitResult;

public class WattleB extends Block {

    /**
     * A separate enum from Wattle.ConnectionType with the same serialized names, so the two blocks
     * share value spellings but not Java types.
     */
    public enum ConnectionType implements StringRepresentable {
        NONE("none"),
        TWO_WEST_TOP("two_west_top"),
        TWO_WEST_BOTTOM("two_west_bottom"),
        TWO_EAST_TOP("two_east_top"),
        TWO_EAST_BOTTOM("two_east_bottom"),
        THREE_WEST("three_west"),
        THREE_EAST("three_east"),
        THREE_TOP("three_top"),
        THREE_BOTTOM("three_bottom"),
        DIAGONAL_LEFT("diagonal_left"),
        DIAGONAL_RIGHT("diagonal_right"),
        FOUR("four");


        private final String name;

        ConnectionType(String name){
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }


    /**
     * Also named "connection", but bound to this class's enum, so Wattle.CONNECTION cannot be set
     * on these states.
     */
    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.create("connection", ConnectionType.class);

    public WattleB() {
        super(BlockBehaviour.Properties.of()
                .strength(4f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE));

        // Every new state starts unconnected until placement runs the first check.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTION, ConnectionType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line the setValue calls on CONNECTION would throw, because the state
        // definition would not contain the property.
        builder.add(CONNECTION);
    }


    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Triggers the first shape check on placement; the null block and the self position passed
        // in are ignored downstream.
        this.neighborChanged(state, world, pos, null, pos, isMoving);
    }

    // Picks the connection shape from the neighbouring left, right and cross wattle blocks.
    private BlockState getUpdatedState(BlockState state, LevelAccessor world, BlockPos pos) {

        BlockPos east = pos.east();
        BlockPos west = pos.west();
        BlockPos up = pos.above();
        BlockPos down = pos.below();
        BlockPos south = pos.south();
        BlockPos north = pos.north();

        BlockState upState = world.getBlockState(up);
        BlockState downState = world.getBlockState(down);
        BlockState eastState = world.getBlockState(east);
        BlockState westState = world.getBlockState(west);
        BlockState southState = world.getBlockState(south);
        BlockState northState = world.getBlockState(north);

        Block upBlock = upState.getBlock();
        Block downBlock = downState.getBlock();
        Block eastBlock = eastState.getBlock();
        Block westBlock = westState.getBlock();
        Block southBlock = southState.getBlock();
        Block northBlock = northState.getBlock();

        // Only the B pieces are looked up here; a plain WATTLE_LEFT next to this block satisfies
        // no test.
        Block leftBlock = ModBlocks.WATTLE_LEFT_B.get();
        Block rightBlock = ModBlocks.WATTLE_RIGHT_B.get();
        Block crossBlock = ModBlocks.WATTLE_CROSS_B.get();

        // WATTLE_CROSS_B is put in both sets, so it stands in for either a left-type or a
        // right-type neighbour.
        Set<Block> leftBlocks = new HashSet<>(Arrays.asList(
                leftBlock,
                crossBlock
        ));
        Set<Block> rightBlocks = new HashSet<>(Arrays.asList(
                rightBlock,
                crossBlock
        ));


        // The first matching test returns; crosses on all four of up, down, east and west give
        // FOUR, and north and south are not looked at.
        if (upState.is(crossBlock) && eastState.is(crossBlock) && westState.is(crossBlock) && downState.is(crossBlock)) {
            return state.setValue(CONNECTION, ConnectionType.FOUR);
        }

        // Example: WATTLE_CROSS_B above, WATTLE_LEFT_B south and WATTLE_RIGHT_B north gives
        // THREE_TOP through the south-north pair.
        if (upState.is(crossBlock) &&
                (leftBlocks.contains(eastBlock) && rightBlocks.contains(westBlock) || leftBlocks.contains(southBlock) && rightBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // Same as THREE_TOP flipped: cross below, left-type on the west or north, right-type on
        // the east or south.
        if (downState.is(crossBlock) &&
                (leftBlocks.contains(westBlock) && rightBlocks.contains(eastBlock) || leftBlocks.contains(northBlock) && rightBlocks.contains(southBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // Needs right-type above, left-type below and a cross to the west or north.
        if (rightBlocks.contains(upBlock) && leftBlocks.contains(downBlock) && (westState.is(crossBlock) || northState.is(crossBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_EAST);
        }

        // Reverse of THREE_EAST: left-type above, right-type below, cross to the east or south.
        if (rightBlocks.contains(downBlock) && leftBlocks.contains(upBlock) && (eastState.is(crossBlock) || southState.is(crossBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_WEST);
        }

        // All of up, down and one horizontal pair must be right-type; four crosses never reach
        // here because FOUR returned first.
        if ((rightBlocks.contains(upBlock) && rightBlocks.contains(downBlock) && rightBlocks.contains(eastBlock) && rightBlocks.contains(westBlock)) || (rightBlocks.contains(upBlock) && rightBlocks.contains(downBlock) && rightBlocks.contains(southBlock) && rightBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL_LEFT);
        }

        // Same test with every neighbour left-type.
        if ((leftBlocks.contains(upBlock) && leftBlocks.contains(downBlock) && leftBlocks.contains(eastBlock) && leftBlocks.contains(westBlock)) || (leftBlocks.contains(upBlock) && leftBlocks.contains(downBlock) && leftBlocks.contains(southBlock) && leftBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL_RIGHT);
        }

        // Example: WATTLE_LEFT_B above and south with nothing else around matches here after every
        // three-way and diagonal test fails.
        if (leftBlocks.contains(upBlock) && (leftBlocks.contains(eastBlock) || leftBlocks.contains(southBlock))) {
            return state.setValue(CONNECTION, ConnectionType.TWO_EAST_TOP);
        }

        // Right-type above with right-type west or north.
        if (rightBlocks.contains(upBlock) && (rightBlocks.contains(westBlock) || rightBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.TWO_WEST_TOP);
        }

        // Left-type below with left-type west or north.
        if (leftBlocks.contains(downBlock) && (leftBlocks.contains(westBlock) || leftBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.TWO_WEST_BOTTOM);
        }

        // Right-type below with right-type east or south.
        if (rightBlocks.contains(downBlock) && (rightBlocks.contains(eastBlock) || rightBlocks.contains(southBlock))) {
            return state.setValue(CONNECTION, ConnectionType.TWO_EAST_BOTTOM);
        }

        // Fallback when no pattern fits, such as a lone block.
        return state.setValue(CONNECTION, ConnectionType.NONE);
    }

    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {

        BlockState newState = this.getUpdatedState(state, world, pos);

        // Skips the write when nothing changed, since setBlockAndUpdate would send fresh updates
        // to every neighbour.
        if (!newState.equals(state)) {
            world.setBlockAndUpdate(pos, newState);
        }
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {

        // Recomputes from the world instead of the single neighbour that changed, so the result
        // does not depend on which side was updated.
        return this.getUpdatedState(state, level, pos);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult hit, LevelReader world, BlockPos pos, Player player) {
        // Pick-block on any WattleB state yields the item registered under "wattle", not
        // "wattle_b", and the connection value is not stored on it.
        return new ItemStack(ModBlocks.WATTLE.get());
    }
}
