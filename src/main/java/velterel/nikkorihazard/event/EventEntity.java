/*
 * Forge event handlers that change how the mod's creatures work with vanilla systems: loot drops,
 * illager avoidance, explosion reach, an earring effect in lava, incoming damage and a countdown
 * sound. Each handler is static and reads only its own event, so they share no state. The two
 * LivingDropsEvent handlers can both see one death, and either may cancel it. Damage passes
 * through NCustomDamageCal in a fixed order, with each step receiving the previous step's amount.
 */
package velterel.nikkorihazard.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityNikkoriBoar;
import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.entity.INikkoriModMob;
import velterel.nikkorihazard.entity.NCustomCreatureAttribute;
import velterel.nikkorihazard.entity.boss.EntityBombRock;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCMotion;
import velterel.nikkorihazard.util.NCustomDamageCal;

@Mod.EventBusSubscriber(modid = "nikkorihazard")
public class EventEntity {

	@SubscribeEvent
	public static void onKillItemDropEntity(LivingDropsEvent event) {
		// Victims killed by an EntityWickedNikkori or EntityCrazyNikkori lose all drops, unless
		// they are a player or a wither.
		if(event.getSource().func_76346_g() instanceof EntityWickedNikkori || event.getSource().func_76346_g() instanceof EntityCrazyNikkori) {
	    		Entity target = event.getEntityLiving();
	    		if(!(target instanceof PlayerEntity || (target) instanceof WitherEntity)) {
	        		event.setCanceled(true);
	    		}
		}else if(event.getSource().func_76346_g() instanceof EntityNikkoriBoar) {
			// A boar killed by another EntityNikkoriBoar drops nothing; when a boar kills anything
			// else, drops are left as they are.
			if(event.getEntityLiving() instanceof EntityNikkoriBoar) {
				event.setCanceled(true);	
			}
		}
	}

