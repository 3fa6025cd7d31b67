/*
 * Builds a fixed set of sound events for the nikkorihazard namespace, with one public constant per
 * sound. Each event is created once, when the class is first initialized. Every constant goes
 * through the single private factory. That factory turns a dotted path string into a namespaced
 * identifier and uses it both as the event's sound location and as its registry name. No
 * initializer reads another constant, so the order of the fields has no effect on their values,
 * and every reference to a constant gets the same object.
 */
package velterel.nikkorihazard.sound;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Has no instance fields or instance methods; all of its content is static.
 */
public class CustomSound {


    /**
     * Returns a new event whose sound ID and registry name are the same identifier, so the two
     * cannot differ. Being static, it can be called from the field initializers below even though
     * they are declared after it. A method call in an initializer does not depend on declaration
     * order the way a forward field reference would.
     */
    private static final SoundEvent setSoundEvent(String soundName) {

        // The two-argument form joins the namespace and the path. For "mod.pigmanz.hit" the
        // identifier becomes nikkorihazard:mod.pigmanz.hit. The namespace is fixed here, so every
        // constant in this class shares it.
        ResourceLocation soundID = new ResourceLocation("nikkorihazard", soundName);
        // setRegistryName returns the event it was called on, which lets the new event be returned
        // in one expression without a local variable.
        return new SoundEvent(soundID).setRegistryName(soundID);
    }

    /**
     * The string passed in, not the field name, identifies the sound. CRAZYNIKKORI_LIVING resolves
     * to nikkorihazard:mod.nikkoriofcrazy.living, whose path does not repeat the constant's
     * wording.
     */
    public static final SoundEvent CRAZYNIKKORI_LIVING = setSoundEvent("mod.nikkoriofcrazy.living");
    public static final SoundEvent WICKED_NIKKORI_LIVING = setSoundEvent("mod.wickednikkori.living");
    public static final SoundEvent WICKED_NIKKORI_NEAR = setSoundEvent("mod.wickednikkori.near");
    public static final SoundEvent WICKED_NIKKORI_TELEPORT = setSoundEvent("mod.wickednikkori.teleport");
    public static final SoundEvent PIGMAN_Z_LIVING = setSoundEvent("mod.pigmanz.living");
    public static final SoundEvent PIGMAN_Z_HIT = setSoundEvent("mod.pigmanz.hit");
    public static final SoundEvent PIGMAN_Z_FALL = setSoundEvent("mod.pigmanz.fall");
    public static final SoundEvent PIGMAN_Z_DEATH = setSoundEvent("mod.pigmanz.death");
    public static final SoundEvent SKELETON_R_DEATH = setSoundEvent("mod.skeletonr.death");
    public static final SoundEvent ENDERMAN_S_DEATH = setSoundEvent("mod.endermans.death");
    public static final SoundEvent NIKKORYWOODS_LIVING = setSoundEvent("mod.nikkorywoods.living");
    public static final SoundEvent KAOPAD_LIVING = setSoundEvent("mod.kaopad.living");
    /**
     * Field names in this group spell BRIZZARD while the paths spell nikkoriblizzard, so a lookup
     * by string must use the path form.
     */
    public static final SoundEvent NIKKORI_BRIZZARD_FREEZEBALL = setSoundEvent("mod.nikkoriblizzard.freezeball");
    public static final SoundEvent NIKKORI_BRIZZARD_LIVING = setSoundEvent("mod.nikkoriblizzard.living");
    public static final SoundEvent NIKKORI_BRIZZARD_HURT = setSoundEvent("mod.nikkoriblizzard.hurt");
    public static final SoundEvent NIKKORI_BRIZZARD_DEATH = setSoundEvent("mod.nikkoriblizzard.death");
    public static final SoundEvent NIKKORI_BRIZZARD_MEGA_BLIZZARD = setSoundEvent("mod.nikkoriblizzard.megablizzard");
    public static final SoundEvent NIKKORI_BRIZZARD_ICEBOMB = setSoundEvent("mod.nikkoriblizzard.icebomb");
    public static final SoundEvent NIKKORI_BRIZZARD_CHARGE = setSoundEvent("mod.nikkoriblizzard.charge");
    public static final SoundEvent NIKKORI_BRIZZARD_AIRSHOOT = setSoundEvent("mod.nikkoriblizzard.airshoot");
    /**
     * Numbered variants such as ilusion1 and ilusion2 are separate identifiers with separate
     * events; nothing here groups them or chooses between them.
     */
    public static final SoundEvent NIKKORI_BRIZZARD_ILUSION_01 = setSoundEvent("mod.nikkoriblizzard.ilusion1");
    public static final SoundEvent NIKKORI_BRIZZARD_ILUSION_02 = setSoundEvent("mod.nikkoriblizzard.ilusion2");
    public static final SoundEvent NIKKORI_BRIZZARD_LIMITBREAK = setSoundEvent("mod.nikkoriblizzard.limitbreak");
    public static final SoundEvent NIKKORI_BRIZZARD_SAY_01 = setSoundEvent("mod.nikkoriblizzard.say1");
    public static final SoundEvent NIKKORI_BRIZZARD_SAY_02 = setSoundEvent("mod.nikkoriblizzard.say2");
    
