/*
 * Supplies the German texts for the VtkMsg messages of the Enterprise Manager login and repository
 * dialogs as a ListResourceBundle. A lookup for base name oracle.sysman.resources.VtkMsg with a
 * German locale loads this class, takes the table from getContents on first use, and returns the
 * string paired with each digit key. Filling the placeholders in these strings is left to the
 * caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All bundle behaviour comes from ListResourceBundle, which needs only getContents to be supplied.
 */
public class VtkMsg_de extends ListResourceBundle implements VtkMsgID {
	/**
	 * Hands back the static table rather than a copy, so every instance of this class shares one
	 * array.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text} pairs. Key 1000 uses a %s slot, which MessageFormat would leave
	 * untouched, while 3007, 3027 and 3032 use numbered {n} slots. The literals joined with + in
	 * 3032 form a single compile-time constant, and its \n escapes split the message over several
	 * lines, with {0} standing for the schema and {1} for the database. Labels such as
	 * &Benutzername: keep the ampersand inside the stored text, and the bundle returns it
	 * unchanged.
	 */
	static final Object[][] contents = { { "1000",
			"Anmeldung bei Management Server %s nicht möglich.  Prüfen Sie, ob Sie den richtigen Namen und Status des Oracle Management Servers eingegeben haben." }, {
			"1001",
			"Der Hostname des Management Servers ist falsch. Prüfen Sie, ob Sie den richtigen Hostnamen eingegeben haben." }, {
			"1002",
			"Der Oracle Management Server, bei dem Sie sich anmelden wollen, wird noch initialisiert. Warten Sie, bis er vollständig hochgefahren ist, und wiederholen Sie den Anmeldeversuch" }, {
			"1004",
			"Kritischer Fehler beim Lesen von Client-Registrierung. Wird abgebrochen." }, {
			"3027",
			"Beim Starten von {0} ist ein Fehler aufgetreten. Aktivieren Sie das Tracing für weitere Informationen." }, {
			"2001", "Geben Sie ein gültiges Kennwort ein." }, {
			"2002", "Kennwort konnte nicht bestätigt werden" }, {
			"2003", "Sie müssen einen Benutzernamen und ein Kennwort angeben." }, {
			"2005", "Ungültige Anmelde-ID-Daten angegeben." }, { "3000", "OK" }, {
			"3001", "Abbrechen" }, { "3003", "Ändern" }, { "3006",
			"Bei Oracle Management Server anmelden" }, { "3007",
			"Direkt anmelden bei {0}" }, { "3008", "&Management Server:" }, {
			"3009", "&Service:" }, { "3010", "Anmelden als:" }, {
			"3011", "Anmeldung bei Oracle Enterprise Manager" }, { "3026",
			"Als Bevorzugte &ID-Daten speichern" }, { "3012",
			"Sicherheitswarnung" }, {
			"3013",
			"Der Account sysman verfügt noch über das Standardkennwort. Das Beibehalten des Standardkennworts stellt ein Sicherheitsrisiko dar.\n\nBitte ändern Sie das Kennwort jetzt." }, {
			"3014", "&Benutzername:" }, { "3015", "&Kennwort:" }, {
			"3016", "Kennwort &bestätigen:" }, { "3021",
			"Datenbank-Anmeldeinformationen" }, {
			"3023",
			"Um die Enterprise Manager-Konsole benutzen zu können, müssen Sie mindestens einen zu benutzenden Management Server angegeben haben. Im folgenden Dialogfeld können Sie einen Management Server angeben." }, {
			"3024", "Oracle Enterprise Manager" }, {
			"3025", "Seiten-Nr. : " }, {
			"3027", "{0} konnte nicht gestartet werden" }, {
			"3028", "&Administrator:" }, { "3029",
			"Kennwort &speichern und das nächste Mal automatisch bei Repository anmelden" }, {
			"3030", "Repository-Anmeldung" }, {
			"3031",
			"Einige Funktionen von Enterprise Manager erfordern ein einzelnes Datenbank-Repository-Schema zur Speicherung von Management-Informationen für die verwalteten Ziele. Sie müssen einen Datenbankbenutzer erstellen, der Eigentümer dieses Schemas ist. Enterprise Manager speichert Ihre Management-Informationen dann automatisch in diesem Schema. \n\nFür weitere Einzelheiten über das Erstellen dieses Benutzers und das Erteilen der entsprechenden Benutzerberechtigungen klicken Sie auf die Schaltfläche Hilfe.\n\nWenn Sie diesen Benutzer schon erstellt haben, geben Sie seinen Benutzernamen und sein Kennwort in das Anmelde-Dialogfeld ein." }, {
			"3032", "Ihr Repository wird in das \n" + "Schema \"{0}\" in der Datenbank \n" + " \"{1}\" geändert.\n\n"
					+ "Beachten Sie, dass sich Enterprise Manager nur an das letzte \n"
					+ "Repository erinnert, bei dem Sie sich angemeldet haben, und \n"
					+ "dass keine Informationen zwischen Repositorys übertragen werden. \n\n" + "Fortfahren?" } };
}
