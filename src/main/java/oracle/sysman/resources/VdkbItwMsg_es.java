/*
 * Spanish message table for the es locale, keyed by the same strings as the English VdkbItwMsg
 * bundle. Line breaks are written as \n inside the strings. Message 1006, for example, splits into
 * five lines, the third of them blank and the fourth ending in a trailing space before the break.
 * ResourceBundle.getBundle selects this class for Spanish locales when no more specific class
 * exists, and it resolves missing keys through the English base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Localized messages for the Spanish locale.
 **/
public class VdkbItwMsg_es extends ListResourceBundle
    implements VdkbItwMsgID
{
  /**
   * ListResourceBundle calls this lazily, once per bundle instance, and builds a hash map from the
   * returned rows, so later edits to the array are not seen by an already loaded bundle.
   */
  public Object[][] getContents()
  {
    // Only 1000 and 1005 carry a {0} placeholder, so only those two expect an argument when
    // formatted.
    return contents;
  }

  //Localizable Messages.
  static final Object[][] contents =
  {
    { "1000", "ORACLE_HOME no válido.\nEl valor actual de ORACLE_HOME es: {0}"},
    { "1001", "Credenciales del repositorio no válidas."},
    { "1006", "Asegúrese de que se selecciona una base de datos Oracle con\ncredenciales preferidas válidas antes de iniciar el Asistente de Ajuste de Índices.\n\nPara definir las credenciales preferidas, utilice Editar Credenciales Locales Preferidas del \nmenú Configuración de la Consola."},
    { "1007", "Fallo al conectar a la base de datos destino.\nEl nombre de usuario y la contraseña no están disponibles."},
    { "1008", "Se ha perdido la conexión a la base de datos destino."},
    { "1009", "Creación o actualización del repositorio cancelada."},
    { "1010", "El repositorio existente es incompatible y no se puede actualizar."},
    { "1011", "Las credenciales del repositorio no son válidas."},
    { "1012", "No se ha configurado correctamente Repository Manager."},
    { "1013", "Fallo de Repository Manager al validar el repositorio."},
    { "1002", "Credenciales de dominio de Oracle Management Server no válidas."},
    { "1003", "El Asistente de Ajuste de Índices no ha podido conectar a Oracle Management Server. Cierre la consola  (o cierre Expert) y vuelva a conectar a un Oracle Management Server que funcione antes de iniciar el Asistente de Ajuste de Índices."},
    { "1004", "Error al recuperar las credenciales del repositorio de Oracle Management Server."},
    { "1005", "No se ha encontrado la biblioteca de enlaces dinámicos {0} o una de sus bibliotecas de enlaces dinámicos dependientes."},

    { "3000", "Parando la operación actual. Espere..."},
    { "3001", "*** Operación actual parada ***"},
    { "3002", "Operación actual parada. Limpiando los datos temporales."},
    { "3003", "Limpieza terminada."},

    { "3004", "Guardar Archivos de Comandos de Implementación"},
    { "3005", "Implementar Recomendaciones"},
    { "3006", "Guardar Sesión de Ajuste de Oracle Expert"},
  };
}
