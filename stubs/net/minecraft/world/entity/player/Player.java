// Stand-in for a game player: an id, the item in the main hand and a chat printed to standard output.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    private final ItemStack mainHand;

    public Player(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public UUID getUUID() {
        return uuid;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[CHAT] " + message);
    }
}
