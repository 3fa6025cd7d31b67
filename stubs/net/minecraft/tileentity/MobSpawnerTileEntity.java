// Plain stand-in for the host's class net.minecraft.tileentity.MobSpawnerTileEntity, written from this mod's calls.
package net.minecraft.tileentity;

import net.minecraft.world.spawner.AbstractSpawner;

/** The tile entity of the spawner block; it runs its spawner each tick. */
public class MobSpawnerTileEntity extends TileEntity implements ITickableTileEntity {
    public static final TileEntityType<MobSpawnerTileEntity> TYPE = TileEntityType.Builder.func_223042_a(MobSpawnerTileEntity::new).func_206865_a(null);

    private final AbstractSpawner spawner = new AbstractSpawner();

    public MobSpawnerTileEntity() {
        super(TYPE);
    }

    public AbstractSpawner func_145881_a() {
        return spawner;
    }

    @Override
    public void func_73660_a() {
        spawner.tick(field_145850_b, field_174879_c);
    }
}
