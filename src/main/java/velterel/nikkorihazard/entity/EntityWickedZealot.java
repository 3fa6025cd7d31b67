/*
 * A hostile wicked mob with villager data: it fights in melee, looks for beds, moves through
 * villages and opens doors, and it runs the same bright-daylight check as the wicked skeleton. At
 * spawn it rolls 0–7 into the synced PROFESSION parameter. That value is saved under the
 * "profession" key, read back on load, and turned into VillagerData by func_213700_eh each time
 * that method is called. Spawning needs non-peaceful difficulty, the wicked moon, and either a
 * height of 64 or more or a passing func_175710_j check.
 */
package velterel.nikkorihazard.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.villager.IVillagerDataHolder;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAINikkoriVillagerSearchBed;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityWickedZealot extends MonsterEntity implements IVillagerDataHolder, IWickedMob, INikkoriModMob
{
	
	/**
	 * Synced integer index in 0–7, read by getProfession and mapped by func_213700_eh.
	 */
	private static final DataParameter<Integer> PROFESSION = EntityDataManager.<Integer>func_187226_a(EntityWickedZealot.class, DataSerializers.field_187192_b);
	
	public EntityWickedZealot(EntityType<? extends EntityWickedZealot> type, World worldIn) 
	{
		super(type, worldIn);
		
		this.field_70728_aV = 15;
        // Both calls pass true to the object returned by func_70661_as().func_189566_q(). Because
        // they run in the constructor, they take effect before any path is computed.
        this.func_70661_as().func_189566_q().func_186317_a(true);
        this.func_70661_as().func_189566_q().func_186321_b(true);
	}
	
	/**
	 * Register AI Goal
	 */
	@Override
	protected void func_184651_r() 
	{
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		// Bed search uses the block tag BlockTags.field_219747_F, speed 1.1, and the two integers
		// 12 and 54.
		this.field_70714_bg.func_75776_a(2,  new EntityAINikkoriVillagerSearchBed(BlockTags.field_219747_F,this, 1.1D, 12, 54));
		// The last argument is a method reference to isBreakDoorsTaskSet, so the goal always sees
		// true.
		this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 1.1D, true, 16, this::isBreakDoorsTaskSet));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		// Four goals share priority 8 here.
		this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

	}
	
	 /**
	  * Always returns true. It is read through the village goal's supplier.
	  */
	 public boolean isBreakDoorsTaskSet() 
	 {
	     return true;
	 }
	
	@Override
	public int func_70641_bl()
	{
		return 10;
	}
	
	@Override
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_WICKED;
	}
	
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// Defaults to 0 until func_213386_a rolls a value or func_70037_a loads one.
		this.field_70180_af.func_187214_a(PROFESSION, 0);
	}
	
	/**
	 * Base attribute values
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes()
	{
		// Three values override the base mob map: 10, 0.32 and 4.
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.32D)
				.func_233815_a_(Attributes.field_233823_f_, 4.0D);
	}
	
	@Override
	public void func_70636_d()
	{		
		//Bright daylight under open sky
		if(this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) 
		{
          float f = this.func_70013_c();
          BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());

          // Same chance formula as the skeleton: at f = 0.9, (0.9 − 0.4) × 2 = 1.0, so nextFloat
          // must be below 1/30, about 3.3% per tick.
          if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) 
          {
              this.func_70656_aK();
              this.field_70170_p.func_184148_a((PlayerEntity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
              this.func_241204_bJ_();
         }
        }

        super.func_70636_d();
	}
	
	 @Override
	 protected void func_180481_a(DifficultyInstance difficulty)
	 {

	 }
	  
	 @Override
	 @Nullable
	 public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) 
	 {  
		// nextInt(8) gives 0 to 7, exactly the cases handled in func_213700_eh.
		int careerType = this.field_70146_Z.nextInt(8);
		this.field_70180_af.func_187227_b(PROFESSION, careerType);
	     return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	 }
	 
	    /**
	     * Cant ItemChange
	     */
	    protected boolean func_208003_a(ItemStack firstStack, ItemStack secondStack)
	    {
	        return false;
	    }
	 
	    /**
	     * DropAdditional Items when Death
	     */
	    @Override
	    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) 
	    {
	    	super.func_213333_a(source, looting, recentlyHitIn);
	    	
	    	// Adds one base item drop after the inherited drops, scaled by the random source, the
	    	// recent-hit flag and looting.
	    	NMobDropUtil.dropBaseItem(this, source, Items.field_151078_bh, this.field_70146_Z, recentlyHitIn, looting);
	    }
	    
	    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
	    {	
			// Four separate helper calls. Two of them use dropRareItem, with different items and
			// float arguments.
			NMobDropUtil.dropEnchantBook(this, damageSourceIn, 2.0F, 30, attackedRecently, 1, NMobDropUtil.DropBookKindSets.WICKED_WEAK);
			NMobDropUtil.dropRareItem(this, damageSourceIn, 10.0F, Items.field_151166_bC, 1, attackedRecently);
			NMobDropUtil.dropCriticalMedal(this, damageSourceIn, 15.0F, attackedRecently, NMobDropUtil.DropMedalKindSets.WEAK_MOB);
			NMobDropUtil.dropRareItem(this, damageSourceIn, 2.0F, NCustomItem.DARK_NIKKORINIUM, 1, attackedRecently);
	    }
	
	  @Override
	  public void func_213281_b(CompoundNBT compound) 
	  {
	      super.func_213281_b(compound);
	      // Saves the synced index so the profession survives reloading. func_70037_a reads the
	      // same key.
	      compound.func_74768_a("profession", this.getProfession());

	  }

	  /**
	   * (abstract) Protected helper method to read subclass entity data from NBT.
	   */
	  @Override
	  public void func_70037_a(CompoundNBT compound)
	  {
	      super.func_70037_a(compound);
	      // Restores the index from the saved key. A number outside 0–7 falls through to the
	      // default in func_213700_eh.
	      this.field_70180_af.func_187227_b(PROFESSION, compound.func_74762_e("profession"));
	  }
	  
		public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type ,IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) 
		{
			// The height test compares y with 64.0. At y = 40, for example, func_175710_j(pos)
			// must pass instead.
			return (worldIn.func_175659_aa() != Difficulty.PEACEFUL && WickedMoonProvider.isWickedMoon(worldIn) && (pos.func_177956_o() >= 64.0D || worldIn.func_175710_j(pos)) &&  func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn));
		}
		
		public int getProfession()
	    {
	        return this.field_70180_af.func_187225_a(PROFESSION);
	    }
		
		@Override
		protected SoundEvent func_184639_G()
		{
		    return SoundEvents.field_187913_gm;
		}
		
		@Override
		protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
		{
		    return SoundEvents.field_187912_gl;
		}
		
		@Override
		protected SoundEvent func_184615_bR()
		{
		    return SoundEvents.field_187700_dM;
		}
		
	    @Override
	    public VillagerData func_213700_eh()
	    {
	    	int randomPro = this.getProfession();
	    	
	    	// The default is the same as case 3, so any out-of-range index gives the profession of
	    	// case 3.
	    	VillagerData profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221151_a, 1);
	    	
	    	// Each case builds a new VillagerData with the same type field_221175_c and level 1;
	    	// only the profession differs.
	    	switch(randomPro)
	    	{
	    	case 0: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221156_f, 1); break;
	    	case 1: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221157_g, 1); break;
	    	case 2: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221164_n, 1); break;
	    	case 3:	profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221151_a, 1); break;
	    	case 4: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221153_c, 1); break;
	    	case 5: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221160_j, 1); break;
	    	case 6: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221159_i, 1); break;
	    	case 7: profession = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221161_k, 1); break;	
	    	}
	    	
	    	return profession;
	    }
	    
	    
}
