package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Message list for Spanish.
 * 
 */

public class VbonMsg_es extends ListResourceBundle implements VbonMsgID
{
/**
 * Constructor
 **/
public VbonMsg_es() { }
/**
 * Fill the contents for this locale.
 *
 **/
public Object[][] getContents() { return contents; }

/**
 * The actual resource contents for this bundle.
 *
 */
static final Object contents[][] = 
{   
    { "2001", 		        "El nombre del servicio es: " },
    { "2003", 		         "La ruta de acceso ejecutable de la utilidad es: " },
    { "2053",		 "Se ha especificado un tipo de exportaci\u00f3n incremental no v\u00e1lido." },
    { "2055",	 "Se ha especificado un tipo de estad\u00edsticas no v\u00e1lido." },
    { "2056",		 "Se ha especificado un tipo de exportaci\u00f3n no v\u00e1lido." },
    { "2057",		 "Fallo al generar el archivo de par\u00e1metros para la exportaci\u00f3n. Se han especificado archivos de exportaci\u00f3n no v\u00e1lidos." },                
    { "2058",	 "Fallo al generar el archivo de par\u00e1metros para la exportaci\u00f3n. Se ha especificado un tama\u00f1o de archivo de exportaci\u00f3n no v\u00e1lido." },                
    { "2059",		 "Fallo al definir los propietarios para la exportaci\u00f3n. Se han especificado propietarios no v\u00e1lidos." },     
    { "2060",			 "Fallo al definir los propietarios para la exportaci\u00f3n. Se han especificado propietarios no v\u00e1lidos.\nUn usuario sin el rol EXP_FULL_DATABASE otorgado s\u00f3lo puede exportar sus propios objetos."},    
    { "2061",		 "Fallo al definir el propietario para la exportaci\u00f3n. El propietario especificado no es un usuario v\u00e1lido para la exportaci\u00f3n."},  
    { "2103",		 "Se ha especificado un tipo de importaci\u00f3n incremental no v\u00e1lido." },
    { "2105",		 "Se ha especificado un tipo de importaci\u00f3n no v\u00e1lido." },
    { "2106",		 "Fallo al generar el archivo de comandos tcl. Se han especificado archivos de importaci\u00f3n no v\u00e1lidos." },
    { "2107",		 "Fallo al generar el archivo de par\u00e1metros para la importaci\u00f3n. Se han especificado archivos de importaci\u00f3n no v\u00e1lidos." },
    { "2150",		 "Se ha especificado un m\u00e9todo de carga no v\u00e1lido." },
    { "2151",		 "Fallo al definir el tama\u00f1o de las filas para la carga. Se ha especificado un tama\u00f1o de filas no v\u00e1lido." },
    { "2152",	 "Fallo al definir el tama\u00f1o de enlace para la carga. Se ha especificado un tama\u00f1o de enlace no v\u00e1lido." },
    { "2153",	 "Fallo al definir el tama\u00f1o de lectura para la carga. Se ha especificado un tama\u00f1o de lectura no v\u00e1lido." },
    { "2154",			 "Fallo al generar el archivo de par\u00e1metros para la carga. Se ha especificado un archivo de control no v\u00e1lido." },
    { "3000",			"General" }, 
    { "3001",             "Objetos Asociados:" },  
    { "3002", 	        "Opciones Avanzadas" }, 
    { "3003",           "Permisos asociados a objetos de la base de datos " },
    { "3004",              "\u00cdndices de Tablas" },
    { "3005",                 "Filas de Datos de Tabla"},
    { "3006",          "Restricciones de Tablas"},
    { "3008",          "Informaci\u00f3n del Trabajo"}, 
    { "3009",                     "Nombre:"}, 
    { "3010",              "Descripci\u00f3n:"}, 
    { "3011",                    "Acci\u00f3n:"},   
    { "3012",             "Destino(s)"}, 
    { "3013",  "Contenido del Archivo de Par\u00e1metros"}, 
    { "3014",                      "S\u00ed"}, 
    { "3015",	 		            "No"}, 
    { "3016",			            "Ninguno"},
    { "3018", 		        "Ejecutar el trabajo ahora"}, 
    { "3019", 			"Guardar el trabajo en la biblioteca de trabajos"},
    { "3020",           "Ejecutar el trabajo ahora y agregarlo a la biblioteca de trabajos"}, 
    { "3021",                    "Bytes"}, 
    { "3022",         "Longitud de Registro:"}, 
    { "3023",              "Tama\u00f1o de Buffer:"}, 
    { "3024",                 "Tipo Incremental:"}, 
    { "3025",			        "Verdadero"}, 
    { "3026",			    "Falso"}, 
    { "3250",		        "Archivo de Exportaci\u00f3n:"},
    { "3251",  		"Tama\u00f1o del Archivo de Exportaci\u00f3n:"},
    { "3252", 			    "Tipo de Exportaci\u00f3n:"},
    { "3253", 			"Base de Datos"},
    { "3254",			        "Usuario"},
    { "3255",			        "Tabla"},
    { "3256",			        "Exportar Objetos:"},
    { "3257",			"Tipo de Estad\u00edsticas:"},
    { "3258",			        "Estimar"},
    { "3259",			        "Calcular"},
    { "3260",			        "Directo:"},
    { "3261",			    "Archivo Log:"},
    { "3262",			"Exportar Vista de Datos de Lectura Consistente:"},
    { "3263",			   "Fusionar Extensi\u00f3n para la Importaci\u00f3n:"},
    { "3264",			      "Terminado"},
    { "3265",		             "Acumulativo"},
    { "3266",		             "Incremental"},
    { "3277",			              "Registro:"},
    { "3278",		              	"Consulta:"},
    { "3279",			       "Exportar"},
    { "3280",	    "No se ha encontrado la utilidad EXPORT"},
    { "3526",			"Exportar Vista de Datos de Lectura Consistente en Transacci\u00f3n de S\u00f3lo Lectura de Cada Objeto:"},
    { "3500",		        "Archivo de Importaci\u00f3n:"},
    { "3501",  		"Tama\u00f1o del Archivo de Importaci\u00f3n:"},
    { "3502",			      "Tipo de Importaci\u00f3n:"},
    { "3503",			"Base de Datos"},
    { "3504",			        "Usuario"},
    { "3505",			        "Tabla"},
    { "3506",	         	"Archivos de Importaci\u00f3n Completos"},
    { "3507",			        "Importar Objetos:"},
    { "3508",			   "De Usuario(s):"},
    { "3509",			        "A Usuario(s):"},
    { "3510",			    "Tabla(s):"},
    { "3511",		        			"Archivo de \u00cdndice:"},
    { "3512",			             	"Archivo Log:"},
    { "3513",		   "Ignorar Error de Creaci\u00f3n de Objetos:"},
    { "3514",              "Saltar \u00cdndices no Utilizables:"},
    { "3515",	"Sobrescribir Archivos de Datos Existentes:"},
    { "3516",            "Confirmar Despu\u00e9s de cada Inserci\u00f3n de Matriz:" },
    { "3517", 			        "Sistema"},
    { "3518",				    "Restaurar"},
    { "3519",	                  "Tipos a Excluir de la Comparaci\u00f3n TOID:"},
    { "3520",		  "Analizar:" },
    { "3521",		  "Recalcular Estad\u00edsticas:" },
    { "3522",		        "Importar"},
    { "3523",	        "No se ha encontrado la utilidad IMPORT"},
    { "3524",            "Importar Metadatos Generales de Streams:" },
    { "3525", "Importar Metadatos de Instanciaci\u00f3n de Streams:" },
    { "3750",			    "Archivo de Control:"},
    { "3551",         		         "Archivo de Datos:"},
    { "3552",               "M\u00e9todo de Carga:"},
    { "3553",	   "Convencional"},
    { "3554",		   "Directa"},
    { "3555",	  "Paralela Directa"},
    { "3556",               "Registros a Saltar desde el Principio:"},
    { "3557",               "Registros a Cargar despu\u00e9s de Saltarlos Inicialmente:"},
    { "3558",          "N\u00famero M\u00e1ximo de Errores de Inserci\u00f3n para la Terminaci\u00f3n de la Carga:" },
    { "3559",        "N\u00famero M\u00e1ximo de Registros de Desecho para la Terminaci\u00f3n de la Carga:" },
    { "3560",	 "Saltar \u00cdndices no Utilizables:"},
    { "3561",                 "Saltar Mantenimiento de \u00cdndice:"},
    { "3562",		    "N\u00famero de Filas por Confirmaci\u00f3n:"},
    { "3563",              "Tama\u00f1o M\u00e1ximo de la Matriz de Enlace:"},
    { "3564",               "Tama\u00f1o M\u00e1ximo de Buffer de Lectura:" },
    { "3565",			    "Archivo de Errores:"},
    { "3566",			    "Archivo de Desechos:"},
    { "3567",			    "Archivo Log:"},
    { "3568",    "Archivo de Base de Datos a Sobrescribir para Segmentos Temporales:"},
    { "3569",			        "Cargar"},
    { "3570",	        "No se ha encontrado la utilidad LOAD"},
};
}
