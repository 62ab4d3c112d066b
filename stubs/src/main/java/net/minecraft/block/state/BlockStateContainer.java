// Stand-in for Minecraft's BlockStateContainer: every state of a block, one for each combination of
// its property values, with withProperty moving between them.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties = new ArrayList<>();
    private final List<IBlockState> validStates = new ArrayList<>();
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<>();

    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.block = blockIn;
        // Unlike Minecraft's container, property names and value names are not checked against a
        // pattern of lower-case letters, digits and underscores, and a property with one allowed
        // value is not rejected.
        for (IProperty<?> p : properties) {
            for (IProperty<?> q : this.properties)
                if (q.getName().equals(p.getName()))
                    throw new IllegalArgumentException("Property " + p.getName() + " given twice for " + blockIn);
            this.properties.add(p);
        }
        this.properties.sort(Comparator.comparing(IProperty::getName));
        build(0, new LinkedHashMap<>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            Map<IProperty<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            StateImplementation state = new StateImplementation(this, key);
            table.put(key, state);
            validStates.add(state);
            return;
        }
        IProperty<?> p = properties.get(index);
        for (Comparable<?> v : p.getAllowedValues()) {
            values.put(p, v);
            build(index + 1, values);
        }
        values.remove(p);
    }

    public IBlockState getBaseState() {
        return validStates.get(0);
    }

    @Override
    public String toString() {
        return "BlockStateContainer{block=" + block.getRegistryName() + ", properties=" + properties + "}";
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final Map<IProperty<?>, Comparable<?>> properties;

        protected StateImplementation(BlockStateContainer container, Map<IProperty<?>, Comparable<?>> properties) {
            this.container = container;
            this.properties = properties;
        }

        @Override
        public Collection<IProperty<?>> getPropertyKeys() {
            return properties.keySet();
        }

        @Override
        public <T extends Comparable<T>> T getValue(IProperty<T> property) {
            Comparable<?> value = properties.get(property);
            if (value == null)
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container);
            return property.getValueClass().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState withProperty(IProperty<T> property, V value) {
            Comparable<?> current = properties.get(property);
            if (current == null)
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container);
            if (current.equals(value))
                return this;
            if (!property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + container.block.getRegistryName());
            Map<IProperty<?>, Comparable<?>> key = new LinkedHashMap<>(properties);
            key.put(property, value);
            return container.table.get(key);
        }

        @Override
        public <T extends Comparable<T>> IBlockState cycleProperty(IProperty<T> property) {
            Iterator<T> it = property.getAllowedValues().iterator();
            T current = getValue(property);
            T first = null;
            while (it.hasNext()) {
                T v = it.next();
                if (first == null)
                    first = v;
                if (v.equals(current))
                    return withProperty(property, it.hasNext() ? it.next() : first);
            }
            return this;
        }

        @Override
        public Block getBlock() {
            return container.block;
        }

        @Override
        public Material getMaterial() {
            return container.block.getMaterial(this);
        }

        @Override
        public boolean isFullCube() {
            return container.block.isFullCube(this);
        }

        @Override
        public int getLightValue(IBlockAccess world, BlockPos pos) {
            return container.block.getLightValue(this, world, pos);
        }

        @Override
        public IBlockState getActualState(IBlockAccess blockAccess, BlockPos pos) {
            return container.block.getActualState(this, blockAccess, pos);
        }

        @Override
        public AxisAlignedBB getBoundingBox(IBlockAccess blockAccess, BlockPos pos) {
            return container.block.getBoundingBox(this, blockAccess, pos);
        }

        @Override
        @Nullable
        public AxisAlignedBB getCollisionBoundingBox(IBlockAccess worldIn, BlockPos pos) {
            return container.block.getCollisionBoundingBox(this, worldIn, pos);
        }

        @Override
        public void neighborChanged(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
            container.block.neighborChanged(this, worldIn, pos, blockIn, fromPos);
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder(String.valueOf(container.block.getRegistryName()));
            if (!properties.isEmpty()) {
                s.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet()) {
                    if (!first)
                        s.append(',');
                    first = false;
                    s.append(e.getKey().getName()).append('=').append(name(e.getKey(), e.getValue()));
                }
                s.append(']');
            }
            return s.toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(IProperty<T> property, Comparable<?> value) {
            return property.getName((T) value);
        }
    }
}
