/*
 * Lets a nonzero-colored EntityNikoribbies join a nearby caravan and keeps it following its
 * caravan head. The start check scans nearby NIKORIBBIES and prefers the closest caravan member
 * that nobody follows yet. Failing that, it takes the closest unfollowed color-0 one and calls
 * joinCaravan on the choice. The continue check drops out once the chain of heads no longer
 * reaches a color-0 entity, and stopping calls leaveCaravan. Each tick paths toward the head,
 * aiming to stop 2 short of it.
 */
package velterel.nikkorihazard.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.vector.Vector3d;

import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.init.InitEntity;

public class EntityAINikoribbiesMarch extends Goal {
    public final EntityNikoribbies nikoribbies;
    /**
     * Path speed used each tick. It grows by 1.2 times while the head is far away, and stopping
     * resets it to 2.1 rather than to the constructor value.
     */
    private double speedModifier;
    /**
     * Grace ticks after a speed raise; while this is above 0, the goal keeps running even when it
     * is still far away at top speed.
     */
    private int distCheckCounter;

    public EntityAINikoribbiesMarch(EntityNikoribbies llamaIn, double speedModifierIn) {
        this.nikoribbies = llamaIn;
        this.speedModifier = speedModifierIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        //二足のニコリビの場合、process除外
        if(nikoribbies.getColor() == 0 || nikoribbies.inCaravan()) {
            return false;
        }

        // The box is grown by 9, 4 and 9, and the filter admits only entities of type NIKORIBBIES,
        // which both loops cast to EntityNikoribbies.
        List<Entity> list = nikoribbies.field_70170_p.func_175674_a(nikoribbies, nikoribbies.func_174813_aQ().func_72314_b(9, 4.0D, 9),
                        (candidate) -> {
                            EntityType<?> entitytype = candidate.func_200600_R();
                            return entitytype == InitEntity.NIKORIBBIES;
                        });
        EntityNikoribbies otherNikoribbies = null;
        double d0 = Double.MAX_VALUE;
        //1順目
        //キャラバンを捜索
        for (Entity entity : list) {
            EntityNikoribbies nikoribbies1 = (EntityNikoribbies) entity;
            //キャラバン参加済み、かつ　誰もフォローしていない場合
            if (nikoribbies1.inCaravan() && !nikoribbies1.hasCaravanTrail()) {
                double d1 = nikoribbies.func_70068_e(nikoribbies1);
                // Ties go to the later candidate, since only a strictly larger value is skipped.
                if (d1 > d0) continue;

                //距離が現時点で最短の場合キャラバンを仮リーダーにする
                d0 = d1;
                otherNikoribbies = nikoribbies1;
            }
        }

        // The second pass shares d0, which is still Double.MAX_VALUE here because the first pass
        // found nothing.
        if (otherNikoribbies == null) {
            //2順目
            //キャラバンがいなければ二足のニコリビを捜索
            for (Entity entity1 : list) {
                EntityNikoribbies nikoribbies2 = (EntityNikoribbies) entity1;
                //他家のニコリビ以外かつ　誰もフォローしていない場合
                if (nikoribbies2.getColor() == 0 && !nikoribbies2.hasCaravanTrail()) {
                    double d2 = nikoribbies.func_70068_e(nikoribbies2);
                    if (d2 > d0) continue;
                    d0 = d2;
                    otherNikoribbies = nikoribbies2;
                }
            }

            // The goal refuses when nothing was found or the nearest value is under 4, so an
            // entity already close does not join.
            if (otherNikoribbies == null) {
                //それでもいないわけなので false
                return false;
            } else if (d0 < 4.0D) {
                //距離が接近しすぎだったら no
                return false;
            } else {
                //二足のニコリビが見つかった場合
                if(otherNikoribbies.getColor() != 0) {
                    // Starting the chain walk at 1 leaves room for up to 8 head lookups before the
                    // depth cap refuses.
                    if(!this.firstIsLeashed(otherNikoribbies,1)) {
                        return false;
                    }
                }
                this.nikoribbies.joinCaravan(otherNikoribbies);
                return true;
            }
        } else if(d0 < 4.0D) {
            //距離が接近しすぎだったら no
            return false;
        } else {
            //キャラバンが見つかった場合、先頭が二足のニコリビに繋がっていればyes
            if(otherNikoribbies.getColor() != 0) {
                // A caravan member is joined only if its chain of heads ends at a color-0 entity.
                if(!this.firstIsLeashed(otherNikoribbies,1)) {
                    return false;
                }
            }
            this.nikoribbies.joinCaravan(otherNikoribbies);
            return true;
        }
    }


