/*
 * Generates the room in three stages. First it checks that the footprint's floor row and ceiling
 * row have no air. Then it carves the room, and finally it furnishes it. The random half sizes
 * chosen at the start drive the check, the carving, where the chests go and the trap's range, so
 * all four stages see the same box. Nothing is written when the check fails.
 */
package velterel.nikkorihazard.world.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import velterel.nikkorihazard.entity.EntitySpawnTrap;
import velterel.nikkorihazard.init.InitLootTable;

/**
 * A large underground room: cobblestone walls, a mossy floor, two loot chests against the walls
 * and a spawn trap of the Nikkori-house kind in the middle. It is built only where the whole
 * floor and ceiling are solid ground.
 */
public class FeatureBigMonsterHouse extends Feature<NoFeatureConfig>
{
    /**
     * The air state is cached once, because the carve loop uses it for every interior block.
     */
    private static final BlockState AIR = Blocks.field_150350_a.func_176223_P();
    /**
     * The floor is at y = -1 and the ceiling at y = 5, which leaves an open interior from y = 0 to
     * 4, five blocks tall.
     */
    private static final int HEIGHT = 5;

    public FeatureBigMonsterHouse(Codec<NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos position, NoFeatureConfig config) {
        // Half sizes of 4 to 6 give rooms of 7 to 11 blocks inside each way.
        int rx = rand.nextInt(3) + 4;
        int rz = rand.nextInt(3) + 4;

        // The check covers every column of the (2rx+1) by (2rz+1) footprint, for example 9 by 11
        // for rx 4 and rz 5. A single air block at floor or ceiling height returns false before
        // anything has been placed.
        for (int x = -rx; x <= rx; ++x) {
            for (int z = -rz; z <= rz; ++z) {
                if (reader.func_175623_d(position.func_177982_a(x, -1, z)) || reader.func_175623_d(position.func_177982_a(x, HEIGHT, z))) {
                    return false;
                }
            }
        }

        for (int x = -rx; x <= rx; ++x) {
            for (int y = -1; y <= HEIGHT; ++y) {
                for (int z = -rz; z <= rz; ++z) {
                    BlockPos pos = position.func_177982_a(x, y, z);
                    if (y == -1) {
                        // On the floor, about one block in four is plain cobblestone and the rest
                        // is mossy. Flag 2 sends the change to clients.
                        reader.func_180501_a(pos, (rand.nextInt(4) == 0 ? Blocks.field_150347_e : Blocks.field_150341_Y).func_176223_P(), 2);
                    } else if (x == -rx || x == rx || z == -rz || z == rz || y == HEIGHT) {
                        reader.func_180501_a(pos, Blocks.field_150347_e.func_176223_P(), 2);
                    } else {
                        reader.func_180501_a(pos, AIR, 2);
                    }
                }
            }
        }

        // The x offset puts the chest in the first interior column beside the wall. The z offset
        // nextInt(2rz-1) - rz + 1 spans -rz+1 to rz-1, so for rz 4 it runs from -3 to 3 and stays
        // off the wall rows.
        this.setChest(reader, rand, position.func_177982_a(-rx + 1, 0, rand.nextInt(2 * rz - 1) - rz + 1));
        this.setChest(reader, rand, position.func_177982_a(rx - 1, 0, rand.nextInt(2 * rz - 1) - rz + 1));

        EntitySpawnTrap trap = new EntitySpawnTrap(reader.func_201672_e(), position.func_177958_n() + 0.5D, position.func_177956_o(), position.func_177952_p() + 0.5D);
        trap.setSummonType(1);
        // The range is the smaller half size, so rx 6 and rz 4 give 4.0.
        trap.setRunningRange((float) Math.min(rx, rz));
        reader.func_217376_c(trap);
        return true;
    }

    /**
     * The chest block has to be placed first, because setting the loot table works on the tile
     * entity found at pos.
     */
    private void setChest(ISeedReader reader, Random rand, BlockPos pos) {
        reader.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P(), 2);
        LockableLootTileEntity.func_195479_a(reader, rand, pos, InitLootTable.CHEST_BIG_MONSTERHOUSE);
    }
}
