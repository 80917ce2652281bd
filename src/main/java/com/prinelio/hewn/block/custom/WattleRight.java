/*
 * Keeps a wattle block's connection property in step with the blocks around it, so its model can
 * join neighbouring wattle pieces. Placement, neighbor changes and shape updates all run
 * getUpdatedState. That method reads the six adjacent cells plus the below-east, below-south,
 * above-west and above-north diagonals, then walks an ordered chain of tests where the first match
 * wins. neighborChanged writes the result to the world, while updateShape returns it to the game.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class WattleRight extends Block {
    /**
     * Each constant's serialized name is the string EnumProperty uses for this property's values
     * in blockstate files and commands.
     */
    public enum ConnectionType implements StringRepresentable {
        NONE("none"), THREE_TOP("three_top"), THREE_BOTTOM("three_bottom"), DIAGONAL("diagonal");
        private final String name;
        ConnectionType(String name) { this.name = name; }
        public String getSerializedName() { return name; }
    }

    /**
     * The constructor defaults this to NONE, so a new state shows no connection until it is
     * recomputed.
     */
    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.create("connection", ConnectionType.class);

    public WattleRight() {
        super(Properties.of().strength(4f).requiresCorrectToolForDrops().sound(SoundType.STONE));
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTION, ConnectionType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, every setValue on CONNECTION in getUpdatedState would throw.
        builder.add(CONNECTION);
    }

    // Trigger initial connection logic on placement
    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Passes null as the changed block and the block's own position as the source;
        // neighborChanged reads neither, so this just runs one recompute after placement.
        this.neighborChanged(state, world, pos, null, pos, isMoving);
    }

    /**
     * Only the neighbors decide the result, and the incoming state serves just as the base for
     * setValue. The tests return on the first match, so reordering them changes which shape wins
     * when several apply.
     */
    private BlockState getUpdatedState(BlockState state, LevelAccessor world, BlockPos pos) {
        // Neighbor positions
        BlockPos east  = pos.east();
        BlockPos west  = pos.west();
        BlockPos up    = pos.above();
        BlockPos down  = pos.below();
        BlockPos south = pos.south();
        BlockPos north = pos.north();

        BlockPos downEast = pos.below().east();
        BlockPos downSouth = pos.below().south();

        BlockPos upWest = pos.above().west();
        BlockPos upNorth = pos.above().north();

        // Neighbor states
        BlockState upState    = world.getBlockState(up);
        BlockState downState  = world.getBlockState(down);
        BlockState eastState  = world.getBlockState(east);
        BlockState westState  = world.getBlockState(west);
        BlockState southState = world.getBlockState(south);
        BlockState northState = world.getBlockState(north);
        BlockState downEastState = world.getBlockState(downEast);
        BlockState upWestState = world.getBlockState(upWest);
        BlockState downSouthState = world.getBlockState(downSouth);
        BlockState upNorthState = world.getBlockState(upNorth);

        // Block Types
        Block upBlock    = upState.getBlock();
        Block downBlock  = downState.getBlock();
        Block eastBlock  = eastState.getBlock();
        Block westBlock  = westState.getBlock();
        Block southBlock = southState.getBlock();
        Block northBlock = northState.getBlock();
        Block downEastBlock = downEastState.getBlock();
        Block upWestBlock = upWestState.getBlock();
        Block downSouthBlock = downSouthState.getBlock();
        Block upNorthBlock = upNorthState.getBlock();
        Block rightBlock = ModBlocks.WATTLE_RIGHT.get();
        Block crossBlock = ModBlocks.WATTLE_CROSS.get();

        // selfBlocks (right and cross) decides adjacency. The only member of includedBlocks
        // outside selfBlocks is the left wattle, so each "included && !self" test below matches a
        // left wattle in a diagonal cell.
        Set<Block> includedBlocks = new HashSet<>(Arrays.asList(rightBlock,
                                                                 ModBlocks.WATTLE_LEFT.get(),
                                                                 crossBlock));

        Set<Block> selfBlocks = new HashSet<>(Arrays.asList(rightBlock,
                                                                 crossBlock));

        // For example, right wattles up, down, east and west match here before any THREE test: one
        // full horizontal axis plus above and below gives DIAGONAL.
        if (((selfBlocks.contains(eastBlock) && selfBlocks.contains(westBlock)) ||
            (selfBlocks.contains(southBlock) && selfBlocks.contains(northBlock)))
            && selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock))
        {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // With a vertical run, a left wattle below-east (with east self) or below-south (with
        // south self) also gives DIAGONAL; the next test mirrors this above.
        if ((selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock))
            && (selfBlocks.contains(eastBlock) && includedBlocks.contains(downEastBlock) && !selfBlocks.contains(downEastBlock) ||
            selfBlocks.contains(southBlock) && includedBlocks.contains(downSouthBlock) && !selfBlocks.contains(downSouthBlock)))
        {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }
        if ((selfBlocks.contains(upBlock) && selfBlocks.contains(downBlock))
            && (selfBlocks.contains(westBlock) && includedBlocks.contains(upWestBlock) && !selfBlocks.contains(upWestBlock) ||
            selfBlocks.contains(northBlock) && includedBlocks.contains(upNorthBlock) && !selfBlocks.contains(upNorthBlock)))
        {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // For example, up and east self, west not self and below-east self gives THREE_BOTTOM.
        if ((selfBlocks.contains(upBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(southBlock)) ||
            selfBlocks.contains(downBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(northBlock))) &&
            (!selfBlocks.contains(westBlock) && selfBlocks.contains(downEastBlock) ||
            !selfBlocks.contains(northBlock) && selfBlocks.contains(downSouthBlock))
        )
        {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // Trace: self blocks only above and west. No earlier test matches (there is no opposite
        // pair, nothing below, and neither east nor south), and here west is self while east is
        // not, giving THREE_TOP.
        if ((selfBlocks.contains(upBlock) || selfBlocks.contains(downBlock)) && ((selfBlocks.contains(westBlock) && (!selfBlocks.contains(eastBlock))) || ((selfBlocks.contains(northBlock) && !selfBlocks.contains(southBlock))))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        if ((selfBlocks.contains(upBlock) && ((selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock))
                || (selfBlocks.contains(northBlock) && selfBlocks.contains(southBlock)))))
        {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        if ((selfBlocks.contains(downBlock) && ((selfBlocks.contains(westBlock) && selfBlocks.contains(eastBlock))
                || (selfBlocks.contains(northBlock) && selfBlocks.contains(southBlock)))))
        {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        if (selfBlocks.contains(upBlock) && (selfBlocks.contains(westBlock) || selfBlocks.contains(northBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_TOP);
        }

        // For example, only down and east self, with neither lower diagonal self: every earlier
        // test fails, so this gives THREE_BOTTOM.
        if (selfBlocks.contains(downBlock) && (selfBlocks.contains(eastBlock) || selfBlocks.contains(southBlock))) {
            return state.setValue(CONNECTION, ConnectionType.THREE_BOTTOM);
        }

        // Diagonal
        if (selfBlocks.contains(upBlock) && (includedBlocks.contains(upWestBlock) && !selfBlocks.contains(upWestBlock) || includedBlocks.contains(upNorthBlock) && !selfBlocks.contains(upNorthBlock))) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }
        if (selfBlocks.contains(downBlock) && (includedBlocks.contains(downEastBlock) && !selfBlocks.contains(downEastBlock) || includedBlocks.contains(downSouthBlock) && !selfBlocks.contains(downSouthBlock))) {
            return state.setValue(CONNECTION, ConnectionType.DIAGONAL);
        }

        // Default: no connection
        return state.setValue(CONNECTION, ConnectionType.NONE);
    }

    // Re‑compute whenever a neighbor changes
    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Writes only on a real change, so an update that leaves the shape as it is causes no
        // write from here. setBlockAndUpdate notifies neighbors, which lets adjacent wattles
        // recompute in turn.
        BlockState newState = getUpdatedState(state, world, pos);
        if (!newState.equals(state)) {
            world.setBlockAndUpdate(pos, newState);
        }
    }

    // Re‑compute on shape updates from neighbors
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The direction and neighbor arguments are ignored; the whole neighborhood is re-read, and
        // the returned state is what the game keeps here.
        return getUpdatedState(state, level, pos);
    }
}