    /**
     * Follows getCaravanHead links recursively until a head has color 0. It returns false when a
     * link is not in a caravan, or when searchTime passes 8; the cap also ends loops in the chain.
     * Starting from 0, calls 0 through 8 look up heads and call 9 returns false.
     */
    private boolean firstIsLeashed(EntityNikoribbies follower, int searchTime) {
        //カウンタ8を　限界とし、無限ループ時は途中で強制的にno処理されちゃうようにする
        if(searchTime > 8) {
            return false;
        }

        if (follower.inCaravan()) {

            if (follower.getCaravanHead().getColor() == 0) {
                return true;
            } else {
                EntityNikoribbies head1 = follower.getCaravanHead();
                searchTime++;
                return this.firstIsLeashed(head1,searchTime);
            }
        } else {
            return false;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        // The goal stops when the entity is out of the caravan, when the head fails func_70089_S,
        // or when the chain no longer reaches a color-0 head.
        if (!nikoribbies.inCaravan() || !nikoribbies.getCaravanHead().func_70089_S() || !this.firstIsLeashed(nikoribbies,0)) {
            return false;
        }
        double dist = nikoribbies.func_70068_e(nikoribbies.getCaravanHead());
        // While the value is over 676, speed rises by 1.2 on each check until it passes 3.0, e.g.
        // 2.1, 2.52, 3.024. Each raise resets the 40-tick grace.
        if (dist > 676) {
            if (this.speedModifier <= 3.0D) {
                this.speedModifier *= 1.2D;
                distCheckCounter = 40;
                return true;
            } else {
                if (distCheckCounter == 0) {
                    // At top speed and still far away, the goal ends only once the grace from the
                    // last raise has run out.
                    return false;
                }
            }
        }

        if (distCheckCounter > 0) {
            --distCheckCounter;
        }
        return true;
    }

    public void func_75251_c() {
        // Undoes the joinCaravan made by the start check, so the entity stops out of the caravan.
        nikoribbies.leaveCaravan();
        this.speedModifier = 2.1D;
    }

    public void func_75246_d() {
        if(nikoribbies.inCaravan() && nikoribbies.getColor() != 0) {
            EntityNikoribbies head = nikoribbies.getCaravanHead();
            double dist = nikoribbies.func_70032_d(head);
            float f = 2.0F;
            // The target point lies max(dist - 2, 0) along the line to the head. E.g. dist 5 moves
            // 3 toward the head, while dist 1.5 targets the entity's own position.
            Vector3d vec3d = (new Vector3d(
                    head.func_226277_ct_() - nikoribbies.func_226277_ct_(),
                    head.func_226278_cu_() - nikoribbies.func_226278_cu_(),
                    head.func_226281_cx_() - nikoribbies.func_226281_cx_())).func_72432_b().func_186678_a(Math.max(dist - 2.0D, 0.0D));
            nikoribbies.func_70661_as().func_75492_a(nikoribbies.func_226277_ct_() + vec3d.field_72450_a,
                    nikoribbies.func_226278_cu_() + vec3d.field_72448_b,
                    nikoribbies.func_226281_cx_() + vec3d.field_72449_c,
                    this.speedModifier);
        }

    }


}
