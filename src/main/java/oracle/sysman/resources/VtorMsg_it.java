/*
 * Supplies Italian text for a set of numbered messages through the standard ResourceBundle
 * machinery. The class is the "_it" variant of the base name oracle.sysman.resources.VtorMsg, so
 * ResourceBundle.getBundle picks it for an Italian locale. The messages cover backup, recovery,
 * catalog-management wizards and their error prompts. ListResourceBundle calls getContents the
 * first time a key is looked up and builds its key-to-value map from the pairs in the static
 * contents array. Each later getString call is a map lookup by the digit-string key. Callers refer
 * to a message only by that key and never depend on its position in the array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtorMsgID gives no behaviour beyond what that interface itself declares. Lookups
 * for a key missing from this array fall through to the parent bundle, if getBundle attached one.
 * If no bundle in the chain has the key, the lookup throws MissingResourceException rather than
 * returning null.
 */
public class VtorMsg_it extends ListResourceBundle
             implements VtorMsgID
{
  /**
   * ListResourceBundle calls this method once and caches the result in its own lookup map, so
   * later lookups never call it again. It returns the shared static array itself, not a copy.
   * Every entry must be a two-element row of a non-null String key and a non-null value.
   * ListResourceBundle throws NullPointerException while building its map if either element is
   * null.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is {key, text}. Keys are strings of digits, so a caller must pass "4105", not the
   * number 4105. Rows are not in numeric order (for example 3102 comes before 3101, and 5057 sits
   * among the 4000s). Order has no effect, because entries are looked up by key. If a key appeared
   * twice, the later row would overwrite the earlier one in ListResourceBundle's map. Adjacent
   * literals joined with + are compile-time constants that fold into a single string. In Java
   * source "\n" is a line break and '\\' is one backslash, so message 2006 shows '\', '/' or ']'.
   * Texts with {0} are placeholders for java.text.MessageFormat. In that syntax a doubled
   * apostrophe prints one apostrophe, so "l''unità" in 4105 prints "l'unità", and {0} is replaced
   * by the first argument. For example, formatting 4105 with 2048 yields "Il valore non può essere
   * superiore a 2048 quando l'unità è MB."
   */
  static final Object[][] contents =
  {
    {"2000", 
     "Il database non è registrato in questo recovery catalog.\n Fare clic su 'Registra' per registrare il "+
     "database di destinazione nel recovery catalog oppure su 'Annulla' per scegliere un altro recovery "+
     "catalog in cui il database sia registrato \n"},
    {"2001", 
     "Non è possibile identificare in modo univoco il database di destinazione nel recovery catalog.\n"+
     " Lo stato del database di destinazione non è 'Mounted' o 'Open' e nel recovery catalog sono "+
     "presenti diverse voci con lo stesso nome di database.\n È possibile caricare o aprire il "+
     "database di destinazione e fare clic su 'OK' oppure, se non è possibile effettuare il caricamento, "+
     "recuperare il control file, caricare o aprire il database di destinazione e fare clic su 'OK' \n"},
    {"2002", 
     "Nello schema dell'utente non esiste un recovery catalog.\n Immettere un'altra posizione in "+
     "cui esista un recovery catalog oppure creare un recovery catalog nello schema di questo utente."},
    {"2003", 
     "Il collegamento al recovery catalog è stato negato.\n Il nome utente o la password non sono "+
     "corretti oppure l'utente non esiste nel recovery catalog.\n È possibile fare clic su 'OK' e "+
     "immettere il nome utente e la password corretti nelle credenziali del recovery catalog "+
     "oppure creare un utente, ad esempio mediante Security Manager, quindi creare un recovery "+
     "catalog nello schema di tale utente."},
    {"2004", 
     "Non è possibile effettuare la connessione al recovery catalog.\nIl database del recovery "+
     "catalog non è aperto.\n È possibile aprire il database del recovery catalog, fare clic su "+
     "'Annulla' e poi su 'Applica' o 'Crea' oppure fare clic su 'Accetta' per creare una "+
     "configurazione di backup senza la convalida del recovery catalog."},
    {"2005", 
     "Al o ai database seguenti è già associata una strategia predefinita attiva: \n"+
     "Rimuovere la strategia predefinita attiva dal servizio per l'esecuzione di job e crearne una nuova?"},
    {"2006", 
     "È necessario specificare l'intero percorso della directory e il carattere di "+
     "terminazione appropriato per il sistema operativo in uso, ad esempio '\\', '/' o ']'."},
    {"3001", "Configurazione di backup"}, 
    {"3002", "&Generale"}, 
    {"3003", "Nome:"}, 
    {"3004", "Descrizione:"}, 
    {"3005", "Una configurazione di backup è un set di valori predefiniti utilizzati per le "+
     "operazioni correlate al backup."},
    {"3006", "Ca&nali"},
    {"3008", "Backup set"},
    {"3009", "Copia immagine"},
    {"3010", "Immettere i parametri dei canali.\n"},
    {"3011", "Ogni canale corrisponde a un dispositivo di output."},
    {"3012", "Disco"},
    {"3013", "Nastro"},
    {"3014", 
     "È necessario specificare una posizione di base in cui copiare tutti i file selezionati. "+
     "Per tale posizione immettere il carattere di terminazione appropriato per il sistema operativo in "+
     "uso, ad esempio '\\', '/' o ']'."},
    {"3015", "Nome canale:"},
    {"3016", "Formato:"},
    {"3017", "<Directory>b_%u_%p_%c"},
    {"3018", "Limiti canali..."},
    {"3100", "Parallelismo:"},
    {"3102", "<Directory>"},
    {"3101", "Posizione di base:"},
    {"3103", 
     "Scegliere se la configurazione verrà utilizzata per i backup con una copia immagine o con "+
      "un backup set. Un backup set può essere su disco o su nastro, mentre una copia immagine "+
      "può solo essere su disco."},
    {"3019", "OK"},
    {"3020", "Annulla"},
    {"3021", "Definizione del canale: {0}"},
    {"3022", "Canali definiti:"},
    {"3023", "Specificare un nome per il canale"},
    {"3024", "&Recovery catalog"},
    {"3025", "Nel control file del database di destinazione"},
    {"3026", "In un recovery catalog"},
    {"3027", "Specificare la posizione di memorizzazione delle informazioni di backup.\n"},
    {"3028", "Nome utente:"},
    {"3029", "Password:"},
    {"3030", "Nome servizio:"},
    {"3031", "File dei parametri:"},
    {"3032", "&Backup set"},
    {"3033", "Ignorare i valori predefiniti di Recovery Manager"},
    {"3034", "Backup dei file di dati"},
    {"3038", "Backup dei log di archivio"},
    {"3035", "Numero massimo di file in un backup set."},
    {"3036", "Dimensione massima di un backup set."},
    {"3037", "Dimensione backup set:"},
    {"3039", "Introduzione"},
    {"3040", "Backup guidato: introduzione"},
    {"3041", 
     "Il Backup guidato consente di effettuare il backup di diversi oggetti, quali il database, i "+
     "file di dati, le tablespace e i log di archivio, o di creare una copia immagine dei file di "+
     "dati e del control file corrente."},
    {"3042", 
     "La procedura guidata assisterà l'utente nella scelta degli oggetti di cui effettuare il "+
     "backup o per cui si desidera creare una copia immagine e nella sottomissione di un job di "+
     "backup mediante Enterprise Manager per completare l'operazione."},
    {"3043", "Configurazione"},
    {"3044", "Scelta di una configurazione predefinita:"},
    {"3045", "Descrizione della configurazione:"},
    {"3046", "Visualizzazione configurazione di backup..."},
    {"3047", "Scelta della strategia"},
    {"3048", 
     "Si desidera utilizzare una strategia di backup predefinita o definire una strategia personalizzata?"},
    {"3049", "Strategia di backup predefinita"},
    {"3050", "Strategia di backup personalizzata"},
    {"3051", "Selezione degli oggetti per il backup"},
    {"3052", "Scegliere l'oggetto di cui si desidera effettuare il backup."},
    {"3053", "Intero database"},
    {"3054", "Selezionare i file di dati di cui si desidera creare una copia immagine:"},
    {"3055", "Tablespace"},
    {"3056", "File di dati"},
    {"3110", "Utilizza una copia immagine"},
    {"3057", "Log di archivio"},
    {"3058", "Tablespace disponibili:"},
    {"3059", "File di dati disponibili:"},
    {"3060", "Tablespace selezionate:"},
    {"3061", "File di dati selezionati:"},
    {"3062", "Selezionare almeno una tablespace."},
    {"3063", "Selezionare almeno un file di dati."},
    {"3064", "Tablespace"},
    {"3065", "File di dati"},
    {"3066", "Selezionare la tablespace o le tablespace di cui si desidera effettuare il backup."},
    {"3067", "Selezionare il file di dati o i file di dati di cui si desidera effettuare il backup:"},
    {"3068", "Pianificazione"},
    {"3069", "Opzioni di backup"},
    {"3070", "Scegliere un livello completo o incrementale per questo backup."},
    {"3071", "File selezionato/i:"},
    {"3072", "Copia file in:"},
    {"3074", "È necessario specificare una posizione di base"},
    {"3073", "M/g/aaaa"},
    {"3075", "Si desidera includere i log archiviati nel backup?"},
    {"3076", "Specificare i log archiviati di cui effettuare il backup."},
    {"3077", "Log archiviati"},
    {"3078", "Sì, i log archiviati selezionati"},
    {"3079", "Sì, tutti i log archiviati"},
    {"3080", "No"},
    {"3081", "Log archiviati selezionati"},
    {"3082", "tutti i log archiviati"},
    {"3083", "Elimina i log archiviati dopo l'esecuzione del backup"},
    {"3104", "Posizione"},
    {"3105", 
     "Specificare una nuova posizione per le copie immagine. È possibile specificare una posizione "+
      "di base in cui copiare tutti i file o specificare una posizione per ogni singolo file."},
    {"3106", "Copia tutti i file nella posizione di base:"},
    {"3107", "Personalizza:"}, 
    {"3108", 
     "La configurazione di backup corrente è valida solo per la copia delle immagini. Modificare "+
      "la configurazione corrente per utilizzare il backup set oppure selezionare un'altra "+
      "configurazione che utilizza il backup set."},
    {"3109", 
     "La configurazione di backup corrente è valida solo per il backup set. Modificare la "+
      "configurazione corrente per utilizzare la copia delle immagini oppure selezionare "+
      "un'altra configurazione che utilizza la copia delle immagini."},
    {"3084", "Data:"},
    {"3085", "Ora:"},
    {"3086", "Da:"},
    {"3087", "Fino a:"},
    {"3088", "Ora di backup"},
    {"3090", "Backup"},
    {"3091", "Backup di database, file di dati, tablespace o log di archivio"},
    {"3092", "Script:"},
    {"3093", "Introduzione"},
    {"3094", "Recupero guidato: introduzione"},
    {"3095", 
     "Il Recupero guidato consente di recuperare vari oggetti, quali database, tablespace e file di dati."},
    {"3096", 
     "La procedura guidata assisterà l'utente nella selezione degli oggetti da recuperare "+
     "e nella sottomissione di un job di recupero mediante Enterprise Manager per completare "+
     "l'operazione."},
    {"3097", "Selezionare il file di dati o i file di dati da ripristinare."},
    {"3099", "Selezionare la tablespace o le tablespace da recuperare."},
    {"4000", "Selezione oggetti"},
    {"4001", "Selezionare gli elementi da recuperare:"},
    {"4002", "Intero database"},
    {"4004", "Tablespace"},
    {"4005", "File di dati"},
    {"4006", "Log di archivio"},
    {"4106", "Recuperare solo i blocchi di dati"},
    {"4007", "Recupero"},
    {"4008", "Ripristina e recupera database, file di dati o tablespace "},
    {"4010", "Introduzione"},
    {"4011", "Gestione catalogo guidata: introduzione"},
    {"4012", 
     "La gestione guidata consente di eseguire operazioni di gestione nei database di destinazione "+
     "e nel recovery catalog."},
    {"4133", 
     "Questa procedura guidata consente di impostare i criteri di backup e di conservazione in un "+
     "database di destinazione oppure di registrare, reimpostare o risincronizzare il database di "+
     "destinazione con il recovery catalog."},
    {"4013", 
     "La procedura guidata assisterà l'utente nel processo di specifica "+
     "di un'operazione per la gestione della destinazione o di un'operazione per la gestione del "+
     "recovery catalog e nella sottomissione di un job tramite Enterprise Manager, passo necessario "+
     "al completamento dell'operazione."},
    {"4017", "Scelta dell'operazione"},
    {"4018", "Scegliere l'operazione di gestione che si desidera eseguire."},
    {"4134", "Modificare i criteri di backup e di conservazione nel database di destinazione."},
    {"4135", "Gestire un database di destinazione nel recovery catalog"},
    {"4019", "Registrazione del database"},
    {"4020", "Risincronizzazione del catalogo"},
    {"4021", "Reimpostazione del database"},
    {"4136", "Criteri di backup"},
    {"4137", 
     "Eseguire automaticamente il backup del control file e del file dei parametri del server "+
      "(SPFILE) con ogni backup e modifica strutturale al database. Si raccomanda di impostare "+
      "questa opzione."},
    {"4138", 
     "Verrà eseguito automaticamente il backup del control file e del file SPFILE dopo ogni backup "+
      "o dopo l'aggiunta di un file di dati al database. Si raccomanda di impostare questa opzione."},
    {"4139", "<Directory>%F"}, 
    {"4141", 
     "Ottimizzare il backup saltando i file invariati di cui è stato eseguito il backup. I file "+
      "invariati in genere comprendono i file di dati di sola lettura o fuori linea."},
    {"4142", 
     "Le tablespace di sola lettura e fuori linea verranno saltate da un backup di database completo "+
      "se su di esse è stato eseguito il backup recentemente."},
    {"4143", 
     "Escludere le seguenti tablespace da un backup di database completo. È possibile eseguire un "+
      "backup delle tablespace separatamente utilizzando un backup di tablespace."},
    {"4144", 
     "È possibile eseguire un backup di queste tablespace separatamente utilizzando un backup di tablespace."},
    {"4145", "Modifica..."},
    {"4146", "Criterio di conservazione"},
    {"4147", "Impostare il criterio di conservazione dei backup"},
    {"4148", "Nessun criterio di conservazione impostato"},
    {"4155", "È necessario eliminare i vecchi backup separatamente sottomettendo un job RMAN."},
    {"4149", 
     "Per impostazione predefinita, i backup obsoleti vengono eliminati dopo ogni backup. È possibile "+
      "deselezionare questa opzione nel Backup guidato."},
    {"4150", "Specificare la modalità necessaria per mantenere i backup:"},
    {"4151", "Numero di giorni: "},
    {"4153", "Numero di backup: "},
    {"4154", "Backup di: "},
    {"4156", 
     "Il criterio di backup e conservazione corrente nel database di destinazione non è stato "+
      "modificato. È necessario modificare almeno un parametro per procedere."},
    {"4189", "Queste opzioni riflettono il criterio corrente del database."}, 
    {"4022", "Pianificazione"}, 
    {"4023", "Crea"},
    {"4024", "Applica"},
    {"4025", "La sessione del recovery catalog è nulla"},
    {"4026", "Registra"},
    {"4027", "Accetta"},
    {"4028", "Riepilogo"},
    {"4029", "Questo è il riepilogo dell'operazione di backup richiesta."}, 
    {"4030", "Backup guidato"},
    {"4031", "Questo è il riepilogo dell'operazione di recupero richiesta."}, 
    {"4032", "Recupero guidato"},
    {"4033", "Questo è il riepilogo dell'operazione di gestione del catalogo richiesta."}, 
    {"4034", "Gestione guidata"}, 
    {"4035", "Errore della strategia predefinita"},
    {"4036", "Sì"},
    {"4037", "No"},
    {"4038", "Selezione dell'intervallo"},
    {"4039", 
     "È possibile recuperare l'intero database al momento più recente. Se si "+
      "desidera recuperare l'intero database a un point-in-time nel passato, immettere una data e "+
      "un'ora oppure un SCN o un LSN di seguito."},
    {"4040", "Includi il control file in questo backup."},
    {"4041", "Rinomina"},
    {"4042", 
     "Si desidera ripristinare i file in un'altra posizione? In caso affermativo, immettere un "+
     "nuovo percorso e un nuovo nome nel campo 'Nuovo nome' corrispondente. I file rinominati "+
     "verranno scambiati automaticamente."},
    {"4043", "Nome originale"},
    {"4044", "Nuovo nome"},
    {"4045", 
     "Il database è nello stato 'OPEN'. È possibile recuperare solo le tablespace o i file di dati.\n Per "+
      "recuperare l'intero database, quest'ultimo deve trovarsi nello stato 'MOUNT'."},
    {"4046", 
     "Il database è nello stato 'OPEN' e in modalità 'ARCHIVELOG'."},
    {"4047", 
     "La configurazione predefinita per questo database non utilizza un recovery catalog. È possibile "+
      "ripristinare il control file solo se il relativo backup è stato effettuato utilizzando un recovery catalog."},
    {"4048", 
     "Il database è nello stato 'MOUNT' e in modalità 'NOARCHIVELOG'. "},
    {"4049", 
     "Sarà possibile ripristinare solo l'intero database."},
    {"4050", 
     "Il database è nello stato 'NOMOUNT'. "},
    {"5057",
     "Sarà possibile ripristinare solo il control file"},
    {"4157", "Il database è nello stato MOUNT e in modalità ARCHIVELOG."},
    {"4158", "Il database verrà caricato dopo che sarà completato il ripristino del control file."},
    {"4159", "Ripristina e recupera"},
    {"4160", "È possibile recuperare al momento più recente solo le tablespace o i file di dati."},
    {"4161", 
     "È possibile recuperare l'intero database al momento più recente o a un point-in-time nel "+
      "passato. È inoltre possibile recuperare le tablespace o i file di dati al momento più recente."},
    {"4162", "Opzioni avanzate:"},
    {"4163", "Ripristina solo:"},
    {"4164", "È possibile ripristinare i file di dati o i log archiviati (per Log Miner Viewer)."},
    {"4165", "Recupera solo:"},
    {"4166", "È possibile eseguire un recupero se i file sono già stati ripristinati."},
    {"4167", 
     "Se esistono file di dati con blocchi danneggiati, è possibile ripristinarli e "+
      "recuperarli senza mettere fuori linea i file di dati."},
    {"4168", 
     "Sarà possibile ripristinare il control file solo da un backup automatico del control file."},
    {"4169", 
     "Se il database è stato configurato per eseguire automaticamente il backup del control file, i "+
      "backup automatici del control file sono posizionati su disco e su nastro se i backup sono stati "+
      "eseguiti su nastro. Il backup automatico più recente verrà utilizzato per ripristinare il control "+
      "file. Modificare i valori predefiniti di DBID e la posizione sul disco, se necessario."},
    {"4170", "DBID del database di destinazione:"},
    {"4171", "Posizione del backup automatico sul disco:"},
    {"4172", "<Valore predefinito>"},
    {"4173", 
     "È possibile ripristinare le tablespace o i file di dati dal backup più recente o da uno "+
      "precedente. È inoltre possibile ripristinare i log archiviati specificando il point-in-time "+
      "iniziale e finale, l'SCN o l'LSN."},
    {"4174", 
     "È possibile ripristinare l'intero database, le tablespace o i file di dati dal backup più "+
      "recente o da uno precedente. È inoltre possibile ripristinare i log archiviati specificando "+
      "il point-in-time iniziale e finale, l'SCN o l'LSN."},
    {"4175", "Recupera al momento più recente"},
    {"4176", "Recupera a un point-in-time nel passato"},
    {"4177", 
     "È possibile ripristinare i file di dati dal backup più recente. Se si desidera ripristinare "+
      "da un backup precedente, immettere una data e un'ora, un SCN o un LSN. Il ripristino verrà "+
      "eseguito dal backup più recente in corrispondenza o prima del point-in-time specificato."},
    {"4178", "Ripristina dal backup più recente"},
    {"4179", "Ripristina da un backup precedente"},
    {"4180", 
     "È necessario specificare l'intervallo di log di archivio che si desidera "+
      "ripristinare. È possibile specificare l'intervallo in base all'ora, all'SCN o all'LSN. Se "+
      "non si seleziona l'opzione \"Fino a\", saranno ripristinati i log di archivio fino a "+
      "quelli più recenti."},
    {"4181", "Ora"},
    {"4182", "SCN"},
    {"4183", "LSN"},
    {"4184", "Visualizza lista danneggiamenti..."},
    {"4185", "Numero blocco"},
    {"4186", "Numero di blocchi"},
    {"4187", "Numero modifica danneggiamento"},
    {"4188", "Tipo di danneggiamento"},
    {"4051", "Libreria della configurazione di backup"},
    {"4052", "Nome"},
    {"4053", "Descrizione"},
    {"4054", "Utilizza un recovery catalog"},
    {"4055", "Modifica..."},
    {"4056", "Crea con copia..."},
    {"4057", "Elimina"},
    {"4058", "Chiudi"},
    {"4059", "?"},
    {"4060", "Nessuna riga selezionata"},
    {"4061", 
     "Eliminare questa configurazione?\n L'eliminazione inciderà su tutti i job salvati nella libreria "+
      "che utilizzano tale configurazione"},
    {"4062", "Limiti"},
    {"4063", "Capacità massima:"},
    {"4064", "Velocità massima di lettura:"},
    {"4065", "Numero massimo di file aperti:"},
    {"4066", "Più destinazioni"},
    {"4068","Salva/Sottometti"},
    {"4070", "Il database è in modalità 'NOARCHIVELOG'."},
    {"4071", 
     "Sarà possibile eseguire solo un backup dell'intero database.\n Se il database è aperto al momento "+
      "del backup, verrà chiuso per poi essere riattivato una volta completata la procedura. "},
    {"4072", "Frequenza di backup"},
    {"4073", "Scegliere la descrizione più adatta al database in uso."},
    {"4074", "Il database non viene aggiornato di frequente (DSS)"},
    {"4075", "Backup completo una volta alla settimana"},
    {"4076", "Giorno di backup:"},
    {"4077", 
     "Il database viene aggiornato abbastanza frequentemente (OLTP) e non è particolarmente esteso"},
    {"4078", "Backup completo tutti i giorni"},
    {"4079", "Il database viene aggiornato spesso ed è di grandi o medie dimensioni"},
    {"4080", "Backup completo una volta alla settimana e backup incrementale tutti i giorni"},
    {"4081", "Giorno di backup completo:"},
    {"4082", "Domenica"},
    {"4083", "Lunedì"},
    {"4084", "Martedì"},
    {"4085", "Mercoledì"},
    {"4086", "Giovedì"},
    {"4087", "Venerdì"},
    {"4088", "Sabato"},
    {"4089", "Data di backup:"},
    {"4090", "Ora di backup:"},
    {"4091", 
     "Specificare l'ora in cui deve avere luogo il backup. Si consiglia di impostare "+
     "un orario in cui il database registra la minore attività."},
    {"4092", 
     "Il database è in modalità 'NOARCHIVELOG'. Quando viene eseguito il job di backup, il "+
     "database verrà chiuso per poi essere riaperto al termine della procedura."},
    {"4093", "Dimensione massima di un backup set per i log di archivio"},
    {"4094", "KB"},
    {"4095", "MB"},
    {"4101", "KB/s"},
    {"4102", "MB/s"},
    {"4103", 
     "Errore: è necessario specificare un valore per questo campo. Verrà reimpostato il valore 1"},
    {"4104", 
     "Errore: questo campo non può essere impostato su 0. Verrà reimpostato il valore 1"},
    {"4105", 
     "Il valore non può essere superiore a {0} quando l''unità è MB."},
    {"4096", "Credenziali &preferenziali"},
    {"4097", 
     "È possibile sostituire le credenziali preferenziali del servizio "+
     "per l'esecuzione di job per i job di backup che utilizzano questa configurazione di backup."},
    {"4099", "Il database scelto è in modalità 'NOMOUNT'. \n"+
             "Il database deve essere in modalità 'OPEN' o 'MOUNTED' per eseguire "+
             "un backup o un'operazione di gestione."},
    {"4100", "Il database scelto è chiuso.\n"+
             "Per poter effettuare backup, il database deve essere 'OPEN' o 'MOUNTED'."},
    {"5000", 
     "Le funzioni di gestione dei backup di Enterprise Manager supportano solo "+
     "database Oracle8 o superiori."},
    {"5001", "Il database scelto è chiuso.\n"+
             "Il database deve essere in modalità 'NOMOUNT', 'MOUNTED' o 'OPEN' per eseguire "+
             "un recupero."},
    {"5002", 
     "Il database è in modalità 'NOARCHIVELOG' e ha uno stato 'OPEN'.\n"+
     "Per poter effettuare un recupero, il database deve essere 'MOUNTED'."},
    {"5003", 
     "Non si dispone di alcuna configurazione di "+
     "backup che utilizzi un recovery catalog"},
    {"5004", "Il database scelto è chiuso.\n"+
             "Per poter eseguire operazioni relative al catalogo, il database deve essere 'OPEN'."},
    {"5005", "Nessuna delle destinazioni selezionate è di tipo database."},
    {"5006", 
     "Utilizzando le credenziali sostituite della configurazione di backup, si è verificato "+
     "il seguente errore:\n"},
    {"5007", "Errore sconosciuto durante l'attivazione di una connessione al database di destinazione."},
    {"5008", 
     "Utilizzando le credenziali preferenziali, si è verificato il "+
      "seguente errore:\n"},
    {"5010", 
     "Per l''ultima configurazione utilizzata {0} non sono state sostituite le "+
      "credenziali preferenziali. Fare clic su ''Annulla'' e sostituire le credenziali preferenziali "+
      "nella configurazione di backup, su ''Annulla'' e impostare le credenziali preferenziali su "+
      "''SYSDBA'' oppure su ''OK'' per accettare la configurazione di backup selezionata come "+
      "impostazione predefinita.\n"},
    {"5011", 
     "Le credenziali preferenziali non sono impostate su 'SYSDBA' e non è disponibile alcuna "+
     "configurazione di backup predefinita.\n È possibile aggiornare le credenziali preferenziali "+
     "per questo database in Console oppure creare una configurazione di backup e sostituire "+
     "le credenziali preferenziali.\n"},
    {"5012", 
     "Le credenziali preferenziali non sono impostate su 'SYSDBA' \n "+
     "È possibile fare clic su 'Annulla' e modificare le credenziali preferenziali oppure "+
     "su 'OK' per accettare la configurazione di backup selezionata come impostazione predefinita.\n"},
    {"5013", "Ruolo:"},
    {"5014", "SYSDBA"},
    {"5015", 
     "Le credenziali non sono impostate per questo nodo. Impostare le credenziali per il nodo nelle "+
      "credenziali preferenziali."},
    {"5065", 
     "Impossibile eseguire questa operazione poiché le credenziali non comprendono il ruolo SYSDBA. "+
      "Le credenziali per questa operazione provengono dalla configurazione di backup "+
      "{0}. La configurazione di backup specifica le credenziali: le credenziali preferenziali "+
      "del database (come impostate nella finestra di dialogo Preferenze) o le credenziali "+
      "specifiche per la configurazione di backup."},
    {"5017", 
     "Controllare queste informazioni e fare clic su 'OK' per completare l'operazione oppure "+
      "fare clic su 'Annulla' per tornare indietro e modificare la richiesta."},
    {"5018", "Immettere le credenziali di collegamento al recovery catalog"},
    {"5021", 
     "L'operazione di backup verrà eseguita come job di Enterprise Manager.\n"+
      "Quando e con quale frequenza si desidera eseguire il job?"},
    {"5022", "Utilizza le credenziali preferenziali (impostate su SYSDBA)"},
    {"5023", "Ignora le credenziali preferenziali per i job di backup"},
    {"5024", "Immettere le credenziali"},
    {"5025", "Errore di connessione"},
    {"5026", "Scegliere una configurazione:"},
    {"5027", 
     "L'aggiornamento di questa configurazione inciderà su tutti i job che la utilizzano "+
      "nella libreria.\n Per continuare comunque, aggiornare tutti "+
      "i job della libreria che utilizzano la configurazione. Continuare?"},
    {"5028", 
     "Nel database di destinazione non esistono il seguente o i seguenti file di "+
      "dati selezionati in questo job.\n"},
    {"5029",
     "Nel database di destinazione non esistono la seguente o le seguenti "+
      "tablespace selezionate in questo job.\n"},
    {"5031", "Backup completo"},
    {"5032", "Backup incrementale"},
    {"5033", "Livello incrementale:"},
    {"5034", "Cumulativo"},
    {"5035", "Non cumulativo"},
    {"5036", "Backup dell'intero database."},
    {"5037", "Backup delle tablespace selezionate."},
    {"5038", "Backup dei file di dati selezionati."},
    {"5039", "Backup dei log di archivio."},
    {"5040", "Backup dell'intero database e dei log di archivio."},
    {"5041", "Backup delle tablespace e dei log di archivio selezionati."},
    {"5042", "Backup dei file di dati e dei log di archivio selezionati."},
    {"5043", "Strategia di backup predefinita per effettuare il backup dell'intero database tutti i giorni."},
    {"5044", "Strategia di backup predefinita per effettuare il backup dell'intero database una volta alla settimana."},
    {"5045", "Strategia di backup predefinita per effettuare il backup dell'intero database con livello incrementale 0 una volta alla settimana e con livello incrementale 1 ogni due giorni."},
    {"5046", "Recupero dell'intero database."},
    {"5047", "Recupero delle tablespace selezionate."},
    {"5048", "Recupero dei file di dati selezionati."},
    {"5049", "Recupero del control file."},
    {"5050", "Registra il database o i database di destinazione nel recovery catalog."},
    {"5051", "Risincronizza il recovery catalog."},
    {"5052", "Reimposta le informazioni del database di destinazione nel recovery catalog."},
    {"5053", "Riepilogo della configurazione:"},
    {"5054", "Durante la convalida del recovery catalog si è verificato il seguente errore:\n"},
    {"5055", "Esegui il recupero senza ripristinare i file di dati."},
    {"5056", "Informazioni sulla gestione dei supporti:"},
    {"5058", "Non sono stati specificati parametri di backup"},
    {"5059", "Non sono stati specificati parametri di recupero"},
    {"5060", "Server di backup:"},
    {"5061", "Locale"},
    {"5062", "Remoto"},
    {"5063", "Impossibile sottomettere il job per l'esecuzione.\n"+
             " Esiste già un job con lo stesso nome.\n"+
             " Rinominare il job corrente o modificare il job attivo esistente."},
    {"5064", "Impossibile salvare il job nella libreria.\n"+
             " Esiste già un job con lo stesso nome nella libreria.\n"+
             " Rinominare il job corrente."},
    {"4107", "Selezione del metodo di recupero di dischi di blocco"},
    {"4108", "I blocchi di dati possono essere recuperati seguendo uno dei metodi di seguito elencati." },
    {"4109", "Specificare i file di dati e gli ID di blocco nel database da recuperare"},
    {"4110", "Specificare le tablespace e gli indirizzi dei blocchi di dati da recuperare"},
    {"4111", "Recuperare tutti i blocchi di dati etichettati come CORRUPTED durante le operazioni "+
             "di copia e di backup eseguite da Recovery Manager"},
    {"4112", "Lista danneggiamenti"},
    {"4113", "Selezione blocco di dati per file di dati"},
    {"4115", "Specificare i blocchi di dati che necessitano del recupero di dischi selezionando i file di dati "+ 
             "e immettendo i numeri di blocco per ogni file di dati selezionato. È possibile inserire più "+
             "blocchi di dati per un file di dati. Separare i numeri dei blocchi con uno spazio o una virgola."},
    {"4114", "Selezione blocco di dati per tablespace"},
    {"4116", "Specificare i blocchi di dati che necessitano del recupero di dischi selezionando le tablespace "+ 
             "e immettendo gli indirizzi dei blocchi di dati per ogni tablespace selezionata. È possibile "+
             "immettere più indirizzi per una tablespace. Separare gli indirizzi con uno spazio o una virgola."},
   {"4117", "I numeri dei blocchi di dati devono essere contenuti in una lista di valori interi separati da uno spazio o da una virgola"},
   {"4118", "Immettere almeno un numero di blocco."},
   {"4119", "Nome file di dati"},
   {"4120", "Numero file"},
   {"4121", "Numeri blocchi"},
   {"4122", "Nome tablespace"},
   {"4123", "Indirizzi blocco di dati"},
   {"4124", "Gli indirizzi dei blocchi di dati devono essere inseriti in una lista di valori interi separati da uno spazio o da una virgola"},
   {"4125", "Immettere almeno un indirizzo di blocchi di dati."},
   {"4126", "Recupero dei blocchi di dati selezionati."},
   {"4127", "Recupera a un point-in-time:"},
   {"4128", "SCN:"},
   {"4129", "Sequenza:"},
   {"4130", "Numero thread:"},
   {"4131", "Recupera fino all'ultimo"},
   {"4132", ""},
   {"3113", "Ottimizza backup"},
   {"3114", "Oracle Recovery Manager è in grado di ottimizzare il database o i "+
            "backup dei log di archivio saltando i file di sola lettura su cui è stato eseguito il backup."},
   {"3115", "Ottimizza backup"},
   {"3116", "Non ottimizzare i backup"},
   {"3112", "Generazione/visualizzazione dello script tramite la procedura guidata..."},
   {"3117", "Utilizzare la copia proxy supportata dal software di gestione dei supporti per eseguire un backup"},
   {"3118", "Se la copia proxy non riesce, continuare e consentire a Oracle Recovery Manager di eseguire un backup convenzionale"},
   {"3119", "Se la copia proxy non riesce, arrestare il backup e restituire il messaggio di errore"},
   {"3120", "Canale"},
   {"3121", "Scegliere una modalità di backup"},
   {"3122", "Backup in linea"},
   {"3123", "Backup non in linea"},
   {"3141","Il backup sarà eseguito quando il database è in modalità OPEN."},
   {"3142","Il database verrà chiuso e portato allo stato MOUNT prima di eseguire il backup. Il database verrà aperto una volta eseguito il backup."},
   {"3124","Scegliere un servizio esistente:"},
   {"3125","Immettere un nuovo servizio:"},
   {"3126","Nome host:"},
   {"3127","Porta:"},
   {"3128","SID:"},
   {"3129","Escluso dal backup dell'intero database"},
   {"3130","Ignora backup e i criteri di conservazione"},
   {"3131","Ignora criterio di backup:"},
   {"3132","Ignora criterio di conservazione:"},
   {"3133","Conservare questo backup o questa copia fino a:"},
   {"3134","Conservare i backup dei log successivi per un recupero point-in-time fino alla suddetta data."},
   {"3135","Non utilizzare questo backup per un recupero point-in-time. I log successivi possono essere eliminati una volta divenuti obsoleti."},
   {"3136","Includi tutte le tablespace in un backup di database completo"},
   {"3137","Se si desidera includere tutte le tablespace in un backup dell'intero database, è necessario impostare questa opzione."},
   {"3138", "Non ottimizzare questo backup"},
   {"3139", "Eseguire il backup di tutti i file anche se non sono stati modificati dall'ultimo backup."},
   {"3140", "Visualizza criteri correnti..."},
   {"3145", "Criterio di backup: "},
   {"3146", "Criterio di conservazione: "},
   {"3147", "Criterio di backup e conservazione"},
   {"3148", "Eliminazione log archiviati"},
   {"3149", "Si desidera eliminare i log archiviati dopo ogni backup? È possibile selezionare una delle seguenti opzioni in base allo spazio su disco disponibile e al tempo di recupero desiderato."},
   {"3150", "No. I log archiviati verranno eliminati successivamente."},
   {"3151", "È necessario disporre di spazio su disco sufficiente per i log archiviati. Se lo spazio su disco si esaurisce l'esecuzione del database verrà interrotta."},
   {"3152", "Sì, eliminare i log archiviati precedenti ai giorni specificati e con il numero di backup specificato."},
   {"3153", "È necessario che lo spazio su disco sia sufficiente per conservare i log finché non saranno eliminati."},
   {"3154", "Giorni: "},
   {"3155", "Sì, eliminare tutti i log archiviati dopo ogni backup."},
   {"3156", "Questa opzione richiede un minor utilizzo dello spazio su disco rispetto alle opzioni precedenti. Tuttavia, il recupero potrebbe essere più lento poiché potrebbe essere necessario ripristinare i log archiviati più recenti dai backup."},
   {"3157", "I backup del database e dei log di archivio vengono ottimizzati in modo da saltare i file non modificati sottoposti a backup."},
   {"3158", "L'ottimizzazione del backup non è impostata nel database. Tutti i file, compresi quelli non modificati, verranno sottoposti a backup."},
   {"3159", "Le seguenti tablespace vengono escluse da un backup dell'intero database:"},
   {"3160", "Tutte le tablespace vengono incluse in un backup dell'intero database."},
   {"3161", "Nessun criterio di conservazione impostato. I backup e le copie immagine non verranno considerate obsolete ed eliminata."},
   {"3162","Il criterio di conservazione è impostato in modo che il database possa essere recuperato a un qualsiasi point-in-time negli ultimi {0} giorni. Verranno conservati tutti i backup e le copie necessari a tale recupero. I backup e le copie non necessari a tale operazione verranno considerati obsoleti e potranno essere eliminati."},
   {"3163","Il criterio di conservazione è impostato in modo che ogni file di dati disponga di almeno {0} backup o copie. "},
   {"3164","Conserva almeno il numero di backup specificato per ogni file di dati e, dopo ogni backup, elimina i backup obsoleti."},
   {"3111","Le credenziali preferenziali del database non sono impostate su 'SYSDBA' e la configurazione corrente del backup non ignora le credenziali preferenziali.\n È possibile modificare la configurazione corrente del backup oppure selezionare un'altra configurazione che ignori le credenziali preferenziali"},
   {"5066", "L'utente sarà in grado di eseguire solo il backup completo del database.\n"+
    " Se il database è aperto al momento dell'esecuzione del backup, verrà chiuso durante tale operazione e sarà attivato una volta completata l'operazione. \n\n"+
    " Solo l'istanza di database cluster corrente sarà interrotta e riavviata. Non procedere con il backup se tutte le altre istanze non sono state arrestate."},
    {"3143","Elimina i backup obsoleti dopo questo backup"},
    {"3144","È possibile specificare la modalità con cui i backup vengono considerati obsoleti impostando il criterio di conservazione nella Gestione guidata."},
    {"3165","Tablespace escluse"}
  };

}
