/*
 * Loads six wattle blockstate JSON files from the classpath and checks that each contains a quoted
 * "connection=<name>" key for every value of that block's ConnectionType enum; the two cross
 * blocks are not checked.
 */
package com.prinelio.hewn.block.custom;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.util.StringRepresentable;

import org.junit.jupiter.api.Test;

class BlockStateFilesTest {
    @Test
    void eachBlockStateFileNamesEveryConnectionOfItsBlock() throws IOException {
        Map<String, StringRepresentable[]> connections = Map.of(
                "wattle", Wattle.ConnectionType.values(),
                "wattle_b", WattleB.ConnectionType.values(),
                "wattle_left", WattleLeft.ConnectionType.values(),
                "wattle_left_b", WattleLeftB.ConnectionType.values(),
                "wattle_right", WattleRight.ConnectionType.values(),
                "wattle_right_b", WattleRightB.ConnectionType.values());
        for (Map.Entry<String, StringRepresentable[]> block : connections.entrySet()) {
            String json;
            // A missing file gives a null stream, so readAllBytes fails with a
            // NullPointerException instead of an assertion message.
            try (InputStream in = getClass().getResourceAsStream("/assets/hewn/blockstates/" + block.getKey() + ".json")) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (StringRepresentable connection : block.getValue()) {
                // The closing quote stops a short name from matching inside a longer one:
                // "connection=three" would not match "connection=three_top".
                assertTrue(json.contains("\"connection=" + connection.getSerializedName() + "\""),
                        block.getKey() + " " + connection.getSerializedName());
            }
        }
    }
}
