/*
 * Spanish text for the task dialogs, held as a table that pairs numeric string keys with display
 * strings. ResourceBundle.getBundle chooses this class for a locale that resolves to Spanish. On
 * the first lookup, ListResourceBundle calls getContents and copies the rows into a map, and every
 * later getString call uses that map. A key not found here falls through to the parent bundle in
 * the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what lets getBundle tie this class to Spanish; the class must stay public with
 * a no-argument constructor so the bundle loader can create it by reflection.
 */
public class VtcjTasksMsg_es extends ListResourceBundle
  implements VtcjTasksMsgID
{
  /**
   * Each entry is a {key, value} pair of two non-null Strings; a null or a short row makes
   * ListResourceBundle fail when it loads the table. The order of rows has no effect because they
   * are stored in a map. Keys 3047 and 3048 carry the same text but stay separate, so either
   * screen can be reworded alone. Messages 3072 to 3075 contain {0}, which MessageFormat fills
   * with a file name, for example "No se ha encontrado el archivo datos.txt.".
   */
  static final Object[][] contents = { { "2001", "Mensaje no especificado." }, 
    { "2002", "No se ha especificado la contraseña." }, 
    { "3003", "Ejecutar Comando del Sistema Operativo" }, 
    { "3004", "Ejecutar un comando del sistema operativo" }, 
    { "3007", "Enviar Mensaje" }, 
    { "3008", "Enviar un mensaje a un usuario o grupo de usuarios" }, 
    { "3019", "Ejecutar Archivo de Comandos del DBA" }, 
    { "3020", "Ejecutar un archivo de comandos que puede ejecutar comandos a nivel del DBA" }, 
    { "3015", "Ejecutar Archivo de Comandos de SQL*Plus" }, 
    { "3016", "Ejecutar un archivo de comandos que puede contener comandos de SQL*Plus" }, 
    { "3057", "Ejecutar Archivo de Comandos de RMAN" }, 
    { "3058", "Ejecutar un archivo de comandos de RMAN" }, 
    { "3025", "Ejecutar Archivo de Comandos de TCL" }, 
    { "3026", "Ejecutar un archivo de comandos de TCL" }, 
    { "3032", "Cerrar Base de Datos" }, 
    { "3033", "Cerrar una base de datos" }, 
    { "3045", "Iniciar Base de Datos" }, 
    { "3046", "Iniciar una base de datos" }, 
    { "3048", "Iniciar Listener" }, 
    { "3049", "Iniciar el listener de la red de Oracle" }, 
    { "3052", "Cerrar Listener" }, 
    { "3053", "Parar el listener de la red de Oracle" }, 
    { "3000", "Comando:" }, 
    { "3001", "Argumentos:" }, 
    { "3005", "Texto de Mensaje:" }, 
    { "3009", "Parámetros:" }, 
    { "3010", "Sustituir Credenciales Preferidas:" }, 
    { "3011", "Usuario:" }, 
    { "3012", "Contraseña:" }, 
    { "3013", "Texto de Archivo de Comandos:" }, 
    { "3017", "Conectar como:" }, 
    { "3059", "Conectar como SYSDBA" }, 
    { "3064", "Archivo de Comandos de RMAN:" }, 
    { "3060", "Más Credenciales..." }, 
    { "3061", "Usar Catálogo de Recuperación:" }, 
    { "3062", "Usar Base de Datos Auxiliar:" }, 
    { "3063", "Servicio:" }, 
    { "3065", "Aceptar" }, 
    { "3066", "Cancelar" }, 
    { "3067", "Cerrar" }, 
    { "3068", "Especificar Credenciales" }, 
    { "3069", "Si va a utilizar un catálogo de recuperación, especifique la credencial de la base de datos del catálogo de recuperación. Si va a realizar una recuperación point-in-time de tablespace (TSPITR), especifique la credencial de la base de datos auxiliar." }, 
    { "3076", "Host:" }, 
    { "3077", "SID:" }, 
    { "3078", "Puerto:" }, 
    { "3079", "Los campos Host, SID y Puerto del servicio auxiliar no pueden estar vacíos" }, 
    { "3070", "Importar" }, 
    { "3071", "Archivo de Importación" }, 
    { "3072", "No se ha encontrado el archivo {0}." }, 
    { "3073", "El archivo {0} no tiene acceso de lectura." }, 
    { "3074", "El archivo {0} es un archivo del sistema o un directorio." }, 
    { "3075", "El archivo {0} no es un tipo de archivo válido." }, 
    { "3022", "Parámetros:" }, 
    { "3023", "Archivo de Comandos de TCL:" }, 
    { "3024", "No se ha especificado ningún archivo de comandos de TCL" }, 
    { "3002", "No se ha especificado ningún comando" }, 
    { "3014", "No se ha especificado ningún archivo de comandos" }, 
    { "3027", "No se ha especificado ningún nombre de usuario" }, 
    { "3028", "No se ha especificado ninguna contraseña" }, 
    { "3054", "Mensaje a Mostrar:" }, 
    { "3055", "Parar Trabajo" }, 
    { "3056", "Parar el Trabajo Completo" }, 
    { "3029", "Modo:" }, 
    { "3030", "Inmediato" }, 
    { "3031", "Abortar" }, 
    { "3034", "Montar:" }, 
    { "3035", "Iniciar:" }, 
    { "3036", "Archivo de Parámetros:" }, 
    { "3037", "Restringir Conexiones" }, 
    { "3038", "Forzar Inicio" }, 
    { "3039", "Normal" }, 
    { "3040", "Exclusivo" }, 
    { "3041", "Paralelo" }, 
    { "3042", "Iniciar instancia, montar y abrir base de datos" }, 
    { "3043", "Iniciar instancia y montar base de datos" }, 
    { "3044", "Iniciar sólo instancia" }, 
    { "3047", "Iniciar Listener" }, 
    { "3050", "Sustituir Contraseña por Defecto" }, 
    { "3051", "Contraseña:" } };

  /**
   * ListResourceBundle calls this when it fills its lookup map, not on each getString request.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. Because the map is filled just once, edits to the
    // array after the first lookup would not change the text returned.
    return contents;
  }
}
