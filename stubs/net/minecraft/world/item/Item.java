// Stand-in for a game item: a name and a max damage (0 takes no damage).
package net.minecraft.world.item;

public class Item {
    final String name;
    final int maxDamage;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }
}
