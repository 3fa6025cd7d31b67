/*
 * Boss contract adding possession hooks, a translated-name setter and a powered-state query to
 * INikkoriModBossMob.
 */
package velterel.nikkorihazard.entity;

import net.minecraft.util.text.TranslationTextComponent;

public interface INikkoriBossMob extends INikkoriModBossMob{

	void nikkoriPossession();

	void setPossession();

	void setCrazyName(TranslationTextComponent translationTextComponent);

	boolean getPowered();

}
