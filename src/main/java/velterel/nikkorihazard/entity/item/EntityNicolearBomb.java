/*
 * Each tick the bomb falls unless gravity is off, moves by its motion and loses 2% of its speed.
 * On the ground its horizontal speed drops to 70% and its vertical motion reverses at half
 * strength. A synced fuse drops by one per tick. While the fuse is positive, smoke rises half a
 * block above the bomb; at zero the bomb is removed and the server creates the explosion. The fuse
 * is saved as a short under "Fuse".
 */
package velterel.nikkorihazard.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;

/**
 * The Nicolear bomb: a big TNT that powered Nikkori creepers throw. It falls, burns its fuse and
 * explodes with power 6 when the fuse runs out. The bomb itself is the true source of the
 * explosion's damage.
 */
public class EntityNicolearBomb extends Entity {
    private static final DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityNicolearBomb.class, DataSerializers.field_187192_b);

    public EntityNicolearBomb(EntityType<? extends EntityNicolearBomb> type, World worldIn) {
        super(type, worldIn);
        // This marks the bomb as blocking other entities from spawning in its space.
        this.field_70156_m = true;
    }

    public EntityNicolearBomb(World worldIn, double x, double y, double z, @Nullable LivingEntity igniterIn) {
        this(InitEntity.NICOLEAR_BOMB, worldIn);
        this.func_70107_b(x, y, z);
        // Setting the previous position to the start keeps the first frame from interpolating from
        // elsewhere.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    @Override
    protected void func_70088_a() {
        // The fuse starts at 80 ticks, which is four seconds at 20 ticks per second, unless a
        // loaded or set value replaces it.
        this.field_70180_af.func_187214_a(FUSE, 80);
    }

    @Override
    public void func_70071_h_() {
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }

        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
        if (this.field_70122_E) {
            // This is the bounce: a downward speed of -0.3 becomes 0.15 upward, and horizontal
            // speed keeps 70%.
            this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
        }

        int fuse = this.getFuse() - 1;
        this.setFuse(fuse);
        // Removal runs on both sides, but the explosion is created only on the server, so it
        // happens once rather than once per side.
        if (fuse <= 0) {
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        }
    }

    private void explode() {
        // Y is raised by one sixteenth of the bomb's height. The damage source names the bomb and
        // is flagged as explosion damage. Fire is off, and blocks are broken.
        this.field_70170_p.func_230546_a_(this, (new EntityDamageSource("explosion", this)).func_94540_d(), null, this.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() * 0.0625F), this.func_226281_cx_(), 6.0F, false, Explosion.Mode.BREAK);
    }

    public void setFuse(int fuse) {
        this.field_70180_af.func_187227_b(FUSE, fuse);
    }

    public int getFuse() {
        return this.field_70180_af.func_187225_a(FUSE);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74777_a("Fuse", (short)this.getFuse());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.setFuse(compound.func_74765_d("Fuse"));
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
