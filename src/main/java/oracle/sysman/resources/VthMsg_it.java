/*
 * Holds the Italian texts of the VthMsg bundle: numeric string keys mapped to labels and messages
 * for the database tree, the add-database dialog, tnsnames.ora updates and local preferred
 * credentials. ResourceBundle.getBundle selects this class by the _it suffix for an Italian
 * locale. ListResourceBundle obtains the table from getContents on the first lookup, and getString
 * answers from that map afterwards. Unknown keys go to any parent bundle and finally end in
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only supplies data; lookup, caching and parent fallback all come from ListResourceBundle.
 * getBundle instantiates it reflectively, which needs this public class and its implicit public
 * constructor.
 */
public class VthMsg_it extends ListResourceBundle implements VthMsgID
{

    /**
     * Returns the static array itself. ListResourceBundle copies its pairs into a map when it
     * first needs them, and that copy throws NullPointerException on any null key or text.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Has 43 pairs with the same keys as the other three language tables here. A repeated key
     * would replace the earlier text rather than raise an error. Lookups take the key as a string:
     * getString("3103") returns "Numero &porta:". Placeholders stay literal until a caller formats
     * them; MessageFormat on 3210 with "ORCL" produces "Rimuovere il database ORCL dalla
     * struttura. Continuare?". The \" escapes in 3118 put real quotation marks into the text.
     */
    static final Object contents[][] = {
        {
            "2000", "Il database non è attualmente disponibile."
        }
        , {
            "3000", "Oracle DBA Studio"
        }
        , {
            "3010", "&Aggiungi database alla struttura..."
        }
        , {
            "3011", "Rimuo&vi database dalla struttura"
        }
        , {
            "3012", "Modifica le credenziali &preferenziali locali..."
        }
        , {
            "3013", "Aggiorna il file tnsnames.ora..."
        }
        , {
            "3100", "Aggiungi database alla struttura"
        }
        , {
            "3101", "&Nome servizio di rete:"
        }
        , {
            "3102", "Nome &host:"
        }
        , {
            "3103", "Numero &porta:"
        }
        , {
            "3104", "&SID:"
        }
        , {
            "3105", "Aggiungi un database in modo &manuale"
        }
        , {
            "3106", "&Aggiungi i database selezionati dal file tnsnames.ora locale"
        }
        , {
            "3107", "Nome servizio"
        }
        , {
            "3108", "Credenziali"
        }
        , {
            "3109", "Analisi file tnsnames.ora non riuscita"
        }
        , {
            "3110", "I campi SID, nome host, numero di porta e servizio sono tutti obbligatori."
        }
        , {
            "3111", "posizionato in {0}"
        }
        , {
            "3112", "Aggiornamento file tnsnames.ora non riuscito. Assicurarsi che il file esista e che si disponga del permesso di scrittura"
        }
        , {
            "3115", "Aggiorna il file tnsnames.ora"
        }
        , {
            "3116", "Di seguito viene riportata una lista di database di destinazione che possono essere gestiti solamente se connessi a OMS. Aggiungendo i database al file {0}, è possibile gestire questi database una volta connessi direttamente ai database."
        }
        , {
            "3117", "Salva le credenziali preferenziali in locale"
        }
        , {
            "3118", "Selezionando \"Salva le credenziali preferenziali in locale\", Console memorizzerà le password in formato cifrato in un file locale."
        }
        , {
            "3120", "Modifica le credenziali preferenziali locali"
        }
        , {
            "3121", "Nome &utente:"
        }
        , {
            "3122", "&Password:"
        }
        , {
            "3123", "C&onferma password:"
        }
        , {
            "3124", "Ruo&lo:"
        }
        , {
            "3125", "Conferma della password non riuscita"
        }
        , {
            "3126", "Console memorizza le password in formato cifrato in un file locale."
        }
        , {
            "3127", "&Servizi"
        }
        , {
            "3128", "Impostate"
        }
        , {
            "3129", "Non impostate"
        }
        , {
            "3130", "Console connesso a OMS"
        }
        , {
            "3131", "Console è ora connesso a OMS (Oracle Management Server). Per aggiungere i database alla struttura del Navigator di Console, è necessario utilizzare la Ricerca guidata da Oracle Enterprise Manager Console."
        }
        , {
            "3132", "Visualizza questa finestra di dialogo in futuro."
        }
        , {
            "3140", "Esercitazione rapida"
        }
        , {
            "3141", "Funzioni più recenti"
        }
        , {
            "3150", "database"
        }
        , {
            "3151", "Salva come &credenziali preferenziali locali"
        }
        , {
            "3152", "Console memorizza le password in formato cifrato in un file locale. Continuare?"
        }
        , {
            "3210", "Rimuovere il database {0} dalla struttura. Continuare?"
        }
        , {
            "3211", "Avvia Console in standalone"
        }
    };

}
