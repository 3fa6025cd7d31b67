/*
 * Checks armor set bonuses by wearing chest, legs and feet together and measuring damage with
 * loss(), which resets the player to 20 health before one hit and returns the loss. Reductions are
 * shown by comparing a plain zombie's hit with a larger Nikkori or Wicked mob hit; equal losses
 * mean the set removed the difference. mobs() fills the three mob fields and must run before
 * loss() uses them.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyBoltMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

class ArmorSetTest {
    final StageC s = new StageC(3700, 0);
    LivingEntity zombie, beetle, wicked;

    @AfterEach void clear() { s.clear(); }

    void wear(Item chest, Item legs, Item feet) {
        s.p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(chest));
        s.p.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs));
        s.p.func_184201_a(EquipmentSlotType.FEET, new ItemStack(feet));
        // One player tick after equipping lets the armor take effect before anything is measured.
        s.p.func_70071_h_();
    }

    /** Health the worn player loses to one melee hit of the mob. */
    float loss(LivingEntity mob, float damage) {
        s.p.func_70606_j(20F);
        s.p.field_70172_ad = 0;
        s.p.func_70097_a(DamageSource.func_76358_a(mob), damage);
        return 20F - s.p.func_110143_aJ();
    }

    void mobs() {
        zombie = s.spawn(EntityType.field_200727_aF, 3, 0);
        beetle = s.spawn(InitEntity.NIKKORIBEETLE, -3, 0);
        wicked = s.spawn(InitEntity.WICKED_ZOMBIE, 0, 3);
    }

    // C12 armor sets: the full Nikkori set gives its material's armor (2+7+8) and durability, takes 6 off a Nikkori mob's hit and 3 off a Wicked mob's
    @Test void c12_nikkoriSetReducesNikkoriAndWickedHits() {
        wear(NCustomItem.CHESTPLATENIKKORI, NCustomItem.LEGGINGSNIKKORI, NCustomItem.BOOTSNIKKORI);
        assertEquals(17.0, s.p.func_233637_b_(Attributes.field_233826_i_));
        assertEquals(16 * 13, new ItemStack(NCustomItem.CHESTPLATENIKKORI).func_77958_k());
        mobs();
        // The beetle's 10 minus the set's 6 leaves 4, matching the zombie's 4; plain armor acts
        // the same on both hits, so it cancels out of the comparison.
        assertEquals(loss(zombie, 4F), loss(beetle, 10F));
        // The Wicked Zombie's 10 minus 3 gives 7, matching the zombie's 7.
        assertEquals(loss(zombie, 7F), loss(wicked, 10F));
    }

    // C12 rules: a hit is never cut below 1; armor-bypassing hits, a partial set and Mental Break in hand get no reduction
    @Test void c12_reductionFloorAndExceptions() {
        wear(NCustomItem.CHESTPLATENIKORIHALCON, NCustomItem.LEGGINGSNIKORIHALCON, NCustomItem.BOOTSNIKORIHALCON);
        mobs();
        // A 5-point beetle hit is cut only as far as the floor of 1, matching a 1-point zombie
        // hit.
        assertEquals(loss(zombie, 1F), loss(beetle, 5F));
        DamageSource bypass = DamageSource.func_76358_a(beetle).func_76348_h();
        s.p.func_70606_j(20F);
        s.p.field_70172_ad = 0;
        s.p.func_70097_a(bypass, 5F);
        // The bypassing 5 costs exactly 5, 20 down to 15, so neither armor nor the set reduced it.
        assertEquals(15F, s.p.func_110143_aJ());
        ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
        blade.func_77966_a(NCustomEnchantment.MENTALBREAK, 1);
        s.p.func_184611_a(Hand.MAIN_HAND, blade);
        assertEquals(loss(zombie, 10F), loss(beetle, 10F));
        // The blade leaves the hand before the boots come off, so the partial-set check is not
        // also holding Mental Break.
        s.p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        s.p.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
        s.p.func_70071_h_();
        assertEquals(loss(zombie, 10F), loss(beetle, 10F));
    }

    // C12 rules: the full Beetle set adds 10 to a magic shot's critical chance
    @Test void c12_beetleSetRaisesMagicCritical() {
        assertEquals(10, boltCritical());
        wear(NCustomItem.CHESTPLATE_NIKKORIBEETLE, NCustomItem.LEGGINGS_NIKKORIBEETLE, NCustomItem.BOOTS_NIKKORIBEETLE);
        assertEquals(20, boltCritical());
    }

    /**
     * Charges the Energy Bolt staff for 20 ticks, takes the bolt found within 4 blocks and reads
     * criticalChance from its saved NBT: 10 bare, 20 with the Beetle set. The bolt is removed
     * first so it does not act in later ticks.
     */
    int boltCritical() {
        ItemStack staff = new ItemStack(NCustomItem.ENERGYBOLT);
        s.p.func_184611_a(Hand.MAIN_HAND, staff);
        staff.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(20);
        s.p.func_184597_cx();
        EntityEnergyBoltMagic bolt = s.l.world.func_217357_a(EntityEnergyBoltMagic.class, new AxisAlignedBB(s.p.func_233580_cy_()).func_186662_g(4)).get(0);
        bolt.func_70106_y();
        CompoundNBT nbt = new CompoundNBT();
        bolt.func_213281_b(nbt);
        return nbt.func_74762_e("criticalChance");
    }
}