    /**
     * From here on, blank lines split the constants into groups that share a path prefix, such as
     * mod.nikkoriminator. for the three below.
     */
    public static final SoundEvent NIKKORIMINATOR_RELOAD = setSoundEvent("mod.nikkoriminator.reload");
    public static final SoundEvent NIKKORIMINATOR_ALERT = setSoundEvent("mod.nikkoriminator.alert");
    public static final SoundEvent NIKKORIMINATOR_SHOOT = setSoundEvent("mod.nikkoriminator.shoot");
    
    public static final SoundEvent NIKKORICALAMARO_MODELER = setSoundEvent("mod.nikkoricalamaro.modeler");
    public static final SoundEvent NIKKORICALAMARO_SPLASH = setSoundEvent("mod.nikkoricalamaro.splash");
    public static final SoundEvent NIKKORICALAMARO_CHARGE = setSoundEvent("mod.nikkoricalamaro.charge");
    public static final SoundEvent NIKKORICALAMARO_EXPLOSION = setSoundEvent("mod.nikkoricalamaro.explosion");
    public static final SoundEvent NIKKORICALAMARO_LIVING = setSoundEvent("mod.nikkoricalamaro.living");
    public static final SoundEvent NIKKORICALAMARO_HURT = setSoundEvent("mod.nikkoricalamaro.hurt");
    public static final SoundEvent NIKKORICALAMARO_DEATH = setSoundEvent("mod.nikkoricalamaro.death");
    
    public static final SoundEvent PAINTERS_LIVING = setSoundEvent("mod.painters.living");
    public static final SoundEvent PAINTERS_HURT = setSoundEvent("mod.painters.hurt");
    public static final SoundEvent PAINTERS_DEATH = setSoundEvent("mod.painters.death");

    public static final SoundEvent OTSUROCK_LIVING = setSoundEvent("mod.otsurock.living");
    public static final SoundEvent OTSUROCK_HEATUP = setSoundEvent("mod.otsurock.heatup");
    /**
     * The second and third heat-up sounds carry the suffixes 2 and 3 on the path, while the first
     * has none, so the bare heatup path is the first of the set.
     */
    public static final SoundEvent OTSUROCK_HEATUP_02 = setSoundEvent("mod.otsurock.heatup2");
    public static final SoundEvent OTSUROCK_HEATUP_03 = setSoundEvent("mod.otsurock.heatup3");

    public static final SoundEvent BLIZZARSTEIN_ICE_SPIKE = setSoundEvent("mod.blizzarstein.icespike");
    public static final SoundEvent BLIZZARSTEIN_ICE_SYSTEM = setSoundEvent("mod.blizzarstein.icesystem");

