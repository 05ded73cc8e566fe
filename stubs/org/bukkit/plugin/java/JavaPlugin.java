// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {
    public void onEnable() {}
    public void onDisable() {}
    /**
     * Global logger, unlike Bukkit's per-plugin one.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
}
