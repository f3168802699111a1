/*
 * Supplies the Italian text for the outline-management screens as a Java ListResourceBundle, with
 * rows pairing a numeric string key and its display text. ResourceBundle.getBundle picks this
 * class for an Italian locale by its _it suffix, builds it with the no-argument constructor and
 * reads the table once through getContents. Keys from 1000 are messages and keys from 3000 are
 * labels for menus, columns, buttons and dialogs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup by key, the fallback to a parent bundle and the MissingResourceException for a key found
 * in no bundle come from ListResourceBundle, so this class only supplies the table.
 */
public class OutlineMgmtMsg_it extends ListResourceBundle implements OutlineMgmtMsgID
{

    /**
     * Needs to stay public and parameterless, or be left to the implicit default, since the
     * default ResourceBundle loader creates bundle classes reflectively through such a
     * constructor.
     */
    public OutlineMgmtMsg_it()
    {
    }

    /**
     * ListResourceBundle calls this on the first key lookup and copies the rows into its own map,
     * which serves all later lookups on this instance.
     */
    public Object[][]
    getContents()
    {
        // Gives back the shared static table, not a copy. Each row needs a non-null String key and
        // a non-null value, or the library throws NullPointerException while loading.
        return contents;
    }

    /**
     * Keys must be unique, since a repeated key would keep only the later row's text. Values are
     * returned exactly as written: 3202 is a single question mark, 3010 has no trailing space, and
     * line breaks and ampersands stay in place. Key 1014 run through MessageFormat with "42" gives
     * a line break and then "Codice di errore: 42". Key 3206 equals 3215, two line breaks, then
     * 3216, and 3204 and 3213 differ only in the number of line breaks.
     */
    static final Object contents[][] = {
        {
            "1000", "Per visualizzare la finestra di Outline Management, selezionare un database nel riquadro del Navigator."
        }
        , {
        "1001", "Inizializzazione di Outline Management non riuscita."
        }
        , {
        "1002", "Non si dispone dei privilegi corretti per eliminare un outline. È richiesto il privilegio DROP ANY OUTLINE."
        }
        , {
        "1003", "Non si dispone dei privilegi corretti per modificare un outline. È richiesto il privilegio ALTER ANY OUTLINE."
        }
        , {
        "1004", "Non si dispone dei privilegi corretti per creare un outline. È richiesto il privilegio CREATE ANY OUTLINE."
        }
        , {
        "1005", "Impossibile avviare Outline Editor."
        }
        , {
        "1006", "Impossibile avviare una seconda istanza di Outline Editor."
        }
        , {
        "1007", "Impossibile determinare le credenziali preferenziali. Verificare che siano state impostate per il database selezionato."
        }
        , {
        "1008", "Esiste già un outline con la stessa categoria e lo stesso testo SQL. Provare a passare a una categoria differente."
        }
        , {
        "1009", "Impossibile determinare le credenziali preferenziali."
        }
        , {
        "1010", "Non si dispone dei privilegi corretti per contrassegnare un outline come non utilizzato. È richiesto il privilegio EXECUTE sul package DBMS_OUTLN."
        }
        , {
        "1011", "Gli outline non sono supportati nelle versioni di database precedenti alla 8i."
        }
        , {
        "1012", "La gestione degli outline non è supportata nelle versioni di database precedenti alla 9i."
        }
        , {
        "1013", "\n{0}"
        }
        , {
        "1014", "\nCodice di errore: {0}"
        }

        , {
        "3000", "9.0.0.0.0"
        }
        , {
        "3001", "Outline Management"
        }
        , {
        "3002", "Esporta nel database..."
        }
        , {
        "3003", "&Salva lista di outline..."
        }
        , {
        "3004", "&Chiudi"
        }
        , {
        "3005", "&Outline"
        }
        , {
        "3006", "&Crea..."
        }
        , {
        "3007", "Crea &con copia..."
        }
        , {
        "3008", "&Modifica..."
        }
        , {
        "3009", "&Elimina"
        }
        , {
        "3010", "&Reimposta flag Utilizzato"
        }
        , {
        "3011", "C&ambia categoria..."
        }
        , {
        "3012", "&Aggiorna"
        }
        , {
        "3013", "Modifica"
        }
        , {
        "3014", "Crea"
        }
        , {
        "3015", "Crea con copia"
        }
        , {
        "3100", "Nome"
        }
        , {
        "3101", "Testo SQL"
        }
        , {
        "3102", "Utilizzato"
        }
        , {
        "3103", "Categoria"
        }
        , {
        "3104", "Autore"
        }
        , {
        "3105", "Data creazione"
        }
        , {
        "3106", "Versione"
        }
        , {
        "3107", "Sì"
        }
        , {
        "3108", "No"
        }
        , {
        "3109", "Outline"
        }
        , {
        "3200", "Non esistono outline in questo database."
        }
        , {
        "3201", "OK"
        }
        , {
        "3202", "?"
        }
        , {
        "3203", "Annulla"
        }
        , {
        "3204", "Gli outline eliminati vengono rimossi in modo permanente dal database. Ciò potrebbe influenzare le istruzioni SQL che li utilizzano.\nEliminare gli outline selezionati?"
        }
        , {
        "3205", "Elimina"
        }
        , {
        "3206", "Il flag Utilizzato indica se l'optimizer ha mai utilizzato l'outline. Se l'outline è stato utilizzato, è possibile reimpostare manualmente il flag su 'no', in modo da rilevarne utilizzi successivi. Il flag verrà aggiornato al successivo utilizzo dell'outline.\n\nReimpostare il flag Utilizzato per gli outline selezionati?"
        }
        , {
        "3207", "Reimposta flag Utilizzato"
        }
        , {
        "3208", "Categoria:"
        }
        , {
        "3209", "Cambia categoria"
        }
        , {
        "3210", "Esporta nel database"
        }
        , {
        "3211", "Salva lista di outline"
        }
        , {
        "3212", "Outline"
        }
        , {
        "3213", "Gli outline eliminati vengono rimossi in modo permanente dal database. Ciò potrebbe influenzare le istruzioni SQL che li utilizzano.\n\nEliminare gli outline selezionati?"
        }
        , {
        "3214", "Utilizzare le categorie per semplificare task come applicazione,\nimportazione o esportazione di outline."
        }
        , {
        "3215", "Il flag Utilizzato indica se l'optimizer ha mai utilizzato l'outline. Se l'outline è stato utilizzato, è possibile reimpostare manualmente il flag su 'no', in modo da rilevarne utilizzi successivi. Il flag verrà aggiornato al successivo utilizzo dell'outline."
        }
        , {
        "3216", "Reimpostare il flag Utilizzato per gli outline selezionati?"
        }
        , {
        "3217", "Il flag Utilizzato per gli outline selezionati è già impostato su 'No'."
        }
        , {
        "3250", "Testo SQL per l'outline: "
        }
        , {
        "3251", "L'utente non dispone di outline in questo database."
        }
        , {
        "3300", "Outline Management"
        }
        , {
        "3301", "Raccolta dei dati dell'outline in corso..."
        }
        , {
        "3400", "Guida in linea di Outline Management"
        }

    };
}
