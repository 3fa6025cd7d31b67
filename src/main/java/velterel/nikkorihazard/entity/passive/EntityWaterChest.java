/*
 * Defines a mini chest mob whose drops come from a weighted loot table and whose spawn check takes
 * a WaterMobEntity type. func_213354_a forwards to dropChestItem only when
 * NMobDropUtil.isPlayerAttack approves. dropChestItem draws one number from 0 to 99 to choose a
 * tier, then a second number to choose an entry within that tier. Each entry drops vanilla or mod
 * items, some passed through addToolDamaged and EnchantmentHelper. getCanSpawnHere combines a
 * position check, a random draw and two height limits.
 */
package velterel.nikkorihazard.entity.passive;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityWaterChest extends AbstractMiniChest implements INikkoriModMob{
	private static final DataParameter<Boolean> OPEN = EntityDataManager.func_187226_a(EntityWaterChest.class, DataSerializers.field_187198_h);
	
	public EntityWaterChest(EntityType<? extends EntityWaterChest> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// A false result drops nothing at all, so every loot path below depends on isPlayerAttack
		// passing.
		if(NMobDropUtil.isPlayerAttack(this, attackedRecently)) {
			dropChestItem(damageSourceIn, attackedRecently);
		}
	}
	
	private void dropChestItem(DamageSource damageSourceIn, boolean attackedRecently) {
		// nextInt(100) gives 0 to 99, and each tier is a range of that value: 0 alone is 1%, 1 to
		// 8 is 8%, 9 to 23 is 15%, 24 to 58 is 35% and 59 to 99 is 41%. These sum to 100, so the
		// last else-if always matches and each call picks exactly one tier.
		final int chance = this.field_70146_Z.nextInt(100);
		int itemchoose = 0;
		// stack stays null until a case creates one, and it is handed to func_199701_a_ only after
		// that case has assigned it.
		ItemStack stack = null;
		if(chance <= 0) {
			//1%
			itemchoose = this.field_70146_Z.nextInt(4);
			// Among the four values, case 0 takes a quarter of this 1% tier (0.25% overall), cases
			// 1 and 2 together take half (0.5%) and case 3 takes a quarter.
			switch(itemchoose) {
			case 0:
				this.func_199703_a(NCustomItem.BROKENSWORD);
				break;
			case 1:
			case 2:
				for(int i = 0; i < 2;i++) {
					// Runs twice, and each call draws its own level argument nextInt(20) + 26 in
					// the range 26 to 45, so the two books can differ.
					NMobDropUtil.dropEnchantBook(this, damageSourceIn, 100.0f, this.field_70146_Z.nextInt(20) + 26, attackedRecently, 99, NMobDropUtil.DropBookKindSets.WATER_CHEST_LEGEND);
				}
				break;
			case 3:
				stack = new ItemStack(Items.field_151122_aG);
				// Enchants at level 30 with the flag set to true, and the returned stack replaces
				// stack before it is dropped.
				stack = EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, 30, true);
				this.func_199701_a_(stack);
				break;
			}
		}else if(chance <= 8){
			//8%
			itemchoose = this.field_70146_Z.nextInt(11);
			// Eleven entries, each worth 8/11, about 0.73%, of all calls.
			switch(itemchoose) {
			case 0:
				// 30 + nextInt(11) gives 30 to 40 items.
				NMobDropUtil.dropItem(this, Items.field_151103_aS, 30 + this.field_70146_Z.nextInt(11));
				break;
			case 1:
				stack = new ItemStack(Items.field_151037_a);
				stack = addToolDamaged(stack);
				// The float cast still yields a whole number from 7 to 26, the same range as 7 +
				// nextInt(20) in int arithmetic.
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
				this.func_199701_a_(stack);
				break;
			case 2:
				stack = new ItemStack(Items.field_151019_K);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
				this.func_199701_a_(stack);
				break;
			case 3:
				NMobDropUtil.dropItem(this, Items.field_205157_eZ, 1 + this.field_70146_Z.nextInt(2));
				break;
			case 4:
				stack = new ItemStack(Items.field_203184_eO);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
				this.func_199701_a_(stack);
				break;
			case 5:
				this.func_199703_a(Items.field_151057_cb);
				break;
			case 6:
				this.func_199703_a(NCustomItem.N_MAGIC_ENCHANTBOOK);
				break;
			case 7:
				this.func_199703_a(NCustomItem.N_WEAPON_ENCHANTBOOK);
				break;
			case 8:
				// Drops the same item as case 4 but plain, without addToolDamaged or enchanting.
				this.func_199703_a(Items.field_203184_eO);
				break;
			case 9:
				this.func_199703_a(NCustomItem.CALAMARO_MASK);
				break;
			case 10:
				stack = new ItemStack(Items.field_222114_py);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
				this.func_199701_a_(stack);
				break;
			}
		}else if(chance <= 23){
			//15%
			itemchoose = this.field_70146_Z.nextInt(13);
			// Thirteen entries, each about 1.15% (15/13) of all calls. Cases 0 to 3 only run
			// addToolDamaged, while cases 4 to 7 also enchant at level 5 to 16 with the flag set
			// to true.
			switch(itemchoose) {
			case 0:
				stack = new ItemStack(Items.field_151029_X);
				stack = addToolDamaged(stack);
				this.func_199701_a_(stack);
				break;
			case 1:
				stack = new ItemStack(Items.field_151023_V);
				stack = addToolDamaged(stack);
				this.func_199701_a_(stack);
				break;
			case 2:
				stack = new ItemStack(Items.field_151020_U);
				stack = addToolDamaged(stack);
				this.func_199701_a_(stack);
				break;
			case 3:
				stack = new ItemStack(Items.field_151022_W);
				stack = addToolDamaged(stack);
				this.func_199701_a_(stack);
				break;
			case 4:
				stack = new ItemStack(Items.field_151021_T);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
				this.func_199701_a_(stack);
				break;
			case 5:
				stack = new ItemStack(Items.field_151027_R);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
				this.func_199701_a_(stack);
				break;
			case 6:
				stack = new ItemStack(Items.field_151024_Q);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
				this.func_199701_a_(stack);
				break;
			case 7:
				stack = new ItemStack(Items.field_151026_S);
				stack = addToolDamaged(stack);
				EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
				this.func_199701_a_(stack);
				break;
			case 8:
				this.func_199703_a(NCustomItem.OBSIDIANSWORD);
				break;
			case 9:
			// Three of the thirteen values share this drop, so BOROIHUDE comes out on about 3.46%
			// of all calls, three times any other single entry in this tier.
			case 10:
			case 11:
				this.func_199703_a(NCustomItem.BOROIHUDE);
				break;
			case 12:
				// 1 + nextInt(2) yields 1 or 2.
				NMobDropUtil.dropItem(this, NCustomItem.SUPER_SHIJIMI, 1 + this.field_70146_Z.nextInt(2));
				break;
			}
		}else if(chance <= 58){
			//35%
			itemchoose = this.field_70146_Z.nextInt(4);
			// Each of the four drops is a quarter of 35%, which is 8.75% overall. The counts are 1
			// to 2, 1 to 2, 2 to 4 and 2 to 6.
			switch(itemchoose) {
			case 0:
				NMobDropUtil.dropItem(this, Items.field_151042_j, 1 + this.field_70146_Z.nextInt(2));
				break;
			case 1:
				NMobDropUtil.dropItem(this, Items.field_151043_k, 1 + this.field_70146_Z.nextInt(2));
				break;
			case 2:
				NMobDropUtil.dropItem(this, Items.field_151032_g, 2 + this.field_70146_Z.nextInt(3));
				break;
			case 3:
				NMobDropUtil.dropItem(this, Items.field_151016_H, 2 + this.field_70146_Z.nextInt(5));
				break;
			}
		}else if(chance <= 99){
			//41%
			itemchoose = this.field_70146_Z.nextInt(4);
			// Each entry is a quarter of 41%, about 10.25% of all calls. The counts are 2 to 5, 2
			// to 3, 1 to 4 and 2 to 5.
			switch(itemchoose) {
			case 0:
				NMobDropUtil.dropItem(this, Items.field_196086_aW, 2 + this.field_70146_Z.nextInt(4));
				break;
			case 1:
				NMobDropUtil.dropItem(this, Items.field_151044_h, 2 + this.field_70146_Z.nextInt(2));
				break;
			case 2:
				NMobDropUtil.dropItem(this, Items.field_151078_bh, 1 + this.field_70146_Z.nextInt(4));
				break;
			case 3:
				NMobDropUtil.dropItem(this, Items.field_151074_bl, 2 + this.field_70146_Z.nextInt(4));
				break;
			}
		}
	}

	//バニラMobのようにスポーンさせる条件
	public static boolean getCanSpawnHere(EntityType<? extends WaterMobEntity> type, IServerWorld worldIn, SpawnReason reason,BlockPos pos, Random randomIn) {
		// Checks run left to right: worldIn.func_175710_j(pos) first, then a one-in-five
		// nextInt(5) draw. pos.func_177956_o() must then be below 51 (50 passes, 51 fails) and
		// also below worldIn.func_181545_F(). The random number is drawn only when the first check
		// passes.
		return (worldIn.func_175710_j(pos) && randomIn.nextInt(5) == 0 && pos.func_177956_o() < 51)&&pos.func_177956_o() < worldIn.func_181545_F();
	}
}
