/*
 * Reads custom enchantment levels from stacks and adds enchantments to stacks along two paths.
 * Random selection runs addRandomEnchantment, then buildEnchantmentList, then getEnchantmentDatas,
 * with removeIncompatible pruning candidates between picks. The special-book path runs
 * addEnchantmentWithSPbook, then addEnchantment, which writes the "StoredEnchantments" list that
 * getEnchantments and getEnchantmentsForSPBook read back. All members are static and hold no state
 * of their own.
 */
package velterel.nikkorihazard.enchantment;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;

import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.item.enchantbook.ItemSpecialEnchantBook;

public class NCustomEnchantmentHelper {

	/**
	 * This reader and the ones below each pass one NCustomEnchantment entry to
	 * EnchantmentHelper.func_77506_a. The has... forms turn any level above 0 into true; the rest
	 * return the raw level.
	 */
	public static boolean hasOffhandFall(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.OFFHANDFALL, stack) > 0;
	} 

	public static int getPoweredWaveLevel(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.POWEREDWAVE, stack);
	}
	
	/**
	 * Returns the FACEBREAKER level unchanged; nothing is calculated here.
	 */
	public static int calFacebreakerVSmetal(ItemStack stack) {
		  return EnchantmentHelper.func_77506_a(NCustomEnchantment.FACEBREAKER, stack);

	}
	
	public static int getMagicAmpLevel(ItemStack stack) {
	    return EnchantmentHelper.func_77506_a(NCustomEnchantment.MAGICAMP, stack);
	}
	
	public static int getMagicBoosterLevel(ItemStack stack) {
	    return EnchantmentHelper.func_77506_a(NCustomEnchantment.MAGICBOOSTER, stack);
	}
	public static boolean hasHaraherazu(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.HARAHERAZU, stack) > 0;
	}
	public static boolean hasBounds(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.BOUNDS, stack) > 0;
	}
	public static boolean hasSealedCritical(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.SEALEDCRITICAL, stack) > 0;
	}
	public static int getMagicCriticalLevel(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.MAGICCRITICAL, stack);
	}
	public static int getQuickChargeLevel(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.QUICKCHARGE, stack);
	}
	public static boolean hasChestSearch(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.CHESTSEARCH, stack) > 0;
	}
	public static boolean hasSafetyMagic(ItemStack stack) {
		return EnchantmentHelper.func_77506_a(NCustomEnchantment.SAFETYMAGIC, stack) > 0;
	}

	public static boolean canUseWeaponBook(ItemStack stack) {
		return NCustomEnchantmentType.KinsetsuWeapon.apply(stack.func_77973_b()); 
	}
	public static boolean canUseMagicBook(ItemStack stack) {
		return NCustomEnchantmentType.MagicWeapon.apply(stack.func_77973_b());
	}

	public static ItemStack addRandomEnchantment(Random random, ItemStack stack, int level, boolean allowTreasure) {
        // The candidates are built from the stack as passed in, before a field_151122_aG stack is
        // replaced, so enchantability comes from the original item. In the non-replaced case
        // func_77966_a changes the caller's stack itself, and callers must use the returned stack.
        List<EnchantmentData> list = buildEnchantmentList(random, stack, level, allowTreasure);
        boolean flag = stack.func_77973_b() == Items.field_151122_aG;
        if (flag) {
           stack = new ItemStack(Items.field_151134_bR);
        }

        for(EnchantmentData enchantmentdata : list) {
           if (flag) {
              EnchantedBookItem.func_92115_a(stack, enchantmentdata);
           } else {
              stack.func_77966_a(enchantmentdata.field_76302_b, enchantmentdata.field_76303_c);
           }
        }

        return stack;
  	}
	
	public static List<EnchantmentData> buildEnchantmentList(Random randomIn, ItemStack itemStackIn, int level, boolean allowTreasure) {
        List<EnchantmentData> list = Lists.newArrayList();
        Item item = itemStackIn.func_77973_b();
        int i = item.getItemEnchantability(itemStackIn);
        // An item reporting no enchantability gets an empty list and uses no random numbers.
        if (i <= 0) {
           return list;
        } else {
           // Example: enchantability 10 and level 20 give two nextInt(3) rolls, so level becomes
           // 21 to 25. The next step scales it by at most ±15%; 23 with f = 0.1 becomes 25.3 and
           // rounds to 25. The clamp keeps the result at 1 or more.
           level = level + 1 + randomIn.nextInt(i / 4 + 1) + randomIn.nextInt(i / 4 + 1);
           float f = (randomIn.nextFloat() + randomIn.nextFloat() - 1.0F) * 0.15F;
           level = MathHelper.func_76125_a(Math.round((float)level + (float)level * f), 1, Integer.MAX_VALUE);
           List<EnchantmentData> list1 = getEnchantmentDatas(level, itemStackIn, allowTreasure);
           if (!list1.isEmpty()) {
              list.add(WeightedRandom.func_76271_a(randomIn, list1));

              // Each further pick has chance (level + 1) / 50, and level halves after it. From 25
              // the chances are 26/50 and then 13/50. Candidates clashing with the entry taken by
              // Util.func_223378_a are removed first, and the loop stops once none remain.
              while(randomIn.nextInt(50) <= level) {
                 removeIncompatible(list1, Util.func_223378_a(list));
                 if (list1.isEmpty()) {
                    break;
                 }

                 list.add(WeightedRandom.func_76271_a(randomIn, list1));
                 level /= 2;
              }
           }

           return list;
        }
	}
	
	 /**
	  * Changes dataList in place, dropping every candidate that func_191560_c reports as
	  * incompatible with data's enchantment.
	  */
	 public static void removeIncompatible(List<EnchantmentData> dataList, EnchantmentData data) {
	      Iterator<EnchantmentData> iterator = dataList.iterator();
	      while(iterator.hasNext()) {
	         if (!data.field_76302_b.func_191560_c(iterator.next().field_76302_b)) {
	            iterator.remove();
	         }
	      }
	  }
	 public static List<EnchantmentData> getEnchantmentDatas(int level, ItemStack stack, boolean allowTreasure) {
	      List<EnchantmentData> list = Lists.newArrayList();
	      boolean flag = stack.func_77973_b() == Items.field_151122_aG;
	      
	      for(Enchantment enchantment : Registry.field_212628_q) {
		  // An enchantment returning true from func_185261_e passes only with allowTreasure. One
		  // returning true from func_190936_d never passes. Enchantments.field_185296_A and
		  // SAFETYMAGIC are dropped by identity, and the rest need canApplyAtEnchantingTable or,
		  // on a field_151122_aG stack, isAllowedOnBooks.
		  if (!enchantment.func_185261_e() || allowTreasure) {
	             if (!enchantment.func_190936_d()) {
		     if (enchantment != Enchantments.field_185296_A && enchantment != NCustomEnchantment.SAFETYMAGIC) {
		     if (!enchantment.canApplyAtEnchantingTable(stack) && (!flag || !enchantment.isAllowedOnBooks())) {
	             	continue;
		     }

	             // Keeps only the highest level whose func_77321_a–func_223551_b window holds
	             // level. For example, 30 against EnchantmentNikkoriKiller fails level 5 (49–69)
	             // and level 4 (37–57) and yields level 3 (25–45). If no window matches, no entry
	             // is added.
	             for(int i = enchantment.func_77325_b(); i > enchantment.func_77319_d() - 1; --i) {
	                 if (level >= enchantment.func_77321_a(i) && level <= enchantment.func_223551_b(i)) {
		            list.add(new EnchantmentData(enchantment, i));
		            break;
		     }
		     }
		     }
		     }
		     }
	      }

	      return list;
	   }
	 @SuppressWarnings("resource")
	 public static ItemStack addEnchantmentWithSPbook(Random rand,ItemStack stack, int rarelevel) {
		 List<EnchantmentData> canenchlist = Lists.newArrayList();
		 List<EnchantmentData> addlist = Lists.newArrayList();
		 // Any stack other than an ItemSpecialEnchantBook gets an error line on standard output
		 // and is returned unchanged.
		 if(stack.func_77973_b() instanceof ItemSpecialEnchantBook) {
		 int enchantType = ((ItemSpecialEnchantBook)stack.func_77973_b()).getType();
	             for(Enchantment ench : Registry.field_212628_q) {
	            	 // type 0 takes melee enchantments, any other type takes magic ones
	            	 if(enchantType == 0) {
	                     // Unlike getEnchantmentDatas, this path has no treasure, func_190936_d or
	                     // table check, so treasure enchantments of the accepted types can be
	                     // drawn.
	                     if (ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU || ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_CANQUAKE || ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_PARACHUL || ench  == Enchantments.field_185307_s || ench == Enchantments.field_185296_A) {
	             	    for(int i = ench.func_77325_b(); i > ench.func_77319_d() - 1; --i) {
	       	                 // This is the same highest-fitting search, run against rarelevel. For
	       	                 // example, 30 against EnchantmentPoweredWave skips level 2 (40–80)
	       	                 // and takes level 1 (10–50).
	       	                 if (rarelevel >= ench.func_77321_a(i) && rarelevel <= ench.func_223551_b(i)) {
	       		        canenchlist.add(new EnchantmentData(ench, i));
	       		        break;
	       	             }
	       	        }
	     	     }
	     	    }else {
	     	    	if (ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_FISHROD || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHBOUNDS || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHCHARGE || ench  == Enchantments.field_185307_s || ench == Enchantments.field_185296_A) {
	     	    		if (ench != NCustomEnchantment.SAFETYMAGIC) {
	     	    	        for(int i = ench.func_77325_b(); i > ench.func_77319_d() - 1; --i) {
	     	       	           if (rarelevel >= ench.func_77321_a(i) && rarelevel <= ench.func_223551_b(i)) {
	     	       		          canenchlist.add(new EnchantmentData(ench, i));
	     	       		          break;
	     	                   }
	     	                 }
	     	                }
	     	      }
	     	    }
		      }
	                     // addlist receives at most one weighted pick, so at most one enchantment
	                     // is applied. With no candidate, the book is left untouched.
	                     if(!canenchlist.isEmpty()) {
	                       addlist.add(WeightedRandom.func_76271_a(rand, canenchlist));
	    	          for(EnchantmentData enchantmentdata : addlist) {
		        addEnchantment(stack,enchantmentdata);
		      }
	      }
		 }
		 else
		 	System.out.println("【エラー】エンチャント対象がスペシャル強化の書ではありません。");
	      return stack;
	 }
	 	 
	 /**
	  * Merges one entry into the stored list by registry id. A matching entry is raised but never
	  * lowered: stored 1 with incoming 3 gives 3, and stored 3 with incoming 1 stays 3. An
	  * unmatched id is appended with its level as a short.
	  */
	 public static void addEnchantment(ItemStack stack, EnchantmentData stackIn) {
	      ListNBT listnbt = getEnchantments(stack);
	      boolean flag = true;
	      ResourceLocation resourcelocation = Registry.field_212628_q.func_177774_c(stackIn.field_76302_b);
	      
	      for(int i = 0; i < listnbt.size(); ++i) {
	         CompoundNBT compoundnbt = listnbt.func_150305_b(i);
	         ResourceLocation resourcelocation1 = ResourceLocation.func_208304_a(compoundnbt.func_74779_i("id"));
	         if (resourcelocation1 != null && resourcelocation1.equals(resourcelocation)) {
	            if (compoundnbt.func_74762_e("lvl") < stackIn.field_76303_c) {
	               compoundnbt.func_74777_a("lvl", (short)stackIn.field_76303_c);
	            }

	            flag = false;
	            break;
	         }
	      }
	      if (flag) {
	         CompoundNBT compoundnbt1 = new CompoundNBT();
	         compoundnbt1.func_74778_a("id", String.valueOf((Object)resourcelocation));
	         compoundnbt1.func_74777_a("lvl", (short)stackIn.field_76303_c);
	         listnbt.add(compoundnbt1);
	      }
	      // The write-back is needed because getEnchantments returns a new list when the stack has
	      // no tag.
	      stack.func_196082_o().func_218657_a("StoredEnchantments", listnbt);
	   }
	 /**
	  * 从物品堆栈中获取NBT标签列表
	  */
	 public static ListNBT getEnchantments(ItemStack stack) {
	      CompoundNBT compoundnbt = stack.func_77978_p();
	      // Reads the same key that addEnchantment writes. A stack without a tag yields a new
	      // empty list that is not attached to the stack.
	      return compoundnbt != null ? compoundnbt.func_150295_c("StoredEnchantments", 10) : new ListNBT();
	 }
	 public static Map<Enchantment, Integer> getEnchantmentsForSPBook(ItemStack stack) {
	      ListNBT nbttaglist = getEnchantments(stack);
	      return EnchantmentHelper.func_226652_a_(nbttaglist);
	   }
	 
}
