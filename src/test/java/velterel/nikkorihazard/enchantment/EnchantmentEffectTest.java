package velterel.nikkorihazard.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.StageC;

class EnchantmentEffectTest {
    final StageC s = new StageC(3500, 0);

    @AfterEach void clear() { s.clear(); }

    /** Health a full-strength swing of a Sealed Critical (so never critical) Nikkori Blade with the enchantment takes off a fresh mob. */
    float swing(EntityType<? extends LivingEntity> type, Enchantment ench, int level) {
        ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
        blade.func_77966_a(NCustomEnchantment.SEALEDCRITICAL, 1);
        if (ench != null) blade.func_77966_a(ench, level);
        s.p.func_184611_a(Hand.MAIN_HAND, blade);
        for (int i = 0; i < 20; i++) s.p.func_70071_h_();
        LivingEntity mob = s.spawn(type, 0, 1.5);
        float before = mob.func_110143_aJ();
        s.p.func_71059_n(mob);
        mob.func_70106_y();
        return before - mob.func_110143_aJ();
    }

    // C10 enchantments: Missionary 5 adds 3 damage against a vanilla mob and none against a Nikkori mob; Nikkori Killer 5 adds 8 against the Nikkori mob
    @Test void c10_killerEnchantmentsAddDamageByCreature() {
        float zombie = swing(EntityType.field_200727_aF, null, 0);
        float beetle = swing(InitEntity.NIKKORIBEETLE, null, 0);
        assertEquals(zombie + 3F, swing(EntityType.field_200727_aF, NCustomEnchantment.MISSIONARY, 5));
        assertEquals(beetle, swing(InitEntity.NIKKORIBEETLE, NCustomEnchantment.MISSIONARY, 5));
        assertEquals(beetle + 8F, swing(InitEntity.NIKKORIBEETLE, NCustomEnchantment.NIKKORIKILLER, 5));
    }

    // C10 rules: Kickback knocks the hit mob away from the player; Safety Magic bullets pass a player unharmed, plain ones hurt
    @Test void c10_kickbackAndSafetyMagic() {
        ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
        blade.func_77966_a(NCustomEnchantment.KICKBACK, 2);
        s.p.func_184611_a(Hand.MAIN_HAND, blade);
        LivingEntity mob = s.spawn(EntityType.field_200727_aF, 0, 1.5);
        s.p.func_71059_n(mob);
        assertTrue(mob.func_213322_ci().field_72449_c > 0.5, mob.func_213322_ci().toString());
        mob.func_70106_y();

        ServerPlayerEntity other = new ServerPlayerEntity(s.l.world, "Other");
        other.func_70012_b(s.x + 0.5, 100, s.z + 4.5, 0, 0);
        s.l.world.func_217376_c(other);
        ItemStack staff = new ItemStack(NCustomItem.ENERGYFLINT);
        staff.func_77966_a(NCustomEnchantment.SAFETYMAGIC, 1);
        s.p.func_184611_a(Hand.MAIN_HAND, staff);
        staff.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(5);
        assertEquals(other.func_110138_aP(), other.func_110143_aJ());
        ItemStack plain = new ItemStack(NCustomItem.ENERGYFLINT);
        s.p.func_184611_a(Hand.MAIN_HAND, plain);
        plain.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(5);
        other.func_70106_y();
        assertTrue(other.func_110143_aJ() < other.func_110138_aP());
    }
}
