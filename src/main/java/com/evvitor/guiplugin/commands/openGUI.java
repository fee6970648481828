/*
 * Builds and opens an inventory GUI from the config when a sender runs this command with a GUI
 * argument. The lowercased command name plus first argument is compared with each
 * guis.<key>.open-command; a match creates an inventory with the configured title and size, fills
 * it from that GUI's items section and opens it for the player.
 */
package com.evvitor.guiplugin.commands;

import com.evvitor.guiplugin.GuiPlugin;

import java.util.ArrayList;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class openGUI implements CommandExecutor {

    private final GuiPlugin plugin;

    public openGUI(GuiPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player player;

        // Console has no inventory, so the target comes from the second argument; e.g. console
        // running "opengui shop Steve" opens shop for Steve, and an unknown or offline name leaves
        // player null.
        if (!(sender instanceof Player)) { //If its console
            player = args.length > 1 ? Bukkit.getPlayer(args[1]) : null;
        } else {
            player = (Player) sender;
        }

        // Returning false makes Bukkit show the command's usage text.
        if (player == null || args.length == 0) {
            return false;
        }

        for (String key : plugin.getConfig().getConfigurationSection("guis").getKeys(false)) {

            // Example: "/opengui Shop" is compared as "opengui shop", so open-command only matches
            // if written in lowercase in the config.
            if (plugin.getConfig().getString("guis." + key + ".open-command").equals(command.getName().toLowerCase() + " " + args[0].toLowerCase())) {

                String title = plugin.getConfig().getString("guis." + key + ".name");
                int slots = plugin.getConfig().getInt("guis." + key + ".slots");

                Inventory gui = Bukkit.createInventory(player, slots, title);

                for (String itemKey : plugin.getConfig().getConfigurationSection("guis." + key + ".items").getKeys(false)) {

                    String itemName = plugin.getConfig().getString("guis." + key + ".items." + itemKey + ".name");
                    int itemSlot = plugin.getConfig().getInt("guis." + key + ".items." + itemKey + ".slot");
                    int itemStackAmount = plugin.getConfig().getInt("guis." + key + ".items." + itemKey + ".stack-amount");
                    int itemDataValue = plugin.getConfig().getInt("guis." + key + ".items." + itemKey + ".data-value");
                    String itemID = plugin.getConfig().getString("guis." + key + ".items." + itemKey + ".id");

                    // Material.valueOf throws unless id is an exact Material constant name; the
                    // data value goes in as the legacy durability short.
                    ItemStack item = new ItemStack(Material.valueOf(itemID), itemStackAmount, (short) itemDataValue);
                    ItemMeta item_meta = item.getItemMeta();

                    item_meta.setDisplayName(itemName);

                    List<String> item_lore = new ArrayList<>();

                    // Placeholders are resolved for the viewing player when the GUI opens.
                    for (String itemKeyLore : plugin.getConfig().getStringList("guis." + key + ".items." + itemKey + ".lore")) {
                        item_lore.add(PlaceholderAPI.setPlaceholders(player, itemKeyLore));
                    }

                    item_meta.setLore(item_lore);
                    item.setItemMeta(item_meta);

                    gui.setItem(itemSlot, item);

                }

                player.openInventory(gui);

            }

        }

        // True even when no GUI matched, so an unknown argument opens nothing and shows no usage.
        return true;
    }
}
