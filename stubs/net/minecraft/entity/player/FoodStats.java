// Plain stand-in for the host's class net.minecraft.util.FoodStats (the type of PlayerEntity.func_71024_bL), written from this mod's calls.
package net.minecraft.entity.player;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/** A player's food level, saturation and exhaustion. */
public class FoodStats {
    private static final DamageSource STARVE = new DamageSource("starve").func_76348_h();
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;

    public int func_75116_a() { return this.foodLevel; }
    public void func_75114_a(int level) { this.foodLevel = level; }
    public boolean func_75121_c() { return this.foodLevel < 20; }

    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturation = Math.min(this.saturation + food * saturationModifier * 2.0F, this.foodLevel);
    }

    public void func_221410_a(Item item, ItemStack stack) {
        Food food = item.func_219967_s();
        this.func_75122_a(food.getHunger(), food.getSaturation());
    }

    public void func_75113_a(float amount) { this.exhaustion = Math.min(this.exhaustion + amount, 40.0F); }

    /** Exhaustion eats saturation, then food; a full bar heals, an empty one hurts. */
    public void func_75118_a(PlayerEntity player) {
        if (this.exhaustion > 4.0F) {
            this.exhaustion -= 4.0F;
            if (this.saturation > 0.0F) this.saturation = Math.max(this.saturation - 1.0F, 0.0F);
            else this.foodLevel = Math.max(this.foodLevel - 1, 0);
        }
        // The real class keeps its own timer, heals faster from saturation at full food, checks
        // the regeneration game rule and scales starving by difficulty; this stub just checks the
        // player's age every 80 ticks.
        if (player.field_70173_aa % 80 != 0) return;
        if (this.foodLevel >= 18 && player.func_110143_aJ() < player.func_110138_aP()) {
            player.func_70691_i(1.0F);
            this.func_75113_a(6.0F);
        } else if (this.foodLevel <= 0 && player.func_110143_aJ() > 10.0F) {
            player.func_70097_a(STARVE, 1.0F);
        }
    }
}
