/*
 * A command executor that re-reads the plugin's config from disk and confirms it to the sender; it
 * returns true for any sender and arguments, so no usage reply follows.
 */
package com.evvitor.guiplugin.commands;

import com.evvitor.guiplugin.GuiPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reloadConfig implements CommandExecutor {

    private final GuiPlugin plugin;

    public reloadConfig(GuiPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        plugin.reloadConfig();
        sender.sendMessage("GuiPlugin config reloaded.");

        return true;
    }
}
