/*
 * Defines a hostile flying mob that looks for nearby torches and can turn them into candy blocks.
 * The two goals share one saved torch position. The higher-priority goal finds a torch and hovers
 * over it, then converts it when it stops. The lower-priority goal flies back toward a saved torch
 * when the mob is too far away. A per-tick cooldown, lowered in the living tick, spaces out torch
 * searches, and the saved position is kept in NBT under "FlowerPos" so it survives a reload.
 */
package velterel.nikkorihazard.entity;

import com.google.common.base.Predicate;

import java.util.EnumSet;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.TorchBlock;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.block.BlockGhostCandyWall;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriGhost extends MonsterEntity implements INikkoriMob, INikkoriModMob {
    /**
     * Torch position shared by both torch goals. When it is null, those goals stop or refuse to
     * start. The Flower-named accessors and the NBT key all read or write this field.
     */
    @Nullable
    private BlockPos savedTorchPos = null;
    /**
     * Counts down by one in each living tick. The pollinate goal sets it to 100 when it stops and
     * will not search again until it reaches zero.
     */
    private int remainingCooldownBeforeLocatingNewTorch = 0;

    public EntityNikkoriGhost(EntityType<? extends EntityNikkoriGhost> type, World worldIn) {
        super(type, worldIn);
        // Swaps in a flying movement controller so the mob moves through the air. The -1 costs
        // below exclude fire, water, cocoa and fence nodes from paths, and the cost of 16 makes
        // paths along water edges much less attractive.
        this.field_70765_h = new FlyingMovementController(this, 20, true);

        this.func_184644_a(PathNodeType.DANGER_FIRE, -1.0F);
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        this.func_184644_a(PathNodeType.WATER_BORDER, 16.0F);
        this.func_184644_a(PathNodeType.COCOA, -1.0F);
        this.func_184644_a(PathNodeType.FENCE, -1.0F);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers win. Both torch goals and the wander goal claim MOVE, so hovering over a
        // torch (1) pre-empts returning to one (2), and both pre-empt the tempt (3) and wander (4)
        // goals.
        this.field_70714_bg.func_75776_a(1, new EntityNikkoriGhost.PollinateGoal());
        this.field_70714_bg.func_75776_a(2, new EntityNikkoriGhost.EntityAIFindTorch());

        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.25D, Ingredient.func_199804_a(new IItemProvider[]{Items.field_221657_bQ}), false));

        this.field_70714_bg.func_75776_a(4, new EntityNikkoriGhost.WanderGoal());

        this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
    }

    @Override
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // Weights air positions at 10 and everything else at 0, so random position picks favour
        // open air.
        return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Four base values (5.0, 0.6, 0.27, 4.0) layered on the inherited mob attribute set. This
        // builder has to be registered for the entity type before any instance spawns.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 5.0D)
                .func_233815_a_(Attributes.field_233822_e_, 0.6D)
                .func_233815_a_(Attributes.field_233821_d_, 0.27D)
                .func_233815_a_(Attributes.field_233823_f_, 4.0D);
    }

    @Override
    public void func_70636_d() {
        if(this.remainingCooldownBeforeLocatingNewTorch > 0) {
            --this.remainingCooldownBeforeLocatingNewTorch;
        }

        //日光の処理
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
            float f = this.func_70013_c();
            BlockPos blockpos = new BlockPos(this.func_226277_ct_(), (double)Math.round(this.func_226278_cu_()), this.func_226281_cx_());
            // The chance grows with brightness f. At f = 0.9 the check nextFloat()*30 < 1.0 passes
            // about 1 time in 30; at f = 0.6 it needs < 0.4, about 1.3%. Nothing happens at 0.5 or
            // below, or when the position has no sky access.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_226660_f_(blockpos)) {
                this.func_70656_aK();
                func_241204_bJ_();
            }
        }
        super.func_70636_d();
    }

    private void startMovingTo(BlockPos pos) {
        Vector3d vector3d = Vector3d.func_237492_c_(pos);
        int i = 0;
        BlockPos blockpos = this.func_233580_cy_();
        // Vertical gap to the target in whole blocks. For example, standing at y=60 with the torch
        // at y=64 gives j=4, so i=4 and the random pick is biased upward.
        int j = (int)vector3d.field_72448_b - blockpos.func_177956_o();
        if (j > 2) {
            i = 4;
        } else if (j < -2) {
            i = -4;
        }

        int k = 6;
        int l = 8;
        // Manhattan distance to the target. Below 15 the search ranges shrink to half of it: at
        // distance 10, k=l=5, and at distance 1, both become 0.
        int i1 = blockpos.func_218139_n(pos);
        if (i1 < 15) {
            k = i1 / 2;
            l = i1 / 2;
        }

        // Picks a point in the direction of the target, within an angle of pi/10. If no point is
        // found, this tick issues no move, and the caller retries on a later tick while navigation
        // is idle.
        Vector3d vector3d1 = RandomPositionGenerator.func_226344_b_(this, k, l, i, vector3d, (double)((float)Math.PI / 10F));
        if (vector3d1 != null) {
            // Tightens how close the path must reach before a node counts as visited. The stop
            // method of the torch-finding goal resets this.
            this.field_70699_by.func_226335_a_(0.5F);
            this.field_70699_by.func_75492_a(vector3d1.field_72450_a, vector3d1.field_72448_b, vector3d1.field_72449_c, 1.0D);
        }
    }

    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        // The override treats a position as standable only when the block beneath it is not air.
        FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, worldIn) {
            public boolean func_188555_b(BlockPos pos) {
                return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
            }

            public void func_75501_e() {
                super.func_75501_e();
            }
        };
        flyingpathnavigator.func_192879_a(false);
        flyingpathnavigator.func_212239_d(false);
        flyingpathnavigator.func_192878_b(true);
        return flyingpathnavigator;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Writes the key only when a torch is saved, so a mob with no torch saves no position.
        if (this.hasFlower()) {
            compound.func_218657_a("FlowerPos", NBTUtil.func_186859_a(this.getFlowerPos()));
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Clears the field first, so a tag without the key leaves no stale position from before
        // the load.
        this.savedTorchPos = null;
        if (compound.func_74764_b("FlowerPos")) {
            this.savedTorchPos = NBTUtil.func_186861_c(compound.func_74775_l("FlowerPos"));
        }
    }

    /**
     * Steers the mob back toward its saved torch once it is more than 2 blocks away, using
     * startMovingTo for intermediate hops.
     */
    public class EntityAIFindTorch extends EntityNikkoriGhost.PassiveGoal {
        /**
         * Set to a random 0–9 at construction, but start resets it to 0, so the 600-tick limit
         * always counts from the start of a run.
         */
        private int ticks = EntityNikkoriGhost.this.field_70170_p.field_73012_v.nextInt(10);

        EntityAIFindTorch() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean canGhostStart() {
            // All of these must hold: a torch is saved, the block there is still a loaded torch,
            // and the mob is not within 2 blocks of it. Once it gets that close, the goal ends and
            // the pollinate goal can take over.
            return EntityNikkoriGhost.this.savedTorchPos != null &&
                    this.shouldMoveToFlower() &&
                    EntityNikkoriGhost.this.isTorch(EntityNikkoriGhost.this.savedTorchPos) &&
                    !EntityNikkoriGhost.this.isWithinDistance(EntityNikkoriGhost.this.savedTorchPos, 2);
        }

        public boolean canGhostContinue() {
            return this.canGhostStart();
        }

        public void func_75249_e() {
            this.ticks = 0;
            super.func_75249_e();
        }

        public void func_75251_c() {
            this.ticks = 0;
            // Drops the current path and restores the node-visit distance that startMovingTo
            // narrowed.
            EntityNikkoriGhost.this.field_70699_by.func_75499_g();
            EntityNikkoriGhost.this.field_70699_by.func_226336_g_();
        }

        public void func_75246_d() {
            if (EntityNikkoriGhost.this.savedTorchPos != null) {
                ++this.ticks;
                // Gives up after 600 ticks of trying by clearing the shared position, which also
                // makes canGhostStart fail on the next check.
                if (this.ticks > 600) {
                    EntityNikkoriGhost.this.savedTorchPos = null;
                } else if (!EntityNikkoriGhost.this.field_70699_by.func_226337_n_()) {

                    // A new hop is only issued when navigation is idle. A torch 24 or more blocks
                    // away is forgotten rather than chased.
                    if (EntityNikkoriGhost.this.isTooFar(EntityNikkoriGhost.this.savedTorchPos)) {
                        EntityNikkoriGhost.this.savedTorchPos = null;
                    } else {
                        EntityNikkoriGhost.this.startMovingTo(EntityNikkoriGhost.this.savedTorchPos);
                    }
                }
            }
        }

        private boolean shouldMoveToFlower() {
            return true;
        }
    }

    /**
     * Routes the vanilla start and continue checks into canGhostStart and canGhostContinue, so
     * subclasses only supply those two.
     */
    abstract class PassiveGoal extends Goal {
        private PassiveGoal() {
        }

        public abstract boolean canGhostStart();

        public abstract boolean canGhostContinue();

        public boolean func_75250_a() {
            return this.canGhostStart();
        }

        public boolean func_75253_b() {
            return this.canGhostContinue();
        }
    }

    class WanderGoal extends Goal {
        WanderGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        public boolean func_75250_a() {
            // Starts only when there is no current path, and then only on about 1 in 10 checks. It
            // keeps running while a path remains.
            return EntityNikkoriGhost.this.field_70699_by.func_75500_f() && EntityNikkoriGhost.this.field_70146_Z.nextInt(10) == 0;
        }

        public boolean func_75253_b() {
            return EntityNikkoriGhost.this.field_70699_by.func_226337_n_();
        }

        public void func_75249_e() {
            Vector3d vector3d = this.getRandomLocation();
            if (vector3d != null) {
                EntityNikkoriGhost.this.field_70699_by.func_75484_a(EntityNikkoriGhost.this.field_70699_by.func_179680_a(new BlockPos(vector3d), 1), 1.0D);
            }

        }

        @Nullable
        private Vector3d getRandomLocation() {
            Vector3d vector3d;
            // Uses the mob's look vector as the preferred direction, so wandering tends to
            // continue forward.
            vector3d = EntityNikkoriGhost.this.func_70676_i(0.0F);

            // First tries an airborne spot within 8 horizontal and 7 vertical blocks inside a 90°
            // cone. If none is found, it falls back to a lower pick with a vertical band of 4 up
            // to -6.
            Vector3d vector3d2 = RandomPositionGenerator.func_226340_a_(EntityNikkoriGhost.this, 8, 7, vector3d, ((float)Math.PI / 2F), 2, 1);
            return vector3d2 != null ? vector3d2 : RandomPositionGenerator.func_226338_a_(EntityNikkoriGhost.this, 8, 4, -6, vector3d, (double)((float)Math.PI / 2F));

        }
    }

    /**
     * Finds a torch, hovers over it for a while, and on stopping may replace it with a candy
     * block.
     */
    class PollinateGoal extends PassiveGoal {
        /**
         * Matches any TorchBlock, which includes wall torches because WallTorchBlock extends
         * TorchBlock.
         */
        private final Predicate<BlockState> torchPredicate = state -> {
            if (state.func_177230_c() instanceof TorchBlock) {
                return true;
            } else {
                return false;
            }
        };
        /**
         * Ticks spent within 1 block of the torch. It only advances in the hover branch of
         * func_75246_d, and passing 200 counts as completed magic.
         */
        private int magicTicks = 0;
        /**
         * The magicTicks value at the last sound, used to keep sounds at least 60 magic ticks
         * apart.
         */
        private int lastMagicTicks = 0;
        private boolean running;
        /**
         * The exact hover point being steered to. It is jittered around the torch while hovering.
         */
        private Vector3d nextTarget;
        private int ticks = 0;

        PollinateGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean canGhostStart() {
            // Even with no cooldown, 70% of checks bail out before the block search. A successful
            // check has the side effect of saving the torch and starting a path to its block
            // centre at speed 1.2.
            if (EntityNikkoriGhost.this.remainingCooldownBeforeLocatingNewTorch > 0) {
                return false;
            } else if (EntityNikkoriGhost.this.field_70146_Z.nextFloat() < 0.7F) {
                return false;
            } else {
                Optional<BlockPos> optional = this.getTorch();
                if (optional.isPresent()) {
                    EntityNikkoriGhost.this.savedTorchPos = optional.get();
                    EntityNikkoriGhost.this.field_70699_by.func_75492_a(EntityNikkoriGhost.this.savedTorchPos.func_177958_n() + 0.5D, EntityNikkoriGhost.this.savedTorchPos.func_177956_o() + 0.5D, EntityNikkoriGhost.this.savedTorchPos.func_177952_p() + 0.5D, (double)1.2F);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public boolean canGhostContinue() {
            if (!this.running) {
                return false;
            } else if (!EntityNikkoriGhost.this.hasFlower()) {
                return false;
            } else if (this.completedMagic()) {
                // After 200 hover ticks, each check keeps the goal alive with only a 20% chance,
                // so it usually ends within a few checks and triggers the conversion in
                // func_75251_c.
                return EntityNikkoriGhost.this.field_70146_Z.nextFloat() < 0.2F;
            } else if (EntityNikkoriGhost.this.field_70173_aa % 20 == 0 && !EntityNikkoriGhost.this.isTorch(EntityNikkoriGhost.this.savedTorchPos)) {
                EntityNikkoriGhost.this.savedTorchPos = null;
                return false;
            } else {
                return true;
            }
        }

        private boolean completedMagic() {
            return this.magicTicks > 200;
        }

        private boolean isRunning() {
            return this.running;
        }

        private void cancel() {
            this.running = false;
        }

        public void func_75249_e() {
            this.magicTicks = 0;
            this.ticks = 0;
            this.lastMagicTicks = 0;
            this.running = true;
        }

        public void func_75251_c() {
            // Conversion needs all of these: a completed hover, mob griefing allowed, a saved
            // torch, the block still a torch, the biome at the torch matching the custom biome by
            // registry name, and both destroy checks passing. In every case the goal then resets
            // and starts the 100-tick cooldown.
            if (this.completedMagic() && ForgeEventFactory.getMobGriefingEvent(EntityNikkoriGhost.this.field_70170_p, EntityNikkoriGhost.this) && EntityNikkoriGhost.this.hasFlower()) {
                BlockState blockstate = EntityNikkoriGhost.this.field_70170_p.func_180495_p(EntityNikkoriGhost.this.getFlowerPos());
                if ((blockstate.func_177230_c() instanceof TorchBlock) &&
                        EntityNikkoriGhost.this.field_70170_p.func_226691_t_(EntityNikkoriGhost.this.savedTorchPos).getRegistryName().toString().equals(NCBiomes.NIKKORIBIOME.func_240901_a_().toString()) &&
                        blockstate.canEntityDestroy(EntityNikkoriGhost.this.field_70170_p, EntityNikkoriGhost.this.getFlowerPos(), EntityNikkoriGhost.this) &&
                        ForgeEventFactory.onEntityDestroyBlock(EntityNikkoriGhost.this, EntityNikkoriGhost.this.getFlowerPos(), blockstate)) {
                    this.changeCandyFromTorch(blockstate);
                }
            }

            this.running = false;
            EntityNikkoriGhost.this.field_70699_by.func_75499_g();
            EntityNikkoriGhost.this.remainingCooldownBeforeLocatingNewTorch = 100;
        }

        public void changeCandyFromTorch(BlockState blockstate) {
            // Wall torches are tested first because they are also TorchBlocks. The wall variant
            // keeps the torch's facing, while a standing torch becomes the plain candy block. Flag
            // 2 sends the change to clients.
            if (blockstate.func_177230_c() instanceof WallTorchBlock) {
                Direction direction = blockstate.func_177229_b(WallTorchBlock.field_196532_a);
                EntityNikkoriGhost.this.field_70170_p.func_180501_a(EntityNikkoriGhost.this.getFlowerPos(), NCustomBlock.GHOSTCANDY_WALL_BLOCK.func_176223_P().func_206870_a(BlockGhostCandyWall.HORIZONTAL_FACING, direction), 2);
            } else if (blockstate.func_177230_c() instanceof TorchBlock){
                EntityNikkoriGhost.this.field_70170_p.func_180501_a(EntityNikkoriGhost.this.getFlowerPos(), NCustomBlock.GHOSTCANDY_BLOCK.func_176223_P(), 2);
            }
            EntityNikkoriGhost.this.func_70656_aK();
        }

        public void func_75246_d() {
            ++this.ticks;
            // Hard limit of 400 ticks per run. Clearing the position here makes canGhostContinue
            // return false.
            if (this.ticks > 400) {
                EntityNikkoriGhost.this.savedTorchPos = null;
            } else {
                Vector3d vector3d = Vector3d.func_237492_c_(EntityNikkoriGhost.this.savedTorchPos).func_72441_c(0.0D, (double)0.6F, 0.0D);
                // Farther than 1 block from the hover point, the mob flies straight at it. Closer
                // in, it hovers with small jitter and accumulates magic ticks.
                if (vector3d.func_72438_d(EntityNikkoriGhost.this.func_213303_ch()) > 1.0D) {
                    this.nextTarget = vector3d;
                    this.moveToNextTarget();
                } else {
                    if (this.nextTarget == null) {
                        this.nextTarget = vector3d;
                    }

                    // Counts as arrived within 0.1 blocks. On arrival, about 1 in 25 ticks picks a
                    // new jittered point; otherwise flag1 is cleared and the mob holds still while
                    // still looking at the torch.
                    boolean flag = EntityNikkoriGhost.this.func_213303_ch().func_72438_d(this.nextTarget) <= 0.1D;
                    boolean flag1 = true;
                    if (!flag && this.ticks > 600) {

                        EntityNikkoriGhost.this.savedTorchPos = null;
                    } else {
                        if (flag) {
                            boolean flag2 = EntityNikkoriGhost.this.field_70146_Z.nextInt(25) == 0;
                            if (flag2) {
                                this.nextTarget = new Vector3d(vector3d.func_82615_a() + (double)this.getRandomOffset(), vector3d.func_82617_b(), vector3d.func_82616_c() + (double)this.getRandomOffset());
                                EntityNikkoriGhost.this.field_70699_by.func_75499_g();
                            } else {
                                flag1 = false;
                            }

                            EntityNikkoriGhost.this.func_70671_ap().func_220679_a(vector3d.func_82615_a(), vector3d.func_82617_b(), vector3d.func_82616_c());
                        }

                        if (flag1) {
                            this.moveToNextTarget();
                        }

                        ++this.magicTicks;
                        // The sound plays with a 5% chance per tick, and only after more than 60
                        // magic ticks since the last one.
                        if (EntityNikkoriGhost.this.field_70146_Z.nextFloat() < 0.05F && this.magicTicks > this.lastMagicTicks + 60) {
                            this.lastMagicTicks = this.magicTicks;
                            EntityNikkoriGhost.this.func_184185_a(SoundEvents.field_226129_ad_, 1.0F, 1.0F);
                        }
                    }
                }
            }
        }

        private void moveToNextTarget() {
            // Steers through the movement controller at speed 0.35, skipping pathfinding, which
            // suits the short hops around the torch.
            EntityNikkoriGhost.this.func_70605_aq().func_75642_a(this.nextTarget.func_82615_a(), this.nextTarget.func_82617_b(), this.nextTarget.func_82616_c(), (double)0.35F);
        }

        private float getRandomOffset() {
            // Maps nextFloat() in [0,1) to [-1,1) and scales by one third, giving x/z offsets
            // between about -0.333 and +0.333.
            return (EntityNikkoriGhost.this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 0.33333334F;
        }

        private Optional<BlockPos> getTorch() {
            // Search radius of 7 blocks around the mob.
            return this.findTorch(this.torchPredicate, 7.0D);
        }

        // Searches outward from the ghost's position, alternating sides, and returns the first matching block
        private Optional<BlockPos> findTorch(Predicate<BlockState> predicate, double distance) {
            BlockPos blockpos = EntityNikkoriGhost.this.func_233580_cy_();
            BlockPos.Mutable blockpos$mutable = new BlockPos.Mutable();

            // The offsets step through the sequence 0, 1, -1, 2, -2, … so nearer layers are tried
            // first. Vertical offsets are i-1: with distance 7 that is -1, 0, -2, 1, … down to -8
            // and up to 6.
            for(int i = 0; (double)i <= distance; i = i > 0 ? -i : 1 - i) {
                for(int j = 0; (double)j < distance; ++j) {
                    for(int k = 0; k <= j; k = k > 0 ? -k : 1 - k) {
                        // When k lies strictly between -j and j, l starts at j and only takes ±j.
                        // Each j therefore visits just the perimeter of a square ring of radius j,
                        // never repeating inner cells.
                        for(int l = k < j && k > -j ? j : 0; l <= j; l = l > 0 ? -l : 1 - l) {
                            blockpos$mutable.func_239621_a_(blockpos, k, i - 1, l);
                            // Also requires the cell to be strictly inside the sphere of radius 7,
                            // which trims the corners of the outer rings.
                            if (blockpos.func_218141_a(blockpos$mutable, distance) && predicate.test(EntityNikkoriGhost.this.field_70170_p.func_180495_p(blockpos$mutable))) {
                                return Optional.of(blockpos$mutable);
                            }
                        }
                    }
                }
            }

            return Optional.empty();
        }
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficultyStateIn) { }

    @Override
    protected boolean func_208003_a(ItemStack newStack, ItemStack currentStack) {
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a( source,looting , recentlyHitIn);
        // Added on top of the inherited drops. The Nikkorinium call passes 16 together with the
        // looting and recent-hit values.
        NMobDropUtil.dropBaseItem(this, source, Items.field_151121_aF, this.field_70146_Z, recentlyHitIn, looting);
        NMobDropUtil.dropNikkorinium(this, source, 16, recentlyHitIn, looting);
    }

    @Override
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        // Does not call super, so this hook's inherited behaviour is replaced by a single book
        // drop. The value passed ranges from 15 to 35 (nextInt(21)+15).
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 1.0F, field_70146_Z.nextInt(21)+15, attackedRecently, 1, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returns false without calling super, so falling causes no damage here. The empty
        // override below also skips fall-state updates.
        return false;
    }

    @Override
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) { }

    @Override
    protected void func_180466_bG(ITag<Fluid> fluidTag) {
        // Adds 0.01 upward motion per call instead of the inherited fluid jump.
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.01D, 0.0D));
    }
    @Nullable
    public BlockPos getFlowerPos() {
        return this.savedTorchPos;
    }

    public boolean hasFlower() {
        return this.savedTorchPos != null;
    }

    public void setFlowerPos(BlockPos pos) {
        this.savedTorchPos = pos;
    }

    private boolean isWithinDistance(BlockPos pos, int distance) {
        return pos.func_218141_a(this.func_233580_cy_(), (double)distance);
    }

    private boolean isTorch(BlockPos pos) {
        return this.field_70170_p.func_195588_v(pos) && this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof TorchBlock;
    }

    private boolean isTooFar(BlockPos pos) {
        return !this.isWithinDistance(pos, 24);
    }

    public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // A position at y=51 or higher is rejected at once. The position must also fail the sky
        // check and the world must not be peaceful before the two inherited spawn checks run.
        return pos.func_177956_o() <= 50.0
                && !worldIn.func_175710_j(pos)
                && worldIn.func_175659_aa() != Difficulty.PEACEFUL
                && func_223323_a(worldIn, pos, randomIn)
                && func_223315_a(type, worldIn, reason, pos, randomIn);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORIGRASS_LIVING;
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Hurt and death sounds use the same vanilla event, while the ambient sound comes from the
        // mod's own registry.
        return SoundEvents.field_187555_bJ;
    }
    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187555_bJ;
    }
}
