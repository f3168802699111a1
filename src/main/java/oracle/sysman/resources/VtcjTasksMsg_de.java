/*
 * German text for the task dialogs, kept as a fixed table that pairs numeric string keys with
 * display strings. ResourceBundle.getBundle picks this class when the requested locale resolves to
 * German. ListResourceBundle then reads the table from getContents once, on the first lookup, into
 * an internal map that answers every later getString call. A key not listed here is looked up in
 * the parent bundle of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class to German through the _de suffix on its name, so a rename that
 * drops the suffix would send German lookups to the parent bundle instead.
 */
public class VtcjTasksMsg_de extends ListResourceBundle
  implements VtcjTasksMsgID
{
  /**
   * Each row must be a two-element pair, key first and value second, with neither null, or
   * ListResourceBundle throws while loading the table. Row order does not matter because the rows
   * go into a map, and if a key appeared twice only the later value would be kept. Entries 3072 to
   * 3075 hold a {0} placeholder, which java.text.MessageFormat replaces with its first argument,
   * here a file name.
   */
  static final Object[][] contents = { { "2001", "Meldung nicht angegeben." }, 
    { "2002", "Kennwort nicht angegeben." }, 
    { "3003", "BS-Befehl ausführen" }, 
    { "3004", "Einen BS-Befehl ausführen" }, 
    { "3007", "Nachricht übertragen" }, 
    { "3008", "Nachricht an Benutzer oder Benutzergruppe übertragen" }, 
    { "3019", "DBA-Skript ausführen" }, 
    { "3020", "Skript ausführen, das Befehle auf DBA-Ebene ausführen kann" }, 
    { "3015", "SQL*Plus-Skript ausführen" }, 
    { "3016", "Skript ausführen, das SQL*Plus-Befehle enthalten kann" }, 
    { "3057", "Rman-Skript ausführen" }, 
    { "3058", "Rman-Skript ausführen" }, 
    { "3025", "TCL-Skript ausführen" }, 
    { "3026", "TCL-Skript ausführen" }, 
    { "3032", "Datenbank herunterfahren" }, 
    { "3033", "Datenbank herunterfahren" }, 
    { "3045", "Datenbank hochfahren" }, 
    { "3046", "Datenbank hochfahren" }, 
    { "3048", "Listener hochfahren" }, 
    { "3049", "Oracle Network-Listener hochfahren" }, 
    { "3052", "Listener herunterfahren" }, 
    { "3053", "Oracle Network-Listener herunterfahren" }, 
    { "3000", "Befehl:" }, 
    { "3001", "Argumente:" }, 
    { "3005", "Meldungstext:" }, 
    { "3009", "Parameter:" }, 
    { "3010", "Bevorzugte ID-Daten außer Kraft setzen:" }, 
    { "3011", "Benutzername:" }, 
    { "3012", "Kennwort:" }, 
    { "3013", "Skripttext:" }, 
    { "3017", "Anmelden als:" }, 
    { "3059", "Als SYSDBA anmelden" }, 
    { "3064", "Rman-Skript:" }, 
    { "3060", "Weitere ID-Daten..." }, 
    { "3061", "Wiederherstellungskatalog verwenden" }, 
    { "3062", "Hilfsdatenbank verwenden:" }, 
    { "3063", "Service:" }, 
    { "3065", "OK" }, 
    { "3066", "Abbrechen " }, 
    { "3067", "Schließen" }, 
    { "3068", "ID-Daten angeben" }, 
    { "3069", "Wenn Sie einen Wiederherstellungskatalog verwenden, geben Sie die ID-Daten für die Datenbank des Wiederherstellungskatalogs an. Wenn Sie eine zeitabhängige Wiederherstellung eines Tablespace (TSPITR) durchführen, geben Sie die ID-Daten für die Hilfsdatenbank an." }, 
    { "3076", "Host:" }, 
    { "3077", "SID:" }, 
    { "3078", "Port:" }, 
    { "3079", "Die Felder Host, SID und Port des Hilfsdienstes dürfen nicht leer sein" }, 
    { "3070", "Importieren" }, 
    { "3071", "Importdatei" }, 
    { "3072", "Die Datei: {0} wurde nicht gefunden." }, 
    { "3073", "Kein Lesezugriff zu Datei: {0}." }, 
    { "3074", "Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis." }, 
    { "3075", "Die Datei: {0} ist kein gültiger Dateityp." }, 
    { "3022", "Parameter:" }, 
    { "3023", "TCL-Skript:" }, 
    { "3024", "Kein TCL-Skript angegeben" }, 
    { "3002", "Kein Befehl angegeben" }, 
    { "3014", "Kein Skript angegeben" }, 
    { "3027", "Kein Benutzername angegeben" }, 
    { "3028", "Kein Kennwort angegeben" }, 
    { "3054", "Anzuzeigende Nachricht:" }, 
    { "3055", "Job anhalten" }, 
    { "3056", "Ganzen Job anhalten" }, 
    { "3029", "Modus:" }, 
    { "3030", "Sofort" }, 
    { "3031", "Abbruch" }, 
    { "3034", "Mit Mount anschließen:" }, 
    { "3035", "Hochfahren:" }, 
    { "3036", "Parameterdatei:" }, 
    { "3037", "Verbindungen einschränken" }, 
    { "3038", "Hochfahren erzwingen" }, 
    { "3039", "Normal" }, 
    { "3040", "Exklusiv" }, 
    { "3041", "Parallel" }, 
    { "3042", "Instance hochfahren, Datenbank mit Mount anschließen und öffnen" }, 
    { "3043", "Instance hochfahren und Datenbank mounten" }, 
    { "3044", "Nur Instance hochfahren" }, 
    { "3047", "Einen Listener hochfahren" }, 
    { "3050", "Standardkennwort außer Kraft setzen" }, 
    { "3051", "Kennwort:" } };

  /**
   * ListResourceBundle calls this itself when it first builds its lookup map; application code
   * reads the strings through getString instead.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call. The map is built only once, so a change to
    // the array after the first lookup would not show up in getString results.
    return contents;
  }
}
