/*
 * Tests the plugin end to end through the stub server. Each test enables it on a fresh temporary
 * folder and disables it afterwards, and scripted lines feed kills, grants and commands. The
 * server is one static instance, but disable clears its players, so each test starts with a new
 * Steve, and run returns the messages he has received.
 */
package com.quaneto.mobkillcounter;

import static org.junit.Assert.*;

import com.quaneto.mobkillcounter.api.MobAPI;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Bukkit server = Bukkit.getServer();

	@Before
	public void enable() throws Exception {
		server.enable(folder.getRoot());
	}

	@After
	public void disable() {
		server.disable();
	}

	List<String> run(String... lines) throws Exception {
		for(String line : lines) {
			server.run(line);
		}
		return server.getPlayer("Steve").messages();
	}

	@Test
	public void enablingCopiesConfigAndRegistersCommand() throws Exception {
		assertTrue(new File(folder.getRoot(), "MobKillCounter/config.yml").exists());
		server.run("console mobkills zombie");
		// The console sender has every permission in the stub, so this reply comes from the
		// player-only check.
		assertEquals(List.of("§cOnly for players."), server.messages);
	}

	@Test
	public void countsPlayerKillsAcrossRestart() throws Exception {
		assertEquals(3, run("kill ZOMBIE Steve", "kill ZOMBIE Steve", "kill ZOMBIE", "kill CAVE_SPIDER Steve").size());
		// The restart drops the stub's players and listeners, so the count of 2 must come from
		// saved data, and the reply list holds only the new message.
		disable();
		enable();
		assertEquals(List.of("§aYou killed 2 zombie."), run("grant Steve mobkillcounter.use", "grant Steve mobkillcounter.view.zombie", "Steve mobkills zombie"));
		assertEquals(1, MobAPI.getKills(server.getPlayer("Steve"), "cavespider"));
	}

	@Test
	public void mobkillsAnswersEachCase() throws Exception {
		assertEquals(List.of("§cNo permission.", "§cUsage: /mobkills <mob>", "§cNo permission.", "§cYou never killed a zombie."), run("Steve mobkills zombie", "grant Steve mobkillcounter.use", "Steve mobkills zombie spider", "Steve mobkills zombie", "grant Steve mobkillcounter.view.zombie", "Steve mobkills zombie"));
	}

	@Test
	public void apiGetsWhatAddKillAdded() {
		var p = server.getPlayer("Steve");
		MobAPI.addKill(p, "creeper");
		assertEquals(1, MobAPI.getKills(p, "creeper"));
		assertEquals(0, MobAPI.getKills(p, "spider"));
	}

}
