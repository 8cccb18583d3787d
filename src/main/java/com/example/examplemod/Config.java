/*
 * Builds the mod's configuration spec once, in the static initializer, holding a single integer
 * setting, debugNumber, limited to 0 to 100 and defaulting to 1.
 */
package com.example.examplemod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    public static final ModConfigSpec SPEC;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.comment("Настройки мода с лентами");
        
        // Только простые настройки
        builder.comment("Число для отладки");
        DEBUG_NUMBER = builder
                .defineInRange("debugNumber", 1, 0, 100);

        SPEC = builder.build();
    }

    // Только простые настройки
    public static ModConfigSpec.IntValue DEBUG_NUMBER;

}
