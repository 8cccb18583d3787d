// Stand-in for the loader's mark on a class whose static listeners go on the game bus.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid();
}
