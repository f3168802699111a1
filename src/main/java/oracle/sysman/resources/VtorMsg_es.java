/*
 * Supplies the Spanish text for the database backup, recovery and catalog maintenance screens as a
 * fixed table of key and text pairs. The pairs live in one static two-dimensional array, which
 * getContents hands to the ListResourceBundle machinery from the standard library. That machinery
 * builds a key-to-text map the first time a lookup needs it and answers every later lookup from
 * that map. Callers read entries by string key through getString or getObject, and this array is
 * never touched directly. Keys are numeric strings loosely grouped by thousands, and entries
 * within a group are not kept in numeric order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * By ResourceBundle naming rules, ResourceBundle.getBundle resolves the base name
 * oracle.sysman.resources.VtorMsg with a Spanish locale to this class because of the _es suffix. A
 * key missing here is looked up next in the parent bundle for that base name. If no bundle in the
 * chain has the key, getString throws MissingResourceException rather than returning null. Only
 * getContents is overridden, so this class adds no lookup logic of its own.
 */
public class VtorMsg_es extends ListResourceBundle implements VtorMsgID
{
  /**
   * Each row is a pair of a String key and its String value, and the order of rows has no effect
   * on lookup. For example, key 3102 comes before key 3101, yet a lookup of either still finds its
   * own row. ListResourceBundle throws NullPointerException when it loads a row whose key or value
   * is null. If a key appears in more than one row, the later row replaces the earlier one in the
   * built map. Several values contain {0}, which follows java.text.MessageFormat placeholder
   * syntax, and under that syntax the doubled apostrophes in entry 5010 print as a single
   * apostrophe. In the Java source, "\\" is one backslash character.
   */
  static final Object[][] contents = {
    
    {"2000",
      "Esta base de datos no está registrada en este catálogo de recuperación.\n"
    + " Para registrar la base de datos destino en el catálogo de recuperación, haga"
    + " clic en 'Registrar' o en 'Cancelar' para seleccionar un catálogo de"
    + " recuperación diferente en el que registrar la base de datos \n"
    },
    {"2001",
      "No se puede identificar de forma única la base de datos destino en el catálogo de recuperación."
    + "\n La base de datos destino no está en estado 'montada' o 'abierta' y el catálogo de recuperación tiene"
    + " varias entradas con el mismo nombre de base de datos.\n"
    + " Puede montar o abrir la base de datos destino y, a continuación, hacer clic"
    + " en 'Aceptar'. Si no puede montar la base de datos destino, puede recuperar"
    + " el archivo de control y, a continuación, montar o abrir la base de datos"
    + " destino y hacer clic en 'Aceptar' \n"
    },
    {"2002",
      "No existe un catálogo de recuperación en el esquema de usuario.\n"
    + " Puede introducir una ubicación diferente donde exista un catálogo de"
    + " recuperación o crear un catálogo de recuperación en este esquema de usuario."
    },
    {"2003",
      "Se ha denegado la conexión al catálogo de recuperación.\n"
    + " El nombre de usuario o la contraseña son incorrectos o el usuario no existe"
    + " en el catálogo de recuperación.\n"
    + " Puede hacer clic en 'Aceptar' e introducir el nombre y la contraseña"
    + " correctos en las credenciales del catálogo de recuperación o crear un"
    + " usuario (p. ej. mediante Security Manager) y, a continuación, crear un"
    + " catálogo de recuperación en el esquema del usuario."
    },
    {"2004",
      "No se puede conectar al catálogo de recuperación.\nLa base de datos del catálogo"
    + " de recuperación no está abierta.\n"
    + " Puede abrir la base de datos del catálogo de recuperación, hacer clic en"
    + " 'Cancelar' y, a continuación, en 'Aplicar' o 'Crear' o hacer clic en"
    + " 'Aceptar' para crear una configuración de copia de seguridad sin la"
    + " validación del catálogo de recuperación."
    },
    {"2005",
      "Las siguientes bases de datos ya tienen una estrategia predefinida activa: \n"
    + "¿Desea eliminar la estrategia predefinida activa del sistema de trabajos y"
    + " crear una nueva?"

    },
    {"2006", "Se debe especificar completamente el directorio"
    + " y debe terminar correctamente para el sistema operativo (p. ej. '\\', '/' o"
    + " ']')."
    },

    {"3001", "Configuración de Copia de Seguridad"},

    {"3002", "&General"},
    {"3003", "Nombre:"},
    {"3004", "Descripción:"},

    {"3005", "Una configuración de copia de seguridad es un juego de valores por defecto utilizado para operaciones relacionadas con copia de seguridad."},

    {"3006", "Ca&nales"},

    {"3008", "Juego de copias de seguridad"},
    {"3009", "Copia de imagen"},
    {"3010", "Introduzca los parámetros de los canales.\n"},
    {"3011", "Cada canal corresponde a un dispositivo de salida."},
    {"3012", "Disco"},
    {"3013", "Cinta"},
    {"3014", "Debe especificar una ubicación base para copiar los archivos seleccionados."
    + " La ubicación base debe terminar correctamente para el sistema operativo"
    + " (p. ej. '\\', '/' o ']')."
    },
    {"3015", "Nombre del Canal:"},
    {"3016", "Formato:"},
    {"3017", "<Directorio>b_%u_%p_%c"},
    {"3018", "Límites del canal..."},

    {"3100", "Paralelismo:"},
    {"3102", "<Directorio>"},
    {"3101", "Ubicación Base:"},

    {"3103", "Seleccione si la configuración se utilizará para copias de seguridad"
    + " que utilicen una copia de imagen o para copias de seguridad que utilicen un"
    + " juego de copias de seguridad. Un juego de copias de seguridad puede estar en"
    + " un disco o en una cinta, pero una copia de imagen sólo puede estar en un disco."
    },
    {"3019", "Aceptar"},
    {"3020", "Cancelar"},

    {"3021", "Definición de Canal: {0}"},

    {"3022", "Canales Definidos:"},
    {"3023", "Especificar un nombre para el canal"},

    {"3024", "Catálogo de &Recuperación"},
    {"3025", "En el archivo de control de la base de datos destino"},
    {"3026", "En un catálogo de recuperación"},
    {"3027", "¿Dónde desea almacenar la información de la copia de seguridad?\n"},
    {"3028", "Usuario:"},
    {"3029", "Contraseña:"},
    {"3030", "Nombre del Servicio:"},
    {"3031", "Archivos de Parámetros:"},

    {"3032", "&Juego de Copias de Seguridad"},
    {"3033", "Sustituir los valores por defecto de Recovery Manager"},
    {"3034", "Copias de seguridad de archivos de datos"},
    {"3038", "Copias de seguridad de archive log"},
    {"3035", "Número máximo de archivos en un juego de copias de seguridad."},
    {"3036", "Tamaño máximo de un juego de copias de seguridad."},
    {"3037", "Tamaño de un juego de copias de seguridad:"},

    {"3039", "Introducción"},
    {"3040", "Asistente de Copia de Seguridad: Introducción"},
    {"3041", "El Asistente de Copia de Seguridad le ayuda a realizar copias de seguridad"
    + " de varios objetos como bases de datos, archivos de datos, tablespaces,"
    + " archive logs o una copia de imagen de los archivos de datos y del archivo"
    + " de control actual."
    },

    {"3042", "El asistente le guiará al seleccionar los objetos de los que desea realizar"
    + " copias de seguridad o de los objetos de los que desea realizar copias de"
    + " imagen. A continuación, le guiará en la ejecución de un trabajo de copia de"
    + " seguridad mediante Oracle Enterprise Manager para terminar la operación."
    },

    {"3043", "Configuración"},
    {"3044", "Seleccione una configuración predefinida:"},
    {"3045", "Descripción de la configuración:"},
    {"3046", "Ver Configuración de Copia de Seguridad..."},

    {"3047", "Selección de estrategia"},
    {"3048", "¿Desea utilizar una estrategia de copia de seguridad predefinida o"
    + " personalizar su propia estrategia?"
    },
    {"3049", "Estrategia de copia de seguridad predefinida"},
    {"3050", "Personalizar estrategia de copia de seguridad"},

    {"3051", "Selección de Copia de Seguridad"},
    {"3052", "Seleccione el objeto del que desea realizar una copia de seguridad."},
    {"3053", "Toda la base de datos"},
    {"3054", "Seleccione los archivos de datos de los que desea realizar una copia"
    + " de imagen:"
    },
    {"3055", "Tablespaces"},
    {"3056", "Archivos de Datos"},
    {"3110", "Usar una copia de imagen"},
    {"3057", "Archive Logs"},
    {"3058", "Tablespaces disponibles:"},
    {"3059", "Archivos de datos disponibles:"},
    {"3060", "Tablespaces seleccionados:"},
    {"3061", "Archivos de datos seleccionados:"},
    {"3062", "Seleccione al menos un tablespace."},
    {"3063", "Seleccione al menos un archivo de datos."},
    {"3064", "Tablespaces"},
    {"3065", "Archivos de Datos"},
    {"3066", "Seleccione los tablespaces de los que desea realizar una copia de"
    + " seguridad."
    },
    {"3067", "Seleccione los archivos de datos de los que desea realizar una copia"
    + " de seguridad:"
    },

    {"3068", "Planificación"},
    {"3069", "Opciones de Copia de Seguridad"},
    {"3070", "Seleccione un nivel completo o incremental para esta copia de seguridad."},
    {"3071", "Archivos seleccionados:"},
    {"3072", "Copiar archivo(s) en:"},
    {"3074", "El campo de ubicación base no puede estar vacío"},
    {"3073", "M/d/aaaa"},

    {"3075", "¿Desea incluir archive logs en la copia de seguridad?"},
    {"3076", "¿De qué archive logs desea realizar una copia de seguridad?"},
    {"3077", "Archive Logs"},
    {"3078", "Sí, los archive logs seleccionados"},
    {"3079", "Sí, todos los archive logs"},
    {"3080", "No"},
    {"3081", "Archive logs seleccionados"},
    {"3082", "todos los archive logs"},
    {"3083", "Suprimir los archive logs después de realizar una copia de seguridad"},

    {"3104", "Ubicación"},
    {"3105", "Especifique una nueva ubicación para las copias de imágenes. Puede"
    + " especificar una ubicación base para todos los archivos que se vayan a copiar"
    + " en cada archivo o especificar una ubicación diferente para cada uno de ellos."
    },
    {"3106", "Copiar todos los archivos en la ubicación base:"},
    {"3107", "Personalizar:"},
    {"3108", "La configuración de copia de seguridad actual es sólo para realizar"
    + " copias de imágenes. Edite la configuración actual para utilizar el juego de"
    + " copias de seguridad o seleccione otra configuración que utilice el juego de"
    + " copias de seguridad."
    },
    {"3109", "La configuración de copia de seguridad actual es sólo para el juego de"
    + " copias de seguridad. Edite la configuración actual para utilizar una copia de"
    + " imagen o seleccione otra configuración que utilice una copia de imagen."
    },
    {"3084", "Fecha:"},
    {"3085", "Hora:"},
    {"3086", "Desde:"},
    {"3087", "Hasta:"},
    {"3088", "Hora de la Copia de Seguridad"},

    {"3090", "Copia de Seguridad"},
    {"3091", "Copia de seguridad de bases de datos, archivos de datos, tablespaces o archive logs"},
    {"3092", "Archivo de Comandos:"},

    {"3093", "Introducción"},
    {"3094", "Asistente de Recuperación: Introducción"},
    {"3095", "El Asistente de Recuperación le ayuda a recuperar varios objetos como"
    + " bases de datos, tablespaces y archivos de datos."
    },
    {"3096", "El asistente le guiará al especificar los elementos que desea recuperar"
    + " y ejecutará un trabajo de recuperación mediante Oracle Enterprise Manager para"
    + " terminar la operación."
    },
    {"3097", "Seleccione los archivos de datos que desea restaurar."},
    {"3099", "Seleccione los tablespaces que desea recuperar."},

    {"4000", "Selección de Objetos"},
    {"4001", "Seleccione los elementos que desea recuperar:"},
    {"4002", "Toda la base de datos"},
    {"4004", "Tablespaces"},
    {"4005", "Archivos de Datos"},
    {"4006", "Archive Logs"},
    {"4106", "Recuperar Sólo Bloques de Datos"},

    {"4007", "Recuperación"},
    {"4008", "Restaura y recupera bases de datos, archivos de datos o tablespaces "},

    {"4010", "Introducción"},
    {"4011", "Asistente de Mantenimiento de Catálogos: Introducción"},
    {"4012", "El Asistente de Mantenimiento le ayuda a realizar operaciones de"
    + " mantenimiento en las bases de datos destino y en el catálogo de recuperación."
    },
    {"4133", "Con este asistente, puede configurar políticas de copia de seguridad y "
    + "retención en una base de datos destino o registrar, restablecer o volver a "
    + "sincronizar la base de datos destino con el catálogo de recuperación."
    },
    {"4013", "El asistente le guiará al especificar la operación de mantenimiento del"
    + " destino o la operación de mantenimiento del catálogo de recuperación y"
    + " ejecutará un trabajo mediante Enterprise Manager para terminar la operación."
    },

    {"4017", "Selección de operación"},
    {"4018", "Seleccione la operación de mantenimiento que desea realizar."},
    {"4134", "Modificar políticas de copia de seguridad y de retención en la base de"
    + " datos destino. "
    },
    {"4135", "Mantener base de datos destino en el catálogo de recuperación"},
    {"4019", "Registrar base de datos"},
    {"4020", "Resincronizar catálogo"},
    {"4021", "Restablecer base de datos"},

    {"4136", "Política de Copia de Seguridad"},
    {"4137", "Realizar copia de seguridad automática del archivo de control y del"
    + " archivo de parámetros del servidor (SPFILE) con cada copia de seguridad y"
    + " cada cambio estructural de la base de datos. Se recomienda definir esta opción."
    },
    {"4138", "Se realizará una copia de seguridad automática del archivo de control"
    + " y SPFILE después de cada copia de seguridad o después de agregar un archivo"
    + " de datos a la base de datos. Se recomienda definir esta opción."
    },
    {"4139", "<Directorio>%F"},
    {"4141", "Optimizar la copia de seguridad saltando los archivos sin cambios de"
    + " los que se ha realizado una copia de seguridad. Los archivos sin cambios"
    + " normalmente incluyen archivos de datos de sólo lectura y offline."
    },
    {"4142", "Se saltarán los tablespaces de sólo lectura y offline de una copia de"
    + " seguridad de la base de datos completa si se ha realizado una copia de"
    + " seguridad reciente."
    },
    {"4143", "Excluir los siguientes tablespaces de una copia de seguridad de la base"
    + " de datos completa. Puede realizar una copia de seguridad de ellos por separado"
    + " utilizando una copia de seguridad de tablespace."
    },
    {"4144", "Puede realizar una copia de seguridad de estos tablespace por separado"
    + " realizando una copia de seguridad de tablespace."
    },
    {"4145", "Cambiar..."},
    {"4146", "Política de Retención"},
    {"4147", "Definir política de retención de copias de seguridad"},
    {"4148", "No definir ninguna política de retención"},
    {"4155", "Debe suprimir las copias de seguridad antiguas por separado ejecutando"
    + " un trabajo de RMAN."
    },
    {"4149", "Por defecto, las copias de seguridad obsoletas se suprimen después de cada"
    + " copia de seguridad. Puede anular la definición de esta opción en el"
    + " Asistente de Copia de Seguridad."
    },
    {"4150", "Especifique la forma de retener las copias de seguridad:"},
    {"4151", "Número de Días: "},
    {"4153", "Número de Copias de Seguridad: "},
    {"4154", "Copia de Seguridad en: "},
    {"4156", "No se ha cambiado la política de copia de seguridad y retención actual"
    + " en la base de datos destino. Debe modificar al menos un parámetro para continuar."
    },
    {"4189", "Estas opciones reflejan la política de base de datos actual."},

    {"4022", "Planificación"},
    {"4023", "Crear"},
    {"4024", "Aplicar"},

    {"4025", "La sesión del catálogo de recuperación es nula"},
    {"4026", "Registrar"},
    {"4027", "Aceptar"},
    {"4028", "Resumen"},
    {"4029", "Éste es el resumen de la operación de copia de seguridad que ha solicitado."},
    {"4030", "Asistente de Copia de Seguridad"},

    {"4031", "Éste es el resumen de la operación de recuperación que ha solicitado."},
    {"4032", "Asistente de Recuperación"},
    {"4033", "Éste es el resumen de la operación de mantenimiento de catálogos que ha seleccionado."},
    {"4034", "Asistente de Mantenimiento"},

    {"4035", "Error de Estrategia Predefinida"},
    {"4036", "Sí"},
    {"4037", "No"},

    {"4038", "Selección de Rango"},
    {"4039", "Puede recuperar toda la base de datos hasta la última vez. Si desea"
    + " recuperar toda la base de datos hasta un punto en el tiempo, introduzca"
    + " la fecha y la hora, un SCN o un número de secuencia de log a continuación."
    },
    {"4040", "Incluir archivo de control con esta copia de seguridad."},
    {"4041", "Cambiar Nombre"},
    {"4042", "¿Desea restaurar los archivos en una ubicación diferente? Si es así,"
    + " introduzca una nueva ruta de acceso y un nuevo nombre en el campo 'Nombre"
    + " Nuevo' correspondiente. Los archivos cambiados de nombre se cambiarán"
    + " automáticamente."
    },
    {"4043", "Nombre Original"},
    {"4044", "Nombre Nuevo"},
    {"4045", "El estado de la base de datos es 'ABIERTA'. Por lo tanto, sólo se"
    + " pueden recuperar tablespaces o archivos de datos.\n Para recuperar toda la"
    + " base de datos, ésta debe estar en estado 'MONTADA'."
    },
    {"4046", "El estado de la base de datos es 'ABIERTA' y el modo 'ARCHIVE LOG'."},
    {"4047", "La configuración por defecto para esta base de datos no utiliza un"
    + " catálogo de recuperación. El archivo de control sólo se puede restaurar si"
    + " se ha realizado una copia de seguridad del mismo utilizando un catálogo de"
    + " recuperación."
    },
    {"4048", "El estado de la base de datos es 'MONTADA' y el modo 'NO ARCHIVE LOG'. "},
    {"4049", "Sólo podrá restaurar toda la base de datos."},
    {"4050", "El estado de la base de datos es 'NO MONTADA'. "},

    {"5057", "Sólo podrá restaurar el archivo de control"},
    {"4157", "El estado de la base de datos es MONTADA y el modo ARCHIVE LOG."},
    {"4158", "La base de datos se montará después de restaurar el archivo de"
    + " control correctamente."
    },
    {"4159", "Restaurar y Recuperar"},
    {"4160", "Sólo puede recuperar tablespaces o archivos de datos hasta la"
    + " última vez."
    },
    {"4161", "Puede recuperar toda la base de datos hasta la última vez o hasta"
    + " un punto en el pasado. puede recuperar tablespaces o archivos de datos"
    + " hasta la última vez."
    },
    {"4162", "Opciones Avanzadas:"},
    {"4163", "Sólo Restaurar:"},
    {"4164", "Puede restaurar archivos de datos o archive logs (para Log Miner Viewer)."},
    {"4165", "Sólo Recuperar:"},
    {"4166", "Puede realizar una recuperación si ya ha restaurado los archivos."},
    {"4167", "Si existen archivos de datos con bloques corruptos, puede restaurar y"
    + " recuperar los bloques sin poner los archivos de datos offline."
    },
    {"4168", "Sólo podrá restaurar el archivo de control de una copia de seguridad automática de archivo de control."},
    {"4169", "Si ha configurado la base de datos para realizar copias de seguridad"
    + " automáticas del archivo de control, éstas se ubicarán en el disco o en una cinta"
    + " si ha realizado las copias de seguridad en cintas. La última copia de seguridad"
    + " automática se utilizará para restaurar el archivo de control. Modifique los"
    + " valores por defecto de DBID y de la ubicación del disco si es necesario."
    },
    {"4170", "DBID de Base de Datos Destino:"},
    {"4171", "Ubicación de la copia de seguridad automática en el disco:"},
    {"4172", "<Valor por Defecto>"},
    {"4173", "Puede restaurar tablespaces o archivos de datos a partir de la última"
    + " copia de seguridad o de una copia de seguridad anterior. También puede"
    + " restaurar archive logs especificando el punto de inicio y el punto final"
    + " en el tiempo, SCN o el número de secuencia de log."
    },
    {"4174", "Puede restaurar toda la base de datos, tablespaces o archivos de datos"
    + " a partir de la última copia de seguridad o de una copia de seguridad anterior."
    + " También puede restaurar archive logs especificando el punto de inicio y el"
    + " punto final en el tiempo, SCN o el número de secuencia de log."
    },
    {"4175", "Recuperar hasta el Tiempo Actual"},
    {"4176", "Recuperar hasta un Punto en el Tiempo"},
    {"4177", "Puede restaurar los archivos de datos a partir de la última copia de"
    + " seguridad. Si desea restaurarlos a partir de una copia de seguridad antigua,"
    + " introduzca una fecha y una hora, un SCN o un número de secuencia de log. Se"
    + " restaurará a partir de la última copia de seguridad antes o en ese punto en"
    + " el tiempo."
    },
    {"4178", "Restaurar a partir de la Última Copia de Seguridad"},
    {"4179", "Restaurar a partir de una Copia de Seguridad Antigua"},
    {"4180", "Debe especificar el rango de archive logs que desea restaurar. Puede"
    + " especificar el rango por hora, SCN o número de secuencia de log. Si no"
    + " selecciona la opción \"Hasta\", se restaurarán los archive logs"
    + " hasta el más reciente."
    },
    {"4181", "Hora"},
    {"4182", "SCN"},
    {"4183", "Número de Secuencia de Log"},
    {"4184", "Ver Lista de Corrupciones"},
    {"4185", "Número de Bloque"},
    {"4186", "Número de Bloques"},
    {"4187", "Número de Cambio de Corrupción"},
    {"4188", "Tipo de Corrupción"},

    {"4051", "Biblioteca de Configuraciones de Copia de Seguridad"},
    {"4052", "Nombre"},
    {"4053", "Descripción"},
    {"4054", "Usar Catálogo de Recuperación"},
    {"4055", "Editar..."},
    {"4056", "Crear como..."},
    {"4057", "Suprimir"},
    {"4058", "Cerrar"},
    {"4059", "Ayuda"},
    {"4060", "No se ha seleccionado ninguna fila"},
    {"4061", "¿Seguro que desea suprimir esta configuración?\n"
    + " Si suprime esta configuración, se verán afectados todos los trabajos"
    + " guardados en la biblioteca que utilicen esta configuración"
    },
    {"4062", "Límites"},
    {"4063", "Capacidad Máxima:"},
    {"4064", "Ratio de Lectura Máxima:"},
    {"4065", "Máximo de Archivos Abiertos:"},

    {"4066", "Varios Destinos"},
    {"4068", "Guardar/Ejecutar"},
    {"4070", "El modo de la base de datos es 'NO ARCHIVE LOG'."},
    {"4071", "Sólo podrá realizar una copia de seguridad completa de la base de"
    + " datos.\n Si la base de datos está abierta en el momento de la copia de"
    + " seguridad, se cerrará al realizar esta operación y se volverá a abrir una"
    + " vez terminada. "
    },
    {"4072", "Frecuencia de Copia de Seguridad"},
    {"4073", "Seleccione el tipo de descripción más adecuado para la base de datos."},
    {"4074", "La base de datos no se actualiza con frecuencia (DSS)"},
    {"4075", "Copia de seguridad completa una vez a la semana"},
    {"4076", "Día de la copia de seguridad:"},
    {"4077", "La base de datos se actualiza de forma moderada (OLTP) y no es muy grande"},
    {"4078", "Copia de seguridad completa todos los días"},
    {"4079", "La base de datos se actualiza con frecuencia y es grande o mediana"},
    {"4080", "Copia de seguridad completa una vez a la semana e incremental todos los días"},
    {"4081", "Día de la copia de seguridad completa:"},
    {"4082", "Domingo"},
    {"4083", "Lunes"},
    {"4084", "Martes"},
    {"4085", "Miércoles"},
    {"4086", "Jueves"},
    {"4087", "Viernes"},
    {"4088", "Sábado"},
    {"4089", "Fecha de la Copia de Seguridad:"},
    {"4090", "Hora de la Copia de Seguridad:"},
    {"4091", "Especifique la hora a la que se debe realizar la copia de seguridad."
    + " Una hora adecuada sería cuando la base de datos tenga menos actividad."
    },
    {"4092", "La base de datos se está ejecutando en modo 'NO ARCHIVE LOG'. Durante"
    + " la ejecución de los trabajos de copia de seguridad se cerrará la base de"
    + " datos. A continuación, se volverá a abrir la base de datos."
    },
    {"4093", "Tamaño máximo de un juego de copias de seguridad para archive logs"},
    {"4094", "KB"},
    {"4095", "MB"},
    {"4101", "KB/s"},
    {"4102", "MB/s"},
    {"4103", "Error: El campo no puede estar vacío. Restablecer el valor a 1"},
    {"4104", "Error: El campo no puede ser cero. Restablecer el valor a 1"},
    {"4105", "El valor no puede ser mayor que {0} cuando la unidad es MB."},

    {"4096", "Credenciales &Preferidas"},
    {"4097", "Puede sustituir las credenciales preferidas del sistema de trabajos para "
    + "los trabajos de copia de seguridad que utilicen esta configuración de copia "
    + "de seguridad."
    },
    {"4099", "El modo de la base de datos es 'NO MONTADA'. \nLa base de datos debe"
    + " estar 'ABIERTA' o 'MONTADA' para realizar las copias de seguridad u"
    + " operaciones de mantenimiento."
    },
    {"4100", "La base de datos seleccionada está cerrada.\nLa base de datos debe"
    + " estar 'ABIERTA'  o 'MONTADA' para realizar las copias de seguridad."
    },

    {"5000", "Las funciones de gestión de copias de seguridad de Oracle Enterprise Manager"
    + " sólo soportan bases de datos Oracle8 y posteriores."
    },
    {"5001", "La base de datos seleccionada está cerrada.\nLa base de datos debe estar"
    + " 'NO MONTADA', 'MONTADA' o 'ABIERTA' para realizar una recuperación."
    },
    {"5002", "La base de datos está en modo 'NO ARCHIVE LOG' y 'ABIERTA'.\nLa base de"
    + " datos debe estar 'MONTADA' para realizar una recuperación."
    },
    {"5003", "No hay ninguna configuración de copia de seguridad que utilice un"
    + " catálogo de recuperación."
    },
    {"5004", "La base de datos seleccionada está cerrada.\nLa base de datos debe"
    + " estar 'ABIERTA' para realizar operaciones de catálogo."
    },
    {"5005", "Ninguno de los destinos seleccionados es de tipo base de datos."},
    {"5006", "Al utilizar las credenciales sustituidas de la configuración de copia"
    + " de seguridad, se ha producido el siguiente error:\n"
    },
    {"5007", "Se ha producido un error desconocido al conectar a la base de datos destino."},
    {"5008", "Al utilizar las credenciales preferidas, se ha producido el siguiente error:\n"},

    {"5010", "La última configuración utilizada {0} no tiene credenciales preferidas"
    + " sustituidas. Haga clic en ''Cancelar'' y sustituya las credenciales preferidas"
    + " en la configuración de copia de seguridad o en ''Cancelar'' y defina las"
    + " credenciales preferidas como ''SYSDBA''. También puede  hacer clic en ''ACEPTAR''"
    + " para aceptar la configuración de copia de seguridad seleccionada como"
    + " configuración por defecto.\n"
    },
    {"5011", "Las credenciales preferidas no se han definido como 'SYSDBA' y no"
    + " hay ninguna configuración de copia de seguridad por defecto.\n"
    + " Puede actualizar las credenciales preferidas para esta base de datos en"
    + " la consola o crear una configuración de copia de seguridad y sustituir"
    + " las credenciales preferidas.\n"
    },
    {"5012", "Las credenciales preferidas no se han definido como 'SYSDBA'.\n"
    + " Puede hacer clic en 'Cancelar' y cambiar las credenciales preferidas"
    + " o en 'ACEPTAR' para aceptar la configuración de copia de seguridad"
    + " seleccionada como configuración por defecto.\n"
    },
    {"5013", "Rol:"},
    {"5014", "SYSDBA"},
    {"5015", "Las credenciales del nodo no se han definido para este nodo. "
    + "Defina las credenciales para este nodo en las credenciales preferidas."
    },

    {"5065", "No puede ejecutar esta operación ya que las credenciales no incluyen"
    + " el rol SYSDBA. Las credenciales de esta operación proceden de la"
    + " configuración de copia de seguridad {0}. Una configuración"
    + " de copia de seguridad especifica las credenciales, ya sean las preferidas"
    + " de la base de datos (como están definidas en el recuadro de diálogo Preferencias)"
    + " o las específicas para la configuración de copia de seguridad."
    },

    {"5017", "Revise esta información y haga clic en 'Aceptar' para terminar la"
    + " operación o haga clic en 'Cancelar' para volver y cambiar la solicitud."
    },
    {"5018", "Introducir credenciales de conexión del catálogo de recuperación"},

    {"5021", "La operación de copia de seguridad se ejecutará como trabajo"
    + " de Oracle Enterprise Manager.\n"
    + "¿Cuando y con qué frecuencia desea que se ejecute el trabajo?"
    },
    {"5022", "Usar las credenciales preferidas (definidas como SYSDBA)"},
    {"5023", "Sustituir las credenciales preferidas para los trabajos de copia de seguridad"},
    {"5024", "Introducir credenciales"},
    {"5025", "Error de conexión"},
    {"5026", "Seleccionar una configuración:"},
    {"5027", "Si actualiza esta configuración, todos los trabajos de la biblioteca"
    + " que la utilicen se verán afectados.\n"
    + " Si aún desea continuar, refresque todos los trabajos de la biblioteca que"
    + " utilicen esta configuración. ¿Desea continuar?"
    },
    {"5028", "Los siguientes archivos de datos seleccionados en este trabajo no existen"
    + " en la base de datos destino.\n"
    },
    {"5029", "Los siguientes tablespaces seleccionados en este trabajo no existen en"
    + " la base de datos destino.\n"
    },

    {"5031", "Copia de seguridad completa"},
    {"5032", "Copia de seguridad incremental"},
    {"5033", "Nivel incremental:"},
    {"5034", "Acumulativo"},
    {"5035", "No acumulativo"},
    {"5036", "Copia de seguridad de toda la base de datos."},
    {"5037", "Copia de seguridad de los tablespaces seleccionados."},
    {"5038", "Copia de seguridad de los archivos de datos seleccionados."},
    {"5039", "Copia de seguridad de archive logs."},
    {"5040", "Copia de seguridad de toda la base de datos y archive logs."},
    {"5041", "Copia de seguridad de los tablespaces y archive logs seleccionados."},
    {"5042", "Copia de seguridad de los archivos de datos y archive logs seleccionados."},
    {"5043", "Estrategia de copia de seguridad predefinida para realizar la copia"
    + " de seguridad de toda la base de datos todos los días."
    },
    {"5044", "Estrategia de copia de seguridad predefinida para realizar la copia"
    + " de seguridad de toda la base de datos una vez a la semana."
    },
    {"5045", "Estrategia de copia de seguridad predefinida para realizar la copia"
    + " de seguridad de nivel incremental 0 de toda la base de datos una vez a la"
    + " semana y de nivel incremental 1 el resto de los días."
    },

    {"5046", "Recuperación de toda la base de datos."},
    {"5047", "Recuperación de los tablespaces seleccionados."},
    {"5048", "Recuperación de los archivos de datos seleccionados."},
    {"5049", "Recuperación del archivo de control."},

    {"5050", "Registrar las bases de datos destino en el catálogo de recuperación."},
    {"5051", "Resincronizar el catálogo de recuperación."},
    {"5052", "Restablecer la información de la base de datos destino en el catálogo"
    + " de recuperación."
    },

    {"5053", "Resumen de la configuración:"},
    {"5054", "Se ha producido el siguiente error al validar el catálogo de recuperación:\n"},
    {"5055", "Realice la recuperación sin restaurar los archivos de datos."},
    {"5056", "Información de Gestión de Medios Físicos:"},
    {"5058", "No se han especificado los parámetros de copia de seguridad"},
    {"5059", "No se han especificado los parámetros de recuperación"},
    {"5060", "Servidor de Copia de Seguridad:"},
    {"5061", "Local"},
    {"5062", "Remoto"},
    {"5063", "No se puede enviar el trabajo para su ejecución.\n"
    + " Ya existe un trabajo activo con el mismo nombre.\n"
    + " Cambie el nombre del trabajo actual o edite el trabajo activo existente."
    },
    {"5064", "No se puede guardar el trabajo en la biblioteca.\n"
    + " Ya existe un trabajo con el mismo nombre en la biblioteca.\n"
    + " Cambie el nombre del trabajo actual."
    },

    {"4107", "Selección del Método de Recuperación de Medios Físicos de Bloques"},
    {"4108", "Los bloques de datos se pueden recuperar utilizando uno de los"
    + " siguientes métodos:"
    },
    {"4109", "Especificando los archivos de datos y los identificadores de bloques en"
    + " la base de datos que necesitan recuperación"
    },
    {"4110", "Especificando los tablespaces y las direcciones de bloques de datos que"
    + " necesitan recuperación"
    },
    {"4111", "Recuperando todos los bloques de datos con la etiqueta CORRUPTO durante"
    + " las operaciones de copia de seguridad y de copia realizadas por Recovery Manager"
    },
    {"4112", "Lista de Corrupciones"},
    {"4113", "Selección de Bloques de Datos por Archivo de Datos"},

    {"4115", "Especifique los bloques de datos que necesitan recuperación del medio"
    + " físico seleccionando los archivos de datos e introduciendo los números de"
    + " bloques de cada archivo de datos seleccionado. Se puede introducir más de"
    + " un bloque de datos por archivo de datos. Separe los números de bloque por"
    + " espacios o comas."
    },
    {"4114", "Selección de Bloques de Datos por Tablespace"},
    {"4116", "Especifique los bloques de datos que necesitan recuperación del medio"
    + " físico seleccionando los tablespaces e introduciendo las direcciones de"
    + " bloques de datos de cada tablespace seleccionado. Se puede introducir más"
    + " de una dirección por tablespace. Separe las direcciones con espacios o comas."
    },
    {"4117", "Los números de bloques de datos deben ser una lista de enteros"
    + " separados por espacios o comas."
    },
    {"4118", "Introduzca al menos un número de bloque."},
    {"4119", "Nombre de Archivo de Datos"},
    {"4120", "Número de Archivo"},
    {"4121", "Números de Bloques"},
    {"4122", "Nombre del Tablespace"},
    {"4123", "Direcciones de Bloque de Datos"},
    {"4124", "Las direcciones de bloque de datos deben ser una lista de enteros"
    + " separados por espacios o comas"
    },
    {"4125", "Introduzca al menos una dirección de bloque de datos."},
    {"4126", "Recuperación de los bloques de datos seleccionados."},
    {"4127", "Recuperar hasta Punto en el Tiempo:"},
    {"4128", "SCN:"},
    {"4129", "Secuencia:"},
    {"4130", "Número de Thread:"},
    {"4131", "Recuperar hasta Más Reciente"},

    {"4132", ""},

    {"3113", "Optimizar Copia de Seguridad"},
    {"3114", "Oracle Recovery Manager puede optimizar la base de datos o las"
    + " copias de seguridad de archive log saltando los archivos de sólo lectura"
    + " a los que se ha realizado una copia de seguridad."
    },
    {"3115", "Optimizar Copias de Seguridad"},
    {"3116", "No Optimizar Copias de Seguridad"},
    {"3112", "Generar/Ver Archivo de Comandos mediante Asistente..."},

    {"3117", "Usar la copia proxy soportada por el software de gestión de medios físicos"
    + " para realizar una copia de seguridad"
    },
    {"3118", "Si falla la copia proxy, continúe y permita que Oracle Recovery"
    + " Manager realice una copia de seguridad convencional"
    },
    {"3119", "Si falla la copia proxy, pare la copia de seguridad y devuelva"
    + " el mensaje de error"
    },

    {"3120", "Canal"},
    {"3121", "Seleccione un modo de copia de seguridad"},
    {"3122", "Copia de Seguridad Online"},
    {"3123", "Copia de Seguridad Offline"},

    {"3141", "La copia de seguridad se realizará cuando la base de datos esté ABIERTA."},
    {"3142", "Antes de realizar la copia de seguridad, se cerrará la base de datos"
    + " y se pondrá en estado MONTADA. La base de datos se volverá a abrir después"
    + " de realizar la copia de seguridad."
    },

    {"3124", "Seleccione un servicio existente:"},
    {"3125", "Introduzca un nuevo servicio:"},
    {"3126", "Nombre del Host:"},
    {"3127", "Puerto:"},
    {"3128", "SID:"},

    {"3129", "Excluido de la Copia de Seguridad de la Base de Datos Completa"},

    {"3130", "Sustituir Política de Copia de Seguridad y Retención"},
    {"3131", "Sustituir Política de Copia de Seguridad:"},
    {"3132", "Sustituir Política de Retención:"},

    {"3133", "Mantener esta copia de seguridad o copia hasta:"},
    {"3134", "Mantener las copias de seguridad de los logs posteriores para una"
    + " recuperación point-in-time hasta la fecha anterior."
    },
    {"3135", "No usar esta copia de seguridad para la recuperación point-in-time."
    + " Puede que se supriman los logs posteriores cuando se queden obsoletos."
    },
    {"3136", "Incluir todos los tablespaces en la copia de seguridad de la base"
    + " de datos completa"
    },
    {"3137", "Debe definir esta opción si desea incluir todos los tablespaces en"
    + " una copia de seguridad de la base de datos completa."
    },
    {"3138", "No optimizar esta copia de seguridad"},
    {"3139", "Realizar una copia de seguridad de todos los archivos incluso si no"
    + " han cambiado desde la última copia de seguridad."
    },

    {"3140", "Ver Políticas Actuales..."},

    {"3145", "Política de Copia de Seguridad: "},
    {"3146", "Política de Retención: "},
    {"3147", "Política de Copia de Seguridad y Retención"},
    {"3148", "Supresión de Archive Logs"},
    {"3149", "¿Desea suprimir los archive logs después de cada copia de"
    + " seguridad? Puede seleccionar una de las siguientes opciones según"
    + " el espacio disponible en disco y el tiempo de recuperación deseado."
    },
    {"3150", "No, suprimiré los archive logs más tarde."},
    {"3151", "Debe tener suficiente espacio en disco para los archive logs."
    + " La base de datos dejará de ejecutarse si se queda sin espacio en disco."
    },
    {"3152", "Sí, suprimir los archive logs que tengan más días y el número de"
    + " copias de seguridad especificados."
    },
    {"3153", "Debe tener suficiente espacio en disco para mantener los logs hasta"
    + " que se supriman."
    },
    {"3154", "Días: "},
    {"3155", "Sí, suprimir todos los archive logs después de cada copia de seguridad."},
    {"3156", "Esta opción utilizará menos espacio en disco que las opciones anteriores."
    + " Sin embargo, la recuperación puede ser más lenta ya que los últimos archive"
    + " logs se deben restaurar a partir de las copias de seguridad."
    },

    {"3157", "La base de datos y las copias de seguridad de los archive logs se optimizan"
    + " para saltar los archivos sin cambios de los que se haya realizado una copia de"
    + " seguridad."
    },
    {"3158", "No está definida la optimización de copia de seguridad en la base de"
    + " datos. Se realizarán copias de seguridad de todos los archivos incluidos los"
    + " archivos sin cambios."
    },
    {"3159", "Los siguientes tablespaces están excluidos de la copia de seguridad"
    + " de toda la base de datos:"
    },
    {"3160", "Todos los tablespaces están incluidos en la copia de seguridad de toda"
    + " la base de datos."
    },
    {"3161", "No se ha definido ninguna política de retención. No se considerará obsoleta"
    + " ni se suprimirá ninguna copia de seguridad ni ninguna copia de imagen."
    },
    {"3162", "Se ha definido la política de retención por lo que se puede recuperar la"
    + " base de datos hasta cualquier momento de los últimos {0} días. Se mantienen"
    + " todas las copias de seguridad y copias necesarias para la recuperación. Las"
    + " copias de seguridad y copias no necesarias para dicha recuperación se consideran"
    + " obsoletas y puede que se supriman."
    },
    {"3163", "La política de retención está definida por lo que cada archivo de datos tiene"
    + " al menos {0} copias de seguridad o copias. "
    },
    {"3164", "Mantenga al menos el número especificado de copias de seguridad para cada"
    + " archivo de datos y suprima las copias de seguridad obsoletas después de realizar"
    + " cada copia de seguridad."
    },
    {"3111", "Las credenciales preferidas de la base de datos no se definen en 'SYSDBA'"
    + " y la configuración de copia de seguridad actual no sustituye las credenciales preferidas.\n"
    + " Puede editar la configuración de copia de seguridad actual o seleccionar otra"
    + " configuración que sustituya las credenciales preferidas."
    },
    {"5066", "Sólo podrá realizar una copia de seguridad de la base de datos completa.\n"
    + " Si la base de datos está abierta en el momento de la copia de seguridad, se"
    + " cerrará mientras se esté realizando y se volverá a abrir cuando este proceso"
    + " haya terminado. \n\n"
    + " Tenga en cuenta que sólo se parará y se reiniciará la base de datos de cluster"
    + " actual. No continúe con la copia de seguridad si no se para el resto de instancias."
    },

    {"3143", "Suprimir Copias de Seguridad Obsoletas después de esta Copia de Seguridad"},
    {"3144", "Puede especificar la forma en que las copias de seguridad se consideran"
    + " obsoletas definiendo la política de retención en el Asistente de Mantenimiento."
    },
    {"3165", "Tablespaces Excluidos"},

  } ;


  /**
   * ListResourceBundle calls this method when it first builds its lookup map, not on every
   * getString call. Changes made to the array after that point therefore do not reach lookups
   * already served from the map.
   */
  public Object[][] getContents() {
    // The same static array object is returned on every call. Nothing here copies it, so every
    // instance of this class hands the same table to the loader.
    return contents;
  }
}
