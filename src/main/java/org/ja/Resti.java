package org.ja;

import java.io.PrintStream;
import java.net.Socket;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Resti extends JavaPlugin {

    @Override
    public void onEnable() {
    }
    
    @Override
    public void onDisable() {
    }
    
    // command incoming
    public boolean onCommand(CommandSender sender,
    		Command cmd,
    		String label, String[] args) {
    	
    	if (cmd.getName().equalsIgnoreCase("resti")) {
    		
    		// our rest command takes 2 arguments, domain and what we're doing
    		if (args.length != 2) {
    			sender.sendMessage("Error, there are too many or too few arguments!");
    			// Returning false makes Bukkit also show the command's usage text.
    			return false;
    		} else {
    			// we can make the rest call now
    			new Thread(() -> doRestCall(args[0], args[1])).start();
    			// Returns true even if the call fails, because doRestCall reports errors only to
    			// the server log.
    			return true;
    		}
    	}
    	
    	// command not recognized
    	return false;	
    }

	/**
	 * Connects to port 80 of the address and writes a GET request, with the path sent as
	 * given. No response is read.
	 */
	private void doRestCall(String address, String path) {

		this.getLogger().info("[resti] A rest call is being made: " + address + "/" + path);
		
		try {
			// our socket
			final Socket sock = new Socket(address, 80);
			
			// stream for writing the request
			final PrintStream out = new PrintStream(sock.getOutputStream());
			
			// request
			out.print("GET " + path + " HTTP/1.1\r\nHost: " + address + "\r\n\r\n");

			// close connection
			sock.close();
			
		} catch (Exception e) {
			this.getLogger().info("There was an error making that rest call.");
		}
		
	}

    
}
