// Stand-in for the Bukkit server; main() is its console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static final Map<String, Command> commands = new HashMap<>();
    private static PluginManager pluginManager;

    /**
     * Exact, case-sensitive lookup among players who have typed a line; Bukkit also falls back to
     * a case-insensitive name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name); }

    /**
     * No size check here; Bukkit rejects sizes that are not a multiple of 9 from 9 to 54.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size, title); }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static CommandSender getConsoleSender() { return message -> System.out.println("[console] " + message); }

    public static Command getPluginCommand(String name) { return commands.get(name); }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        // An unregistered command is echoed to the sender as 'Ran:'; Bukkit would tell the sender
        // the command is unknown.
        if (command == null) sender.sendMessage("Ran: " + line);
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void load(File folder) throws ReflectiveOperationException {
        pluginManager = new PluginManager();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + yml.get("name")));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(name, keys.get("usage"))));
        plugin.onEnable();
    }

    public static void handle(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (rest.startsWith("/")) {
            Player player = players.computeIfAbsent(words[0], Player::new);
            pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, rest));
            dispatchCommand(player, rest.substring(1));
        } else if (rest.matches("click \\d+")) {
            InventoryView view = getPlayer(words[0]).getOpenInventory();
            InventoryClickEvent event = new InventoryClickEvent(view, Integer.parseInt(rest.substring(6)));
            pluginManager.callEvent(event);
            if (!event.isCancelled() && event.getCurrentItem() != null) {
                System.out.println(words[0] + " took " + event.getCurrentItem());
                view.getTopInventory().setItem(event.getSlot(), null);
            }
        } else {
            dispatchCommand(getConsoleSender(), line);
        }
    }

    public static void main(String[] args) throws Exception {
        load(new File("."));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine(); ) {
            try {
                if (!(line = in.nextLine()).isBlank()) handle(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }
}
