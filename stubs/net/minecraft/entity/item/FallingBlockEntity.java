// Plain stand-in for the host's class net.minecraft.entity.item.FallingBlockEntity, written from this mod's calls.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block falling as an entity; on landing it is placed back and its block's landing method is called. */
public class FallingBlockEntity extends Entity {
    private static final EntityType<FallingBlockEntity> TYPE = EntityType.Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("falling_block");
    private BlockState state;
    private boolean hurtEntities;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) { super(type, world); }

    public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
        this(TYPE, world);
        this.state = state;
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    /**
     * The flag is stored but nothing reads it here, unlike Minecraft, where a landing block can
     * then damage entities.
     */
    public void func_145806_a(boolean hurtEntities) { this.hurtEntities = hurtEntities; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.state == null) {
            this.func_70106_y();
            return;
        }
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (this.field_70170_p.field_72995_K || !this.field_70122_E) return;
        BlockPos pos = this.func_233580_cy_();
        BlockState hit = this.field_70170_p.func_180495_p(pos);
        this.func_70106_y();
        // The block is placed unconditionally here, unlike Minecraft, which drops it as an item
        // when the spot cannot hold it.
        this.field_70170_p.func_175656_a(pos, this.state);
        if (this.state.func_177230_c() instanceof FallingBlock)
            ((FallingBlock) this.state.func_177230_c()).func_176502_a_(this.field_70170_p, pos, this.state, hit, this);
    }
}
