/*
 * Extends AbstractMetalFace with a mob whose func_70619_bc override sometimes calls
 * teleportRandomly before the parent logic. When a crazy or wicked nikkori hits it while
 * field_72995_K is false, it spawns five of that attacker's type at its own position, plays a
 * sound and calls func_70106_y. func_213354_a rolls enchant books from the GOLDEN_SMILE set and
 * adds an EGAOZIUM on every call. getCanSpawnHere requires WickedMoonProvider to report a wicked
 * moon before any other check, and most numbers here are double those in EntityMetalSmile.
 */
package velterel.nikkorihazard.entity.passive;

import java.util.Random;

import net.minecraft.entity.Entity;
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
import velterel.nikkorihazard.util.WickedMoonProvider;

public class EntityGoldenSmile extends AbstractMetalFace {
	//金スマイルモブ
	public EntityGoldenSmile(EntityType<? extends EntityGoldenSmile> type, World worldIn) {
		super(type, worldIn);
		// Set to 500 here, twice the 250 that EntityMetalSmile puts in the same field.
		this.field_70728_aV = 500;
	}

	//エンティティの属性のロード
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// The values 10.0, 0.39999999999999997 and 0.0 are added onto MobEntity.func_233666_p_().
		// EntityMetalSmile uses the same chain with 5.0 as the first value, so only that value
		// differs.
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.39999999999999997D)
				.func_233815_a_(Attributes.field_233823_f_, 0.0D);
	}

	//チャンク内の最大スポーン数
	@Override
	public int func_70641_bl() {
		// Returns 1 in every state, one below EntityMetalSmile's 2.
		return 1;
	}

	@Override
	//騎乗させない
	protected boolean func_184228_n(Entity entityIn) {
		// Returns false for every entityIn, so the argument is never inspected.
		return false;
	}

	@Override
	public void spawnBodyParticle() {
		// Five particles per call, against two in EntityMetalSmile. Each particle draws six fresh
		// random doubles from field_70146_Z.
		for(int i = 0; i < 5; ++i) {
			// The x and z offsets span -0.5 to +0.5 of the width, centred on the body. The height
			// is 1.5 above the base, plus or minus 0.25. Horizontal speed is within ±1.0 and
			// vertical speed within ±0.35.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5) * (double)this.func_213311_cf(), this.func_226278_cu_() + 1.5 + (this.field_70146_Z.nextDouble() - 0.5) * 0.5, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5) * (double)this.func_213311_cf(), (this.field_70146_Z.nextDouble() - 0.5) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5) * 0.7, (this.field_70146_Z.nextDouble() - 0.5) * 2.0D);
		}
	}

	@Override
	protected void func_70619_bc() {
		// nextFloat() lies in [0, 1), so the product is below 1 only when nextFloat() < 1/130,
		// about a 0.77% chance per call. teleportRandomly is tried before super.func_70619_bc(),
		// not after it.
		if(this.field_70146_Z.nextFloat() * 130.0F < 1.0F) {
			//確率でテレポート
			teleportRandomly();
		}
		super.func_70619_bc();
	}

	@Override
	public void attackedByCrazyNikkori(DamageSource source, float damage) {
		//クレイジーにっこりで攻撃されたら
		if(!this.field_70170_p.field_72995_K) {
			//サーバー上の処理
			for(int i = 0;i<5;i++) {
				//分裂
				EntityCrazyNikkori nikkori = new EntityCrazyNikkori(InitEntity.CRAZY_NIKKORI,field_70170_p);
				// Each copy starts at this mob's exact coordinates with pitch 0 and a random yaw
				// in [0, 360) taken from the world's random, so the five begin stacked on one
				// point.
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
	 * Works the same way as attackedByCrazyNikkori but creates EntityWickedNikkori. The whole
	 * block needs field_72995_K to be false, so a call while it is true spawns nothing and leaves
	 * this mob in place.
	 */
	@Override
	public void attackedByWickedNikkori(DamageSource source, float damage) {
		//ウィキッドにっこりで攻撃されたら
		if(!this.field_70170_p.field_72995_K) {
			//サーバー上の処理
			for(int i = 0;i<5;i++) {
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
	 * The empty body means that whatever the inherited func_213333_a does is skipped for this mob.
	 */
	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}
	
	@Override
	protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
		// The first dropEnchantBook call passes 50.0f and a level argument of 26 to 35. nextInt(5)
		// is drawn only when that call returns true, and a 0 (one in five) triggers a second call
		// with 100.0f; a false first result consumes no random number because of the &&
		// short-circuit.
		if(NMobDropUtil.dropEnchantBook(this, damageSourceIn,50.0f, this.field_70146_Z.nextInt(10)+26, attackedRecently,99,NMobDropUtil.DropBookKindSets.GOLDEN_SMILE)
				&&this.field_70146_Z.nextInt(5)==0) {
			NMobDropUtil.dropEnchantBook(this, damageSourceIn,100.0f, this.field_70146_Z.nextInt(10)+26, attackedRecently,99,NMobDropUtil.DropBookKindSets.GOLDEN_SMILE);
		}
		// Runs on every call, whatever the book results were.
		this.func_199703_a(NCustomItem.EGAOZIUM);
	}
	

	//バニラMobのようにスポーンさせる条件
	public static boolean getCanSpawnHere(EntityType<? extends MonsterEntity> type, IServerWorld worldIn, SpawnReason reason,BlockPos pos, Random randomIn) {
		// The checks short-circuit left to right. Outside a wicked moon no random number is drawn;
		// inside one, nextInt(2) passes half the time, and the difficulty must not be PEACEFUL
		// before MonsterEntity.func_223323_a and func_223315_a are consulted.
		return (WickedMoonProvider.isWickedMoon(worldIn) && randomIn.nextInt(2) == 0&&worldIn.func_175659_aa() != Difficulty.PEACEFUL)&&MonsterEntity.func_223323_a(worldIn, pos, randomIn) && func_223315_a(type, worldIn, reason, pos, randomIn);
	}
}
