// Plain stand-in for the host's class net.minecraft.item.Food, written from this mod's calls.
package net.minecraft.item;

/** What eating an item gives: hunger points and saturation; some foods can be eaten when full. */
public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean canEatWhenFull;

    private Food(int hunger, float saturation, boolean canEatWhenFull) {
        this.hunger = hunger;
        this.saturation = saturation;
        this.canEatWhenFull = canEatWhenFull;
    }

    public int getHunger() { return hunger; }

    public float getSaturation() { return saturation; }

    public boolean func_221468_d() { return canEatWhenFull; }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean canEatWhenFull;

        public Builder() {
        }

        public Food.Builder func_221456_a(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public Food.Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Food.Builder func_221455_b() {
            this.canEatWhenFull = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(hunger, saturation, canEatWhenFull);
        }
    }
}
