/*
 * Builds the mod's damage sources and tags some of them with four extra flags (thunder, ice, wind,
 * shield-break), which NElements reads back. Most cause* factories return a new source that names
 * the responsible entity when one is given. Otherwise they fall back to a shared static constant
 * or a fresh source with no attacker, so callers may pass null for the attacker. Flags are set by
 * chainable setters while a source is being built, and nothing here clears them. The static
 * helpers at the end compute bonus damage against metal and roll percentage critical hits.
 */
package velterel.nikkorihazard.util;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.entity.boss.EntityChemicalGrenade;
import velterel.nikkorihazard.entity.item.EntityBurnerFire;
import velterel.nikkorihazard.entity.item.bullet.EntityLavaStone;
import velterel.nikkorihazard.entity.item.bullet.EntityOtsurockBuster;
import velterel.nikkorihazard.init.NCustomItem;

public class NCustomDamageSource extends EntityDamageSource
{
    public NCustomDamageSource(String damageTypeIn, @Nullable Entity damageSourceEntityIn)
    {
        super(damageTypeIn, damageSourceEntityIn);
    }

    public static final UUID MAGIC_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	
	//新属性の追加
	private boolean thunderDamage;
	/**
	 * The four flags start false and only the set* methods below change them. A source therefore
	 * keeps any flag it is given for as long as it exists.
	 */
	private boolean iceDamage;
	private boolean windDamage;
	private boolean shieldbreak;
	
	//ダメージソース一覧
	public static final DamageSource CDS_INK = (new DamageSource("cds_ink")).func_76348_h();
	/**
	 * These constants are single shared instances returned to every caller. Changing one changes
	 * it everywhere, and NElements.isFireDamage matches CDS_DARK_FIRE and CDS_ERUPTION by
	 * identity, so an equal-named new DamageSource would not match.
	 */
	public static final DamageSource CDS_INK_BLOW = (new DamageSource("cds_ink_blow")).func_76348_h();
	public static final DamageSource CDS_INK_EXPLOSION = (new DamageSource("cds_ink_explosion")).func_76348_h();
	public static final DamageSource CDS_INK_AIR = (new DamageSource("cds_ink_air")).func_76348_h();
	/**
	 * Only sources built as NCustomDamageSource can report the four flags, because NElements
	 * checks instanceof first. The plain DamageSource constants above can never count as thunder,
	 * ice, wind or shield-break.
	 */
	public static final DamageSource CDS_THUNDER = new NCustomDamageSource("cds_thunder", null).setThunderDamage().func_76348_h();
	/**
	 * Each NOTPASS constant differs from its counterpart only in leaving out func_76348_h.
	 */
	public static final DamageSource CDS_NOTPASS_THUNDER = new NCustomDamageSource("cds_notpass_thunder", null).setThunderDamage();
	public static final DamageSource CDS_ICE = new NCustomDamageSource("cds_ice", null).setIceDamage().func_76348_h();
	public static final DamageSource CDS_NOTPASS_ICE = new NCustomDamageSource("cds_notpass_ice", null).setIceDamage();
	public static final DamageSource CDS_TORNADO = new NCustomDamageSource("cds_nikkoritornado", null).setWindDamage().func_76348_h();
	public static final DamageSource CDS_REFLECT = (new DamageSource("cds_reflect")).func_76348_h();
	public static final DamageSource CDS_STONETRAP = (new DamageSource("cds_stonetrap"));
	public static final DamageSource CDS_WASPSPIKE = (new DamageSource("cds_waspspike")).func_76349_b();
	public static final DamageSource CDS_NEEDLECANON = new NCustomDamageSource("cds_needlecanon", null).setShieldBreakDamage().func_76349_b();
	public static final DamageSource CDS_WOODBOOMERANG = new NCustomDamageSource("cds_woodboomerang", null).func_76349_b();
	public static final DamageSource CDS_WOOD_SP = new NCustomDamageSource("cds_woodsp", null);
	public static final DamageSource CDS_ACIDGEL = (new DamageSource("cds_acidgel")).func_76349_b();
	public static final DamageSource CDS_NIKKORIZOMBIE_FLESH = (new DamageSource("cds_nikkorizombie_flesh")).func_76348_h();
	public static final DamageSource CDS_DEATHCOUNTOVER = (new DamageSource("cds_deathcountover")).func_76348_h();
	public static final DamageSource CDS_NIKKOLIGATOR_BAIT = (new DamageSource("cds_nikkoligator_bait"));
	public static final DamageSource CDS_DARK_FIRE = new DamageSource("cds_darkfire");
	public static final DamageSource CDS_DISASTER_BAIT = new DamageSource("cds_disasterbait");
	public static final DamageSource CDS_ERUPTION = new DamageSource("cds_cursederuption");
	public static final DamageSource CDS_LIGHTNINGBLADE = new NCustomDamageSource("cds_lightningblade", null).setThunderDamage();
	public static final DamageSource CDS_BOWMAGIC = (new DamageSource("cds_bowmagic")).func_76348_h();
	
