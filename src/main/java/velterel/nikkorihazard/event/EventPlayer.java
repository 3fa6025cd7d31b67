/*
 * Forge event handlers that change player movement, bonemeal use, kill bookkeeping and melee
 * critical hits, each acting on its own event with no state shared between them. Two handlers run
 * on every living update: one holds a player holding NIKKORIPARACHUL at a fixed vertical speed,
 * and the other pushes a player or the minecart they ride upward and forward while
 * EFFECT_SUPERSHIJIMI is active. The death handler marks the Nikkori entity that killed a player
 * and may clear EFFECT_DOOM from any living killer. The critical hit handler decides the critical
 * outcome for AbstractItemMeleeWeapon items from an enchantment and a per-item rate.
 */
package velterel.nikkorihazard.event;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.block.farm.INikkoriCrop;
import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;
import velterel.nikkorihazard.network.NCPacketHandler;
import velterel.nikkorihazard.network.PacketMeleeCritical;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;

@Mod.EventBusSubscriber(modid = "nikkorihazard")
public class EventPlayer {
	/** ランダム */
	Random rand;
	
	//・ニッコリーパラチュル
    @SubscribeEvent
    public static void onPlayerfall(LivingEvent.LivingUpdateEvent event) {
    	if (event.getEntityLiving() instanceof PlayerEntity) {
    		PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            ItemStack mainhand = player.func_184586_b(Hand.MAIN_HAND);
            ItemStack offhand = player.func_184586_b(Hand.OFF_HAND);
        	// Both flags use the same seven player checks: field_70143_R above zero and six other
        	// state conditions. They differ only in which hand's item must be NIKKORIPARACHUL.
        	boolean flag = mainhand.func_77973_b() == NCustomItem.NIKKORIPARACHUL && player.field_70143_R > 0.0F && !player.func_184613_cA() && !player.func_180799_ab() && !player.func_70090_H() && !player.func_70617_f_() && player.func_184187_bx() == null && !player.func_225608_bj_();
        	boolean flag2 = offhand.func_77973_b() == NCustomItem.NIKKORIPARACHUL && player.field_70143_R > 0.0F && !player.func_184613_cA() && !player.func_180799_ab() && !player.func_70090_H() && !player.func_70617_f_() && player.func_184187_bx() == null && !player.func_225608_bj_();
            // Because && binds tighter than ||, the main hand item alone is enough, but the off
            // hand item also needs hasOffhandFall on that stack.
            if (flag || flag2 && NCustomEnchantmentHelper.hasOffhandFall(offhand)) {
                // The vertical component is replaced by -0.2 on every tick while the horizontal
                // components keep their current values. Resetting field_70143_R to zero on the
                // next line stops it from building up across ticks.
                player.func_213293_j(player.func_213322_ci().field_72450_a, -0.20000000298023224D, player.func_213322_ci().field_72449_c);
                player.field_70143_R = 0.0F;
            }
        }
    }
	
	//・繁殖禁止ブロック
    @SubscribeEvent
    public static void onBonemeal(BonemealEvent event) {
        // DENY is returned for any block whose func_177230_c() implements INikkoriCrop. Other
        // blocks leave the event unchanged.
        if (event.getBlock().func_177230_c() instanceof INikkoriCrop) {
            event.setResult(Event.Result.DENY);
        }
    }
    
