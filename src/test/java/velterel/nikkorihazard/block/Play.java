package velterel.nikkorihazard.block;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Group B/C test helper: the shared player, reset and moved, and its right-clicks. */
public final class Play {
	public static final Launcher L = Launcher.start();
	public static final ServerPlayerEntity P = L.player;

	private Play() {
	}

	/** Closes any screen, empties the inventory, drops effects and creative mode, revives, stands the player still at (x, y, z). */
	public static ServerPlayerEntity reset(double x, double y, double z) {
		P.func_71053_j();
		P.func_184602_cy();
		P.field_71071_by.field_70462_a.clear();
		P.field_71071_by.field_184439_c.clear();
		P.field_71071_by.field_70461_c = 0;
		P.field_71075_bZ.field_75098_d = false;
		P.field_70729_aU = false; // others' ticks may have let it fall out of the world
		P.field_70725_aQ = 0;
		P.field_70128_L = false;
		if (!L.world.getEntities().contains(P))
			L.world.func_217376_c(P);
		ForgeRegistries.POTIONS.getValues().forEach(P::func_195063_d);
		P.func_70066_B();
		P.func_70606_j(P.func_110138_aP());
		P.field_70143_R = 0;
		P.func_226284_e_(false);
		P.func_213293_j(0, 0, 0);
		P.func_70012_b(x, y, z, 0, 0);
		return P;
	}

	/** Right-click in the air with the stack in the main hand, as the server runs it. */
	public static ActionResultType use(ItemStack held) {
		P.func_184611_a(Hand.MAIN_HAND, held);
		return P.field_71134_c.func_187250_a(P, L.world, held, Hand.MAIN_HAND);
	}

	/** A zombie (20 health) standing at (x, y, z). */
	public static ZombieEntity zombie(double x, double y, double z) {
		ZombieEntity m = new ZombieEntity(EntityType.field_200727_aF, L.world);
		m.func_70012_b(x, y, z, 0, 0);
		L.world.func_217376_c(m);
		return m;
	}

	/** The client's screen for the open container, as ClientProxy registered it, drawn once. */
	public static ContainerScreen<?> screen(Container c) {
		ContainerScreen<?> s = ScreenManager.createScreen(c.getType(), c, P.field_71071_by, new StringTextComponent("t"));
		s.func_231158_b_(net.minecraft.client.Minecraft.func_71410_x(), 320, 240);
		s.func_230430_a_(new MatrixStack(), 0, 0, 0);
		if (!s.getClass().getSimpleName().startsWith("Gui")) throw new AssertionError(s.getClass());
		return s;
	}

	/** Right-click on the top face of the block at pos with the held item, as the server runs it. */
	public static ActionResultType rightClick(BlockPos pos, ItemStack held) {
		P.func_184611_a(Hand.MAIN_HAND, held);
		return P.field_71134_c.func_219441_a(P, L.world, held, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false));
	}
}
