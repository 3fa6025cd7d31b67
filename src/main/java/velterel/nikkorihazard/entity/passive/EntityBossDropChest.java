/*
 * A chest-like mob that scatters loot on death, picking the loot set from the plain int field
 * bossType (0 to 5) and the synced chest-color value. Damage only goes through for player-caused
 * hits or DamageSource.field_76380_i, and the drop hook then runs dropChestItem only when
 * NMobDropUtil.isPlayerAttack approves. The chest color travels through the entity data manager,
 * so clients can read it and spawn particles when it is 1. bossType is not synced and must be set
 * on the server through setBossType or loaded from NBT before the chest dies. Both values
 * round-trip through the two NBT overrides.
 */
package velterel.nikkorihazard.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityBossDropChest extends AbstractMiniChest implements INikkoriModMob {
    //Drop Settings.
    private static final Item[] DROP_NIKKORIMINATOR = { Items.field_151042_j, Items.field_151042_j, Items.field_151043_k, Items.field_222087_nH, Items.field_151016_H };
    /**
     * Base pool for bossType 2 and 3.
     */
    private static final Item[] DROP_OTSUROCK = { Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, Items.field_221958_gk, Items.field_221695_cJ };
    /**
     * Base pool for bossType 4 and 5.
     */
    private static final Item[] DROP_WOODHAMMER = { Items.field_151042_j, Items.field_151043_k, Items.field_151166_bC, Items.field_151034_e };

    /**
     * Synced int key, registered with default 0 in func_70088_a; only the value 1 changes
     * behaviour, giving a bigger base count for types 0, 1, 4 and 5 and client particles.
     */
    private static final DataParameter<Integer> CHEST_COLOR = EntityDataManager.func_187226_a(EntityBossDropChest.class, DataSerializers.field_187192_b);

    /**
     * Not registered with the data manager, so only the server copy holds the real value; a value
     * outside 0 to 5 makes dropChestItem drop nothing.
     */
    private int bossType;

    public EntityBossDropChest(EntityType<? extends EntityBossDropChest> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The key must be registered here before getChestColor or setChestColor is used; 0 marks
        // the plain chest.
        this.field_70180_af.func_187214_a(CHEST_COLOR, 0);
    }

    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // Loot is gated on the helper's player check, so the hard-coded true passed to every
        // helper in dropChestItem does not bypass it.
        if (NMobDropUtil.isPlayerAttack(this, attackedRecently)) {
            this.dropChestItem(damageSourceIn);
        }
    }

    //Player以外の攻撃を弾く用。Player以外に設定するとMod側のMobが殴った場合も貫通してしまうので、PlayerEntityのみ許可して他を弾く。
    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Both the direct and the indirect source must be players, which blocks projectiles or
        // minions of modded mobs that a looser check would let through.
        if ((source.func_76364_f() instanceof PlayerEntity) && (source.func_76346_g() instanceof PlayerEntity)) {
            return super.func_70097_a(source, damage);
        }
        else if (source == DamageSource.field_76380_i) {
            //奈落で死ぬのはMob側の処理。これがないと一生そのまま。
            return super.func_70097_a(source, damage);
        }
        // Every other source, including mob attacks, is refused and deals no damage.
        return false;
    }

    private void dropChestItem(DamageSource damageSourceIn) {
        // Starts at 0 and is overwritten in each branch; it stays 0 only when no branch matches.
        int baseItemCount = 0;

        if (this.bossType == 0) {
            // nextInt(15) + 20 gives 20 to 34, and color 1 lifts it to 30 to 44.
            baseItemCount = field_70146_Z.nextInt(15) + 20;
            if (this.getChestColor() == 1) {
                baseItemCount += 10;
            }

            // Not a chance roll: always drops NIKKORINIUM, 4 or 5 of it.
            NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(2) + 4);
            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_NIKKORIMINATOR, baseItemCount, field_70146_Z, true, 0);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 10.0F, Items.field_151045_i, 2, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 50.0F, Items.field_151166_bC, field_70146_Z.nextInt(4) + 2, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 10.0F, NCustomItem.EGAOZIUM, 1, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, NCustomItem.NIKKORIKIBAN, 1, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, NCustomItem.NIKKORICHIP, field_70146_Z.nextInt(2) + 1, true);
        }
        else if (this.bossType == 1) {
            // Repeats bossType 0 line for line, so a change to one branch must be copied to the
            // other to keep them equal.
            baseItemCount = field_70146_Z.nextInt(15) + 20;
            if (this.getChestColor() == 1) {
                baseItemCount += 10;
            }

            NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(2) + 4);
            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_NIKKORIMINATOR, baseItemCount, field_70146_Z, true, 0);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 10.0F, Items.field_151045_i, 2, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 50.0F, Items.field_151166_bC, field_70146_Z.nextInt(4) + 2, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 10.0F, NCustomItem.EGAOZIUM, 1, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, NCustomItem.NIKKORIKIBAN, 1, true);
            NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, NCustomItem.NIKKORICHIP, field_70146_Z.nextInt(2) + 1, true);
        }
        else if (this.bossType == 2) {
            // nextInt(8) + 14 gives 14 to 21, and types 2 and 3 get no color bonus.
            baseItemCount = field_70146_Z.nextInt(8) + 14;

            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_OTSUROCK, baseItemCount, field_70146_Z, true, 0);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 20.0F, Items.field_151045_i, 1, true);

            for (int i = 0; i < 3; ++i) {
                // Three separate book rolls, each with a level argument of nextInt(26) + 31, which
                // is 31 to 56.
                NMobDropUtil.dropEnchantBook(this, damageSourceIn, 10.0F, field_70146_Z.nextInt(26) + 31, true, 99, NMobDropUtil.DropBookKindSets.OTSUROCK);
            }
        }
        else if (this.bossType == 3) {
            // Same count and pool as type 2; this branch differs only in its larger rare-roll
            // values, the LAVASTONE and field_221778_cy rolls, and the higher book value.
            baseItemCount = field_70146_Z.nextInt(8) + 14;

            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_OTSUROCK, baseItemCount, field_70146_Z, true, 0);

            //Diamond : 60
            //Lavastone : 70
            NMobDropUtil.dropRareItem(this, damageSourceIn, 60.0F, Items.field_151045_i, 1, true);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 70.0F, NCustomItem.LAVASTONE, 1, true);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 5.0F, Items.field_221778_cy, 1, true);

            //Chance : 20
            for (int i = 0; i < 3; ++i) {
                NMobDropUtil.dropEnchantBook(this, damageSourceIn, 20.0F, field_70146_Z.nextInt(26) + 31, true, 99, NMobDropUtil.DropBookKindSets.OTSUROCK);
            }
        }
        else if (this.bossType == 4) {
            // nextInt(5) + 6 gives 6 to 10, and color 1 adds 7 for 13 to 17.
            baseItemCount = field_70146_Z.nextInt(5) + 6;

            if (this.getChestColor() == 1) {
                baseItemCount += 7;
            }

            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_WOODHAMMER, baseItemCount, field_70146_Z, true, 0);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 60.0F, NCustomItem.NIKKORIAPPLE_SEED, 1, true);

            //Chance : 1
            NMobDropUtil.dropRareItem(this, damageSourceIn, 1.0F, NCustomItem.EGAOZIUM, 1, true);

            // Always drops 2 or 3 NIKKORINIUM, fewer than types 0 and 1.
            NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(2) + 2);
        }
        else if (this.bossType == 5) {
            // Matches type 4 except for the added NIKKORIFERTILIZER roll and an EGAOZIUM value of
            // 3.0 instead of 1.0.
            baseItemCount = field_70146_Z.nextInt(5) + 6;

            if (this.getChestColor() == 1) {
                baseItemCount += 7;
            }

            NMobDropUtil.dropBaseRandomItems(this, damageSourceIn, DROP_WOODHAMMER, baseItemCount, field_70146_Z, true, 0);

            NMobDropUtil.dropRareItem(this, damageSourceIn, 60.0F, NCustomItem.NIKKORIAPPLE_SEED, 1, true);

            //Chance : 50
            NMobDropUtil.dropRareItem(this, damageSourceIn, 50.0F, NCustomItem.NIKKORIFERTILIZER, 1, true);

            //Chance : 3.0
            NMobDropUtil.dropRareItem(this, damageSourceIn, 3.0F, NCustomItem.EGAOZIUM, 1, true);

            NMobDropUtil.dropItem(this, NCustomItem.NIKKORINIUM, field_70146_Z.nextInt(2) + 2);
        }
    }

    @Override
    public void func_70636_d() {
        //宝箱の色が1ならパーティクルを散らす。
        if (this.getChestColor() == 1) {
            // Particles are spawned only when field_72995_K is true on the world, i.e. the client
            // side, and field_70729_aU is false; the color is readable there because it is synced.
            if (this.field_70170_p.field_72995_K && !this.field_70729_aU) {
                this.spawnBodyParticle();
            }
        }

        // Runs after the particle step, so the inherited update still happens every call.
        super.func_70636_d();
    }

    /**
     * Always returns false, whatever the distance passed in.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public void spawnBodyParticle() {
        for (int i = 0; i < 2; ++i) {
            // X uses nextDouble() - 0.7, giving -0.7 to 0.3 times func_213311_cf, so particles
            // lean toward negative X, while Z is centred; height jitters ±0.25, and the speed
            // spreads are ±1.25 in X/Z and ±0.6 in Y.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.func_213311_cf(), this.func_226278_cu_() + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.func_213311_cf(), this.func_226278_cu_() + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // These keys must match the ones read in func_70037_a or the values are lost on reload.
        compound.func_74768_a("bosstype", this.bossType);
        compound.func_74768_a("chestcolor", this.getChestColor());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.bossType = compound.func_74762_e("bosstype");
        // The boxed Integer is unboxed again to match setChestColor(int).
        this.setChestColor(Integer.valueOf(compound.func_74762_e("chestcolor")));
    }

    public int getChestColor() { return this.field_70180_af.func_187225_a(CHEST_COLOR); }
    public void setChestColor(int state) { this.field_70180_af.func_187227_b(CHEST_COLOR, state); }

    public int getBossType() {
        return this.bossType;
    }
    /**
     * Must run on the server instance before death, since the field is neither synced nor read by
     * the client.
     */
    public void setBossType(int bossType) {
        this.bossType = bossType;
    }

}
