/*
 * Defines a magic weapon item that fires an EntityNikkoriTornadoMagic projectile; its tooltip says
 * the resulting tornado lingers and also hurts the user. It overrides hooks of
 * AbstractItemMagicWeapon. shootMagic derives a velocity from the charge time and the player's two
 * angle fields, builds the projectile with the passed-in values, places it at the player and adds
 * it to the world. Unlike the fixed offsets in the other sound hooks, the shot sound's pitch rises
 * with chargeTime.
 */
package velterel.nikkorihazard.item.weapon.magic;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.magic.EntityNikkoriTornadoMagic;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriTornado extends AbstractItemMagicWeapon {

    /**
     * Sends fixed numeric settings and item properties, with the NCustomItem creative tab, to the
     * base constructor and registers the id nikkorihazard:nikkoritornado.
     */
    public ItemNikkoriTornado() {

        super(1,1.0f,2.0f,0.5f,2.0f,2.0f,4.0f,0.0f,36,0,
                new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));

        this.setRegistryName("nikkorihazard", "nikkoritornado");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack,
                                                      @Nullable World worldIn, List<ITextComponent> tooltip,
                                                      ITooltipFlag flagIn) {
        // The first three lines are fixed Japanese text with colour codes; the last is a
        // TranslationTextComponent, so its text comes from the client's language files under the
        // key nc.msg.item.weaponinfo.magicamphalf.
        tooltip.add(new StringTextComponent("§eニッコリ魔法弾を発射し、mobを竜巻で吹き飛ばす。"));
        tooltip.add(new StringTextComponent("§e竜巻は少しの間とどまり、広範囲を攻撃するが"));
        tooltip.add(new StringTextComponent("§e§c自分もダメージを受ける§eので要注意。"));
        tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.magicamphalf"));

        return tooltip;

    }



    @Override
    protected void shootMagic(ItemStack stack,World worldIn,PlayerEntity playerIn,int magicDamage,int criticalChance,float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {

        // d8 = 120 + 100 * chargeTime, so a full charge of 1 gives 220 and no charge gives 120; f4
        // is derived from it and scales d1, d2 and d3 equally.
        double d8 = 120.0d + 100.0d * chargeTime;
        float f4 = MathHelper.func_76129_c(MathHelper.func_76133_a(d8)) * 0.7f;
        // Player angle fields are converted from degrees to radians, dividing by 180 and
        // multiplying by pi, before the MathHelper calls.
        double d1 = (-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f)* f4);
        double d2 = (-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);
        double d3 = (MathHelper.func_76134_b(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);


        EntityNikkoriTornadoMagic energymagic = new EntityNikkoriTornadoMagic(worldIn,playerIn,
                d1,d2,d3,flyTime,magicDamage,magicSpeed,canBounds,criticalChance,hasSafetyMagic);

        // No critical roll or extra call on the player happens here; the projectile is placed at
        // half of func_213302_cg plus 0.3 above the player's position and then added directly to
        // the world.
        energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + playerIn.func_213302_cg() / 2.0f + 0.3d,
                playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
        worldIn.func_217376_c(energymagic);

    }

    @Override
    protected void playShootSound(World world, PlayerEntity playerIn, float chargeTime) {
        // Pitch adds chargeTime * 1.8 to 1 / (r * 0.4 + 1.2): at chargeTime 0.5 and r = 0 that is
        // 0.833 + 0.9 = 1.733, so longer charges sound higher.
        world.func_184148_a((PlayerEntity) null,playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
                CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8f,
                1.0f / (Item.field_77697_d.nextFloat() * 0.4f + 1.2f) + (chargeTime * 1.8f));
    }

    /**
     * Hands the fixed value 15 to the base class through this hook.
     */
    @Override
    protected int getCriticalPlusBase() {
        return 15;
    }

}
