// Plain stand-in for the host's class net.minecraft.entity.player.PlayerEntity, written from this mod's calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stat;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    @Nullable
    public Container field_71070_bA;
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final List<ITextComponent> messages = new ArrayList<>();
    private final Map<Object, Integer> stats = new HashMap<>();
    private final String name;
    private int ticksSinceLastSwing, windowId;

    /**
     * The real constructor takes a position, a yaw and a game profile; this stub takes only a
     * name.
     */
    protected PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return new AttributeModifierMap.MutableAttribute().add(Attributes.field_233818_a_).add(Attributes.field_233820_c_)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D).add(Attributes.field_233826_i_)
                .func_233815_a_(Attributes.field_233823_f_, 1.0D).add(Attributes.field_233825_h_);
    }

    @Override
    public ITextComponent func_200200_C_() { return new StringTextComponent(this.name); }
    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    // messages and stats
    public void func_145747_a(ITextComponent message, UUID sender) { this.messages.add(message); }
    /** The messages this player was sent, oldest first. */
    public List<ITextComponent> getMessages() { return this.messages; }
    public void func_71029_a(Stat<?> stat) { this.stats.merge(stat, 1, Integer::sum); }
    public void func_195066_a(ResourceLocation stat) { this.stats.merge(stat, 1, Integer::sum); }
    public int getStat(Object stat) { return this.stats.getOrDefault(stat, 0); }

    // game mode
    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }
    /**
     * This is always false in this stub, whereas the real method reports elytra gliding.
     */
    public boolean func_184613_cA() { return false; }

    // inventory as equipment
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return this.field_71071_by.func_70448_g();
        if (slot == EquipmentSlotType.OFFHAND) return this.field_71071_by.field_184439_c.get(0);
        return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) this.field_71071_by.field_184439_c.set(0, stack);
        else this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    public CooldownTracker func_184811_cZ() { return this.cooldowns; }
    public FoodStats func_71024_bL() { return this.foodStats; }

    public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || this.foodStats.func_75121_c(); }

    public void func_71020_j(float exhaustion) {
        if (!this.field_71075_bZ.field_75102_a && !this.field_70170_p.field_72995_K) this.foodStats.func_75113_a(exhaustion);
    }

    @Override
    public ItemStack func_213357_a(World world, ItemStack food) {
        if (food.func_77973_b().isFood()) this.foodStats.func_221410_a(food.func_77973_b(), food);
        return super.func_213357_a(world, food);
    }

    /**
     * Unlike the real method, this one adds no score, does not clamp the total and has no loop for
     * a negative bar, so a negative amount never lowers the level.
     */
    public void func_195068_e(int amount) {
        this.field_71067_cb += amount;
        this.field_71106_cc += (float) amount / this.func_71050_bK();
        while (this.field_71106_cc >= 1.0F) {
            this.field_71106_cc = (this.field_71106_cc - 1.0F) * this.func_71050_bK();
            ++this.field_71068_ca;
            this.field_71106_cc /= this.func_71050_bK();
        }
    }

    public int func_71050_bK() {
        int level = this.field_71068_ca;
        return level >= 30 ? 112 + (level - 30) * 9 : (level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2);
    }

    // containers
    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        // The real base class's method opens nothing and returns empty; this stub opens the menu
        // itself, much like the server player, but sends no packets.
        if (provider == null) return OptionalInt.empty();
        if (this.field_71070_bA != null) this.func_71053_j();
        this.windowId = this.windowId % 100 + 1;
        Container container = provider.createMenu(this.windowId, this.field_71071_by, this);
        if (container == null) return OptionalInt.empty();
        this.field_71070_bA = container;
        return OptionalInt.of(this.windowId);
    }

    public void func_71053_j() {
        if (this.field_71070_bA != null) this.field_71070_bA.func_75134_a(this);
        // The real player falls back to its own inventory container here, never to null.
        this.field_71070_bA = null;
    }

    // attacking
    public float func_184825_o(float adjustTicks) {
        float period = (float) (1.0D / this.func_233637_b_(Attributes.field_233825_h_) * 20.0D);
        return MathHelper.func_76131_a(((float) this.ticksSinceLastSwing + adjustTicks) / period, 0.0F, 1.0F);
    }

    public void func_184821_cY() { this.ticksSinceLastSwing = 0; }

    public boolean func_96122_a(PlayerEntity other) {
        // The real method still allows a teammate when the team has friendly fire on; here
        // teammates never can.
        return this.func_96124_cp() == null || !this.func_184191_r(other);
    }

    /** The player's attack with the held item; CriticalHitEvent decides whether it is critical. */
    public void func_71059_n(Entity target) {
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        float strength = this.func_184825_o(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        // The real check also rules out a blinded or sprinting player.
        boolean vanillaCritical = strength > 0.9F && this.field_70143_R > 0.0F && !this.field_70122_E && !this.func_70617_f_()
                && !this.func_70090_H() && !this.func_184218_aH() && target instanceof LivingEntity;
        CriticalHitEvent hit = new CriticalHitEvent(this, target, vanillaCritical ? 1.5F : 1.0F, vanillaCritical);
        MinecraftForge.EVENT_BUS.post(hit);
        if (hit.getResult() == Event.Result.ALLOW || vanillaCritical && hit.getResult() == Event.Result.DEFAULT) damage *= hit.getDamageModifier();
        if (target instanceof LivingEntity) damage += strength * net.minecraft.enchantment.EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity) target).func_70668_bt());
        this.func_184821_cY();
        // The real attack also deals knockback, sweeps, sets targets on fire with fire aspect and
        // counts attack stats; this stub does none of these.
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            ItemStack held = this.func_184614_ca();
            if (target instanceof LivingEntity && !held.func_190926_b()) held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
            this.func_174815_a(this, target);
            this.func_130011_c(target);
            this.func_71020_j(0.1F);
        }
    }

    public void func_184810_cG() {} // sweep particles are not drawn

    /** A dead player stays in the world (there is no respawn screen here); only the death time counts. */
    @Override
    protected void func_70609_aI() { ++this.field_70725_aQ; }

    // ticking
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.ticksSinceLastSwing;
        this.cooldowns.tick();
        this.foodStats.func_75118_a(this);
        this.field_70759_as = this.field_70177_z;
        if (this.field_70170_p.field_72995_K || !this.func_70089_S()) return;
        if (this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this)) this.func_71053_j();
        for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
            if (entity.func_70089_S()) entity.func_70100_b_(this);
        }
    }

    // saving
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_218657_a("Inventory", this.field_71071_by.func_70442_a(new net.minecraft.nbt.ListNBT()));
        nbt.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        nbt.func_74768_a("XpLevel", this.field_71068_ca);
        nbt.func_74768_a("XpTotal", this.field_71067_cb);
        nbt.func_74776_a("XpP", this.field_71106_cc);
        nbt.func_74768_a("foodLevel", this.foodStats.func_75116_a());
        nbt.func_74757_a("creative", this.field_71075_bZ.field_75098_d);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
        this.field_71068_ca = nbt.func_74762_e("XpLevel");
        this.field_71067_cb = nbt.func_74762_e("XpTotal");
        this.field_71106_cc = nbt.func_74760_g("XpP");
        if (nbt.func_74764_b("foodLevel")) this.foodStats.func_75114_a(nbt.func_74762_e("foodLevel"));
        this.field_71075_bZ.field_75098_d = nbt.func_74767_n("creative");
    }
}
