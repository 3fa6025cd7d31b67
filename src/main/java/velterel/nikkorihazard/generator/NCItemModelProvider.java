/*
 * Generates item model files during data generation for every item held in a static field of
 * NCustomItem. registerModels reads each field by reflection, skips two mask types, and routes the
 * rest by type. Spawn eggs inherit a template, tools and the three weapon families use a handheld
 * parent, and other items use a generated parent with one texture layer. Weapon display transforms
 * are staged in fourteen float fields by the setter methods and then read by createWeaponModel, so
 * for each custom weapon the setters must run before the model is built.
 */
package velterel.nikkorihazard.generator;

import java.lang.reflect.Field;
import java.util.Objects;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.AbstractItemCollectionRod;
import velterel.nikkorihazard.item.accessory.ItemCalamaroMask;
import velterel.nikkorihazard.item.accessory.ItemPerfectNikkoriVillagerMask;
import velterel.nikkorihazard.item.enchantbook.ItemSealedEnchantBook;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;
import velterel.nikkorihazard.item.weapon.ItemNikkoryTabarzin;
import velterel.nikkorihazard.item.weapon.magic.AbstractItemMagicWeapon;

public class NCItemModelProvider extends ItemModelProvider
{
    private static final Logger LOGGER = LogManager.getLogger();

    /** 武器モデル[三人称右手]-回転 X軸 */
    private float thirdPerson_RotationX;
    /** 武器モデル[三人称右手]-回転 Y軸 */
    private float thirdPerson_RotationY;
    /** 武器モデル[三人称右手]-回転 Z軸 */
    private float thirdPerson_RotationZ;
    /** 武器モデル[三人称右手]-位置 X軸 */
    private float thirdPerson_TranslationX;
    /** 武器モデル[三人称右手]-位置 Y軸 */
    private float thirdPerson_TranslationY;
    /** 武器モデル[三人称右手]-位置 Z軸 */
    private float thirdPerson_TranslationZ;
    /** 武器モデル[三人称右手]-スケール */
    private float thirdPerson_scale;
    /** 武器モデル[一人称右手]-回転 X軸 */
    private float firstPerson_RotationX;
    /** 武器モデル[一人称右手]-回転 Y軸 */
    private float firstPerson_RotationY;
    /** 武器モデル[一人称右手]-回転 Z軸 */
    private float firstPerson_RotationZ;
    /** 武器モデル[一人称右手]-位置 X軸 */
    private float firstPerson_TranslationX;
    /** 武器モデル[一人称右手]-位置 Y軸 */
    private float firstPerson_TranslationY;
    /** 武器モデル[一人称右手]-位置 Z軸 */
    private float firstPerson_TranslationZ;
    /** 武器モデル[一人称右手]-スケール */
    private float firstPerson_scale;

