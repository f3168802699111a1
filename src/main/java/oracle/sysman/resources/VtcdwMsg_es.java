/*
 * Supplies the Spanish texts for a node discovery and refresh wizard, as a table that maps numeric
 * string keys to message strings. ResourceBundle.getBundle picks this class for a Spanish locale
 * by its _es suffix. On the first lookup, ListResourceBundle calls getContents and copies the rows
 * into its own map, which getString then reads for each key. Values holding {0} or {1} are
 * templates for the caller to fill in, and a \n inside a value breaks the text onto a new line
 * when it is shown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * By extending ListResourceBundle, this class only has to supply getContents; key lookup, key
 * enumeration and parent fallback come from the base class. A key this table lacks, such as "5074"
 * or "5252", is looked up in a parent bundle if getBundle chained one. If no bundle in the chain
 * holds the key, getString throws MissingResourceException. Implementing VtcdwMsgID adds nothing
 * that this class body refers to.
 */
public class VtcdwMsg_es extends ListResourceBundle implements VtcdwMsgID
{
  /**
   * Returns the static contents array itself, not a copy, so every call sees the same rows.
   * ListResourceBundle reads the array only when it first builds its lookup map and keeps that map
   * afterwards. Row order therefore does not affect lookups, and if two rows shared a key only the
   * later value would remain. Each row must hold a non-null String key and a non-null value, or
   * building the map throws an exception.
   */
  public Object[][] getContents(){
      // All values in the table are String literals, so getString can cast any of them without a
      // ClassCastException. Empty values such as those for "5011" or "5153" are real entries:
      // getString("5011") returns "" rather than falling back to a parent bundle or throwing.
      return contents;
  }
  
