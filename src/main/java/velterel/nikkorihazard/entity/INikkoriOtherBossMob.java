/*
 * Empty boss marker that only inherits the two challenge-count methods of INikkoriModBossMob.
 */
package velterel.nikkorihazard.entity;

public interface INikkoriOtherBossMob extends INikkoriModBossMob{

	//nikkori補正ありだけど、ステータスと属性ダメージ無効。主にnpc向け。
}
