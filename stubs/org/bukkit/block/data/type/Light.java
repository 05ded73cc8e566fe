// Bukkit API stand-in.
package org.bukkit.block.data.type;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public final class Light implements BlockData {
    private int level = 15;
    public Material getMaterial() { return Material.LIGHT; }
    public int getLevel() { return level; }
    /**
     * Unchecked; Bukkit rejects levels outside 0–15.
     */
    public void setLevel(int level) { this.level = level; }
    public int getMaximumLevel() { return 15; }
}
