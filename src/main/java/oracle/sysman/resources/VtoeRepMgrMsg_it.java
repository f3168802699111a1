/*
 * Supplies Italian text for a repository and management-server setup wizard as a table of numeric
 * string keys paired with message strings. The Java ResourceBundle machinery picks this class when
 * the requested locale is Italian, then calls getContents once to build its key lookup. Callers
 * fetch text by key, so the keys here must match the ones other bundles use for the same message.
 * Some strings carry java.text.MessageFormat placeholders such as {0} and {1}, which the caller
 * fills in at display time. In those strings, a literal apostrophe is written doubled.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup here is by key only, so the position of an entry in the array does not matter; 3507, for
 * example, sits before 3501 and still resolves normally. A key absent from this table makes
 * ResourceBundle fall back to any parent bundle in the locale chain. If no bundle in that chain
 * has the key, getString throws MissingResourceException.
 */
public class VtoeRepMgrMsg_it extends ListResourceBundle implements VtoeRepMgrMsgID
{
    /**
     * ListResourceBundle calls this to load its lookup table, and then serves getString and
     * getObject from that table rather than from the array. The method hands back the static
     * contents array itself, so every call returns the same instance. ListResourceBundle rejects a
     * null key or value with a NullPointerException, and none of the entries in this table is
     * null.
     */
    public Object[][] getContents()
    {
       // Each inner pair is read as key at index 0 and value at index 1, so {"4307", "L''opzione
       // \"{0}\" non è disponibile..."} maps key 4307 to that pattern. If a caller formats that
       // pattern with MessageFormat and the argument X, the doubled apostrophe becomes one and the
       // result begins L'opzione "X". Entries with no placeholder, such as 9013, spell the
       // apostrophe single as in L'utente. That text reads correctly when it is shown as returned.
       return contents;
    }

    // All messages should be of the format:
    // {"messageID",  "messageText"},

