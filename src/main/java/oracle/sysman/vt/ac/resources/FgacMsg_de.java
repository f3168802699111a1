/*
 * Supplies German labels, warnings and confirmation prompts for FGAC policy, application context
 * and policy group screens as a ListResourceBundle. getContents hands the static key-to-text table
 * to the ResourceBundle lookup, which resolves digit-string keys such as "1030" to these texts.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

public class FgacMsg_de extends ListResourceBundle implements FgacMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared array itself rather than a copy, and ListResourceBundle reads it to
        // build its lookup table.
        return contents;
    }

    /**
     * Keys are digit strings matched exactly, so the table need not follow numeric order; 1230
     * sits before 1180 without affecting lookup. The 1220 text holds an embedded \n that splits it
     * across two lines.
     */
    static final Object[][] contents =
    {
        { "1000", "FGAC-Policy" },
        { "1010", "FGAC-Policy erstellen" },
        { "1020", "FGAC-Policy löschen" },
        { "1030", "Fehler" },
        { "1040", "Warnung" },
        { "1050", "Fehler validieren" },
        { "1060", "Policy" },
        { "1070", "Allgemein" },
        { "1080", "Objektname:" },
        { "1090", "Policy-Funktionsname:" },
        { "1100", "Policy-Funktions-Package" },
        { "1110", "Eigentümer von Policy-Funktion:" },
        { "1120", "Objektname:" },
        { "1130", "Objekteigentümer:" },
        { "1140", "Policy-Status" },
        { "1150", "Strategie aktivieren" },
        { "1160", "Policy deaktivieren" },
        { "1170", "Möchten Sie diese Policy wirklich aus der Datenbank entfernen?"},
        { "1230", "Strategie durchsetzen bei:" },
        { "1180", "INSERT-Vorgänge"},
        { "1190", "UPDATE-Vorgänge"},
        { "1200", "DELETE-Vorgänge"},
        { "1210", "SELECT-Vorgänge"},
        { "1220", "UPDATE_CHECK zulassen: nur Änderungen an der Zeile\nzulassen, wenn diese noch vom Benutzer angezeigt werden können"},
        { "1240", "Durchsetzung" },
        { "1250", "Anwendungs-Kontexte" },
        { "1260", "Trusted Package-Name:" },
        { "1270", "Trusted Package-Schema:" },
        { "1280", "Lokaler Zugriff" },
        { "1290", "Globaler Zugriff" },
        { "1300", "Extern initialisiert" },
        { "1310", "Global initialisiert" },
        { "1320", "Zugriffsmethoden" },
        { "1330", "Policy-Gruppen" },
        { "1350", "Policys" },
        { "1360", "Anwendungskontext erstellen" },
        { "1370", "Policy-Kontext hinzufügen" },
        { "1380", "Policy-Kontext löschen" },
        { "1390", "Anwendungskontext löschen" },
        { "1390", "Anwendungskontext löschen" },
        { "1400", "Policy-Gruppe erstellen" },
        { "1410", "Policy-Gruppe löschen" },
        { "1420", "Policy zu Gruppe hinzufügen" },
        { "1430", "Policy aus Gruppe löschen" },
        { "1440","Möchten Sie diesen Anwendungskontext wirklich aus der Datenbank löschen?" },
        { "1450", "Attributname:" },
        { "1460", "Objekt durchsuchen" },
        { "1470", "Auswählen" },
        { "1480","Möchten Sie diese Policy-Gruppe wirklich aus der Datenbank löschen?" },
        { "1490","Policy-Name:" },
        { "1500", "Policy-Gruppenname:" },
        { "1510", "Kontextname:" }
    };
}
