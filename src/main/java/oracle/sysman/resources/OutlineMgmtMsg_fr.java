/*
 * Supplies the French text for the outline-management screens as a Java ListResourceBundle,
 * pairing each numeric string key with the text shown for it in a two-column table.
 * ResourceBundle.getBundle chooses this class for a French locale by its _fr suffix, creates it
 * through the no-argument constructor and reads the table once through getContents. Keys from 1000
 * hold messages and keys from 3000 hold labels for menus, columns, buttons and dialogs. A key
 * missing here is looked up in the parent bundle further along the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the table is written here, while lookup, locale fallback and the MissingResourceException
 * for a key that no bundle in the chain defines all come from ListResourceBundle.
 */
public class OutlineMgmtMsg_fr extends ListResourceBundle implements OutlineMgmtMsgID
{

    /**
     * Kept public with no parameters, or replaceable by the implicit default constructor, because
     * the default ResourceBundle loader instantiates bundle classes reflectively that way and
     * cannot create this one otherwise.
     */
    public OutlineMgmtMsg_fr()
    {
    }

    /**
     * Called by ListResourceBundle on the first lookup of any key; the rows are then copied into
     * the library's own map, and later lookups on this instance use that map.
     */
    public Object[][]
    getContents()
    {
        // Returns the static table itself rather than a copy. Every row must have a non-null
        // String key first and a non-null value second, or the library throws NullPointerException
        // while building its map.
        return contents;
    }

    /**
     * Keys must stay unique, because a repeated key would leave only the later row's text in the
     * library's map. Texts come back exactly as stored, with their line breaks, spaces and
     * ampersands. In 1014 the doubled apostrophe is MessageFormat's way of writing one literal
     * apostrophe while keeping {0} active, so the argument "42" yields a line break and then "Code
     * d'erreur : 42". Keys 3204 and 3213 differ only in having one or two line breaks before the
     * question. Keys 3001 and 3300 hold the same text, and 3000 holds the same value as in the
     * Spanish and Italian tables.
     */
    static final Object contents[][] = {
        {
            "1000", "Pour afficher la fenêtre Outline Management, sélectionnez d'abord une base de données dans le panneau du Navigateur."
        }
        , {
        "1001", "Echec de l'initialisation d'Outline Management."
        }
        , {
        "1002", "Vous ne disposez pas des privilèges requis pour supprimer le plan d'exécution prédéfini. Le privilège DROP ANY OUTLINE est requis."
        }
        , {
        "1003", "Vous ne disposez pas des privilèges requis pour modifier le plan d'exécution prédéfini. Le privilège ALTER ANY OUTLINE est requis."
        }
        , {
        "1004", "Vous ne disposez pas des privilèges requis pour créer le plan d'exécution prédéfini. Le privilège CREATE ANY OUTLINE est requis."
        }
        , {
        "1005", "Impossible de lancer Outline Editor."
        }
        , {
        "1006", "Impossible de lancer une seconde instance d'Outline Editor."
        }
        , {
        "1007", "Impossible de déterminer les infos d'identification et de connexion stockées dans les préférences. Vérifiez qu'elles ont été définies pour la base de données sélectionnée."
        }
        , {
        "1008", "Un plan d'exécution doté de ce texte SQL et de cette catégorie existe déjà. Changez de catégorie."
        }
        , {
        "1009", "Impossible de déterminer les infos d'identification et de connexion stockées dans les préférences."
        }
        , {
        "1010", "Vous ne disposez pas des privilèges requis pour marquer le plan d'exécution prédéfini comme étant inutilisé. Le privilège EXECUTE est requis sur le package DBMS_OUTLN."
        }
        , {
        "1011", "Les plans d'exécution prédéfinis ne sont pas pris en charge dans les bases de données de version antérieure à 8i."
        }
        , {
        "1012", "La gestion des plans d'exécution prédéfinis n'est pas prise en charge dans les bases de données de version antérieure à 9i."
        }
        , {
        "1013", "\n{0}"
        }
        , {
        "1014", "\nCode d''erreur : {0}"
        }

        , {
        "3000", "9.0.0.0.0"
        }
        , {
        "3001", "Outline Management"
        }
        , {
        "3002", "Exporter vers une base de données..."
        }
        , {
        "3003", "&Enregistrer la liste des plans d'exécution prédéfinis..."
        }
        , {
        "3004", "&Fermer"
        }
        , {
        "3005", "&Plans d'exécution"
        }
        , {
        "3006", "&Créer..."
        }
        , {
        "3007", "Créer co&mme..."
        }
        , {
        "3008", "M&odifier..."
        }
        , {
        "3009", "&Supprimer"
        }
        , {
        "3010", "&Réinitialiser l'indicateur Utilisé "
        }
        , {
        "3011", "C&hanger de catégorie..."
        }
        , {
        "3012", "&Régénérer"
        }
        , {
        "3013", "Modifier"
        }
        , {
        "3014", "Créer"
        }
        , {
        "3015", "Créer comme"
        }
        , {
        "3100", "Nom"
        }
        , {
        "3101", "Texte SQL"
        }
        , {
        "3102", "Utilisé"
        }
        , {
        "3103", "Catégorie"
        }
        , {
        "3104", "Créateur"
        }
        , {
        "3105", "Date de création"
        }
        , {
        "3106", "Version"
        }
        , {
        "3107", "Oui"
        }
        , {
        "3108", "Non"
        }
        , {
        "3109", "Plan d'exécution prédéfini"
        }
        , {
        "3200", "Aucun plan d'exécution ne figure dans cette base de données."
        }
        , {
        "3201", "OK"
        }
        , {
        "3202", "Aide"
        }
        , {
        "3203", "Annuler"
        }
        , {
        "3204", "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\nSupprimer les plans d'exécution sélectionnés ?"
        }
        , {
        "3205", "Supprimer"
        }
        , {
        "3206", "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution prédéfini. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution.\n\nRéinitialiser l'indicateur Utilisé pour les plans d'exécution prédéfinis sélectionnés ?"
        }
        , {
        "3207", "Réinitialiser l'indicateur Utilisé"
        }
        , {
        "3208", "Catégorie :"
        }
        , {
        "3209", "Changer de catégorie"
        }
        , {
        "3210", "Exporter vers une base de données"
        }
        , {
        "3211", "Enregistrer la liste des plans d'exécution prédéfinis"
        }
        , {
        "3212", "Plans d'exécution prédéfinis"
        }
        , {
        "3213", "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\n\nSupprimer les plans d'exécution sélectionnés ?"
        }
        , {
        "3214", "Utilisez des catégories pour simplifier des tâches comme l'application,\nl'import ou l'export de plans d'exécution."
        }
        , {
        "3215", "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution."
        }
        , {
        "3216", "Réinitialiser l'indicateur Utilisé pour les plans d'exécution sélectionnés ?"
        }
        , {
        "3217", "L'indicateur Utilisé des plans d'exécution sélectionnés est déjà paramétré sur Non."
        }
        , {
        "3250", "Texte SQL du plan d'exécution : "
        }
        , {
        "3251", "Cet utilisateur ne dispose d'aucun plan d'exécution prédéfini dans cette base de données."
        }
        , {
        "3300", "Outline Management"
        }
        , {
        "3301", "Collecte des données de plan d'exécution..."
        }
        , {
        "3400", "Aide d'Outline Management"
        }

    };
}
