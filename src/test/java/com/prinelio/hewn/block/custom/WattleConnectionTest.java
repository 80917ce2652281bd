/*
 * Builds small layouts of wattle pieces in a Level and reads back the connection shape that the
 * centre block takes. The cases cover plain wattle, B pieces linking only to B pieces, left and
 * right pieces with their diagonal and end shapes, the B ends, and pick-block on B blocks.
 */
package com.prinelio.hewn.block.custom;

import static com.prinelio.hewn.block.ModBlocks.WATTLE;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_B;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_CROSS;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_CROSS_B;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_LEFT;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_LEFT_B;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_RIGHT;
import static com.prinelio.hewn.block.ModBlocks.WATTLE_RIGHT_B;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.StandInGame;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each layout stands on its own x, ten apart, and its wattle sits at (x, 0, 0). */
class WattleConnectionTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty level;
     * inside one test only x keeps the layouts apart.
     */
    private final Level level = new Level();

    /**
     * Touching MOD_BUS runs the one-time mod start, so DeferredBlock.get() below finds registered
     * blocks.
     */
    @BeforeAll
    static void startMod() {
        assertNotNull(StandInGame.MOD_BUS);
    }

    @Test
    void wattleTakesTheFirstMatchingRuleAndFollowsItsNeighbours() {
        // The wattle goes in before its neighbours, so reading four shows its state follows
        // neighbours that arrive later.
        place(WATTLE, 0, 0, 0);
        place(WATTLE_CROSS, 0, 1, 0);
        place(WATTLE_CROSS, 0, -1, 0);
        place(WATTLE_CROSS, 1, 0, 0);
        place(WATTLE_CROSS, -1, 0, 0);
        assertEquals("four", connection(0));
        // Removing the top cross gives three_bottom; with only the east and west crosses left, the
        // expected shape is none.
        level.setBlockAndUpdate(new BlockPos(0, 1, 0), Blocks.AIR.defaultBlockState());
        assertEquals("three_bottom", connection(0));
        level.setBlockAndUpdate(new BlockPos(0, -1, 0), Blocks.AIR.defaultBlockState());
        assertEquals("none", connection(0));

        // Here the wattle goes in last: a right piece above, a left piece below and a cross to the
        // north (z -1) give three_east.
        place(WATTLE_RIGHT, 10, 1, 0);
        place(WATTLE_LEFT, 10, -1, 0);
        place(WATTLE_CROSS, 10, 0, -1);
        place(WATTLE, 10, 0, 0);
        assertEquals("three_east", connection(10));

        // Right pieces above, below, north and south give diagonal_left, not a four-way shape.
        place(WATTLE_RIGHT, 20, 1, 0);
        place(WATTLE_RIGHT, 20, -1, 0);
        place(WATTLE_RIGHT, 20, 0, 1);
        place(WATTLE_RIGHT, 20, 0, -1);
        place(WATTLE, 20, 0, 0);
        assertEquals("diagonal_left", connection(20));

        place(WATTLE_LEFT, 30, 1, 0);
        place(WATTLE_CROSS, 30, 0, 1);
        place(WATTLE, 30, 0, 0);
        assertEquals("two_east_top", connection(30));
    }

    @Test
    void wattleBConnectsToBPiecesOnly() {
        // The same cross layout is built twice, B crosses at x 0 and plain crosses at x 10, with
        // the B wattle placed last both times.
        for (int x : new int[] {0, 10}) {
            DeferredBlock<?> cross = x == 0 ? WATTLE_CROSS_B : WATTLE_CROSS;
            place(cross, x, 1, 0);
            place(cross, x, -1, 0);
            place(cross, x + 1, 0, 0);
            place(cross, x - 1, 0, 0);
            place(WATTLE_B, x, 0, 0);
        }
        assertEquals("four", connection(0));
        assertEquals("none", connection(10));
    }

    @Test
    void leftAndRightPiecesTakeDiagonalAndEndShapes() {
        // Both diagonal cases have a piece of the other hand on a corner: a right piece down-west
        // of the left here, or a left piece down-east of the right at x 30.
        place(WATTLE_RIGHT, -1, -1, 0);
        place(WATTLE_LEFT, 0, 1, 0);
        place(WATTLE_LEFT, 0, -1, 0);
        place(WATTLE_LEFT, 1, 0, 0);
        place(WATTLE_LEFT, 0, 0, 0);
        assertEquals("diagonal", connection(0));

        // A left piece with pieces above and west reads three_bottom, but above and south reads
        // three_top; the right piece with one below mirrors this at x 40 and 50.
        place(WATTLE_LEFT, 10, 1, 0);
        place(WATTLE_LEFT, 9, 0, 0);
        place(WATTLE_LEFT, 10, 0, 0);
        assertEquals("three_bottom", connection(10));

        place(WATTLE_LEFT, 20, 1, 0);
        place(WATTLE_LEFT, 20, 0, 1);
        place(WATTLE_LEFT, 20, 0, 0);
        assertEquals("three_top", connection(20));

        place(WATTLE_LEFT, 31, -1, 0);
        place(WATTLE_RIGHT, 30, -1, 0);
        place(WATTLE_RIGHT, 30, 0, 0);
        assertEquals("diagonal", connection(30));

        place(WATTLE_RIGHT, 40, -1, 0);
        place(WATTLE_RIGHT, 39, 0, 0);
        place(WATTLE_RIGHT, 40, 0, 0);
        assertEquals("three_top", connection(40));

        place(WATTLE_RIGHT, 50, -1, 0);
        place(WATTLE_RIGHT, 50, 0, 1);
        place(WATTLE_RIGHT, 50, 0, 0);
        assertEquals("three_bottom", connection(50));
    }

    @Test
    void bPiecesLinkedWestAndOpenEastTakeTheMirroredEndAndIgnoreNorthAndSouth() {
        // Left B with pieces above and west should read three_bottom and right B with below and
        // west three_top; the B crosses added north and south afterwards must leave both
        // unchanged.
        place(WATTLE_LEFT_B, 0, 1, 0);
        place(WATTLE_LEFT_B, -1, 0, 0);
        place(WATTLE_LEFT_B, 0, 0, 0);
        place(WATTLE_RIGHT_B, 10, -1, 0);
        place(WATTLE_RIGHT_B, 9, 0, 0);
        place(WATTLE_RIGHT_B, 10, 0, 0);
        for (int x : new int[] {0, 10}) {
            place(WATTLE_CROSS_B, x, 0, 1);
            place(WATTLE_CROSS_B, x, 0, -1);
        }
        assertEquals("three_bottom", connection(0));
        assertEquals("three_top", connection(10));
    }

    @Test
    void pickBlockOnBBlocksGivesThePlainItem() {
        // Each B block goes in at its own x, and its clone item must be the plain block's item
        // instance.
        assertSame(WATTLE.asItem(), pick(WATTLE_B, 0));
        assertSame(WATTLE_LEFT.asItem(), pick(WATTLE_LEFT_B, 10));
        assertSame(WATTLE_RIGHT.asItem(), pick(WATTLE_RIGHT_B, 20));
    }

    private void place(DeferredBlock<?> block, int x, int y, int z) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.get().defaultBlockState());
    }

    /**
     * Takes the first property value, so this relies on connection being the state's first
     * property and throws if the state has none.
     */
    private String connection(int x) {
        return level.getBlockState(new BlockPos(x, 0, 0)).getValues().values().stream()
                .map(StringRepresentable::getSerializedName).findFirst().orElseThrow();
    }

    private Object pick(DeferredBlock<?> block, int x) {
        place(block, x, 0, 0);
        BlockPos pos = new BlockPos(x, 0, 0);
        BlockState state = level.getBlockState(pos);
        return state.getBlock().getCloneItemStack(state, null, level, pos, null).getItem();
    }
}