	@SubscribeEvent
	public static void isZombieAvoidNikkoriVillager(EntityJoinWorldEvent event) {
		if(event.getEntity() instanceof AbstractIllagerEntity) {
	    		AbstractIllagerEntity illager = (AbstractIllagerEntity) event.getEntity();
	        	// Adds a priority 1 goal that keeps illagers away from EntityNikoribbies within
	        	// 6.0, with 1.3 and 1.1 as its two speeds.
	        	illager.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(illager, EntityNikoribbies.class, 6.0F, 1.3D, 1.1D));
	    	}
		if(event.getEntity() instanceof RavagerEntity) {
     		RavagerEntity illager = (RavagerEntity) event.getEntity();
         	// Ravagers get the same goal, but with a faster first speed of 1.4.
         	illager.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(illager, EntityNikoribbies.class, 6.0F, 1.4D, 1.1D));
     	}
	}

	//ドロップアイテムが広がるようにする
	@SubscribeEvent
	public static void BossDropItemSpray(LivingDropsEvent event) {
		//落とすものが広がる
		if(event.getEntityLiving() != null && event.getEntityLiving() instanceof MobEntity) {
			// Kills by EntityWickedNikkori are left to the normal drop handling and to
			// onKillItemDropEntity.
			if(!(event.getSource().func_76346_g() instanceof EntityWickedNikkori)) {
				MobEntity boss = (MobEntity) event.getEntityLiving();

	    	    		// Only mobs whose func_70668_bt is one of the two boss attributes get
	    	    		// scattered drops.
	    	    		if(boss.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS || boss.func_70668_bt() == NCustomCreatureAttribute.CCA_ETCBOSS) {
	    	    			World world = event.getEntityLiving().func_130014_f_();
	        	    		Random rand = new Random();
	        			// The drop list is cast to ArrayList, so the event's collection must be
	        			// that type at runtime.
	        			ArrayList<ItemEntity> capturedDrops = (ArrayList<ItemEntity>) event.getDrops();
	        			if (!world.field_72995_K)
	        			{
		        			// Each drop is added to the world directly and given a random push. X
		        			// and z come from (nextDouble - 0.5) * 0.52, which spans -0.26 to
		        			// 0.26, so a roll of 0.75 gives 0.13. Y runs from 0 up to 0.8.
		        			for (ItemEntity item : capturedDrops) {
							world.func_217376_c(item);
							NCMotion.setMotionX(item, (rand.nextDouble() - 0.5) * 0.52);
							NCMotion.setMotionY(item, rand.nextDouble() * 0.8);
							NCMotion.setMotionZ(item, (rand.nextDouble() - 0.5) * 0.52);
		        			}
	        			}
		        		// Cancelling stops the normal path from spawning the same drops again. It
		        		// runs even when world.field_72995_K is true, where nothing was spawned
		        		// here.
		        		event.setCanceled(true);
	    	    		}
			}
		}
	}

	//爆発で壊れるブロックと巻き込まれるエンティティを絞る
	@SubscribeEvent
	public static void explosionOfPoisonShower(ExplosionEvent.Detonate event) {
		  // Only explosions with a non-null func_94613_c are filtered; all others affect blocks
		  // and entities unchanged.
		  if(event.getExplosion().func_94613_c() != null) {
			  if(event.getExplosion().func_94613_c() instanceof EntityNikkoriQueenWasp) {
				  Iterator<BlockPos> iterator = event.getAffectedBlocks().iterator();
				  Iterator<Entity> iterator2 = event.getAffectedEntities().iterator();

				  while(iterator.hasNext())
				  {
					  BlockPos position = iterator.next();
					  BlockState iblockstate = event.getWorld().func_180495_p(position);
					  // Blocks whose material is not one of the three listed Material fields are
					  // removed, so this explosion breaks only those.
					  if(!(iblockstate.func_185904_a() == Material.field_151575_d || iblockstate.func_185904_a() == Material.field_151582_l || iblockstate.func_185904_a() == Material.field_151584_j)) {
						  iterator.remove();
					  }
				  }
				  while(iterator2.hasNext())
				  {
					  Entity entity = iterator2.next();
					  // Every LivingEntity is removed from the list, so this explosion reaches
					  // only non-living entities.
					  if(entity instanceof LivingEntity) {
						  iterator2.remove();
					  }
				  }
			  } else if(event.getExplosion().getExploder() instanceof EntityBombRock) {
				  Iterator<Entity> iterator2 = event.getAffectedEntities().iterator();

				  while(iterator2.hasNext())
				  {
					  Entity entity = iterator2.next();
					  // Blasts from an EntityBombRock keep every block and living target but spare
					  // dropped items.
					  if(entity instanceof ItemEntity) {
						  iterator2.remove();
					  }
				  }
			  }
		  }
	}

	@SubscribeEvent
	//耳飾り特殊効果
	public static void accessoryEffect(LivingEvent.LivingUpdateEvent event) {
		LivingEntity living = event.getEntityLiving();
		//溶岩中でのみ機能させる
		boolean flag = living.func_180799_ab() && living.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == NCustomItem.Z_EARRINGS && !living.func_230279_az_() && !living.func_70644_a(Effects.field_76426_n);
		
		// The flag needs func_180799_ab, Z_EARRINGS in the HEAD slot, func_230279_az_ false and no
		// Effects.field_76426_n. This runs on every update event, so the launch repeats while all
		// four conditions hold.
		if (flag) {
			World world = living.func_130014_f_();
			Random rand = new Random();
			// Plays CustomSound.PIGMAN_Z_FALL at volume 3.0 and pitch 1.0 in the category returned
			// by func_184176_by.
			living.field_70170_p.func_184148_a((PlayerEntity)null, living.field_70169_q, living.field_70167_r, living.field_70166_s, CustomSound.PIGMAN_Z_FALL, living.func_184176_by(), 3.0F, 1.0F);
			
			// Sideways motion is (nextFloat - 0.5) * 1.8 on each of x and z, which spans -0.9 to
			// 0.9, while the upward motion is a fixed 2.444.
			NCMotion.setMotionX(living, (rand.nextFloat() - 0.5) * 1.8);
			NCMotion.setMotionZ(living, (rand.nextFloat() - 0.5) * 1.8);
			NCMotion.setMotionY(living, 2.444000005722046D);
			living.field_70143_R = 0.0F;
		} 
	}
	

	@SubscribeEvent
	//NikkoriCraft Damage
	public static void ArmorResist(LivingHurtEvent event)
	{
		float damage = event.getAmount();
		// Only player victims go through setShieldBreak, which is given no damage value.
		if(event.getEntity()instanceof PlayerEntity) {
			NCustomDamageCal.setShieldBreak(event.getEntity().func_130014_f_(), (PlayerEntity) event.getEntity(), event.getSource());
		}
		// Effects and then accessories adjust the amount, each call receiving the amount returned
		// by the one before.
		damage = NCustomDamageCal.damageCalForNCPotionEffect(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);
		damage = NCustomDamageCal.damageCalForAccessory(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);
		// The armor step runs only when func_76346_g is a MobEntity, so any other attacker skips
		// it.
		if(event.getSource().func_76346_g() instanceof MobEntity) {
			damage = NCustomDamageCal.getArmorRegistDamageFromNikkori(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);
		}
		// The sound plays only for a player hit by an INikkoriModMob through a source whose
		// func_76363_c is true; it does not change the damage.
		if(event.getSource().func_76346_g() instanceof INikkoriModMob && event.getSource().func_76363_c() && event.getEntity()instanceof PlayerEntity) {
			BlockPos pos = event.getEntity().func_233580_cy_();
 			event.getEntity().func_130014_f_().func_184133_a(null, pos, CustomSound.ARMORPASSDAMAGE, SoundCategory.PLAYERS, 0.7F, 1.0F);
		}
		// Only the final amount is written back, so none of the earlier steps alters the event by
		// itself.
		event.setAmount(damage);
	}


	//カウントダウン音
	@SubscribeEvent
	public static void playSoundOfEffectDeathCount(LivingEvent.LivingUpdateEvent event) {
		LivingEntity living = event.getEntityLiving();
	       EffectInstance e = living.func_70660_b(NCustomEffect.EFFECT_DOOM);
           if (e != null) {
               // Above 200, the sound plays on multiples of 200, so 400 plays and 399 does not.
               // From 200 down to 1, it plays louder on multiples of 20, so 180 plays. A value of
               // 0 never plays.
               int time = e.func_76459_b();
               if(time > 200) {
            	   if(time % 200 == 0) {
            		   living.func_184185_a(CustomSound.DEATHCOUNT_01, 0.5F, 1.0F);
            	   }
               }else if(time <= 200 && time != 0){
            	   if(time % 20 == 0) {
                       	living.func_184185_a(CustomSound.DEATHCOUNT_01, 0.7F, 1.0F);
            	   }
               }
           }
	}

	}
