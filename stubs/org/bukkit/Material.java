// Stand-in: a few of Bukkit's materials.
package org.bukkit;

public enum Material { BARRIER, DIAMOND }
