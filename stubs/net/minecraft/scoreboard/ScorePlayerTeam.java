// Plain stand-in for the host's class net.minecraft.scoreboard.ScorePlayerTeam, written from this mod's calls.
package net.minecraft.scoreboard;

import javax.annotation.Nullable;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;

/** A team of entities. Teams here carry no name decoration (no prefix, suffix or colour). */
public class ScorePlayerTeam {
    /** The name as the team shows it: a copy of the name, to be styled further. */
    public static IFormattableTextComponent func_237500_a_(@Nullable ScorePlayerTeam team, ITextComponent name) {
        return name.func_230532_e_();
    }
}
