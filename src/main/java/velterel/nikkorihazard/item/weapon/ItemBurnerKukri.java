/*
 * A melee weapon on the shared base with 5.0 damage and -2.1 speed that adds a use action. When
 * func_225608_bj_() is true on use, it plays a sound and strikes each qualifying living entity in
 * a box 1.5 ahead of the player with 5.0 damage from NCustomDamageSource.causeNotPassFireDamage,
 * spawning particles on each. It then calls func_222118_a with 1 and passes 15 for this item to
 * func_184811_cZ(); otherwise the use returns the func_226250_c_ result. The item keeps the
 * default NORMAL_MAXLV_5 tier, and its critical rate runs from 15 to 55.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class ItemBurnerKukri extends AbstractItemMeleeWeapon{

	public ItemBurnerKukri() {
		super(5.0F, -2.1F, new Item.Properties().func_200917_a(1).func_200915_b(280).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "burnerkukri");
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eニッコリバーナーのキバを用いた剣。"));
		tooltip.add(new StringTextComponent("§eスニーク中に右クリックで炎を発し、"));
		tooltip.add(new StringTextComponent("§e目の前のmobに火属性ダメージを与える。"));
		tooltip.add(new StringTextComponent("§e火に強いmobには効果がないので注意。"));
		return tooltip;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Only defers to the parent, so a normal hit behaves as on any other weapon on the base.
		return super.func_77644_a(stack, target, attacker);
	}
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
    	ItemStack itemstack = playerIn.func_184586_b(handIn);
    	if (playerIn.func_225608_bj_()) {
	        // The pitch is 0.4 / (r * 1.2 + 1.2) with r in [0, 1): about 0.333 at r = 0, falling
	        // toward 0.167 as r nears 1.
	        worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187606_E, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 1.2F + 1.2F));
	        	// Fixed at 5.0 per target, independent of attackDamage and weapon level.
	        	float damage = 5.0f;
	            // The three offsets form a vector of length 1.5 built from the two rotation fields
	            // in degrees. With both at 0 it is (0, 0, 1.5); with field_70177_z at 90 and
	            // field_70125_A at 0 it is (-1.5, 0, 0); with field_70125_A at 90 it is (0, -1.5,
	            // 0).
	            double offsetX = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * 1.5D;
	            double offsetY = -MathHelper.func_76126_a(playerIn.field_70125_A * ((float)Math.PI / 180F)) * 1.5D;
	            double offsetZ = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * 1.5D;
	            // 燃やす処理
	            for(LivingEntity livingentity : worldIn.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_72314_b(0.7D, 0.4D, 0.7D).func_72317_d(offsetX, offsetY, offsetZ))) {
		            // The candidates come from func_174813_aQ() passed through func_72314_b(0.7,
		            // 0.4, 0.7) and then moved by the offset. Players, TameableEntity instances,
		            // entities func_184191_r matches and armor stands whose func_181026_s is true
		            // are skipped. The rest must also give func_70068_e below 9.0.
		            if (!(livingentity instanceof PlayerEntity) && !(livingentity instanceof TameableEntity) && !playerIn.func_184191_r(livingentity) && (!(livingentity instanceof ArmorStandEntity) || !((ArmorStandEntity)livingentity).func_181026_s()) && playerIn.func_70068_e(livingentity) < 9.0D) {
	            		// The arguments are 0.4, then sin and -cos of field_70177_z; at 0 degrees
	            		// that is 0.4, 0, -1.
	            		livingentity.func_233627_a_(0.4F, MathHelper.func_76126_a(playerIn.field_70177_z * ((float)Math.PI / 180F)), -MathHelper.func_76134_b(playerIn.field_70177_z * ((float)Math.PI / 180F)));
	            		livingentity.func_70097_a(NCustomDamageSource.causeNotPassFireDamage(playerIn), damage);
	            		// Eight particles per struck entity, placed at half its func_213302_cg()
	            		// height, each with Gaussian velocity components of standard deviation
	            		// 0.18.
	            		for (int q = 0; q < 8; q++) {
		            		double motionsetX = Item.field_77697_d.nextGaussian() * 0.18D;
		            		double motionsetY = Item.field_77697_d.nextGaussian() * 0.18D;
		            		double motionsetZ = Item.field_77697_d.nextGaussian() * 0.18D;
		            		worldIn.func_195594_a(ParticleTypes.field_197631_x, livingentity.func_226277_ct_(), livingentity.func_226278_cu_() + (double)(livingentity.func_213302_cg() / 2.0F), livingentity.func_226281_cx_(), motionsetX, motionsetY, motionsetZ);
	            		}
	            	}
	            }
	            
	            // Runs once per use, whether no entity was struck or several were.
	            itemstack.func_222118_a(1, playerIn, (entity) -> {
	        		entity.func_213361_c(EquipmentSlotType.MAINHAND);
	        	});
		        playerIn.func_184810_cG();
		        // The value 15 is passed for this item after every use that reaches this branch.
		        playerIn.func_184811_cZ().func_185145_a(this, 15);
	            return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	    	} else {
	    		// スニークしてなければ攻撃可能
	    		return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
	    	}
    }
    

	@Override
	public int getCriticalRateBase() {
		return 15;
	}

	@Override
	public int getMaxCriticalLevel() {
		// With base 15 and a cap of 40, the critical rate spans 15 to 55.
		return 40;
	}
    
}
