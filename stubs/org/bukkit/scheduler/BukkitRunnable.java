// Bukkit API stand-in.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskTimer(org.bukkit.plugin.java.JavaPlugin plugin, long delay, long period) {
        long[] wait = {delay};
        org.bukkit.Bukkit.timers.add(() -> { if (--wait[0] <= 0) { wait[0] = period; run(); } });
    }
}
