/*
 * Holds plain static copies of config values for the rest of the mod. bakeServer refreshes them
 * from NCConfig.SERVER, and until then the fields keep their initializers, which match the spec
 * defaults.
 */
package velterel.nikkorihazard.config;

import velterel.nikkorihazard.NikkoriHazard;

public class NConfigulateParameter {
	// 怪物の設定
	public static int spawnRate_CrazyNikkori = 30;
	public static int spawnRate_WickedNikkori = 18;
	
	public static int attack_CrazyNikkori = 999;
	public static int attackForPlayer_CrazyNikkori = 999;
	
	public static int attack_WickedNikkori = 999;
	public static int attackForPlayer_WickedNikkori = 999;
	
	public static boolean breakBlock_NikkoriZombie = true;
	public static boolean breakBlock_NikkoriClayman = true;
	
	// サーバーサイド用の記録動作
    public static void bakeServer() {
        // Reading SERVER here runs NCConfig's static setup if it has not yet run. The attack
        // fields are not touched by this method.
        try {
        	spawnRate_CrazyNikkori = NCConfig.SERVER.spawnRate_CrazyNikkori.get();
        	spawnRate_WickedNikkori = NCConfig.SERVER.spawnRate_WickedNikkori.get();
        	
        	breakBlock_NikkoriZombie = NCConfig.SERVER.breakBlock_NikkoriZombie.get();
        	breakBlock_NikkoriClayman = NCConfig.SERVER.breakBlock_NikkoriClayman.get();
        }
        catch (Exception e) {
        	NikkoriHazard.LOGGER.warn("NikkoriHazardのコンフィグを読み込む際、エラーが発生しました");
        	e.printStackTrace();
        }
    }
}
