// Plain stand-in for the host's interface net.minecraft.entity.IAngerable, written from this mod's calls.
package net.minecraft.entity;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;

/** A mob that stays angry at one target for a time. */
public interface IAngerable {
    int func_230256_F__();
    void func_230260_a__(int time);
    @Nullable
    UUID func_230257_G__();
    void func_230259_a_(@Nullable UUID target);
    void func_230258_H__();

    void func_70604_c(@Nullable LivingEntity target);
    void func_70624_b(@Nullable LivingEntity target);

    @Nullable
    LivingEntity func_70638_az();

    default boolean func_233678_J__() { return this.func_230256_F__() > 0; }

    /** Counts the anger down; keepAngerAtPlayers holds it while the target is a player. */
    default void func_241359_a_(ServerWorld world, boolean keepAngerAtPlayers) {
        LivingEntity target = this.func_70638_az();
        UUID id = this.func_230257_G__();
        if ((target == null || target.func_233643_dh_()) && id != null && world.func_217461_a(id) instanceof MobEntity) {
            this.func_241356_K__();
            return;
        }
        if (target != null && !Objects.equals(id, target.func_110124_au())) {
            this.func_230259_a_(target.func_110124_au());
            this.func_230258_H__();
        }
        if (this.func_230256_F__() > 0 && (target == null || target.func_200600_R() != EntityType.field_200729_aH || !keepAngerAtPlayers)) {
            this.func_230260_a__(this.func_230256_F__() - 1);
            if (this.func_230256_F__() == 0) this.func_241356_K__();
        }
    }

    default void func_241356_K__() {
        this.func_70604_c(null);
        this.func_230259_a_(null);
        this.func_70624_b(null);
        this.func_230260_a__(0);
    }

    default void func_233682_c_(CompoundNBT nbt) {
        nbt.func_74768_a("AngerTime", this.func_230256_F__());
        if (this.func_230257_G__() != null) nbt.func_186854_a("AngryAt", this.func_230257_G__());
    }

    default void func_241358_a_(ServerWorld world, CompoundNBT nbt) {
        this.func_230260_a__(nbt.func_74762_e("AngerTime"));
        if (!nbt.func_186855_b("AngryAt")) return;
        UUID id = nbt.func_186857_a("AngryAt");
        this.func_230259_a_(id);
        Entity entity = world.func_217461_a(id);
        // Any living entity found becomes the revenge target here; Minecraft sets it only for
        // mobs, and for a player sets the attacking player instead.
        if (entity instanceof LivingEntity) this.func_70604_c((LivingEntity) entity);
    }
}
