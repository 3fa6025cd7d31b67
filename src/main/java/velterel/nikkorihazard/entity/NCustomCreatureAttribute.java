/*
 * Holds six shared CreatureAttribute instances, each created once when the class loads, for
 * entities to return from func_70668_bt. AbstractStorms and EntityBlizzardFriend both return
 * CCA_NIKKORI. The fields are public and not final.
 */
package velterel.nikkorihazard.entity;

import net.minecraft.entity.CreatureAttribute;

public class NCustomCreatureAttribute{
	public static CreatureAttribute CCA_NIKKORI = new CreatureAttribute();
	public static CreatureAttribute CCA_NIKKORIFACE = new CreatureAttribute();
	public static CreatureAttribute CCA_NIKKORIBOSS = new CreatureAttribute();

	public static CreatureAttribute CCA_ETCBOSS = new CreatureAttribute();

	public static CreatureAttribute CCA_METAL = new CreatureAttribute();

    public static CreatureAttribute CCA_WICKED = new CreatureAttribute();

	//ニッコーリ族は全てCCAを持つ
	//厄災はただのボスと別にCCAを持つ
}
