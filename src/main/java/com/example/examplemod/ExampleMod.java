/*
 * Main mod entry point, built by the mod loader for the examplemod id, which logs a load message
 * and registers Config.SPEC as a common config stored in examplemod-config.toml.
 */
package com.example.examplemod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ExampleMod.MOD_ID)
public class ExampleMod {
    public static final String MOD_ID = "examplemod";
    /**
     * Shared logger, also written to by the client entry point.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(ExampleMod.class);

    public ExampleMod(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("DuraTrack мод загружен!");
        
        // Регистрируем конфиг
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC, "examplemod-config.toml");
    }
}
