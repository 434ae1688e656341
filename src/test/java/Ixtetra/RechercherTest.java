/*
 * Exercises the Rechercher MIDlet by starting it headless in MicroEmulator, then reaching its
 * private Command and TextField fields by reflection to type codes and press commands as a user
 * would. Every typing or press is followed by sync(), so the screen change it asked for has been
 * served before anything is read. Assertions read the current Form: labels() joins its title and
 * StringItem texts, and values() joins its TextField texts. start() must come first in each MIDlet
 * test, because the Locale it sets picks the language and every helper reads the midlet field it
 * fills. The figures test calls Informations directly and needs no emulator.
 */
package Ixtetra;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Rechercher in MicroEmulator, headless, from the compiled classes and the descriptor, and
 * drives it through its own commands, each pressed only when the current screen offers it.
 */
public class RechercherTest {

	/**
	 * Null until start() runs; field(), screen() and offers() all read it.
	 */
	private MIDlet midlet;

	// Démarre le MIDlet dans la langue du téléphone donnée
	private void start(String language) throws Exception {
		// Set before the MIDlet starts. The French test and the German fallback to English show
		// that this default is read as the phone language.
		Locale.setDefault(new Locale(language));
		// Passes the descriptor path and the MIDlet class to run, with no window.
		Headless.main(new String[] {"--propertiesjad", "src/main/jad/Rechercher.jad", "Ixtetra.Rechercher"});
		midlet = MIDletBridge.getCurrentMIDlet();
		sync();
	}

