/*
 * Supplies German text for an index tuning wizard's pages, progress steps, buttons and message
 * boxes through the standard ResourceBundle lookup. ResourceBundle.getBundle chooses this class
 * for a German locale, calls getContents on the first lookup and caches the rows in a map keyed by
 * the numeric strings. Keys are grouped by range: the 3000s hold page and progress text, the 4000s
 * button labels, the 5000s message box text and the 6000s help entries. Non-ASCII letters are
 * written as Unicode escape sequences, so the file compiles the same under any source encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are strings, not numbers, so getString("3033") finds a row but "03033" does not. Gaps in
 * the numbering have no row here: 3003 to 3005, 3074, 3089, 3143, 5001 and 6001. A request for one
 * of these goes up the parent chain and ends in MissingResourceException if no bundle supplies it.
 * ListResourceBundle fills its map by putting each row in order, so a key repeated further down
 * the table would silently replace the earlier text.
 */
public class VdktItwMsg_de extends ListResourceBundle
implements VdktItwMsgID
{


	// ------------------------------------------------------------------------------------------
	// Public Functions
	// ------------------------------------------------------------------------------------------
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy. ListResourceBundle reads it on the first
		// lookup and keeps its own map, so later changes to the array's elements would not reach a
		// bundle that is already loaded. Rows 3033, 3098, 3168 and 5018 contain {0} and are
		// patterns. Run through java.text.MessageFormat with one argument, for example the file
		// name report.txt for 3098, they read "Die Datei report.txt konnte nicht gelesen werden."
		// Read with getString alone, the braces stay in the text.
		return contents;
	}

	/**
	 * Whitespace inside a value is part of the text and is returned unchanged. That covers the
	 * padding spaces in 3006, 3057, 3058, 3149, 3150, 3151, 3171, 4003 and 4004, and the six line
	 * breaks and two tabs at the start of 3076 and 3077, so trimming them changes where the text
	 * sits when shown. The ampersand in 4004 and the line breaks in the message box rows reach the
	 * caller as written. The limit of 48 characters in 5018 is only wording; this bundle does not
	 * check it.
	 */
	static final Object contents[][] =
	{
		// general strings
		{ "3001", "Oracle Indexoptimierungs-Assistent" },
		{ "3002", "Indexoptimierungs-Assistent" },
		{ "3006", "       Willkommen      " },
		{ "3007", "Mit dem Indexoptimierungs-Assistenten k\u00f6nnen Sie die Indizes in Ihrer Datenbankumgebung proaktiv optimieren. Verwenden Sie den Indexoptimierungs-Assistenten, um die Indizes auszuwerten, wenn:" },
		{ "3008", "- Die Antwortzeit von SQL-Anweisungen langsam ist" },
		{ "3009", "- Neue Anwendungen zu der Datenbankumgebung hinzugef\u00fcgt wurden" },
		{ "3010", "- Die SQL-Anweisungen f\u00fcr bestehende Anwendungen ge\u00e4ndert wurden" },
		{ "3011", "Indexempfehlungen und unterst\u00fctzende Details werden angegeben. Wenn Sie mit den Empfehlungen einverstanden sind, unterst\u00fctzt der Indexoptimierungs-Assistent Sie bei der Impementierung der \u00c4nderung.\n\nHINWEIS: Der Indexoptimierungs-Assistent soll Indizes optimieren, die von dem kosten-basierten Optimizer von Oracle benutzt werden. Sie sollten diesen Assistenten nicht zur Optimierung von Indizes verwenden, die vom regelbasierten Oracle-Optimizer benutzt werden." },
		{ "3012", "Diese Seite das n\u00e4chste Mal anzeigen." },

		// application type page
		{ "3031", "Anwendungstyp" },
		{ "3032", "Der Indexoptimierungs-Assistent basiert seine Empfehlungen auf Ihrem prim\u00e4ren Anwendungstyp." },
		{ "3033", "Welcher prim\u00e4re Anwendungstyp wird innerhalb der {0} Datenbank benutzt?" },
		{ "3034", "Online Transaction Processing (OLTP)" },
		{ "3035", "Viele gleichzeitige Benutzer f\u00fchren zahlreiche Transaktionen durch, die einen schnellen Datenzugriff erfordern. Verf\u00fcgbarkeit, Geschwindigkeit, Gleichzeitigkeit und Wiederherstellbarkeit sind die wichtigsten Faktoren." },
		{ "3036", "Data Warehousing" },
		{ "3037", "Benutzer f\u00fchren zahlreiche komplexe Abfragen durch, bei denen gro\u00dfe Datenmengen verarbeitet werden. Antwortzeit, Genauigkeit und Verf\u00fcgbarkeit sind die wichtigsten Faktoren." },
		{ "3038", "Mehrzweck" },
		{ "3039", "Beide Anwendungstypen greifen auf diese Datenbank zu." },

		// schema selection page
		{ "3050", "Schema-Auswahl" },
		{ "3051", "Der Indexoptimierungs-Assistent wertet die Tabellen in Schemata aus, die von den SQL-Anweisungen mit der schlechtesten Leistung referenziert werden, und identifiziert Indexoptimierungen, die die st\u00e4rkste Auswirkung auf die Gesamtleistung der Datenbank haben." },
		{ "3052", "Welche Schemata m\u00f6chten Sie ber\u00fccksichtigen?" },
		{ "3053", "Beliebiges Schema" },
		{ "3054", "Ber\u00fccksichtigt jedes Schema mit einer Tabelle, die von einer der SQL-Anweisungen mit der schlechtesten Leistung referenziert wird." },
		{ "3055", "Ausgew\u00e4hlte Schemata" },
		{ "3056", "Ber\u00fccksichtigt das bzw. die ausgew\u00e4hlten Schemata mit einer Tabelle, die von einer der SQL-Anweisungen mit der schlechtesten Leistung referenziert wird." },
		{ "3057", "Verf\u00fcgbare Schemata:  " },
		{ "3058", "Ausgew\u00e4hlte Schemata:  "},

		// recommendations page
		{ "3071", "Indexempfehlungen" },
		{ "3072", "Klicken Sie auf die Schaltfl\u00e4che Generieren, um mit der Auswertung zu beginnen. Nach Abschluss wird eine Liste mit Indexempfehlungen angezeigt. Heben Sie die Auswahl der Empfehlungen auf, die Sie jetzt nicht implementieren m\u00f6chten." },
		{ "3073", "Generieren" },
		{ "3075", "Details..." },
		{ "3076", "\n\n\n\n\n\n\t\tKlicken Sie auf Generieren, um die Auswertung zu starten." },
		{ "3077", "\n\n\n\n\n\n\t\tKeine Indizierungsprobleme wurden ermittelt." },
		{ "3078", "Empfehlungen werden generiert..." },
		{ "3079", "Wenn Sie eine neue Auswertung starten, werden alle bestehenden Daten gel\u00f6scht.\nM\u00f6chten Sie wirklich eine neue Auswertung starten?" },
		{ "3080", "Berichte werden generiert..." },
		{ "3081", "Berichte werden geladen..."},
		{ "3082", "*** Vorgang abgeschlossen ***" },
		{ "3083", "Alle Tabellenempfehlungen sind ausgew\u00e4hlt." },
		{ "3084", "Keine Tabellenempfehlungen sind ausgew\u00e4hlt." },
		{ "3085", "Einige Tabellenempfehlungen sind ausgew\u00e4hlt." },
		{ "3086", "Diese Empfehlung ist ausgew\u00e4hlt." },
		{ "3087", "Diese Empfehlung ist nicht ausgew\u00e4hlt." },
		{ "3088", "Details Empfehlung" },
		{ "3090", "Analysebericht und Skript" },
		{ "3091", "Analysebericht" },
		{ "3092", "Bericht" },
		{ "3093", "Skript" },
		{ "3094", "Drucken..." },
		{ "3095", "Speichern unter..." },
		{ "3096", "Es sind keine Empfehlungen vorhanden, deshalb wurde kein Skript generiert." },
		{ "3097", "Es wurde kein Bericht generiert." },
		{ "3098", "Die Datei {0} konnte nicht gelesen werden." },

		// finish page
		{ "3141", "Fertig" },
		{ "3142", "W\u00e4hlen Sie die Aktionen, die der Indexoptimierungs-Assistent ausf\u00fchren soll, und klicken Sie auf Fertig." },
		{ "3144", "Empfehlungen implementieren" },
		{ "3145", "F\u00fchrt das Skript sofort aus. Dies kann je nach Anzahl von Empfehlungen und Gr\u00f6\u00dfe der Tabellen einige Zeit in Anspruch nehmen." },
		{ "3146", "Als Implementierungsskript speichern" },
		{ "3147", "Als Optimierungs-Session von Oracle Expert speichern" },
		{ "3148", "Mit dieser Option k\u00f6nnen Sie diese Optimierungs-Session in Oracle Expert \u00e4ndern. Oracle Expert stellt zus\u00e4tzliche Optimierungsm\u00f6glichkeiten bereit." },
		{ "3149", "     (Fertig)" },
		{ "3150", "Dateiname:  " },
		{ "3151", "Name:        " },
		{ "3152", "..." },

		// progress messages
		{ "3161", "Indexoptimierungs-Assistent: In Arbeit" },
		{ "3162", "Wird abgebrochen..." },
		{ "3163", "Fehler beim Abschluss des aktuellen Prozesses" },
		{ "3164", "Anwendung wird initialisiert" },
		{ "3165", "Anmeldung bei Oracle Management Server" },
		{ "3166", "Anmeldung beim Repository" },
		{ "3167", "Repository wird validiert" },
		{ "3168", "Anmeldung bei Zieldatenbank {0} erfolgt" },
		{ "3169", "Back-End-Rule-Engine wird initialisiert" },
		{ "3170", "Verarbeitung abgeschlossen." },
		{ "3171", "Fehler bei Schritt:  " },
		{ "3172", "Verarbeitung nicht erfolgreich." },
		{ "3173", "Verarbeitung vom Benutzer abgebrochen." },
		{ "3174", "Verarbeitung wurde erzwungenerma\u00dfen beendet." },
		{ "3175", "Verarbeitung abbrechen" },
		{ "3176", "Schlie\u00dfen" },
		{ "3177", "Details anzeigen" },
		{ "3178", "Details verbergen" },

		// button labels
		{ "4003", " OK " },
		{ "4004", "   St&oppen   " },

		// message box strings
		{ "5000", "Indexoptimierungs-Assistent abbrechen.\nSind Sie sicher?" },
		{ "5002", "Sie haben kein Schema ausgew\u00e4hlt.\nW\u00e4hlen Sie das Schema, auf das die Auswertung fokussiert werden soll." },
		{ "5003", "Sie haben keine Empfehlungen generiert.\nKlicken Sie auf die Schaltfl\u00e4che Generieren, um mit der Generierung von Empfehlungen zu beginnen." },
		{ "5004", "Bei der Generierung von Empfehlungen ist ein Fehler aufgetreten.\nKlicken Sie auf die Schaltfl\u00e4che Generieren, um erneut Empfehlungen zu generieren, oder klicken Sie auf Abbrechen, um den Indexoptimierungs-Assistenten zu beenden." },
		{ "5005", "Die Generierung von Empfehlungen kann etwas Zeit in Anspruch nehmen.\nM\u00f6chten Sie wirklich jetzt mit der Generierung von Empfehlungen beginnen?" },
		{ "5006", "Sie haben keinen Namen f\u00fcr jedes zu\nspeichernde Element angegeben.\nGeben Sie einen Namen f\u00fcr jedes zu speichernde Element ein." },
		{ "5007", "Fehler bei der Anmeldung bei der Zieldatenbank" },
		{ "5008", "Fehler beim Ermitteln der Liste mit Schemanamen" },
		{ "5009", "Fehler beim Initialisieren von Back-End-Rule-Engine" },
		{ "5010", "Fehler bei der Anmeldung beim Repository" },
		{ "5011", "Unbekannte Exception" },
		{ "5012", "Fehler bei der Generierung von Empfehlungen" },
		{ "5013", "Fehler bei der Implementierung von Empfehlungen" },
		{ "5014", "Fehler bei der Validierung von Repository" },
		{ "5015", "Empfehlungen liegen vor, und Sie haben keine der Abschlie\u00dfen-Optionen ausgew\u00e4hlt.\n\nM\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?" },
		{ "5016", "M\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?" },
		{ "5017", "Fehler bei der Initialisierung des Indexoptimierungs-Assistenten" },
		{ "5018", "Der Name der Optimierungs-Session, {0}, hat mehr als 48 Zeichen. K\u00fcrzen Sie den Namen der Optimierungs-Session." },
		{ "5019", "\n\nImplementierung nicht erfolgreich. Speichern Sie das Implementierungsskript, beheben Sie den Fehler, und verwenden Sie das Skript dann zur manuellen Implementierung." },
		{ "6000", "Hilfe zu Oracle Indexoptimierungs-Assistent" },       
		{ "6002", "vdktitw" },       // help page shown for this wizard
	};
}
