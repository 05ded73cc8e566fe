// Bukkit API stand-in.
package org.bukkit.block.data;

public interface BlockData { org.bukkit.Material getMaterial(); }