	/**
	 * Each setter returns this, so flags can be chained right after the constructor.
	 */
	public NCustomDamageSource setIceDamage()
	{
		this.iceDamage = true;
		return this;
	}
	
	public NCustomDamageSource setThunderDamage()
	{
		this.thunderDamage = true;
		return this;
	}
	
	public NCustomDamageSource setWindDamage()
	{
		this.windDamage = true;
		return this;
	}
	
	public NCustomDamageSource setShieldBreakDamage() {
		this.shieldbreak = true;
		return this;
	}
	
	public boolean isIceDamage()
	{
		return iceDamage;
	}
	
	public boolean isThunderDamage()
	{
		return thunderDamage;
	}
	
	public boolean isWindDamage()
	{
		return windDamage;
	}
	
	public boolean isShieldBreakDamage() {
		return shieldbreak;
	}

	
	//ダメージの特殊処理
	public static final DamageSource causeThunderDamage(@Nullable Entity shootingEntity)
	{
		// Factories give the attributed source the type name with ".player" appended, here
		// "cds_thunder.player" against "cds_thunder". The null case reuses the shared constant
		// instead of allocating.
		return shootingEntity != null ? new NCustomDamageSource("cds_thunder.player", shootingEntity).setThunderDamage().func_76348_h() : CDS_THUNDER;
	}
	
	public static final DamageSource causeNotpassThunderDamage(@Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCustomDamageSource("cds_notpass_thunder.player", shootingEntity).setThunderDamage() : CDS_NOTPASS_THUNDER;
	}
	
	/**
	 * thunderEntity is the direct hit and shootingEntity the one credited. func_82726_p is also
	 * applied on the null branch, which builds a fresh thunder source.
	 */
	public static final DamageSource causeMagicThunderDamage(@Nullable Entity shootingEntity, Entity thunderEntity)
	{
		// The attributed branch shares the type name "cds_thunder.player" with causeThunderDamage.
		// The two differ only in the indirect direct entity and in func_82726_p.
		return shootingEntity != null ? ((new NCIndirectEntityDamageSource("cds_thunder.player", thunderEntity, shootingEntity)
				).setThunderDamage()).func_76348_h().func_82726_p() : new NCustomDamageSource("cds_thunder", null).setThunderDamage().func_76348_h().func_82726_p();
	}
	
	public static DamageSource causeNotPassFireDamage(Entity shootingEntity)
	{
		// Null is handled even though the parameter is not marked @Nullable; it yields the library
		// constant DamageSource.field_76370_b. The attributed result is a plain
		// EntityDamageSource, so NElements reports none of the four flags for it.
		return shootingEntity == null ? DamageSource.field_76370_b : (new EntityDamageSource("cds_notpass_fire.player", shootingEntity)).func_76361_j();
	}
	
	public static final DamageSource causeMagicFireDamage(@Nullable Entity shootingEntity, Entity magic)
	{
		// When there is no shooter, a copy is built rather than applying func_82726_p to the
		// shared library constant DamageSource.field_76370_b.
		return shootingEntity != null ? ((new NCIndirectEntityDamageSource("cds_fire.player", magic, shootingEntity)).func_76348_h()).func_82726_p().func_76361_j() : copyAsMagic(DamageSource.field_76370_b);
	}
	
	private static DamageSource copyAsMagic(DamageSource base)
	{
		// The copy keeps only the type name and the two properties tested below. Anything else set
		// on base is not carried over.
		DamageSource copy = new DamageSource(base.func_76355_l());
		if (base.func_76363_c()) copy.func_76348_h();
		if (base.func_76347_k()) copy.func_76361_j();
		return copy.func_82726_p();
	}
	
	public static DamageSource causeIceDamage(@Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCustomDamageSource("cds_ice.player", shootingEntity).setIceDamage().func_76348_h() : CDS_ICE;
	}
	
