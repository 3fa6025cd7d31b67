// Plain stand-in for the host's class net.minecraft.entity.LivingEntity, written from this mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<EquipmentSlotType, ItemStack> appliedEquipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    public boolean field_70729_aU;
    public int field_70725_aQ, field_70737_aN;
    public float field_70761_aq, field_70760_ar, field_70759_as;
    public float field_70702_br, field_70701_bs;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    protected int field_70718_bc;
    @Nullable
    protected PlayerEntity field_70717_bb;
    private float lastDamage;
    private float aiMoveSpeed;
    private int revengeTimer;
    @Nullable
    private LivingEntity revengeTarget;
    @Nullable
    private Entity lastAttacked;
    private Hand activeHand = Hand.MAIN_HAND;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = EntityType.ATTRIBUTES.get(type);
        if (map != null) {
            for (Attribute attribute : map.getAttributes()) this.attributes.put(attribute, map.createInstance(attribute));
        }
        this.health = this.func_110138_aP();
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70759_as = this.field_70177_z;
        this.field_70138_W = 0.6F;
    }

    // attributes and health
    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return this.attributes.get(attribute); }

    public double func_233637_b_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.func_111126_e();
    }

    private double valueOr(Attribute attribute, double fallback) {
        ModifiableAttributeInstance instance = this.attributes.get(attribute);
        return instance == null ? fallback : instance.func_111126_e();
    }

    public float func_110143_aJ() { return this.health; }
    public float func_110138_aP() { return (float) this.valueOr(Attributes.field_233818_a_, 20.0D); }
    public void func_70606_j(float health) { this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP()); }

    /**
     * Forge's LivingHealEvent isn't posted, so nothing can change or cancel the healing as it can
     * in Minecraft.
     */
    public void func_70691_i(float amount) {
        if (this.health > 0.0F) this.func_70606_j(this.health + amount);
    }

    public boolean func_233643_dh_() { return this.health <= 0.0F; }
    @Override
    public boolean func_70089_S() { return !this.field_70128_L && this.health > 0.0F; }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.UNDEFINED; }
    public boolean func_70631_g_() { return false; }
    public boolean func_70648_aU() { return false; }
    public boolean func_184603_cC() { return true; }
    public boolean func_190631_cK() { return true; }
    @Override
    public boolean func_70067_L() { return !this.field_70128_L; }
    public Random func_70681_au() { return this.field_70146_Z; }
    @Override
    public float func_70079_am() { return this.field_70759_as; }
    public boolean func_70613_aW() { return !this.field_70170_p.field_72995_K; }
    public boolean func_70617_f_() { return false; }

    /** Line of sight: no solid block on the straight line between the two eyes. */
    public boolean func_70685_l(Entity other) {
        if (other.field_70170_p != this.field_70170_p) return false;
        Vector3d from = this.func_174824_e(1.0F), to = other.func_174824_e(1.0F);
        double length = Math.sqrt(from.func_72436_e(to));
        if (length > 128.0D) return false;
        // Samples the line every 0.25 blocks by block material; Minecraft traces it against block
        // collision shapes instead.
        for (double d = 0.0D; d < length; d += 0.25D) {
            Vector3d p = from.func_178787_e(to.func_178786_a(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_186678_a(d / length));
            if (this.field_70170_p.func_180495_p(new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c)).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }

    // effects
    public boolean func_195064_c(EffectInstance effect) {
        // Always accepts the effect and returns true; Minecraft first refuses effects the entity
        // can't take and returns false when a merge changes nothing.
        EffectInstance old = this.effects.get(effect.func_188419_a());
        if (old == null) this.effects.put(effect.func_188419_a(), effect);
        else old.func_199308_a(effect);
        return true;
    }

    public boolean func_70644_a(Effect effect) { return this.effects.containsKey(effect); }
    @Nullable
    public EffectInstance func_70660_b(Effect effect) { return this.effects.get(effect); }
    public boolean func_195063_d(Effect effect) { return this.effects.remove(effect) != null; }

    protected void func_70679_bo() {
        Iterator<EffectInstance> it = this.effects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().func_76455_a(this)) it.remove();
        }
    }

    // equipment and held items
    public ItemStack func_184582_a(EquipmentSlotType slot) { return this.equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { this.equipment.put(slot, stack); }

    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> list = new ArrayList<>();
        for (EquipmentSlotType slot : EquipmentSlotType.values())
            if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR) list.add(this.func_184582_a(slot));
        return list;
    }

    public Iterable<ItemStack> func_184214_aD() {
        List<ItemStack> list = new ArrayList<>();
        list.add(this.func_184582_a(EquipmentSlotType.MAINHAND));
        list.add(this.func_184582_a(EquipmentSlotType.OFFHAND));
        return list;
    }

    public HandSide func_184591_cq() { return HandSide.RIGHT; }
    public ItemStack func_184614_ca() { return this.func_184582_a(EquipmentSlotType.MAINHAND); }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    protected void func_184606_a_(ItemStack stack) {}
    public void func_213361_c(EquipmentSlotType slot) { this.field_70170_p.func_72960_a(this, (byte) (47 + slot.ordinal())); }
    public void func_213334_d(Hand hand) { this.func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

    /** Moves the attribute modifiers of changed equipment from the old stack to the new one. */
    private void updateEquipmentModifiers() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack old = this.appliedEquipment.getOrDefault(slot, ItemStack.field_190927_a);
            ItemStack now = this.func_184582_a(slot);
            // Changes are found by identity and no LivingEquipmentChangeEvent is posted; Minecraft
            // compares stack contents and Forge posts that event.
            if (old == now) continue;
            if (!old.func_190926_b()) this.applyModifiers(old.func_77973_b().getAttributeModifiers(slot, old), false);
            if (!now.func_190926_b()) this.applyModifiers(now.func_77973_b().getAttributeModifiers(slot, now), true);
            this.appliedEquipment.put(slot, now);
        }
    }

    private void applyModifiers(Multimap<Attribute, AttributeModifier> modifiers, boolean add) {
        for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entries()) {
            ModifiableAttributeInstance instance = this.attributes.get(e.getKey());
            if (instance == null) continue;
            instance.func_111124_b(e.getValue());
            if (add) instance.func_233767_b_(e.getValue());
        }
    }

    // using items
    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b() || this.func_184587_cr()) return;
        this.activeItemStack = stack;
        this.activeHand = hand;
        this.activeItemStackUseCount = stack.func_77988_m();
    }

    public boolean func_184587_cr() { return !this.activeItemStack.func_190926_b(); }
    public ItemStack func_184607_cu() { return this.activeItemStack; }

    public void func_184597_cx() {
        if (!this.activeItemStack.func_190926_b())
            this.activeItemStack.func_77973_b().func_77615_a(this.activeItemStack, this.field_70170_p, this, this.activeItemStackUseCount);
        this.func_184602_cy();
    }

    public void func_184602_cy() {
        this.activeItemStack = ItemStack.field_190927_a;
        this.activeItemStackUseCount = 0;
    }

    private void updateActiveHand() {
        if (!this.func_184587_cr()) return;
        if (this.func_184586_b(this.activeHand) != this.activeItemStack) {
            this.func_184602_cy();
            return;
        }
        this.activeItemStack.func_77973_b().onUsingTick(this.activeItemStack, this, this.activeItemStackUseCount);
        if (--this.activeItemStackUseCount <= 0 && !this.field_70170_p.field_72995_K) {
            ItemStack result = this.activeItemStack.func_77973_b().func_77654_b(this.activeItemStack, this.field_70170_p, this);
            Hand hand = this.activeHand;
            this.func_184602_cy();
            this.func_184611_a(hand, result);
        }
    }

    public ItemStack func_213357_a(World world, ItemStack food) {
        // Only plays the sound and takes one item; Minecraft also checks that the stack is food
        // and applies its effects.
        this.func_184185_a(this.func_213353_d(food), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
        food.func_190918_g(1);
        return food;
    }

    protected SoundEvent func_213353_d(ItemStack food) { return food.func_77973_b().func_225519_S__(); }

    // targets
    @Nullable
    public LivingEntity func_70643_av() { return this.revengeTarget; }
    public void func_70604_c(@Nullable LivingEntity target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public int func_142015_aE() { return this.revengeTimer; }
    public void func_130011_c(Entity entity) { this.lastAttacked = entity; }

    public void func_230246_e_(@Nullable PlayerEntity player) {
        this.field_70717_bb = player;
        this.field_70718_bc = this.field_70173_aa;
    }

    @Nullable
    public LivingEntity func_94060_bK() {
        // Minecraft asks the combat tracker for the best attacker before these two fields; this
        // stub has none.
        if (this.field_70717_bb != null) return this.field_70717_bb;
        return this.revengeTarget;
    }

    // damage and death
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent, invulnerability check or shield blocking here, all of which
        // Minecraft's version has.
        if (this.field_70170_p.field_72995_K || this.field_70729_aU || this.health <= 0.0F) return false;
        if (source.func_76347_k() && this.func_70644_a(Effects.field_76426_n)) return false;
        this.field_70708_bq = 0;
        boolean fresh = true;
        if (this.field_70172_ad > 10) {
            if (amount <= this.lastDamage) return false;
            this.func_70665_d(source, amount - this.lastDamage);
            this.lastDamage = amount;
            fresh = false;
        } else {
            this.lastDamage = amount;
            this.field_70172_ad = 20;
            this.func_70665_d(source, amount);
            this.field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) this.func_70604_c((LivingEntity) attacker);
        if (attacker instanceof PlayerEntity) this.func_230246_e_((PlayerEntity) attacker);
        if (fresh) {
            this.field_70170_p.func_72960_a(this, (byte) 2);
            // Knockback points away from the direct source, such as an arrow; Minecraft uses the
            // true source, such as the archer.
            Entity direct = source.func_76364_f();
            if (direct != null) {
                double dx = direct.func_226277_ct_() - this.func_226277_ct_();
                double dz = direct.func_226281_cx_() - this.func_226281_cx_();
                this.func_233627_a_(0.4F, dx, dz);
            }
        }
        // No totem check comes before death; in Minecraft a held Totem of Undying can cancel it.
        if (this.health <= 0.0F) {
            SoundEvent death = this.func_184615_bR();
            if (death != null) this.func_184185_a(death, this.func_70599_aP(), this.func_70647_i());
            this.func_70645_a(source);
        } else if (fresh) {
            SoundEvent hurt = this.func_184601_bQ(source);
            if (hurt != null) this.func_184185_a(hurt, this.func_70599_aP(), this.func_70647_i());
        }
        return true;
    }

    /** Posts LivingHurtEvent, then applies armor and resistance to what is left and takes it off the health. */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.getAmount();
        if (amount <= 0.0F) return;
        // Only armor lowers the damage, with toughness taken as 0; Minecraft also applies
        // toughness, Resistance, protection enchantments and absorption, and Forge then posts
        // LivingDamageEvent.
        if (!source.func_76363_c()) {
            float armor = (float) this.valueOr(Attributes.field_233826_i_, 0.0D);
            float reduction = MathHelper.func_76131_a(armor - amount / 2.0F, armor * 0.2F, 20.0F);
            amount = amount * (1.0F - reduction / 25.0F);
        }
        if (amount != 0.0F) this.func_70606_j(this.health - amount);
    }

    public void func_233627_a_(double strength, double x, double z) {
        // Forge's LivingKnockBackEvent isn't posted here, unlike Minecraft, where it can change or
        // cancel the push.
        strength *= 1.0D - this.valueOr(Attributes.field_233820_c_, 0.0D);
        if (strength <= 0.0D) return;
        this.field_70160_al = true;
        this.field_70133_I = true;
        Vector3d motion = this.func_213322_ci();
        Vector3d push = new Vector3d(x, 0.0D, z).func_72432_b().func_186678_a(strength);
        this.func_213293_j(motion.field_72450_a / 2.0D - push.field_72450_a,
                this.field_70122_E ? Math.min(0.4D, motion.field_72448_b / 2.0D + strength) : motion.field_72448_b,
                motion.field_72449_c / 2.0D - push.field_72449_c);
    }

    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (this.field_70729_aU) return;
        Entity killer = source.func_76346_g();
        if (killer != null && this.field_70170_p instanceof net.minecraft.world.server.ServerWorld)
            killer.func_241847_a((net.minecraft.world.server.ServerWorld) this.field_70170_p, this);
        this.field_70729_aU = true;
        if (!this.field_70170_p.field_72995_K) this.func_213345_d(source);
        this.field_70170_p.func_72960_a(this, (byte) 3);
    }

    /** Drops through the loot and drop methods into a captured list, posts LivingDropsEvent, then adds what is left. */
    protected void func_213345_d(DamageSource source) {
        this.captureDrops(new ArrayList<>());
        boolean recentlyHit = this.field_70718_bc > 0;
        int looting = 0; // no looting enchantment exists in this stand-in
        // These run even when the doMobLoot game rule is off; Minecraft skips them then.
        this.func_213354_a(source, recentlyHit);
        this.func_213333_a(source, looting, recentlyHit);
        this.func_213337_cE();
        Collection<ItemEntity> drops = this.captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, recentlyHit))) {
            for (ItemEntity item : drops) this.field_70170_p.func_217376_c(item);
        }
    }

    /** The stand-in has no entity loot tables, so only the subclasses' own drops happen here. */
    protected void func_213354_a(DamageSource source, boolean recentlyHit) {}
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}

    protected void func_213337_cE() {
        int xp = this.func_70693_a(this.field_70717_bb);
        // All the experience comes as one orb and no LivingExperienceDropEvent is posted;
        // Minecraft splits it into standard orb sizes.
        if (xp > 0 && this.field_70718_bc > 0)
            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
    }

    protected int func_70693_a(@Nullable PlayerEntity player) { return 0; }

    protected void func_70609_aI() {
        if (++this.field_70725_aQ == 20 && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 60);
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Jump Boost doesn't shorten the fall and no LivingFallEvent is posted; Minecraft does
        // both.
        int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        return true;
    }

    /**
     * Minecraft's LivingEntity only records the target and returns false; this follows MobEntity's
     * attack, without enchantment bonuses or fire.
     */
    public boolean func_70652_k(Entity target) {
        float damage = (float) this.valueOr(Attributes.field_233823_f_, 1.0D);
        float knockback = (float) this.valueOr(Attributes.field_233824_g_, 0.0D);
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity) {
                float yaw = this.field_70177_z * ((float) Math.PI / 180F);
                ((LivingEntity) target).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.6D, 1.0D, 0.6D));
            }
            this.func_174815_a(this, target);
            this.func_130011_c(target);
        }
        return hit;
    }

    // sounds
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    @Nullable
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }
    protected float func_70647_i() { return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    // ticking
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        this.updateActiveHand();
        this.updateEquipmentModifiers();
        this.func_205343_av();
        this.func_70636_d();
        this.field_70760_ar = this.field_70761_aq;
        for (Entity passenger : this.func_184188_bt()) this.func_184232_k(passenger);
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.field_70172_ad > 0) --this.field_70172_ad;
        if (this.field_70737_aN > 0) --this.field_70737_aN;
        // The revenge target is never cleared here; Minecraft drops it when it dies or 100 ticks
        // after it was set.
        if (this.field_70718_bc > 0) --this.field_70718_bc;
        else this.field_70717_bb = null;
        if (this.func_70089_S() && !this.func_70648_aU() && this.func_208600_a(FluidTags.field_206959_a)) {
            // Air drops by one every tick here; Minecraft spares entities with Water Breathing or
            // Conduit Power or in bubble columns, and Respiration slows it.
            this.func_70050_g(this.func_70086_ai() - 1);
            if (this.func_70086_ai() == -20) {
                this.func_70050_g(0);
                this.func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        } else if (this.func_70086_ai() < this.func_205010_bg()) {
            this.func_70050_g(Math.min(this.func_70086_ai() + 4, this.func_205010_bg()));
        }
        if (this.health <= 0.0F) this.func_70609_aI();
        if (!this.field_70170_p.field_72995_K) this.func_70679_bo();
    }

    public void func_70636_d() {
        if (this.func_70613_aW()) this.func_70626_be();
        if (this.field_70703_bu) {
            if (this.func_70090_H()) this.func_180466_bG(FluidTags.field_206959_a);
            else if (this.field_70122_E) this.func_70664_aZ();
        }
        this.field_70702_br *= 0.98F;
        this.field_70701_bs *= 0.98F;
        this.func_213352_e(new Vector3d(this.field_70702_br, 0.0D, this.field_70701_bs));
        if (!this.field_70170_p.field_72995_K) {
            for (Entity other : this.field_70170_p.func_72839_b(this, this.func_174813_aQ())) {
                if (other.func_70104_M()) other.func_70108_f(this);
            }
        }
    }

    protected void func_70626_be() {}

    public void func_213352_e(Vector3d travel) {
        boolean water = this.func_70090_H();
        // Ground friction is fixed at 0.546; Minecraft takes the block's slipperiness times 0.91,
        // so ice and slime glide further.
        float friction = water ? this.func_189749_co() : (this.field_70122_E ? 0.546F : 0.91F);
        this.func_213309_a(water ? 0.02F : this.field_70122_E ? this.func_70689_ay() : 0.02F, travel);
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        Vector3d m = this.func_213322_ci();
        double y = m.field_72448_b;
        if (!this.func_189652_ae()) y -= water ? 0.02D : 0.08D;
        this.func_213293_j(m.field_72450_a * friction, y * (water ? 0.8D : 0.98D), m.field_72449_c * friction);
    }

    protected float func_189749_co() { return 0.8F; }
    public float func_70689_ay() { return this.aiMoveSpeed; }
    public void func_70659_e(float speed) { this.aiMoveSpeed = speed; }
    protected float func_175134_bD() { return 0.42F; }

    protected void func_70664_aZ() {
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(m.field_72450_a, this.func_175134_bD(), m.field_72449_c);
        this.field_70160_al = true;
    }


    protected void func_180466_bG(ITag<Fluid> fluid) { this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D)); }

    @Override
    protected float func_213316_a(Pose pose, EntitySize size) { return this.func_213348_b(pose, size); }
    protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    public boolean func_213373_a(double x, double y, double z, boolean particles) {
        // Always succeeds; Minecraft first drops to solid ground, and moves back and returns false
        // if the spot collides or holds liquid.
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_213293_j(0.0D, 0.0D, 0.0D);
        return true;
    }

    public void func_71001_a(Entity item, int count) {}

    // saving
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("Health", this.health);
        nbt.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        // Equipment is saved as one list here; Minecraft's MobEntity uses separate ArmorItems and
        // HandItems lists, and effects and attributes are saved too.
        ListNBT items = new ListNBT();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) items.add(this.func_184582_a(slot).func_77955_b(new CompoundNBT()));
        nbt.func_218657_a("Equipment", items);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_74764_b("Health")) this.health = nbt.func_74760_g("Health");
        this.field_70725_aQ = nbt.func_74765_d("DeathTime");
        ListNBT items = nbt.func_150295_c("Equipment", 10);
        for (int i = 0; i < items.size() && i < EquipmentSlotType.values().length; ++i)
            this.func_184201_a(EquipmentSlotType.values()[i], ItemStack.func_199557_a(items.func_150305_b(i)));
    }
}
