/*
 * Base monster for the mod's golem-like mobs. It reports the custom `CCA_NIKKORI` creature
 * attribute, leaves the equipment hook empty, and answers false to the two-stack comparison. For
 * sounds it returns the mod's custom living sound and two vanilla sound events.
 */
package velterel.nikkorihazard.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.sound.CustomSound;

public class AbstractNikkoriGolem extends MonsterEntity implements INikkoriMob, INikkoriModMob{

	public AbstractNikkoriGolem(EntityType<? extends AbstractNikkoriGolem> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		// spawns without any equipment
	}

	@Override
	protected boolean func_208003_a(ItemStack stackBattle, ItemStack stackHand) {
		return false;
	}

	@Override
	protected SoundEvent func_184639_G(){
		return CustomSound.NIKKORIDIRTMAN_LIVING;
	}

    /**
     * `damageSourceIn` is ignored, so every kind of damage yields the same vanilla sound.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187835_fT;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187600_C;
    }

}
