/*
 * Listens for commands players type, before they are processed, and reads the sending player and
 * the command text.
 */
package com.evvitor.guiplugin.events;

import com.evvitor.guiplugin.GuiPlugin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class preCommandEvent implements Listener {

    private final GuiPlugin plugin;

    public preCommandEvent(GuiPlugin plugin) { this.plugin = plugin; }

    @EventHandler
    public void onPreCommand(PlayerCommandPreprocessEvent event) {

        Player player = event.getPlayer();
        // substring(1) drops the leading slash, e.g. "/opengui shop" gives "opengui shop".
        String command = event.getMessage().substring(1);

    }

}
