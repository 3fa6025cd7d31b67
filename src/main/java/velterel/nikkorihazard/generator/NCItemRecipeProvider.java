/*
 * Builds the mod's recipe data at data-generation time. The base provider calls the overridden
 * entry method with a consumer, and that consumer is handed through a fixed sequence of category
 * methods, each of which builds shaped, shapeless or cooking recipes and passes them on. Shaped
 * and shapeless recipes go through the generate and generateShapeless helpers, which attach an
 * unlock criterion for the result itself plus the one carried by a static Criterion constant.
 * Cooking recipes go through two helpers that emit several cooking variants per input. The only
 * shared state is the static Criterion table, which the shown code reads but never reassigns.
 */
package velterel.nikkorihazard.generator;

import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Extending the vanilla RecipeProvider means the base class drives the run and writes each recipe
 * the consumer receives, together with its unlock advancement, as JSON. Recipe ids must therefore
 * be unique across every category method below, because all of them feed the same consumer in a
 * single pass.
 */
public class NCItemRecipeProvider extends RecipeProvider{

	/**
	 * Used only for progress messages that mark the start of each recipe category, so a failing
	 * build can be traced to the stage that was running.
	 */
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Each constant pairs the advancement criterion key with the item whose possession unlocks a
	 * recipe. The values are read from NCustomItem once, when this class is initialized, so they
	 * hold whatever those fields contained at that moment.
	 */
	private static Criterion HAS_NIKKORINIUM = new Criterion("has_nikkorinium",NCustomItem.NIKKORINIUM); 
	private static Criterion HAS_NIKKORINIUM_CRYSTAL = new Criterion("has_nikkorinium_crystal",NCustomItem.NIKKORINIUM_CRYSTAL); 
	private static Criterion HAS_NIKKORIAPPLE = new Criterion("has_nikkoriapple",NCustomItem.NIKKORIAPPLE); 
	private static Criterion HAS_DARKNIKKORINIUM = new Criterion("has_nikkorinium",NCustomItem.DARK_NIKKORINIUM); 
	private static Criterion HAS_SUSMILE = new Criterion("has_susmile",NCustomItem.SUSMILE_INGOT); 
	private static Criterion HAS_SMIRITE = new Criterion("has_emirite",NCustomItem.SMIRITE_INGOT); 
	private static Criterion HAS_NICOBALT = new Criterion("has_nicobalt",NCustomItem.NICOBALT_INGOT); 
	private static Criterion HAS_NIKKORI = new Criterion("has_nikkori",NCustomItem.NIKKORI_INGOT); 
	private static Criterion HAS_NIKORIHALCON = new Criterion("has_nikorihalcon",NCustomItem.NIKORIHALCON);
	private static Criterion HAS_EGAOZIUM = new Criterion("has_egaozium",NCustomItem.EGAOZIUM);
	private static Criterion HAS_ICE_EGAOZIUM = new Criterion("has_ice_egaozium",NCustomItem.ICE_EGAOZIUM);
	private static Criterion HAS_LAVASTONE = new Criterion("has_lavastone",NCustomItem.LAVASTONE);
	private static Criterion HAS_MAGICENCHANTBOOK = new Criterion("has_magicenchantbook",NCustomItem.N_MAGIC_ENCHANTBOOK);
	private static Criterion HAS_SOULBOXPIECE = new Criterion("has_soulboxpiece",NCustomItem.SOULBOX_PIECE);
	
	/**
	 * Criteria for recipes whose trigger is a vanilla material rather than one of the mod's items.
	 */
	private static Criterion HAS_IRON = new Criterion("has_iron",Items.field_151042_j);
	private static Criterion HAS_DIAMOND = new Criterion("has_diamond",Items.field_151045_i);
	/**
	 * Criterion stores an Item, so the block is converted to its item form before being wrapped.
	 */
	private static Criterion HAS_OBSIDIAN = new Criterion("has_obsidian",Item.func_150898_a(Blocks.field_150343_Z));
	
	/**
	 * Criteria for mob drops and found items; each is passed to generate so a recipe unlocks when
	 * that drop is first obtained.
	 */
	private static Criterion HAS_PLANTFIBER = new Criterion("has_plantfiber",NCustomItem.STRONG_PLANTFIBER);
	private static Criterion HAS_BEETLESHELL = new Criterion("has_beetleshell",NCustomItem.NIKKORIBEETLE_SHELL);
	private static Criterion HAS_BOOKOFSUN = new Criterion("has_bookofsun",NCustomItem.BOOKOFNIKKORISUN);

	private static Criterion HAS_PINECONE = new Criterion("has_pinecone",NCustomItem.BEAUTIFUL_PINECONE);
	private static Criterion HAS_HEARTEARRINGS = new Criterion("has_heartearrings",NCustomItem.HEART_EARRINGS);
	private static Criterion HAS_BOROIHUDE = new Criterion("has_boroihude",NCustomItem.BOROIHUDE);
	
	/**
	 * Criteria tied to boss-style drops and to items that feed upgrade recipes further down.
	 */
	private static Criterion HAS_BURNERFANG = new Criterion("has_burnerfang",NCustomItem.BURNERFANG);
	private static Criterion HAS_BROKENSWORD = new Criterion("has_brokensword",NCustomItem.BROKENSWORD);
	private static Criterion HAS_STONECROWN = new Criterion("has_brokensword",NCustomItem.STONE_CROWN);
	private static Criterion HAS_NIKKORIORANGE = new Criterion("has_nikkoriorange",NCustomItem.NIKKORIORANGE);
	private static Criterion HAS_COLLECTIONROD = new Criterion("has_collectionrod",NCustomItem.COLLECTIONROD);
	private static Criterion HAS_NIKKORIZOMBIE_FLESH = new Criterion("has_nikkorizombie_flesh",NCustomItem.NIKKORIZOMBIE_FLESH);
	private static Criterion HAS_NIKKORIFERTILIZER = new Criterion("has_nikkorifertilizer",NCustomItem.NIKKORIFERTILIZER);
	

