/*
 * Empty marker extending INikkoriModMob without adding any members.
 */
package velterel.nikkorihazard.entity;

public interface IWickedMob extends INikkoriModMob{
}
