package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spanish bundle, which ResourceBundle picks for the "es" locale because of the _es suffix in the
 * class name. A key missing here is looked up in the parent bundle instead.
 */
public class VtolMenuMsg_es extends ListResourceBundle implements VtolMenuMsgID
{

   /**
    * Returns the static array itself, not a copy. ListResourceBundle reads the pairs into its own
    * lookup table on first use.
    */
   public Object[][] getContents() {
          return contents;
   }

   static final Object[][]  contents = {
          { "3007","Transferir Transacciones"}, // Translate to: "Send Transaction"
          { "3000","Editar Destino..."},  // Translate to: "Edit Site..."
     { "3001","Propagaci\u00F3n As\u00EDncrona"}, // Translate to: "Propagate Asynchronously"
     { "3002","Propagaci\u00F3n S\u00EDncrona"}, // Translate to: "Propagate Synchronously"
     { "3003","Organizar Mapa"}, // Translate to: "Arrange Map"
     { "3004","Mostrar Todos los Maestros"}, // Translate to: "Show All Masters"
     { "3005","Ocultar Maestro"}, // Translate to: "Hide Master"
     { "3006","No se muestran todos los nodos."}, // Translate to: "Not All Nodes Shown."
     { "3013","Creando mapa de destino..."}, // Translate to: "Building Site Map..."
     { "3008","Editar Grupo Maestro..."}, // Translate to: "Edit Master Group..."
     { "3009","Mostrar Dominio"}, // Translate to: "Show Domain"
     { "3010","Ocultar Dominio"}, // Translate to: "Hide Domain"
     { "3011","Crear..."}, // Translate to: "Create..."
     { "3012","Eliminar"}, // Translate to: "Delete"
     { "3014","Refrescar Asignaci\u00F3n"}, // Translate to: "Refresh Map"
     { "3015","Iniciar Refrescamiento Autom\u00E1tico de Pantalla"}, // Translate to: "Start Auto Screen Refresh"
     { "3016","Parar Refrescamiento Autom\u00E1tico de Pantalla"}, // Translate to: "Stop Auto Screen Refresh"
     { "3017","Generaci\u00F3n de Archivos de Comandos de Plantilla..."}, // Translate to: "Generate Template Script..."

     { "3018","Configurar Ubicaciones..."}, // "Configure Locations..."
     { "3019","Configurar Ubicaciones Maestras..."}, // "Configure Master Locations..."
     { "3020","Configurar Ubicaciones de Vistas Materializadas..."}, // "Configure Materialized View Locations..."
     { "3021","Crear utilizando el Asistente..."}, // "Create By Wizard..."
     { "3022","Copiar..."}, // "Copy..."
     { "3023","Comparar..."}, // "Compare..."
     { "3024","Preparar para Exportaci\u00F3n..."}, // "Prepare For Export..."
     { "3025","Limpieza Post Instanciaci\u00F3n..."}, // "Post Instantiation Clean Up..."
     { "3026","Refrescar Ahora..."}, // "Refresh Now..."
     { "3027","Configurar Streams utilizando el Asistente..."} // "Setup Streams By Wizard..."

   };
}
