package com.brateno;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.junit.*;
import org.yaml.snakeyaml.Yaml;
import stub.StandInServer;

public class BrateNoTest {
    private static final Path CONFIG = Path.of("plugins/BrateNo/config.yml");

    @Before
    public void deleteConfig() throws IOException {
        // With no file left over, each test starts from the default config, and no lock set by
        // another test carries over.
        Files.deleteIfExists(CONFIG);
    }

    // Runs the plugin in target/classes on the stand-in server; gives what the senders are told.
    private static String session(String... lines) throws Exception {
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        // An empty session gives no input line, so the server enables the plugin and disables it
        // at once.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        // The UTF-8 stream keeps the § colour codes intact. The console's replies print without a
        // name prefix, and a player's replies are prefixed with "name: ".
        System.setOut(new PrintStream(told, true, UTF_8));
        StandInServer.main(new String[] {"target/classes"});
        return told.toString(UTF_8);
    }

    private static void assertSaved(boolean nether, boolean end) throws IOException {
        // SnakeYAML loads the file as nested maps and Booleans, which Map.equals compares with the
        // expected lock section, so any extra key fails the test.
        assertEquals(Map.of("lock", Map.of("nether", nether, "end", end)), new Yaml().load(Files.readString(CONFIG)));
    }

    @Test
    public void enableSavesDefaultsAndDisableLogs() throws Exception {
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("BrateNo");
        // List.add returns true, so the filter records every message without stopping it. Index 1
        // is the second record, the first being expected from enabling.
        logger.setFilter(logged::add);
        session();
        // Removing the filter keeps later tests from adding records to this list.
        logger.setFilter(null);
        assertEquals("BrateNo disabled.", logged.get(1).getMessage());
        assertSaved(false, false);
    }

    @Test
    public void netherLock() throws Exception {
        assertEquals("§aNether access locked.\n", session("locknether"));
        assertSaved(true, false);
        session("unlocknether");
        assertSaved(false, false);
    }

    @Test
    public void endLock() throws Exception {
        assertEquals("§aEnd access locked.\n", session("lockend"));
        assertSaved(false, true);
        session("unlockend");
        assertSaved(false, false);
    }

    @Test
    public void status() throws Exception {
        assertEquals("§aEnd access locked.\n§aBrateNo status:\n §7Nether: §aUnlocked\n §7End: §cLocked\n",
            session("lockend", "dimensionalstatus"));
    }

    @Test
    public void onlyConsoleAndOperatorsPass() throws Exception {
        String refused = "Steve: §cYou do not have permission to use this command.\n";
        // Steve is not an operator, so both of his commands get the same refusal. After "op Alex",
        // Alex's lock succeeds and is saved.
        assertEquals(refused + refused + "Alex: §aEnd access locked.\n",
            session("as Steve locknether", "as Steve dimensionalstatus", "op Alex", "as Alex lockend"));
        assertSaved(false, true);
    }

    @Test
    public void playerPortal() throws Exception {
        session("locknether", "lockend");
        // Both locks are set before this session. The NETHER_PORTAL and END_PORTAL trips are
        // cancelled with a message to the player, while the END_GATEWAY trip goes ahead even with
        // the End locked.
        assertEquals("Steve: §cNether access is currently locked.\ncancelled\n"
            + "Steve: §cEnd access is currently locked.\ncancelled\ngoes ahead\n",
            session("portal NETHER Steve NETHER_PORTAL", "portal THE_END Steve END_PORTAL", "portal THE_END Steve END_GATEWAY"));
    }

    @Test
    public void entityPortal() throws Exception {
        session("lockend");
        // Without a player name, the server fires a plain EntityPortalEvent. The trip to the
        // locked End is cancelled, and the trip to the unlocked Nether goes ahead.
        assertEquals("cancelled\ngoes ahead\n", session("portal THE_END", "portal NETHER"));
    }

    @Test
    public void locksSurviveRestart() throws Exception {
        session("locknether", "lockend");
        assertEquals("§aBrateNo status:\n §7Nether: §cLocked\n §7End: §cLocked\n", session("dimensionalstatus"));
        // The lock section has no Boolean values, so getBoolean returns the plugin's fallback,
        // shown as unlocked.
        Files.writeString(CONFIG, "lock: {}");
        assertEquals("§aBrateNo status:\n §7Nether: §aUnlocked\n §7End: §aUnlocked\n", session("dimensionalstatus"));
    }
}
