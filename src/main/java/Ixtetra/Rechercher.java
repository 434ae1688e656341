package Ixtetra;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * MIDlet that looks up a wilaya by code or from a sorted list. It shows the wilaya's details card,
 * presentation text, sites and distances. Every screen is a new Form built on demand, and this
 * object is the command listener of all of them.
 */
public class Rechercher extends MIDlet implements CommandListener, ItemStateListener {

	////////////////////
	///     VAR      ///
	////////////////////

	private Display display;
	/**
	 * Welcome and Return go back to whichever entry form init() built last.
	 */
	private Form   	mainForm;
	// Gére le retour à partir de la liste de la wilayas
	private int formint = 0;
	// Code de la wilaya
	private int CodeWilaya  = 0;
	/**
	 * Set once in initUI() from available() on the Algeria file. cmd_ixtetra is offered on any
	 * screen only when this is above 0.
	 */
	private int palg = 0;
    /**
     * At most 3584 chars of it are shown.
     */
    private static final int maxBuffer = 6400; // Taille du tampon des presentations
    /**
     * Sites show at most 800 chars.
     */
    private static final int maxBufferSites = 800; // Taille du tampon des sites

	//////////////////
	///   Langue   ///
	//////////////////

	private String locale;
	/**
	 * Used both in localize() keys and in resource file names.
	 */
	private String language = "";
	/**
	 * Scratch label text shared by all screens; its value matters only until the next append or
	 * setString.
	 */
	private String ItemString;


	////////////////////////////
	////  TextFields    ///////
	////////////////////////////

	private TextField txt_Code; //Code de la Wilaya à rechercher
	// Nom de la wilaya à rechercher
	private ChoiceGroup liste_wilaya;

	private TextField txt_Indicatif; // Indicatif de la wilaya
	private TextField txt_Nom; //Nom de la wilaya
	private TextField txt_Telephonique; // Indicatif Telephonique
	private TextField txt_DistAlger; // Distance entre wilaya et Alger
	private TextField txt_NbDairas; // Nombre de daïras dans une wilaya
	private TextField txt_NbCommunes; // Nombre de communes dans une wilaya
	private TextField txt_Superficie; // Superficie de la wilaya
	private TextField txt_NbHabitants; // Nombre d'habitants de la wilaya
	private TextField txt_PopulationMasculin; // Population masculine de la wilaya
	private TextField txt_PopulationFeminin; // Population feminine de la wilaya
	private TextField txt_TelWilaya; // Telephone de la Wilaya
	private TextField txt_FaxWilaya; // Fax de la Wilaya
	private TextField txt_Aeroport; // Aeroport Existant de la Wilaya
	private TextField txt_Organism; // Organisme
	private TextField txt_DTTel; // Telephone de la Directionn du Tourisme de la Wilaya
	private TextField txt_DTFax; // Fax de la Directionn du Tourisme de la Wilaya
	private TextField txt_PresentationWilaya; // Presentation de la Wilaya
	private TextField txt_Sites; // Sites interessants de la Wilaya
	private TextField txt_Entete; // Entete de la presentation
	private TextField txt_NomWilaya1; // Nom de la premiere Wilaya pour calcul distances
	private TextField txt_NomWilaya2; // Nom de la deuxieme Wilaya pour calcul distances
	private TextField txt_Distance; // Distance entre les deux Wilayas spécifiées

	///////////////////////
	////   Commandes  /////
	///////////////////////

	// Quitter le programme
	private Command cmd_fin;
	// Retour
	private Command cmd_retour;
	// Retour Infos wilaya
	private Command cmd_retourprens;
	// Retour Suite presentation
	private Command cmd_retoursuite;
	// Retour au choix des deux Wilayas pour calcul distance
	private Command cmd_retourdistance;
	// Rechercher wilaya
	private Command cmd_rechercher;
	// Choisir fiche descriptive
	private Command cmd_fiche;
	// Choisir distances
	private Command cmd_choixdistances;
	// Calculer distances
	private Command cmd_calculdistances;
	// Choisir sites
	private Command cmd_sites;
	// Choisir presentation
	private Command cmd_presentation;
	// Ixtetra
	private Command cmd_ixtetra;
	/// Suite
	private Command cmd_suiteprens;
	// Liste
	private Command cmd_liste;
	// Retour à la fenetre de recherche
	private Command cmd_welcome;

	////////////////////////
	//// Constructeur  /////
	////////////////////////    

