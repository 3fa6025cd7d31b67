/*
 * Empty marker interface that AbstractStorms and EntityBlizzardFriend implement together with
 * INikkoriModMob.
 */
package velterel.nikkorihazard.entity;

public interface INikkoriMob extends INikkoriModMob{
    //ニッコーリ族用クリーチャータイプ
}
