package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

class FoodTest {
    final StageC s = new StageC(3800, 0);

    @AfterEach void clear() { s.clear(); }

    /** Right-click with the food and hold until it is eaten; returns what is left in hand. */
    ItemStack eat(Item food) {
        s.p.func_184611_a(Hand.MAIN_HAND, new ItemStack(food));
        food.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(32);
        return s.p.func_184586_b(Hand.MAIN_HAND);
    }

    int level(Effect effect) {
        EffectInstance e = s.p.func_70660_b(effect);
        return e == null ? -1 : e.func_76458_c();
    }

    // C13 foods: Nikkori Zombie Flesh feeds 2 and gives its debuffs (Nikkori Zombie Flesh IV among them); Super Shijimi is eaten even when full and gives Super Shijimi III + Speed III
    @Test void c13_eatingFoodsAppliesTheirEffects() {
        s.p.func_71024_bL().func_75114_a(10);
        assertTrue(eat(NCustomItem.NIKKORIZOMBIE_FLESH).func_190926_b());
        assertEquals(12, s.p.func_71024_bL().func_75116_a());
        assertEquals(3, level(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH));
        assertEquals(0, level(Effects.field_76431_k));

        s.reset();
        eat(NCustomItem.SUPER_SHIJIMI);
        assertEquals(2, level(NCustomEffect.EFFECT_SUPERSHIJIMI));
        assertEquals(2, level(Effects.field_76424_c));
    }

    // C13 rules: a High-Nikkori food (orange juice) heals 5 and marks High Nikkori; another one while High gives acute poisoning instead of its benefit
    @Test void c13_secondHighNikkoriFoodPoisons() {
        s.p.func_70606_j(10F);
        s.p.func_71024_bL().func_75114_a(10);
        eat(NCustomItem.NIKKORIORANGEJUICE);
        assertEquals(15F, s.p.func_110143_aJ());
        assertEquals(0, level(NCustomEffect.EFFECT_NIKKORIPROTECTION));
        assertEquals(0, level(NCustomEffect.EFFECT_HIGHNIKKORI));
        eat(NCustomItem.NIKORICANDOG);
        assertEquals(-1, level(Effects.field_76422_e));
        assertEquals(7, level(NCustomEffect.EFFECT_NIKKORIZOMBIEFLESH));
        assertEquals(2, level(Effects.field_188424_y));
        assertEquals(2, level(Effects.field_76438_s));
    }

    // C13 rules: the honey orange cures poison and wasp poison; the beautiful pinecone only ever helps a Pinecone Earrings wearer
    @Test void c13_honeyOrangeCuresAndPineconeWithEarrings() {
        s.p.func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 0));
        s.p.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_WASPPOISON, 600, 0));
        eat(NCustomItem.NIKKORIHONEYORANGE);
        assertFalse(s.p.func_70644_a(Effects.field_76436_u));
        assertFalse(s.p.func_70644_a(NCustomEffect.EFFECT_WASPPOISON));

        s.p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.PINECONE_EARRINGS));
        for (int i = 0; i < 30 && !s.p.func_70644_a(Effects.field_76424_c); i++) {
            s.p.func_71024_bL().func_75114_a(10);
            eat(NCustomItem.BEAUTIFUL_PINECONE);
            assertFalse(s.p.func_70644_a(Effects.field_76431_k));
        }
        assertEquals(0, level(Effects.field_76424_c));
    }
}
