/*
 * Exercises head-slot accessories on a StageC player. wear() puts the item in the head slot and
 * ticks the player once, then each test checks health, attack, damage taken, effects or anvil
 * results. Because each wear() replaces the head slot, only the last accessory worn counts. Mobs
 * are spawned through the stage at offsets from the player, and the stage is cleared after every
 * test.
 */
package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoriWasp;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;

class AccessoryTest {
    final StageC s = new StageC(3600, 0);

    @AfterEach void clear() { s.clear(); }

    void wear(Item item) {
        s.p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(item));
        s.p.func_70071_h_();
    }

    // C11 accessories: earrings worn in the head slot raise max health (Heart +4, Golden Heart +10, Hard +6) or attack (Sword +2)
    @Test void c11_earringsRaiseHealthAndAttack() {
        // Attack is read before any earring, so the Sword bonus is measured against the player's
        // own base.
        double attack = s.p.func_233637_b_(Attributes.field_233823_f_);
        wear(NCustomItem.HEART_EARRINGS);
        // From a base of 20, Heart gives 24; each wear replaces the last item, so Golden Heart
        // reads 20+10=30 rather than 34, Hard 26, and Sword brings health back to 20.
        assertEquals(24F, s.p.func_110138_aP());
        wear(NCustomItem.GOLDENHEART_EARRINGS);
        assertEquals(30F, s.p.func_110138_aP());
        wear(NCustomItem.HARD_EARRINGS);
        assertEquals(26F, s.p.func_110138_aP());
        wear(NCustomItem.SWORD_EARRINGS);
        assertEquals(20F, s.p.func_110138_aP());
        assertEquals(attack + 2, s.p.func_233637_b_(Attributes.field_233823_f_));
    }

    // C11 rules: Hard Earrings double every hit; the Pinecone Helmet triples fire only
    @Test void c11_hardEarringsAndPineconeHelmetScaleDamage() {
        ZombieEntity zombie = s.spawn(EntityType.field_200727_aF, 0, 2);
        wear(NCustomItem.HARD_EARRINGS);
        // Health is first raised to the new maximum of 26; the 2-point hit then costs 4, leaving
        // 22, which shows the doubling.
        s.p.func_70606_j(26F);
        s.p.func_70097_a(DamageSource.func_76358_a(zombie), 2F);
        assertEquals(22F, s.p.func_110143_aJ());
        s.reset();
        wear(NCustomItem.PINECONE_HELMET);
        s.p.func_70097_a(DamageSource.field_76376_m, 1F);
        // The first source costs its plain 1 point, 20 to 19; the second, the fire case, costs 3
        // for 1 point of damage, 19 to 16.
        assertEquals(19F, s.p.func_110143_aJ());
        s.p.field_70172_ad = 0;
        s.p.func_70097_a(DamageSource.field_76370_b, 1F);
        assertEquals(16F, s.p.func_110143_aJ());
    }

    // C11 rules: Solar Earrings turn a Crazy Nikkori's hit back on it (100 damage), Eclipse Earrings a Wicked Nikkori's (wearer weakened); a Nikkori Mask enrages the Crazy Nikkori
    @Test void c11_solarAndEclipseEarringsRepelNikkori() {
        s.night();
        EntityCrazyNikkori crazy = s.spawn(InitEntity.CRAZY_NIKKORI, 0, 2);
        float crazyHealth = crazy.func_110143_aJ();
        wear(NCustomItem.SOLAR_EARRINGS);
        // The false result means the attack did not land: the player stays at 20 and the attacker
        // loses 100, with Math.max clamping the expected value at 0 for a weaker Nikkori.
        assertFalse(crazy.func_70652_k(s.p));
        assertEquals(20F, s.p.func_110143_aJ());
        assertEquals(Math.max(0F, crazyHealth - 100F), crazy.func_110143_aJ());
        // Each Nikkori is removed before the next part, so it cannot act during later checks.
        crazy.func_70106_y();

        EntityWickedNikkori wicked = s.spawn(InitEntity.WICKED_NIKKORI, 0, 2);
        wear(NCustomItem.ECLIPSE_EARRINGS);
        assertFalse(wicked.func_70652_k(s.p));
        assertEquals(20F, s.p.func_110143_aJ());
        assertTrue(s.p.func_70644_a(Effects.field_76437_t));
        wicked.func_70106_y();

        // This Crazy Nikkori starts 8 blocks away; it is given the player as target and ticked
        // once, and that one tick must set its rage.
        crazy = s.spawn(InitEntity.CRAZY_NIKKORI, 0, 8);
        wear(NCustomItem.NIKKORI_MASK);
        crazy.func_70624_b(s.p);
        crazy.func_70071_h_();
        assertTrue(crazy.getRage());
    }

    // C11 rules: Z Earrings fling the wearer up out of lava
    @Test void c11_zEarringsFlingOutOfLava() {
        // The lava goes on the player's own column at y 100, directly above the floor at 99.
        BlockPos at = new BlockPos(s.x, 100, s.z);
        s.l.world.func_175656_a(at, Blocks.field_150353_l.func_176223_P());
        try {
            wear(NCustomItem.Z_EARRINGS);
            // wear() ticks the player once, so the upward speed above 1 must come from that single
            // tick.
            assertTrue(s.p.func_213322_ci().field_72448_b > 1);
        } finally {
            // Runs whether or not the assertion holds, so the lava block is always replaced.
            s.l.world.func_175656_a(at, Blocks.field_150350_a.func_176223_P());
        }
    }

    // C11 rules: a Beehive Earrings wearer is never given wasp poison by wasp stings; without them, it comes
    @Test void c11_beehiveEarringsBlockWaspPoison() {
        EntityNikkoriWasp wasp = s.spawn(InitEntity.NIKKORI_WASP, 0, 2);
        wear(NCustomItem.BEEHIVE_EARRINGS);
        // Health goes back to 20 before each of the thirty stings, so the player survives them
        // all; no sting may poison while the earrings are worn.
        for (int i = 0; i < 30; i++) {
            s.p.field_70172_ad = 0;
            s.p.func_70606_j(20F);
            wasp.func_70652_k(s.p);
        }
        assertFalse(s.p.func_70644_a(NCustomEffect.EFFECT_WASPPOISON));
        s.p.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
        // Allows up to 30 stings for poison to appear, stopping at the first one that poisons.
        for (int i = 0; i < 30 && !s.p.func_70644_a(NCustomEffect.EFFECT_WASPPOISON); i++) {
            s.p.field_70172_ad = 0;
            s.p.func_70606_j(20F);
            wasp.func_70652_k(s.p);
        }
        assertTrue(s.p.func_70644_a(NCustomEffect.EFFECT_WASPPOISON));
    }

    // C11 rules: a Green Skull Earrings wearer takes nothing from a charged Nikkori Skeleton Staff's magic; a bare mob does
    @Test void c11_greenSkullEarringsBlockSkeletonMagic() {
        ZombieEntity guarded = s.spawn(EntityType.field_200727_aF, 0, 5);
        guarded.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.GREENSKULL_EARRINGS));
        ItemStack staff = new ItemStack(NCustomItem.NIKKORISKELETONSTAFF);
        s.p.func_184611_a(Hand.MAIN_HAND, staff);
        // The staff is used, charged for 20 ticks, then released; the 8 further ticks give the
        // magic time to reach the zombie 5 blocks ahead.
        staff.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(20);
        s.p.func_184597_cx();
        s.l.tick(8);
        assertEquals(guarded.func_110138_aP(), guarded.func_110143_aJ());
        guarded.func_70106_y();

        ZombieEntity bare = s.spawn(EntityType.field_200727_aF, 0, 5);
        // The same staff is cast again at an unguarded zombie in the same spot, so the earrings
        // are the only difference.
        staff.func_77973_b().func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(20);
        s.p.func_184597_cx();
        s.l.tick(8);
        assertTrue(bare.func_110143_aJ() < bare.func_110138_aP());
    }

    // C11 rules: accessories take no enchanted book on the anvil and repair only with Repair Cream; any other ingredient is handed back
    @Test void c11_anvilRepairOnlyWithRepairCream() {
        ItemStack earrings = new ItemStack(NCustomItem.HEART_EARRINGS);
        // Repair Cream is accepted as repair material and another item is refused.
        assertTrue(earrings.func_77973_b().func_82789_a(earrings, new ItemStack(NCustomItem.REPAIR_CREAM)));
        assertFalse(earrings.func_77973_b().func_82789_a(earrings, new ItemStack(Items.field_151045_i)));

        // post returns true when a listener cancels the event, which is how the enchanted book is
        // refused.
        assertTrue(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(earrings, new ItemStack(Items.field_151134_bR), "", 1)));
        ItemStack diamond = new ItemStack(Items.field_151045_i);
        MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(s.p, earrings, diamond, earrings.func_77946_l()));
        // The returned item is matched by identity (==), so the very diamond stack given to the
        // event must lie within 2 blocks of the player.
        assertEquals(1, s.l.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(s.p.func_233580_cy_()).func_186662_g(2)).stream()
                .filter(e -> e.func_92059_d() == diamond).count());
    }
}
