/*
 * Shared base for melee weapon items whose numbers depend on two integers read from each stack's
 * NBT, weaponLevel and criticalLevel, both treated as 0 when absent. getWeaponAttackDamage adds a
 * weaponLevel bonus to the base damage, and getAttributeModifiers puts that value in the main-hand
 * map on every call. getCriticalRate adds criticalLevel to a subclass base. Each subclass supplies
 * its base numbers through the constructor, its critical base and cap, its own tooltip text, and
 * optionally an AnvilRequireItem tier that sets the level cap and the material and EXP cost of
 * each step. Nothing here writes the tags.
 */
package velterel.nikkorihazard.item.weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public abstract class AbstractItemMeleeWeapon extends Item{

	/**
	 * Base damage before any level bonus, read by the constructor and by getWeaponAttackDamage.
	 * Both fields are public and not final, so a later change reaches later getAttributeModifiers
	 * calls but not the map built in the constructor.
	 */
	public float attackDamage;
	public float attackSpeed;
	private Multimap<Attribute, AttributeModifier> attributeModifiers;

	public AbstractItemMeleeWeapon(float attackDamage, float attackSpeed, Properties properties) {
		super(properties);
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
		// These are the starting modifiers from the base values only; getAttributeModifiers
		// builds its own on every call. Both use ADDITION, so a negative attackSpeed such as -2.4
		// lowers the holder's value.
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_,
				new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.attackDamage,
						AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h,
        		"Weapon modifier", (double) attackSpeed, AttributeModifier.Operation.ADDITION));
		attributeModifiers = builder.build();
	}

	@Override
	public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
		return !player.func_184812_l_();
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		// A single block gets 15.0, and func_150897_b tests that same block, so the two checks
		// stay paired.
		if (state.func_203425_a(Blocks.field_196553_aF)) {
			return 15.0F;
		} else {
			// Otherwise the result is 1.5 if the material is any of the four listed or the state
			// carries the BlockTags entry, and 1.0 for everything else; a state matching several
			// of these still gets 1.5.
			Material material = state.func_185904_a();
			return material != Material.field_151585_k && material != Material.field_151582_l
					&& material != Material.field_151589_v && !state.func_235714_a_(BlockTags.field_206952_E)
					&& material != Material.field_151572_C
							? 1.0F
							: 1.5F;
		}
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Passes 1 on each hit, while func_179218_a makes the same call with the same lambda but
		// passes 2.
		stack.func_222118_a(1, attacker, (entity) -> {
			entity.func_213361_c(EquipmentSlotType.MAINHAND);
		});
		return true;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
			LivingEntity entityLiving) {
		// ブロックを破壊する速さ(getDestroySpeed)が0でなかった場合
		if (state.func_185887_b(worldIn, pos) != 0.0F) {
			stack.func_222118_a(2, entityLiving, (entity) -> {
				entity.func_213361_c(EquipmentSlotType.MAINHAND);
			});
		}
		// Returns true whether or not the call above ran.
		return true;
	}

	@Override
	public boolean func_150897_b(BlockState blockIn) {
		// Matches only the block that func_150893_a rates at 15.0.
		return blockIn.func_203425_a(Blocks.field_196553_aF);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
		// Rebuilt per call so the damage follows this stack's weapon level. The result is kept
		// local, so the shared field is left untouched. Other slots get the parent's modifiers.
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// For a level-4 stack of a 7.0 weapon this puts 10.0 here; the float is widened to double.
		builder.put(Attributes.field_233823_f_,
				new AttributeModifier(field_111210_e, "Weapon modifier", this.getWeaponAttackDamage(stack),
						AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h,
        		"Weapon modifier", (double) this.attackSpeed, AttributeModifier.Operation.ADDITION));
        Multimap<Attribute, AttributeModifier> attributeModifiers = builder.build();
        return slot == EquipmentSlotType.MAINHAND ? attributeModifiers : super.func_111205_h(slot);

	}
	
	/**
	 * The bonus is 0.5 per weapon level, plus another 0.5 per level past 2, with that extra capped
	 * at three levels. Level 0 or 1 gives attackplus 0, because a negative level - 2 clamps up to
	 * 0. Level 4 gives attackplus 2 and hosei 2.0 + 1.0 = 3.0, and level 5 gives 2.5 + 1.5 = 4.0.
	 * A stored level above 5 still raises the first term, and a negative one lowers damage.
	 */
	public float getWeaponAttackDamage(ItemStack stack) {
		int level = this.getWeaponLevel(stack);
		int attackplus = MathHelper.func_76125_a(level - 2, 0, 3);
		float hosei = (level * 0.5f) + (attackplus * 0.5f);
		return this.attackDamage + hosei;
	}

	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// The three stat lines appear only while Screen.func_231173_s_() is true, and a single
		// hint line replaces them otherwise. The weapon level is shown against the tier's
		// getMaxLevel and the critical level against getMaxCriticalLevel.
		tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.melee"));
		if (Screen.func_231173_s_()) {
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.weapon_level", getWeaponLevel(stack), getReinforcementDifficult().getMaxLevel()));
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.critical", getCriticalRate(stack)));
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.critical_level", getCriticalLevel(stack), getMaxCriticalLevel()));
		} else {
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpushinfo"));
		}
		
		// The subclass text appears only while Screen.func_231172_r_() is true. The list
		// addSpecialInformation returns is ignored here because it writes into the same tooltip
		// list.
		if (Screen.func_231172_r_()) {
			this.addSpecialInformation(stack, worldIn, tooltip, flagIn);
		} else {
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.ctrlpush"));
		}
    }
	
	@OnlyIn(Dist.CLIENT)
    public abstract List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn);
	@OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSkillInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		return tooltip;
	}
	
	/**
	 * A plain sum with no cap: a stack at critical level 3 on a weapon with base 50 reports 53.
	 */
	public int getCriticalRate(ItemStack stack) {
		return this.getCriticalRateBase() + this.getCriticalLevel(stack);
	}
	public abstract int getCriticalRateBase();
	public abstract int getMaxCriticalLevel();
	
	// NBT処理
    public int getWeaponLevel(ItemStack stack) {
    	// Tag type 3 is the NBT int type, so a missing compound, a missing tag or a weaponLevel
    	// stored as another type all read as 0, which getWeaponAttackDamage treats as no bonus.
    	CompoundNBT nbt = stack.func_77978_p();
    	if (nbt != null && nbt.func_150297_b("weaponLevel", 3)) {
    		return nbt.func_74762_e("weaponLevel");
    	}
        return 0;
    }
    
    public int getCriticalLevel(ItemStack stack) {
    	CompoundNBT nbt = stack.func_77978_p();
    	// Same lookup for criticalLevel, with the same fallback to 0.
    	if (nbt != null && nbt.func_150297_b("criticalLevel", 3)) {
    		return nbt.func_74762_e("criticalLevel");
    	}
        return 0;
    }
    
    public AnvilRequireItem getReinforcementDifficult() {
        // Subclasses that do not override this get the five-level normal tier.
        return AnvilRequireItem.NORMAL_MAXLV_5;
    }
    
    /**
     * Each constant holds a level cap and three five-slot cost arrays with one slot per step. The
     * three-level tiers fill slots 3 and 4 with 0, so asking for those steps returns 0 rather than
     * the 99 given for indices past the array.
     */
    public static enum AnvilRequireItem {
    	OTEGARU_MAXLV_3(3, new int[] {2, 4, 6, 0, 0}       , new int[] {0, 0, 0, 0, 0}  , new int[] {5, 5, 10, 0, 0}),
    	EASY_MAXLV_3   (3, new int[] {3, 5, 7, 0, 0}       , new int[] {0, 0, 0, 0, 0}  , new int[] {5, 5, 10, 0, 0}),
    	EASY_MAXLV_5   (5, new int[] {3, 5, 7, 10, 13}     , new int[] {0, 0, 0, 1, 1}  , new int[] {5, 10, 10, 15, 15}),
    	NORMAL_MAXLV_3 (3, new int[] {6, 12, 18, 0, 0}     , new int[] {0, 0, 0, 0, 0}  , new int[] {10, 10, 15, 0, 0}),
    	NORMAL_MAXLV_5 (5, new int[] {6, 12, 18, 24, 32}   , new int[] {0, 0, 0, 1, 1}  , new int[] {10, 10, 15, 15, 20}),
    	HARD_MAXLV_5   (5, new int[] {10, 18, 30, 42, 54}  , new int[] {0, 0, 0, 2, 2}  , new int[] {15, 15, 20, 20, 25}),
    	LEGEND_MAXLV_5 (5, new int[] {32, 40, 48, 56, 64}  , new int[] {1, 1, 2, 2, 3}  , new int[] {15, 15, 20, 20, 25});
    	
    	
    	private final int MAX_LEVEL;
    	private final int[] NIKKORINIUM_REQUIRE_ARRAY;
    	private final int[] EGAOZIUM_REQUIRE_ARRAY;
    	private final int[] EXP_REQUIRE_ARRAY;
    	
    	private AnvilRequireItem(int maxLevel, int[] nikkorinium_count, int[] egaozium_count, int[] exp_count) {
    		this.MAX_LEVEL = maxLevel;
    		this.NIKKORINIUM_REQUIRE_ARRAY = nikkorinium_count;
    		this.EGAOZIUM_REQUIRE_ARRAY = egaozium_count;
    		this.EXP_REQUIRE_ARRAY = exp_count;
    	}
    	
    	public int getMaxLevel() {
    		return this.MAX_LEVEL;
    	}
    	/**
    	 * Indexed by the weapon's current level, as the anvil passes it: the cost of raising it by
    	 * one. getRequireEXP takes the next level instead and reads nextWeaponLevel - 1, the same
    	 * entry. Any index outside 0..4 returns 99. For NORMAL_MAXLV_5 at weapon level 1 this
    	 * gives 12 nikkorinium and 0 egaozium, and getRequireEXP(2) gives 10 EXP.
    	 */
    	public int getRequireNikkorinium(int weaponLevel) {
    		try {
    			return this.NIKKORINIUM_REQUIRE_ARRAY[weaponLevel];
    		} catch (ArrayIndexOutOfBoundsException ex) {
    			return 99;
    		}
    	}
    	public int getRequireEgaozium(int weaponLevel) {
    		try {
    			return this.EGAOZIUM_REQUIRE_ARRAY[weaponLevel];
    		} catch (ArrayIndexOutOfBoundsException ex) {
    			return 99;
    		}
    	}
    	public int getRequireEXP(int nextWeaponLevel) {
    		try {
    			return this.EXP_REQUIRE_ARRAY[nextWeaponLevel - 1];
    		} catch (ArrayIndexOutOfBoundsException ex) {
    			return 99;
    		}
    	}
    }
    
    public boolean isMaxCriticalLevel(ItemStack stack) {
    	if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon) {
    		AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon)stack.func_77973_b();
    		// The level is read through the stack's own item but compared with this instance's
    		// getMaxCriticalLevel. Because the test is >=, a stored value past the cap still
    		// counts as maxed, and a stack holding any other item gives false.
    		return weapon.getCriticalLevel(stack) >= this.getMaxCriticalLevel();
    	}
    	return false;
    }
    
    // WeaponLevelが最大かどうか判別
    public boolean isMaxLevel(ItemStack stack) {
    	if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon) {
    		AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon)stack.func_77973_b();
    		// Same pattern against the tier's getMaxLevel: on a NORMAL_MAXLV_5 weapon, level 5 or
    		// more gives true and 4 gives false.
    		return weapon.getWeaponLevel(stack) >= this.getReinforcementDifficult().getMaxLevel();
    	}
    	return false;
    }
    
    @Override
    public int func_77619_b() {
        return 1;
    }

    // 修理素材を設定
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
    	// The cream works as repair material for every subclass, and any other item falls through
    	// to the parent's check.
    	return repair.func_77973_b() == NCustomItem.WEAPON_REPAIR_CREAM || super.func_82789_a(toRepair, repair);
    }
}
