// Plain stand-in for the host's class net.minecraft.world.World, written from this mod's calls.
// It keeps entities, block states (air where unset), tile entities, time, difficulty, game rules
// and a Random in memory, and ticks its entities and tickable tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.Direction;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public class World implements IWorld {
    public static final RegistryKey<World> OVERWORLD = RegistryKey.func_240903_a_(RegistryKey.createRoot(new ResourceLocation("dimension")), new ResourceLocation("minecraft", "overworld"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** The players that see each entity (see track()). */
    private final Map<Entity, Set<ServerPlayerEntity>> seenBy = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final WorldInfo worldInfo = new WorldInfo(this);
    /** Fluids do not flow here: their scheduled ticks are accepted and dropped. */
    private final ITickList<Fluid> fluidTicks = (pos, fluid, delay) -> {
    };
    private final Set<Long> randomTicking = new HashSet<>();
    private final RegistryKey<World> dimension;
    private Difficulty difficulty = Difficulty.NORMAL;
    private Biome biome = new Biome.Builder().func_242455_a();
    public long gameTime;
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public World(boolean isRemote, RegistryKey<World> dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    // ---- time, difficulty, rules ----

    /**
     * Advances the time by one tick, gives blocks that take random ticks a chance of one (as a
     * 16-block cube gets three a tick), then ticks every entity and tickable tile entity.
     */
    public void tick() {
        gameTime++;
        dayTime++;
        if (this instanceof ServerWorld) {
            for (Long at : new ArrayList<>(randomTicking)) {
                if (field_73012_v.nextInt(4096) < 3) {
                    BlockPos pos = new BlockPos((int) (at >> 38), (int) ((at << 52) >> 52), (int) ((at << 26) >> 38));
                    BlockState state = func_180495_p(pos);
                    state.func_177230_c().func_225542_b_(state, (ServerWorld) this, pos, field_73012_v);
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        if (this instanceof ServerWorld) {
            track();
        }
        entities.removeIf(entity -> entity.field_70128_L);
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickableTileEntity && !te.isRemoved() && te.func_145831_w() == this) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
        tileEntities.values().removeIf(TileEntity::isRemoved);
    }

    /**
     * Each entity is seen by the players within its type's tracking range (in chunks) along x and z:
     * one that comes within it starts seeing the entity, one that leaves it (or the world) stops, and
     * all stop when the entity is removed.
     */
    private void track() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayerEntity && !entity.field_70128_L) {
                players.add((ServerPlayerEntity) entity);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            Set<ServerPlayerEntity> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            double range = entity.func_200600_R().func_233602_m_() * 16;
            Set<ServerPlayerEntity> candidates = new LinkedHashSet<>(players);
            candidates.addAll(seen);
            for (ServerPlayerEntity player : candidates) {
                boolean within = player != entity && !entity.field_70128_L && players.contains(player)
                        && Math.abs(player.func_226277_ct_() - entity.func_226277_ct_()) <= range
                        && Math.abs(player.func_226281_cx_() - entity.func_226281_cx_()) <= range;
                if (within && seen.add(player)) {
                    entity.func_184178_b(player);
                } else if (!within && seen.remove(player)) {
                    entity.func_184203_c(player);
                }
            }
        }
        seenBy.keySet().removeIf(entity -> entity.field_70128_L);
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // The game also weighs the chunk's inhabited time and the moon phase; here pos is ignored
        // and only difficulty and dayTime count.
        return new DifficultyInstance(difficulty, dayTime);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public Random func_201674_k() {
        return field_73012_v;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public boolean func_72935_r() {
        // The game judges day by how far the sky light is lowered, which rain and thunder also
        // change; here it is just the first half of each 24000-tick day.
        return dayTime % 24000L < 12000L;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public boolean func_72911_I() {
        return thundering;
    }

    public void func_225605_c_(int flashTicks) {
    }

    public Biome func_226691_t_(BlockPos pos) {
        // Every position gets this one biome, unlike the game, where the biome varies by position.
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    public Chunk func_175726_f(BlockPos pos) {
        // A new Chunk is built on each call, so two calls never give the same object, while the
        // game hands back the loaded chunk.
        return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    // ---- blocks ----

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    private static long key(BlockPos pos) {
        return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_175667_e(BlockPos pos) {
        // Every position inside the build height counts as loaded here; the game also needs its
        // chunk to be loaded.
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    public boolean func_195588_v(BlockPos pos) {
        return func_175667_e(pos);
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(key(pos));
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Sets a block state. The old block hears of its replacement (which drops its tile entity when
     * the block changes; flag 64 tells it that the block is moving), a block that holds a tile
     * entity gets a new one, and unless flag 16 is given the six neighbours update their own state
     * against the new one.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (!func_175667_e(pos)) {
            return false;
        }
        BlockPos at = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        BlockState old = func_180495_p(at);
        if (old == state) {
            return false;
        }
        if (state.func_196958_f()) {
            blocks.remove(key(at));
        } else {
            blocks.put(key(at), state);
        }
        if (state.func_177230_c().ticksRandomly(state)) {
            randomTicking.add(key(at));
        } else {
            randomTicking.remove(key(at));
        }
        old.func_177230_c().func_196243_a(old, this, at, state, (flags & 64) != 0);
        Block block = state.func_177230_c();
        if (block != old.func_177230_c() && block instanceof ContainerBlock) {
            TileEntity te = ((ContainerBlock) block).func_196283_a_(this);
            if (te != null) {
                setTileEntity(at, te);
            }
        }
        // The game also runs the new block's placement hook and, for flag 1, each neighbour's
        // neighbour-changed hook; this stub does neither.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos next = at.func_177972_a(direction);
                BlockState neighbour = func_180495_p(next);
                if (!neighbour.func_196958_f()) {
                    BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, next, at);
                    if (updated != neighbour) {
                        func_180501_a(next, updated, flags);
                    }
                }
            }
        }
        return true;
    }

    /** The position just above the highest block of the column that counts for the heightmap (leaves do not for the NO_LEAVES one). */
    public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            BlockState state = blocks.get(key(pos.func_177958_n(), y, pos.func_177952_p()));
            // The game's motion-blocking heightmaps also count blocks that hold a fluid; here only
            // blocks that block movement count.
            if (state != null && state.blocksMovement()
                    && !(type == Heightmap.Type.MOTION_BLOCKING_NO_LEAVES && state.func_177230_c() instanceof LeavesBlock)) {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return func_225521_a_(pos, dropBlock, null);
    }

    /** Removes the block, dropping its items first when asked. */
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        if (dropBlock) {
            Block.spawnDrops(state, this, pos, func_175625_s(pos), entity, ItemStack.field_190927_a);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * A player breaking the block at pos, as the game does it: the block hears of the harvest, is
     * removed, and unless the player is in creative mode drops its items, broken with the held
     * item, and its experience.
     */
    public boolean harvestBlock(BlockPos pos, PlayerEntity player) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        TileEntity te = func_175625_s(pos);
        state.func_177230_c().func_176208_a(this, pos, state, player);
        boolean removed = func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        if (removed && !player.func_184812_l_() && !field_72995_K) {
            Block.spawnDrops(state, this, pos, te, player, player.func_184614_ca().func_77946_l());
            int xp = state.func_177230_c().getExpDrop(state, this, pos, 0, 0);
            if (xp > 0) {
                func_217376_c(new ExperienceOrbEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, xp));
            }
        }
        return removed;
    }

    /**
     * Dropped here; the game tells each of the six neighbours that this block changed.
     */
    public void func_175666_e(BlockPos pos, Block block) {
    }

    public boolean func_175640_z(BlockPos pos) {
        // Redstone power is never seen here, while the game checks the power each side receives.
        return false;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tileEntities.get(key(pos));
        return te == null || te.isRemoved() ? null : te;
    }

    public void setTileEntity(BlockPos pos, TileEntity te) {
        BlockPos at = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        TileEntity old = tileEntities.put(key(at), te);
        if (old != null && old != te) {
            old.func_145843_s();
        }
        te.setWorldAndPos(this, at);
    }

    public void removeTileEntity(BlockPos pos) {
        TileEntity te = tileEntities.remove(key(pos));
        if (te != null) {
            te.func_145843_s();
        }
    }

    /** True when no block above pos stops the sky. */
    public boolean func_175710_j(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) {
            BlockState state = blocks.get(key(pos.func_177958_n(), y, pos.func_177952_p()));
            if (state != null && state.func_185904_a().func_76230_c()) {
                return false;
            }
        }
        return true;
    }

    public boolean func_226660_f_(BlockPos pos) {
        return func_175710_j(pos);
    }

    /** Sky light is 15 under open sky and 0 elsewhere; block light is what the block at pos gives off. */
    public int func_226658_a_(LightType type, BlockPos pos) {
        // Light does not spread in this stub; in the game both kinds travel outward and fade block
        // by block.
        if (type == LightType.SKY) {
            return func_175710_j(pos) ? 15 : 0;
        }
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().lightLevel(state);
    }

    /** The sky light, darkened by 11 at night (to 4 under open sky) and by the amount, or the block light, whichever is more. */
    @Override
    public int func_226659_b_(BlockPos pos, int amount) {
        // The game lowers sky light by an amount that also shifts with dawn, dusk, rain and
        // thunder; here it is a fixed 11 at night.
        int sky = func_226658_a_(LightType.SKY, pos) - (func_72935_r() ? 0 : 11);
        return Math.max(sky - amount, func_226658_a_(LightType.BLOCK, pos));
    }

    /** Every block position whose cube meets the box. */
    private List<BlockPos> positionsIn(AxisAlignedBB box) {
        List<BlockPos> list = new ArrayList<>();
        int x0 = (int) Math.floor(box.field_72340_a), x1 = (int) Math.ceil(box.field_72336_d);
        int y0 = Math.max(0, (int) Math.floor(box.field_72338_b)), y1 = Math.min(256, (int) Math.ceil(box.field_72337_e));
        int z0 = (int) Math.floor(box.field_72339_c), z1 = (int) Math.ceil(box.field_72334_f);
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    if (blocks.containsKey(key(x, y, z))) {
                        list.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return list;
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        for (BlockPos pos : positionsIn(box)) {
            BlockState state = func_180495_p(pos);
            if (state.func_185904_a().isLiquid() || !state.func_204520_s().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** True when no block in the box blocks movement. */
    public boolean func_226664_a_(AxisAlignedBB box) {
        for (BlockPos pos : positionsIn(box)) {
            if (func_180495_p(pos).blocksMovement()) {
                return false;
            }
        }
        return true;
    }

    public boolean func_226665_a__(@Nullable Entity entity, AxisAlignedBB box) {
        // The entity and filter are ignored and whole cubes stand in for block collision shapes;
        // the game also counts entities that have a collision box.
        return func_226664_a_(box);
    }

    public boolean func_234865_b_(@Nullable Entity entity, AxisAlignedBB box, Predicate<Entity> filter) {
        return func_226664_a_(box);
    }

    public boolean func_226669_j_(Entity entity) {
        return func_226664_a_(entity.func_174813_aQ());
    }

    public boolean func_226668_i_(Entity entity) {
        for (Entity other : entities) {
            // Any overlapping entity counts here; the game counts only those that prevent
            // spawning.
            if (other != entity && !other.field_70128_L && other.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
                return false;
            }
        }
        return true;
    }

    /** Steps along the ray and stops at the first block that blocks movement. */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.getStart();
        Vector3d end = context.getEnd();
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // The context's block and fluid modes are ignored; the game traces exact shapes and
        // returns where the ray meets a face, while here the hit is the first sample (8 per block)
        // inside a movement-blocking block.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8));
        for (int i = 0; i <= steps; i++) {
            double f = (double) i / steps;
            Vector3d at = start.func_72441_c(dx * f, dy * f, dz * f);
            BlockPos pos = new BlockPos(at);
            if (func_180495_p(pos).blocksMovement()) {
                return new BlockRayTraceResult(at, facing(-dx, -dy, -dz), pos, false);
            }
        }
        return BlockRayTraceResult.createMiss(end, facing(dx, dy, dz), new BlockPos(end));
    }

    /** The direction closest to the vector. */
    private static Direction facing(double x, double y, double z) {
        Direction best = Direction.UP;
        double bestDot = -Double.MAX_VALUE;
        for (Direction d : Direction.values()) {
            double dot = d.func_82601_c() * x + d.func_96559_d() * y + d.func_82599_e() * z;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    // ---- entities ----

    /** Adds the entity unless a listener cancels its EntityJoinWorldEvent. */
    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || entities.contains(entity)) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        // The game's form of this query leaves out spectators; none are left out here.
        return func_175647_a(type, box, null);
    }

    public <T extends Entity> List<T> func_225317_b(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.field_70128_L && type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                T t = type.cast(entity);
                if (filter == null || filter.test(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        // The game's form of this query leaves out spectators; none are left out here.
        return func_175674_a(except, box, null);
    }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> list = func_175647_a(Entity.class, box, filter);
        list.remove(except);
        return list;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    @Nullable
    public Entity getEntityByUuid(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.func_110124_au().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    public List<PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity && !entity.field_70128_L) {
                players.add((PlayerEntity) entity);
            }
        }
        return players;
    }

    /** The nearest player within distance (any distance when it is negative). */
    @Nullable
    public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativeToo) {
        PlayerEntity best = null;
        double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (PlayerEntity player : func_217369_A()) {
            if (!creativeToo && (player.func_184812_l_() || player.func_175149_v())) {
                continue;
            }
            double sq = distanceSq(player, x, y, z);
            if (sq < bestSq) {
                bestSq = sq;
                best = player;
            }
        }
        return best;
    }

    @Nullable
    public PlayerEntity func_217362_a(Entity entity, double distance) {
        return func_217366_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance, true);
    }

    public boolean func_217358_a(double x, double y, double z, double distance) {
        for (PlayerEntity player : func_217369_A()) {
            if (!player.func_175149_v() && distanceSq(player, x, y, z) < distance * distance) {
                return true;
            }
        }
        return false;
    }

    static double distanceSq(Entity entity, double x, double y, double z) {
        double dx = entity.func_226277_ct_() - x, dy = entity.func_226278_cu_() - y, dz = entity.func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** A server has no client to send the status byte to; a client world hands it to the entity. */
    public void func_72960_a(Entity entity, byte state) {
        if (field_72995_K) {
            entity.func_70103_a(state);
        }
    }

    // ---- explosions ----

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        return func_217398_a(exploder, x, y, z, size, false, mode);
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        return func_230546_a_(exploder, null, null, x, y, z, size, causesFire, mode);
    }

    /** Explodes: posts ExplosionEvent.Detonate, then hurts the entities and removes the blocks that are left in its lists. */
    public Explosion func_230546_a_(@Nullable Entity exploder, @Nullable DamageSource source, @Nullable ExplosionContext context,
                                    double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        // The game first posts ExplosionEvent.Start, which can cancel the explosion; here no Start
        // event is posted and the context is ignored.
        Explosion explosion = new Explosion(this, exploder, source, x, y, z, size, causesFire, mode);
        explosion.collect();
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion, explosion.getAffectedEntities()));
        explosion.apply();
        return explosion;
    }

    // ---- sounds and events: accepted and dropped; particles: kept for a test to read ----

    /** A particle added to this world: its type and place. */
    public static final class Particle {
        public final IParticleData type;
        public final double x, y, z;

        Particle(IParticleData type, double x, double y, double z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** The particles added to this world (the client world is this world too); the game would draw them. */
    public final List<Particle> particles = new ArrayList<>();

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, x, y, z));
    }

    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
    }

    public void func_175641_c(BlockPos pos, Block block, int eventId, int eventParam) {
    }
}
