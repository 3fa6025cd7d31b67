/*
 * Adjusts the damage a living entity is about to take, based on the mod's status effects, head
 * accessories and full armor sets, and puts a player's raised shield on cooldown for certain
 * sources. The three damage methods are static and keep no state. Each takes a damage value and
 * returns a new one, so they can be applied one after another. When they are combined, order
 * matters: the effect and accessory methods multiply, while the armor method subtracts or caps, so
 * subtracting before a doubling gives a different result than subtracting after it.
 */
package velterel.nikkorihazard.util;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.AbstractNikkoriWasp;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class NCustomDamageCal 
{
	/**NCリスペクトPotionEffectに対する攻撃倍率を計算する*/
	public static float damageCalForNCPotionEffect(DamageSource source,Entity trueSource,LivingEntity defence,float damage)
	{
		float trueDamage=damage;
		// Protection applies only against mobs whose creature attribute is one of the three
		// Nikkori kinds, and never to sources that ignore armor.
		if(defence.func_70660_b(NCustomEffect.EFFECT_NIKKORIPROTECTION)!=null&&trueSource instanceof MobEntity&&!source.func_76363_c())
		{
			MobEntity mob=(MobEntity)trueSource;
			if(mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORI||
					mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORIFACE||
					mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORIBOSS)
			{
				// The effect amplifier starts at 0, so the level is amplifier plus one and each
				// level removes 2 damage; for example, amplifier 1 gives level 2, so 7 damage
				// becomes 3.
				int level=defence.func_70660_b(NCustomEffect.EFFECT_NIKKORIPROTECTION).func_76458_c()+1;
				trueDamage=trueDamage-(level*2.0F);
				// A reduction that would reach zero or below still leaves 1 damage, so 3 damage at
				// level 2 gives 1, not -1.
				if(trueDamage<=0)
				{
					trueDamage=1.0F;
				}
			}
		}
		if(defence.func_70660_b(NCustomEffect.EFFECT_THUNDERREGISTDOWN)!=null
				&&NElements.isThunderDamage(source))
		{
			int level=defence.func_70660_b(NCustomEffect.EFFECT_THUNDERREGISTDOWN).func_76458_c()+1;
			// Each level adds 20 percent, so level 2 multiplies thunder damage by 1.4.
			trueDamage=trueDamage*(1+((float)level*0.2F));
		}
		if(defence.func_70660_b(NCustomEffect.EFFECT_DEFENCEDOWN)!=null)
		{
			int level=defence.func_70660_b(NCustomEffect.EFFECT_DEFENCEDOWN).func_76458_c()+1;
			// This applies to every source and stacks with the thunder factor: 10 thunder damage
			// with both effects at level 1 gives 10 × 1.2 × 1.2 = 14.4.
			trueDamage=trueDamage*(1+((float)level*0.2F));
		}
		if(defence.func_70660_b(NCustomEffect.EFFECT_WASPPOISON)!=null&&trueSource instanceof MobEntity)
		{
			MobEntity mob=(MobEntity)trueSource;
			// BEEHIVE_EARRINGS in the head slot cancel the wasp bonus entirely.
			if((mob instanceof AbstractNikkoriWasp||mob instanceof EntityNikkoriQueenWasp)
					&&defence.func_184582_a(EquipmentSlotType.HEAD).func_77973_b()!=NCustomItem.BEEHIVE_EARRINGS)
			{
				// Hits from EntityNikkoriQueenWasp are multiplied by 1.5, and hits from other
				// AbstractNikkoriWasp mobs by 2.
				trueDamage=trueDamage*(mob instanceof EntityNikkoriQueenWasp?1.5F:2.0F);
			}
		}
		return trueDamage;
	}
	/**アクセサリの倍率を計算する*/
	public static float damageCalForAccessory(DamageSource source,Entity trueSource,LivingEntity defence,float damage)
	{
		float trueDamage=damage;
		// Both checks read the head slot, which holds a single item, so at most one of the two
		// factors applies.
		if(defence.func_184582_a(EquipmentSlotType.HEAD).func_77973_b()==NCustomItem.HARD_EARRINGS)
		{
			trueDamage=trueDamage*2.0F;
		}
		if(defence.func_184582_a(EquipmentSlotType.HEAD).func_77973_b()==NCustomItem.PINECONE_HELMET
				&&NElements.isFireDamage(source))
		{
			// PINECONE_HELMET triples only damage that NElements classifies as fire.
			trueDamage=trueDamage*3.0F;
		}
		return trueDamage;
	}
	/**NCリスペクトMobからの攻撃に対する各種防具のダメージ減算を行う*/
	public static float getArmorRegistDamageFromNikkori(DamageSource source,Entity trueSource,LivingEntity defence,float damage)
	{
		// The source is cast without a check, so callers must pass a MobEntity here; any other
		// entity type fails at this cast.
		MobEntity mob=(MobEntity)trueSource;
		float trueDamage=damage;
		boolean flag=false;
		//滅殺の光輪が発動しているときは軽減の計算を行わない
		ItemStack mainhandstack=defence.func_184582_a(EquipmentSlotType.MAINHAND);
		// Any level of MENTALBREAK on the defender's main-hand item skips every reduction below,
		// and the damage is returned unchanged.
		boolean isMentalBreak=EnchantmentHelper.func_77506_a(NCustomEnchantment.MENTALBREAK,mainhandstack)!=0;
		if(!isMentalBreak)
		{
			if(mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORI
					||mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORIFACE
					||mob.func_70668_bt()==NCustomCreatureAttribute.CCA_NIKKORIBOSS)
			{
				// Damage of zero or less, and sources that ignore armor, get no reduction.
				if(trueDamage>0&&!source.func_76363_c())
				{
					// The chestplate alone picks the branch; if the leggings or boots then do not
					// match that same set, no other set is tried, so mixed pieces give no
					// reduction.
					if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATESUSMILE)
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSSUSMILE
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSSUSMILE)
						{
							trueDamage-=2.0F;
							flag=true;
						}
					}
					//拡張鋼防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATE_SMIRITE)
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGS_SMIRITE
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTS_SMIRITE)
						{
							trueDamage-=3.0F;
							flag=true;
						}
					}
					//ニコバルト防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENICOBALT)
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNICOBALT
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNICOBALT)
						{
							trueDamage-=4.0F;
							flag=true;
						}
					}
					//ニッコリ・ビートル防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATE_NIKKORIBEETLE)
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGS_NIKKORIBEETLE
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTS_NIKKORIBEETLE)
						{
							// Against EntityCrazyNikkori this set caps the hit instead of
							// subtracting: 25 damage becomes 18, while from another Nikkori mob it
							// becomes 20.
							if(mob instanceof EntityCrazyNikkori)
							{
								trueDamage=trueDamage>18.0F?18.0F:trueDamage;
							}
							else
							{
								trueDamage-=5.0F;
							}
							flag=true;
						}
					}
					//ニッコリ防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENIKKORI)
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNIKKORI
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNIKKORI)
						{
							if(mob instanceof EntityCrazyNikkori)
							{
								// Caps get tighter for the stronger sets: 18 for the beetle set,
								// 12 for this one and 8 for the Halcon set.
								trueDamage=trueDamage>12.0F?12.0F:trueDamage;
							}
							else
							{
								trueDamage-=6.0F;
							}
							flag=true;
						}
					}
					//ニッコリ・ハルコン防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENIKORIHALCON
							&&defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNIKORIHALCON
							&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNIKORIHALCON)
					{
						// This set needs all three pieces in one condition, so a lone chestplate
						// falls through with no reduction; 25 damage from EntityCrazyNikkori
						// becomes 8, and from other Nikkori mobs it becomes 16.
						if(mob instanceof EntityCrazyNikkori)
						{
							trueDamage=trueDamage>8.0F?8.0F:trueDamage;
						}
						else
						{
							trueDamage-=9.0F;
						}
						flag=true;
					}
				}
			}
			else if(mob.func_70668_bt()==NCustomCreatureAttribute.CCA_WICKED)
			{
				// Wicked mobs get smaller subtractions and no cap. The armor-ignoring check sits
				// inside each branch condition, so such sources fail every branch and keep their
				// damage.
				if(trueDamage>0)
				{
					//拡張鋼防具
					if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATE_SMIRITE
							&&!source.func_76363_c())
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGS_SMIRITE
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTS_SMIRITE)
						{
							trueDamage-=1.0F;
							flag=true;
						}
					}
					//ニコバルト防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENICOBALT
							&&!source.func_76363_c())
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNICOBALT
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNICOBALT)
						{
							trueDamage-=2.0F;
							flag=true;
						}
					}
					//ニッコリ・ビートル防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATE_NIKKORIBEETLE
							&&!source.func_76363_c())
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGS_NIKKORIBEETLE
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTS_NIKKORIBEETLE)
						{
							trueDamage-=2.0F;
							flag=true;
						}
					}
					//ニッコリ防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENIKKORI
							&&!source.func_76363_c())
					{
						if(defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNIKKORI
								&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNIKKORI)
						{
							trueDamage-=3.0F;
							flag=true;
						}
					}
					//ニッコリ・ハルコン防具
					else if(defence.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()==NCustomItem.CHESTPLATENIKORIHALCON
							&&defence.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()==NCustomItem.LEGGINGSNIKORIHALCON
							&&defence.func_184582_a(EquipmentSlotType.FEET).func_77973_b()==NCustomItem.BOOTSNIKORIHALCON
							&&!source.func_76363_c())
					{
						trueDamage-=6.0F;
						flag=true;
					}
				}
			}
			//防具による軽減が適用された場合は最低1ダメージとする
			if(flag)
			{
				// The floor of 1 applies only when a set actually matched; with no matching set,
				// the damage is returned as received, even if it is already 0 or less.
				if(trueDamage<=0)
				{
					trueDamage=1.0F;
				}
			}
		}
		return trueDamage;
	}
	/**シールド破壊状態にする*/
	public static void setShieldBreak(World world,PlayerEntity player,DamageSource source)
	{
		// Only an item that is currently being used counts, so a shield that is held but not
		// raised is never broken.
		ItemStack itemstack=player.func_184587_cr()?player.func_184607_cu():ItemStack.field_190927_a;
		if(!itemstack.func_190926_b()&&itemstack.func_77973_b().isShield(itemstack,player)&&NElements.canShieldBreak(source))
		{
			// A cooldown of 800 ticks lasts 40 seconds at the normal 20 ticks per second, and it
			// is set on the item type, so every stack of that shield item is blocked.
			player.func_184811_cZ().func_185145_a(itemstack.func_77973_b(),800);
			// Stopping the active hand lowers the shield at once, instead of waiting for the
			// player to release it.
			player.func_184602_cy();
			world.func_72960_a(player,(byte)30);
			player.func_184185_a(CustomSound.NIKKORIDOCTOR_PIKO,1.0F,0.5F);
			// The message is sent as a translation key, so each client shows it in its own
			// language.
			player.func_145747_a(new TranslationTextComponent("nc.msg.player.setshieldbreak"),Util.field_240973_b_);
		}
	}
}
