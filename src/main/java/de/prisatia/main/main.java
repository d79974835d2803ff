/*
 * Runs as a Bukkit plugin that prints a console banner on enable and disable, fills the config
 * file with defaults at startup, and handles three commands from players only. heal sets health
 * and food from config values, helpheal prints fixed help text, and hreload sends a config message
 * and then rereads the config.
 */
package de.prisatia.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements CommandExecutor{
	
@Override
public void onDisable() {
	super.onDisable();
	System.out.println("<---=== Heal ===--->");
	System.out.println("      Disabled");
	System.out.println("   Version: 1.0.1 ");
	System.out.println("  Author: ExampleDev");
	System.out.println(" -=-=-=-=-=-=-=-=-=-");
	
}

@Override
public void onEnable() {
	super.onEnable();
	System.out.println("<---=== Heal ===--->");
	System.out.println("      Enabled");
	System.out.println("   Version: 1.0.1 ");
	System.out.println("  Author: ExampleDev");
	System.out.println(" -=-=-=-=-=-=-=-=-=-");
	loadConfig();
		
}


/**
 * Senders that are not players get a console notice and true, so Bukkit prints no usage text; any
 * other command name returns false.
 */
public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("Only for Players");
			return true;
		}
		
	Player p = (Player) sender;
		
if (cmd.getName().equalsIgnoreCase("heal")) {
	// Either permission or operator status is enough; without them the command does nothing yet
	// still returns true.
	if (p.hasPermission("heal.heal") | p.hasPermission("heal.*") | p.isOp()) {
		String msg = getConfig().getString("Heal.message");
		// Each [Player] placeholder becomes the name before & color codes are translated.
		msg = msg.replace("[Player]", p.getName());
		
		
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));	
		// With lives 30 and max health 20 the clamp sets 20, and a negative value becomes 0.
		int herzen = getConfig().getInt("Heal.lives");
		// A missing key yields 0, which kills the player.
		p.setHealth(Math.max(0, Math.min(herzen, p.getMaxHealth())));
		int food = getConfig().getInt("Heal.foodlevel");
		p.setFoodLevel(food);
		
	}
	return true;
}
	
if (cmd.getName().equalsIgnoreCase("helpheal")){
			p.sendMessage("§7===================================================");
			p.sendMessage("                            §a§kAAA  §cHeal  §a§kAAA");
	      	p.sendMessage("§7===================================================");
	      	p.sendMessage("                   §eAuthor: ExampleDev");
	      	p.sendMessage("                   §cVersion: 1.0.1");
	      	p.sendMessage("§7===================================================");
	      	p.sendMessage("§6Commands §8:");
	      	p.sendMessage("§e/hh §cShow this Informations §8| §4Permissions§7: §aNone");
	      	p.sendMessage("§e/heal §cHeal yourself §8| §4Permissions§7: §cheal.heal §7/ §cOP");
	      	p.sendMessage("§e/hreload §cReload the Config §8| §4Permissions§7: §cheal.rl §7/ §cOP");
	      	p.sendMessage("§cAll Commands §8| §4Permissions§7: §cheal.*");
	      	p.sendMessage("§7===================================================");
	      	
			return true;	
		}

if (cmd.getName().equalsIgnoreCase("hreload")) {
	if (p.hasPermission("heal.rl") | p.hasPermission("heal.*") | p.isOp()) {
		String msg = getConfig().getString("OnReload.message");
		msg = msg.replace("[Player]", p.getName());
	
		
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		// The message above was read before this reload, so it comes from the previous config.
		reloadConfig();
		
	}
	return true;
}

return false;
}

 public void loadConfig() {
	 // Default keys missing from the saved file are copied in, then written out.
	 getConfig().options().copyDefaults(true);
	 saveConfig();
 }
}
