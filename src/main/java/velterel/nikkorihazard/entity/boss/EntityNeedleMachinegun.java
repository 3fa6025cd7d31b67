/*
 * An arrow-like needle projectile that deals wasp spike damage, registers no synced data of its
 * own and reports 1 as its motion decay factor.
 */
package velterel.nikkorihazard.entity.boss;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityArrowLikeProjectileBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityNeedleMachinegun extends EntityArrowLikeProjectileBase 
	{
	
	public EntityNeedleMachinegun(EntityType<? extends EntityNeedleMachinegun> entitytype, World worldIn) 
		{
		super(entitytype, worldIn);
		}

	public EntityNeedleMachinegun(double x, double y, double z, World worldIn) 
		{
		super(InitEntity.NEEDLE_MACHINEGUN, x, y, z, worldIn);
		}
	
	
	public EntityNeedleMachinegun(LivingEntity shooter, World worldIn, float damageIn)
		{
		super(InitEntity.NEEDLE_MACHINEGUN, shooter, worldIn, damageIn);
		}
	
	//同期データは登録しない
	protected void func_70088_a() {}
	
	//速度の減衰率
	@Override
	public float getMotionDecay()
		{
		return 1F;
		}
	
	@Override
	public boolean damage(Entity target,@Nullable Entity shootingEntity)
		{
		// Invulnerability ticks are cleared only when the hit lands, so needles arriving in quick
		// succession can each deal damage.
		boolean damage = target.func_70097_a(NCustomDamageSource.causeWaspSpikeDamage(this, shootingEntity), this.damage);
		if(damage)
			{
			target.field_70172_ad = 0;
			}
		return damage;
		}
	
	//ここ忘れるとエラーな！
	@Override
	public IPacket<?> func_213297_N() 
		{
		//スポーンパケットを送る
	    return NetworkHooks.getEntitySpawningPacket(this);
	    }
	
	}
