/*
 * Supplies the Italian texts for a node discovery and refresh wizard, as a table that maps numeric
 * string keys to message strings. ResourceBundle.getBundle selects this class for an Italian
 * locale by its _it suffix. On the first lookup, ListResourceBundle calls getContents once and
 * copies the rows into its own map, and getString then answers from that map. Values that contain
 * {0} or {1} are templates that callers fill in, and an embedded \n starts a new line in the text
 * that is shown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves only getContents to write; the base class supplies key
 * lookup, key enumeration and fallback to a parent bundle. A key that is absent here, such as
 * "5075" or "5253", resolves from a parent bundle if getBundle linked one. Otherwise getString
 * throws MissingResourceException. Nothing declared by VtcdwMsgID is referenced in this class
 * body.
 */
public class VtcdwMsg_it extends ListResourceBundle implements VtcdwMsgID
{
  /**
   * Hands back the shared static array rather than a copy. ListResourceBundle reads it once, when
   * it first builds its lookup map, and reuses that map from then on. As a result, the order of
   * the rows does not matter, and a repeated key would keep only its last value. Keys must be
   * non-null Strings and values must be non-null, or building the map throws an exception.
   */
  public Object[][] getContents(){
      // Every value here is a String literal, so a getString call on any listed key succeeds
      // without a ClassCastException. Keys mapped to "", such as "5013" or "5204", are present
      // entries. getString("5013") returns the empty string instead of consulting a parent bundle
      // or throwing.
      return contents;
  }
  
