/*
 * A wasp built on AbstractNikkoriWasp. It keeps the parent's goals and adds player targeting plus
 * retaliation. It sets its own base attributes and supplies the values 30 and 8 through
 * getPoisonRate and getAttackRate. Its normal drops skip the parent's drop code, and its rare drop
 * is a chance at an enchanted book.
 */
package velterel.nikkorihazard.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorihazard.util.NMobDropUtil;

public class EntityNikkoriWasp extends AbstractNikkoriWasp
{
    public EntityNikkoriWasp(EntityType<? extends EntityNikkoriWasp> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected void func_184651_r()
    {
    	// Parent goals go in first, and these target goals are added after them.
    	super.func_184651_r();
 
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Both target goals share priority 1.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a());
    }

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        // Overrides four base attributes with 12, 30, 0.28 and 4.
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 12D)
        		.func_233815_a_(Attributes.field_233819_b_, 30D)
        		.func_233815_a_(Attributes.field_233821_d_, 0.28D)
        		.func_233815_a_(Attributes.field_233823_f_, 4D);
    }
    
    /**
     * Get this Entity's EnumCreatureAttribute
     */
	public CreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    protected boolean func_208003_a(ItemStack stack, ItemStack otherStack)
    {
        return false;
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        // No super call here, so only this boosted Nikkorinium drop happens.
        NMobDropUtil.dropNikkoriniumBoost(this, source, 2, 1, recentlyHitIn, looting);
    }

    /**
     * ドロップするレアなアイテムをセット
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently)
    {
        // nextInt(10)+11 gives a fourth argument from 11 to 20 on each call.
        NMobDropUtil.dropEnchantBook(this, damageSourceIn, 0.5F, this.field_70146_Z.nextInt(10)+11, attackedRecently, 0, NMobDropUtil.DropBookKindSets.NORMAL_AND_SPECIAL_1);
    }
   
    public int getPoisonRate()
    {
    	return 30;
    }
    
    public int getAttackRate()
    {
    	return 8;
    }
}
