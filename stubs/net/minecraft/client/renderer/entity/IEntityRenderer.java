// Plain stand-in for the host's interface net.minecraft.client.renderer.entity.IEntityRenderer, written from this mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/** A renderer that draws its entities with a model, which its layers share. */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
    M getEntityModel();
}
