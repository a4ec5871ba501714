package stub;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.entity.EntityPortalEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in game server: loads a plugin jar (or classes folder) and reads console lines: "<command> [args]",
 * "op <name>", "as <name> <command> [args]", "portal <NORMAL|NETHER|THE_END> [<name> <TeleportCause>]", "stop".
 */
public class StandInServer {
    private final Set<String> operators = new HashSet<>();
    private final JavaPlugin plugin;

    private StandInServer(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0]));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] words = line.split(" ");
            switch (words[0]) {
                case "op" -> server.operators.add(words[1]);
                case "as" -> server.command(server.player(words[1]), words, 2);
                case "portal" -> server.portal(words);
                default -> server.command((ConsoleCommandSender) System.out::println, words, 0);
            }
        }
        Bukkit.getPluginManager().disablePlugin(server.plugin);
    }

    private CommandSender player(String name) {
        return new CommandSender() {
            public void sendMessage(String message) {
                System.out.println(name + ": " + message);
            }

            public boolean hasPermission(String permission) {
                // The permission name is ignored, and the answer depends only on operator status,
                // while Bukkit also weighs each permission's declared default.
                return operators.contains(name);
            }
        };
    }

    private void command(CommandSender sender, String[] words, int at) {
        Command command = plugin.getCommand(words[at]);
        if (command == null) {
            System.out.println("Unknown command: " + words[at]);
        } else {
            command.execute(sender, Arrays.copyOfRange(words, at + 1, words.length));
        }
    }

    private void portal(String[] words) throws ReflectiveOperationException {
        World to = () -> World.Environment.valueOf(words[1]);
        EntityPortalEvent event = words.length > 2
            ? new PlayerPortalEvent(player(words[2]), to, PlayerTeleportEvent.TeleportCause.valueOf(words[3]))
            : new EntityPortalEvent(to);
        Bukkit.getPluginManager().callEvent(event);
        System.out.println(event.isCancelled() ? "cancelled" : "goes ahead");
    }
}
