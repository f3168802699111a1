/*
 * Supplies German user-interface and message texts for a database backup, restore and
 * recovery-catalog tool, looked up by numeric string keys. The class is a
 * java.util.ListResourceBundle, so the only code it adds is getContents, which hands back the
 * static two-column table of key and text pairs. The bundle base class reads that table when the
 * first lookup happens and answers getString or getObject from it. Because the class name ends in
 * _de, ResourceBundle.getBundle can choose it for a German locale when asked for the base name
 * without that suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle API, not through members declared here. For
 * example, getString("3021") returns "Definition von Kanal: {0}". A key that appears neither here
 * nor in a parent bundle makes getString throw MissingResourceException. Keys must be passed as
 * the exact strings in the table, such as "2000". An int or a differently padded string does not
 * match.
 */
public class VtorMsg_de extends ListResourceBundle implements VtorMsgID

{

  /**
   * ListResourceBundle calls this to build its key-to-value lookup, normally once, on first use.
   * Any reordering or adding of entries therefore takes effect only through the table below. The
   * method has no logic of its own.
   */
  public Object[][] getContents()
  {
      // This returns the static array itself rather than a copy. Every caller, and the bundle's
      // own lookup, see the same row objects.
      return contents;
  }


  /**
   * Each row must hold exactly two elements: a String key, then its value. The trailing comma
   * inside the "3095" row does not add a third element, because Java allows a trailing comma in an
   * array initializer. Row order does not affect lookup, which is why "3102" can come before
   * "3101" and "3038" before "3035". ListResourceBundle fills its map row by row, so if a key were
   * repeated, only one of its texts could be returned. A null key or value would make that loading
   * throw. Strings joined with + are compile-time constants and become one value. Values
   * containing {0} behave as patterns once passed to java.text.MessageFormat:
   * MessageFormat.format(text, "DISK") on "Definition von Kanal: {0}" gives "Definition von Kanal:
   * DISK". In that formatting, each doubled apostrophe such as ''OPEN'' prints as a single one.
   * Tokens like {0}, %F or M/d/yyyy are part of the value that code consumes, so a change to the
   * wording must keep them exactly as written.
   */
  static final Object[][] contents =

