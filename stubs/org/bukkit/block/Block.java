// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public final class Block {
    private BlockData data = Material.AIR.createBlockData();
    public Material getType() { return data.getMaterial(); }
    public BlockData getBlockData() { return data; }
    /**
     * applyPhysics is ignored here, unlike Bukkit's neighbour updates.
     */
    public void setType(Material type, boolean applyPhysics) { data = type.createBlockData(); }
    public void setBlockData(BlockData data, boolean applyPhysics) { this.data = data; }
}
