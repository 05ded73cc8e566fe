/*
 * Chooses and edits the blocks used as invisible light sources. findBestPosition tries the eye
 * block and then five neighbours in a fixed order, returning the first that canPlaceAt accepts.
 * place writes a LIGHT block clamped to its maximum level, and clear turns it back to air.
 */
package fr.pelveno.handtorch;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Light;
import org.bukkit.entity.Player;

public final class LightManager {

    private LightManager() {}

    public static LightPos findBestPosition(Player player, LightPos own) {
        Location eye = player.getEyeLocation();
        int ex = eye.getBlockX();
        int ey = eye.getBlockY();
        int ez = eye.getBlockZ();

        // The order is the eye block, the block above it, then plus and minus x and z; the block
        // below is never tried.
        int[][] offsets = new int[][] { {0,0,0}, {0,1,0}, {1,0,0}, {-1,0,0}, {0,0,1}, {0,0,-1} };

        for (int[] o : offsets) {
            LightPos candidate = new LightPos(player.getWorld(), ex + o[0], ey + o[1], ez + o[2]);
            if (canPlaceAt(candidate, own)) return candidate;
        }
        return null;
    }

    public static boolean canPlaceAt(LightPos pos, LightPos own) {
        Block b = pos.world.getBlockAt(pos.x, pos.y, pos.z);
        Material m = b.getType();

        // An existing light block is usable only if it is the caller's own, so another light is
        // not overwritten.
        if (m == Material.LIGHT) return pos.equals(own);
        if (m == Material.WATER || m == Material.LAVA) return false;

        return m.isAir() || isReplaceable(m);
    }

    private static boolean isReplaceable(Material m) {
        if (Material.matchMaterial(m.name()) != null) {
            try {
                BlockData data = m.createBlockData();
                if (data == null) return false;
                return m.isAir() && m != Material.WATER && m != Material.LAVA;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void place(LightPos pos, int level) {
        Block b = pos.world.getBlockAt(pos.x, pos.y, pos.z);
        BlockData data = Material.LIGHT.createBlockData();

        if (data instanceof Light light) {
            // Clamping keeps the level in range; 14 with a maximum of 15 stays 14.
            light.setLevel(Math.min(level, light.getMaximumLevel()));
            // Passing false skips physics updates on neighbouring blocks.
            b.setBlockData(light, false);
        }
    }

    public static void clear(LightPos pos) {
        Block b = pos.world.getBlockAt(pos.x, pos.y, pos.z);
        // Air is set only if the block is still LIGHT, so anything placed there since is left
        // untouched.
        if (b.getType() == Material.LIGHT) {
            b.setType(Material.AIR, false);
        }
    }
}
