// Plain stand-in for the host's class net.minecraft.world.server.ServerBossInfo, written from this mod's calls.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/**
 * Each setter only stores its value; the game's class also sends changes to percent, name,
 * visibility or the player set to the players as packets.
 */
public class ServerBossInfo extends BossInfo {
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
        super(name, color, overlay);
    }

    public void func_186735_a(float percent) {
        this.percent = percent;
    }

    public void func_186739_a(ITextComponent name) {
        this.name = name;
    }

    public void func_186758_d(boolean visible) {
        this.visible = visible;
    }

    public void func_186760_a(ServerPlayerEntity player) {
        players.add(player);
    }

    public void func_186761_b(ServerPlayerEntity player) {
        players.remove(player);
    }

    /** The players shown the bar. */
    public Collection<ServerPlayerEntity> func_186757_c() {
        return Collections.unmodifiableSet(players);
    }
}
