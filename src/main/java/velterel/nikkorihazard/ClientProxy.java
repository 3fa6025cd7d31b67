/*
 * Attaches client-side visuals to the mod's content: entity types from InitEntity get renderer
 * factories, four blocks from NCustomBlock get a render layer, and five container types from
 * InitContainer get their GUI classes. All of this happens in setupClient, which reads those
 * holders' static fields at the moment it runs, so they must already hold their registered
 * objects. The entity factories are lambdas, so each renderer is built, and each Minecraft lookup
 * inside a lambda is evaluated, only when the rendering system calls the factory, not during
 * registration. The init override is left empty, so every client-side setup step in this class
 * lives in setupClient.
 */
package velterel.nikkorihazard;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.client.gui.GuiNicobaltCoolerBox;
import velterel.nikkorihazard.client.gui.GuiNikkoriAnvil;
import velterel.nikkorihazard.client.gui.GuiNikkoriLunchBox;
import velterel.nikkorihazard.client.gui.GuiNikkoriSuitcase;
import velterel.nikkorihazard.client.gui.GuiWickedAnvil;
import velterel.nikkorihazard.client.render.RenderBlizzardFriend;
import velterel.nikkorihazard.client.render.RenderBlockBullet;
import velterel.nikkorihazard.client.render.RenderBombRock;
import velterel.nikkorihazard.client.render.RenderBossDropChest;
import velterel.nikkorihazard.client.render.RenderChemicalGrenade;
import velterel.nikkorihazard.client.render.RenderCollectionCrystal;
import velterel.nikkorihazard.client.render.RenderCrazyNikkori;
import velterel.nikkorihazard.client.render.RenderCustomLightning;
import velterel.nikkorihazard.client.render.RenderDiamondSmile;
import velterel.nikkorihazard.client.render.RenderGigantWoodHammer;
import velterel.nikkorihazard.client.render.RenderGoldenSmile;
import velterel.nikkorihazard.client.render.RenderIceBomb;
import velterel.nikkorihazard.client.render.RenderIceTornado;
import velterel.nikkorihazard.client.render.RenderLightningBlade;
import velterel.nikkorihazard.client.render.RenderMagicBroom;
import velterel.nikkorihazard.client.render.RenderMagicBullet;
import velterel.nikkorihazard.client.render.RenderMagicTornado;
import velterel.nikkorihazard.client.render.RenderMaskedMerchant;
import velterel.nikkorihazard.client.render.RenderMetalSmile;
import velterel.nikkorihazard.client.render.RenderMrNikkoriWasp;
import velterel.nikkorihazard.client.render.RenderNeedleCanon;
import velterel.nikkorihazard.client.render.RenderNeedleMachinegun;
import velterel.nikkorihazard.client.render.RenderNicolearBomb;
import velterel.nikkorihazard.client.render.RenderNikkoligator;
import velterel.nikkorihazard.client.render.RenderNikkoriBeetle;
import velterel.nikkorihazard.client.render.RenderNikkoriBlizzard;
import velterel.nikkorihazard.client.render.RenderNikkoriBoar;
import velterel.nikkorihazard.client.render.RenderNikkoriBurner;
import velterel.nikkorihazard.client.render.RenderNikkoriClayman;
import velterel.nikkorihazard.client.render.RenderNikkoriCreeper;
import velterel.nikkorihazard.client.render.RenderNikkoriGanger;
import velterel.nikkorihazard.client.render.RenderNikkoriGhost;
import velterel.nikkorihazard.client.render.RenderNikkoriGrass;
import velterel.nikkorihazard.client.render.RenderNikkoriKillerWasp;
import velterel.nikkorihazard.client.render.RenderNikkoriMantis;
import velterel.nikkorihazard.client.render.RenderNikkoriMiner;
import velterel.nikkorihazard.client.render.RenderNikkoriPinecone;
import velterel.nikkorihazard.client.render.RenderNikkoriQueenWasp;
import velterel.nikkorihazard.client.render.RenderNikkoriSkeleton;
import velterel.nikkorihazard.client.render.RenderNikkoriSlug;
import velterel.nikkorihazard.client.render.RenderNikkoriSoilman;
import velterel.nikkorihazard.client.render.RenderNikkoriSpider;
import velterel.nikkorihazard.client.render.RenderNikkoriStoneman;
import velterel.nikkorihazard.client.render.RenderNikkoriVillager;
import velterel.nikkorihazard.client.render.RenderNikkoriWasp;
import velterel.nikkorihazard.client.render.RenderNikkoriWoodHammer;
import velterel.nikkorihazard.client.render.RenderNikkoriZombie;
import velterel.nikkorihazard.client.render.RenderNikkoridemort;
import velterel.nikkorihazard.client.render.RenderNikkoriminator;
import velterel.nikkorihazard.client.render.RenderNikkoryKong;
import velterel.nikkorihazard.client.render.RenderNikkoryWoods;
import velterel.nikkorihazard.client.render.RenderNikoribbies;
import velterel.nikkorihazard.client.render.RenderOtsuRock;
import velterel.nikkorihazard.client.render.RenderPlosionMagicAura;
import velterel.nikkorihazard.client.render.RenderPoisonFang;
import velterel.nikkorihazard.client.render.RenderSkeletonR;
import velterel.nikkorihazard.client.render.RenderSnowTyphoon;
import velterel.nikkorihazard.client.render.RenderSpawnTrap;
import velterel.nikkorihazard.client.render.RenderSpecialMagicBullet;
import velterel.nikkorihazard.client.render.RenderStoneTrap;
import velterel.nikkorihazard.client.render.RenderStormsBomber;
import velterel.nikkorihazard.client.render.RenderStormsTackler;
import velterel.nikkorihazard.client.render.RenderTargetHammer;
import velterel.nikkorihazard.client.render.RenderThrowBlock;
import velterel.nikkorihazard.client.render.RenderTrapHat;
import velterel.nikkorihazard.client.render.RenderWaterChest;
import velterel.nikkorihazard.client.render.RenderWickedCaiman;
import velterel.nikkorihazard.client.render.RenderWickedNikkori;
import velterel.nikkorihazard.client.render.RenderWickedPhantasma;
import velterel.nikkorihazard.client.render.RenderWickedSkeleton;
import velterel.nikkorihazard.client.render.RenderWickedZealot;
import velterel.nikkorihazard.client.render.RenderWickedZombie;
import velterel.nikkorihazard.client.render.RenderWickedmoonBear;
import velterel.nikkorihazard.client.render.RenderWoodBoomerang;
import velterel.nikkorihazard.client.render.RenderWoodMissile;
import velterel.nikkorihazard.client.render.RenderZombiePigmanZ;
import velterel.nikkorihazard.init.InitContainer;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomBlock;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "nikkorihazard", value = Dist.CLIENT)
public class ClientProxy extends CommonProxy
{
    /**
     * Left empty on the client, with no super call. Anything the CommonProxy version of init does
     * is therefore replaced rather than extended when this proxy is the one in use.
     */
    @Override
    public void init() 
    {

    }

