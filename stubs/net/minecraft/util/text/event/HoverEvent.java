// Plain stand-in for the host's class net.minecraft.util.text.event.HoverEvent, written from this mod's calls.
package net.minecraft.util.text.event;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.util.text.ITextComponent;

/** What a text shows when the pointer rests on it. */
public class HoverEvent {
    private final HoverEvent.Action<?> action;
    private final Object value;

    public <T> HoverEvent(HoverEvent.Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public static class Action<T> {
        /** Shows an entity: its type, id and name. */
        public static final HoverEvent.Action<HoverEvent.EntityHover> field_230550_b_ = new HoverEvent.Action<>("show_entity");

        private final String name;

        private Action(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }

    public static class EntityHover {
        public final EntityType<?> type;
        public final UUID id;
        @Nullable
        public final ITextComponent name;

        public EntityHover(EntityType<?> type, UUID id, @Nullable ITextComponent name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }
    }
}
