// Plain stand-in for the host's class net.minecraftforge.entity.PartEntity, written from this mod's calls.
package net.minecraftforge.entity;

import net.minecraft.entity.Entity;

/** A part of a larger entity (its hitbox pieces); it belongs to its parent. */
public abstract class PartEntity<T extends Entity> extends Entity {
    private final T parent;

    public PartEntity(T parent) {
        super(parent.func_200600_R(), parent.field_70170_p);
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }
}
