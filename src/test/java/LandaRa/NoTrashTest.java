/*
 * Runs the plugin end to end through Server.main, feeding scripted console lines on standard input
 * and checking that captured standard output contains each expected substring. The static block
 * deletes the plugin's msgconfig and warns files before any test runs. chatCooldown sleeps past
 * one second between two server runs before expecting the next message to pass.
 */
package LandaRa;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

public class NoTrashTest {
	static {
		new File("plugins/NoTrash/msgconfig.yml").delete();
		new File("plugins/NoTrash/warns.yml").delete();
	}

	static void check(String lines, String... expected) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Server.main(null);
		for (String s : expected) assertTrue(s, out.toString().contains(s));
	}

	@Test
	public void everyCommand() throws Exception {
		// A line starting with "Name: " is sent by that player and any other line by the console;
		// join takes permission nodes after the name, and drop adds one item for /clearlag to
		// count.
		check("join Al LandaRa.support LandaRa.invsee LandaRa.gm\njoin Bob\nBob: /support\nBob: /report Al spam\nAl: /invsee Bob\nAl: /gm 1\n/bcast hi\n/chatclear\n/notrash\n/realtime\ndrop\n/clearlag\n/checklag",
			"Bob + ", "Bob reported Al: spam", "inventory of Bob", "CREATIVE", "Broadcast", "cleared by CONSOLE",
			"Pl 1.0", "" + java.time.Year.now(), "items: 1", "TPS: ");
	}

	@Test
	public void chatCooldown() throws Exception {
		check("join Bob\nBob: a\nBob: b", "<Bob> a", "Please wait");
		Thread.sleep(1100);
		check("join Bob\nBob: c", "<Bob> c");
	}

	@Test
	public void warnAndErrors() throws Exception {
		check("join Al LandaRa.warn\njoin Bob\nBob: /gm 1\n/support\nAl: /warn Zed spam\nAl: /warn Bob\nAl: /warn Bob spam\nAl: /warn Bob spam",
			"No Perm", "be a Player", "find that Player", "/warn <player>", "Warns: 1", "Warns: 2", "Bob was kicked");
	}
}
