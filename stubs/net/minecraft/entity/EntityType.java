// Plain stand-in for the host's class net.minecraft.entity.EntityType, written from this mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** The attribute maps given to the living types at EntityAttributeCreationEvent. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220318_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
    public static final EntityType<CaveSpiderEntity> field_200794_h = Builder.func_220322_a(CaveSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 0.5F).func_206830_a("cave_spider");
    public static final EntityType<CreeperEntity> field_200797_k = Builder.func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F).func_206830_a("creeper");
    public static final EntityType<ZombieEntity> field_200727_aF = Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("converted_villager");
    // creature types of the default biome spawns; the stand-in has no classes for them
    public static final EntityType<MobEntity> field_200762_B = Builder.<MobEntity>func_220318_a(EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F).func_206830_a("creature_b");
    public static final EntityType<MobEntity> field_200798_l = Builder.<MobEntity>func_220318_a(EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F).func_206830_a("creature_l");
    public static final EntityType<MobEntity> field_200769_I = Builder.<MobEntity>func_220318_a(EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F).func_206830_a("creature_i");

    static {
        ATTRIBUTES.put(field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        for (EntityType<? extends MobEntity> type : java.util.Arrays.asList(field_200794_h, field_200797_k, field_200727_aF))
            ATTRIBUTES.put(type, MobEntity.func_233666_p_().add(Attributes.field_233823_f_).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233813_a_());
    }

    @Nullable
    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final boolean immuneToFire;
    private final int trackingRange;
    private final String id;

    public EntityType(@Nullable IFactory<T> factory, EntityClassification classification, EntitySize size, boolean immuneToFire, int trackingRange, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.immuneToFire = immuneToFire;
        this.trackingRange = trackingRange;
        this.id = id;
    }

    @Nullable
    public T func_200721_a(World world) { return this.factory == null ? null : this.factory.create(this, world); }

    public EntitySize func_220334_j() { return this.size; }
    public EntityClassification func_220339_d() { return this.classification; }
    public boolean func_220340_c() { return this.immuneToFire; }
    /** How far, in chunks, players see an entity of this type. */
    public int func_233602_m_() { return this.trackingRange; }
    /**
     * This stub returns the raw id as plain text, while the real class returns a translatable
     * component built from the type's translation key.
     */
    public ITextComponent func_212546_e() { return new StringTextComponent(this.id); }

    /** The type named by the "id" key of an entity's saved data. */
    public static Optional<EntityType<?>> func_220347_a(CompoundNBT nbt) {
        return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id"))));
    }

    @Override
    public String toString() { return "EntityType(" + this.id + ")"; }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        @Nullable
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private boolean immuneToFire;
        private int trackingRange = 5, updateInterval = 3;

        private Builder(@Nullable IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }
        public static <T extends Entity> Builder<T> func_220318_a(EntityClassification classification) { return new Builder<>(null, classification); }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        /** Entities of the type are not saved; nothing is saved by type in this stand-in, so only the builder changes. */
        public Builder<T> func_200706_c() { return this; }

        public Builder<T> func_233606_a_(int range) {
            this.trackingRange = range;
            return this;
        }

        /**
         * The interval is kept only on this builder: func_206830_a never passes it to the built
         * type, unlike the real builder, whose type carries its update interval.
         */
        public Builder<T> func_233608_b_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) { return this.func_233608_b_(interval); }

        /**
         * Unlike the real builder, this one keeps the id on the type and makes no data-fixer
         * lookup for it.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.size, this.immuneToFire, this.trackingRange, id);
        }
    }
}
