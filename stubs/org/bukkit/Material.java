// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Light;

public enum Material {
    AIR, STONE, POPPY, WATER, LAVA, LIGHT, TORCH, SOUL_TORCH, REDSTONE_TORCH;

    public boolean isAir() { return this == AIR; }

    public BlockData createBlockData() { return this == LIGHT ? new Light() : () -> this; }

    /**
     * Exact name only, unlike Bukkit, which ignores case.
     */
    public static Material matchMaterial(String name) {
        for (Material m : values()) if (m.name().equals(name)) return m;
        return null;
    }
}
