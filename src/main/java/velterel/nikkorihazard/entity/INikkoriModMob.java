/*
 * Empty root marker that every other interface here extends, either directly or through
 * INikkoriModBossMob.
 */
package velterel.nikkorihazard.entity;

public interface INikkoriModMob{
	//MOD内モブ用クリーチャータイプ
}