  static final Object[][] contents = {

// LOGIC ERROR MESSAGES

{"1010", "El Asistente de Detección/Refrescamiento "
                             + "ya se está ejecutando."},
{"1011",       "No se puede descodificar el número de puerto "
                             + "para {0};\n"
                             + "    dirección = {1}."},
{"1012",    "No se han podido obtener los datos de configuración "
                             + "para el nodo {0}.\n"},
{"1013",  "El nodo {0} se ha detectado previamente "
                             + "y no se puede configurar."},


//INFO MESSAGES

{"1015",         "El nodo {0} no tiene ninguna configuración. \n"
                             + "Si no se configura, no se agregará a la lista "
                             + "de nodos gestionados."},
{"1016",        "Los siguientes nodos no tienen configuración:\n"
                             + "    {0}\n"
                             + "Si no se configuran, no se agregarán a la lista de nodos gestionados."},


// WARNING MESSAGES

{"1021",      "Algunas configuraciones para el nodo {0} están incompletas.\n"
                                    + "Se deben terminar o suprimir para continuar."},
{"1022",     "Los siguientes nodos tienen configuraciones incompletas.\n"
                                    + "    {0}\n"
                                    + "Se deben terminar para continuar."},
{"1035",        "No se ha encontrado el archivo {0}."},
{"1036",      "El archivo {0} no tiene acceso de lectura."},
{"1037",                "El archivo {0} es un archivo del sistema o un directorio."},
{"1041",         "Los siguientes nodos se han configurado manualmente:\n"
                                    + "    {0}\n"
                                    + " Si se detecta Oracle Intelligent Agent en estos nodos, todos los datos "
                                    + "de configuración (incluidas las preferencias) se perderán. \n"
                                    + "¿Seguro que desea detectar automáticamente estos nodos?"},

// DIALOG MESSAGES

{"1051", "Se ha producido un error durante la comunicación "
                             + "con Oracle Management Server.\n{0}"},
{"1052",    "Se ha producido un error desconocido.\n{0}"},


{"1061",      "Fallo de detección automática para algunos nodos.\n\n"
                             + "Haga clic en Siguiente para volver a intentar la detección o para configurar "
                             + "manualmente los nodos sin Oracle Intelligent Agent."},
{"1062",         "Fallo al refrescar algunos nodos.\n\n"
                             + "Haga clic en Siguiente para volver a intentar el refrescamiento "
                             + "o para configurar manualmente los nodos sin Oracle Intelligent Agent."},
{"1063",      "Al cancelar la detección durante el procesamiento de un nodo, no se para "
                             + "automáticamente la detección de ese nodo. \n\n"
                             + "El procesamiento continúa hasta que se detecta el nodo o falla la detección. \n\n"
                             + "Sólo se mostrarán los nodos ya detectados o refrescados en el "
                             + "Navegador de la Consola.\n\nHaga clic en Sí para Cancelar"},
{"1064",      "Al cancelar el refrescamiento durante el procesamiento "
                             + "de un nodo, no se para el refrescamiento de ese nodo. \n\n"
                             + "El procesamiento continúa hasta que el nodo se refresca o falla "
                             + "el refrescamiento.\n\nHaga clic en Sí para Cancelar"},


// CONFIG ROW MESSAGES

{"1200",    "Los datos de configuración para un nodo deben ser únicos."},
{"1201",      "\nLos siguientes nombres de base de datos están repetidos: \n    {0}"},
{"1202",          "\nLos siguientes SID están repetidos: \n    {0}"},


// INPUT FIELD MESSAGES

{"1900",                          "Valor no válido = {0}."},
{"1901",              "No se puede cambiar el nombre de una base de datos existente."},


 // TITLE USED BY REFRESH WIZARD
{"5001",             "Asistente de Refrescamiento"},
 // TITLE USED BY DISCOVERY WIZARD
{"5002",           "Asistente de Detección"},
{"5010",        "Introducción"},

   // TEXT1
{"5011",        ""},

   // TEXT2
{"5012",        "El Asistente de Detección simplifica la identificación de "
                            + "destinos en los nodos de red, como bases de datos y listeners."},

   // TEXT3
{"5013",        ""},

   // TEXT4
{"5014",        "Estos destinos se agregarán al Navegador de la Consola de Enterprise "
                            + "Manager para la gestión."},

   // TEXT5
{"5015",        ""},

   // TEXT6
{"5016",        "El Asistente de Detección buscará automáticamente los nodos nuevos y refrescará "
                            + "los nodos existente con Oracle Intelligent Agent."},

   // TEXT7
{"5017",        ""},

   // TEXT8
{"5018",        "Los nodos sin Oracle Intelligent Agent se pueden configurar manualmente."},

{"5051",   "Especificar Nodos"},

   // TEXT1
{"5052",  "Introduzca el nombre de los nodos que desea gestionar."},

   // TEXT2
{"5053",  "Nota: Separe los nodos mediante espacios, comas, tabuladores o una nueva línea."},

   // TEXT3
{"5054",  ""},

   // IMPORT BUTTON
{"5055",    " &Importar "},

   // IMPORT FROM FILE DIALOG TITLE
{"5056",   "Importar del Archivo de Texto"},


   // Titles
{"5071",    "Seleccione los nodos que desea refrescar, saltar o configurar manualmente."},

   // TEXT1
{"5072",    "Nota: El tiempo de refrescamiento aumenta conforme aumenta el número de nodos a refrescar."},

   // TEXT2
{"5073",    ""},

   // OPTION     Retry Refreshing Nodes
{"5076",    "Intente refrescar este nodo mediante Oracle Intelligent Agent"},


   // OPTION       Skip Refreshing Nodes
{"5077",     "No refresque este nodo"},

   // OPTION  REFRESH NODES BUTTON
{"5079",          "Refrescar"},

   // Title:       Progress
{"5101",         "Progreso"},

   // BLEND LABEL   Progress message
{"5102",         "Detectando Nodo: {0}"},

   // Progress Generic Message
{"5103",        "{0}  [PARAR pendiente]"},

   // Progress Done Message
{"5104",          "Detección Terminada"},

   // Progress Done Message (After Refresh)
{"5105",   "Refrescamiento Terminado"},

   // STOP BUTTON
{"5106",          " &Parar "},

   // VALUES FOR TABLE HEADER string table
{"5107",       "Nombre Introducido"},
{"5108",      "Nombre de Nodo"},
{"5109",        "Estado"},

   // TITLE of REPORT LABEL
{"5151",       "Errores"},

   // TEXT of REPORT LABEL
{"5152",            "Fallo de la detección automática para estos nodos:"},

   // REPORT LABEL message for Successful Ending
{"5153",           ""},

   // VALUES FOR TABLE HEADER string table
{"5158",      "Nombre de Nodo"},
{"5159",         "Error"},


   // Values for group box with error handling buttons
{"5161",         "Reintentar"},
{"5162",      "Saltar"},
{"5163",        "Manual"},
{"5171",     "Vuelva a intentar la detección del nodo mediante Oracle Intelligent Agent"},
{"5172",          "No intente volver a detectar este nodo"},
{"5173",        "Configure las bases de datos en este nodo sin utilizar Oracle Intelligent Agent"},

   // Titles
{"5200",           "Configuración Manual"},

   // Text 1
{"5201",           "Los siguientes nodos no tienen Oracle Intelligent Agent instalado y en ejecución."},

   // Text 2
{"5202",           ""},

   // Text 3
{"5203",           "Seleccione el nodo que desea configurar manualmente y, a continuación, introduzca "
                            + "los valores correspondientes para cada base de datos en ese nodo."},

   // Table Text
{"5204",           ""},

   // TABLE HEADINGS for Manual Config table
{"5205",        "Nombre de Nodo"},
{"5206",     "Nombre de la Base de Datos"},
{"5207",        "Puerto"},
{"5208",         "SID"},


   // DELETE DATABASE BUTTON
{"5209",  " &Eliminar Base de Datos "},


   // TITLE
{"5230",          "Resumen"},

   // TEXT1
{"5231",          "Resultados de la Detección:"},

{"5232",          "Resultados del Refrescamiento:"},

   // Name of group box for automatically discovered nodes
{"5233",        "\nLos siguientes nodos se han detectado autom\u00e1ticamente:{0}"},

{"5234",        "\nLos siguientes nodos se han refrescado:{0}"},

   // Name of group box for manually configured nodes
{"5235",      "\nLos siguientes nodos se han configurado manualmente:{0}"},

{"5236",            "\nNo se ha detectado ni configurado manualmente ningún nodo"},
{"5237",           "\nNo se ha refrescado ni configurado manualmente ningún nodo"},

{"5250",   "Pendiente"},
{"5251",       "Detectando"},
{"5254",       "Refrescado"},
{"5255",    "Detectado"},
{"5256",       "Fallo de Refrescamiento:   {0}"},
{"5257",  "Fallo de Detección: {0}"},
{"5258",       "Saltado"},
{"5259",         "Reintentar"},
{"5260",         "Manual"}

};

}
