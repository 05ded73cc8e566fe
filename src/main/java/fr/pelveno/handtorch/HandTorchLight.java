/*
 * Every two ticks, each online player holding a torch in either hand gets a light block that
 * follows them, at a brightness set by the torch type. Two maps keyed by the player's UUID
 * remember where each light was placed and at what level. tickPlayer asks LightManager for a free
 * spot near the eyes, and only clears and re-places the light when the spot or the level has
 * changed. onDisable clears every light still tracked and empties both maps.
 */
package fr.pelveno.handtorch;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class HandTorchLight extends JavaPlugin {

    private final Map<UUID, LightPos> active = new HashMap<>();
    private final Map<UUID, Integer> activeLevel = new HashMap<>();

    private static final int LEVEL_TORCH = 14;
    private static final int LEVEL_SOUL_TORCH = 10;
    private static final int LEVEL_REDSTONE_TORCH = 7;
    /**
     * Period in server ticks for runTaskTimer; the timer starts with zero delay.
     */
    private static final int TICK_INTERVAL = 2;

    @Override
    public void onEnable() {
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    tickPlayer(p);
                }
            }
        }.runTaskTimer(this, 0L, TICK_INTERVAL);

        getLogger().info("HandTorchLight activé.");
    }

    @Override
    public void onDisable() {
        for (LightPos pos : active.values()) {
            LightManager.clear(pos);
        }
        active.clear();
        activeLevel.clear();
    }

    private void tickPlayer(Player player) {
        UUID id = player.getUniqueId();
        LightPos previous = active.get(id);
        Integer previousLevel = activeLevel.get(id);

        // The main hand wins: the off hand is read only when the main hand gives 0, so a soul
        // torch in the main hand and a torch in the off hand yields 10.
        int level = torchLevel(player.getInventory().getItemInMainHand());
        if (level == 0) {
            level = torchLevel(player.getInventory().getItemInOffHand());
        }

        // No torch held, so the old light is removed and the player's entries are dropped, leaving
        // no stale block or map entry.
        if (level == 0) {
            if (previous != null) {
                LightManager.clear(previous);
                active.remove(id);
                activeLevel.remove(id);
            }
            return;
        }

        // The previous position is passed so the player's own light block still counts as a free
        // spot.
        LightPos target = LightManager.findBestPosition(player, previous);
        // With no usable spot the light is removed rather than left behind at the old place.
        if (target == null) {
            if (previous != null) {
                LightManager.clear(previous);
                active.remove(id);
                activeLevel.remove(id);
            }
            return;
        }

        boolean samePos = previous != null && previous.equals(target);
        boolean sameLevel = previousLevel != null && previousLevel == level;

        // Nothing changed, so no block update is made this tick.
        if (samePos && sameLevel) return;

        // If only the level changed at the same spot, this clear sets air and place then writes
        // the new level there.
        if (previous != null) {
            LightManager.clear(previous);
        }

        LightManager.place(target, level);
        active.put(id, target);
        activeLevel.put(id, level);
    }

    private int torchLevel(ItemStack item) {
        if (item == null) return 0;
        Material m = item.getType();
        if (m == Material.TORCH) return LEVEL_TORCH;
        if (m == Material.SOUL_TORCH) return LEVEL_SOUL_TORCH;
        if (m == Material.REDSTONE_TORCH) return LEVEL_REDSTONE_TORCH;
        return 0;
    }
}
