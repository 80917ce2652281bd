// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/** A block with one value for each of its properties; equal when block and values are equal. */
public class BlockState {
    private final Block block;
    private final Map<EnumProperty<?>, StringRepresentable> values;

    /** Every property starts at its first value. */
    public BlockState(Block block, List<EnumProperty<?>> properties) {
        this.block = block;
        this.values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
    }

    private BlockState(Block block, Map<EnumProperty<?>, StringRepresentable> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    public <T extends Enum<T> & StringRepresentable> T getValue(EnumProperty<T> property) {
        // An absent property gives null here, but the game throws.
        return property.getValueClass().cast(values.get(property));
    }

    public <T extends Enum<T> & StringRepresentable> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, StringRepresentable> changed = new LinkedHashMap<>(values);
        // An absent property is added here; the game throws.
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Map<EnumProperty<?>, StringRepresentable> getValues() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && block == state.block && values.equals(state.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }
}
