/*
 * Base for rods that store the off-hand item in a collection crystal placed against the clicked
 * block. func_195939_a checks the hand, the clicked face and the free space for the crystal's
 * bounding box. On the server it then calls the subclass's summonCrystal, costs the rod one
 * durability, starts a 20-tick cooldown and empties the off hand. The tooltip adds the subclass
 * lines first, then Japanese usage text while Shift is held.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

public abstract class AbstractItemCollectionRod extends Item {

	public AbstractItemCollectionRod(String name) {
		// The rod stacks to 1 and has 70 durability, so it gives 70 successful uses at one point
		// each.
		super(
				new Item.Properties()
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
				.func_200917_a(1)
				.func_200915_b(70)
				);
		this.setRegistryName("nikkorihazard", name);
	}

	
	@OnlyIn(Dist.CLIENT)
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

		this.addSpecialInformation(stack, worldIn, tooltip, flagIn);
        // Holding Shift shows the usage lines; otherwise a translated hint line is added.
        if (Screen.func_231173_s_()) {
			tooltip.add(new StringTextComponent("\u00a77" + "=====" + "使用方法" + "====="));
            tooltip.add(new StringTextComponent("\u00a77" + "メインハンド(標準設定だと右手)にこの杖、"));
            tooltip.add(new StringTextComponent("\u00a77" + "オフハンド(標準設定だと左手)に好きな物を"));
            tooltip.add(new StringTextComponent("\u00a77" + "持ってブロックを右クリック"));
            tooltip.add(new StringTextComponent("\u00a77" + "プレイヤーがクリスタルに触れると"));
            tooltip.add(new StringTextComponent("\u00a77" + "アイテムを取り出せる"));
            tooltip.add(new StringTextComponent(""));
            tooltip.add(new StringTextComponent("\u00a77" + "※作り過ぎ注意！重くなります。"));
        } else {
            tooltip.add(new TranslationTextComponent("nc.msg.item.iteminfo.shiftpushhowtouse"));
        }
    }
	
	
	/**
	 * Subclasses append their own lines to tooltip; func_77624_a ignores the returned list.
	 */
	@OnlyIn(Dist.CLIENT)
    public abstract List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn);

	
	
	
	
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity playerIn = context.func_195999_j();
		Hand handIn = context.func_221531_n();
		World world = context.func_195991_k();
		// Use from the off hand is rejected because the off hand holds the item to be stored.
		if (handIn != Hand.MAIN_HAND) {
			return ActionResultType.FAIL;
		}
		playerIn.func_184598_c(handIn);
		
		ItemStack item = playerIn.func_184586_b(Hand.OFF_HAND);
		if (!item.func_190926_b()) {
			Direction direction = context.func_196000_l();
			// The bottom face is refused because the crystal is placed above the placement spot.
			if (direction == Direction.DOWN) {
		         return ActionResultType.FAIL;
		      } else {
		         BlockItemUseContext blockitemusecontext = new BlockItemUseContext(context);
		         // This is the placement position next to the clicked face; the crystal's bounding
		         // box is tested at its horizontal centre.
		         BlockPos blockpos = blockitemusecontext.func_195995_a();
		         ItemStack itemstack = context.func_195996_i();
		         Vector3d vector3d = Vector3d.func_237492_c_(blockpos);
		         AxisAlignedBB axisalignedbb = InitEntity.COLLECTION_CRYSTAL.func_220334_j().func_242285_a(vector3d.func_82615_a(), vector3d.func_82617_b(), vector3d.func_82616_c());
		         // Placement goes ahead only if the box has no block collisions and contains no
		         // entities.
		         if (world.func_234865_b_((Entity)null, axisalignedbb, (entity) -> {
		             return true;
		          }) && world.func_72839_b((Entity)null, axisalignedbb).isEmpty()) {
		            // Only the server summons the crystal; the client still takes the same path to
		            // return a success result.
		            if (!world.field_72995_K) {
		            	this.summonCrystal(world, playerIn, blockpos.func_177984_a(), item);
		            }

		            // When the last point of durability is used, the rod breaks with the main-hand
		            // break effect.
		            itemstack.func_222118_a(1, playerIn, (entity) -> {
		               entity.func_213361_c(EquipmentSlotType.MAINHAND);
		             });
		            playerIn.func_184811_cZ().func_185145_a(this, 20);
		            // The off-hand stack is emptied only after summonCrystal, so the subclass
		            // receives it at full count.
		            item.func_190918_g(item.func_190916_E());
		            return ActionResultType.func_233537_a_(world.field_72995_K);
		         } else {
		            return ActionResultType.FAIL;
		         }
		      }
		} else if (world.field_72995_K) {
			// An empty off hand shows the message on the client only; the server fails without a
			// message.
			playerIn.func_145747_a(new StringTextComponent("\u00a73" + "この杖を使うには、オフハンドにアイテムを持ってください。"), Util.field_240973_b_);
            return ActionResultType.FAIL;
		}
		return ActionResultType.FAIL;
	}

	
	/**
	 * Called only on the server, with the position above the placement spot and the off-hand stack
	 * before it is emptied.
	 */
	public abstract void summonCrystal(World world, PlayerEntity player, BlockPos pos, ItemStack hasStack);

	
	
	
}