    /**
     * Reads static fields of InitEntity, NCustomBlock and InitContainer when it runs, so it must
     * be called after those fields hold their registered objects; a field that is still null would
     * be passed straight into the registry calls below. The work falls into three independent
     * groups: entity renderers, then block render layers, then container screens. A new entry
     * belongs in the group that matches its kind.
     */
    @Override
    public void setupClient()
    {   //ここにレンダリング登録をする
        // Each lambda is a factory: it receives the rendering manager and builds a renderer only
        // when invoked, so no renderer constructor runs during this method. Adding an entity means
        // one more line with its InitEntity field and its renderer class; an entity type with no
        // line here gets no renderer from this method.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.CRAZY_NIKKORI, (manager) -> new RenderCrazyNikkori(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_NIKKORI, (manager) -> new RenderWickedNikkori(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_SKELETON, (manager) -> new RenderNikkoriSkeleton(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKORIBBIES, (manager) -> new RenderNikoribbies(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_STONEMAN, (manager) -> new RenderNikkoriStoneman(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_SOILMAN, (manager) -> new RenderNikkoriSoilman(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORYKONG, (manager) -> new RenderNikkoryKong(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIPINECONE, (manager) -> new RenderNikkoriPinecone(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.METAL_SMILE, (manager) -> new RenderMetalSmile(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.GOLDEN_SMILE, (manager) -> new RenderGoldenSmile(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.DIAMOND_SMILE, (manager) -> new RenderDiamondSmile(manager));
        // The diamond on generic renderer classes lets Java infer the type argument from what the
        // lambda must return for InitEntity.NIKKOLIGATOR. The field's declared entity type and the
        // renderer's type bound therefore have to agree, or this line fails to compile.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKOLIGATOR, (manager) -> new RenderNikkoligator<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIBOAR, (manager) -> new RenderNikkoriBoar(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORISPIDER, (manager) -> new RenderNikkoriSpider<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIBEETLE, (manager) -> new RenderNikkoriBeetle<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ZOMBIEPIGMAN_Z, (manager) -> new RenderZombiePigmanZ(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIZOMBIE, (manager) -> new RenderNikkoriZombie<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_ZOMBIE, (manager) -> new RenderWickedZombie(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORICREEPER, (manager) -> new RenderNikkoriCreeper<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_PHANTASMA, (manager) -> new RenderWickedPhantasma(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_CAIMAN, (manager) -> new RenderWickedCaiman<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.MASKED_MERCHANT, (manager) -> new RenderMaskedMerchant(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKEDMOON_BEAR, (manager) -> new RenderWickedmoonBear(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SKELETON_R, (manager) -> new RenderSkeletonR<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_SKELETON, (manager) -> new RenderWickedSkeleton<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WATER_CHEST, (manager) -> new RenderWaterChest<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.BOSS_DROP_CHEST, (manager) -> new RenderBossDropChest<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_CLAYMAN, (manager) -> new RenderNikkoriClayman<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_GRASS, (manager) -> new RenderNikkoriGrass<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_GANGER, (manager) -> new RenderNikkoriGanger(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_VILLAGER, (manager) -> new RenderNikkoriVillager(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WICKED_ZEALOT, (manager) -> new RenderWickedZealot(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_GHOST, (manager) -> new RenderNikkoriGhost<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_BURNER, (manager) -> new RenderNikkoriBurner(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_MINER, (manager) -> new RenderNikkoriMiner(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.MAGIC_BROOM, (manager) -> new RenderMagicBroom<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_SLUG, (manager) -> new RenderNikkoriSlug(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.STORMS_TACKLER, (manager) -> new RenderStormsTackler<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.STORMS_BOMBER, (manager) -> new RenderStormsBomber<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.TRAP_HAT, (manager) -> new RenderTrapHat(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.BLIZZARD_FRIEND, (manager) -> new RenderBlizzardFriend(manager));
        // The wasp entities NIKKORI_WASP, MR_NIKKORI_WASP, NIKKORI_KILLERWASP and NIKKORIQUEENWASP
        // each have their own renderer class. A change to one wasp's look does not carry over to
        // the others.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_WASP, (manager) -> new RenderNikkoriWasp(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_MANTIS, (manager) -> new RenderNikkoriMantis(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.MR_NIKKORI_WASP, (manager) -> new RenderMrNikkoriWasp(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORI_KILLERWASP, (manager) -> new RenderNikkoriKillerWasp(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORYWOODS, (manager) -> new RenderNikkoryWoods(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIDEMORT, (manager) -> new RenderNikkoridemort<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIWOODHAMMER, (manager) -> new RenderNikkoriWoodHammer(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIMINATOR, (manager) -> new RenderNikkoriminator<>(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIQUEENWASP, (manager) -> new RenderNikkoriQueenWasp(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIBLIZZARD, (manager) -> new RenderNikkoriBlizzard(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.OTSUROCK, (manager) -> new RenderOtsuRock(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.STONE_TRAP, (manager) -> new RenderStoneTrap(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.MAGIC_TORNADO, (manager) -> new RenderMagicTornado(manager));
        
        // From here on, projectile entities reuse shared renderer classes instead of having one
        // class each. Every call from this line through NIKKORILIGHTNING_MAGIC passes the manager,
        // the value from Minecraft.func_71410_x().func_175599_af(), 1.1f and true. The Minecraft
        // lookup sits inside the lambda, so it is evaluated when the factory runs, not here. This
        // line, the next two, SKELETON_MAGIC and ELITESKELETON_MAGIC use RenderSpecialMagicBullet;
        // the rest of the block uses RenderMagicBullet.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ENERGYBOLT_MAGIC, (manager) -> new RenderSpecialMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ENERGYFREEZE_MAGIC, (manager) -> new RenderSpecialMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ENERGYFLAME_MAGIC, (manager) -> new RenderSpecialMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        // RenderMagicBullet is called with exactly the same argument list as
        // RenderSpecialMagicBullet above. Moving one of these entities between the two classes
        // only changes the class name on its line.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ENERGYFLINT_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ENERGYFISHROD_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.CLAW_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORITORNADO_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SKELETON_MAGIC, (manager) -> new RenderSpecialMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ELITESKELETON_MAGIC, (manager) -> new RenderSpecialMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORILIGHTNING_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));

        // CUSTOM_LIGHTNING has a dedicated renderer that receives only the manager, unlike the
        // bullet renderers above.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.CUSTOM_LIGHTNING, (manager) -> new RenderCustomLightning(manager));
        
        // SpriteRenderer is the vanilla renderer that draws an entity as a flat, camera-facing
        // item sprite. Its float is the sprite scale and its boolean selects full brightness, so
        // 1.0f and false draw the item at normal size, lit by the world's light. An entity type
        // given to it must implement the vanilla IRendersAsItem interface, which supplies the item
        // to draw, or the line will not compile.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.PINECONE, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.FACECAPTURE, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SEALED_FACECAPTURE, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));

        // LIGHTNING_BLADE gets its own renderer taking only the manager, even though it reads like
        // another magic effect.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.LIGHTNING_BLADE, (manager) -> new RenderLightningBlade(manager));

        // COLLECTION_CRYSTAL and NICOLEAR_BOMB each use a dedicated renderer that is given only
        // the manager.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.COLLECTION_CRYSTAL, (manager) -> new RenderCollectionCrystal(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NICOLEAR_BOMB, (manager) -> new RenderNicolearBomb(manager));

        // THROW_BLOCK has its own renderer, while THROW_BONE on the next line reuses the plain
        // sprite renderer at scale 1.0f without full brightness.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.THROW_BLOCK, (manager) -> new RenderThrowBlock(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.THROW_BONE, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.POISON_FANG, (manager) -> new RenderPoisonFang(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIGRASSSEED, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));
        // SPAWN_TRAP gets a dedicated renderer, unlike NIKKORIGRASSSEED above it, which is drawn
        // as a sprite.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SPAWN_TRAP, (manager) -> new RenderSpawnTrap(manager));

        // BURNER_FIRE is drawn by RenderMagicBullet with the same 1.1f and true as the magic
        // projectiles, even though it sits among sprite-rendered entities. SOUL_OF_NIKKORI on the
        // next line goes back to SpriteRenderer at 1.0f.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.BURNER_FIRE, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SOUL_OF_NIKKORI, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));

        RenderingRegistry.registerEntityRenderingHandler(InitEntity.CHALLENGER_GLOVE, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.0f,false));
        // In this pair only the float differs: NIKKORICOLDBEAM_MAGIC passes 1.1f and
        // NIKKORIPLOSION_MAGIC passes 1.7f. The other arguments to RenderMagicBullet are
        // identical.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORICOLDBEAM_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIPLOSION_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.7f,true));
        // PLOSIONMAGIC_AURA is a separate entity type from NIKKORIPLOSION_MAGIC, so it needs its
        // own line. It uses its own generic renderer, which takes only the manager.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.PLOSIONMAGIC_AURA, (manager) -> new RenderPlosionMagicAura<>(manager));

