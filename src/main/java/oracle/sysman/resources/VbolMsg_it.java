/*
 * Supplies Italian text for numbered message keys as one fixed table of key/value pairs handed to
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when an Italian locale
 * is requested, and getString lookups are then answered from the map that ListResourceBundle
 * builds out of getContents. The values are removal prompts, error texts, state labels and
 * setup-step descriptions, and many have {0} or {1} slots that the caller fills. The table is
 * built once during class initialization, and every instance of the bundle returns that same
 * array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it ending ties the class to the Italian locale, because getBundle builds candidate class
 * names from the base name plus the locale; renaming the class or moving it out of this package
 * means it is no longer found. A key that this table lacks is resolved through the parent bundle
 * chain that getBundle sets up, so this table needs only the keys it translates. Apart from
 * getContents the class declares nothing, and nothing from VbolMsgID is used here.
 */
public class VbolMsg_it extends ListResourceBundle implements VbolMsgID
{
	/**
	 * Each row is a pair with the key first, and ListResourceBundle requires both elements to be
	 * non-null; keys should stay unique. Rows are found by key, not by position, so rows out of
	 * sequence do no harm: 3014 comes before 3011, 3700 after 3703, the 1700 group after the 3700
	 * group, and 4018 between 4002 and 4003. Texts with placeholders write an apostrophe twice, as
	 * in 3007 and 3090, because MessageFormat reads a single quote as the start of quoted literal
	 * text, which would also hide the {0} after it.
	 */
	static final Object[][] contents = {

    	/* 2000 */  {"2000", "Connessione interrotta"},
    	/* 2001 */  {"2001", 
			"Specificare un identificativo Oracle valido nel campo del nome."},
    	/* 2002 */  {"2002", 
    			"Si \u00e8 certi di voler rimuovere la richiesta amministrativa \"{0}\"?"},
    	/* 2003 */  {"2003", "Motivo sconosciuto"},
    	/* 2004 */  {"2004","Gruppo di aggiornamento non trovato."},
		// Confirmation messages
    	/* 3000 */  {"3000",
			"Si \u00e8 certi di voler rimuovere il log delle viste materializzate \"{0}\"?"},
    	/* 3001 */  {"3001",
			"Si \u00e8 certi di voler rimuovere il gruppo principale \"{0}\"?"},
    	/* 3002 */  {"3002",
			"Si \u00e8 certi di voler rimuovere il gruppo di aggiornamento \"{0}\"?"},
    	/* 3003 */  {"3003",
			"Si \u00e8 certi di voler rimuovere il job locale \"{0}\"?"},
    	/* 3004 */  {"3004",
			"Si \u00e8 certi di voler rimuovere la transazione differita \"{0}\"?"},
    	/* 3005 */  {"3005",
			"Si \u00e8 certi di voler rimuovere la transazione differita \"{0}\" per tutte le destinazioni?"},
    	/* 3006 */  {"3006",
			"Si \u00e8 certi di voler rimuovere la vista materializzata \"{0}\"?"},
    	/* 3007 */  {"3007",
			"Si \u00e8 certi di voler rimuovere l''errore locale \"{0}\"?"},
    	/* 3008 */  {"3008",
			"Si \u00e8 certi di voler rimuovere il link pianificato \"{0}\"?"},
    	/* 3009 */  {"3009",
			"Si \u00e8 certi di voler rimuovere il gruppo di viste materializzate \"{0}\"?"},
    	/* 3010 */  {"3010",
			"Si \u00e8 certi di voler rimuovere il modello di distribuzione \"{0}\"?"},
		// Internal confirmations
    	/* 3014 */  {"3014",
			"Si \u00e8 certi di voler rimuovere \"{0}\"?"},
		// Generic internal messages
    	/* 3011 */ 	{"3011", "Normale"},
    	/* 3012 */ 	{"3012", "Interrotto"},
    	/* 3013 */ 	{"3013", "Non pianificato"},
		// Internal strings
    	/* 3015 */ 	{"3015","_copy"},
    	/* 3016 */ 	{"3016","Gruppo shadow"},
    	/* 3017 */ 	{"3017","Errore durante la generazione dei file per l''utente \"{0}\". Accertarsi di disporre del privilegio di scrittura per la directory in cui \u00e8 stata specificata la generazione dei file in modalit\u00e0 non in linea."},
    	/* 3019 */ 	{"3019","{0} \n\n\n               Testo DDL non valido:\n\n{1}\n\n               Continuare comunque?"},
    	/* 3020 */ 	{"3020","_COPY"},
    	/* 3040 */ 	{"3040","In esecuzione (normale)"},
    	/* 3041 */ 	{"3041","Interruzione (in sospensione)"},
    	/* 3042 */ 	{"3042","Interrotto (sospeso)"},
    	/* 3043 */ 	{"3043","UNKNOWN"},

		// iAS template messages
        /* 3701 */      {"3701",
			"Si \u00e8 certi di voler rimuovere il modello iAS \"{0}\"?"},
        /* 3702 */      {"3702",
					"Si \u00e8 certi di voler rimuovere il modello iAS con istanze \"{0}\"?"},
        /* 3703 */      {"3703",
			"Questa operazione rimuover\u00e0 tutti i modelli iAS con istanze. Si \u00e8 certi di voler continuare continuare?"},
        /* 3700 */      {"3700","{0}_REFRESH"},

        /* 1700 */      {"1700",
			"Impossibile rimuovere il modello {0}. Solo il proprietario pu\u00f2 rimuovere un modello iAS."},
        /* 1701 */      {"1701",
			"Impossibile eseguire il cleanup del modello {0}. Solo il proprietario pu\u00f2 eseguire il cleanup di un modello iAS."},
        /* 1702 */      {"1702",
			"Impossibile rimuovere il modello {0}. Ha istanze in uno o pi\u00f9 database. Per poter rimuovere il modello, \u00e8 necessario rimuovere prima il modello iAS con istanze da tutti i database."},
        /* 1703 */      {"1703",
			"Impossibile preparare per l''esportazione il modello {0}. Un modello iAS pu\u00f2 essere preparato per l''esportazione solo dal proprietario."},
        /* 1704 */      {"1704",
			"Modello {0} gi\u00e0 preparato per l''esportazione."},
        /* 1705 */      {"1705",
			"Impossibile eseguire il cleanup del modello {0}. \u00c8 possibile eseguire il cleanup di un modello iAS solo dopo averlo preparato per l''esportazione."},
			// Errors off-line instantiation
 		/* 2700 */  {"2700", "Errore interno: nome object type sconosciuto."},
 		/* 2701 */  {"2701", "Errore interno: ID object type sconosciuto."},

		// iAS Template prepare for export messages
        /* 3060 */      {"3060", "Impostazione del sito principale"},
        /* 3061 */      {"3061", "Sito principale"},
        /* 3062 */      {"3062", "Proxy delle viste materializzate"},
        /* 3063 */      {"3063", "Password proxy delle viste materializzate"},
        /* 3064 */      {"3064", "Privilegi concessi al proxy delle viste materializzate"},
        /* 3065 */      {"3065", "Script di impostazione del sito di viste materializzate"},
        /* 3066 */      {"3066", "Posizione"},
        /* 3067 */      {"3067", "All'utente verranno richieste le informazioni sotto riportate quando lo script viene eseguito con SQL*Plus."},
        /* 3068 */      {"3068", "Password SYSTEM"},
        /* 3069 */      {"3069", "Amministratore delle viste materializzate"},
        /* 3070 */      {"3070", "Password dell'amministratore delle viste materializzate"},
        /* 3071 */      {"3071", "Utenti aggiuntivi"},
        /* 3072 */      {"3072", "La password predefinita corrisponde al nome utente. Lo script richieder\u00e0 la password durante l'esecuzione."},
        /* 3073 */      {"3073", "Database link"},
        /* 3074 */      {"3074", "File di creazione istanze fuori linea del modello"},
        /* 3075 */      {"3075", "Verr\u00e0 generato uno script per ogni utente in una sottodirectory con lo stesso nome dell'utente."},
        /* 3076 */      {"3076", "Data di inizio aggiornamento"},
        /* 3077 */      {"3077", "Intervallo di aggiornamento"},
        /* 3078 */      {"3078", "Script di aggiornamento"},
        /* 3079 */      {"3079", "Lo script di aggiornamento viene utilizzato per effettuare l'aggiornamento manuale delle viste materializzate."},
        /* 3080 */      {"3080","Utente {0} gi\u00e0 esistente. Comando di creazione utente saltato."},
        /* 3081 */      {"3081","Propagatore gi\u00e0 esistente."},
        /* 3082 */      {"3082","AVVERTENZA: il DB Link {0} esiste gi\u00e0. Accertarsi che il link funzioni, altrimenti la replica potrebbe non venire eseguita correttamente."},
        /* 3083 */      {"3083","Crea l'amministratore del sito di viste materializzate"},
        /* 3084 */      {"3084","Concede i privilegi all'amministratore del sito di viste materializzate"},
        /* 3085 */      {"3085","Registra l'amministratore del sito di viste materializzate come propagatore"},
        /* 3086 */      {"3086","Crea il DB Link pubblico"},
        /* 3087 */      {"3087","Crea il database privato per l''amministratore del sito di viste materializzate con connessione a {0} come {1}"},
        /* 3088 */      {"3088","Pianifica il job di rimozione di propriet\u00e0 dell'amministratore del sito di viste materializzate"},        
        /* 3089 */      {"3089","data di inizio - adesso, intervallo - 1 giorno"},
        /* 3090 */      {"3090","Crea l''utente {0}"},
        /* 3091 */      {"3091","Concede i privilegi all''utente {0}"},
        /* 3092 */      {"3092","Crea il DB Link privato per l''utente {0}"},
        /* 3093 */      {"3093","AVVERTENZA: il job di rimozione esiste gi\u00e0. Non verr\u00e0 pianificato di nuovo."},

            // Streams Midtier
		 /*4000 */ 	{"4000", "Crea un amministratore Streams {0} nel database di origine.\n"},
		 /*4001 */ 	{"4001", "Crea un amministratore Streams {0} nel database di destinazione.\n"},
		 /*4002 */ 	{"4002", "Concede i privilegi di amministratore Streams a {0} nel database di destinazione.\n"},
 		 /*4018 */ 	{"4018", "Concede i privilegi di amministratore Streams a {0} nel database di origine.\n"},
 		 /*4003 */ 	{"4003", "Crea una coda Streams {0} nel database di destinazione.\n"},
 		 /*4019 */ 	{"4019", "Crea una coda Streams {0} nel database di origine.\n"},
 		 /*4004 */ 	{"4004", "Crea un database link {0} dal database di origine al database di destinazione.\n"},
		 /*4005 */ 	{"4005", "Elimina e ricrea il database link {0} dal database di origine al database di destinazione.\n"},
 		 /*4006 */ 	{"4006", "Recupera l'intero database nel database di origine, propaga e applica le modifiche nel database di destinazione.\n"},
 		 /*4007 */ 	{"4007", "Recupera i seguenti schemi nel database di origine, propaga e applica le modifiche nel database di destinazione.\n"},
 		 /*4008 */ 	{"4008", "Recupera le seguenti tabelle nel database di origine, propaga e applica le modifiche nel database di destinazione.\n"},
 		 /*4009 */ 	{"4009", "Esporta tutti gli oggetti selezionati dal database di origine.\n"},
 		 /*4020 */ 	{"4020", "Importarli nel database di destinazione.\n"},
		 /*4010 */ 	{"4010", "Avvia prima il processo di applicazione nel database di destinazione.\n"},
		 /*4021 */ 	{"4021", "Avvia il processo Recupera nel database di origine.\n"},
 		 /*4011 */ 	{"4011", "Immettere la password per l''utente {0} nel database di origine {1}"},
		 /*4012 */ 	{"4012", "Immettere la password per l''utente {0} nel database di destinazione {1}"},
		 /*4013 */ 	{"4013", "Database di origine"},
		 /*4014 */ 	{"4014", "Database di destinazione"},
		 /*4015 */ 	{"4015", "Operazioni di impostazione"},
		 /*4016 */ 	{"4016", "Operazioni di esportazione/importazione"},
		 /*4017 */ 	{"4017", "Operazioni di avvio"},
		 /*4022 */ 	{"4022", "Attiva il log supplementare e cambia file di log."},
	 	 /*4023 */ 	{"4023", "Crea e imposta tablespace predefinita per LogMiner."},

	};

    /**
     * Returns the table that ListResourceBundle reads to build its key map; the base class, rather
     * than application code, normally calls it. Some rows are not translated and hold the same
     * text in the Brazilian Portuguese table: 3015 and 3020 give _copy and _COPY, and 3043 gives
     * UNKNOWN. Row 3700 formatted with the argument GRP gives GRP_REFRESH. Row 3019 takes two
     * arguments, a message and some DDL text, and separates them with blank lines and indented
     * labels.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy, so every bundle instance shares the
        // same rows. Accented letters in the values are written as Unicode escapes, which the
        // compiler turns into the real characters, so the source stays plain ASCII; upper- or
        // lower-case hex digits give the same character. Rows 4000 to 4021 each end with a
        // newline, while 4022 and 4023 do not, so a new row in that group should follow the ending
        // of its neighbours.
        return contents;
    }
}
