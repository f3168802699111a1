/*
 * Supplies the German texts of a message catalogue as a ListResourceBundle, keyed by numeric
 * strings. ResourceBundle.getBundle picks this class for a German locale because of the _de suffix
 * on the base name. The library then calls getContents once to get the key/value rows. It builds
 * its own lookup map from those rows the first time any key is queried. The values are labels,
 * prompts, validation messages and alert texts. Some of them carry numbered {n} placeholders or
 * embedded \n line breaks. The only state is the static contents array, and every instance of the
 * bundle reads the same array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German message texts, keyed by message id.
 * @see ListResourceBundle
 **/

public class ViaMsg_de extends ListResourceBundle
                            implements ViaMsgID
{
  /**
   * ListResourceBundle calls this lazily, on the first getObject or keySet call, and turns the
   * rows into a HashMap. Later calls get the same reference, but the library does not rebuild its
   * map from them. Each row must hold a String key at index 0 and a value at index 1. If either is
   * null, building the map fails with NullPointerException. A key that is not found in this bundle
   * is searched in the parent bundle, if one is set. If it is found in neither, getString throws
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so the map of every instance of
    // this class is built from exactly these rows.
    return contents;
  }

  /**
   * Rows are read in array order, but lookup never depends on that order. Numeric order does not
   * matter either, so 3128 after 3139 or 3395 before 3390 changes nothing. Keys are matched as
   * exact strings, so callers must pass the digit string, for example getString("3072"). When a
   * key occurs twice, as 3240 to 3243 do, the map keeps the later row. In that case
   * getString("3241") returns "Nicht verfügbar". The {n} slots follow the java.text.MessageFormat
   * pattern form. For example, MessageFormat.format of the 3072 text with argument X yields "Der
   * Internal Concurrent Manager X ist heruntergefahren.", and 3098 takes nine arguments, {0} to
   * {8}.
   */
  static final Object[][] contents =
  {
    {
          "1000",               "Kennwortbestätigung nicht erfolgreich."
    },
    {
          "2001",       "Concurrent Manager ist nicht verfügbar, weil der Knoten heruntergefahren ist."
    },
    // messages for tests get id in 3000s
    {
      "3024",
                              "Für diesen Test sind keine Parameter erforderlich."
    },

    // messages for tasks get id in 3000s
    {
      "3025",
                              "Für diese Task sind keine Parameter erforderlich."
    },

    {
          "3050",  "Concurrent Manager"
    },
    {
          "3051",  "Concurrent Manager"
    },
    {
          "3052",  "Express Server"
    },
    {
          "3053",  "Express Server"
    },
    {
          "3054",  "WebForms Server"
    },
    {
          "3055",  "WebForms Server"
    },
    {
          "3056",  "FailSafe Server"
    },
    {
          "3057",  "FailSafe Server"
    },
    {
          "3070"   , "Internal Concurrent Manager ist hoch- oder heruntergefahren (bei Agenten v8.1.6 und früher)"
    },
    {
          "3071"         , "Concurrent Manager UpDown (bei Agenten v8.1.6 und früher)"
    },
    {
          "3072", "Der Internal Concurrent Manager {0} ist heruntergefahren."
    },
    {
          "3073", "Internal Concurrent Manager ist hoch- oder heruntergefahren"
    },
    {
          "3074", "Concurrent Manager UpDown"
    },
    {
          "3075",  "Der Internal Concurrent Manager {0} ist heruntergefahren."
    },
    {
          "3076",  "Anforderungsfehlerrate überschreitet den Schwellenwert (bei Agenten v8.1.6 und früher)"
    },
    {
          "3077",  "Anforderungsfehlerrate (bei Agenten v8.1.6 und früher)"
    },
    {
          "3078",   "Die Anforderungsfehlerrate beträgt {0} und überschreitet den {1} Schwellenwert von {2}"
    },
    {
          "3079",   "Anforderungsfehlerrate überschreitet den Schwellenwert"
    },
    {
          "3080",   "Anforderungsfehlerrate"
    },
    {
          "3081",    "Die Anforderungsfehlerrate beträgt {0} und überschreitet den {1} Schwellenwert von {2}"
    },
    {
          "3082",  "Anforderungswarnrate überschreitet den Schwellenwert (bei Agenten v8.1.6 und früher)"
    },
    {
          "3083",  "Anforderungswarnrate (bei Agenten v8.1.6 und früher)"
    },
    {
          "3084",   "Die Anforderungswarnrate beträgt {0} und überschreitet den {1} Schwellenwert von {2}"
    },
    {
          "3085",   "Anforderungswarnrate überschreitet den Schwellenwert"
    },
    {
          "3086",   "Anforderungswarnrate"
    },
    {
          "3087",    "Die Anforderungswarnrate beträgt {0} und überschreitet den {1} Schwellenwert von {2}"
    },
    {
          "3090",   "Zeit für ausstehende Anforderungen überschreitet den Schwellenwert (bei Agenten v8.1.6 und früher)"
    },
    {
          "3091",   "Zeit für austehende Anforderungen (bei Agenten v8.1.6 und früher)"
    },
    {
          "3092",    " {0} ausstehende Request(s). Der Schwellwert beträgt {1} Stunde(n),  {2} Minute(n)"
    },
    {
          "3093",   "Zeit für austehende Anforderungen überschreitet den Schwellenwert"
    },
    {
          "3094",   "Zeit für ausstehende Anforderungen"
    },
    {
          "3095",    " {0} ausstehende Request(s). Der Schwellwert beträgt {1} Stunde(n),  {2} Minute(n)"
    },
    {
          "3096",     "Internal Concurrent Manager wartet auf eine Sperre, die von einer anderen Session gehalten wird (bei Agenten v8.1.6 und früher)"
    },
    {
          "3097",     "ICM wartet auf eine Sperre (bei Agenten v8.1.6 und früher)"
    },
    {
          "3098",      "ICM blockiert von Session {0} während {1} Sekunden ({2} Schwellenwert momentan auf {3} Minuten eingestellt) Blockierende Session: BS-Pid {4}, BS-Benutzer {5}, Modus {6}, Host {7}, Terminal {8}"
    },
    {
          "3099",      "Internal Concurrent Manager wartet auf eine Sperre, die von einer anderen Session gehalten wird"
    },
    {
          "3100",      "ICM wartet auf eine Sperre"
    },
    {
          "3101",      "ICM blockiert von Session {0} während {1} Sekunden ({2} Schwellwert momentan auf {3} Minuten eingestellt) Blockierende Session: BS-Pid {4}, BS-Benutzer {5}, Modus {6}, Host {7}, Terminal {8}"
    },
    {
          "3102",    "Conflict Resolution Manager wartet auf eine Sperre, die von einer anderen Session gehalten wird (bei Agenten v8.1.6 und früher)"
    },
    {
          "3103",    "CRM wartet auf eine Sperre (bei Agenten v8.1.6 und früher)"
    },
    {
          "3104",     "CRM blockiert von Session {0} während {1} Sekunden ({2} Schwellenwert momentan auf {3} Minuten eingestellt) Blockierende Session: BS-Pid {4}, BS-Benutzer {5}, Modus {6}, Host {7}, Terminal {8}"
    },
    {
          "3105",     "Conflict Resolution Manager wartet auf eine Sperre, die von einer anderen Session gehalten wird"
    },
    {
          "3106",     "CRM wartet auf eine Sperre"
    },
    {
          "3107",      "CRM blockiert von Session {0} während {1} Sekunden ({2} Schwellenwert momentan auf {3} Minuten eingestellt) Blockierende Session: BS-Pid {4}, BS-Benutzer {5}, Modus {6}, Host {7}, Terminal {8}" 
    },
    {
          "3110",   "Anzahl von Anforderungen in ausstehendem Status ist größer als Schwellenwert (bei Agenten v8.1.6 und früher)"
    },
    {
          "3111",   "Backlog von ausstehenden gleichzeitigen Anforderungen (bei Agenten v8.1.6 und früher)"
    },
    {
          "3112",    " {0} ausstehende Request(s) während {1} Minute(n). Der Schwellwert beträgt {2} Minute(n)"
    },
    {
          "3113",   "Anzahl von Anforderungen in ausstehendem Status ist größer als Schwellenwert"
    },
    {
          "3114",   "Backlog von ausstehenden gleichzeitigen Anforderungen"
    },
    {
          "3115",    " {0} ausstehende Request(s) während {1} Minute(n). Der Schwellwert beträgt {2} Minute(n)"
    },
    {
          "3116",      "Eine Anforderung ist inaktiv (kann von keinem der geplanten Manager ausgeführt werden) (bei Agenten v8.1.6 und früher)"
    },
    {
          "3117",      "Inaktive ausstehende Anforderung (bei Agenten v8.1.6 und früher)"
    },
    {
          "3118",       " {0} inaktive Request(s) sind in Queues von Concurrent Manager vorhanden"
    },
    {
          "3119",      "Eine Anforderung ist inaktiv (kann von keinem der geplanten Manager ausgeführt werden)"
    },
    {
          "3120",      "Inaktive ausstehende Anforderung"
    },
    {
          "3121",       " {0} inaktive Request(s) sind in Queues von Concurrent Manager vorhanden"
    },
    {
          "3122",         "Anforderung muss alleine ausgeführt werden (bei Agenten v8.1.6 und früher)"
    },
    {
          "3123",         "Run-Alone-Anforderung weitergeleitet  (bei Agenten v8.1.6 und früher)"
    },
    {
          "3124",          " {0} Run Alone Request(s) sind in Queues von Concurrent Manager vorhanden"
    },
    {
          "3125",         "Anforderung muss alleine ausgeführt werden"
    },
    {
          "3126",         "Run-Alone-Anforderung weitergeleitet"
    },
    {
          "3127",          " {0} Run Alone Request(s) sind in Queues von Concurrent Manager vorhanden"
    },
    {
          "3131",   "Schwellenwert für Plattennutzung wurde bei Ausgabe und Log-Partitionen von Anwendungen überschritten."
    },
    {
          "3132",   "Freie Plattenkapazität von Concurrent Manager"
    },
    {
          "3133",    "Die folgenden Partition(en) haben die Schwellenwerte überschritten (Partition, Aktueller Wert): {0}"
    },
    {
          "3137",  "Schwellenwert für die Nutzung von Concurrent Manager wurde überschritten"
    },
    {
          "3138",  "Nutzung von Concurrent Manager (%)"
    },
    {
          "3139",   "Die Auslastung von Concurrent Manager hat den Schwellenwert überschritten (Aktueller Wert: {0})"
    },
    {
          "3128",   "Concurrent Manager-Prozess reagiert nicht oder kann nicht gestartet werden" 
    },
    {
          "3129",   "Nicht reagierender Concurrent Manager" 
    },
    {
          "3130",    "Concurrent Manager {0} reagiert nicht."
    },
    {
          "3140",           "Parallele Gleichzeitige Verarbeitung ist hoch- oder heruntergefahren"
    },
    {
          "3141",           "Parallele Gleichzeitige Verarbeitung UpDown"
    },
    {
          "3142",            "Parallele Gleichzeitige Verarbeitung ist heruntergefahren."
    },

    // Refresh
    {
          "3150",           "Concurrent Manager hochfahren (bei Agenten v8.1.6 und früher)"
    },
    {
          "3151",           "Internen Concurrent Manager-Prozess starten (bei Agenten v8.1.6 und früher)"
    },
    {
          "3152",                  "Concurrent Manager hochfahren"
    },
    {
          "3153",                  "Internal Concurrent Manager-Prozess hochfahren"
    },

    // Shutdown
    {
          "3154",          "Concurrent Manager herunterfahren (bei Agenten v8.1.6 und früher)"
    },
    {
          "3155",        "Internen Concurrent Manager-Prozess stoppen oder abbrechen (bei Agenten v8.1.6 und früher)"
    },
    {
          "3156",                 "Concurrent Manager herunterfahren"
    },
    {
          "3157",                 "Internen Concurrent Manager-Prozess stoppen oder abbrechen"
    },
    {
          "3158",             "Blockierende Session abbrechen (bei Agenten v8.1.6 und früher)"
    },
    {
          "3159",             "Session abbrechen, die ICM oder CRM blockiert (bei Agenten v8.1.6 und früher)"
    },
    {
          "3160",             "Blockierende Session abbrechen"
    },
    {
          "3161",             "Session abbrechen, die ICM oder CRM blockiert"
    },
    
    // CompileDatabaseObjects
    {
          "3165",  "Ungültige Objekte erstellen"
    },
    {
          "3166",  "Ungültige Objekte erstellen"
    },
    // Start ICM and Database
    {
          "3168",              "Internal Concurrent Manager und die Datenbank hochfahren"          
    },
    {
          "3169",              "DB und CM hochfahren"
    },
    // Shutdown ICM and Database
    {
          "3171",             "Internal Concurrent Manager und die Datenbank stoppen oder abbrechen"
    },
    {
          "3172",             "DB und CM herunterfahren"
    },
    
    // for concurrent manager cpta
    {
          "3162",        "Daten in Repository von Optimierungsassistent für Gleichzeitige Verarbeitung laden"           
    },
    {
          "3163",        "Daten aus FND-Tabellen des Concurrent Managers in das Repository des Optimierungsassistenten für Gleichzeitige Verarbeitung übertragen"       
    },
    //for concurrent manager admin

    {
          "3180",      "Ganzzahl ohne Vorzeichen"
    },
    {
          "3181",                "Zeichenfolge"
    },
    {
          "3182",      "Wert muss zwischen {0} und {1} liegen : {2} "
    },
    {
          "3183",            "Parameter darf nicht null sein: {0}"
    },
    {
          "3184",               "Ungültig {0} : {1}"
    },
    {
          "3185",               "Mindestens ein Kontrollkästchen muss ausgewählt sein."
    },
    {
          "3186",         "Werte dürfen nicht beide Null sein: {0}, {1}."
    },
    {
          "3187",             "Kritische Schwelle muss höher als oder gleich Warnschwelle sein."
    },
    {
          "3188",              "Kritische Schwelle muss kleiner als oder gleich Warnschwelle sein."
    },
    {
          "3189",     "Agenten-Version auf diesem Knoten: {0} ist inkompatibel.\nEin Agent 8.1.7 ist erforderlich."
    },
    {
          "3190",  "Agenten-Version auf diesem Knoten: {0} ist inkompatibel.\nEin Agent 8.1.6 oder früher ist erforderlich."
    },
    {
          "3191",      "Kein Benutzername angegeben."
    },
    {
          "3192",      "Kein Kennwort angegeben."
    },
    {
          "3193",          "Kein Host angegeben."
    },
    {
          "3194",          "Kein Port angegeben."
    },
    {
          "3195",           "Keine SID angegeben."
    },
    {
          "3200",         "APPS-Schemaname"
    },
    {
          "3201",        "APPS-Schemakennwort"
    },
    {
          "3202",  "Schemakennwort bestätigen"
    },
    {
          "3203",              "Gateway-User-ID"
    },
    {
          "3204",        "Anwendungsbenutzername"
    },
    {
          "3205",       "Anwendungskennwort"
    },
    {
          "3206", "Anw.kennwort bestätigen"
    },
    {
          "3207", "Concurrent Manager hochfahren"
    },

    {
          "3208", "Modus: "
    },
    {
          "3209", "Stoppen"
    },
    {
          "3210", "Abbruch"
    },
    {
          "3211",               "Anwendungsverwaltung"
    },
    {
          "3212",                       "Optimierungsassistent für Gleichzeitige Verarbeitung"
    },
    {
          "3213",                         "Performance Manager"
    },
    {
          "3214",                         "Capacity Planner"
    },
    {
          "3215",                    "Kritische Schwelle (%)"
    },
    {
          "3216",                    "Warnschwelle (%)"
    },
    {
          "3217",                "Stunden ausstehend"
    },
    {
          "3218",                 "Minuten ausstehend"
    },
    {
          "3219",     "Gesamtanzahl ausstehender gleichzeitiger Anforderungen"
    },
    {
          "3220",  "Zeitschwellenwert für Aufnahme (Minuten)"
    },
    {
          "3221",                  "Partition"
    },
    {
          "3222",                     "Ausgabe"
    },
    {
          "3223",                     "Log"
    },
    {
          "3224",                           "Weitere"
    },
    {
          "3225",                "Name"
    },
    {
          "3226",       "Kritische Schwelle"
    },
    {
          "3227",       "Warnschwelle"
    },
    {
          "3228",            "Kritische Schwelle (Minuten)"
    },
    {
          "3229",            "Warnschwelle (Minuten)"
    },

    {
          "3230",          "Queue-Größe"
    },
    {
          "3231",       "Sleep-Zeit"
    },
    {
          "3232",        "Pmon"
    },
    {
          "3233",   "Neustart"
    },
    {
          "3234",           "Diag"
    },
    {
          "3235",     "Sekunden, während denen nicht reagiert wurde (>= 2 PMONs)"
    },
    {
          "3240",     "Concurrent Manager "
    },
    {
          "3241",     "Alle Concurrent Manager"
    },
    {
          "3242",     "Nur spezifische Concurrent Manager"
    },
    {
          "3243",     "Alle mit Ausnahme dieser Concurrent Manager"
    },
    {
          "3244",     "Verwenden Sie eine durch Komma getrennte Liste mit Concurrent Manager-Namen, wie in OAM dargestellt.\nZum Beispiel: Inventory Manager, Standard Manager"
    },
    {
          "3245",     "Concurrent Program"
    },
    {
          "3246",     "Alle Concurrent Programs"
    },
    {
          "3247",     "Nur diese spezifischen Concurent Programs"
    },
    {
          "3248",     "Alle mit Ausnahme dieser Concurrent Programs"
    },
    {
          "3249",     "Geben Sie sowohl einen Anwendungsnamen als auch einen Namen für das Concurrent Program an.\nDiese stehen in Oracle Applications Manager.\nZum Beispiel: Oracle Inventory  Inventory Adjustment"
    },
    {
          "3250",     "Anwendungsname"
    },
    {
          "3255",   "Monitor: "
    },
    {
          "3260",   "Die Option Ereignisfilter muss ausgewählt sein"
    },
    {
          "3261",   "Anwendungsname nicht angegeben"
    },
    {
          "3262",   "Name von Concurrent Program nicht angegeben"
    },
    {
          "3300",   "Sofort"
    },
    {
          "3301",   "Herunterfahren von Concurrent Manager"
    },
    {
          "3302",   "Herunterfahren von Datenbank"
    },
    {
          "3303",   "Rolle: "
    },
    {
          "3304",   "Bevorzugte ID-Daten außer Kraft setzen:"
    },
    {
          "3305",   "Kennwort:"
    },
    {
          "3306",   "Benutzername: "
    },
    {
          "3307",                                    "Kein Kennwort angegeben"
    },
    {
          "3308",                                    "Kein Benutzername angegeben"
    },
    {
          "3350",            "Instance hochfahren, Datenbank mit MOUNT anschließen und öffnen"
    },
    {
          "3351",              "Instance hochfahren und Datenbank mounten"
    },
    {
          "3352",               "Nur Instance hochfahren"
    },

    {
          "3353",                "Normal"
    },

    {
          "3354",             "Exklusiv"
    },

    {
          "3355",              "Parallel"
    },

    {
          "3356",              "Hochfahren erzwingen"
    },
    {
          "3357",                    "Hochfahren:"
    },
    {
          "3358",                    "Parameterdatei: "
    },
    {
          "3359",                 "Mit MOUNT anschließen: "
    },
    {
          "3360",    "Verbindungen einschränken"
    },
    {
          "3361",                             "Hochfahren von Concurrent Manager"
    },
    {
          "3362",                             "Hochfahren von Datenbank"
    },
    {
          "3395", "ID-Daten für CPTA-Repository eingeben:"
    },
    {
          "3390", "Benutzername:"
    },
    {
          "3391", "Kennwort:"
    },
    {
          "3392", "Host:"
    },
    {
          "3393", "Port:"
    },
    {
          "3394", "SID:"
    },


    {
          "3396",               "Löschen-Policy (Tage):"
    },
    {
          "3236",         "Allgemein"
    },
    {
          "3237",         "Attribut von Concurrent Manager {0}"
    },
    {
          "3238",  "Apps-Umgebungsdatei:"
    },
    {
          "3239",    "Datei für Hochfahren von Concurrent Manager:"
    },
    {
          "3240",   "TNS-Adresse:"
    },
    {
          "3241",             "Nicht verfügbar"
    },
    {
          "3242",             "Wenn dieser Concurrent Manager für eine remote Anwendungs-Instance konfiguriert wurde, sind die Apps-Umgebungsdatei und die Datei für das Hochfahren des Concurrent Manager nicht korrekt"
    },
    {
          "3243",             "TNS-Adresse ist verfügbar, wen eine erkannte Datenbank mit demselben Namen wie dieser Concurrent Manager vorhanden ist."
    },
    {
          "3397", "Repository-ID-Daten von Optimierungsassistent für Gleichzeitige Verarbeitung eingeben:"
    },
    {
          "3398",     "Agent-Version auf diesem Knoten: {0} ist inkompatibel.\nEin Agent 8.1.7 oder höher ist erforderlich."
    },
    {
          "3399",     "Agent-Version auf diesem Knoten: {0} ist inkompatibel.\nEin Agent 9.0.1 oder höher ist erforderlich."
    }
  };
}
