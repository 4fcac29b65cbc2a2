/*
 * Tests the plugin end to end through the stub Server, which loads the plugin class named in
 * plugin.yml, enables it and runs typed console lines. Before each test the saved config is
 * deleted, standard output is captured and a fresh Server is built. Tests then feed lines such as
 * "join", "as" and "gamemode", and check the printed text, the saved config and the players' game
 * modes. Each run call clears the buffer first, so it returns only what its own lines printed.
 */
package fenriRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class GamemodeSecurityTest {
    private final File configFile = new File("plugins/GamemodeSecurity/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        configFile.delete();
        // This is set before the Server is built so the enable messages land in out, and true
        // makes each println flush.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server();
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startEnablesThePluginAndWritesTheConfig() throws Exception {
        String started = out.toString("UTF-8");
        assertTrue(started.startsWith("Enabling Plugin...") && started.contains("Enabled GamemodeSecurity!"));
        assertTrue(configFile.exists());
    }

    @Test
    public void gmspermsListsTheNodesOnlyToItsHolders() throws Exception {
        String said = run("join Op gms.permissons", "join Bob", "as Op gmsperms", "as Bob gmsperms");
        assertTrue(said.contains("[Op] §7[§cGMS§7] §cCreative -> §egms.creative\n"));
        // Bob's refusal ends in "§7!". Because the executor returned false, the stub's Command
        // then echoes "/gmsperms" right after it.
        assertTrue(said.contains("§7!\n[Bob] /gmsperms\n"));
    }

    @Test
    public void gmsreloadIsDisabledForHoldersAndRefusedToOthers() throws Exception {
        String said = run("join Op gms.reload", "join Bob", "as Op gmsreload", "as Bob gmsreload");
        assertTrue(said.contains("[Op] §7[§cGMS§7] §cThis command is disabled"));
        assertTrue(said.contains("§7!\n[Bob] /gmsreload\n"));
    }

    @Test
    public void gmsbcTogglesNotificationsThatSurviveARestart() throws Exception {
        String said = run("gmsbc", "join Bob", "as Bob gmsbc");
        assertTrue(said.contains("ingame!\n[CONSOLE] /gmsbc\n"));
        assertTrue(said.contains("[Bob] §cYou do not have permissions to execute this command§7!"));
        assertFalse(main.getPlugin().getConfig().contains("settings.notify"));

        // The node is given in upper case, and CommandSender matches permissions ignoring case, so
        // Ann may toggle.
        assertTrue(run("join Ann GMS.Notify", "as Ann gmsbc").contains("[Ann] §7[§cGMS§7] §aNotifications are now turned on."));
        // The new Server builds a new plugin that reads the file the toggle saved. Ann must join
        // again because the new player map starts empty.
        server = new Server();
        assertTrue(main.getPlugin().getConfig().contains("settings.notify"));
        assertTrue(run("join Ann gms.notify", "as Ann gmsbc").contains("[Ann] §7[§cGMS§7] §cNotifications are now turned off"));
        assertFalse(main.getPlugin().getConfig().contains("settings.notify"));
    }

    @Test
    public void guardBlocksEachModeWithoutItsNodeAndLetsHoldersThrough() throws Exception {
        run("join Bob", "join Ann gms.notify", "join Cat gms.creative gms.survival gms.adventure gms.spectator");
        // No one has turned notifications on yet, so the output is Bob's message alone.
        assertEquals("[Bob] §7[§cGMS§7] §cYour are not allowed, to enter Creative-Gamemode!\n", run("gamemode creative Bob"));
        run("as Ann gmsbc");
        for (GameMode mode : GameMode.values()) {
            String said = run("gamemode " + mode + " Bob");
            assertTrue(said.startsWith("[Bob] §7[§cGMS§7] §cYour are not allowed"));
            assertTrue(said.contains("[Ann] §7[§cGMS§7] §cPlayer §eBob§c has been blocked from switching to §e" + mode));
            // SURVIVAL is tried too. Bob is already in it and is still blocked, so his mode never
            // leaves SURVIVAL.
            assertEquals(GameMode.SURVIVAL, server.getPlayer("Bob").getGameMode());
            // An allowed switch prints nothing at all, so Ann gets no notice for it.
            assertEquals("", run("gamemode " + mode + " Cat"));
            assertEquals(mode, server.getPlayer("Cat").getGameMode());
        }
    }
}
