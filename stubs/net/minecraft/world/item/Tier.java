// Stand-in for the game's tool tier type.
package net.minecraft.world.item;

public interface Tier {
}
