package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import velterel.nikkorihazard.entity.boss.EntityNikkoriminator;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class ChallengerGloveTest {
    final StageC s = new StageC(4200, 0);

    @AfterEach void clear() { s.clear(); }

    void throwGlove() {
        ItemStack glove = new ItemStack(NCustomItem.CHALLENGER_GLOVE);
        s.p.func_184611_a(Hand.MAIN_HAND, glove);
        NCustomItem.CHALLENGER_GLOVE.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        assertTrue(glove.func_190926_b());
    }

    CompoundNBT saved(EntityNikkoriminator boss) {
        CompoundNBT nbt = new CompoundNBT();
        boss.func_213281_b(nbt);
        return nbt;
    }

    // C17 Challenger Glove: thrown at a boss it starts a 6000-tick duel that counts down each tick; the boss cannot despawn meanwhile
    @Test void c17_gloveStartsTimedDuel() {
        EntityNikkoriminator boss = s.spawn(InitEntity.NIKKORIMINATOR, 0, 5);
        assertTrue(boss.func_213397_c(1000));
        throwGlove();
        s.l.tick(6);
        CompoundNBT nbt = saved(boss);
        assertTrue(nbt.func_74767_n("challengeFlag"));
        int count = nbt.func_74762_e("challengeCount");
        assertTrue(count > 5990 && count < 6000, "count " + count);
        assertFalse(boss.func_213397_c(1000));
        s.l.tick(10);
        assertEquals(count - 10, saved(boss).func_74762_e("challengeCount"));
    }

    // C17 rules: a glove that lands on a block drops back as an item; a duel that runs out lets the boss despawn again
    @Test void c17_gloveDropsOnBlockAndDuelEnds() {
        s.p.field_70125_A = 90F;
        throwGlove();
        s.l.tick(3);
        assertEquals(1, s.l.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(s.p.func_233580_cy_()).func_186662_g(3)).stream()
                .filter(e -> e.func_92059_d().func_77973_b() == NCustomItem.CHALLENGER_GLOVE).count());

        EntityNikkoriminator boss = s.spawn(InitEntity.NIKKORIMINATOR, 0, 5);
        boss.setChallengeCount(3);
        assertFalse(boss.func_213397_c(1000), "the duel is on");
        s.l.tick(5);
        assertTrue(boss.func_213397_c(1000), "the duel ran out");
    }
}
