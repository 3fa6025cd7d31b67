// Plain stand-in for the host's class net.minecraftforge.event.entity.EntityJoinWorldEvent, written from this mod's calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/** Posted when an entity is added to a world; cancelling keeps it out. */
public class EntityJoinWorldEvent extends Event {
    private final Entity entity;

    public EntityJoinWorldEvent(Entity entity, World world) {
        this.entity = entity;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public Entity getEntity() {
        return entity;
    }
}
