/*
 * Static helpers that read or change one axis of an entity's motion vector through func_213322_ci
 * and func_213293_j. Each getter returns one component. Each setter reads the current vector and
 * writes all three components back, replacing, scaling or adding to one axis while copying the
 * other two unchanged.
 */
package velterel.nikkorihazard.util;

import net.minecraft.entity.Entity;

public class NCMotion {

    public static double getMotionX(Entity entity) {
        return entity.func_213322_ci().field_72450_a;
    }
    public static double getMotionY(Entity entity) {
        return entity.func_213322_ci().field_72448_b;
    }
    public static double getMotionZ(Entity entity) {
        return entity.func_213322_ci().field_72449_c;
    }
    /**
     * Only x is replaced, and y and z are re-read from the entity at call time.
     */
    public static void setMotionX(Entity entity, double motionX) {
        entity.func_213293_j(motionX, entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c);
    }
    public static void setMotionY(Entity entity, double motionY) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, motionY, entity.func_213322_ci().field_72449_c);
    }
    public static void setMotionZ(Entity entity, double motionZ) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b, motionZ);
    }
    /**
     * Scales one component: motion (0.2, -0.5, 0.1) with multi 0.5 becomes (0.1, -0.5, 0.1), and
     * multi 0 stops that axis.
     */
    public static void setMultipliedMotionX(Entity entity, double multi) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a * multi, entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c);
    }
    public static void setMultipliedMotionY(Entity entity, double multi) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b * multi, entity.func_213322_ci().field_72449_c);
    }
    public static void setMultipliedMotionZ(Entity entity, double multi) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c * multi);
    }
    /**
     * Adds to one component: (0.2, -0.5, 0.1) with add 0.3 becomes (0.5, -0.5, 0.1), and a
     * negative add slows or reverses that axis.
     */
    public static void setAddMotionX(Entity entity, double add) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a + add, entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c);
    }
    public static void setAddMotionY(Entity entity, double add) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b + add, entity.func_213322_ci().field_72449_c);
    }
    public static void setAddMotionZ(Entity entity, double add) {
        entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b, entity.func_213322_ci().field_72449_c + add);
    }
}
