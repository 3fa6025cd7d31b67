// Plain stand-in for the host's class net.minecraftforge.event.ForgeEventFactory, written from this mod's calls.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/**
 * The game's hooks where other mods may veto or change what happens. This mod listens to none of
 * the events behind them, so each hook gives the game's own answer.
 */
public class ForgeEventFactory {
    /** Whether mobs may change blocks: the world's mob-griefing rule. */
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b_);
    }

    /** DEFAULT: the mob's own despawn rules decide. */
    public static Event.Result canEntityDespawn(MobEntity entity) {
        return Event.Result.DEFAULT;
    }

    /** True when the impact was cancelled. */
    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray) {
        return false;
    }

    /** 0: the hoe does its own tilling. */
    public static int onHoeUse(ItemUseContext context) {
        return 0;
    }

    /** Whether the entity may break the block: the block's own answer. */
    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) {
        return state.canEntityDestroy(entity.field_70170_p, pos, entity);
    }

    public static boolean canLivingConvert(LivingEntity entity, EntityType<?> outcome, Consumer<Integer> timer) {
        return true;
    }

    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
    }
}
