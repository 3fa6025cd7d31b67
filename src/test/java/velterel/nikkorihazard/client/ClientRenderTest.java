/*
 * Checks the client side of the mod once the launcher has run setup. One test builds a renderer
 * for each entity type in the mod's namespace and renders one entity of that type into a buffer
 * that only counts vertices. It collects every failure, so that one report names all the broken
 * types together. The other test places each box and anvil block, activates it as the player, and
 * builds, sizes and draws a screen for the container that opens. Both tests clear what they
 * placed, even when they fail.
 */
package velterel.nikkorihazard.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.NCustomBlock;

class ClientRenderTest {
    // A14 after client setup every registered entity type has a renderer that builds and renders one entity
    @Test
    void a14_everyEntityTypeRenders() {
        Launcher l = Launcher.start();
        // A new manager, built for this test, creates every renderer.
        EntityRendererManager manager = new EntityRendererManager();
        manager.field_217783_c.update(l.player);
        // A one-element array lets the lambda below increment a count, since a captured local must
        // stay effectively final.
        int[] vertices = new int[1];
        // Every render type gets the same builder, which only counts the vertex calls it receives
        // and draws nothing.
        IRenderTypeBuffer buffer = type -> (x, y, z, r, g, b, a, u, v, overlay, light) -> vertices[0]++;
        List<String> failures = new ArrayList<>();
        int types = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            String key = ForgeRegistries.ENTITIES.getKey(type).toString();
            // Only the mod's own namespace is counted and rendered.
            if (!key.startsWith("nikkorihazard:")) continue;
            types++;
            try {
                render(type, manager, buffer, l);
            } catch (Throwable t) {
                failures.add(key + ": " + t);
            }
        }
        // The exact number of mod entity types, so registering or removing one changes this
        // expected count.
        assertEquals(105, types);
        assertEquals(List.of(), failures);
        // At least one vertex must have reached the buffer across all the renders.
        assertTrue(vertices[0] > 0, "model parts send their boxes");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> void render(EntityType<T> type, EntityRendererManager manager, IRenderTypeBuffer buffer, Launcher l) {
        RenderingRegistry.IRenderFactory<? super T> factory = RenderingRegistry.getFactory(type);
        assertNotNull(factory, "no renderer factory");
        // Unchecked cast: the factory is typed for a supertype of T, but the entity passed in is
        // of type T.
        EntityRenderer<T> renderer = (EntityRenderer<T>) factory.createRenderFor(manager);
        // The entity is created for the world but never added to it.
        T entity = type.func_200721_a(l.world);
        entity.func_70107_b(1000.5, 64, 800.5);
        MatrixStack matrix = new MatrixStack();
        // Rendered with yaw 0 and partial ticks 0.5.
        renderer.func_225623_a_(entity, 0.0F, 0.5F, matrix, buffer, 15728880);
        // Besides drawing, each renderer must name a texture for the entity.
        assertNotNull(renderer.func_110775_a(entity), "texture");
    }

    // A14 each container screen opens on its container after the player right-clicks the block
    @Test
    void a14_containerScreensOpen() {
        Launcher l = Launcher.start();
        Block[] blocks = {NCustomBlock.NIKKORI_LUNCH_BOX, NCustomBlock.NICOBALT_COOLER_BOX, NCustomBlock.NIKKORI_SUITCASE,
                NCustomBlock.NIKKORI_ANVIL, NCustomBlock.WICKED_ANVIL};
        BlockPos pos = new BlockPos(1000, 64, 810);
        try {
            for (Block block : blocks) {
                l.world.func_175656_a(pos, block.func_176223_P());
                // Calls the block's activation handler directly, with a hit on the centre of its
                // top face at y + 1.
                block.func_176223_P().func_177230_c().func_225533_a_(block.func_176223_P(), l.world, pos, l.player, Hand.MAIN_HAND,
                        new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
                // Activation must have set the player's open container; the registry name labels
                // the failure.
                Container container = l.player.field_71070_bA;
                assertNotNull(container, block.getRegistryName().toString());
                // A null screen means no screen is registered for this container type, which the
                // next line reports.
                ContainerScreen<Container> screen = ScreenManager.createScreen(container.getType(), container, l.player.field_71071_by,
                        new StringTextComponent(block.getRegistryName().func_110623_a()));
                assertNotNull(screen, block.getRegistryName() + " has no screen");
                // Sets up the screen at 427x240, then draws it once with the mouse at (200, 100).
                screen.func_231158_b_(Minecraft.func_71410_x(), 427, 240);
                screen.func_230430_a_(new MatrixStack(), 200, 100, 0.5F);
                screen.func_231164_f_();
                // Closing the container and clearing the block each round keeps the next block
                // from finding them.
                l.player.func_71053_j();
                l.world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
        } finally {
            // Runs even after a failure, so neither an open container nor a block is left behind.
            l.player.func_71053_j();
            l.world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }
}
