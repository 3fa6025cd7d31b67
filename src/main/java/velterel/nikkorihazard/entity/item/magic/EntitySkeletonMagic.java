/*
 * A magic projectile that, on hitting an entity, deals its magic damage, doubled when its synced
 * critical flag is set, and may then give a living non-boss target one randomly chosen status
 * effect. Living targets wearing NCustomItem.GREENSKULL_EARRINGS in the head slot take no damage
 * and only trigger a sound. Flight and impact come from EntityMagicBulletBase; this class adds the
 * CRITICAL data parameter, saves it to NBT and reports it through canRenderSpecialEffect.
 */
package velterel.nikkorihazard.entity.item.magic;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NElements;

public class EntitySkeletonMagic extends EntityMagicBulletBase implements ISpecialRenderMagic
{
    public EntitySkeletonMagic(EntityType<? extends EntitySkeletonMagic> entityType, World world)
    {
        super(entityType, world);
    }

    /**
     * Synced boolean, default false, that both doubles damage and switches on the special render
     * effect.
     */
    private static final DataParameter<Boolean> CRITICAL = EntityDataManager.func_187226_a(EntitySkeletonMagic.class, DataSerializers.field_187198_h);
    
    public EntitySkeletonMagic(EntityType<? extends EntityMagicBulletBase> entityType, double posX, double posY, double posZ, double accelX, double accelY, double accelZ, World world)
    {
        super(entityType, posX, posY, posZ, accelX, accelY, accelZ, world);
    }

    public EntitySkeletonMagic(EntityType<? extends EntityMagicBulletBase> entityType, World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime, int damage, float velocity)
    {
        // Defaults to no bouncing, zero critical chance and safety off.
        this(entityType, world, shooter, accelX, accelY, accelZ, flyTime, damage, velocity, false, 0, false);
    }

    public EntitySkeletonMagic(EntityType<? extends EntityMagicBulletBase> entityType, World world, LivingEntity shooter, double accelX, double accelY, double accelZ, int flyTime, int damage, float velocity, boolean canBounds, int criticalChance, boolean safetyMagic)
    {
        super(entityType, shooter, accelX, accelY, accelZ, world, flyTime, damage, velocity, canBounds, criticalChance, safetyMagic);
        // Every projectile built through this constructor gets this item stack, including those
        // made by the shorter one.
        this.setStack(new ItemStack(Items.field_151123_aH));
    }
    
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registered after the base class registers its own entries.
        this.field_70180_af.func_187214_a(CRITICAL, false);
    }

	@Override
	protected void onEntityHitDamage(EntityRayTraceResult result)
	{
		boolean livingflag = false;
		// Treated as a success until the earrings check below says otherwise.
		boolean attackSuccess = true;
		
		if(result.func_216348_a() instanceof LivingEntity)
		{
			livingflag = true;
		}
		
		if(livingflag)
        {
            LivingEntity living = (LivingEntity)result.func_216348_a();
            // Wearing the earrings cancels the hit: a sound plays at the wearer and no damage or
            // effect follows, though the projectile is still removed at the end.
            if(living.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.GREENSKULL_EARRINGS)
            {
            	living.func_130014_f_().func_184148_a((PlayerEntity)null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), CustomSound.ATTACK_TARGET_01, SoundCategory.BLOCKS, 0.4F, 2.4F);
            	attackSuccess = false;
            }
        }
		
		if(attackSuccess)
		{
			boolean isCritical = getCritical();
			int trueDamage = magicdamage;
	        // Counts as a player shot only when the shooter is a PlayerEntity; this lengthens
	        // several effect durations and gates the critical status byte.
	        boolean isPlayerShoot = this.func_234616_v_() != null && this.func_234616_v_() instanceof PlayerEntity;
	        
	        if(isCritical)
	        {
	        	// Doubling truncates back to an int, so for example 5 becomes 10.
	        	trueDamage = (int)((float)trueDamage * 2.0F);
	        }
	        
	        // Effects and the status byte follow only when the damage call reports success.
	        if(result.func_216348_a().func_70097_a(DamageSource.func_76354_b(this, this.func_234616_v_()), (float)trueDamage))
	        {
	        	if(isCritical && isPlayerShoot)
	        	{
	        		// Broadcast only for critical hits from a player shooter.
	        		this.field_70170_p.func_72960_a(this, (byte)4);
	        	}
	        	
	        	if(livingflag)
	            {
	                LivingEntity living = (LivingEntity)result.func_216348_a();
	                
	                // Targets for which NElements.isNonBoss returns false take damage but get no
	                // effect.
	                if(NElements.isNonBoss(living))
	                {
	                	this.setMagicEffect(living, isPlayerShoot);
	                }
	            }
	        }
		}
		
        // Reached on every path, so the projectile is removed after any entity hit, blocked or
        // not.
        this.func_70106_y();
	}

	public void setMagicEffect(LivingEntity living, boolean isPlayerShoot)
	{
        // nextInt(17) gives 0 to 16; most effects take two values, a 2 in 17 chance, while 10, 11
        // and 16 take one each. Durations are in ticks and the last argument is the amplifier, so
        // 1 means level II: a roll of 10 gives 220 ticks at level II from a player shooter, 110
        // from any other.
        int magicCategory = field_70146_Z.nextInt(17);

        switch (magicCategory)
        {
            case 0:
            case 1:
                living.func_195064_c(new EffectInstance(Effects.field_76421_d, isPlayerShoot ? 400 : 240, 0));
                break;
            case 2:
            case 3:
                living.func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 0));
                break;
            case 4:
            case 5:
                living.func_195064_c(new EffectInstance(Effects.field_76437_t, isPlayerShoot ? 400 : 240, 0));
                break;
            case 6:
            case 7:
                living.func_195064_c(new EffectInstance(Effects.field_189112_A, 600, 1));
                break;
            case 8:
            case 9:
                living.func_195064_c(new EffectInstance(Effects.field_76436_u, isPlayerShoot ? 200 : 80, 0));
                break;
            case 10:
                living.func_195064_c(new EffectInstance(Effects.field_76428_l, isPlayerShoot ? 220 : 110, 1));
                break;
            case 11:
                living.func_195064_c(new EffectInstance(NCustomEffect.EFFECT_DEFENCEDOWN, 200, 0));
                break;
            case 12:
            case 13:
                living.func_195064_c(new EffectInstance(Effects.field_76438_s, 240, 0));
                break;
            case 14:
            case 15:
                living.func_195064_c(new EffectInstance(Effects.field_82731_v, isPlayerShoot ? 200 : 120, 0));
                break;
            case 16:
                living.func_195064_c(new EffectInstance(Effects.field_76420_g, isPlayerShoot ? 400 : 200, 1));
                break;
        }
	}
	
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
	
	@Override
    protected IParticleData func_195057_f()
    {
        return ParticleTypes.field_197614_g;
    }
	
	public boolean getCritical()
    {
        return this.field_70180_af.<Boolean>func_187225_a(CRITICAL).booleanValue();
    }

    public void setCritical(boolean state)
    {
        this.field_70180_af.func_187227_b(CRITICAL, state);
    }
    
    @Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Persisting the flag lets a reloaded projectile keep its doubled damage and render
        // effect.
        compound.func_74757_a("critical", this.getCritical());
    }

    @Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // A missing key reads as false, leaving the projectile non-critical.
        this.setCritical(compound.func_74767_n("critical"));
    }

	@Override
	public boolean canRenderSpecialEffect()
	{
		return getCritical();
	}
}