        // NIKKORIDEATHCRACKER_MAGIC repeats the 1.7f value, while SMALLCRACKER_MAGIC on the next
        // line keeps 1.1f.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NIKKORIDEATHCRACKER_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.7f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SMALLCRACKER_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.1f,true));
        
        // This group mixes two renderer styles. FIRE_APPLECANNON, OTSUROCKBUSTER and BLUDGER use
        // RenderMagicBullet with 1.5f and true, while LAVASTONE and BOMB_ROCK get their own
        // classes.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.FIRE_APPLECANNON, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.OTSUROCKBUSTER, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        // RenderBlockBullet is given a block state from Blocks.field_196814_hQ.func_176223_P().
        // That expression sits inside the lambda, so the block field is read when the factory
        // runs. Giving LAVASTONE a different block means changing that field reference on this
        // line.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.LAVASTONE, (manager) -> new RenderBlockBullet(manager,Blocks.field_196814_hQ.func_176223_P()));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.BOMB_ROCK, (manager) -> new RenderBombRock(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.BLUDGER, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        
        // The three spell projectiles SLUG_MAGIC, LEVIOSA_MAGIC and OGIZI_MAGIC all pass 1.5f and
        // true to RenderMagicBullet.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SLUG_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.LEVIOSA_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.OGIZI_MAGIC, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        
        // ICE_MACHINEGUN passes 1.5f, but MEGA_BLIZZARD on the next line passes 1f. That is the
        // smallest float given to RenderMagicBullet anywhere in this method; the others are 1.1f,
        // 1.5f or 1.7f.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ICE_MACHINEGUN, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1.5f,true));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.MEGA_BLIZZARD, (manager) -> new RenderMagicBullet<>(manager,Minecraft.func_71410_x().func_175599_af(),1f,true));

