// Plain stand-in for the host's class net.minecraft.entity.passive.TurtleEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TurtleEntity extends CreatureEntity {
    /** A young turtle out of the water. */
    public static final Predicate<LivingEntity> field_203029_bx = entity -> entity.func_70631_g_() && !entity.func_70090_H();

    public TurtleEntity(EntityType<? extends TurtleEntity> type, World world) { super(type, world); }
}
