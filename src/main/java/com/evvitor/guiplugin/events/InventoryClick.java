/*
 * Runs configured commands when a player clicks an item in one of the config-defined GUIs. A click
 * counts only in the top inventory of a chest view whose holder is the clicking player and whose
 * title equals some guis.<key>.name; such clicks are cancelled. An item matching a configured
 * entry's name, slot and material then dispatches that entry's commands from the console and may
 * close the view.
 */
package com.evvitor.guiplugin.events;

import com.evvitor.guiplugin.GuiPlugin;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class InventoryClick implements Listener {

    private final GuiPlugin plugin;

    public InventoryClick(GuiPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {

        Player player = (Player) event.getView().getPlayer();
        if(event.getCurrentItem() == null) {
            return;
        }

        if(event.getCurrentItem().getItemMeta() == null) {
            return;
        }

        Inventory topInventory = event.getView().getTopInventory();
        // The holder check pairs with the open command creating inventories with the player as
        // holder; clicks in the lower inventory are ignored.
        if(topInventory.getHolder() != player
                || topInventory.getType() != InventoryType.CHEST
                || event.getClickedInventory() != topInventory) {
            return;
        }

        if(event.getCurrentItem().getItemMeta().getDisplayName() != null) {
            for(String key : plugin.getConfig().getConfigurationSection("guis").getKeys(false)) {
                // GUIs are recognized by title alone, so if two keys share a name both are
                // processed.
                if(event.getView().getTitle().equals(plugin.getConfig().getString("guis." + key + ".name"))) {
                    // Cancelling stops the item from being taken out of the GUI.
                    event.setCancelled(true);
                    for(String itemKey: plugin.getConfig().getConfigurationSection("guis." + key + ".items").getKeys(false)) {
                        String itemName = plugin.getConfig().getString("guis." + key + ".items." + itemKey + ".name");
                        int itemSlot = plugin.getConfig().getInt("guis." + key + ".items." + itemKey + ".slot");
                        String itemID = plugin.getConfig().getString("guis." + key + ".items." + itemKey + ".id");
                        boolean itemCloseInv =plugin.getConfig().getBoolean("guis." + key + ".items." + itemKey + ".close");
                        // All three must match; an id that is not a Material constant makes
                        // valueOf throw here.
                        if(event.getCurrentItem().getItemMeta().getDisplayName().equals(itemName)
                                && event.getSlot() == itemSlot
                                && event.getCurrentItem().getType() == Material.valueOf(itemID)) {
                            for(String itemCommands : plugin.getConfig().getStringList("guis." + key + ".items." + itemKey + ".commands")) {
                                // e.g. "give %player% diamond" becomes "give Steve diamond", then
                                // PlaceholderAPI fills the rest and the console runs it with
                                // console permissions.
                                itemCommands = itemCommands.replaceAll("%player%", player.getName());

                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), PlaceholderAPI.setPlaceholders(player, itemCommands));
                            }
                            // Closing happens only after all of the entry's commands are
                            // dispatched.
                            if(itemCloseInv) {
                                event.getView().close();
                            }
                        }
                    }
                }
            }
        }
    }
}
