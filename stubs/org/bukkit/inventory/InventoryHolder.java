// Stand-in: who an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {}
