package velterel.nikkorihazard.potion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.StageC;

class StatusEffectTest {
    final StageC s = new StageC(3900, 0);

    @AfterEach void clear() { s.clear(); }

    void give(Effect effect, int duration, int amplifier) {
        s.p.func_195064_c(new EffectInstance(effect, duration, amplifier));
    }

    /** Health the player loses to one hit of the mob. */
    float loss(LivingEntity mob, float damage) {
        s.p.func_70606_j(20F);
        s.p.field_70172_ad = 0;
        s.p.func_70097_a(DamageSource.func_76358_a(mob), damage);
        return 20F - s.p.func_110143_aJ();
    }

    // C14 status effects: Nikkori Zombie Flesh hurts the player over time; Super Shijimi makes a player running in water hop and speed up
    @Test void c14_zombieFleshHurtsAndSuperShijimiRunsOnWater() {
        give(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH, 100, 3);
        s.l.tick(40);
        assertTrue(s.p.func_110143_aJ() <= 17F, "health " + s.p.func_110143_aJ());

        s.reset();
        BlockPos water = new BlockPos(s.x, 100, s.z);
        s.l.world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        try {
            give(NCustomEffect.EFFECT_SUPERSHIJIMI, 100, 2);
            s.p.func_213293_j(0, 0, 0.3);
            s.l.tick(1);
            assertTrue(s.p.func_213322_ci().field_72448_b > 0.1, s.p.func_213322_ci().toString());
            assertTrue(s.p.func_213322_ci().field_72449_c > 0.3, s.p.func_213322_ci().toString());
        } finally {
            s.l.world.func_175656_a(water, Blocks.field_150350_a.func_176223_P());
        }
    }

    // C14 rules: Defence Down I takes 20% more; Nikkori Protection I takes 2 off a Nikkori mob's hit (never below 1); Wasp Poison doubles a wasp's sting unless Beehive Earrings are worn; Doom kills when it runs out
    @Test void c14_effectsChangeDamage() {
        LivingEntity zombie = s.spawn(EntityType.field_200727_aF, 3, 0);
        LivingEntity beetle = s.spawn(InitEntity.NIKKORIBEETLE, -3, 0);
        LivingEntity wasp = s.spawn(InitEntity.NIKKORI_WASP, 0, 3);
        give(NCustomEffect.EFFECT_DEFENCEDOWN, 600, 0);
        assertEquals(12F, loss(zombie, 10F), 1e-4);
        s.reset();
        give(NCustomEffect.EFFECT_NIKKORIPROTECTION, 600, 0);
        assertEquals(8F, loss(beetle, 10F));
        assertEquals(1F, loss(beetle, 2F));
        assertEquals(10F, loss(zombie, 10F));
        s.reset();
        give(NCustomEffect.EFFECT_WASPPOISON, 600, 0);
        assertEquals(6F, loss(wasp, 3F));
        s.p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.BEEHIVE_EARRINGS));
        assertEquals(3F, loss(wasp, 3F));

        zombie.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_DOOM, 3, 0));
        s.l.tick(3);
        assertFalse(zombie.func_70089_S());
    }
}