    /**
     * The mod id is passed as the namespace for the generated models. existingFileHelper lets the
     * parent models and textures be checked against existing resources.
     */
    public NCItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "nikkorihazard", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        try {
            // Each field is read with get(null), so the fields are read as static. An
            // IllegalAccessException from a field that cannot be read stops generation through the
            // RuntimeException below.
            for (Field f : NCustomItem.class.getDeclaredFields())
            {
                Object obj = f.get(null);
                
                // Skipped items get no generated model at all.
                if (skipItem(obj)) continue;

                // The order of these checks matters: spawn eggs and tools are matched before
                // weapons, and any other Item falls through to simpleItem. Field values that are
                // not Item instances are ignored.
                if (obj instanceof SpawnEggItem)
                {
                    // The log names the registry name of the object returned by
                    // func_208076_b(null), not the class of the egg itself.
                    LOGGER.info("エッグモデル作成開始:" + ((SpawnEggItem)obj).func_208076_b(null).getRegistryName());
                    spawnEggItem((Item) obj);
                } else if (obj instanceof ToolItem) {
                	LOGGER.info("ツールモデル作成開始:" + obj.getClass().getName());
                    simpleTool((Item) obj);
                } else if (obj instanceof AbstractItemMeleeWeapon || obj instanceof AbstractItemMagicWeapon || obj instanceof AbstractItemCollectionRod) {
                	LOGGER.info("武器モデル作成開始:" + obj.getClass().getName());
                	simpleWeapon((Item) obj);
                } else if (obj instanceof Item) {
                	LOGGER.info("アイテムモデル作成開始:" + obj.getClass().getName());
                    simpleItem((Item) obj);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void simpleItem(Item item) {
        ResourceLocation name = Objects.requireNonNull(item.getRegistryName());
        // Every ItemSealedEnchantBook shares one of two textures: type 0 uses
        // sealedmeleeenchantbook and any other type uses sealedmagicenchantbook.
        if (item instanceof ItemSealedEnchantBook) {
        	int type = ((ItemSealedEnchantBook)item).getType();
        	if (type == 0) {
        		singleTexture(name.func_110623_a(), mcLoc(folder + "/generated"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + "sealedmeleeenchantbook"));
        	} else {
        		singleTexture(name.func_110623_a(), mcLoc(folder + "/generated"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + "sealedmagicenchantbook"));
        	}
        } else {
            // The model is named by name.func_110623_a(), and its single layer0 texture is that
            // same string under folder in the namespace name.func_110624_b().
            singleTexture(name.func_110623_a(), mcLoc(folder + "/generated"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + name.func_110623_a()));
        }
    }
    
    private boolean skipItem(Object item) {
    	// True for the two mask types, so registerModels writes no model for them.
    	return item instanceof ItemCalamaroMask
    			|| item instanceof ItemPerfectNikkoriVillagerMask;
    }

    private void simpleTool(Item item)
    {
        ResourceLocation name = Objects.requireNonNull(item.getRegistryName());
        // This follows simpleItem but uses the handheld parent, with the texture named after the
        // item.
        singleTexture(name.func_110623_a(), mcLoc(folder + "/handheld"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + name.func_110623_a()));
    }

    private void spawnEggItem(Item item)
    {
        ResourceLocation name = Objects.requireNonNull(item.getRegistryName());
        // The egg model only declares template_spawn_egg as its parent and sets no texture layer.
        withExistingParent(name.func_110623_a(), mcLoc(folder + "/template_spawn_egg"));
    }

    /**
     * 武器モデル作成
     */
    private void simpleWeapon(Item item)
    {
        ResourceLocation name = Objects.requireNonNull(item.getRegistryName());
        // Only ItemNikkoryTabarzin gets custom display transforms, and every other weapon falls
        // back to a plain handheld model. Because the fields are instance state, values set for
        // one weapon stay in place until the next setter calls.
        if (item instanceof ItemNikkoryTabarzin) {
            this.setRotationForThirdPerson(0.0f,  -90.0f, 55.0f);
            this.setTranslationForThirdPerson(0.0f, 10.5f, -1.5f);
            this.setScaleForThirdPerson(1.5f);
            this.setRotationForFirstPerson(0.0f,  -90.0f, 25.0f);
            this.setTranslationForFirstPerson(0.0f, 5.0f, 0.8f);
            this.setScaleForFirstPerson(0.78f);
            this.createWeaponModel(name);
        } else {
        	singleTexture(name.func_110623_a(), mcLoc(folder + "/handheld"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + name.func_110623_a()));
        }
    }
    
    /** 武器モデル[三人称右手]-回転 変数セット */
    private void setRotationForThirdPerson(float rotationX, float rotationY, float rotationZ) {
    	// The setters only store values. Nothing is written to a model until createWeaponModel
    	// reads these fields.
    	this.thirdPerson_RotationX = rotationX;
        this.thirdPerson_RotationY = rotationY;
        this.thirdPerson_RotationZ = rotationZ;
    }
    
    /** 武器モデル[三人称右手]-位置 変数セット */
    private void setTranslationForThirdPerson(float translationX, float translationY, float translationZ) {
    	this.thirdPerson_TranslationX = translationX;
        this.thirdPerson_TranslationY = translationY;
        this.thirdPerson_TranslationZ = translationZ;
    }
    
    /** 武器モデル[三人称右手]-スケール 変数セット */
    private void setScaleForThirdPerson(float scale) {
    	this.thirdPerson_scale = scale;
    }
    
    /** 武器モデル[一人称右手]-回転 変数セット */
    private void setRotationForFirstPerson(float rotationX, float rotationY, float rotationZ) {
    	this.firstPerson_RotationX = rotationX;
        this.firstPerson_RotationY = rotationY;
        this.firstPerson_RotationZ = rotationZ;
    }
    
    /** 武器モデル[一人称右手]-位置 変数セット */
    private void setTranslationForFirstPerson(float translationX, float translationY, float translationZ) {
    	this.firstPerson_TranslationX = translationX;
        this.firstPerson_TranslationY = translationY;
        this.firstPerson_TranslationZ = translationZ;
    }
    
    /** 武器モデル[一人称右手]-スケール 変数セット */
    private void setScaleForFirstPerson(float scale) {
    	this.firstPerson_scale = scale;
    }
    
    /** 武器モデル作成 */
    private void createWeaponModel(ResourceLocation name) {
    	// The left-hand perspectives mirror the right-hand ones by negating the Y and Z rotations,
    	// while the X rotation, translation and scale are kept. For the Tabarzin, third person
    	// right (0, -90, 55) becomes left (0, 90, -55), and first person right (0, -90, 25)
    	// becomes left (0, 90, -25).
    	singleTexture(name.func_110623_a(), mcLoc(folder + "/handheld"), "layer0", new ResourceLocation(name.func_110624_b(), folder + "/" + name.func_110623_a()))
    		.transforms()
    		
    		.transform(ModelBuilder.Perspective.THIRDPERSON_RIGHT)
    		.rotation(this.thirdPerson_RotationX, this.thirdPerson_RotationY, this.thirdPerson_RotationZ)
    		.translation(this.thirdPerson_TranslationX, this.thirdPerson_TranslationY, this.thirdPerson_TranslationZ)
    		.scale(this.thirdPerson_scale)
    		.end()
    		
    		.transform(ModelBuilder.Perspective.THIRDPERSON_LEFT)
    		.rotation(this.thirdPerson_RotationX, -this.thirdPerson_RotationY, -this.thirdPerson_RotationZ)
    		.translation(this.thirdPerson_TranslationX, this.thirdPerson_TranslationY, this.thirdPerson_TranslationZ)
    		.scale(this.thirdPerson_scale)
    		.end()
    		
    		.transform(ModelBuilder.Perspective.FIRSTPERSON_RIGHT)
    		.rotation(this.firstPerson_RotationX, this.firstPerson_RotationY, this.firstPerson_RotationZ)
    		.translation(this.firstPerson_TranslationX, this.firstPerson_TranslationY, this.firstPerson_TranslationZ)
    		.scale(this.firstPerson_scale)
    		.end()
    		
    		.transform(ModelBuilder.Perspective.FIRSTPERSON_LEFT)
    		.rotation(this.firstPerson_RotationX, -this.firstPerson_RotationY, -this.firstPerson_RotationZ)
    		.translation(this.firstPerson_TranslationX, this.firstPerson_TranslationY, this.firstPerson_TranslationZ)
    		.scale(this.firstPerson_scale)
    		.end();
    }
}
