/*
 * A mob with no attack goals: it only follows players holding one item, and looks around. While
 * func_70027_ad holds, it hops about at random and is flung upward when two blocks deep in
 * Blocks.field_150353_l. If it dies in that state, it tries to place that block where it stood.
 * Damage from anything other than a player is reworked in func_70097_a: explosions call
 * func_70015_d(10), and fire damage is doubled.
 */
package velterel.nikkorihazard.entity;

import java.util.Arrays;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityZombiePigmanZ extends MonsterEntity implements INikkoriModMob {

	public EntityZombiePigmanZ(EntityType<? extends EntityZombiePigmanZ> type, World worldIn) {
		super(type, worldIn);
		//炎のあるブロックも経路探索で避けない
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
		// A zero penalty for both fire node types lets paths cross fire as if it were open ground.
		this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
		this.field_70728_aV = 1;//XP
	}

	protected void func_184651_r() {
		// The tempting item is the same one func_180481_a puts in the main hand.
		this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 1.25D, Ingredient.func_199804_a(new IItemProvider[]{Items.field_151129_at}), false));
		this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
	}

	public int func_70641_bl() {
		return 8;
	}

	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, (double) 20.0F) //체력
	    		.func_233815_a_(Attributes.field_233821_d_, 0.33D) //속도
	    		.func_233815_a_(Attributes.field_233823_f_, (double) 1.0F); //공격력

	  }
	
	/**
	 * Motion is set before super.func_70636_d, so the movement that follows already uses these
	 * values.
	 */
	public void func_70636_d() {
	      if (this.func_70027_ad() && !this.field_70729_aU) {
	         if(this.field_70122_E) {
	        	 // (nextFloat − 0.5) × 2.4 gives a random horizontal speed from −1.2 up to just
	        	 // under 1.2 on each axis.
	        	 NCMotion.setMotionX(this, (this.field_70146_Z.nextFloat() - 0.5D) * 2.4D);
	        	 NCMotion.setMotionZ(this, (this.field_70146_Z.nextFloat() - 0.5D) * 2.4D);
		         // When func_180799_ab holds, the upward hop is about 1.34 instead of about 0.78.
		         if(this.func_180799_ab()) {
		        	 NCMotion.setMotionY(this, 1.3444000482559204D);
		         }else {
		        	 NCMotion.setMotionY(this, 0.7777000069618225D);
		         }
	         }else {
	        	int i = MathHelper.func_76128_c(this.func_226277_ct_());
	      		int j = MathHelper.func_76128_c(this.func_226278_cu_());
	      		int k = MathHelper.func_76128_c(this.func_226281_cx_());
	      		BlockPos blockPos1 = new BlockPos(i, j, k);
	      		BlockPos blockPos2 = new BlockPos(i, j + 1, k);
	      		// The launch needs both the block at the floored feet position and the block above
	      		// it to be Blocks.field_150353_l.
	      		if(this.field_70170_p.func_180495_p(blockPos1).func_177230_c() == Blocks.field_150353_l &&
	      				this.field_70170_p.func_180495_p(blockPos2).func_177230_c() == Blocks.field_150353_l) {
	      			this.field_70170_p.func_184148_a((PlayerEntity)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.PIGMAN_Z_FALL, this.func_184176_by(), 3.0F, 1.0F);
		        	NCMotion.setMotionX(this, (this.field_70146_Z.nextFloat() - 0.5D) * 2.1D);
	        	 	NCMotion.setMotionZ(this, (this.field_70146_Z.nextFloat() - 0.5D) * 2.1D);
			        // A vertical speed of about 5.44 with sideways ±1.05 throws the mob high and
			        // away.
			        NCMotion.setMotionY(this, 5.444399833679199D);
	         	}
	         }
	      }

	      super.func_70636_d();
	}
	
	public void func_70645_a(DamageSource cause) {
		// This runs only on the server, only while func_70027_ad holds and field_70729_aU is
		// false, and only where func_175667_e holds for the position.
		if (!this.field_70170_p.field_72995_K && this.func_70027_ad() && !this.field_70729_aU && this.field_70170_p.func_175667_e(this.func_233580_cy_())) {
			int i = MathHelper.func_76128_c(this.func_226277_ct_());
			int j = MathHelper.func_76128_c(this.func_226278_cu_());
			int k = MathHelper.func_76128_c(this.func_226281_cx_());
			BlockPos blockPos = new BlockPos(i, j, k);
			BlockState blockstate = this.field_70170_p.func_180495_p(blockPos);
			if (this.canPlaceLava(blockPos, blockstate)) {
				// Flag 3 is passed to the world's block-set call.
				this.field_70170_p.func_180501_a(blockPos, Blocks.field_150353_l.func_176223_P(), 3);
			} else if (this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150425_aM) {
				blockPos = new BlockPos(i, j + 1, k);
				// On Blocks.field_150425_aM, the block goes one above instead, but only if that
				// spot is air or already holds it.
				if (this.field_70170_p.func_175623_d(blockPos) || this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150353_l) {
					this.field_70170_p.func_180501_a(blockPos, Blocks.field_150353_l.func_176223_P(), 3);
				}
			}
		}
		
		super.func_70645_a(cause);
	}
	
	/**
	 * The spot must be air or have a material listed in canlavaplace. Then at least one of the
	 * five blocks below (y−1 to y−5) must not be air. Example: dying 3 blocks above the ground
	 * passes at y−3, but 6 or more blocks of empty air below fails.
	 */
	private boolean canPlaceLava(BlockPos pos, BlockState blockstate) {
		if (!this.field_70170_p.func_175623_d(pos) && !Arrays.asList(this.canlavaplace).contains(blockstate.func_185904_a())) {
			return false;
		} else {
			for (int y = 1; y < 6; y++) {
				if (!this.field_70170_p.func_175623_d(pos.func_177979_c(y))) {
					return true;
				}
			}
			return false;
		}
	}

	protected void func_180481_a(DifficultyInstance difficulty) {
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151129_at));
		// Sets a 1% drop chance for the main-hand item.
		this.func_184642_a(EquipmentSlotType.MAINHAND, 0.01F);//1%ドロップ
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		this.func_180481_a(difficultyIn);
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	
	protected boolean func_208003_a(ItemStack firstStack, ItemStack secondStack) {
		return false;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
		NMobDropUtil.dropBaseItem(this, source, Items.field_151078_bh, this.field_70146_Z, recentlyHitIn, looting);
	}
	
	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
	{
        // The book argument is nextInt(21) + 15, which falls in 15–35.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 1, this.field_70146_Z.nextInt(21) + 15, attackedRecently, 0, 
        		NMobDropUtil.DropBookKindSets.NETHER_MONSTER);
        
        NMobDropUtil.dropRareItem(this, damageSourceIn, 1, NCustomItem.Z_EARRINGS, 1, attackedRecently);
	}

	
	/**
	 * Player attacks are checked first, so player-caused fire or explosions are neither doubled
	 * nor trigger func_70015_d.
	 */
	public boolean func_70097_a(DamageSource source, float damage) {
		if(source.func_76346_g() instanceof PlayerEntity) {
			return super.func_70097_a(source, damage);
		}
		if(source.func_94541_c()) {//爆発ダメージ
			this.func_70015_d(10);
			return super.func_70097_a(source, damage);
		}
	    if(NElements.isFireDamage(source)) {
	    	this.func_70015_d(20);
	    	// Fire damage also calls func_70015_d(20), twice the explosion value, and is doubled
	    	// (5 becomes 10).
	    	return super.func_70097_a(source, damage * 2.0F);
	    }
	    return super.func_70097_a(source, damage);
	}

	public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
		// Returns the same 0.5 for every position, so no spot scores higher than another.
		return 0.5F;
	}

	public static boolean isValidLightLevelForPinecone(IServerWorld worldIn, BlockPos pos, Random randomIn) {
	    worldIn.func_217369_A();

	    // Any block light above 7 rules the spot out. Otherwise func_201696_r must be at most a
	    // random 8–15.
	    if (worldIn.func_226658_a_(LightType.BLOCK, pos) > 7) {
	    	return false;
	    } else {
	    	int i = worldIn.func_201696_r(pos);
	        return i <= randomIn.nextInt(8) + 8;
	    }
	}

	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
		// Uses only the base peaceful, func_223323_a and func_223315_a checks, with no moon or sky
		// condition.
		return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
	}
	
	protected SoundEvent func_184639_G() {
		return CustomSound.PIGMAN_Z_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSound.PIGMAN_Z_HIT;
	}

	protected SoundEvent func_184615_bR() {
		return CustomSound.PIGMAN_Z_DEATH;
	}

	/**
	 * Materials canPlaceLava accepts at the death spot besides air; the array is built for each
	 * instance.
	 */
	Material[] canlavaplace = new Material[]{
			Material.field_151569_G, Material.field_151587_i, Material.field_151589_v, Material.field_151581_o, Material.field_151593_r, Material.field_151597_y,
	};

}
