package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;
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
}
