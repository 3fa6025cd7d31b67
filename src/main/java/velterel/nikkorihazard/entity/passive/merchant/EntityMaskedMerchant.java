/*
 * Runs a wandering merchant mob that stocks a random set of trades, opens its trade screen when a
 * player uses it, counts down to its own removal while no customer is trading, and saves that
 * countdown and an optional wander target. The trade list is drawn by chooseSellItems, which calls
 * the four tier pickers in a fixed order. Each picker remembers its last index in a choosed*No
 * field so it does not draw the same index twice in a row. populateTradeData turns each chosen
 * trade into an offer. MoveToGoal reads the wander target through getWanderTarget and clears it
 * when it stops.
 */
package velterel.nikkorihazard.entity.passive.merchant;

import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookAtWithoutMovingGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import velterel.nikkorihazard.ai.EntityAILookAtCustomer;
import velterel.nikkorihazard.ai.EntityAITradeWithPlayer;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class EntityMaskedMerchant extends AbstractNikkoriMerchant {

   
	/**
	 * Optional point that MoveToGoal heads for; null means MoveToGoal has nothing to do. It is
	 * saved as WanderTarget only when it is non-null.
	 */
	@Nullable
	   private BlockPos wanderTarget;
	   /**
	    * Remaining count-down before handleDespawn removes the merchant. Zero or a negative value
	    * stops the countdown for good.
	    */
	   private int despawnDelay;
	   
	/**
	 * Last index drawn by each tier picker. The initial -1 can never equal a nextInt result, so
	 * the first draw in every tier is accepted at once. These fields are not written by
	 * func_213281_b.
	 */
	private int choosedVeryRareNo = -1;
	private int choosedRareNo = -1;
	private int choosedCommonNo = -1;
	private int choosedLegendNo = -1;
	
	
	
    /**
     * Starts the despawn countdown at 12000. Loaded DespawnDelay data replaces this value only
     * when the key is present.
     */
    public EntityMaskedMerchant(EntityType<? extends EntityMaskedMerchant> type, World worldIn)
    {
        super(type, worldIn);
        this.field_98038_p = true;
        this.despawnDelay = 12000;
    }

    /**
     * Each goal is added with an integer as its first argument. The trade, panic and
     * look-at-customer goals share the value 1, and MoveToGoal uses an 8.0 distance limit and 0.45
     * speed.
     */
    protected void func_184651_r()
    {
    	this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
    	this.field_70714_bg.func_75776_a(1, new EntityAITradeWithPlayer(this));
    	this.field_70714_bg.func_75776_a(1, new PanicGoal(this, (double)0.5F));
        this.field_70714_bg.func_75776_a(1, new EntityAILookAtCustomer(this));
        this.field_70714_bg.func_75776_a(2, new EntityMaskedMerchant.MoveToGoal(this, 8.0D, 0.45D));
        this.field_70714_bg.func_75776_a(4, new MoveTowardsRestrictionGoal(this, 0.35D));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.35D));
        this.field_70714_bg.func_75776_a(9, new LookAtWithoutMovingGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
    }

    public static AttributeModifierMap.MutableAttribute setAttributes()
    {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.31999999999999995D);
    }
    
    @Override
    public boolean func_213705_dZ() {
        return false;
     }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {

        
             
        ItemStack itemstack = playerIn.func_184586_b(hand);

        // The player can only open trading when every one of these checks passes: the held item is
        // not Items.field_196172_da, func_70089_S() is true, nobody is already trading, and
        // func_70631_g_() is false. Otherwise the call is left to the parent class.
        if (itemstack.func_77973_b() != Items.field_196172_da && this.func_70089_S() && !this.hasCustomer() && !this.func_70631_g_()) {
           if (hand == Hand.MAIN_HAND) {
              playerIn.func_195066_a(Stats.field_188074_H);
           }

           // With no offers the method returns without opening the screen. With offers, the
           // customer is set and the screen is opened only where field_72995_K is false. Both
           // branches return the same result.
           if (this.func_213706_dY().isEmpty()) {
              return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
           } else {
              if (!this.field_70170_p.field_72995_K) {
                 this.func_70932_a_(playerIn);
                 this.func_213707_a(playerIn, this.func_145748_c_(), 1);
              }

              return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
           }
        } else {
           return super.func_230254_b_(playerIn, hand);
        }
     }

    
    
    /**
     * Appends one offer per chosen trade, each built by getOffer with this entity and its random
     * source. Since chooseSellItems always returns seven trades, the empty check never skips the
     * loop.
     */
    @Override
    protected void populateTradeData() {
    	
        List<MaskMerchantTrades.ITrade> list = chooseSellItems();
         if (!list.isEmpty()) {
            MerchantOffers merchantoffers = this.func_213706_dY();          
            
             for(MaskMerchantTrades.ITrade Itrade : list) {
                merchantoffers.add(Itrade.getOffer(this, this.field_70146_Z));
             }
          }
    }

   
    
    
    /**
     * DespawnDelay is always written. WanderTarget is written only when a target is set, so a null
     * target leaves no key behind.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("DespawnDelay", this.despawnDelay);
        if (this.wanderTarget != null) {
           compound.func_218657_a("WanderTarget", NBTUtil.func_186859_a(this.wanderTarget));
        }

     }

     /**
      * Each key is read only if it is present. A save without DespawnDelay keeps the constructor's
      * 12000, and a save without WanderTarget leaves the field unchanged.
      */
     @Override
     public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_150297_b("DespawnDelay", 99)) {
           this.despawnDelay = compound.func_74762_e("DespawnDelay");
        }

        if (compound.func_74764_b("WanderTarget")) {
           this.wanderTarget = NBTUtil.func_186861_c(compound.func_74775_l("WanderTarget"));
        }
     }
    
    public boolean func_213397_c(double distanceToClosestPlayer) {
   
        return false;
     }
    
    /**
     * When offer.func_222221_q() is true, an experience orb worth 3 + nextInt(4), that is 3 to 6,
     * appears half a block above the merchant's position.
     */
    @Override
    protected void onVillagerTrade(MerchantOffer offer) {
        if (offer.func_222221_q()) {
           int i = 3 + this.field_70146_Z.nextInt(4);
           this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), i));
        }
        
     }

    
    protected SoundEvent func_184639_G()
    {
        return this.hasCustomer() ? CustomSound.PAINTERS_LIVING : CustomSound.PAINTERS_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return CustomSound.PAINTERS_HURT;
    }

    protected SoundEvent func_184615_bR()
    {
        return CustomSound.PAINTERS_DEATH;
    }

    @Override
    protected SoundEvent getVillagerYesNoSound(boolean getYesSound) {
        return getYesSound ? CustomSound.MASKEDMERCHANT_YES : CustomSound.MASKEDMERCHANT_HURT;
     }
    
    @Override
    public SoundEvent func_213714_ea() {
        return SoundEvents.field_219724_nc;
     }

    public void setDespawnDelay(int delay) {
        this.despawnDelay = delay;
     }

    public int getDespawnDelay() {
        return this.despawnDelay;
     }
    
    /**
     * The countdown runs only in the branch where field_72995_K is false, so handleDespawn runs
     * once per call of this method on that side.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K) {
           this.handleDespawn();
        }

     }

    /**
     * Time only passes while nobody is trading, so a player keeping the screen open holds the
     * timer still. Because the decrement needs a positive value, the count stops at 0 and the two
     * final calls run once per countdown. For example, 12000 reaches 0 after 12000 calls without a
     * customer.
     */
    private void handleDespawn() {
        if (this.despawnDelay > 0 && !this.hasCustomer()) {
           --this.despawnDelay;
           if (this.despawnDelay == 0) {
              this.func_70656_aK();
              this.func_70106_y();
           }
        }

     }
    
    /**
     * The && chain short-circuits left to right. The random light test is reached only after the
     * first two checks pass, and func_226659_b_(pos, 0) is compared last.
     */
    public static boolean getCanSpawnHere(EntityType<? extends CreatureEntity> type, IServerWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn)
    {
      return worldIn.func_175710_j(pos) && worldIn.func_175659_aa() != Difficulty.PEACEFUL && isValidLightLevelForPinecone(worldIn, pos, randomIn) && worldIn.func_226659_b_(pos, 0) > 7;
        
    }

    public static boolean isValidLightLevelForPinecone(IServerWorld worldIn, BlockPos pos, Random randomIn) {
      worldIn.func_217369_A();
      // Sky light must be at least a random draw from 0 to 16. Light levels top out at 15, so a
      // draw of 16 fails even under open sky, about 1 time in 17. Block light must also be 7 or
      // less.
      if (worldIn.func_226658_a_(LightType.SKY, pos) >= randomIn.nextInt(17) && worldIn.func_226658_a_(LightType.BLOCK, pos) <= 7) {
          // Which of the two light readings is used depends on func_72911_I() of the world that
          // func_201672_e() returns.
          int i = worldIn.func_201672_e().func_72911_I() ? worldIn.func_205049_d(pos, 10) : worldIn.func_201696_r(pos);
          // The threshold is a random 8 to 15. A reading of 16 or more always passes, and a
          // reading below 8 never passes.
          return i >= randomIn.nextInt(8) + 8;
       } else {
          return false;
       }
    }
    
    
    
    public void setWanderTarget(@Nullable BlockPos pos) {
        this.wanderTarget = pos;
     }

     @Nullable
     private BlockPos getWanderTarget() {
        return this.wanderTarget;
     }

     /**
      * Walks the merchant toward its wander target and holds only the MOVE flag. Ending the goal
      * forgets the target, so it will not start again until setWanderTarget receives a position.
      */
     class MoveToGoal extends Goal {
    	      final EntityMaskedMerchant traderEntity;
    	      final double maxDistance;
    	      final double speed;

    	      MoveToGoal(EntityMaskedMerchant traderEntityIn, double distanceIn, double speedIn) {
    	         this.traderEntity = traderEntityIn;
    	         this.maxDistance = distanceIn;
    	         this.speed = speedIn;
    	         this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    	      }

    	      /**
    	       * Clearing the target here is what stops func_75250_a from starting this goal again
    	       * at once after it ends.
    	       */
    	      public void func_75251_c() {
    	         this.traderEntity.setWanderTarget((BlockPos)null);
    	         EntityMaskedMerchant.this.field_70699_by.func_75499_g();
    	      }

    	      /**
    	       * Starts only when a target is set and isWithinDistance, with the maxDistance given
    	       * to the constructor (8.0 here), is true.
    	       */
    	      public boolean func_75250_a() {
    	         BlockPos blockpos = this.traderEntity.getWanderTarget();
    	         return blockpos != null && this.isWithinDistance(blockpos, this.maxDistance);
    	      }

    	      /**
    	       * A new path request is made only when func_75500_f() on field_70699_by is true, so
    	       * a path already in progress is not replaced on every call.
    	       */
    	      public void func_75246_d() {
    	         BlockPos blockpos = this.traderEntity.getWanderTarget();
    	         if (blockpos != null && EntityMaskedMerchant.this.field_70699_by.func_75500_f()) {
    	            if (this.isWithinDistance(blockpos, 10.0D)) {
    	               // Turns the offset to the target into a unit vector, then scales it by 10
    	               // and adds it to the current position. For example, from (0,64,0) toward a
    	               // target at (30,64,40), the direction is (0.6,0,0.8) and the merchant heads
    	               // for (6,64,8). In the other branch it heads straight for the target block.
    	               Vector3d vector3d = (new Vector3d((double)blockpos.func_177958_n() - this.traderEntity.func_226277_ct_(), (double)blockpos.func_177956_o() - this.traderEntity.func_226278_cu_(), (double)blockpos.func_177952_p() - this.traderEntity.func_226281_cx_())).func_72432_b();
    	               Vector3d vector3d1 = vector3d.func_186678_a(10.0D).func_72441_c(this.traderEntity.func_226277_ct_(), this.traderEntity.func_226278_cu_(), this.traderEntity.func_226281_cx_());
    	               EntityMaskedMerchant.this.field_70699_by.func_75492_a(vector3d1.field_72450_a, vector3d1.field_72448_b, vector3d1.field_72449_c, this.speed);
    	            } else {
    	               EntityMaskedMerchant.this.field_70699_by.func_75492_a((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), this.speed);
    	            }

    	         }
    	      }

    	      private boolean isWithinDistance(BlockPos pos, double distance) {
    	         return !pos.func_218137_a(this.traderEntity.func_213303_ch(), distance);
    	      }
    	   }
     
     
 
    
     /**
      * Always returns seven trades, one from each of the seven picker calls. The order is: a very
      * rare trade; then a very rare trade if chance is 0–29, or a rare one otherwise; two rare
      * trades; then a rare trade if chance is 0–39, or a common one otherwise; one common trade;
      * and one extra slot. For example, chance 35 gives a rare trade in both switched slots.
      */
     public List<MaskMerchantTrades.ITrade> chooseSellItems()
     {
         List<MaskMerchantTrades.ITrade> list = Lists.newArrayList();

         // This one draw decides both early if/else slots. So chance 0–29 yields a very rare trade
         // and a rare one, 30–39 yields two rare trades, and 40–99 yields a rare trade and a
         // common one.
         int chance = this.field_70146_Z.nextInt(100);

         
         // 絶対
         list = this.chooseItemsVeryRare(list);
         
         
             // 30%の確率で超レアだけ
              if(chance < 30) {
            	  list = this.chooseItemsVeryRare(list);
              }
              // 70%の確率でレアだけ
              else {
            	  list = this.chooseItemsRare(list);
              }
            
              
              // 2つ目は確定で追加
              list = this.chooseItemsRare(list);
              
              // 3つ目も確定で追加
              list = this.chooseItemsRare(list);
              
              // 40%の確率でレアを追加、残りはコモン
              if(chance < 40) {
                	  list = this.chooseItemsRare(list);
              }
              else {
            	 list = this.chooseItemsCommon(list);
              }

              
              list = this.chooseItemsCommon(list);

              
              
              
              
              // 追加の一枠
              chance = this.field_70146_Z.nextInt(100);
           
              // For this slot, chance is drawn again from 0 to 99. Values 0–4 give a legend trade,
              // 5–14 very rare, 15–44 rare, and 45–99 common.
              if(chance < 5)       // 5% レジェンド
              {
            	     list = this.chooseItemsLegend(list);
              }
               else  if(chance < 15)       // 10% 超レア
                   {
                 	     list = this.chooseItemsVeryRare(list); 
                   }
             else  if(chance < 45)       // 30% レア
              {
                 	     list = this.chooseItemsRare(list);
              }
             else                          // 残りはコモン
             {
            	     list = this.chooseItemsCommon(list);
             }
              
              return list;
     }     
     
     
     
  // トレードアイテムの抽選
     private List<MaskMerchantTrades.ITrade> chooseItemsLegend(List<MaskMerchantTrades.ITrade> list ) {
    	
    	 
  	     // Draws one of seven legend indexes, 0 to 6, and each one has its own case below.
  	     int itemchoose = this.field_70146_Z.nextInt(7);
  	     
  	     // 直前と同じものが出ないよう最大20回まで再抽選
  	     for(int i = 0; i < 20; i++) {
  	    	 
  	    	 // An index equal to the last accepted one is drawn again, up to 20 times. If all 20
  	    	 // checks match, the value from the last redraw is used without a check and
  	    	 // choosedLegendNo keeps its old value. Only back-to-back repeats are avoided, so a
  	    	 // sequence like 3, 5, 3 is allowed.
  	    	 if(itemchoose != choosedLegendNo)
  	    	 {
  	    		 choosedLegendNo = itemchoose;
  	    		 break;
  	    	 }
  	    	 else {
             	// 再度抽選
             	 itemchoose = this.field_70146_Z.nextInt(7);
             	} 
  	     }
  	    
     	// Each case adds exactly one ItemsForEmeraldBlocksTrade, so every call grows the list by
     	// one.
     	switch(itemchoose) {
         case 0:
            	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.W_WEAPON_ENCHANTBOOK,10));
                	break;
         case 1:   
        	 	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.W_MAGIC_ENCHANTBOOK,10));
            	break;
         case 2:             	
             	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.WH_WEAPON_ENCHANTBOOK,14));
	               break;          
         case 3:   
         	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.WH_MAGIC_ENCHANTBOOK,14));
            	break;	 

         case 4:
          	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.SP_MAGIC_ENCHANTBOOK,14));
              	break;
         case 5:   
	      	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.SP_WEAPON_ENCHANTBOOK,14));
	           break;	
	    
	
	         
         case 6:   
	      	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.BLIZZARDSHOW_TICKET,2));
	           break;		         
     	}         	
     	
     	
     	return list;
     }
     
     
     
     
     
     
      // トレードアイテムの抽選
     private List<MaskMerchantTrades.ITrade> chooseItemsVeryRare(List<MaskMerchantTrades.ITrade> list ) {
    	
    	 
    	     // Draws 0 to 8, one index per case below. The repeat guard compares indexes only
    	     // within this tier, so the same book or ticket item can still appear in the legend
    	     // tier in the same list.
    	     int itemchoose = this.field_70146_Z.nextInt(9);
    	     
    	     // 直前と同じものが出ないよう最大20回まで再抽選
    	     for(int i = 0; i < 20; i++) {
    	    	 
    	    	 if(itemchoose != choosedVeryRareNo)
    	    	 {
    	    		 choosedVeryRareNo = itemchoose;
    	    		 break;
    	    	 }
    	    	 else {
                	// 再度抽選
                 itemchoose = this.field_70146_Z.nextInt(9);
                	} 
    	     }
    	    
       	// Cases 0 to 7 add an ItemsForEmeraldsTrade. Case 8 adds an ItemsForEmeraldBlocksTrade for
       	// BLIZZARDSHOW_TICKET. Because each index has a case, every call adds exactly one trade.
       	switch(itemchoose) {
         case 0:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SP_MAGIC_ENCHANTBOOK,18));
               break;
         case 1:
          	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SP_WEAPON_ENCHANTBOOK,18));
              	break;
         case 2:             	
             	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomBlock.NIKKORI_ANVIL,30));
	               break;          
         case 3:   
         	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.EMERALDBLADE,64));
            	break;	 
 
       
         
         case 4:
          	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SOLAR_EARRINGS,12));
              	break;
         case 5:   
	      	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.BOOKOFNIKKORISUN,5));
	           break;	
	           
         case 6:   
		      	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.GREENSKULL_EARRINGS,12));
		           break;	
		           
         case 7:   
		      	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.COLLECTIONROD,24));
		           break;	
		           
         case 8:   
		      	 list.add( new MaskMerchantTrades.ItemsForEmeraldBlocksTrade(NCustomItem.BLIZZARDSHOW_TICKET,10));
		           break;			  
         
         
       

	           
     	}         	
     	
     	
     	return list;
     }
     
     
   // トレードアイテムの抽選
     private List<MaskMerchantTrades.ITrade> chooseItemsRare(List<MaskMerchantTrades.ITrade> list ) {
    	
    	 
     // Draws 0 to 10. This picker can run up to four times for one list, and since the guard only
     // looks at the previous draw, the same rare index can occur more than once if another index
     // comes between.
     int itemchoose = this.field_70146_Z.nextInt(11);
    	     
    	     // 直前と同じものが出ないよう最大20回まで再抽選
    	     for(int i = 0; i < 20; i++) {
    	    	 
    	    	 if(itemchoose != choosedRareNo)
    	    	 {
    	    		 choosedRareNo = itemchoose;
    	    		 break;
    	    	 }
    	    	 else {
                	// 再度抽選
                 itemchoose = this.field_70146_Z.nextInt(11);
                	} 
    	     }
    	     
       	// Cases 4 and 5 pass a third argument to ItemsForEmeraldsTrade, and the other cases pass
       	// two. Every index from 0 to 10 has a case.
       	switch(itemchoose) {
         case 0:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORICHIP,8));
                break;
         case 1:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(Items.field_151153_ao,32));
              	break;
         case 2:             	
             	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORIKIBAN,10));
	               break;          
         case 3:   
         	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(Items.field_151122_aG,30));
            	break;	 
 
         case 4:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(Items.field_151073_bk,3,2));
                break;
           
                
         case 5:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(Blocks.field_150335_W,3,8));
                break;          
                
                
        
         

         case 6:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.N_WEAPON_ENCHANTBOOK,17));
               break;
         case 7:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.N_MAGIC_ENCHANTBOOK,17));
              	break;   
         case 8:        	 
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.HEART_EARRINGS,12));
              	break;
         case 9:                 	 
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORIAPPLE_SEED,10));
	      	break; 
         case 10:                 	 
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORIORANGE_SEED,10));
	      	break; 
     	}         	
     	
     	
     	return list;
     }
     

     
     // トレードアイテムの抽選
     private List<MaskMerchantTrades.ITrade> chooseItemsCommon(List<MaskMerchantTrades.ITrade> list ) {
    	
    	 
    	 // Draws 0 to 12. Every index has a case below, so one common trade is always added.
    	 int itemchoose = this.field_70146_Z.nextInt(13);
    	     
    	     // 直前と同じものが出ないよう最大20回まで再抽選
    	     for(int i = 0; i < 20; i++) {
    	    	 
    	    	 if(itemchoose != choosedCommonNo)
    	    	 {
    	    		 choosedCommonNo = itemchoose;
    	    		 break;
    	    	 }
    	    	 else {
                	// 再度抽選
                 itemchoose = this.field_70146_Z.nextInt(13);
                	} 
    	     }
    	     
       	switch(itemchoose) {
         case 0:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.FROZENBANANA,6));
                break;
         case 1:
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(Items.field_151148_bJ,2));
              	break;
         // Indexes 2 and 3 give the same ENERGYFISHROD trade, so that item has a 2 in 13 chance
         // per draw. The guard compares indexes, not items, so drawing 2 and then 3 repeats the
         // item.
         case 2:
         case 3:             	
             	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.ENERGYFISHROD,3));
	               break;          
         case 4:   
         	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomBlock.NIKKORI_LUNCH_BOX,4));
            	break;	 
 
         case 5:   
         	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV2,10));
            	break;	 
            	
         case 6:   
          	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV3,24));
             	break;	 
         	 
         case 7:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV2,10));
           	break;	 
         	 
         case 8:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV3,24));
              	break;	 
         
         case 9:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SAFETYMAGIC_ENCHANTBOOK,4));
              	break;		        	 
       
         		         
         case 10:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.SUPER_SHIJIMI,3,3));
              	break;	      
        
         
         case 11:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORIAPPLE,2,6));
              	break;
              	
         case 12:   
        	 list.add( new MaskMerchantTrades.ItemsForEmeraldsTrade(NCustomItem.NIKKORIORANGE,2,6));
              	break;
              	
     	}         	
     	
     	
     	return list;
     }

     

}
