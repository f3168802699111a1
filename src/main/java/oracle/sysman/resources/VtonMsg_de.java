/*
 * Supplies German text for message keys of the export, import and load wizards, as a resource
 * bundle that Java's ResourceBundle lookup picks for a German locale. Each key is a numeric
 * string, and each value is the translated text for that key. The standard bundle machinery calls
 * getContents, builds its key-to-value table from the returned pairs, and serves lookups from it.
 * A key missing here is looked up in the parent bundle for the same base name, if one exists, and
 * otherwise causes a MissingResourceException. Entries are grouped by number range: 2000s for
 * input and validation messages, 3250s for export, 3500s for import, 3750s for load.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; key lookup, key listing
 * and parent fallback come from the superclass. The interface it also implements adds nothing to
 * the body shown here.
 */
public class VtonMsg_de extends ListResourceBundle implements VtonMsgID
{
    /**
     * Returns the key and value pairs that ListResourceBundle turns into its lookup table when
     * first needed. Each inner array must be exactly a String key followed by its value. A null
     * key or value makes that table building fail.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every call yields the same
        // object.
        return contents;
    }

    static final Object[][] contents = {

        { "2000",      "Keine Auswahl getroffen. W\u00e4hlen Sie einen oder mehrere Benutzer."},
        { "2001",      "Keine Auswahl getroffen. W\u00e4hlen Sie eine oder mehrere Tabellen."},
        { "2002",      "Keines der ausgew\u00e4hlten Ziele ist eine Datenbank."},
        { "2003",      "Geben Sie eine g\u00fcltige Gr\u00f6\u00dfe f\u00fcr die Datensatzl\u00e4nge an. Die angegebene Zahl muss gr\u00f6\u00dfer sein als 0."},
        { "2004",      "Geben Sie eine g\u00fcltige Puffergr\u00f6\u00dfe ein. Die angegebene Zahl muss gr\u00f6\u00dfer sein als 0."},
        { "2005",      "Geben Sie einen oder mehrere Benutzer durch Komma \\',\\' getrennt ein."},
        { "2006",      "Geben Sie eine oder mehrere Tabellen durch Komma \\',\\' getrennt ein."},
        { "2007",      "Geben Sie einen oder mehrere Benutzer und Tabellen durch Komma \\',\\' getrennt ein."},
        { "2008",      "Trennen Sie mehrere Benutzer durch Komma  \\',\\'."},
        { "2009",      "Trennen Sie mehrere Tabellen durch Komma  \\',\\'."},
        { "2010",      "Trennen Sie mehrere Benutzer und Tabellen durch Komma  \\',\\'."},
        { "2011",      "Zur Angabe von Taskparametern starten Sie den Assistenten."},
        { "2012",      "Zur Anzeige von Taskparametern starten Sie den Assistenten."},


        { "2050",      "Geben Sie einen g\u00fcltigen Namen f\u00fcr die Exportdatei ein."},
        { "2051",      "Geben Sie einen g\u00fcltigen Log-Dateinamen f\u00fcr den Export ein."},
        { "2052",      "Geben Sie eine g\u00fcltige Gr\u00f6\u00dfe f\u00fcr die Exportdatei ein."},
        { "2053",      "Geben Sie einen g\u00fcltigen Namen f\u00fcr die Exportdatei ein. Wenn das Dateiformat in einem Dateinamen angegeben wurde, ist nur eine Datei zul\u00e4ssig."},
        { "2054",      "Keine Exportdatei angegeben."},
        { "2055",      "Keine Exportparameter angegeben."},

        { "2100",      "Geben Sie einen g\u00fcltigen Namen f\u00fcr die Importdatei ein."},
        { "2102",      "Geben Sie einen g\u00fcltigen Log-Dateinamen f\u00fcr den Import ein."},
        { "2101",      "Geben Sie einen g\u00fcltigen Indexdateinamen f\u00fcr den Import ein."},
        { "2103",      "Dateiname in Dateiformat ist nicht zul\u00e4ssig. Geben Sie Dateinamen einzeln ein."},
        { "2104",      "Die angegebene(n) Importdatei(en) konnte(n) nicht verarbeitet werden. Entweder war der Inhalt der Importdatei besch\u00e4digt oder es wurden ung\u00fcltige Importdateien angegeben. "},
        { "2105",      "Die Jobausgabe konnte w\u00e4hrend der Verarbeitung der Importdatei(en) nicht abgerufen werden. Entweder war der Inhalt der Importdatei(en) besch\u00e4digt oder es wurden ung\u00fcltige Importdatei(en) angegeben. "},
        { "2106",      "Import-Dienstprogramm konnte nicht gefunden werden"},
        { "2107",      "In den Importdateien wurde kein Datenbankobjekt gefunden. Entweder geh\u00f6ren dem bzw. den exportierten Benutzern keine Datenbankobjekte oder der Inhalt der angegebenen Importdateien war besch\u00e4digt."},
        { "2108",      "Keine Importdatei angegeben."},
        { "2109",      "Keine Importparameter angegeben."},

        { "2150",      "Geben Sie einen g\u00fcltigen Kontrolldateinamen ein."},
        { "2151",      "Geben Sie einen g\u00fcltigen Datendateinamen ein."},
        { "2152",      "Geben Sie eine g\u00fcltige Lademethode an. "},
        { "2153",      "Geben Sie einen g\u00fcltigen Fehler-Dateinamen f\u00fcr das Laden ein."},
        { "2154",      "Geben Sie einen g\u00fcltigen Discard-Dateinamen f\u00fcr das Laden ein."},
        { "2155",      "Geben Sie einen g\u00fcltigen Log-Dateinamen f\u00fcr das Laden ein."},
        { "2156",      "Geben Sie einen g\u00fcltigen Datenbank-Dateinamen f\u00fcr das Laden ein."},
        
        { "2157",      "Keine Kontrolldatei angegeben."},
        { "2158",      "Keine Ladeparameter angegeben."},

        { "3002",      "Verkn\u00fcpfte Objekte"},
        { "3003",      "Mit Datenbankobjekten verkn\u00fcpfte Berechtigungen"},
        { "3004",      "Indizes auf Tabellen"},
        { "3005",      "Zeilen mit Tabellendaten"},
        { "3006",      "Constraints auf Tabellen"},

        { "3007",      "Erweitert..."},
        { "3008",      "Allgemein"},
        { "3009",      "Ausf\u00fchrungsplan"},
        
        { "3011",      "Ziele w\u00e4hlen"},
        { "3013",      "Job-Information"},
        { "3014",      "Job-Information"},
        { "3015",      "Verf\u00fcgbare Benutzer"},
        { "3016",      "Ausgew\u00e4hlte Benutzer"},

        { "3017",      "KB"},
        { "3018",      "MB"},
        { "3019",      "GB"},
        
        { "3020",      "Dateiname"},
        { "3021",      "Historie Exportvorgang"},
        { "3022",      "Datum"},
        { "3023",      "Exporttyp"},
        { "3024",      "Benutzername"},
        { "3025",      "Dateiname"},
        { "3026",      "Historie von inkrementellen Exportvorg\u00e4ngen ist nicht verf\u00fcgbar."},
        { "3027",      "OK"},
        { "3028",      "Abbrechen"},

        { "3029",      "Zusammenfassung"},
        { "3030",      "Stoppen"},
        { "3031",      "Starten"},
        { "3032",      "Anforderung wird an Remote-Host gesendet"},
        { "3033",      "Anforderung empfangen, auf Lesen der Datei wird gewartet"},
        { "3035",      "Importdateien werden gelesen und verarbeitet"},
        { "3036",      "Dateiverarbeitung abgeschlossen"},

        { "3037",      "Byte"},
        { "3041",      "W\u00e4hlen Sie unter den folgenden Importauswahlen:"},
        { "3042",      "Lesen Sie die Importdatei(en), und w\u00e4hlen Sie die zu importierenden Objekte aus."},
        { "3043",      "Ein Enterprise Manager-Job wird weitergeleitet, um die Importdatei(en) zu lesen. Der Inhalt der Datei(en) wird dann grafisch angezeigt und Sie k\u00f6nnen die zu importierenden Objekte einfach ausw\u00e4hlen. "},
        { "3044",      "Geben Sie manuell an, was importiert werden soll."},
        { "3045",      "Sie m\u00fcssen den Inhalt der Importdatei(en) kennen, um diese Option richtig zu verwenden."},
        { "3046",      "Jobs werden nur bei Fehlern (nicht bei Warnungen) als nicht erfolgreich markiert"},

        { "3250",      "Export-Assistent"},
        { "3251",      "Export-Assistent : Einf\u00fchrung"},
        { "3252",      "Einf\u00fchrung"},
        { "3253",      "Der Export-Assistent unterst\u00fctzt Sie beim Kopieren von Daten aus einer Oracle-Datenbank, indem verschiedene Objektdefinitionen und Daten aus der Datenbank extrahiert und in einer Export-(Dump-)Datei im Bin\u00e4rformat gespeichert werden."},
        { "3254",      "Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess bei der Angabe der zu exportierenden Daten und leitet einen Export-Job durch Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},
        { "3257",      "Exportdatei"},

        { "3258",      "Export-Assistent : Exporttyp"},
        { "3259",      "Exporttyp"},
        { "3260",      "Welchen Exporttyp m\u00f6chten Sie ausf\u00fchren?"},
        { "3261",      "Exporttyp"},
        { "3262",      "Datenbank"},
        { "3263",      "Exportiert die ganze Datenbank."},
        { "3264",      "Benutzer"},
        { "3265",      "Erm\u00f6glicht die Auswahl von einem oder mehreren Benutzern und das Exportieren von Objekten in die Schemas dieser Benutzer."},
        { "3266",      "Tabelle"},
        { "3267",      "Erm\u00f6glicht die Auswahl von einer oder mehreren zu exportierenden Tabellen."},

        { "3269",      "Export-Assistent : Benutzerauswahl"},
        { "3270",      "Benutzerauswahl"},
        { "3271",      "Geben Sie die Benutzer an, deren Objekte exportiert werden sollen."},
        { "3272",      "Verf\u00fcgbare Benutzer"},
        { "3273",      "Ausgew\u00e4hlte Benutzer"},

        { "3274",      "Export-Assistent : Tabellenauswahl"},
        { "3275",      "Tabellenauswahl"},
        { "3276",      "Geben Sie die Tabelle(n) und/oder Partition(en) an, die exportiert werden sollen."},
        { "3277",      "Verf\u00fcgbare Tabellen"},
        { "3278",      "Ausgew\u00e4hlte Tabellen"},
        
        { "3279",      "Export-Assistent : Verkn\u00fcpfte Objekte"},
        { "3280",      "Verkn\u00fcpfte Objekte"},
        { "3281",      "Geben Sie die verkn\u00fcpften Objekte an, die exportiert werden sollen."},
        
        { "3282",      "Export-Assistent : Exportdatei"},
        { "3283",      "Exportdatei"},
        { "3284",      "Geben Sie den vollst\u00e4ndigen Pfad und Namen der Datei auf dem Datenbank-Serverrechner an."},

        { "3285",      "Export-Assistent : Erweiterte Optionen"},
        { "3286",      "Statistiktyp"},
        { "3287",      "Statistiken beim Importieren nicht aktualisieren"},
        { "3288",      "Optimizer-Statistiken beim Importieren der Daten sch\u00e4tzen"},
        { "3289",      "Optimizer-Statistiken beim Importieren von Daten berechnen"},
        { "3290",      "Direct Path"},
        { "3291",      "Beim Direct Path-Exportieren wird die Performance signifikant verbessert. Exportvorg\u00e4nge, die mit dieser Option ausgef\u00fchrt werden, sind jedoch nicht abw\u00e4rtskompatibel mit Releases vor 7.3.3."},
        { "3292",      "Log-Datei generieren"},
        { "3293",      "Log-Datei:"},
        { "3294",      "Optimierung"},
        { "3295",      "Konsistenz"},
        { "3296",      "Lesekonsistente Datenansicht nicht exportieren"},
        { "3297",      "Lesekonsistente Datenansicht exportieren"},
        { "3298",      "Komprimieren"},
        { "3299",      "Extents f\u00fcr Importieren nicht zusammenf\u00fchren"},
        { "3300",      "Extents f\u00fcr Importieren zusammenf\u00fchren"},
        { "3301",      "Standard-Datensatzl\u00e4nge \u00fcberschreiben"},
        { "3302",      "Record-L\u00e4nge:"},
        { "3303",      "Die Datensatzl\u00e4nge wird benutzt, wenn Sie diese Dump-Datei auf einem anderen Betriebssystem importieren m\u00f6chten."},
        { "3304",      "Standard-Puffergr\u00f6\u00dfe \u00fcberschreiben"},
        { "3305",      "Puffergr\u00f6\u00dfe:"},
        { "3306",      "Die Puffergr\u00f6\u00dfe entspricht der maximalen Anzahl von Zeilen in einem Array, das beim Exportieren abgerufen wird."},
        { "3307",      "Inkrementeller Typ"},
        { "3308",      "Inkrementeller Typ"},
        { "3309",      "Keinen inkrementellen Typ beim Exportieren angeben"},
        { "3310",      "Exportiert das gesamte Schemaobjekt"},
        { "3311",      "Exportiert alle Schemaobjekte seit dem letzten kumulativen Exportieren"},
        { "3312",      "Exportiert alle Schemaobjekte seit dem letzten inkrementellen Exportieren"},
        { "3313",      "Zeichnet den Exportierenvorgang in der Datenbank auf"},
        { "3314",      "Vorherige Export-Vorg\u00e4nge anzeigen..."},
        { "3315",      "Abfrage"},
        { "3316",      "Mit dieser Option k\u00f6nnen Sie eine Teilmenge von Zeilen der ausgew\u00e4hlten Tabelle(n) ausw\u00e4hlen. Sie geben diese Teilmenge mit einer WHERE-Klausel aus einer SQL SELECT-Anweisung an, die f\u00fcr die Tabelle angewendet wird, um die zu exportierenden Zeilen einzulesen. Zeilen, die der Abfrage nicht entsprechen, werden nicht exportiert.\n\nGeben Sie die zu benutzende WHERE-Klausel an, wenn nur eine Teilmenge der Zeilen aufgenommen werden soll."},

        { "3317",      "Der Exportierenvorgang wird als Enterprise Manager-Job ausgef\u00fchrt.\nWann und wie oft soll der Exportieren-Job ausgef\u00fchrt werden?"},

        { "3318",      "Aus welchen Datenbanken m\u00f6chten Sie Daten exportieren?"},
        { "3319",      "In Datei exportieren "},
        
        { "3320",      "Geben Sie den vollst\u00e4ndigen Pfad und Namen f\u00fcr die Exportdatei(en) auf dem Datenbank-Serverrechner an. Verwenden Sie mehrere Dateien, wenn die Exportdaten gr\u00f6\u00dfer sind als die maximale BS-Dateigr\u00f6\u00dfe oder wenn mehrere Exportdateien gew\u00fcnscht werden."},
        { "3321",      "Geben Sie die maximale Gr\u00f6\u00dfe f\u00fcr jede Exportdatei an.\nDie Gesamtmenge von Daten, die exportiert werden k\u00f6nnen, wird bestimmt, indem die maximal zul\u00e4ssige Gr\u00f6\u00dfe f\u00fcr jede Datei mit der angegebenen Anzahl von Dateien multipliziert wird. Falls erforderlich, wird jede Datei bis zum angegebenen Maximum aufgef\u00fcllt. Danach wird die n\u00e4chste Datei begonnen. Wenn weniger Daten exportiert werden, als f\u00fcr das F\u00fcllen der angegebenen Dateien erforderlich, werden einige Dateien nicht erstellt."},
        { "3322",      "Max. Dateigr\u00f6\u00dfe:"},

        { "3323",      "Dies ist eine Zusammenfassung der angeforderten Exportvorg\u00e4nge. \u00dcberpr\u00fcfen Sie diese Angaben, und klicken Sie auf OK, um den Vorgang abzuschlie\u00dfen, oder auf ABBRECHEN, um zur\u00fcckzugehen und die Anforderung zu \u00e4ndern."},

        { "3324",      "Vorlage"},
        { "3325",      "Erm\u00f6glicht die Auswahl einer zu exportierenden iAS-Vorlage."},
        { "3326",      "Vorlagenauswahl"},
        { "3327",      "Welche Vorlage m\u00f6chten Sie exportieren?"},

        { "3350",      "Exportieren"},
        { "3351",      "Datenbankobjekte exportieren"},
        { "3352",      "Exportdatei:"},
        { "3353",      "Parameterdatei:"},
        { "3354",      "Export-Assistent..."},

        { "3328",      "Lese-konsistente Daten-View exportieren"},
        { "3329",      "In einer schreibgesch\u00fctzten Transaktion"},
        { "3330",      "In schreibgesch\u00fctzter Transaktion von jedem Objekt"},
        { "3331",      "Als angegebene SCN"},
        { "3332",      "Als SCN, die der angegebenen Zeit am N\u00e4chsten kommt"},
        { "3333",      "SCN-\u00c4nderungsnummer"},
        { "3334",      "Zeit"},

        { "3500",      "Import-Assistent"},
        { "3501",      "Import-Assistent : Einf\u00fchrung"},
        { "3502",      "Einf\u00fchrung"},
        { "3503",      "Der Import-Assistent unterst\u00fctzt Sie beim Kopieren von Daten in eine Oracle-Datenbank, indem diese aus einer vorher exportierten Export-(Dump-)Datei im Bin\u00e4rformat extrahiert werden."},
        { "3504",      "Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess bei der Angabe der zu importierenden Daten und leitet den Import-Job durch Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},

        { "3506",      "Import-Assistent : Importdatei"},
        { "3507",      "Importdatei"},
        { "3508",      "Geben Sie den vollen Pfad und Namen der Importdatei auf dem Datenbank-Serverrechner an."},

        { "3509",      "Import-Assistent : Importtyp"},
        { "3510",      "Importtyp"},
        { "3511",      "Welchen Importtyp m\u00f6chten Sie verwenden?"},
        { "3514",      "Importiert die ganze Datenbank."},
        { "3515",      "Benutzer"},
        { "3516",      "Erm\u00f6glicht die Auswahl von einem oder mehreren Benutzern und importiert die Objekte in die Schemas dieser Benutzer."},
        { "3517",      "Tabelle"},
        { "3518",      "Erm\u00f6glicht die Auswahl von einer oder mehreren zu importierenden Tabellen."},
        { "3520",      "Datei"},
        
        { "3522",      "Import-Assistent : Benutzerauswahl"},
        { "3523",      "Benutzerauswahl"},
        { "3524",      "Geben Sie die Benutzer an, deren Objekte importiert werden sollen."},
        { "3525",      "Verf\u00fcgbare Benutzer"},
        { "3526",      "Ausgew\u00e4hlte Benutzer"},

        { "3527",      "Import-Assistent : Benutzerzuordnung"},
        { "3528",      "Benutzerzuordnung"},
        { "3529",      "Sie k\u00f6nnen die Daten, die im Schema eines Benutzers gespeichert waren, in das Schema eines anderen Benutzers kopieren. M\u00f6chten Sie dies tun?"},
        { "3530",      "Nein, Daten jedes Benutzers in das Schema desselben Benutzers importieren."},
        { "3531",      "Ja, in Schemata anderer Benutzer importieren wie unten dargestellt."},
        { "3532",      "Quellbenutzer"},
        { "3533",      "Zielbenutzer"},

        { "3534",      "Import-Assistent : Tabellenauswahl"},
        { "3535",      "Tabellenauswahl"},
        { "3536",      "Geben Sie die zu importierende(n) Tabelle(n) und/oder Partition(en) an."},

        { "3539",      "Import-Assistent : Verkn\u00fcpfte Objekte"},
        { "3540",      "Verkn\u00fcpfte Objekte"},
        { "3541",      "Geben Sie die verkn\u00fcpften Objekte an, die importiert werden sollen."},

        { "3542",      "Import-Assistent : Erweiterte Optionen"},
        { "3543",      "Befehle zur Indexerstellung in eine Datei schreiben"},
        { "3544",      "Indexdatei:"},
        { "3545",      "Log-Datei generieren"},
        { "3546",      "Log-Datei:"},
        { "3547",      "Wiederverwendung von Datendateien"},
        { "3548",      "Bestehende Datendateien nicht \u00fcberschreiben"},
        { "3549",      "Bestehende Datendateien \u00fcberschreiben"},
        { "3550",      "Fehler beim Erstellen des Objekts"},
        { "3551",      "Bericht \u00fcber Fehler beim Erstellen von Objekt"},
        { "3552",      "Fehler bei Objekterstellung \u00fcbersehen, wenn Datenbankobjekte erstellt werden"},
        { "3553",      "Nicht brauchbare Indizes"},
        { "3554",      "Indizes nicht \u00fcberspringen, die auf den Status Index Unusable eingestellt wurden"},
        { "3555",      "Indizes \u00fcberspringen, die auf den Unusable-Status eingestellt wurden"},
        { "3556",      "Optimierung"},
        { "3557",      "Festschreiben"},
        { "3558",      "Nicht nach jedem Einf\u00fcgen in Array festschreiben"},
        { "3559",      "Nach jedem Einf\u00fcgen eines Array festschreiben"},
        { "3560",      "Standard-Datensatzl\u00e4nge \u00fcberschreiben"},
        { "3561",      "Record-L\u00e4nge:"},
        { "3562",      "Die Datensatzl\u00e4nge wird benutzt, wenn die Importdatei aus einem anderen Betriebssystem exportiert wird."},
        { "3563",      "Standard-Puffergr\u00f6\u00dfe \u00fcberschreiben"},
        { "3564",      "Puffergr\u00f6\u00dfe:"},
        { "3565",      "Die Puffergr\u00f6\u00dfe entspricht der H\u00f6chstzahl von Zeilen in einem Array, das beim Importieren abgerufen wird."},
        { "3566",      "Inkrementeller Typ"},
        { "3567",      "Inkrementeller Typ"},
        { "3568",      "Keinen inkrementellen Typ f\u00fcr Importieren angeben"},
        { "3569",      "Zur\u00fcckschreiben"},
        { "3570",      "Importiert alle Benutzer-Datenbankobjekte und Daten, die in der Exportdatei enthalten sind, ausgeschlossen Systemobjekte seit dem letzten Exportierenvorgang."},
        { "3571",      "System"},
        { "3572",      "Importiert nur die neueste Version von Systemobjekten. Wenn Sie diese Option verwenden, m\u00fcssen Sie die letzte inkrementelle Exportdatei angeben."},
        { "3573",      "Vorherige Export-Vorg\u00e4nge anzeigen..."},

        //Imp Statistics Command
        { "3574",      "Statistiken"},
        { "3575",      "Analysieren"},
        { "3576",      "In der Importdatei gefundene ANALYZE-Anweisungen nicht ausf\u00fchren"},
        { "3577",      "In der Importdatei gefundene ANALYZE-Anweisungen ausf\u00fchren"},

        { "3578",      "Statistiken"},
        { "3579",      "Wenn Sie w\u00e4hrend des Exports angegeben haben, dass Optimizier-Statistiken beim Export generiert werden sollen, m\u00fcssen Sie diese Statistiken m\u00f6glicherweise beim Import neu berechnen. Sie k\u00f6nnen die Option f\u00fcr das Neuberechnen der Statistiken ausw\u00e4hlen, sodass beim Import die Rohstatistiken ignoriert werden, die beim Export generiert wurden, und nur die ANALYZE COMPUTE-Anweisungen importiert werden. Standardm\u00e4\u00dfig werden die Rohstatistiken beim Import wenn m\u00f6glich verwendet."},
        { "3580",      "Statistiken nicht neu berechnen"},
        { "3581",      "Statistiken neu berechnen"},

        { "3582",      "Der Importierenvorgang wird als Enterprise Manager-Job ausgef\u00fchrt.\nWann und wie oft soll der Importieren-Job ausgef\u00fchrt werden?"},

        { "3583",      "In welche Datenbanken sollen Daten importiert werden?"},
        { "3586",      "Aus Datei importieren "},

        { "3587",      "Dies ist eine Zusammenfassung der angeforderten Importvorg\u00e4nge. \u00dcberpr\u00fcfen Sie diese Angaben, und klicken Sie auf OK, um den Vorgang abzuschlie\u00dfen, oder auf ABBRECHEN, um zur\u00fcckzugehen und die Anforderung zu \u00e4ndern."},

        // TOID and ignore types for import
        { "3590",      "Typ-Validierung"},
        { "3588",      "Validierung des eindeutigen Typbezeichners  (TOID) durchf\u00fchren."},
        { "3589",      "Typen angeben, die aus dem Vergleich des eindeutigen Typbezeichners ausgeschlossen werden sollen."},
        { "3591",      "Typ-Validierung..."},

        { "3592",      "Import-Assistent : Fortschritt"},
        { "3593",      "Fortschritt"},
        { "3594",      "Der Inhalt der Importdatei(en) wird gelesen, um die Datenbankobjekte zu identifizieren, die importiert werden k\u00f6nnen."},
        { "3595",      "Geben Sie den vollst\u00e4ndigen Pfad und Namen der Importdateien auf dem Datenbank-Serverrechner an."},

        { "3596",      "Partition wird \u00fcbersprungen"},
        { "3597",      "Import "},
        { "3598",      "'s Objekte in"},

        { "3610",      "Streams"},
        { "3611",      "Streams-Konfiguration"},
        { "3612",      "Streams-Instanziierung"},
        { "3613",      "Diese beiden Parameter k\u00f6nnen nur in einer Streams-Replikationsumgebung angewendet werden."},
        { "3614",      "Allgemeine Streams-Konfigurations-Metadaten importieren"},
        { "3615",      "Allgemeine Streams-Instanziierungs-Metadaten importieren"},

        { "3047",      "Weitere"},
        { "3048",      "Wenn Sie bestimmte Parameter angeben m\u00f6chten, diese jedoch in dem Assistenten nicht finden konnten, k\u00f6nnen Sie sie hier angeben. Geben Sie das Skript in das Bearbeiten-Feld ein und beachten Sie das Befehlszeilenformat, z.B. param=value. Trennen Sie die einzelnen Parameter durch Leerzeichen."},
        { "3049",      "Geben Sie Parameter an, die in dem Assistenten nicht enthalten sind"},
        { "3050",      "Parameter"},
        { "3051",      "Geben Sie den Parameternamen und -wert an."},

        { "3600",      "Importieren"},
        { "3601",      "Datenbankobjekte importieren"},
        { "3602",      "Importdatei:"},
        { "3603",      "Parameterdatei:"},
        { "3604",      "Import-Assistent..."},
        { "3605",      "Gesamte Datei(en)"},
        { "3606",      "Alle Objekte f\u00fcr die ausgew\u00e4hlten Benutzer werden aus den Importdateien importiert. "},
        { "3607",      "Benutzer:"},
        { "3608",      "Nur die in den ausgew\u00e4hlten Schemata enthaltenen Tabellen werden aus der bzw. den Importdateien importiert."},
        { "3609",      "Tabellen:"},

        { "3750",      "Lade-Assistent"},
        { "3751",      "Lade-Assistent : Einf\u00fchrung"},
        { "3752",      "Einf\u00fchrung"},
        { "3753",      "Der Lade-Assistent unterst\u00fctzt Sie beim Laden von Daten aus externen Dateien in eine Oracle-Datenbank basierend auf den Instruktionen aus der angegebenen Kontrolldatei."},
        { "3754",      "Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess der Angabe der zu ladenden Daten und leitet einen Laden-Job durch Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},

        { "3755",      "Lade-Assistent : Kontrolldatei"},
        { "3756",      "Kontrolldatei"},
        { "3757",
          "Mit einer Kontrolldatei wird beschrieben, welche Daten geladen werden und wie sie geladen werden.\n"
          + "Geben Sie den vollst\u00e4ndigen Pfad und Namen der Kontrolldatei auf dem Datenbank-Serverrechner an."},

        { "3758",      "Lade-Assistent : Datendatei"},
        { "3759",      "Datendatei"},
        { "3760",      "Wie m\u00f6chten Sie die Datei angeben, die die Daten enth\u00e4lt?"},
        { "3761",      "Geben Sie den vollst\u00e4ndigen Pfad und Namen auf dem Rechner mit dem Datenbank-Server an."},
        { "3762",      "Die Datendatei wird in der Kontrolldatei angegeben."},

        { "3764",      "Lademethode"},
        { "3765",      "Welche Ladenmethode m\u00f6chten Sie benutzen?"},
        { "3766",      "Lademethode"},
        { "3767",      "Konventioneller Pfad"},
        { "3768",
          "F\u00fchrt SQL INSERT-Anweisungen aus, um Tabellen in einer Datenbank aufzuf\u00fcllen. Verwenden Sie diese Option, wenn keine der Auswahlm\u00f6glichkeiten unten zutreffend ist."
        },
        { "3769",      "Direct Path (schneller)"},
        { "3770",
          "Formatiert Datenbl\u00f6cke und schreibt sie direkt in die Datenbankdateien. Kein Schreiben in geclusterte Tabellen. Kein weiteres Schreiben in Zieltabellen erfolgt. Kein SQL in der Kontrolldatei."
        },
        { "3771",      "Parallel Direct Path (am Schnellsten)"},
        { "3772",
          "Schreibt Daten in dieselbe Tabelle oder dieselbe Partition einer Partitionstabelle in gleichzeitigen Sessions. Die Daten werden nur angeh\u00e4ngt. Trigger und Constraints sind deaktiviert. Indizes werden nicht verwaltet."
        },

        { "3773", "Lade-Assistent : Erweiterte Optionen"},
        { "3775", "Zeilen \u00fcberspringen"},
        { "3776", "Von Anfang an zu \u00fcberspringende Datens\u00e4tze:"},
        { "3777", "N. anf\u00e4ng \u00dcberspr zu lad Dat.s\u00e4tze begr.:"},
        { "3778", "Abbruch von Ladevorgang"},
        { "3779", "Max. Fehler beim Einf\u00fcgen vor Abbruch von Ladenvorgang:"},
        { "3780", "Max. Anz. v zu verwerf. Dat.s\u00e4tz v Abbr. d Lad.vorg:"},
        { "3781", "Indizes"},
        { "3782", "Unbrauchbare Indizes oder Index-Partitionen zulassen"},
        { "3783", "Indexverwaltung bei Laden mit direktem Pfad \u00fcberspringen."},
        { "3784", "Optimierung"},
        { "3785", "Anzahl von Zeilen pro Commit-Vorgang:"},
        { "3786", "Max. Gr\u00f6\u00dfe von Binde-Array:"},
        { "3787", "Max. Gr\u00f6\u00dfe von Lesepuffer:"},
        { "3788", "Byte"},
        { "3789", "Optionale Dateien"},
        { "3790", "Fehler-Datei generieren, in der Datens\u00e4tze mit Fehlern gespeichert werden."},
        { "3791", "Fehler-Datei:"},
        { "3792", "Discard-Datei generieren, in der zur\u00fcckgewiesene und nicht eingef\u00fcgte Datens\u00e4tze gespeichert werden."},
        { "3793", "Discard-Datei:"},
        { "3794", "Log-Datei generieren, in der Logging-Informationen gespeichert werden sollen."},
        { "3795", "Log-Datei:"},
        { "3796", "Standard-Datendatei f\u00fcr tempor\u00e4re Segmente \u00fcberschreiben."},
        { "3797", "Datenbankdatei:"},

        { "3798", "Der Ladenvorgang wird als Enterprise Manager-Job ausgef\u00fchrt.\nWann und wie oft soll der Laden-Job ausgef\u00fchrt werden?"},
        { "3799", "Aus Kontrolldatei laden "},

        { "3800", "Dies ist eine Zusammenfassung der angeforderten Ladenvorg\u00e4nge. \u00dcberpr\u00fcfen Sie diese Angaben, und klicken Sie auf OK, um den Vorgang abzuschlie\u00dfen, oder auf ABBRECHEN, um zur\u00fcckzugehen und die Anforderung zu \u00e4ndern."},

        { "3850",      "Laden"},
        { "3852",      "Datenbankobjekte laden"},
        { "3853",      "Kontrolldatei:"},
        { "3854",      "Parameterdatei:"},
        { "3855",      "Lade-Assistent..."},
        
        { "3856",      "Sie k\u00f6nnen den Export-Assistenten, Import-Assistenten oder Laden-Assistenten nicht mit einer Oracle8i Appliance verwenden. Stattdessen m\u00fcssen Sie die Befehlszeilen-Dienstprogramme Export, Import und SQL*Loader auf einem Rechner ausf\u00fchren, auf dem Oracle8i Appliance nicht installiert ist.  "}
        
    };
}
