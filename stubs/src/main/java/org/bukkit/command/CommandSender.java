// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    // null: every permission, as the console holds.
    private final List<String> permissions;

    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.stream().anyMatch(permission::equalsIgnoreCase);
    }

    public void sendMessage(String message) {
        // This prints to standard output with a name prefix instead of delivering the message to a
        // client.
        System.out.println("[" + name + "] " + message);
    }
}
