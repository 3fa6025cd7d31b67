/*
 * Defines a throwable item registered as "nikkorihazard:soul_of_nikkori" in the CREATIVETAB_ITEMS
 * tab. Using it plays a sound and launches an EntitySoulOfNikkori from the player's facing. It
 * removes one item unless the player's field_71075_bZ.field_75098_d flag is set. The tooltip is
 * four fixed lines that switch from yellow to red.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntitySoulOfNikkori;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemSoulOfNikkori extends Item {
	public ItemSoulOfNikkori() {
		super((new Item.Properties()).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		setRegistryName("nikkorihazard", "soul_of_nikkori");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eただの概念と化した狂気の笑顔。"));
		tooltip.add(new StringTextComponent("§e右クリックで投げられる。"));
		tooltip.add(new StringTextComponent("§emobにぶつけても痛くはないが、§c相手によっては"));
		tooltip.add(new StringTextComponent("§c取り返しのつかないことになるかもしれない。"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The sound plays before the side check, so it runs whatever field_72995_K is. Pitch is
		// 0.4 / (nextFloat * 0.4 + 0.8), so it lies between about 0.33 and 0.5.
		worldIn.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
				playerIn.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F,
				0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!worldIn.field_72995_K) {
			// Only when field_72995_K is false is the projectile built, given the held stack, and
			// aimed from the player's field_70125_A and field_70177_z. It is launched with 0.0,
			// 1.5 and 1.0 as the last arguments, then added to the world.
			EntitySoulOfNikkori pinecone = new EntitySoulOfNikkori(worldIn, playerIn);
			pinecone.func_213884_b(itemstack);
			pinecone.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(pinecone);
		}

		// The shrink is outside the side check, so it runs on every use, removing exactly one item
		// when the flag is false.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}

		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
}
