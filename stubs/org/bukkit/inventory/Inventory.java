// Stand-in for a chest inventory with a title.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() { return holder; }

    /**
     * Always CHEST here; Bukkit reports each inventory's own type.
     */
    public InventoryType getType() { return InventoryType.CHEST; }

    public String getTitle() { return title; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    @Override
    public String toString() {
        String text = "GUI '" + title + "'";
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) text += "\n  slot " + slot + ": " + items[slot];
        }
        return text;
    }
}
