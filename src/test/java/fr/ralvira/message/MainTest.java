/*
 * Checks with Mockito that enabling the plugin registers it as both listener and plugin, and that
 * a chat line starting with "@name" is cancelled, echoed to the sender in dark green and sent to
 * that player in green as "sender : text". Addressing oneself or an offline name gets a red error
 * instead, and an "@" later in the line leaves the event alone.
 */
package fr.ralvira.message;

import static org.mockito.Mockito.*;

import java.util.Arrays;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class MainTest {
	Server server = mock(Server.class);
	Main main = spy(new Main());

	@Test
	public void enableRegistersListener() {
		PluginManager pm = mock(PluginManager.class);
		when(server.getPluginManager()).thenReturn(pm);
		doReturn(server).when(main).getServer();
		main.onEnable();
		verify(pm).registerEvents(main, main);
	}

	@Test
	public void chat() {
		Player ann = mock(Player.class), bob = mock(Player.class);
		when(ann.getName()).thenReturn("Ann");
		when(bob.getName()).thenReturn("Bob");
		when(ann.getServer()).thenReturn(server);
		doReturn(Arrays.asList(ann, bob)).when(server).getOnlinePlayers();
		when(server.getPlayer("Bob")).thenReturn(bob);
		verify(say(ann, "@Bob hi")).setCancelled(true);
		verify(ann).sendMessage(ChatColor.DARK_GREEN + "@Bob hi");
		verify(bob).sendMessage(ChatColor.GREEN + "Ann : @Bob hi");
		// Lower-case "ann" still counts as talking to oneself, so the name check ignores case.
		verify(say(ann, "@ann hi")).setCancelled(true);
		verify(ann).sendMessage(ChatColor.RED + "You speak alone ..");
		verify(say(ann, "@Zed hi")).setCancelled(true);
		verify(ann).sendMessage(ChatColor.RED + "Zed is not connected !");
		verify(say(ann, "hi @Bob"), never()).setCancelled(anyBoolean());
		// Ann got exactly one reply per "@" line and nothing for the last one.
		verify(ann, times(3)).sendMessage(anyString());
		verify(bob).sendMessage(anyString());
	}

	AsyncPlayerChatEvent say(Player player, String message) {
		AsyncPlayerChatEvent event = mock(AsyncPlayerChatEvent.class);
		when(event.getPlayer()).thenReturn(player);
		when(event.getMessage()).thenReturn(message);
		main.onChatUse(event);
		return event;
	}
}
