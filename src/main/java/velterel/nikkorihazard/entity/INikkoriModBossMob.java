/*
 * Boss marker requiring two challenge-count methods, one that updates the count and one that sets
 * it from an int.
 */
package velterel.nikkorihazard.entity;

public interface INikkoriModBossMob extends INikkoriModMob{
	//nikkori補正
	void updateChallengeCount();
	void setChallengeCount(int challengeTime);
}
