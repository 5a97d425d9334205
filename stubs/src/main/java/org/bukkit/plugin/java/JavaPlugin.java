// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public Server getServer() {
		// Always null here, whereas Bukkit returns the server that loaded the plugin.
		return null;
	}

	public Logger getLogger() {
		// A plain JDK logger, not Bukkit's plugin logger.
		return Logger.getLogger(getClass().getName());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
