package FenbeVik.ChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import FenbeVik.ChatManager.Main.ChatManager;
import FenbeVik.ChatManager.Utils.Strings;
import FenbeVik.ChatManager.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Server;

/** Each test starts the stand-in server, as the start does, and lets players type. */
public class ChatManagerTest {

	/**
	 * The file the censor command is expected to save to, relative to the working directory.
	 */
	private final File words = new File("plugins/ChatManager/Words.yml");

	@Before
	public void start() throws Exception {
		words.delete();
		Server.start();
	}

	@After
	public void clean() {
		words.delete();
	}

	private static void type(String... lines) {
		for (String line : lines) {
			Server.type(line);
		}
	}

	private static List<String> got(String name) {
		return Server.player(name).received;
	}

	@Test
	public void enableAndDisableTellTheConsole() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Captures the console sender's println output; start clears all players, so only the
		// plug-in's two console lines land here.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			Server.start().onDisable();
		} finally {
			System.setOut(out);
		}
		// println may end lines with \r\n, so carriage returns are stripped before comparing.
		assertEquals(Strings.PR + "§aDas Plugin wurde gestartet!\n" + Strings.PR + "§aDas Plugin wurde gestoppt!\n",
				console.toString("UTF-8").replace("\r", ""));
	}

	@Test
	public void globalMuteCommandTurnsChatOffAndOn() {
		type("Bob: hi", "Carl: /globalmute", "perm Alice ChatManager.GlobalMute", "Alice: /globalmute x",
				"Alice: /globalmute", "Alice: /globalmute");
		// Alice comes online only at the perm line, after Bob's hi was broadcast, so her first
		// message is the usage reply to the extra argument; Carl's unpermitted command sends Bob
		// nothing.
		assertEquals(Strings.PR + "§a/GlobalMute", got("Alice").get(0));
		assertEquals(Arrays.asList("<Bob> hi", Strings.PR + "§aDer Globale Chat wurde von §eAlice §adeaktiviert",
				Strings.PR + "§aDer Globale Chat wurde von §eAlice §aaktiviert"), got("Bob"));
	}

	@Test
	public void globalMuteHoldsBackChat() {
		type("Carl: vorher", "perm Alice ChatManager.GlobalMute", "perm Alice ChatManager.Mute",
				"perm Vip ChatManager.Write.GlobalMute", "Alice: /mute Carl", "Alice: /globalmute", "Bob: hallo",
				"Vip: hi", "Carl: still");
		// Bob comes online only after the chat was turned off, so this notice answers his own
		// held-back message rather than a broadcast.
		assertEquals(Strings.PR + "§aDer Globale Chat wurde deaktiviert", got("Bob").get(0));
		assertFalse(got("Alice").contains("<Bob> hallo"));
		assertTrue(got("Alice").contains("<Vip> hi"));
		// Muted Carl must receive both notices, one without and one with the exclamation mark.
		assertTrue(got("Carl").containsAll(Arrays.asList(Strings.PR + "§aDu bist gemutet", Strings.PR + "§aDu bist gemutet!")));
		assertFalse(got("Alice").contains("<Carl> still"));
	}

	@Test
	public void muteCommandMutesAndUnmutes() {
		type("perm Alice ChatManager.Mute", "Alice: /mute", "Alice: /mute Bob", "Bob: hallo", "Carl: /mute Bob",
				"Alice: /mute bob", "Alice: /mute Bob");
		// At the first /mute Bob, Bob has not been named yet, hence the offline reply; /mute bob
		// finds him case-insensitively and the reply shows his own name Bob; the next /mute Bob
		// toggles back to unmuted.
		assertEquals(Arrays.asList(Strings.PR + "§a/Mute <Spieler>", Strings.PR + "§aDer Spieler §eBob §aist nicht Online",
				"<Bob> hallo", Strings.PR + "§aSpieler §eBob §awurde gemutet!", Strings.PR + "§aSpieler §eBob §awurde entmutet!"),
				got("Alice"));
	}

	@Test
	public void mutedChatIsHeldBackUntilUnmuted() {
		type("perm Alice ChatManager.Mute", "Bob: hallo", "Alice: /mute Bob", "Bob: eins", "Alice: /mute Bob", "Bob: zwei");
		assertEquals(Arrays.asList("<Bob> hallo", Strings.PR + "§aDu bist gemutet!", "<Bob> zwei"), got("Bob"));
	}

	@Test
	public void censorCommandKeepsWordsInWordsYml() {
		type("perm Alice ChatManager.Censor", "Carl: /censor add doof", "Alice: /censor", "Alice: /censor add idiot",
				"Alice: /censor add idiot", "Alice: /censor remove doof");
		assertEquals(Arrays.asList(Strings.PR + "§a/Censor add <Word>", Strings.PR + "§a/Censor remove <Word>",
				Strings.PR + "§aDu hast das Wort §eidiot §ageblockt", Strings.PR + "§aDieses Wort ist schon geblockt",
				Strings.PR + "§aDieses Wort ist nicht geblockt"), got("Alice"));
		// A fresh instance's config is expected to read back what the command wrote to Words.yml.
		assertEquals(Collections.singletonList("idiot"), new ChatManager().cfg.getStringList("Words"));
		type("Alice: /censor remove idiot");
		// Index 5 is the sixth message Alice received, the reply to this remove.
		assertEquals(Strings.PR + "§aDu hast das Wort §eidiot §aentblockt", got("Alice").get(5));
		assertTrue(new ChatManager().cfg.getStringList("Words").isEmpty());
	}

	@Test
	public void censoredWordsAreHeldBack() {
		type("perm Alice ChatManager.Censor", "Alice: /censor add idiot", "perm Vip ChatManager.Censor.Write",
				"Bob: du idiot", "Bob: du idiot", "Bob: idiot (", "Vip: du idiot");
		// The second identical line draws the spam notice rather than the insult notice; Vip's
		// same text is not spam for Bob because another player sent it.
		assertEquals(Arrays.asList(Strings.PR + "§aBitte beleidige nicht", Strings.PR + "§aBitte spamme nicht!",
				Strings.PR + "§aBitte beleidige nicht", "<Vip> du idiot"), got("Bob"));
	}

	@Test
	public void repeatedMessageIsSpam() {
		type("Bob: hi", "Bob: hi", "Bob: hey", "Bob: hi");
		// Only an immediate repeat counts: hi after hey passes.
		assertEquals(Arrays.asList("<Bob> hi", Strings.PR + "§aBitte spamme nicht!", "<Bob> hey", "<Bob> hi"), got("Bob"));
	}

	@Test
	public void mostlyCapitalsAreHeldBack() {
		type("Bob: HEllo", "Bob: HELlo", "Bob: A", "perm Vip ChatManager.Write.UpperCase", "Vip: HALLO");
		String notice = Strings.PR + "§aBitte schreibe nicht nur mit Großbuchstaben!";
		// HEllo has 2 capitals of 5 and passes, while HELlo with 3 of 5 and the single capital A
		// are both held back.
		assertEquals(Arrays.asList("<Bob> HEllo", notice, notice, "<Vip> HALLO"), got("Bob"));
	}

	@Test
	public void addTimeGivesTheClockTimeAhead() {
		SimpleDateFormat clock = new SimpleDateFormat("HH:mm");
		// The clock is read before and after the call, so the test still passes if a minute
		// boundary is crossed in between.
		String before = clock.format(System.currentTimeMillis() + 600000);
		String time = Utils.addTime(600000);
		assertTrue(time.equals(before) || time.equals(clock.format(System.currentTimeMillis() + 600000)));
	}
}
