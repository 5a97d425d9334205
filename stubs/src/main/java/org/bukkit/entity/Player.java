// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Server;

/**
 * Bukkit's Player inherits these from parent interfaces, among many others.
 */
public interface Player {
	String getName();

	Server getServer();

	void sendMessage(String message);
}
