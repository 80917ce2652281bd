/*
 * Keeps a wattle block's CONNECTION property in step with the wattle blocks around it. Placement,
 * neighbour updates and shape updates all lead into getUpdatedState. That method reads ten
 * surrounding positions and walks an ordered list of rules, where the first match picks NONE,
 * THREE_TOP, THREE_BOTTOM or DIAGONAL. Each rule tests membership in two sets built on every call:
 * blocks that count as the same kind of wattle, and those plus the right-hand wattle. The computed
 * state is written back to the world only when it differs from the current one.
 */
package com.prinelio.hewn.block.custom;

import com.prinelio.hewn.block.ModBlocks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class WattleLeft extends Block {

    /**
     * The enum's serialized names below become this property's value names.
     */
    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.create("connection", ConnectionType.class);

    public WattleLeft() {
        // strength(4.0F) sets both destroy time and explosion resistance to 4, and
        // requiresCorrectToolForDrops means the block drops nothing unless it is mined with the
        // proper tool.
        super(BlockBehaviour.Properties.of()
                .strength(4.0F)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE));
        // A new state starts unconnected, and onPlace corrects it once the block is in the world.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTION, ConnectionType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CONNECTION);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Reuses the neighbour-update path with the block's own position as the source, so the
        // connection is computed as soon as the block is placed. blockIn can be null only because
        // neighborChanged never reads it.
        this.neighborChanged(state, world, pos, null, pos, isMoving);
    }

    /**
     * Reads the neighbourhood and returns state with CONNECTION set, without writing to the world.
     * Rules are tried top to bottom and the first match wins, so reordering them changes the
     * result for blocks that satisfy several. The diagonal offsets pair up-east with down-west and
     * up-south with down-north.
     */
    private BlockState getUpdatedState(BlockState state, LevelAccessor world, BlockPos pos) {
        BlockPos east = pos.east();
        BlockPos west = pos.west();

        BlockPos up = pos.above();
        BlockPos down = pos.below();

        BlockPos south = pos.south();
        BlockPos north = pos.north();

        BlockPos upEast = pos.above().east();
        BlockPos upSouth = pos.above().south();
        BlockPos downWest = pos.below().west();
        BlockPos downNorth = pos.below().north();

        BlockState upState = world.getBlockState(up);
        BlockState downState = world.getBlockState(down);

        BlockState eastState = world.getBlockState(east);
        BlockState westState = world.getBlockState(west);

        BlockState southState = world.getBlockState(south);
        BlockState northState = world.getBlockState(north);

        BlockState upEastState = world.getBlockState(upEast);
        BlockState downWestState = world.getBlockState(downWest);

        BlockState upSouthState = world.getBlockState(upSouth);
        BlockState downNorthState = world.getBlockState(downNorth);

        Block upBlock = upState.getBlock();
        Block downBlock = downState.getBlock();

        Block eastBlock = eastState.getBlock();
        Block westBlock = westState.getBlock();

        Block southBlock = southState.getBlock();
        Block northBlock = northState.getBlock();

        Block downWestBlock = downWestState.getBlock();
        Block upEastBlock = upEastState.getBlock();
        Block downNorthBlock = downNorthState.getBlock();
        Block upSouthBlock = upSouthState.getBlock();
        

        // Only WATTLE_LEFT and WATTLE_CROSS count as self, and includedBlocks adds WATTLE_RIGHT,
        // so "included and not self" is true only for WATTLE_RIGHT.
        Block leftBlock = ModBlocks.WATTLE_LEFT.get();
        Block crossBlock = ModBlocks.WATTLE_CROSS.get();

        // Blocks that can be included in a diagonal connection
        Set<Block> includedBlocks = new HashSet<>(Arrays.asList(
            leftBlock, ModBlocks.WATTLE_RIGHT.get(), crossBlock
        ));

        // Blocks that can be included as self blocks
        Set<Block> selfBlocks = new HashSet<>(Arrays.asList(
            leftBlock, crossBlock
        ));

        // Diagonal connection logic - from surrounding blocks
        if (((selfBlocks.contains(eastBlock) && selfBlocks.contains(westBlock)) ||
            (selfBlocks.contains(southBlock) && selfBlocks.contains(northBlock)))) {
            // Example: self blocks at east, west, up and down return DIAGONAL before any other
            // rule is tried.
            if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
                return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
            }
        }

        // Connected above and below with a non-self wattle diagonally below
        if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
                // Check downWest diagonal
                if (selfBlocks.contains(eastBlock) && includedBlocks.contains(downWestBlock) && 
                    !selfBlocks.contains(downWestBlock)) {
                    // Needs self above, below and to the east, with WATTLE_RIGHT at down-west. The
                    // next check mirrors this on the north-south axis using south and down-north.
                    return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
                }
                
                // Check downNorth diagonal
                if (selfBlocks.contains(southBlock) && includedBlocks.contains(downNorthBlock) && 
                    !selfBlocks.contains(downNorthBlock)) {
                    return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
                }
            } 
            
            // Connected above and below with a non-self wattle diagonally above
            if (selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock)) {
                // Check upEast diagonal
                if (selfBlocks.contains(westBlock) && includedBlocks.contains(upEastBlock) && 
                    !selfBlocks.contains(upEastBlock)) {
                    // This is the upward counterpart: self to the west with WATTLE_RIGHT at
                    // up-east, or self to the north with WATTLE_RIGHT at up-south.
                    return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
                }
                
                // Check upSouth diagonal
                if (selfBlocks.contains(northBlock) && includedBlocks.contains(upSouthBlock) && 
                    !selfBlocks.contains(upSouthBlock)) {
                    return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
                }
            }

        // Connected vertically and sideways, with an open west or north side that has a self block diagonally below it
        if (((selfBlocks.contains(upBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(southBlock))) ||
            (selfBlocks.contains(downBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(northBlock)))) &&
            ((!selfBlocks.contains(westBlock) && selfBlocks.contains(downWestBlock)) ||
            (!selfBlocks.contains(northBlock) && selfBlocks.contains(downNorthBlock)))) {
            // Example: self above and below, self to the east and north, south open, air to the
            // west and a self block at down-west returns THREE_TOP here. The THREE_BOTTOM rule
            // after this one would also match that layout, so this rule must stay ahead of it.
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // Connected vertically and to the west or north while the opposite side is open
        if ((selfBlocks.contains(upBlock) || selfBlocks.contains(downBlock)) &&
        ((selfBlocks.contains(westBlock) && !selfBlocks.contains(eastBlock)) || 
        (selfBlocks.contains(northBlock) && !selfBlocks.contains(southBlock)))) {
            
        // Example: self below and to the west, with nothing self at east or up, returns
        // THREE_BOTTOM.
        return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
    }

        // Connected above and on both sides of one axis
        if (selfBlocks.contains(upBlock) && 
        ((selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock)) || 
        (selfBlocks.contains(northBlock) && selfBlocks.contains(southBlock)))) {
        // Self above with both neighbours on one axis counts as a top piece. The next rule treats
        // self below in the same layout as a bottom piece.
        return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
    }

    // Connected below and on both sides of one axis
    if (selfBlocks.contains(downBlock) && 
    ((selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock)) || 
    (selfBlocks.contains(northBlock) && selfBlocks.contains(southBlock)))) {
    return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
}

        // Connected below and to the west or north
        if (selfBlocks.contains(downBlock) && (selfBlocks.contains(westBlock) || selfBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }
        
        // Connected above and to the east or south
        if (selfBlocks.contains(upBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(southBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // Connected above with a non-self wattle diagonally above
        if ((selfBlocks.contains(upBlock) && (includedBlocks.contains(upEastBlock) && !selfBlocks.contains(upEastBlock)))
         || (selfBlocks.contains(upBlock) && (includedBlocks.contains(upSouthBlock) && !selfBlocks.contains(upSouthBlock)))) {
            // A WATTLE_RIGHT at up-east or up-south over a self block above still joins this block
            // into a diagonal. The next rule does the same for down-west or down-north under a
            // self block below.
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // Connected below with a non-self wattle diagonally below
        if ((selfBlocks.contains(downBlock) && (includedBlocks.contains(downWestBlock) && !selfBlocks.contains(downWestBlock)))
        || (selfBlocks.contains(downBlock) && (includedBlocks.contains(downNorthBlock) && !selfBlocks.contains(downNorthBlock)))) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }


        // No matching connection
        return state.setValue(CONNECTION, ConnectionType.NONE);
    }

    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Recomputes the connection and writes it only when it changed. setBlockAndUpdate notifies
        // neighbours, so a change here can cascade to adjacent wattles.
        BlockState newState = getUpdatedState(state, world, pos);
        if (!newState.equals(state)) {
            world.setBlockAndUpdate(pos, newState);
        }
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The game uses the returned state when a neighbour changes shape. Direction and neighbour
        // arguments are ignored and the whole neighbourhood is re-read, because the rules depend
        // on diagonal positions that a single direction does not cover.
        return getUpdatedState(state, level, pos);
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
