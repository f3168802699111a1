package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Italian language version of VTCB subsystem strings
 *
 */
public class VtcbMsg_it extends ListResourceBundle implements VtcbMsgID
{

	/**
	 * ListResourceBundle calls this when it first builds its key lookup. ResourceBundle.getBundle
	 * finds this class through the _it suffix on the base name, so the class name and its implicit
	 * public no-argument constructor must stay as they are.
	 */
	public Object[][] getContents()
	{
		// This hands back the shared static array itself, not a copy, so any caller that writes
		// into it changes the table for every user of this class.
		return contents;
	}
	
	/**
	 * Each row is a key/value pair of strings, and neither may be null or building the lookup
	 * fails with a NullPointerException. Rows are found by key, so their order here does not
	 * matter, and a key missing from this table is looked up in the parent bundle instead. A
	 * duplicated key leaves only one of its values reachable. The key set must match the Japanese
	 * table and the keys callers ask for. Equal texts under different keys, such as 1220 and 1082,
	 * are separate entries and must be edited separately. An '&' inside a value reaches the caller
	 * unchanged, since this class does not interpret it. Java allows the trailing comma after the
	 * last row.
	 */
	static final Object[][] contents = 
	{
		{ "1000", "Sospensione attività paging/posta elettronica"}, /* &Paging/E-Mail &Blacked Out*/
		{ "1008", "Senza titolo"}, /* Untitled*/
		{ "1009", "Nome &sospensione attività"}, /* Blackout &Name:*/
		{ "1010", "Nome della destinazione"}, /* Target Name*/
		{ "1002", "OK"},/* OK*/
		{ "1003", "Annulla"}, /* Cancel*/
		{ "1005", "&Elimina"}, /* &Delete*/
		{ "1006", "&Crea"}, /* C&reate*/
		{ "1007", "Crea c&on copia"}, /* Create Lik&e*/
		{ "1015", " Sospensione attività &totale paging/posta elettronica "}, /* Total Paging/E-mail Blackout*/
		{ "1016", " Sospensioni attività totali paging/posta elettronica: "}, /* Total Paging/E-mail Blackouts:*/
		{ "1017", " Nessuna sospensione attività totale paging/posta elettronica"}, /* No Total Paging/E-mail Blackouts */
		{ "1021", "ID"}, /* ID*/
		{ "1022", "Attivo/Non attivo"}, /* On/Off*/
		{ "1023", "Nome sospensione attività"}, /* Blackout Name*/
		{ "1024", "Ereditato"}, /* Inherited*/
		{ "1029", ""},
		{ "1031", "&Indefinito"}, /* Inde&finite*/
		{ "1220", "minuti"}, /* minutes*/
		{ "1221", "ore"}, /* hours*/
		{ "1223", "giorni"}, /* days*/
		{ "1050", "M/d/yyyy"}, /* M/d/yyyy*/
		{ "1051", "h:mm a"}, /* h:mm a*/
		{ "1060", "S&eleziona ricorrenza"}, /* Pick O&ccurrence*/
		{ "1061", "Immediato"}, /* Immediate*/
		{ "1062", "Una volta"}, /* Once*/
		{ "1063", "A intervalli"}, /* Interval*/
		{ "1064", "Nel/i giorno/i della settimana"}, /* Day of Week*/
		{ "1065", "Nel/i giorno/i del mese"}, /* Day of Month*/
		{ "1071", "I periodi di sospensione attività paging/posta elettronica non sono definiti per questa destinazione. Per definirli, fare clic sul pulsante 'Crea'."}, /*<HTML>Paging/E-mail Blackout periods are not defined for this target.<BR>To define, press the Create button:*/
		{ "1072", "I periodi di sospensione attività paging/posta elettronica non sono definiti per questa destinazione."}, /*<HTML>Paging/E-mail Blackout periods are not defined for this target*/
		{ "1077", "I periodi di sospensione attività paging/posta elettronica non sono definiti per le destinazioni nella cartella selezionata."}, /*<HTML>Paging/E-mail Blackout periods are not defined for the targets in the selected folder.*/
		{ "1074", "La pianificazione delle sospensioni attività è stata ereditata e può essere modificata solo nella relativa destinazione."}, /*<HTML>The blackout schedules are inherited and can only be modified on their target.*/
		{ "1075", "La funzione Crea non è disponibile a questo livello."}, /*<HTML>The Create feature is not available at this level.*/
		{ "1076", "I privilegi dell'utente corrente consentono la sola visualizzazione."}, /*<HTML>Current user privileges allow viewing only.*/
		{ "1073", "Il nodo padre ha la sospensione attività totale paging/posta elettronica attivata. Le modifiche apportate al nodo corrente non avranno effetto immediato."}, /*<HTML>Parent node has paging/e-mail Total Blackout enabled.<BR/>Changes to the current node will not take effect immediately.*/
		{ "1001", "Tutte le modifiche andranno perse. Annullare comunque?"}, /*Changes will be lost. Cancel anyway*/
		{ "1080", "Ogni"}, /* Every*/
		{ "1081", "ore e "}, /* hours and*/
		{ "1082", "minuti"}, /* minutes*/
		{ "1083", "giorni"}, /* days*/
		{ "1090", "dom"}, /* Sun*/
		{ "1091", "lun"}, /* Mon*/
		{ "1092", "mar"}, /* Tue*/
		{ "1093", "mer"}, /* Wed*/
		{ "1094", "gio"}, /* Thu*/
		{ "1095", "ven"}, /* Fri*/
		{ "1096", "sab"}, /* Sat*/
		{ "1201", "Impostando una sospensione attività totale paging/posta elettronica verranno ignorate le pianificazioni delle sospensioni attività paging/posta elettronica per questo nodo/destinazione. È necessario annullare la sospensione attività totale paging/posta elettronica per poter pianificare un nuovo periodo di sospensione attività oppure riprendere le pianificazioni di sospensione attività esistenti."}, /*By setting a Total Paging/E-mail Blackout, all Paging/E-mail Blackout schedules corresponding to this node / target will be ignored. If you wish to schedule a new Blackout or resume an existing Blackout schedule, you must first unset this Total Paging/E-mail Blackout.*/
		{ "1202", "Annullando la sospensione attività totale paging/posta elettronica sarà possibile pianificare una nuova sospensione attività paging/posta elettronica oppure riprendere le pianificazioni esistenti di sospensione attività paging/posta elettronica per questo nodo/destinazione."},/*Close this setting, to schedule a new Paging/E-mail Blackout, or resume existing Paging/E-mail Blackout schedules, corresponding to this node / target.*/
		{ "1216", "Nessun nodo/destinazione trovato. Utilizzare la Ricerca guidata per aggiungere nodi o destinazioni al Navigator di Enterprise Manager."}, /*<HTML>No nodes/targets found. To add nodes or targets to the Enterprise Manager Navigator, use the Discovery Wizard.*/
		{ "1211", "Il nome di sospensione attività è già in uso in questa destinazione. Scegliere un altro nome."}, /*Blackout name already used on this target, choose another name .*/
		{ "1212", "La data/ora di inizio deve precedere la data/ora di fine."}, /*The start date/time must come before the end date/time.*/
		{ "1214", "La data/ora di inizio durata deve precedere la data/ora di fine durata."}, /*The start duration date/time must come before the end duration date/time.*/
		{ "1215", "La lunghezza della durata deve essere maggiore della lunghezza dell'intervallo."}, /*The duration length must be longer than the interval length.*/
		{ "1120", "Impossibile salvare le modifiche."} , /*Cannot save changes.*/
		{ "1230", "Periodo effettivo"},/*Effective Period*/
		{ "1231", "&Da: "} , /*&From:*/
		{ "1232", "&A: "}, /* &To:*/
		{ "1233", "&Avvio: "},/*&Start:*/
		{ "1234", "&Fino a: "}, /* U&ntil:*/
		{ "1235", "Lu&nghezza: "}, /*L&ength:*/
		{ "1236", "Ora: "}, /*Time:*/
		{ "1237", "Fuso orario: agente"}, /*Time Zone: Agent*/
		{ "1100", "Copia di "} , /*Copy of */
		{ "1217", "La durata non può superare la fine del giorno. Ridurre la lunghezza della durata."}, /*The duration cannot span days. Reduce the duration length.*/
	};
}
