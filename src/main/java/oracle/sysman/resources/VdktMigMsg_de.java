/*
 * Supplies the German wording for a wizard that converts dictionary-managed tablespaces to locally
 * managed ones. Each wording is stored under a numeric string key such as "3001".
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix, and
 * callers then read an entry with getString(key). ListResourceBundle gets the rows through
 * getContents and turns them into a map on the first lookup. A key absent here is searched in the
 * parent bundle, if one is set; otherwise getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German messages used by the Tablespace Conversion Wizard
 */
public class VdktMigMsg_de extends ListResourceBundle
               implements VdktMigMsgID
{
  /**
   * ListResourceBundle calls this once, on the first lookup, not on every getString, and copies
   * the returned rows into a hash map keyed by the first column. A null key or a null value in any
   * row makes that load throw NullPointerException. If a key occurred twice, the later row would
   * silently replace the earlier one, so each key must stay unique within the table. Entry 3125 is
   * the only one with {0} and {1} placeholders, so whoever formats it must supply two arguments.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so changing any of its rows would change
    // the text seen by every later load of this bundle in the same JVM.
    return contents;
  }
  static final Object[][] contents =
  {
//3001-3010  Wizard page generic messages
  { "3001",       "Assistent Tablespace-Konvertierung" },
  { "3006", "Willkommen"},
  { "3007", "Diese Seite das n\u00e4chste Mal anzeigen" },
  { "3008",
"Vor Oracle8i wurden alle Tablespaces als dictionary-verwaltet "
+"erstellt. Dictionary-verwaltete Tablespaces verwenden "
+"SQL-Dictionary-Tabellen, um die Platzauslastung zu verfolgen. "
+"Ab Oracle8i k\u00f6nnen Sie lokal verwaltete Tablespaces erstellen, die "
+"den belegten und freien Platz mit Bitmaps (anstelle von Data Dictionary-Tabellen) verfolgen."
+"\n\n"
+"Oracle empfiehlt, dass Sie lokal verwaltete Tablespaces verwenden, da diese folgende Vorteile "
+"bieten:"
},
  {  "3009",
"     - Bessere Performance\n"
+"     - Vereinfachte Zuweisung von Speicherplatz\n"
+"     - Benutzer sind weniger vom Data Dictionary abh\u00e4ngig"
  },
  { "3010",
"Die Konvertierung eines Tablespace in einen lokal-verwalteten Tablespace "
+"kann zeitaufwendig sein und wirkt sich auf die Verf\u00fcgbarkeit von Objekten aus. "
+"Aus diesem Grund kann die Tablespace-Konvertierung sofort ausgef\u00fchrt oder "
+"zur Ausf\u00fchrung au\u00dferhalb der Spitzenzeiten geplant werden, um die Objektverf\u00fcgbarkeit "
+"zu maximieren. "
  },

//3020-3029  Select Allocation Options wizard page messages
  { "3020", "Optionen f\u00fcr lokal verwaltete Tablespaces" },
  { "3021",
"Bei der Benutzung von lokal verwalteten Tablespaces haben Sie zwei Optionen: "
+"Oracle verwaltet Extents automatisch f\u00fcr Sie, oder Sie k\u00f6nnen angeben, dass "
+"der Tablespace mit gleichf\u00f6rmigen Extents einer bestimmten Gr\u00f6\u00dfe verwaltet wird."
  },
  { "3022",
      "Welcher Typ von Extent-Belegung soll vorgenommen werden?"
  },
  { "3023", "AutoAllocate" },
  { "3024",   "Uniform Size" },
  { "3025",
"Verwenden Sie diese Option, wenn Oracle Extents automatisch f\u00fcr Sie "
+"verwalten soll. Dies ist die beste Auswahl, wenn der Tablespace "
+"erwartungsgem\u00e4\u00df Objekte mit unterschiedlicher Gr\u00f6\u00dfe enth\u00e4lt, die "
+"unterschiedliche Extent-Gr\u00f6\u00dfen erfordern, "
+"oder wenn Sie keine \u00fcberm\u00e4\u00dfige Kontrolle \u00fcber die Zuweisung und Aufhebung von Speicherplatz ben\u00f6tigen. "
  },
  { "3026",
"Verwenden Sie diese Option, wenn Sie eine genaue Kontrolle \u00fcber die "
+"Zuweisung von Speicherplatz ben\u00f6tigen, genau voraussagen k\u00f6nnen, wieviel "
+"Platz f\u00fcr ein oder mehrere Objekte zugewiesen werden muss, "
+"und au\u00dferdem Anzahl und Gr\u00f6\u00dfe der Extents kennen."
  },

//3030-3039  Scratch Tablespace wizard page messages
  { "3030",   "Scratch-Tablespace" },
  { "3031",
"Die Konvertierung eines Tablespace erfolgt innerhalb der Datenbank und "
+"erfordert ausreichend freien Platz, da alle Objekte in dem Tablespace "
+"w\u00e4hrend der Konvertierung in einen Scratch-Tablespace verschoben werden."},
  { "3032",    "Welcher Tablespace verf\u00fcgt \u00fcber ausreichend freien Platz?" },

//3040-3059  Impact Analysis \ Review wizard page messages
  { "3040",  "Auswirkungsbericht und Job-Zusammenfassung" },
  { "3041",   "Auswirkungsbericht und Job-Zusammenfassung generieren und anzeigen."},
  { "3042", "Auswirkungsbericht" },
  { "3043", "Job-Zusammenfassung" },
  { "3044", "Generieren..." },
  { "3045", "TbspConvertImpactRpt.html" },
  { "3046", "TbspConvertScript.html" },

//3080-3099  Wizard page process messages
  { "3080", "Assistent Tablespace-Konvertierung: In Arbeit" },
  { "3081",        "Auswirkungszusammenfassung und Job-Skript werden generiert"},
  { "3082", "Wird abgebrochen..."},
  { "3084", "Verarbeitung abgeschlossen."},
  { "3085",   "Verarbeitung nicht erfolgreich."},
  { "3086", "Verarbeitung vom Benutzer abgebrochen."},
  { "3087", "Verarbeitung wurde erzwungenerma\u00dfen beendet."},
  { "3088", "Abbrechen"},
  { "3089",  "Schlie\u00dfen"},
  { "3090",   "Details anzeigen"},
  { "3091",   "Details verbergen"},

//3100-3119  Wizard schedule page
  { "3100",  "Ausf\u00fchrungsplan"  },
  { "3101",
"Geben Sie die Informationen zur Ausf\u00fchrungsplanung f\u00fcr den weiterzuleitenden Job ein. Danach klicken Sie auf "+
"Fertig, um eine Zusammenfassung der Tablespace-Konvertierung anzuzeigen."
  },
  { "3102",  "Geben Sie Namen und Beschreibung f\u00fcr den Job an."},
  { "3103",  "Name:  " },
  { "3104",  "Beschreibung:" },
  { "3105",  "Wann soll der Job ausgef\u00fchrt werden?"},
  { "3106",    "Sofort"},
  { "3107",  "Zur sp\u00e4teren Ausf\u00fchrung weiterleiten"},
  { "3108",   "Datum: "},
  { "3109",  "M/d/yyyy"},
  { "3110",   "Zeit"  },
  { "3111",  "h:mm a"},
  { "3112", "Sie m\u00fcssen einen g\u00fcltigen Job-Namen angeben."},

//3120-3139  Wizard summary page messages
  { "3120",    "Zusammenfassung" },
  { "3121", "Allgemein" },
  { "3122", "Tablespace:" },
  { "3123", "Option zur Extent-Belegung:" },
  { "3124",     "Automatisch zuweisen" },
  { "3125",  "Gleichf\u00f6rmige Gr\u00f6\u00dfe {0} {1}" },
  { "3126", "Scratch-Tablespace:" },

  { "3127", "Job-Information" },
  { "3128",    "Name:" },
  { "3129", "Beschreibung:"},
  { "3130",      "Ziel:" },
  { "3131",    "Ausf\u00fchrungsplanung:" },
  { "3132",       "Job jetzt weiterleiten" },
  { "3133",     "Job sp\u00e4ter weiterleiten" },
  { "3134",        "Datum:" },
  { "3135",        "Zeit:" },

//3180-3189 Wizard plan messages
  { "3180",        "TbspConvertPlan" },
  { "3181",        "Vom Assistent Tablespace-Konvertierung generierter Plan" },

//5001-5020 Generic wizard messages
  { "5001", "Bei der Generierung der Auswirkungszusammenfassung und des Job-Skripts ist ein Fehler aufgetreten."},
  { "5002",    "M\u00f6chten Sie fortfahren?" },
  { "5003",
"Die Auswirkungszusammenfassung und das Job-Skript wurden nicht generiert. "
+"Klicken Sie auf die Schaltfl\u00e4che Generieren, um diese zu generieren, "
+"bevor Sie fortfahren."
  },
  { "5004",
"Beim Generieren von neuen Auswirkungszusammenfassungen und Job-Skripts "
+"werden bestehende Daten gel\u00f6scht. M\u00f6chten Sie wirklich eine neue "
+"Auswirkungszusammenfassung und ein neues Job-Skript generieren?"
  },
  { "5005",
      "Keine Tablespaces sind zur Benutzung als Scratch-Tablespace verf\u00fcgbar. "
      +"Heben Sie die Auswahl von mindestens einem Tablespace zur Konvertierung auf."},

//6000-6002 help topics
  { "6000", "Hilfe zu Oracle Reorganisations-Assistent"},
  { "6002",      "vdktrew"},               // tablespace reorg wizard help

  //additional messages
  //impact page
  { "3190", "Generieren und zeigen Sie den Auswirkungsbericht und die Job-Zusammenfassung an.\nHinweis: Die Job-Zusammenfassung ist eine Zusammenfassung des Skripts. Das eigentliche Skript enth\u00e4lt sowohl Datenbank- als auch OraTcl-Anweisungen, die f\u00fcr die Ausf\u00fchrung des Jobs erforderlich sind." },
  //progress dialog
  { "3191",        "Auswirkungsbericht und Job-Zusammenfassung werden generiert" },
    //error messages
  { "3192", "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung ist ein Fehler aufgetreten."},
  { "3193",          "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung wurde eine Warnung festgestellt." },
  { "3194",           "Beim Generieren des Auswirkungsberichts und der Job-Zusammenfassung wurde ein Fehler festgestellt." },
  { "3195",
"Der Auswirkungsbericht und die Job-Zusammenfassung wurden nicht generiert. "
+"Klicken Sie auf die Schaltfl\u00e4che Generieren, um diese zu generieren, "
+"bevor Sie fortfahren."
  },
  { "3196",
"Durch das Generieren eines neuen Auswirkungsberichts und einer neuen "
+"Job-Zusammenfassung werden bestehende Daten gel\u00f6scht. M\u00f6chten Sie wirklich einen "
+"neuen Auswirkungsbericht und eine neue Job-Zusammenfassung erstellen?"
  }
};
} // end VdktMigMsg_de
