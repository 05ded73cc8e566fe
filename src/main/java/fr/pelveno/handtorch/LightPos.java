/*
 * Immutable key for one block in one world: equal world and coordinates make equal keys, so it can
 * index hash maps and sets.
 */
package fr.pelveno.handtorch;

import java.util.Objects;

import org.bukkit.World;

public final class LightPos {

    public final World world;
    public final int x, y, z;

    public LightPos(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LightPos p && world.equals(p.world) && x == p.x && y == p.y && z == p.z;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares.
        return Objects.hash(world, x, y, z);
    }
}
