/*
 * Defines the staff item that fires an EntitySkeletonMagic projectile, overriding hooks of
 * AbstractItemMagicWeapon. shootMagic computes a velocity from the charge time and the player's
 * two angle fields. It creates the projectile with the SKELETON_MAGIC entity type and the
 * passed-in combat values, places it at the player, rolls for a critical hit, and only then adds
 * it to the world. The sound, tooltip and getCriticalPlusBase overrides return fixed values for
 * this weapon.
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

import velterel.nikkorihazard.entity.item.magic.EntitySkeletonMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class ItemNikkoriSkeletonStaff extends AbstractItemMagicWeapon {


    /**
     * Sends fixed numeric settings and item properties, with the NCustomItem creative tab, to the
     * base constructor, and registers the id nikkorihazard:nikkoriskeletonstaff.
     */
    public ItemNikkoriSkeletonStaff() {

        super(1,1.0f,2.0f,1.0f,3.0f,2.0f,0.3f,0.0f,10,0,
                new Item.Properties().func_200917_a(1).func_200915_b(250).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "nikkoriskeletonstaff");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack,
                                                      @Nullable World worldIn, List<ITextComponent> tooltip,
                                                      ITooltipFlag flagIn) {
        // The four yellow lines describe the staff and warn that boss mobs can't be given status
        // effects; they are added to the given list, which is returned.
        tooltip.add(new StringTextComponent("§eニッコリスケルトンの愛用している杖。"));
        tooltip.add(new StringTextComponent("§e当たったmobにランダムで状態異常を起こす。"));
        tooltip.add(new StringTextComponent("§e敵が使うよりも状態異常が少し強いが"));
        tooltip.add(new StringTextComponent("§eボスmobは状態異常にできないので注意。"));


        return tooltip;


    }


    @Override
    protected void shootMagic(ItemStack stack,World worldIn,PlayerEntity playerIn,int magicDamage,int criticalChance,float magicSpeed, boolean canBounds, float chargeTime, int flyTime, boolean hasSafetyMagic) {


        // d8 = 120 + 100 * chargeTime, so a charge of 0 gives 120 and 0.5 gives 170; f4 is derived
        // from it and multiplies each of d1, d2 and d3.
        double d8 = 120.0d + 100.0d * chargeTime;
        float f4 = MathHelper.func_76129_c(MathHelper.func_76133_a(d8)) * 0.7f;
        // Both player angle fields are converted from degrees to radians, dividing by 180 and
        // multiplying by pi, before being fed to MathHelper.
        double d1 = (-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f)* f4);
        double d2 = (-MathHelper.func_76126_a(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);
        double d3 = (MathHelper.func_76134_b(playerIn.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0f * 3.1415927f) * f4);

        // The entity type InitEntity.SKELETON_MAGIC is passed first, ahead of the same list of
        // shot values the other magic projectiles receive.
        EntitySkeletonMagic energymagic = new EntitySkeletonMagic(InitEntity.SKELETON_MAGIC,worldIn,playerIn,
                d1,d2,d3,flyTime,magicDamage,magicSpeed,canBounds,criticalChance,hasSafetyMagic);
        // Places the projectile at the player's horizontal position, raised by half of
        // func_213302_cg plus 0.3, before anything else is done to it.
        energymagic.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + playerIn.func_213302_cg() / 2.0f + 0.3d,
                playerIn.func_226281_cx_(), playerIn.func_70079_am(), playerIn.func_195050_f(0.0F));

        // The critical roll uses criticalChance and happens before func_217376_c, so the
        // projectile enters the world already marked. A failed roll makes no call and leaves the
        // entity's own value, since false is never set here.
        if (NCustomDamageSource.criticalJudge(criticalChance)) {
            energymagic.setCritical(true);
        }
        worldIn.func_217376_c(energymagic);


    }

    @Override
    protected void playShootSound(World world, PlayerEntity playerIn, float chargeTime) {
        // Pitch is 1 / (r * 0.4 + 1.2) + 0.25 for the random r from nextFloat, which gives roughly
        // 0.875 when r is near 1 and 1.083 when r is 0, at volume 0.8.
        world.func_184148_a((PlayerEntity) null,playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
                CustomSound.SHOOT_MAGIC_01, SoundCategory.PLAYERS, 0.8f,
                1.0f / (Item.field_77697_d.nextFloat() * 0.4f + 1.2f) + (0.25f));
    }

    /**
     * Returns 50 to the base class through this hook.
     */
    @Override
    protected int getCriticalPlusBase() {
        return 50;
    }



}
