/*
 * A throwable item that stacks to 16. On right-click the sound plays on both sides, and only the
 * server spawns an EntityPinecone carrying the held stack. Outside creative mode the stack shrinks
 * by one on both sides. The returned result is success on the client and consume on the server.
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

import velterel.nikkorihazard.entity.item.EntityPinecone;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Throwable pinecone. Right-click throws an EntityPinecone, which deals 1 damage, and uses up one
 * item unless the player is in creative mode.
 */
public class ItemPinecone extends Item {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemPinecone() {
		super(new Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS) // クリエタブ
				.func_200917_a(16) // 個数制限
				);
		// The registry id is nikkorihazard:pinecone.
		setRegistryName("nikkorihazard", "pinecone"); // レジストリ名
	}

	/*-------------------------------------------------------------------------------------------
	/* Item Method
	/* ----------------------------------------------------------------------------------------*/
	// アイテムの説明文
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Literal lines with a § formatting code rather than translation keys, the same for every
		// stack.
		tooltip.add(new StringTextComponent("§eニッコリパインコーンが落とした松ぼっくり。"));
		tooltip.add(new StringTextComponent("§e右クリックで雪玉のように投げられる。"));
	}

	// 右クリック
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// The held stack is fetched first. The sound that follows goes to a null player, so it
		// plays for everyone nearby, and its pitch runs from 0.4 / 1.6 = 0.25 to 0.4 / 1.2 ≈ 0.33.
		ItemStack itemstack = playerIn.func_184586_b(handIn); // ItemStack取得
		// サウンド
		worldIn.func_184148_a((PlayerEntity) null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
				SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
		// エンティティのスポーン
		if (!worldIn.field_72995_K) {
			// Only the server spawns the entity; the client sees it once the server sends it out.
			EntityPinecone entitypinecone = new EntityPinecone(worldIn, playerIn);
			// The entity is given the held stack before the count drops below.
			entitypinecone.func_213884_b(itemstack);
			// Aimed from the thrower's pitch and yaw with no extra pitch offset, at speed 1.5 and
			// inaccuracy 1.0.
			entitypinecone.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(entitypinecone); // エンティティの追加
		}
		// 個数を減らす
		if (!playerIn.field_71075_bZ.field_75098_d) {
			// This runs on both sides so the client count matches; a stack of 1 becomes empty.
			itemstack.func_190918_g(1);
		}
		// The isRemote flag picks success on the client and consume on the server.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

}
