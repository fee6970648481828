/*
 * JUnit tests that load the plugin into the stub server in a fresh temporary folder, feed it
 * console-style lines and check what was printed. Before each test System.out goes to one buffer,
 * so run() returns all output since that test began, not only the output of its own lines.
 */
package com.evvitor.guiplugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GuiPluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Path config;

    @Before
    public void enable() throws Exception {
        System.setOut(new PrintStream(out));
        Bukkit.load(folder.getRoot());
        config = folder.getRoot().toPath().resolve("plugins/GuiPlugin/config.yml");
    }

    private String run(String... lines) {
        for (String line : lines) Bukkit.handle(line);
        return out.toString();
    }

    @Test
    public void enablingWritesTheDefaultConfig() {
        assertTrue(Files.exists(config));
    }

    @Test
    public void playerOpensGui() {
        assertTrue(run("Steve /opengui Shop").contains("Steve opened GUI 'Shop'\n  slot 11: DIAMOND x1 data 0 'Diamond' [Buy one, Steve]"));
    }

    @Test
    public void consoleOpensGuiForPlayer() {
        String output = run("Alex /opengui", "opengui shop", "opengui shop Bob", "opengui shop Alex");
        // Three 'Usage' replies split the text into four pieces, so every line but the last must
        // be refused.
        assertEquals(4, output.split("Usage").length);
        assertTrue(output.contains("Alex opened GUI 'Shop'"));
    }

    @Test
    public void clickRunsCommandsAsConsoleAndClosesWhenItemSaysSo() {
        String output = run("Steve /opengui shop", "Steve click 11");
        // The stub echoes unregistered commands as 'Ran:' and the console sender prefixes
        // '[console]', so this shows the give ran as the console.
        assertTrue(output.contains("[console] Ran: give Steve diamond 1"));
        assertFalse(output.contains("closed"));
        output = run("Steve click 15");
        assertTrue(output.endsWith("Steve closed GUI 'Shop'\n"));
        // The stub prints 'took' only after an uncancelled click on a filled slot, so no click on
        // an item may be left uncancelled.
        assertFalse(output.contains("took"));
    }

    @Test
    public void reloadAppliesEditedConfig() throws IOException {
        run("Steve /opengui shop");
        Files.writeString(config, Files.readString(config).replace("name: Diamond", "name: Gem").replace("data-value: 0", "data-value: 300"));
        assertFalse(run("Steve /opengui shop").contains("Gem"));
        // The open Diamond no longer matches; the click must not take it.
        assertTrue(run("Steve /guireload", "Steve click 11", "Steve /opengui shop").contains("reloaded.\nSteve opened GUI 'Shop'\n  slot 11: DIAMOND x1 data 300 'Gem'"));
    }
}