	static final Object[][] contents =
	{
		{"3000",	"1.0"},

        // titles
        {"3001",        "Configuration Assistant"},
        {"3002",   "Avanzamento di Configuration Assistant"},
        {"3101",          "Crea repository"},
        {"3102",              "Selezionare il database per il repository"},
        {"3103",            "Informazioni di login al repository"},
        {"3104", "Tablespace utente del repository"},
        {"3105","Crea tablespace utente del repository"},
        {"3106","Seleziona tablespace utente del repository"},
        {"3107",          "Operazione di configurazione"},
        {"3108",  "Operazione di repository"},
        {"3109",  "Riepilogo di creazione del repository"},
        {"3110", "Seleziona repository"},
        {"3111",  "Selezionare le opzioni di eliminazione del repository"},
        {"3112",  "Riepilogo di eliminazione del repository"},
        {"3113",  "File di configurazione non accessibile"},
        {"3114", "Riepilogo dei parametri di configurazione"},
        {"3115", "Modifica parametri di configurazione"},
        {"3116", "Crea tablespace del repository"},
        {"3117", "Riepilogo di aggiornamento del repository"},
        {"3118",    "Crea opzioni del nuovo repository"},
        {"3119", "Selezionare la posizione del database"},
        {"3120", "Fornisci credenziali utente DBA"},
        {"3121", "Configura Oracle Management Server"},
        {"3122", "Benvenuti"},
        {"3123",          "Selezionare l'area di gestione"},
        {"3124",          "Informazioni sulle credenziali del repository e del database"},

        // landing page
        {"3150",      "Enterprise Manager Configuration Assistant (EMCA) configura Oracle Management Server su questo computer. Per " +
                                "configurare Oracle Management Server, specificare la posizione di un repository. Oracle Management Server utilizza il " +
                                "repository per memorizzare le informazioni di gestione del sistema.\n\n" +
                                "Un repository di Enterprise Manager è un set di tabelle e altri oggetti contenuti in un database Oracle. " +
                                "Se non si dispone di un repository, questa procedura guidata consente di crearne uno e di creare anche un nuovo database " +
                                "per il repository, purché sia il software del database che Oracle Management Server siano installati nella stessa Oracle Home."},
        {"3151",       "Mostra questa pagina in futuro"},

		{"3200",      "Enterprise Manager Configuration Assistant gestisce la configurazione di Oracle Management Server (OMS) su questo host. La configurazione specifica un repository in cui Oracle Management Server memorizza le informazioni di gestione."},
        {"3201", "Specificare l'operazione da eseguire."},
        {"3202",     "Configura Oracle Management Server locale."},
        {"3203","Configura o riconfigura Oracle Management Server " +
                                "locale affinché utilizzi un repository di Enterprise Manager."},
        {"3204",    "Aggiorna un repository esistente."},
        {"3205", "Aggiorna un repository di Enterprise Manager affinché " +
                                "corrisponda alla versione attuale del software."},
        {"3206",     "Elimina un repository esistente."},
        {"3207", "Elimina un repository di Enterprise Manager e annulla " +
                                "la configurazione di Oracle Management Server locale se utilizza lo " +
                                "stesso repository."},

		{"3300",        "Enterprise Manager Configuration Assistant gestisce i repository di Oracle Management Server e consente di " +
								"configurare Oracle Management Server per questo nodo."},
        {"3301",       "Scegliere un database per il repository di Oracle Management Server. Nota: per " +
                                "completare questa operazione, il database deve essere installato e in esecuzione."},
        {"3302",        "Collegarsi al database come utente con privilegi DBA:"},
        {"3303",              "Nome utente:"},
        {"3304",              "Password:"},
        {"3305",               "Servizio:"},
        {"3306",            "Connetti come:"},
        {"3307",         "Suggerimento: se il servizio Oracle Net non è configurato per questa Oracle Home, è possibile specificarlo utilizzando il formato <host>:<port>:<sid>.\n" +
                        "Ad esempio: orange:1521:orcl"},
        {"3308",            "Connessione al database in corso..."},

		{"3400",        "Non è stata trovata alcuna tablespace del repository di Enterprise Management in questo database.\n" +
                                "Si consiglia che il repository di Enterprise Manager venga posizionato nella propria tablespace, " +
                                "OEM_REPOSITORY, anche se si può scegliere di utilizzare una tablespace esistente. "},
        {"3401", "Crea la tablespace consigliata."},
        {"3402",  "Per creare la tablespace, fare clic su Avanti."},
        {"3403", "Di solito viene utilizzato un nome di file di dati predefinito. In alcuni casi è tuttavia possibile che venga richiesto di specificare il nome del file di dati:"},
        {"3404", "Ignora nome file di dati predefinito"},
        {"3405",     "File di dati:"},
        {"3406", "Creazione della tablespace OEM_REPOSITORY in corso..."},

		{"3500",			"Un repository di Enterprise Manager deve essere di proprietà di un utente del database. Per eseguire questa operazione è necessario collegarsi al database del repository con le credenziali di questo utente."},
		{"3507",			"Fornire le credenziali del proprietario del repository di Enterprise Manager e immettere le credenziali "+
        											"dell'utente sys e system per creare la nuova istanza del database."},
        {"3501",      "Immettere il nome utente e la password del repository"},
       	{"3502",			"Immettere la password dell'utente del repository"},
		{"3503",              "Nome utente:"},
		{"3504",              "Password:"},
		{"3506",				"Non salvare il nome utente e la password del repository"},

		{"3800",        "Utente specificato per il repository inesistente in questo database. Configuration Assistant creerà l'utente, " +
                                "ma è necessario specificare la tablespace predefinita e quella temporanea per l'utente."},
        {"3801","Specificare le tablespace dell'utente:"},
        {"3802","Tablespace predefinita:"},
        {"3803","Crea una nuova tablespace OEM_REPOSITORY (consigliato)"},
        {"3804", "Ignora nome file di dati predefinito"},
        {"3805","File di dati:"},
        {"3806","Utilizza una tablespace esistente:"},
        {"3807", "Tablespace temporanea:"},
        {"3808", "Creazione della tablespace OEM_REPOSITORY in corso..."},
		{"3809",  "Verifica caratteristiche della tablespace in corso..."},

		{"4000",     "Si sono scelte le seguenti opzioni per la creazione del repository. Verificare che le opzioni siano corrette, " +
								"quindi fare clic sul pulsante Fine per creare il repository."},
		{"4001",		"Opzioni di creazione"},
		{"4002",		"Nome utente del repository:"},
		{"4003",			"Utilizza l'utente esistente:"},
		{"4004",					"Password:"},
		{"4005",				"Nel database: "},
		{"4006",				"Crea utente:"},
		{"4007",				"Tablespace predefinita:"},
		{"4008",					"Tablespace temporanea:"},
		{"4009",	    "Aggiorna configurazione OMS:"},
        {"4010",   "Crea repository per i componenti:"},
		{"4011",	"Salva nome utente/password:"},
        {"4012",     "Crea database locale:"},
        {"4013",        "SID del database locale:"},
		{"4014",						"Note:"},
		{"4015",	"Si consiglia di registrare la password per un utilizzo futuro."},
		{"4016",			"Per cambiare le opzioni fare clic sul pulsante Indietro, quindi scegliere Personalizzata."},

		{"4100",		"Il database scelto contiene i seguenti repository di "+
        						"Enterprise Manager che possono essere {0}.\n\nSelezionare il repository " +
                                "che va {1}:"},
		{"4101",				"aggiornato"},
		{"4102",				"eliminato"},
		{"4103",		"Impossibile trovare repository {0} nel " +
                                "database."},
		{"4104",			"da aggiornare"},
		{"4105",				"da eliminare"},
        {"4106",          "Nome utente"},
        {"4107",       "Versione"},
        {"4108",          "Tipo"},

		{"4200",		"Si sono scelte le seguenti opzioni per l'eliminazione del repository. Verificare che le opzioni siano corrette, " +
								"quindi fare clic sul pulsante Fine per eliminare il repository."},
		{"4201",			"Opzioni di eliminazione"},
		{"4202",					"Nome utente:"},
		{"4203",				"Nel database: "},
		{"4204",	"Elimina utente e repository:"},
		{"4205",		"Elimina solo il repository:"},
		{"4206",	    "Aggiorna configurazione OMS:"},

        {"4220",	            "WARNING!"},
		{"4221",		"Esistono componenti di Oracle Enterprise Management che stanno " +
								"utilizzando questo repository? Prima di eseguire questa operazione, assicurarsi " +
								"che nessuna applicazione (compreso Oracle Management Server) stia " +
                                "utilizzando questo repository. Se un Oracle Management Server sta " +
                                "utilizzando il repository, questa operazione di repository causerà " +
                                "il mancato funzionamento del server."},

		{"4300", "È possibile eliminare l'utente del repository o soltanto gli oggetti dello " +
          "schema che formano il repository.  "},
        {"4301",                "Specificare l'operazione desiderata."},
		{"4302",	"Elimina solo il repository"},
		{"4303",	"Se esistono altri oggetti dello schema di proprietà dell'utente, " +
									"questi resteranno inalterati. Questa opzione richiede la password per " +
									"l'utente."},
		{"4304",	"Elimina l'utente del repository e tutti i corrispondenti oggetti " +
									"dello schema"},
		{"4305", "Questa operazione eliminerà TUTTI gli oggetti nello schema " +
									"dell'utente, oltre all'utente del repository."},
		{"4306",					"Password:"},
        {"4307",    "L''opzione \"{0}\" non è disponibile\n" +
                                    "poiché il repository non è aggiornato."},

		{"4400",        "Non si dispone dell''accesso in scrittura al file delle proprietà di configurazione \"{0}\". È necessario " +
                                "avere l''accesso in scrittura al file per fare in modo che questo Oracle Management Server amministri il nuovo repository."},
        {"4401",                "Specificare il modo in cui procedere."},
        {"4402",               "Esegui comunque l'operazione."},
        {"4403",          "È possibile scegliere questa opzione se si sta eseguendo soltanto un'operazione di " +
                                "repository e non si desidera modificare la configurazione di Oracle Management Server. È possibile " +
                                "configurare Oracle Management Server in seguito, utilizzando l'opzione Modifica parametri di " +
                                "configurazione di Management Server ."},
        {"4404",            "Non eseguire l'operazione."},
        {"4405",       "Questa opzione impedisce il completamento dell'operazione. È possibile tornare alla pagina precedente, " +
                                "impostare l'accesso in scrittura al file delle proprietà di configurazione, quindi proseguire normalmente."},

		{"4500",		"Si sono scelti i seguenti parametri di configurazione. Verificare " +
                                "che i paramenti siano corretti, quindi fare clic sul pulsante Fine " +
                                "per aggiornare i parametri."},
		{"4501",			"Parametri di configurazione"},
		{"4502",					"Nome utente:"},
		{"4503",					"Password:"},
		{"4504",			"**********"},
		{"4505",					"Servizio:"},
		{"4506",		"Il nodo è principale:"},
		{"4507",			"Nodo principale:"},
		{"4508",					"(Modificato)"},
		{"4509",				"(Non modificato)"},
		{"4510",          "Area di gestione:"},

		{"4600",		"Oracle Management Server su questo nodo è attualmente configurato in modo da utilizzare le seguenti " +
									"informazioni di connessione al repository. Apportare le modifiche desiderate e fare clic su Avanti. " +
									"Le modifiche apportate in questa sezione non avranno effetto sulle credenziali di database dell'utente " +
									"del repository."},
		{"4601",		"Informazioni di connessione al repository:"},
		{"4602",					"Nome utente:"},
		{"4603",					"Password:"},
		{"4604",			"Conferma password:"},
		{"4605",					"Servizio:"},
		{"4606",		"Il nodo è principale:"},
		{"4607",			"Nodo principale:"},
		{"4608",	"Non salvare nome utente e password"},
		{"4609",			"Normalmente questa è la scelta consigliata. Consultare la Guida in linea per ulteriori " +
										"dettagli."},
        {"4610",                "Connessione al repository in corso..."},
		{"4611", 	"Convalida del repository in corso..."},
		{"4612",		"Immettere le password dell'istanza del database per gli utenti 'sys' e 'system'"},
		{"4613", 				"password 'sys':"},
		{"4614", 		"Conferma password:"},
		{"4615", 			"password 'system':"},
		{"4616",	"Conferma password:"},

		{"4800", "Si sono scelte le seguenti opzioni per " +
							"l'aggiornamento del repository. Verificare che le opzioni siano " +
							"corrette, quindi fare clic sul pulsante Fine per aggiornare il repository."},
		{"4801",			"Opzioni di aggiornamento"},
		{"4802",					"Nome utente:"},
		{"4803",				"Nel database: "},
		{"4820",                  "WARNINGS!"},
		{"4821", "È fondamentale eseguire un backup del " +
							"repository prima di procedere con l'aggiornamento. Qualora il processo di " +
							"aggiornamento non venga completato correttamente, il repository potrebbe " +
							"non essere più utilizzabile."},

		{"4900",        "Enterprise Manager Configuration Assistant può eseguire la creazione automatica di un nuovo repository; in " +
                                "alternativa è possibile specificare i dettagli per la creazione del nuovo repository."},
	    {"4910",				"Specificare l'opzione desiderata."},
		{"4920",		"Standard"},
		{"4930",  "Esegue tutte le azioni predefinite per la creazione di un nuovo repository. Le "+
                                    "azioni eseguite sono tutte o parte delle seguenti.\n"+
                                    "  - Creazione di un nuovo database\n"+
                                    "  - Creazione di un nuovo utente del database per il repository\n"+
                                    "  - Inserimento di dati nel repository"},
		{"4940",			"Personalizzata"},
		{"4950",    "Enterprise Manager Configuration Assistant richiederà l'input necessario a determinare le azioni da eseguire."},

		{"5000", "È possibile posizionare il repository di Enterprise Manager in una nuova " +
                                    "istanza del database locale, oppure in un database già esistente in rete."},
		{"5001", "Scegliere dove posizionare il repository."},
		{"5002",           "In una nuova istanza del database locale"},
       	{"5003", "Nella Oracle Home corrente verrà creata una nuova istanza del database che conterrà il " +
                            "nuovo repository. Il SID (ID di sistema) Oracle per la nuova istanza è:"},
        {"5004", "SID:"},
        {"5005",       "<Non specificato>"},
		{"5006", "Cambia SID..."},
		{"5007", "(l''identificativo SID \"{0}\" è già esistente)"},
		{"5008", "In un altro database esistente"},
       	{"5009", "Verrà chiesto di scegliere un database esistente dove posizionare il repository."},

		{"5100", "Oracle Management Server su questo host necessita di un " +
                                    "repository dove memorizzare le informazioni sui server e sulle destinazioni " +
                                    "da gestire. È possibile utilizzare un repository nuovo o già esistente."},
		{"5101", "Scegliere l'operazione desiderata."},
		{"5102",           "Crea un nuovo repository"},
       	{"5103", "Scegliere questa opzione se si sta configurando per la prima volta Oracle Management Server nel proprio ambiente. " +
                                    "Verrà creato un nuovo repository in un database."},
		{"5104", "Utilizza un repository esistente"},
        {"5105", "Scegliere questa opzione per configurare un altro Oracle Management Server in modo " +
                                    "che condivida un repository esistente con altri Oracle Management Server."},

        {"5200",  "Per creare un repository di Enterprise Management in questo database locale è necessario fornire " +
                "le credenziali per un utente con privilegi DBA validi. Questo utente verrà utilizzato per creare " +
                "l'utente del repository. Nota: per completare questa operazione, il database deve in esecuzione."},

        {"5300", "L'area di gestione è un raggruppamento di nodi che possono essere gestiti da uno o più " +
                                    "Oracle Management Server che condividono lo stesso repository di Enterprise Manager. Per la " +
                                    "maggior parte delle configurazioni si consiglia di scegliere l'area di gestione DEFAULT, a " +
                                    "meno che non esistano specifiche esigenze. Per maggiori dettagli, fare clic su ?."},
		{"5301",					"Scegliere l'area di gestione."},
		{"5302",		    "Un'area esistente"},
		{"5303",				"Selezionare l'area: "},
		{"5304",	            "Una nuova area da creare"},
		{"5305",	            "Nome dell'area: "},
        {"5306",       "L'area di gestione per questo OMS è già assegnata.\nPer riassegnare un'altra area utilizzare Management Console."},

		// Error messages       // 9000 <= error message <= 9099
        { "9000",    "Connessione non riuscita.\nCausa: {0}"},
        { "9001","Connessione al database interrotta.\nCausa: {0}"},
        { "9002",    "È necessario un nome utente.\nFornire un nome utente."},
        { "9003",    "È richiesta una password per l'utente del repository.\nFornire una password."},
        { "9004",          "Non è stata fornita alcuna password.\nSi è certi che per questo utente non è necessaria una password?"},
        { "9005",  "La conferma non corrisponde alla password dell'utente del repository."},
        { "9006","Errore durante il caricamento dei nomi delle tablespace predefinite."},
        { "9007","Errore durante il caricamento dei nomi delle tablespace temporanee."},
        { "9008",   "Sono necessarie sia una tablespace predefinita che una temporanea.\nSelezionare " +
                                "una tablespace da ciascuna categoria."},
        { "9009", "Sono necessari i percorsi dei file di dati sia per le tablespace predefinite che " +
                                "per quelle temporanee.\nFornire un percorso dei file di dati per ogni tipo di tablespace."},
        { "9010", "Errore durante il caricamento dei nomi utente del repository."},
        { "9011", "Nessuna modifica apportata ai parametri di configurazione.\nApportare modifiche o annullare l'operazione."},
        { "9012", "L'utente è già esistente e contiene un repository di Enterprise Management V1.\n" +
                                    "Un repository di Enterprise Management non può coesistere con un repository di Enterprise " +
                                    "Management V1 nello stesso schema.\nScegliere un altro nome utente."},
        { "9013", "L'utente è già esistente e contiene già un repository incompleto di Enterprise Management. Potrebbe " +
                                    "essere in corso un'operazione di creazione, eliminazione o aggiornamento di un repository " +
                                    "oppure potrebbe non essere riuscita un'operazione precedente. Proseguendo con l'operazione corrente, " +
                                    "è possibile sostituire i componenti incompleti e creare quelli mancanti nel repository.\n\n" +
                                    "Specificare l'operazione desiderata.\n\n" +
                                    "- Selezionare un altro utente.\n\n- Continuare a utilizzare il repository selezionato.\n\n" +
                                    "Se è già in corso un'operazione di repository, NON continuare. Il repository potrebbe " +
                                    "danneggiarsi se si tenta di eseguire operazioni simultanee sullo stesso repository."},
        { "9014",      "Seleziona utente"},
        { "9015",  "Continua"},
        { "9016",       "L'utente esiste già in questo database.\nCreare comunque il repository all'interno dello schema di questo utente?"},
        { "9017",       "Se Oracle Management Server sta attualmente utilizzando il repository, questa operazione di repository " +
                                    "causerà il mancato funzionamento del server.\nEseguire questa operazione di repository?"},
        { "9018",       "È stato specificato un altro nodo come Oracle Management Server principale per questo repository, " +
                                    "ma non è stato fornito il nome del nodo dove si trova l'Oracle Management Server principale " +
                                    "del repository.\nSpecificare il nome del nodo per l'Oracle Management Server principale del repository."},
        { "9019",     "Si è verificata un''eccezione imprevista:\n{0}"},
        { "9020",             "La tablespace predefinita per l'utente non contiene sufficiente spazio libero."},
        { "9021",	    "Si è verificata un''eccezione SQL: \n Causa: {0}\n Errore Oracle: {1}\n Codice di errore: {2}{3}"},
        { "9022",   "\n Istruzione SQL:"},
        { "9023",       "Annullamento di Configuration Assistant.\nContinuare?"},
        { "9024",            "Operazione completata.\nEseguire un'altra operazione?"},
        { "9025", "Impossibile trovare la fine dell''istruzione SQL che ha inizio alla riga {0} nel file {1}"},
        { "9026","File non trovato: {0}"},
        { "9027",   "Si è verificata un''eccezione I/O:\n{0}"},
        { "9028", "Non esiste alcun segmento di rollback non SYSTEM in questo database.\nSi stanno forzando le tablespace in SYSTEM."},
        { "9029","La tablespace predefinita o temporanea dell'utente è stata impostata su SYSTEM. Si consiglia di utilizzare " +
                                    "la tablespace SYSTEM solo per le tabelle dei dizionari dati e per il segmento di rollback " +
                                    "SYSTEM.\nContinuare?"},
        { "9030",    "Oracle Management Server su questo computer sta attualmente " +
                                    "gestendo un repository di proprietà dell''utente \"{0}\" sul servizio \"{1}\".\n\n" +
                                    "Modificarlo in modo che gestisca il repository di proprietà " +
                                    "dell''utente \"{2}\" sul servizio \"{3}\"?"},
        { "9031", "Oracle Management Server su questo computer gestiva il repository appena eliminato. Se non si " +
                                    "cambia il repository utilizzato da questo Oracle Management Server, " +
                                    "non sarà possibile avviare quest'ultimo.\n" +
                                    "Cambiare la configurazione di Oracle Management Server?"},
        { "9032", "Non si dispone dell''accesso in scrittura al file delle proprietà di configurazione " +
                                    "\"{0}\". È necessario avere l''accesso in scrittura al file per completare questa " +
                                    "operazione.\nRisolvere il problema e riprovare."},
        { "9033", "L'utente del database scelto non dispone dei privilegi " +
                                    "DBA necessari.\nCollegarsi al database come utente con privilegi DBA."},
        { "9034", "Questo database potrebbe non supportare un repository di " +
                                    "Oracle Enterprise Manager per i seguenti motivi:\n\n{0}\n" +
                                    "Per un funzionamento corretto di Oracle Management Server utilizzare le impostazioni dei " +
                                    "parametri consigliate.\n\nContinuare?"},
        { "9035", "L''utente \"{0}\" selezionato non ha uno o più privilegi o ruoli necessari per " +
                                    "creare e supportare un repository di Enterprise Manager."},
        { "9036", "Si è verificata un''eccezione di transazione: \nCausa: {0}"},
        { "9037", "L''utente \"{0}\" non è valido per un repository di Enterprise Manager.\n" +
                                    "Scegliere un altro utente."},
        { "9038", "L''account utente \"{0}\" già contiene un repository di Enterprise " +
                                    "Manager completo e aggiornato.\n\n" +
                                    "Se si desidera sovrascrivere il repository esistente, utilizzare prima l''opzione " +
                                    "Elimina."},
        { "9039", "Questo database non supporterà un repository di Oracle Enterprise Manager per i seguenti motivi:\n\n{0}\n" +
                                    "Modificare i parametri del database secondo i valori consigliati o scegliere " +
                                    "un altro database, quindi riprovare."},
        { "9040", "L''operazione {0} non è valida per l''utente \"{1}\". Lo schema " +
		                            "dell''utente contiene già un repository (parziale) di Enterprise Manager, ma potrebbe essere necessario " +
									"aggiornarlo alla versione più recente.\n\nPer aggiornare un repository, utilizzare " +
                                    "l''opzione Aggiorna."},
        { "9041", "L'utente è già esistente e contiene un repository di Enterprise Management non condivisibile. " +
        "Un repository di Enterprise Management può essere solo condivisibile oppure solo non condivisibile.\n" +
		"Per eseguire questa operazione, è necessario che il repository sia condivisibile.\n" +
		"Scegliere un altro nome utente."},
        { "9042", "Tentativo di login all'account con privilegi DBA non riuscito.\nRiprovare utilizzando altre " +
                                    "credenziali?"},
        { "9043", "Cambiare il SID dell'istanza del database locale in cui verrà creato il repository " +
                                    "di Enterprise Manager.\n\nSi consiglia di scegliere un SID del database che NON venga " +
                                    "gestito utilizzando questo repository di Enterprise Manager."},
        { "9044", "Specificare un nuovo SID o scegliere Annulla."},
        { "9045", "Specificare un nome di database globale o scegliere Annulla."},
        { "9046", "Il SID \"{0}\" selezionato è già esistente sul computer locale.\n" +
                                    "Scegliere un SID diverso."},
        { "9047", "Il nome \"{0}\" del SID non è valido.\nSpecificare un altro nome del SID."},
        { "9048", "Il nome di database globale \"{0}\" non è valido.\nSpecificare un altro nome di database globale."},
        { "9049", "Il nome utente del database deve essere univoco per ogni repository di Enterprise Management nella rete. " +
                                    "Fare clic su ? per maggiori dettagli.\n\n" +
                                    "Verificare che il nome utente \"{0}\" sia univoco."},
        { "9050", "Connessione al repository completata."},
        { "9051", "La configurazione di Oracle Management Server su questo computer è la seguente:\n\n" +
                                    " Nome utente: {0}\n  Servizio: {1}\n\n" +
                                    "È possibile fare clic su \"{2}\" per modificare questa configurazione. Per creare una nuova " +
                                    "configurazione, fare clic su \"{3}\".\n\n" +
                                    "Scegliere se modificare questa configurazione o crearne una nuova."},
        { "9052", "Modifica"},
        { "9053", "Crea"},
        { "9054", "<Nome utente non salvato>"},
        { "9055", "Non è stato specificato alcun repository.\nSelezionarne uno dalla lista."},
        { "9056", "Login al repository"},
        { "9057", "Nessuna credenziale specificata per questo repository.\n" +
                                    "Specificare nome utente e password in modo che Configuration Assistant " +
                                    "possa connettersi al repository."},
        { "9058", "Nome utente: "},
        { "9059", "Password: "},
        { "9060",  "Servizio: "},
        { "9061", "Le credenziali specificate non sono valide.\nSpecificare un " +
                                    "nome utente e una password validi."},
        { "9062", "Verifica del repository"},
        { "9063", "L''area di gestione \"{0}\" è già esistente in questo repository.\nSelezionare un''altra area."},
        { "9064", "Il nome \"{0}\" dell''area di gestione non è valido.\nSelezionare un''altra area."},
        { "9065",   "Non è stato specificato il servizio. Si consiglia di utilizzare " +
                                    "il formato host:porta:sid per i servizi.\nImmettere un altro servizio."},
        { "9066", "Il nome utente del  repository \"{0}\" è riservato per " +
                                    "l''utilizzo di Enterprise Manager.\nSelezionare un altro nome utente."},
        { "9067", "È richiesta una password per l'utente sys.\nFornire una password per l'utente sys."},
        { "9068", "È richiesta una password per l'utente system.\nFornire una password per l'utente system."},
        { "9069", "La conferma non corrisponde alla password dell'utente sys."},
        { "9070", "La conferma non corrisponde alla password dell'utente system."},
        { "9071", "La password specificata per l'utente sys supera i 30 caratteri. \n" +
                                    "Fornirne una più breve."},
        { "9072", "La password specificata per l'utente system supera i 30 caratteri. \n" +
                                    "Fornirne una più breve."},

        // Messages
        { "10002",          "Sì"},
        { "10003",           "No"},
        { "10004",         "Elaborazione completata."},
        { "10005",    "Elaborazione annullata dall'utente."},
        { "10006",       "Elaborazione non riuscita."},
        { "10007",   "Annullamento in corso..."},
        { "10008",     "\n*Tentativo di interruzione forzata in corso*"},
        { "10009", "Aggiorna parametri di configurazione."},
        { "10010", "Elimina utente e oggetti dello schema.\n" +
                                    "Questa operazione potrebbe richiedere qualche minuto"},
        { "10011",   "Elimina oggetti del repository."},
        { "10012",  "Crea utente del repository."},
        { "10013","Prepara lo schema per il repository."},
        { "10014",   "Crea repository."},
        { "10015", "Inserisci i dati nel registro."},
        { "10016",    "Imposta i parametri di configurazione."},
        { "10017",  "Aggiorna repository."},
    	{ "10018",          "Sconosciuto"},
        { "10019",        "(Non salvato)"},
        { "10020",      "Crea"},
        { "10021",     "Aggiorna"},
        { "10022",      "Elimina"},
        { "10023", "Crea database locale."},
        { "10024",  "Cambia SID"},
        { "10025","Crea una nuova istanza del database"},
        { "10028",  "Nome di database globale:"},
        { "10030",         "SID:"},
        { "10031",  "Utilizza un'istanza di database esistente"},
        { "10034",        "Nessun SID rilevato su questo computer."},
        { "10035",    "Specificare quale SID si desidera utilizzare per questo repository."},
        { "10036",    "Standalone"},
        { "10037",    "Enterprise"},
        { "10038", "Modifica nome utente del repository"},
        { "10039",  "Immettere un nuovo nome utente del repository:"},
        { "11000",          "Annulla"},
        { "11001",          "Chiudi"},
        { "11002",          "Mostra &dettagli"},
        { "11003",          "Nascondi &dettagli"}
	};
}
