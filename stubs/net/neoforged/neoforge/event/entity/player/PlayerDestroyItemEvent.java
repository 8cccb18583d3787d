// Stand-in for the game's event for a player's item that breaks, posted on the game bus.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class PlayerDestroyItemEvent extends Event {
    private final Player player;
    private final ItemStack original;

    public PlayerDestroyItemEvent(Player player, ItemStack original) {
        this.player = player;
        this.original = original;
    }

    public Player getEntity() {
        return player;
    }

    public ItemStack getOriginal() {
        return original;
    }
}
