/*
 * Defines a metal-face mob with the same structure as EntityGoldenSmile but with smaller numbers
 * and no wicked-moon requirement for spawning. Its func_70619_bc override tries teleportRandomly
 * with a one-in-150 chance before the parent logic runs. A hit from a crazy or wicked nikkori
 * while field_72995_K is false spawns three of that type at its position, plays a sound and calls
 * func_70106_y. func_213354_a rolls RARE_MOB enchant books and makes an EGAOZIUM attempt through
 * dropRareItem.
 */
package velterel.nikkorihazard.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NMobDropUtil;

//金属スマイルモブ
public class EntityMetalSmile extends AbstractMetalFace {
	
	public EntityMetalSmile(EntityType<? extends EntityMetalSmile> type, World worldIn) {
		super(type, worldIn);
		// 250, half of EntityGoldenSmile's 500.
		this.field_70728_aV = 250;
	}

	//エンティティの属性のロード
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// Same chain as EntityGoldenSmile except for the first value, 5.0 instead of 10.0.
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 5.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.39999999999999997D)
				.func_233815_a_(Attributes.field_233823_f_, 0.0D);
	}

	//チャンク内の最大スポーン数
	@Override
	public int func_70641_bl() {
		// Returns 2, one more than EntityGoldenSmile.
		return 2;
	}

	//エフェクトを出す
	@Override
	public void spawnBodyParticle() {
		// Two particles per call. Each particle's velocity is random within ±1.0 on x and z and
		// within ±0.35 on y, because each velocity is (nextDouble() - 0.5) scaled by 2.0 or 0.7.
		for(int i = 0; i < 2; ++i) {
			// The x and z offsets span -0.5 to +0.5 of the width, centred on the body. The height is
			// 1.5 above the base, plus or minus 0.25.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5) * (double)this.func_213311_cf(), this.func_226278_cu_() + 1.5 + (this.field_70146_Z.nextDouble() - 0.5) * 0.5, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5) * 0.7, (this.field_70146_Z.nextDouble() - 0.5) * 2.0D);
		}
	}

	//定期的な処理
	@Override
	protected void func_70619_bc() {
		//確率でテレポート
		if(this.field_70146_Z.nextFloat() * 150.0F < 1.0F) {
			// Reached when nextFloat() < 1/150, about 0.67% per call.
			teleportRandomly();
		}
		super.func_70619_bc();
	}

	@Override
	public void attackedByCrazyNikkori(DamageSource source, float damage) {
		//クレイジーにっこりで攻撃されたら
		if(!this.field_70170_p.field_72995_K) {
			//サーバー上の処理
			for(int i = 0;i<3;i++) {
				//分裂
				EntityCrazyNikkori nikkori = new EntityCrazyNikkori(InitEntity.CRAZY_NIKKORI,field_70170_p);
				// Three copies here, against five in EntityGoldenSmile. Each starts at this mob's
				// coordinates with pitch 0 and a random yaw in [0, 360) from the world's random.
				nikkori.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				this.field_70170_p.func_217376_c(nikkori);
			}
			//音を鳴らす
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
			//自分を削除
			this.func_70106_y();
		}
	}

	/**
	 * Mirrors attackedByCrazyNikkori but creates EntityWickedNikkori, and nothing happens while
	 * field_72995_K is true.
	 */
	@Override
	public void attackedByWickedNikkori(DamageSource source, float damage) {
		//ウィキッドにっこりで攻撃されたら
		if(!this.field_70170_p.field_72995_K) {
			//サーバー上の処理
			for(int i = 0;i<3;i++) {
				//分裂
				EntityWickedNikkori nikkori = new EntityWickedNikkori(InitEntity.WICKED_NIKKORI,field_70170_p);
				nikkori.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
						this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
				this.field_70170_p.func_217376_c(nikkori);
			}
			//音を鳴らす
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187945_hs, this.func_184176_by(), 1.0F, 1.0F);
			//自分を削除
			this.func_70106_y();
		}
	}

	/**
	 * The empty override means the inherited func_213333_a is skipped.
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}
	
	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// The first call passes 25.0f, half of EntityGoldenSmile's 50.0f, with a level argument of
		// 26 to 35 and the RARE_MOB set. A true result followed by nextInt(5) == 0 triggers a
		// second call with 100.0f.
		if(NMobDropUtil.dropEnchantBook(this, damageSourceIn,25.0f, this.field_70146_Z.nextInt(10)+26, attackedRecently,99,NMobDropUtil.DropBookKindSets.RARE_MOB)
				&&this.field_70146_Z.nextInt(5)==0) {
			NMobDropUtil.dropEnchantBook(this, damageSourceIn,100.0f, this.field_70146_Z.nextInt(10)+26, attackedRecently,99,NMobDropUtil.DropBookKindSets.RARE_MOB);
		}
		// Unlike EntityGoldenSmile, the EGAOZIUM goes through dropRareItem with 12.5f, a count of
		// 1 and attackedRecently, rather than an unconditional func_199703_a.
		NMobDropUtil.dropRareItem(this, damageSourceIn, 12.5f, NCustomItem.EGAOZIUM, 1, attackedRecently);
	}
	

	//バニラMobのようにスポーンさせる条件
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason,BlockPos pos, Random randomIn) {
		// Same chain as EntityGoldenSmile without the wicked-moon check. nextInt(2) passes half
		// the time, then the difficulty, MonsterEntity.func_223323_a and func_223315_a are checked
		// left to right with short-circuiting.
		return (randomIn.nextInt(2) == 0&&worldIn.func_175659_aa() != Difficulty.PEACEFUL)&&MonsterEntity.func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
	}
}
