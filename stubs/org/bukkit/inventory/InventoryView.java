// Stand-in for the GUI a player has open.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public record InventoryView(Player getPlayer, Inventory getTopInventory) {

    public String getTitle() { return getTopInventory().getTitle(); }

    public void close() { getPlayer().closeInventory(); }
}
