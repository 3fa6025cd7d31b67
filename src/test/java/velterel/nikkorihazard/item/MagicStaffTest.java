/*
 * Exercises the magic staffs: a charged Energy Bolt hitting a zombie, and the cases where an
 * Energy Flint or a tapped Energy Bolt fires nothing. Starting use begins a shot and releasing use
 * ends a charged one. shots() counts projectile entities of a type in a 60 by 60 block box around
 * the stage, and item damage shows how many shots cost durability.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyBoltMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyFlintMagic;
import velterel.nikkorihazard.entity.item.magic.EntityMagicBulletBase;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

class MagicStaffTest {
    final StageC s = new StageC(3000, 0);

    @AfterEach void clear() { s.clear(); }

    // C5 magic staffs: a charged Energy Bolt (beam, 8 damage) with Magic Critical 17 (chance 102) crits the zombie for 16
    @Test void c5_chargedEnergyBoltHitsMob() {
        ItemStack staff = new ItemStack(NCustomItem.ENERGYBOLT);
        staff.func_77966_a(NCustomEnchantment.MAGICCRITICAL, 17);
        s.p.func_184611_a(Hand.MAIN_HAND, staff);
        ZombieEntity zombie = s.spawn(EntityType.field_200727_aF, 0, 6);
        // Use is held for 20 ticks before the release so that the beam is charged, and the 10
        // ticks after the release let it reach the zombie 6 blocks ahead.
        staff.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(20);
        s.p.func_184597_cx();
        s.l.tick(10);
        // The zombie starts at 20 health, and the 8-damage beam doubled by the critical takes 16,
        // leaving 20 - 16 = 4.
        assertEquals(20F - 16F, zombie.func_110143_aJ());
        assertEquals(1, staff.func_77952_i());
    }

    int shots(Class<? extends EntityMagicBulletBase> type) {
        return s.l.world.func_217357_a(type, new AxisAlignedBB(s.x - 30, 90, s.z - 30, s.x + 30, 110, s.z + 30)).size();
    }

    // C5 rules: rapid fire (type 2) needs food unless Haraherazu; a tapped beam (type 0) fires nothing
    @Test void c5_hungerAndChargeGateShots() {
        ItemStack flint = new ItemStack(NCustomItem.ENERGYFLINT);
        s.p.func_184611_a(Hand.MAIN_HAND, flint);
        // With food at 0 the first use fires nothing and leaves durability at 0. After Haraherazu
        // is added, the same use fires one shot and costs 1 durability.
        s.p.func_71024_bL().func_75114_a(0);
        flint.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        assertEquals(0, shots(EntityEnergyFlintMagic.class));
        assertEquals(0, flint.func_77952_i());
        flint.func_77966_a(NCustomEnchantment.HARAHERAZU, 1);
        flint.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        assertEquals(1, shots(EntityEnergyFlintMagic.class));
        assertEquals(1, flint.func_77952_i());

        s.reset();
        ItemStack bolt = new ItemStack(NCustomItem.ENERGYBOLT);
        s.p.func_184611_a(Hand.MAIN_HAND, bolt);
        bolt.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        // Releasing after only 1 tick is the tap that must spawn no bolt.
        s.l.tick(1);
        s.p.func_184597_cx();
        assertEquals(0, shots(EntityEnergyBoltMagic.class));
    }
}
