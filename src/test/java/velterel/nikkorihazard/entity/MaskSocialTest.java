package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableSet;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.block.farm.BlockNikkoriAppleTree;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

// D8 mask-wearer social mechanics
class MaskSocialTest {
	final MobArea a = new MobArea(4000, 600);

	@AfterEach
	void clear() {
		a.clear();
	}

	// right-clicked by a wearer of the Perfect Nikkori Villager Mask, a Nikkori Villager talks to the
	// players around; to a bare face it says nothing
	@Test
	void d8VillagerTalksToMaskWearer() {
		MobArea.Victim bare = a.player(0, 2);
		EntityNikkoriVillager v = a.spawn(InitEntity.NIKKORI_VILLAGER, 2, 0);
		v.func_184230_a(bare, Hand.MAIN_HAND);
		assertTrue(bare.getMessages().isEmpty());
		MobArea.Victim masked = a.player(0, 0);
		masked.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.PERFECT_NIKKORIVILLAGER_MASK));
		v.func_184230_a(masked, Hand.MAIN_HAND);
		assertFalse(masked.getMessages().isEmpty());
		assertEquals(masked.getMessages().size(), bare.getMessages().size(), "everyone near hears it");
	}

	// a Soilman hands the apples it carries to a Nikkori Villager next to it
	@Test
	void d8SoilmanSharesFruit() {
		a.stone(-1, 64, -1, 3, 66, -1); // a pen 3 blocks long, so the two stay together
		a.stone(-1, 64, 1, 3, 66, 1);
		a.stone(-1, 64, 0, -1, 66, 0);
		a.stone(3, 64, 0, 3, 66, 0);
		EntityNikkoriSoilman s = a.spawn(InitEntity.NIKKORI_SOILMAN, 0, 0);
		s.getSoilmanInventory().func_70299_a(0, new ItemStack(NCustomItem.NIKKORIAPPLE, 3));
		a.spawn(InitEntity.NIKKORI_VILLAGER, 2, 0);
		AxisAlignedBB box = new AxisAlignedBB(a.x - 20, 60, a.z - 20, a.x + 20, 80, a.z + 20);
		for (int i = 0; i < 1000 && MobArea.W.func_217357_a(ItemEntity.class, box).isEmpty(); i++)
			a.tick(1);
		ItemEntity gift = MobArea.W.func_217357_a(ItemEntity.class, box).get(0);
		assertEquals(NCustomItem.NIKKORIAPPLE, gift.func_92059_d().func_77973_b());
		assertEquals(3, gift.func_92059_d().func_190916_E());
		assertTrue(s.getSoilmanInventory().func_191420_l());
	}

	// a Soilman reaps a grown apple tree on a planter and picks up the apples and seeds it drops
	@Test
	void d8SoilmanReapsGrownTree() {
		BlockPos planter = grownTreeOnPlanter(3);
		EntityNikkoriSoilman s = a.spawn(InitEntity.NIKKORI_SOILMAN, 0, 0);
		for (int i = 0; i < 1000 && !s.getSoilmanInventory().func_213902_a(ImmutableSet.of(NCustomItem.NIKKORIAPPLE)); i++)
			a.tick(1);
		assertTrue(MobArea.W.func_180495_p(planter.func_177984_a()).func_196958_f(), "reaped");
		assertTrue(s.getSoilmanInventory().func_213902_a(ImmutableSet.of(NCustomItem.NIKKORIAPPLE)), "apples picked up");
	}

	// a Soilman keeps walking to a grown tree farther off and reaps it as soon as it stands there
	@Test
	void d8SoilmanReapsOnArrival() {
		BlockPos planter = grownTreeOnPlanter(8);
		EntityNikkoriSoilman s = a.spawn(InitEntity.NIKKORI_SOILMAN, 0, 0);
		for (int i = 0; i < 200 && !planter.func_177984_a().func_218137_a(s.func_213303_ch(), 1.2D); i++)
			a.tick(1);
		a.tick(1);
		assertTrue(MobArea.W.func_180495_p(planter.func_177984_a()).func_196958_f(), "reaped");
	}

	private BlockPos grownTreeOnPlanter(int dx) {
		BlockPos planter = new BlockPos(a.x + dx, 63, a.z);
		MobArea.W.func_175656_a(planter, NCustomBlock.NIKKORIPLANTER.func_176223_P());
		BlockState tree = NCustomBlock.NIKKORIAPPLE_TREE.func_176223_P().func_206870_a(BlockNikkoriAppleTree.AGE, 7);
		MobArea.W.func_175656_a(planter.func_177981_b(2), tree.func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER));
		MobArea.W.func_175656_a(planter.func_177984_a(), tree);
		return planter;
	}
}
