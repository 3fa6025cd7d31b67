// Plain stand-in for the host's class net.minecraftforge.client.model.generators.ItemModelProvider, written from this mod's calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** A data provider that builds the item models of registerModels and writes each as a JSON file. */
public abstract class ItemModelProvider implements IDataProvider {
    /** The folder of item models and item textures. */
    protected final String folder = "item";
    protected final DataGenerator generator;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** A location in the game's own namespace. */
    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    /** The model of that name (the mod's namespace unless named, in the item folder), made once. */
    public ModelBuilder getBuilder(String path) {
        ResourceLocation name = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        ResourceLocation location = name.func_110623_a().contains("/") ? name
                : new ResourceLocation(name.func_110624_b(), folder + "/" + name.func_110623_a());
        return generatedModels.computeIfAbsent(location, ModelBuilder::new);
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(parent);
    }

    public ModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    /** Builds the models and writes each to assets/<namespace>/models/<path>.json under the output folder. */
    @Override
    public void act(Path outputFolder) throws IOException {
        generatedModels.clear();
        registerModels();
        for (ModelBuilder model : generatedModels.values()) {
            ResourceLocation at = model.getLocation();
            IDataProvider.save(model.toJson(), outputFolder.resolve("assets/" + at.func_110624_b() + "/models/" + at.func_110623_a() + ".json"));
        }
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
