// Stand-in for an online player: prints what he is sent and his GUIs.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private InventoryView view;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    /**
     * Null when no GUI is open; Bukkit then returns the player's own inventory view.
     */
    public InventoryView getOpenInventory() { return view; }

    public void openInventory(Inventory inventory) {
        System.out.println(name + " opened " + inventory);
        view = new InventoryView(this, inventory);
    }

    public void closeInventory() {
        if (view != null) System.out.println(name + " closed GUI '" + view.getTitle() + "'");
        view = null;
    }
}