        // SNOW_TYPHOON, ICE_TORNADO and ICE_BOMB each have a dedicated renderer taking only the
        // manager. Of the three, only RenderIceBomb is generic and needs the diamond.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.SNOW_TYPHOON, (manager) -> new RenderSnowTyphoon(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ICE_TORNADO, (manager) -> new RenderIceTornado(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.ICE_BOMB, (manager) -> new RenderIceBomb<>(manager));
        
        // NEEDLE_MACHINEGUN has a dedicated generic renderer, while POISON_LIQUID on the next line
        // goes through SpriteRenderer.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NEEDLE_MACHINEGUN, (manager) -> new RenderNeedleMachinegun<>(manager));
        // Here the sprite scale is 1.5f instead of 1.0f, so the item drawn for POISON_LIQUID is
        // half again as wide and tall as the other sprite-rendered entities. The false still
        // leaves it lit by the world's light.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.POISON_LIQUID, (manager) -> new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(),1.5f,false));
        // CHEMICAL_GRENADE uses its own renderer rather than the sprite renderer used for the
        // liquid it sits next to.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.CHEMICAL_GRENADE, (manager) -> new RenderChemicalGrenade(manager));
        
        // The needle cannon, the wood boomerang, missile and giant hammer, and TARGET_OF_HAMMER
        // each have a dedicated renderer taking only the manager. Changing one does not affect the
        // shared bullet or sprite renderers above.
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.NEEDLE_CANON, (manager) -> new RenderNeedleCanon(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WOOD_BOOMERANG, (manager) -> new RenderWoodBoomerang(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.WOOD_MISSILE, (manager) -> new RenderWoodMissile(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.GIGANT_WOOD_HAMMER, (manager) -> new RenderGigantWoodHammer(manager));
        RenderingRegistry.registerEntityRenderingHandler(InitEntity.TARGET_OF_HAMMER, (manager) -> new RenderTargetHammer(manager));

        //ブロックレンダリングをする
        RenderTypeLookup.setRenderLayer(NCustomBlock.NIKKORIORANGE_TREE, RenderType.func_228643_e_());
        // setRenderLayer chooses which RenderType a block's model is drawn in; blocks left out of
        // these calls stay in the default solid layer. This call and the three around it all pass
        // the same RenderType.func_228643_e_() value. A block that needs a different layer needs
        // its own call with another RenderType.
        RenderTypeLookup.setRenderLayer(NCustomBlock.NIKKORIAPPLE_TREE, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NCustomBlock.SSB_NIKKORIWASP, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(NCustomBlock.SSB_MR_NIKKORIWASP, RenderType.func_228643_e_());
        

        //GUIをレンダリングする
        ScreenManager.func_216911_a(InitContainer.NIKKORILUNCHBOX, GuiNikkoriLunchBox::new);
        // Each call pairs a container type from InitContainer with a GUI constructor reference,
        // written as ::new so the GUI is built by the callee, not here. Each Gui class's
        // constructor has to fit the factory shape ScreenManager.func_216911_a expects for that
        // container type, or the method reference will not compile.
        ScreenManager.func_216911_a(InitContainer.NICOBALTCOOLERBOX, GuiNicobaltCoolerBox::new);
        ScreenManager.func_216911_a(InitContainer.NIKKORISUITCASE, GuiNikkoriSuitcase::new);
        ScreenManager.func_216911_a(InitContainer.NIKKORIANVIL, GuiNikkoriAnvil::new);
        // The wicked anvil has its own container type and GUI class, separate from the
        // NIKKORIANVIL pairing, so it needs its own entry. A container type with no pairing gets
        // no screen from this method.
        ScreenManager.func_216911_a(InitContainer.WICKEDANVIL, GuiWickedAnvil::new);
    }
}
