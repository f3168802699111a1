package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Message list for German.
 * 
 */

public class VbonMsg_de extends ListResourceBundle implements VbonMsgID
{
/**
 * Constructor
 **/
public VbonMsg_de() { }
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
    { "2001", 		"Dienstname ist: " },
    { "2003", 		"Pfad f\u00fcr ausf\u00fchrbares Dienstprogramm ist: " },
    { "2053",		"Ung\u00fcltiger inkrementeller Exporttyp wurde angegeben." },
    { "2055",	"Ung\u00fcltiger Statistiktyp wurde angegeben." },
    { "2056",		"Ung\u00fcltiger Exporttyp wurde angegeben." },
    { "2057",		"Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Exportdatei(en) wurde(n) angegeben." },                
    { "2058",	"Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Gr\u00f6\u00dfe von Exportdatei wurde angegeben." },                
    { "2059",		"Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben." },     
    { "2060",			"Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben. \nEin Benutzer, dem die Rolle EXP_FULL_DATABASE nicht erteilt wurde, kann nur seine eigenen Objekte exportieren."},    
    { "2061",		"Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Der angegebene Eigent\u00fcmer ist kein g\u00fcltiger Benutzer f\u00fcr den Export."},  
    { "2103",		"Ung\u00fcltiger inkrementeller Importtyp wurde angegeben." },
    { "2105",		"Ung\u00fcltiger Importtyp wurde angegeben." },
    { "2106",		"Tcl-Skriptdatei konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben." },
    { "2107",		"Parameterdatei f\u00fcr Import konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben." },
    { "2150",		"Ung\u00fcltige Lademethode wurde angegeben." },
    { "2151",		"Zeilengr\u00f6\u00dfe f\u00fcr Load-Vorgang konnte nicht festgelegt werden. Ung\u00fcltige Zeilengr\u00f6\u00dfe angegeben." },
    { "2152",	"Bindegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Bindegr\u00f6\u00dfe wurde angegeben." },
    { "2153",	"Lesegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Lesegr\u00f6\u00dfe wurde angegeben." },
    { "2154",			"Parameterdatei f\u00fcr Laden konnte nicht generiert werden. Ung\u00fcltige Kontrolldatei wurde angegeben." },
    { "3000",			"Allgemein" }, 
    { "3001",             "Verkn\u00fcpfte Objekte:" },  
    { "3002", 	        "Erweiterte Optionen" }, 
    { "3003",           "Mit Datenbankobjekten verkn\u00fcpfte Berechtigungen " },
    { "3004",              "Indizes auf Tabellen" },
    { "3005",                 "Zeilen mit Tabellendaten"},
    { "3006",          "Constraints auf Tabellen"},
    { "3008",          "Job-Information"}, 
    { "3009",                     "Name:"}, 
    { "3010",              "Beschreibung:"}, 
    { "3011",                    "Aktion:"},   
    { "3012",             "Ziel(e)"}, 
    { "3013",  "Inhalt von Parameterdatei"}, 
    { "3014",                      "Ja"}, 
    { "3015",	 		        "Nein"}, 
    { "3016",			        "Kein"},
    { "3018", 			"Job jetzt weiterleiten"}, 
    { "3019", 			"Job in Job-Library speichern"},
    { "3020",                   "Job jetzt weiterleiten und zur Job-Library hinzuf\u00fcgen"}, 
    { "3021",                    "Byte"}, 
    { "3022",         "Record-L\u00e4nge:"}, 
    { "3023",              "Puffergr\u00f6\u00dfe:"}, 
    { "3024",                 "Inkrementeller Typ:"}, 
    { "3025",			        "True"}, 
    { "3026",			    "False"}, 
    { "3250",		        "Exportdatei:"},
    { "3251",  		"Exportdateigr\u00f6\u00dfe:"},
    { "3252", 			    "Exporttyp:"},
    { "3253", 			    "Datenbank"},
    { "3254",			        "Benutzer"},
    { "3255",			        "Tabelle"},
    { "3256",			        "Exportobjekte:"},
    { "3257",			    "Statistiktyp:"},
    { "3258",			        "Sch\u00e4tzen"},
    { "3259",			        "Berechnen"},
    { "3260",			        "Direkt:"},
    { "3261",			    "Log-Datei:"},
    { "3262",                       "Lesekonsistente Datenansicht exportieren:"},
    { "3263",			        "Extent f\u00fcr Import zusammenf\u00fchren:"},
    { "3264",			            "Vollst\u00e4ndig"},
    { "3265",		        "Kumulativ"},
    { "3266",		        "Inkrementell"},
    { "3277",			        "Datensatz:"},
    { "3278",			        "Abfrage:"},
    { "3279",			    "Export"},
    { "3280",	        "EXPORT-Dienstprogramm konnte nicht gefunden werden"},
    { "3526",			"Lese-konsistente View von Daten in schreibgesch\u00fctzter Transaktion jedes Objekts exportieren:"},
    { "3500",		        "Importdatei:"},
    { "3501",  		"Importdateigr\u00f6\u00dfe:"},
    { "3502",			    "Importtyp:"},
    { "3503",			    "Datenbank"},
    { "3504",			        "Benutzer"},
    { "3505",			        "Tabelle"},
    { "3506",	         	"Ganze Importdatei(en)"},
    { "3507",			        "Importobjekte:"},
    { "3508",			    "Von Benutzer(n):"},
    { "3509",			        "An Benutzer:"},
    { "3510",			    "Tabelle(n):"},
    { "3511",		        "Indexdatei:"},
    { "3512",			    "Log-Datei:"},
    { "3513",		    "Fehler beim Erstellen von Objekt ignorieren:"},
    { "3514",              "Nicht brauchbare Indizes \u00fcberspringen:"},
    { "3515",	"Bestehende Datendateien \u00fcberschreiben:"},
    { "3516",            "Nach jedem Einf\u00fcgen von Array festschreiben:" },
    { "3517", 			        "System"},
    { "3518",				    "Wiederherstellen"},
    { "3519",	                  "Aus TOID-Vergleich auszuschlie\u00dfende Typen:"},
    { "3520",		  "Analysieren:" },
    { "3521",		  "Statistiken neu berechnen:" },
    { "3522",		        "Import"},
    { "3523",	        "IMPORT-Dienstprogramm kann nicht gefunden werden"},
    { "3524",            "Allgemeine Streams-Metadaten importieren:" },
    { "3525", "Streams-Instanziierungs-Metadaten importieren:" },
    { "3750",			    "Kontrolldatei:"},
    { "3551",		              "Datendatei:"},
    { "3552",               "Ladenmethode:"},
    { "3553",	    "Konventionell"},
    { "3554",		    "Direkt"},
    { "3555",	"Parallel Direkt"},
    { "3556",               "Von Anfang an zu \u00fcberspringende Datens\u00e4tze:"},
    { "3557",               "Nach anf\u00e4nglichem \u00dcberspringen zu ladende Datens\u00e4tze:"},
    { "3558",          "Max. Einf\u00fcgenfehler vor Abbruch von Laden:" },
    { "3559",        "Max. verworfene Datens\u00e4tze vor Abbruch von Laden:" },
    { "3560",	 "Nicht brauchbare Indizes \u00fcberspringen:"},
    { "3561",	            "Indexverwaltung \u00fcberspringen:"},
    { "3562",		    "Anzahl von Zeilen pro Commit-Vorgang:"},
    { "3563",              "Max. Gr\u00f6\u00dfe von Binde-Array:"},
    { "3564",               "Max. Gr\u00f6\u00dfe von Lesepuffer:" },
    { "3565",			    "Fehler-Datei:"},
    { "3566",			    "Discard-Datei:"},
    { "3567",			            "Log-Datei:"},
    { "3568",           "Datenbankdatei f\u00fcr \u00dcberschreiben von tempor\u00e4ren Segmenten:"},
    { "3569",			    "Laden"},
    { "3570",	"LOAD-Dienstprogramm kann nicht gefunden werden"},
};
}
