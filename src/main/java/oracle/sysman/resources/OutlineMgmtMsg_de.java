/*
 * Supplies the German texts for the outline management window through java.util.ResourceBundle.
 * Each numeric String key maps to an error message, menu label, column header or dialog text, and
 * ListResourceBundle builds its lookup map from the static array that getContents returns. Keys
 * run from the 1000s, for failures and missing privileges, up to 3400 for the help title, and any
 * key absent here falls back to parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for a German locale purely from the _de suffix on its name, so the
 * name, the package and the public implicit constructor must stay as they are.
 */
public class OutlineMgmtMsg_de extends ListResourceBundle
  implements OutlineMgmtMsgID
{
  /**
   * ListResourceBundle reads this array once to fill its map, and it requires every row to be a
   * String key paired with a non-null value.
   */
  public Object[][] getContents()
  {
    // The shared array is returned without copying, and the map is cached after the first lookup,
    // so later edits to the array would not reach getString.
    return contents;
  }

  /**
   * Rows 1013 and 1014 end with a comma inside the row, and the last row is followed by one; Java
   * accepts both without adding an element, so every row still has exactly two entries. The
   * doubled quotes in 3206, 3215 and 3217 matter when the text passes through
   * java.text.MessageFormat, where '' prints one apostrophe and a lone quote would start a quoted
   * section and vanish. Rows 1013 and 1014 likewise carry a {0} slot after a leading line break.
   * Row order is irrelevant to lookup.
   */
  static final Object[][] contents =
  {
    { "1000", "Um das Outline Management-Fenster anzuzeigen, wählen Sie zuerst "
      +"eine Datenbank im Navigator-Fensterbereich."
    },
    { "1001", "Initialisierung von Outline Management nicht erfolgreich."
    },
    { "1002", "Sie haben nicht die richtigen Berechtigungen für das Löschen einer Outline."
      +" Die Berechtigung DROP ANY OUTLINE ist erforderlich."
    },
    { "1003", "Sie haben nicht die richtigen Berechtigungen für das Ändern einer Outline."
      +" Die Berechtigung ALTER ANY OUTLINE ist erforderlich."
    },
    { "1004", "Sie haben nicht die richtigen Berechtigungen für das Erstellen einer Outline."
      +" Die Berechtigung CREATE ANY OUTLINE ist erforderlich."
    },
    { "1005", "Outline Editor kann nicht gestartet werden."
    },
    { "1006", "Ein zweites Vorkommen von Outline Editor kann nicht gestartet werden."
    },
    { "1007", "Bevorzugte ID-Daten können nicht bestimmt werden. Prüfen Sie, ob bevorzugte "
      +"ID-Daten für die ausgewählte Datenbank festgelegt wurden."
    },
    { "1008", "Eine Outline mit diesem SQL-Text und dieser Kategorie ist schon vorhanden. "
      +"Versuchen Sie, zu einer anderen Instance zu wechseln."
    },
    { "1009", "Bevorzugte ID-Daten können nicht bestimmt werden."
    },
    { "1010", "Sie haben nicht die richtige Berechtigung, um eine Outline als unbenutzt zu "
      +"markieren. Die Berechtigung EXECUTE für das Package DBMS_OUTLN ist erforderlich."
    },
    { "1011", "Outlines werden in Datenbank-Versionen vor 8i nicht unterstützt."
    },
    { "1012", "Die Verwaltung von Outlines wird in Datenbank-Versionen vor 9i "
      +" nicht unterstützt."
    },
    { "1013", "\n{0}",
    },
    { "1014", "\nFehlercode: {0}",
    },
    // dialog titles
    { "3000", "9.0.0.0.0" },  //ignore this
    { "3001", "Outline Management" },
    // file menu
    { "3002", "In Datenbank exportieren..." },
    { "3003", "Outline-Liste &speichern..." },
    { "3004", "S&chließen" },
    // outlines menu
    { "3005", "&Outlines" },
    { "3006", "&Erstellen..." },
    { "3007", "Ä&hnliche erstellen..." },
    { "3008", "&Bearbeiten..." },
    { "3009", "&Löschen" },
    { "3010", "Benutzt-Flag &zurücksetzen" },
    { "3011", "Kategorie ä&ndern..."  },
    { "3012", "A&ktualisieren" },
    // action names
    { "3013", "Bearbeiten" },
    { "3014", "Erstellen" },
    { "3015", "Ähnliche erstellen" },
    // outline table column headers
    { "3100", "Name" },
    { "3101", "SQL-Text" },
    { "3102", "Benutzt" },
    { "3103", "Kategorie" },
    { "3104", "Erstellt von" },
    { "3105", "Erstelldatum" },
    { "3106", "Version" },
    { "3107", "Ja" },
    { "3108", "Nein" },
    { "3109", "Outline" },
    { "3200", "In dieser Datenbank sind keine Outlines vorhanden." },
    { "3201", "OK" },
    { "3202", "Hilfe" },
    { "3203", "Abbrechen" },
    { "3204", "Gelöschte Outlines werden endgültig aus der Datenbank entfernt. "
      +"Dies kann sich auf SQL-Anweisungen auswirken, die die Outline verwenden.\n"
      +"Ausgewählte Outlines löschen?"
    },
    { "3205", "Löschen" },
    { "3206", "Mit dem Benutzt-Flag wird angegeben, ob der Optimizer die Outline"
      +" jemals benutzt hat. Wenn die Outline benutzt wurde, können Sie das Flag"
      +" manuell auf ''nein'' zrücksetzen, um eine nachfolgende Benutzung der"
      +" Outline zu erkennen. Das Flag wird bei der nächsten Benutzung der Outline"
      +" aktualisiert.\n\nBenutzt-Flag für die ausgewählten Outlines zurücksetzen?"
    },
    { "3207", "Benutzt-Flag zurücksetzen" },
    { "3208", "Kategorie:" },
    { "3209", "Kategorie ändern" },
    { "3210", "In Datenbank exportieren" },
    { "3211", "Outline-Liste speichern" },
    { "3212", "Outlines"},
    { "3213", "Gelöschte Outlines werden endgültig aus der Datenbank entfernt."
      +" Dies kann sich auf SQL-Anweisungen auswirken, die die Outline(s) "
      +"benutzen.\n\nAusgewählte Outlines löschen?"
    },
    { "3214", "Verwenden Sie Kategorien, um Aufgaben wie Anwenden,\n"
      +"Importieren oder Exportieren von Outlines zu vereinfachen."
    },
    { "3215", "Mit dem Flag Benutzt wird angegeben, ob der Optimizer die Outline "
      +"jemals benutzt hat. Wenn die Outline benutzt wurde, können Sie das Flag manuell "
      +"auf ''Nein'' zurücksetzen, damit nachfolgende Benutzungen der Outline erkannt "
      +"werden können. Das Flag wird aktualisiert, wenn die Outline das nächste Mal "
      +"benutzt wird."
    },
    { "3216", "Soll das Flag Benutzt für die ausgewählte(n) Outline(s) zurückgesetzt "
      +"werden?"
    },
    { "3217", "Das Flag Benutzt für die ausgewählte(n) Outline(s) ist schon auf "
      +"''Nein'' festgelegt."
    },
    { "3250", "SQL-Text für Outline: " },
    { "3251", "Dieser Benutzer hat keine Outlines in dieser Datenbank." },
    // subsequent dialogs
    { "3300", "Outline Management" },
    { "3301", "Outline-Daten werden erfasst..." },
    // help topics
    { "3400", "Hilfe zu Outline Management" },
  };
}
