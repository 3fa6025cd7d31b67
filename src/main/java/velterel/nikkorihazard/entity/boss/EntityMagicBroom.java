/*
 * A small flying monster wanders at random and takes living non-player mobs it bumps into on as
 * its passenger. Movement uses a flying controller and a flying navigator that shun fire, water,
 * cocoa and fences. A single wander goal feeds random targets to that navigator. It has no drops
 * or equipment, takes no fall damage, rejects sources flagged by func_82725_o, and after 60 ticks
 * with no passengers it may leave with a one-in-20 chance each tick.
 */
package velterel.nikkorihazard.entity.boss;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.INikkoriMob;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EntityMagicBroom extends MonsterEntity implements INikkoriMob, INikkoriModMob{
	public BlockPos targetPos;

	public EntityMagicBroom(EntityType<? extends EntityMagicBroom> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 1;
		// The flying controller uses a turn limit of 20 and the flag true.
		this.field_70765_h = new FlyingMovementController(this, 20, true);
		// A malus of -1 keeps paths out of these node types, and 16 makes water edges costly but
		// still usable.
		this.func_184644_a(PathNodeType.DANGER_FIRE, -1.0F);
		this.func_184644_a(PathNodeType.WATER, -1.0F);
		this.func_184644_a(PathNodeType.WATER_BORDER, 16.0F);
		this.func_184644_a(PathNodeType.COCOA, -1.0F);
		this.func_184644_a(PathNodeType.FENCE, -1.0F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityMagicBroom.WanderGoal());
	}

	@Override
	public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
		return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	protected void func_70088_a() {
		super.func_70088_a();
	}

	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Four base attributes, set to 10, 0.8, 0.3 and 1.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233822_e_, 0.8D).func_233815_a_(Attributes.field_233821_d_, 0.3D)
				.func_233815_a_(Attributes.field_233823_f_, 1.0D);
	}

	public void func_70636_d() {
		// The despawn check is run here by hand each server tick, with a 1-in-20 chance, so an
		// empty broom lasts on average about 20 more ticks once it becomes eligible.
		if (!this.field_70170_p.field_72995_K && this.func_213397_c(1.0D) && this.field_70146_Z.nextInt(20) == 0) {
			this.func_70656_aK();
			this.func_241204_bJ_();
		}

		super.func_70636_d();
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// The distance argument is ignored. Only age and having no passengers count.
		return this.field_70173_aa >= 60 && this.func_184188_bt().isEmpty();
	}


	@Override
	public final void func_70108_f(Entity entityIn) {
		// Runs on the server only, and only if neither entity has no-clip set.
		if (!this.field_70170_p.field_72995_K && !entityIn.field_70145_X && !this.field_70145_X) {
			if (entityIn != this.func_184187_bx()) {
				// The broom takes one rider at a time, only while it has none and the other mob is
				// not already riding something. Players, iron golems and other brooms are
				// excluded.
				if (entityIn instanceof LivingEntity && !(entityIn instanceof PlayerEntity) && !(entityIn instanceof IronGolemEntity)
						&& !(entityIn instanceof EntityMagicBroom) && !this.func_184207_aI() && entityIn.func_184187_bx() == null) {
					entityIn.func_184220_m(this);
				}
			}
		}
	}

	//全騎乗拒否
	@Override
	protected boolean func_184228_n(Entity entityIn) {
		return false;
	}

	protected PathNavigator func_175447_b(World worldIn) {
		FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) {
			public boolean func_188555_b(BlockPos pos) {
				// A position counts as standable when the block below it is not air.
				return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
			}

			public void func_75501_e() {
				super.func_75501_e();
			}
		};
		// Three movement flags on the navigator, set to false, false and true.
		flyingpathnavigator.func_192879_a(false);
		flyingpathnavigator.func_212239_d(false);
		flyingpathnavigator.func_192878_b(true);
		return flyingpathnavigator;
	}

	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
	}

	/**
	 * Returning false means a picked-up item is never preferred over the current one.
	 */
	protected boolean func_208003_a(ItemStack stackA, ItemStack stackB) {
		return false;
	}

	/**
	 * Overridden empty so the broom leaves no loot or special drops.
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
	}

	@Override
	public final boolean func_70097_a(DamageSource source, float damage) {
		// Sources flagged by func_82725_o are refused outright; all others go through the normal
		// damage handling.
		if (source.func_82725_o()) {
			return false;
		} else {
			return super.func_70097_a(source, damage);
		}
	}

	/**
	 * Returning false means falls never hurt it, and the empty fall-state override below means
	 * fall distance is never updated either.
	 */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	protected void func_180466_bG(ITag<Fluid> fluidTag) {
		// Each call adds 0.01 upward speed, a gentle rise instead of the normal fluid jump.
		this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.01D, 0.0D));
	}
	@Override
	protected SoundEvent func_184639_G() {
		// It has no ambient sound; hurt and death share one sound.
		return null;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187881_gQ;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187881_gQ;
	}

	class WanderGoal extends Goal {
		WanderGoal() {
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		public boolean func_75250_a() {
			// Starts only when the navigator has no path, and then on a 1-in-8 roll, so wandering
			// pauses between flights.
			return EntityMagicBroom.this.field_70699_by.func_75500_f() && EntityMagicBroom.this.field_70146_Z.nextInt(8) == 0;
		}

		public boolean func_75253_b() {
			// Keeps running as long as func_226337_n_ on the navigator holds.
			return EntityMagicBroom.this.field_70699_by.func_226337_n_();
		}

		public void func_75249_e() {
			Vector3d vector3d = this.getRandomLocation();
			if (vector3d != null) {
				// Paths to the chosen block with accuracy 1 at speed 1. If no location is found,
				// nothing is set and the goal ends.
				EntityMagicBroom.this.field_70699_by
						.func_75484_a(EntityMagicBroom.this.field_70699_by.func_179680_a(new BlockPos(vector3d), 1), 1.0D);
			}
		}

		@Nullable
		private Vector3d getRandomLocation() {
			// First tries an airborne position within a quarter-turn cone of the look direction,
			// with ranges 8 and 13. If that fails it uses a second generator with ranges 8, 4 and
			// -2. Either result may be null.
			Vector3d vector3d = EntityMagicBroom.this.func_70676_i(0.0F);
			Vector3d vector3d2 = RandomPositionGenerator.func_226340_a_(EntityMagicBroom.this, 8, 13, vector3d, ((float) Math.PI / 2F),
					8, 1);
			return vector3d2 != null ? vector3d2
					: RandomPositionGenerator.func_226338_a_(EntityMagicBroom.this, 8, 4, -2, vector3d, (double) ((float) Math.PI / 2F));
		}
	}
}
