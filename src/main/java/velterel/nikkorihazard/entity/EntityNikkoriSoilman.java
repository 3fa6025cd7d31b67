/*
 * Defines a golem mob that attacks players in melee, runs EntityAISoilManFarming on NIKKORIPLANTER
 * blocks and EntityAISoilManShareItem goals toward EntityNikkoriVillager, players and armor
 * stands. It carries items in its own eight-slot Inventory. The constructor enables pickup, and
 * func_175445_a moves ground items in only when func_230293_i_ accepts them: the item must be in
 * ALLOWED_INVENTORY_ITEMS, must fit, and must not be a seed whose stack is already full. The
 * inventory is saved and loaded under the "Inventory" NBT key and is dropped on death along with
 * the NMobDropUtil drops. A synced ARMS_RAISED flag is written by setArmsRaised and read on the
 * client, and incoming damage is rescaled by source type.
 */
package velterel.nikkorihazard.entity;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.ai.EntityAIReachSettingMeleeAttack;
import velterel.nikkorihazard.ai.EntityAISoilManFarming;
import velterel.nikkorihazard.ai.EntityAISoilManShareItem;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.AbstractItemNikkoriCropSeeds;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriSoilman extends AbstractNikkoriGolem implements INikkoriMob, INikkoriModMob
{

    /**
     * Registered with a default of false in func_70088_a. Values written through setArmsRaised
     * reach the client-only isArmsRaised.
     */
    private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.func_187226_a(EntityNikkoriSoilman.class, DataSerializers.field_187198_h);


    public EntityNikkoriSoilman(EntityType<? extends EntityNikkoriSoilman> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 15;
        this.func_98053_h(true); //アイテムを拾えるようにする
    }

    /**
     * Field initialisers run after the super constructor returns, so any code reached from the
     * superclass constructor sees this field as null.
     */
    private final Inventory soilmanInventory = new Inventory(8);
    private static final Set<Item> ALLOWED_INVENTORY_ITEMS = ImmutableSet.of(NCustomItem.NIKKORIORANGE, NCustomItem.NIKKORIORANGE_SEED, NCustomItem.NIKKORIAPPLE, NCustomItem.NIKKORIAPPLE_SEED);

    @Override
    protected void func_184651_r()
    {
        // Melee at priority 1 outranks farming at 2, and sharing with villagers at 3 outranks
        // sharing with players and armor stands, which both sit at 4.
        this.field_70714_bg.func_75776_a(1, new EntityAIReachSettingMeleeAttack(this, 1.25D, 1.4F, false));
        this.field_70714_bg.func_75776_a(2, new EntityAISoilManFarming(NCustomBlock.NIKKORIPLANTER, this, 1.2D, 12));
        this.field_70714_bg.func_75776_a(3, new EntityAISoilManShareItem(this, EntityNikkoriVillager.class));
        this.field_70714_bg.func_75776_a(4, new EntityAISoilManShareItem(this, PlayerEntity.class));
        this.field_70714_bg.func_75776_a(4, new EntityAISoilManShareItem(this, ArmorStandEntity.class));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // The parent registers its own data first; every DataParameter must be registered before
        // it is read or written.
        this.func_184212_Q().func_187214_a(ARMS_RAISED, false);
    }

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D) //体力
                .func_233815_a_(Attributes.field_233821_d_, 0.2D) //移動速度
                .func_233815_a_(Attributes.field_233819_b_, 20.0D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D);
    }

    @Override
    public void func_70636_d()
    {
        // Each tick that func_70090_H holds, 2 damage is applied, and it passes through the
        // func_70097_a override below.
        if (this.func_70090_H())
        {
            this.func_70097_a(DamageSource.field_76369_e, 2.0F);
        }
        super.func_70636_d();
    }

    public Inventory getSoilmanInventory()
    {
        return this.soilmanInventory;
    }

    public boolean isFarmItemInInventory()
    {
        // Looks only for the two seed items; fruit in the inventory does not count.
        return this.getSoilmanInventory().func_213902_a(ImmutableSet.of(NCustomItem.NIKKORIAPPLE_SEED, NCustomItem.NIKKORIORANGE_SEED));
    }

    /**
     * Counts only non-empty stacks holding 50 or more and returns false as soon as seven are
     * found. For example, six stacks of 64 plus one of 10 give true, while a seventh stack of 50
     * gives false.
     */
    public boolean hasEnoughItems()
    {
        int counter = 0;

        for(int i = 0; i < this.soilmanInventory.func_70302_i_(); ++i)
        {
            ItemStack itemstack = this.soilmanInventory.func_70301_a(i);
            if(!itemstack.func_190926_b())
            {
                if(itemstack.func_190916_E() >= 50)
                {
                    ++counter;
                    if(counter >= 7)
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void func_175445_a(ItemEntity itemEntity)
    {
        ItemStack itemstack = itemEntity.func_92059_d();
        if(this.func_230293_i_(itemstack))
        {
            Inventory inventory = this.getSoilmanInventory();
            // Checked again here even though func_230293_i_ already asks the same question; if
            // there is no room, the item entity is left untouched.
            boolean flag = inventory.func_233541_b_(itemstack); //インベントリに追加できる空きがあるか
            if(!flag)
            {
                return;
            }
            this.func_233630_a_(itemEntity);
            // Receives the full ground count before insertion, even when only part of the stack
            // fits.
            this.func_71001_a(itemEntity, itemstack.func_190916_E());
            ItemStack remainder = inventory.func_174894_a(itemstack);

            // If everything fit, the ground entity is removed. Otherwise the ground stack shrinks
            // to the leftover, so 64 picked up with room for 40 leaves 24 on the ground.
            if(remainder.func_190926_b())
            {
                itemEntity.func_70106_y();
            } else
            {
                itemstack.func_190920_e(remainder.func_190916_E());
            }
        }
    }

    public boolean func_230293_i_(ItemStack itemstack)
    {
        Item item = itemstack.func_77973_b();
        // Short-circuits in order: allowed item, then room in the inventory, then the seed-stack
        // limit.
        return ALLOWED_INVENTORY_ITEMS.contains(item) && this.getSoilmanInventory().func_233541_b_(itemstack) && this.canPickUpSeed(item);
    }

    public boolean canPickUpSeed(Item item)
    {
        // Only AbstractItemNikkoriCropSeeds items are limited, and any other item passes here. One
        // full stack of the seed blocks pickup even if another slot holding that seed still has
        // room.
        if(item instanceof AbstractItemNikkoriCropSeeds)
        {
            Inventory inventory = this.getSoilmanInventory();
            for(int i = 0; i < inventory.func_70302_i_(); ++i)
            {

                ItemStack stack = inventory.func_70301_a(i);
                if(!stack.func_190926_b())
                {
                    if (stack.func_77973_b().equals(item))
                    {
                        if (stack.func_190916_E() >= stack.func_77976_d())
                        {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        NMobDropUtil.dropBaseItem(this, source, Item.func_150898_a(Blocks.field_150346_d), this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source, 25, recentlyHitIn, looting);

        // Each non-empty stack is dropped separately after the base drops.
        List<ItemStack> itemList = this.soilmanInventory.func_233543_f_();
        if (itemList != null)
        {
            for (ItemStack stack : itemList)
            {
                this.func_199701_a_(stack);
            }
        }
    }


    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
        // The level argument is 15 to 35 as for the skeleton, but the next argument is 0 here
        // where the skeleton passes 1.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 5.0F,
                this.field_70146_Z.nextInt(21) + 15, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_2);
        NMobDropUtil.dropRareItem(this, damageSourceIn, 2.0F, NCustomItem.EGAOZIUM, 1, attackedRecently);
        // Yields 1 or 2 fibers, since nextInt(2) adds 0 or 1.
        NMobDropUtil.dropRareItem(this, damageSourceIn, 40.0F, NCustomItem.STRONG_PLANTFIBER, 1 + this.field_70146_Z.nextInt(2), attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSourceIn, 2.0F, Items.field_151172_bF, 1, attackedRecently);
        NMobDropUtil.dropRareItem(this, damageSourceIn, 2.0F, Items.field_151174_bG, 1, attackedRecently);
    }

    // Hook Attack
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // The checks are tried in order and only the first match applies, so a fire source is
        // halved even if it also counts as ice. For example, 8 fire damage becomes 4, 8 ice damage
        // becomes 16, and any func_94541_c source becomes a flat 100.
        if(source.func_76347_k())
        {
            return super.func_70097_a(source, damage / 2.0F);
        }
        else if(NElements.isIceDamage(source))
        {
            return super.func_70097_a(source, damage * 2.0F);
        }
        else if(source.func_94541_c())
        {
            return super.func_70097_a(source, 100F);
        }
        return super.func_70097_a(source, damage);
    }

    @Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Written after the parent data, under the same key that func_70037_a reads back.
        compound.func_218657_a("Inventory", this.soilmanInventory.func_70487_g());
    }

    @Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Reads the "Inventory" list with tag type 10, the compound-tag id, which matches how
        // func_70487_g writes it.
        this.soilmanInventory.func_70486_a(compound.func_150295_c("Inventory", 10));
    }


    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
        // Needs either a height of 64 or more or func_175710_j at the position, plus a
        // non-peaceful difficulty and the inherited spawn tests, all short-circuiting from left to
        // right.
        return (pos.func_177956_o() >= 64.0D || worldIn.func_175710_j(pos)) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
    }


    public void setArmsRaised(boolean armsRaised)
    {
        // Writing through the data manager lets the change reach tracking clients.
        this.func_184212_Q().func_187227_b(ARMS_RAISED, armsRaised);
    }

    /**
     * Available only on the client, so server-side code cannot call this getter.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean isArmsRaised()
    {
        return this.func_184212_Q().func_187225_a(ARMS_RAISED);
    }

}