	public static DamageSource causeMagicIceDamage(@Nullable Entity shootingEntity, Entity magic)
	{
		// Both branches allocate a new source, so func_82726_p is never applied to the shared
		// CDS_ICE constant. causeMagicTornadoDamage follows the same pattern.
		return shootingEntity != null ? ((new NCIndirectEntityDamageSource("cds_ice.player", magic, shootingEntity)).setIceDamage()).func_76348_h().func_82726_p() : new NCustomDamageSource("cds_ice", null).setIceDamage().func_76348_h().func_82726_p();
	}
	
	public static DamageSource causeMagicTornadoDamage(@Nullable Entity shootingEntity, Entity magic)
	{
		return shootingEntity != null ? ((new NCIndirectEntityDamageSource("cds_tornado.player", magic, shootingEntity)).setWindDamage()).func_76348_h().func_82726_p() : new NCustomDamageSource("cds_nikkoritornado", null).setWindDamage().func_76348_h().func_82726_p();
	}
	
	/**
	 * Both branches set the shield-break flag. The null branch does it on a fresh
	 * not-pass ice source.
	 */
	public static DamageSource causeIceTornadoDamage(@Nullable Entity shootingEntity, Entity magic)
	{
		return shootingEntity != null ? ((new NCIndirectEntityDamageSource("cds_notpass_ice.player", magic, shootingEntity))
				.setShieldBreakDamage()).setIceDamage() : new NCustomDamageSource("cds_notpass_ice", null).setIceDamage().setShieldBreakDamage();
	}
	
	public static DamageSource causeNotPassIceDamage(@Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCustomDamageSource("cds_notpass_ice.player", shootingEntity).setIceDamage() : CDS_NOTPASS_ICE;
	}
	
	public static DamageSource causeIceSpikeDamage(@Nullable Entity shootingEntity)
	{
		// The attributed result is a plain EntityDamageSource with no ice flag. Only the null
		// fallback, CDS_NOTPASS_ICE, makes NElements.isIceDamage return true; causeIceBlockDamage
		// behaves the same way.
		return shootingEntity != null ? new EntityDamageSource("cds_icespike.player", shootingEntity) : CDS_NOTPASS_ICE;
	}
	
	public static DamageSource causeIceBlockDamage(@Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? (new EntityDamageSource("cds_iceblock.player", shootingEntity)).func_76349_b() : CDS_NOTPASS_ICE;
	}
	
	public static DamageSource causeMantisDamage(LivingEntity shootingEntity)
	{
		// Always allocates, using the generic type name "mob"; no null fallback is provided.
		return (new EntityDamageSource("mob", shootingEntity)).func_76348_h();
	}
	
	public static DamageSource causeWaspSpikeDamage(Entity spike, @Nullable Entity shootingEntity)
	{
		// The projectile is passed as the direct entity and shootingEntity as the entity credited.
		// The spike, boomerang and wood factories below use the same argument order.
		return shootingEntity != null ? new NCIndirectEntityDamageSource("cds_waspspike.player", spike, shootingEntity).func_76349_b() : CDS_WASPSPIKE;
	}
	
	public static DamageSource causeNeedleCanonDamage(Entity spike, @Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCIndirectEntityDamageSource("cds_needlecanon.player", spike, shootingEntity).setShieldBreakDamage().func_76349_b() : CDS_NEEDLECANON;
	}
	
	public static DamageSource causeWoodBoomerangDamage(Entity spike, @Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCIndirectEntityDamageSource("cds_woodboomerang.player", spike, shootingEntity).func_76349_b() : CDS_WOODBOOMERANG;
	}
	
	public static DamageSource causeWoodSPDamage(Entity spike, @Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCIndirectEntityDamageSource("cds_woodsp.player", spike, shootingEntity) : CDS_WOOD_SP;
	}
	
	public static DamageSource causeBurnerDamage(EntityBurnerFire burner, @Nullable Entity shooter)
	{
		// The fallback does not attach the burner entity at all; it is a bare DamageSource that
		// still gets func_76361_j.
		return shooter != null ? new NCIndirectEntityDamageSource("cds_burner.player", burner, shooter).func_76361_j()
				: new DamageSource("cds_burner").func_76361_j();
	}
	
