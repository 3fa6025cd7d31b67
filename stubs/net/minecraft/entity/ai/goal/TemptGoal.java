// Plain stand-in for the host's class net.minecraft.entity.ai.goal.TemptGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

/**
 * Follows the nearest player within 10 blocks who holds a tempting item in the main hand, up to
 * 2.5 blocks from him; after stopping it waits 100 ticks before it can start again.
 */
public class TemptGoal extends Goal {
    protected final CreatureEntity creature;
    private final double speed;
    private final Ingredient temptItem;
    @Nullable
    protected PlayerEntity closestPlayer;
    private int delayTemptCounter;

    /**
     * scaredByPlayerMovement is ignored here, unlike Minecraft, where it makes the mob stop
     * following when the player moves or turns.
     */
    public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
        this.creature = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.delayTemptCounter > 0) {
            --this.delayTemptCounter;
            return false;
        }
        this.closestPlayer = null;
        double best = 100.0D;
        for (PlayerEntity player : this.creature.field_70170_p.func_217357_a(PlayerEntity.class, this.creature.func_174813_aQ().func_72314_b(10.0D, 10.0D, 10.0D))) {
            double d = this.creature.func_70068_e(player);
            // Only the main hand is tested here, unlike Minecraft, which accepts the item in
            // either hand.
            if (d <= best && !player.func_175149_v() && this.temptItem.test(player.func_184614_ca())) {
                best = d;
                this.closestPlayer = player;
            }
        }
        return this.closestPlayer != null;
    }

    @Override
    public boolean func_75253_b() {
        return this.closestPlayer != null && this.closestPlayer.func_70089_S() && this.temptItem.test(this.closestPlayer.func_184614_ca())
                && this.creature.func_70068_e(this.closestPlayer) <= 100.0D;
    }

    @Override
    public void func_75251_c() {
        this.closestPlayer = null;
        this.creature.func_70661_as().func_75499_g();
        this.delayTemptCounter = 100;
    }

    @Override
    public void func_75246_d() {
        this.creature.func_70671_ap().func_75651_a(this.closestPlayer, 30.0F, 30.0F);
        if (this.creature.func_70068_e(this.closestPlayer) < 6.25D) {
            this.creature.func_70661_as().func_75499_g();
        } else {
            this.creature.func_70661_as().func_75497_a(this.closestPlayer, this.speed);
        }
    }
}
