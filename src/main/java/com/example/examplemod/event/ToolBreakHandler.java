/*
 * Warns each player in chat as the durability of the held damageable item falls past set
 * percentages, and once more when it breaks. The tick handler reads the main-hand stack, or a
 * fully damaged copy that the break handler left in brokenTools, because a broken tool leaves the
 * hand empty. lastWarningLevel keeps the last level announced for each player UUID, so each level
 * is sent once, and it is cleared when the item is back at full durability. Text is English or
 * Russian, picked from the client language option.
 */
package com.example.examplemod.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.example.examplemod.ExampleMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Обработчик событий для поломки инструментов
 * Поддерживает русский и английский языки
 */
@EventBusSubscriber(modid = ExampleMod.MOD_ID)
public class ToolBreakHandler {
    
    // Карта для предотвращения спама сообщений
    private static Map<UUID, Integer> lastWarningLevel = new HashMap<>();
    // Tools broken since the player's last tick, which leave the hand empty
    private static Map<UUID, ItemStack> brokenTools = new HashMap<>();
    
    /**
     * Runs after every player tick, for every player, so each check below repeats every tick.
     * Synchronized: in single player the client and server threads both run it.
     */
    @SubscribeEvent
    public static synchronized void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player == null) return;
        
        // Removing the entry means a broken copy is used on one tick only, and later ticks go back
        // to the hand.
        ItemStack broken = brokenTools.remove(player.getUUID());
        ItemStack mainHand = broken != null ? broken : player.getMainHandItem();
        if (mainHand.isEmpty()) return;
        // Non-damageable stacks stop here, before the percentage divides by the max damage.
        if (!mainHand.isDamageableItem()) return;
        
        int maxDurability = mainHand.getMaxDamage();
        int currentDurability = maxDurability - mainHand.getDamageValue();
        // Integer division truncates: 124 left of 250 gives 12400 / 250 = 49.
        int percent = (currentDurability * 100) / maxDurability;
        
        // Получаем язык игрока
        boolean isRussian = isRussianLanguage();
        
        // Получаем название предмета
        String itemName = getItemName(mainHand, isRussian);
        
        // Определяем цвета
        ChatFormatting itemColor = getItemColor(mainHand);
        ChatFormatting durabilityColor = getDurabilityColor(percent);
        
        // Проверяем уровень предупреждения
        UUID playerId = player.getUUID();
        // Null means nothing has been announced since the last full-durability reset, or ever.
        Integer lastLevel = lastWarningLevel.get(playerId);
        
        int warningLevel = -1;
        String message = null;
        
        // Определяем текст предупреждения и уровень
        if (percent <= 50 && (lastLevel == null || lastLevel > 50)) {
            warningLevel = 50;
            message = isRussian ? "наполовину сломан!" : "half broken!";
        } else if (percent <= 25 && (lastLevel == null || lastLevel > 25)) {
            warningLevel = 25;
            message = isRussian ? "сильно изношен!" : "highly worn!";
        } else if (percent <= 15 && (lastLevel == null || lastLevel > 15)) {
            warningLevel = 15;
            message = isRussian ? "почти сломан!" : "almost broken!";
        } else if (percent <= 5 && (lastLevel == null || lastLevel > 5)) {
            warningLevel = 5;
            message = isRussian ? "вот-вот сломается!" : "about to break!";
        } else if (percent <= 20 && percent > 15 && (lastLevel == null || lastLevel > 20)) {
            warningLevel = 20;
            message = isRussian ? "почти сломан!" : "almost broken!";
        }
        
        // Отправляем сообщение если есть предупреждение
        if (message != null && warningLevel != -1) {
            String yourText = isRussian ? "Ваш " : "Your ";
            String leftText = isRussian ? " Осталось: " : " Left: ";
            
            // Reads as "Your [name] message Left: current/max", with the name in its tier color
            // and both numbers in the percent color.
            player.sendSystemMessage(
                Component.literal(yourText)
                    .append(Component.literal("[").withStyle(ChatFormatting.WHITE))
                    .append(Component.literal(itemName).withStyle(itemColor))
                    .append(Component.literal("]").withStyle(ChatFormatting.WHITE))
                    .append(Component.literal(" " + message + leftText))
                    .append(Component.literal(String.valueOf(currentDurability)).withStyle(durabilityColor))
                    .append(Component.literal("/").withStyle(ChatFormatting.WHITE))
                    .append(Component.literal(String.valueOf(maxDurability)).withStyle(durabilityColor))
            );
            
            // Сохраняем уровень
            lastWarningLevel.put(playerId, warningLevel);
        }
        
        // Если предмет сломался
        if (currentDurability <= 0 && (lastLevel == null || lastLevel != 0)) {
            String yourText = isRussian ? "Ваш " : "Your ";
            String brokenText = isRussian ? " сломался!" : " broken!";
            
            player.sendSystemMessage(
                Component.literal(yourText)
                    .append(Component.literal("[").withStyle(ChatFormatting.WHITE))
                    .append(Component.literal(itemName).withStyle(ChatFormatting.DARK_RED))
                    .append(Component.literal("]").withStyle(ChatFormatting.WHITE))
                    .append(Component.literal(brokenText))
            );
            
            lastWarningLevel.put(playerId, 0);
        }
        
        // Сбрасываем уровень после ремонта
        if (currentDurability == maxDurability) {
            lastWarningLevel.remove(playerId);
        }
    }
    
    /**
     * The copy of a broken tool is set to 0 left and read on the player's next tick.
     */
    @SubscribeEvent
    public static synchronized void onToolBroken(PlayerDestroyItemEvent event) {
        ItemStack broken = event.getOriginal();
        // At max damage the next tick computes 0 left and 0%, which triggers the broken message; a
        // later break by the same player replaces the entry.
        broken.setDamageValue(broken.getMaxDamage());
        brokenTools.put(event.getEntity().getUUID(), broken);
    }
    
    /**
     * Any code starting with "ru" selects Russian. A null code, a thrown Exception or no client
     * class (a dedicated server) falls back to English.
     */
    private static boolean isRussianLanguage() {
        try {
            String lang = Minecraft.getInstance().options.languageCode;
            if (lang == null) lang = "en_us";
            return lang.startsWith("ru");
        } catch (Exception | NoClassDefFoundError e) {
            return false;
        }
    }
    
    /**
     * English returns the hover name unchanged, while Russian rewrites it by plain substring
     * replacement, materials first and then tool types, so Diamond Pickaxe becomes Алмазная кирка.
     * Text with no match passes through.
     */
    private static String getItemName(ItemStack stack, boolean isRussian) {
        String name = stack.getHoverName().getString();
        
        if (!isRussian) {
            // Английские названия
            return name;
        } else {
            // Переводим на русский
            name = name.replace("Wooden", "Деревянная")
                      .replace("Stone", "Каменная")
                      .replace("Iron", "Железная")
                      .replace("Golden", "Золотая")
                      .replace("Diamond", "Алмазная")
                      .replace("Netherite", "Незеритовая");
            
            // "Crossbow" заменяется до "Bow", иначе он не распознаётся
            name = name.replace("Pickaxe", "кирка")
                      .replace("Axe", "топор")
                      .replace("Shovel", "лопата")
                      .replace("Hoe", "тяпка")
                      .replace("Sword", "меч")
                      .replace("Crossbow", "арбалет")
                      .replace("Bow", "лук")
                      .replace("Fishing Rod", "удочка")
                      .replace("Shears", "ножницы");
            
            return name;
        }
    }
    
    /**
     * Tiers are compared by identity against the vanilla Tiers constants; wood and gold share
     * GOLD, and other tiers or untiered items such as bows get WHITE.
     */
    private static ChatFormatting getItemColor(ItemStack stack) {
        if (stack.getItem() instanceof TieredItem tieredItem) {
            Tier tier = tieredItem.getTier();
            if (tier == Tiers.GOLD) return ChatFormatting.GOLD;
            if (tier == Tiers.DIAMOND) return ChatFormatting.AQUA;
            if (tier == Tiers.NETHERITE) return ChatFormatting.DARK_RED;
            if (tier == Tiers.IRON) return ChatFormatting.GRAY;
            if (tier == Tiers.STONE) return ChatFormatting.DARK_GRAY;
            if (tier == Tiers.WOOD) return ChatFormatting.GOLD;
        }
        return ChatFormatting.WHITE;
    }
    
    /**
     * Bands are checked from the lowest up, so 12 gives RED, 18 gives GOLD because the 20 level
     * has no color of its own, and 80 gives WHITE.
     */
    private static ChatFormatting getDurabilityColor(int percent) {
        if (percent <= 5) return ChatFormatting.DARK_RED;
        if (percent <= 15) return ChatFormatting.RED;
        if (percent <= 25) return ChatFormatting.GOLD;
        if (percent <= 50) return ChatFormatting.GREEN;
        return ChatFormatting.WHITE;
    }
}
