/*
 * Supplies the German texts for a set of user-administration screens as a locale-specific resource
 * bundle. ResourceBundle.getBundle instantiates this class when asked for this base name with a
 * German locale. On the first lookup, ListResourceBundle calls getContents once and copies every
 * key/value pair into a hash map, and later getString calls read only that map. Keys are
 * four-digit strings that must match exactly, so "0100" and "100" are different keys. The order of
 * the rows and their blank-line grouping have no effect on lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class UserAppMsg_de
	extends ListResourceBundle
	implements UserAppMsgID
{
	/**
	 * ListResourceBundle calls this itself while building its lookup map, so application code
	 * normally does not call it; every call hands back the same static array, not a copy.
	 */
	public Object[][] getContents() {
	  	// The map is built only once, so changing this shared array after the first lookup would
	  	// not change what getString returns.
	  	return contents;
	}
	
	/**
	 * Each row is {key, value}, and both must be non-null or loading throws NullPointerException;
	 * if a key appeared twice, the later row would replace the earlier one. Values come back
	 * exactly as written, including the spaces around button labels such as "0201" and the ten
	 * spaces before "cn=" in "0314". For example, getString("0111") returns "Verzeichnis", while a
	 * key absent here, such as "0104", is looked up in the parent bundles and throws
	 * MissingResourceException if none has it. "0317" ends with two newlines, so text appended to
	 * it starts after a blank line.
	 */
	static final Object[][] contents =
	{
		{"0001","I LIVE IN UserAppComponent"},
		{"0002","HelpMenu"},
		{"0003","MyViewMenu"},
		{"0004","Test"},
		{"0005","Sperre"},
		{"0006","Starten"},
		{"0007","UserApp"},
		{"0008","Befehl Symbolleiste oder Menüsperre"},

        {"0100","Name"},
		{"0101","Telefonnummer"},
		{"0102","E-Mail-Adresse"},
		{"0103","Kennwort"},
        {"0313","Allgemeiner Name:"},
        {"0314","          cn="},

        {"0105","Benutzer hinzufügen"},
		{"0138","Benutzer bearbeiten"},
		{"0106","Entfernen..."},
		{"0107","Suchen..."},
		{"0118","Aktualisieren (Refresh)"},

        {"0108","Benutzer-Details"},
		{"0109","Eingeschriebene Benutzer"},
		{"0208","Alle Benutzer"},
		{"0110","Benutzer"},
        {"0123","Benutzer einschreiben"},

        {"0200","Benutzer"},
		{"0201","  Hinzufügen...  "},
		{"0202","  Entfernen "},

		{"0203","Verzeichnis"},
		{"0207","Directory Server"},
		{"0204","  Anmelden...  "},
		{"0205","  Abmelden  "},

        {"0111","Verzeichnis"},

		{"0137","Allgemein"},
		{"0112","Server:"},
		{"0113","Port:"},
		{"0132","Kennwort-Berechtigungsprüfung"},
		{"0134","Systemeigene Berechtigungsprüfung"},
		{"0133","SSL-Client-Berechtigungsprüfung"},
		{"0129","Keine Berechtigungsprüfung (nur Verschlüsselung)"},
		{"0130","Nur SSL-Server-Berechtigungsprüfung"},
		{"0131","SSL-Client und -Server-Berechtigungsprüfung"},
		{"0206","Durchsuchen..."},

        {"0212","Verzeichnisbaum"},
		{"0211","Unterbäume aufnehmen"},
		{"0215","Eine Ebene"},

        {"0124","Standardwert (389)"},
		{"0125","Anonyme Anmeldung"},

		{"0114","Benutzer:"},
		{"0115","Kennwort:"},
		{"0126","Wallet-Speicherort:"},
		{"0127","Wallet-Kennwort:"},
		{"0209","Wallet-Zertifikat"},
		{"0210","Wallet generieren"},
		{"0128","Berechtigungsprüfungstyp:"},

		{"0139","Verzeichnis-Version:"},
		{"0140","Oracle Schema-Version:"},
		{"0141","Unbekannt"},

		{"0116","Details Verzeichnisanmeldung"},
		{"0119","Administrativer Kontext"},
		{"0135","Basis für die Benutzersuche"},
        {"0213","Suchkriterien"},
		{"0121","Speicherort Verzeichnisbenutzer"},
        {"0216","Benutzer hinzufügen"},
		{"0218","Verzeichnis durchsuchen"},
		{"0120","Ändern..."},
		{"0122","Neuen Speicherort für Stammverzeichnis auswählen"},
        {"0117","Sie sind noch nicht bei einem Directory Server angemeldet"},

        {"0214","Basis"},
		{"0219","Distinguished Name"},
		{"0136","Unter dem aktuellen administrativen Kontext sind keine verfügbaren oder zugewiesenen Enterprise-Benutzer vorhanden."},

		{"0250","Benutzer benennen"},
		{"0252","Wallet"},
		{"0253","Enterprise-Rollen"},
        {"0254","Nachname"},
		{"0255","Vorname"},
		{"0256","Telefonnummer"},
		{"0257","E-Mail-Adresse"},
		{"0258","Kennwort"},
        {"0259","Benutzer-ID"},
		{"0260","Benutzer-ID-Suffix"},
		{"0261","Basis"},
        {"0262","Standardwert akzeptieren"},
		{"0267","Zufallswert wählen"},
		{"0263","Manuell eingeben"},
        {"0264","Neues Kennwort"},
		{"0265","Kennwort bestätigen"},
        {"0266","Allgemein"},
		{"0268","Benutzer über E-Mail benachrichtigen"},
        {"0304","Globale Rolle"},
		{"0302","Datenbank"},
		{"0305","Datenbank-Berechtigungsprüfung erforderlich"},
		{"0300","Enterprise-Rolle"},
		{"0301","Enterprise-Domäne"},
		{"0303","Beschreibung"},
		{"0307","Kennwort und Kennwortbestätigung stimmen nicht überein."},
		{"0308","Geben Sie ein neues Kennwort ein."},
		{"0309","Eingaben in Feldern Kennwort und Bestätigen erforderlich."},
		{"0310","Eingaben in Feldern Vorname, Nachname und Benutzer-ID erforderlich."},
		{"0311","Kennwort ändern"},
		{"0312","Ein oder mehrere Felder enthalten unzulässige Zeichen."},
        {"0400","Datenbankzugriff zulassen"},
		{"0315","Verwaltung von Enterprise-Benutzer"},
        {"0316","Ihr Kennwort"},
		{"0318","Der Benutzereintrag hat keine E-Mail-Adresse oder die Adresse hat das falsche Format."},
		{"0317","Dies ist Ihr neues Kennwort. Mit dem Enterprise-Anmeldeassistenten ändern Sie das Kennwort und löschen danach diese Mail.\n\n"}
	};
}
