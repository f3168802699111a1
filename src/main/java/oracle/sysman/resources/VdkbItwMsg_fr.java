/*
 * French message table for the fr locale, with the same keys as the English VdkbItwMsg bundle and
 * the English bundle as fallback for any key missing here. Messages 1000 and 1005 take a {0}
 * argument and write each apostrophe doubled, as a MessageFormat pattern requires, since a single
 * apostrophe there starts quoted text. Formatted that way, d''origine prints as d'origine. Rows
 * without an argument, such as 1001, use plain single apostrophes.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_fr extends ListResourceBundle
       implements VdkbItwMsgID
{
  /**
   * Returns the static array unchanged; ListResourceBundle maps each first element to its second,
   * so a key lookup of "3003" yields "Nettoyage terminé".
   */
  public Object[][] getContents()
  {
    // Entries 1001, 1008, 1009, 1002, 1004 and 1003 end without a final period, unlike the English
    // texts; callers that join messages get the text exactly as written here.
    return contents;
  }

  /** Localizable Messages: */
  static final Object[][] contents =
  {
    { "1000", "Répertoire d''origine ORACLE_HOME non valide.\nLa valeur actuelle d''ORACLE_HOME est : {0}."},
    { "1001", "Informations d'identification et de connexion au référentiel non valides"},
    { "1006", "Assurez-vous qu'une base de données Oracle dotée d'infos d'identification et de connexion stockées dans les préférences valides est \nsélectionnée avant de lancer l'assistant Réglage de l'index.\n\nPour paramétrer ces informations, utilisez l'option Modifier les infos d'identification et de connexion stockées dans les préférences locales du \nmenu Configuration de la console."},
    { "1007", "Echec de la connexion à la base de données cible.\nLe nom utilisateur et le mot de passe ne sont pas disponibles."},
    { "1008", "Connexion à la base de données cible perdue"},
    { "1009", "Création ou mise à niveau du référentiel annulée"},
    { "1010", "Le référentiel existant n'est pas compatible et ne peut pas être mis à niveau."},
    { "1011", "Les informations d'identification et de connexion au référentiel ne sont pas valides."},
    { "1012", "La configuration de Repository Manager est incorrecte."},
    { "1013", "Repository Manager n'est pas parvenu a valider le référentiel."},
    { "1002", "Informations d'identification et de connexion au domaine Oracle Management Server non valides"},
    { "1003", "L'assistant Réglage des index n'a pas pu se connecter à Oracle Management Server. Fermez la console (ou Expert) et reconnectez-vous à un serveur Oracle Management Server actif avant de démarrer l'assistant Réglage des index."},
    { "1004", "Erreur lors de l'extraction des informations d'identification et de connexion depuis Oracle Management Server"},
    { "1005", "La bibliothèque de liaisons dynamiques {0} ou l''une des bibliothèques de liaisons dynamiques dépendantes est introuvable."},

    { "3000", "Arrêt de l'opération en cours. Veuillez patienter..."},
    { "3001", "*** Opération en cours arrêtée ***"},
    { "3002", "Opération en cours arrêtée. Nettoyage des données temporaires."},
    { "3003", "Nettoyage terminé"},

    { "3004", "Enregistrer le script de mise en oeuvre"},
    { "3005", "Mettre en oeuvre les recommandations"},
    { "3006", "Enregistrer la session de réglage Oracle Expert"},
  };
}
