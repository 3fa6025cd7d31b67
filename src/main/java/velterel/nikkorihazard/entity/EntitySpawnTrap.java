/*
 * A stationary trap entity that, once triggered, spawns hostile mobs picked from the monster spawn
 * list of the biome at its block. Each living tick it looks for a visible survival player or tamed
 * pet within runningRange, and on the server for redstone power at its block; damage also triggers
 * it. All triggers go through runSpawn, which sets the synced alert state once. From then
 * summonTimer counts down: at 10 summonMob and drawRunMessage run, and at 0 particles show and the
 * final call runs. The synced summon type picks the player message and whether only INikkoriModMob
 * mobs may be summoned.
 */
package velterel.nikkorihazard.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.passive.EntityGoldenSmile;
import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NElements;
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntitySpawnTrap extends LivingEntity {
    /**
     * Target number of mobs that summonMob must place successfully; it also stops after 50
     * attempts, so fewer may appear.
     */
    public int summonCount;
    /**
     * Ticks counted down only while the alert state is non-zero; from 60, the summon runs after 50
     * alert ticks and the finish after 60.
     */
    private int summonTimer;
    /**
     * Half-width of the detection cube around the trap's block, and a third of the message radius.
     */
    private double runningRange;
    /**
     * Full width of the square around the block in which summoned mobs are placed horizontally.
     */
    private double summonRange;
    /**
     * Guards entity event 4, so the alert sound is broadcast at most once per instance.
     */
    private boolean sentTrapEvent;
    private boolean canSpawnWicked;
    /**
     * Set once the summon has run; runSpawn refuses to trigger again while it is true, and it is
     * saved so a reloaded trap stays spent.
     */
    private boolean spawned;
    /**
     * Two hand slots and four armour slots, indexed by the slot index in func_184582_a and
     * func_184201_a.
     */
    private final NonNullList<ItemStack> handItems = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorItems = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    /**
     * Synced trigger state: 0 idle, 1 triggered with air above the block, 2 triggered with the
     * block above not air.
     */
    private static final DataParameter<Integer> ALEAT_STATE = EntityDataManager.func_187226_a(EntitySpawnTrap.class, DataSerializers.field_187192_b);
    /**
     * Synced summon type: 0 normal, 1 restricts mobs to INikkoriModMob and changes some
     * substitutions, 2 gives no message.
     */
    private static final DataParameter<Integer> SUMMON_TYPE = EntityDataManager.func_187226_a(EntitySpawnTrap.class, DataSerializers.field_187192_b);

    public EntitySpawnTrap(EntityType<? extends EntitySpawnTrap> type, World world) {
        super(type, world);
        // Zero step height, so the trap cannot step onto blocks.
        this.field_70138_W = 0;
        this.summonCount = 15;
        this.summonTimer = 60;
        this.runningRange = 6f;
        this.summonRange = 8f;
        this.canSpawnWicked = true;
        this.spawned = false;
    }

    public EntitySpawnTrap(World worldIn, double x, double y, double z){
        this(InitEntity.SPAWN_TRAP,worldIn);
        // Places the trap at the given coordinates; summonCount stays at the default 15.
        this.func_70107_b(x, y, z);
    }

    public EntitySpawnTrap(World worldIn, int summonCount){
        this(InitEntity.SPAWN_TRAP,worldIn);
        // Keeps the default position and overrides how many mobs a trigger should place.
        this.summonCount = summonCount;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Both synced values start at 0, an idle trap with the normal summon type.
        this.func_184212_Q().func_187214_a(ALEAT_STATE, 0);
        this.func_184212_Q().func_187214_a(SUMMON_TYPE, 0);
    }

    @Override
    public Iterable<ItemStack> func_184214_aD() {
        return this.handItems;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return this.armorItems;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes(){
        // Builds on the standard mob attribute set and overrides two attributes, each with the
        // value 1.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 1d).func_233815_a_(Attributes.field_233820_c_, 1.0D);
    }

    /**
     * True only when wicked mobs are enabled for this trap and the world reports a wicked moon;
     * both must hold.
     */
    public boolean getCanSpawnWicked(ServerWorld world){
        return this.canSpawnWicked && WickedMoonProvider.isWickedMoon(world);
    }
    public void setCanSpawnWicked(boolean casSpawnWicked){
        this.canSpawnWicked = casSpawnWicked;
    }
    public double getRunningRange(){
        return this.runningRange;
    }
    public void setRunningRange(float runningRange){this.runningRange = runningRange;}

    public void func_181015_d(BlockPos pos) {}

    public boolean func_184603_cC() {
        return false;
    }
    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Fixed eye height of 0.5 whatever the pose, which func_70685_l uses as the trap's
        // viewpoint in the visibility check.
        return 0.5f;
    }
    @Override
    public boolean func_96092_aw() {
        return false;
    }

    /**
     * Decides whether a sample entity of a spawn entry may be summoned, applying the checks in
     * order: bosses and the listed excluded types, then wicked-moon-only types, then the summon
     * type 1 restriction.
     */
    protected boolean isAllowedSpawn(ServerWorld world, Entity living, boolean isNikkoriHouse){
        // A null world fails this test and returns false, so no entry is allowed.
        if(world instanceof ServerWorld){
            //ボスはNG
            if( living instanceof INikkoriBossMob
                    || living instanceof INikkoriOtherBossMob
                    || living instanceof EntityNikkoriPinecone
                    || living instanceof EntityNikoribbies
                    || living instanceof EntityMaskedMerchant
                    || living instanceof SlimeEntity
                    || !NElements.isNonBoss(living)
            ){
                return false;
            }
            //ウィックドムーンでない時はNG
            if(living instanceof IWickedMob && !this.getCanSpawnWicked(world)){
                return false;
            }
            if(living instanceof EntityGoldenSmile && !this.getCanSpawnWicked(world)){
                return false;
            }
            //ナイコリのお家タイプ1の場合ナイコリエネミーのみ
            if(isNikkoriHouse && !(living instanceof INikkoriModMob)){
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void func_70636_d() {
        BlockPos blockpos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        // The query box is the trap's block cell grown by runningRange on every side; with the
        // default 6 that is a 13-block cube centred on the block.
        List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), (double) (blockpos.func_177958_n() + 1), (double) (blockpos.func_177956_o() + 1), (double) (blockpos.func_177952_p() + 1)).func_186662_g(this.getRunningRange()));

        if(this.getAlertState() == 0){
            if(!list.isEmpty()) {
                for (LivingEntity living : list) {
                    // Because && binds tighter than ||, this is true for a player that is neither
                    // in creative nor a spectator, or for a tamed TameableEntity.
                    boolean runflag = (living instanceof PlayerEntity && !((PlayerEntity) living).func_184812_l_() && !((PlayerEntity) living).func_175149_v() || living instanceof TameableEntity && ((TameableEntity) living).func_70909_n());
                    // Only targets the trap can see count; runSpawn ignores repeat calls after the
                    // first in the same tick because the alert state is no longer 0.
                    if (runflag && this.func_70685_l(living)) {
                        //周りのエンティティが見えていれば起動
                        this.runSpawn(blockpos);
                    }
                }
            }
            // Redstone power at the trap's block also triggers it, checked only on the server and
            // only before any summon has run.
            if(!this.spawned && this.getAlertState() == 0 && !this.field_70170_p.field_72995_K && this.field_70170_p.func_175640_z(blockpos)) {
                this.runSpawn(blockpos);
            }
        }else{
            //THIS.getAlertState() != 0
            if(this.summonTimer == 10){
                //action
                this.summonMob(blockpos);
                this.spawned = true;
                //メッセージ提示
                this.drawRunMessage();
            }else if(this.summonTimer == 0){
                // Particles are client-side only; each of the 20 gets a small Gaussian velocity
                // and a start point inside the trap's width and height, offset back along that
                // velocity by 10 times.
                if (this.field_70170_p.field_72995_K) {
                    for(int i = 0; i < 20; ++i) {
                        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d3 = 10.0D;
                        this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf() - d0 * d3, this.func_226278_cu_() + (double)(this.field_70146_Z.nextFloat() * this.func_213302_cg()) - d1 * d3, this.func_226281_cx_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F - this.func_213311_cf() - d2 * d3, d0, d1, d2);
                    }
                }
                this.func_241204_bJ_();
            }
            this.summonTimer--;
        }

        super.func_70636_d();
    }

    private void drawRunMessage(){
        // Players within three times runningRange of the bounding box are messaged; with the
        // default 6 that box is grown by 18 blocks on each side.
        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(getRunningRange() * 3);
        List<PlayerEntity> list1 = this.field_70170_p.func_217357_a(PlayerEntity.class, axisalignedbb);
        if(this.getSummonType() == 0){
            // Messages are sent only on the logical client, so each player sees them from its own
            // copy of the trap.
            if(this.field_70170_p.field_72995_K && !list1.isEmpty()){
                for(PlayerEntity entityplayer : list1) {
                    entityplayer.func_145747_a(new TranslationTextComponent("nc.msg.spawntrap.info.base"), net.minecraft.util.Util.field_240973_b_);
                    entityplayer.func_145747_a(new TranslationTextComponent("nc.msg.spawntrap.info.normal"), net.minecraft.util.Util.field_240973_b_);
                }
            }
        }else if(this.getSummonType() == 1) {
            if(this.field_70170_p.field_72995_K && !list1.isEmpty()){
                for(PlayerEntity entityplayer : list1) {
                    entityplayer.func_145747_a(new TranslationTextComponent("nc.msg.spawntrap.info.base"), net.minecraft.util.Util.field_240973_b_);
                    entityplayer.func_145747_a(new TranslationTextComponent("nc.msg.spawntrap.info.nikkorihouse"), net.minecraft.util.Util.field_240973_b_);
                }
            }
        }else if(this.getSummonType() == 2){
            //警報はなし
            return;
        }
    }

    /**
     * Triggers only from idle and before any summon, so damage, sight and redstone triggers cannot
     * restart a trap.
     */
    private void runSpawn(BlockPos pos){
        if(!this.spawned && this.getAlertState() == 0) {
            if (!this.sentTrapEvent) {
                // Entity event 4 is handled in func_70103_a to play the alert sound.
                this.field_70170_p.func_72960_a(this, (byte) 4);
                this.sentTrapEvent = true;
            }
            // The alert state records whether the space above is air, and summonMob later uses it
            // to pick the vertical spawn range.
            if (this.field_70170_p.func_175623_d(pos.func_177984_a())) {
                this.setAlertState(1);
            } else {
                this.setAlertState(2);
            }
        }
    }

    /**
     * Does nothing for summon types other than 0 and 1.
     */
    private void summonMob(BlockPos blockpos){
        if(this.getSummonType() == 0 || this.getSummonType() == 1){
            // Takes the monster spawn entries of the biome at the trap's block as the candidate
            // pool.
            List<MobSpawnInfo.Spawners> allMobList = this.field_70170_p.func_226691_t_(blockpos).func_242433_b().func_242559_a(EntityClassification.MONSTER);
            List<MobSpawnInfo.Spawners> spawnList = new ArrayList<>();
            if (allMobList != null && !allMobList.isEmpty()) {
                for(MobSpawnInfo.Spawners entry : allMobList){
                    try {
                        if (this.field_70170_p instanceof ServerWorld) {
                            // Each entry is tested by creating a sample entity that is never added
                            // to the world; entries whose creation or check throws are dropped
                            // instead of aborting the whole summon.
                            Entity entity = entry.field_242588_c.func_200721_a(this.field_70170_p);
                            if (this.isAllowedSpawn((ServerWorld) this.field_70170_p, entity, (this.getSummonType() == 1))){
                                spawnList.add(entry);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("アラートスポナーmob選別エラー！" + (entry.field_242588_c).toString() + "を無条件に除外します");
                    }
                }

                int summonSucCount = 0;
                if(!this.field_70170_p.field_72995_K && !spawnList.isEmpty()){
                    // Up to 50 weighted picks are tried, so with the default summonCount of 15 the
                    // loop ends early once 15 spawns succeed, and fewer appear if too many
                    // positions are blocked.
                    for(int i = 0; i < 50; i++){
                        MobSpawnInfo.Spawners spawnlistentry = WeightedRandom.func_76271_a(this.field_70170_p.field_73012_v, spawnList);
                        LivingEntity entityliving;
                        try {
                            entityliving = (LivingEntity) spawnlistentry.field_242588_c.func_200721_a(this.field_70170_p);
                            // The first attempt always becomes an EntityNikkoriGanger, whatever
                            // the weighted pick was.
                            if(i <= 0)
                                entityliving = new EntityNikkoriGanger(InitEntity.NIKKORI_GANGER, this.field_70170_p);
                            if(entityliving instanceof EntityCrazyNikkori || entityliving instanceof EntityWickedNikkori){
                                entityliving = this.field_70146_Z.nextBoolean() ? new EntityNikkoriZombie(InitEntity.NIKKORIZOMBIE, this.field_70170_p) : new EntityNikkoriStoneman(InitEntity.NIKKORI_STONEMAN, this.field_70170_p);
                            }else if(entityliving instanceof EntityNikkoriSoilman){
                                // Below height 64 a soil-man pick becomes a clay-man, powered only
                                // for summon type 1; at or above 64 it is kept.
                                if(this.func_226278_cu_() < 64){
                                    if(this.getSummonType() == 1){
                                        entityliving = new EntityNikkoriClayman(InitEntity.NIKKORI_CLAYMAN, this.field_70170_p);
                                        ((EntityNikkoriClayman) entityliving).setPowered(true);
                                    }else{
                                        entityliving = new EntityNikkoriClayman(InitEntity.NIKKORI_CLAYMAN, this.field_70170_p);
                                    }
                                }
                            }else if(entityliving instanceof EntityNikkoriSpider){
                                // For summon type 1 a spider pick always becomes a ganger;
                                // otherwise it does on half of the picks.
                                if(this.getSummonType() == 1 || this.field_70146_Z.nextInt(2) == 0)
                                    entityliving = new EntityNikkoriGanger(InitEntity.NIKKORI_GANGER, this.field_70170_p);
                            }else if(entityliving instanceof EntityNikkoriVillager || entityliving instanceof EntityWickedZealot){
                                if(this.getSummonType() == 1){
                                    entityliving = new EntityNikkoriMiner(InitEntity.NIKKORI_MINER, this.field_70170_p);
                                }else{
                                    entityliving = new EntityNikkoriGanger(InitEntity.NIKKORI_GANGER, this.field_70170_p);
                                }
                            }else if(entityliving instanceof EntityNikkoriGrass){
                                if(this.func_226278_cu_() < 64){
                                    entityliving = new EntityNikkoriMantis(InitEntity.NIKKORI_MANTIS, this.field_70170_p);
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            // A failed creation skips this attempt but still uses up one of the
                            // 50.
                            continue;
                        }

                        // X and Z are the block centre plus a uniform offset within half of
                        // summonRange; with the default 8 that is from -4 to +4 blocks, so block x
                        // 100 gives 96.5 to 104.5.
                        double d0 = (double)blockpos.func_177958_n() + (this.field_70146_Z.nextDouble() - 0.5D) * this.summonRange + 0.5D;
                        // With air above (state 1) Y is one block below to three above the trap,
                        // from nextInt(5) minus 1; otherwise Y is from nine blocks below up to the
                        // trap's level, from nextInt(10).
                        double d1 = this.getAlertState() == 1 ? (double)(blockpos.func_177956_o() + this.field_70170_p.field_73012_v.nextInt(5) - 1) : (double)(blockpos.func_177956_o() - this.field_70170_p.field_73012_v.nextInt(10));
                        double d2 = (double)blockpos.func_177952_p() + (this.field_70146_Z.nextDouble() - 0.5D) * this.summonRange + 0.5D;
                        entityliving.func_70012_b((float) d0, d1, (float) d2, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                        // The entity is added only if its box overlaps no entity and no block
                        // collision; after it is added it is initialised as a reinforcement spawn
                        // and shows spawn particles.
                        if (this.canSuumonMob(entityliving) && this.field_70170_p.func_217376_c(entityliving)) {
                            ((MobEntity) entityliving).func_213386_a((ServerWorld) this.field_70170_p, this.field_70170_p.func_175649_E(entityliving.func_233580_cy_()), SpawnReason.REINFORCEMENT, (ILivingEntityData) null, (CompoundNBT) null);
                            ((MobEntity) entityliving).func_70656_aK();
                            summonSucCount++;
                        }

                        // Counts only successful additions, so blocked positions do not use up the
                        // summonCount quota.
                        if(summonSucCount >= this.summonCount) break;
                    }
                }

            }
        }
    }

    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        // Motion and all rotation values are reset every tick, keeping the trap fixed in place and
        // facing the same way.
        this.func_213293_j(0.0D, 0.0D, 0.0D);
        this.field_70760_ar = 180f;
        this.field_70761_aq = 180f;
        this.field_70177_z = 180f;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // The alert sound plays at the trap's position unless the entity is silent.
        if (id == 4 && !this.func_174814_R()) {//エフェクトの受け取り
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), CustomSound.SPAWNTRAP_ALERT_01, SoundCategory.BLOCKS, 4f, 1f, false);
        }
    }

    public boolean canSuumonMob(LivingEntity living){
        // Requires that the mob overlaps no other entity and that its bounding box hits no block
        // collision at its chosen position.
        return this.field_70170_p.func_226668_i_(living) && this.field_70170_p.func_226665_a__(living, living.func_174813_aQ());
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // The three listed sources are ignored outright; any other damage triggers the trap, and
        // the method always returns false so the trap is never hurt.
        if(source == DamageSource.field_76371_c || source == DamageSource.field_76368_d || source == DamageSource.field_76369_e){
          return false;
        }else{
            this.runSpawn(this.func_233580_cy_());
            return false;//ダメージは受けない
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        // The alert state and summonTimer are not written here, so a trap saved mid-countdown
        // reloads with the defaults set in the constructor.
        super.func_213281_b(compound);
        compound.func_74768_a("summonCount", this.summonCount);
        compound.func_74768_a("summonType", this.getSummonType());
        compound.func_74757_a("canSpawnWicked", this.canSpawnWicked);
        compound.func_74757_a("spawned", this.spawned);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Tag type 99 accepts any numeric tag; a missing key leaves the constructor default
        // unchanged.
        if (compound.func_150297_b("summonCount", 99)) {
            this.summonCount = compound.func_74762_e("summonCount");
        }
        if (compound.func_150297_b("summonType", 99)) {
            this.setSummonType(compound.func_74762_e("summonType"));
        }
        if (compound.func_150297_b("canSpawnWicked", 99)) {
            this.canSpawnWicked = compound.func_74767_n("canSpawnWicked");
        }
        if (compound.func_150297_b("spawned", 99)) {
            this.spawned = compound.func_74767_n("spawned");
        }
    }

    protected boolean func_225502_at_() {
        return false;
    }

    public void setAlertState(int state) {
        this.field_70180_af.func_187227_b(ALEAT_STATE, state);
    }

    public int getAlertState() {
        return (this.field_70180_af.func_187225_a(ALEAT_STATE));
    }

    public int getSummonType(){
        return this.field_70180_af.func_187225_a(SUMMON_TYPE);
    }

    public void setSummonType(int summonType){
        this.field_70180_af.func_187227_b(SUMMON_TYPE,summonType);
    }

    @Override
    public HandSide func_184591_cq() {
        return HandSide.LEFT;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        // Hand slots index handItems and armour slots index armorItems; any other slot type reads
        // as the empty stack.
        switch (slotIn.func_188453_a()) {
            case HAND:
                return this.handItems.get(slotIn.func_188454_b());
            case ARMOR:
                return this.armorItems.get(slotIn.func_188454_b());
            default:
                return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        // Slot types other than hand and armour are ignored and nothing is stored.
        switch (slotIn.func_188453_a()) {
            case HAND:
                this.func_184606_a_(stack);
                this.handItems.set(slotIn.func_188454_b(), stack);
                break;
            case ARMOR:
                this.func_184606_a_(stack);
                this.armorItems.set(slotIn.func_188454_b(), stack);
                break;
        }
    }

    public boolean func_70104_M() {
        return false;
    }


}
