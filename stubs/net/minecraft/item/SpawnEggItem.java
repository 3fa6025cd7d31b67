// Plain stand-in for the host's class net.minecraft.item.SpawnEggItem, written from this mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

/** An egg that names the entity type it spawns, with its two colours. */
public class SpawnEggItem extends Item {
    @Nullable private final EntityType<?> type;
    private final int primaryColor;
    private final int secondaryColor;

    public SpawnEggItem(@Nullable EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public int getColor(int layer) { return layer == 0 ? primaryColor : secondaryColor; }

    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return type;
    }
}
