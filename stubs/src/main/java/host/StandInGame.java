/*
 * Host example: it plays the game's part and nothing more. It starts the mod as the loader would,
 * fires registration, holds a small world where blocks are placed and broken, and runs data
 * generation. Everything else under stubs/ is a plain stand-in for Minecraft and NeoForge.
 */
package host;

import com.prinelio.hewn.Hewn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInGame {
    /** The mod bus. The game starts the mod once, so everything that needs it started shares this start. */
    public static final IEventBus MOD_BUS = startMod();

    private StandInGame() {
    }

    private static IEventBus startMod() {
        IEventBus bus = BusBuilder.builder().build();
        new Hewn(bus);
        // Only these three registries get a RegisterEvent here, in this order; NeoForge fires one
        // for every registry.
        bus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        return bus;
    }

    /** Prints what was registered, then runs one command a line from standard input. */
    public static void main(String[] args) throws IOException {
        System.out.println("started mod " + Hewn.class.getAnnotation(Mod.class).value());
        BuiltInRegistries.BLOCK.keySet().forEach(id -> System.out.println("block " + id));
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            int durability = BuiltInRegistries.ITEM.get(id).getMaxDamage();
            System.out.println("item " + id + (durability > 0 ? " durability " + durability : ""));
        }
        Level level = new Level();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                try {
                    System.out.println(run(level, line.trim().split("\\s+")));
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }

    /** Runs one command in the world and gives what it prints. */
    private static String run(Level level, String[] words) {
        return switch (words[0]) {
            case "place" -> {
                BlockPos pos = pos(words, 2);
                Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[1]));
                // This registry gives null for an unknown id, so this check can fire; Minecraft's
                // block registry gives air instead.
                if (block == null) {
                    throw new IllegalArgumentException("unknown block id: " + words[1]);
                }
                level.setBlockAndUpdate(pos, block.defaultBlockState());
                yield "placed " + describe(pos, level.getBlockState(pos));
            }
            case "break" -> {
                BlockPos pos = pos(words, 1);
                level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
                yield "broke " + pos.x() + " " + pos.y() + " " + pos.z();
            }
            case "show" -> level.getBlocks().entrySet().stream()
                    .map(block -> describe(block.getKey(), block.getValue()))
                    .collect(Collectors.joining("\n"));
            case "pick" -> {
                BlockPos pos = pos(words, 1);
                BlockState state = level.getBlockState(pos);
                Item item = state.getBlock().getCloneItemStack(state, null, level, pos, null).getItem();
                yield item == null ? "nothing to pick" : BuiltInRegistries.ITEM.getKey(item).toString();
            }
            case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream()
                    .map(id -> describe(BuiltInRegistries.CREATIVE_MODE_TAB.get(id)))
                    .collect(Collectors.joining("\n"));
            case "datagen" -> {
                if (words.length < 2) {
                    throw new IllegalArgumentException("datagen needs an output folder");
                }
                DataGenerator generator = new DataGenerator(Path.of(words[1]));
                MOD_BUS.post(new GatherDataEvent(generator));
                yield generator.run().stream().map(path -> "wrote " + path).collect(Collectors.joining("\n"));
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        };
    }

    private static BlockPos pos(String[] words, int from) {
        try {
            return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            throw new IllegalArgumentException("needs whole numbers x y z: " + String.join(" ", words));
        }
    }

    private static String describe(BlockPos pos, BlockState state) {
        String values = state.getValues().entrySet().stream()
                .map(value -> value.getKey().getName() + "=" + value.getValue().getSerializedName())
                .collect(Collectors.joining(","));
        return pos.x() + " " + pos.y() + " " + pos.z() + " " + BuiltInRegistries.BLOCK.getKey(state.getBlock())
                + (values.isEmpty() ? "" : "[" + values + "]");
    }

    private static String describe(CreativeModeTab tab) {
        return "title " + tab.getDisplayName().getString()
                + "\nicon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem())
                + tab.getDisplayItems().stream().map(ItemStack::getItem)
                        .map(item -> "\nentry " + BuiltInRegistries.ITEM.getKey(item)).collect(Collectors.joining());
    }
}
