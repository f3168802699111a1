/*
 * Supplies the Italian text for the audit manager's dialogs, menus, reports and messages as a Java
 * resource bundle. The JDK's ResourceBundle machinery calls getContents, copies each key/value row
 * of the static table into a lookup map, and answers later getString or getObject calls from that
 * map. Keys are numeric message codes written as strings, plus one version entry. The order of
 * rows in the table has no effect on lookup. A key not found here is resolved through whatever
 * parent bundle the ResourceBundle loader chains behind this one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * AudMsg Italian Version.
 */

public class AudMsg_it extends ListResourceBundle implements AudMsgID
{
  /**
   * Hands the message table to ListResourceBundle, which reads it lazily on the first key lookup
   * and caches the rows in a map, so ordinary lookups do not call this method again. Every row
   * must hold a non-null String key and a non-null value, or loading throws NullPointerException.
   * Rows go into the map one after another, so a repeated key keeps only its last value. Key 1217
   * appears twice, first as " a " and later as "Fino a", so getString("1217") returns "Fino a".
   */
  public Object[][] getContents()
  {
    // Returns the single shared static array instead of building a new table on each call, so
    // every instance of this bundle serves the same rows.
    return contents;
  }
  /**
   * Each row is a pair of {message code, Italian text}, and every value is a String, so
   * ResourceBundle.getString can cast it without a ClassCastException. Several values keep leading
   * or trailing spaces because they are fragments meant to sit next to other text. Per the note on
   * 1052, a number goes between 1052 and 1053; with 3, the joined text reads "È necessario
   * selezionare le 3 colonne per utilizzare questa funzione." Values such as 1020 and 1021 embed a
   * \n line break. The "3.0" row maps the version string to itself and stays untranslated.
   */
  static final Object[][] contents =
  {
    {"3.0", "3.0"}, // dont localize, version string
    {"1001", "OK "}, // Ok button for dialog
    {"1002", "Annulla"},// Cancel button for dialog
    {"1003", "Aggiungi nodo"},  // Add audit node dialog title
    {"1004", "Etichetta nodo: "}, // node label fields
    {"1005", "Nome utente: "},
    {"1006", "Nome di servizio: "},
    {"1007", "Immettere le informazioni per il nodo di audit"},
    {"1008", "È necessario compilare tutti i campi."},
    {"1009", "Questo alias è già stato utilizzato. Utilizzare un nome alias differente."},//duplicate node error msg
    {"1010", "Effettuare una selezione dal menu File per aggiungere un nodo di audit."}, //info for proper use of file menu
    {"1011", "Password: "},
    {"1012", "Oracle Audit Manager"}, // login dialog title
    {"1018", "Audit Manager"}, // main frame title
    {"1013", " Logout "},  // File menu
    {"1153", "Benvenuti in Oracle Audit Manager"},  // text to display after login
    {"1015", "?"},
    {"1016", "Server: "},
    {"1017", "Porta: "},
    {"1019", "Questo nodo fornisce l'accesso a report di audit dettagliati."},      // info for use 'AuditAnalyzer'
    {"1020", "Questo nodo fornisce l'accesso a report di riepilogo sugli elementi attualmente in \n" +
             "fase di audit."}, // info for use 'Audit settings'
    {"1021", "Questo nodo contiene i nodi figlio che consentono di visualizzare gli elementi \n " +
             "in fase di audit, di eseguire comandi AUDIT e di eseguire comandi NOAUDIT."}, // info for use 'auditing'
    {"1022", "In futuro questo nodo conterrà la funzionalità del criterio di audit."},  // info for use 'audit policy'
    {"1023", "Analisi di audit"},
    {"1024", "Impostazioni di audit"},
    {"1025", "Credenziali database"},
    {"1026", "Esegui la connessione come SYSDBA"},
    {"1027", "Immettere le credenziali del database"},
    {"1028", "Connessione non riuscita"},
    {"1029", "Non si dispone dell'autorizzazione per utilizzare questa applicazione."},
    {"1030", "Versione del prodotto Oracle Audit Manager"},
    {"1031", "Rimuovi nodo di audit"},
    {"1032", "Rimuovi"}, // remove node button
    {"1033", "Audit standard"},  // Node factory strings
    {"1034", "Audit criterio"},
    {"1035", "LogMiner"},
    {"1036", "Chiudi"}, // close main window
    {"1037", "Visualizza transazione..."},
    {"1038", "Visualizza flashback..."},
    {"1039", "Visualizza corrente..."},
    {"1040", "LogMiner non è stato avviato. Passare al report di LogMiner e avviare LogMiner."},
    {"1041", "LogMiner non è stato avviato. Avviare LogMiner?"},
    {"1042", "Proprietà del report..."},
    {"1043", "Criterio standard"},   // is displayed in the policy array as the element for standard auditing
    {"1044", "Salva con nome..."},
    {"1045", "Righe = "},  // row count after a report is run
    {"1046", "Errore durante il recupero dell'utente corrente: "}, // get current user error msg
    {"1047", "Mostra vecchi/nuovi valori..."},
    {"1048", "L'SCN non è nei log di LogMiner."},
    {"1049", "SCN vecchio set di dati flashback query: "},
    {"1050", "SCN nuovo set di dati flashback query: "},
    {"1051", "Report di audit FGA standard"},
    {"1052", "È necessario selezionare le "}, // Check for FGA. need to select the number
    {"1053", " colonne per utilizzare questa funzione."},
    {"1054", "Istruzione query"},
    {"1055", "Aggiungi tabella..."},
    {"1056", "Schema: "},
    {"1057", "Disponibile: "},
    {"1058", "Selezionato: "},
    {"1059", "Aggiungi criterio..."},
    {"1060", "Modifica criterio..."},
    {"1061", "Report"},
    {"1062", "Aggiorna report"},
    {"1254", "Aggiorna"},
    {"1063", "Mostra SQL"},
    {"1064", "Salva report con nome"},
    {"1065", "Aggiornato"},
    {"1066", "Colonna selezionata"},
    {"1067", ", riga "},  //,row
    {"1068", "Informazioni sul criterio"},
    {"1069", "Abilita"},
    {"1070", "Nome criterio: "},
    {"1071", "Aggiungi riga..."},
    {"1072", "Rimuovi riga"},
    {"1073", "Utenti applicati"},
    {"1074", "Tabella condizioni WHERE"},
    {"1075", "Condizione WHERE per l'oggetto: "},
    {"1076", "\nCondizione WHERE mancante per "},
    {"1077", "\nOpzione mancante per "},
    {"1078", "Elimina criterio"},  // delete policy
    {"1079", "Il nome del criterio non può essere nullo"},
    {"1080", "Audit applicato per il criterio: "},
    {"1081", "Nessuna modifica da applicare"},
    {"1082", "Errore durante l'eliminazione dell'utente dal criterio: "},
    {"1083", "Errore durante l'aggiunta dell'utente al criterio: "},
    {"1084", "Errore/i: "},
    {"1085", "Applica"},  // apply policy button
    {"1086", "Reimposta"},
    {"1087", "Disattivare tutte le opzioni di audit per questo utente?"},
    {"1088", "Opzione di audit non abilitata"},
    {"1089", "Si è certi di voler eliminare il criterio: "},
    {"1090", "Errore durante l'eliminazione del criterio: "},
    {"1091", "Nessun audit completato"},
    {"1092", " già selezionato"},       //already selected
    {"1093", "Modifica proprietà criterio"},
    {"1094", "Modifica utente..."},
    {"1095", "La finestra di dialogo richiede il salvataggio. Salvare i dati?"},
    {"1096", "Proprietà audit oggetto"},
    {"1097", "Nome: "},
    {"1098", "Tipo: "},
    {"1099", "Applica ad altro oggetto nello schema"},
    {"1100", "Applica ad altri utenti"},
    {"1101", "Nessun audit"},
    {"1102", "Audit applicato a: "},
    {"1103", "Disattivare tutte le opzioni di audit per questo oggetto?"},
    {"1104", "È necessario abilitare prima questa funzione."},
    {"1105", "Modifica oggetto..."},
    {"1106", "LOV file di log"},
    {"1107", "Disponibili[Correnti: "}, // log file list combo
    {"1108", "Mostra righe sottoposte a query..."},
    {"1109", "Contenuto LogMiner"},
    {"1253", "Avvia LogMiner"},
    {"1110", "È necessario specificare i file di log con cui avviare LogMiner."},//must give log files to start LogMiner error msg
    {"1111", "Riavvia sessione LogMiner"},
    {"1112", "Sessione LogMiner avviata. Scegliere di nuovo \"Visualizza transazioni\" " + "per visualizzare le transazioni."},
    {"1113", "Sessione LogMiner avviata."},
    {"1114", "Sessione LogMiner reimpostata."},
    {"1115", "Reimposta LogMiner"},
    {"1116", "Aggiungi file di log..."},
    {"1117", "Parametri iniziali"},
    {"1118", "Dizionario (facoltativo): "},
    {"1119", "Nome/i file di log: "},
    {"1120", "Report contenuto LogMiner"},
    {"1121", "Avvia/Configura parametri LogMiner"},
    {"1122", "Parametri"}, // view parameters button
    {"1123", "Nome file del dizionario: "},
    {"1124", "Oggetti di database"},
    {"1125", "Utenti database"},
    {"1126", "Criteri"},
    {"1127", "Criterio applicabile"},
    {"1128", "Report della cronologia di audit"},
    {"1129", "Mostra valore"},
    {"1130", "Seleziona colore..."},
    {"1131", "Modifica opzione di visualizzazione..."},
    {"1132", "Mostra report"},
    {"1133", "Numero di attività"}, // y axis label
    {"1134", "Scegliere un colore"}, // color chooser for viewset
    {"1135", "Scegliere un colore per"},
    {"1136", "Report delle informazioni sul login"},
    {"1137", "Report dell'accesso agli oggetti"},
    {"1138", "Audit trail standard"},
    {"1139", "Informazioni sul login"},
    {"1140", "Accesso agli oggetti"},
    {"1141", "Azione sessioni"},
    {"1142", "Cronologia di audit"},
    {"1143", "Report di audit standard"},
    {"1144", "SESSIONID, ENTRYID, OWNER, OBJ_NAME è nullo"},
    {"1145", "La colonna SESSIONID, ENTRYID, OWNER, USERNAME o OBJ_NAME non può essere nulla"},
    {"1146", "Impossibile ottenere informazioni sull'acquisizione SQL"},
    {"1147", "Report azioni sessioni utente"},
    {"1148", "Privilegio utilizzato"},
    {"1149", "LOV opzioni di audit"},
    {"1150", "Proprietà audit utente"},
    {"1151", "Opzioni"},
    {"1152", "Criterio"},
    {"1154", "\nAcquisizione SQL applicata per"},
    {"1155", "Errore durante l'eliminazione dell'utente dal criterio: "},
    {"1156", "Errore durante l'aggiunta dell'utente al criterio: "},
    {"1157", "Abilita audit mirato"},
    {"1158", "Si è certi di voler abilitare le opzioni di audit mirato per "},
    {"1159", "Si è certi di voler disabilitare l'audit per "},
    {"1160", "Nessun audit abilitato "},
    {"1161", "Nessuna riga di audit "},
    {"1162", "Aggiungi..."},
    {"1163", " completato"},
    {"1164", "Abilitare Acquisizione SQL per gli eventi di audit attivi per le azioni riportate di seguito. "},
    {"1165", "Inserisci "},
    {"1166", "Seleziona "},
    {"1167", "Aggiorna "},
    {"1168", "Elimina "},
    {"1169", "Impostare prima le opzioni di audit"},
    {"1170", "Avvertenza: BY SESSION non supportato per "},
    {"1171", "Impossibile trovare l'utente "},
    {"1172", "Predefinito"},
    {"1173", "Per tipi"},
    {"1174", "Per schemi"},
    {"1175", "Audit"},
    {"1176", "Tabella"},
    {"1177", "Tutti i nuovi utenti"},
    {"1178", "Nome file: "},
    {"1179", "Sfoglia..."},
    {"1180", "Il file non esiste. Creare un nuovo file?"},
    {"1181", "Nome file non valido"},
    {"1182", "File non valido"},
    {"1183", "File di sola lettura "},
    {"1184", "Selezionare un file esistente o creare un nuovo file"},
    {"1185", "Risultato"},
    {"1186", "Formato: "},
    {"1187", "Il file esiste già. Sovrascrivere il file?"},
    {"1188", "File "},
    {"1189", " salvato"},
    {"1190", "File salvato"},
    {"1191", "Errore durante il salvataggio "},
    {"1192", "Modifica serie di visualizzazioni"},
    {"1193", "Modifica colore"},
    {"1194", "Proprietà caricata"},
    {"1195", "Selezione cella "},
    {"1196", "Selezione colonna "},
    {"1197", "Selezione riga "},
    {"1198", "Deselezione colonna "},
    {"1199", "Deselezione cella "},
    {"1200", "Deselezione riga "},
    {"1201", "Cella selezionata"},
    {"1202", "Colonna selezionata"},
    {"1203", "Riga selezionata"},
    {"1204", "Colonna deselezionata "},
    {"1205", "Cella deselezionata "},
    {"1206", "Riga deselezionata "},
    {"1207", "Modifica cella "},
    {"1208", "Cella modificata "},
    {"1209", "Attivazione modifica cella "},
    {"1210", "Attivazione cella modificata "},
    {"1211", "Scorrimento alla colonna "},
    {"1212", "Eseguito scorrimento alla colonna "},
    {"1213", "Eseguito scorrimento alla riga "},
    {"1214", "Scorrimento alla riga "},
    {"1215", "Spostamento colonna "},
    {"1216", "Colonna spostata "},
    {"1217", " a "},
    {"1218", "Spostamento riga "},
    {"1219", "Riga spostata "},
    {"1220", "Ridimensionamento colonna "},
    {"1221", "Ridimensionamento riga "},
    {"1222", "Riga ridimensionata "},
    {"1223", "Colonna ridimensionata "},
    {"1224", "Crea nuovo report"},
    {"1225", "Mostra dati Acquisizione SQL riga"},
    {"1226", "Mostra dati SQL Capture"},
    {"1227", "Annulla ultima condizione"},
    {"1228", "L'operazione è"},
    {"1229", "Non mostrare la percentuale"},
    {"1230", "Mostra percentuale"},
    {"1231", "Riepilogato per"},
    {"1232", "Usa schema collegato"},
    {"1233", "Non usare schema collegato"},
    {"1234", "Aggiungi colonna"},
    {"1235", "Rimuovi colonna"},
    {"1236", "Condizione colonna"},
    {"1237", "Nel report è necessario selezionare una delle colonne riportate di seguito. "},
    {"1238", "Impossibile ottenere dati Acquisizione SQL se uno dei seguenti valori è nullo: "},
    {"1239", "Questo ENTRYID non dispone di dati Acquisizione SQL."},
    {"1240", "Impossibile richiamare le proprietà"},
    {"1241", "Per questa funzione è necessario selezionare le seguenti " + "colonne del report. Aggiungere le colonne riportate di seguito? "},
    {"1242", "Report grafici"},
    {"1243", "Generale"},
    {"1244", "Ogni volta che l'operazione è"},
    {"1245", "Completata "},
    {"1246", "Non riuscita "},
    {"1247", "Completata + Non riuscita "},
    {"1248", "Visualizzazione delle medie di"},
    {"1249", "Entro "},
    {"1250", "giorni"},
    {"1251", " Oppure "},
    {"1252", "Specifica"},
    {"1217", "Fino a"},
    {"1255", "Anno "},
    {"1256", "Mese "},
    {"1257", "Settimana "},
    {"1258", "Giorno "},
    {"1259", "Ora "},
    {"1260", "Nessuno "},
    {"1261", "Azioni"},
    {"1262", "Giorni della settimana"},
    {"1263", "Giorno della settimana"},
    {"1264", "Ora"},
    {"1265", "Lunedì"},
    {"1266", "Martedì"},
    {"1267", "Mercoledì"},
    {"1268", "Giovedì"},
    {"1269", "Venerdì"},
    {"1270", "Sabato"},
    {"1271", "Domenica"},
    {"1272", "Oggetto schema: "},
    {"1273", "Durata (min)"},
    {"1274", "Condizioni"},
    {"1275", "Elimina condizione"},
    {"1276", "Colonne"},
    {"1277", "Esegui"},
    {"1278", "Grafico"},
    {"1279", "Salva"},
    {"1280", "Apri"},
    {"1281", "La proprietà è stata modificata. Salvare la proprietà?"},
    {"1282", " impossibile eseguire l'espansione"}


  };
}
