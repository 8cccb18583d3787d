// Stand-in for the game client's start: it does the loader's part for this mod, then ticks one player.
// Arguments: language code, item name, max damage (0 takes no damage), and a tier (Tiers) for a tool.
package net.minecraft.client.main;

import java.nio.file.Path;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.ExampleModClient;
import com.example.examplemod.event.ToolBreakHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        new ExampleMod(modBus, new ModContainer(Path.of("config")));
        new ExampleModClient(modBus);
        gameBus.register(ToolBreakHandler.class);
        modBus.post(new FMLClientSetupEvent());

        Minecraft.getInstance().options.languageCode = args[0];
        int maxDamage = Integer.parseInt(args[2]);
        Item item = args.length > 3
                ? new TieredItem(args[1], maxDamage, Tiers.valueOf(args[3]))
                : new Item(args[1], maxDamage);
        ItemStack stack = new ItemStack(item);
        Player player = new Player(stack);
        stack.setDamageValue(maxDamage / 2);
        gameBus.post(new PlayerTickEvent.Post(player));
        stack.setDamageValue(0);
        gameBus.post(new PlayerTickEvent.Post(player));
        for (int damage = 1; damage <= maxDamage; damage++) {
            stack.setDamageValue(damage);
            if (damage == maxDamage) {
                // It breaks: the game reports a copy and leaves the hand empty.
                gameBus.post(new PlayerDestroyItemEvent(player, new ItemStack(item)));
                stack.shrink(1);
            }
            gameBus.post(new PlayerTickEvent.Post(player));
        }
    }
}
