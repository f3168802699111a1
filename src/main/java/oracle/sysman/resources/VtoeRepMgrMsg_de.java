/*
 * Supplies the German text for a wizard that creates, upgrades and drops a repository and
 * configures a management server, as a Java ResourceBundle. Under ResourceBundle's naming rules,
 * the _de suffix makes this class the bundle chosen for German locales of the base name
 * oracle.sysman.resources.VtoeRepMgrMsg. Keys the class lacks fall back to its parent bundle.
 * ListResourceBundle turns the static key/value table into a lookup map when a key is first
 * requested. Callers then fetch each string by its numeric string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Binds the German message table to the ListResourceBundle lookup machinery and implements
 * VtoeRepMgrMsgID. The class declares no constructor, so it keeps the public no-argument default
 * that ResourceBundle.getBundle needs to create it by reflection. ListResourceBundle does all key
 * resolution. Renaming the class or moving its package would stop getBundle from finding it under
 * the expected base name and locale suffix.
 */
public class VtoeRepMgrMsg_de
  extends ListResourceBundle 
  implements VtoeRepMgrMsgID
{
    /**
     * Returns the static table itself rather than a copy, so every instance shares one array.
     * ListResourceBundle reads it when it builds its key lookup, and a caller that writes into the
     * returned rows would change the data every instance sees. A null key or value in any row
     * makes that lookup construction fail.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a two-element pair of key and value, and ListResourceBundle requires exactly
     * that shape. Keys are decimal strings, not ints, so "3001" is found only by the string
     * "3001", never by the number 3001. Row order has no effect on lookup, which is why "3507" can
     * sit between "3500" and "3501". If a key appeared twice, the later row would replace the
     * earlier one in the built map. Values with {0}, {1} and so on follow java.text.MessageFormat
     * placeholder syntax. Embedded \n sequences split the text into separate lines when shown.
     */
    final static Object[][] contents = {

        { "3000", "1.0" },

        // Titles
        { "3001", "Konfigurationsassistent" } ,
        { "3002", "Fortschritt Konfigurationsassistent" } ,
        { "3101", "Repository erstellen" } ,
        { "3102", "Datenbank für Repository auswählen" } ,
        { "3103", "Repository-Anmeldeinformationen" } ,
        { "3104", "Repository-Benutzer-Tablespaces" } ,
        { "3105", "Repository-Benutzer-Tablespaces erstellen" } ,
        { "3106", "Repository-Benutzer-Tablespaces auswählen" } ,
        { "3107", "Konfigurationsvorgang" } ,
        { "3108", "Repository-Vorgang" } ,
        { "3109", "Repository-Zusammenfassung erstellen" } ,
        { "3110", "Repository auswählen" } ,
        { "3111", "Optionen für das Löschen von Repository auswählen" } ,
        { "3112", "Repository-Zusammenfassung löschen" } ,
        { "3113", "Auf Konfigurationsdatei kann nicht zugegriffen werden" } ,
        { "3114", "Zusammenfassung der Konfigurationsparameter" } ,
        { "3115", "Konfigurationsparameter bearbeiten" },
        { "3116", "Repository-Tablespace erstellen"},
        { "3117", "Repository-Zusammenfassung upgraden" },
        { "3118", "Optionen für Neues Repository erstellen"},
        { "3119", "Datenbank-Speicherort auswählen" },
        { "3120", "ID-Daten für DBA-Benutzer angeben" },
        { "3121", "Oracle Management Server konfigurieren" },
        { "3122", "Willkommen" },
        { "3123", "Management-Region auswählen" },
        { "3124", "Informationen zu Repository- und Datenbank-ID-Daten" },
        
        // Help Overview
        { "3150", 
        "Der Enterprise Manager-Konfigurationsassistent (EMCA) konfiguriert den Oracle "
        + "Management Server auf diesem Rechner. Sie konfigurieren den Oracle Management "
        + "Server, indem Sie den Speicherort eines Repositorys angeben. Der Oracle Management "
        + "Server verwendet das Repository zur Speicherung von Informationen zur Systemverwaltung."
        + "\n\n"
        + "Ein Enterprise Manager-Repository besteht aus einer Gruppe von Tabellen und anderen "
        + "Objekten in einer Oracle-Datenbank. Wenn Sie kein Repository haben, erstellt dieser "
        + "Assistent eines für Sie. Dieser Assistent kann auch eine neue Datenbank für das Repository "
        + "erstellen, vorausgesetzt, bei der Installation wurden sowohl die Datenbank-Software als "
        + "auch der Oracle Management Server in demselben Oracle-Standardverzeichnis installiert."
        },
    
        // Help Welcomescreen
        { "3151", "Diese Seite beim nächsten Mal anzeigen" },
    
        // Home Page
        { "3200", 
        "Der Enterprise Management-Konfigurationsassistent verwaltet die Konfiguration des "
        + "Oracle Management Servers (OMS) auf diesem Host. Die Konfiguration gibt ein "
        + "Repository an, das vom Oracle Management Server zur Aufnahme von "
        + "Management-Informationen benutzt wird." },
        { "3201", "Welchen Vorgang möchten Sie ausführen?" },
        { "3202", "Lokalen Oracle Management Server konfigurieren." },
        { "3203", "Lokalen Oracle Management Server zur Benutzung eines Enterprise Manager-Repositorys konfigurieren oder neu konfigurieren." },
        { "3204", "Bestehendes Repository upgraden" },
        { "3205", "Enterprise Manager-Repository für diese Version der Software upgraden." },
        { "3206", "Bestehendes Repository löschen." },
        { "3207", "Enterprise Manager-Repository löschen und Konfiguration des lokalen Oracle Management Servers aufheben, wenn dieser dieses Repository benutzt." },

        { "3300",
        "Der Konfigurationsassistent von Enterprise Manager verwaltet Oracle Management Server-Repositorys "
        + "und ermöglicht Ihnen die Konfiguration des Oracle Management Servers für diesen Knoten." },

        // Database selection
        { "3301", 
        "Datenbank für das Repository des Oracle Management Servers wählen. Hinweis: Damit dieser " 
        + "Vorgang erfolgreich verläuft, muss die Datenbank installiert und hochgefahren sein."},
        { "3302", "Anmeldung bei der Datenbank als Benutzer mit DBA-Berechtigungen:" },
        
        { "3303", "Benutzername:" },  
        { "3304", "Kennwort:" },  
        { "3305", "Service:" },
        { "3306", "Anmelden als:" },
        { "3307", 
        "Tipp: Wenn der Oracle Net-Dienst nicht für dieses Oracle-Standardverzeichnis konfiguriert "
        + "ist, kann der Dienst in folgender Form angegeben werden <Host>:<Port>:<Sid>.\n "
        + "Zum Beispiel: orange:1521:orcl" },
          
        { "3308", "Anmeldung bei Datenbank..." }, 

        // Repository tablespace
        { "3400",
        "In dieser Datenbank wurde kein Repository-Tablespace von Enterprise Manager gefunden.\n"
        + "Es wird empfohlen, dass das Enterprise Manager-Repository in seinem eigenen Tablespace, "
        + "OEM_REPOSITORY, gespeichert wird. Sie können jedoch auch einen bestehenden Tablespace verwenden. " },
        { "3401", "Empfohlenen Tablespace erstellen." },
        { "3402", "Der Tablespace wird erstellt, wenn Sie auf Weiter klicken." },
        { "3403",
        "Normalerweise wird ein Standarddatendateiname verwendet. Unter ungewöhnlichen Umständen "
        + "müssen Sie jedoch möglicherweise einen Datendateinamen angeben:" },
        { "3404", "Standarddatendateiname außer Kraft setzen" },
        { "3405", "Datendatei:" },
        { "3406", "Tablespace OEM_REPOSITORY wird erstellt..." },

        // Repository user
        { "3500",
        "Ein Enterprise Manager-Repository gehört einem Datenbankbenutzer. Um diesen Vorgang "
        + "durchzuführen, müssen Sie sich als dieser Benutzer bei der Repository-Datenbank anmelden." },
        { "3507",
        "Geben Sie die ID-Daten des Eigentümers des Enterprise Manager Repositorys an, und geben "
        + "Sys- oder System-Benutzer-ID-Daten ein, um die neue Datenbank-Instance zu erstellen." },
        { "3501", "Geben Sie Repository-Benutzernamen und -Kennwort ein" },
        { "3502", "Geben Sie das Repository-Benutzerkennwort ein" },
        { "3503", "Benutzername:" },
        { "3504", "Kennwort:" },
        { "3506", "Speichern Sie Repository-Benutzernamen und -Kennwort nicht" },

        // User tablespaces
        { "3800",
        "Der Benutzer, den Sie für das Repository angegeben haben, ist in dieser Datenbank nicht "
        + "vorhanden. Der Konfigurationsassistent erstellt den Benutzer für Sie, muss jedoch den "
        + "Standard- und temporären Tablespace zur Angabe für diesen Benutzer kennen." },
        { "3801", "Benutzer-Tablespaces angeben:" },
        { "3802", "Default Tablespace:" },
        { "3803", "Neuen Tablespace OEM_REPOSITORY erstellen (empfohlen)" },
        { "3804", "Standarddatendateiname außer Kraft setzen" },
        { "3805", "Datendatei:" },
        { "3806", "Bestehenden Tablespace verwenden" },
        { "3807", "Temporärer Tablespace:" },
        { "3808", "Tablespace OEM_REPOSITORY wird erstellt..." },
        { "3809", "Tablespace-Eigenschaften werden überprüft..." },

        // Summary View
        { "4000",
        "Sie haben die folgenden Optionen für das Erstellen Ihres Respository ausgewählt. "
        + "Prüfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann auf die "
        + "Schaltfläche Fertig, um das Repository zu erstellen." },
        { "4001", "Erstellen-Optionen" },
        { "4002", "Repository-Benutzername:" },
        { "4003", "Bestehenden Benutzer verwenden:" },
        { "4004", "Kennwort:" },
        { "4005", "In Datenbank: " },
        { "4006", "Benutzer erstellen:" },
        { "4007", "Standard-Tablespace:" },
        { "4008", "Temporärer Tablespace:" },
        { "4009", "OMS-Konfiguration aktualisieren:" },
        { "4010", "Repository für Komponenten erstellen:" },
        { "4011", "Benutzername/Kennwort speichern:" },
        { "4012", "Lokale Datenbank erstellen:" },
        { "4013", "Lokaler Datenbank-SID:" },
        { "4014", "Hinweise:" },
        { "4015", "Sie sollten das Kennwort für den späteren Gebrauch aufzeichnen." },
        { "4016", "Um eine dieser Optionen zu ändern, klicken Sie auf die Schaltfläche Zurück und wählen" 
        + " dann Benutzerdefiniert." },

        { "4100",
        "Die ausgewählte Datenbank enthält die folgenden Enterprise Manager-Repositorys, bei " 
        + "denen es sich um {0} handeln kann.\n\n"
        + "Wählen Sie ein Repository als {1}:"},
        { "4101", "Upgrade erfolgt" },
        { "4102", "gelöscht" },
        { "4103", "In der Datenbank wurden keine {0} Repositorys gefunden." },
        { "4104", "Upgrade möglich" },
        { "4105", "Löschen möglich" },
        { "4106", "Benutzername" },
        { "4107", "Version" },
        { "4108", "Typ" },

        // Drop summary
        { "4200",
        "Sie haben die folgenden Optionen für das Löschen Ihres Repository ausgewählt. "
        + "Prüfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann auf die "
        + "Schaltfläche Fertig, um das Repository zu löschen." },
        { "4201", "Löschen-Optionen" },
        { "4202", "Benutzername:" },
        { "4203", "In Datenbank: " },
        { "4204", "Benutzer und Repository löschen:" },
        { "4205", "Nur Repository löschen:" },
        { "4206", "OMS-Konfiguration aktualisieren:" },

        { "4220", "WARNING!" },
        { "4221", "Benutzen Komponenten von Oracle Enterprise Manager dieses Repository? Bevor "
        + "Sie versuchen, diesen Vorgang auszuführen, müssen Sie sicherstellen, dass keine "
        + "Anwendungen (einschließlich Oracle Management Servern) dieses Repository verwenden. "
        + "Wenn dieses Repository momentan von einem Oracle Management Server verwendet wird, "
        + "führt dieser Repository-Vorgang zu einer Fehlfunktion dieses Servers." },

        // Drop choice
        { "4300",
        "Sie können den Repository-Benutzer oder nur die Schemaobjekte löschen, aus denen "
        + "das Repository besteht. " },
        { "4301", "Was möchten Sie tun?" },
        { "4302", "Nur Repository löschen" },
        { "4303", "Wenn andere Schemaobjekte vorhanden sind, die dem Benutzer gehören, "
        + "bleiben diese unberührt. Bei dieser Option "
        + "müssen Sie das Kennwort für den Benutzer angeben." },
        { "4304", "Repository-Benutzer und all seine Schemaobjekte löschen" },
        { "4305", "Bei dieser Option werden ALLE Schemaobjekte im Benutzerschema sowie der "
        + "Repository-Benutzer gelöscht."},
        { "4306", "Kennwort:" },
        { "4307", "Die Option \"{0}\" ist nicht verfügbar, \n"
        + "weil das Repository nicht auf dem neuesten Stand ist." },

        // Configuration file access
        { "4400", 
        "Sie haben keine Schreibberechtigung zu der Konfigurationsdatei \"{0}\". Die Schreibberechtigung "
        + "für diese Datei ist erforderlich, um diesen Oracle Management Server anzuweisen, das neue "
        + "Repository zu verwalten." },
        { "4401", "Wie möchten Sie fortfahren?" },
        { "4402", "Vorgang dennoch ausführen." },
        { "4403", 
        "Sie können diese Option wählen, wenn Sie einfach einen Repository-Vorgang durchführen und die "
        + "Konfiguration des Oracle Management Servers nicht geändert werden soll. Sie können den Oracle "
        + "Management Server später mit der Option Konfigurationsparameter des Management Servers bearbeiten "
        + "konfigurieren." },
        { "4404", "Vorgang nicht ausführen." },
        { "4405", 
        "Diese Option hindert Sie an der Ausführung des Vorgangs. Sie können zum vorherigen Register "
        + "zurückgehen, den Schreibschutz der Konfigurationsdatei aufheben und dann normal fortfahren." },

        // Configuration parameters summary
        { "4500",
        "Sie haben die folgenden Konfigurationsparameter ausgewählt. "
        + "Prüfen Sie, ob diese korrekt sind, und klicken Sie dann auf die "
        + "Schaltfläche Fertig, um die Parameter zu aktualisieren." },
        { "4501", "Konfigurationsparameter" },
        { "4502", "Benutzername:" },
        { "4503", "Kennwort:" },
        { "4504", "**********" },
        { "4505", "Service:" },
        { "4506", "Knoten ist Master:" },
        { "4507", "Master-Knoten:" },
        { "4508", "(Geändert)" },
        { "4509", "(Nicht geändert)" },
        { "4510", "Management-Region:" },

        // Configuration parameters dialog
        { "4600",
        "Der Oracle Management Server auf diesem Knoten ist momentan so konfiguriert, "
        + "dass die folgenden Repository-Anmeldeinformationen benutzt werden. "
        + "Nehmen Sie die gewünschten Änderungen vor, und klicken Sie dann auf Weiter. "
        + "(Hier vorgenommene Änderungen wirken sich nicht auf die ID-Daten der Datenbank "
        + "des Repository-Benutzers aus.)" },
        { "4601", "Repository-Anmeldeinformationen:" },
        { "4602", "Benutzername:" },
        { "4603", "Kennwort:" },
        { "4604", "Kennwort bestätigen:" },
        { "4605", "Service:" },
        { "4606", "Dieser Knoten ist der Master." },
        { "4607", "Master-Knoten:" },
        { "4608", "Speichern Sie Benutzername und Kennwort nicht" },
        { "4609", "Normalerweise wird dies aus Bequemlichkeitsgründen empfohlen. "
        + "Weitere Einzelheiten finden Sie in der Online-Hilfe." },
        { "4610", "Anmeldung beim Repository..." },
        { "4611", "Repository wird validiert..." },

        // Instance passwords
        { "4612", "Geben Sie die Kennwörter der Datenbank-Instance für \"sys-\" and \"system-\"Benutzer ein" },
        { "4613", "\"sys\"-Kennwort:" },
        { "4614", "Kennwort bestätigen:" },
        { "4615", "\"system\"-Kennwort:" },
        { "4616", "Kennwort bestätigen:" },

        // Upgrade summary
        { "4800",
        "Sie haben die folgenden Optionen für das Umstellen Ihres Repository gewählt. "
        + "Prüfen Sie, ob diese Optionen richtig sind, und klicken Sie dann auf die "
        + "Schaltfläche Fertig, um das Repository umzustellen." },
        { "4801", "Upgrade-Optionen" },
        { "4802", "Benutzername:" },
        { "4803", "In Datenbank: " },
        { "4820", "WARNINGS!" },
        { "4821", 
        "Haben Sie Ihr Repository gesichert? Sie müssen Ihr Repository unbedingt sichern, bevor Sie ein "
        + "Upgrade vornehmen. Wenn der gesamte Upgrade-Prozess nicht erfolgreich abgeschlossen werden "
        + "kann, kann dies zu einem unbrauchbaren Repository führen."
        },

        // Create mode
        { "4900",
        "Der Konfigurationsassistent von Enterprise Manager kann das Erstellen eines neuen Repositorys "
        + "automatisieren, oder Sie können die Details für das Erstellen eines neuen Repositorys angeben." },
        { "4910", "Welche Option möchten Sie wählen?" },
        { "4920", "Standard"},
        { "4930", 
        "Führt alle Standardaktionen für das Erstellen eines neuen Repositorys aus. Diese Aktionen können folgendes umfassen:\n "
        + " - Erstellen einer neuen Datenbank\n "
        + " - Erstellen eines neuen Datenbankbenutzers für das Repository\n "
        + " - Auffüllen des Repositorys" },
        { "4940", "Benutzerdefiniert" },
        { "4950", 
        "Der Konfigurationsassistent von Enterprise Manager fordert Sie zur Angabe der erforderlichen Informationen "
        + "auf, um die auszuführenden Aktionen zu bestimmen." },

        // Repository location
        { "5000",
        "Sie können das Enterprise Manager-Repository in einer neuen lokalen Datenbank-Instance oder in einer "
        + "bestehenden Datenbank an einer beliebigen Stelle in Ihrem Netzwerk speichern." },
        { "5001", "Wo möchten Sie Ihr Repository speichern?" },
        { "5002", "In einer neuen lokalen Datenbank-Instance" },
        { "5003", 
        "Eine neue DatenbankInstance wird im aktuellen Oracle-Standardverzeichnis erstellt, und Ihr Repository "
        + "wird in dieser Instance erstellt. Der Oracle-Systembezeichner (SID) für die erstellte Instance ist:" },
        { "5004", "SID:" },
        { "5005", "<Nicht angegeben>" },
        { "5006", "SID ändern..." },
        { "5007", "(Der SID \"{0}\" ist schon vorhanden.)" },
        { "5008", "In einer anderen bestehenden Datenbank" },
        { "5009",
        "Sie werden zur Angabe einer bestehenden Datenbank aufgefordert, in der Ihr Repository gespeichert wird." },

        // Create or use existing repository
        { "5100",
        "Der Oracle Management Server auf diesem Host erfordert ein Repository zur Aufnahme von Informationen über die "
        + "Server und Ziele, die Sie verwalten. Er kann ein neues oder bestehendes Repository verwenden." },
        { "5101", "Was möchten Sie tun?" },
        { "5102",  "Neues Repository erstellen" },
        { "5103", 
        "Verwenden Sie diese Auswahl, wenn Sie den ersten Oracle Management Server in Ihrer Umgebung "
        + "konfigurieren. Ein neues Repository wird in einer Datenbank erstellt." },
        { "5104", "Bestehendes Repository verwenden" },
        { "5105",
        "Verwenden Sie diese Auswahl, um einen zweiten oder weitere Oracle Management Server zu "
        + "konfigurieren, damit ein bestehendes Repository mit anderen Oracle Management Servern gemeinsam "
        + "benutzt wird." },

        // Local database DBA user
        { "5200",
        "Um ein Enterprise Management-Repository in dieser lokalen Datenbank zu erstellen, müssen Sie "
        + "die ID-Daten für einen gültigen DBA-berechtigten Datenbankbenutzer in dieser Datenbank angeben. "
        + "Der DBA-berechtigte Benutzer wird für das Erstellen "
        + "des Repository-Benutzers benutzt. Hinweis: Damit dieser Vorgang erfolgreich verläuft, muss die Datenbank "
        + "hochgefahren sein. " },

        // Management region
        { "5300", 
        "Eine Management-Region ist eine Gruppierung von Knoten, die von einem oder mehreren Oracle Management "
        + "Servern verwaltet werden kann, die dieses Enterprise Manager-Repository gemeinsam benutzen. Bei den "
        + "meisten Konfigurationen sollte die Management-Region DEFAULT gewählt werden, "
        + "es sei denn, es bestehen besondere Anforderungen. Für weitere Einzelheiten klicken Sie auf Hilfe. " },
        { "5301", "Für welche Region konfigurieren?" },
        { "5302", "Bestehende Region" },
        { "5303", "Region auswählen:" },
        { "5304", "Neue Region, die Sie erstellen" },
        { "5305", "Regions-Name: " },
        { "5306", 
        "Die Management-Region für diesen OMS ist schon zugewiesen.\n"
        + "Mit der Management-Konsole können Sie eine Neuzuweisung zu einer anderen Region vornehmen." },

        // LOGON 
        { "9000",  "Anmeldung nicht erfolgreich.\nUrsache: {0}"},
        { "9001",  "Datenbankverbindung unterbrochen.\nUrsache: {0}" },
        { "9002",  "Ein Benutzername ist erforderlich.\nGeben Sie einen Benutzernamen an." },
        // VALIDATION 
        { "9003",  "Ein Kennwort für den Repository-Benutzer ist erforderlich.\nGeben Sie ein Kennwort an." },
        { "9004",  "Kein Kennwort wurde angegeben.\nSind Sie sicher, dass für diesen Benutzer kein Kennwort erforderlich ist." },
        { "9005",  "Bestätigung stimmt nicht mit Kennwort für Repository-Benutzer überein." },
        { "9006",  "Fehler beim Laden der Standard-Tablespace-Namen." },        
        { "9007",  "Fehler beim Laden der temporären Tablespace-Namen." },
        { "9008",  "Sowohl ein Standard- als auch ein temporärer Tablespace sind erforderlich.\nWählen Sie einen Tablespace aus jeder Kategorie." },
        { "9009",  "Datendatei-Pfadnamen für Standard- und temporäre Tablespaces sind erforderlich.\nGeben Sie einen Datendatei-Pfadnamen "
            + "für jeden Tablespace-Typ an." },
        { "9010",  "Fehler beim Laden von Repository-Benutzernamen." },        
        { "9011",  "Es wurden keine Änderungen an den Konfigurationsparametern vorgenommen.\nNehmen Sie die Änderungen vor, oder brechen "
            + "Sie den Vorgang ab." },        
        { "9012",  "Der Benutzer ist schon vorhanden und enthält ein Enterprise Management V1-Repository. \n"
            + "Ein Enterprise Management-Repository kann nicht gleichzeitig mit einem V1-Repository in demselben Schema vorhanden sein. \n"
            + "Wählen Sie einen anderen Benutzernamen." },
        { "9013",  "Der Benutzer ist schon vorhanden und enthält schon ein unvollständiges Enterprise Management-Repository. "
            + "Ein Erstellen-, Löschen oder Upgrade-Vorgang für ein Repository wird möglicherweise gerade ausgeführt oder ein vorheriger Vorgang "
            + "war nicht erfolgreich. Wenn Sie mit dem aktuellen Vorgang fortfahren, "
            + "können unvollständige Komponenten ersetzt und fehlende Komponenten in dem Repository erstellt werden.\n\n"
            + "Was möchten Sie tun?\n\n"
            + " - Anderen Benutzer auswählen. \n\n"
            + " - Fortfahren und ausgewähltes Repository benutzen.\n\n"
            + "Wenn schon ein Repository-Vorgang an anderer Stelle aktiv ist, fahren Sie NICHT fort. "
            + "Wenn versucht wird, gleichzeitige Vorgänge mit demselben Repository auszuführen, kann dies zu einer Beschädigung "
            + "des Repositorys führen." },  
        { "9014",  "Benutzer auswählen" }, 
        { "9015",  "Fortfahren" }, 
        { "9016",  "Der Benutzer ist schon in dieser Datenbank vorhanden.\n"
            + "Möchten Sie das Repository dennoch in diesem Benutzerschema erstellen?" },  
        { "9017",  "Wenn ein Oracle Management Server dieses Repository momentan benutzt, führt die "
            + "Ausführung dieses Repository-Vorgangs zu einer Fehlfunktion des Servers.\n"
            + "Sind Sie sicher, dass dieser Repository-Vorgang ohne Probleme ausgeführt werden kann?" },            
        { "9018",  "Sie haben angegeben, dass dieser Knoten nicht der Master-Management Server für dieses Repository "
            + "ist, haben jedoch den Namen des Knotens, auf dem der Master-Management Server des Repository gespeichert ist, "
            + "nicht angegeben.\n"
            + "Geben Sie den Knotennamen für den Master-Management Server dieses Repository an." },
        // GENERAL
        { "9019",  "Eine unerwartete Exception ist aufgetreten:\n{0}" },
        { "9020",  "Der Standard-Tablespace für den Benutzer enthält nicht genügend freien Platz." }, 
        { "9021",  "SQL-Exception aufgetreten: \n"   
            +  " Ursache: {0}\n"  
            +  " Oracle-Fehler: {1}\n"
            +  " Fehler-Code: {2}" 
            +  "{3}" }, 
        { "9022",  "\n SQL-Anweisung:" }, 
        { "9023",  "Konfigurationsassistent abbrechen.\nSind Sie sicher?" }, 
        { "9024",  "Vorgang abgeschlossen.\nAnderen Vorgang ausführen?" }, 

        // IO
        { "9025",  "Ende der SQL-Anweisung, die in Zeile {0} in Datei {1} beginnt, kann nicht gefunden werden" }, 
        { "9026",  "Datei nicht gefunden: {0}" }, 
        { "9027",  "E/A-Exception aufgetreten:\n{0}" }, 
        { "9028",  "Es sind keine Nicht-System-Rollback-Segmente in dieser Datenbank vorhanden.\nTablespaces werden zwangsweise auf SYSTEM gesetzt." }, 

        // Tablespace
        { "9029",  "Sie haben festgelegt, dass der Standard- oder temporäre Tablespace "
            + "des Benutzers SYSTEM sein soll. Es wird empfohlen, dass "
            + "der SYSTEM-Tablespace nur für Data-Dictionary-Tabellen und das SYSTEM-Rollback-Segment benutzt wird.\nSind Sie sicher?" }, 

        // UNKNOWN REPOSITORY
        { "9030",  "Der Oracle Management Server auf diesem Recher verwaltet momentan ein Repository, das Benutzer "
            + "\"{0}\" auf Dienst \"{1}\" gehört.\n\n"
            + "Soll er stattdessen das Repository verwalten, das Benutzer \"{2}\" auf Dienst \"{3}\" gehört?" },
        // DROP WITHOUT CONFIG UPDATE
        { "9031",  "Der Oracle Management Server auf diesem Rechner hat das gerade gelöschte Repository verwaltet. Wenn Sie das "
            + "Repository, das von diesem Oracle Management Server verwaltet wird, nicht ändern, können Sie den Oracle "
            + "Management Server nicht starten.\n"
            + "Möchten Sie die Konfiguration des Oracle Management Servers ändern?" },
        { "9032",  "Sie haben keine Schreibberechtigung für die Konfigurationsdatei \"{0}\". Sie benötigen eine "
            + "Schreibberechtigung für diese Datei, damit der Vorgang erfolgreich ausgeführt werden kann.\n"
            + "Beheben Sie das Problem, und wiederholen Sie den Versuch." },
        { "9033",  "Der ausgewählte Datenbankbenutzer hat nicht die erforderlichen DBA-Berechtigungen.\n"
            + "Melden Sie sich als Benutzer mit DBA-Berechtigungen bei der Datenbank an." },        
        { "9034",  "Diese Datenbank unterstützt möglicherweise kein Oracle Enterprise Manager-Repository, weil:\n\n" 
            + "{0}\n"
            + "Für den richtigen Einsatz des Oracle Management Servers verwenden Sie empfohlene Parametereinstellungen.\n\n"            
            + "Möchten Sie wirklich fortfahren?"
        },
        { "9035",  "Dem ausgewählten Benutzer \"{0}\" fehlen eine oder mehrere Berechtigungen oder Rollen, "
            + "die für das Erstellen und Unterstützen eines Enterprise Manager-Repositorys erforderlich sind."
        },
        { "9036",  "Transaktions-Exception aufgetreten: \nUrsache: {0}" },                       
        { "9037",  "Der Benutzer \"{0}\" ist keine gültige Auswahl für ein Enterprise Manager-Repository.\n"
           + "Wählen Sie einen anderen Benutzer."},
        { "9038",  "Der Benutzer \"{0}\" enthält schon ein vollständiges und aktuelles Enterprise Manager-Repository.\n\n"
            + "Wenn Sie das bestehende Repository überschreiben möchten, wählen Sie zuerst die Option Löschen."
        },
        { "9039",  "Diese Datenbank unterstützt kein Oracle Enterprise Manager-Repository, weil:\n\n" 
            + "{0}\n"
            + "Ändern Sie Ihre Datenbankparameter in die empfohlenen Werte, oder wählen Sie eine andere "
            + "Datenbank, und wiederholen Sie den Versuch."
        },
        { "9040",  "Der Vorgang {0} ist für den Benutzer \"{1}\" nicht gültig. Das Schema des "
            + "Benutzers enthält schon ein (partielles) Enterprise Manager-Repository. Dieses "
            + "muss jedoch möglicherweise auf die neueste Version aktualisiert werden.\n\n"
            + "Für das Upgrade eines Repositorys verwenden Sie die Option Upgrade."
        },
        { "9041",  "Der Benutzer ist schon vorhanden und enthält ein nicht gemeinsam benutzbares Enterprise Management-Repository. "
            + "Ein Enterprise Management-Repository kann nur gemeinsam benutzbar oder nicht gemeinsam benutzbar sein. \n"
            + "Dieser Vorgang erfordert ein gemeinsam benutzbares Repository. \n"
            + "Wählen Sie einen anderen Benutzernamen." },                       
        { "9042",  "Der Versuch, sich bei dem DBA-berechtigten Account anzumelden, war nicht erfolgreich.\n"
            + "Möchten Sie den Vorgang mit anderen ID-Daten wiederholen?" },                       
        { "9043",  "Ändern Sie den Oracle-Systembezeichner (SID), der die lokale Datenbank-Instance "
            + "identifiziert, in der Ihr Enterprise Manager-Repository erstellt wird.\n\n"
            + "Oracle empfiehlt, dass Sie einen Datenbank-SID wählen, der NICHT von diesem Enterprise Manager-Repository "
            + "verwaltet wird."
        },                                                                 
        { "9044",  "Geben Sie einen neuen SID an, oder brechen Sie den Vorgang ab." },                                                                 
        {"9045",  "Geben Sie einen Globalen Datenbanknamen an, oder brechen Sie den Vorgang ab."},
        { "9046",  "Der ausgewählte SID, \"{0}\", ist schon auf dem lokalen Rechner vorhanden.\n"
            + "Wählen Sie einen anderen SID." },
        { "9047",  "Der SID-Name, \"{0}\", ist ungültig.\n"
            + "Geben Sie einen anderen SID-Namen an." },
        {"9048",  "Der globale Datenbankname, \"{0}\", ist ungültig.\n"
            + "Geben Sie einen anderen globalen Datenbanknamen an."},
        { "9049", "Der Datenbank-Benutzername muss für jedes Enterprise Management-Repository in Ihrem Netzwerk eindeutig sein. "
            + "(Für weitere Details klicken Sie auf Hilfe.)\n\n"
            + "Ist der Benutzername \"{0}\" eindeutig?"
        },
        { "9050",  "Anmeldung bei dem Repository war erfolgreich."},
        { "9051",  "Der Oracle Management Server auf diesem Recher ist aktuell wie folgt konfiguriert:"  
                + "\n\n"
                + "  Benutzername: {0}\n"
                + "  Dienst: {1}\n"
                + "\n"
                + "Sie können auf \"{2}\" klicken, um diese Konfiguration zu bearbeiten. Wenn Sie eine neue "
                + "Konfiguration erstellen möchten, klicken Sie auf  \"{3}\".\n"
                + "\n"
                + "Diese Konfiguration bearbeiten oder neue Konfiguration erstellen?"
        },
        { "9052",  "Bearbeiten" },
        { "9053",  "Erstellen" },
        { "9054",  "<Benutzername nicht gespeichert>" },
        { "9055",  "Kein Repository angegeben.\n"
            + "Wählen Sie ein Repository aus der Liste." },
        { "9056",  "Repository-Anmeldung" },
        { "9057",  "Für das Repository wurden keine ID-Daten angegeben.\n"
            + "Geben Sie den Benutzernamen und das Kennwort für Ihr Repository an, damit der Konfigurationsassistent sich "
            + "bei dem Repository anmelden kann." },
        { "9058",  "Benutzername: " },
        { "9059",  "Kennwort:" },
        { "9060",  "Service: " },
        { "9061",  "Die angegebenen ID-Daten waren ungültig.\n"
            + "Geben Sie einen gültigen Benutzernamen und ein Kennwort an." },
        { "9062",  "Repository wird überprüft" },
        { "9063",  "Management-Region \"{0}\" ist in diesem Repository schon vorhanden.\n"
            + "Wählen Sie eine andere Region." },
        { "9064",  "Name von Management-Region \"{0}\" ist ungültig.\n"
            + "Wählen Sie eine andere Region." },
        { "9065",  "Ein leerer Dienst ist nicht gültig. Oracle empfiehlt, dass Sie das Format host:port:sid für Dienste verwenden.\n"
            + "Geben Sie einen anderen Dienst ein." },
        { "9066",  "Der Repository-Benutzername \"{0}\" ist für den Gebrauch durch Enterprise Manager reserviert.\n"
            + "Wählen Sie einen anderen Benutzernamen." },
        { "9067",  "Ein Kennwort für den Sys-Benutzer ist erforderlich.\n"
            + "Geben Sie ein Kennwort für den Sys-Benutzer ein." },
        { "9068",  "Ein Kennwort für den System-Benutzer ist erforderlich.\n"
            + "Geben Sie ein Kennwort für den System-Benutzer ein." },
        { "9069",  "Bestätigung stimmt nicht mit dem Kennwort für den Sys-Benutzer überein." },
        { "9070",  "Bestätigung stimmt nicht mit dem Kennwort für den System-Benutzer überein." },
        { "9071",  "Das angegebene Kennwort für den Sys-Benutzer überschreitet 30 Zeichen. \n"
            + "Geben Sie ein kürzeres Kennwort ein." },
        { "9072",  "Das angegebene Kennwort für den System-Benutzer überschreitet 30 Zeichen. \n"
            + "Geben Sie ein kürzeres Kennwort ein." },
            
        // OTHER
        { "10002",  "Ja"}, 
        { "10003",  "Nein" }, 
        { "10004",  "Verarbeitung abgeschlossen." },
        { "10005",  "Verarbeitung vom Benutzer abgebrochen." },
        { "10006",  "Verarbeitung nicht erfolgreich." },
        { "10007",  "Wird abgebrochen..." },
        { "10008",  "\n*Zwangsweiser Abbruch versucht*" },
        // REP STAGES 
        { "10009",  "Konfigurationsparameter aktualisieren." },
        { "10010",  "Benutzer und Schemaobjekte löschen.\n(Dies kann länger dauern...)"}, 
        { "10011",  "Repository-Objekte löschen." }, 
        { "10012",  "Repository-Benutzer erstellen." },
        { "10013",  "Schema für Repository vorbereiten." },
        { "10014",  "Repository erstellen." },
        { "10015",  "Registrierung auffüllen." },
        { "10016",  "Konfigurationsparameter festlegen." },
        { "10017",  "Repository upgraden." }, 
        { "10018",  "Unbekannt" },
        { "10019",  "(Nicht gespeichert)" },
        { "10020",  "Erstellen" },
        { "10021",  "Upgraden" },
        { "10022",  "Löschen" },

        // DB Stages
        { "10023",  "Lokale Datenbank erstellen." },
        { "10024",  "SID ändern"},
        { "10025",  "Neue Datenbank-Instance erstellen"},
        { "10028",  "Globaler Datenbankname:" },
        { "10030",  "SID:" },
        { "10031",  "Bestehende Datenbank-Instance verwenden" },
        { "10034",  "Auf diesem Rechner wurden keine bestehenden SIDs gefunden."},
        { "10035",  "Welcher SID soll für dieses Repository benutzt werden?" },        
        
        { "10036",  "Standalone" },        
        { "10037",  "Enterprise" },
        { "10038", "Repository-Benutzername ändern" },
        { "10039", "Geben Sie einen neuen Repository-Benutzernamen ein:" },
        
        // BUTTONS
        { "11000", "Abbrechen" }, 
        { "11001", "Schließen" }, 
        { "11002", "&Details anzeigen" }, 
        { "11003", "&Details verbergen" },
    };
}
