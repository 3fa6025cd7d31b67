// Plain stand-in for the host's class net.minecraft.client.resources.data.VillagerMetadataSection, written from this mod's calls.
package net.minecraft.client.resources.data;

public class VillagerMetadataSection {
    /** How much of the head a villager's hat covers. */
    public enum HatType {
    }
}
