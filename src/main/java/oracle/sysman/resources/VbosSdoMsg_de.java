/*
 * Supplies German text for tiling-analysis and spatial-index messages through Java's
 * ResourceBundle lookup. getContents hands the static key/value table to ListResourceBundle, which
 * builds its lookup map from it, and callers then fetch each message by its numeric string key.
 * Several values carry numbered placeholders such as {0} that a caller must fill in before
 * display. Some values are fragments: "1005" ends mid-sentence, and "1006" to "1008" begin with a
 * space so they read as its continuation.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle choose this class for a German locale, so
 * the class name must keep that suffix. The class adds no state of its own beyond the message
 * table.
 */
public class VbosSdoMsg_de extends ListResourceBundle implements VbosSdoMsgID
{
    /**
     * Returns the shared static array itself rather than a copy, so every instance reads the same
     * table. ListResourceBundle reads it when it first needs to look up a key.
     */
    public Object[][] getContents()
    {
        // Keys are strings such as "1003", not integers, and their order in the table does not
        // matter because lookup goes by key. For example, "1003" expects the tiling level as {0}
        // and the seconds as {1}, while "1011" takes the level, the tiles per geometry and the
        // estimated time as {0}, {1} and {2}.
        return contents;
    }

    //Messages
    static final Object[][] contents =
    {
        { "1000", "* Sch\u00e4tzung nach Interessenbereich - Kachelungsebene: " },
        { "1001", "* Sch\u00e4tzung nach Kachelgr\u00f6\u00dfe - Kachelungsebene:  " },
        { "1002", "* Sch\u00e4tzung nach Sampling - Kachelungsebene: " },
        { "1013", "* Sch\u00e4tzung nach Sampling - Anzahl von Kacheln pro Geometrie: " },
        { "1003", "* Gesch\u00e4tzte Indizierungszeit auf Ebene {0} betr\u00e4gt {1} Sekunden " },

        { "1004", " ---------- Interessenbereichsanalyse ------------- \n\n\t Kachelungsebene: \t {0} \n\n Wenn Sie Ihren typischen Interessenbereich kennen, bietet \n diese Kachelungsebene die optimale Abfrageleistung \n f\u00fcr den angegebenen Interessenbereich.\n\nWenn diese Kachelungsebene jedoch gr\u00f6\u00dfer ist \n als die unten empfohlene Kachelungsebene, beachten Sie, \ndass der Index gr\u00f6\u00dfer sein wird." },
        { "1005", " \n\n ------------ Kachelgr\u00f6\u00dfenanalyse ------------------ \n\n\t Kachelungsebene: \t {0} \n\n Diese Analysemethode bestimmt eine Kachelungsebene, \n die dann als Ausgangspunkt f\u00fcr die \n Probenahmenanalyse verwendet wird.\n\n Um die Kachelungsebene zu ermitteln, verwendet der Assistent \n" },
        { "1006", " Kacheln, um die minimale rechteckige Umrandung \nabzudecken, die alle Objekte einschlie\u00dft." },
        { "1007", " Kacheln, um das ganze Koordinatensystem \n abzudecken." },
        { "1008", " Kacheln, um die durchschnittliche Gr\u00f6\u00dfe aller \n geometrischen Objekte abzudecken." },
        { "1009", " \n\n ---------- Muster - Kachelungsebene -------------------  \n\n\t Kachelungsebene: \t{0} \n\n Diese Methode analysiert eine Probe Ihrer \n Daten. Sie indiziert die Probedaten mehrmals, \n um die kleinste Kachelgr\u00f6\u00dfe zu bestimmen, \n die benutzt werden kann, ohne dass der Index zu gro\u00df wird. \n Sie beginnt mit der Indizierung auf der Ebene, die von der \n Methode Kachelgr\u00f6\u00dfenanalyse generiert wurde. \n\n\t Kachelungsebene \t Anzahl von Kacheln \n\t ------------- \t ------------- " },
        { "1011", " \n\n --------------- Empfehlung -------------------- \n\n\t Kachelungsebene: \t {0} \n\t Anzahl von Kacheln pro Geometrie: \t {1} \n\t Gesch\u00e4tzte Indizierungszeit (Sekunden): \t {2}" },
        { "1012", " \n\n --------------- Empfehlung -------------------- \n\n\t Kachelungsebene: \t {0}" },

        { "1014", "Ung\u00fcltiger Wert f\u00fcr Kachelungsebene {0}, muss gr\u00f6\u00dfer sein als 0." },
        { "1015", "\n\n ----- Sampling - Anzahl von Kacheln pro Geometrie ----- \n\n\t Anzahl von Kacheln pro Geometrie: \t {0} \n\n Diese Methode f\u00fchrt eine Analyse mit einem Musterteil Ihrer \n Daten durch. Sie indiziert das Datenmuster mehrmals, \n um eine optimale Kachelungsebene und Anzahl von  \n Kacheln pro Geometrie zu bestimmen und einen \n optimalen Hybridindex zu generieren." },
        { "1016", "\n\n ---------- Sampling - Indizierungszeit---------------- \n\n\t Indizierungszeit (Sekunden): \t {0} \n\n Diese Methode indiziert den Musterteil Ihrer Daten mit der \n empfohlenen Kachelungsebene und Anzahl \n von Kacheln pro Geometrie. Sie sch\u00e4tzt, wie \n lange es dauern wird, die ganze \n Datengruppe zu indizieren." },
        { "1017", "Ung\u00fcltiger Wert f\u00fcr Anzahl von Kacheln {0}, muss bei Hybridindizes gr\u00f6\u00dfer sein als 0." },

        { "1018", "Die angegebene R\u00e4umliche Referenz-ID {0} f\u00fcr Spalte {1} wird von dieser Datenbank nicht unterst\u00fctzt. Definieren Sie das Koordinatensystem in der Tabelle MDSYS.CS_SRS."},
    
    };
}
