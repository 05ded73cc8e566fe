// Bukkit API stand-in; tick() and load() are the host's.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Collection<Player> players = new ArrayList<>();
    public static final List<Runnable> timers = new ArrayList<>();

    /**
     * Mutable here so callers can add players; Bukkit's own is read-only.
     */
    public static Collection<Player> getOnlinePlayers() { return players; }

    public static void tick() { timers.forEach(Runnable::run); }

    public static JavaPlugin load() throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        return (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
    }
}