    public static final SoundEvent NIKKORIVISITOR_LIVING = setSoundEvent("mod.nikkorivisitor.living");
    public static final SoundEvent NIKKORIVISITOR_HURT = setSoundEvent("mod.nikkorivisitor.hurt");
    public static final SoundEvent NIKKORIVISITOR_DEATH = setSoundEvent("mod.nikkorivisitor.death");
    public static final SoundEvent NIKKORIVISITOR_CHARGE = setSoundEvent("mod.nikkorivisitor.charge");
    public static final SoundEvent NIKKORIVISITOR_BLASTER = setSoundEvent("mod.nikkorivisitor.blaster");
    public static final SoundEvent NIKKORIVISITOR_BLASTER_2 = setSoundEvent("mod.nikkorivisitor.blaster2");
    public static final SoundEvent NIKKORIVISITOR_PUNCH = setSoundEvent("mod.nikkorivisitor.punch");
    public static final SoundEvent NIKKORIVISITOR_SAY_01 = setSoundEvent("mod.nikkorivisitor.say1");
    public static final SoundEvent NIKKORIVISITOR_SAY_02 = setSoundEvent("mod.nikkorivisitor.say2");
    public static final SoundEvent NIKKORIVISITOR_SAY_03 = setSoundEvent("mod.nikkorivisitor.say3");
    public static final SoundEvent NIKKORIVISITOR_SAY_04 = setSoundEvent("mod.nikkorivisitor.say4");
    public static final SoundEvent NIKKORIVISITOR_SAY_WHAT = setSoundEvent("mod.nikkorivisitor.saywhat");
    /**
     * A path may hold more than one dot-separated segment after the prefix. This one yields
     * nikkorihazard:mod.nikkorivisitor.big.say1, and the dots are part of the path, not a
     * namespace separator.
     */
    public static final SoundEvent NIKKORIVISITOR_BIG_SAY_01 = setSoundEvent("mod.nikkorivisitor.big.say1");
    public static final SoundEvent NIKKORIVISITOR_BIG_SAY_02 = setSoundEvent("mod.nikkorivisitor.big.say2");

    public static final SoundEvent WICKED_PHANTOM_LIVING = setSoundEvent("mod.wickedphantom.living");
    public static final SoundEvent WICKED_PHANTOM_ATTACK = setSoundEvent("mod.wickedphantom.attack");

    public static final SoundEvent NIKKORIDOCTOR_KEY = setSoundEvent("mod.nikkoridoctor.key");
    public static final SoundEvent NIKKORIDOCTOR_PIKO = setSoundEvent("mod.nikkoridoctor.piko");
    public static final SoundEvent NIKKORIDOCTOR_SHIELD = setSoundEvent("mod.nikkoridoctor.shield");
    public static final SoundEvent NIKKORIDOCTOR_HURT = setSoundEvent("mod.nikkoridoctor.hurt");

    public static final SoundEvent GHASTBLASTER_LOCKON = setSoundEvent("mod.ghastblaster.lockon");
    public static final SoundEvent GHASTBLASTER_SHOOT = setSoundEvent("mod.ghastblaster.shoot");

    public static final SoundEvent MASKEDMERCHANT_YES = setSoundEvent("mod.maskedmerchant.yes");
    public static final SoundEvent MASKEDMERCHANT_HURT = setSoundEvent("mod.maskedmerchant.hurt");

    public static final SoundEvent NIKKORIWASP_LIVING = setSoundEvent("mod.nikkoriwasp.living");

    public static final SoundEvent NIKKORIQUEENWASP_LIVING = setSoundEvent("mod.nikkoriqueenwasp.living");
    public static final SoundEvent NIKKORIQUEENWASP_CHARGE = setSoundEvent("mod.nikkoriqueenwasp.charge");

    public static final SoundEvent NIKKORIWOODHAMMER_LIVING = setSoundEvent("mod.nikkoriwoodhammer.living");
    public static final SoundEvent NIKKORIWOODHAMMER_FIRE_01 = setSoundEvent("mod.nikkoriwoodhammer.fire1");
    public static final SoundEvent NIKKORIWOODHAMMER_FIRE_02 = setSoundEvent("mod.nikkoriwoodhammer.fire2");

    public static final SoundEvent NIKKORIGRASS_LIVING = setSoundEvent("mod.nikkorigrass.living");
    public static final SoundEvent NIKKORIGRASS_HURT = setSoundEvent("mod.nikkorigrass.hurt");

    public static final SoundEvent NIKKORIDIRTMAN_LIVING = setSoundEvent("mod.nikkoridirtman.living");

    public static final SoundEvent NIKKORICOBBLEMAN_TRAP = setSoundEvent("mod.nikkoricobbleman.trap");

