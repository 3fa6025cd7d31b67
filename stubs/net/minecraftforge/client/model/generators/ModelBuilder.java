// Plain stand-in for the host's class net.minecraftforge.client.model.generators.ModelBuilder, written from this mod's calls.
package net.minecraftforge.client.model.generators;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** One model file: its parent, its textures and its display transforms, written as JSON. */
public class ModelBuilder {
    /** The views a model may be transformed for, with their names in the model file. */
    public enum Perspective {
        /**
         * Only the four hand views exist here; Forge's enum also has the head, GUI, ground and
         * fixed views.
         */
        THIRDPERSON_RIGHT("thirdperson_righthand"),
        THIRDPERSON_LEFT("thirdperson_lefthand"),
        FIRSTPERSON_RIGHT("firstperson_righthand"),
        FIRSTPERSON_LEFT("firstperson_lefthand");

        private final String name;

        Perspective(String name) {
            this.name = name;
        }
    }

    private final ResourceLocation location;
    private ResourceLocation parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private final TransformsBuilder transforms = new TransformsBuilder();

    public ModelBuilder(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public ModelBuilder parent(ResourceLocation parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Stores the texture without checking it; Forge's builder throws when no known resource pack
     * has that texture.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return this;
    }

    public TransformsBuilder transforms() {
        return transforms;
    }

    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        if (parent != null) {
            root.addProperty("parent", parent.toString());
        }
        if (!transforms.views.isEmpty()) {
            JsonObject display = new JsonObject();
            transforms.views.forEach((perspective, view) -> display.add(perspective.name, view.toJson()));
            root.add("display", display);
        }
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            root.add("textures", tex);
        }
        return root;
    }

    public class TransformsBuilder {
        private final Map<Perspective, TransformVecBuilder> views = new EnumMap<>(Perspective.class);

        public TransformVecBuilder transform(Perspective perspective) {
            return views.computeIfAbsent(perspective, p -> new TransformVecBuilder());
        }

        public ModelBuilder end() {
            return ModelBuilder.this;
        }

        public class TransformVecBuilder {
            private final float[] rotation = { 0, 0, 0 };
            private final float[] translation = { 0, 0, 0 };
            private final float[] scale = { 1, 1, 1 };

            public TransformVecBuilder rotation(float x, float y, float z) {
                set(rotation, x, y, z);
                return this;
            }

            public TransformVecBuilder translation(float x, float y, float z) {
                set(translation, x, y, z);
                return this;
            }

            public TransformVecBuilder scale(float scale) {
                set(this.scale, scale, scale, scale);
                return this;
            }

            public TransformsBuilder end() {
                return TransformsBuilder.this;
            }

            private void set(float[] target, float x, float y, float z) {
                target[0] = x;
                target[1] = y;
                target[2] = z;
            }

            /**
             * Always writes all three vectors, defaults included, with floats such as 1.0; Forge
             * leaves out vectors at their defaults, skips views left wholly at default and writes
             * whole numbers as integers.
             */
            JsonObject toJson() {
                JsonObject view = new JsonObject();
                view.add("rotation", array(rotation));
                view.add("translation", array(translation));
                view.add("scale", array(scale));
                return view;
            }

            private JsonArray array(float[] values) {
                JsonArray out = new JsonArray();
                for (float v : values) {
                    out.add(v);
                }
                return out;
            }
        }
    }
}
