// Plain stand-in for the host's class net.minecraft.tileentity.TileEntity, written from this mod's calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    private final TileEntityType<?> type;
    private boolean removed;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> getType() {
        return type;
    }

    /** Set by the world when the tile entity is placed. */
    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
        this.removed = false;
    }

    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public BlockState func_195044_w() {
        return field_145850_b.func_180495_p(field_174879_c);
    }

    public void func_145843_s() {
        this.removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Reads the saved data; the position is taken only when the tag has one. */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        if (nbt.func_74764_b("x")) {
            this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        }
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        if (type.getRegistryName() != null) {
            compound.func_74778_a("id", type.getRegistryName().toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    /** Whether only operators may set this tile entity's data from an item. */
    public boolean func_183000_F() {
        return false;
    }
}