	public Rechercher() {
		display = Display.getDisplay(this);
		locale = System.getProperty("microedition.locale"); 
		// MIDP lets a device give no locale: English, as localize() falls back to it
		if (locale == null) locale = "en";
		// Keeps only the part before '-': "fr-FR" gives "fr". A locale without '-' is used whole.
		int separatorPos = locale.indexOf('-'); 
		if (separatorPos != -1) 
			language = locale.substring(0, separatorPos); 
		else 
			language = locale;   

		initUI();
	}

	// Texte localisé : langue courante, sinon anglais, sinon la clé
	private String localize(String key) {
		// Looks up a JAD or manifest attribute such as "exit-fr". An untranslated key falls back
		// to "exit-en", then to the bare key, so a missing attribute shows the key text.
		String value = getAppProperty(key + "-" + language);
		if (value == null) {
			value = getAppProperty(key + "-en");
		}
		if (value == null) {
			value = key;
		}
		return value;
	}

	//////////////////////////////////
	///   Creation des commandes  ////
	//////////////////////////////////

	public void initUI() {

		cmd_welcome    = new Command(localize("welcome"), Command.SCREEN, 1);
		cmd_fin        = new Command(localize("exit"), Command.EXIT, 1);
		// Commands are matched by identity in commandAction(), so each Return command is a
		// distinct object even though they share a label. Each one leads to a different screen.
		cmd_retour     = new Command(localize("return"), Command.BACK, 1);
		cmd_retourprens = new Command(localize("return"), Command.BACK, 1);
		cmd_retoursuite = new Command(localize("return"), Command.BACK, 1);
		cmd_retourdistance = new Command(localize("return"), Command.BACK, 1);

		cmd_rechercher = new Command(localize("search"), Command.SCREEN, 1);
		cmd_fiche      = new Command(localize("card"), Command.SCREEN, 1);
		// Same label as cmd_calculdistances but a different object: this one opens the selection
		// screen, the other computes the distance.
		cmd_choixdistances    = new Command(localize("distances"), Command.SCREEN, 1);
		cmd_calculdistances    = new Command(localize("distances"), Command.SCREEN, 1);
		cmd_sites      = new Command(localize("sites"), Command.SCREEN, 1);
		cmd_presentation   = new Command(localize("presentation"), Command.SCREEN, 1);
		cmd_suiteprens       = new Command(localize("continuation"), Command.SCREEN, 1);
		cmd_liste      = new Command(localize("lists"), Command.SCREEN, 1);
		cmd_ixtetra      = new Command(localize("algeria"), Command.SCREEN, 1);

		// Test existence du fichier de presentation de l'Algérie dans la langue courante
		String NomFichier = "/ixtetra";
		NomFichier = NomFichier + language + ".txt";
		try {
			// getResourceAsStream returns null for a missing file, so the call on it throws and is
			// caught, leaving palg at 0. An empty file also leaves it at 0. With language "fr"
			// this checks "/ixtetrafr.txt".
			palg = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier).available();
		}catch (Exception e) {
            e.printStackTrace();
          }
		
	}

	///////////////////////////////////
	// Destruction de l'application
	//////////////////////////////////

	protected void destroyApp(boolean unconditional) {
	}

	protected void pauseApp() {
	}

	/**
	 * startApp() also runs on resume after pauseApp(), so the entry form and its code field are
	 * rebuilt each time.
	 */
	protected void startApp() throws MIDletStateChangeException {
		init();
	}

	////////////////////////////////////////////
	//  Gestion des événements du champ Code
	////////////////////////////////////////////

	public void itemStateChanged(Item item) {
		// Swaps the entry form's commands as the code field fills or empties: a code shows Search,
		// an empty field shows Lists. Algeria and Distances are removed and re-added so they stay
		// after the swapped command. addCommand on a command already present has no effect, so it
		// would not move them.
		if (item == txt_Code) {
			if (txt_Code.getString().trim().length() > 0) {
				if (palg > 0) {
				if (cmd_ixtetra != null) mainForm.removeCommand(cmd_ixtetra);
				}
				if (cmd_choixdistances != null) mainForm.removeCommand(cmd_choixdistances); 
				if (cmd_liste != null) mainForm.removeCommand(cmd_liste);
				if (cmd_rechercher != null) mainForm.addCommand(cmd_rechercher);
				if (palg > 0) {
				if (cmd_ixtetra != null) mainForm.addCommand(cmd_ixtetra);
				}
				if (cmd_choixdistances != null) mainForm.addCommand(cmd_choixdistances);
			}
			else {
				if (palg > 0) {
				if (cmd_ixtetra != null) mainForm.removeCommand(cmd_ixtetra);
				}
				if (cmd_choixdistances != null) mainForm.removeCommand(cmd_choixdistances); 
				if (cmd_rechercher != null) mainForm.removeCommand(cmd_rechercher);
				if (cmd_liste != null) mainForm.addCommand(cmd_liste);
				if (cmd_choixdistances != null) mainForm.addCommand(cmd_choixdistances);
				if (palg > 0) {
				if (cmd_ixtetra != null) mainForm.addCommand(cmd_ixtetra);
				}
			}
		}

	}

	////////////////////////////////////////////
	//// Tester les différents commandes  //////
	///////////////////////////////////////////

	public void commandAction(Command command, Displayable displayable) {
		// Dispatch compares command references, not labels.
		if (command ==  cmd_fin) {
			notifyDestroyed();
		}
		else if (command == cmd_welcome) {
			formint = 0;
			display.setCurrent(mainForm);
		}
		else if (command ==  cmd_retour) {
			formint = 0;
			display.setCurrent(mainForm);
		}
		else if (command ==  cmd_fiche || command ==  cmd_rechercher) {
			Info_Wilaya();
		}
		else if (command ==  cmd_liste) {
			Liste_Wilaya();
		}
		else if (command ==  cmd_presentation) {
			Affiche_Presentation();
		}
		else if (command ==  cmd_sites) {
			Affiche_Sites();
		}
		else if (command ==  cmd_choixdistances || command ==  cmd_retourdistance) {
			Affiche_Wilaya();
		}
		else if (command ==  cmd_calculdistances) {
			Affiche_Distances();
		}
		else if (command ==  cmd_retourprens) {
			Affiche_Info_Wilaya();
		}
		else if (command ==  cmd_suiteprens) {
			Affiche_Presentation_Suite();
		}
		else if (command ==  cmd_retoursuite) {
			Affiche_Presentation();
		}
		else if (command ==  cmd_ixtetra) {
			Affiche_Presentation_Ixtetra();
		}

	}


	//////////////////////////////////////////
	//// Premiére Formulaire   /////////////
	/////////////////////////////////////////

	public void init() {
		// Initialisation du type du FORM
		formint = 0;
		// Initialisation du FORM
		mainForm = new Form(localize("infowilayaalgeria")); // Fenetre de recherche d'une Wilaya
		// Creation et affichage du  TextField Code
		txt_Code = new TextField("","",20,TextField.NUMERIC);
		ItemString = localize("code")+ " : ";
		mainForm.append(ItemString);
		mainForm.append(txt_Code);
		txt_Code.notifyStateChanged();

		// Add des commandes
		if (cmd_liste != null) mainForm.addCommand(cmd_liste);
		if (cmd_choixdistances != null) mainForm.addCommand(cmd_choixdistances);	
		// Algeria command appears only when its presentation file was found at startup.
		if (palg > 0) {
		if (cmd_ixtetra != null) mainForm.addCommand(cmd_ixtetra);
		}
		if (cmd_fin != null) mainForm.addCommand(cmd_fin);

		// Creation des listner
		mainForm.setCommandListener(this);
		mainForm.setItemStateListener(this);
		display.setCurrent(mainForm);
	}

	//Presentation de l'Algérie
	public void Affiche_Presentation_Ixtetra() {

		// Déclaration du FORM
		Form huitiemeForm = new Form(localize("algeria")); // Fenetre de description Algérie
		///////////////////////////////////////////////
		// Chargement du fichier de presentation 
		///////////////////////////////////////////////
        String NomFichier = "/ixtetra";
        NomFichier = NomFichier + language + ".txt";
        
        // Reached only through cmd_ixtetra, which is added only when palg > 0, so this file
        // existed and was not empty at startup. The reader decodes with the platform default
        // encoding.
        InputStream is = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier);
        InputStreamReader isr = new InputStreamReader(is);
        
        char[] buffer = new char[maxBuffer];
        int read = 0;
        try { 
          // A single read of at most maxBuffer chars; text beyond that is not read.
          read = isr.read(buffer, 0, maxBuffer); 
          isr.close();
        } catch (IOException e) { 
          e.printStackTrace(); 
        }
        // -1 means end of stream before any char. The form then holds only its commands.
        if(read == -1) {
          // Pas d'informations figurant dans ce fichier
        }else {
        	// The unread tail of the buffer is '\0', which trim() removes with the outer blanks.
        	String itmStr = new String(buffer, 0, buffer.length);
			itmStr = itmStr.trim();
			int maxSise = itmStr.length();
			if (maxSise > 1) {
				int fixeSise = 3584; // Nombre maximum de caractéres affichés
		        if (maxSise < fixeSise) fixeSise = maxSise;
				ItemString = "Algérie";
				// The header holds at most 50 chars; a longer header text makes setString() throw.
				txt_Entete = new TextField("","",50,TextField.UNEDITABLE);
				txt_Entete.setString(ItemString);
				String Presentation = itmStr.substring(0, fixeSise);
				// The field is created with max size 1 and enlarged before setString(), because
				// setString() throws IllegalArgumentException when the text exceeds the max size.
				// Keep this order.
				txt_PresentationWilaya = new TextField("","",1,TextField.UNEDITABLE);
				txt_PresentationWilaya.setMaxSize(fixeSise);
				txt_PresentationWilaya.setString(Presentation);        	
				huitiemeForm.append(txt_Entete);
				huitiemeForm.append(txt_PresentationWilaya);
			}
		}

		// Add des commandes
		if (cmd_retourprens != null) huitiemeForm.addCommand(cmd_retourprens);
		if (cmd_welcome != null) huitiemeForm.addCommand(cmd_welcome);	
		if (cmd_fin != null) huitiemeForm.addCommand(cmd_fin);

		// Creation des listner
		huitiemeForm.setCommandListener(this);

		display.setCurrent(huitiemeForm);
	}

	//////////////////////////////////////////////////
	//// Deuxiéme Formulaire de choix de la Wilaya ///
	//////////////////////////////////////////////////
	// Liste des wilaya triées

	public void Liste_Wilaya() {
		// Initialisation du type du FORM
		formint = 1;
		// Initialisation du FORM
		Form toisiemeForm = new Form(localize("alphabiticallist"));// Fenetre de choix d'une Wilaya
		//Affichage du Choice de la Wilaya

		ItemString = localize("selectwilaya") + " :";
		// Choices are Informations.NomWilayaTrier in its sorted order, and
		// Informations.GetCodeTrier maps a selected index back to a code. liste_wilaya is shared
		// with Affiche_Wilaya(), so whichever screen was built last is the one read.
		liste_wilaya = new ChoiceGroup(ItemString,ChoiceGroup.EXCLUSIVE,Informations.NomWilayaTrier,null);

		toisiemeForm.append(liste_wilaya);	
		// Add des commandes
		if (cmd_fiche != null) toisiemeForm.addCommand(cmd_fiche);
		if (palg > 0) {
		if (cmd_ixtetra != null) toisiemeForm.addCommand(cmd_ixtetra);
		}
		if (cmd_retour != null) toisiemeForm.addCommand(cmd_retour);
		// Creation des listner
		toisiemeForm.setCommandListener(this);

		display.setCurrent(toisiemeForm);
	}

	//////////////////////////////////////////////////
	//// Troisiéme Formulaire de Sélection /////
	//////////////////////////////////////////////////

	public void Info_Wilaya() {

		int Indicatifint = 0;
		String Indicatif = "" ;
		CodeWilaya = 0;

		// formint 1 means the code comes from the sorted list. It is cleared after use, so later
		// calls read txt_Code.
		if (formint == 1) {
			Indicatifint = Informations.GetCodeTrier(liste_wilaya.getSelectedIndex());
			CodeWilaya = Indicatifint;
			// Initialisation du type du FORM
			formint = 0;

		}
		else {
			Indicatif = txt_Code.getString().trim();
			// An empty field leaves CodeWilaya at 0, which Affiche_Info_Wilaya() ignores. The
			// NUMERIC field accepts up to 20 chars. A value outside int range also leaves it at 0.
			if (Indicatif != "" && Indicatif.length() > 0) {
				try {
				Indicatifint = Integer.parseInt(Indicatif);
				CodeWilaya = Indicatifint;		     
				} catch (NumberFormatException e) {
					// Code trop long : pas de fiche
				}
			}
		}
		Affiche_Info_Wilaya();

	}

	/**
	 * Builds the details card for CodeWilaya. Codes outside 1..48 build no screen and leave the
	 * current one displayed.
	 */
	public void Affiche_Info_Wilaya() {

		// Déclaration du troisiéme FORM
		Form secondeForm = new Form(localize("infowilayadetails")); // Fenetre descriptive de la Wilaya

		//Affichage des Informations de la Wilaya
		int Indicatifint = 0;
		String Indicatif = "" ;
		int read = 0;
		Indicatifint = CodeWilaya;

		// Indice entre 1 et 48
		if (Indicatifint >= 1 && Indicatifint <= 48) {

			String NomFichier= "/";
			///////////////////////////////////////////////
			// Test existence fichier s'il existe la commande
			// Presentation se rajoute
			///////////////////////////////////////////////
			if (Indicatifint <10) { 
				// Two-digit code: 7 gives "07", and with language "fr" the file "/07fr.txt".
				Indicatif = "0" + String.valueOf(Indicatifint);
			}
			else {                   
				Indicatif = String.valueOf(Indicatifint); 
			} 
			NomFichier = NomFichier + Indicatif + language + ".txt";
			try {
		          // A non-empty file for this code and language enables the Presentation command.
		          // A missing file leaves read at 0.
		          InputStream is = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier);
		          read = is.available();
		          is.close();
		        }catch (Exception e) {
		            e.printStackTrace();
		          }
			// Informations getters take a zero-based index: code 7 reads entry 6.
			Indicatifint = Indicatifint -1;
			txt_Indicatif = new TextField("","",20,TextField.UNEDITABLE);
			txt_Nom = new TextField("","",20,TextField.UNEDITABLE);
			txt_Telephonique = new TextField("","",20,TextField.UNEDITABLE);
			txt_DistAlger = new TextField("","",20,TextField.UNEDITABLE);
			txt_NbDairas = new TextField("","",20,TextField.UNEDITABLE);
			txt_NbCommunes = new TextField("","",20,TextField.UNEDITABLE);
			txt_Superficie = new TextField("","",20,TextField.UNEDITABLE);
			txt_NbHabitants = new TextField("","",20,TextField.UNEDITABLE);
			txt_PopulationMasculin = new TextField("","",20,TextField.UNEDITABLE);
			txt_PopulationFeminin = new TextField("","",20,TextField.UNEDITABLE);
			txt_TelWilaya = new TextField("","",20,TextField.UNEDITABLE);
			txt_FaxWilaya = new TextField("","",20,TextField.UNEDITABLE);
			txt_Aeroport = new TextField("","",150,TextField.UNEDITABLE);
			txt_Organism = new TextField("","",30,TextField.UNEDITABLE);
			txt_DTTel = new TextField("","",20,TextField.UNEDITABLE);
			txt_DTFax = new TextField("","",20,TextField.UNEDITABLE);

			// mise à jours d'autre valeurs de la Wilaya
			txt_Indicatif.setString(Indicatif);
			txt_Nom.setString(Informations.GetNomWilaya(Indicatifint));
			txt_Telephonique.setString(Informations.GetIndicatifTelephonique(Indicatifint));
			txt_DistAlger.setString(Informations.GetDistAlger(Indicatifint));
			txt_NbDairas.setString(Informations.GetNbDairas(Indicatifint));
			txt_NbCommunes.setString(Informations.GetNbCommunes(Indicatifint));  
			txt_Superficie.setString(Informations.GetSuperficie(Indicatifint)); 
			txt_NbHabitants.setString(Informations.GetNbHabitants(Indicatifint)); 
			txt_PopulationMasculin.setString(Informations.GetPopulationMasculin(Indicatifint)); 
			txt_PopulationFeminin.setString(Informations.GetPopulationFeminin(Indicatifint)); 
			txt_TelWilaya.setString(Informations.GetTelWilaya(Indicatifint)); 
			txt_FaxWilaya.setString(Informations.GetFaxWilaya(Indicatifint));
			// Any language containing "fr" gets the French airport text; all others get
			// GetAirport.
			if (language.indexOf("fr") != -1) {
				txt_Aeroport.setString(Informations.GetAeroport(Indicatifint));
			}
			else {                   
				txt_Aeroport.setString(Informations.GetAirport(Indicatifint));
			} 
			txt_Organism.setString("DT-"+Informations.GetNomWilaya(Indicatifint));
			txt_DTTel.setString(Informations.GetDTTel(Indicatifint)); 
			txt_DTFax.setString(Informations.GetDTFax(Indicatifint));

			ItemString = localize("code")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Indicatif);
			ItemString = "\n" + localize("wilayaname")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Nom);
			ItemString = "\n" + localize("phonelocationcode")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Telephonique);
			ItemString = "\n" + localize("distancealgiers")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_DistAlger);
			ItemString = "\n" + localize("numberdaira")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_NbDairas);
			ItemString = "\n" + localize("numbermunicipalities")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_NbCommunes);
			ItemString = "\n" + localize("surface")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Superficie);
			ItemString = "\n" + localize("inhabitants")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_NbHabitants);
			ItemString = "\n" + localize("males")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_PopulationMasculin);
			ItemString = "\n" + localize("females")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_PopulationFeminin);
			ItemString = "\n" + localize("wilayaphonenumber")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_TelWilaya);
			ItemString = "\n" + localize("wilayafaxnumber")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_FaxWilaya);
			ItemString = "\n" + localize("airport")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Aeroport);
			ItemString = "\n" + localize("dtourism")+ " :";
			secondeForm.append(ItemString);
			ItemString = "\n" + localize("organism")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_Organism);
			ItemString = "\n" + localize("phonenumber")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_DTTel);
			ItemString = "\n" + localize("faxnumber")+ " : ";
			secondeForm.append(ItemString);
			secondeForm.append(txt_DTFax);

			// Add des commandes
			if (cmd_retour != null) secondeForm.addCommand(cmd_retour);
			if (cmd_sites != null) secondeForm.addCommand(cmd_sites);	
			if (read > 0) {
			if (cmd_presentation != null) secondeForm.addCommand(cmd_presentation);
			}
			if (palg > 0) {
			if (cmd_ixtetra != null) secondeForm.addCommand(cmd_ixtetra);
			}
			if (cmd_fin != null) secondeForm.addCommand(cmd_fin);

			// Creation des listeners
			secondeForm.setCommandListener(this);

			display.setCurrent(secondeForm);
		}

	}

	//Presentation de la Wilaya
	public void Affiche_Presentation() {
		// Déclaration du 3 eme FORM
		Form troisiemeForm = new Form(localize("infowilayaalgeria")); // Fenetre de description régionale de la Wilaya

		boolean Suite = false;

		// Uses the code kept in CodeWilaya from the last details card.
		int Indicatifint = CodeWilaya;
		// Indice entre 1 et 48
		if (Indicatifint >= 1 && Indicatifint <= 48) {
			String WilayaCode = "";
			String NomFichier= "/";
			String NomFichierSuite= "/";
			if (Indicatifint <10) { 
				WilayaCode = "0" + String.valueOf(Indicatifint);
			}
			else {                   
				WilayaCode = String.valueOf(Indicatifint); 
			} 
			NomFichier = NomFichier + WilayaCode + language + ".txt";
			// The continuation file adds "s" after the code, as in "/07sfr.txt".
			NomFichierSuite = NomFichierSuite + WilayaCode + "s" + language + ".txt";
			InputStream is = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier);
			InputStreamReader isr = new InputStreamReader(is);
	        char[] buffer = new char[maxBuffer];
	        int read = 0;
	        
	        // Test existence possibilité suite de Presentation
	        try {
	        	// Only probes the continuation file. The main file is read in finally, so it is
	        	// read even when the probe throws for a missing file. read is reused and reset to
	        	// 0 before the main read.
	        	InputStream isSuite = Runtime.getRuntime().getClass().getResourceAsStream(NomFichierSuite);
	        	read = isSuite.available();
	        	isSuite.close();
	        }catch (Exception e) {
	            e.printStackTrace();
	          }finally {
	        	  if(read > 0) {Suite = true;}
	        	  read = 0;
	        	  try { 
	                 read = isr.read(buffer, 0, maxBuffer); 
	                 isr.close();
	               } catch (IOException e) { 
	                 e.printStackTrace(); 
	               }
	               if(read == -1) {
	                 // Pas d'informations figurant dans ce fichier
	               }else {
	            	   String itmStr = new String(buffer, 0, buffer.length);
	     			   itmStr = itmStr.trim();
	     			   int maxSise = itmStr.length();
	     			   if (maxSise > 1) {
	     			  	int fixeSise = 3584; // Nombre maximum de caractéres affichés
	     			  	if (maxSise < fixeSise) fixeSise = maxSise;
	     			  	ItemString = localize("presentationwilaya");
	     			  	txt_Entete = new TextField("","",50,TextField.UNEDITABLE);
	     			  	txt_Entete.setString(ItemString);
	     			  	String Presentation = itmStr.substring(0, fixeSise);
	     			  	txt_PresentationWilaya = new TextField("","",1,TextField.UNEDITABLE);
	     			  	txt_PresentationWilaya.setMaxSize(fixeSise);
	     			  	txt_PresentationWilaya.setString(Presentation);        	
	     			  	troisiemeForm.append(txt_Entete);
	     			  	troisiemeForm.append(txt_PresentationWilaya);
	     		   	}
			}
		}
	}
		// Add des commandes
		if (Suite && cmd_suiteprens != null) troisiemeForm.addCommand(cmd_suiteprens);
		if (cmd_retourprens != null) troisiemeForm.addCommand(cmd_retourprens);
		if (cmd_welcome != null) troisiemeForm.addCommand(cmd_welcome);	
		if (cmd_fin != null) troisiemeForm.addCommand(cmd_fin);

		// Creation des listner
		troisiemeForm.setCommandListener(this);

		display.setCurrent(troisiemeForm);
	}

	///////////////////////////////////////////////////////
	// Suite de la presentation de la Wilaya
	///////////////////////////////////////////////////////
	// Déclaration du 4 eme FORM
	public void Affiche_Presentation_Suite() {
		Form quatriemeForm = new Form(localize("infowilayaalgeria")); // Fenetre de description régionale de la Wilaya
		int Indicatifint = CodeWilaya;

		if (Indicatifint >= 1 && Indicatifint <= 48) {
			String WilayaCode = "";
			String NomFichier= "/";
			if (Indicatifint <10) { 
				WilayaCode = "0" + String.valueOf(Indicatifint);
			}
			else {                   
				WilayaCode = String.valueOf(Indicatifint); 
			} 
			// Only offered when Affiche_Presentation() found this file non-empty.
			NomFichier = NomFichier + WilayaCode + "s" + language + ".txt";
			InputStream is = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier);
			InputStreamReader isr = new InputStreamReader(is);
	        char[] buffer = new char[maxBuffer];
	        int read = 0;
	        try { 
	          read = isr.read(buffer, 0, maxBuffer); 
	          isr.close();
	        } catch (IOException e) { 
	          e.printStackTrace(); 
	        }
	        if(read == -1) {
	          // Pas d'informations figurant dans ce fichier
	        }else {
	        	String itmStr = new String(buffer, 0, buffer.length);
				itmStr = itmStr.trim();
				int maxSise = itmStr.length();
				if (maxSise > 1) {
					int fixeSise = 3584; // Nombre maximum de caractéres affichés
			        if (maxSise < fixeSise) fixeSise = maxSise;
					ItemString = localize("continuationpresentation");
					txt_Entete = new TextField("","",50,TextField.UNEDITABLE);
					txt_Entete.setString(ItemString);
					String Presentation = itmStr.substring(0, fixeSise);
					txt_PresentationWilaya = new TextField("","",1,TextField.UNEDITABLE);
					txt_PresentationWilaya.setMaxSize(fixeSise);
					txt_PresentationWilaya.setString(Presentation);        	
					quatriemeForm.append(txt_Entete);
					quatriemeForm.append(txt_PresentationWilaya);
				}
			}
		}

		// Add des commandes
		if (cmd_retoursuite != null) quatriemeForm.addCommand(cmd_retoursuite);
		if (cmd_welcome != null) quatriemeForm.addCommand(cmd_welcome);	
		if (cmd_fin != null) quatriemeForm.addCommand(cmd_fin);

		// Creation des listner
		quatriemeForm.setCommandListener(this);

		display.setCurrent(quatriemeForm);
	}

	////////////////////////////////////////////////
	//Affichage des Sites majeurs de la Wilaya
	////////////////////////////////////////////////
	// Déclaration du 5 eme FORM

	public void Affiche_Sites() {
		Form cinquiemeForm = new Form(localize("infowilayaalgeria")); // Fenetre descriptive du site majeur de la wilaya
		// Le fichier des sites est toujours celui en Français

		int Indicatifint = CodeWilaya;
		// Indice entre 1 et 48
		if (Indicatifint >= 1 && Indicatifint <= 48) {
			String WilayaCode = "";
			String NomFichier= "/";
			if (Indicatifint <10) { 
				WilayaCode = "0" + String.valueOf(Indicatifint);
			}
			else {                   
				WilayaCode = String.valueOf(Indicatifint); 
			} 
			// The sites file is always the French one, with "s" before the code: "/s07fr.txt".
			NomFichier = NomFichier + "s" + WilayaCode + "fr" +  ".txt";
			InputStream is = Runtime.getRuntime().getClass().getResourceAsStream(NomFichier);
			InputStreamReader isr = new InputStreamReader(is);
	        char[] buffer = new char[maxBufferSites];
	        int read = 0;
	        try { 
	          read = isr.read(buffer, 0, maxBufferSites); 
	          isr.close();
	        } catch (IOException e) { 
	          e.printStackTrace(); 
	        }
	        if(read == -1) {
	      	  // Pas d'informations figurant dans ce fichier
	        }
	        else {
	        	String itmStr = new String(buffer, 0, buffer.length);
				itmStr = itmStr.trim();
				int maxSise = itmStr.length();
				if (maxSise > 1) {
					int fixeSise = 3584; // Nombre maximum de caractéres affichés
			        if (maxSise < fixeSise) fixeSise = maxSise;
					ItemString = localize("indexsite");
					// The header allows 100 chars here.
					txt_Entete = new TextField("","",100,TextField.UNEDITABLE);
					txt_Entete.setString(ItemString);
					String Sites = itmStr.substring(0, fixeSise);
					txt_Sites = new TextField("","",1,TextField.UNEDITABLE);
					txt_Sites.setMaxSize(fixeSise);
					txt_Sites.setString(Sites);        	
					cinquiemeForm.append(txt_Entete);
					cinquiemeForm.append(txt_Sites);
				}

			}
		}
		// Add des commandes
		if (cmd_retourprens != null) cinquiemeForm.addCommand(cmd_retourprens);
		if (cmd_welcome != null) cinquiemeForm.addCommand(cmd_welcome);	
		if (cmd_fin != null) cinquiemeForm.addCommand(cmd_fin);

		// Creation des listners
		cinquiemeForm.setCommandListener(this);

		display.setCurrent(cinquiemeForm);
	}

	///////////////////////////////////////////
	//Choix des deux Wilayas  //////
	//////////////////////////////////////////
	// Déclaration du 6 eme FORM

	public void Affiche_Wilaya() {

		Form sixiemeForm = new Form(localize("infowilayaalgeria")); // Fenetre de selection d'une Wilaya pour calcul distances
		//Affichage du Choice de la Wilaya

		ItemString = localize("distanceswilaya") + " - " + localize("checkedwilayas") + " :";
		// MULTIPLE lets several wilayas be checked; Affiche_Distances() uses only two of them.
		liste_wilaya = new ChoiceGroup(ItemString,ChoiceGroup.MULTIPLE,Informations.NomWilayaTrier,null);
		sixiemeForm.append(liste_wilaya);	

		// Add des commandes
		if (cmd_retour != null) sixiemeForm.addCommand(cmd_retour);
		if (cmd_calculdistances != null) sixiemeForm.addCommand(cmd_calculdistances);
		// Creation des listner
		sixiemeForm.setCommandListener(this);
		display.setCurrent(sixiemeForm);

	}

	/////////////////////////////////////
	////Calcul des distances entre deux Wilaya //////
	/////////////////////////////////////
	// Déclaration du 7 eme FORM

	public void Affiche_Distances() {

		Form septiemeForm = new Form(localize("infowilayaalgeria")); // Fenetre d'affichage de la distance entre deux Wilayas

		// Champs des deux Wilayas et de la distance
		txt_NomWilaya1 = new TextField("","",30,TextField.UNEDITABLE);
		txt_NomWilaya2 = new TextField("","",30,TextField.UNEDITABLE);
		txt_Distance = new TextField("","",20,TextField.UNEDITABLE);
		int Indicatif1 = 0;
		int Indicatif2 = 0;
		int Distance = 0;
		int Nombre = 0;
		// Seules les deux premieres Wilayas cochées sont retenues
		for(int i= 0;i < liste_wilaya.size(); i++){
			if ( liste_wilaya.isSelected(i)){
				Nombre++;
				switch(Nombre){
				case 1 : 
					Indicatif1 = Informations.GetCodeTrier(i);
					break; 
				case 2 :
					Indicatif2 = Informations.GetCodeTrier(i);
				} 
				// Stops scanning once a third checked entry is counted; that entry is never used.
				if (Nombre >= 3)
					break;
			}
		}

		// Informations getters take code - 1. With fewer than two checks a code stays 0, so
		// GetNomWilaya receives -1 and GetDistance receives 0.
		ItemString = String.valueOf(Indicatif1) + " : " + Informations.GetNomWilaya(Indicatif1-1);
		txt_NomWilaya1.setString(ItemString);
		ItemString = String.valueOf(Indicatif2) + " : " + Informations.GetNomWilaya(Indicatif2-1);
		txt_NomWilaya2.setString(ItemString);
		ItemString = localize("distanceswilaya") + " : \n";
		septiemeForm.append(ItemString);
		ItemString = localize("wilayaname") + "  1 :\n";
		septiemeForm.append(ItemString);
		septiemeForm.append(txt_NomWilaya1);
		ItemString = "\n" + localize("wilayaname") + "  2 :\n";
		septiemeForm.append(ItemString);
		septiemeForm.append(txt_NomWilaya2);
		ItemString = "\n" + localize("distances") + " : ";
		septiemeForm.append(ItemString);

		// GetDistance receives the codes themselves, not zero-based indices.
		Distance = Distances.GetDistance(Indicatif1, Indicatif2);
		ItemString = String.valueOf(Distance);
		txt_Distance.setString(ItemString);
		septiemeForm.append(txt_Distance);

		// Add des commandes
		if (cmd_retourdistance != null) septiemeForm.addCommand(cmd_retourdistance);
		if (cmd_fin != null) septiemeForm.addCommand(cmd_fin);

		// Creation des listner
		septiemeForm.setCommandListener(this);

		display.setCurrent(septiemeForm);

	}

}
