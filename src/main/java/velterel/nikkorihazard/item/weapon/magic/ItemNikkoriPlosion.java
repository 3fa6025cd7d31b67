/*
 * Defines a magic weapon item that fires an exploding EntityNikkoriPlosion projectile by
 * overriding hooks of AbstractItemMagicWeapon. shootMagic turns the charge time and the player's
 * two angle fields into a three-part velocity. It then makes one call on the player with this item
 * and 40, builds the projectile from the passed-in damage, speed, bounce, flight-time, critical
 * and safety values, places it at the player and adds it to the world. The sound, tooltip and
 * getCriticalPlusBase overrides supply fixed values for this weapon.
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.magic.EntityNikkoriPlosion;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriPlosion extends AbstractItemMagicWeapon {

    /**
     * Passes fixed numeric settings and item properties, including the NCustomItem creative tab,
     * to the base constructor, then registers the item under the id nikkorihazard:nikkoriplosion.
     */
    public ItemNikkoriPlosion() {

        super(2,1.0f,6.0f,1.0f,3.5f,1.2f,2.0f,0.0f,16,0,
                new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "nikkoriplosion");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack,
                                                      @Nullable World worldIn, List<ITextComponent> tooltip,
                                                      ITooltipFlag flagIn) {
        // Tooltip lines are appended in order to the caller's list, and that same list is
        // returned; the leading section-sign codes set the text colour, and the last line switches
        // to red for the warning that the sparks also burn the user.
        tooltip.add(new StringTextComponent("§e爆発するニッコリを発射する魔法。"));
        tooltip.add(new StringTextComponent("§e当たった相手に炎ダメージを与えるだけでなく、"));
        tooltip.add(new StringTextComponent("§e小ダメージの火の粉で周りも巻き添えにする。"));
        tooltip.add(new StringTextComponent("§e火の粉は§c自分ですら容赦なく燃やす§eので注意。"));

        return tooltip;
    }



    @Override
    protected void shootMagic(ItemStack stack,World worldIn,PlayerEntity playerIn,int magicDamage,int criticalChance,
                              float magicSpeed,boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {


        // d8 rises linearly with the charge: a chargeTime of 0 gives 120 and a chargeTime of 1
        // gives 220; f4 is derived from it and scales all three velocity components alike.
        double d8 = 120.0d + 100.0d * chargeTime;
        float f4 = MathHelper.func_76129_c(MathHelper.func_76133_a(d8)) * 0.7f;
        // Each player angle field is converted from degrees to radians, dividing by 180 and
        // multiplying by pi, before the MathHelper calls; d1, d2 and d3 combine the results, each
        // multiplied by f4.
        double d1 = (-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f)* f4);
        double d2 = (-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);
        double d3 = (MathHelper.func_76134_b(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);


        // Made before the projectile is created, with this item and the fixed value 40, so it
        // happens on every shot regardless of charge.
        playerIn.func_184811_cZ().func_185145_a(this, 40);

        EntityNikkoriPlosion energymagic = new EntityNikkoriPlosion(worldIn,playerIn,
                d1,d2,d3,flyTime,magicDamage,magicSpeed,canBounds,criticalChance,hasSafetyMagic);

        // Starts the projectile at the player's horizontal position, raised by half of
        // func_213302_cg plus 0.3, and takes two more values from the player; this happens before
        // func_217376_c, so the entity enters the world already placed.
        energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + playerIn.func_213302_cg() / 2.0f + 0.3d,
                playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));
        worldIn.func_217376_c(energymagic);


    }

    @Override
    protected void playShootSound(World world, PlayerEntity playerIn, float chargeTime) {
        // Pitch is 1 / (r * 0.4 + 1.2) + 0.95, with r the random float from nextFloat: r = 0 gives
        // about 1.783 and r near 1 gives about 1.575, at volume 0.8.
        world.func_184148_a((PlayerEntity) null,playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
                CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8f,
                1.0f / (Item.field_77697_d.nextFloat() * 0.4f + 1.2f) + (0.95f));
    }

    /**
     * Hands the fixed value 15 to the base class through this hook.
     */
    @Override
    protected int getCriticalPlusBase() {
        return 15;
    }


}
