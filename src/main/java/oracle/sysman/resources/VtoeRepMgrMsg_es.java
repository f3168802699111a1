/*
 * Supplies the Spanish text for a configuration assistant that creates, upgrades and deletes
 * repositories and edits management-server settings, as a `java.util.ListResourceBundle`. The
 * `_es` suffix on the class name is what lets `ResourceBundle.getBundle` pick this class for a
 * Spanish locale when asked for the base name. Lookup works by key: the bundle calls `getContents`
 * once, turns the returned key/value pairs into a map, and then answers `getString` or `getObject`
 * for a numeric string key such as "3303". All text lives in the one static table, and no method
 * changes it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each instance is stateless and serves the class-wide table. Lookups that miss here fall through
 * to a parent bundle when `ResourceBundle.getBundle` has chained one, so a key absent from this
 * table can still resolve to text from a less specific locale. The class implements
 * `VtoeRepMgrMsgID` but uses none of its members in the code here.
 */
public class VtoeRepMgrMsg_es extends ListResourceBundle implements VtoeRepMgrMsgID {
  /**
   * Set of error messages and insert parameters.
   */
  public Object[][] getContents() {
    // Hands `ListResourceBundle` its pairs when it builds its lookup table, which it does on the
    // first key request rather than at construction. No copy is made: the shared static array
    // itself is returned, so the same object reaches every caller of this method.
    // `ListResourceBundle` requires each inner array to hold exactly a String key followed by a
    // non-null value; a null key or value makes the lookup build fail. If a key appeared twice,
    // the later pair would replace the earlier one in the map.
    return contents;
  }

