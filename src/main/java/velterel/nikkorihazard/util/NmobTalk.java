/*
 * Picks one of several fixed scripts of text lines for a speaking character and hands each line,
 * in order, to every player in a list through player.func_145747_a. A public talk method turns a
 * talkcount into a numeric type: zero or below gives a greeting that depends on world conditions,
 * a low count gives a random line, and a high count gives a closing line. It reads those
 * conditions once from the ServerWorld and WickedMoonProvider. It then calls a private pop method
 * once per player with the same type and flags. No state is kept between calls, so the stage of a
 * conversation comes only from the talkcount the caller passes in.
 */
package velterel.nikkorihazard.util;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Has no fields; every value a speech needs arrives as a parameter, so two calls with the same
 * talkcount and world state differ only in the random draw.
 */
public class NmobTalk {

	/**
	 * Maps talkcount to a type as follows: 0 or below gives 0, 1 to 4 gives a random 1 to 22, and
	 * 5 or above gives 100. It then sends that type's lines to every player in playerList.
	 */
	public static void talkNikkoriVillager(ServerWorld world, List<PlayerEntity> playerList, Random rand, int talkcount) {
		// Starting at 0 means any talkcount below 1 falls through both branches below and gets the
		// condition-based greeting of case 0.
		int type = 0;
		// The flags stay false only when the guarded block is skipped, and in that case no message
		// is sent at all.
		boolean isNight = false;
		boolean isWickedMoon = false;
		boolean isRainy = false;

		// When world.field_72995_K is true the whole body is skipped: no random draw is taken and
		// nothing is sent.
		if (!world.field_72995_K) {
			if (talkcount >= 1 && talkcount < 5) {
				// nextInt(22) yields 0 to 21, so adding 1 lands on 1 to 22 with equal odds. For
				// example, a draw of 21 gives type 22, the last story case.
				type = rand.nextInt(22) + 1;
			} else if (talkcount >= 5){
				// From the fifth talk on, no random number is drawn and the same closing lines
				// (case 100) are chosen on every call.
				type = 100;
			}
			// The world conditions are read once, before the loop, so every listener gets the same
			// branch of case 0 even if the conditions would change mid-loop.
			isNight = !world.func_72935_r();
			isRainy = world.func_72896_J();
			// The result is passed on to every listener; in the pop method a wicked moon outranks
			// night and rain.
			isWickedMoon = WickedMoonProvider.isWickedMoon(world);

			// The type is fixed before this loop, so all players hear the same random line. With
			// an empty list nothing is sent, but the random draw for talkcount 1 to 4 has still
			// been made.
			for (PlayerEntity player : playerList) {
				popNikkoriVillagerMessage(player, type, isNight, isWickedMoon, isRainy);
			}
		}
	}

