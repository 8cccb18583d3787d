/*
 * Drives the mod through its event buses as the game would and checks what it produces: the config
 * file, the client setup log line, and the chat warnings a player gets as a held tool wears down
 * and breaks. The chat helper steps one held stack through given damage values and collects every
 * system message. All tests share one static game bus holding ToolBreakHandler's static listeners
 * and one client language setting, so each call sets the language itself.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.example.examplemod.event.ToolBreakHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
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

class DuraTrackTest {
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();
    private static final Item IRON_PICKAXE = new TieredItem("Iron Pickaxe", 250, Tiers.IRON);
    /**
     * Damage 1 to 250 in order, so the last step reaches the pickaxe's max of 250 and breaks it.
     */
    private static final int[] FULL_TO_BROKEN = IntStream.rangeClosed(1, 250).toArray();

    static {
        GAME_BUS.register(ToolBreakHandler.class);
    }

    /** Ticks a new player holding the item (null: none) once per damage value; at max it breaks. */
    private static List<Component> chat(String language, Item item, int... damages) {
        // This setting is global and kept across calls, so every call sets it. A null value tests
        // the fallback, which the language test expects to be English.
        Minecraft.getInstance().options.languageCode = language;
        ItemStack stack = item == null ? ItemStack.EMPTY : new ItemStack(item);
        List<Component> chat = new ArrayList<>();
        // Each call builds a new Player with a fresh random UUID, and its chat goes into this list
        // instead of standard output.
        Player player = new Player(stack) {
            @Override
            public void sendSystemMessage(Component message) {
                chat.add(message);
            }
        };
        for (int damage : damages) {
            stack.setDamageValue(damage);
            // This stands in for a break. The Stick has max 0, so damage 0 equals its max, but
            // isDamageableItem keeps it from counting. The destroy event gets a fresh copy and is
            // posted before shrink empties the hand, ahead of that step's tick.
            if (stack.isDamageableItem() && damage == stack.getMaxDamage()) {
                GAME_BUS.post(new PlayerDestroyItemEvent(player, new ItemStack(item)));
                stack.shrink(1);
            }
            GAME_BUS.post(new PlayerTickEvent.Post(player));
        }
        return chat;
    }

    @Test
    void configFileIsWrittenAndCorrected(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("examplemod-config.toml");
        new ExampleMod(BusBuilder.builder().build(), new ModContainer(dir));
        String written = Files.readString(file);
        // The first run writes the defaults with their comment. Then 500 is put back to the
        // default 1, while 42 is kept.
        assertTrue(written.contains("#Число для отладки") && written.contains("debugNumber = 1"), written);

        Files.writeString(file, "debugNumber = 500\n");
        new ExampleMod(BusBuilder.builder().build(), new ModContainer(dir));
        assertTrue(Files.readString(file).contains("debugNumber = 1"));

        Files.writeString(file, "debugNumber = 42\n");
        new ExampleMod(BusBuilder.builder().build(), new ModContainer(dir));
        assertTrue(Files.readString(file).contains("debugNumber = 42"));
    }

    @Test
    void clientSetupIsLogged() {
        IEventBus modBus = BusBuilder.builder().build();
        new ExampleModClient(modBus);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The setup line is expected on standard error. The finally block restores the old stream
        // even if posting throws.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            modBus.post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("Клиентская часть мода загружена!"));
    }

    @Test
    void warnsOncePerLevelAndAgainAfterRepair() {
        // Damages run 125, 0, then 1 to 250. Damage 125 leaves 125 of 250 and warns at once, and
        // damage 0 resets. The half warning then comes again at damage 123, leaving 127.
        int[] damages = IntStream.concat(IntStream.of(125, 0), IntStream.of(FULL_TO_BROKEN)).toArray();
        List<String> lines = chat("en_us", IRON_PICKAXE, damages).stream().map(Component::getString).toList();
        assertEquals(List.of(
                "Your [Iron Pickaxe] half broken! Left: 125/250",
                "Your [Iron Pickaxe] half broken! Left: 127/250",
                "Your [Iron Pickaxe] highly worn! Left: 64/250",
                "Your [Iron Pickaxe] almost broken! Left: 52/250",
                "Your [Iron Pickaxe] almost broken! Left: 39/250",
                "Your [Iron Pickaxe] about to break! Left: 14/250",
                "Your [Iron Pickaxe] broken!"), lines);

        // No stack in hand, or an item that takes no damage, gives no messages.
        assertEquals(List.of(), chat("en_us", null, 0));
        assertEquals(List.of(), chat("en_us", new Item("Stick", 0), 0));
    }

    @Test
    void languageFollowsTheClient() {
        assertEquals("Ваш [Железная кирка] наполовину сломан! Осталось: 127/250",
                chat("ru_ru", IRON_PICKAXE, FULL_TO_BROKEN).get(0).getString());
        assertEquals("Your [Iron Pickaxe] half broken! Left: 127/250",
                chat(null, IRON_PICKAXE, FULL_TO_BROKEN).get(0).getString());
    }

    @Test
    void nameIsColouredByTierAndNumbersByWhatIsLeft() {
        List<Component> chat = chat("en_us", IRON_PICKAXE, FULL_TO_BROKEN);
        // The colour codes come from the stub's toString: GREEN §a on both numbers at 127 left,
        // GOLD §6 at 64 left, and WHITE §f on the slash.
        assertTrue(chat.get(0).toString().endsWith("§a127§f/§a250"), chat.get(0).toString());
        assertTrue(chat.get(1).toString().endsWith("§664§f/§6250"), chat.get(1).toString());

        Item sword = new TieredItem("Diamond Sword", 100, Tiers.DIAMOND);
        // The name colour follows the tier: AQUA §b for DIAMOND and WHITE §f for an item without
        // one.
        assertTrue(chat("en_us", sword, 50).get(0).toString().contains("[§bDiamond Sword§f]"));
        assertTrue(chat("en_us", new Item("Bow", 100), 50).get(0).toString().contains("[§fBow§f]"));
    }
}
