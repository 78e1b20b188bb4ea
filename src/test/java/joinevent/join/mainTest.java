/*
 * Runs the whole plug-in on the stub server: each test feeds scripted console lines to Bukkit.main
 * through System.in and checks what it printed. Tests share the files under plugins/JoinEvent and
 * the joinevent.update-url property, so clean resets both before and after every test. config and
 * version must be called before run, because run starts a fresh plug-in that reads them.
 */
package joinevent.join;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class mainTest {
	private static final Path FOLDER = Paths.get("plugins", "JoinEvent");

	@Before
	@After
	public void clean() throws IOException {
		Files.deleteIfExists(FOLDER.resolve("config.yml"));
		Files.deleteIfExists(FOLDER.resolve("messages.yml"));
		// sameOrUnreadVersionIsNotAnnounced relies on this default being the plug-in's own
		// version.
		version("1.0");
	}

	private static void version(String latest) throws IOException {
		// Files.write returns the written path, and its file: URI becomes the URL that
		// updateChecker reads.
		System.setProperty("joinevent.update-url", Files.write(Paths.get("target", "version"), latest.getBytes()).toUri().toString());
	}

	private static void config(String yaml) throws IOException {
		// config.yml exists before onEnable, so saveDefaultConfig leaves it in place.
		Files.write(Files.createDirectories(FOLDER).resolve("config.yml"), yaml.getBytes());
	}

	/** Runs the server on the lines before, changes messages.yml on disk, then runs the lines after; colour codes show as $. */
	private static String run(String before, String after) throws Exception {
		// SequenceInputStream reads this stream only after the before bytes are used up, so
		// messages.yml is rewritten once, after onEnable loaded the old file; the new texts show
		// only after a reload.
		System.setIn(new SequenceInputStream(new ByteArrayInputStream(before.getBytes()), new InputStream() {
			InputStream rest;

			public int read() throws IOException {
				if (rest == null) {
					Files.write(FOLDER.resolve("messages.yml"), "Messages-Commands: {reload-sucefully: New, command-not-exist: New}".getBytes());
					rest = new ByteArrayInputStream(after.getBytes());
				}
				return rest.read();
			}
		}));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		return out.toString("UTF-8").replace('\u00a7', '$');
	}

	@Test
	public void helpNeedsPermission() throws Exception {
		// Steve holds the JoinEvent permission and gets the help list; Bob holds none and is
		// refused.
		String out = run("connect Steve JoinEvent\nas Steve join\nconnect Bob\nas Bob join\n", "");
		assertTrue(out.contains("$7Reloads the files\n[Steve] $b$l/spawn $3$l- $7Teleports you to the spawn\n[Steve] $b$l/setspawn $3$l- $7Sets the spawn\n[Steve] $b$l/fly\n"));
		assertTrue(out.contains("[Bob] $cYou do not have permission\n"));
	}

	@Test
	public void playerReloadNeedsPermission() throws Exception {
		// The file changes after both connects: Bob, lacking JoinEvent.reload, still gets the old
		// text for join x, while Steve's reload makes his join x answer New.
		String out = run("connect Steve JoinEvent.reload\nconnect Bob JoinEvent\n", "as Bob join reload\nas Bob join x\nas Steve join reload\nas Steve join x\n");
		assertTrue(out.contains("[Bob] $c$lYou do not have permission to use that command\nBob issued command: join x\n[Bob] $cThat command does not exist\n"));
		assertTrue(out.contains("[Steve] $aFiles reloaded\nSteve issued command: join x\n[Steve] New\n"));
	}

	@Test
	public void consoleReloadsAndAnswersOnlyBareJoin() throws Exception {
		assertTrue(run("", "join reload\njoin x\njoin\n").contains("[console] $aFiles reloaded\nconsole issued command: join x\nconsole issued command: join\n[console] New\n"));
	}

	@Test
	public void joinSendsMessagesAndRunsConsoleCommands() throws Exception {
		assertTrue(run("connect Steve\n", "").contains("[Steve] $aWelcome, $bSteve$a!\nconsole issued command: give Steve bread 1\n"));
		config("Config: {PlaceholderAPI: true}\nCommands-Join: {Console: ['msg %player% Hi %player_name%', 'say %player_name%']}");
		assertTrue(run("connect Steve\n", "").contains("[Steve] Hi Steve\nconsole issued command: say Steve\n"));
	}

	@Test
	public void joinRunsPlayerCommandsInOrder() throws Exception {
		config("Commands-Join: {Player: [a, b]}");
		// Both a and b reach the stub's Unknown command reply in order, so a failed command does
		// not stop the next one.
		assertTrue(run("connect Steve\n", "").contains("Steve issued command: a\n[Steve] Unknown command\nSteve issued command: b\n"));
	}

	@Test
	public void onlyOperatorsHearOfAnotherVersion() throws Exception {
		version("2.0");
		String out = run("connect Steve op\nconnect Bob\n", "");
		assertTrue(out.contains("[Steve] $3$l[$b$lJoinEvent$3$l] $c$lThere is a new version available. $3$l($b$l2.0$3$l)\n[Steve] $3$l[$b$lJoinEvent$3$l] $c$lYou can"));
		assertFalse(out.contains("[Bob] $3"));
	}

	@Test
	public void sameOrUnreadVersionIsNotAnnounced() throws Exception {
		assertFalse(run("connect Steve op\n", "").contains("new version"));
		// The missing file makes updateChecker fail and keep the running version, so nothing is
		// announced.
		System.setProperty("joinevent.update-url", "file:/none");
		String out = run("connect Steve op\n", "");
		assertTrue(out.contains("Could not check for updates") && !out.contains("new version"));
	}
}
