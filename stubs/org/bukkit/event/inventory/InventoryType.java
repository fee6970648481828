// Stand-in: the kinds of inventory.
package org.bukkit.event.inventory;

public enum InventoryType { CHEST }
