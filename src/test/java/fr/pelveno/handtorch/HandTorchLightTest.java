/*
 * Runs the plug-in on the stub server: each test moves players or places blocks, ticks the
 * scheduler twice and reads the Light level at one block.
 */
package fr.pelveno.handtorch;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.*;
import org.bukkit.block.data.type.Light;
import org.bukkit.entity.Player;
import org.junit.*;

public class HandTorchLightTest {

    /**
     * Created and enabled once for the class, while JUnit builds a new world and player for every
     * test.
     */
    static HandTorchLight plugin;
    World world = new World();
    /**
     * Must stay after world, since join reads it while fields initialize.
     */
    Player player = join(0);

    @BeforeClass
    public static void enable() throws Exception {
        plugin = (HandTorchLight) Bukkit.load();
        plugin.onEnable();
    }

    Player join(int x) {
        Player p = new Player();
        p.eye = new Location(world, x, 64, 0);
        p.main = TORCH;
        Bukkit.getOnlinePlayers().add(p);
        return p;
    }

    int tick(int x, int y, int z) {
        Bukkit.tick();
        Bukkit.tick();
        return world.getBlockAt(x, y, z).getBlockData() instanceof Light l ? l.getLevel() : 0;
    }

    int hold(Material main, Material off) {
        player.main = main;
        player.off = off;
        return tick(0, 64, 0);
    }

    void set(Material m, int... xyz) {
        for (int i = 0; i < xyz.length; i += 3) world.getBlockAt(xyz[i], xyz[i + 1], xyz[i + 2]).setType(m, false);
    }

    @Test
    public void heldTorchSetsTheLevel() {
        assertEquals(14, tick(0, 64, 0));
        // A soul torch in the main hand gives 10 even with a torch in the off hand.
        assertEquals(10, hold(SOUL_TORCH, TORCH));
        assertEquals(7, hold(STONE, REDSTONE_TORCH));
        assertEquals(0, hold(AIR, AIR));
    }

    @Test
    public void lightFollowsThePlayer() {
        tick(0, 64, 0);
        player.eye = new Location(world, 1, 64, 0);
        assertEquals(14, tick(1, 64, 0));
        assertEquals(0, tick(0, 64, 0));
    }

    @Test
    public void lightTakesTheFirstFreeSpot() {
        set(POPPY, 0, 64, 0);
        // The poppy fills the eye block, so the light moves one block up.
        assertEquals(14, tick(0, 65, 0));
        set(STONE, 0, 65, 0);
        assertEquals(14, tick(1, 64, 0));
        set(WATER, 1, 64, 0);
        set(LAVA, -1, 64, 0);
        set(LIGHT, 0, 64, 1);
        // Water, lava and an existing light all count as taken, leaving (0, 64, -1).
        assertEquals(14, tick(0, 64, -1));
        set(STONE, 1, 65, 0, 2, 64, 0, 1, 64, 1, 1, 64, -1);
        player.eye = new Location(world, 1, 64, 0);
        // Every tried spot around (1, 64, 0) is taken, so no light remains.
        assertEquals(0, tick(0, 64, -1));
    }

    @Test
    public void disableClearsEveryLight() {
        join(5);
        assertEquals(14, tick(5, 64, 0));
        plugin.onDisable();
        assertEquals(AIR, world.getBlockAt(0, 64, 0).getType());
        assertEquals(AIR, world.getBlockAt(5, 64, 0).getType());
    }
}
