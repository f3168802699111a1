/*
 * Gives German text for the same numbered keys the base bundle defines: confirmation prompts,
 * status labels, template errors and Streams setup steps. ResourceBundle.getBundle picks this
 * class when the requested locale's language is German. It builds its lookup map from getContents
 * and makes VbolMsg its parent, so any key not defined here is answered from the default table
 * instead of failing. Placeholders keep the numbering used in the base text, so one argument array
 * formats correctly under either locale. Strings are returned unformatted, with {0} and {1} left
 * for the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to the German language, whatever the country. A German locale
 * with a country part still ends up here when no more specific class exists for that country. The
 * same key map structure as the base bundle is expected, and lookups search the map rather than
 * the array, so row order is irrelevant.
 */
public class VbolMsg_de extends ListResourceBundle implements VbolMsgID
{

  /**
   * Called lazily by ListResourceBundle on the first lookup. The map it builds is cached, so the
   * table below is read once per bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy, exactly as the base bundle does.
    return (contents);
  }

  /**
   * Rows are {key, value} String pairs. A null in either slot makes the map build throw
   * NullPointerException, and a duplicated key would keep only its last value. Several values are
   * identical to the base text: 3011 Normal, 3015 _copy, 3020 _COPY, 3043 UNKNOWN and 3700
   * {0}_REFRESH. Under German the derived names therefore match the default ones, for example
   * SALES formatted into 3700 still gives SALES_REFRESH. Key 3019 keeps both placeholders and the
   * same newline layout as the base text. The Streams steps from 4000 to 4021 keep their trailing
   * newline. Key 4021 adds "zuerst" (first), which the base text lacks.
   */
  static final Object[][] contents =
  {
    {"2000",
     "Verbindung unterbrochen"}
    ,
    {"2001",
     "Geben Sie einen gültigen Oracle-Bezeichner im Namensfeld an."}
    ,
    {"2002",
     "Möchten Sie die Administrative Anforderung \"{0}\" wirklich löschen?"}
    ,
    {"2003",
     "Ursache unbekannt"}
    ,
    {"2004",
     "Refresh-Gruppe nicht gefunden."}    
    ,          
    {"3000",
     "Möchten Sie das Materialized View-Log \"{0}\" wirklich entfernen?"}
    ,
    {"3001",
     "Möchten Sie die Mastergruppe \"{0}\" wirklich entfernen?"}
    ,
    {"3002",
     "Möchten Sie die Refresh-Gruppe \"{0}\" wirklich entfernen?"}
    ,
    {"3003",
     "Möchten Sie den Lokalen Job \"{0}\" wirklich entfernen?"}
    ,
    {"3004",
     "Möchten Sie die verzögerte Transaktion \"{0}\" wirklich entfernen?"}
    ,
    {"3005",
     "Möchten Sie die verzögerte Transaktion \"{0}\" wirklich bei allen Zielen entfernen?"}
    ,
    {"3006",
     "Möchten Sie die Materialized View \"{0}\" wirklich entfernen?"}
    ,
    {"3007",
     "Möchten Sie den Lokalen Fehler  \"{0}\" wirklich entfernen?"}
    ,
    {"3008",
     "Möchten Sie den Geplanten Link \"{0}\" wirklich entfernen?"}
    ,
    {"3009",
     "Möchten Sie die Materialized View-Gruppe \"{0}\" wirklich entfernen?"}
    ,
    {"3010",
     "Möchten Sie die Einsatzvorlage \"{0}\" wirklich entfernen?"}
    ,
    {"3014",
     "Möchten Sie \"{0}\" wirklich entfernen?"}
    ,             
    {"3011",
     "Normal"}
    ,
    {"3012",
     "Unterbrochen"}
    ,
    {"3013",
     "Nicht geplant"}
    ,      
    {"3015",
     "_copy"}
    ,
    {"3016",
     "Spiegelgruppe"}
    ,    
    {"3017",
     "Während der Generierung der Dateien für Benutzer \"{0}\" ist ein Fehler aufgetreten. Prüfen Sie, ob Sie die Schreibberechtigung für das Verzeichnis haben, in dem die Offline-Dateigenerierung angegeben wurde."}
    ,  
    {"3019",
     "{0} \n\n\n               Ungültiger DDL-Text:\n\n{1}\n\n               Dennoch fortfahren?"}
    ,  
    {"3020",
     "_COPY"}
    ,         
    {"3040",
     "Wird ausgeführt (Normal)"}       
    ,
    {"3041",
     "Wird gestoppt (inaktiviert)"}      
    ,
    {"3042",
     "Gestoppt (inaktiviert)"} 
    ,
    {"3043",
     "UNKNOWN"}
    ,
    {"3701",
     "Möchten Sie die  iAS-Vorlage \"{0}\" wirklich entfernen?"}
    ,    
    {"3702",
     "Möchten Sie die instanziierte  iAS-Vorlage \"{0}\" wirklich entfernen?"}
    ,  
    {"3703",
     "Dieser Vorgang entfernt alle instanziierten iAS-Vorlagen. Möchten Sie dies wirklich?"}
    ,  
    {"3700",
     "{0}_REFRESH"}    
    ,
    {"1700",
     "Vorlage {0} kann nicht entfernt werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer entfernt werden."}
    ,
    {"1701",
     "Vorlage {0} kann nicht aufgeräumt werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer aufgeräumt werden."}
    ,
    {"1702",
     "Vorlage {0} kann nicht entfernt werden. Sie ist auf einer oder mehreren Datenbanken instanziiert. Sie müssen die instanziierte iAS-Vorlage aus allen Datenbanken entfernen, bevor Sie diese Vorlage entfernen können."}
    ,
    {"1703",
     "Vorlage {0} kann nicht für den Export vorbereitet werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer zum Export vorbereitet werden."}
    ,
    {"1704",
     "Vorlage {0} wurde schon zum Export vorbereitet."}
    ,
    {"1705",
     "Vorlage {0} kann nicht aufgeräumt werden. Eine iAS-Vorlage kann nur aufgeräumt werden, nachdem sie für den Export vorbereitet wurde."}
    ,
    {"2700",
     "Interner Fehler - Unbekannter Objekttypname."}
    ,
    {"2701",
     "Interner Fehler - Unbekannte Objekttyp-ID."}
    ,    
    {"3060",
     "Setup Master-Rechner"}
    ,
    {"3061",
     "Master-Rechner"}
    ,
    {"3062",
     "Proxy für Materialized View"}
    ,
    {"3063",
     "Kennwort für Proxy für Materialized View"}
    ,
    {"3064",
     "Berechtigungen, die dem Proxy für die Materialized View zugewiesen sind"}
    ,
    {"3065",
     "Setup-Skript für Rechner für Materialized View"}
    ,
    {"3066",
     "Standort"}
    ,
    {"3067",
     "Der Benutzer wird zur Eingabe folgender Informationen aufgefordert, wenn das Skript mit SQL*Plus ausgeführt wird."}
    ,
    {"3068",
     "SYSTEM-Kennwort"}
    ,
    {"3069",
     "Materialized View-Administrator"}
    ,
    {"3070",
     "Kennwort von Administrator für Materialized View"}
    ,
    {"3071",
     "Zusätzliche Benutzer"}
    ,
    {"3072",
     "Standardkennwort ist identisch mit dem Benutzernamen. Das Skript fordert Sie zur Eingabe eines Kennworts auf, wenn es ausgeführt wird."}
    ,
    {"3073",
     "Datenbank-Link"}
    ,
    {"3074",
     "Offline-Instanziierungsdateien für Vorlage"}   
    ,
    {"3075",
     "Ein Skript wird pro Benutzer in einem Unterverzeichnis mit demselben Namen wie dem Benutzernamen generiert."}
    ,       
    {"3076",
     "Startdatum aktualisieren"}  
    ,   
    {"3077",
     "Aktualisieren-Intervall"} 
    ,   
    {"3078",
     "Refresh-Skript"}
    ,
    {"3079",
     "Das Refresh-Skript wird ausgeführt, um Materialized Views manuell zu aktualisieren."}
    ,
    {"3080",
     "Benutzer {0} ist schon vorhanden. Benutzer-erstellen-Vorgang überspringen."}
    ,
    {"3081",
     "Propagator ist schon vorhanden."}
    ,
    {"3082",
     "WARNUNG: Datenbank-Link {0} ist schon vorhanden. Stellen Sie sicher, dass der Link funktionsfähig ist. Sonst kann die Replikation möglicherweise nicht richtig ausgeführt werden."}
    ,
    {"3083",
     "Administrator für Rechner mit Materialized View erstellen"}
    ,
    {"3084",
     "Administrator von Rechner mit Materialized View Berechtigungen erteilen"}
    ,
    {"3085",
     "Administrator von Rechner mit Materialized View als Propagator registrieren"}
    ,
    {"3086",
     "Öffentlichen Datenbank-Link erstellen"}
    ,
    {"3087",
     "Private Datenbank für Administrator von Rechner mit Materialized View erstellen, Anmeldung bei {0} als {1}"}
    ,
    {"3088",
     "Löschen-Job planen, der Administrator von Rechner für Materialized View gehört"}
    ,
    {"3089",                             
     "Startdatum - jetzt, Intervall - 1 Tag"}
    ,                     
    {"3090",
     "Benutzer {0} erstellen"}
    ,
    {"3091",
     "Berechtigungen für Benutzer {0} erteilen"}
    ,
    {"3092",
     "Privaten Datenbank-Link für Benutzer {0} erstellen"}
    ,
    {"3093",
     "WARNUNG: Löschen-Job ist schon vorhanden. Er wird nicht erneut geplant."}
    , 

///////////     For Streams configuration     //////////////////

    {"4000",
     "Erstellen Sie einen Streams-Administrator {0} in der Quelldatenbank.\n"}
    ,        
    {"4001",
     "Erstellen Sie einen Streams-Administrator {0} in der Zieldatenbank.\n"}
    ,
    {"4002",
     "Erteilen Sie dem Streams-Administrator Berechtigungen für {0} in der Zieldatenbank.\n"}
    ,
    {"4018",
     "Erteilen Sie dem Streams-Administrator Berechtigungen für {0} in der Quelldatenbank.\n"}
    ,
    {"4003",
     "Erstellen Sie eine Streams-Queue {0} in der Zieldatenbank.\n"}
    ,
    {"4019",
     "Erstellen Sie eine Streams-Queue {0} in der Quelldatenbank.\n"}
    ,
    {"4004",
     "Erstellen Sie einen Datenbank-Link {0} von der Quelldatenbank zu der Zieldatenbank.\n"}
    ,
    {"4005",
     "Löschen und erstellen Sie erneut einen Datenbank-Link {0} von der Quelldatenbank zu der Zieldatenbank.\n"}
    ,    
    {"4006",
     "Erfassen Sie die gesamte Datenbank in der Quelldatenbank, reichen Sie die Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n"}
    ,
    {"4007",
     "Erfassen Sie die folgenden Schemata in der Quelldatenbank, reichen Sie deren Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n"}
    ,
    {"4008",
     "Erfassen Sie die folgenden Tabellen in der Quelldatenbank, reichen Sie deren Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n"}
    ,    
    {"4009",
     "Exportieren Sie alle ausgewählten Objekte aus der Quelldatenbank.\n"}
    ,
    {"4020",
     "Importieren Sie diese in die Zieldatenbank.\n"}
    ,
    {"4010",
     "Starten Sie den Anwenden-Prozess zuerst in der Zieldatenbank.\n"}
    ,
    {"4021",
     "Starten Sie den Erfassen-Prozess zuerst in der Quelldatenbank.\n"}
    ,          
    {"4011",
     "Geben Sie das Kennwort für Benutzer {0} in die Quelldatenbank {1} ein."}
    ,
    {"4012",
     "Geben Sie das Kennwort für Benutzer {0} in die Zieldatenbank {1} ein."}
    ,
    {"4013",
     "Quelldatenbank"}
    ,
    {"4014",
     "Zieldatenbank"}
    ,
    {"4015",
     "Setup-Vorgänge"}
    ,
    {"4016",
     "Export-/Import-Vorgänge"}
    ,         
    {"4017",
     "Hochfahren-Vorgänge"}
    ,      
    {"4022",
     "Zusätzliche Protokollierung einschalten und Log-Datei wechseln."}
    ,     
    {"4023",
     "Default Tablespace für LogMiner erstellen und festlegen."}
};

}
