/*
 * Supplies the Spanish messages for the outlines object as a ListResourceBundle, mapping the
 * string keys 1000 through 1009 to error and confirmation text. ResourceBundle lookup chooses this
 * class for Spanish locales and reads the pairs through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The Spanish resource file for the
 * outlines object.
 */
public class OutlineVboMsg_es extends ListResourceBundle 
                          implements 
                             OutlineVboMsgID {

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Long messages are joined from several literals with + at compile time, so each message is
    * still a single value. Entry 1000 is a pattern whose {0} placeholder is the outline name, and
    * entries 1003 and 1004 end with a newline.
    */
   static final Object[][] contents = 
         {
	 { "1000", "¿Seguro que desea eliminar el outline \"{0}\"?" },
	 { "1001", "No se puede borrar el outline." },
	 { "1002", "No se pueden crear tablas temporales de outline." },
	 { "1003", "Error al ejecutar SQL de pregeneración:\n" },
	 { "1004", "Error al generar estadísticas de ejecución:\n" },
	 { "1005", "Se ha producido un error y no se ha podido " +
	   "inicializar el objeto del servidor. Desconecte " +
	   "y vuelva a intentarlo." },
	 { "1006", "Error al determinar las variables ligadas de la sentencia SQL." },
	 { "1007", "Se ha encontrado un error de sintaxis al analizar las variables " +
	   "ligadas. Compruebe que no existen errores de sintaxis en la sentencia SQL" },
	 { "1008", "Este outline se ha creado en una versión anterior de Oracle. " +
	   "Aunque todavía se puede utilizar, no se puede actualizar para su edición." },
	 { "1009", "Las variables ligadas no están permitidas para operaciones " +
	   "de definición de datos." }
         };
}
