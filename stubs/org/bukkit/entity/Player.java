// Bukkit API stand-in; the host sets eye, main and off.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.inventory.*;

public final class Player {
    private final UUID id = UUID.randomUUID();
    public Location eye;
    public Material main = Material.AIR, off = Material.AIR;
    public UUID getUniqueId() { return id; }
    /**
     * A new snapshot each call, unlike Bukkit's live inventory.
     */
    public PlayerInventory getInventory() { return new PlayerInventory(new ItemStack(main), new ItemStack(off)); }
    public Location getEyeLocation() { return eye; }
    public World getWorld() { return eye.getWorld(); }
}