	public static DamageSource causeHotAirDamage(LivingEntity hotentity, @Nullable Entity shooter)
	{
		// Both branches attach the hot entity, and the fallback passes the null shooter through.
		// Only the type name differs, which the lava, rock-buster and poison-bomb factories
		// repeat.
		return shooter != null ? new NCIndirectEntityDamageSource("cds_hotair.player", hotentity, shooter).func_76348_h().func_76361_j()
				: new NCIndirectEntityDamageSource("cds_hotair", hotentity, shooter).func_76348_h().func_76361_j();
	}
	
	public static DamageSource causeLavaBlockAttackDamage(EntityLavaStone entityLavaStone, @Nullable Entity shooter)
	{
		return shooter != null ? new NCIndirectEntityDamageSource("cds_lavabomb.player", entityLavaStone, shooter)
				: new NCIndirectEntityDamageSource("cds_lavabomb", entityLavaStone, shooter);
	}
	
	public static DamageSource causeOtsuRockBusterDamage(EntityOtsurockBuster bullet, @Nullable Entity shooter)
	{
		// Uses the same "cds_lavabomb" names as causeLavaBlockAttackDamage, so the two cannot be
		// told apart by type name.
		return shooter != null ? new NCIndirectEntityDamageSource("cds_lavabomb.player", bullet, shooter)
				: new NCIndirectEntityDamageSource("cds_lavabomb", bullet, shooter);
	}
	
	public static DamageSource causeBlizzardSPDamage(Entity hotentity, @Nullable LivingEntity target)
	{
		// The nullable target fills the third, credited-entity slot, the one the other factories
		// fill with the shooter.
		return target != null ? new NCIndirectEntityDamageSource("cds_limitbreakblizzard.player", hotentity, target).setIceDamage().func_76348_h()
				: new NCIndirectEntityDamageSource("cds_limitbreakblizzard", hotentity, target).setIceDamage().func_76348_h();
	}
	
	public static DamageSource causePoisonBombDamage(EntityChemicalGrenade hotentity, @Nullable Entity shooter)
	{
		return shooter != null ? new NCIndirectEntityDamageSource("cds_poisonbomb.player", hotentity, shooter).func_76348_h()
				: new NCIndirectEntityDamageSource("cds_poisonbomb", hotentity, shooter).func_76348_h();
	}
	
	public static DamageSource causeStoneTrapDamage(Entity shootingEntity)
	{
		// Null is handled despite no @Nullable annotation, returning the shared CDS_STONETRAP.
		return shootingEntity != null ? new EntityDamageSource("cds_stonetrap.player", shootingEntity) : CDS_STONETRAP;
	}
	
	public static DamageSource causeBaitDamage(@Nullable Entity wani)
	{
		return wani != null ? new EntityDamageSource("cds_nikkoligator_bait.player", wani) : CDS_NIKKOLIGATOR_BAIT;
	}
	
	public static final DamageSource causeLightningBladeDamage(Entity lightning, @Nullable Entity shootingEntity)
	{
		return shootingEntity != null ? new NCIndirectEntityDamageSource("cds_lightningblade.player", lightning, shootingEntity).setThunderDamage() : CDS_LIGHTNINGBLADE;
	}
	
	//その他処理
	public static int calPlayerAttackVsMetal(LivingEntity player) {
		// The base damage of 1 is raised by the enchantment bonus on the main-hand item and by 1
		// more for OBSIDIANSWORD. For example, a bonus of 2 on an obsidian sword gives 1 + 2 + 1 =
		// 4.
		int damage = 1;
		ItemStack mainhand = player.func_184586_b(Hand.MAIN_HAND);
		if(mainhand != null) {
			damage += NCustomEnchantmentHelper.calFacebreakerVSmetal(mainhand);
			if(mainhand.func_77973_b() == NCustomItem.OBSIDIANSWORD) {
				damage++;
			}
		}
		return damage;
	}
	
	public static boolean criticalJudge(int criticalChance) {
		// A chance of zero or less returns false before any Random is created.
		if (criticalChance <= 0) return false;
		Random rand = new Random();
		// The roll runs from 1 to 100, so criticalChance is a percentage. A chance of 30 succeeds
		// on rolls 1 to 30, and 100 or more always succeeds.
		if (rand.nextInt(100) + 1 <= criticalChance) {
			return true;
		}
		return false;
	}
	
	public static int getCriticalChanceForMagicCriticalEnch(int criticalLevel) {
		// Each level adds 6 percent, so level 3 gives an 18 percent chance for criticalJudge.
		return 6 * criticalLevel;
	}
}
