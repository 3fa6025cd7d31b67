/*
 * Melee attack goal for EntityNikkoryWoods that will neither start nor keep running while the
 * attacker's dance state is true; otherwise the reach-setting melee parent decides both.
 */
package velterel.nikkorihazard.ai;

import velterel.nikkorihazard.entity.EntityNikkoryWoods;

public class EntityAIWoodsAttack extends EntityAIReachSettingMeleeAttack {

	public EntityAIWoodsAttack(EntityNikkoryWoods creature, double speedIn,
			float reachBoost, boolean useLongMemory) {
		super(creature, speedIn, reachBoost, useLongMemory);
	}

	@Override
	public boolean func_75250_a() {
		if (field_75441_b != null && field_75441_b instanceof EntityNikkoryWoods){
			EntityNikkoryWoods woods = (EntityNikkoryWoods)field_75441_b;
			if (woods.getDanceState()){
				return false;
			}
		}
		return super.func_75250_a();
	}
	/**
	 * This check repeats every tick while the goal runs, so a dance that begins mid-fight ends the
	 * attack at once.
	 */
	@Override
	public boolean func_75253_b() {
		if (field_75441_b != null && field_75441_b instanceof EntityNikkoryWoods){
			EntityNikkoryWoods woods = (EntityNikkoryWoods)field_75441_b;
			if (woods.getDanceState()){
				return false;
			}
		}
		return super.func_75253_b();
	}


}
