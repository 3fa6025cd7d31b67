package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import velterel.nikkorihazard.item.enchantbook.AbstractItemNikkoriEnchantBook;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

class EnchantBookTest {
    final StageC s = new StageC(3100, 0);

    @AfterEach void clear() { s.clear(); }

    /** Book in the main hand, weapon in the off hand, hold use until the book finishes. */
    ItemStack read(Item book, ItemStack weapon) {
        s.reset();
        ItemStack b = new ItemStack(book);
        s.p.func_184611_a(Hand.MAIN_HAND, b);
        s.p.func_184611_a(Hand.OFF_HAND, weapon);
        book.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(40);
        return b;
    }

    // C6 enchant books: a Normal melee book enchants the un-enchanted off-hand blade with melee enchantments and is used up
    @Test void c6_normalBookEnchantsOffhandWeapon() {
        ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
        ItemStack book = read(NCustomItem.N_WEAPON_ENCHANTBOOK, blade);
        assertEquals(0, book.func_190916_E());
        Map<Enchantment, Integer> got = EnchantmentHelper.func_82781_a(blade);
        assertFalse(got.isEmpty());
        for (Enchantment e : got.keySet()) assertTrue(e.field_77351_y.func_77557_a(NCustomItem.NIKKORIBLADE), e.toString());
    }

    // C6 rules: wrong family or an enchanted weapon is refused (book kept); Wicked adds its curses; Wicked Hard fails half the time and then destroys the weapon
    @Test void c6_refusalsAndWickedBooks() {
        ItemStack staff = new ItemStack(NCustomItem.ENERGYBOLT);
        assertEquals(1, read(NCustomItem.N_WEAPON_ENCHANTBOOK, staff).func_190916_E());
        assertFalse(staff.func_77948_v());
        ItemStack enchanted = new ItemStack(NCustomItem.NIKKORIBLADE);
        enchanted.func_77966_a(NCustomEnchantment.KICKBACK, 1);
        assertEquals(1, read(NCustomItem.C_WEAPON_ENCHANTBOOK, enchanted).func_190916_E());
        assertEquals(1, EnchantmentHelper.func_82781_a(enchanted).size());

        ItemStack blade = new ItemStack(NCustomItem.NIKKORIBLADE);
        read(NCustomItem.W_WEAPON_ENCHANTBOOK, blade);
        assertEquals(1, EnchantmentHelper.func_77506_a(NCustomEnchantment.SEALEDCRITICAL, blade));
        assertEquals(1, EnchantmentHelper.func_77506_a(NCustomEnchantment.MENTALBREAK, blade));

        boolean won = false, lost = false;
        for (int i = 0; i < 40 && !(won && lost); i++) {
            ItemStack w = new ItemStack(NCustomItem.NIKKORIBLADE);
            assertEquals(0, read(NCustomItem.WH_WEAPON_ENCHANTBOOK, w).func_190916_E());
            if (s.p.func_184586_b(Hand.OFF_HAND).func_190926_b()) lost = true;
            else if (w.func_77948_v()) won = true;
        }
        assertTrue(won && lost);
    }

    // C6 rules: a Sealed magic book read turns into a Special book holding one magic enchantment, which that book then copies onto a staff that takes it
    @Test void c6_sealedBookBecomesSpecialBook() {
        s.p.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV5));
        NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV5.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(20);
        ItemStack sp = s.p.func_184586_b(Hand.MAIN_HAND);
        assertSame(NCustomItem.SP_MAGIC_ENCHANTBOOK, sp.func_77973_b());
        Map<Enchantment, Integer> stored = EnchantmentHelper.func_226652_a_(AbstractItemNikkoriEnchantBook.getEnchantments(sp));
        assertEquals(1, stored.size());

        Enchantment e = stored.keySet().iterator().next();
        ItemStack staff = new ItemStack(e.field_77351_y.func_77557_a(NCustomItem.ENERGYBOLT) ? NCustomItem.ENERGYBOLT : NCustomItem.ENERGYFISHROD);
        s.p.func_184611_a(Hand.OFF_HAND, staff);
        NCustomItem.SP_MAGIC_ENCHANTBOOK.func_77659_a(s.l.world, s.p, Hand.MAIN_HAND);
        s.l.tick(40);
        assertEquals(stored, EnchantmentHelper.func_82781_a(staff));
    }
}
