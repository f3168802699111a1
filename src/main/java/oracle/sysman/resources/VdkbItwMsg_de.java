/*
 * German message table for the de locale, with the same key set as the English VdkbItwMsg bundle:
 * connection and repository errors under 1000 to 1013, and progress texts and action labels under
 * 3000 to 3006. ResourceBundle.getBundle picks this class for a German locale; de_DE, for example,
 * falls back to it when no more specific class exists. Any key absent here resolves through the
 * English base bundle. getContents supplies the static array that ListResourceBundle turns into
 * its lookup map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_de extends ListResourceBundle
       implements VdkbItwMsgID
{
  public Object[][] getContents()
  {
    // Keys must match the English bundle exactly. A misspelled key here would not override
    // anything, and the English text would be shown for that message.
    return contents;
  }

  /** Localizable Messages: */
  static final Object[][] contents =
  {
    { "1000", "ORACLE_HOME ungültig.\nDer aktuelle Wert von ORACLE_HOME ist: {0}"},
    { "1001", "Ungültige Repository-ID-Daten."},
    { "1006", "Stellen Sie sicher, dass eine Oracle-Datenbank mit gültigen bevorzugten ID-Daten\nausgewählt ist, bevor Sie den Indexoptimierungs-Assistenten starten.\n\nUm bevorzugte ID-Daten festzulegen, verwenden Sie Lokale_Bevorzugte ID-Daten bearbeiten... im Menü Konfiguration der Konsole."},
    { "1007", "Anmeldung bei der Zieldatenbank nicht erfolgreich.\nBenutzername und Kennwort sind nicht verfügbar."},
    { "1008", "Verbindung zur Zieldatenbank unterbrochen."},
    { "1009", "Erstellen oder Upgrade von Repository abgebrochen."},
    { "1010", "Das bestehende Repository ist inkompatibel und kann nicht umgestellt werden."},
    { "1011", "Die Repository-ID-Daten sind ungültig."},
    { "1012", "Der Repository Manager ist nicht richtig konfiguriert."},
    { "1013", "Der Repository Manager konnte das Repository nicht validieren."},
    { "1002", "Ungültige ID-Daten der Oracle Management Server-Domäne."},
    { "1003", "Der Indexoptimierungs-Assistent konnte sich nicht bei dem Oracle Management Server anmelden. Schließen Sie die Konsole (--oder beenden Sie Expert--), und melden Sie sich erneut bei einem funktionsfähigen Oracle Management Server an, bevor Sie den Index-Optimierungsassistenten starten."},
    { "1004", "Fehler beim Abrufen von Repository-ID-Daten von Oracle Management Server."},
    { "1005", "Die Dynamic Link Library {0} oder eine der abhängigen Dynamic Link Libraries konnte nicht gefunden werden."},

    { "3000", "Aktueller Vorgang wird gestoppt. Bitte warten..."},
    { "3001", "*** Aktueller Vorgang gestoppt ***"},
    { "3002", "Aktueller Vorgang gestoppt. Temporäre Daten werden aufgeräumt."},
    { "3003", "Aufräumen abgeschlossen."},

    { "3004", "Implementierungs-Skript speichern"},
    { "3005", "Empfehlungen implementieren"},
    { "3006", "Oracle Expert-Optimierungs-Session speichern"},
  };
}
