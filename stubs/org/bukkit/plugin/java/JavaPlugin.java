// stand-in for the game server and its api
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public Logger getLogger() {
		// Bukkit gives each plugin a name-prefixed PluginLogger; this stub returns the JDK logger
		// named after the plugin class.
		return Logger.getLogger(getClass().getName());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	// the server's part: load plugin.yml's main class, hand it one command
	public static void main(String[] args) throws Exception {
		final Properties yml = new Properties();
		yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		final JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		if (!plugin.onCommand(System.out::println, () -> args[0], args[0], Arrays.copyOfRange(args, 1, args.length))) {
			System.out.println(yml.getProperty("usage"));
		}
		plugin.onDisable();
	}
}
