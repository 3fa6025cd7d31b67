// Plain stand-in for the host's class net.minecraft.world.gen.feature.template.TemplateManager, written from this mod's calls.
package net.minecraft.world.gen.feature.template;

/** The structure templates of a world; a structure start receives it but nothing here reads it. */
public class TemplateManager {
}
