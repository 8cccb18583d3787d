// Stand-in for a game tool: an item made of a tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(String name, int maxDamage, Tier tier) {
        super(name, maxDamage);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }
}
