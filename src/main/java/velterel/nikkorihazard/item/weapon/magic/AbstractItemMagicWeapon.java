/*
 * Turns held time, enchantments and worn armor into the arguments of an abstract shootMagic,
 * leaving the shot itself, the base critical chance, the shoot sound and extra tooltip lines to
 * subclasses. For charge types 0 and 1, func_77659_a starts use, onUsingTick plays charge sounds,
 * and func_77615_a maps the ticks held through getChargeTime, checks a type-specific threshold and
 * fires. Type 2 fires straight from func_77659_a with zero charge. Each shot first passes
 * chackExhaustion, then costs 1 durability plus, without Haraherazu, some exhaustion.
 */
package velterel.nikkorihazard.item.weapon.magic;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public abstract class AbstractItemMagicWeapon extends Item {
	private final float magicDamage;//魔法のベースダメージ
	private final float ampMultiplier;
	private final float attackDamage;//武器の攻撃力
	protected final float speedBase;
	private final float speedBoost;
	private final float exhaustionBase;//満腹度消費
	private final float exhaustionBoost;
	/**
	 * In the code, type 0 scales damage, fly time and exhaustion with charge and fires on release
	 * from 0.1 charge, type 1 fires on release only at full charge, type 2 fires on each click;
	 * any other value never fires.
	 */
	private final int chargeType;//チャージの種類。0の場合ビームなど、1の場合は基本ヒット、2の場合は連射タイプ
	private final int flyTimeBase;//生存時間
	private final int flyTimeBoost;//チャージ時間依存の場合の魔法ごとの生存時間の上昇率
	/**
	 * Replaced only by the twelve-argument constructor; getTotalMaxChargeTime shortens it by the
	 * Quick Charge level.
	 */
	private int maxChargeTime = 20;

	/**
	 * Uses 1.0 for every float setting, charge type 0 and fly times of 10 and 10.
	 */
	public AbstractItemMagicWeapon(Properties properties){
		super(properties);
		this.magicDamage = 1.0f;
		this.attackDamage = 1.0f;
		this.ampMultiplier = 1.0f;
		this.speedBase = 1.0f;
		this.speedBoost = 1.0f;
		this.exhaustionBase = 1.0f;
		this.exhaustionBoost = 1.0f;
		this.chargeType = 0;
		this.flyTimeBase = 10;
		this.flyTimeBoost = 10;
	}

	public AbstractItemMagicWeapon(int chargeType, float attackDamage, float magicDamage, float ampMultiplier, float speedBase, float speedBoost, float exhaustionBase, float exhaustionBoost, int flyTimeBase, int flyTimeBoost, Properties properties){
		super(properties);
		this.magicDamage = magicDamage;
		this.attackDamage = attackDamage;
		this.ampMultiplier = ampMultiplier;
		this.speedBase = speedBase;
		this.speedBoost = speedBoost;
		this.exhaustionBase = exhaustionBase;
		this.exhaustionBoost = exhaustionBoost;
		this.chargeType = chargeType;
		this.flyTimeBase = flyTimeBase;
		this.flyTimeBoost = flyTimeBoost;
	}

	public AbstractItemMagicWeapon(int chargeType, float attackDamage, float magicDamage, float ampMultiplier, float speedBase, float speedBoost, float exhaustionBase, float exhaustionBoost, int flyTimeBase, int flyTimeBoost, int maxChargeTime, Properties properties){
		this(chargeType, attackDamage, magicDamage, ampMultiplier, speedBase, speedBoost, exhaustionBase, exhaustionBoost, flyTimeBase, flyTimeBoost, properties);
		this.maxChargeTime = maxChargeTime;
	}

	/**
	 * The sum is magicDamage plus the magic-amp level times ampMultiplier passed through
	 * MathHelper.func_76123_f. Only for type 0 outside tooltips is it scaled by chargeTime and
	 * passed with 1.0 through MathHelper.func_76132_a; since chargeTime never exceeds 1, the
	 * unscaled sum is what a full charge multiplies by 1.
	 */
	protected int getMagicDamage(ItemStack stack, float chargeTime, boolean isInformation) {
		if(this.chargeType == 0 && !isInformation) {
			return (int) MathHelper.func_76132_a(1.0f, (chargeTime * (this.magicDamage + MathHelper.func_76123_f(NCustomEnchantmentHelper.getMagicAmpLevel(stack) * this.ampMultiplier))));
		} else {
			return (int) (this.magicDamage + MathHelper.func_76123_f(NCustomEnchantmentHelper.getMagicAmpLevel(stack) * this.ampMultiplier));
		}
	}

	protected float getMagicSpeed(ItemStack stack) {
		// Example: speedBase 1.0, speedBoost 0.5 and booster level 2 give 2.0.
		return (this.speedBase + this.speedBoost * NCustomEnchantmentHelper.getMagicBoosterLevel(stack));
	}

	/**
	 * チャージタイプによる魔法の生存時間を取得。
	 * @param chargeTime
	 * @return
	 */
	protected int getFlyTime(float chargeTime) {
		// With the default 10 and 10, a type-0 shot at chargeTime 0.5 lives 15 after truncation;
		// other types ignore charge.
		if(this.chargeType == 0) {
			return (int) (this.flyTimeBase + chargeTime * this.flyTimeBoost);
		} else {
			return this.flyTimeBase;
		}
	}

	/**
	 * 撃てるか判断する
	 * @param stack
	 * @param playerIn
	 * @return
	 */
	protected boolean chackExhaustion(ItemStack stack, PlayerEntity playerIn) {
		// Firing is allowed when the stack has Haraherazu or when the value read through
		// func_71024_bL().func_75116_a() is above zero.
		if(NCustomEnchantmentHelper.hasHaraherazu(stack) || playerIn.func_71024_bL().func_75116_a() > 0){
			return true;
		}
		else{
			return false;
		}
	}

	protected void magicExhaustion(ItemStack stack, PlayerEntity playerIn, float chargeTime) {
		// Haraherazu skips the drain entirely; for type 0 with the defaults, a full charge passes
		// 1.0 + 1.0 = 2.0 to func_71020_j.
		if(!NCustomEnchantmentHelper.hasHaraherazu(stack)){
			if(this.chargeType == 0){
				playerIn.func_71020_j(this.exhaustionBase + chargeTime * this.exhaustionBoost);
			} else {
				playerIn.func_71020_j(this.exhaustionBase);
			}
		}
	}

	@Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft)
    {
        // Type 2 fires from func_77659_a instead, so release does nothing.
        if(this.chargeType==2)return;

        PlayerEntity playerIn = (PlayerEntity)entityLiving;
        boolean successAttack = false;
        // func_77626_a returns 72000, so subtracting the remaining ticks gives the ticks held.
        int i = this.func_77626_a(stack)-timeLeft;//使用していた時間
        float chargeTime = getChargeTime(i, stack);//BowItemの仕様を継承
        if(this.chackExhaustion(stack, playerIn)) {
        	// With a 20-tick maximum, type 0 needs 3 ticks (f 0.15 gives 0.1075) because 2 ticks
        	// give only 0.07; type 1 needs all 20.
        	if(this.chargeType == 0 && chargeTime >= 0.1D) {
        		successAttack = true;
        	} else if(this.chargeType == 1 && chargeTime >= 1.0F) {
        		successAttack = true;
        	}
        }
        if(successAttack){
            // Durability, exhaustion, the shot and the stat happen only when worldIn.field_72995_K
            // is false, while the sound below plays either way.
            if (!worldIn.field_72995_K){
    			stack.func_222118_a(1, entityLiving, (e) -> {
    	            e.func_213361_c(EquipmentSlotType.MAINHAND);
    	         });
    			magicExhaustion(stack, playerIn, chargeTime);
            	int magicdamagetrue = getMagicDamage(stack, chargeTime, false);
            	float speed = getMagicSpeed(stack);
            	boolean canBounds = NCustomEnchantmentHelper.hasBounds(stack);
            	int criticalLevel = NCustomEnchantmentHelper.getMagicCriticalLevel(stack);
            	int criticalWithEnch = NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(criticalLevel);
            	int criticalPlus = getCriticalPlusBase() + getCriticalPlus(worldIn, playerIn, magicdamagetrue, criticalLevel, chargeTime);
            	int criticalChance = criticalPlus + criticalWithEnch;
            	// Sealed Critical overrides every other source, the armor bonus included.
            	if(NCustomEnchantmentHelper.hasSealedCritical(stack)) {
            		criticalChance = 0;
            	}
            	int flyTime = getFlyTime(chargeTime);
            	boolean hasSafetyMagic = NCustomEnchantmentHelper.hasSafetyMagic(stack);
            	this.shootMagic(stack, worldIn, playerIn, magicdamagetrue, criticalChance, speed, canBounds, chargeTime, flyTime, hasSafetyMagic);

                playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
            this.playShootSound(worldIn, playerIn, chargeTime);
        }
    }

	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Use starts for every charge type, so types 0 and 1 begin charging here and fire later
        // from func_77615_a.
        playerIn.func_184598_c(handIn);
        if(this.chargeType!=2)return ActionResult.func_226249_b_(stack);

        boolean successAttack = false;

            if(this.chackExhaustion(stack, playerIn)) {
            	successAttack = true;
            }
		if(successAttack){
            if (!worldIn.field_72995_K){
    			stack.func_222118_a(1, playerIn, (e) -> {
                    e.func_213361_c(EquipmentSlotType.MAINHAND);
                 });
    			// Type 2 passes zero charge throughout, so damage, fly time and exhaustion take
    			// their unscaled base values.
    			magicExhaustion(stack, playerIn, 0);
            	int magicdamagetrue = getMagicDamage(stack, 0.0F, false);
            	float speed = getMagicSpeed(stack);
            	boolean canBounds = NCustomEnchantmentHelper.hasBounds(stack);
            	int criticalLevel = NCustomEnchantmentHelper.getMagicCriticalLevel(stack);
            	int criticalWithEnch = NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(criticalLevel);
				int criticalPlus = getCriticalPlusBase() + getCriticalPlus(worldIn, playerIn, magicdamagetrue, criticalLevel, 0);
            	int criticalChance = criticalPlus + criticalWithEnch;
            	if(NCustomEnchantmentHelper.hasSealedCritical(stack)) {
            		criticalChance = 0;
            	}
            	int flyTime = getFlyTime(0.0F);
            	boolean hasSafetyMagic = NCustomEnchantmentHelper.hasSafetyMagic(stack);
            	this.shootMagic(stack, worldIn, playerIn, magicdamagetrue, criticalChance, speed, canBounds, 0, flyTime, hasSafetyMagic);
            }
            // Unlike the release path, the stat here is recorded whatever worldIn.field_72995_K
            // holds.
            playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        this.playShootSound(worldIn, playerIn, 0);
		}
        return ActionResult.func_226249_b_(stack);
    }

	/**
	 * 魔法を発射する
	 * @param stack
	 * @param worldIn
	 * @param playerIn
	 * @param magicDamage
	 * @param criticalPlus
	 * @param speed
	 * @param canBounds
	 * @param chargeTime
	 * @param flyTime
	 * @param safeMagic
	 */
	protected abstract void shootMagic(ItemStack stack, World worldIn, PlayerEntity playerIn, int magicDamage, int criticalPlus, float speed, boolean canBounds, float chargeTime, int flyTime, boolean safeMagic);

	protected int getCriticalChance(ItemStack stack) {
		// Tooltip figure only: base plus enchantment chance, without the armor bonus of
		// getCriticalPlus or the Sealed Critical zeroing.
		return getCriticalPlusBase() + NCustomDamageSource.getCriticalChanceForMagicCriticalEnch(NCustomEnchantmentHelper.getMagicCriticalLevel(stack));
	}

	protected int getCriticalPlus(World worldIn, PlayerEntity playerIn, int magicDamage, int criticalLevel, float chargeTime){
		int critical = 0;
		// Adds 10 only when chest, legs and feet all hold the NIKKORIBEETLE pieces.
		if(playerIn.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == NCustomItem.CHESTPLATE_NIKKORIBEETLE &&
				playerIn.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == NCustomItem.LEGGINGS_NIKKORIBEETLE &&
				playerIn.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == NCustomItem.BOOTS_NIKKORIBEETLE)
		{
			critical+=10;
		}
		return critical;
	}

	/**
	 * 基本クリティカルチャンスを返す
	 * @return
	 */
	protected abstract int getCriticalPlusBase();

	protected int getTotalMaxChargeTime(ItemStack stack) {
		int lvQuickCharge = NCustomEnchantmentHelper.getQuickChargeLevel(stack);
		// Each Quick Charge level removes a tenth with integer division: 20 ticks at level 3 gives
		// 20 - 60/10 = 14, at level 1 gives 18.
		return lvQuickCharge > 0 ? this.maxChargeTime - (this.maxChargeTime * lvQuickCharge / 10) : this.maxChargeTime;
	}

	protected abstract void playShootSound(World worldIn, PlayerEntity playerIn, float chargeTime);

	// BowItemの仕様を継承
	protected float getChargeTime(int charge, ItemStack stack) {
		// The cast keeps the division in float; at a 20-tick maximum, 10 ticks give f 0.5, then
		// (0.25 + 1.0) / 3 ≈ 0.417, and 20 or more ticks reach the cap of 1.
		float f = (float)charge / getTotalMaxChargeTime(stack);
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}
		return f;
	}


    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Inserting at indices 1 and 2 puts these right after the first existing entry, so the
		// list must already hold at least one.
		tooltip.add(1, new TranslationTextComponent("nc.msg.item.weaponinfo.magic"));
		tooltip.add(2, new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse"));
		switch (this.chargeType){
		case 0:
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse_lcc"));
			break;
		case 1:
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse_lccm"));
			break;
		case 2:
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse_lc"));
			break;
		// Unknown charge types show the same usage line as type 0.
		default:
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse_lcc"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magichowtouse_mnpk"));

		// Subclass lines appear only when Screen.func_231173_s_() is true; otherwise a hint keyed
		// shiftpush is added.
		if(Screen.func_231173_s_()){
			 addSpecialInformation(stack, worldIn, tooltip, flagIn);
		}
		else{
				tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new StringTextComponent(""));
		if(this.chargeType == 0) {//ビームの場合
			// With isInformation true the sum is unscaled, and for type 0 it is labelled as the
			// maximum.
			tooltip.add( new TranslationTextComponent("nc.msg.item.weaponinfo.maxmagicdamage", getMagicDamage(stack, 0.0f, true)));
		}
		else{
			tooltip.add( new TranslationTextComponent("nc.msg.item.weaponinfo.magicdamage", getMagicDamage(stack, 0.0f, true)));
		}
		tooltip.add( new TranslationTextComponent("nc.msg.item.weaponinfo.critical",getCriticalChance(stack)));
    }

    @OnlyIn(Dist.CLIENT)
    public abstract List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn);

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        return false;
    }

    //エンティティを攻撃すると耐久値を5消費
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// A hit costs 5 against 1 per shot; the callback runs func_213361_c for the main hand.
		stack.func_222118_a(5, attacker, (e) -> {
			e.func_213361_c(EquipmentSlotType.MAINHAND);
		});
		return true;
    }

	@Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.BOW;
    }

    @Override
    public int func_77626_a(ItemStack stack){
        return 72000;//弓と同じ使用時間
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
    	// Type 0 gets three charge sounds, type 1 only the last, type 2 none; each plays when
    	// count equals stack.func_77988_m() minus 2, half the total charge time, or the total
    	// minus 2, which at 20 ticks are 2, 10 and 18.
    	if(this.chargeType!=2) {
    		if(this.chargeType == 0) {
    			if(count == stack.func_77988_m() - 2) {
    				player.func_184185_a(CustomSound.MAGIC_CHARGE_01, 0.1F, 1.0F);
    			}
    			if(count == stack.func_77988_m() - this.getTotalMaxChargeTime(stack)/2) {
    				player.func_184185_a(CustomSound.MAGIC_CHARGE_02, 0.1F, 1.0F);
    			}
    		}
    		if(count == stack.func_77988_m() - (this.getTotalMaxChargeTime(stack) - 2)) {
    			player.func_184185_a(CustomSound.MAGIC_CHARGE_03, 0.1F, 1.0F);
    		}
    	}
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair){
    	// Accepts WEAPON_REPAIR_CREAM in addition to whatever the superclass accepts.
    	return(repair.func_77973_b()==NCustomItem.WEAPON_REPAIR_CREAM ||super.func_82789_a(toRepair, repair));
    }

	//エンチャント適性
	@Override
	public int func_77619_b() {
		return 1;
	}
}
