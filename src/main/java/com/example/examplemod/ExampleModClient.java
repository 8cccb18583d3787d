/*
 * Client-only entry point for the same mod id, whose constructor adds clientSetup to the mod event
 * bus so that a message is logged during client setup.
 */
package com.example.examplemod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod(value = ExampleMod.MOD_ID, dist = Dist.CLIENT)
public class ExampleModClient {
    public ExampleModClient(IEventBus modEventBus) {
        // Регистрируем обработчик клиентской настройки
        modEventBus.addListener(this::clientSetup);
    }

    /**
     * Receives FMLClientSetupEvent; the class is loaded only on the client because of Dist.CLIENT.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        ExampleMod.LOGGER.info("Клиентская часть мода загружена!");
    }
}