	//・水中どしゃぶり
	@SubscribeEvent
	public static void onPlayerShijimiRun(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntityLiving() instanceof PlayerEntity) {
    		PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            if (player.func_70644_a(NCustomEffect.EFFECT_SUPERSHIJIMI) && player.func_70090_H()) {
            	//単体滞水
            	if (player.func_184187_bx() == null) {
                	Vector3d vec = player.func_213322_ci();
                	// The horizontal speed is sqrt(x*x + z*z), and its threshold depends on
                	// func_184613_cA(): 0.2 when it is false and 0.06 when it is true. For
                	// example, x = z = 0.15 gives about 0.212, which passes either threshold.
                	if (!player.func_184613_cA() && (MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c) > 0.2F) || player.func_184613_cA() && (MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c) > 0.06F)) {
    					NCMotion.setMotionY(player, 0.18f);
    					// The horizontal factor of 1.27 is applied only while the speed read at
    					// the start of this tick is below 3.2. The vertical value of 0.18 is set
    					// whenever the threshold above is passed.
    					if (MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c) < 3.2F) {
            				NCMotion.setMultipliedMotionX(player, 1.2700002193450928D);
            				NCMotion.setMultipliedMotionZ(player, 1.2700002193450928D);
            			}
            		}
                }
            	//トロッコ乗車中
            	else if (player.func_184187_bx() != null && player.func_184187_bx() instanceof MinecartEntity) {
            		// For a ridden MinecartEntity the cart is moved instead of the player, with a
            		// lower threshold of 0.06, a vertical value of 0.16 and a factor of 3.67
            		// applied while the speed stays below 5.2. Riding any other entity type does
            		// nothing.
            		Entity entity = player.func_184187_bx();
            		Vector3d vec = entity.func_213322_ci();
                	if (MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c) > 0.06F) {
    					NCMotion.setMotionY(entity, 0.16f);
    					if (MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c) < 5.2F) {
            				NCMotion.setMultipliedMotionX(entity, 3.6700003147125244D);
            				NCMotion.setMultipliedMotionZ(entity, 3.6700003147125244D);
            			}
            		}
            	}
            }
		}
	}
    
    @SubscribeEvent
    public static void onPlayerKilledByFace(LivingDeathEvent event) {
    	//・ニッコリー面キル
    	if (event.getEntityLiving() instanceof PlayerEntity) {
    		// Only the two Nikkori types are flagged, and only when the dying entity is a player.
    		// Any other killer is ignored by this first block.
    		if (event.getSource().func_76346_g() instanceof EntityCrazyNikkori) {
    			EntityCrazyNikkori nikkori = (EntityCrazyNikkori)event.getSource().func_76346_g();
    			nikkori.setWasKillPlayer(true);
    		} else if (event.getSource().func_76346_g() instanceof EntityWickedNikkori) {
    			EntityWickedNikkori nikkori = (EntityWickedNikkori)event.getSource().func_76346_g();
    			nikkori.setWasKillPlayer(true);
    		}
    	}
    	
    	//・致命感染
    	if (event.getSource().func_76346_g() instanceof LivingEntity) {
    		LivingEntity living = (LivingEntity)event.getSource().func_76346_g();
    		if (living.func_70660_b(NCustomEffect.EFFECT_DOOM) != null) {
    			Random rand = new Random();
    			boolean cure = false;
    			
    			// nextInt(3) returns 0, 1 or 2, so the killer loses EFFECT_DOOM on one roll in
    			// three. This happens only when living.field_70170_p.field_72995_K is false.
    			if (!living.field_70170_p.field_72995_K && rand.nextInt(3) == 0) {
    				living.func_184185_a(SoundEvents.field_187942_hp, 0.7F, 4.0F);
    				living.func_195063_d(NCustomEffect.EFFECT_DOOM);
    				cure = true;
    			}
    			
    			// The message goes only to a player killer, and only on a roll that removed the
    			// effect. The player's func_200200_C_() is passed as the translation argument.
    			if (cure && living instanceof PlayerEntity) {
                	PlayerEntity player = (PlayerEntity)living;
                	player.func_145747_a(new TranslationTextComponent("nc.msg.entity.wickeddylus.notice3", player.func_200200_C_()), Util.field_240973_b_);
                }
    		}
    	}
    }
    
    /**
     * 副武器・アドオン武器
     */
    @SubscribeEvent
    public static void attackWithAdditionalWeapon(CriticalHitEvent event) {
        PlayerEntity player = event.getPlayer();
        ItemStack itemstack = player.func_184586_b(Hand.MAIN_HAND);
		Random rand = player.func_70681_au();

        if (itemstack != null && itemstack.func_77973_b() instanceof AbstractItemMeleeWeapon) {
        	AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon)itemstack.func_77973_b();
        	// The weapon is sealed when its SEALEDCRITICAL level is nonzero and
        	// func_184825_o(0.5F) is greater than 0.9.
        	boolean isSealed = (EnchantmentHelper.func_77506_a(NCustomEnchantment.SEALEDCRITICAL, itemstack) != 0) && !(player.func_184825_o(0.5F) <= 0.9F);
        	// PartEntity targets count as living here, so multi-part entities can also take custom
        	// criticals.
        	boolean isLivingEntity = event.getTarget() instanceof LivingEntity || event.getTarget() instanceof PartEntity;

        	// A sealed weapon is denied a critical for any target, before the rate is considered.
        	if (isSealed) {
                event.setResult(Event.Result.DENY);
        	} else if (isLivingEntity) {
                int criticalRate = weapon.getCriticalRate(itemstack);
                // nextInt(100) returns 0 to 99, so a rate r gives a critical on r out of 100
                // rolls. For example, a rate of 25 succeeds on rolls 0 to 24, a rate of 100 or
                // more always succeeds, and a rate of 0 or less never does.
                if (criticalRate >= 100 || criticalRate > rand.nextInt(100)) {
                	//クリティカルダメージ増加
                    event.setDamageModifier(2.0F);
                    //・ニッコループラッツ
                    if (player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == NCustomItem.NIKKORISICKLE) {
                        // This second call replaces the 2.0 modifier, so NIKKORISICKLE criticals
                        // use 3.0.
                        event.setDamageModifier(3.0F);
                    }
                    // ALLOW makes the hit critical whatever the vanilla check would decide.
                    event.setResult(Event.Result.ALLOW);
                    
                    // The sound is played at the player's coordinates on every successful roll, on
                    // whichever side this event fires.
                    player.field_70170_p.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), CustomSound.NIKKORIDOCTOR_HURT, player.func_184176_by(), 1.0F, 1.0F);
                    // The packet is sent only from a ServerPlayerEntity. It goes to the clients
                    // that have the target's position loaded and carries that position.
                    if (player instanceof ServerPlayerEntity) {
						NCPacketHandler.sendToAllLoaded(event.getTarget().field_70170_p, event.getTarget().func_233580_cy_(), new PacketMeleeCritical(event.getTarget().func_233580_cy_()));
					}
                }
        	}
        }
    }
}
