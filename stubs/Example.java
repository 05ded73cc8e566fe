// Plays the server's part for trying the plug-in here, and no more.
import org.bukkit.*;
import org.bukkit.block.data.type.Light;
import org.bukkit.entity.Player;

public class Example {

    static World world = new World();

    public static void main(String[] args) throws Exception {
        var plugin = Bukkit.load();
        var player = new Player();
        Bukkit.getOnlinePlayers().add(player);
        plugin.onEnable();
        for (int x = 1; x <= args.length; x++) {
            player.eye = new Location(world, x, 64, 0);
            player.main = Material.matchMaterial(args[x - 1]);
            Bukkit.tick();
            Bukkit.tick();
            System.out.println(args[x - 1] + ": eyes " + at(x) + ", before " + at(x - 1));
        }
        plugin.onDisable();
        System.out.println("disabled: eyes " + at(args.length));
    }

    static Object at(int x) {
        var data = world.getBlockAt(x, 64, 0).getBlockData();
        return data instanceof Light light ? "LIGHT " + light.getLevel() : data.getMaterial();
    }
}
