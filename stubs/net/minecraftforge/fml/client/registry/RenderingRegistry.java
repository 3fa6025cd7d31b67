// Plain stand-in for the host's class net.minecraftforge.fml.client.registry.RenderingRegistry, written from this mod's calls.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** Keeps one renderer factory per entity type. */
public class RenderingRegistry {
    public interface IRenderFactory<T extends Entity> {
        EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
    }

    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        FACTORIES.put(entityClass, renderFactory);
    }

    /** The factory registered for a type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> IRenderFactory<? super T> getFactory(EntityType<T> entityType) {
        return (IRenderFactory<? super T>) FACTORIES.get(entityType);
    }
}
