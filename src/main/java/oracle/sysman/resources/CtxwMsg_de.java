/*
 * Supplies German display strings to java.util.ResourceBundle lookups as a fixed table of key and
 * text pairs, where every key is a string of digits. The key must match exactly: getString("1599")
 * returns the text asking whether index "{0}" should really be deleted, with the {0} marker left
 * unfilled for the caller. ListResourceBundle reads the table through getContents the first time
 * any key is looked up, copies the pairs into its own map, and answers later lookups from that
 * map. A key that is not in the table is passed on to the parent bundle, and if no bundle has it,
 * MissingResourceException is thrown.
 */
package oracle.sysman.resources;

/**
 * ResourceBundle.getBundle picks a class by the locale suffix on its name, so this class answers
 * for locale "de" under the base name oracle.sysman.resources.CtxwMsg. Besides the CtxwMsgID
 * interface, all of its behaviour comes from ListResourceBundle: handleGetObject, getKeys and
 * parent fallback all work on the map built from contents. Adding a message therefore takes only a
 * new row in contents, and no new code.
 */
public class CtxwMsg_de extends java.util.ListResourceBundle implements oracle.sysman.resources.CtxwMsgID
{
       /**
        * ListResourceBundle calls this method while building its lookup map, and it is not called
        * again for later lookups. Each row must have a String key at index 0 and a non-null value
        * at index 1. A null key or value makes the map building throw NullPointerException, and a
        * key of any other type fails its cast to String. The map is a hash map, so the order of
        * rows has no effect: "1600" is placed after "1606" in the table and is still found by
        * getString("1600").
        */
       public Object[][] getContents () {
           // Returns the shared static array itself, so every instance of this bundle reads the
           // same rows. Any change made through the returned reference becomes visible only to
           // bundles whose map has not yet been built, because a built map already holds its own
           // copy of the pairs.
           return contents;
       }

