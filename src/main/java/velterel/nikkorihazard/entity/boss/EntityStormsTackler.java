/*
 * Defines a plain melee mob of the storms family with the same attribute values as the bomber and
 * the mod's own creature attribute.
 */
package velterel.nikkorihazard.entity.boss;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.NCustomCreatureAttribute;

public class EntityStormsTackler extends AbstractStorms {

    public EntityStormsTackler(EntityType<? extends EntityStormsTackler> type, World worldIn) {
        super(type, worldIn);
    }
    
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Max health 20, movement speed 0.28, follow range 30, attack damage 10.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.28D)
                .func_233815_a_(Attributes.field_233819_b_, 30.0D)
                .func_233815_a_(Attributes.field_233823_f_, 10.0D);
    }
    
    public CreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }
}
