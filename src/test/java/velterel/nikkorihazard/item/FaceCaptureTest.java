/*
 * Follows a Face Capture through a capture and a release at night. The stage is switched to night
 * so that the Crazy Nikkori stays. use() puts a stack in the main hand and calls its item's use,
 * and near() collects entities of a type inside the stage box. After the sealed item drops, the
 * player is moved onto it to pick it up and then uses it in turn.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class FaceCaptureTest {
    final StageC s = new StageC(3400, 0);

    @AfterEach void clear() { s.clear(); }

    <T extends Entity> List<T> near(Class<T> type) {
        return s.l.world.func_217357_a(type, new AxisAlignedBB(s.x - 20, 90, s.z - 20, s.x + 20, 110, s.z + 20));
    }

    void use(ItemStack stack) {
        s.p.func_184611_a(Hand.MAIN_HAND, stack);
        stack.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
    }

    // C9 face capture: the thrown Face Capture seals a Crazy Nikkori into a Sealed Face Capture; thrown down, that one lets a Wicked Nikkori out
    @Test void c9_captureCrazyNikkoriThenReleaseWickedNikkori() {
        s.night();
        EntityCrazyNikkori crazy = s.spawn(InitEntity.CRAZY_NIKKORI, 0, 5);
        ItemStack capture = new ItemStack(NCustomItem.FACECAPTURE);
        use(capture);
        // The thrown stack is emptied at once, while the capture itself only shows after the next
        // 6 ticks.
        assertTrue(capture.func_190926_b());
        s.l.tick(6);
        assertFalse(crazy.func_70089_S());
        List<ItemEntity> drops = near(ItemEntity.class);
        assertEquals(1, drops.size());
        assertSame(NCustomItem.SEALED_FACECAPTURE, drops.get(0).func_92059_d().func_77973_b());

        // Moving the player to the drop's x and z at y 100 lets the following 15 ticks pick it up
        // into the main hand, which reset() left empty.
        s.p.func_70012_b(drops.get(0).func_226277_ct_(), 100, drops.get(0).func_226281_cx_(), 0, 90F);
        s.l.tick(15);
        ItemStack sealed = s.p.func_184586_b(Hand.MAIN_HAND);
        assertSame(NCustomItem.SEALED_FACECAPTURE, sealed.func_77973_b());
        use(sealed);
        s.l.tick(1);
        List<EntityWickedNikkori> wicked = near(EntityWickedNikkori.class);
        // The Wicked Nikkori are removed before their count is asserted, so they are gone even if
        // the assertion fails.
        wicked.forEach(Entity::func_70106_y);
        assertEquals(1, wicked.size());
    }
}
