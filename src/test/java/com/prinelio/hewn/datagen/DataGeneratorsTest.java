/*
 * Runs data generation end to end into a JUnit temporary folder: posts a gather-data event on the
 * shared mod bus and runs the generator. Then checks that the axe-mineable tag lists all eight
 * blocks and that the cross blockstate, the cross block model and the wattle_left item model hold
 * the expected references.
 */
package com.prinelio.hewn.datagen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.StandInGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest {
    @Test
    void dataGenerationWritesTheAxeTagCrossStatesAndItemModels(@TempDir Path dir) throws IOException {
        DataGenerator generator = new DataGenerator(dir);
        StandInGame.MOD_BUS.post(new GatherDataEvent(generator));
        generator.run();

        String tag = Files.readString(dir.resolve("data/minecraft/tags/block/mineable/axe.json"));
        for (String id : List.of("wattle", "wattle_b", "wattle_left", "wattle_left_b", "wattle_right",
                "wattle_right_b", "wattle_cross", "wattle_cross_b")) {
            // Checking namespace and both quotes stops hewn:wattle from passing by matching inside
            // hewn:wattle_b.
            assertTrue(tag.contains("\"hewn:" + id + "\""), id);
        }
        assertTrue(Files.readString(dir.resolve("assets/hewn/blockstates/wattle_cross.json"))
                .contains("\"model\": \"hewn:block/wattle_cross\""));
        assertTrue(Files.readString(dir.resolve("assets/hewn/models/block/wattle_cross.json"))
                .contains("\"all\": \"hewn:block/wattle_cross\""));
        assertTrue(Files.readString(dir.resolve("assets/hewn/models/item/wattle_left.json"))
                .contains("\"parent\": \"hewn:block/wattle_left\""));
    }
}
