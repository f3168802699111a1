/*
 * Supplies the German texts for the VthMsg resource bundle, each stored under a four-digit numeric
 * string key. ResourceBundle.getBundle picks this class for a German locale from the _de suffix on
 * the bundle name. On the first lookup, ListResourceBundle calls getContents and copies every pair
 * into its own lookup map. getString is then answered from that map; a key missing here is passed
 * on to any parent bundle, and a key found nowhere raises MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup logic comes from ListResourceBundle, so the class only has to supply the table. It
 * must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle creates it by reflection from its name.
 */
public class VthMsg_de extends ListResourceBundle implements VthMsgID
{

    /**
     * Hands back the shared static array itself rather than a copy. ListResourceBundle reads it
     * while building its map: each first column must be a String, and a null key or null text
     * throws NullPointerException during that load.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Holds 43 {key, text} pairs with the same keys as the Spanish, French and Italian tables, so
     * every locale answers the same lookups. A duplicated key would not fail; the later pair would
     * overwrite the earlier one in the map. The {0} in 3111, 3116 and 3210 stays as written unless
     * a caller formats the text; MessageFormat.format of 3210 with "ORCL" gives "Datenbank ORCL
     * aus dem Baum entfernen. Sind Sie sicher?". The \" escapes in 3118 store literal quote marks,
     * and each & is an ordinary stored character.
     */
    static final Object contents[][] = {
        {
            "2000", "Diese Datenbank ist aktuell heruntergefahren."
        }
        , {
            "3000", "Oracle DBA Studio"
        }
        , {
            "3010", "Datenbank zu Baum &hinzufügen..."
        }
        , {
            "3011", "Datenbank aus Baum ent&fernen"
        }
        , {
            "3012", "&Lokale bevorzugte ID-Daten bearbeiten..."
        }
        , {
            "3013", "Datei tnsnames.ora aktualisieren..."
        }
        , {
            "3100", "Datenbanken zu Baum hinzufügen"
        }
        , {
            "3101", "&Net Service Name:"
        }
        , {
            "3102", "&Host-Name:"
        }
        , {
            "3103", "&Port-Nummer:"
        }
        , {
            "3104", "&SID:"
        }
        , {
            "3105", "Datenbank &manuell hinzufügen"
        }
        , {
            "3106", "&Ausgewählte Datenbanken aus der lokalen Datei tnsnames.ora hinzufügen"
        }
        , {
            "3107", "Service-Name"
        }
        , {
            "3108", "ID-Daten"
        }
        , {
            "3109", "Datei tnsnames.ora konnte nicht analysiert werden"
        }
        , {
            "3110", "SID, Host-Name, Port-Nummer und Dienstfelder sind alles obligatorische Felder."
        }
        , {
            "3111", "gespeichert in {0}"
        }
        , {
            "3112", "Datei tnsnames.ora konnte nicht aktualisiert werden. Prüfen Sie, ob die Datei vorhanden ist, und Sie die Schreibberechtigung haben"
        }
        , {
            "3115", "Datei tnsnames.ora aktualisieren"
        }
        , {
            "3116", "Als nächstes sehen Sie eine Liste der Zieldatenbanken, die nur verwaltet werden können, wenn sie bei dem OMS angemeldet sind. Durch Hinzufügen von Datenbanken zu der Datei {0} können Sie diese Datenbanken verwalten, wenn Sie direkt bei den Datenbanken angemeldet sind."
        }
        , {
            "3117", "Bevorzugte ID-Daten lokal speichern"
        }
        , {
            "3118", "Durch Auswahl von \"Bevorzugte ID-Daten lokal speichern\" speichert die Konsole Kennwörter in verschlüsseltem Format in einer lokalen Datei."
        }
        , {
            "3120", "Lokale bevorzugte ID-Daten bearbeiten"
        }
        , {
            "3121", "&Benutzername:"
        }
        , {
            "3122", "&Kennwort:"
        }
        , {
            "3123", "Kennwort &bestätigen:"
        }
        , {
            "3124", "Ro&lle:"
        }
        , {
            "3125", "Kennwort konnte nicht bestätigt werden"
        }
        , {
            "3126", "Konsole speichert Kennwörter in verschlüsseltem Format in einer lokalen Datei."
        }
        , {
            "3127", "&Dienste"
        }
        , {
            "3128", "Festgelegt"
        }
        , {
            "3129", "Nicht festgelegt"
        }
        , {
            "3130", "Konsole bei OMS angemeldet"
        }
        , {
            "3131", "Konsole ist jetzt bei Oracle Management Server (OMS) angemeldet. Um Datenbanken zu dem Navigatorbaum der Konsole hinzuzufügen, müssen Sie den Disovery-Assistenten aus der Oracle Enterprise Manager-Konsole verwenden."
        }
        , {
            "3132", "Dieses Dialogfeld das nächste Mal anzeigen."
        }
        , {
            "3140", "Kurzanleitung"
        }
        , {
            "3141", "Neueste Funktionen"
        }
        , {
            "3150", "Datenbanken"
        }
        , {
            "3151", "Als lokale bevorzugte &ID-Daten speichern"
        }
        , {
            "3152", "Konsole speichert Kennwörter in verschlüsseltem Format in einer lokalen Datei. Fortfahren?"
        }
        , {
            "3210", "Datenbank {0} aus dem Baum entfernen. Sind Sie sicher?"
        }
        , {
            "3211", "Konsole im Standalone-Modus starten"
        }
    };

}
