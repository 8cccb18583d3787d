// Stand-in for a game item stack: one item, the damage it has taken and a count.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private int damage;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean isDamageableItem() {
        return !isEmpty() && item.maxDamage > 0;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * This stub stores any value as given, negative too, while the game's ItemStack never stores a
     * negative damage.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public Component getHoverName() {
        return Component.literal(item.name);
    }

    /**
     * This stub returns the stored item even after shrink empties the stack, and null for EMPTY,
     * while the game's getItem gives air for any empty stack.
     */
    public Item getItem() {
        return item;
    }
}
