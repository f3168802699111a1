/*
 * Supplies German text for a discovery and refresh wizard as a ListResourceBundle, keyed by
 * numeric strings. ResourceBundle.getBundle picks this class when the requested locale's language
 * is German, and lookups then reach the static contents table through getContents. Keys in the
 * 1000s hold error, warning and confirmation messages, while keys from 5000 up hold titles,
 * labels, column headers and status words. Many messages carry placeholders such as {0} and {1},
 * which callers fill, for instance with java.text.MessageFormat, before display.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that the lookup machinery comes from the platform and the class
 * only has to hand over its key-value pairs. The _de suffix is what getBundle matches against the
 * locale's language, so renaming the class would stop it being found for German. VtcdwMsgID is
 * implemented as declared, but nothing in this class refers to its members.
 */
public class VtcdwMsg_de extends ListResourceBundle implements VtcdwMsgID
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up and copies the pairs into
	 * its own lookup map, so later getString or getObject calls do not call it again. A key absent
	 * here makes the lookup continue in the parent bundle that getBundle chains in.
	 * MissingResourceException is thrown only if no bundle in that chain has the key.
	 */
	public Object [][] getContents()
	{
		// Hands back the shared static array itself rather than a copy. Each row must be a
		// two-element pair of key and value, or the bundle's lookup table cannot be built.
		return contents;
	}

    /**
     * Each row pairs a key with its German text. Keys must be distinct: when the table is loaded
     * into the lookup map, a repeated key replaces the earlier value, so only the last row for
     * that key would be seen. Neither key nor value may be null, since loading the table then
     * throws NullPointerException. Keys such as 5011 and 5013 map to empty strings, so looking
     * them up succeeds and yields no text instead of falling back to another bundle. Umlauts and
     * sharp s are written as Unicode escapes, so the source compiles the same under any file
     * encoding.
     */
    static final Object [][] contents =
    {
        {"1010","Discovery-/Refresh-Assistent l\u00e4uft schon."},
        {"1011","Port# f\u00fcr {0} kann nicht entschl\u00fcsselt werden;\n    Adresse = {1}."},
        {"1012","Konfigurationdaten f\u00fcr Knoten {0} k\u00f6nnen nicht ermittelt werden.\n"},
        {"1013","Knoten {0} wurde vorher erkannt und kann nicht konfiguriert werden."},
        {"1015","Knoten {0} hat keine Konfigurationen.  \nWenn er unkonfiguriert bleibt, wird er nicht zu der Liste mit verwalteten Knoten hinzugef\u00fcgt."},
        {"1016","Die folgenden Knoten haben keine Konfigurationen:\n    {0}\nWenn sie unkonfiguriert bleiben, werden sie nicht zu der Liste mit verwalteten Knoten hinzugef\u00fcgt."},
        {"1021","Einige Konfigurationen f\u00fcr Knoten {0} sind unvollst\u00e4ndig.\nSie m\u00fcssen vervollst\u00e4ndigt oder gel\u00f6scht werden, um fortfahren zu k\u00f6nnen."},
        {"1022","Die folgenden Knoten haben unvollst\u00e4ndige Konfigurationen.\n    {0}\nSie m\u00fcssen vervollst\u00e4ndigt werden, um fortfahren zu k\u00f6nnen."},
        {"1035","Die Datei: {0} wurde nicht gefunden."},
        {"1036","Kein Lesezugriff zu Datei: {0}."},
        {"1037","Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis."},
        {"1041","Die folgenden Knoten wurden manuell konfiguriert:\n    {0}\n Wenn ein Intelligenter Agent auf diesen Knoten erkannt wird, sind alle Kofigurationsdaten (einschlie\u00dflich Voreinstellungen) verloren. \nM\u00f6chten Sie wirklich eine automatische Erkennung dieser Knoten vornehmen?"},
        {"1051","W\u00e4hrend der Kommunikation mit dem Oracle Management Server ist ein Fehler aufgetreten.\n{0}"},
        {"1052","Ein unbekannter Fehler ist aufgetreten.\n{0}"},
        {"1061","Die automatische Erkennung war bei einigen Knoten nicht erfolgreich.\n\nKlicken Sie auf Weiter, um die Erkennung zu wiederholen oder um die Knoten manuell zu konfigurieren, die keine Oracle Intelligent Agents haben."},
        {"1062","Die Aktualisierung war bei einigen Knoten nicht erfolgreich.\n\nKlicken Sie auf Weiter, um die Aktualisierung zu wiederholen oder um Knoten manuell zu konfigurieren, die keine Oracle Intelligent Agents haben."},
        {"1063","Wenn die Erkennung w\u00e4hrend der Verarbeitung eines Knotens abgebrochen wird, wird die automatische Erkennung f\u00fcr diesen Knoten nicht gestoppt. \n\nDie Verarbeitung wird fortgesetzt, bis der Knoten erkannt oder die Erkennung erfolglos beendet wird. \n\nNur schon erkannte oder abgeglichene Knoten werden im Navigator der Konsole angezeigt.\n\nKlicken Sie auf Ja, um die Erkennung abzubrechen."},
        {"1064","Wenn die Aktualisierung w\u00e4hrend der Verarbeitung eines Knotens abgebrochen wird, wird sie f\u00fcr diesen Knoten nicht gestoppt. \n\nDie Verarbeitung wird fortgesetzt, bis der Knoten abgeglichen oder die Aktualisierung erfolglos beendet wird.\n\nKlicken Sie auf Ja, um den Vorgang abzubrechen."},
        {"1200","Konfigurationsdaten f\u00fcr einen Knoten m\u00fcssen eindeutig sein."},
        {"1201","\nDie folgenden Datenbanknamen werden wiederholt: \n    {0}"},
        {"1202","\nDie folgenden SIDs werden wiederholt: \n    {0}"},
        {"1900","Unzul\u00e4ssiger Wert = {0}."},
        {"1901","Der Name einer bestehenden Datenbank darf nicht ge\u00e4ndert werden."},
        {"5001","Refresh-Assistent"},
        {"5002","Discovery-Assistent"},
        {"5010","Einf\u00fchrung"},
        {"5011",""},
        {"5012","Der Discovery-Assistent vereinfacht die Identifizierung von Zielen auf Netzwerkknoten, wie z.B. Datenbanken und Listenern."},
        {"5013",""},
        {"5014","Diese Ziele werden zur Verwaltung zu dem Navigator der Enterprise Manager-Konsole hinzugef\u00fcgt."},
        {"5015",""},
        {"5016","Der Discovery-Assistent findet automatisch neue Knoten und gleicht bestehende Knoten ab, die \u00fcber einen Oracle Intelligent Agent verf\u00fcgen."},
        {"5017",""},
        {"5018","Knoten ohne Intelligenten Agenten k\u00f6nnen manuell konfiguriert werden."},
        {"5051","Knoten angeben"},
        {"5052","Geben Sie den Namen des bzw. der Knoten ein, die Sie verwalten m\u00f6chten."},
        {"5053","Hinweis: Trennen Sie die Knoten durch Leerzeichen, Komma, Tabulatorzeichen oder Zeilenvorschubzeichen."},
        {"5054",""},
        {"5055"," &Importieren "},
        {"5056","Aus Textdatei importieren"},
        {"5071","W\u00e4hlen Sie die Knoten, die abgeglichen, \u00fcbersprungen oder manuell konfiguriert werden sollen."},
        {"5072","Hinweis: Die Refresh-Zeit erh\u00f6ht sich mit der Anzahl von abzugleichenden Knoten."},
        {"5073",""},
        {"5076","Versuchen Sie, diesen Knoten mit einem Intelligenten Agenten abzugleichen."},
        {"5077","Gleichen Sie diesen Knoten nicht ab"},
        {"5079","Aktualisieren"},
        {"5101","Fortschritt"},
        {"5102","Knoten wird erkannt: {0}"},
        {"5103","{0}  [STOP steht aus]"},
        {"5104","Erkennung abgeschlossen"},
        {"5105","Aktualisierung abgeschlossen"},
        {"5106"," &Stoppen "},
        {"5107","Eingegebener Name"},
        {"5108","Knotenname"},
        {"5109","Status"},
        {"5151","Fehler"},
        {"5152","Automatische Erkennung f\u00fcr diese Knoten nicht erfolgreich:"},
        {"5153",""},
        {"5158","Knotenname"},
        {"5159","Fehler"},
        {"5161","Wiederholen"},
        {"5162","\u00dcberspringen"},
        {"5163","Manuell"},
        {"5171","Wiederholen Sie die Erkennung des Knotens mit einem Intelligenten Agenten"},
        {"5172","Versuchen Sie nicht, diesen Knoten erneut zu erkennen"},
        {"5173","Konfigurieren Sie die Datenbank auf diesem Knoten ohne einen Intelligenten Agenten."},
        {"5200","Manuelle Konfiguration"},
        {"5201","Auf den folgenden Knoten ist kein Oracle Intelligent Agent installiert bzw. l\u00e4uft kein Oracle Intelligent Agent."},
        {"5202",""},
        {"5203","W\u00e4hlen Sie den Knoten, den Sie manuell konfigurieren m\u00f6chten, und geben Sie die entsprechenden Einstellungen f\u00fcr jede Datenbank auf diesem Knoten ein."},
        {"5204",""},
        {"5205","Knotenname"},
        {"5206","Datenbankname"},
        {"5207","Port"},
        {"5208","SID"},
        {"5209"," Datenbank &entfernen"},
        {"5230","Zusammenfassung"},
        {"5231","Ergebnisse der Erkennung:"},
        {"5232","Aktualisierungsergebnisse:"},
        {"5233","\nDie folgenden Knoten wurden automatisch erkannt:{0}"},
        {"5234","\nDie folgenden Knoten wurden abgeglichen:{0}"},
        {"5235","\nDie folgenden Knoten wurden manuell konfiguriert:{0}"},
        {"5236","\nKeine Knoten wurden erkannt oder manuell konfiguriert"},
        {"5237","\nKeine Knoten wurden abgeglichen oder manuell konfiguriert"},
        {"5250","Ausstehend"},
        {"5251","Erkennung von"},
        {"5254","Aktualisiert"},
        {"5255","Erkannt"},
        {"5256","Aktualisierung nicht erfolgreich:   {0}"},
        {"5257","Erkennung nicht erfolgreich: {0}"},
        {"5258","\u00dcbersprungen"},
        {"5259","Wiederholen"},
        {"5260","Manuell"}
    };
}
