/*
 * A thrown ProjectileItemEntity whose func_70185_h returns 0.04 and which, on any hit where
 * field_72995_K is false, broadcasts byte 3 and removes itself. A LivingEntity that is not the
 * owner gets Effects.field_76436_u for 40 ticks, at amplifier 1 if its HEAD slot holds
 * NCustomItem.BEEHIVE_EARRINGS and 3 otherwise. On a block hit, a block of one of three Material
 * values is replaced by the default state of Blocks.field_150350_a when the mob griefing event
 * allows it. Clients answer byte 3 with six particles.
 */
package velterel.nikkorihazard.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityPoisonLiquid extends ProjectileItemEntity {

    public EntityPoisonLiquid(EntityType<? extends EntityPoisonLiquid> entityType, World world) {
        super(entityType, world);
    }

    public EntityPoisonLiquid(World worldIn, LivingEntity throwerIn) {
        super(InitEntity.POISON_LIQUID, throwerIn, worldIn);
    }

    public EntityPoisonLiquid(World worldIn, double x, double y, double z) {
        super(InitEntity.POISON_LIQUID, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return NCustomItem.BULLET_POISON;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        ItemStack itemstack = this.func_213882_k();
        // An empty stack falls back to ParticleTypes.field_197607_R; otherwise an ItemParticleData
        // of the stack is used.
        return itemstack.func_190926_b() ? ParticleTypes.field_197607_R : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            // (nextDouble() - 0.5) * 1.5 gives each particle a speed in [-0.75, 0.75) on each
            // axis.
            for(int i = 0; i < 6; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D);
            }
        }

    }

    protected float func_70185_h() {
        return 0.04F;
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        // super.func_213868_a runs for every entity hit, but the owner and non-living entities get
        // no effect.
        if(result.func_216348_a() != this.func_234616_v_() && result.func_216348_a() instanceof LivingEntity){
            LivingEntity livingEntity = (LivingEntity) result.func_216348_a();
            livingEntity.func_195064_c(new EffectInstance(Effects.field_76436_u, 40, livingEntity.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.BEEHIVE_EARRINGS ? 1 : 3));
        }
    }

    /**
     * Only the side where field_72995_K is false broadcasts byte 3 and removes the entity; clients
     * react in func_70103_a.
     */
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        if (!this.field_70170_p.field_72995_K) {
            BlockPos pos = result.func_216350_a();
            BlockState state = this.field_70170_p.func_180495_p(pos);
            // The event is asked on every server-side block hit, with func_234616_v_ as the
            // entity, before the material check.
            boolean griefing = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_());
            if((state.func_185904_a() == Material.field_151575_d || state.func_185904_a() == Material.field_151582_l || state.func_185904_a() == Material.field_151584_j) && griefing){
                // Flag 3 both notifies neighbours and sends the change to clients.
                this.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            }
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
