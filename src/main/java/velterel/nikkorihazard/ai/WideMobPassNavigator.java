/*
 * Ground navigator that remembers a block target so a mob can still head toward an entity when
 * path search finds nothing. Moving to an entity records that entity's block position and tries a
 * normal path first. If there is no path, the target and speed are stored, and each tick steers
 * the mob's move helper straight at that block. The target is cleared once the mob arrives.
 */
package velterel.nikkorihazard.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WideMobPassNavigator extends GroundPathNavigator
{
    /** The targeted position that movement is set towards. */
    private BlockPos targetPosition;

    public WideMobPassNavigator(MobEntity entityLivingIn, World worldIn) {
		super(entityLivingIn, worldIn);
	}

	/**
     * Returns path to given entity
     */
    @Override
	public Path func_75494_a(Entity entityIn, int regionOffset)
    {
        // Recording the position before the search means tick has a target even when the search
        // returns null.
        this.targetPosition = entityIn.func_233580_cy_();
        return super.func_75494_a(entityIn, regionOffset);
    }

    /**
     * Try to find and set a path to the entity. If no path is found, moves straight towards its position instead. Args : entity, speed
     */
    @Override
	public boolean func_75497_a(Entity entityIn, double speedIn)
    {
    	Path pathentity = this.func_75494_a(entityIn, 0);

        if (pathentity != null)
        {
            return this.func_75484_a(pathentity, speedIn);
        }
        else
        {
            // Returns true with no path set, so callers treat this as success while tick does the
            // movement.
            this.targetPosition = entityIn.func_233580_cy_();
            // The speed is stored here because the tick fallback reads it when no path supplies
            // one.
            this.field_75511_d = speedIn;
            return true;
        }
    }

    /**
     * Keeps on running the navigator
     */
    @Override
	public void func_75501_e()
    {
        // While a path exists, the normal path-following tick runs and the stored target is
        // ignored.
        if (!this.func_75500_f())
        {
            super.func_75501_e();
        }
        else
        {
            if (this.targetPosition != null)
            {
                // The arrival radius is the mob's width, but never less than 1. A width of 0.6
                // gives 1.0, and a width of 2.5 gives 2.5.
                if (!this.targetPosition.func_218137_a(this.field_75515_a.func_213303_ch(), Math.max(this.field_75515_a.func_213311_cf(), 1.0D)))
                {
                    // A mob above the target counts as arrived when it is within the radius of the
                    // target column at its own height, so it stops pushing down onto a block it
                    // stands over.
                    if (this.field_75515_a.func_226278_cu_() > (double)this.targetPosition.func_177956_o() && (new BlockPos((double)this.targetPosition.func_177958_n(), this.field_75515_a.func_226278_cu_(), (double)this.targetPosition.func_177952_p())).func_218137_a(this.field_75515_a.func_213303_ch(), Math.max(this.field_75515_a.func_213311_cf(), 1.0D)))
                    {
                        this.targetPosition = null;
                        return;
                    }

                    // Steers toward the block's integer coordinates at the speed stored when the
                    // fallback began.
                    this.field_75515_a.func_70605_aq().func_75642_a((double)this.targetPosition.func_177958_n(), (double)this.targetPosition.func_177956_o(), (double)this.targetPosition.func_177952_p(), this.field_75511_d);
                }
                else
                {
                    this.targetPosition = null;
                }
            }
        }
    }
}
