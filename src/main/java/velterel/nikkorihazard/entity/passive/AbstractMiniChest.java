/*
 * The shared base for small chest-like water mobs. They have no AI goals, 4 health, unlimited air
 * while alive, and a synced open flag that the server sets once the mob dies. Any positive hit
 * deals exactly 1 damage, and fall damage is ignored. addToolDamaged lets subclasses hand out
 * items with partly used durability.
 */
package velterel.nikkorihazard.entity.passive;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.INikkoriModMob;

public abstract class AbstractMiniChest extends WaterMobEntity implements INikkoriMob, INikkoriModMob {
	/**
	 * Synced boolean for the open or closed state. It starts false in func_70088_a and is read
	 * through getChestState.
	 */
	private static final DataParameter<Boolean> OPEN = EntityDataManager
			.func_187226_a(AbstractMiniChest.class, DataSerializers.field_187198_h);

	public AbstractMiniChest(EntityType<? extends AbstractMiniChest> entityType, World world) {
		super(entityType, world);
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size) {
		// Eye height is half the entity's height.
		return size.field_220316_b * 0.5F;
	}

	@Override
	protected void func_184651_r() {
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(OPEN, false);
	}

	@Override
	public int func_70641_bl() {
		// At most one of these spawns per chunk.
		return 1;
	}

	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Sets maximum health to 4. Because every positive hit is capped at 1, a kill normally
		// takes four hits.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 4.0D);
	}

	@Override
	protected boolean func_225502_at_() {
		return false;
	}

	@Override
	protected void func_209207_l(int air) {
		// 生きている間は空気を補充
		if (this.func_70089_S()) {
			// Air is reset to 300 each update while alive, so the mob never suffocates in or out
			// of water.
			this.func_70050_g(300);
		}
	}

	@Override
	public void func_70636_d() {
		// 死んだら開いた状態にする
		if (!this.field_70170_p.field_72995_K && !this.func_70089_S() && !this.getChestState()) {
			this.setChestState(true);
		}
		super.func_70636_d();
	}

	@Override
	public boolean func_184652_a(PlayerEntity player) {
		return false;
	}

	@Override
	public boolean func_195064_c(EffectInstance potionEffectIn) {
		// Only the one listed effect type can be applied; all others are refused.
		return potionEffectIn.func_188419_a() == Effects.field_188423_x
				? super.func_195064_c(potionEffectIn)
				: false;
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficultyIn) {
	}

	@Override
	protected boolean func_208003_a(ItemStack itemstackA, ItemStack itemstackB) {
		return false;
	}

	/**
	 * 死んだときに呼び出される
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
	}

	protected ItemStack addToolDamaged(ItemStack stack) {
		// Sets the used durability to 50% to 90% of the maximum. For example, with a maximum of
		// 250 and nextInt returning 2, the result is 250 * 7 / 10 = 175.
		stack.func_196085_b(stack.func_77958_k() * (this.field_70146_Z.nextInt(5) + 5) / 10);
		return stack;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Fall damage is refused outright. Any positive amount is replaced by 1. Zero or negative
		// amounts pass through unchanged.
		if (source == DamageSource.field_76379_h) {
			return false;
		} else if (amount > 0.0F) {
			return super.func_70097_a(source, 1.0F);
		} else {
			return super.func_70097_a(source, amount);
		}
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187785_eU;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187657_V;
	}

	public boolean getChestState() {
		return this.field_70180_af.func_187225_a(OPEN).booleanValue();
	}

	public void setChestState(boolean chestState) {
		this.field_70180_af.func_187227_b(OPEN, Boolean.valueOf(chestState));
	}

}