	// setCurrent() passes through the emulator's event queue: wait until it has been served
	private void sync() throws Exception {
		// Counted down only by the Runnable below, which waits in the display's queue behind
		// earlier requests.
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		// await returns false after 10 seconds, so a stalled queue fails the test instead of
		// hanging it.
		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	// The MIDlet comes from MicroEmulator's class loader: its members are reached by reflection
	private Object field(String name) throws Exception {
		// getDeclaredField sees only fields declared on the MIDlet's own class. setAccessible lets
		// private ones be read.
		Field field = midlet.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(midlet);
	}

	private Displayable screen() {
		return Display.getDisplay(midlet).getCurrent();
	}

	private boolean offers(String command) throws Exception {
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		// Vector.contains compares with equals against the MIDlet's own Command object, so only
		// that command attached to the current screen counts.
		return ((Vector) commands.invoke(screen())).contains(field(command));
	}

	private void press(String command) throws Exception {
		// Fails with "<name> offered" when the screen lacks the command, so a test never triggers
		// a command the user could not see.
		assertTrue(command + " offered", offers(command));
		((CommandListener) midlet).commandAction((Command) field(command), screen());
		sync();
	}

	private void type(String code) throws Exception {
		TextField field = (TextField) field("txt_Code");
		// In MIDP, setString from code does not notify the ItemStateListener, so the listener is
		// called by hand next.
		field.setString(code);
		((ItemStateListener) midlet).itemStateChanged(field);
		sync();
	}

	// Coche un nom dans la liste affichée
	private void pick(String name) {
		// Assumes the list is item 0 of a Form. An unknown name checks nothing, and repeated picks
		// add to the checked set.
		ChoiceGroup list = (ChoiceGroup) ((Form) screen()).get(0);
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(name)) list.setSelectedIndex(i, true);
		}
	}

	// The title and the labels of the current screen
	private String labels() {
		Form form = (Form) screen();
		// No separator is added, so the title "Info Wilaya Algeria" and the item "Code : " give
		// "Info Wilaya AlgeriaCode : ".
		StringBuffer text = new StringBuffer(form.getTitle());
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof StringItem) text.append(((StringItem) form.get(i)).getText());
		}
		return text.toString();
	}

	// The text of every field of the current screen, joined by '|'
	private String values() {
		Form form = (Form) screen();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof TextField) text.append('|').append(((TextField) form.get(i)).getString());
		}
		// Drops the leading '|'. If the form has no TextField, the buffer is empty and
		// substring(1) throws.
		return text.substring(1);
	}

	private String file(String name) throws Exception {
		// trim strips the whitespace around the file text so it can equal the field text.
		return new String(Files.readAllBytes(Paths.get("src/main/resources", name)), StandardCharsets.UTF_8).trim();
	}

	private void card(String code) throws Exception {
		type(code);
		press("cmd_rechercher");
	}

	@Test
	public void entryFormSwapsListsForSearch() throws Exception {
		start("en");
		assertEquals("Info Wilaya AlgeriaCode : ", labels());
		assertTrue(offers("cmd_liste") && offers("cmd_choixdistances") && offers("cmd_ixtetra") && offers("cmd_fin"));
		assertFalse(offers("cmd_rechercher"));
		// Typing a code swaps the list command for the search command.
		type("7");
		assertTrue(offers("cmd_rechercher") && offers("cmd_choixdistances") && offers("cmd_ixtetra"));
		assertFalse(offers("cmd_liste"));
	}

	@Test
	public void emptiedCodeOffersListsNotSearch() throws Exception {
		start("en");
		type("7");
		// Clearing the code brings the list command back.
		type("");
		assertTrue(offers("cmd_liste"));
		assertFalse(offers("cmd_rechercher"));
	}

	@Test
	public void searchShowsTheCardOfTheCode() throws Exception {
		start("en");
		card("7");
		assertTrue(labels().startsWith("Wilaya detailsCode : \nWilaya name : \nPhone code : "));
		assertEquals("07|Biskra|+213 33|425|12|33|20986|721356|365040|356317|033740021|033740948|Yes|DT-Biskra"
				+ "|033732376|033746295", values());
		assertTrue(offers("cmd_retour") && offers("cmd_sites") && offers("cmd_presentation") && offers("cmd_ixtetra"));
	}

	@Test
	public void cardFromTheSortedList() throws Exception {
		start("en");
		press("cmd_liste");
		pick("Alger");
		press("cmd_fiche");
		// Alger's area field reads 0 on its card.
		assertTrue(values().startsWith("16|Alger|+213 21|0|"));
	}

	@Test
	public void distanceBetweenTheFirstTwoChecked() throws Exception {
		start("en");
		press("cmd_choixdistances");
		pick("Oran");
		pick("Alger");
		pick("Tlemcen");
		press("cmd_calculdistances");
		// Oran is checked first, yet the fields show Alger then Oran. The first two checked
		// entries are taken in list order, and Tlemcen, checked third, is left out.
		assertEquals("16 : Alger|31 : Oran|353", values());
	}

	@Test
	public void fewerThanTwoCheckedGivesZero() throws Exception {
		start("en");
		press("cmd_choixdistances");
		pick("Alger");
		press("cmd_calculdistances");
		// With one entry checked, the second field shows "0 : null" and the distance is 0.
		assertEquals("16 : Alger|0 : null|0", values());
	}

	@Test
	public void codeOutsideOneToFortyEightBuildsNoCard() throws Exception {
		start("en");
		Object entryForm = screen();
		card("49");
		// Codes 49 and 0 leave the very same entry form on screen.
		assertSame(entryForm, screen());
		card("0");
		assertSame(entryForm, screen());
	}

	@Test
	public void returnWelcomeAndExitGoWhereTheyName() throws Exception {
		start("fr");
		Object entryForm = screen();
		press("cmd_liste");
		press("cmd_retour");
		assertSame(entryForm, screen());
		card("16");
		press("cmd_sites");
		press("cmd_retourprens");
		assertTrue(values().startsWith("16|Alger|"));
		press("cmd_ixtetra");
		press("cmd_welcome");
		assertSame(entryForm, screen());
		press("cmd_fin");
		// After exit, the emulator's current MIDlet is no longer this one.
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void labelsFollowThePhoneLanguage() throws Exception {
		start("fr");
		card("7");
		assertTrue(labels().startsWith("Fiche de la wilayaCode : \nNom de la wilaya : "));
		assertTrue(values().contains("|Oui|DT-Biskra|"));
		// Sans valeur pour la langue, l'anglais ; sans fichier Algérie, pas de commande Algeria
		start("de");
		assertEquals("Info Wilaya AlgeriaCode : ", labels());
		assertFalse(offers("cmd_ixtetra"));
	}

	@Test
	public void cardOfBordjBouArreridjOpens() throws Exception {
		start("en");
		card("34");
		assertTrue(values().contains("|DT-Bordj Bou Arreridj|"));
	}

	@Test
	public void codeTypedAfterTheListIsRead() throws Exception {
		start("en");
		press("cmd_liste");
		press("cmd_retour");
		card("16");
		assertTrue(values().startsWith("16|Alger|"));
		press("cmd_retour");
		type("");
		press("cmd_liste");
		press("cmd_ixtetra");
		press("cmd_welcome");
		card("31");
		assertTrue(values().startsWith("31|Oran|"));
	}

	@Test
	public void returnFromPresentationOrSitesShowsTheCard() throws Exception {
		start("fr");
		card("16");
		press("cmd_retour");
		type("");
		press("cmd_liste");
		pick("Biskra");
		press("cmd_fiche");
		press("cmd_presentation");
		press("cmd_retourprens");
		assertTrue(values().startsWith("07|Biskra|"));
		press("cmd_sites");
		press("cmd_retourprens");
		assertTrue(values().startsWith("07|Biskra|"));
	}

	@Test
	public void wilayaFiguresAgreeWithTheirRules() {
		int communes = 0;
		int area = 0;
		for (int i = 0; i < 48; i++) {
			// Indicatif "+213 NN" = chiffres du téléphone après le 0
			assertEquals(Informations.GetNomWilaya(i), Informations.GetTelWilaya(i).substring(1, 3),
					Informations.GetIndicatifTelephonique(i).substring(5));
			communes += Integer.parseInt(Informations.GetNbCommunes(i));
			area += Integer.parseInt(Informations.GetSuperficie(i));
		}
		assertEquals(1541, communes);
		// Algeria's 2381741 km², less what rounding each wilaya's area loses
		assertEquals(2381741, area, 5);
	}

	@Test
	public void presentationAndItsContinuation() throws Exception {
		start("fr");
		card("7");
		press("cmd_presentation");
		assertEquals("Présentation de la wilaya|" + file("07fr.txt"), values());
		press("cmd_suiteprens");
		assertEquals("Suite de la présentation|" + file("07sfr.txt"), values());
		press("cmd_retoursuite");
		assertEquals("Présentation de la wilaya|" + file("07fr.txt"), values());
	}

	@Test
	public void sitesOfEveryWilaya() throws Exception {
		start("fr");
		for (int code = 1; code <= 48; code++) {
			// Code 7 becomes "07", the form used in resource names such as s07fr.txt.
			String twoDigits = (code < 10 ? "0" : "") + code;
			card(String.valueOf(code));
			press("cmd_sites");
			assertEquals(twoDigits, "Sites principaux|" + file("s" + twoDigits + "fr.txt"), values());
			// Back to the entry form, so the next code can be typed.
			press("cmd_welcome");
		}
	}

	@Test
	public void algeriaPresentation() throws Exception {
		start("fr");
		press("cmd_ixtetra");
		assertEquals("Algérie|" + file("ixtetrafr.txt"), values());
	}
}
