package velterel.nikkorihazard.block;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.tileentity.TileEntityNikkoriSuitcase;

class PortableBoxTest {
	static final net.minecraft.world.server.ServerWorld W = Play.L.world; // starts the mod first
	static final BlockPos GROUND = new BlockPos(2000, 63, 10), POS = GROUND.func_177984_a();

	/** The player places the box (held as its item) on the ground and right-clicks it. */
	static Container placeAndOpen(ItemStack boxItem) {
		Play.reset(2000.5, 64, 12.5);
		W.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
		Play.rightClick(GROUND, boxItem);
		Play.rightClick(POS, ItemStack.field_190927_a);
		return P.field_71070_bA;
	}

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		W.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
		W.func_175656_a(GROUND, Blocks.field_150350_a.func_176223_P());
		for (ItemEntity e : W.func_217357_a(ItemEntity.class, new AxisAlignedBB(POS).func_186662_g(3)))
			e.func_70106_y();
	}

	@Test // B3 lunch box 10, cooler box 27, suitcase 54: place, open, shift-click in and out, refuse another box
	void b3BoxesStoreTakeAndRefuseBoxes() {
		Block[] boxes = {NCustomBlock.NIKKORI_LUNCH_BOX, NCustomBlock.NICOBALT_COOLER_BOX, NCustomBlock.NIKKORI_SUITCASE};
		int[] sizes = {10, 27, 54};
		for (int b = 0; b < 3; b++) {
			Container c = placeAndOpen(new ItemStack(boxes[b]));
			assertSame(boxes[b], W.func_180495_p(POS).func_177230_c());
			TileEntity te = W.func_175625_s(POS);
			int n = sizes[b];
			assertEquals(n + 36, c.field_75151_b.size());
			Play.screen(c);
			P.field_71071_by.func_70299_a(0, new ItemStack(NCustomItem.NIKKORIAPPLE, 20));
			c.func_82846_b(P, n + 27); // shift-click hotbar slot 0 into the box
			assertEquals(20, ((ISidedInventory) te).func_70301_a(0).func_190916_E());
			assertTrue(P.field_71071_by.func_70301_a(0).func_190926_b());

			ItemStack other = new ItemStack(boxes[(b + 1) % 3]);
			P.field_71071_by.func_70299_a(1, other);
			c.func_82846_b(P, n + 28);
			assertEquals(boxes[(b + 1) % 3].func_199767_j(), P.field_71071_by.func_70301_a(1).func_77973_b(), "box stays out");
			assertFalse(c.func_75139_a(1).func_75214_a(other));
			assertFalse(((ISidedInventory) te).func_180462_a(1, other, Direction.UP), "hopper refused");

			c.func_82846_b(P, 0); // take it back
			assertTrue(((ISidedInventory) te).func_70301_a(0).func_190926_b());
			assertEquals(20, P.field_71071_by.func_70301_a(8).func_190916_E());
			P.func_71053_j();
			W.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
		}
		W.func_175656_a(POS, Blocks.field_150355_j.func_176223_P()); // placed into water, the cooler box holds it
		Play.rightClick(GROUND, new ItemStack(NCustomBlock.NICOBALT_COOLER_BOX));
		assertTrue(W.func_180495_p(POS).func_177229_b(BlockNicobaltCoolerBox.WATERLOGGED));
	}

	@Test // B3 suitcase: a creative player breaking a filled, named suitcase gets it as an item with contents and name
	void b3SuitcaseCreativeBreakKeepsContents() {
		ItemStack suitcase = new ItemStack(NCustomBlock.NIKKORI_SUITCASE);
		suitcase.func_200302_a(new StringTextComponent("Trip"));
		Container c = placeAndOpen(suitcase);
		P.field_71071_by.func_70299_a(0, new ItemStack(NCustomItem.NIKKORIORANGE, 5));
		c.func_82846_b(P, 54 + 27);
		P.func_71053_j();
		P.field_71075_bZ.field_75098_d = true;
		W.harvestBlock(POS, P);
		assertTrue(W.func_180495_p(POS).func_196958_f());
		List<ItemEntity> drops = W.func_217357_a(ItemEntity.class, new AxisAlignedBB(POS).func_186662_g(1));
		assertEquals(1, drops.size());
		ItemStack drop = drops.get(0).func_92059_d();
		assertEquals("Trip", drop.func_200301_q().getString());
		assertNotNull(drop.func_179543_a("BlockEntityTag"));

		placeAndOpen(drop); // placing it again brings the contents back
		TileEntityNikkoriSuitcase te = (TileEntityNikkoriSuitcase) W.func_175625_s(POS);
		assertEquals(5, te.func_70301_a(0).func_190916_E());
		assertEquals(NCustomItem.NIKKORIORANGE, te.func_70301_a(0).func_77973_b());
		assertEquals("Trip", te.func_200201_e().getString());
	}

	@Test // B3 boxes: a survival player breaking a filled, named box picks up one box that, placed again, holds the same items and name
	void b3BoxSurvivalBreakKeepsContents() {
		Block[] boxes = {NCustomBlock.NIKKORI_LUNCH_BOX, NCustomBlock.NICOBALT_COOLER_BOX, NCustomBlock.NIKKORI_SUITCASE};
		for (Block box : boxes) {
			ItemStack named = new ItemStack(box);
			named.func_200302_a(new StringTextComponent("Lunch"));
			Container c = placeAndOpen(named);
			int n = c.field_75151_b.size() - 36;
			P.field_71071_by.func_70299_a(0, new ItemStack(NCustomItem.NIKKORIAPPLE, 7));
			P.field_71071_by.func_70299_a(1, new ItemStack(NCustomItem.NIKKORIORANGE, 3));
			c.func_82846_b(P, n + 27);
			c.func_82846_b(P, n + 28);
			P.func_71053_j();
			W.harvestBlock(POS, P);
			assertTrue(W.func_180495_p(POS).func_196958_f());
			assertEquals(1, W.func_217357_a(ItemEntity.class, new AxisAlignedBB(POS).func_186662_g(1)).size());
			P.func_70012_b(POS.func_177958_n() + 0.5, 64, POS.func_177952_p() + 0.5, 0, 0); // on the ground where the box stood
			Play.L.tick(12); // the player picks the box up once its pickup delay is over
			ItemStack got = P.field_71071_by.func_70301_a(0);
			assertEquals(box.func_199767_j(), got.func_77973_b());

			placeAndOpen(got);
			LockableLootTileEntity te = (LockableLootTileEntity) W.func_175625_s(POS);
			assertEquals(7, te.func_70301_a(0).func_190916_E());
			assertEquals(NCustomItem.NIKKORIAPPLE, te.func_70301_a(0).func_77973_b());
			assertEquals(NCustomItem.NIKKORIORANGE, te.func_70301_a(1).func_77973_b());
			assertEquals("Lunch", te.func_200201_e().getString(), box.toString());
			P.func_71053_j();
			W.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
		}
	}
}
