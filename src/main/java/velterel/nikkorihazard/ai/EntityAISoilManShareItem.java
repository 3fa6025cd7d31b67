/*
 * Look-at goal for EntityNikkoriSoilman that gives fruit to a watched entity. If the target wears
 * PERFECT_NIKKORIVILLAGER_MASK on its HEAD slot or is an EntityNikkoriVillager, the goal waits 10
 * ticks. It then throws one whole stack of NIKKORIORANGE or NIKKORIAPPLE from its inventory in the
 * direction it faces. Starting sets the delay and each tick counts it down, throwing at 0. The
 * present flag then ends the goal through the continue check. Any other target gets a delay of 0,
 * so the soilman only looks.
 */
package velterel.nikkorihazard.ai;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import velterel.nikkorihazard.entity.EntityNikkoriSoilman;
import velterel.nikkorihazard.entity.EntityNikkoriVillager;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCMotion;

/**
 * 拡張LookAtGoalを継承
 * マスク着用村人 or ニコリ村人が近くにいる場合にぷれぜんとするで
 *
 */
public class EntityAISoilManShareItem extends LookAtGoal {

    private final EntityNikkoriSoilman soilman;
    /*受け渡しまでの待ち時間*/
    private int interactionDelay;
    //終了処理時、確実に終了するためのトリガ
    private boolean present;

    public EntityAISoilManShareItem(EntityNikkoriSoilman soilman,Class<? extends LivingEntity> watchTargetClass) {
        // Watch range 5, which the continue check squares against func_70068_e.
        super(soilman,watchTargetClass,5.0F);
        this.soilman = soilman;
    }

    public void func_75249_e() {
        super.func_75249_e();
        if (this.field_75334_a instanceof LivingEntity && ((LivingEntity)this.field_75334_a).func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.PERFECT_NIKKORIVILLAGER_MASK
                || this.field_75334_a instanceof EntityNikkoriVillager) {
            this.present = false;
            this.interactionDelay = 10;
        } else {
            this.interactionDelay = 0;
        }

    }

    public boolean func_75253_b() {
        // The goal ends when the watched entity fails func_70089_S, leaves the range, or has been
        // given an item.
        if (!this.field_75334_a.func_70089_S()) {
            return false;
        } else if (this.field_75332_b.func_70068_e(this.field_75334_a) > (double)(this.field_75333_c * this.field_75333_c)) {
            return false;
        } else {
            return !this.present;
        }
    }

    public void func_75246_d() {
        super.func_75246_d();
        if (this.interactionDelay > 0) {
            --this.interactionDelay;
            // The hand-over fires only on the tick the counter reaches 0, so it runs at most once
            // per start; a start delay of 0 never fires.
            if (this.interactionDelay == 0) {
                Inventory inventory = this.soilman.getSoilmanInventory();

                for(int i = 0; i < inventory.func_70302_i_(); ++i) {
                    ItemStack itemstack = inventory.func_70301_a(i);
                    ItemStack itemstack1 = ItemStack.field_190927_a;
                    if (!itemstack.func_190926_b()) {
                        Item item = itemstack.func_77973_b();
                        if (item == NCustomItem.NIKKORIORANGE || item == NCustomItem.NIKKORIAPPLE) {
                            // The whole stack leaves the slot, and a new stack with the same item
                            // and count is made for the drop; e.g. 12 apples empty the slot and
                            // spawn one 12-item entity.
                            int ii = itemstack.func_190916_E();
                            itemstack.func_190918_g(ii);
                            itemstack1 = new ItemStack(item, ii);
                        }

                        // Non-matching stacks are never shrunk, so only a slot just emptied is
                        // cleared here.
                        if (itemstack.func_190926_b()) {
                            inventory.func_70299_a(i, ItemStack.field_190927_a);
                        }
                    }

                    if (!itemstack1.func_190926_b()) {
                        // Drop height is func_226278_cu_ plus func_70047_e minus 0.3.
                        double d0 = this.soilman.func_226278_cu_() - 0.30000001192092896D + (double)this.soilman.func_70047_e();
                        ItemEntity itemEntity = new ItemEntity(this.soilman.field_70170_p, this.soilman.func_226277_ct_(), d0, this.soilman.func_226281_cx_(), itemstack1);
                        float f = this.soilman.field_70759_as;
                        float f1 = this.soilman.field_70125_A;
                        // Speed is 0.3 along angles f and f1 plus 0.1 extra on the second
                        // component; 0.017453292 turns degrees into radians. E.g. both angles 0
                        // give motion 0, 0.1 and 0.3.
                        NCMotion.setMotionX(itemEntity,(double)(-MathHelper.func_76126_a(f * 0.017453292F) * MathHelper.func_76134_b(f1 * 0.017453292F) * 0.3F));
                        NCMotion.setMotionZ(itemEntity,(double)(MathHelper.func_76134_b(f * 0.017453292F) * MathHelper.func_76134_b(f1 * 0.017453292F) * 0.3F));
                        NCMotion.setMotionY(itemEntity,(double)(-MathHelper.func_76126_a(f1 * 0.017453292F) * 0.3F + 0.1F));
                        itemEntity.func_174867_a(40);

                        this.soilman.field_70170_p.func_217376_c(itemEntity);
                        // Setting present and breaking stops at the first matching stack and lets
                        // the continue check end the goal.
                        this.present = true;
                        break;
                    }
                }
            }
        }

    }
}
