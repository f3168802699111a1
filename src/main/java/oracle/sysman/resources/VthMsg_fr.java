/*
 * Supplies the French texts of the VthMsg bundle, mapping numeric string keys to menu labels,
 * dialog captions and console messages about databases, tnsnames.ora and locally saved preferred
 * credentials. ResourceBundle.getBundle chooses this class for a French locale by the _fr suffix.
 * ListResourceBundle then pulls the table through getContents when it is first queried. From then
 * on, getString reads its internal map and falls back to any parent bundle for keys absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The inherited ListResourceBundle machinery does all the lookup work. Keeping the class public
 * with its implicit public no-argument constructor is required for getBundle's reflective loading.
 */
public class VthMsg_fr extends ListResourceBundle implements VthMsgID
{

    /**
     * Exposes the shared static array without copying it. ListResourceBundle reads it once per
     * instance; a null entry throws NullPointerException, and a key that is not a String throws
     * ClassCastException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Contains 43 pairs keyed exactly like the German, Spanish and Italian tables, so switching
     * locale never changes which keys exist. If two pairs shared a key, the later one would
     * silently win in the lookup map. Text 3210 writes l''arborescence with a doubled apostrophe,
     * which java.text.MessageFormat turns into a single one. Formatting it with "ORCL" therefore
     * gives "Enlève la base de données ORCL de l'arborescence. Souhaitez-vous continuer malgré
     * tout ?". The space before each colon and question mark is part of the stored French text,
     * and getString("3104") returns "&SID :".
     */
    static final Object contents[][] = {
        {
            "2000", "La base de données est actuellement arrêtée."
        }
        , {
            "3000", "Oracle DBA Studio"
        }
        , {
            "3010", "&Ajouter une base de données à l'arborescence..."
        }
        , {
            "3011", "Enle&ver une base de données de l'arborescence"
        }
        , {
            "3012", "Modifier les &infos d'identification et de connexion stockées dans les préférences locales..."
        }
        , {
            "3013", "Mettre à jour le fichier tnsnames.ora..."
        }
        , {
            "3100", "Ajouter des bases de données à l'arborescence"
        }
        , {
            "3101", "&Nom du service réseau :"
        }
        , {
            "3102", "Nom de l'&hôte :"
        }
        , {
            "3103", "Numéro du &port :"
        }
        , {
            "3104", "&SID :"
        }
        , {
            "3105", "Ajouter une base de données &manuellement"
        }
        , {
            "3106", "&Ajouter les bases de données sélectionnées du fichier local tnsnames.ora"
        }
        , {
            "3107", "Nom du service"
        }
        , {
            "3108", "Informations d'identification et de connexion"
        }
        , {
            "3109", "Impossible d'analyser le fichier tnsnames.ora"
        }
        , {
            "3110", "Les champs SID, Nom de l'hôte, Numéro du port et Service sont tous obligatoires."
        }
        , {
            "3111", "se trouvent dans {0}"
        }
        , {
            "3112", "Echec de la mise à jour du fichier tnsnames.ora. Assurez-vous que ce fichier existe et que vous disposez de droits d'accès en écriture."
        }
        , {
            "3115", "Mettre à jour le fichier Update tnsnames.ora"
        }
        , {
            "3116", "Les bases de données cible qui figurent dans la liste ci-dessous sont gérables seulement si elles sont connectées à OMS. Vous pouvez gérer les bases de données que vous ajoutez au fichier {0} en vous y connectant directement."
        }
        , {
            "3117", "Enregistrer localement les infos d'identification et de connexion stockées dans les préférences"
        }
        , {
            "3118", "Lorsque vous sélectionnez \"Enregistrer localement les infos d'identification et de connexion stockées dans les préférences\", la console enregistre les mots de passe dans un fichier local chiffré."
        }
        , {
            "3120", "Modifier les infos d'identification et de connexion stockées dans les préférences locales"
        }
        , {
            "3121", "&Nom utilisateur :"
        }
        , {
            "3122", "&Mot de passe :"
        }
        , {
            "3123", "&Confirmer le mot de passe :"
        }
        , {
            "3124", "Rô&le :"
        }
        , {
            "3125", "Impossible de confirmer le mot de passe"
        }
        , {
            "3126", "La console enregistre les mots de passe dans un fichier local chiffré."
        }
        , {
            "3127", "&Services"
        }
        , {
            "3128", "Défini(e)"
        }
        , {
            "3129", "Non défini(e)"
        }
        , {
            "3130", "La console est connectée à OMS"
        }
        , {
            "3131", "La console est connectée à Oracle Management Server (OMS). Pour ajouter des bases de données à l'arborescence du Navigateur de la console, vous devez utiliser l'assistant Repérage à partir de la console Oracle Enterprise Manager."
        }
        , {
            "3132", "Afficher cette boîte de dialogue à la prochaine utilisation"
        }
        , {
            "3140", "Aperçu produit"
        }
        , {
            "3141", "Nouvelles fonctionnalités"
        }
        , {
            "3150", "Bases de données"
        }
        , {
            "3151", "Enregistrer en tant qu'informations d'identification et de connexion préférées locales"
        }
        , {
            "3152", "La console enregistre les mots de passe dans un fichier local chiffré. Continuer ?"
        }
        , {
            "3210", "Enlève la base de données {0} de l''arborescence. Souhaitez-vous continuer malgré tout ?"
        }
        , {
            "3211", "Lancer la console en mode autonome"
        }
    };

}