  /**
   * Keys are decimal strings grouped into ranges by page or purpose, as the range comments inside
   * mark: 3000s for page titles, 9000s for error and confirmation dialogs, 10000s for fixed labels
   * and progress steps, and 11000s for button labels. Because lookup goes through a map, the order
   * of the pairs does not matter; "3507" sits before "3501" and still resolves normally.
   * Placeholders such as {0} and {1} are left as literal text here, and whoever formats a value
   * must supply one argument per placeholder. For example, "4103" must be given the word that
   * fills {0}. The concatenations with "OEM_REPOSITORY" and "\n" join only string literals, so the
   * compiler folds each into a single constant string. Because `final` covers only the array
   * reference, the inner arrays can still be changed through it.
   */
  static final Object[][] contents =
  {
   {"3000", "1.0"},
   {"3001", "Asistente de Configuraci\u00F3n"},
   {"3002", "Progreso del Asistente de Configuraci\u00F3n"},
   {"3101", "Crear Repositorio"},
   {"3102", "Seleccionar Base de Datos para Repositorio"},
   {"3103", "Informaci\u00F3n de Conexi\u00F3n al Repositorio"},
   {"3104", "Tablespaces de Usuario del Repositorio"},
   {"3105", "Crear Tablespaces de Usuario del Repositorio"},
   {"3106", "Seleccionar Tablespaces de Usuario del Repositorio"},
   {"3107", "Operaci\u00F3n de Configuraci\u00F3n"},
   {"3108", "Operaci\u00F3n del Repositorio"},
   {"3109", "Crear Resumen del Repositorio"},
   {"3110", "Seleccionar Repositorio"},
   {"3111", "Seleccionar Opciones de Borrado del Repositorio"},
   {"3112", "Borrar Resumen del Repositorio"},
   {"3113", "Archivo de Configuraci\u00F3n no Accesible"},
   {"3114", "Resumen de los Par\u00E1metros de Configuraci\u00F3n"},
   {"3115", "Editar Par\u00E1metros de Configuraci\u00F3n"},
   {"3116","Crear Tablespace del Repositorio"},
   {"3117","Actualizar Resumen del Repositorio"},
   {"3118", "Opciones de Creaci\u00F3n de Nuevo Repositorio"},
   {"3119", "Seleccionar Ubicaci\u00F3n de Base de Datos"},
   {"3120", "Proporcionar Credenciales de Usuario DBA"},
   {"3121", "Configurar Oracle Management Server"},
   {"3122", "\u00A1Bienvenido!"},
   {"3123", "Seleccionar Regi\u00F3n de Gesti\u00F3n"},
   {"3124", "Informaci\u00F3n de Credenciales de Repositorio y Base de Datos"},
// 3150 - 3199 : Informative text for the welcome page.
   {"3150",
    "El Asistente de Configuraci\u00F3n de Enterprise Manager (EMCA) configura Oracle Management Server en esta m\u00E1quina. Oracle Management Server se configura especificando la ubicaci\u00F3n de un repositorio y lo utiliza para almacenar informaci\u00F3n de gesti\u00F3n del sistema.\n\nEl repositorio de Enterprise Manager es un juego de tablas y otros objetos en una base de datos Oracle. Si no tiene un repositorio, el Asistente le crear\u00E1 uno. Dicho Asistente tambi\u00E9n puede crear una nueva base de datos para el repositorio, si la instalaci\u00F3n tiene el software de la base de datos y Oracle Management Server instalados en el directorio ra\u00EDz de Oracle."
    },
{"3151","Mostrar esta p\u00E1gina la pr\u00F3xima vez"},
// 3200 - 3299 : Messages for operation selection page
   {"3200",
     "El Asistente de Configuraci\u00F3n de Enterprise Manager gestiona la configuraci\u00F3n de Oracle Management Server (OMS) en este host. La configuraci\u00F3n especifica el repositorio utilizado por Oracle Management Server para mantener informaci\u00F3n de gesti\u00F3n."
   },
   {"3201", "\u00BFQu\u00E9 operaci\u00F3n desea realizar?"},
   {"3202", "Configurar Oracle Management Server Local."},
   {"3203",
    "Configure o vuelva a configurar Oracle Management Server local para utilizar un repositorio de Enterprise Manager."},
   {"3204", "Actualizar un repositorio existente."},
   {"3205",
    "Actualice un repositorio de Enterprise Manager para que coincida con esta versi\u00F3n del software."},
   {"3206", "Borrar un repositorio existente."},
   {"3207",
    "Borre un repositorio de Enterprise Manager y anule la configuraci\u00F3n de Oracle Management Server si utiliza ese repositorio."},
// 3300 - 3399 : Messages for connect page
   {"3300",
    "El Asistente de Configuraci\u00F3n de Enterprise Manager gestiona los repositorios de Oracle Management Server y le permite configurarlo para este nodo."},
   {"3301",
    "Seleccione una base de datos para el repositorio de Oracle Management Server.. Nota: Para que esta operaci\u00F3n se realice correctamente, la base de datos debe estar instalada y en ejecuci\u00F3n."},
   {"3302", "Con\u00E9ctese a la base de datos como usuario con privilegios de DBA:" },
   {"3303", "Usuario:" },
   {"3304", "Contrase\u00F1a:" },
   {"3305", "Servicio:" },
   {"3306", "Conectar como:"},
   {"3307",
    "Consejo: Si el servicio de red de Oracle no est\u00E1 configurado para este directorio ra\u00EDz de Oracle, se puede especificar el servicio con el formato <host>:<puerto>:<sid>.\nPor ejemplo: orange:1521:orcl" },
   {"3308", "Conectando a la base de datos..."},
// 3400 - 3499 : Messages for creating the repository tablespace
   {"3400",
    "No se ha encontrado ning\u00FAn tablespace del repositorio de Enterprise Management en esta base de datos.\nSe recomienda que el repositorio de Enterprise Manager est\u00E9 ubicado en su propio tablespace, "
    + "OEM_REPOSITORY" + ", aunque, si lo prefiere, puede utilizar un tablespace existente. "},
   {"3401", "Crear el tablespace recomendado."},
   {"3402", "El tablespace se crear\u00E1 al hacer clic en Siguiente."},
   {"3403",
    "Normalmente se utiliza un archivo de datos por defecto. Sin embargo, en circunstancias poco comunes, puede que se le solicite especificar el nombre del archivo de datos:"},
   {"3404", "Sustituir nombre de archivo de datos por defecto"},
   {"3405", "Archivo de Datos:"},
   {"3406", "Creando el tablespace " + "OEM_REPOSITORY" + "..."},
// 3500 - 3599 : Messages for repository credentials page
   {"3500",
    "Un usuario de base de datos es el propietario de un repositorio de Enterprise Manager. Para realizar esta operaci\u00F3n, debe conectarse a la base de datos del repositorio como este usuario."
   },
   {"3507",
"Proporcione las credenciales del propietario del repositorio de Enterprise Manager e introduzca las credenciales del usuario sys y system para crear la nueva instancia de base de datos."},
   {"3501",
    "Introduzca el nombre de usuario y la contrase\u00F1a del repositorio"},
   {"3502",
    "Introduzca la contrase\u00F1a del usuario del repositorio"},
   {"3503", "Usuario:"},
   {"3504", "Contrase\u00F1a:"},
   {"3506",
    "No guardar nombre de usuario ni contrase\u00F1a del repositorio"},
// 3800 - 3899 : Messages for repository user tablespaces page
   {"3800",
    "El usuario especificado para el repositorio no existe en esta base de datos. El Asistente de Configuraci\u00F3n lo crear\u00E1, pero necesita conocer los tablespaces temporales y por defecto que va a especificar para este usuario."
   },
   {"3801", "Especificar tablespaces de usuario:"},
   {"3802", "Tablespace por Defecto:"},
   {"3803", "Crear un nuevo tablespace OEM_REPOSITORY (recomendado)"},
   {"3804", "Sustituir nombre de archivo de datos por defecto"},
   {"3805", "Archivo de Datos:"},
   {"3806", "Usar tablespace existente:"},
   {"3807", "Tablespace Temporal:"},
   {"3808", "Creando el tablespace OEM_REPOSITORY..."},
   {"3809", "Comprobando las caracter\u00EDsticas del tablespace..."},
// 4000 - 4099 : Messages for create repository summary page
   {"4000",
    "Ha seleccionado las siguientes opciones de creaci\u00F3n del repositorio. Verifique que estas opciones son correctas y, a continuaci\u00F3n, haga clic en el bot\u00F3n Terminar para crear el repositorio."
   },
   {"4001", "Opciones de Creaci\u00F3n"},
   {"4002", "Nombre de Usuario de Repositorio:"},
   {"4003", "Usar Usuario Existente:"},
   {"4004", "Contrase\u00F1a:"},
   {"4005", "En Base de Datos: "},
   {"4006", "Crear Usuario:"},
   {"4007", "Tablespace por Defecto:"},
   {"4008", "Tablespace Temporal:"},
   {"4009", "Actualizar Configuraci\u00F3n de OMS:"},
   {"4010", "Crear Repositorio para Componentes:"},
   {"4011", "Guardar Nombre de Usuario/Contrase\u00F1a:"},
   {"4012", "Crear Base de Datos Local:"},
   {"4013", "SID de la Base de Datos Local:"},
   {"4014", "Notas:"},
   {"4015", "Debe registrar la contrase\u00F1a para usarla posteriormente."},
   {"4016",
    "Para cambiar cualquiera de estas opciones, haga clic en el bot\u00F3n Atr\u00E1s y, a continuaci\u00F3n, seleccione Personalizado."},
// 4100 - 4199 : Messages for repository list page
   {"4100",
    "La base de datos seleccionada contiene los siguientes repositorios de Enterprise Manager que pueden ser  {0}.\n\nSeleccione un repositorio que sea {1}:"
},
   {"4101", "actualizado"},
   {"4102", "borrado"},
   {"4103", "No se han encontrado repositorios {0} en la base de datos."},
   {"4104", "actualizable"},
   {"4105", "borrable"},
   {"4106", "Nombre de Usuario"},
   {"4107", "Versi\u00F3n"},
   {"4108", "Tipo"},
// 4200 - 4299 : Messages for delete repository summary page
   {"4200",
    "Ha seleccionado las siguientes opciones de supresi\u00F3n del repositorio. Verifique que las opciones son correctas y, a continuaci\u00F3n, haga clic en el bot\u00F3n Terminar para suprimir el repositorio."
   },
   {"4201", "Opciones de Borrado"},
   {"4202", "Nombre de Usuario:"},
   {"4203", "En Base de Datos: "},
   {"4204","Borrar Usuario y Repositorio:"},
   {"4205", "Borrar S\u00F3lo Repositorio:"},
   {"4206","Actualizar Configuraci\u00F3n de OMS:"},
   {"4220", "WARNING!"},
   {"4221", "\u00BFAlg\u00FAn componente de Oracle Enterprise Management utiliza este repositorio? Antes de realizar esta operaci\u00F3n, primero debe asegurarse de que ninguna aplicaci\u00F3n (incluido Oracle Management Server) est\u00E1 utilizando el repositorio. Si alg\u00FAn Oracle Management Server est\u00E1 utilizando actualmente este repositorio, esta operaci\u00F3n producir\u00E1 un fallo en el servidor."},
// 4300 - 4399 : Messages for delete options page
   {"4300",
    "Puede seleccionar borrar el usuario de repositorio o s\u00F3lo borrar los objetos del esquema que componen el repositorio.  "
  },
   {"4301","\u00BFQu\u00E9 desea hacer?"},
   {"4302","Borrar s\u00F3lo el repositorio"},
   {"4303",
    "Si existen otros objetos de esquema cuyo propietario es el usuario, \u00E9stos no se ver\u00E1n afectados. Esta opci\u00F3n necesita que se especifique la contrase\u00F1a del usuario."},
   {"4304",
    "Borrar el usuario del repositorio y todos sus objetos de esquema"},
   {"4305",
    "Esta operaci\u00F3n borrar\u00E1 TODOS los objetos de esquema del esquema del usuario, incluido el usuario del repositorio."},
   {"4306", "Contrase\u00F1a:"},
   {"4307",
    "La opci\u00F3n \"{0}\" no est\u00E1 disponible\nporque el repositorio no est\u00E1 actualizado."},
// 4400 - 4499 : Messages for cfg file access denied page
   {"4400",
    "No tiene acceso de escritura al archivo de propiedades de configuraci\u00F3n \"{0}\". El acceso de escritura a este archivo es necesario para que Oracle Management Server administre el nuevo repositorio."
   },
   {"4401", "\u00BFC\u00F3mo desea continuar?"},
   {"4402", "Realizar la operaci\u00F3n de todas formas."},
   {"4403",
    "Puede que desee seleccionar esta opci\u00F3n si s\u00F3lo est\u00E1 realizando una operaci\u00F3n del repositorio y no desea cambiar la configuraci\u00F3n de Oracle Management Server. Puede configurar m\u00E1s adelante Oracle Management Server utilizando la opci\u00F3n Editar Par\u00E1metros de Configuraci\u00F3n de Management Server."
   },
   {"4404",
    "No realizar la operaci\u00F3n."
   },
   {"4405",
    "Esta opci\u00F3n evita que se termine la operaci\u00F3n. Puede volver a la p\u00E1gina anterior, permitir la escritura en el archivo de propiedades de configuraci\u00F3n y continuar de forma manual."
   },
// 4500 - 4599 : Messages for review OMS cfg file(set/amend) page
   {"4500",
    "Ha seleccionado los siguientes par\u00E1metros de configuraci\u00F3n. Verifique que estos par\u00E1metros son correctos y, a continuaci\u00F3n, haga clic en el bot\u00F3n Terminar para actualizar los par\u00E1metros."
   },
   {"4501", "Par\u00E1metros de Configuraci\u00F3n"},
   {"4502", "Usuario:"},
   {"4503", "Contrase\u00F1a:"},
   {"4504", "**********"},
   {"4505", "Servicio:"},
   {"4506", "El Nodo es Maestro:"},
   {"4507", "Nodo Maestro:"},
   {"4508", "(Cambiado)"},
   {"4509", "(Sin Cambiar)"},
   {"4510", "Regi\u00F3n de Gesti\u00F3n:"},
// 4600 - 4699 : Messages for OMS cfg file(set/amend) page
   {"4600",
    "El Oracle Management Server de este nodo est\u00E1 configurado actualmente para utilizar la siguiente informaci\u00F3n de conexi\u00F3n del repositorio. Realice los cambios que desee y, a continuaci\u00F3n, haga clic en Siguiente. (Los cambios que se realicen aqu\u00ED no afectan a las credenciales de la base de datos del usuario de repositorio.)"
    },
   {"4601", "Informaci\u00F3n de Conexi\u00F3n al Repositorio:"},
   {"4602", "Usuario:"},
   {"4603", "Contrase\u00F1a:"},
   {"4604", "Confirmar Contrase\u00F1a:"},
   {"4605", "Servicio:"},
   {"4606", "Este nodo es maestro."},
   {"4607", "Nodo Maestro:"},
   {"4608",
    "No guardar nombre de usuario ni contrase\u00F1a"},
   {"4609",
    "Normalmente, se recomienda para su comodidad. Para obtener m\u00E1s informaci\u00F3n, consulte la Ayuda en pantalla."},
   {"4610", "Conectando al repositorio..."},
   {"4611", "Validando repositorio..."},
   {"4612", "Introduzca las contrase\u00F1as de la instancia de base de datos para los usuarios 'sys' y 'system'"
   },
   {"4613", "Contrase\u00F1a 'sys':"},
   {"4614", "Confirmar Contrase\u00F1a:"},
   {"4615", "Contrase\u00F1a 'system':"},
   {"4616", "Confirmar Contrase\u00F1a:"},
// 4800 - 4899 : Messages for upgrade summary page
   {"4800",
    "Ha seleccionado las siguientes opciones para actualizar el repositorio. Verifique que estas opciones son correctas y, a continuaci\u00F3n, haga clic en el bot\u00F3n Terminar para actualizar el repositorio."
   },
   {"4801", "Opciones de Actualizaci\u00F3n"},
   {"4802", "Usuario:"},
   {"4803", "En Base de Datos: "},
   {"4820", "WARNINGS!"},
   {"4821", "\u00BFHa realizado una copia de seguridad del repositorio? Es muy importante realizar una copia de seguridad del repositorio antes de realizar una actualizaci\u00F3n. Si el proceso de actualizaci\u00F3n no terminara correctamente, el repositorio puede quedar inutilizable."},
// 4900 - 4999 : Messages for Create repository page
   {"4900",
    "El Asistente de Configuraci\u00F3n de Enterprise Manager puede crear autom\u00E1ticamente un nuevo repositorio o puede especificar los detalles de creaci\u00F3n del nuevo repositorio."
   },
   {"4910","\u00BFQu\u00E9 opci\u00F3n desea seleccionar?"},
   {"4920", "T\u00EDpico"},
   {"4930",
    "Realiza todas las acciones establecidas por defecto para crear un nuevo repositorio. Estas acciones pueden incluir, entre otras:" + "\n" +
    "  - Crear una nueva base de datos" + "\n" +
    "  - Crear un nuevo usuario de base de datos para el repositorio" + "\n" +
    "  - Rellenar el repositorio"
   },
   {"4940", "Personalizado"},
   {"4950",
    "El Asistente de Configuraci\u00F3n de Enterprise Manager le pedir\u00E1 que introduzca los datos necesarios para determinar las acciones que se van a realizar."
   },
// 5000 - 5099 : Messages for create repository database page
   {"5000",
    "Puede colocar el repositorio de Enterprise Manager en una nueva instancia de la base de datos local o en una base de datos existente en la red."
   },
   {"5001","\u00BFD\u00F3nde desea colocar el repositorio?"},
   {"5002", "En una nueva instancia de la base de datos local"},
   {"5003",
    "Se crear\u00E1 una nueva instancia de base de datos en el directorio ra\u00EDz actual de Oracle y el repositorio se crear\u00E1 en esa instancia. El SID (Identificador del Sistema Oracle) para la instancia creada ser\u00E1:"},
   {"5004", "SID:"},
   {"5005","<No especificado>"},
   {"5006", "Cambiar SID..."},
   {"5007", "(Ya existe el SID \"{0}\".)"},
   {"5008", "En otra base de datos existente"},
   {"5009",
    "Se le solicitar\u00E1 que seleccione una base de datos existente para colocar el repositorio."},
// 5100 - 5199 : Messages for New repository options page
  {"5100",
    "El Oracle Management Server de este host necesita un repositorio para mantener informaci\u00F3n sobre los servidores y destinos que va a gestionar. Se puede utilizar un repositorio nuevo o uno existente."
   },
   {"5101","\u00BFQu\u00E9 acci\u00F3n desea realizar?"},
   {"5102", "Crear un nuevo repositorio"},
   {"5103",
    "Utilice esta opci\u00F3n si est\u00E1 configurando por primera vez Oracle Management Server en su entorno. Se crear\u00E1 un nuevo repositorio en una base de datos."
   },
   {"5104", "Usar un repositorio existente"},
   {"5105",
    "Utilice esta opci\u00F3n para configurar un segundo o siguiente Oracle Management Server para compartir el repositorio existente con otros Oracle Management Server."
   },
// 5200 - 5299 : Messages for connection for create repository page
   {"5200",
    "Para crear un repositorio de Enterprise Management en esta base de datos local, necesita proporcionar las credenciales para un usuario de base de datos v\u00E1lido con privilegios de DBA en esa base de datos. Dicho usuario se utilizar\u00E1 para crear el usuario de repositorio. Nota: Para que realizar esta operaci\u00F3n correctamente, la base de datos debe estar en ejecuci\u00F3n."
   },
// 5300 - 5399 : Messages for region page
   {"5300",
    "Una regi\u00F3n de gesti\u00F3n es un agrupamiento de nodos que puede gestionar uno o m\u00E1s Oracle Management Servers que compartan este repositorio de Enterprise Manager. La mayor\u00EDa de las configuraciones deben seleccionar la regi\u00F3n de gesti\u00F3n POR DEFECTO, a menos que existan necesidades especiales. Para obtener m\u00E1s informaci\u00F3n, haga clic en Ayuda."
   },
   {"5301","\u00BFQu\u00E9 regi\u00F3n desea servir con esta configuraci\u00F3n?"},
   {"5302", "Una regi\u00F3n existente"},
   {"5303", "Seleccionar Regi\u00F3n: "},
   {"5304", "Una regi\u00F3n que cree"},
   {"5305", "Nombre de la Regi\u00F3n: "},
   {"5306","La regi\u00F3n de gesti\u00F3n de este OMS ya est\u00E1 asignada.\nPara asignarla a otra regi\u00F3n, utilice la consola de gesti\u00F3n."},
// 9000 - 9999 : Miscellaneous Messages
   {"9000", "Fallo de conexi\u00F3n.\nMotivo: {0}"},
   {"9001",
    "Conexi\u00F3n a la base de datos perdida.\nMotivo: {0}"
   },
   {"9002", "Se necesita un nombre de usuario.\nProporcione un nombre de usuario."},
   {"9003", "Se necesita una contrase\u00F1a para el usuario del repositorio.\nProporcione una contrase\u00F1a."},
   {"9004","No se ha proporcionado ninguna contrase\u00F1a.\n\u00BFSeguro que este usuario no necesita una contrase\u00F1a?"},
   {"9005", "La confirmaci\u00F3n no coincide con la contrase\u00F1a del usuario del repositorio."},
   {"9006","Error al cargar los nombres de tablespace por defecto." },
   {"9007","Error al cargar los nombres de tablespace temporales." },
   {"9008","Se necesita un tablespace por defecto y otro temporal.\nSeleccione un tablespace de cada categor\u00EDa."},
   {"9009","Se necesitan las rutas de acceso de los archivos de datos de los tablespaces por defecto y temporales.\nProporcione una ruta de acceso de archivo de datos para cada tipo de tablespace."},
   {"9010","Error al cargar los nombres de usuario de repositorio." },
   {"9011","No se han producido cambios en los par\u00E1metros de configuraci\u00F3n.\nRealice los cambios o cancele la operaci\u00F3n."},
   {"9012",
    "El usuario ya existe y contiene un repositorio de Enterprise Management V1.\n" +
    "El repositorio de Enterprise Management no puede coexistir en el mismo esquema con un repositorio V1.\n" +
    "Seleccione otro nombre de usuario."
   },
   {"9013",
    "El usuario ya existe y tiene un repositorio de Enterprise Management incompleto. Puede que haya una operaci\u00F3n de creaci\u00F3n, borrado o actualizaci\u00F3n de repositorios en curso o que una operaci\u00F3n anterior haya fallado. Si se contin\u00faa con la operaci\u00F3n actual, se pueden sustituir componentes incompletos y crear los que faltan en el repositorio.\n\n\u00BFQu\u00E9 acci\u00F3n desea realizar?" +
    "\n\n- Seleccionar otro usuario." +
    "\n\n- Continuar y utilizar el repositorio seleccionado.\n\n" +
    "Si ya est\u00e1 en curso una operaci\u00f3n de repositorio en otro lugar, NO contin\u00fae. Al intentar realizar operaciones simult\u00e1neas en el mismo repositorio, se puede corromper el repositorio."
   },
   {"9014", "Seleccionar Usuario"},
   {"9015", "Continuar"},
   {"9016", "El usuario ya existe en esta base de datos.\n\u00BFDesea crear el repositorio en el esquema del usuario de todas formas?"},
   {"9017", "Si alg\u00FAn Oracle Management Server est\u00E1 utilizando actualmente este repositorio, al realizar esta operaci\u00F3n de repositorio, se producir\u00E1 un fallo en el servidor.\n\u00BFSeguro que realizar esta operaci\u00F3n de repositorio no tiene ning\u00FAn riesgo?"},
   {"9018", "Ha especificado que otro nodo es el Oracle Management Server Maestro para este repositorio, pero no ha proporcionado el nombre del nodo en el que reside el Oracle Management Server Maestro.\nEspecifique el nombre del nodo para este Oracle Management Server Maestro del repositorio."},
   {"9019", "Se ha producido una excepci\u00F3n inesperada:\n{0}" },
   {"9020", "El tablespace por defecto para el usuario no contiene suficiente espacio libre."},
   {"9021", "Se ha encontrado una excepci\u00F3n SQL: \n Motivo: {0}\n Error Oracle: {1}\n C\u00F3digo de error: {2}{3}"},
   {"9022", "\n Sentencia SQL:" },
   {"9023", "Cancelar Asistente de Configuraci\u00F3n.\n\u00BFEst\u00E1 seguro?"},
   {"9024", "Operaci\u00F3n terminada.\n\u00BFDesea realizar otra operaci\u00F3n?" },
   {"9025","No se ha encontrado el final de la sentencia SQL al principio de la l\u00EDnea {0} del archivo {1}"},
   {"9026", "Archivo no encontrado: {0}"},
   {"9027", "Se ha producido una excepci\u00F3n de E/S:\n{0}"},
   {"9028", "No hay segmentos de rollback que no sean del sistema en esta base de datos.\nForzando tablespaces a SYSTEM."},
   {"9029", "Ha seleccionado el tablespace temporal o por defecto del usuario como SYSTEM. Se recomienda utilizar el tablespace SYSTEM s\u00F3lo para tablas de diccionarios de datos y para un segmento de rollback de SYSTEM.\n\u00BFEst\u00E1 seguro?" },
   {"9030",
    "El Oracle Management Server de esta m\u00E1quina esta gestionando un repositorio cuyo propietario es el usuario \"{0}\" en el servicio \"{1}\".\n\n\u00BFDesea cambiarlo para que gestione el repositorio cuyo propietario es el usuario \"{2}\" en el servicio\"{3}\"?"
   },
   {"9031",
    "El Oracle Management Server de esta m\u00E1quina estaba gestionando el repositorio que acaba de borrar. No podr\u00E1 iniciar Oracle Management Server a menos que cambie el repositorio utilizado por Oracle Management Server.\n\u00BFDesea cambiar la configuraci\u00F3n de Oracle Management Server?"
   },
   {"9032",
    "No tiene acceso de escritura al archivo de propiedades de configuraci\u00F3n \"{0}\". Para realizar esta operaci\u00F3n correctamente, el acceso de escritura a este archivo es necesario.\nCorrija el problema y vuelva a intentarlo."
   },
   {"9033",
    "El usuario de la base de datos que ha seleccionado no tiene los privilegios de DBA necesarios.\nCon\u00E9ctese a la base de datos como usuario con privilegios de DBA."
   },
   {"9034",
    "Puede que esta base de datos no soporte un repositorio de Oracle Enterprise Manager porque:\n\n{0}\nPara realizar una operaci\u00F3n correcta de Oracle Management Server, utilice los valores de los par\u00E1metros recomendados.\n\n\u00BFSeguro que desea continuar?"
   },
   {"9035",
    "Al usuario \"{0}\" seleccionado le faltan uno o m\u00E1s privilegios o roles que son necesarios para crear y soportar un repositorio de Enterprise Manager."
   },
   {"9036", "Se ha encontrado una excepci\u00F3n de transacci\u00F3n: \nMotivo: {0}"},
   {"9037",
    "El usuario \"{0}\" no es una opci\u00F3n v\u00E1lida para un repositorio de Enterprise Manager.\nSeleccione otro usuario."
   },
   {"9038",
    "El usuario \"{0}\" ya contiene un repositorio de Enterprise Manager completo y actualizado.\n\nSi desea sobrescribir el repositorio existente, utilice primero la opci\u00F3n Borrar."
   },
   {"9039",
    "Esta base de datos no soportar\u00E1 un repositorio de Oracle Enterprise Manager porque:\n\n{0}\nCambie los par\u00E1metros de la base de datos a los valores recomendados o seleccione otra base de datos y vuelva a intentarlo."
   },
   {"9040",
    "La operaci\u00F3n {0} no es v\u00E1lida para el usuario \"{1}\". El esquema de ese usuario ya contiene un repositorio (parcial) de Enterprise Manager, pero puede que sea necesario actualizarlo a la \u00FAltima versi\u00F3n.\n\nPara actualizar un repositorio, utilice la opci\u00F3n Actualizar."
   },
   {"9041",
    "El usuario ya existe y contiene un repositorio de Enterprise Management no compartible. Un repositorio de Enterprise Management puede o no ser compartible, pero no a la vez.\n" +
    "Para realizar esta operaci\u00F3n, es necesario que el repositorio sea compartible.\n" +
    "Seleccione otro nombre de usuario."
   },
   {"9042",
    "Se ha producido un fallo al conectarse a la cuenta con privilegios de DBA.\n" +
    "\u00BFDesea volver a intentarlo utilizando diferentes credenciales?"
   },
   {"9043",
    "Cambie el SID (Identificador del Sistema Oracle) que identifica la instancia de la base de datos local en la que se crear\u00E1 el repositorio de Enterprise Manager.\n\n" +
    "Oracle recomienda que seleccione un SID de base de datos que NO se gestione con este repositorio de Enterprise Manager."
   },
   {"9044", "Especifique un nuevo SID o cancele."},
   {"9045", "Especifique un nombre de base de datos global o cancele."},
   {"9046",
    "El SID seleccionado, \"{0}\", ya existe en la m\u00E1quina local.\n" +
    "Seleccione otro SID."
   },
   {"9047",
    "El nombre del SID, \"{0}\", no es v\u00E1lido.\n" +
    "Especifique otro nombre de SID."
   },
   {"9048",
    "El nombre de la base de datos global, \"{0}\", no es v\u00E1lido.\n" +
    "Especifique otro nombre de base de datos global."
   },
   {"9049",
    "El nombre de usuario de la base de datos debe ser \u00FAnico para cada repositorio de Enterprise Management de la red. (Para obtener m\u00E1s informaci\u00F3n, haga clic en Ayuda.)\n\n" +
    "\u00BFEl nombre de usuario \"{0}\" es \u00FAnico?"
   },
   {"9050",
    "La conexi\u00F3n al repositorio se ha realizado correctamente."
   },
   {"9051",
    "Oracle Management Server de esta m\u00E1quina est\u00E1 configurado de la siguiente forma:\n" +
    "\n" +
    "  Nombre de Usuario: {0}\n" +
    "  Servicio: {1}\n" +
    "\n" +
    "Puede hacer clic en \"{2}\" para editar esta configuraci\u00F3n. Si desea crear una configuraci\u00F3n nueva, haga clic en \"{3}\".\n" +
    "\n" +
    "\u00BFDesea editar esta configuraci\u00F3n o desea crear una nueva?"
   },
   {"9052","Editar"},
   {"9053","Crear"},
   {"9054", "<No se ha guardado el nombre de usuario>"},
   {"9055",
    "No se ha especificado el repositorio.\n" +
    "Seleccione un repositorio de la lista."
   },
   {"9056","Conexi\u00F3n al Repositorio"},
   {"9057",
    "No se han especificado credenciales para el repositorio.\n" +
    "Especifique el nombre de usuario y la contrase\u00F1a para el repositorio para que el Asistente de Configuraci\u00F3n se pueda conectar a \u00E9l."
   },
   {"9058","Usuario: "},
   {"9059","Contrase\u00F1a: "},
   {"9060","Servicio: "},
   {"9061",
    "Las credenciales especificadas no son v\u00E1lidas.\n" +
    "Especifique un nombre de usuario y una contrase\u00F1a v\u00E1lidos."
   },
   {"9062", "Comprobando el Repositorio"},
   {"9063",
    "La regi\u00F3n de gesti\u00F3n \"{0}\" ya existe en el repositorio.\n" +
    "Seleccione otra regi\u00F3n."
   },
   {"9064",
    "El nombre \"{0}\" de la regi\u00F3n de gesti\u00F3n no es v\u00E1lido.\n" +
    "Seleccione otra regi\u00F3n."
   },
   {"9065",
    "El campo de servicio no puede estar en blanco. Oracle recomienda que utilice el formato host:puerto:sid en los servicios.\n" +
    "Introduzca otro servicio."
   },
   {"9066",
    "El nombre de usuario del repositorio \"{0}\" est\u00E1 reservado para que Oracle Enterprise Manager lo utilice.\n" +
    "Seleccione otro nombre de usuario."
   },
   {"9067",
    "Se necesita una contrase\u00F1a para el usuario sys.\n" +
    "Proporcione una contrase\u00F1a para el usuario sys."
   },
   {"9068",
    "Se necesita una contrase\u00F1a para el usuario system.\n" +
    "Proporcione una contrase\u00F1a para el usuario system."
   },
   {"9069",
    "La confirmaci\u00F3n no coincide con la contrase\u00F1a para el usuario sys."
   },
   {"9070",
   "La confirmaci\u00F3n no coincide con la contrase\u00F1a para el usuario system."
   },
   {"9071",
    "La contrase\u00F1a proporcionada para el usuario sys excede los 30 caracteres. \n" +
    "Proporcione una de menor longitud."
   },
   {"9072",
    "La contrase\u00F1a proporcionada para el usuario system excede los 30 caracteres. \n" +
    "Proporcione una de menor longitud."
   },
// 10000 - 10999 Constants Messages
   {"10002","S\u00ED"},
   {"10003","No"},
   {"10004","Procesamiento terminado."},
   {"10005","Procesamiento cancelado por el usuario."},
   {"10006","Fallo de procesamiento."},
   {"10007","Cancelando..."},
   {"10008","\n*Se est\u00E1 intentando la terminaci\u00F3n forzosa*"},
   {"10009","Actualizar Par\u00E1metros de Configuraci\u00F3n."},
   {"10010","Borrar Usuario y Objetos de Esquema.\n(Puede tardar unos minutos...)"},
   {"10011","Borrar Objetos del Repositorio."},
   {"10012","Crear Usuario de Repositorio."},
   {"10013","Preparar Esquema para Repositorio."},
   {"10014","Crear Repositorio."},
   {"10015","Rellenar Registro."},
   {"10016","Definir Par\u00E1metros de Configuraci\u00F3n."},
   {"10017","Actualizar Repositorio."},
   {"10018","Desconocido"},
   {"10019","(No guardado)"},
   {"10020","Crear"},
   {"10021","Actualizar"},
   {"10022","Borrar"},
   {"10023", "Crear Base de Datos Local."},
   {"10024", "Cambiar SID"},
   {"10025", "Crear una nueva instancia de base de datos"},
   {"10028", "Nombre de la Base de Datos Global:" },
   {"10030", "SID:" },
   {"10031", "Usar una instancia de base de datos existente"},
   {"10034", "No se ha encontrado ning\u00FAn SID en esta m\u00E1quina."},
   {"10035", "\u00BFQu\u00E9 SID desea utilizar para este repositorio?" },
   {"10036", "Aut\u00F3nomo"},
   {"10037", "Enterprise"},
   {"10038", "Cambiar Nombre de Usuario del Repositorio"},
   {"10039", "Introduzca un nuevo nombre de usuario del repositorio:"},
// 11000 - 11999 : Dialog button labels
   {"11000","Cancelar"},
   {"11001","Cerrar"},
   {"11002", "Mostrar &Detalles"},
   {"11003", "Ocultar &Detalles"},
   };
}
