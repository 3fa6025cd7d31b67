/*
 * Defines a hostile villager-like monster that melees players, looks for beds, roams villages and
 * carries a synced profession index. The index is picked at random when the mob spawns and is
 * turned into a VillagerData on request. A player wearing the perfect mask can interact with it to
 * make it talk. Each talk plays a sound, sends a message to nearby players through NmobTalk on the
 * server, raises talkCount and starts a 20-step cooldown that func_70619_bc counts down.
 * Profession, talk count and cantalk survive saving through matching NBT write and read. Natural
 * spawning is refused on peaceful difficulty and during a wicked moon.
 */
package velterel.nikkorihazard.entity;

import java.util.List;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import velterel.nikkorihazard.ai.EntityAINikkoriVillagerSearchBed;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;
import velterel.nikkorihazard.util.NmobTalk;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityNikkoriVillager extends MonsterEntity implements IVillagerDataHolder, INikkoriMob, INikkoriModMob
{
    /**
     * Number of talks so far. It is handed to NmobTalk before being incremented, so the first talk
     * sees 0. Nothing in this class resets it.
     */
    private int talkCount;
    /**
     * Talk cooldown measured in calls of func_70619_bc. It is not written to NBT, so a reloaded
     * entity starts at 0 and can talk at once.
     */
    private int talkTimer;

    /**
     * Public switch that must be true for talking. It is saved under "cantalk".
     */
    public boolean cantalk = true;
	/**
	 * Synced profession index. It is registered with default 0, and the spawn setup sets it to a
	 * value from 0 to 7.
	 */
	private static final DataParameter<Integer> PROFESSION = EntityDataManager.func_187226_a(EntityNikkoriVillager.class, DataSerializers.field_187192_b);

	public EntityNikkoriVillager(EntityType<? extends EntityNikkoriVillager> type, World worldIn)
    {
        super(type, worldIn);
        
        this.func_70661_as().func_189566_q().func_186317_a(true);
        this.func_70661_as().func_189566_q().func_186321_b(true);
    }

    /**
     * Goals in field_70714_bg drive movement and attack, and goals in field_70715_bh pick targets.
     * The number is the priority, and lower numbers win when goals conflict.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new EntityAINikkoriVillagerSearchBed(BlockTags.field_219747_F, this, 1.2D, 12));
        // Passes isBreakDoorsTaskSet as the condition supplier, so this goal always sees true.
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 1.15D, true, 16, this::isBreakDoorsTaskSet));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        // Player targeting is ranked above retaliation against whatever hurt it.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    public boolean isBreakDoorsTaskSet()
    {
    	return true;
    }
    
    /**
     * Get this Entity's EnumCreatureAttribute
     */
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers PROFESSION after the parent's entries. It must be registered here before
        // getProfession or the spawn setup read or write it.
        this.field_70180_af.func_187214_a(PROFESSION, 0);
    }

    /**
     * Starts from MobEntity's base attribute map and overrides three attributes with 5, 0.3 and 2.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 5D)
        		.func_233815_a_(Attributes.field_233821_d_, 0.3D)
        		.func_233815_a_(Attributes.field_233823_f_, 2D);
    }
    
    /**
     * Handles a player interacting with the mob. It talks only when both flags below hold, and
     * then always defers to the parent's result.
     */
    protected ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand)
    {
    	// True when there is no attack target, or when the target is a player with the mask on
    	// their head. Example: while it chases a player with no mask, a masked player who
    	// interacts gets no talk.
    	boolean targetWearingMask = (this.func_70638_az() == null) || ((this.func_70638_az() != null) && (this.func_70638_az() instanceof PlayerEntity) && (this.func_70638_az().func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK));
    	// The interacting player must wear the mask, cantalk must be set and the cooldown must
    	// have run out.
    	boolean canTalk = (playerIn.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK) && (this.cantalk) && (this.talkTimer<=0);

    	if(targetWearingMask && canTalk)
    	{
            // Recipients are every player inside the mob's box grown by 10 blocks on each side.
            AxisAlignedBB searchArea = this.func_174813_aQ().func_186662_g(10D);
            List<PlayerEntity> playerList = this.field_70170_p.<PlayerEntity>func_217357_a(PlayerEntity.class, searchArea);
            // Plays the sound at the mob's position with pitch between 1.0 and 1.2. A null player
            // means no one is left out.
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187913_gm, SoundCategory.HOSTILE, 1.0F, this.field_70146_Z.nextFloat() * 0.2F + 1.0F);

    		// Only a server world sends the talk. On a client the sound, counter and cooldown
    		// still update.
    		if(this.field_70170_p instanceof ServerWorld)
    		{
        		NmobTalk.talkNikkoriVillager((ServerWorld)this.field_70170_p, playerList, this.field_70146_Z, this.talkCount);
    		}

        	this.talkCount++;
    		// After this, 20 calls of func_70619_bc must pass before the next talk.
    		this.talkTimer=20;
    	}

        return super.func_230254_b_(playerIn, hand);
    }
    
    protected void func_70619_bc()
    {
    	// Counts down only while positive, so the timer stops at 0 and never goes below it.
    	if(this.talkTimer>0)
    	{
    		this.talkTimer--;
    	}
    	
        super.func_70619_bc();
    }

    /**
     * Empty override, so the parent's handling of this difficulty call does nothing for this mob.
     */
    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
        // nextInt(8) gives 0 to 7, which matches the eight cases in func_213700_eh.
        int i = this.field_70146_Z.nextInt(8);
        this.field_70180_af.func_187227_b(PROFESSION, i);

        // The profession is set before the parent's setup runs and returns its result.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }


    /**
     * Always returns false for any pair of stacks.
     */
    protected boolean func_208003_a(ItemStack stack, ItemStack otherStack)
    {
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
    	// Parent drops come first, then a Nikkorinium drop with the value 12.
    	super.func_213333_a(source, looting, recentlyHitIn);

        NMobDropUtil.dropNikkorinium(this, source, 12, recentlyHitIn, looting);
    }

    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
        // Each rare drop gets attackedRecently passed straight through, so the helpers decide
        // whether a kill counts.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 2.5F, 30, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);

        /* エメラルド                               */
        NMobDropUtil.dropRareItem(this, damageSourceIn, 3F, Items.field_151166_bC, 1, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSourceIn, 14F, NCustomItem.SOULBOX_PIECE, 1, attackedRecently);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // These keys must match the ones read in func_70037_a.
        compound.func_74768_a("profession", this.getProfession());
        compound.func_74768_a("talkcount", this.talkCount);
        compound.func_74757_a("cantalk", this.cantalk);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // A tag without "profession" loads as 0, which is the first case in func_213700_eh.
        this.field_70180_af.func_187227_b(PROFESSION, compound.func_74762_e("profession"));
        this.talkCount = compound.func_74762_e("talkcount");
        // A tag without "cantalk" reads as false, so such an entity loads unable to talk.
        this.cantalk = compound.func_74767_n("cantalk");
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // Needs non-peaceful difficulty and no wicked moon. The position must be at or above y 64
        // or pass worldIn.func_175710_j(pos). Both parent spawn checks must also pass.
        return worldIn.func_175659_aa() != Difficulty.PEACEFUL && !WickedMoonProvider.isWickedMoon(worldIn)
    			&& (pos.func_177956_o() >= 64.0D || worldIn.func_175710_j(pos)) && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    /**
     * Reads the synced index, so the client sees the value the server set.
     */
    public int getProfession()
    {
        return this.field_70180_af.func_187225_a(PROFESSION);
    }
    
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187913_gm;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187912_gl;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }

    /* チャンク内の最大スポーン数 */
    public int func_70641_bl()
    {
    	return 10;
    }
    
	@Override
	public VillagerData func_213700_eh()
	{
		int i = this.getProfession();

		// Fallback for indexes outside 0 to 7, for example 9 loaded from NBT. It matches case 3.
		VillagerData villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221151_a, 1);

		// Each index maps to one fixed profession at level 1, always with the same villager type.
		switch(i){
		case 0:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221156_f, 1);
			break;
		case 1:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221157_g, 1);
			break;
		case 2:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221164_n, 1);
			break;
		case 3:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221151_a, 1);
			break;
		case 4:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221153_c, 1);
			break;
		case 5:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221160_j, 1);
			break;
		case 6:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221159_i, 1);
			break;
		case 7:
			villagerdata = new VillagerData(VillagerType.field_221175_c, VillagerProfession.field_221161_k, 1);
			break;
		default:
			break;
		}

		return villagerdata;
	}
}
