/*
 * Supplies the Spanish text for a configuration assistant as a Java resource bundle, covering its
 * pages, options, error and confirmation dialogs, log entries and button labels. The class holds
 * one static table of key and text pairs and hands it to ListResourceBundle through getContents.
 * ListResourceBundle builds its lookup map from that table the first time a key is requested. Keys
 * are numeric strings grouped into ranges: 3000s and 3100s for page titles, 3200 to 4705 for page
 * text in blocks of a hundred per page, 9000s for error and question dialogs, 10000s for log text
 * and 11000s for button labels. Texts that hold {0}, {1} and so on are returned with those braces
 * untouched, because the bundle itself fills in nothing.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, the standard ResourceBundle lookup picks it for a Spanish
 * locale when the base name oracle.sysman.resources.VtoeMsg is requested. Keys it lacks are looked
 * up in its parent bundle, if one is loaded, before a MissingResourceException is thrown. That
 * lookup creates the class through a public no-argument constructor, which the implicit default
 * constructor provides. VtoeMsgID is implemented here, but no member of it is used in this class.
 */
public class VtoeMsg_es extends ListResourceBundle implements VtoeMsgID {
	/**
	 * Each row is a pair made of the key as a String followed by its text, and callers pass the
	 * key in that text form, for example "9024" for the file-not-found message. Row order does not
	 * matter because lookups go through a map keyed by the first element, so 9004 sitting before
	 * 9003 is harmless, but a repeated key would let the later row win. Accented letters are
	 * written as Unicode escapes, which the compiler turns into real characters, so the text does
	 * not depend on the source file's encoding. A trailing comma inside a row, as in the 4003
	 * entry, adds no element.
	 */
	static final Object contents[][] = {
			// Page Titles
			{ "3000", "1.0" },
			{ "3001", "Asistente de Configuraci\u00f3n" },
			{ "3002", "Progreso de la Acci\u00f3n de Configuraci\u00f3n" },

			{
					"3100",
					"Repositorio a Usar" },
			{ "3101", "Crear Repositorio" },
			{
					"3102",
					"Seleccionar Base de Datos para Repositorio" },
			{
					"3103",
					"Informaci\u00f3n de Conexi\u00f3n al Repositorio" },
			{
					"3104",
					"Tablespaces de Usuario del Repositorio" },
			{
					"3105",
					"Crear Tablespaces de Usuario del Repositorio" },
			{
					"3106",
					"Seleccionar Tablespaces de Usuario del Repositorio" },
			{
					"3107",
					"Operaci\u00f3n de Configuraci\u00f3n" },
			{
					"3108",
					"Crear Resumen del Repositorio" },
			{ "3109", "Seleccionar Repositorio" },
			{ "3110", "Seleccionar Opciones de Borrado del Repositorio" },
			{ "3111", "Borrar Resumen del Repositorio" },
			{ "3112", "Archivo de Configuraci\u00f3n no Accesible" },
			{ "3113", "Modificar Par\u00e1metros de Configuraci\u00f3n" },
			{ "3114", "Par\u00e1metros de Configuraci\u00f3n" },
			{ "3115", "Identificar Management Server Maestro" },

			// Welcome Page
			{
					"3200",
					"La informaci\u00f3n de Management Server se almacena en el repositorio. Un repositorio consta de un juego de objetos de esquema cuyo propietario es el usuario de una base de datos." },
			{ "3201", "\u00bfQu\u00e9 acci\u00f3n desea que realice Management Server?" },
			{ "3202", "Gestionar un repositorio de gesti\u00f3n existente." },
			{
					"3203",
					"Introduzca la informaci\u00f3n de conexi\u00f3n para ese repositorio." },
			{ "3204", "Usuario:" },
			{ "3205", "Contrase\u00f1a:" },
			{ "3206", "Servicio:" },
			{ "3207", "Gestionar un nuevo repositorio." },
			{
					"3208",
					"Es necesario crear un nuevo repositorio. (Puede crear ese repositorio al final del proceso de instalaci\u00f3n, o bien, m\u00e1s adelante.)" },

			// Select Operation Page
			{
					"3300",
					"Este Management Server gestionar\u00e1 un repositorio espec\u00edfico. Varios Management Server pueden compartir un repositorio." },
			{ "3301", "\u00bfQu\u00e9 desea hacer?" },
			{ "3302", "Crear el repositorio ahora" },
			{
					"3303",
					"La creaci\u00f3n de un repositorio necesita que se especifique la base de datos en la que se ubicar\u00e1 el repositorio, el nombre de usuario y la contrase\u00f1a que se utilizar\u00e1n para la conexi\u00f3n. Para crear el usuario, necesitar\u00e1 conectarse a la base de datos con privilegios de DBA y prepararse para especificar los atributos del tablespace para ese usuario." },
			{ "3304", "Crear el repositorio m\u00e1s adelante" },
			{
					"3305",
					"Cuando est\u00e9 preparado, utilice el Asistente de Configuraci\u00f3n de Enterprise Manager para crear el repositorio para Management Server." },

			// Connect To Database Page
			{
					"3400",
					"El Asistente de Configuraci\u00f3n de Enterprise Manager configura Management Server para este nodo. \nDebe seleccionar una base de datos para el repositorio de Management Server. Para que esta operaci\u00f3n se realice correctamente, la base de datos debe estar instalada y en ejecuci\u00f3n." },
			{ "3401", "Con\u00e9ctese a la base de datos como usuario con privilegios de DBA:" },
			{ "3402", "Usuario:" },
			{ "3403", "Contrase\u00f1a:" },
			{ "3404", "Servicio:" },
			{ "3405", "Consejo: Si el servicio Net8 no est\u00e1 configurado para este directorio ra\u00edz de Oracle, se puede especificar el servicio con el formato <host>:<puerto>:<sid>.\nPor ejemplo: orange:1521:orcl" },
			{ "3406", "Conectando a la base de datos..." },

			// Create Repository (Logon) Info Page
			{
					"3500",
					"Un usuario de base de datos es el propietario de un repositorio de Enterprise Manager." },
			{ "3501", "Introduzca el nombre de usuario, la contrase\u00f1a y la confirmaci\u00f3n de contrase\u00f1a del repositorio." },
			{ "3502", "Usuario:" },
			{ "3503", "Contrase\u00f1a:" },
			{ "3504", "Confirmar Contrase\u00f1a:" },

			// Select Tablespaces Page
			{
					"3600",
					"Un usuario de base de datos debe tener asociados tablespaces por defecto y temporales." },
			{ "3601", "\u00bfQu\u00e9 desea hacer?" },
			{ "3602", "Crear nuevos tablespaces para el usuario" },
			{
					"3603",
					"Si no tiene suficiente espacio para la base de datos en los tablespaces existentes o si desea guardar los datos del repositorio separados del resto de los datos, seleccione esta opci\u00f3n." },
			{ "3604", "Usar los tablespaces existentes para el usuario" },
			{
					"3605",
					"Si tiene suficiente espacio para la base de datos en los tablespaces existentes, seleccione esta opci\u00f3n." },

			// Create Tablespaces page
			{
					"3700",
					"Ha seleccionado crear nuevos tablespaces para el usuario del repositorio." },
			{
					"3701",
					"Especifique la ruta de acceso completa del archivo de datos para el tablespace por defecto del usuario:" },
			{
					"3702",
					"Especifique la ruta de acceso completa del archivo de datos para el tablespace temporal del usuario:" },

			// Select Tablespaces page
			{
					"3800",
					"La base de datos debe tener tablespaces por defecto y temporales. Puede seleccionar estos tablespaces de los tablespaces existentes en la base de datos. Consulte la Ayuda en pantalla para obtener informaci\u00f3n sobre las caracter\u00edsticas recomendadas de los tablespaces." },
			{ "3801", "Especifique el tablespace por defecto del usuario:" },
			{ "3802", "Tablespace por Defecto:" },
			{ "3803", "Especifique el tablespace temporal del usuario:" },
			{ "3804", "Tablespace Temporal:" },
			{ "3805", "Comprobando tablespaces..." },

			// Operation Summary page
			{
					"3900",
					"El Asistente de Configuraci\u00f3n de Enterprise Manager configura Management Server para este nodo." },
			{ "3901", "\u00bfQu\u00e9 operaci\u00f3n desea realizar?" },
			{ "3902", "Crear un nuevo repositorio." },
			{
					"3903",
					"El Management Server de este nodo se configurar\u00e1 por defecto para poder utilizar este repositorio." },
			{ "3904", "Borrar un repositorio existente." },
			{ "3905", "" },
			{ "3906", "Editar Par\u00e1metros de Configuraci\u00f3n." },
			{
					"3907",
					"Cambia la informaci\u00f3n de conexi\u00f3n al repositorio para este Management Server. Utilice esta operaci\u00f3n al agregar un Management Server a un repositorio existente." },

			// Create Summary page
			{ "4000", "Ha seleccionado las siguientes opciones de creaci\u00f3n del repositorio. \nVerifique que estas opciones son correctas y, a continuaci\u00f3n, haga clic en el bot\u00f3n Terminar para crear el repositorio." },
			{ "4001", "Opciones de Creaci\u00f3n" },
			{ "4002", "Nombre de Usuario:" },
			{ "4003", "Usar Usuario Existente:", },
			{ "4004", "En Base de Datos: " },
			{ "4005", "Crear Nuevos Tablespaces:", },
			{ "4006", "Usar Tablespaces Existentes:",},
			{ "4007", "Tablespace por Defecto:" },
			{ "4008", "Tablespace Temporal:" },
			{ "4009", "Archivo de Datos:" },
			{ "4010", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" }, // just
																																							// a
																																							// guide
																																							// for
																																							// sizing
			{ "4011", "Crear Usuario:", },
			{ "4012", "Crear Repositorio:", },
			{ "4013", "El Nodo es Maestro:" },
			{ "4014", "Nodo Maestro:" },
			{ "4015", "Actualizar Configuraci\u00f3n de OMS:" },

			// Select Repository page
			{
					"4100",
					"Un repositorio es un juego de objetos de esquema cuyo propietario es el usuario de base de datos." },
			{
					"4101",
					"La base de datos seleccionada contiene los siguientes usuarios propietarios de repositorios: \nSeleccione el usuario apropiado y, a continuaci\u00f3n, haga clic en Siguiente." },
			{ "4102", "Nombre de Usuario:", },
			{ "4103", "No se han encontrado repositorios en la base de datos." },

			// Delete (Drop) Summary Page
			{ "4200", "Ha seleccionado las siguientes opciones de supresi\u00f3n del repositorio. \nVerifique que las opciones son correctas y, a continuaci\u00f3n haga clic en el bot\u00f3n Terminar para suprimir el repositorio." },
			{ "4201", "Opciones de Borrado" },
			{ "4202", "Nombre de Usuario:" },
			{ "4203", "En Base de Datos: " },
			{ "4204", "Borrar Tablespaces:" },
			{ "4205", "No Borrar Tablespaces:" },
			{ "4206", "Tablespace por Defecto:" },
			{ "4207", "Tablespace Temporal:" },
			{ "4208", "Archivo de Datos:" },
			{ "4209", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" },
			{ "4210", "Borrar Usuario y Repositorio:" },
			{ "4211", "Borrar S\u00f3lo Repositorio:" },
			{ "4212", "Actualizar Configuraci\u00f3n de OMS:" },

			{ "4220", "WARNING!" },
			{ "4221", "Antes de intentar borrar el repositorio, primero debe parar todos los Management Servers que est\u00e9n utilizando este repositorio." },
			{ "4222", "Si alg\u00fan Management Server est\u00e1 actualmente utilizando este repositorio, al borrar el repositorio se producir\u00e1 un fallo en el servidor." },

			// Repository Removal options page (drop_options)
			{
					"4300",
					"Puede seleccionar borrar el usuario de repositorio o s\u00f3lo borrar los objetos del esquema que componen el repositorio.  " },
			{ "4301", "\u00bfQu\u00e9 desea hacer?" },
			{ "4302", "Borrar s\u00f3lo el repositorio" },
			{
					"4303",
					"Si existen otros objetos de esquema cuyo propietario es el usuario, \u00e9stos no se ver\u00e1n afectados. Esta opci\u00f3n necesita que se especifique la contrase\u00f1a del usuario." },
			{ "4304", "Borrar el usuario del repositorio y todos sus objetos de esquema" },
			{
					"4305",
					"Esta operaci\u00f3n borrar\u00e1 TODOS los objetos de esquema del esquema del usuario, incluido el usuario del repositorio." },
			{ "4306", "Contrase\u00f1a:" },

			// permissions error
			{
					"4400",
					"No tiene acceso de escritura al archivo de propiedades de configuraci\u00f3n \"{0}\". El acceso de escritura a este archivo es necesario para que Oracle Management Server administre el nuevo repositorio." },
			{ "4401", "\u00bfC\u00f3mo desea continuar?" },
			{ "4402", "Realizar la operaci\u00f3n de todas formas." },
			{
					"4403",
					"Puede que desee seleccionar esta opci\u00f3n si s\u00f3lo est\u00e1 realizando una operaci\u00f3n del repositorio y no desea cambiar la configuraci\u00f3n de Oracle Management Server. Puede configurar m\u00e1s adelante Management Server utilizando la opci\u00f3n Editar Par\u00e1metros de Configuraci\u00f3n de Management Server." },
			{ "4404", "No realizar la operaci\u00f3n." },
			{
					"4405",
					"Esta opci\u00f3n evita que se termine la operaci\u00f3n. Puede volver a la p\u00e1gina anterior, permitir la escritura en el archivo de propiedades de configuraci\u00f3n y continuar de forma manual." },

			// Re-Config summary page
			{ "4500", "Ha seleccionado los siguientes par\u00e1metros de configuraci\u00f3n. \nVerifique que estos par\u00e1metros son correctos y, a continuaci\u00f3n, haga clic en el bot\u00f3n Terminar para actualizar los par\u00e1metros." },
			{ "4501", "Par\u00e1metros de Configuraci\u00f3n" },
			{ "4502", "Usuario:" },
			{ "4503", "Contrase\u00f1a:" },
			{ "4504", "**********" },
			{ "4505", "Servicio:" },
			{ "4506", "El Nodo es Maestro:" },
			{ "4507", "Nodo Maestro:" },
			{ "4508", "(Cambiado)" },
			{ "4509", "(Sin Cambiar)" },

			// Current Configuraion page
			{
					"4600",
					"El Management Server de este nodo est\u00e1 configurado actualmente para utilizar la siguiente informaci\u00f3n de conexi\u00f3n al repositorio. Realice los cambios que desee y haga clic en Siguiente." },
			{ "4601", "Informaci\u00f3n de Conexi\u00f3n al Repositorio:" },
			{ "4602", "Usuario:" },
			{ "4603", "Contrase\u00f1a:" },
			{ "4604", "Confirmar Contrase\u00f1a:" },
			{ "4605", "Servicio:" },
			{ "4606", "Este nodo es maestro." },
			{ "4607", "Nodo Maestro:" },

			// Which master page
			{
					"4700",
					"Cada Management Server Maestro mantiene un seguimiento de Management Server en un repositorio." },
			{ "4701", "\u00bfD\u00f3nde est\u00e1 ubicado el Management Server Maestro para este repositorio?" },
			{
					"4702",
					"El nodo {0} contiene el Management Server Maestro." },
			{ "4703", "Otro nodo contiene el Management Server Maestro." },
			{ "4704", "\u00bfQu\u00e9 nodo contiene el Management Server Maestro?" },
			{ "4705", "Nombre del Nodo:" },

			// ERROR MESSAGES 9000 +

			{ "9000", "Fallo de conexi\u00f3n.\nMotivo: {0}" },
			{ "9001", "Conexi\u00f3n a la base de datos perdida.\nMotivo: {0}" },
			{
					"9002",
					"Se necesita un nombre de usuario.\nProporcione un nombre de usuario." },
			{
					"9004",
					"Se necesita un nombre de usuario.\nProporcione un nombre de usuario." },
			{
					"9003",
					"Se necesita una contrase\u00f1a.\nProporcione una contrase\u00f1a." },
			{
					"9005",
					"La confirmaci\u00f3n no coincide con la contrase\u00f1a.\nVuelva a introducir la contrase\u00f1a y conf\u00edrmela." },
			{
					"9006",
					"Error al cargar los nombres de tablespace por defecto." },
			{
					"9007",
					"Error al cargar los nombres de tablespace temporales." },
			{
					"9008",
					"Se necesita un tablespace por defecto y otro temporal.\nSeleccione un tablespace de cada categor\u00eda." },
			{
					"9009",
					"Se necesitan las rutas de acceso de los archivos de datos de los tablespaces por defecto y temporales.\nProporcione una ruta de acceso de archivo de datos para cada tipo de tablespace." },
			{
					"9010",
					"Error al cargar los nombres de usuario de repositorio." },
			{
					"9012",
					"No se han producido cambios en los par\u00e1metros de configuraci\u00f3n.\nRealice los cambios o cancele la operaci\u00f3n." },
			{
					"9013",
					"El usuario ya existe y contiene un repositorio V1.\nUn repositorio V2 no puede coexistir en el mismo esquema con un repositorio V1.\nSeleccione otro nombre de usuario." },
			{
					"9014",
					"El usuario ya existe y contiene un repositorio V2 o un repositorio V2 parcial.\nPuede sobrescribir este repositorio o seleccionar otro usuario. Si sobrescribe el repositorio, puede que haya una p\u00e9rdida permanente de datos importantes.\n\u00bfDesea seleccionar otro nombre de usuario?" },
			{ "9015", "El usuario ya existe en esta base de datos.\n\u00bfDesea crear el repositorio en el esquema del usuario de todas formas?" },
			{
					"9016",
					"Si alg\u00fan Management Server est\u00e1 utilizando actualmente este repositorio, al borrar el repositorio se producir\u00e1 un fallo en el servidor.\n\u00bfSeguro que realizar esta operaci\u00f3n de borrado no tiene ning\u00fan riesgo?" },
			{
					"9017",
					"Ha especificado que otro nodo es el Management Server Maestro para este repositorio, pero no ha proporcionado el nombre del nodo en el que reside el repositorio de Management Server Maestro.\nEspecifique el nombre del nodo para este Management Server Maestro del repositorio." },
			{
					"9018",
					"Se ha producido una excepci\u00f3n inesperada:\n{0}" },
			{
					"9019",
					"El tablespace por defecto para el usuario no contiene suficiente espacio libre." },
			{
					"9020",
					"Se ha encontrado una excepci\u00f3n SQL: \nMotivo: {0}\nSentencia SQL:" },
			{
					"9021",
					"Cancelar Asistente de Configuraci\u00f3n.\n\u00bfEst\u00e1 seguro?" },
			{ "9022", "Operaci\u00f3n terminada.\n\u00bfDesea realizar otra operaci\u00f3n?" },
			{
					"9023",
					"No se ha encontrado el final de la sentencia SQL al principio de la l\u00ednea {0} del archivo {1}",
			},
			{ "9024", "Archivo no encontrado: {0}" },
			{
					"9025",
					"Se ha producido una excepci\u00f3n de E/S:\n{0}" },
			{
					"9026",
					"No hay segmentos de rollback que no sean del sistema en esta base de datos.\nForzando tablespaces a SYSTEM." },
			{
					"9027",
					"Ha seleccionado el tablespace temporal o por defecto del usuario como SYSTEM. Se recomienda utilizar el tablespace SYSTEM s\u00f3lo para tablas de diccionarios de datos y para un segmento de rollback de SYSTEM.\n\u00bfEst\u00e1 seguro?" },
			{
					"9028",
					"El Management Server de esta m\u00e1quina esta gestionando un repositorio cuyo propietario es el usuario \"{0}\" en el servicio \"{1}\".\n\u00bfDesea cambiarlo para que gestione el repositorio cuyo propietario es el usuario \"{2}\" en el servicio\"{3}\"?" }, 
			
			{
					"9029",
					"El  Management Server de esta m\u00e1quina estaba gestionando el repositorio que acaba de borrar. No podr\u00e1 iniciar Management Server a menos que cambie el repositorio gestionado por Oracle Management Server.\n\u00bfDesea cambiar la configuraci\u00f3n del repositorio ahora?" }, 
			{
					"9030",
					"No tiene acceso de escritura al archivo de propiedades de configuraci\u00f3n. Para realizar esta operaci\u00f3n correctamente, el acceso de escritura a este archivo es necesario.\nCorrija el problema y vuelva a intentarlo." }, 
			{
					"9031",
					"El nombre del nodo maestro que ha introducido para el Management Server Maestro es igual que el nombre del nodo actual, {0}. Si \u00e9ste es el nodo maestro correcto, seleccione: \"{1}\". De lo contrario, introduzca el nombre correcto del nodo maestro."}, 
			{
					"9032",
					"El usuario de la base de datos que ha seleccionado no tiene los privilegios de DBA necesarios.\nCon\u00e9ctese a la base de datos como usuario con privilegios de DBA."}, 
			{
					"9033",
					"Esta base de datos no soportar\u00e1 un repositorio de Oracle Enterprise Manager V2 porque:\n\n{0}\n\u00bfSeguro que desea continuar?" }, 
			{
					"9034",
					"Al usuario \"{0}\" seleccionado le faltan uno o m\u00e1s privilegios o roles que son necesarios para crear y soportar un repositorio de Management Server." }, 

			// Logfile messages
			{ "10000", "_DEF" },
			{ "10001", "_TMP" },
			{ "10002", "S\u00ed" },
			{ "10003", "No" },
			{ "10004", "Procesamiento terminado." },
			{ "10005", "Procesamiento cancelado por el usuario." },
			{ "10006", "Fallo de procesamiento." },
			{ "10007", "Cancelando..." },
			{
					"10008",
					"\n*Se est\u00e1 intentando la terminaci\u00f3n forzosa*" },
			{ "10009", "Actualizar Par\u00e1metros de Configuraci\u00f3n.", },
			{ "10010", "Borrar Usuario y Objetos de Esquema." },
			{ "10011", "Borrar Objetos del Repositorio." },
			{ "10012", "Crear Usuario de Repositorio." },
			{ "10013", "Preparar Esquema para Repositorio." },
			{ "10014", "Crear Repositorio." },
			{ "10015", "Rellenar Registro." },
			{ "10016", "Definir Par\u00e1metros de Configuraci\u00f3n." },
			{ "10017", "Desconocido" },

			{ "11000", "Cancelar" },
			{ "11001", "Cerrar" },
			{ "11002", "Mostrar Detalles" },
			{ "11003", "Ocultar Detalles" },

	};

	/**
	 * Returns the shared static array itself rather than a copy, so every call and every instance
	 * gets the same object. ListResourceBundle calls this on the first lookup for a bundle
	 * instance and copies each pair into its own map, and later lookups on that instance use the
	 * map only. As a result, writing into the returned array before that first lookup changes the
	 * text that instance serves. Writing into it afterwards affects only instances that have not
	 * loaded yet.
	 */
	public Object[][] getContents() {
		// While building its map, ListResourceBundle reads element 0 and element 1 of every row,
		// so a row with fewer than two elements would fail with an index exception. A null key or
		// a null text would make it throw a NullPointerException. Every row here has both a key
		// and a non-null text.
		return contents;
	}

}
