/*
 * A single-item throwable. On right-click the throw sound plays on both sides, and only the server
 * spawns an EntitySealedFaceCapture that carries the held stack. Outside creative mode the stack
 * drops by one, and the result is success on the client and consume on the server.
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

import velterel.nikkorihazard.entity.item.EntitySealedFaceCapture;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Throwable sealed face capture. Right-click throws an EntitySealedFaceCapture, which releases an
 * EntityWickedNikkori where it lands, and uses up the item unless the player is in creative mode.
 */
public class ItemSealedFaceCapture extends Item {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemSealedFaceCapture() {
		// A stack limit of 1 means that a throw outside creative mode normally leaves the hand
		// empty.
		super(new Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS) // クリエタブ
				.func_200917_a(1) // 個数制限
				);
		// The registry id is nikkorihazard:sealedfacecapture.
		setRegistryName("nikkorihazard", "sealedfacecapture"); // レジストリ名
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Literal lines with a § formatting code, not translation keys; nothing from the stack or
		// world is shown.
		tooltip.add(new StringTextComponent("§e邪悪なニッコリが封じ込められている。"));
		tooltip.add(new StringTextComponent("§e投げると封印が解けてしまうので注意。"));
	}

	// 右クリック
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// The held stack is fetched first. The sound that follows uses a null player, so the
		// thrower hears it too, and its pitch falls between 0.4 / 1.6 = 0.25 and 0.4 / 1.2 ≈ 0.33.
		ItemStack itemstack = playerIn.func_184586_b(handIn); // ItemStack取得
		// サウンド
		worldIn.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
				SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
		// エンティティのスポーン
		if (!worldIn.field_72995_K) {
			// The thrown entity is created only on the server; the client learns of it once the
			// server sends it.
			EntitySealedFaceCapture entitysealed = new EntitySealedFaceCapture(worldIn, playerIn);
			// The entity is given the held stack before it shrinks below.
			entitysealed.func_213884_b(itemstack);
			// Aimed from the thrower's pitch and yaw with no pitch offset, at speed 1.5 and
			// inaccuracy 1.0, the same as the pinecone.
			entitysealed.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(entitysealed); // エンティティの追加
		}
		// 個数を減らす
		if (!playerIn.field_71075_bZ.field_75098_d) {
			// Runs on both sides so the client's count matches the server's; at count 1 the stack
			// becomes empty.
			itemstack.func_190918_g(1);
		}
		// The isRemote flag picks success on the client and consume on the server.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

}
