/*
 * Supplies German-language menu and status texts, keyed by numeric strings, as a
 * ListResourceBundle whose getContents returns one shared static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_de
extends ListResourceBundle implements VtolMenuMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Row order does not matter because lookups go through a map built from these rows, which is why
   * 3007 leads and 3013 precedes 3008. Non-ASCII letters are written as Unicode escapes so the
   * source stays ASCII. Each key must stay unique, since a repeated key would replace the earlier
   * row.
   */
  static final Object[][] contents = {
    {"3007", "Transaktionen ansto\u00dfen"},
    {"3000", "Ziel bearbeiten..."},
    {"3001", "Weiterreichung asynchron"},
    {"3002", "Weiterreichung synchron"},
    {"3003", "Grafik anordnen"},

    {"3004", "Alle Master anzeigen"},
    {"3005", "Master verbergen"},

    {"3006", "Nicht alle Knoten werden angezeigt."},

    {"3013", "Zielkarte wird erstellt..."},

    {"3008", "Master-Gruppe bearbeiten..."},
    {"3009", "Dom\u00e4ne zeigen"},
    {"3010", "Dom\u00e4ne verbergen"},

    {"3011", "Erstellen..."},
    {"3012", "Entfernen"},

    {"3014", "Zuordnung aktualisieren"},
    {"3015", "Automatisches Auffrischen des Bildschirms starten"},
    {"3016",
     "Automatisches Auffrischen des Bildschirms stoppen"},

    {"3017", "Generierung von Vorlagen-Skript..."},

    {"3018", "Rechner einrichten..."},
    {"3019", "Master-Rechner einrichten..."},
    {"3020", "Materialized View-Rechner einrichten..."},

    {"3021", "Mit Assistenten erstellen..."},

    {"3022", "Kopieren"},
    {"3023", "Vergleichen..."},
    {"3024", "F\u00fcr Export vorbereiten..."},
    {"3025", "Aufr\u00e4umen nach Instanziierung..."},
    {"3026", "Jetzt aktualisieren..."},
    {"3027", "Streams mit Assistenten einrichten..."}
  };
}