   {

{"2000" ,
"Diese Datenbank ist in diesem Wiederherstellungskatalog nicht registriert.\n Sie können entweder die Zieldatenbank im Wiederherstellungskatalog registrieren, indem Sie auf 'Registrieren' klicken, oder auf 'Abbrechen' klicken, um einen anderen Wiederherstellungskatalog zu wählen, in dem die Datenbank registriert ist. \n" },

{"2001",
"Die Zieldatenbank kann im Wiederherstellungskatalog nicht eindeutig identifiziert werden.\nIhre Zieldatenbank befindet sich nicht im Status 'Mounted' oder 'Open', und Ihr Wiederherstellungskatalog hat mehrere Einträge mit demselben Datenbanknamen.\nSie können die Zieldatenbank mit Mount anschließen oder öffnen und dann auf 'OK' klicken, oder wenn Sie die Zieldatenbank nicht mit Mount anschließen können, können Sie die Kontrolldatei wiederherstellen, die Zieldatenbank mit Mount anschließen oder öffnen und dann auf  'OK' klicken.\n" },

{"2002",
"Im Benutzerschema ist kein Wiederherstellungskatalog vorhanden.\nEntweder geben Sie einen anderen Speicherort ein, in dem ein Wiederherstellungskatalog vorhanden ist, oder Sie erstellen einen Wiederherstellungskatalog im Schema dieses Benutzers." }, 

{"2003",
"Anmeldung bei dem Wiederherstellungskatalog wird abgelehnt.\nEntweder der Benutzername oder das Kennwort ist falsch oder der Benutzer ist in dem Wiederherstellungskatalog nicht vorhanden.\nSie können entweder\nauf 'OK' klicken und den richtigen Benutzernamen und das richtige Kennwort in die ID-Daten des Wiederherstellungskatalogs eingeben oder einen Benutzer erstellen (z.B. mit Security Manager) und dann einen Wiederherstellungskatalog im Schema des Benutzers erstellen." },

{"2004",
"Anmeldung beim Wiederherstellungskatalog nicht möglich.\nDie Datenbank mit dem Wiederherstellungskatalog ist nicht geöffnet.\nSie können entweder die Datenbank mit dem Wiederherstellungskatalog öffnen, auf 'Abbrechen' und danach auf 'Anwenden' oder 'Erstellen' klicken, oder auf 'Akzeptieren' klicken, um eine Backup-Konfiguration ohne Validierung des Wiederherstellungskatalogs zu erstellen." }, 

{"2005",
"Die folgenden Datenbanken haben schon eine aktive vordefinierte Strategie:\nMöchten Sie die aktive vordefinierte Strategie aus dem Job-System entfernen und eine neue Strategie erstellen?" }, 

{"2006",
"Das Verzeichnis muss vollständig angegeben und für das BS richtig beendet werden (z.B. '\\', '/' oder ']')." },

{ "3001", "Backup-Konfiguration"}, 

{ "3002", "All&gemein" }, 

{ "3003", "Name:" }, 

{ "3004", "Beschreibung:" }, 

{ "3005", "Eine Backup-Konfiguration besteht aus einer Gruppe von Standardwerten, die für backup-bezogene Vorgänge verwendet werden."},

{ "3006", "&Kanäle" }, 

{ "3008", "Backup Set" },  

{ "3009", "Image-Kopie" }, 

{ "3010", "Kanalparameter eingeben.\n" },

{"3011" ,"Jeder Kanal entspricht einem Ausgabegerät." },

{"3012" , "Platte" }, 

{"3013" , "Band" },

{"3014" , 
"Sie müssen einen Basis-Speicherort angeben, in den Sie alle ausgewählten Dateien kopieren können. Der Basis-Speicherort muss entsprechend dem BS richtig beendet werden (z.B. '\\', '/' oder ']')."},

{"3015" , "Kanalname:" },

{"3016" , "Format:"}, 

{"3017" , "<Verzeichnis>b_%u_%p_%c" },

{"3018" , "Kanalgrenzwerte..." }, 

{ "3100" , "Parallelität:" }, 

{ "3102" , "<Verzeichnis>" },

{ "3101" , "Basis-Speicherort:" }, 

{"3103" , "Wählen Sie, ob die Konfiguration für Backups mit Image-Kopie oder Backup Set benutzt wird. Ein Backup-Set kann auf Band oder Platte gespeichert werden, während eine Image-Kopie nur auf Platte gespeichert werden kann." },

{"3019" , "OK" },

{"3020" , "Abbrechen" },

{"3021" , "Definition von Kanal: {0}" },

{ "3022" , "Definierte Kanäle :" }, 

{"3023" , "Geben Sie einen Namen für den Kanal an" },

{"3024" , "&Wiederherstellungskatalog" },

{"3025" , "In der Kontrolldatei der Zieldatenbank"},

{"3026" , "In einem Wiederherstellungskatalog" },

{"3027" , "Wo sollen die Backup-Informationen gespeichert werden?\n" },

{"3028" , "Benutzername:" },

{"3029" , "Kennwort:" },

{"3030" , "Service-Name:" }, 

{ "3031" , "Parameterdateien:" }, 

{ "3032" , "&Backup-Satz" }, 

{ "3033" , "Standardwerte von Recovery Manager außer Kraft setzen" }, 

{ "3034" , "Datendatei-Backups" }, 

{"3038" , "Archivelog-Backups" }, 

{ "3035" , "Max. Dateien innerhalb eines Backup Sets" },

{ "3036" , "Max. Größe eines Backup Sets." }, 

{ "3037" , "Größe von Backup Set:" }, 

{"3039", "Einführung"},

{"3040", "Backup-Assistent : Einführung"},

{ "3041" , 
"Der Backup-Assistent unterstützt Sie bei der Sicherung verschiedener Objekte, wie Datenbanken, Datendateien, Tablespaces und Archivelogs oder beim Anfertigen einer Image-Kopie von Datendateien und der aktuellen Kontrolldatei."},

{"3042",
"Der Assistent führt Sie Schritt für Schritt durch den Prozess der Auswahl der zu sichernden Objekte oder der Objekte, von denen eine Image-Kopie angefertigt werden soll. Er leitet dann einen Backup-Job über Enterprise Manager weiter, um den Vorgang abzuschließen." },

{"3043", "Konfiguration"}, 

{"3044", "Vordefinierte Konfiguration wählen:"}, 

{"3045", "Beschreibung der Konfiguration:"}, 

{"3046", "Backup-Konfiguration anzeigen..."},

{"3047", "Strategieauswahl"}, 

{"3048", "Möchten Sie eine vordefinierte Backup-Strategie verwenden oder Ihre eigene Strategie anpassen?"}, 

{"3049", "Vordefinierte Backup-Strategie"}, 

{"3050", "Backup-Strategie anpassen"}, 

{"3051", "Backup-Auswahl"}, 

{"3052", "Wählen Sie das zu sichernde Objekt. "}, 

{"3053", "Ganze Datenbank"}, 

{"3054", "Wählen Sie die Datendateien, von denen Sie eine Image-Kopie anfertigen möchten."},

{"3055", "Tablespaces" }, 

{"3056", "Datendateien" },

{"3110", "Image-Kopie verwenden" },

{"3057", "Archive Logs"}, 

{"3058","Verfügbare Tablespaces:"},

{"3059", "Verfügbare Datendateien:"},

{"3060","Ausgewählte Tablespaces:"},

{"3061", "Ausgewählte Datendateien:"},

{"3062", "Mindestens einen Tablespace auswählen."},

{"3063","Mindestens eine Datendatei auswählen."},

{"3064", "Tablespaces"},

{"3065","Datendateien"},

{"3066", "Wählen Sie den bzw. die zu sichernden Tablespaces."},

{"3067","Wählen Sie die zu sichernde(n) Datendatei(en)."},

{"3068","Ausführungsplan"},

{"3069",  "Backup-Optionen"},

{"3070",  "Wählen Sie eine vollständige oder inkrementelle Ebene für diesen Backup." },

{"3071","Ausgewählte Datei(en):"},

{"3072","Datei(en) kopieren in:"},

{"3074", "Feld für Basis-Speicherort darf nicht leer sein"},

{"3073","M/d/yyyy" },

{"3075" ,"Sollen archivierte Logs in dem Backup aufgenommen werden?" },

{"3076" ,"Welche archivierten Logs sollen gesichert werden?" },

{"3077" , "Archivierte Logs" },

{"3078" , "Ja, die ausgewählten archivierten Logs" },

{"3079" , "Ja, alle archivierten Logs" },

{"3080" ,"Nein" },

{"3081" ,"Ausgewählte archivierte Logs" },

{"3082" ,"Alle archivierten Logs" },

{"3083" ,"Archivierte Logs löschen, nachdem sie gesichert wurden" },

{"3104" ,"Speicherort" },

{"3105" , 
"Geben Sie einen neuen Speicherort für die Image-Kopien an. Sie können einen Basis-Speicherort für alle zu kopierenden Dateien oder einen separaten Speicherort für jede Datei angeben." },

{"3106" , "Alle Dateien in Basis-Speicherort kopieren:" },

{"3107" , "Anpassen:" },

{"3108" ,
"Die aktuelle Backup-Konfiguration gilt nur für eine Image-Kopie. Ändern Sie die aktuelle Konfiguration, um das Backup Set zu benutzen, oder wählen Sie eine andere Konfiguration, die ein Backup Set verwendet" },

{"3109" , 
"Die aktuelle Backup-Konfiguration gilt nur für Backup Sets. Ändern Sie die aktuelle Konfiguration, um eine Image-Kopie zu benutzen, oder wählen Sie eine andere Konfiguration, die eine Image-Kopie verwendet" },

{"3084", "Datum:" }, 

{"3085", "Zeit:" }, 

{"3086", "Von:" }, 

{"3087", "Bis:" }, 

{"3088", "Backup-Zeit" }, 


{"3090","Backup" } ,

{"3091","Backup von Datenbanken, Datendateien, Tablespaces oder Archivelogs" } ,

{"3092","Skript:" },

{"3093","Einführung" },

{"3094","Wiederherstellungs-Assistent : Einführung" },

{"3095" , 
"Der Wiederherstellungs-Assistent unterstützt Sie bei der Wiederherstellung verschiedener Objekte, wie Datenbanken, Tablespaces und Datendateien.", },

{"3096" ,
"Der Assistent führt Sie Schritt für Schritt durch den Prozess der Angabe der wiederherzustellenden Daten und leitet einen Wiederherstellen-Job über Enterprise Manager weiter, um den Vorgang abzuschließen." },

{"3097" ,"Wählen Sie die zurückzuschreibenden Datendateien." },

{"3099" ,"Wählen Sie die wiederherzustellenden Tablespaces." },

{"4000","Objektauswahl"},

{"4001","Wählen Sie die wiederherzustellenden Elemente:" },

{"4002","Ganze Datenbank"},

{"4004","Tablespaces"},

{"4005","Datendateien"},

{"4006","Archive Logs"},

{"4106", "Nur Datenbl\u00f6cke wiederherstellen" },

{"4007","Recovery" }, 

{"4008","Schreibt Datenbanken, Datendateien oder Tablespaces zurück bzw. stellt sie wieder her "} ,

{"4010","Einführung"},

{"4011","Katalogverwaltungs-Assistent : Einführung"}, 

{"4012", 
"Mit dem Verwaltungs-Assistenten können Sie Verwaltungsvorgänge auf der Zieldatenbank und in dem Recovery-Katalog vornehmen." },

{"4133", 
"Mit diesem Assistenten können Sie Backup- und Erhaltungs-Policys in einer Zieldatenbank einrichten, oder die Zieldatenbank mit dem Recovery-Katalog registrieren, zurücksetzen oder neu synchronisieren." },

{"4013" ,
"Der Assistent führt Sie Schritt für Schritt durch den Prozess der Angabe von Vorgängen zur Verwaltung des Ziels oder zur Verwaltung von Wiederherstellungskatalogen und leitet einen Job über Enterprise Manager weiter, um den Vorgang abzuschließen." },

{"4017","Auswahl der Vorgänge"},

{"4018","Wählen Sie den gewünschten Verwaltungsvorgang." },

{"4134", "Ändern Sie Backup- und Erhaltungs-Policys in der Zieldatenbank."},

{"4135","Zieldatenbank im Recovery-Katalog verwalten"},

{"4019","Datenbank registrieren"},

{"4020","Katalog resynchronisieren"},

{"4021","Datenbank zurücksetzen"},

{ "4136","Backup Policy" },
{ "4137","Automatischer Backup der Kontrolldatei und Server-Parameterdatei (SPFILE) nach jedem Backup und jeder strukturellen Änderung der Datenbank. Es wird unbedingt empfohlen, diese Option festzulegen." },
{ "4138","Kontrolldatei und SPFILE werden automatisch nach jedem Backup oder nach dem Hinzufügen einer Datendatei zu der Datenbank gesichert. Es wird unbedingt empfohlen, diese Option festzulegen." },
{ "4139","<Verzeichnis>%F" },
{ "4141","Optimieren Sie den Backup, indem Sie unveränderte Dateien überspringen, die schon gesichert wurden. Die unveränderten Dateien umfassen typischerweise schreibgeschützte und offline-gesetzte Datendateien." },
{ "4142","Schreibgeschützte und offline-gesetzte Tablespaces werden bei einem vollständigen Datenbank-Backup übersprungen, wenn sie vor Kurzem gesichert wurden." },
{ "4143","Schließen Sie die folgenden Tablespaces aus einem vollständigen Datenbank-Backup aus. Sie können diese separat mit einem Tablespace-Backup sichern." },
{ "4144","Diese Tablespaces können separat mit einem Tablespace-Backup gesichert werden." },
{ "4145","Ändern..." },
{ "4146","Erhaltungs-Policy" },
{ "4147","Erhaltungs-Policy von Backups festlegen" },
{ "4148","Keine Erhaltungs-Policy festgelegt" },
{ "4155","Sie müssen alte Backups separat löschen, indem Sie einen RMAN-Job weiterleiten." },
{ "4149","Standardmäßig werden veraltete Backups nach jedem Backup gelöscht. Sie können diese Option in dem Backup-Assistenten aufheben." },
{ "4150","Geben Sie an, wie die Backups erhalten werden sollen:" },
{ "4151","Anzahl von Tagen:" },
{ "4153","Anzahl von Backups:" },
{ "4154","Backup auf: " },
{ "4156","Die aktuelle Backup- und Erhaltungs-Policy in der Zieldatenbank wurde nicht geändert. Sie müssen mindestens einen Parameter ändern, um fortzufahren." },
{ "4189","Diese Optionen geben die aktuelle Datenbank-Policy an." },
{"4022","Ausführungsplan"}, 

{"4023","Erstellen"},

{"4024","Anwenden"},

{"4025", "Wiederherstellungskatalog-Session ist null" },

{"4026", "Registrieren" },

{"4027", "Akzeptieren" },

{"4028", "Zusammenfassung" },

{"4029", "Dies ist die Zusammenfassung des angeforderten Backup-Vorgangs."},

{"4030", "Backup-Assistent"},

{"4031", "Dies ist die Zusammenfassung des angeforderten Wiederherstellungsvorgangs."},

{"4032", "Recovery-Assistent"},

{"4033", "Dies ist die Zusammenfassung des angefordeten Vorgangs der Katalogverwaltung."},

{"4034", "Wartungs-Assistent"},

{"4035", "Fehler bei vordefinierter Strategie"},

{"4036", "Ja"},

{"4037", "Nein" },

{"4038", "Bereichsauswahl"},

{"4039", 
"Sie können die ganze Datenbank bis zum neuesten Zeitpunkt wiederherstellen. Wenn Sie die ganze Datenbank bis zu einem bestimmten Zeitpunkt in der Vergangenheit wiederherstellen möchten, geben Sie ein Datum und eine Zeit, eine SCN oder eine Log-Sequenz-Nr. unten ein."},

{"4040", "Kontrolldatei in diesem Backup aufnehmen."},

{"4041", "Umbenennen"},

{"4042",
"Möchten Sie die Dateien in einen anderen Speicherort zurückschreiben? Wenn ja, geben Sie einen neuen Pfad und Namen in das entsprechende Feld \\'Neuer Name\\' ein.Umbenannte Dateien werden automatisch umgeschaltet." },

{"4043","Originalname" },

{"4044","Neuer Name" },

{"4045" , 
"Die Datenbank befindet sich im Status ''OPEN''. Deshalb können nur Tablespaces oder Datendateien wiederhergestellt werden.\n" +
"Um die ganze Datenbank wiederherzustellen, muss sie sich im Status ''MOUNT'' befinden." },

{"4046", 
"Die Datenbank befindet sich im Status ''OPEN'' und im Modus ''ARCHIVELOG''." },

{"4047", 
"Die Standardkonfiguration für diese Datenbank benutzt keinen Recovery-Katalog. Die Kontrolldatei kann nur zurückgeschrieben werden, wenn sie mit einem Recovery-Katalog gesichert wurde." },

{"4048", "Die Datenbank befindet sich im Status ''MOUNT'' und im Modus ''NOARCHIVELOG''." },

{"4049", "Sie können nur die ganze Datenbank zurückschreiben." },

{"4050", "Die Datenbank befindet sich im Status ''NOMOUNT''. " },

{"5057", "Sie können nur die Kontrolldatei zurückschreiben." },

{"4157","Die Datenbank befindet sich im Status MOUNT und im Modus ARCHIVELOG." },

{"4158", 
"Die Datenbank wird mit MOUNT angeschlossen, nachdem die Kontrolldatei erfolgreich zurückgeschrieben wurde." },

{"4159","Zurückschreiben und Wiederherstellen" },

{"4160", "Sie können nur Tablespaces oder Datendateien auf den neuesten Zeitpunkt wiederherstellen."  },

{"4161",
"Sie können die ganze Datenbank auf den letzten Zeitpunkt oder auf einen vergangenen Zeitpunkt wiederherstellen. Außerdem können Sie Tablespaces oder Datendateien auf den letzten Zeitpunkt wiederherstellen. " },

{"4162","Erweiterte Optionen:" },

{"4163","Nur zurückschreiben:" },

{"4164","Sie können Datendateien oder archivierte Logs (für LogMiner Viewer) zurückschreiben." },

{"4165","Nur wiederherstellen:" },

{"4166" ,"Sie können eine Wiederherstellung durchführen, wenn schon zurückgeschriebene Dateien vorhanden sind." },

{"4167" ,"Wenn Datendateien mit beschädigten Blöcken vorhanden sind, können Sie die Blöcke zurückschreiben und wiederherstellen, ohne die Datendateien offline zu setzen." },

{"4168" ,"Sie können die Kontrolldatei nur aus einem automatischen Backup der Kontrolldatei zurückschreiben." },

{"4169" ,
"Wenn Sie die Datenbank so konfiguriert haben, dass die Kontrolldatei automatisch gesichert wird, werden die automatischen Backups der Kontrolldatei auf Platte und Band gespeichert, wenn Sie Backups auf Band vorgenommen haben. Die Kontrolldatei wird anhand des neuesten automatischen Backups zurückgeschrieben. Ändern Sie gegebenenfalls die Werte der DBID und des Plattenspeicherorts." },

{"4170","DBID der Zieldatenbank:" },

{"4171","Speicherort für automatischen Backup auf Platte:" },

{"4172","<Standard>" },

{"4173" , 
"Sie können Tablespaces oder Datendateien aus dem letzten Backup oder einem älteren Backup zurückschreiben. Sie können außerdem archivierte Logs zurückschreiben, indem Sie den Anfangs- und Endzeitpunkt, die SCN oder die LOG-Sequenz-Nr. angeben." },

{"4174",
"Sie können die ganze Datenbank, Tablespaces oder Datendateien aus dem letzten Backup oder einem älteren Backup zurückschreiben. Sie können außerdem archivierte Logs zurückschreiben, indem Sie den Anfangs- und Endzeitpunkt, die SCN oder die LOG-Sequenz-Nr. angeben." },

{"4175","Zu letztem Zeitpunkt wiederherstellen" },

{"4176","Zu einem bestimmten Zeitpunkt in der Vergangenheit wiederherstellen" },

{"4177",
"Sie können die Datendateien aus dem letzten Backup zurückschreiben. Wenn Sie von einem älteren Backup zurückschreiben möchten, geben Sie ein Datum und eine Zeit, eine SCN oder eine Log-Sequenz-Nr. an. Das Zurückschreiben erfolgt aus dem letzten Backup an oder vor diesem Zeitpunkt. " },

{"4178","Aus letztem Backup zurückschreiben" },

{"4179","Aus einem früheren Backup zurückschreiben" },

{"4180" , 
"Sie müssen den Bereich von Archivelogs angeben, der zurückgeschrieben werden soll. Sie können den Bereich nach Zeit, mit einer SCN oder einer Log-Sequenz-Nr. angeben. Wenn Sie die Option \"Bis\" nicht auswählen, werden die Archivelogs bis zum letzten Log zurückgeschrieben." },

{"4181","Zeit" },

{"4182","SCN" },

{"4183","Log-Sequenz-Nr." },

{"4184","Beschädigungsliste anzeigen..." },

{"4185","Block-Nr."},

{"4186","Anzahl von Blöcken"},

{"4187","Beschädigungs-Änderungsnummer"},

{"4188","Beschädigungstyp"},

{ "4051","Backup-Konfigurations-Library" },

{ "4052","Name" },

{ "4053","Beschreibung" },

{ "4054","Wiederherstellungskatalog benutzen" },

{ "4055","Bearbeiten..." },

{ "4056","Ähnliche erstellen..." },

{ "4057","Löschen" },

{ "4058","Schließen" },

{ "4059","Hilfe" },

{ "4060","Keine Zeile ist ausgewählt" },

{ "4061" ,
"Möchten Sie diese Konfigurationsdatei wirklich löschen?\n"+
"Wenn Sie diese Konfiguration löschen, wirkt sich dies auf alle Jobs aus, die in der Library mit dieser Konfiguration gespeichert sind" },

{ "4062" ,"Grenzwerte" },

{ "4063" ,"Max. Kapazität:" },

{ "4064" ,"Max. Leserate:" },

{ "4065" ,"Max. geöffnete Dateien:" },

{ "4066","Mehrere Ziele" },

{ "4068" ,"Speichern / Weiterleiten" },

{ "4070" ,"Die Datenbank befindet sich im Modus 'NOARCHIVELOG'." },

{ "4071" , 
"Sie können nur einen vollständigen Datenbank-Backup ausführen.\n"+
"Wenn die Datenbank zum Zeitpunkt des Backup geöffnet ist, wird sie während des Backup heruntergefahren und wieder hochgefahren, sobald der Backup abgeschlossen ist. "
 },

{"4072","Backup-Häufigkeit" },

{"4073","Wählen Sie die Beschreibung, die am besten auf Ihre Datenbank zutrifft." },

{"4074","Die Datenbank wird nicht häufig aktualisiert (DSS)" },

{"4075","Vollständiger Backup einmal wöchentlich"},

{"4076","Backup-Tag:"},

{"4077","Die Datenbank wird gelegentlich aktualisiert (OLTP) und ist nicht sehr groß"},

{"4078","Vollständiger Backup täglich"},

{"4079","Die Datenbank wird häufig aktualisiert und ist groß bzw. mittelgroß"},

{"4080","Vollständiger Backup einmal wöchentlich und inkrementeller Backup täglich"},

{"4081","Tag für vollständigen Backup:"},

{"4082","Sonntag"},

{"4083","Montag"},

{"4084","Dienstag"},

{"4085","Mittwoch"},

{"4086","Donnerstag"},

{"4087","Freitag"},

{"4088","Samstag"},

{"4089","Backup-Datum:"},

{"4090","Backup-Zeit:"},

{"4091","Geben Sie eine Zeit an, zu der der Backup durchgeführt werden soll. Wählen Sie einen Zeitpunkt, zu dem die Datenbank am wenigsten aktiv ist."},

{"4092","Die Datenbank wird im Modus 'NOARCHIVELOG' ausgeführt. Wenn der Backup-Job ausgeführt wird, wird die Datenbank geschlossen und der Backup vorgenommen. Danach wird die Datenbank wieder geöffnet."},

{"4093","Max. Größe eines Backup Sets für Archivelogs"},

{"4094","KB"},

{"4095","MB"},

{ "4101" ,"KB/Sek" },  

{ "4102" , "MB/Sek" },  

{ "4103" ,"Fehler: Feld darf nicht leer sein. Setzen Sie den Wert auf 1 zurück." },

{ "4104" ,"Fehler: Feld darf nicht Null sein. Setzen Sie den Wert auf 1 zurück." },

{ "4105" , "Wert darf nicht über {0} liegen, wenn die Einheit MB ist."},

{ "4096", "&Bevorzugte ID-Daten" }, 

{"4097" , "Sie können die bevorzugten ID-Daten des Job-Systems für Backup-Jobs außer Kraft setzen, die diese Backup-Konfiguration benutzen." },

{"4099", "Die ausgewählte Datenbank befindet sich im Modus ''NOMOUNT''. \n"+
         "Die Datenbank muss sich im Modus ''OPEN'' oder ''MOUNTED'' befinden, um einen Backup oder Verwaltungsvorgänge durchführen zu können."
         },

{"4100", "Die ausgewählte Datenbank ist geschlossen.\nDie Datenbank muss sich im Status 'OPEN' oder 'MOUNTED' befinden, um Backups durchführen zu können."},


{"5000","Die Backup-Verwaltung von Enterprise Manager unterstützt nur Oracle8-Datenbanken und höher." },

{"5001","Die ausgewählte Datenbank ist geschlossen.\nDie Datenbank muss sich im Status ''NOMOUNT'', ''MOUNTED'' oder ''OPEN'' befinden, um eine Wiederherstellung durchführen zu können."},

{"5002","Die Datenbank befindet sich im Modus 'NOARCHIVELOG' und im Status 'OPEN'.\nDie Datenbank muss sich im Status 'MOUNTED' befinden, um eine Wiederherstellung durchführen zu können."},

{"5003","Sie haben keine Backup-Konfigurationen, die einen Wiederherstellungskatalog benutzen."},

{"5004","Die ausgewählte Datenbank ist geschlossen.\nDie Datenbank muss sich im Status 'OPEN' befinden, um Katalogvorgänge durchführen zu können."},

{"5005","Keines der ausgewählten Ziele ist eine Datenbank." },

{"5006","Bei der Benutzung von außer Kraft gesetzten ID-Daten der Backup-Konfiguration ist folgender Fehler aufgetreten:\n" },

{"5007" ,"Unbekannter Fehler bei Anmeldung bei der Zieldatenbank aufgetreten." },

{"5008" ,"Bei der Benutzung von bevorzugten ID-Daten ist folgender Fehler aufgetreten:\n" },

{"5010" ,
"Zuletzt benutzte Konfiguration {0} verfügt über keine außer Kraft gesetzten bevorzugten ID-Daten. "+
"Klicken Sie auf  \\''Abbrechen\\''  und setzen Sie die bevorzugten ID-Daten in der Backup-Konfiguration außer Kraft, oder klicken Sie auf \\''Abbrechen\\'' und legen die bevorzugten ID-Daten auf  \\''SYSDBA\\'' fest; Sie können auch auf \\''OK\\'' klicken, um die ausgewählte Backup-Konfiguration als Standardkonfiguration zu akzeptieren.\n" },

{"5011" , 
"Die bevorzugten ID-Daten sind nicht auf 'SYSDBA'  eingestellt und es ist keine standardmäßige Backup-Konfiguration vorhanden.\n"+
"Sie können entweder die bevorzugten ID-Daten für diese Datenbank in der Konsole aktualisieren oder eine Backup-Konfiguration erstellen und die bevorzugten ID-Daten außer Kraft setzen.\n" },

{"5012" ,
"Die bevorzugten ID-Daten sind nicht auf 'SYSDBA' eingestellt.\n"+
" Sie können entweder auf 'Abbrechen' klicken und die bevorzugten ID-Daten ändern, oder auf 'OK' klicken, um die ausgewählte Backup-Konfiguration als Standardkonfiguration zu akzeptieren.\n" },

{"5013","Rolle:"},

{"5014","SYSDBA"},

{"5015","Für diesen Knoten sind keine Knoten-ID-Daten festgelegt. Legen Sie die ID-Daten für diesen Knoten in den bevorzugten ID-Daten fest."},

{"5065",
 "Sie können diesen Vorgang nicht ausführen, weil die ID-Daten die SYSDBA-Rolle nicht umfassen. "+
 "Die ID-Daten für diesen Vorgang stammen aus der Backup-Konfiguration {0}. "+
 "Eine Backup-Konfiguration gibt ID-Daten an -- entweder die bevorzugten ID-Daten für die Datenbank (wie im Dialogfeld Voreinstellungen angegeben) oder "+
 "spezifische ID-Daten für die Backup-Konfiguration."
},

{ "5017",
"Überprüfen Sie diese Information, und klicken Sie auf  'OK', um den Vorgang abzuschließen oder klicken Sie auf 'Abbrechen', um zurückzugehen und die Anforderung zu ändern." },

{"5018","Anmelde-ID-Daten für Wiederherstellungskatalog eingeben"},

{"5021" ,
"Der Backup-Vorgang wird als Enterprise Manager-Job ausgeführt.\n"+
"Wann und wie oft möchten Sie Ihren Job ausführen?" },

{"5022","Bevorzugte ID-Daten verwenden (als SYSDBA festgelegt)" },

{"5023","Bevorzugte ID-Daten für Backup-Jobs außer Kraft setzen" },

{"5024","ID-Daten eingeben" },

{"5025","Verbindungsfehler" },

{"5026","Konfiguration wählen:" },

{ "5027" ,
"Wenn Sie diese Konfiguration aktualisieren, sind alle Jobs, die diese Konfiguration in der Library benutzen, betroffen.\n"+
"Wenn Sie dennoch fortfahren möchten, gleichen Sie alle Jobs in der Library ab, die diese Konfiguration benutzen. "+
"Möchten Sie fortfahren?"},

{"5028" ,
"Die folgenden in diesem Job ausgewählten Datendateien sind in der Zieldatenbank nicht vorhanden.\n" },  

{"5029" ,
"Die folgenden in diesem Job ausgewählten Tablespaces sind in der Zieldatenbank nicht vorhanden.\n" },

{ "5031" , "Vollständiger Backup" },  

{ "5032" , "Inkrementeller Backup" },  

{ "5033" , "Inkrementelle Ebene:" },  

{ "5034" , "Kumulativ" },  

{ "5035" , "Nicht-kumulativ" },  

{"5036", "Backup der ganzen Datenbank."},
  
{"5037", "Backup von ausgewählten Tablespaces."},
  
{"5038", "Backup von ausgewählten Datendateien."},
  
{"5039", "Backup von Archivelogs."},
  
{"5040", "Backup der ganzen Datenbank und der Archivelogs."},
  
{"5041", "Backup der ausgewählten Tablespaces und Archivelogs."},
  
{"5042", "Backup der ausgewählten Datendateien und Archivelogs."},
  
{"5043", "Vordefinierte Backup-Strategie mit täglichem Backup der ganzen Datenbank."},
  
{"5044", "Vordefinierte Backup-Strategie mit Backup der ganzen Datenbank einmal wöchentlich."},
  
{"5045", "Vordefinierte Backup-Strategie mit Backup der ganzen Datenbank inkrementelle Ebene 0 einmal wöchentlich und inkrementelle Ebene 1 jeden zweiten Tag."},
  
{"5046", "Wiederherstellung der ganzen Datenbank."},

{"5047", "Wiederherstellung der ausgewählten Tablespaces."},

{"5048", "Wiederherstellung der ausgewählten Datendateien."},

{"5049", "Wiederherstellung der Kontrolldatei."},

{"5050", "Zieldatenbank(en) im Wiederherstellungskatalog registrieren."},

{"5051", "Wiederherstellungskatalog resynchronisieren."},

{"5052", "Informationen der Zieldatenbank im Wiederherstellungskatalog zurücksetzen."},

{"5053", "Zusammenfassung der Konfiguration:"},
	
{"5054", "Bei der Validierung des Wiederherstellungskatalogs ist folgender Fehler aufgetreten:\n"},

{"5055", "Wiederherstellung durchführen, ohne Datendateien zurückzuschreiben."},

{"5056","Media-Management-Information:"},

{"5058","Keine Backup-Parameter angegeben"},

{"5059","Keine Wiederherstellungsparameter angegeben"},

{ "5060", "Backup-Server:" },

{ "5061", "Lokal" },

{ "5062", "Remote" },

{"5063" ,
"Job kann nicht zur Ausführung weitergeleitet werden. \n"+
" Ein aktiver Job mit demselben Namen ist vorhanden. \n"+
" Benennen Sie den aktuellen Job um, oder bearbeiten Sie den bestehenden aktiven Job."
},

{"5064" ,
"Job kann nicht in Library gespeichert werden.\n"+
" Ein Job mit demselben Namen ist schon in der Library vorhanden.\n"+
" Benennen Sie den aktuellen Job um."},

{ "4107" , "Auswahl der Methode zur Wiederherstellung von Blöcken" },  

{ "4108" , "Datenblöcke können mit einer der folgenden Methoden wiederhergestellt werden:" },  

{ "4109" , "Datendateien und Block-IDs in der Datenbank angeben, die wiederhergestellt werden müssen" },  

{ "4110" , "Tablespaces und Datenblock-Adressen angeben, die wiederhergestellt werden müssen" },  

{ "4111" , "Alle Datenblöcke wiederstellen, die während der Backup- und Kopieren-Vorgänge von Recovery Manager als CORRUPTED markiert wurden" },  

{ "4112" , "Beschädigungsliste" },  

{ "4113" , "Auswahl von Datenblöcken nach Datendatei" },  

{ "4115" ,           
"Geben Sie die Datenblöcke an, deren Datenträger wiederhergestellt werden muss, indem Sie Datendateien auswählen und die Blocknummern für jede ausgewählte Datendatei eingeben. "+
"Mehr als ein Datenblock kann für eine Datendatei eingegeben werden. Trennen Sie Blocknummern durch Leerzeichen oder Komma."  },  

{ "4114" , "Auswahl von Datenblöcken nach Tablespace" },  

{ "4116" ,           
"Geben Sie die Datenblöcke an, deren Datenträger wiederhergestellt werden muss, indem Sie Tablespaces auswählen und die Blocknummern für jeden ausgewählten Tablespace eingeben. "+
"Mehr als eine Adresse kann für einen Tablespace eingegeben werden. Trennen Sie Adressen durch Leerzeichen oder Komma."  },  

{ "4117" , "Datenblocknummern müssen aus einer Liste mit Ganzzahlen bestehen, die durch Leerzeichen oder Komma getrennt werden" },  

{ "4118" , "Geben Sie mindestens eine Blocknummer ein." },  

{ "4119" , "Datendateiname" },  

{ "4120" , "Datei-Nr." },  

{ "4121" , "Blocknummern" },  

{ "4122" , "Tablespace-Name" },  

{ "4123" , "Datenblock-Adressen" },  

{ "4124" , "Datenblock-Adressen müssen aus einer Liste mit Ganzzahlen bestehen, die durch Leerzeichen oder Komma getrennt werden" },  

{ "4125" , "Geben Sie mindestens eine Datenblock-Adresse ein." },  

{ "4126" , "Wiederherstellung der ausgewählten Datenblöcke." },  

{ "4127" , "Wiederherstellung zu einem bestimmten Zeitpunkt:" },  

{ "4128" , "SCN:" },  

{ "4129" , "Sequenz:" },  

{ "4130" , "Thread-Nr.:" },  

{ "4131" , "Wiederherstellung zum letzten Zeitpunkt" },  

{ "4132" , "" },

{"3113" , "Backup optimieren" },  

{"3114" , 
"Oracle Recovery Manager kann Ihre Datenbank- oder Archivelog-Backups optimieren, indem schreibgeschützte Dateien übersprungen werden, die gesichert wurden." },

{"3115" , "Backups optimieren" },

{"3116" , "Backups nicht optimieren" },

{"3112" , "Skript über Assistenten generieren/anzeigen..." },   

{"3117" , "Von Media-Management-Software unterstützte Proxy-Kopie verwenden, um einen Backup durchzuführen" },  
{"3118" , "Wenn die Proxy-Kopie nicht erfolgreich verläuft, fahren Sie fort und lassen Oracle Recovery Manager einen konventionellen Backup durchführen." },  
{"3119" , "Wenn die Proxy-Kopie nicht erfolgreich verläuft, halten Sie den Backup an und geben die Fehlermeldung zurück." },  
{"3120" , "Kanal" },  

{"3121" , "Backup-Modus wählen" },     
{"3122" , "Online-Backup" },    
{"3123" , "Offline Backup" },    
{"3141" , "Der Backup wird ausgeführt, wenn sich die Datenbank im Status OPEN befindet." },    
{"3142" , 
  "Die Datenbank wird heruntergefahren und in den Status MOUNT versetzt, bevor der Backup ausgeführt wird. Die Datenbank wird nach dem Backup geöffnet. "},    
   
{"3124" , "Bestehenden Dienst wählen:" },   
{"3125" , "Neuen Dienst eingeben:" },   
{"3126" , "Host-Name:" },   
{"3127" , "Port:" },   
{"3128" , "SID:" },   
{"3129" , "Aus gesamtem Datenbank-Backup ausgeschlossen" },  
{"3130" , "Backup- und Erhaltungs-Policy außer Kraft setzen" },   
{"3131" , "Backup-Policy außer Kraft setzen:" },   
{"3132" , "Erhaltungs-Policy außer Kraft setzen:" },   
{"3133" , "Diesen Backup bzw. diese Kopie behalten bis:" },    
{"3134" , "Backups der nachfolgenden Logs für eine zeitabhängige Wiederherstellung bis zum obigen Datum behalten." }, 

{"3135" , "Verwenden Sie diesen Backup nicht für eine zeitabhängige Wiederherstellung. Die nachfolgenden Logs können gelöscht werden, wenn sie veraltet sind." },  
{"3136" , "Alle Tablespaces in einem vollständigen Datenbank-Backup aufnehmen" },    
{"3137" , "Sie müssen diese Option festlegen, wenn Sie alle Tablespaces in einem gesamten Datenbank-Backup aufnehmen möchten." },  
{"3138" , "Diesen Backup nicht optimieren" },   
{"3139" , "Backup von allen Dateien vornehmen, selbst wenn sie seit dem letzten Backup nicht geändert wurden." },   
{"3140" , "Aktuelle Policys anzeigen..." },  

{"3145" , "Backup-Policy: " },

{"3146" , "Erhaltungs-Policy:" },  

{"3147" , "Backup- und Erhaltungs-Policy" },

{"3148" , "Löschen von archiviertem Log" },

{"3149" , 
 "Sollen die archivierten Logs nach jedem Backup gelöscht werden?"+
 " Sie können eine der folgenden Optionen je nach verfügbarer Plattenkapazität und gewünschter Wiederherstellungszeit auswählen."},

{"3150" , "Nein, archivierte Logs werden später gelöscht." },

{"3151", 
  "Sie benötigen ausreichend Plattenkapazität für Ihre archivierten Logs."+
  " Die Ausführung der Datenbank wird gestoppt, wenn Sie keinen Plattenspeicher mehr haben."},

{"3152" , 
  "Ja, archivierte Logs löschen, die älter sind als die angegebene Anzahl von Tagen und über die angegebene Anzahl von Backups verfügen."},

{"3153" , 
   "Sie benötigen ausreichend Plattenkapazität für die Speicherung der Logs, bis sie gelöscht werden." },

{"3154" , "Tage:" },

{"3155" , "Ja, alle archivierten Logs nach jedem Backup löschen." },

{"3156" ,
  "Diese Option kann zu einer geringeren Speicherplatzbelegung als die obigen Optionen führen. "+
  "Die Wiederherstellung kann jedoch langsamer erfolgen, weil die letzten archivierten Logs aus Backups zurückgeschrieben werden müssen." },

{"3157" ,
  "Datenbank- und Archivelog-Backups werden optimiert, damit die unveränderten Dateien, von denen ein Backup angefertigt wurde, "+
  "übersprungen werden." },

{"3158" ,   
  "Backup-Optimierung ist in der Datenbank nicht festgelegt. Alle Dateien einschließlich der unveränderten Dateien werden gesichert." },

{"3159" , "Die folgenden Tablespaces sind aus einem vollständigen Datenbank-Backup ausgeschlossen:" },

{"3160" , "Alle Tablespaces sind in einem vollständigen Datenbank-Backup enthalten. " },

{"3161" , "Keine Erhaltungs-Policy festgelegt. Backups oder Image-Kopien werden nicht als veraltet betrachtet und gelöscht."},

{"3162" ,
  "Die Erhaltungs-Policy ist so festgelegt, dass die Datenbank zu einem bestimmten Zeitpunkt in den vergangenen {0} Tagen wiederhergestellt werden kann. "+
  "Backups und Kopien, die für eine derartige Wiederherstellung benötigt werden, werden beibehalten. "+
  "Backups und Kopien, die für eine derartige Wiederherstellung nicht benötigt werden, werden als veraltet betrachtet und können gelöscht werden."},

{"3163" ,
"Die Erhaltungs-Policy ist so festgelegt, dass jede Datendatei mindestens {0} Backups oder Kopien hat."},

{"3164" , 
"Behalten Sie mindestens die angegebene Anzahl von Backups für jede Datendatei, und löschen Sie veraltete Backups nach jedem Backup."},

{"3111",
"Die bevorzugten Datenbank-ID-Daten sind nicht auf ''SYSDBA'' festgelegt und die aktuelle Backup-Konfiguration setzt bevorzugte ID-Daten nicht außer Kraft. \n"+
"Sie können die aktuelle Backup-Konfiguration bearbeiten oder eine andere Konfiguration auswählen, die die bevorzugten ID-Daten außer Kraft setzt." },
{ "5066",
  "Sie können nur einen vollständigen Datenbank-Backup ausführen."+
  "\nWenn die Datenbank zum Zeitpunkt des Backups geöffnet ist, wird sie während des Backups heruntergefahren und nach dessen Abschluss wieder hochgefahren. "+
  "\n"+
  "\nBeachten Sie, dass nur die aktuelle Cluster-Datenbank-Instance gestoppt und neugestartet wird. Fahren Sie nicht mit dem Backup fort, wenn nicht alle anderen Instances gestoppt sind.  "
},

{ "3143","Veraltete Backups nach diesem Backup löschen"},

{ "3144","Sie können angeben, wie die Backups als veraltet betrachtet werden, indem Sie die Erhaltungs-Policy in dem Verwaltungs-Assistenten festlegen."},

{ "3165","Ausgeschlossene Tablespaces"}

};

}