	/**
	 * Chooses lines by type and passes each as its own StringTextComponent to
	 * player.func_145747_a, so one speech is two to four separate components sent in order.
	 */
	private static void popNikkoriVillagerMessage(PlayerEntity player, int type, boolean isNight, boolean isWickedMoon, boolean isRainy) {
		// Only the first line of each speech carries this speaker tag.
		String name = "<ニッコリむらびと>";
		// Later lines of a speech start with this run of 19 spaces instead of the tag.
		String space = "                   ";

		// Valid types from talkNikkoriVillager are 0, 1 to 22 and 100; the lines under each case
		// are sent top to bottom.
		switch(type) {
		case 0:
			// The checks run in a fixed order: wicked moon, then night, then rain, then day. So a
			// rainy night gets the night lines and the rain text shows only in daytime.
			if (isWickedMoon) {
				// 邪悪な月の言葉
				player.func_145747_a(new StringTextComponent(name + "うわ、「邪悪な月」が登り始めたみたいだな。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "あいつらは憧れだけど 話を聞かないのは ちょっとね。"), Util.field_240973_b_);
			} else if (isNight) {
				// 夜の言葉
				player.func_145747_a(new StringTextComponent(name + "コンバンワ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "今宵も スバラシイ笑顔ですね。"), Util.field_240973_b_);
			} else if (isRainy) {
				// 天気が悪い時の言葉
				player.func_145747_a(new StringTextComponent(name + "なんだか 天気が悪いですね。"), Util.field_240973_b_);
			} else {
				// 昼の言葉
				player.func_145747_a(new StringTextComponent(name + "あの太陽 スバラシイ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "まぶしすぎて ジョウカされそう。"), Util.field_240973_b_);
			}
			break;
		// Cases 1 to 22 are reached only through the random draw for talkcount 1 to 4, each with a
		// 1 in 22 chance per call.
		case 1:
			// The § codes are Minecraft text formatting: §e turns what follows yellow until §r
			// resets the style, which here highlights a character name.
			player.func_145747_a(new StringTextComponent(name + "あの土の巨人、§eニッコリソイルマン§rって名前だってよ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "視力が弱いのか 人と物をよく間違えるのが 難点だけど"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "食料に困ったら 分けてくれるし イイヤツだよな。"), Util.field_240973_b_);
			break;
		case 2:
			player.func_145747_a(new StringTextComponent(name + "§e狂気の笑顔さま§rが §eメタルスマイル§rを追いかけ回すのは"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "普通すぎる笑顔に ブチ切れているかららしいよ。"), Util.field_240973_b_);
			break;
		case 3:
			player.func_145747_a(new StringTextComponent(name + "笑顔でない奴 ユルセナイ！"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "全員 笑顔であるべきだ！"), Util.field_240973_b_);
			break;
		case 4:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリデモート卿§rは スバラシイお方なんだけど"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "弟子育成ばかりで 自分の弱さに気づいてないな。"), Util.field_240973_b_);
			break;
		case 5:
			player.func_145747_a(new StringTextComponent(name + "前に会った ニッコリしてない村人 ハラが立つなぁ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "あからさまに 他人のふりしてたぞ！"), Util.field_240973_b_);
			break;
		case 6:
			player.func_145747_a(new StringTextComponent(name + "ニッコリ顔の仮面をつけた ちっちゃな商人を見たけど"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "私たちの仲間なのか 正直アヤシイなぁ。"), Util.field_240973_b_);
			break;
		case 7:
			player.func_145747_a(new StringTextComponent(name + "ソウルボックスのかけらは 無くしてないよな？"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "あれを無くしたら おじぎする羽目になるぞ！"), Util.field_240973_b_);
			break;
		case 8:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリスパイダー§rに乗った友達が 骨折したらしい。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "アイツら 人懐っこいというか アホの子だよな。"), Util.field_240973_b_);
			break;
		case 9:
			player.func_145747_a(new StringTextComponent(name + "この笑顔なら §eゾンビ§rも襲って来やしない！"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "…あれ、あんたは そうじゃない？ 妙だな。"), Util.field_240973_b_);
			break;
		case 10:
			player.func_145747_a(new StringTextComponent(name + "村で見かけたベッド、フカフカでいいよねぇ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "思わず 飛び跳ねたくなっちゃうね。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "…あれ、あんたは そうじゃない？ 妙だな。"), Util.field_240973_b_);
			break;
		// Like its neighbours, this case is chosen only by the random draw and ignores the time,
		// weather and moon flags.
		case 11:
			player.func_145747_a(new StringTextComponent(name + "片方の牙が無い§eニッコリボア§rには 近づくなよ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "超攻撃的で 私たちにも 襲い掛かってくるからな！"), Util.field_240973_b_);
			break;
		case 12:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリデモート卿§rの 近くでは "), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "「ニッコリキング」の話は 絶対にするなよ！"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "牢獄「アズガオバン」の記憶が 蘇るんだってさ。"), Util.field_240973_b_);
			break;
		case 13:
			player.func_145747_a(new StringTextComponent(name + "最近、私たち以外の人や動物、物までもが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "様々な所で ニッコリを広めているらしい。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "世界中がニッコリになる日も そう遠くはないな。"), Util.field_240973_b_);
			break;
		case 14:
			player.func_145747_a(new StringTextComponent(name + "パトランプのついた モンスタースポナーで"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§eニッコリーコング§rが遊んでいるのを 前に見たぞ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "アイツら 使い方を理解してるって マジ？"), Util.field_240973_b_);
			break;
		case 15:
			player.func_145747_a(new StringTextComponent(name + "最近、§eニッコリデモート卿§rが 忙しそうなのは"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "昔の戦いで壊された 愛車を修理しているかららしい。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "でも愛車って なんの事だろうな？"), Util.field_240973_b_);
			break;
		case 16:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリゲイター§rは 外見に自信が無くて"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "いつも横を向いて ワニに成りすましてるんだとさ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "カバも可愛いのに そんな気にすることかな。"), Util.field_240973_b_);
			break;
		case 17:
			player.func_145747_a(new StringTextComponent(name + "この前 沼地を散歩していたら"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "空から すごい視線を感じたんだよね。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "でも何も見えなかったし なんだったんだろう。"), Util.field_240973_b_);
			break;
		case 18:
			player.func_145747_a(new StringTextComponent(name + "この前 拾った無線機を 使ったら"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "何故か 例のジーさんが現れて ぶんどられたよ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "アイツ 全く口きかないし 態度悪いし"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "顔がニッコリしてないし 本当に仲間なのか？"), Util.field_240973_b_);
			break;
		case 19:
			player.func_145747_a(new StringTextComponent(name + "噂だと あの§eヴィンディケーター§rの奴らの間でも"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリに染まっている奴らが いるらしい。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "この良さが分かるなんて 正直見直すね。"), Util.field_240973_b_);
			break;
		case 20:
			player.func_145747_a(new StringTextComponent(name + "あの 無口の白髪ジーさん ホント腹立つ顔だよな。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§eニッコリデモート卿§rの話だと 感情の無い機械を"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "笑顔に染め上げるのは アイツにしか出来ないから"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリしてなくても ギリギリ許してるんだってさ。"), Util.field_240973_b_);
			break;
		case 21:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリクリーパー§rには 気を付けて。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§eニッコリデモート卿§rの別荘が 吹っ飛んだのは"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§eニッコリビートル§rの ライトニングブレードが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "奴に当たったのが 原因らしいよ。"), Util.field_240973_b_);
			break;
		// Type 22 is the top of the random range, because nextInt(22) + 1 never exceeds 22.
		case 22:
			player.func_145747_a(new StringTextComponent(name + "最近子供達の間で §eニッコリビートル§r相撲が"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "大ブームを 起こしているらしいね。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "中でも、めったに見ない「赤い奴」が、凶暴で"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "バンバン攻撃していくから 強いんだってさ。"), Util.field_240973_b_);
			break;
// MAX ============================================================================
		case 100:
			// Used for every talkcount of 5 or more, so once this stage is reached each further
			// call repeats these two lines.
			player.func_145747_a(new StringTextComponent(name + "長話は §eニッコリデモート卿§rに怒られるぞ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "仕事に戻ろう。"), Util.field_240973_b_);
			break;
// DEFAULT ============================================================================
		default:
			// Catches any type with no case above, using a single tagged line in place of a
			// speech.
			player.func_145747_a(new StringTextComponent(name + "このメッセージが出るのは おかしいよ"), Util.field_240973_b_);
			break;
		}
	}


	/**
	 * Has the same flow as talkNikkoriVillager but with three stages after the greeting. A
	 * talkcount of 1 to 4 gives a random 1 to 26, 5 or 6 gives 99, and 7 or more gives 100. It
	 * also carries one creative flag through to every listener.
	 */
	public static void talkNikkoridemort(ServerWorld world, List<PlayerEntity> playerList, Random rand, int talkcount, boolean isTalkPlayerCreative) {
		int type = 0;
		boolean isNight = false;
		boolean isWickedMoon = false;
		boolean isRainy = false;

		// Nothing runs, and rand is not touched, when world.field_72995_K is true.
		if (!world.field_72995_K) {
			if (talkcount >= 1 && talkcount < 5) {
				// nextInt(26) yields 0 to 25, so the result is 1 to 26. For example, a draw of 0
				// gives type 1, the first story case.
				type = rand.nextInt(26) + 1;
			} else if (talkcount >= 5 && talkcount < 7) {
				// Only talkcounts 5 and 6 reach this stage, so the wrap-up lines of case 99 come
				// twice before the final stage.
				type = 99;
			} else if (talkcount >= 7){
				// Every talkcount from 7 up maps to 100; there is no upper bound.
				type = 100;
			}
			// Read once per call so that all listeners share the same condition branch in case 0.
			isNight = !world.func_72935_r();
			isRainy = world.func_72896_J();
			isWickedMoon = WickedMoonProvider.isWickedMoon(world);

			for (PlayerEntity player : playerList) {
				// The same isTalkPlayerCreative value goes to every listener, so in case 100 all
				// of them get the variant chosen by that single flag, not by their own game mode.
				popNikkoridemortMessage(player, type, isNight, isWickedMoon, isRainy, isTalkPlayerCreative, rand);
			}
		}
	}

	/**
	 * Chooses lines by type and passes each one separately to player.func_145747_a, with the
	 * speaker tag on the first line and padding on the rest.
	 */
	private static void popNikkoridemortMessage(PlayerEntity player, int type, boolean isNight, boolean isWickedMoon, boolean isRainy, boolean isTalkPlayerCreative, Random rand) {
		String name = "<ニッコリデモート卿>";
		// This padding is 21 spaces, two more than in the villager and visitor scripts.
		String space = "                     ";

		switch(type) {
		case 0:
			// The order here differs from the villager's: rain is checked before night. So a rainy
			// night gets the rain lines, and the night lines appear only on clear nights.
			if (isWickedMoon) {
				// 邪悪な月の言葉
				player.func_145747_a(new StringTextComponent(name + "良い笑顔だな、人民よ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "珍しく ウィキッドムーンが 登ったのだ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "今宵は奴らが 大暴れしてくれるだろう。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "一切命令を聞かないが 計算通りなのだ。本当だぞ。"), Util.field_240973_b_);
			} else if (isRainy) {
				// 天気が悪い時の言葉
				player.func_145747_a(new StringTextComponent(name + "良い笑顔だな、人民よ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "良くない天気だが これは喜ぶべきだぞ。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "何故ならこれは 俺様の部下が…"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "いや 遠征中故に それは無いのだ。"), Util.field_240973_b_);
			} else if (isNight) {
				// 夜の言葉
				int pattern = 0;
				// The cases below are selected by pattern, which is set to 0 just above.
				switch (pattern) {
				case 0:
					player.func_145747_a(new StringTextComponent(name + "久しぶりに会ったな、人民よ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "俺様達も遂に 海が綺麗なこの世界に進出だぞ！"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "変な奴らも増えたが 気にする事ではない。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "今夜も ニッコリを 世界に広めるのだ。"), Util.field_240973_b_);
					break;
				case 1:
					player.func_145747_a(new StringTextComponent(name + "良い笑顔だな、人民よ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "ニッコリザリンに 5000兆点与えよう。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "ついでにニッコリフィンドールは マイナス1億点減点。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "今夜も ニッコリを 世界に広めるのだ。"), Util.field_240973_b_);
					break;
				case 2:
					player.func_145747_a(new StringTextComponent(name + "とても良い笑顔だな、人民よ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "今日はお前に 個人的に500万点与えよう。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "もちろんニッコリザリンにも 1000兆点、"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "…たまにはニッコリフィンドールにも 100点やるか。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "その調子で ニッコリを 世界に広めるのだ。"), Util.field_240973_b_);
					break;
				case 3:
					player.func_145747_a(new StringTextComponent(name + "こんばんは、笑顔の輝く人民よ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "ニッコリザリンに 5000兆点与えよう。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "もちろんニッコリフィンドールは マイナス5億点。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "今夜も ニッコリを 世界に広めるのだ。"), Util.field_240973_b_);
					break;
				case 4:
					player.func_145747_a(new StringTextComponent(name + "少し笑顔が曇っているぞ、人民よ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "ニッコリフィンドールの奴らに 邪魔されたのか？"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "ではニッコリフィンドールを 5那由他点 減点だ。"), Util.field_240973_b_);
					player.func_145747_a(new StringTextComponent(space + "今日は無理せず ニッコリを 世界に広めるのだ。"), Util.field_240973_b_);
					break;
				default:
					// Covers any pattern value without a case, sending the same fallback line as
					// the outer switch.
					player.func_145747_a(new StringTextComponent(name + "このメッセージが出るのは おかしいよ"), Util.field_240973_b_);
					break;
				}
			} else {
				// 昼の言葉
				player.func_145747_a(new StringTextComponent(name + "スバラシイ太陽なのだ。"), Util.field_240973_b_);
				// The daytime branch is the last fallback and is reached only when the moon, rain
				// and night checks are all false.
				player.func_145747_a(new StringTextComponent(space + "あれは 俺様が生み出したのだぞ！ …冗談なのだ。"), Util.field_240973_b_);
			}
			break;
		// Cases 1 to 26 come only from the random draw for talkcount 1 to 4, each with a 1 in 26
		// chance per call.
		case 1:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリクレイマン§rには 会ったか？"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ネザーワールドを占拠すべく 強い力を持つ兵士を"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "生み出す研究によって生まれた 新型ゴーレムなのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "現状は専ら 土木用で活躍しているがな。"), Util.field_240973_b_);
			break;
		case 2:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリウッドハンマー§rも §eニッコリーウッズ§rも"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "一斉に寿命が尽きて この地では見られぬ程 数を減らした。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "だが、奴らは植物の強さと ニッコリの強さを持つ者共。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "幾多の世代交代を経て またいつか繁栄するのだ。"), Util.field_240973_b_);
			break;
		case 3:
			player.func_145747_a(new StringTextComponent(name + "スバラシイだろう、俺様の新しいローブは。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "身に降りかかる魔法を 無力化し"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "伸縮自在で おじぎが苦にならないのだ。"), Util.field_240973_b_);
			break;
		case 4:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリカラマーロ§rは 近頃は多忙で"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "地元の スポーツフェスに 勤しんでいる。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "この活動は ニッコリ布教にも役立つと"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "言っていたが… 果たしてどうかな。"), Util.field_240973_b_);
			break;
		case 5:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリミネーターV2§rには 近づくでない。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "旧型の失敗から 新たに生み出した機械兵だが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "どうも最近は 旧型と同じ不可解な行動を起こす。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "魔法が使えぬのなら 奴を止めるのは考えないことだ。"), Util.field_240973_b_);
			break;
		case 6:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリクインワスプ§rの 制圧能力のおかげで"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "深き森の多くは すでに俺様の支配下なのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "普通のワスプとは違い 昼夜問わず活動でき"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "毒針で獲物に 重篤なアレルギーを起こす。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "奴は怒らせない方が 身の為だぞ。"), Util.field_240973_b_);
			break;
		case 7:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリブリザード§rは 予測不能の出来事で"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "パニックになりやすいが 基本は優秀なのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "最近は遠く離れた暑い南国で 新たな技を"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "披露し 現地住民を楽しませていたそうだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "さすがは 俺様の一番弟子なのだ。"), Util.field_240973_b_);
			break;
		case 8:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリビジター§rの言語は 常人には理解不能だが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様は 奴が言いたいことは 大体わかるのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "奴は1年前に「ニッコリ布教ついでに 強い者を探して"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "旅に出る」と言って まだ帰って来ないのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "そろそろ戻ってくるとは 思うのだがな。"), Util.field_240973_b_);
			break;
		case 9:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリドクター§rは メカの調子が悪くなって"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "しばらくは 持ち場を離れると伝えてきた。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリでないあの顔に 長年不審を抱いていたが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "帰属意識があるのは まぁ良い事なのだ。"), Util.field_240973_b_);
			break;
		case 10:
			player.func_145747_a(new StringTextComponent(name + "世界にニッコリを広めるのが 俺様の野望だが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§e狂気の笑顔さま§rですら 歯が立たない存在に"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様ですら最近 頭を悩ませているのだ。"), Util.field_240973_b_);
			break;
		case 11:
			player.func_145747_a(new StringTextComponent(name + "近頃は§eヴィンディケーター§rの奴らが多い。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "奴らはニッコリに染まりやすいが 染まった途端"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "どいつもこいつも 度し難いほど楽観的となる。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "染まる以前の負の感情が 強かったのだろうな。"), Util.field_240973_b_);
			break;
		case 12:
			player.func_145747_a(new StringTextComponent(name + "この世界の原住民は 戦う前に おじぎをしない。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "どころか俺様の部下たちも する気が無い。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "全く、礼儀というものがなっていないのだ。"), Util.field_240973_b_);
			break;
		case 13:
			player.func_145747_a(new StringTextComponent(name + "ニッコリー・ボッター、バーマイオニッコリー…"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "随分と 懐かしい名だ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様を裏切らなければ 少しは長生きできただろうに。"), Util.field_240973_b_);
			break;
		case 14:
			player.func_145747_a(new StringTextComponent(name + "現在のニッコリザリンの点数は 25垓3000京…"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "いや 30垓 超えていたか… まぁよい。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリフィンドールは まだ-50000000点以下、"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "どの道優勝は ニッコリザリンなのだ。"), Util.field_240973_b_);
			break;
		case 15:
			player.func_145747_a(new StringTextComponent(name + "俺様も昔は ステキな愛車を乗り回していたが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "§eブリザーシュタイン§rという魔物に 破壊されたのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "二度と壊れないような 特別な修理魔法があるが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "完全に治すには まだたくさんの時間が必要なのだ。"), Util.field_240973_b_);
			break;
		case 16:
			player.func_145747_a(new StringTextComponent(name + "俺様も昔は ネザーにニッコリを広めようとしたが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "マグマで出来た魔物に 邪魔をされたのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "心底頭に来ていたが、それももうすぐ終わる。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "今日の俺様は 昨日の俺様ではないのだ。"), Util.field_240973_b_);
			break;
		case 17:
			player.func_145747_a(new StringTextComponent(name + "§eエンダーマン§rは 未知の可能性を秘めており、"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "強大な生き物を操る力を 持たせられそうなのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "だが 感情が無いらしく うまく笑顔に染まらぬ故"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "失敗作を幾度も ネザーワールドに放流している。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "完全に配下とするには 多くの研究が必要なのだ。"), Util.field_240973_b_);
			break;
		case 18:
			player.func_145747_a(new StringTextComponent(name + "§eニッコリビジター§rの言語は 常人には理解不能だが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様は 奴が言いたいことは 大体わかるのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "この前「大きな黒いニワトリに なすすべなく敗北する"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "悪夢を見た」 と 珍しく弱みを見せたので"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "「勝てなくてもよい、お前はニッコリを世界に広めた"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "スバラシイ部下なのだ」と 励ましてやったのだ。"), Util.field_240973_b_);
			break;
		case 19:
			player.func_145747_a(new StringTextComponent(name + "俺様の優秀な部下の間で 最近「ニコニコリー」という"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "妙な 挨拶らしき言葉が 流行っているのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "遠く離れた世界で 覚えてきたようだが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様には この言葉の意味が さっぱり分からぬ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "お前は 何か知っているか？"), Util.field_240973_b_);
			break;
		case 20:
			player.func_145747_a(new StringTextComponent(name + "この前 生意気な女子供に 決闘を申し込まれたのだが"), Util.field_240973_b_);
			// §d sets a light purple colour and §r resets it. §l, a few lines down, turns on bold
			// until the next §r.
			player.func_145747_a(new StringTextComponent(space + "俺様の「§d許されざる呪文§r」を 傘で防ぐときた。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "とても関心したが 当然ながら§l俺様の§r圧勝だ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリに反逆する者は 誰でも容赦しないのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "…本当だぞ？確認するまでもないだろう？？？"), Util.field_240973_b_);
			break;
		case 21:
			player.func_145747_a(new StringTextComponent(name + "我々の最大の敵「§eクラフター§r」を見たか？"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "放っておくと いずれ我々の 大きな障害となる。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "力を付けられる前に 始末するのだ。"), Util.field_240973_b_);
			break;
		case 22:
			player.func_145747_a(new StringTextComponent(name + "俺様はいつでも寛大だが さすがの俺様でも"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "「スマイルデモート卿」と呼ぶ者は 即座に"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + " 極刑に処したのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "「例のあの顔」ならまだ、おじぎで許していたがな。"), Util.field_240973_b_);
			break;
		case 23:
			player.func_145747_a(new StringTextComponent(name + "ニッコリを広める活動費を より稼ぐために"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "新しい商品を 人民に売ることにしたのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "その名も「ニッコリかまぼこ」。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "切っても切っても ニッコリ顔なのだ。"), Util.field_240973_b_);
			break;
		case 24:
			player.func_145747_a(new StringTextComponent(name + "俺様の乗る個性的なホウキ、気になるだろう？"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "「キャンバス2500」と言う特注品なのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "どんな体勢だろうと ゆっくり空の旅を楽しめるぞ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "何故か§eニッコリカラマーロ§rも やたらと欲しがっているが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "奴は海を司る王故、必要ないと思うのだ。"), Util.field_240973_b_);
			break;
		case 25:
			player.func_145747_a(new StringTextComponent(name + "ニッコリを崇拝する者に 国や人種などは"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "全く関係が無く 皆平等なのだ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリに反逆する者には 容赦はしないがな。"), Util.field_240973_b_);
			break;
		case 26:
			player.func_145747_a(new StringTextComponent(name + "俺様が ニッコリデモート軍団の中で 最弱だと？"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "…フフフ、その心配はいらぬ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "俺様が本気を出した相手は 器も魂も残らぬ。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "加減がなくては ニッコリを広められないのだ。"), Util.field_240973_b_);
			break;
		// Reached for talkcount 5 and 6 only; it ends the random stories before the final case
		// 100.
		case 99:
			// 話を切り上げる
			player.func_145747_a(new StringTextComponent(name + "俺様の話は また今度してやろう。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ニッコリを広める 活動へ戻るのだ。"), Util.field_240973_b_);
			break;
// MAX ============================================================================
		case 100:
			// This is the only place the creative flag is read; every other case sends the same
			// text whatever its value.
			if (isTalkPlayerCreative) {
				// クリエイティブモードのプレイヤーの時
				player.func_145747_a(new StringTextComponent(name + "随分と おしゃべりな人民だと思いきや"), Util.field_240973_b_);
				// Codes can be stacked: §d§l gives light purple bold until §r clears both.
				player.func_145747_a(new StringTextComponent(space + "§d§lクリエイティブモードの クラフター§rだったとはな…"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "だが 俺様は寛大だから 命だけは助けてやろう。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "決して 攻撃できないわけではないのだぞ。"), Util.field_240973_b_);
			} else {
				// 普通の時
				player.func_145747_a(new StringTextComponent(name + "随分と おしゃべりな人民だと思いきや"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "俺様としたことが 哀れな§d§lニセモノ§rだったとはな…"), Util.field_240973_b_);
			}
			break;
// DEFAULT ============================================================================
		default:
			// Reached by any type with no case above; the public method produces only 0, 1 to 26,
			// 99 and 100.
			player.func_145747_a(new StringTextComponent(name + "このメッセージが出るのは おかしいよ"), Util.field_240973_b_);
			break;
		}
	}

	/**
	 * Has the same layout as the other pop methods, with story cases 0 to 8 and a closing case
	 * 100. Case 0 branches only on the wicked moon flag, so night and rain do not change its
	 * greeting.
	 */
	private static void popVisitorMessage(PlayerEntity player, int type, boolean isNight, boolean isWickedMoon, boolean isRainy) {
		// The speaker tag here has extra text after the bracket, and the first line carries it
		// just as the other scripts carry theirs.
		String name = "<ニッコリビジター>（翻訳）";
		String space = "                   ";

		switch(type) {
		case 0:
			// With no wicked moon, the same greeting is sent whatever the time or weather.
			if (isWickedMoon) {
				// 邪悪な月の言葉
				player.func_145747_a(new StringTextComponent(name + "あの月は ニコリではない 何かです。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "§eニコリデモルト§rは そうは言いません。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "我は とても不安がよぎります。"), Util.field_240973_b_);
			} else {
				player.func_145747_a(new StringTextComponent(name + "ニコニコリー！"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "我と話せる それは 隠された事実。"), Util.field_240973_b_);
				player.func_145747_a(new StringTextComponent(space + "見つけられたアナタ それはすごいでしょう！"), Util.field_240973_b_);
			}
			break;
		case 1:
			// Story cases 1 to 8 do not depend on any flag; the case number alone selects the
			// text.
			player.func_145747_a(new StringTextComponent(name + "§eニコリデモルト§r それは 我が主の名です。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "我が目を覚ますと そこにいました。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "世界をニコリで溢れる野望は いいことでしょう。"), Util.field_240973_b_);
			break;
		case 2:
			player.func_145747_a(new StringTextComponent(name + "ニコリは 強い力を 秘めています。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "しかし その力が どこまで通用するのか"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "我は 世界を巡って 確かめることをしたいです。"), Util.field_240973_b_);
			break;
		case 3:
			player.func_145747_a(new StringTextComponent(name + "我の言葉は ニコリの仲間達には 難しいです。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "でも 笑顔で コミュニケーションしますので "), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "簡単なことなら 通じているのです。いいことだ。"), Util.field_240973_b_);
			break;
		case 4:
			player.func_145747_a(new StringTextComponent(name + "§eニコリブリジド§rの 吹雪と 我の天気操作を"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "組み合わせたら 強いと思いました。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "しかしそれは ニコリの村に 破滅がやってきます。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "私たちも危険があるので 担当を分けています。"), Util.field_240973_b_);
			break;
		case 5:
			player.func_145747_a(new StringTextComponent(name + "我は蓄電が苦手です。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "それはよく間違えられることですが、本当。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ブラストで短く貯めるのが 精一杯なのです。"), Util.field_240973_b_);
			break;
		case 6:
			player.func_145747_a(new StringTextComponent(name + "ニコリの仲間は 痛み という物を感じますが"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "私には それがありませんようです。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "ありませんが、疲れると 身体が動きにくくなります。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "あなたには それがありますか？"), Util.field_240973_b_);
			break;
		case 7:
			player.func_145747_a(new StringTextComponent(name + "§eニコリブリジド§rが 「あなたは ワタクシと同じか"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "それ以上に 人気者」と前に言いました。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "我は 彼のように 人にニコリを与えていません。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "それはなぜなのか 謎は深まるでしょう。"), Util.field_240973_b_);
			break;
		case 8:
			player.func_145747_a(new StringTextComponent(name + "我の技「プラズマドリル」は 地面の中にある"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "鉄分から 重機を生成し 破壊する技でしょう。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "地面を整備するには 便利でした。頭は重いし"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "前が見えないので 最近は使わないです。"), Util.field_240973_b_);
			break;
// MAX ============================================================================
		case 100:
			// Closing lines for type 100, following the same convention as the other two scripts.
			player.func_145747_a(new StringTextComponent(name + "我はそろそろ トレーニングに 戻るます。"), Util.field_240973_b_);
			player.func_145747_a(new StringTextComponent(space + "貴方も鍛え 私に勝ちましょう。しなさい。"), Util.field_240973_b_);
			break;
// DEFAULT ============================================================================
		default:
			// Fallback for any type outside 0 to 8 and 100, sent as a single tagged line.
			player.func_145747_a(new StringTextComponent(name + "このメッセージが出るのは おかしいよ"), Util.field_240973_b_);
			break;
		}
	}
}
