// Plain stand-in for the host's class net.minecraft.item.Item, written from this mod's calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Modifier ids for the held item's attack damage and speed. */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack damage".getBytes());
    /**
     * This id and the one above come from hashing a name with nameUUIDFromBytes here, while the
     * host defines both as fixed literal UUIDs.
     */
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item attack speed".getBytes());
    protected static Random field_77697_d = new Random();
    private static int nextId;

    /**
     * Ids here count up in construction order, so func_150891_b returns that order, while the host
     * takes an item's numeric id from its item registry.
     */
    private final int id = nextId++;
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable private final ItemGroup group;
    @Nullable private final Food food;
    private final Rarity rarity;
    private final boolean fireImmune;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.group = properties.group;
        this.food = properties.food;
        this.rarity = properties.rarity;
        this.fireImmune = properties.fireImmune;
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    /** The item that places this block, or the empty item when it has none. */
    public static Item func_150898_a(Block block) {
        return BlockItem.itemFor(block);
    }

    @Override
    public Item func_199767_j() { return this; }

    public int getMaxStackSize() { return maxStackSize; }

    public int getMaxDamage() { return maxDamage; }

    public boolean isDamageable() { return maxDamage > 0; }

    @Nullable
    public ItemGroup getGroup() { return group; }

    public boolean isImmuneToFire() { return fireImmune; }

    public boolean isFood() { return food != null; }

    @Nullable
    public Food func_219967_s() { return food; }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return this.func_111205_h(slot);
    }

    public float func_150893_a(ItemStack stack, BlockState state) { return 1.0F; }

    public boolean func_150897_b(BlockState state) { return false; }

    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }

    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) { return true; }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    /** Right click: a food starts being eaten when the player may eat it; other items pass. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (food == null) {
            return ActionResult.func_226250_c_(stack);
        }
        if (player.func_71043_e(food.func_221468_d())) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return ActionResult.func_226251_d_(stack);
    }

    /** Use finished: a food is eaten by the entity (which feeds a player and shrinks the stack). */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        return food != null ? entity.func_213357_a(world, stack) : stack;
    }

    /**
     * Every food takes 32 ticks here, while the host gives fast-eating foods 16; Food here has no
     * such flag.
     */
    public int func_77626_a(ItemStack stack) { return food != null ? 32 : 0; }

    public UseAction func_77661_b(ItemStack stack) { return food != null ? UseAction.EAT : UseAction.NONE; }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
    }

    public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    /**
     * Rarity ignores enchantments here, while the host raises an enchanted common or uncommon
     * stack to rare and a rare one to epic.
     */
    public Rarity func_77613_e(ItemStack stack) { return rarity; }

    public boolean func_77616_k(ItemStack stack) { return maxStackSize == 1 && isDamageable(); }

    public int func_77619_b() { return 0; }

    public int getItemEnchantability(ItemStack stack) { return this.func_77619_b(); }

    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    @Nullable
    public SoundEvent func_225519_S__() { return null; }

    /**
     * Always false here, while Forge's default treats any stack of the host's shield item as a
     * shield.
     */
    public boolean isShield(ItemStack stack, @Nullable LivingEntity entity) { return false; }

    @Nullable
    public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
        return null;
    }

    protected String func_195935_o() {
        ResourceLocation name = getRegistryName();
        return name == null ? "item.unregistered" : "item." + name.func_110624_b() + "." + name.func_110623_a();
    }

    public String func_77658_a() { return this.func_195935_o(); }

    @Override
    public String toString() {
        ResourceLocation name = getRegistryName();
        return name == null ? super.toString() : name.func_110623_a();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;
        private Food food;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireImmune;

        public Properties() {
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** A durability makes the item unstackable. */
        public Item.Properties func_200915_b(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /** Durability taken from a tier unless one was set already. */
        Item.Properties defaultMaxDamage(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200915_b(maxDamage) : this;
        }

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }

        public Item.Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties func_234689_a_() {
            this.fireImmune = true;
            return this;
        }
    }
}
