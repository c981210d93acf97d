/*
 * Runs the warp plug-in end to end: each test builds a Server over its own temporary folder, feeds
 * it console and player lines, then checks the config's warp keys, the GUI's icons and the
 * player's place as strings. Calling start() again inside a test builds a fresh Server and plug-in
 * over the same folder. That acts as a restart which keeps config.yml but not the player's op flag
 * or held item.
 */
package pw.velberix.warps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pw.velberix.warps.inventories.WarpInventory;

/**
 * Drives the plug-in through the stand-in server, one test a job.
 */
class WarpsTest {

    /**
     * Written in the order tp takes its arguments (world x y z yaw pitch), which is also how
     * Location prints, so place() compares to them directly.
     */
    static final String START = "world 0.0 64.0 0.0 0.0 0.0";
    static final String WARP = "world_nether 5.5 65.0 -7.0 90.0 10.0";

    @TempDir
    File folder;
    Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
    }

    void run(String... lines) throws Exception {
        for (String line : lines) server.run(line);
    }

    String warps() {
        return Warps.getInstance().getConfig().getConfigurationSection("warps").getKeys(false).toString();
    }

    String icon(int slot) {
        // An empty slot gives the text null.
        return String.valueOf(WarpInventory.getInv().getItem(slot));
    }

    String place() {
        return server.player.getLocation().toString();
    }

    @Test
    void startWritesEmptyConfigAndRestartKeepsWarps() throws Exception {
        assertEquals("warps: {}\n", new String(Files.readAllBytes(folder.toPath().resolve("plugins/Warps/config.yml"))));
        assertEquals("null", icon(0));

        // stop runs onDisable, and the warp must still be there after the restart.
        run("op", "give WOOL 14", "/setwarp home", "stop");
        start();
        assertEquals("[home]", warps());
        assertEquals("WOOL:14 Warp \u00bb home", icon(0));
    }

    @Test
    void setwarpStoresPlaceAndIcon() throws Exception {
        run("op", "give STONE", "/setwarp spawn", "give WOOL 14", "tp " + WARP, "/setwarp home");
        assertEquals("{world=world_nether, x=5.5, y=65.0, z=-7.0, yaw=90.0, pitch=10.0, material=WOOL, data=14}",
                Warps.getInstance().getConfig().get("warps.home").toString());
        // home is the second warp saved, so it sits in slot 1.
        assertEquals("WOOL:14 Warp \u00bb home", icon(1));

        // Refused: a name that exists, the console, no name, an empty hand, a dot, not an operator
        run("tp " + START, "/setwarp home", "setwarp other", "/setwarp", "give AIR", "/setwarp other",
                "give STONE", "/setwarp a.b", "deop", "/setwarp other");
        // A new start's player holds nothing
        start();
        // Refused, because the restart dropped op and left the hand empty.
        run("op", "/setwarp other", "give STONE");
        assertEquals("[spawn, home]", warps());
        // The GUI holds 18 icons; more warps still save
        for (int i = 0; i < 17; i++) run("/setwarp w" + i);
        assertEquals("world_nether", Warps.getInstance().getConfig().getString("warps.home.world"));
    }

    @Test
    void warpOpensTheGui() throws Exception {
        run("warp");
        // Without a slash the console sends the command, and only a Player gets the GUI.
        assertNull(server.player.getOpenInventory());
        run("/warp");
        assertEquals(WarpInventory.getInv(), server.player.getOpenInventory());
    }

    @Test
    void clickTeleportsOperatorAtOnceOthersAfterThreeSeconds() throws Exception {
        run("op", "give WOOL 14", "tp " + WARP, "/setwarp &chome", "tp " + START, "/warp", "click 0");
        assertEquals(WARP, place());

        // A click in the player's own inventory moves nobody
        run("tp " + START, "deop", "/warp", "click 20", "wait 4");
        assertEquals(START, place());

        // A non-operator is moved only after the third second has passed.
        run("click 0", "wait 2");
        assertEquals(START, place());
        run("wait 1");
        assertEquals(WARP, place());

        // A click on an empty slot puts nothing in the GUI
        run("/warp", "click 5");
        // An uncancelled click would let the Server put the held item into the empty slot, so an
        // empty slot here shows the plug-in cancels the click.
        assertEquals("null", icon(5));
    }

    @Test
    void delwarpRemovesTheWarp() throws Exception {
        // The dotted name must not reach into home's fields, so home keeps its material.
        run("op", "give STONE", "/setwarp spawn", "/setwarp home", "/delwarp spawn", "/delwarp home.material");
        assertEquals("[home]", warps());
        assertEquals("STONE:0 Warp \u00bb home", icon(0));

        // Refused: no name, no such warp, not an operator; then the console may
        run("/delwarp", "/delwarp nowhere", "deop", "/delwarp home");
        assertEquals("[home]", warps());
        run("delwarp home");
        assertEquals("[]", warps());
        // With the last warp gone, slot 0 is empty again.
        assertEquals("null", icon(0));
    }
}
