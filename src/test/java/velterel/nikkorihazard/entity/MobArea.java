package velterel.nikkorihazard.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

/** Group D test helper: a stone floor at y 63 in an area of its own (x 4000+), mobs and players put on it, then cleared. */
public final class MobArea {
	public static final Launcher L = Launcher.start();
	public static final ServerWorld W = L.world;
	public final int x, z;
	private final long dayTime = W.dayTime;
	/** Seeds for the Random of each mob and player put here, so that a test's run goes the same way every time. */
	private long seed;

	/**
	 * A 41x41 stone floor centred on (x, 63, z), air above, and a watcher: a player in creative mode,
	 * 16 blocks up on a stone block off a corner, near enough that mobs about the centre do not
	 * despawn, and no target for them.
	 */
	public MobArea(int x, int z) {
		this.x = x;
		this.z = z;
		seed = 31L * x + z;
		W.field_73012_v.setSeed(seed);
		stone(-20, 63, -20, 20, 63, 20);
		stone(-18, 79, -18, -18, 79, -18);
		ServerPlayerEntity watcher = new ServerPlayerEntity(W, "Watcher");
		watcher.field_71075_bZ.field_75098_d = true;
		watcher.func_70012_b(x - 17.5, 80, z - 17.5, 0, 0);
		W.func_217376_c(watcher);
	}

	/** Stone from (dx0, y0, dz0) to (dx1, y1, dz1), both corners included. */
	public void stone(int dx0, int y0, int dz0, int dx1, int y1, int dz1) {
		for (BlockPos pos : BlockPos.func_191531_b(x + dx0, y0, z + dz0, x + dx1, y1, z + dz1))
			W.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
	}

	/** A player of its own in a stone nook open to the east (+x), so knock-back cannot push it off the floor. */
	public Victim playerInNook() {
		stone(-1, 64, -1, 0, 66, -1);
		stone(-1, 64, 1, 0, 66, 1);
		stone(-1, 64, 0, -1, 66, 0);
		return player(0, 0);
	}

	/** Adds a new entity of the type standing on the floor at offset (dx, dz). */
	public <T extends Entity> T spawn(EntityType<T> type, double dx, double dz) {
		T e = type.func_200721_a(W);
		e.func_70012_b(x + 0.5 + dx, 64, z + 0.5 + dz, 0, 0);
		if (e instanceof LivingEntity)
			((LivingEntity) e).func_70681_au().setSeed(++seed);
		W.func_217376_c(e);
		return e;
	}

	/** A player of its own that notes the damage sources that hit it. */
	public static class Victim extends ServerPlayerEntity {
		public final List<DamageSource> hits = new ArrayList<>();

		Victim() {
			super(W, "TestD");
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			hits.add(source);
			return super.func_70097_a(source, amount);
		}

		/** Whether a hit came straight from an entity of the class (a projectile or a mob). */
		public boolean hitBy(Class<?> direct) {
			return hits.stream().anyMatch(s -> direct.isInstance(s.func_76364_f()));
		}
	}

	/** A player of its own standing at offset (dx, dz), so the launcher's player is left alone. */
	public Victim player(double dx, double dz) {
		Victim p = new Victim();
		p.func_70012_b(x + 0.5 + dx, 64, z + 0.5 + dz, 0, 0);
		p.func_70681_au().setSeed(++seed);
		W.func_217376_c(p);
		return p;
	}

	public void tick(int n) {
		L.tick(n);
	}

	/** Removes every entity within 60 blocks and puts every block from y 50 to 90 back to air; the time of day is put back. */
	public void clear() {
		for (Entity e : W.func_72839_b(null, new AxisAlignedBB(x - 60, -4096, z - 60, x + 60, 4096, z + 60)))
			e.func_70106_y();
		for (int i = -30; i <= 30; i++)
			for (int k = -30; k <= 30; k++)
				for (int y = 50; y <= 90; y++)
					W.func_175656_a(new BlockPos(x + i, y, z + k), Blocks.field_150350_a.func_176223_P());
		W.dayTime = dayTime;
		L.tick(1);
	}
}
