// Plain stand-in for the host's class net.minecraft.entity.ai.EntitySenses (the type of MobEntity.func_70635_at), written from this mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** What a mob can see: a line of sight to the other entity. */
public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    public boolean func_75522_a(Entity other) {
        return this.entity.func_70685_l(other);
    }
}
