// Plain stand-in for the host's class net.minecraft.entity.monster.MonsterEntity, written from this mod's calls.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 5;
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }

    @Override
    public void func_70636_d() {
        this.func_213623_ec();
        super.func_70636_d();
    }

    /** A monster in bright light idles faster, so it despawns sooner. */
    protected void func_213623_ec() {
        if (this.func_70013_c() > 0.5F) this.field_70708_bq += 2;
    }

    @Override
    public float func_70013_c() { return this.field_70170_p.func_201696_r(this.func_233580_cy_()) / 15.0F; }

    @Override
    public float func_205022_a(BlockPos pos, IWorldReader world) { return 0.5F - world.func_201696_r(pos) / 15.0F; }

    @Override
    protected boolean func_225511_J_() { return true; }

    /** Dark enough for a monster: no more sky light than a roll of 0..31 and no more light than a roll of 0..7. */
    public static boolean func_223323_a(IServerWorld world, BlockPos pos, Random random) {
        if (world.func_226658_a_(LightType.SKY, pos) > random.nextInt(32)) return false;
        return world.func_201696_r(pos) <= random.nextInt(8);
    }

    public static boolean func_223325_c(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        return world.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(world, pos, random) && MobEntity.func_223315_a(type, world, reason, pos, random);
    }
}