  static final Object[][] contents = {

// LOGIC ERROR MESSAGES

{"1010", "Ricerca/Aggiornamento guidato gi\u00e0 in esecuzione"},
{"1011",       "Impossibile decodificare il numero di porta per {0};\n"
                             + "    indirizzo = {1}."},
{"1012",    "Impossibile ottenere i dati di configurazione per il nodo {0}.\n"},
{"1013",  "Il nodo {0} \u00e8 stato precedentemente trovato e "
                             + "non pu\u00f2 essere configurato."},


//INFO MESSAGES

{"1015",         "Il nodo {0} non ha configurazioni. \n"
                             + "Qualora rimanesse non configurato, non verr\u00e0 "
                             + "aggiunto alla lista dei nodi gestiti."},
{"1016",        "I seguenti nodi non hanno configurazioni:\n"
                             + "    {0}\n"
                             + "Qualora rimanessero non configurati, non "
                             + "verranno aggiunti alla lista dei nodi gestiti."},


// WARNING MESSAGES

{"1021",      "Alcune configurazioni per il nodo {0} non sono complete.\n"
                                    + "Per procedere, \u00e8 necessario completarle o eliminarle."},
{"1022",     "Le configurazioni per i seguenti nodi non sono complete.\n"
                                    + "    {0}\n"
                                    + "Per procedere, \u00e8 necessario completarle."},
{"1035",        "File {0} non trovato."},
{"1036",      "Nessun accesso in lettura al file: {0}."},
{"1037",                "Il file {0} \u00e8 un file di sistema o una directory."},
{"1041",         "I seguenti nodi sono stati configurati manualmente:\n"
                                    + "    {0}\n"
                                    + " Se si trova un Intelligent Agent in questi nodi, tutti i dati "
                                    + "di configurazione, preferenze comprese, andranno persi. \n"
                                    + "Eseguire una ricerca automatica su questi nodi?"},

// DIALOG MESSAGES

{"1051", "Errore durante la comunicazione con Oracle Management Server.\n{0}"},
{"1052",    "Errore sconosciuto.\n{0}"},


{"1061",      "Ricerca automatica non riuscita per alcuni nodi.\n\n"
                             + "Fare clic su Successivo per tentare nuovamente la ricerca o per configurare "
                             + "manualmente i nodi che non dispongono di Oracle Intelligent Agent."},
{"1062",         "Aggiornamento non riuscito per alcuni nodi.\n\n"
                             + "Fare clic su Successivo per tentare nuovamente l'aggiornamento "
                             + "o per configurare manualmente i nodi che non dispongono di Oracle Intelligent Agent."},
{"1063",      "Se si annulla la ricerca automatica durante l'elaborazione di un nodo, "
                             + "la ricerca di quel nodo non verr\u00e0 arrestata. \n\n"
                             + "L'elaborazione procede fino a quando la ricerca del nodo "
                             + "non si conclude con esito positivo o negativo. \n\n "
                             + "Verranno visualizzati nel Navigator di Console solo i nodi gi\u00e0 trovati o aggiornati.\n\n"
                             + "Fare clic su S\u00ec per annullare."},
{"1064","Se si annulla l'aggiornamento durante l'elaborazione di un nodo, "
                             + "l'aggiornamento di quel nodo non verr\u00e0 arrestato. \n\n"
                             + "L'elaborazione procede fino a quando l'aggiornamento di quel nodo "
                             + "non si conclude con esito positivo o negativo.\n\n"
                             + "Fare clic su S\u00ec per annullare."},

// CONFIG ROW MESSAGES

{"1200",    "\u00c8 necessario che i dati di configurazione per un nodo siano univoci."},
{"1201",      "\nI seguenti nomi di database sono ripetuti: \n    {0}"},
{"1202",          "\nI seguenti SID sono ripetuti: \n    {0}"},


// INPUT FIELD MESSAGES

{"1900",                          "Valore non valido = {0}."},
{"1901",              "Non \u00e8 consentito cambiare il nome di un database esistente."},


 // TITLE USED BY REFRESH WIZARD
{"5001",             "Aggiornamento guidato"},
 // TITLE USED BY DISCOVERY WIZARD
{"5002",           "Ricerca guidata"},
{"5010",        "Introduzione"},

   // TEXT1
{"5011",        ""},

   // TEXT2
{"5012",        "La Ricerca guidata semplifica la ricerca automatica delle "
                            + "destinazioni sui nodi di rete, quali ad esempio i database e i listener."},

   // TEXT3
{"5013",        ""},

   // TEXT4
{"5014",        "Queste destinazioni saranno aggiunte al Navigator di Enterprise Manager "
                            + "Console per la gestione."},

   // TEXT5
{"5015",        ""},

   // TEXT6
{"5016",        "La Ricerca guidata rilever\u00e0 automaticamente i nuovi nodi e aggiorner\u00e0 i nodi "
                            + "esistenti che dispongono di Oracle Intelligent Agent."},

   // TEXT7
{"5017",        ""},

   // TEXT8
{"5018",        "I nodi che non dispongono di Intelligent Agent possono essere configurati manualmente."},

{"5051",   "Specificare i nodi"},

   // TEXT1
{"5052",  "Immettere i nomi dei nodi che si desidera gestire."},

   // TEXT2
{"5053",  "Nota: separare ogni nodo con uno spazio, una virgola, una tabulazione o una nuova riga."},

   // TEXT3
{"5054",  ""},

   // IMPORT BUTTON
{"5055",    " &Importa"},

   // IMPORT FROM FILE DIALOG TITLE
{"5056",   "Importa da file di testo"},


   // Titles
{"5071",    "Scegliere i nodi che si desidera aggiornare, saltare o configurare manualmente."},

   // TEXT1
{"5072",    "Nota: il tempo di aggiornamento aumenta con il numero dei nodi da aggiornare."},

   // TEXT2
{"5073",    ""},

   // OPTION     Retry Refreshing Nodes
{"5076",    "Tentare di aggiornare il nodo utilizzando un Intelligent Agent"},


   // OPTION       Skip Refreshing Nodes
{"5077",     "Non aggiornare questo nodo"},

   // OPTION  REFRESH NODES BUTTON
{"5079",          "Aggiorna"},

   // Title:       Progress
{"5101",         "Avanzamento"},

   // BLEND LABEL   Progress message
{"5102",         "Ricerca automatica nodo in corso: {0}"},

   // Progress Generic Message
{"5103",        "{0} [STOP in sospeso]"},

   // Progress Done Message
{"5104",          "Ricerca automatica completata"},

   // Progress Done Message (After Refresh)
{"5105",   "Aggiornamento completato"},

   // STOP BUTTON
{"5106",          " Arre&sta "},

   // VALUES FOR TABLE HEADER string table
{"5107",       "Nome immesso"},
{"5108",      "Nome nodo"},
{"5109",        "Stato"},

   // TITLE of REPORT LABEL
{"5151",       "Errori"},

   // TEXT of REPORT LABEL
{"5152",            "Ricerca automatica non riuscita per i seguenti nodi:"},

   // REPORT LABEL message for Successful Ending
{"5153",           ""},

   // VALUES FOR TABLE HEADER string table
{"5158",      "Nome nodo"},
{"5159",         "Errore"},


   // Values for group box with error handling buttons
{"5161",         "Riprova"},
{"5162",      "Salta"},
{"5163",        "Manuale"},
{"5171",     "Riprovare ad eseguire la ricerca automatica del nodo utilizzando un Intelligent Agent"},
{"5172",          "Non tentare nuovamente la ricerca automatica di questo nodo"},
{"5173",        "Configurare i database su questo nodo senza utilizzare un Intelligent Agent"},

   // Titles
{"5200",           "Configurazione manuale"},

   // Text 1
{"5201",           "I seguenti nodi non dispongono di un Oracle Intelligent Agent installato o in esecuzione."},

   // Text 2
{"5202",           ""},

   // Text 3
{"5203",           "Selezionare il nodo che si desidera configurare manualmente e immettere le impostazioni appropriate "
                            + "per ogni database presente sul nodo."},

   // Table Text
{"5204",           ""},

   // TABLE HEADINGS for Manual Config table
{"5205",        "Nome nodo"},
{"5206",     "Nome database"},
{"5207",        "Porta"},
{"5208",         "SID"},


   // DELETE DATABASE BUTTON
{"5209",  " &Rimuovi database "},


   // TITLE
{"5230",          "Riepilogo"},

   // TEXT1
{"5231",          "Risultati ricerca automatica:"},

{"5232",          "Risultati aggiornamento:"},

   // Name of group box for automatically discovered nodes
{"5233",        "\nSono stati trovati automaticamente i seguenti nodi:{0}"},

{"5234",        "\nSono stati aggiornati i seguenti nodi:{0}"},

   // Name of group box for manually configured nodes
{"5235",      "\nSono stati configurati manualmente i seguenti nodi:{0}"},

{"5236",            "\nNessun nodo trovato o configurato manualmente"},
{"5237",       "\nNessun nodo aggiornato o configurato manualmente"},

{"5250",   "In sospeso"},
{"5251",       "Ricerca automatica in corso"},
{"5254",       "Aggiornato"},
{"5255",    "Trovato"},
{"5256",       "Aggiornamento non riuscito:   {0}"},
{"5257",  "Ricerca automatica non riuscita: {0}"},
{"5258",       "Saltato"},
{"5259",         "Riprova"},
{"5260",         "Manuale"}

};
}
