// Plain stand-in for the host's class net.minecraft.item.Items, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's own items that the mod names. Each is a plain item registered as "minecraft:<field in lower case>";
 * field_190931_a is the empty item, field_151122_aG the book and field_151134_bR the enchanted book
 * (as the mod's enchanting helper treats them), field_185159_cQ the shield.
 */
public class Items {
    /**
     * Items here use default properties (a stack of 64 and no durability, food, rarity or creative
     * tab) unless their line sets otherwise, while in the host most of them have their own class
     * and properties.
     */
    public static final Item field_151005_D = register("field_151005_D", new Item(new Item.Properties()));
    public static final Item field_151006_E = register("field_151006_E", new Item(new Item.Properties()));
    public static final Item field_151007_F = register("field_151007_F", new Item(new Item.Properties()));
    public static final Item field_151008_G = register("field_151008_G", new Item(new Item.Properties()));
    public static final Item field_151010_B = register("field_151010_B", new Item(new Item.Properties()));
    public static final Item field_151011_C = register("field_151011_C", new Item(new Item.Properties()));
    public static final Item field_151013_M = register("field_151013_M", new Item(new Item.Properties()));
    public static final Item field_151014_N = register("field_151014_N", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("field_151015_O", new Item(new Item.Properties()));
    public static final Item field_151016_H = register("field_151016_H", new Item(new Item.Properties()));
    public static final Item field_151019_K = register("field_151019_K", new Item(new Item.Properties()));
    public static final Item field_151020_U = register("field_151020_U", new Item(new Item.Properties()));
    public static final Item field_151021_T = register("field_151021_T", new Item(new Item.Properties()));
    public static final Item field_151022_W = register("field_151022_W", new Item(new Item.Properties()));
    public static final Item field_151023_V = register("field_151023_V", new Item(new Item.Properties()));
    public static final Item field_151024_Q = register("field_151024_Q", new Item(new Item.Properties()));
    public static final Item field_151025_P = register("field_151025_P", new Item(new Item.Properties()));
    public static final Item field_151026_S = register("field_151026_S", new Item(new Item.Properties()));
    public static final Item field_151027_R = register("field_151027_R", new Item(new Item.Properties()));
    public static final Item field_151029_X = register("field_151029_X", new Item(new Item.Properties()));
    public static final Item field_151031_f = register("field_151031_f", new Item(new Item.Properties()));
    public static final Item field_151032_g = register("field_151032_g", new Item(new Item.Properties()));
    public static final Item field_151033_d = register("field_151033_d", new Item(new Item.Properties()));
    public static final Item field_151034_e = register("field_151034_e", new Item(new Item.Properties()));
    public static final Item field_151035_b = register("field_151035_b", new Item(new Item.Properties()));
    public static final Item field_151036_c = register("field_151036_c", new Item(new Item.Properties()));
    public static final Item field_151037_a = register("field_151037_a", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("field_151042_j", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("field_151043_k", new Item(new Item.Properties()));
    public static final Item field_151044_h = register("field_151044_h", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("field_151045_i", new Item(new Item.Properties()));
    public static final Item field_151046_w = register("field_151046_w", new Item(new Item.Properties()));
    public static final Item field_151050_s = register("field_151050_s", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("field_151055_y", new Item(new Item.Properties()));
    public static final Item field_151057_cb = register("field_151057_cb", new Item(new Item.Properties()));
    public static final Item field_151059_bz = register("field_151059_bz", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("field_151069_bo", new Item(new Item.Properties()));
    public static final Item field_151070_bp = register("field_151070_bp", new Item(new Item.Properties()));
    public static final Item field_151073_bk = register("field_151073_bk", new Item(new Item.Properties()));
    public static final Item field_151074_bl = register("field_151074_bl", new Item(new Item.Properties()));
    public static final Item field_151076_bf = register("field_151076_bf", new Item(new Item.Properties()));
    public static final Item field_151078_bh = register("field_151078_bh", new Item(new Item.Properties()));
    public static final Item field_151082_bd = register("field_151082_bd", new Item(new Item.Properties()));
    public static final Item field_151083_be = register("field_151083_be", new Item(new Item.Properties()));
    public static final Item field_151102_aT = register("field_151102_aT", new Item(new Item.Properties()));
    public static final Item field_151103_aS = register("field_151103_aS", new Item(new Item.Properties()));
    public static final Item field_151108_aI = register("field_151108_aI", new Item(new Item.Properties()));
    public static final Item field_151116_aA = register("field_151116_aA", new Item(new Item.Properties()));
    public static final Item field_151121_aF = register("field_151121_aF", new Item(new Item.Properties()));
    /**
     * This is a plain Item here, while the host's book has its own item class.
     */
    public static final Item field_151122_aG = register("field_151122_aG", new Item(new Item.Properties()));
    public static final Item field_151123_aH = register("field_151123_aH", new Item(new Item.Properties()));
    public static final Item field_151129_at = register("field_151129_at", new Item(new Item.Properties()));
    /**
     * Only the stack limit is set here, while the host's enchanted book is also uncommon.
     */
    public static final Item field_151134_bR = register("field_151134_bR", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_151145_ak = register("field_151145_ak", new Item(new Item.Properties()));
    public static final Item field_151147_al = register("field_151147_al", new Item(new Item.Properties()));
    public static final Item field_151148_bJ = register("field_151148_bJ", new Item(new Item.Properties()));
    public static final Item field_151153_ao = register("field_151153_ao", new Item(new Item.Properties()));
    public static final Item field_151156_bN = register("field_151156_bN", new Item(new Item.Properties()));
    public static final Item field_151157_am = register("field_151157_am", new Item(new Item.Properties()));
    public static final Item field_151158_bO = register("field_151158_bO", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("field_151166_bC", new Item(new Item.Properties()));
    public static final Item field_151172_bF = register("field_151172_bF", new Item(new Item.Properties()));
    public static final Item field_151174_bG = register("field_151174_bG", new Item(new Item.Properties()));
    public static final Item field_179558_bo = register("field_179558_bo", new Item(new Item.Properties()));
    public static final Item field_185159_cQ = register("field_185159_cQ", new ShieldItem(new Item.Properties().func_200915_b(336)));
    public static final Item field_185164_cV = register("field_185164_cV", new Item(new Item.Properties()));
    /**
     * This is a plain Item here, while the host's empty item is a block item for the air block;
     * ItemStack.func_190926_b compares against this field, so emptiness checks still work.
     */
    public static final Item field_190931_a = register("field_190931_a", new Item(new Item.Properties()));
    public static final Item field_191525_da = register("field_191525_da", new Item(new Item.Properties()));
    public static final Item field_196086_aW = register("field_196086_aW", new Item(new Item.Properties()));
    public static final Item field_196087_aX = register("field_196087_aX", new Item(new Item.Properties()));
    public static final Item field_196106_bc = register("field_196106_bc", new BoneMealItem(new Item.Properties()));
    public static final Item field_196128_bn = register("field_196128_bn", new Item(new Item.Properties()));
    public static final Item field_196136_br = register("field_196136_br", new Item(new Item.Properties()));
    public static final Item field_196137_cS = register("field_196137_cS", new Item(new Item.Properties()));
    public static final Item field_196172_da = register("field_196172_da", new Item(new Item.Properties()));
    public static final Item field_203184_eO = register("field_203184_eO", new Item(new Item.Properties()));
    public static final Item field_205157_eZ = register("field_205157_eZ", new Item(new Item.Properties()));
    public static final Item field_221551_D = register("field_221551_D", new Item(new Item.Properties()));
    public static final Item field_221552_E = register("field_221552_E", new Item(new Item.Properties()));
    public static final Item field_221649_bM = register("field_221649_bM", new Item(new Item.Properties()));
    public static final Item field_221657_bQ = register("field_221657_bQ", new Item(new Item.Properties()));
    public static final Item field_221695_cJ = register("field_221695_cJ", new Item(new Item.Properties()));
    public static final Item field_221730_ca = register("field_221730_ca", new Item(new Item.Properties()));
    public static final Item field_221739_dF = register("field_221739_dF", new Item(new Item.Properties()));
    public static final Item field_221778_cy = register("field_221778_cy", new Item(new Item.Properties()));
    public static final Item field_221958_gk = register("field_221958_gk", new Item(new Item.Properties()));
    public static final Item field_222087_nH = register("field_222087_nH", new Item(new Item.Properties()));
    public static final Item field_222114_py = register("field_222114_py", new Item(new Item.Properties()));
    public static final Item field_226635_pU_ = register("field_226635_pU_", new Item(new Item.Properties()));
    public static final Item field_226638_pX_ = register("field_226638_pX_", new Item(new Item.Properties()));
    public static final Item field_234722_bw_ = register("field_234722_bw_", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        // Names are the lower-cased field names, so the empty item becomes
        // minecraft:field_190931_a and so on rather than the host's registry names; ids written by
        // ItemStack.func_77955_b and lookups by a host name such as minecraft:air therefore do not
        // match the host's.
        item.setRegistryName(new ResourceLocation("minecraft", name.toLowerCase(java.util.Locale.ROOT)));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
