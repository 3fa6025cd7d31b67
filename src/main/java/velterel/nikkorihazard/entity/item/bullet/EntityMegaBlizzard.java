/*
 * Defines a projectile whose entity hit deals ice damage from NCustomDamageSource. When that
 * damage call succeeds on a LivingEntity, it applies two potion effects half of the time. Flight
 * is left to EntityItemModelBulletBase. This class adds the carried ItemStack, default launch
 * numbers and the impact rule, and calls func_70106_y on itself after any entity hit where
 * field_72995_K is false.
 */
package velterel.nikkorihazard.entity.item.bullet;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.entity.item.EntityItemModelBulletBase;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class EntityMegaBlizzard extends EntityItemModelBulletBase {


    public EntityMegaBlizzard(EntityType<? extends EntityMegaBlizzard> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    /**
     * Unlike the shooter constructors, this one sets no ItemStack.
     */
    public EntityMegaBlizzard(double xLocation, double yLocation, double zLocation, double accelX, double accelY, double accelZ, World worldIn) {
        super(InitEntity.MEGA_BLIZZARD, xLocation, yLocation, zLocation, accelX, accelY, accelZ, worldIn);
    }

    public EntityMegaBlizzard(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn, int toFireDamageIn, float fliteVelocity) {
        super(InitEntity.MEGA_BLIZZARD,shooter, x, y, z, worldIn,maxFlyTicksIn,toFireDamageIn,fliteVelocity);
        this.setStack(new ItemStack(NCustomItem.ICON_SNOWCRYSTAL_1));
    }

    public EntityMegaBlizzard(World worldIn, LivingEntity shooter, double x, double y, double z, int maxFlyTicksIn) {
        // Shorthand that fills toFireDamageIn with 2 and fliteVelocity with 1.5f.
        this(worldIn, shooter, x, y, z, maxFlyTicksIn,2,1.5f);
    }

    /**
     * Empty, so this projectile spawns nothing through this hook.
     */
    @Override
    protected void spawnProjectileParticle(double xCoordinate, double yCoordinate, double zCoordinate) {
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // 攻撃して見て、成功すれば確率で凍結を付与する。
        if(result.func_216348_a().func_70097_a(NCustomDamageSource.causeIceDamage(this.func_234616_v_()), (float)this.damage)){
            // Runs only if the damage call returned true; nextInt(2) == 0 gives a one-in-two
            // chance, and the instanceof test guards the cast below.
            if(result.func_216348_a() instanceof LivingEntity && this.field_70146_Z.nextInt(2) == 0){

                LivingEntity living = (LivingEntity)result.func_216348_a();
                // EffectInstance takes duration in ticks, then amplifier: 300 ticks at amplifier 1
                // here, and 120 ticks at amplifier 30 on the next line.
                living.func_195064_c(new EffectInstance(Effects.field_76421_d,300,1));
                living.func_195064_c(new EffectInstance(Effects.field_76438_s,120,30));
            }
        }

        // This check sits outside the success test, so a hit that deals no damage still ends the
        // projectile.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    /**
     * Uses Forge's spawning packet, which entity types registered by a mod rely on to be created
     * on clients.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
