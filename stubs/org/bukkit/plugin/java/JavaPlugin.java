// Stand-in for the plugin base class, with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Path configFile;
    private ConfigurationSection config;

    public void init(File dataFolder) { configFile = dataFolder.toPath().resolve("config.yml"); }

    public void onEnable() {}

    public void onDisable() {}

    public Command getCommand(String name) { return Bukkit.getPluginCommand(name); }

    public void saveDefaultConfig() {
        if (Files.exists(configFile)) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(configFile.getParent());
            Files.copy(in, configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ConfigurationSection getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try {
            // Only the file is read, with no jar defaults behind it, and a missing file throws;
            // Bukkit loads an empty config and adds defaults.
            config = new ConfigurationSection(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
