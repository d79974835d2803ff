// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions) implements CommandSender {
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean isOp() {
		return hasPermission("op");
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName + "] " + message);
	}

	public double getMaxHealth() {
		return 20;
	}

	/**
	 * Only prints the value, unlike Bukkit, which sets the player's health.
	 */
	public void setHealth(double health) {
		sendMessage("health " + health);
	}

	public void setFoodLevel(int food) {
		sendMessage("food " + food);
	}
}