       /**
        * Each row is a pair of key and text, and most texts are German labels or messages. Markers
        * such as {0}, {1} and {2} are stored as plain text; row "1613" uses three of them and has
        * them filled by none of the code here. Rows "1497" to "1517" have values that are
        * themselves keys in this table, so getString("1497") returns the string "1597" and not the
        * sentence stored under "1597". Reaching that sentence takes a second lookup with the
        * returned key. When a key appears twice, as "4000" and "6200" do, the later row replaces
        * the earlier one in the map. Both copies hold the same text, so the lookup result is the
        * same.
        */
       static final Object[][] contents = {

            {"1000","Info Oracle Text Manager"},
            {"1001","Oracle Text Manager"},
            {"1006", "Text Manager"},
            {"1002","Version 9.0"},
            {"1003","Production"},
            {"1004","Copyright (c) 1999, 2004, Oracle."},
            {"1005","All rights reserved. Alle Rechte vorbehalten"},

            {"1497","1597"},
            {"1498","1598"},
            {"1499","1599"},
            {"1500","1600"},
            {"1501", "1601"},
            {"1502", "1602"},
            {"1503", "1603"},
            {"1504", "1604"},
            {"1505", "1606"},
            {"1506", "1607"},
            {"1507", "1608"},
            {"1508", "1609"},
            {"1509", "1610"},
            {"1510", "1611"},
            {"1511", "1613"},
            {"1512", "1615"},
            {"1517", "1621"},

            {"1513", "1616"},
            {"1514", "1617"},
            {"1515", "1619"},
            {"1516", "1620"},

            {"1597", "Begriff \"{0}\" wird gelöscht. Sie müssen den Löschenvorgang abbrechen, bevor eine Bearbeitung zulässig ist."},
            {"1598", "Begriff \"{0}\" wird in \"{1}\" umbenannt. Sie müssen den Umbenennenvorgang abbrechen oder anwenden, bevor eine Bearbeitung zulässig ist."},
            {"1599", "Möchten Sie Index \"{0}\" wirklich löschen?"},
            {"1601", "Möchten Sie die Voreinstellung \"{0}\" wirklich löschen?"},
            {"1602", "Möchten Sie Server \"{0}\" wirklich herunterfahren?"},
            {"1603", "Möchten Sie die gespeicherte Abfrage \"{0}\" wirklich löschen?"},
            {"1604", "Möchten Sie Thesaurus \"{0}\" wirklich löschen?"},
            {"1605", "Möchten Sie Begriff \"{0}\" wirklich in \"{1}\" umbenennen?"},
            {"1606", "Möchten Sie Begriff \"{0}\" wirklich löschen?"},
            {"1600", "Möchten Sie Indexgruppe \"{0}\" wirklich löschen?"},

            {"1607","Begriff \"{0}\" enthält momentan Änderungen an\n\"{1}\"."},
            {"1608","ALLE Änderungen an Begriff \"{0}\" abbrechen?"},
            {"1609","Nur  \"{0}\" Änderungen an Begriff \"{1}\" abbrechen?"},


            {"1610",
             "Der Vorgang CREATE INDEX konnte den Index nicht vollständig {0}. Sie müssen diesen Vorgang wiederaufnehmen, bevor der Index verwendet werden kann."},
            {"1611",
             "Dieser RESUME-Vorgang ist erforderlich, weil CREATE INDEX {0} nicht abschließen konnte."},
            {"1612",
             "Die folgende(n) Anweisung(en) konnte(n) nicht erfolgreich ausgeführt werden."},
            {"1613",
             "Für Details zu dem Fehler, gehen Sie zum Navigatorbaum und gehen dann folgendermaßen vor: \n" +
             "- Öffnen Sie \"Queues\" danach \"Fehler\" und dann \"{0}\".\n" +
             "- Suchen Sie den Fehler nach Indexname {1} und aktuellem Zeitstempel, ca. {2}.\n" +
             "- Wählen Sie den Fehler aus, und wählen Sie dann den Menüpunkt Details Fehler aus dem Menü View oder dem Schnellmenü."},
            {"1614", "Die Syntax für ein Attributbereichs-Tag ist <tag@attribute>"},
            {"1615", "Element \"{0}\" nicht gefunden. {1}"},
            {"1621", "Voreinstellungsname \"{0}.{1}\" wird schon benutzt. Verwenden Sie einen eindeutigen Namen."},

            {"1616",
              "Dieser Vorgang wird einige Minuten dauern.\n\n"
            + "Möchten Sie die Knowedge Base wirklich mit Thesauri \"{0}\" erweitern ?"},

           {"1617",
              "Das {0} eines Index dauert möglicherweise sehr lange. Als Alternative zu dem interaktiven {0} können Sie einen Job mit der Oracle Enterprise Manager-Konsole weiterleiten. "
            + "Mit dem Job-System können Sie den {1}-Vorgang erstellen, planen und weiterleiten. "
            + "Klicken Sie auf [SQL zeigen], um die genaue Syntax anzuzeigen oder zu kopieren. "
           },
           {"1619",
             "Dieser Job führt {0} aus, um einen Thesaurus zu importieren oder zu exportieren. \n\n"
            + "In Oracle interMedia Text Reference wird beschrieben, wie {0} benutzt wird."
           },
           {"1620",
             "Dieser Job führt {0} aus, um die Knowledge Base zu erweitern oder im alten Zustand wiederherzustellen. \n\n"
            + "In Oracle interMedia Text Reference wird beschrieben, wie {0} benutzt wird."
           },

           {"1618",
            "Hinweis: ctx_ddl.sync_index unterstützt keine Speicherspezifikation in Release 8.1.6 und 8.1.7. Der Standardspeicher wird benutzt."},

            {"2000"    ,"Nach &Objekten"},
            {"2001"    ,"Nach &Schema"},
            {"2002"    ,"Inf&o Oracle Text Manager..."},

            {"2003"  ,"Aktualisieren"},
            {"2004"   ,"&Wieder aufnehmen..."},
            {"2005" ,"&Synchronisieren..."},
            {"2006"   ,"&Optimieren..."},
            {"2007"   ,"S&chnell"},
            {"2008"   ,"V&ollständig..."},

            {"2010","Bearbeiten..."},
            {"2011","Löschen"},

            {"3000", "Undefiniert"},
            {"3001" , "Allgemeiner Fehler"},
            {"3002", "Dieses Release implementiert diese Funktion nicht"},
            {"3003", "Dieses Release unterstützt nur Eigentümer CTXSYS des Data Dictionary von interMedia Text Management. Melden Sie sich erneut als CTXSYS an."},
            {"3004", "Oracle interMedia wurde mit dieser Datenbank nicht installiert. Installieren Sie Oracle interMedia von der Datenbank-CD, bevor Sie den Text Manager verwenden."},
            {"3005", "Alle Indizes derselben Indexgruppe müssen Spalten aus derselben Tabelle verwenden."},
            {"3006", "Alle vorherigen Parameterwerte sind verloren. Möchten Sie fortfahren?"},
            {"3007", "Die Unterstützung von Multi Lexer-Anzeige beginnt mit Oracle 9i."},
            {"3008", "Keine Datenbanken für den Standalone-Modus wurden zu dem Baum hinzugefügt. Verwenden Sie die Enterprise Manager-Konsole im Standalone-Modus, und fügen Sie eine oder mehrere Datenbanken zu dem Baum hinzu, bevor Sie den Text Manager ausführen. "},


           {"3050"            , "Tabelle"},
           {"3060"         , "Datenbank"},
           {"3051"            , "Tabellen"},
           {"3061"         , "Datenbanken"},

            {"3062", "Erstellen-Vorgang wieder aufnehmen"},
            {"3063", "Optimieren-Vorgang"},
            {"3064", "Synchronisieren-Vorgang"},

            {"4000","Index"},
            {"4000","Index"},
            {"4001","Indizes"},

            {"4002", "Allgemein"},
            {"4003","Voreinstellungen / Attribute"},
    {"4024",  "Voreinstellungsspalten"},
    {"4028",  "CONTEXT-Index"},
    {"4029",  "CTXCAT-Index"},
    {"4025",  "Indexgruppe"},
            {"4026","Indexgruppen"},
    {"4027", "Indexgruppen-Name:"},
    {"4022", "Optionen"},

       {"4005",    "&Name:"},
       {"4004",    "&Schema:"},
       {"4006",    "S&chema:"},
       {"4007",    "&Tabelle:"},
       {"4008",    "Te&xtspalte:"},
       {"4009",    "Textschlüssel"},
       {"4010",    "Zeilennummer:"},
       {"4011", "Beschreibung:"},
       {"4012", "Status:"},
       {"4023", "Fehler: "},
       {"4013", "Ersetzen"},
       {"4014",    "&Datenspeicher:"},
       {"4015",    "&Filter:"},
       {"4089",    "&Indexgruppe:"},
    {"4016",    "&Lexer:"},
    {"4017",    "&Wordlist:"},
    {"4018",    "S&toplist:"},
    {"4019",    "S&peicher:"},
    {"4020",    "&Bereichsgruppe:"},
    {"4021","Word:"},    {"4037", "Speicherverwendung:"},
{"4038", "Standardspeicher &verwenden"},
{"4039", "&Speicherverwendung festlegen:"},
{"4040", "Spezifische Voreinstellungsspalten"},
{"4041", "Inso-Filter"},
{"4042", "Multi Lexer"},
{"4043", "Multi-Stoplist"},

{"4044",    "&Formatspalte:"},
{"4045",    "&Charset-Spalte:"},
{"4046",    "S&prachspalte:"},
{"4074", "Ta&blespace:"},
{"4075", "Speicherungsklausel:"},
{"4047", "Auf&füllen"},
{"4048", "&Wiederaufnehmen"},
{"4049","Synchronisieren (führt einen DML-Stapel-Update durch)"},

{"4082", "Wird synchronisiert"},
{"4083", "Wird optimiert"},
{"4077", "< Indexgruppe auswählen >"},
{"4078", "< Tabelle auswählen >"},
{"4079", "< Spalte auswählen >"},

{"4076","< Standard >"},
{    "4050","< Neues Stop-Word >"},
{    "4051","< Neue Stop-Section >"},
{    "4052","< Neue Section >"},
{"4053", "Stop-&Words hinzufügen"},
{"4054", "Stop-&Sections hinzufügen"},
{"4055", "&Sections hinzufügen"},
{"4056", "Schnell        (Keine Speicherbereinigung)"},
{"4057", "Vollständig"},
{     "4080","Token"},
{"4058", "Max. Zeit:"},

{"4081", "Token-Name:"},
    {"4059","Stop-Words oder Stop-Sections hinzufügen"},
{"4060", "Word"},
{"4061", "Section"},
{"4062", "CREATION FAILURE"},
{"4063","&Online (Lässt zu, daß der Index während ALTER abgefragt wird)"},
{"4064", "Index auf"},
{"4065", "WIEDERAUFNEHMEN-Optionen"},
{"4066", "SYNCHRONISIEREN-Optionen"},
{"4067", "OPTIMIEREN-Optionen"},
{"4068", "Speicher"},
{"4069", "Speicherverwendung während Ersetzen"},
{"4070", "Minuten"},


{"4071", "Sie können keine Stopwords hinzufügen, wenn Sie die Stoplist ändern. Sie können keine Sections hinzufügen, wenn Sie die Section-Gruppe ändern."},
{"4072","Keine Änderung möglich, wenn Stop-Words hinzugefügt werden"},
{"4073","Keine Änderung möglich, wenn Sections hinzugefügt werden"},
            {"4100"            , "Voreinstellung"},
            {"4101"           , "Voreinstellungen"},
            {"4120"   , "Voreinstellungen e&rsetzen"},
            {"4102",    "Datenspeicher"},
            {"4103",    "Filter"},
            {"4104",    "Lexer"},
    {"4105",    "Wordlist"},
    {"4106",    "Stoplist"},
    {"4107",    "Speicherung"},
    {"4108",    "Bereichsgruppe"},
    {"4109",    "&Klasse:"},
    {"4110",    "&Objekt:"},
    {"4112", "Attribut"},
    {"4111", "Attribute"},
    {"4127","Objektattribute"},
    {"4128",    " Attribute für Index"},
            {"4113",                "Wert"},
    {"4124",    "Tabellenspalten"},
            {"4125",                "Datentyp"},
            {"4126",                "Reihenfolge"},
            {"4200",    "&Thesaurus"},
{"4201", "Thesaurus"},
{"4202", "Thesauri"},
{"4203",    "&Hierarchische Ansicht"},
{"4204",    "&Alphabetische Ansicht"},
            {"4300",    "&Server"},
            {"4301", "Server"},
            {"4302",    "Prozess-ID:"},
            {"4303",    "Personality"},
            {"4304",    "Index"},
            {"4305",    "CONTEXT"},
            {"4306",    "CTXCAT"},
            {"4307",    "Services"},
            {"4308",    "Gestartet:"},
            {"4309",    "Leerlaufzeit (Sek.):"},
            {"4310",    "Host:"},
            {"4311",    "Datenbank:"},
            {"4312",    "Administrative Mailbox:"},
            {"4313",    "Außerband-Mailbox:"},
            {"4314",    "Session-ID:"},
            {"4315",   "Audit-ID:"},
            {"4316",   "Datenbank-ID:"},
            {"4318",    "Start"},
            {"4319", "&Start"},
            {"4320",     "Stopp"},
            {"4321",   "Status"},

            {"4322","Informationen für das Hochfahren von Context Server"},
            {"4323","Serverknoten:"},
            {"4324","Benutzername:"},
            {"4325","Kennwort:"},
            {"4326","Service:"},
            {"4327","Job weitergeleitet auf Knoten:"},
            {"4328","Status von Job-Weiterleitung wird kurz aufgeführt"},
            {"4329","Benachrichtigung über Job-Fortschritt empfangen"},
            {"4330","Job erfolgreich. Konsolstatus überprüfen, um Erfolg zu bestätigen"},
            {"4331","Job nicht erfolgreich: Fehler"},
            {"4332","Serverknoten muss bereitgestellt werden."},
            {"4335","Dienst muß bereitgestellt werden."},
            {"4333","Benutzer muss bereitgestellt werden"},
            {"4334","Kennwort angeben."},
            {"4336","Thesaurus-Namen angeben."},
            {"4337","Dateinamen angeben."},
            {"4338","Eingabedatei:   "},
            {"4339","Ausgabedatei:"},
            {"4340","Thesaurus-Name:"},
            {"4341","Thesaurus-Liste: (Namen durch Leerzeichen trennen)"},
            {"4342","Weiterleiten"},
            {"4343","Weiterleiten & Benachrichtigen"},
            {"4400"    , "Benutzer"},
            {"4401"         , "Benutzer"},
            {"4600",  "Ausstehend"},
            {"4610", "Fehler"},
            {"4611", "Fehler"},
            {"4700"         ,"Queue"},
            {"4701"         ,"Queues"},

    {"4620","Details &Fehler"},
{"4500","Gespeicherte Abfrage"},
        {"4501", "Gespeicherte Abfragen"},
{"4502", "A&bfragetext:"},
{"4114", "Stop-Word"},
        {"4115", "Stop-Section"},
{"4117", "Typ"},
{"4118", "Tag"},
{"4119", "<tag@attribute>"},
        {"4116", "Bereich"},
{"4121","NLS-Sprache"},
	{"4122","Sprachspezifischer Lexer"},
	{"4123","Alternativer Sprachwert (optional)"},

	{"5000",    "Textobjekt erstellen"},
    {"4702", "Groß-/Kleinschreibung beachten"},
		{"4703","Anmeldedaten"},
		{"4704",  "Thesaurus-Daten"},
		{"4705", "Spaltenliste"},
		{"4706",          "Parameter"},
		{"4707",      "Speicherungsklausel"},
	{"4032",    "Eigentümer"},
	{"4033", 	    "Abfragename"},
	{"4034", 	    "Thesaurus-Name"},
	{"4036", 	    "Timestamp"},
	{"4084", "Rowid"},
        {"4086", 	"Objekt"},
        {"4030",	"Schema"},
        {"4031",	"Klasse"},
	{"4085",	"Beschreibung"},
	{"4035",	    "Server"},
	{"4087",	   "Index hinzufügen"},

	{"4088",	   "< Nicht ausreichende Berechtigungen - Storage-Klausel verwenden >"},
    {"3065"         , "Tabelle mit Indexfolge"},
    {"3066"       , "Tabelle mit Stopwords"},
    {"3067"       , "Tabelle mit Stop-Sections"},
    {"3068"       , "Section-Tabelle"},
    {"3069", "Drehfeld für Speichergröße"},
    {"3070", "Auswahl von Speichereinheiten"},

    {"3071", "Datenspeicher anzeigen"},
    {"3072", "Filter anzeigen"},
    {"3073", "Indexgruppe anzeigen"},
    {"3074", "Lexer anzeigen"},
    {"3075", "Section-Gruppe anzeigen"},
    {"3076", "Stoplist anzeigen"},
    {"3077", "Speicherung anzeigen"},
    {"3078", "Wordlist anzeigen"},
    {"3079", "Anzeigen"},
    {"5198", "Suchen"},
    {"5199", "  OK  "},
    {"5196", "Anwenden"},
    {"6000", "Erstellen"},
    {"6001", "Abbrechen"},
    {"6002", "Schließen"},
    {"6003", "Stoplist anzeigen"},

    {"6004", "Sie müssen einen zu erstellenden Objekttyp auswählen."},
    {"6005", "&Erstellen...\tStrg+N"},
    {"6006", "Ä&hnliche erstellen...\tStrg+L"},

	{"6030", "CONTEXT-Index erstellen..."},
	{"6031", "CTXCAT-Index erstellen..."},
    {"6029", "&Voreinstellung erstellen..."},
    {"6032", "Be&griff erstellen..."},
    {"6034", "Index hinzufügen..."},
    {"6035", "Index löschen"},
    {"6036", "Indexgruppe löschen"},
    {"6033", "  &Hinzufügen  "},

    {"6007", "Ent&fernen"},
    {"5197", "&Löschen\tEntf"},
    {"6008",                        "&Bearbeiten...\tAlt+Eingabe"},

    {"6009",                "&Abhängigkeiten zeigen"},
    {"6018",                "Erweiterter Modus"},
    {"6019",                         "&Objekt"},
    {"6020",                            "&Rollen aktivieren..."},

{"6010",                         "Abhängigkeiten"},
{"6011",                         "Abhängige"},
{"6012",                         "Keine Abhängigkeitsinformationen verfügbar, weil Quelle des Plans eine Baseline oder eine nicht verfügbare Datenbank ist."},
{"6013",                         "Objektname"},
{"6014",                         "Objekttyp"},
{"6015",                         "In Arbeit..."},
{"6016",                         "Gefunden"},
{"6017",                         "&Ansicht"},

  {"6021",                                   "A&bmelden"},
  {"6022",                                   "A&nmelden..."},
  {"6023",                                   "Datenbank&anmeldung ändern..."},
  {"6024",                                           "Inhalt"},
  {"6025",                                           "Hilfe verwenden"},
  {"6026",                                           "Suchen..."},
  {"6027",                                      "Das Objekt ist in der aktuellen Datenbank nicht vorhanden."},
  {"6028",               "Geben Sie einen gültigen Oracle-Bezeichner im Namensfeld an."},
    {"6100",   "Für diesen Index sind nicht genügend Voreinstellungen angegeben"},
    {"6101",    "Objektattribute anzeigen"},
    {"6213", "Begriff:"},
    {"6214", "Geltungsbereich-Hinweis:"},
    {"6215", "Beziehung:"},

        {"6219", "Begriff erstellen"},
        {"6220", "Begriff löschen"},
        {"6221", "Beziehung löschen"},
        {"6222", "Begriff umbenennen"},
        {"6223", "View aktualisieren"},

    {"6216", "< Beziehung auswählen >"},
        {"6200" , "Weitere Begriffe"},
        {"6201" , "Weitere Begriffe Allgemein"},
        {"6202" , "Weitere Begriffe Partitiv"},
        {"6203" , "Weitere Begriffe Instance"},
        {"6204" , "Engere Begriffe"},
        {"6205" , "Engere Begriffe Allgemein"},
        {"6206" , "Engere Begriffe Partitiv"},
        {"6207" , "Engere Begriffe Instance"},
        {"6208" , "Zugehörige Begriffe"},
        {"6209" , "Bevorzugter Begriff"},
        {"6210" , "Synonyme"},
        {"6211" , "Übersetzungen"},
    {"6217" , "Geltungsbereich-Hinweis"},
        {"6200" , "Weitere Begriffe"},
    {"6218" , "Sprache"},




        {"6224", "Alphabetische Ansicht wird geladen"},
    {"6225", "In der hierarchischen Ansicht kann eine Suche mit Platzhalterzeichen nur bei den Top-Begriffen vorgenommen werden. Um einen Begriff zu suchen und anzuzeigen, bei dem es sich nicht um einen Begriff der oberen Ebene handelt, geben Sie den vollständigen Begriff ohne Platzhalterzeichen (*) ein."},
        {"6226", "Vorherige 1000 Begriffe"},
        {"6227", "Nächste 1000 Begriffe"},
        {"6228", "Vorherige 2000 Begriffe"},
        {"6229", "Nächste 2000 Begriffe"},
        {"6230", "Vorherige"},
        {"6231", "Nächste"},
 {"6242", "Vollständig einblenden"},
        {"6232", "Nächsten suchen"},
	{"6233", "Begriff suchen"},

    {"6234", "Thesauri können nur vom Benutzer CTXSYS angezeigt werden."},

    {"6235", "Importieren"},
    {"6236", "Exportieren"},
    {"6238", "Erweitern"},
    {"6239", "Wiederherstellen"},

    {"6237", "Thesaurus &importieren/exportieren..."},
    {"6240", "Knowledge Base &erweitern/wiederherstellen..."},

    {"6243", "Thesaurus importieren/exportieren"},
    {"6244", "Knowledge Base erweitern/wiederherstellen..."},
    {"6241", "Möchten Sie die Knowledge Base wirklich wiederherstellen?"},

};
}
