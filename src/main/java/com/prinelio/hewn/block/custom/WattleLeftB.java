/*
 * Sets the same kind of CONNECTION value as WattleLeft for the B set of wattles, but looks only
 * along the east-west axis: up, down, east, west, up-east and down-west. Placement and neighbour
 * updates run getUpdatedState, whose ordered rules pick a value that is written back only when it
 * changes. Shape updates return the recomputed state directly. Self blocks are WATTLE_LEFT_B and
 * WATTLE_CROSS_B, with WATTLE_RIGHT_B added for the diagonal tests. Pick-block yields the plain
 * WATTLE_LEFT item.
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

public class WattleLeftB extends Block {

    /**
     * This property and enum are separate from WattleLeft's, though they use the same value names.
     */
    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.create("connection", ConnectionType.class);

    public WattleLeftB() {
        super(BlockBehaviour.Properties.of()
                .strength(4.0F)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE));
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTION, ConnectionType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CONNECTION);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // blockIn is null and fromPos is the block's own position. neighborChanged reads neither,
        // so this just runs the first connection pass on placement.
        this.neighborChanged(state, world, pos, null, pos, isMoving);
    }

    /**
     * Rules run in order and the first match wins. DIAGONAL comes only from self on all four of
     * east, west, up and down; from a WATTLE_RIGHT_B at down-west beside an open west side; or
     * from WATTLE_RIGHT_B at both diagonals. A lone diagonal otherwise gives THREE_TOP or
     * THREE_BOTTOM.
     */
    private BlockState getUpdatedState(BlockState state, LevelAccessor world, BlockPos pos) {
        BlockPos east = pos.east();
        BlockPos west = pos.west();

        BlockPos up = pos.above();
        BlockPos down = pos.below();

        BlockPos upEast = pos.above().east();
        BlockPos downWest = pos.below().west();

        BlockState upState = world.getBlockState(up);
        BlockState downState = world.getBlockState(down);

        BlockState eastState = world.getBlockState(east);
        BlockState westState = world.getBlockState(west);

        BlockState upEastState = world.getBlockState(upEast);
        BlockState downWestState = world.getBlockState(downWest);

        Block upBlock = upState.getBlock();
        Block downBlock = downState.getBlock();

        Block eastBlock = eastState.getBlock();
        Block westBlock = westState.getBlock();

        Block downWestBlock = downWestState.getBlock();
        Block upEastBlock = upEastState.getBlock();
                
        // "Included and not self" is true only for WATTLE_RIGHT_B.
        Block leftBlock = ModBlocks.WATTLE_LEFT_B.get();
        Block crossBlock = ModBlocks.WATTLE_CROSS_B.get();

        // Blocks that can be included in a diagonal connection
        Set<Block> includedBlocks = new HashSet<>(Arrays.asList(
            leftBlock, ModBlocks.WATTLE_RIGHT_B.get(), crossBlock
        ));

        // Blocks that can be included as self blocks
        Set<Block> selfBlocks = new HashSet<>(Arrays.asList(
            leftBlock, crossBlock
        ));

        // Diagonal connection logic - from surrounding blocks
        if ((selfBlocks.contains(eastBlock) && selfBlocks.contains(westBlock))) {
            if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
                // Example: self at east, west, up and down returns DIAGONAL before any THREE_ rule
                // can match.
                return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
            }
        }

        // Connected vertically and to the east, open to the west, with a non-self wattle diagonally below
        if (((selfBlocks.contains(upBlock) && 
        selfBlocks.contains(eastBlock)) || (selfBlocks.contains(downBlock) && 
        selfBlocks.contains(eastBlock))) && !selfBlocks.contains(westBlock)) {
            // Example: self above and to the east, west open and WATTLE_RIGHT_B at down-west
            // returns DIAGONAL. With air at down-west, the same layout falls through to THREE_TOP
            // in the next rule, which repeats this guard.
            if (includedBlocks.contains(downWestBlock) && !selfBlocks.contains(downWestBlock)) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
            }
        }

        // Connected vertically and to the east, open to the west
        if (((selfBlocks.contains(upBlock) && 
        selfBlocks.contains(eastBlock)) || (selfBlocks.contains(downBlock) && 
        selfBlocks.contains(eastBlock))) && !selfBlocks.contains(westBlock)) {
        return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
    }

    // Connected vertically and to the west, open to the east
    if (((selfBlocks.contains(upBlock) && 
        selfBlocks.contains(westBlock)) || (selfBlocks.contains(downBlock) && 
        selfBlocks.contains(westBlock))) && !selfBlocks.contains(eastBlock)) {
        // This mirrors the previous rule: self to the west with east open gives a bottom piece,
        // whether the vertical link is above or below.
        return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
    }

     // Connected above and on both horizontal sides
     if (selfBlocks.contains(upBlock) && 
     selfBlocks.contains(westBlock) && 
     selfBlocks.contains(eastBlock)) {
        // Down is not self here, or the first rule would already have returned DIAGONAL.
        return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
    }

    // Connected below and on both horizontal sides
    if (selfBlocks.contains(downBlock) && 
    selfBlocks.contains(westBlock) && 
    selfBlocks.contains(eastBlock)) {
   // Up is not self here, or the previous rule would already have returned THREE_TOP.
   return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
    }

        // Connected below and to the west
        if (selfBlocks.contains(downBlock) && (selfBlocks.contains(westBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }
        
        // Connected above and to the east
        if (selfBlocks.contains(upBlock) && (selfBlocks.contains(eastBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // Connected above and below with non-self wattles on both diagonals
        if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
            if (includedBlocks.contains(upEastBlock)
                && !selfBlocks.contains(upEastBlock) && includedBlocks.contains(downWestBlock) && !selfBlocks.contains(downWestBlock)) {
                // Needs self above and below plus WATTLE_RIGHT_B at both up-east and down-west.
                // East and west cannot both be self here, since the first rule would have caught
                // that.
                return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
            }
        }

        // Connected above with a non-self wattle diagonally above
        if ((selfBlocks.contains(upBlock) && (includedBlocks.contains(upEastBlock) && !selfBlocks.contains(upEastBlock)))) {
            // A single WATTLE_RIGHT_B diagonal above marks a top piece. The next rule marks one
            // below as a bottom piece.
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // Connected below with a non-self wattle diagonally below
        if ((selfBlocks.contains(downBlock) && (includedBlocks.contains(downWestBlock) && !selfBlocks.contains(downWestBlock)))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // No matching connection
        return state.setValue(CONNECTION, ConnectionType.NONE);
    }

    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Writes only on change. setBlockAndUpdate then notifies neighbours so that adjacent
        // wattles re-evaluate.
        BlockState newState = getUpdatedState(state, world, pos);
        if (!newState.equals(state)) {
            world.setBlockAndUpdate(pos, newState);
        }
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Direction and neighbour arguments are ignored. The full neighbourhood is re-read because
        // the rules also depend on the diagonal positions.
        return getUpdatedState(state, level, pos);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult hit, LevelReader world, BlockPos pos, Player player) {
        // Pick-block gives the base WATTLE_LEFT item instead of one for this B block, whatever the
        // current state.
        return new ItemStack(ModBlocks.WATTLE_LEFT.get());
    }

    /**
     * Values of CONNECTION. getSerializedName supplies the lowercase names used for this property
     * in saved block states and blockstate files.
     */
    public enum ConnectionType implements StringRepresentable {
        NONE("none"),
        THREE_TOP("three_top"),
        THREE_BOTTOM("three_bottom"),
        DIAGONAL("diagonal");
    
        private final String name;
    
        ConnectionType(String name) {
            this.name = name;
        }
    
        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
