// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public double getDouble(int index) {
        return index < size() && get(index) instanceof DoubleTag d ? d.data() : 0.0;
    }

    public CompoundTag getCompound(int index) {
        return index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }
}
