/*
 * A crystal entity that holds an ItemStack and an integer crystal type in two synced data
 * parameters and counts breakCooldown down on each update tick. When func_70100_b_ receives a
 * player and the cooldown has run out, breakCrystal runs, but only while field_72995_K is false.
 * For type 2 it first adds a Explosion.Mode.NONE blast, then plays a sound, drops the held stack
 * through func_70099_a, sends status byte 4 and calls func_241204_bJ_. On the client, func_70103_a
 * answers byte 4 with a burst of break particles. The item, the type and both cooldowns are
 * written to NBT and read back from it.
 */
package velterel.nikkorihazard.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;

public class EntityCollectionCrystal extends Entity
{
    /**
     * Both parameters get their defaults in func_70088_a, an ItemStack.field_190927_a stack and
     * type 0. Only type 2 gets special handling, in breakCrystal and in func_70037_a.
     */
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityCollectionCrystal.class, DataSerializers.field_187196_f);
	private static final DataParameter<Integer> CRYSTAL_TYPE =  EntityDataManager.func_187226_a(EntityCollectionCrystal.class, DataSerializers.field_187192_b);
    /**
     * Ticks left before a player can break the crystal. It starts at 20 and drops by one per
     * update until it reaches 0, so a new crystal can't be broken during its first 20 updates.
     */
    private int breakCooldown;
    /**
     * Pickup delay given to every dropped ItemEntity through func_174867_a. It defaults to 2 and
     * may be overridden from NBT.
     */
    private int pickCooldown;
    /**
     * Starts at a random value in [0, 100000) and goes up by one on each update.
     * getAnimationProgress returns it unchanged.
     */
    public int innerRotation;

    public EntityCollectionCrystal(EntityType<?extends EntityCollectionCrystal> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70156_m = true;
        this.innerRotation = this.field_70146_Z.nextInt(100000);
        this.breakCooldown = 20;
        this.pickCooldown = 2;
    }

    public EntityCollectionCrystal(World worldIn, double x, double y, double z)
    {
        this(InitEntity.COLLECTION_CRYSTAL, worldIn);
         this.func_70107_b(x, y, z);
         this.func_213293_j(0, 0, 0);
    }

    public EntityCollectionCrystal(World worldIn, double x, double y, double z , ItemStack stack)
    {
        this(worldIn, x, y, z);
        // setItem stores a derived stack rather than the caller's own instance, so later changes
        // to the argument do not reach the synced value.
        this.setItem(stack);
    }

    protected boolean func_225502_at_()
    {
        return false;
    }


    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
        this.field_70180_af.func_187214_a(CRYSTAL_TYPE, 0);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // The update never moves the crystal or calls super. It only copies the current
        // coordinates into these three fields, advances innerRotation and counts breakCooldown
        // down to 0, where it stops.
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();
        ++this.innerRotation;
        if (this.breakCooldown > 0)
        {
            --this.breakCooldown;
        }
    }

    public void func_70100_b_(PlayerEntity entityIn)
    {
        // Players for whom func_225608_bj_ is true never break the crystal this way. Any other
        // player breaks it only once breakCooldown is 0 or less.
        if (!entityIn.func_225608_bj_())
        {
            if (this.breakCooldown <= 0) {
                this.breakCrystal(entityIn);
            }
        }

    }

    @Nullable
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		// Returns null when the stack reports func_190926_b or when field_72995_K is set, so a
		// drop is made only on the side where that flag is false. Otherwise the ItemEntity is
		// placed at the crystal's coordinates, raised by offsetY.
		if (stack.func_190926_b()) {
			return null;
		} else if (this.field_70170_p.field_72995_K) {
			return null;
		} else {
			ItemEntity itemEntity = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + (double)offsetY, this.func_226281_cx_(), stack);
			itemEntity.func_174867_a(this.pickCooldown);

			// If captureDrops() returns a list, the ItemEntity is added to it instead of being
			// passed to func_217376_c. The caller receives the entity in both cases.
			if (this.captureDrops() != null)
				this.captureDrops().add(itemEntity);
			else
				this.field_70170_p.func_217376_c(itemEntity);

			return itemEntity;
		}
	}

    public void breakCrystal(PlayerEntity entityIn)
    {
        if (!this.field_70170_p.field_72995_K)
        {
        	// Type 2 adds a blast of strength 2, centred func_213302_cg above the crystal. If the
        	// player has a func_184187_bx entity, that entity is given motion (0, 0.6, 0).
        	if (this.getCrystalType() == 2){
                float strangth = 2.0F;
        		field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_() + (double)this.func_213302_cg(), this.func_226281_cx_(), strangth, Explosion.Mode.NONE);
        		if (entityIn.func_184187_bx() != null) {
        			entityIn.func_184187_bx().func_213293_j(0.0D, (double)0.6F, 0.0D);
        		}
        	}

            this.field_70170_p.func_184133_a((PlayerEntity)null, this.func_233580_cy_(), SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.5F);
            this.func_70099_a(this.getItem(), 0.1F);
            // Status byte 4 is the id that func_70103_a reacts to on the client.
            this.field_70170_p.func_72960_a(this, (byte)4);
            this.func_241204_bJ_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
    	super.func_70103_a(id);
        if (id == 4)
        {
            // Spawns 24 particles spread over a 1.5 by 0.5 by 1.5 box around the point
            // func_213302_cg above the crystal. Each particle gets a random speed between -0.4 and
            // 0.4 on each axis, because (nextDouble - 0.5) * 0.8 spans that range.
            for(int i = 0; i < 24; ++i)
            {
                this.field_70170_p.func_195594_a(InitParticleType.PARTICLE_CRYSTAL_BREAK, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)1.5F, this.func_226278_cu_() + (double)this.func_213302_cg() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)0.5F, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)1.5F, (this.field_70146_Z.nextDouble() - 0.5D) * 0.8D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.8D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.8D);
            }
        }
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(CompoundNBT compound)
    {
        // A stack is always built from the "Item" compound, and the type is always read. The two
        // cooldowns are read only when func_150297_b reports their keys with type 99; otherwise
        // they keep the constructor values of 20 and 2.
        ItemStack itemstack = ItemStack.func_199557_a(compound.func_74775_l("Item"));
        this.setItem(itemstack);
        this.field_70180_af.func_187227_b(CRYSTAL_TYPE, Integer.valueOf(compound.func_74762_e("type")));
        if (compound.func_150297_b("breakcooldown", 99))
        {
            this.breakCooldown = compound.func_74765_d("breakcooldown");
        }
        if (compound.func_150297_b("pickcooldown", 99))
        {
            this.pickCooldown = compound.func_74765_d("pickcooldown");
        }
        // A type 2 crystal loaded from NBT has field_70145_X cleared.
        if (this.getCrystalType() == 2) {
        	this.field_70145_X = false;
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_213281_b(CompoundNBT compound)
    {
        // The "Item" tag is left out when the held stack reports func_190926_b. Both cooldowns are
        // stored as shorts and read back with func_74765_d.
        if (!this.getItem().func_190926_b())
        {
            compound.func_218657_a("Item", this.getItem().func_77955_b(new CompoundNBT()));
        }
        compound.func_74768_a("type", this.getCrystalType());
        compound.func_74777_a("breakcooldown", (short)this.breakCooldown);
        compound.func_74777_a("pickcooldown", (short)this.pickCooldown);
    }

    public IPacket<?> func_213297_N() {
        // Forge's spawning packet lets the client construct this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
     }


    public void setItem(ItemStack stack)
    {
        this.func_184212_Q().func_187227_b(ITEM, Util.func_200696_a(stack.func_77946_l(), (copy) -> {
  		      copy.func_190920_e(stack.func_190916_E());
  		}));
    }

    public ItemStack getItem()
    {
        return this.func_184212_Q().func_187225_a(ITEM);
    }

    public int getCrystalType()
    {
        return this.func_184212_Q().func_187225_a(CRYSTAL_TYPE);
    }

    public void setCrystalType(int type)
    {
        this.func_184212_Q().func_187227_b(CRYSTAL_TYPE, type);
    }

    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        // partialTicks is ignored, so the value returned changes only once per update.
        return (float)this.innerRotation;
    }

}
