// Plain stand-in for the host's class net.minecraft.entity.projectile.ArrowEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The plain arrow; the mod only tells it apart from other damage sources. */
public class ArrowEntity extends ProjectileEntity {
    public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) {
        super(type, world);
    }
}
