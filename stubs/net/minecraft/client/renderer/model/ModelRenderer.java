// Plain stand-in for the host's class net.minecraft.client.renderer.model.ModelRenderer, written from this mod's calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/**
 * A model part: boxes in pixels around a rotation point, angles in radians and child parts. render() turns the matrix
 * stack to the part and sends each box's faces to the vertex builder, then renders the children.
 */
public class ModelRenderer {
    /** Rotation point. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Angles about x, y and z. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Mirror the texture of boxes added from now on. */
    public boolean field_78809_i;
    /** Shown. */
    public boolean field_78806_j = true;
    public final List<Box> boxes = new ArrayList<>();
    public final List<ModelRenderer> children = new ArrayList<>();
    private float textureWidth;
    private float textureHeight;
    private int textureU;
    private int textureV;

    public ModelRenderer(EntityModel<?> model) {
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(EntityModel<?> model, int textureU, int textureV) {
        this(model);
        func_78784_a(textureU, textureV);
    }

    /** Texture offset of the boxes added next. */
    public ModelRenderer func_78784_a(int u, int v) {
        this.textureU = u;
        this.textureV = v;
        return this;
    }

    /** Texture size. */
    public ModelRenderer func_78787_b(int width, int height) {
        this.textureWidth = width;
        this.textureHeight = height;
        return this;
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return func_228303_a_(x, y, z, width, height, depth, 0.0F, field_78809_i);
    }

    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth,
            float grow) {
        return func_228303_a_(x, y, z, width, height, depth, grow, field_78809_i);
    }

    /** Adds a box from (x, y, z) of the size, grown by grow on every side. */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow,
            boolean mirror) {
        boxes.add(new Box(textureU, textureV, x, y, z, width, height, depth, grow, mirror));
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** Takes the other part's rotation point and angles. */
    public void func_217177_a(ModelRenderer other) {
        func_78793_a(other.field_78800_c, other.field_78797_d, other.field_78798_e);
        this.field_78795_f = other.field_78795_f;
        this.field_78796_g = other.field_78796_g;
        this.field_78808_h = other.field_78808_h;
    }

    /** Moves the stack to the rotation point (pixels are sixteenths of a block) and turns it z, y, x. */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) {
            matrixStack.rotateAxis(0.0F, 0.0F, 1.0F, field_78808_h);
        }
        if (field_78796_g != 0.0F) {
            matrixStack.rotateAxis(0.0F, 1.0F, 0.0F, field_78796_g);
        }
        if (field_78795_f != 0.0F) {
            matrixStack.rotateAxis(1.0F, 0.0F, 0.0F, field_78795_f);
        }
    }

    public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
        func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        if (!field_78806_j || boxes.isEmpty() && children.isEmpty()) {
            return;
        }
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        for (Box box : boxes) {
            box.send(matrixStack, buffer, textureWidth, textureHeight, packedLight, packedOverlay, red, green, blue,
                    alpha);
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    /** A box with its texture offset; its six faces are laid out on the texture around (u, v). */
    public static class Box {
        // Corner indices (bit 0: far x, bit 1: far y, bit 2: far z) of each face: down, up, west, north, east,
        // south. Its texture rectangle {a, b, c, e, f, g, k, l}: u0 = a*d + b*w, v0 = c*d + e*h, width f*w + g*d,
        // height k*d + l*h, for the box's width w, height h and depth d.
        private static final int[][] FACES = {
            {0, 1, 5, 4}, {6, 7, 3, 2}, {4, 0, 2, 6}, {0, 1, 3, 2}, {1, 5, 7, 3}, {5, 4, 6, 7}};
        private static final float[][] FACE_UV = {
            {1, 1, 0, 0, 1, 0, 1, 0}, {1, 0, 0, 0, 1, 0, 1, 0}, {0, 0, 1, 0, 0, 1, 0, 1},
            {1, 0, 1, 0, 1, 0, 0, 1}, {1, 1, 1, 0, 0, 1, 0, 1}, {2, 1, 1, 0, 1, 0, 0, 1}};

        public final int textureU;
        public final int textureV;
        public final float minX, minY, minZ, maxX, maxY, maxZ;
        public final boolean mirror;
        private final float width, height, depth;

        public Box(int textureU, int textureV, float x, float y, float z, float width, float height, float depth,
                float grow, boolean mirror) {
            this.textureU = textureU;
            this.textureV = textureV;
            this.minX = x - grow;
            this.minY = y - grow;
            this.minZ = z - grow;
            this.maxX = x + width + grow;
            this.maxY = y + height + grow;
            this.maxZ = z + depth + grow;
            this.mirror = mirror;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }

        void send(MatrixStack matrixStack, IVertexBuilder buffer, float textureWidth, float textureHeight,
                int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            float[][] corners = new float[8][];
            for (int i = 0; i < 8; i++) {
                corners[i] = matrixStack.transform(((i & 1) == 0 ? minX : maxX) / 16.0F,
                        ((i & 2) == 0 ? minY : maxY) / 16.0F, ((i & 4) == 0 ? minZ : maxZ) / 16.0F);
            }
            for (int f = 0; f < 6; f++) {
                float[] r = FACE_UV[f];
                float u0 = textureU + r[0] * depth + r[1] * width;
                float v0 = textureV + r[2] * depth + r[3] * height;
                float u1 = u0 + r[4] * width + r[5] * depth;
                float v1 = v0 + r[6] * depth + r[7] * height;
                if (mirror) {
                    float t = u0;
                    u0 = u1;
                    u1 = t;
                }
                float[][] uv = {{u0, v0}, {u1, v0}, {u1, v1}, {u0, v1}};
                for (int k = 0; k < 4; k++) {
                    float[] p = corners[FACES[f][k]];
                    buffer.vertex(p[0], p[1], p[2], red, green, blue, alpha, uv[k][0] / textureWidth,
                            uv[k][1] / textureHeight, packedOverlay, packedLight);
                }
            }
        }
    }
}
