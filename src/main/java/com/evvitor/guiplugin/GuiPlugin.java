/*
 * Bukkit plugin entry point: on enable it writes the bundled default config if absent, then
 * registers the two command executors and two event listeners, each holding this plugin for config
 * access.
 */
package com.evvitor.guiplugin;

import com.evvitor.guiplugin.commands.openGUI;
import com.evvitor.guiplugin.commands.reloadConfig;
import com.evvitor.guiplugin.events.InventoryClick;
import com.evvitor.guiplugin.events.preCommandEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class GuiPlugin extends JavaPlugin {

    @Override
    public void onEnable() {

        // Runs before registration so the config every handler reads exists on first start.
        saveDefaultConfig();

        getCommand("guireload").setExecutor(new reloadConfig(this));

        getCommand("opengui").setExecutor(new openGUI(this));

        Bukkit.getPluginManager().registerEvents(new InventoryClick(this), this);

        Bukkit.getPluginManager().registerEvents(new preCommandEvent(this), this);

    }

    @Override
    public void onDisable() {
    }
}
