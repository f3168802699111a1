package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for the "de" locale. A key not listed here is resolved through the parent bundle.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class VtoqMsg_de extends ListResourceBundle implements VtoqMsgID
{

   /**
    * Hands back the shared static array, not a copy. ListResourceBundle copies the pairs into its
    * own map on the first lookup, so changes to this array after that point are not seen.
    */
   public Object[][] getContents() {
          return contents;
   }

   /**
    * Keys are matched as exact strings, so "3012" and "3001" are separate entries even though both
    * hold "Explain-Plan". If a key were listed twice, the later row would replace the earlier one
    * in the lookup map. Row order is otherwise free, which is why 3297 follows 3113 and 3298 sits
    * between 3284 and 3285. Values containing {0} carry a placeholder that the caller fills in
    * with an object name. For example, MessageFormat.format on 3230 with "EMP" gives "...alle
    * Zeilen von Tabellen EMP mit einem...". Values ending in " : " (3119, 3296, 3120, 3121, 3122,
    * 3114) expect text appended after them, and the colon and trailing space belong to the value.
    * 3118 and 3123 also end in a space. 3002, 3006, 3007, 3008, 3206 and 3207 keep their English
    * or literal text in this bundle.
    */
   static final Object[][]  contents = {
          { "3012","Explain-Plan"}, // Translate to: "Explain Plan"
          { "3001","Explain-Plan"}, // Translate to: "Explain Plan"
          { "3002","OK"},
          { "3003","Abbrechen"}, // Translate to: "Cancel"
          { "3004","Hilfe"}, // Translate to: "Help"
          { "3005","Anwenden"}, // Translate to: "Apply"
          { "3009","Production"}, // Translate to: "Production"
          { "3010","Beta"}, // Translate to: "Beta"
          { "3011","Debug"}, // Translate to: "Debug"
          { "3106","Verbindung mit Datenbank nicht vorhanden"}, // Translate to: "No connection to database"
          { "3104","Datenbankversion nicht unterst\u00FCtzt."}, // Translate to: "Database version is not supported."
          { "3105","Fehler beim Binden von Daten"}, // Translate to: "Failed to bind data"
          { "3108","Falsches Anzeigeformat f\u00FCr Plan."}, // Translate to: "Incorrect display format for plan."
          { "3109","Fehler bei JDBC-Verbindung."}, // Translate to: "Failed to obtain JDBC connection."
          { "3110","Fehler beim Analysieren von Plandaten"}, // Translate to: "Failed to parse plan data"

          { "3113","Plantabelle ist im aktuellen Schema nicht vorhanden. Erstellen Sie zuerst die Plantabelle mit dem Skript utlxplan.sql, das mit der Datenbank geliefert wird, um die Plantabelle zu erstellen."}, // "Plan table does not exist in your current schema. Please create plan table with utlxplan.sql script first."
          { "3297","Im aktuellen Schema wurde eine ung\u00FCltige Plantabelle gefunden. Erstellen Sie die Plantabelle mit dem Skript utlxplan.sql neu, das mit der Datenbank geliefert wurde, um zuerst die Plantabelle zu erstellen."}, // "Current schema has an invalid plan table. Please re-create plan table with utlxplan.sql script first."

          { "3115","Unbekannter Plantyp"}, // "Unknown plan type"
          { "3117","Fehler beim Abrufen von Explain-Plan."}, // "Failed to get explain plan."
          { "3118","Fehler beim Laden von Ressourcen. "}, // "Failed to load resources."
          { "3119","Fehler bei der Ausf\u00FChrung der Abfrage : "}, // "Failed to execute query : "
          { "3296","Fehler beim L\u00F6schen von Plantabelle : "}, // "Failed to delete from plan table : "
          { "3120","Explain-Plandaten k\u00F6nnen nicht abgerufen werden : "}, // "Failed to retrieve plan table : "
          { "3121","Aktuelle Session-Einstellungen k\u00F6nnen nicht ge\u00E4ndert werden : "}, // "Failed to set current session values : "
          { "3123","Explain-Plan kann nicht generiert werden "}, // "Failed to generate explain plan "
          { "3122","Tempor\u00E4re Explain-Plandaten konnten nicht gel\u00F6scht werden : "}, // "Failed to delete from temp plan table : "
          { "3114","Plantabelle im aktuellen Schema konnte nicht erstellt werden : "}, // "Failed to setup plan table in current schema : "

          { "3124","Dies k\u00F6nnte auf nicht ausreichende Berechtigungen zur Ausf\u00FChrung des Explain-Plan-Befehls f\u00FCr die zugrundeliegenden Objekte oder auf nicht vollst\u00E4ndig angegebene Objektnamen in der SQL zur\u00FCckzuf\u00FChren sein."},
          { "3208","Regel"}, // Translate to: "Rule"
           { "3209","Kosten First Rows"}, // Translate to: "Cost First Rows"
          { "3210","Kosten All Rows"}, // Translate to: "Cost All Rows"
          { "3211","W\u00E4hlen"}, // Translate to: "Choose"
          { "3212","Explain-Kosten: "}, // Translate to: "Explain Cost: "
          { "3206","OF"},
          { "3213","Ausf\u00FChrungsschritt"}, // Translate to: "Execution Step"
          { "3214","Erwartete Zeilen"}, // Translate to: "Expected Rows"
          { "3215","Objekteigent\u00FCmer"}, // Translate to: "Object Owner"
          { "3216","Objektname"}, // Translate to: "Object Name"
          { "3217","Objekttyp"}, // Translate to: "Object Type"
          { "3218","Join-Methode"}, // Translate to: "Join Method"
          { "3219","Partitions-Start"}, // Translate to: "Partition Start"
          { "3220","Partitions-Stopp"}, // Translate to: "Partition Stop"
          { "3221","Partitions-ID"}, // Translate to: "Partition ID"
          { "3222","Objektknoten"}, // Translate to: "Object Node"
          { "3223","Andere"}, // Translate to: "Other"
          { "3224","Anderes Tag"}, // Translate to: "Other Tag"
          { "3006","null"},
          { "3007","true"},
          { "3008","false"},
          { "3207","VIEW"},
          { "3111","Unbekannter Explain-Plan-Vorgang aufgetreten."}, // Translate to: "Unknown explain plan operation occurred."
          { "3112","Unbekannte Explain-Plan-Option aufgetreten."}, // Translate to: "Unknown explain plan option occurred."
          { "3116","Fehler beim Schlie\u00DFen der Datenbanktransaktion."}, // Translate to: "Failed to close database transaction."

          { "3225","Dieser Vorgang gibt eine einzelne Zeile zur\u00FCck, indem eine Gruppenfunktion f\u00FCr eine Gruppe von Zeilen angewendet wird, die aus der untergeordneten Zeilenquelle ausgew\u00E4hlt werden."}, // "This operation returns a single row by applying a group function to a
                                                                                                                                                                                        //group of rows that are retrieved from a
                                                                                                                                                                                        //child row source."
          { "3226","Dieser Vorgang gibt die eindeutigen Zeilen aus der untergeordneten Zeilenquelle in sortierter Folge zur\u00FCck."}, // "This operation returns the unique rows from the child row
                                                                                                                                         //source in sorted order."
          { "3227","Dieser Vorgang gibt die untergeordnete Zeilenquelle zur\u00FCck, in Gruppen sortiert, basierend auf den Spalten der GROUP BY-Klausel."}, // "This operation returns the child row source grouped and sorted according to
                                                                                                                                                                    //the columns in the GROUP BY clause."
          { "3228","Dieser Vorgang gibt die untergeordnete Zeilenquelle zur\u00FCck, sortiert in Vorbereitung auf einen Merge-Join-Vorgang."}, // "This operation returns the child row source sorted in preparation for
                                                                                                                                                //a merge join operation."
          { "3229","Dieser Vorgang gibt die untergeordnete Zeilenquelle zur\u00FCck, sortiert auf einer Pro-Spalten-Basis je nach ORDER BY-Klausel."}, // "This operation returns the child row source sorted on a column by
                                                                                                                                                       //column basis according to the ORDER BY clause."
          { "3230","Dieser Vorgang ruft alle Zeilen von Tabellen {0} mit einem vollst\u00E4ndigen Table-Scan ab."}, // "This operation retrieves all the rows from table {0}
                                                                                //by performing a full table scan."
          { "3288","Dieser Vorgang ruft Zeilen aus einem Muster von Tabelle {0} ab."}, // "This operation retrieves rows from sample of table {0}."
          { "3231","Dieser Vorgang ruft Zeilen von Tabelle {0} basierend auf dem Wert des Schl\u00FCssels eines indizierten Clusters ab."}, // "This operation retrieves rows from table {0} based on the
                                                                                                            //value of the cluster key contained in an indexed cluster."
          { "3232","Dieser Vorgang ruft Zeilen von Tabelle {0} basierend auf dem Wert des Schl\u00FCssels eines Hash-Clusters ab."}, // "This operation retrieves rows from table {0} based on the
                                                                                                            //value of the hash key contained in a hash cluster."
          { "3233","Dieser Vorgang ruft eine Zeile von Tabelle {0} basierend auf deren ROWID ab."}, // "This operation retrieves a row from table {0} based on its ROWID."
          { "3234","Dieser Vorgang akzeptiert zwei Gruppen von Zeilen und gibt das Konglomerat beider Gruppen zur\u00FCck, wobei Duplikate eliminiert werden."}, // "This operation accepts two sets of rows and returns the
                                                                                                                                                               //conglomerate of both, eliminating duplicates."
          { "3235","Dieser Vorgang akzeptiert zwei Gruppen von Zeilen und gibt das Konglomerat beider Gruppen zur\u00FCck, wobei alle Duplikate enthalten sind."}, // "This operation accepts two sets of rows and returns the
                                                                                                                                                               //conglomerate of both, including all duplicates."
          { "3236","Dieser Vorgang gibt das Ergebnis der Durchf\u00FChrung der Abfrage von View {0} zur\u00FCck."}, // "This operation returns the result of executing the query making
                                                                                    //up view %s."
          { "3237","Dieser Vorgang stellt einen Tabellenzugriff auf die interne Tabelle, {0}, dar."}, // "This operation represents a table access to internal table {0}."
          { "3238","Dieser Schritt in dem Plan gibt diese Anweisung als SELECT-Anweisung an."}, // "This step in the plan designates this statement as a
                                                                             //SELECT statement."
          { "3239","Dieser Schritt in dem Plan gibt diese Anweisung als UPDATE-Anweisung an."}, // "This step in the plan designates this statement as an
                                                                             //UPDATE statement."
          { "3240","Dieser Schritt in dem Plan gibt diese Anweisung als DELETE-Anweisung an."}, // "This step in the plan designates this statement as a
                                                                             //DELETE statement."
          { "3241","Dieser Vorgang stellt einen Index-Lookup mit Domain-Index {0} dar."}, // "This operation represents a domain index lookup with
                                                                                            //the domain index {0}."
          { "3242","In diesem Schritt werden Partitionsgrenzen f\u00FCr ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekten beschrieben, wobei die Partition auf einer Hash-Funktion basiert."}, // "This step describes partition boundaries for a single partitioned object
                                                                                                                                                    //or a group of equi-partitioned objects, where the partition is being chosen based
                                                                                                                                                    //on a hash function."
          { "3243","Dieser Vorgang f\u00FChrt einen Anti-Join durch, indem die Join-Spalten der beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu ermitteln, die die Join-Bedingung erf\u00FCllen."}, // "This operation performs an anti-join, by hashing the join columns of both
                                                                                                                          //child row sources to determine what pairs of rows satisfy the join condition."
          { "3244","Dieser Vorgang f\u00FChrt einen Semi-Join durch, indem die Join-Spalten beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu ermitteln, die die Join-Bedingung erf\u00FCllen."}, // "This operation performs a semi-join, by hashing the join columns of both
                                                                                                                          //child row sources to determine what pairs of rows satisfy the join condition."
          { "3245","Dieser Vorgang konvertiert einen Bitmap-Indexeintrag, der von dem untergeordneten Knoten zur\u00FCckgegeben wird, in eine ROWID."}, // "This operation converts a bitmap index entry returned by the child node into a
                                                                                                                               //ROWID."
          { "3246","Dieser Vorgang stellt einen Index-Verweis dar, wobei Bitmap-Index {0} verwendet wird."}, // "This operation represents an index lookup using the bitmap index {0}."
          { "3247","Dieser Vorgang f\u00FChrt verschiedene Bitmap-Indizes zu einem einzigen Bitmap-Index zusammen."}, // "This operation merges several bitmap indexes into a single bitmap index."
          { "3248","Dieser Vorgang subtrahiert die Bits des zweiten untergeordneten Bitmap-Index von dem ersten."}, // "This operation subtracts the bits of the second child bitmap
                                                                                          //index from the first."
          { "3249","Dieser Vorgang berechnet das bitweise OR von zwei Bitmap-Indizes."}, // "This operation calculates the bitwise OR of two bitmap indexes."
          { "3250","Dieser Vorgang stellt eine Iteration \u00FCber jedem Element in der Liste dar, die von dem untergeordneten Knoten dargestellt wird."}, // "This operation represents an iteration over every item in the
                                                                                                             //list represented by the child node."
          { "3251","Dieser Vorgang gibt ein kartesisches Produkt zwischen den beiden untergeordneten Zeilenquellen an. Kartesische Produkte sind \u00E4u\u00DFerst ineffizient."}, // "This operation specifies a Cartesian product between the two child row
                                                                                                                      //sources.  Cartesian products are very inefficient."
          { "3252","Dieser Vorgang konvertiert eine ROWID, die von dem untergeordneten Knoten zur\u00FCckgegeben wird, in einen Bitmap-Indexeintrag."}, // "This operation converts a ROWID returned by the child node into a bitmap
                                                                                                                               //index entry."
          { "3253","Dieser Schritt in dem Plan gibt diese Anweisung als INSERT-Anweisung an."}, // "This step in the plan designates this statement as an
                                                                             //INSERT statement."
          { "3254","Dieser Vorgang ruft die ROWIDs \u00FCber einen schnellen vollst\u00E4ndigen Index-Verweis von {0} ab."}, // "This operation retrieves the ROWIDs through a fast full index scan of {0}."
          { "3289","Dieser Vorgang ruft ROWID \u00FCber einen Min/Max-Lookup von Index {0} ab."}, // "This operation retrieves ROWID via min/max lookup of index {0}."
          { "3255","In diesem Schritt werden Partitionsgrenzen f\u00FCr ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekten beschrieben, wobei die Partition auf einem Bereich von ROWIDs basiert."}, // "This step describes partition boundaries  for a single partitioned object
                                                                                                                                                    //or a group of equi-partitioned objects, where the partition is being chosen based
                                                                                                                                                    //on a range of ROWIDs."
          { "3256","Dieser Vorgang erzeugt eine Zeilengruppe, die im Hinblick auf Eindeutigkeit sortiert wird. Bei diesem Schritt ist jedoch kein Sortiervorgang erforderlich, da die Ergebnisgruppe des untergeordneten Vorgangs schon sortiert ist."}, // "This operation produces a row set that is sorted for uniqueness, but
                                                                                                                                                                   //is does not require a sort operation because the result set of the child is
                                                                                                                                                                   //already sorted."
          { "3294","Dieser Vorgang gibt die untergeordnete Zeilenquelle zur\u00FCck, in Gruppen sortiert, basierend auf den Werten der ersten n, n-1, n-2, ... 0 Ausdr\u00FCcke f\u00FCr jede Zeile."}, // "This operation returns the child row source grouped and sorted based on values
                                                                                                         //of the first n, n-1, n-2, ... 0 expressions for each row"
          { "3257","Dieser Vorgang gibt die Schnittmenge der ROWIDs zur\u00FCck, die von einspaltigen Indexverweisen erfasst wurden."}, // "This operation returns the intersection of all of the ROWIDs captured
                                                                                                  //from scans of single-column indexes."
          { "3258","Dieser Vorgang ordnet die Zeilen neu an, so dass sie in hierarchischer Reihenfolge abgerufen werden (\u00FCbergeordnete Zeilen vor den zugeh\u00F6rigen untergeordneten Zeilen)."}, // "This operation reorders rows so that they are retrieved in
                                                                                  //hierarchy order (parent rows before respective child rows)."
          { "3259","Dieser Vorgang f\u00FChrt die mehrdeutige Vereinigung der untergeordneten Zeilenquellen durch."}, // "This operation performs the multi-union of the child row sources."
          { "3260","Dieser Vorgang z\u00E4hlt die Anzahl von Zeilen in der untergeordneten Zeilenquelle."}, // "This operation counts the number of rows in the child row source."
          { "3261","Dieser Vorgang z\u00E4hlt die Anzahl von Zeilen in der untergeordneten Zeilenquelle. Die Anzahl von gez\u00E4hlten Zeilen ist jedoch auf den Wert ROWNUM in der WHERE-Klausel beschr\u00E4nkt."}, // "This operation counts the number of rows from the child row source
                                                                                                         //and the number of rows counted is bounded or limited by the ROWNUM
                                                                                                         //value from the WHERE clause."
          { "3262","Dieser Vorgang verwendet eine Zeilenquelle und weist einige der Zeilen zur\u00FCck, wobei die akzeptierten Zeilen zur\u00FCckgegeben werden."}, // "This operation uses a row source and rejects some of the
                                                                                               // rows, returning the accepted rows."
          { "3263","Dieser Vorgang gibt nur die ersten Zeile eines Abfrageergebnisses zur\u00FCck."}, // "This operation returns only the first row of a query results."
          { "3264","Dieser Vorgang sperrt die Zeilenquelle, wobei die Zeilen auf die Aktualisierung vorbereitet werden."}, // "This operation locks rows that compose a row source, preparing the rows for updates."
          { "3265","Dieser Vorgang ruft eine einzelne ROWID nach einem Index-Verweis von {0} ab."}, // "This operation retrieves a single ROWID after a scan of index {0}."
          { "3266","Dieser Vorgang ruft mehrere ROWIDs in aufsteigender Reihenfolge ab, indem Index {0} durchsucht wird."}, // "This operation retrieves multiple ROWIDs by scanning index {0} and
                                                                                                                             //retrieving them in ascending order."
          { "3267","Dieser Vorgang ruft mehrere ROWIDs in absteigender Reihenfolge ab, indem Index {0} durchsucht wird."}, // "This operation retrieves multiple ROWIDs by scanning index {0} and
                                                                                                                             //retrieving them in descending order."
          { "3268","Dieser Vorgang gibt die Gruppe von Zeilen in der ersten untergeordneten Zeilenquelle zur\u00FCck, die auch in der zweiten untergeordneten Zeilenquelle vorhanden sind, wobei Duplikate gel\u00F6scht werden."}, // "This operation returns the rows in the set of rows which are in the first
                                                                                        //of the two child rowsources eliminating duplicates."

          { "3269","Dieser Vorgang f\u00FChrt die erste untergeordnete (vorsortierte) Zeilenquelle mit der zweiten untergeordneten (vorsortierten) Zeilenquelle zusammen."}, // "This operation merges the first of the two (presorted) child rowsources
                                                                                          //with the second of the two (presorted) child rowsources."

          { "3270","Dieser Vorgang f\u00FChrt einen Outer-Join durch, indem die erste untergeordnete (vorsortierte) Zeilenquelle mit der zweiten untergeordneten (vorsortierten) Zeilenquelle zusammengef\u00FChrt wird."}, // "This operation merges the first of the two (presorted) child rowsources
                                                                                               //with the second of the two (presorted) child rowsources to perform an outer join."

          { "3271","Dieser Vorgang gibt die Gruppe von Zeilen in der ersten untergeordneten Zeilenquelle zur\u00FCck, die nicht in der zweiten untergeordneten Zeilenquelle vorhanden sind, wobei Duplikate gel\u00F6scht werden."}, // "This operation returns the rows in the set of rows which are in the first
                                                                                            //of the two child rowsources but not part of the second of the two child
                                                                                            //rowsources eliminating duplicates."

          { "3272","Dieser Vorgang vergleicht jede Zeile der ersten untergeordneten Zeilenquelle mit allen Zeilen der zweiten untergeordneten Zeilenquelle, wobei die Zeilenpaare verkn\u00FCpft werden, bei denen eine bestimmte Bedingung erf\u00FCllt ist."}, // "This operation compares each row of the first of the two child
                                                                                                                                  //rowsources with all the rows in the second of the two child
                                                                                                                                  //rowsources and merges the rows pairs that satisfy a certain
                                                                                                                                  //condition."

          { "3273","Dieser Vorgang f\u00FChrt einen Outer-Join durch, indem jede Zeile der ersten untergeordneten Zeilenquelle mit allen Zeilen der zweiten untergeordneten Zeilenquelle verglichen wird, wobei die Zeilenpaare verkn\u00FCpft werden, bei denen eine bestimmte Bedingung erf\u00FCllt ist."}, // "This operation performs an outer join by comparing each row of the first
                                                                                             //of the two child rowsources with all the rows in the second of the two child
                                                                                             //rowsources and merges the rows pairs that satisfy a certain condition."

          { "3274","Dieser Schritt ist ein interner Vorgang, der vom Server ausgef\u00FChrt wird."}, // "This step is an internal operation executed on the server."
          { "3275","Dieser Vorgang ruft Zeilen aus einer Remote-Datenbank ab, die mit dem Datenbank-Link {0} gekennzeichnet wird."}, // "This operation retrieves rows from a remote database identified
                                                                                                            //with database link {0}."
          { "3276","Dieser Vorgang greift auf Werte in der Sequenz {0} zu."}, // "This operation accesses the values in sequence {0}."
          { "3277","In diesem Schritt werden Partitionsgrenzen f\u00FCr ein einzelnes partitioniertes Objekt oder eine Gruppe von gleich-partitionierten Objekten beschrieben."}, // "This step describes partition boundaries for a single partitioned object
          //or a group of equi-partitioned objects."
          { "3278","Dieser Vorgang f\u00FChrt einen Outer-Join durch, indem die Join-Spalten der ersten beiden untergeordneten Zeilenquellen einem Hash-Vorgang unterzogen werden, um Zeilenpaare zu suchen, die eine Join-Bedingung erf\u00FCllen."}, // "This operation performs an outer join by hashing the join columns of the
                                                                                              //first two child row sources to determine what pairs of rows satisfy the join
                                                                                              //condition."
          { "3279","Dieser Vorgang verwendet die beiden untergeordneten Zeilenquellen und unterwirft deren Join-Spalten einem Hash-Vorgang, um Zeilenpaare zu suchen, die die Join-Bedingung erf\u00FCllen."}, // "This operation uses two row sources and hashes their join columns to determine what pairs of
                                                                                                                                //rows satisfy the join conditions."
          { "3287","Kein Schritt ausgew\u00E4hlt"}, // "No Step Selected."
          { "3290","Explain-Planregel:"},
          { "3291","Explain-Plan Cost First (Kosten {0}):"},
          { "3292","Explain-Plan CostAll (Kosten {0}):"},
          { "3293","Explain-Plan W\u00E4hlen:"},
          { "3280","Beginn mit schrittweiser Ausf\u00FChrung von Plan"}, // "Start Stepping Plan."
          { "3281","N\u00E4chster Schritt"}, // Translate to: "Next Step"
          { "3282","Vorheriger Schritt"}, // Translate to: "Previous Step"
          { "3283","Explain-Plan Regel"}, // Translate to: "Explain Plan Rule"
          { "3284","Explain-Plan Kosten First Rows"}, // Translate to: "Explain Plan Cost First Rows"
          { "3298", "Dumm"},
          { "3285","Explain-Plan Kosten All Rows"}, // Translate to: "Explain Plan Cost All Rows"
          { "3286","Explain-Plan W\u00E4hlen"}, // Translate to: "Explain Plan Choose"


          { "3295","Dieser Schritt ist ein interner Vorgang, der vom Server ausgef\u00FChrt wird."}
   };
}
