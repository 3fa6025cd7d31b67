/*
 * Melee attack that keeps the base start check for color 0; any other color must also be out of a
 * caravan, so caravan members never begin an attack.
 */
package velterel.nikkorihazard.ai;

import net.minecraft.entity.ai.goal.MeleeAttackGoal;

import velterel.nikkorihazard.entity.EntityNikoribbies;

public class EntityAINikoribbiesAttack extends MeleeAttackGoal {

    public EntityAINikoribbiesAttack(EntityNikoribbies creature, double speedIn, boolean useLongMemory) {
        super(creature,speedIn,useLongMemory);
    }

    @Override
    public boolean func_75250_a() {
        EntityNikoribbies entity = (EntityNikoribbies) field_75441_b;
        //通常色の場合、通常の判定のみ
        if (entity.getColor() == 0) {
            return super.func_75250_a();
        } else {
            return !entity.inCaravan() && super.func_75250_a();
        }
    }

}
