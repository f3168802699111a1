/*
 * Supplies German texts for EMD test messages. ResourceBundle.getBundle picks this class by its
 * _de suffix for a German locale, asks getContents for the key/value pairs, and then answers
 * getString lookups by numeric string keys such as "3005". Values that contain {0} or {1} are
 * patterns whose arguments the caller fills in. Keys 3303 to 3306 are pieces that read as one
 * sentence only when they are joined in that order. In 3303, 3307 and 3323 the {0} sits where a
 * comparison phrase like those under 3308 to 3313 fits.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German messages for EMD test implementations.
 */
public class EmdTestsMsg_de extends ListResourceBundle implements
    EmdTestsMsgID
{

  /**
   * Returns the lookup table of strings to objects.
   *
   * @return lookup table
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself, not a copy, on every call. ListResourceBundle copies the
    // pairs into its own lookup map the first time a key is requested, so the order of rows has no
    // effect on lookups; for example, 3323 can sit before 3308. A key that is not in this table,
    // for example "3009", is searched in the parent bundle, if getBundle attached one. If no
    // bundle has it, getString throws MissingResourceException.
    return contents;
  }


  //----------------------------------------------------------------------------
  // S T A T I C   I N I T I A L I Z A T I O N
  //----------------------------------------------------------------------------

  /**
   * String table
   */
  static final Object[][] contents =
    {
      {"1000", "Instance(s)"},
      {"1001", "Kritische Schwelle"},
      {"1002", "Warnschwelle"},
      {"1003", "Anzahl von Vorkommen"},
      {"1004", "Operator"},
      {"3004", "Ganzzahl ohne Vorzeichen"},
      {"3005", "Ung\u00fcltige Ganzzahl ohne Vorzeichen : {0}"},
      {"3006", "Zahl ohne Vorzeichen"},
      {"3007", "Ung\u00fcltige Zahl ohne Vorzeichen : {0}"},
      {"3008", "Zeichenfolge"},
      {"3010", "Boolesch"},
      {"3015", "Unbekannter Datentyp : {0}"},
      {"3030", "Wert muss zwischen 1 und 100 liegen : {0}"},
      {"3031", "Wert kann nicht 0 sein : {0}"},
      {"3040", "Wert muss zwischen 0 und 100 liegen : {0}"},
      {"3050", "Parameter darf nicht null sein: {0}"},
      {"3060", "Ereignistest \"{0}\" ist gel\u00f6scht"},
      {"3070", "Ereignistest \"{0}\" nicht erfolgreich: {1}"},
      {"3080", "F\u00fcr diesen Test sind keine Parameter erforderlich."},
      {"3090", "Legen Sie bevorzugte ID-Daten f\u00fcr Ziel(e) {0} fest, bevor Sie dieses Ereignis registrieren. "},
      {"3200", "Schwellenwert muss gr\u00f6\u00dfer sein als Mindestwert {0}."},
      {"3201", "Schwellenwert muss kleiner sein als H\u00f6chstwert {0}."},
      {"3300", "Diagnose-Metrik-Parameter"},
      {"3301", "{0}:"},
      {"3302", "Beschreibung: "},
      {"3303", "Wenn die Metrik die angegebenen Schwellenwerte {0}, wird die Warnung ("},
      {"3304", ")"},
      {"3305", "oder der Indikator f\u00fcr kritischen Wert ("},
      {"3306", ") im Performance Manager-Diagramm angezeigt."},
      {"3307", "Der Ereignistest wird ausgel\u00f6st, wenn die Metrik die angegebenen Schwellenwerte {0}."},
      {"3323", "Der Ereignistest wird ausgel\u00f6st, wenn die Metrik die Schwellenwerte f\u00fcr die angegebene Anzahl von Vorkommen {0}."},
      {"3308", "ist gleich"},
      {"3309", "ist nicht gleich"},
      {"3310", "ist gr\u00f6\u00dfer als"},
      {"3311", "ist gr\u00f6\u00dfer als oder gleich"},
      {"3312", "ist kleiner als"},
      {"3313", "ist kleiner als oder gleich"},
      {"3318", "\u00dcberwachtes Ziel {0}:"},
      {"3319", "Zieltyp {0}:"},
      {"3320", "Metrik {0}-Test:"}
    };
}
