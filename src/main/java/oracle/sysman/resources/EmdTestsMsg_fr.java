/*
 * Supplies French texts for the same keys as the German, Korean and Simplified Chinese tables, and
 * ResourceBundle.getBundle selects it through the _fr suffix. The table is read only through
 * getContents. Each value is either a plain label or a pattern with {0} or {1} slots. Apostrophes
 * are written doubled in the entries that carry a slot, such as 3060, 3090 and 3303. They stay
 * single in entries without one, such as 1002, 3080, 3305 and 3309.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French messages for EMD test implementations.
 */
public class EmdTestsMsg_fr extends ListResourceBundle implements
    EmdTestsMsgID
{

  /**
   * Returns the lookup table of strings to objects.
   *
   * @return lookup table
   */
  public Object[][] getContents()
  {
    // Returns the shared static array unchanged. If a slotted entry is filled in with
    // java.text.MessageFormat, each doubled apostrophe comes out as one, because a lone quote
    // would start a quoted run and hide the slot that follows. For example, formatting 3060 with
    // the argument X yields Test d'événement "X" effacé. Entries without slots, such as 3305, come
    // out exactly as written when they are read directly with getString rather than passed through
    // MessageFormat.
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
      {"1001", "Seuil critique"},
      {"1002", "Seuil d'avertissement"},
      {"1003", "Nombre d'occurrences"},
      {"1004", "Op\u00e9rateur"},
      {"3004", "Nombre entier non sign\u00e9"},
      {"3005", "Nombre entier non sign\u00e9 non valide : {0}"},
      {"3006",  "Nombre non sign\u00e9" },
      {"3007",  "Nombre non sign\u00e9 non valide : {0}" },
      {"3008", "Cha\u00eene"},
      {"3010", "Valeur bool\u00e9enne"},
      {"3015", "Type de donn\u00e9es inconnu : {0}"},
      {"3030", "La valeur doit \u00eatre comprise entre 1 et 100 : {0}"},
      {"3031", "La valeur ne peut pas \u00eatre \u00e9gale \u00e0 0 : {0}" },
      {"3040", "La valeur doit \u00eatre comprise entre 0 et 100 : {0}"},
      {"3050", "Le param\u00e8tre ne peut pas \u00eatre NULL : {0}"},
      {"3060", "Test d''\u00e9v\u00e9nement \"{0}\" effac\u00e9"},
      {"3070", "Echec du test d''\u00e9v\u00e9nement \"{0}\" : {1}"},
      {"3080", "Aucun param\u00e8tre n'est requis pour ce test."},
      {"3090", "D\u00e9finissez les infos d''identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences pour les cibles {0} avant d''inscrire cet \u00e9v\u00e9nement."},
      {"3200", "La valeur de seuil doit \u00eatre sup\u00e9rieure \u00e0 la valeur minimale {0}."},
      {"3201", "La valeur de seuil doit \u00eatre inf\u00e9rieure \u00e0 la valeur maximale {0}."},
      {"3300", "Param\u00e8tres de mesure de diagnostic"},
      {"3301", "{0}:"},
      {"3302", "Description :"},
      {"3303", "Si la mesure {0} aux valeurs de seuil indiqu\u00e9es, l''indicateur d''avertissement ("},
      {"3304", ")"},
      {"3305", "ou l'indicateur critique ("},
      {"3306", ") appara\u00eetra dans le graphique Performance Manager."},
      {"3307", "Le test d''\u00e9v\u00e9nement sera activ\u00e9 si la mesure {0} aux valeurs de seuil indiqu\u00e9es." },
      {"3323", "Le test d''\u00e9v\u00e9nement sera activ\u00e9 si la mesure {0} aux valeurs de seuil pour le nombre d''occurrences indiqu\u00e9."},
      {"3308", "est \u00e9gale" },
      {"3309", "n'est pas \u00e9gale"},
      {"3310", "est sup\u00e9rieure"},
      {"3311", "est sup\u00e9rieure ou \u00e9gale"},
      {"3312", "est inf\u00e9rieure"},
      {"3313", "est inf\u00e9rieure ou \u00e9gale"},
      {"3318", "Destination{0}surveill\u00e9e :"},
      {"3319", "Type de{0}destination :"},
      {"3320", "Test de{0}la mesure :"}
    };
}
