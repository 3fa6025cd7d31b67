// Plain stand-in for the host's class net.minecraft.world.Explosion, written from this mod's calls.
// It gathers the blocks and entities in its radius; after ExplosionEvent.Detonate it hurts the
// entities that are left and removes the blocks that are left.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final Mode mode;
    @Nullable
    private final DamageSource source;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();
    private final List<Entity> affectedEntities = new ArrayList<>();

    /**
     * causesFire is ignored in this stub, while the game's explosion sets fire to nearby blocks
     * when it is true.
     */
    public Explosion(World world, @Nullable Entity exploder, @Nullable DamageSource source, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.world = world;
        this.source = source;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.mode = mode;
    }

    /** Share of the entity's box that sees the centre without a solid block in between (0 to 1). */
    public static float func_222259_a(Vector3d centre, Entity entity) {
        AxisAlignedBB box = entity.func_174813_aQ();
        int seen = 0, total = 0;
        for (int i = 0; i <= 2; i++) {
            for (int j = 0; j <= 2; j++) {
                for (int k = 0; k <= 2; k++) {
                    double px = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * i / 2.0;
                    double py = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * j / 2.0;
                    double pz = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * k / 2.0;
                    total++;
                    if (clear(entity.field_70170_p, centre, px, py, pz)) {
                        seen++;
                    }
                }
            }
        }
        return (float) seen / total;
    }

    private static boolean clear(World world, Vector3d from, double tx, double ty, double tz) {
        double dx = tx - from.field_72450_a, dy = ty - from.field_72448_b, dz = tz - from.field_72449_c;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        for (int s = 1; s < steps; s++) {
            double f = (double) s / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + dx * f, from.field_72448_b + dy * f, from.field_72449_c + dz * f);
            if (world.func_180495_p(pos).blocksMovement()) {
                return false;
            }
        }
        return true;
    }

    /** The blocks (unless the mode is NONE) and entities within the radius. */
    void collect() {
        // The game picks blocks by casting rays whose strength wears down with each block's
        // resistance; this stub takes every non-air block in the sphere whose resistance is under
        // size * 5.
        int r = (int) Math.ceil(size);
        if (mode != Mode.NONE) {
            BlockPos centre = new BlockPos(x, y, z);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dy * dy + dz * dz > size * size) {
                            continue;
                        }
                        BlockPos pos = centre.func_177982_a(dx, dy, dz);
                        BlockState state = world.func_180495_p(pos);
                        if (!state.func_196958_f() && state.func_177230_c().getExplosionResistance() < size * 5.0F) {
                            affectedBlocks.add(pos);
                        }
                    }
                }
            }
        }
        double reach = size * 2.0;
        AxisAlignedBB box = new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity entity : world.func_72839_b(exploder, box)) {
            if (Math.sqrt(World.distanceSq(entity, x, y, z)) <= reach) {
                affectedEntities.add(entity);
            }
        }
    }

    /** Hurts and pushes the listed entities, then removes the listed blocks (calling each block's func_180652_a). */
    void apply() {
        Vector3d centre = new Vector3d(x, y, z);
        double reach = size * 2.0;
        DamageSource source = this.source != null ? this.source : (exploder != null ? new EntityDamageSource("explosion.player", exploder) : new DamageSource("explosion")).setExplosion();
        for (Entity entity : affectedEntities) {
            double distance = Math.sqrt(World.distanceSq(entity, x, y, z));
            double impact = (1.0 - distance / reach) * func_222259_a(centre, entity);
            if (impact <= 0) {
                continue;
            }
            // Damage here is impact * size * 4 + 1, not the game's formula, so the amounts will
            // differ from the game's.
            entity.func_70097_a(source, (float) (impact * size * 4.0 + 1.0));
            if (distance > 0) {
                double push = impact / distance;
                entity.func_213317_d(entity.func_213322_ci().func_72441_c((entity.func_226277_ct_() - x) * push,
                        (entity.func_226278_cu_() - y) * push, (entity.func_226281_cx_() - z) * push));
            }
        }
        for (BlockPos pos : affectedBlocks) {
            BlockState state = world.func_180495_p(pos);
            if (!state.func_196958_f()) {
                // In the game DESTROY drops items too, only with explosion decay; here only BREAK
                // drops anything.
                if (mode == Mode.BREAK) {
                    Block.spawnDrops(state, world, pos, world.func_175625_s(pos), exploder, ItemStack.field_190927_a);
                }
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                state.func_177230_c().func_180652_a(world, pos, this);
            }
        }
    }

    @Nullable
    public Entity getExploder() {
        return exploder;
    }

    /** The living entity that caused the explosion, if any. */
    @Nullable
    public LivingEntity func_94613_c() {
        // The game also returns the placer of primed TNT and the living shooter of a projectile;
        // here any other exploder gives null.
        return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
    }

    public List<BlockPos> getAffectedBlockPositions() {
        return affectedBlocks;
    }

    public List<Entity> getAffectedEntities() {
        return affectedEntities;
    }

    /** NONE leaves blocks; BREAK removes them with their drops; DESTROY removes them without. */
    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