    public static final SoundEvent NIKKORYKONG_LIVING = setSoundEvent("mod.nikkorykong.living");
    public static final SoundEvent NIKKORYKONG_HURT = setSoundEvent("mod.nikkorykong.hurt");
    public static final SoundEvent NIKKORYKONG_DEATH = setSoundEvent("mod.nikkorykong.death");
    public static final SoundEvent NIKKORYKONG_FUNNY = setSoundEvent("mod.nikkorykong.funny");

    public static final SoundEvent NIKKORIPARALYZER_BARK = setSoundEvent("mod.nikkoriparalyzer.bark");

    public static final SoundEvent NIKKORIPINECONE_SPIN = setSoundEvent("mod.nikkoripinecone.spin");

    public static final SoundEvent NIKKORIBEETLE_ATTACK = setSoundEvent("mod.nikkoribeetle.attack");

    public static final SoundEvent NIKKORIDISASTER_LIVING = setSoundEvent("mod.nikkoridisaster.living");
    public static final SoundEvent NIKKORIDISASTER_DEATH = setSoundEvent("mod.nikkoridisaster.death");
    public static final SoundEvent NIKKORIDISASTER_BAIT = setSoundEvent("mod.nikkoridisaster.bait");
    public static final SoundEvent NIKKORIDISASTER_ATTACK = setSoundEvent("mod.nikkoridisaster.attack");
    public static final SoundEvent NIKKORIDISASTER_ERUPTION = setSoundEvent("mod.nikkoridisaster.eruption");
    public static final SoundEvent NIKKORIDISASTER_ERUPTIONCHARGE = setSoundEvent("mod.nikkoridisaster.eruptioncharge");

    public static final SoundEvent NIKORIBBIES_SAY1 = setSoundEvent("mod.nikoribbies.say1");
    public static final SoundEvent NIKORIBBIES_SAY2 = setSoundEvent("mod.nikoribbies.say2");
    public static final SoundEvent NIKORIBBIES_SAY3 = setSoundEvent("mod.nikoribbies.say3");
    public static final SoundEvent NIKORIBBIES_SAY4 = setSoundEvent("mod.nikoribbies.say4");

    /**
     * The constants below are not tied to one creature prefix; their paths sit directly under
     * mod., for example nikkorihazard:mod.gansen.
     */
    public static final SoundEvent SHOOT_GANSEN = setSoundEvent("mod.gansen");
    public static final SoundEvent SHOOT_MAGIC_01 = setSoundEvent("mod.magic01");
    /**
     * The charge levels use the path suffixes lv1, lv2 and lv3, while the field names count 01 to
     * 03.
     */
    public static final SoundEvent MAGIC_CHARGE_01 = setSoundEvent("mod.magiccharge.lv1");
    public static final SoundEvent MAGIC_CHARGE_02 = setSoundEvent("mod.magiccharge.lv2");
    public static final SoundEvent MAGIC_CHARGE_03 = setSoundEvent("mod.magiccharge.lv3");
    public static final SoundEvent MAGIC_LIGHTNING_01 = setSoundEvent("mod.magiclightning01");
    public static final SoundEvent MAGIC_LIGHTNING_02 = setSoundEvent("mod.magiclightning02");
    public static final SoundEvent MAGIC_LIGHTNING_03 = setSoundEvent("mod.magiclightning03");

    public static final SoundEvent ATTACK_TARGET_01 = setSoundEvent("mod.attacktarget");

    /**
     * The field name speaks of an alert but the path ends in run1, so the identifier is
     * nikkorihazard:mod.spawntrap.run1.
     */
    public static final SoundEvent SPAWNTRAP_ALERT_01 = setSoundEvent("mod.spawntrap.run1");

    /**
     * Both death-count sounds sit under the wickeddylus prefix even though their field names carry
     * no prefix. DEATHCOUNT_02 resolves to nikkorihazard:mod.wickeddylus.deathcount2.
     */
    public static final SoundEvent DEATHCOUNT_01 = setSoundEvent("mod.wickeddylus.deathcount1");
    public static final SoundEvent DEATHCOUNT_02 = setSoundEvent("mod.wickeddylus.deathcount2");

    /**
     * Every field here is assigned during static initialization. If any factory call throws, class
     * initialization fails and none of these constants can be used.
     */
    public static final SoundEvent ARMORPASSDAMAGE = setSoundEvent("mod.armorpassdamage");



}
