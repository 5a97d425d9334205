// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GREEN, RED
}
