/*
 * Creates the block entity types for the lunch box, cooler box, suitcase and single spawner, binds
 * each one to the block or blocks it may live in, and registers them when the block entity
 * registry event fires on the mod bus. The constants read block fields from NCustomBlock, so first
 * use of this class also initializes NCustomBlock, whose blocks fill the builder arrays. register
 * attaches a type looked up by name and the namespaced registry name. The reflective handler then
 * registers every TileEntityType constant.
 */
package velterel.nikkorihazard.init;

import com.mojang.datafixers.types.Type;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.datafix.TypeReferences;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.tileentity.TileEntityNCSingleSpawner;
import velterel.nikkorihazard.tileentity.TileEntityNicobaltCoolerBox;
import velterel.nikkorihazard.tileentity.TileEntityNikkoriLunchBox;
import velterel.nikkorihazard.tileentity.TileEntityNikkoriSuitcase;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class InitTileEntity {

    public static final TileEntityType<TileEntityNikkoriLunchBox> NIKKORILUNCHBOX
            = register(TileEntityType.Builder.func_223042_a(TileEntityNikkoriLunchBox::new,
            new Block[]{NCustomBlock.NIKKORI_LUNCH_BOX}),
            "nikkorilunchbox");

    public static final TileEntityType<TileEntityNicobaltCoolerBox> NICOBALTCOOLERBOX
            = register(TileEntityType.Builder.func_223042_a(TileEntityNicobaltCoolerBox::new,
            new Block[]{NCustomBlock.NICOBALT_COOLER_BOX}),
            "nicobaltcoolerbox"
    );

    public static final TileEntityType<TileEntityNikkoriSuitcase> NIKKORISUITCASE
            = register(TileEntityType.Builder.func_223042_a(TileEntityNikkoriSuitcase::new,
            new Block[]{NCustomBlock.NIKKORI_SUITCASE}),
            "nikkorisuitcase"
    );

    /**
     * One type is shared by two spawner blocks, so either block can host a
     * TileEntityNCSingleSpawner.
     */
    public static final TileEntityType<TileEntityNCSingleSpawner> NCSINGLESPAWNER
    = register(TileEntityType.Builder.func_223042_a(TileEntityNCSingleSpawner::new,
            new Block[]{NCustomBlock.SSB_NIKKORIWASP, NCustomBlock.SSB_MR_NIKKORIWASP}),
            "ncsinglespawner");

    /**
     * The same entityName is both the lookup key passed to Util.func_240976_a_ and the path of the
     * registry name. For example, "nikkorilunchbox" gives nikkorihazard:nikkorilunchbox.
     */
    private static final TileEntityType register(TileEntityType.Builder builder, String entityName) {
        ResourceLocation resource = new ResourceLocation("nikkorihazard", entityName);
        Type<?> t = Util.func_240976_a_(TypeReferences.field_211294_j, entityName);
        // The result of func_206865_a is named and returned as a raw TileEntityType; each field's
        // generic type comes from its own declaration.
        return (TileEntityType)builder.func_206865_a(t).setRegistryName(resource);
    }

    /**
     * HIGHEST priority places these types in the registry ahead of normal-priority handlers of the
     * same event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void registerEntities(RegistryEvent.Register<TileEntityType<?>> evt) {
        try {
            // Like the container handler, this registers single TileEntityType fields and the
            // elements of any TileEntityType array field, in the order getDeclaredFields gives,
            // which is not guaranteed.
            for (Field f : InitTileEntity.class.getDeclaredFields()) {
                Object obj = f.get(null);
                if (obj instanceof TileEntityType) {
                    evt.getRegistry().register((TileEntityType<?>) obj);
                } else if (obj instanceof TileEntityType[]) {
                    for (TileEntityType type : (TileEntityType[]) obj) {
                        evt.getRegistry().register(type);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // Access failures are rethrown unchecked because the handler declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

}
