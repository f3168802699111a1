/*
 * French text for the task dialogs, stored as rows that pair numeric string keys with display
 * strings. ResourceBundle.getBundle loads this class when the requested locale resolves to French.
 * ListResourceBundle calls getContents the first time a key is requested and copies the rows into
 * a map, which then answers every getString call. A key missing here is resolved through the
 * parent bundle of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class for French by the _fr suffix on its name; without that suffix, French
 * requests would fall back to the parent bundle.
 */
public class VtcjTasksMsg_fr extends ListResourceBundle
  implements VtcjTasksMsgID
{
  /**
   * Every row is a two-element {key, value} pair, and neither part may be null, or
   * ListResourceBundle throws when it builds its map. Because the rows end up in a map, their
   * order does not matter, and a repeated key would keep only its last value. Entries 3072 to 3075
   * hold {0}, which MessageFormat replaces with its first argument. In 3075, n''est uses a doubled
   * quote, which MessageFormat turns into a single apostrophe, so the user sees "n'est".
   */
  static final Object[][] contents = { { "2001", "Message non précisé" }, 
    { "2002", "Mot de passe non précisé" }, 
    { "3003", "Exécution d'une commande OS" }, 
    { "3004", "Exécuter une commande OS" }, 
    { "3007", "Diffuser un message" }, 
    { "3008", "Diffusion d'un message à un utilisateur ou à un groupe d'utilisateurs" }, 
    { "3019", "Exécution d'un script DBA" }, 
    { "3020", "Exécuter un script capable d'exécuter des commandes de niveau DBA" }, 
    { "3015", "Exécution d'un script SQL*Plus" }, 
    { "3016", "Exécuter un script pouvant contenir des commandes SQL*Plus" }, 
    { "3057", "Run Rman Script" }, 
    { "3058", "Exécuter un script RMAN" }, 
    { "3025", "Exécution d'un script Tcl" }, 
    { "3026", "Exécution d'un script Tcl" }, 
    { "3032", "Arrêt de la base de données" }, 
    { "3033", "Arrêter la base de données" }, 
    { "3045", "Démarrage de la base de données" }, 
    { "3046", "Démarrer la base de données" }, 
    { "3048", "Démarrage du processus d'écoute" }, 
    { "3049", "Démarrer le processus d'écoute réseau Oracle" }, 
    { "3052", "Arrêt du processus d'écoute" }, 
    { "3053", "Arrêter le processus d'écoute réseau Oracle" }, 
    { "3000", "Commande :" }, 
    { "3001", "Arguments :" }, 
    { "3005", "Texte du message :" }, 
    { "3009", "Paramètres :" }, 
    { "3010", "Passer outre aux infos d'identification et de connexion stockées dans les préférences :" }, 
    { "3011", "Nom utilisateur :" }, 
    { "3012", "Mot de passe :" }, 
    { "3013", "Texte du script :" }, 
    { "3017", "Connecter sous :" }, 
    { "3059", "Connecter sous SYSDBA" }, 
    { "3064", "Script RMAN :" }, 
    { "3060", "Informations d'identification et de connexion supplémentaires..." }, 
    { "3061", "Utiliser le catalogue de récupération :" }, 
    { "3062", "Utiliser la base de données auxiliaire :" }, 
    { "3063", "Service :" }, 
    { "3065", "OK" }, 
    { "3066", "Annuler" }, 
    { "3067", "Fermer" }, 
    { "3068", "Indiquer des informations d'identification et de connexion" }, 
    { "3069", "Si vous utilisez un catalogue de récupération, indiquez les informations d'identification et de connexion à la base de données du catalogue de récupération. Si vous effectuez la récupération de l'espace disque logique jusqu'à un point dans le temps (TSPITR), indiquez les informations d'identification et de connexion à la base de données auxiliaire." }, 
    { "3076", "Hôte :" }, 
    { "3077", "SID :" }, 
    { "3078", "Port :" }, 
    { "3079", "Les champs Hôte, SID et Port du service auxiliaire ne peuvent pas être vides" }, 
    { "3070", "Importer" }, 
    { "3071", "Fichier d'import" }, 
    { "3072", "Le fichier {0} est introuvable." }, 
    { "3073", "Aucun accès en lecture sur le fichier : {0}." }, 
    { "3074", "Le fichier {0} est un fichier système ou un répertoire." }, 
    { "3075", "Le type du fichier {0} n''est pas valide." }, 
    { "3022", "Paramètres :" }, 
    { "3023", "Script Tcl :" }, 
    { "3024", "Aucun script Tcl n'a été indiqué." }, 
    { "3002", "Aucune commande n'a été indiquée." }, 
    { "3014", "Aucun script n'a été indiqué." }, 
    { "3027", "Aucun nom utilisateur n'a été indiqué." }, 
    { "3028", "Aucun mot de passe n'a été indiqué." }, 
    { "3054", "Message à afficher :" }, 
    { "3055", "Stopper le travail" }, 
    { "3056", "Stopper l'intégralité du travail" }, 
    { "3029", "Mode :" }, 
    { "3030", "Immédiat" }, 
    { "3031", "Abandon" }, 
    { "3034", "Montage :" }, 
    { "3035", "Démarrage :" }, 
    { "3036", "Fichier de paramètres :" }, 
    { "3037", "Connexions restreintes" }, 
    { "3038", "Démarrage imposé" }, 
    { "3039", "Normal" }, 
    { "3040", "Exclusif" }, 
    { "3041", "Parallèle" }, 
    { "3042", "Démarrer l'instance, monter et ouvrir la base de données" }, 
    { "3043", "Démarrer l'instance et monter la base de données" }, 
    { "3044", "Démarrer l'instance uniquement" }, 
    { "3047", "Démarrer un processus d'écoute" }, 
    { "3050", "Passer outre au mot de passe par défaut" }, 
    { "3051", "Mot de passe :" } };

  /**
   * ListResourceBundle invokes this while building its lookup table, and does so once per loaded
   * bundle rather than once per key.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array rather than a copy. The map is built only on the first
    // lookup, so changes to the array made later would not reach callers of getString.
    return contents;
  }
}