	/**
	 * The generator is passed straight to the base class, which takes its output location from it.
	 */
	public NCItemRecipeProvider(DataGenerator generatorIn) {
		super(generatorIn);
	}

	
	/**
	 * Entry point the base provider calls once per run with the consumer that collects every
	 * finished recipe; all work is delegated to generateCraftingTableRecipe.
	 */
	@Override
	protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
		LOGGER.info("作業台レシピ作成開始");
		generateCraftingTableRecipe(consumer);

	}
	
	
	
	/**
	 * Runs the category methods in a fixed order. No method depends on another's output, so the
	 * order only changes the sequence of log lines and the order in which recipes reach the
	 * consumer.
	 */
	private void generateCraftingTableRecipe(Consumer<IFinishedRecipe> consumer) {
		LOGGER.info("作業台：ブロックレシピ作成開始");
		this.blockRecipe(consumer);
		LOGGER.info("作業台：ツールレシピ作成開始");
		this.toolRecipe(consumer);
		LOGGER.info("作業台：アーマーとアクセサリレシピ作成開始");
		this.armorAndAccessaryRecipe(consumer);
		LOGGER.info("作業台：武器レシピ作成開始");
		this.meleeWeaponRecipe(consumer);
		LOGGER.info("作業台：魔法レシピ作成開始");
		this.magicWeaponRecipe(consumer);
		LOGGER.info("作業台：その他アイテムレシピ作成開始");
		this.etcItemRecipe(consumer);
		LOGGER.info("かまど系レシピ作成開始");
		this.furnaceRecipe(consumer);
	}
	
	/**
	 * Compression recipes: nine ingots in a full 3x3 grid make one storage block. The shapeless
	 * recipes further down reverse this, so 9 ingots become 1 block and then 9 ingots again, with
	 * nothing lost on the round trip.
	 */
	private void blockRecipe(Consumer<IFinishedRecipe> consumer) {
		generate(NCustomBlock.SUSMILEBLOCK,HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200472_a("###")
				.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
		generate(NCustomBlock.SMIRITEBLOCK,HAS_SMIRITE).func_200462_a('#', NCustomItem.SMIRITE_INGOT).func_200472_a("###")
				.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
		generate(NCustomBlock.NICOBALTBLOCK,HAS_NICOBALT).func_200462_a('#', NCustomItem.NICOBALT_INGOT).func_200472_a("###")
				.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
		generate(NCustomBlock.NIKKORIBLOCK,HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200472_a("###")
				.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
		generate(NCustomBlock.NIKORIHALCONBLOCK,HAS_NIKORIHALCON).func_200462_a('#', NCustomItem.NIKORIHALCON).func_200472_a("###")
				.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
				
		// Disassembly recipes get explicit ids with a disassembly_ prefix instead of the default
		// id taken from the result item, which keeps them apart from any other recipe that yields
		// the same ingot.
		generateShapeless(NCustomItem.SUSMILE_INGOT, 9,HAS_SUSMILE).func_200487_b(NCustomBlock.SUSMILEBLOCK).func_200484_a(consumer,"nikkorihazard:disassembly_susmile");
		generateShapeless(NCustomItem.SMIRITE_INGOT, 9, HAS_SMIRITE).func_200487_b(NCustomBlock.SMIRITEBLOCK).func_200484_a(consumer,"nikkorihazard:disassembly_emirite");
		generateShapeless(NCustomItem.NICOBALT_INGOT, 9,HAS_NICOBALT).func_200487_b(NCustomBlock.NICOBALTBLOCK).func_200484_a(consumer,"nikkorihazard:disassembly_nicobalt");
		generateShapeless(NCustomItem.NIKKORI_INGOT, 9,HAS_NIKKORI).func_200487_b(NCustomBlock.NIKKORIBLOCK).func_200484_a(consumer,"nikkorihazard:disassembly_nikkori");
		generateShapeless(NCustomItem.NIKORIHALCON, 9,HAS_NIKORIHALCON).func_200487_b(NCustomBlock.NIKORIHALCONBLOCK).func_200484_a(consumer,"nikkorihazard:disassembly_nikorihalcon");
		
		// The blank in the middle row leaves the centre slot empty, so this ring takes 8 fibers
		// rather than 9. Every pattern row is three characters wide because the builder rejects
		// rows of differing width.
		generate(NCustomBlock.NIKKORI_LUNCH_BOX,HAS_PLANTFIBER).func_200462_a('#', NCustomItem.STRONG_PLANTFIBER).func_200472_a("###")
				.func_200472_a("# #").func_200472_a("###").func_200464_a(consumer);
		// Three symbols are bound here, and each one must appear in the pattern, because the
		// builder refuses a key that the pattern never uses. The result is 5 ingots, 3 storage
		// blocks and one vanilla block.
		generate(NCustomBlock.NICOBALT_COOLER_BOX,HAS_NICOBALT).func_200462_a('X', NCustomItem.NICOBALT_INGOT).func_200462_a('Y', NCustomBlock.NICOBALTBLOCK)
		.func_200462_a('Z', Blocks.field_150486_ae)
		.func_200472_a("XXX")
		.func_200472_a("XZX")
		.func_200472_a("YYY")
		.func_200464_a(consumer);
		// Uses five symbols (V to Z) across a full 3x3 grid, so every slot is filled. The recipe
		// is unlocked by the nikorihalcon criterion or by already holding the suitcase.
		generate(NCustomBlock.NIKKORI_SUITCASE,HAS_NIKORIHALCON)
		.func_200462_a('V', NCustomItem.EGAOZIUM)
		.func_200462_a('W', NCustomItem.NIKORIHALCON)
		.func_200462_a('X', Items.field_151042_j)
		.func_200462_a('Y',NCustomBlock.NIKORIHALCONBLOCK)
		.func_200462_a('Z', Items.field_151108_aI)
		.func_200472_a("XVX")
		.func_200472_a("XYX")
		.func_200472_a("WZW")
		.func_200464_a(consumer);
		// The spaces in the middle row are empty slots; the space character is reserved by the
		// builder and must never be bound as a key.
		generate(NCustomBlock.NIKKORI_ANVIL,HAS_NIKKORI)
		.func_200462_a('X', NCustomItem.NIKKORI_INGOT)
		.func_200462_a('Y', NCustomBlock.NIKKORIBLOCK)
		.func_200462_a('Z', Items.field_151043_k)
		.func_200472_a("XYX")
		.func_200472_a(" Z ")
		.func_200472_a("ZZZ")
		.func_200464_a(consumer);
		// Takes the anvil produced by the previous recipe as its centre ingredient, so the anvil
		// has to be craftable first. Four dark nikkorinium surround it in a plus shape.
		generate(NCustomBlock.WICKED_ANVIL,HAS_DARKNIKKORINIUM)
		.func_200462_a('X', NCustomItem.DARK_NIKKORINIUM)
		.func_200462_a('Y', NCustomBlock.NIKKORI_ANVIL)
		.func_200472_a(" X ")
		.func_200472_a("XYX")
		.func_200472_a(" X ")
		.func_200464_a(consumer);
		// The '#' slot is bound to an item tag rather than a single item, so any member of that
		// tag fills those five slots.
		generate(NCustomBlock.NIKKORIPLANTER,HAS_NIKKORIFERTILIZER)
		.func_200469_a('#', ItemTags.field_199905_b)
		.func_200462_a('X', NCustomItem.NIKKORIFERTILIZER)
		.func_200462_a('Y', Blocks.field_150346_d)
		.func_200472_a("#X#")
		.func_200472_a("#Y#")
		.func_200472_a("###")
		.func_200464_a(consumer);
		
	}

	/**
	 * Coating recipes: eight ingots in a ring around the centre 'T' slot, which holds a vanilla
	 * tool, so each coated tool costs 8 ingots plus the tool being coated. The susmile group and
	 * the nikkori group share the same shape and differ only in the ingot and the tools.
	 */
	private void toolRecipe(Consumer<IFinishedRecipe> consumer) {
	generate(NCustomItem.SMILECOATING_PICKAXE,HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200462_a('T', Items.field_151035_b).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.SMILECOATING_AXE,HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200462_a('T', Items.field_151036_c).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.SMILECOATING_SHOVEL,HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200462_a('T', Items.field_151037_a).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.SMILECOATING_HOE,HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200462_a('T', Items.field_151019_K).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	
	generate(NCustomItem.NIKKORICOATING_PICKAXE,HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200462_a('T', Items.field_151005_D).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.NIKKORICOATING_AXE,HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200462_a('T', Items.field_151006_E).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.NIKKORICOATING_SHOVEL,HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200462_a('T', Items.field_151011_C).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	generate(NCustomItem.NIKKORICOATING_HOE,HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200462_a('T', Items.field_151013_M).func_200472_a("###")
			.func_200472_a("#T#").func_200472_a("###").func_200464_a(consumer);
	}
	
	

	
	/**
	 * Armor sets share fixed shapes. A chestplate is "# #","###","###" (8 ingots), leggings are
	 * "###","# #","# #" (7), and boots are "# #","# #" (4). Each piece is unlocked by its
	 * material's criterion.
	 */
	private void armorAndAccessaryRecipe(Consumer<IFinishedRecipe> consumer) {
			generate(NCustomItem.CHESTPLATESUSMILE, HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT)
					.func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGSSUSMILE, HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT)
					.func_200472_a("###").func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			// Boots use only two pattern rows, so the recipe occupies a 3x2 area of the grid
			// rather than the full 3x3.
			generate(NCustomItem.BOOTSSUSMILE, HAS_SUSMILE).func_200462_a('#', NCustomItem.SUSMILE_INGOT).func_200472_a("# #")
					.func_200472_a("# #").func_200464_a(consumer);
					
			generate(NCustomItem.CHESTPLATE_SMIRITE, HAS_SMIRITE).func_200462_a('#', NCustomItem.SMIRITE_INGOT)
					.func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGS_SMIRITE, HAS_SMIRITE).func_200462_a('#', NCustomItem.SMIRITE_INGOT)
					.func_200472_a("###").func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			generate(NCustomItem.BOOTS_SMIRITE, HAS_SMIRITE).func_200462_a('#', NCustomItem.SMIRITE_INGOT).func_200472_a("# #")
					.func_200472_a("# #").func_200464_a(consumer);
					
			generate(NCustomItem.CHESTPLATENICOBALT, HAS_NICOBALT).func_200462_a('#', NCustomItem.NICOBALT_INGOT)
					.func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGSNICOBALT, HAS_NICOBALT).func_200462_a('#', NCustomItem.NICOBALT_INGOT)
					.func_200472_a("###").func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			generate(NCustomItem.BOOTSNICOBALT, HAS_NICOBALT).func_200462_a('#', NCustomItem.NICOBALT_INGOT).func_200472_a("# #")
					.func_200472_a("# #").func_200464_a(consumer);
					
			generate(NCustomItem.CHESTPLATE_NIKKORIBEETLE, HAS_BEETLESHELL).func_200462_a('#', NCustomItem.NIKKORIBEETLE_SHELL)
					.func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGS_NIKKORIBEETLE, HAS_BEETLESHELL).func_200462_a('#', NCustomItem.NIKKORIBEETLE_SHELL)
					.func_200472_a("###").func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			generate(NCustomItem.BOOTS_NIKKORIBEETLE, HAS_BEETLESHELL).func_200462_a('#', NCustomItem.NIKKORIBEETLE_SHELL)
					.func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
					
			generate(NCustomItem.CHESTPLATENIKKORI, HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200472_a("# #")
					.func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGSNIKKORI, HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200472_a("###")
					.func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			generate(NCustomItem.BOOTSNIKKORI, HAS_NIKKORI).func_200462_a('#', NCustomItem.NIKKORI_INGOT).func_200472_a("# #")
					.func_200472_a("# #").func_200464_a(consumer);
					
			generate(NCustomItem.CHESTPLATENIKORIHALCON, HAS_NIKORIHALCON).func_200462_a('#', NCustomItem.NIKORIHALCON)
					.func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200464_a(consumer);
			generate(NCustomItem.LEGGINGSNIKORIHALCON, HAS_NIKORIHALCON).func_200462_a('#', NCustomItem.NIKORIHALCON).func_200472_a("###")
					.func_200472_a("# #").func_200472_a("# #").func_200464_a(consumer);
			generate(NCustomItem.BOOTSNIKORIHALCON, HAS_NIKORIHALCON).func_200462_a('#', NCustomItem.NIKORIHALCON).func_200472_a("# #")
					.func_200472_a("# #").func_200464_a(consumer);
					
			// The book sits in the centre with vanilla items arranged in pairs around it. The
			// blanks in the first and last rows leave the middle column empty apart from the book.
			generate(NCustomItem.SOLAR_EARRINGS, HAS_BOOKOFSUN).func_200462_a('#', NCustomItem.BOOKOFNIKKORISUN)
					.func_200462_a('X', Items.field_191525_da).func_200462_a('Y', Items.field_151007_F).func_200462_a('Z', Items.field_151043_k).func_200472_a("X X")
					.func_200472_a("Y#Y").func_200472_a("Z Z").func_200464_a(consumer);
			generate(NCustomItem.PINECONE_EARRINGS, HAS_PINECONE).func_200462_a('X', Items.field_191525_da)
			.func_200462_a('Y', Items.field_151007_F).func_200462_a('Z', NCustomItem.BEAUTIFUL_PINECONE).func_200472_a("X X")
					.func_200472_a("Y Y").func_200472_a("Z Z").func_200464_a(consumer);
			// The third row is all blanks, so only the top two rows of the grid carry ingredients:
			// five pinecones around a vanilla item.
			generate(NCustomItem.PINECONE_HELMET,HAS_PINECONE).func_200462_a('X', NCustomItem.BEAUTIFUL_PINECONE).func_200462_a('Y', Items.field_151024_Q).func_200472_a("XXX").func_200472_a("XYX").func_200472_a("   ").func_200464_a(consumer);

			// Needs both HEART_EARRINGS and HARD_EARRINGS, but the unlock criterion tracks only
			// the heart earrings.
			generate(NCustomItem.GOLDENHEART_EARRINGS, HAS_HEARTEARRINGS).func_200462_a('#', Blocks.field_150340_R)
					.func_200462_a('X', Items.field_151043_k).func_200462_a('Y', NCustomItem.HEART_EARRINGS).func_200462_a('Z', NCustomItem.HARD_EARRINGS)
					.func_200472_a("XYX").func_200472_a("#Z#").func_200472_a("###").func_200464_a(consumer);
			// Consumes the SOLAR_EARRINGS made by the recipe above, surrounded by eight dark
			// nikkorinium, so the two recipes form an upgrade chain.
			generate(NCustomItem.ECLIPSE_EARRINGS, HAS_DARKNIKKORINIUM).func_200462_a('X', NCustomItem.DARK_NIKKORINIUM)
					.func_200462_a('Y', NCustomItem.SOLAR_EARRINGS).func_200472_a("XXX").func_200472_a("XYX").func_200472_a("XXX")
					.func_200464_a(consumer);
			// Nikkorinium appears in five slots and egaozium in two; the unlock comes from
			// egaozium or from already owning the mask.
			generate(NCustomItem.PERFECT_NIKKORIVILLAGER_MASK, HAS_EGAOZIUM).func_200462_a('X', Items.field_151024_Q)
					.func_200462_a('Y', NCustomItem.EGAOZIUM).func_200462_a('Z', NCustomItem.NIKKORINIUM).func_200472_a("YZY")
					.func_200472_a("ZXZ").func_200472_a("ZZZ").func_200464_a(consumer);
					
	}

	/**
	 * Miscellaneous items. Several of these feed other recipes: the fertilizer is an ingredient of
	 * the planter in blockRecipe, and the crystal is used by the king's sword and the blade in
	 * meleeWeaponRecipe.
	 */
	private void etcItemRecipe(Consumer<IFinishedRecipe> consumer) {
		// Four vanilla items in a plus shape around one nikkorinium; the corners stay empty.
		generate(NCustomItem.FACECAPTURE, HAS_NIKKORINIUM).func_200462_a('#', Items.field_151042_j)
				.func_200462_a('Y', NCustomItem.NIKKORINIUM).func_200472_a(" # ").func_200472_a("#Y#").func_200472_a(" # ")
				.func_200464_a(consumer);
		generate(NCustomItem.NIKORICANDOG, HAS_NIKKORINIUM).func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200462_a('X', Items.field_151015_O).func_200462_a('Y', Items.field_151055_y)
				.func_200462_a('Z', NCustomItem.NIKKORIBOA_FLESH).func_200472_a("X#X").func_200472_a("XZX")
				.func_200472_a(" Y ").func_200464_a(consumer);
		generate(NCustomItem.NIKKORIORANGEJUICE, HAS_NIKKORIORANGE).func_200462_a('#', NCustomItem.NIKKORIORANGE)
				.func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Items.field_151102_aT)
				.func_200462_a('Z', Items.field_151069_bo).func_200472_a("YXY").func_200472_a("#Z#").func_200472_a(" # ")
				.func_200464_a(consumer);
		// A shapeless recipe: the count argument adds the orange twice, so the recipe takes 3
		// items in any arrangement, 2 oranges and 1 vanilla item.
		generateShapeless(NCustomItem.NIKKORIHONEYORANGE, HAS_NIKKORIORANGE).func_200491_b(NCustomItem.NIKKORIORANGE, 2)
				.func_200487_b(Items.field_226638_pX_).func_200482_a(consumer);
				
		// The first step of a rod upgrade chain: the base rod becomes the secret rod, and the next
		// recipe turns the secret rod into the killer rod. Both steps unlock from owning the base
		// rod.
		generate(NCustomItem.COLLECTIONROD_SECRET, HAS_COLLECTIONROD).func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200462_a('T', NCustomItem.COLLECTIONROD).func_200472_a(" # ").func_200472_a("#T#").func_200472_a(" # ")
				.func_200464_a(consumer);
		generate(NCustomItem.COLLECTIONROD_KILLER, HAS_COLLECTIONROD).func_200462_a('#', Items.field_151016_H)
				.func_200462_a('T', NCustomItem.COLLECTIONROD_SECRET).func_200472_a(" # ").func_200472_a("#T#")
				.func_200472_a(" # ").func_200464_a(consumer);
		// The count of 4 makes one craft yield four creams. The storage block sits in the centre
		// slot and a vanilla item is placed below it.
		generate(NCustomItem.REPAIR_CREAM, 4, HAS_NIKORIHALCON).func_200462_a('#', NCustomBlock.SUSMILEBLOCK)
				.func_200462_a('T', NCustomItem.NIKORIHALCON).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', NCustomItem.SUSMILE_INGOT).func_200462_a('Z', Items.field_151129_at)
				.func_200472_a("TXT").func_200472_a("Y#Y").func_200472_a(" Z ").func_200464_a(consumer);
		// Same shape as the repair cream above, with the 'T' corners swapped from nikorihalcon to
		// smirite blocks and the criterion switched to smirite.
		generate(NCustomItem.WEAPON_REPAIR_CREAM, 4, HAS_SMIRITE).func_200462_a('#', NCustomBlock.SUSMILEBLOCK)
				.func_200462_a('T', NCustomBlock.SMIRITEBLOCK).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', NCustomItem.SUSMILE_INGOT).func_200462_a('Z', Items.field_151129_at)
				.func_200472_a("TXT").func_200472_a("Y#Y").func_200472_a(" Z ").func_200464_a(consumer);
		// A checkerboard of five zombie flesh and four vanilla items; the result is itself used as
		// a criterion for the planter recipe.
		generate(NCustomItem.NIKKORIFERTILIZER, HAS_NIKKORIZOMBIE_FLESH)
		.func_200462_a('#',Items.field_196106_bc).func_200462_a('T', NCustomItem.NIKKORIZOMBIE_FLESH)
		.func_200472_a("T#T")
		.func_200472_a("#T#")
		.func_200472_a("T#T")
		.func_200464_a(consumer);
		

		// Nine pieces in a full grid make one box, with no reverse recipe defined.
		generate(NCustomItem.SOULBOX,HAS_SOULBOXPIECE)
				.func_200462_a('T', NCustomItem.SOULBOX_PIECE)
				.func_200472_a("TTT")
				.func_200472_a("TTT")
				.func_200472_a("TTT")
				.func_200464_a(consumer);
				
		// The two leading blanks leave the first column empty apart from the middle row, so the
		// shape uses 7 slots.
		generate(NCustomItem.CHALLENGER_GLOVE,HAS_SMIRITE)
		.func_200462_a('#',Items.field_151116_aA)
		.func_200462_a('T',NCustomItem.SMIRITE_INGOT)
		.func_200472_a(" ##")
		.func_200472_a("#T#")
		.func_200472_a(" ##")
		.func_200464_a(consumer);
		
		// Upgrades the magic enchant book with vanilla items in the surrounding eight slots; the
		// book being upgraded sits in the centre.
		generate(NCustomItem.SAFETYMAGIC_ENCHANTBOOK,HAS_MAGICENCHANTBOOK)
		.func_200462_a('#',Items.field_196128_bn)
		.func_200462_a('A',Items.field_196136_br)
		.func_200462_a('P',Items.field_234722_bw_)
		.func_200462_a('T',NCustomItem.N_MAGIC_ENCHANTBOOK)
		.func_200472_a("PAP")
		.func_200472_a("#T#")
		.func_200472_a("###")
		.func_200464_a(consumer);

		// Nine nikkorinium compress into one crystal, and the shapeless recipe below reverses it,
		// giving a lossless 9 to 1 to 9 round trip.
		generate(NCustomItem.NIKKORINIUM_CRYSTAL,HAS_NIKKORINIUM)
				.func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200472_a("###")
				.func_200472_a("###")
				.func_200472_a("###")
				.func_200464_a(consumer);
				
		// The disassembly recipe uses an explicit id, like the ingot disassembly recipes, so its
		// id does not come from the nikkorinium item.
		generateShapeless(NCustomItem.NIKKORINIUM, 9,HAS_NIKKORINIUM_CRYSTAL)
		.func_200487_b(NCustomItem.NIKKORINIUM_CRYSTAL)
		.func_200484_a(consumer, "nikkorihazard:disassembly_nikkorinium_crystal");

		// The blank corners in the top row leave only the centre slot filled there; two apples run
		// down the middle column.
		generate(NCustomItem.NIKKORIAPPLEPIE,HAS_NIKKORIAPPLE)
				.func_200462_a('#', NCustomItem.NIKKORIAPPLE)
				.func_200462_a('Y', Items.field_151102_aT)
				.func_200462_a('Z',Items.field_151015_O)
				.func_200472_a(" Y ")
				.func_200472_a("Z#Z")
				.func_200472_a("Z#Z")
				.func_200464_a(consumer);
				

	}

	/**
	 * Several weapons here are built from an earlier weapon as an ingredient: the mace into the
	 * ice weapon, the cutlass into the longsword, the poison into the tabarzin, the iron hammer
	 * into the nikkori hammer. The ingredient's own recipe must exist for the chain to be
	 * craftable.
	 */
	private void meleeWeaponRecipe(Consumer<IFinishedRecipe> consumer) {
		// A diagonal shape: the blanks place the head in the top-right corner and the handle
		// running to the bottom-left.
		generate(NCustomItem.NIKKORIMACE,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Items.field_151055_y).func_200462_a('Z', Blocks.field_150347_e)
		.func_200472_a(" ZX")
		.func_200472_a(" YZ")
		.func_200472_a("Y  ")
		.func_200464_a(consumer);

		// Consumes the mace built just above, ringed by nikkorinium and a vanilla block.
		generate(NCustomItem.NIKKORIICEMOUL,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', NCustomItem.NIKKORIMACE).func_200462_a('Z', Blocks.field_196604_cC)
				.func_200472_a("XZZ").func_200472_a("XYZ").func_200472_a("XXX").func_200464_a(consumer);

		generate(NCustomItem.NIKKORICUTLASS,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', Items.field_151042_j).func_200462_a('Z', Items.field_151055_y).func_200472_a("XYX")
				.func_200472_a("XYX").func_200472_a(" Z ").func_200464_a(consumer);

		// Upgrades the cutlass above: the cutlass takes the bottom-centre slot, where the cutlass
		// recipe had its handle.
		generate(NCustomItem.NIKKORILONGSWORD,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', Items.field_151042_j).func_200462_a('Z', NCustomItem.NIKKORICUTLASS)
				.func_200472_a("XYX").func_200472_a("XYX").func_200472_a("XZX").func_200464_a(consumer);

		generate(NCustomItem.NIKKORIPARACHUL,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Items.field_151055_y).func_200462_a('Z', Items.field_151116_aA)
				.func_200472_a("ZZZ").func_200472_a("XYZ").func_200472_a("YXZ").func_200464_a(consumer);

		generate(NCustomItem.NIKKORIHUDEPEN,HAS_BOROIHUDE).func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Items.field_151007_F).func_200462_a('Z', NCustomItem.BOROIHUDE)
				.func_200472_a("YYY").func_200472_a("XZX").func_200472_a("XXX").func_200464_a(consumer);

		generate(NCustomItem.NIKKORYPOISON,HAS_NIKKORINIUM).func_200462_a('X', NCustomItem.NIKKORINIUM)
				.func_200462_a('Y', Items.field_151043_k).func_200462_a('Z', Items.field_151055_y).func_200472_a("XYX")
				.func_200472_a("XYX").func_200472_a(" Z ").func_200464_a(consumer);
				
		// Consumes the poison weapon built just above, with diamonds along the sides.
		generate(NCustomItem.NIKKORYTABARZIN,HAS_EGAOZIUM).func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151045_i).func_200462_a('Z', NCustomItem.NIKKORYPOISON)
				.func_200472_a("YX ").func_200472_a("YXY").func_200472_a("YZY").func_200464_a(consumer);

		generate(NCustomItem.IRONHAMMER, HAS_IRON).func_200462_a('X', Items.field_151055_y)
				.func_200462_a('Y', Items.field_151042_j).func_200462_a('Z', Blocks.field_150339_S).func_200472_a("ZYZ")
				.func_200472_a(" X ").func_200472_a(" X ").func_200464_a(consumer);

		// Consumes IRONHAMMER from the previous recipe as its handle slot.
		generate(NCustomItem.NIKKORIHAMMER, HAS_EGAOZIUM).func_200462_a('W', NCustomItem.NIKKORI_INGOT)
				.func_200462_a('X', Blocks.field_150340_R).func_200462_a('Y', NCustomItem.EGAOZIUM)
				.func_200462_a('Z', NCustomItem.IRONHAMMER).func_200472_a("WXW").func_200472_a("WYW")
				.func_200472_a(" Z ").func_200464_a(consumer);

		generate(NCustomItem.BURNERKUKRI, HAS_BURNERFANG).func_200462_a('X', NCustomItem.BURNERFANG)
				.func_200462_a('Y', Items.field_151042_j).func_200462_a('Z', Items.field_151055_y).func_200472_a(" X ")
				.func_200472_a(" Y ").func_200472_a(" Z ").func_200464_a(consumer);

		// Two recipes yield the same item, so each is built with an explicit id suffixed _ver_1 or
		// _ver_2. Reusing an id would make the base provider abort the run with a duplicate-recipe
		// error. The two patterns differ only in the last row.
		generate(NCustomItem.SYORYUTOU, HAS_EGAOZIUM).func_200462_a('W', NCustomItem.EGAOZIUM)
				.func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Blocks.field_150368_y)
				.func_200462_a('Z', Items.field_151055_y).func_200472_a("XYX").func_200472_a("XYX").func_200472_a("WZ ")
				.func_200467_a(consumer,
						new ResourceLocation("nikkorihazard", NCustomItem.SYORYUTOU.toString() + "_ver_1"));
		generate(NCustomItem.SYORYUTOU, HAS_EGAOZIUM).func_200462_a('W', NCustomItem.EGAOZIUM)
				.func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Blocks.field_150368_y)
				.func_200462_a('Z', Items.field_151055_y).func_200472_a("XYX").func_200472_a("XYX").func_200472_a(" ZW")
				.func_200467_a(consumer,
						new ResourceLocation("nikkorihazard", NCustomItem.SYORYUTOU.toString() + "_ver_2"));
						
		// Needs the crystal made in etcItemRecipe and the broken sword drop; the unlock is tied to
		// the broken sword.
		generate(NCustomItem.NIKKORIKINGSSWORD, HAS_BROKENSWORD).func_200462_a('C', NCustomItem.NIKKORINIUM_CRYSTAL)
				.func_200462_a('D', NCustomItem.DARK_NIKKORINIUM).func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Z', NCustomItem.BROKENSWORD).func_200472_a("CXC").func_200472_a("DXD")
				.func_200472_a(" Z ").func_200464_a(consumer);
		generate(NCustomItem.NIKKORISICKLE, HAS_EGAOZIUM).func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151042_j).func_200462_a('Z', Items.field_151055_y).func_200472_a("YYX")
				.func_200472_a(" Z ").func_200472_a("Z  ").func_200464_a(consumer);
		// The unlock criterion reuses the key string of the broken-sword criterion, but it checks
		// for STONE_CROWN.
		generate(NCustomItem.NIKKORIGOLEMHAMMER, HAS_STONECROWN).func_200462_a('W', NCustomItem.STONE_CROWN)
				.func_200462_a('X', NCustomItem.NIKKORINIUM).func_200462_a('Y', Blocks.field_150347_e)
				.func_200462_a('Z', Items.field_151055_y).func_200472_a("XWX").func_200472_a("YYY").func_200472_a(" Z ")
				.func_200464_a(consumer);
				

		// Unlocks from susmile even though the blade also needs two smirite blocks.
		generate(NCustomItem.SMIRITEBLADE, HAS_SUSMILE)
				.func_200462_a('X', NCustomItem.SUSMILE_INGOT).func_200462_a('Y', NCustomBlock.SMIRITEBLOCK)
				.func_200462_a('Z', Items.field_151055_y).func_200472_a("XYX").func_200472_a("XYX").func_200472_a("XZX")
				.func_200464_a(consumer);
				
		// Uses five distinct symbols; the blanks in the last row leave a vanilla tool alone in the
		// bottom centre.
		generate(NCustomItem.NIKKORIBLADE,HAS_EGAOZIUM)
				.func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151010_B)
				.func_200462_a('Z', NCustomBlock.NIKKORIBLOCK)
				.func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200462_a('C', NCustomItem.NIKKORINIUM_CRYSTAL)
				.func_200472_a("CZC")
				.func_200472_a("#X#")
				.func_200472_a(" Y ")
				.func_200464_a(consumer);
				

	}

	/**
	 * Magic weapons share a staff layout: one or two vanilla handle items fill the lower middle
	 * column, and a focus item sits at the top.
	 */
	private void magicWeaponRecipe(Consumer<IFinishedRecipe> consumer) {
		generate(NCustomItem.ENERGYBOLT,HAS_DIAMOND).func_200462_a('#', Items.field_151045_i).func_200462_a('X', Items.field_151042_j).func_200462_a('Y', Items.field_151055_y)
		.func_200472_a("X#X")
		.func_200472_a(" Y ")
		.func_200472_a(" Y ")
		.func_200464_a(consumer);

		// Unlocked by the obsidian criterion, which is why that block had to be converted to an
		// item in the Criterion table.
		generate(NCustomItem.ENERGYFLINT,HAS_OBSIDIAN).func_200462_a('#', Blocks.field_150343_Z)
				.func_200462_a('X', Items.field_151145_ak).func_200462_a('Y', Items.field_151055_y).func_200472_a("X#X")
				.func_200472_a("XYX").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.ENERGYFREEZE,HAS_DIAMOND).func_200462_a('#', Blocks.field_150433_aE)
				.func_200462_a('X', Items.field_151045_i).func_200462_a('Y', Items.field_151055_y).func_200472_a("#X#")
				.func_200472_a("#Y#").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.ENERGYFLAME,HAS_DIAMOND).func_200462_a('#', Items.field_151129_at)
				.func_200462_a('X', Items.field_151045_i).func_200462_a('Y', Items.field_151055_y).func_200472_a("#X#")
				.func_200472_a(" Y ").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.NIKKORITORNADO, HAS_EGAOZIUM).func_200462_a('#', Items.field_151008_G)
				.func_200462_a('X', NCustomItem.EGAOZIUM).func_200462_a('Y', Items.field_151055_y).func_200472_a("#X#")
				.func_200472_a("#Y#").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.NIKKORILIGHTNING,HAS_EGAOZIUM).func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200462_a('X', NCustomItem.EGAOZIUM).func_200462_a('Y', Items.field_151055_y).func_200472_a("#X#")
				.func_200472_a("#Y#").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.NIKKORIMAGICCLAW,HAS_EGAOZIUM).func_200462_a('#', NCustomItem.HIPPO_FANG).func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151055_y).func_200472_a(" # ").func_200472_a("#X#").func_200472_a(" Y ")
				.func_200464_a(consumer);

		generate(NCustomItem.NIKKORICOLDBEAM,HAS_EGAOZIUM).func_200462_a('#', Items.field_151045_i).func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151055_y).func_200462_a('Z', NCustomItem.NIKKORINIUM).func_200472_a("Z#Z")
				.func_200472_a("#X#").func_200472_a(" Y ").func_200464_a(consumer);

		generate(NCustomItem.NIKKORIPLOSION,HAS_EGAOZIUM).func_200462_a('#', NCustomItem.NIKKORINIUM)
				.func_200462_a('X', NCustomItem.EGAOZIUM).func_200462_a('Y', Items.field_151055_y)
				.func_200462_a('Z', Items.field_221649_bM).func_200472_a("#Z#").func_200472_a("#X#").func_200472_a(" Y ")
				.func_200464_a(consumer);

		// Fills all nine slots, with nikkorinium in the four corners, and is the only recipe
		// unlocked by the lava stone criterion.
		generate(NCustomItem.NIKKORIDEATHCRACKER,HAS_LAVASTONE)
				.func_200462_a('#', Items.field_151129_at)
				.func_200462_a('X', NCustomItem.EGAOZIUM)
				.func_200462_a('Y', Items.field_151055_y)
				.func_200462_a('Z', NCustomItem.LAVASTONE)
				.func_200462_a('N', NCustomItem.NIKKORINIUM)
				.func_200472_a("N#N")
				.func_200472_a("XZX")
				.func_200472_a("NYN")
				.func_200464_a(consumer);
	}

	/**
	 * Emits several cooking recipes per input. Ids come from the result item, so two calls here
	 * must never share a result: the second call would reuse the first call's ids and abort the
	 * run.
	 */
	private void furnaceRecipe(Consumer<IFinishedRecipe> consumer) {
		// Food inputs get three cooking methods, while ores and the facecapture below get two.
		generateFoodFurnaceRecipe(NCustomItem.NIKKORIBOA_FLESH,NCustomItem.NIKKORIBOA_STEAK,consumer);
		generateFoodFurnaceRecipe(NCustomItem.NIKKORIZOMBIE_FLESH,NCustomItem.NIKKORIZOMBIE_STEAK,consumer);
		// Each ore becomes one ingot in an ordinary furnace or in the faster second method.
		generateMaterialFurnaceRecipe(NCustomBlock.SUSMILE_ORE,NCustomItem.SUSMILE_INGOT,consumer);
		generateMaterialFurnaceRecipe(NCustomBlock.SMIRITE_ORE,NCustomItem.SMIRITE_INGOT,consumer);
		generateMaterialFurnaceRecipe(NCustomBlock.NICOBALT_ORE,NCustomItem.NICOBALT_INGOT,consumer);
		generateMaterialFurnaceRecipe(NCustomBlock.NIKKORI_ORE,NCustomItem.NIKKORI_INGOT,consumer);
		
	
		
		//パターンが特殊
		generateMaterialFurnaceRecipe(NCustomItem.SEALED_FACECAPTURE,NCustomItem.SOUL_OF_NIKKORI,consumer);
	}

	/**
	 * Shorthand for a shaped recipe that yields a single item.
	 */
	private static ShapedRecipeBuilder generate(IItemProvider resultIn, Criterion criterion) {
		return generate(resultIn, 1, criterion);
	}

	/**
	 * Every shaped recipe gets two criteria: has_resultitem for owning the result, and the given
	 * constant. The advancement unlocks when either is met. On build the builder checks the recipe
	 * and throws if a pattern symbol is unbound, if a bound key goes unused, or if no criteria
	 * exist. Adding criteria here means no recipe can fail the last check.
	 */
	private static ShapedRecipeBuilder generate(IItemProvider resultIn, int count, Criterion criterion) {
		return ShapedRecipeBuilder.func_200468_a(resultIn, count).func_200465_a("has_resultitem", func_200403_a(resultIn))
				.func_200465_a(criterion.key, func_200403_a(criterion.item));
	}

	/**
	 * Shorthand for a shapeless recipe that yields a single item.
	 */
	private static ShapelessRecipeBuilder generateShapeless(IItemProvider resultIn, Criterion criterion) {
		return generateShapeless(resultIn, 1, criterion);
	}

	/**
	 * Attaches the same pair of criteria as the shaped helper, so shapeless recipes unlock the
	 * same way.
	 */
	private static ShapelessRecipeBuilder generateShapeless(IItemProvider resultIn, int count, Criterion criterion) {
		return ShapelessRecipeBuilder.func_200488_a(resultIn, count)
				.func_200483_a("has_resultitem", func_200403_a(resultIn))
				.func_200483_a(criterion.key, func_200403_a(criterion.item));
	}
	

	/**
	 * Produces three recipes from one input with zero experience: a furnace recipe at 200 ticks,
	 * then two more using the given serializer constants at 100 and 600 ticks. Each id is the
	 * result item's string form behind a prefix: smelting_, cooking_ or campfire_.
	 */
	private static void generateFoodFurnaceRecipe(IItemProvider materialIn,IItemProvider resultIn,Consumer<IFinishedRecipe> consumer){	
		CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(new IItemProvider[]{materialIn}),resultIn, 0.0f, 200)
		.func_218628_a("has_resultitem", func_200403_a(resultIn))
		.func_218628_a("has_materialitem", func_200403_a(materialIn))
		.func_218635_a(consumer,new ResourceLocation("nikkorihazard","smelting_"+resultIn.func_199767_j().toString()));
		
		// Passing the serializer explicitly is what turns this into a different cooking recipe
		// type from the furnace one above, while the input and result stay the same.
		CookingRecipeBuilder.func_218631_a(Ingredient.func_199804_a(new IItemProvider[]{materialIn}),resultIn, 0.0f, 100,IRecipeSerializer.field_222173_q)
		.func_218628_a("has_resultitem", func_200403_a(resultIn))
		.func_218628_a("has_materialitem", func_200403_a(materialIn))
		.func_218635_a(consumer,new ResourceLocation("nikkorihazard","cooking_"+resultIn.func_199767_j().toString()));
		
		// The longest time here, 600 ticks, which is three times the furnace's 200.
		CookingRecipeBuilder.func_218631_a(Ingredient.func_199804_a(new IItemProvider[]{materialIn}),resultIn, 0.0f, 600,IRecipeSerializer.field_222174_r)
		.func_218628_a("has_resultitem", func_200403_a(resultIn))
		.func_218628_a("has_materialitem", func_200403_a(materialIn))
		.func_218635_a(consumer,new ResourceLocation("nikkorihazard","campfire_"+resultIn.func_199767_j().toString()));
	
	}
	
	/**
	 * Produces a furnace recipe at 200 ticks and a blasting recipe at 100 ticks, so the blaster
	 * takes half as long. Zero experience is granted, and ids use the smelting_ and blasting_
	 * prefixes.
	 */
	private static void generateMaterialFurnaceRecipe(IItemProvider materialIn,IItemProvider resultIn,Consumer<IFinishedRecipe> consumer){	
		CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(new IItemProvider[]{materialIn}),resultIn, 0.0f, 200)
		.func_218628_a("has_resultitem", func_200403_a(resultIn))
		.func_218628_a("has_materialitem", func_200403_a(materialIn))
		.func_218635_a(consumer,new ResourceLocation("nikkorihazard","smelting_"+resultIn.func_199767_j().toString()));
			
		CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(new IItemProvider[]{materialIn}),resultIn, 0.0f, 100)
		.func_218628_a("has_resultitem", func_200403_a(resultIn))
		.func_218628_a("has_materialitem", func_200403_a(materialIn))
		.func_218635_a(consumer,new ResourceLocation("nikkorihazard","blasting_"+resultIn.func_199767_j().toString()));
				
	}
	
	/**
	 * An immutable-in-practice pair of criterion key and item, read only by the generate helpers.
	 * The key becomes the criterion name in the unlock advancement.
	 */
	static class Criterion {
		String key;
		Item item;

		/**
		 * Stores both values as given; no null or format check is made here.
		 */
		Criterion(String key, Item item) {
			this.key = key;
			this.item = item;
		}
	}



}
