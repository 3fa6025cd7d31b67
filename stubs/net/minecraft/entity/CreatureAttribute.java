// Plain stand-in for the host's class net.minecraft.entity.CreatureAttribute, written from this mod's calls.
package net.minecraft.entity;

public class CreatureAttribute {
    /** What a living entity is when its class names nothing else. */
    public static final CreatureAttribute UNDEFINED = new CreatureAttribute();
}
