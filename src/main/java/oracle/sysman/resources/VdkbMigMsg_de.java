/*
 * Supplies German text for numeric message keys through the standard ResourceBundle lookup:
 * ResourceBundle.getBundle chooses this class for a German locale and reads the table that
 * getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_de extends ListResourceBundle
implements VdkbMigMsgID
{
    
    // ------------------------------------------------------------------------------------------
    // Public Functions
    // ------------------------------------------------------------------------------------------
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its text. Keys not listed here, such as 3004 and 3005, are looked
     * up in the parent bundle. The umlauts are written as literal characters, so javac must read
     * this file in the encoding it was saved in.
     */
    static final Object contents[][] =
    {
        { "3000", "Konvertieren" },
        { "3001", "Dieser Job konvertiert einen Tablespace von dictionary-verwaltet in lokal-verwaltet." },
        { "3002", "Explizit: Das Objekt wurde explizit in dem Plan aufgenommen." },
                { "3003", "Explizit" },

        { "3006", "ALTER: Das Objekt wird von einer oder mehreren ALTER-Anweisungen geändert, und/oder dem Objekt sind Berechtigungen und Rollen erteilt oder entzogen." },
        { "3007", "Löschen-Neuerstellen: Das Objekt wird wegen einer Änderung gelöscht und neu erstellt, die nicht mit einer ALTER-Anweisung ausgeführt werden kann." },
        { "3008", "Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen neu generiert. (Zum Beispiel Neugenerieren eines gesamten Tablespace.)" },
        { "3009", "Kein: Das Objekt wird in dem Skript nicht angegeben." },
    };
}
