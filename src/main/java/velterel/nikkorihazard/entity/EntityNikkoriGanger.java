/*
 * A player-targeting melee mob that spawns holding NIKKORILONGSWORD and wearing NIKKORI_MASK. Its
 * spawn override runs the equipment method before delegating to the superclass, so every spawn
 * through that path is equipped, whatever the difficulty. On death, its loot overrides send a base
 * item, Nikkorinium, an enchanted book and a mask roll through NMobDropUtil. Its spawn check
 * excludes peaceful difficulty and otherwise relies on two inherited checks.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriGanger extends MonsterEntity implements INikkoriMob, INikkoriModMob
{

    public EntityNikkoriGanger(EntityType<? extends EntityNikkoriGanger> type, World worldIn)
    {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
    	// Melee is registered at 1, ahead of swimming at 2; the second selector targets players
    	// first and attackers second.
    	this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.25D, true));
    	this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
    	this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
    	this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
    	this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
    	this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    	this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

	@Override
	public CreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

   /**
    * Overrides five defaults, with 30.0 and 0.255 against the creeper's 20.0 and 0.25, plus 35.0,
    * 4.0 and 2.0 for three further attributes.
    */
   public static AttributeModifierMap.MutableAttribute setAttributes() {
    	return MobEntity.func_233666_p_()
    			.func_233815_a_(Attributes.field_233818_a_, 30.0D)
    			.func_233815_a_(Attributes.field_233821_d_, 0.255D)
    			.func_233815_a_(Attributes.field_233819_b_, 35.0D)
    			.func_233815_a_(Attributes.field_233826_i_, 4.0D)
    			.func_233815_a_(Attributes.field_233823_f_, 2.0D);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
	// New stacks are made on each call, so calling this again replaces whatever the slots held.
	this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NCustomItem.NIKKORILONGSWORD));
	this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.NIKKORI_MASK));
	// Both equipped slots get a value of 0.0 through func_184642_a right after being filled.
	this.func_184642_a(EquipmentSlotType.MAINHAND, 0.0F);
	this.func_184642_a(EquipmentSlotType.HEAD, 0.0F);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
	    SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
	// The difficulty argument is passed along but not read by the equipment method, so the gear is
	// the same at every difficulty.
	this.func_180481_a(difficultyIn);
	return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }


    protected boolean func_208003_a(ItemStack stack, ItemStack itemStackIn)
    {
	// Returns false for every pair of stacks.
	return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
	super.func_213333_a(source, looting, recentlyHitIn);
	// The Nikkorinium value passed here is 15, against 33 for the creeper.
	NMobDropUtil.dropBaseItem(this, source, Items.field_151074_bl, field_70146_Z, recentlyHitIn, looting);
	// ニコリニウム
	NMobDropUtil.dropNikkorinium(this, source, 15, recentlyHitIn, looting);
    }

    /**
     * The book uses a fixed level of 30 from the RARE_MOB set with a chance value of 12.0, and the
     * mask gets a single roll with 6.0.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
	// 本
	NMobDropUtil.dropEnchantBook(this, damageSourceIn, 12.0F, 30, attackedRecently, 0, NMobDropUtil.DropBookKindSets.RARE_MOB);
	NMobDropUtil.dropRareItem(this, damageSourceIn, 6.0F, NCustomItem.NIKKORI_MASK, 1, attackedRecently);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // Unlike the creeper, this check has no height or func_175710_j limit.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
	return SoundEvents.field_187555_bJ;
    }

    protected SoundEvent func_184615_bR()
    {
	return SoundEvents.field_187700_dM;
    }
}
