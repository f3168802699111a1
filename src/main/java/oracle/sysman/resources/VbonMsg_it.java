package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Message list for Italian.
 * 
 */

public class VbonMsg_it extends ListResourceBundle implements VbonMsgID
{
/**
 * Constructor
 **/
public VbonMsg_it() { }
/**
 * Fill the contents for this locale.
 *
 **/
public Object[][] getContents() { return contents; }

/**
 * The actual resource contents for this bundle.
 *
 */
static final Object contents[][] = 
{   
    { "2001", 		 "Il nome di servizio \u00e8: " },
    { "2003", 		 "Il percorso eseguibile della utility \u00e8: " },
    { "2053",		 "Specificato tipo incrementale non valido per l'esportazione." },
    { "2055",	 "Specificato tipo di statistiche non valido." },
    { "2056",		 "Specificato tipo di esportazione non valido." },
    { "2057",		 "Creazione file dei parametri per l'esportazione non riuscita. Specificati uno o pi\u00f9 file di esportazione non validi" },                
    { "2058",	 "Creazione file dei parametri per l'esportazione non riuscita. Specificata dimensione dei file di esportazione non valida." },                
    { "2059",		 "Impostazione proprietario o proprietari per l'esportazione non riuscita. Specificati uno o pi\u00f9 proprietari non validi." },     
    { "2060",			 "Impostazione proprietario o proprietari per l'esportazione non riuscita. Specificati uno o pi\u00f9 proprietari non validi.\nUn utente non provvisto del ruolo EXP_FULL_DATABASE pu\u00f2 solo esportare i propri oggetti."},    
    { "2061",		 "Impostazione proprietario per l'esportazione non riuscita. Il proprietario specificato non \u00e8 un utente valido per l'esportazione."},  
    { "2103",		 "Specificato tipo incrementale di importazione non valido." },
    { "2105",		 "Specificato tipo di importazione non valido." },
    { "2106",		 "Creazione file script tcl non riuscita. Specificati uno o pi\u00f9 file di importazione non validi." },
    { "2107",		 "Creazione file dei parametri per l'importazione non riuscita. Specificati uno o pi\u00f9 file di importazione non validi." },
    { "2150",		 "Specificato metodo di caricamento non valido." },
    { "2151",		 "Impostazione dimensione delle righe per il caricamento non riuscita. Specificata dimensione righe non valida." },
    { "2152",	 "Impostazione dimensione di bind per il caricamento non riuscita. Specificata dimensione di bind non valida." },
    { "2153",	 "Impostazione dimensione di lettura per il caricamento non riuscita. Specificata dimensione di lettura non valida." },
    { "2154",			 "Generazione file dei parametri per il caricamento non riuscita. Specificato control file non valido." },
    { "3000",			"Generale" }, 
    { "3001",             "Oggetti associati:" },  
    { "3002", 	        "Opzioni avanzate" }, 
    { "3003",           "Privilegi associati agli oggetti di database " },
    { "3004",              "Indici sulle tabelle" },
    { "3005",                 "Righe di dati di tabella"},
    { "3006",          "Vincoli sulle tabelle"},
    { "3008",          "Informazioni job"}, 
    { "3009",                     "Nome:"}, 
    { "3010",              "Descrizione:"}, 
    { "3011",                    "Azione:"},   
    { "3012",             "Destinazione/i"}, 
    { "3013",  "Contenuto file dei parametri"}, 
    { "3014",                      "S\u00ec"}, 
    { "3015",	 		            "No"}, 
    { "3016",			            "Nessuno"},
    { "3018", 		        "Sottometti il job ora"}, 
    { "3019", 			"Salva il job nella libreria dei job"},
    { "3020",       "Sottometti il job ora e aggiungilo alla libreria dei job"}, 
    { "3021",                    "Byte"}, 
    { "3022",         "Lunghezza record:"}, 
    { "3023",              "Dimensione buffer:"}, 
    { "3024",                 "Tipo incrementale:"}, 
    { "3025",			        "True"}, 
    { "3026",			    "False"}, 
    { "3250",		        "File di esportazione:"},
    { "3251",  		"Dimensione file di esportazione:"},
    { "3252", 			    "Tipo di esportazione:"},
    { "3253", 			    "Database"},
    { "3254",			        "Utente"},
    { "3255",			        "Tabella"},
    { "3256",			        "Oggetti da esportare:"},
    { "3257",			    "Tipo di statistiche:"},
    { "3258",			        "Stima"},
    { "3259",			        "Calcola"},
    { "3260",			        "Diretto:"},
    { "3261",			    "File di log:"},
    { "3262",			    "Esporta vista dati coerente in lettura:"},
    { "3263",			        "Unisci extent per l'importazione:"},
    { "3264",			            "Completato"},
    { "3265",		        "Cumulativo"},
    { "3266",		        "Incrementale"},
    { "3277",			        "Record:"},
    { "3278",			        "Query:"},
    { "3279",			    "Esporta"},
    { "3280",	    "Impossibile trovare la utility EXPORT"},
    { "3526",			"Esporta vista dati coerente in lettura in ogni transazione di sola lettura degli oggetti:"},
    { "3500",		        "File di importazione:"},
    { "3501",  		"Dimensione file di importazione:"},
    { "3502",			    "Tipo di importazione:"},
    { "3503",			    "Database"},
    { "3504",			        "Utente"},
    { "3505",			        "Tabella"},
    { "3506",	         	"File di importazione intero/i"},
    { "3507",			        "Oggetti da importare:"},
    { "3508",			    "Da utente/i:"},
    { "3509",			        "A utente/i:"},
    { "3510",			    "Tabella/e:"},
    { "3511",		        "File di indice:"},
    { "3512",			    "File di log:"},
    { "3513",		    "Ignora errore di creazione oggetto:"},
    { "3514",              "Salta indici inutilizzabili:"},
    { "3515",	"Sovrascrivi file di dati esistenti:"},
    { "3516",            "Commit dopo ogni inserimento di array:" },
    { "3517", 			        "Sistema"},
    { "3518",				    "Ripristina"},
    { "3519",	                  "Tipi da escludere dal confronto TOID:"},
    { "3520",		  "Analizza:" },
    { "3521",		  "Ricalcola statistiche:" },
    { "3522",		        "Importa"},
    { "3523",	        "Impossibile trovare la utility IMPORT"},
    { "3524",            "Importa i metadati generali di Streams:" },
    { "3525", "Importa i metadati di creazione dell'istanza di Streams:" },
    { "3750",			    "Control file:"},
    { "3551",		                  "File di dati:"},
    { "3552",               "Metodo di caricamento:"},
    { "3553",	    "Convenzionale"},
    { "3554",		    "Diretto"},
    { "3555",	"Diretto parallelo"},
    { "3556",               "Record da saltare dall'inizio:"},
    { "3557",               "Record da caricare dopo quelli saltati inizialmente:"},
    { "3558",      "Max errori di inserimento per l'interruzione del caricamento:" },
    { "3559",    "Max record ignorati per l'interruzione del caricamento:" },
    { "3560",	 "Salta indici inutilizzabili:"},
    { "3561",	                "Salta gestione indici:"},
    { "3562",		    "Numero di righe per commit:"},
    { "3563",              "Dimensione massima dell'array di bind:"},
    { "3564",               "Dimensione massima del buffer di lettura:" },
    { "3565",			    "File degli errori:"},
    { "3566",			    "File dei dati scartati:"},
    { "3567",			            "File di log:"},
    { "3568",           "File di database da sovrascrivere per i segmenti temporanei:"},
    { "3569",			    "Carica"},
    { "3570",	"Impossibile trovare la utility LOAD"},
};
}
