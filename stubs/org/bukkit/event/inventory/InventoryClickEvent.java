// Stand-in for a click on a slot of the GUI a player has open.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public class InventoryClickEvent {
    private final InventoryView view;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int slot) {
        this.view = view;
        this.slot = slot;
    }

    public InventoryView getView() { return view; }

    /**
     * Always the top inventory; in Bukkit it can be the player's own or null.
     */
    public Inventory getClickedInventory() { return view.getTopInventory(); }

    public ItemStack getCurrentItem() { return view.getTopInventory().getItem(slot); }

    public int getSlot() { return slot; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
