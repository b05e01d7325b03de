// stand-in for the game server's api
package org.bukkit.command;

public interface Command {
	String getName();
}
