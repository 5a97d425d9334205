/*
 * Turns chat lines that start with "@name" into private messages between two online players. On
 * enable the plugin registers itself as a listener, so each chat line reaches onChatUse. That
 * handler takes the first word after "@", compares it against the sender and the online players,
 * cancels the public broadcast, and sends either formatted copies to both players or an error to
 * the sender.
 */
package fr.ralvira.message;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		// The plugin object serves as both plugin and listener here.
		pm.registerEvents(this, this);		
		getLogger().info("Message enabled !");
	}
	
	@Override
	public void onDisable() {		
		getLogger().info("Message disabled !");
	}
	
	@EventHandler
	public void onChatUse(AsyncPlayerChatEvent event) {
		
		// Prepare attributes...
		String message = event.getMessage();
		
		// We use @
		if (message.indexOf("@") == 0) {
			
			int connected = 0;
			message = message.substring(1);
			String [] messagesplit = message.split(" ");
			// For "@bob hi there", message becomes "bob hi there" and playerfocus "bob".
			String playerfocus = messagesplit[0];
			
			
			// Speaking alone
        	if (event.getPlayer().getName().equalsIgnoreCase(playerfocus)) {        		
        		message = ChatColor.RED + "You speak alone ..";
        		event.getPlayer().sendMessage(message);
        		event.setCancelled(true);
        		return;
        	}
        	
        	// Speaking to someone who is connected
			for (Player player : event.getPlayer().getServer().getOnlinePlayers()) {
				if (player.getName().equalsIgnoreCase(playerfocus)) {
					// Matching ignores case, so "@BOB" still finds Bob.
					connected = 1;
			        event.setCancelled(true);
				}
			}
			
			// This player is connected
			if (connected == 1) {
				
				Player to = event.getPlayer().getServer().getPlayer(playerfocus);
				Player from = event.getPlayer();
				
		        // Keeps the leading space, leaving " hi there" to append after the name.
		        message = message.substring(playerfocus.length());
		        // Uses the recipient's own name capitalisation, not what the sender typed.
		        String message1 = ChatColor.DARK_GREEN + "@" + to.getName() + message;
				String message2 = ChatColor.GREEN + from.getName() + " : @" + to.getName() + message;
		        from.sendMessage(message1);
		        to.sendMessage(message2);		
			}
			else {
				Player from = event.getPlayer();
				message = ChatColor.RED + playerfocus + " is not connected !";
				from.sendMessage(message);
		        event.setCancelled(true);
			}
		}
	}
}
