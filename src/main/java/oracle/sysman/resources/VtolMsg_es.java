/*
 * Supplies Spanish display texts for a replication and Streams management console as a Java
 * ListResourceBundle. Each text is stored under a numeric string key. The static two-column table
 * holds key and value pairs; getContents hands that table to the ListResourceBundle superclass,
 * which builds its own lookup map from it the first time any key is requested and answers
 * getString and getObject from that map afterwards. Because the _es suffix follows the
 * ResourceBundle naming convention, ResourceBundle.getBundle can choose this class for a Spanish
 * locale under the base name oracle.sysman.resources.VtolMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour of its own beyond the table: all lookup, locale fallback and key
 * enumeration come from ListResourceBundle. A key that is missing here is searched for in the
 * parent bundle that ResourceBundle.getBundle links in, if there is one. If no bundle in that
 * chain has the key, getString throws MissingResourceException rather than returning null.
 */
public class VtolMsg_es extends ListResourceBundle implements VtolMsgID
{
  /**
   * ListResourceBundle calls this once, when it first needs its lookup map, and copies every pair
   * into that map. For example, a later getString("9021") is answered from the map with "Aceptar",
   * and the array is not searched again.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call; no copy is made here. Every pair must have a
    // non-null key and a non-null value, because the superclass throws NullPointerException while
    // building its map if either is null. When a key appears in more than one pair, the map keeps
    // the pair that comes later in the array.
    return contents;
  }

  static final Object contents[][] =
        { {"2000","Error"}
         ,{"2001","Sentencia: --------------------\n\n"}
         ,{"2002","\nRastreo de Pila:-------------------\n\n"}
         ,{"2006","No hay ninguna conexi\u00f3n a la base de datos disponible. Descon\u00e9ctese y vuelva a intentarlo."}
         ,{"2003","Se ha producido un error de inicializaci\u00f3n. Intente las siguientes acciones:\n 1. Haga clic en la p\u00e1gina General\n 2. Haga clic en otro objeto\n 3. Vuelva a hacer clic en este objeto\n 4. Si se sigue produciendo el error, cierre y reinicie la aplicaci\u00f3n"}
         ,{"2004","Error al transferir las transacciones"}
         ,{"2005","No se ha encontrado ninguna selecci\u00f3n de grupo maestro. Haga clic en el grupo maestro al que desea agregar objetos."}
         ,{"9002","Log de Vista Materializada"}
         ,{"9001","General"}
         ,{"9003","Agregar"}
         ,{"9004","Esquema"}
         ,{"9005","Tabla"}
         ,{"9006","Tablas"}
         ,{"9008","Vistas"}
         ,{"9017","PL/SQL"}
         ,{"9010","Sin\u00f3nimos"}
         ,{"9012","\u00cdndices"}
         ,{"9007","Vista"}
         ,{"9013","Paquete"}
         ,{"9014","Cuerpo del Paquete"}
         ,{"9011","\u00cdndice"}
         ,{"9015","Funci\u00f3n"}
         ,{"9016","Procedimiento"}
         ,{"9009","Sin\u00f3nimo"}
         ,{"9024","Tablespace"}
         ,{"9018","Estado"}
         ,{"9026","Objetos"}
         ,{"9019","Eliminar"}
         ,{"9027","Tipo"}
         ,{"9025","Mostrar"}
         ,{"3501","Nombre"}
         ,{"9028","Vistas Materializadas"}
         ,{"9029","Suspendiendo actividad de replicaci\u00f3n..."}
         ,{"9030","Generando soporte de replicaci\u00f3n para {0}..."}
         ,{"9031","Crear"}
         ,{"9032","Editar"}
         ,{"9033","Examinar"}
         ,{"9034","Grupo Maestro"}
         ,{"9035","Solicitud Administrativa"}
         ,{"9036","Enlace"}
         ,{"9037","Enlace Planificado"}
         ,{"9038","Definir Enlace Planificado"}
         ,{"9039","M\u00ednimo"}
         ,{"9040","Ejecutando trabajo {0}..."}
         ,{"9040","Para poder cambiar el modo de propagaci\u00f3n, se tiene que suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9042","El cambio de propagaci\u00f3n es una actividad as\u00edncrona y puede pasar un tiempo hasta que esta interfaz refleje los cambios que ha realizado. Adem\u00e1s, se debe generar el soporte antes de que los cambios entren en vigor."}
         ,{"9043","Modificando la propagaci\u00f3n desde "}
         ,{"9044","Actual"}
         ,{"9045","Disponible"}
         ,{"9046","Identificador de Trabajo"}
         ,{"9047","Disparador"}
         ,{"9048","Depurando..."}
         ,{"9049","CHAR"}
         ,{"9050","VARCHAR2"}
         ,{"9051","NUMBER"}
         ,{"9052","DATE"}
         ,{"9053","RAW"}
         ,{"9054","Se han introducido datos no v\u00e1lidos"}
         ,{"9055","N\u00famero de Argumentos"}
         ,{"9056","Juego"}
         ,{"9057","Segmentos"}
         ,{"9058","Ubicaci\u00f3n de Definici\u00f3n Maestra"}
         ,{"9060","La recuperaci\u00f3n de informaci\u00f3n sobre propagaci\u00f3n puede tardar bastante tiempo. \u00bfDesea recuperar la informaci\u00f3n de propagaci\u00f3n?"}
         ,{"9059","\u00bfRecuperar Informaci\u00f3n de Propagaci\u00f3n?"}
         ,{"9061","Las transacciones se han transferido correctamente"}
         ,{"9062","Otro proceso est\u00e1 transfiriendo la transacci\u00f3n"}
         ,{"9063","Aplicando los cambios del usuario..."}
         ,{"8029","No se ha encontrado ninguna selecci\u00f3n de plantillas de despliegue. Haga clic en la plantilla de despliegue a la que desea agregar objetos."}
         ,{"8030","No se ha encontrado ninguna selecci\u00f3n de plantillas de despliegue. Haga clic en la plantilla de despliegue a la que desea agregar par\u00e1metros."}
         ,{"9064","Vista Materializada"}
         ,{"9065","No se ha encontrado ninguna selecci\u00f3n de grupos de refrescamiento. Haga clic en el grupo de refrescamiento al que desea agregar vistas materializadas."}
         ,{"9066","Agregando el objeto {0} al grupo {1}..."}
         ,{"9067","Agregando la vista materializada {0} al grupo de refrescamiento {1}..."}
         ,{"9068","Esta ubicaci\u00f3n no es la ubicaci\u00f3n de definici\u00f3n maestra. Los objetos s\u00f3lo se pueden agregar a un grupo maestro y en una ubicaci\u00f3n de definici\u00f3n maestra."}
         ,{"9069","No se ha encontrado una conexi\u00f3n a la base de datos en el nodo seleccionado. Seleccione el nodo con la etiqueta del tipo de objeto que desea crear."}
         ,{"9070","Aceptar Todos"}
         ,{"9072","Acerca de Oracle Replication Manager"}
         ,{"9073","No hay ninguna conexi\u00f3n disponible al repositorio\n\nSi se ha conectado directamente a la base de datos, no hay ninguna conexi\u00f3n al repositorio en la que guardar los valores por defecto. Los valores por defecto s\u00f3lo se guardar\u00e1n durante el tiempo que dure esta sesi\u00f3n.\n\nSi est\u00e1 utilizando OMS, ampl\u00ede una conexi\u00f3n a la base de datos para recuperar una conexi\u00f3n al repositorio."}
         ,{"9074","Preferencias"}
         ,{"9075","Prompt"}
         ,{"9076","Borrar Objetos"}
         ,{"9077","Borrar Objeto"}
         ,{"9078","Recuperar Modos de Propagaci\u00f3n"}
         ,{"9079","Opciones de Generaci\u00f3n"}
         ,{"9080","Agregar Objeto"}
         ,{"9081","Eliminar Objeto"}
         ,{"9082","Agregar Base de Datos"}
         ,{"9083","Supresi\u00f3n de Grupo"}
         ,{"9084","Mapa de Destino"}
         ,{"9085","Recuperando informaci\u00f3n de propagaci\u00f3n en la ubicaci\u00f3n "}
         ,{"9110","Se ha producido un error de inicializaci\u00f3n"}
         ,{"9086","Para crear o editar un grupo de columnas se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9087","Grupo de Vistas Materializadas"}
         ,{"9088","Comprobando la actividad de replicaci\u00f3n..."}
         ,{"9089","Para volver a ordenar los m\u00e9todos de resoluci\u00f3n se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9090","Para agregar o eliminar los m\u00e9todos de resoluci\u00f3n se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9091","No se ha encontrado ninguna selecci\u00f3n de grupos de vistas materializadas. Haga clic en el grupo de vistas materializadas al que desea agregar objetos."}
         ,{"9092","Valor por Defecto"}
         ,{"9093","Transacci\u00f3n Diferida"}
         ,{"9094","Recuperando el recuento de solicitudes administrativas "}
         ,{"9095","Recuperando el recuento de transacciones "}
         ,{"9096","Aplicando la solicitud administrativa a la ubicaci\u00f3n maestra '"}
         ,{"9097","Secuencia"}
         ,{"9098","Secuencias"}
         ,{"9099","Agregando la vista materializada {0} al grupo {1}..."}
         ,{"9100","Agregando la vista materializada {0}..."}
         ,{"9101","Agregando el objeto {0}..."}
         ,{"9103","Vista Materializada"}
         ,{"9650","Identificador de Fila"}
         ,{"9651","Clave Primaria"}
         ,{"9652","Tabla de Log"}
         ,{"9653","Tipos de Refrescamiento Soportados"}
         ,{"9654","Con Valor Secuencial"}
         ,{"9100","Columnas de Filtro"}
         ,{"9101","Columnas Disponibles"}
         ,{"9102","Columnas de Filtro"}
         ,{"9150","Inicial"}
         ,{"9151","M\u00e1ximo"}
         ,{"9200","Cualificador de Conexi\u00f3n"}
         ,{"9203","Observaci\u00f3n"}
         ,{"9201","Ubicaci\u00f3n de Definici\u00f3n Maestra"}
         ,{"9202","Ubicaci\u00f3n Maestra"}
         ,{"9204","Actividad de Replicaci\u00f3n"}
         ,{"9205","Ejecutar Solicitud de Parada"}
         ,{"9206","Ejecutar Solicitud de Inicio"}
         ,{"9207","Solicitudes administrativas con errores"}
         ,{"9208","Ver Solicitud Administrativa"}
         ,{"9209","Detalles de la Solicitud Administrativa"}
         ,{"9210","Recuperando el estado de la replicaci\u00f3n..."}
         ,{"9211","Eliminando grupo maestro..."}
         ,{"9212","Antes de iniciar la actividad de replicaci\u00f3n, aseg\u00farese de que se ha generado el soporte de replicaci\u00f3n para objetos. Puede comprobarlo en el separador Objetos."}
         ,{"9213","N\u00famero total de solicitudes administrativas"}
         ,{"9251","Ubicaciones Maestras"}
         ,{"9252","Dominio"}
         ,{"9253","Cambiar"}
         ,{"3005","Debe aplicar o revertir los cambios antes de ejecutar este comando."}
         ,{"9254"," a "}
         ,{"9255","Ha cambiado la ubicaci\u00f3n de la definici\u00f3n maestra.\nAplique o revierta este cambio antes de continuar."}
         ,{"9300","Operaciones"}
         ,{"9301","Reanudar Actividad de Replicaci\u00f3n"}
         ,{"9302","Suspender Actividad de Replicaci\u00f3n"}
         ,{"9303","Generar"}
         ,{"9304","Aplicar"}
         ,{"9305","Comunicaciones M\u00ednimas"}
         ,{"9306","En Todas las Ubicaciones"}
         ,{"9307","Soporte de replicaci\u00f3n para todas las tablas"}
         ,{"9308","Solicitudes Administrativas"}
         ,{"3600","N\u00famero de Solicitudes"}
         ,{"3750","\u00bfSeguro que desea depurar las solicitudes administrativas?"}
         ,{"9311","Seleccionado"}
         ,{"9310","Depurar"}
         ,{"9309","Todo"}
         ,{"3601","Depurando log maestro..."}
         ,{"9312","Depurando la solicitud {0}..."}
         ,{"9313","\u00bfSeguro que desea depurar las solicitudes seleccionadas?"}
         ,{"9314","Para generar el soporte de replicaci\u00f3n se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9315","Aplicar Solicitudes Administrativas"}
         ,{"9350","Validar"}
         ,{"9351","Errores"}
         ,{"9352","Enlaces"}
         ,{"9353","Generaci\u00f3n"}
         ,{"9354","Validez"}
         ,{"9355","Planificaci\u00f3n"}
         ,{"9356","Existencia"}
         ,{"9357","Validando el grupo maestro {0}..."}
         ,{"9380","Para iniciar la actividad de replicaci\u00f3n en el grupo maestro\nse tienen que realizar los siguientes pasos.\n\n1. Generar el soporte de replicaci\u00f3n para los objetos. \n2. Reanudar la actividad del grupo maestro.\n"}
         ,{"9381","Generar soporte para objetos e iniciar replicaci\u00f3n"}
         ,{"9382","No se puede agregar esta tabla porque no tiene columnas."}
         ,{"9383","Usar Objeto Existente"}
         ,{"9384","Copiar Datos de Fila"}
         ,{"9385","<No Aplicable>"}
         ,{"3700","Agregar objeto(s) a grupo"}
         ,{"3701","Agregar"}
         ,{"9020","Cancelar"}
         ,{"9021","Aceptar"}
         ,{"9022","Ayuda"}
         ,{"3702","Objetos a Mostrar"}
         ,{"3703","Objetos Disponibles"}
         ,{"3704","Objetos Seleccionados"}
         ,{"9400","Agregar ubicaci\u00f3n maestra al grupo"}
         ,{"9401","Enlaces de base de datos a mostrar"}
         ,{"9402","Ubicaciones de replicaci\u00f3n existentes"}
         ,{"9403","Enlaces de base de datos p\u00fablicos"}
         ,{"9404","Todos los enlaces de base de datos"}
         ,{"9405","Ninguno, introducido de forma manual a continuaci\u00f3n"}
         ,{"9406","Nombre del Enlace:"}
         ,{"9407","Enlaces Disponibles"}
         ,{"9408","Mostrar Dominio"}
         ,{"9409","Opciones de B\u00fasqueda"}
         ,{"9410","Cerrar"}
         ,{"9411","Empieza por"}
         ,{"9412","Contiene"}
         ,{"9450","S\u00ed"}
         ,{"9451","No"}
         ,{"9452","S\u00ed a Todo"}
         ,{"9453","No a Todo"}
         ,{"9454","\u00bfDesea borrar el objeto {0} de la base de datos?"}
         ,{"9455","\u00bfBorrar Objeto?"}
         ,{"9456","Con\u00e9ctese a la ubicaci\u00f3n de la definici\u00f3n maestra para eliminar la ubicaci\u00f3n actual del grupo maestro."}
         ,{"9457","Con\u00e9ctese tambi\u00e9n a la ubicaci\u00f3n eliminada para eliminar el grupo maestro."}
         ,{"9500","Definir Intervalo de Tiempo"}
         ,{"9501","Cada"}
         ,{"9502","Segundos"}
         ,{"9503","Minutos"}
         ,{"9504","Horas"}
         ,{"9505","D\u00edas"}
         ,{"9550","Seleccionar segmento de rollback"}
         ,{"9551","\u00bfCambiar Actividad de Replicaci\u00f3n?"}
         ,{"9552","Para agregar o eliminar objetos de un grupo se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9553","Para eliminar ubicaciones maestras se debe suspender la actividad de replicaci\u00f3n (desactivar). \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"9554","\u00bfDesea reanudar la actividad de replicaci\u00f3n en el grupo?"}
         ,{"9555","Para agregar ubicaciones maestras con la herramienta Gesti\u00f3n de Replicaci\u00f3n se debe suspender la actividad de replicaci\u00f3n (desactivar). Sin embargo, puede utilizar la API de gesti\u00f3n de replicaci\u00f3n para agregar ubicaciones maestras sin suspender la actividad de replicaci\u00f3n. Consulte el manual de referencia de la API de Gesti\u00f3n de Replicaci\u00f3n para obtener m\u00e1s informaci\u00f3n.\n\n\u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"3000","Cambiar Ubicaci\u00f3n de Definici\u00f3n Maestra"}
         ,{"3001","Ubicaci\u00f3n de Definici\u00f3n Maestra Actual"}
         ,{"3002","Ubicaciones Maestras Disponibles"}
         ,{"3003","Notificar todas las ubicaciones maestras"}
         ,{"3004","Notificar la ubicaci\u00f3n de definici\u00f3n maestra actual"}
         ,{"3006","No hay ubicaciones maestras disponibles para reubicar la ubicaci\u00f3n de definici\u00f3n maestra."}
         ,{"3050","Definir Columnas de Claves Alternativas"}
         ,{"3051","Definir columnas de claves alternativas para la tabla '"}
         ,{"3052","'."}
         ,{"3100","Definir Caracter\u00edsticas del Objeto"}
         ,{"3101","Usar Objeto Existente"}
         ,{"3102","Copiar Datos de Fila"}
         ,{"3200","Volver a Ordenar"}
         ,{"3201","Grupos de Columnas"}
         ,{"3202","Actualizar M\u00e9todos de Resoluci\u00f3n"}
         ,{"3203","Resoluci\u00f3n de Conflictos"}
         ,{"3204","En esta p\u00e1gina las operaciones ocurren de forma inmediata."}
         ,{"3205","M\u00e9todos de Resoluci\u00f3n de Grupos de Columnas Seleccionados"}
         ,{"3250","Grupo de Columnas"}
         ,{"3251","Nombre del Grupo"}
         ,{"9023","Columnas"}
         ,{"3252","Creando el grupo de columnas {0}..."}
         ,{"3253","Refrescando datos..."}
         ,{"3254","Eliminando columnas del grupo de columnas {0}..."}
         ,{"3255","Agregando columnas al grupo de columnas {0}..."}
         ,{"3300","Creando {0}..."}
         ,{"3301","Refrescar"}
         ,{"3302","Siguiente Fecha"}
         ,{"3303","Intervalo"}
         ,{"3304","Transferir cambios de las vistas materializadas al maestro antes de refrescar"}
         ,{"3305","Continuar refrescando a pesar de los errores"}
         ,{"3306","Grupo de Refrescamiento"}
         ,{"3307","Segmento de Rollback"}
         ,{"3308","Usar segmento de rollback por defecto"}
         ,{"3309","Suprimir grupo al suprimir el \u00faltimo miembro"}
         ,{"3400","Solicitud"}
         ,{"3401","Objeto"}
         ,{"3402","Error"}
         ,{"3450","Origen"}
         ,{"3451","Grupo"}
         ,{"3452","Cuando"}
         ,{"3453","Identificador de Usuario"}
         ,{"3454","Rol"}
         ,{"3455","Maestro"}
         ,{"3500","Introducir Texto DDL"}
         ,{"3502","Modificar Objeto Replicado"}
         ,{"3503","Para modificar un objeto replicado se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"3504","Para modificar los objetos maestros con la herramienta Gesti\u00f3n de Replicaci\u00f3n se debe suspender la actividad de replicaci\u00f3n (desactivar). Sin embargo, puede utilizar la API de gesti\u00f3n de replicaci\u00f3n para agregar columnas a la tabla maestra sin suspender la actividad de replicaci\u00f3n. En concreto, puede utilizar el procedimiento ADD_MASTER_COLUMN del paquete DBMS_REPCAT. \n\nConsulte el manual de referencia de la API de Gesti\u00f3n de Replicaci\u00f3n para obtener m\u00e1s informaci\u00f3n."}
         ,{"3550","Generar Soporte de Replicaci\u00f3n"}
         ,{"3551","Estado de la Generaci\u00f3n"}
         ,{"3552","Modificar Objeto"}
         ,{"3553","Soporte de Replicaci\u00f3n"}
         ,{"3554","Prefijo del Procedimiento"}
         ,{"3555","Prefijo del Paquete"}
         ,{"3650","Ejecutar DDL"}
         ,{"3651","Maestros que se van a ejecutar en"}
         ,{"3652","Seleccionar Todo"}
         ,{"3653","Ejecutar Ahora"}
         ,{"3800","Destino"}
         ,{"3801","Enlace Activado"}
         ,{"3802","N\u00famero de Transacciones"}
         ,{"3803","Planificaci\u00f3n"}
         ,{"3804","Transferir Transacciones"}
         ,{"3805","Destino de la Base de Datos"}
         ,{"3850","Agregar Vista(s) Materializada(s) al Grupo de Refrescamiento"}
         ,{"3851","Vistas Materializadas Seleccionadas"}
         ,{"3852","Vistas Materializadas Disponibles"}
         ,{"3860","Refrescando vistas materializadas..."}
         ,{"3861","Refrescando la vista materializada {0}..."}
         ,{"3870","Ahora"}
         ,{"3871","Fecha del Calendario"}
         ,{"3872","Expresi\u00f3n de Usuario"}
         ,{"3873","Expresi\u00f3n de Fecha"}
         ,{"3874","Opciones de Fecha"}
         ,{"3890","Propagaci\u00f3n en Paralelo"}
         ,{"3891","Parar en Error"}
         ,{"3892","Segundos de Retraso"}
         ,{"3893","Opciones"}
         ,{"3894","Procesos"}
         ,{"3895","Activado"}
         ,{"3896","Probar Enlace"}
         ,{"3897","La prueba de enlace se ha realizado correctamente."}
         ,{"3898","Fallo de la prueba de enlace."}
         ,{"3899","Probando el enlace {0}..."}
         ,{"3840","Tama\u00f1o del Lote"}
         ,{"3841","Ejecutar como Usuario"}
         ,{"3900","\u00daltima Fecha"}
         ,{"3901","N\u00famero de Trabajo"}
         ,{"3902","N\u00famero de Fallos"}
         ,{"3903","Definir como Interrumpido"}
         ,{"3904","Definir como Normal"}
         ,{"3905","Ejecutar Ahora"}
         ,{"3906","Normal"}
         ,{"3907","Interrumpido"}
         ,{"3908","Trabajo Local"}
         ,{"3909","Trabajo Remoto"}
         ,{"3910","Usuarios"}
         ,{"3911","Privilegio"}
         ,{"3912","Conexi\u00f3n"}
         ,{"3913","Entorno NSL"}
         ,{"3914","Usuario/Entorno"}
         ,{"3920","Usuarios Disponibles"}
         ,{"3921","Propagador"}
         ,{"3922","Trabajo de Depuraci\u00f3n"}
         ,{"3923","Usuario Conectado"}
         ,{"3924","Nombre Global"}
         ,{"3925","Versi\u00f3n"}
         ,{"3926","Procesos de Trabajo de Base de Datos"}
         ,{"3927","Procesos de Refrescamiento de Vista Materializada"}
         ,{"3928","Nombres Globales"}
         ,{"3929","Par\u00e1metros"}
         ,{"3940","Soporte de Replicaci\u00f3n de Fila"}
         ,{"3941","Comunicaci\u00f3n M\u00ednima"}
         ,{"3942","Disparadores anteriores a la versi\u00f3n 7.3"}
         ,{"3950","Identificador"}
         ,{"3951","N\u00famero de Llamadas"}
         ,{"3952","Orden de Entrega"}
         ,{"3953","Hora de Inicio"}
         ,{"3955","Se ha ejecutado correctamente el trabajo de refrescamiento de la vista materializada. Para comprobar el estado del trabajo acceda al panel Trabajos de la consola. El nombre del trabajo es "}
         ,{"3957","Refrescar Vista Materializada"}
         ,{"3958","La opci\u00f3n Rellenar Inmediatamente de la p\u00e1gina Refrescamiento est\u00e1 activada. La creaci\u00f3n de la vista materializada que se rellena autom\u00e1ticamente puede tardar bastante tiempo. \u00bfDesea realizarla ahora?"}
         ,{"3959","La opci\u00f3n Refrescar Inmediatamente de la p\u00e1gina Refrescamiento est\u00e1 activada. La creaci\u00f3n de la vista materializada que se rellena autom\u00e1ticamente puede tardar bastante tiempo. \u00bfDesea realizarla ahora? Una alternativa m\u00e1s recomendable consiste en ejecutar un trabajo para que la realice; para ello, haga clic en el bot\u00f3n Ejecutar Trabajo."}
         ,{"3960","El trabajo que va a crear la vista materializada se ha ejecutado correctamente. Para comprobar el estado del trabajo acceda al panel Trabajos de la consola. El nombre del trabajo es "}
         ,{"3961","No se puede crear un trabajo nuevo para crear la vista materializada"}
         ,{"3962","Crear Vista Materializada"}
         ,{"3963","Debe existir al menos una tabla para utilizar la opci\u00f3n Tabla Predefinida"}
         ,{"3965","Hacer vista materializada actualizable (Utilizado s\u00f3lo en Replicaci\u00f3n Avanzada)"}
         ,{"3966","Fecha de Inicio"}
         ,{"3967","Tipo de Refrescamiento"}
         ,{"3968","Fecha de \u00daltimo Refrescamiento"}
         ,{"3969","Propietario"}
         ,{"3970","Informaci\u00f3n Maestra"}
         ,{"3971","Consulta de Vista Materializada"}
         ,{"3972","M\u00e9todo de Refrescamiento"}
         ,{"3973","FORCE"}
         ,{"3974","COMPLETE"}
         ,{"3975","FAST"}
         ,{"3976","Clave Primaria"}
         ,{"3977","Identificador de Fila"}
         ,{"3978","Activar vista materializada para reescritura de consultas (Utilizado s\u00f3lo en Almacenes de Datos)"}
         ,{"3979","FORCE - Refrescamiento incremental si es posible o completo si el incremental no es posible"}
         ,{"3980","FAST - Refrescamiento incremental"}
         ,{"3981","COMPLETE - Refrescamiento completo"}
         ,{"3983","a petici\u00f3n"}
         ,{"3984","en cada confirmaci\u00f3n"}
         ,{"3985","autom\u00e1ticamente en"}
         ,{"3986","nunca"}
         ,{"3987","refrescar cada"}
         ,{"3988","El refrescamiento se producir\u00e1"}
         ,{"4001","Rellenar la vista materializada inmediatamente."}
         ,{"4002","Consulta de Vista Materializada"}
         ,{"4003","Refrescar Ahora"}
         ,{"4004","Esta operaci\u00f3n puede tardar bastante tiempo. \u00bfDesea realizarla ahora mismo?"}
         ,{"3956","Esta operaci\u00f3n puede tardar bastante tiempo. \u00bfDesea realizarla ahora mismo? Una alternativa m\u00e1s recomendable consiste en ejecutar un trabajo para que la realice; para ello, haga clic en el bot\u00f3n Ejecutar Trabajo."}
         ,{"4005","Crear a partir de Tabla Existente"}
         ,{"4006","Se puede registrar una tabla como vista materializada inicializada previamente si coinciden los nombres de ambas y si pertenecen al mismo esquema."}
         ,{"4007","Analizar"}
         ,{"4008","Compilar"}
         ,{"4009","Fecha de \u00daltimo An\u00e1lisis"}
         ,{"4010","Estado del Refrescamiento"}
         ,{"4011","Estado de la Compilaci\u00f3n"}
         ,{"4012","No se puede crear una vista materializada de rowid en la tabla predefinida. Para utilizar la tabla predefinida debe especificar Clave Primaria como m\u00e9todo de refrescamiento en la p\u00e1gina Refrescamiento."}
         ,{"4013","Igual que el Valor de Almacenamiento de Vista Materializada"}
         ,{"4014","Especificar Valor de Almacenamiento de \u00cdndices"}
         ,{"4015","Todav\u00eda existe una tabla con el mismo nombre. Para utilizar ese nombre debe seleccionar la opci\u00f3n Crear a partir de Tabla Existente de la p\u00e1gina General."}
         ,{"3982","Ejecutar Trabajo"}
         ,{"3964","La opci\u00f3n Crear a partir de Tabla Existente necesita tener una tabla predefinida para que tenga una clave primaria en ella."}
         ,{"4016","Analizar vista materializada despu\u00e9s de su creaci\u00f3n (Utilizado s\u00f3lo en Almacenes de Datos)"}
         ,{"4017","Ha desactivado la opci\u00f3n de reescritura de consulta. Como resultado, esta vista materializada no se utilizar\u00e1 para la reescritura de consulta. \u00bfDesea continuar con el valor actual?"}
         ,{"4018","Ha desactivado la opci\u00f3n de reescritura de consulta. Sin embargo, el par\u00e1metro de reescritura de consulta global est\u00e1 definido en falso. Como resultado, ninguna de las vistas materializadas se utilizar\u00e1 para la reescritura de consulta. \u00bfDesea continuar con el valor actual?"}
         ,{"4019","Ha desactivado la opci\u00f3n de reescritura de consulta y el par\u00e1metro de reescritura de consulta global est\u00e1 definido en falso. Como resultado, no se utilizar\u00e1 ninguna de las vistas materializadas para la reescritura de consulta. Para activar una vista materializada para la reescritura de consulta, tanto la opci\u00f3n de reescritura de consulta como el par\u00e1metro de reescritura de consulta global tienen que estar definidos en verdadero. \u00bfDesea continuar con el valor actual?"}
         ,{"3989","No se ha podido ejecutar este trabajo porque no hab\u00eda ninguna base de datos destino seleccionada. Antes de ejecutar este trabajo, seleccione una base de datos destino del \u00e1rbol del navegador."}
         ,{"3990","La base de datos seleccionada est\u00e1 en modo 'INICIADA'. \nEste trabajo s\u00f3lo se puede ejecutar si est\u00e1 conectado a una base de datos en modo 'ABIERTA'"}
         ,{"3991","La base de datos seleccionada est\u00e1 en modo 'MONTADA'. \nEste trabajo s\u00f3lo se puede ejecutar si est\u00e1 conectado a una base de datos en modo 'ABIERTA'"}
         ,{"3992","No se ha podido ejecutar este trabajo porque las credenciales preferidas no est\u00e1n definidas o no son v\u00e1lidas para esta base de datos y para el nodo \"{0}\". Este asistente necesita credenciales preferidas de nodo y base de datos v\u00e1lidas. Para definir esta informaci\u00f3n, seleccione Preferencias del men\u00fa Configuraci\u00f3n de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de di\u00e1logo Preferencias."}
         ,{"3993","No se ha podido ejecutar este trabajo porque las credenciales preferidas no est\u00e1n definidas o no son v\u00e1lidas para esta base de datos. Para definir esta informaci\u00f3n, seleccione Preferencias del men\u00fa Configuraci\u00f3n de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de di\u00e1logo Preferencias."}
         ,{"3994","No se ha podido ejecutar este trabajo porque las credenciales preferidas no est\u00e1n definidas o no son v\u00e1lidas para el nodo \"{0}\". Para definir esta informaci\u00f3n, seleccione Preferencias del men\u00fa Configuraci\u00f3n de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de di\u00e1logo Preferencias."}
         ,{"3995","La vista materializada se ha compilado correctamente."}
         ,{"3996","No crear \u00edndice por defecto en la vista materializada"}
         ,{"3997","Crear el \u00edndice por defecto con el siguiente valor"}
         ,{"3998","Considerar la vista materializada refrescada"}
         ,{"3999","Refrescar la vista materializada con datos de las tablas maestras"}
         ,{"4000","Se ha modificado la vista materializada para que se considere refrescada"}
         ,{"4036","Borrar todos los objetos del grupo"}
         ,{"4037","Suprimir el grupo de todas las ubicaciones maestras"}
         ,{"4038","Suprimir Grupo Maestro"}
         ,{"4039","Suprimir Grupo de Vistas Materializadas"}
         ,{"4055","Volver a Ordenar M\u00e9todos de Resoluci\u00f3n"}
         ,{"4056","M\u00e9todo"}
         ,{"4057","Columna de Par\u00e1metros"}
         ,{"4020","Actualizar M\u00e9todos de Resoluci\u00f3n"}
         ,{"4021","Funci\u00f3n de Usuario"}
         ,{"4022","M\u00e9todos"}
         ,{"4023","Primer Registro de Hora"}
         ,{"4024","\u00daltimo Registro de Hora"}
         ,{"4025","Grupo de Prioridades"}
         ,{"4026","Prioridad de la Ubicaci\u00f3n"}
         ,{"4027","Sobrescribir"}
         ,{"4028","Desechar"}
         ,{"4029","Media"}
         ,{"4030","Adicional"}
         ,{"4031","No hay grupos de prioridades disponibles para el grupo {0}"}
         ,{"4032","Debe introducir el nombre de la funci\u00f3n de usuario\n(p. ej. 'package.function') para este m\u00e9todo de resoluci\u00f3n.\n"}
         ,{"4033","Debe seleccionar una columna de par\u00e1metros para una funci\u00f3n de usuario"}
         ,{"4034","Debe seleccionar una columna de par\u00e1metros para el m\u00e9todo de resoluci\u00f3n"}
         ,{"4040","Llamada Err\u00f3nea"}
         ,{"4041","N\u00famero de Llamada"}
         ,{"4042","Reintentar"}
         ,{"4043","Reintentando error {0}..."}
         ,{"4044","Error Local"}
         ,{"4045","Llamadas"}
         ,{"4050","\u00daltimo Error"}
         ,{"4051","Estado del Trabajo"}
         ,{"4060","Transacciones"}
         ,{"4063","\u00bfSuprimir Transacciones Diferidas?"}
         ,{"4061","\u00bfSeguro que desea suprimir las transacciones diferidas seleccionadas?\nAl suprimir las transacciones diferidas se pierden datos de la transacci\u00f3n."}
         ,{"4062","\u00bfSeguro que desea suprimir todas las transacciones diferidas?\nAl suprimir las transacciones diferidas se pierden datos de la transacci\u00f3n."}
         ,{"4064","Transferir"}
         ,{"4065","Suprimir Todo"}
         ,{"4066","Suprimir Selecci\u00f3n"}
         ,{"4067","Suprimir en todos los destinos"}
         ,{"4068","Suprimir Transacciones Diferidas"}
         ,{"4069","Suprimiendo la transacci\u00f3n diferida {0}..."}
         ,{"4070","Transfiriendo transacciones..."}
         ,{"4080","Propagaci\u00f3n"}
         ,{"4081","As\u00edncrono"}
         ,{"4082","S\u00edncrono"}
         ,{"4083","Agregar Destino a Grupo"}
         ,{"4084","Base de Datos"}
         ,{"4090","Tipo de Dato"}
         ,{"4091","Comentario"}
         ,{"4092","Crear Grupo de Prioridades"}
         ,{"4093","Editar Grupo de Prioridades"}
         ,{"4094","Agregar Prioridad"}
         ,{"4095","Definir Longitud de Columna"}
         ,{"4096","Introducir Longitud"}
         ,{"5000","Opciones de Transferencia"}
         ,{"5001","Paralelismo"}
         ,{"5010","Detalles"}
         ,{"5011","A continuaci\u00f3n aparecen las transacciones diferidas que est\u00e1n en la cola para su ejecuci\u00f3n en esta base de datos."}
         ,{"5012","Informe de Transacciones"}
         ,{"5013","Informe de Llamadas de Transacciones"}
         ,{"5020","Operaci\u00f3n"}
         ,{"5021","N\u00famero de Llamada"}
         ,{"5022","Detalles del N\u00famero de Llamada {0}"}
         ,{"5023","Columna"}
         ,{"5024","Tipo de Dato"}
         ,{"5025","Valor Original"}
         ,{"5026","Nuevo Valor"}
         ,{"5027","Valor Actual"}
         ,{"5028","Llamadas de Transacciones"}
         ,{"5029","Valor"}
         ,{"5040","Identificador de Destino"}
         ,{"5041","Identificador de Origen"}
         ,{"5042","\u00bfSeguro que desea suprimir los errores seleccionados?"}
         ,{"5043","\u00bfSuprimir Errores?"}
         ,{"5044","A continuaci\u00f3n aparecen los errores de transacciones diferidas de esta base de datos. Seleccione un error y haga clic en Detalles para obtener m\u00e1s informaci\u00f3n."}
         ,{"5045","Informe de Lista..."}
         ,{"5046","Informe de Objeto..."}
         ,{"5047","Informe de Errores"}
         ,{"5048","Informe de Llamadas Err\u00f3neas"}
         ,{"5060","Llamadas Err\u00f3neas"}
         ,{"6000","Definir Fecha"}
         ,{"6010","Enlace a Maestro"}
         ,{"6011","Planificado"}
         ,{"6012","P\u00fablico"}
         ,{"6013","Seleccione el enlace de base de datos que desea utilizar para acceder a la ubicaci\u00f3n maestra que contiene el grupo maestro en el que se basar\u00e1 el grupo de vistas materializadas."}
         ,{"6014","Enlaces Disponibles"}
         ,{"6015","Grupos Maestros"}
         ,{"6016","Seleccione el grupo maestro de la base de datos remota en el que desea basar el grupo de vistas materializadas. Seleccione el modo de propagaci\u00f3n para este maestro."}
         ,{"6017","As\u00edncrono"}
         ,{"6018","S\u00edncrono"}
         ,{"6019","Listo"}
         ,{"6020","Modo de Propagaci\u00f3n"}
         ,{"6021","Agregue los objetos del grupo maestro al grupo de vistas materializadas que se va a replicar."}
         ,{"6022","Objetos del Grupo Maestro:"}
         ,{"6023","Objetos del Grupo de Vistas Materializadas:"}
         ,{"6024","Los siguientes esquemas no existen, por lo tanto no se crear\u00e1 ning\u00fan objeto con estos esquemas.\nEsquemas:\n"}
         ,{"6025","Comprobando si existe la tabla o la vista {0}..."}
         ,{"6026","Almacenamiento de Vista Materializada por Defecto"}
         ,{"6027","Hay una tabla o una vista {0}.\nSe debe borrar para crear una vista materializada."}
         ,{"6029","Comprobando si existe la vista materializada {0}..."}
         ,{"6030","Comprobando si existe el log de vista materializada {0}..."}
         ,{"6031","Comprobando si existe el esquema {0}..."}
         ,{"6032","Valores por Defecto de la Vista Materializada"}
         ,{"6033","Refrescamiento R\u00e1pido"}
         ,{"6034","Usar cl\u00e1usula de almacenamiento"}
         ,{"6035","Seleccione los valores por defecto de todas las vistas materializadas que se van a crear."}
         ,{"6036","Almacenamiento"}
         ,{"6037","Personalizaci\u00f3n de Vista Materializada"}
         ,{"6038","Usar cl\u00e1usula where"}
         ,{"6039","Mostrar SQL"}
         ,{"6040","Ya existe la vista materializada."}
         ,{"6041","Cl\u00e1usula WHERE"}
         ,{"6042","Valores de la vista materializada seleccionada"}
         ,{"6043","Seleccione la vista materializada que desea personalizar."}
         ,{"6044","SQL para la vista materializada {0}"}
         ,{"6045","Cl\u00e1usula where para la vista materializada {0}"}
         ,{"6046","Almacenamiento para la vista materializada {0}"}
         ,{"6047","Espere"}
         ,{"6048","Creando el grupo de vistas materializadas {0}..."}
         ,{"6049","Creando la vista materializada {0}..."}
         ,{"6052","Valores de la Vista Materializada"}
         ,{"6053","Operadores"}
         ,{"6054","Columnas de Tabla"}
         ,{"6055","Funciones"}
         ,{"6056","Alias de la Tabla Base"}
         ,{"6057","Introduzca una cl\u00e1usula where opcional para restringir los datos de la vista materializada."}
         ,{"6058","Funciones de Cadena"}
         ,{"6059","Funciones Num\u00e9ricas"}
         ,{"6060","Funciones de Fecha"}
         ,{"6061","Otras Funciones"}
         ,{"6062","Funciones de Conversi\u00f3n"}
         ,{"6063","Pegar"}
         ,{"6064","Haga clic en el bot\u00f3n Terminar para ver las selecciones para el grupo de vistas materializadas que se va a crear."}
         ,{"6065","Haga clic en el bot\u00f3n Terminar para ver los objetos que ha seleccionado para que se agreguen al grupo de vistas materializadas."}
         ,{"6066","Terminar"}
         ,{"7000","Tipo de Configuraci\u00f3n"}
         ,{"7001","Configurar Ubicaciones Maestras"}
         ,{"7002","Configurar Ubicaciones de Vistas Materializadas"}
         ,{"7003","El Asistente de Configuraci\u00f3n puede realizar dos tipos de configuraci\u00f3n de replicaci\u00f3n. Puede configurar un entorno de varios maestros o un entorno de ubicaci\u00f3n de vista materializada."}
         ,{"7004","Seleccione el tipo de configuraci\u00f3n"}
         ,{"7005","Registrar archivo de comandos"}
         ,{"7006","Haga clic en el bot\u00f3n Terminar para ver las selecciones y configurar el entorno replicado.\n\nTambi\u00e9n puede registrar una archivo de comandos de PL/SQL para realizar la configuraci\u00f3n.\n\n"}
         ,{"7007","Personalizar Ubicaciones"}
         ,{"7008","Personalizar Ubicaci\u00f3n Maestra: {0}"}
         ,{"7009","Personalizar Ubicaci\u00f3n de Vista Materializada: {0}"}
         ,{"7010","Personalizar Ubicaciones Maestras"}
         ,{"7011","Personalizar Ubicaciones de Vistas Materializadas"}
         ,{"7012","Personalizar"}
         ,{"7013","Tambi\u00e9n puede personalizar los valores de una ubicaci\u00f3n maestra concreta seleccion\u00e1ndola y haciendo clic en el bot\u00f3n Personalizar."}
         ,{"7014","Tambi\u00e9n puede personalizar los valores de una ubicaci\u00f3n de vista materializada concreta seleccion\u00e1ndola y haciendo clic en el bot\u00f3n Personalizar."}
         ,{"7015","Esquemas"}
         ,{"7016","Los siguientes esquemas no se van a replicar:\n\n"}
         ,{"7017","Contrase\u00f1a del Esquema"}
         ,{"7018","Seleccione los esquemas que se van a crear en las ubicaciones de vistas materializadas si no est\u00e1n disponibles en las ubicaciones de vistas materializadas y si contienen los objetos de la plantilla."}
         ,{"7019","Esquemas de la Ubicaci\u00f3n Maestra"}
         ,{"7020","Esquemas de la Ubicaci\u00f3n de Vista Materializada"}
         ,{"7021","Planificaci\u00f3n de Enlaces"}
         ,{"7022","Defina la planificaci\u00f3n por defecto de cada enlace de base de datos que se va a crear."}
         ,{"7023","Opciones de Oracle 8"}
         ,{"7024","Opciones de Oracle 7"}
         ,{"7025","Definir Planificaci\u00f3n de Enlaces por Defecto"}
         ,{"7026","Especifique las bases de datos que se van a configurar como ubicaciones maestras. En todas estas ubicaciones se necesita la contrase\u00f1a de la cuenta SYSTEM."}
         ,{"7027","Especifique las bases de datos que se van a configurar como ubicaciones de vistas materializadas. En todas estas ubicaciones se necesita la contrase\u00f1a de la cuenta SYSTEM."}
         ,{"7028","Ubicaciones de Vistas Materializadas"}
         ,{"7029","Realizando comprobaciones..."}
         ,{"7030","Conectando a la ubicaci\u00f3n {0}..."}
         ,{"7031","No se ha podido conectar a la ubicaci\u00f3n {0}."}
         ,{"7032","Error de Conexi\u00f3n"}
         ,{"7033","Agregar Ubicaci\u00f3n"}
         ,{"7034","Introduzca la informaci\u00f3n de conexi\u00f3n para la cuenta SYSTEM de la base de datos que va a ser la ubicaci\u00f3n maestra a la que van a acceder las ubicaciones de vistas materializadas."}
         ,{"7035","Contrase\u00f1a SYSTEM"}
         ,{"7036","Ubicaci\u00f3n Maestra de Vista Materializada"}
         ,{"7037","Planificaci\u00f3n de Depuraci\u00f3n"}
         ,{"7038","Comprobando la existencia del segmento de rollback..."}
         ,{"7039","Las siguientes ubicaciones no tienen el segmento de rollback por defecto especificado. En estas ubicaciones se utilizar\u00e1 el valor por defecto.\nUbicaciones:\n"}
         ,{"7040","Los segmentos de rollback no existen"}
         ,{"7041","Defina la planificaci\u00f3n por defecto del trabajo de depuraci\u00f3n."}
         ,{"7042","Definir Planificaci\u00f3n por Defecto del Trabajo de Depuraci\u00f3n"}
         ,{"7043","Tambi\u00e9n puede especificar los esquemas que se van a crear en las ubicaciones maestras para que contengan los objetos que se van a replicar."}
         ,{"7044","Usuarios por Defecto"}
         ,{"7045","Introduzca el administrador por defecto y, opcionalmente, un propagador diferente para que se cree en cada ubicaci\u00f3n maestra."}
         ,{"7046","Introduzca el administrador por defecto y opcionalmente un propagador diferente para que se cree en cada ubicaci\u00f3n de vista materializada."}
         ,{"7047","Usar un propagador diferente al administrador"}
         ,{"7048","Administrador"}
         ,{"7049","Propagador\\Receptor"}
         ,{"7050","Conectando a la ubicaci\u00f3n {0} como {1}..."}
         ,{"7051","El esquema ya existe"}
         ,{"7052","Contrase\u00f1a"}
         ,{"7053","Administrador en la Ubicaci\u00f3n de Vista Materializada"}
         ,{"7054","Propagador/Receptor en la Ubicaci\u00f3n de Vista Materializada"}
         ,{"7055","Cuenta de Conexi\u00f3n en la Ubicaci\u00f3n Maestra"}
         ,{"7056","Cl\u00e1usula Using"}
         ,{"7057","El enlace p\u00fablico ya existe pero no funciona."}
         ,{"7058","El enlace p\u00fablico ya existe y funciona."}
         ,{"7059","El enlace p\u00fablico ya existe."}
         ,{"7060","Desde"}
         ,{"7061","A"}
         ,{"7062","Cl\u00e1usula Using para enlazar a la ubicaci\u00f3n maestra:"}
         ,{"7063","El propagador ya existe."}
         ,{"7064","Crear Esquema"}
         ,{"7065","Ubicaci\u00f3n"}
         ,{"7066","Nombre de Usuario"}
         ,{"7067","Agregaci\u00f3n de Ubicaciones"}
         ,{"7068","Ya existe un propagador en esta ubicaci\u00f3n. Si conoce la contrase\u00f1a, introd\u00fazcala aqu\u00ed."}
         ,{"7069","Ya existe el esquema en esta ubicaci\u00f3n. Si conoce la contrase\u00f1a, introd\u00fazcala aqu\u00ed."}
         ,{"7070","Introduzca la contrase\u00f1a de la cuenta."}
         ,{"7071","No se crear\u00e1n los enlaces que necesiten la contrase\u00f1a {0} en la ubicaci\u00f3n {1}. El usuario debe crearlos."}
         ,{"7072","Comprobando si existe el esquema {0} en la ubicaci\u00f3n {1}..."}
         ,{"7073","Comprobando el propagador en la ubicaci\u00f3n {0}..."}
         ,{"7074","\u00bfContrase\u00f1a del Propagador Existente?"}
         ,{"7075","No se ha podido conectar. \u00bfDesea volver a intentarlo?"}
         ,{"7076","/*Conectando a la ubicaci\u00f3n {0} como usuario {1}...*/"}
         ,{"7077","Motivo del fallo de conexi\u00f3n: "}
         ,{"7078","Planificando la depuraci\u00f3n en la ubicaci\u00f3n {0}..."}
         ,{"7079","Creando el enlace {0} en la ubicaci\u00f3n {1}..."}
         ,{"7080","Planificando el enlace {0} en la ubicaci\u00f3n {1}..."}
         ,{"7081","Creando el receptor de la vista materializada {0} en la ubicaci\u00f3n maestra {1}..."}
         ,{"7082","Ya existe el receptor {0} en la ubicaci\u00f3n maestra {1}.\nSe deben otorgar privilegios concretos al receptor para que la replicaci\u00f3n funcione correctamente.\n\u00bfDesea otorgarle privilegios?"}
         ,{"7083","Otorgando privilegios de receptor de vista materializada a {0} en la ubicaci\u00f3n maestra {1}..."}
         ,{"7084","Creando el usuario {0} en la ubicaci\u00f3n {1}..."}
         ,{"7085","/* Creando el administrador de replicaciones en la ubicaci\u00f3n {0} */"}
         ,{"7086","/* Creando el propagador en el ubicaci\u00f3n {0} */"}
         ,{"7087","Otorgando privilegios al esquema {0} en la ubicaci\u00f3n {1}..."}
         ,{"7088","Creando el enlace p\u00fablico {0} en la ubicaci\u00f3n {1}..."}
         ,{"7089","Probando el enlace {0} en la ubicaci\u00f3n {1}..."}
         ,{"7090","Creando el receptor {0} en la ubicaci\u00f3n {1}..."}
         ,{"7091","Otorgando privilegios administrativos a {0} en la ubicaci\u00f3n {1}..."}
         ,{"7092","/* Configurando un entorno de replicaci\u00f3n de varios maestros */"}
         ,{"7093","/* Configurando un entorno de replicaci\u00f3n de ubicaci\u00f3n de vista materializada */"}
         ,{"7095","Se han otorgado privilegios significativos al receptor {0} en la ubicaci\u00f3n maestra {1}. No se debe otorgar un acceso general a esta cuenta."}
         ,{"7098","/* Registrando el propagador {0} en la ubicaci\u00f3n {1} ... */"}
         ,{"7096","\u00cdndice de Vista Materializada"}
         ,{"7097","Introduzca el administrador y, opcionalmente, el propagador que se van a crear en cada ubicaci\u00f3n."}
         ,{"7100","El nombre de la ubicaci\u00f3n no puede estar vac\u00edo."}
         ,{"7101","La contrase\u00f1a no puede estar vac\u00eda."}
         ,{"7102","El esquema no puede estar vac\u00edo."}
         ,{"8000","Almacenamiento de \u00cdndices"}
         ,{"8001","Local"}
         ,{"8002","Propagador/Receptor en la Ubicaci\u00f3n Maestra"}
         ,{"8003","Administrador en la Ubicaci\u00f3n Maestra"}
         ,{"8004","Esquemas que se van a replicar:"}
         ,{"8005","El Asistente de Configuraci\u00f3n configurar\u00e1 las siguientes bases de datos como ubicaciones maestras."}
         ,{"8006","El Asistente de Configuraci\u00f3n configurar\u00e1 las siguientes bases de datos como ubicaciones de vistas materializadas."}
         ,{"8007","Ubicaci\u00f3n de Vista Materializada"}
         ,{"8008","Archivo de Comandos SQL"}
         ,{"8009","El Asistente de Grupos de Vistas Materializadas crear\u00e1 el siguiente grupo de vistas materializadas con los objetos replicados que se muestran a continuaci\u00f3n."}
         ,{"8010","El Asistente de Grupos de Vistas Materializadas agregar\u00e1 los siguientes objetos al grupo de vistas materializadas."}
         ,{"8011","Paquetes"}
         ,{"8012","Cuerpos de Paquetes"}
         ,{"8013","Agregaci\u00f3n de Objetos al Grupo"}
         ,{"8014","Disparadores"}
         ,{"8015","Procedimientos"}
         ,{"8016","Plantilla de Grupo de Refrescamiento"}
         ,{"8017","Asistente de Grupos de Vistas Materializadas"}
         ,{"8018","Asistente de Edici\u00f3n de Grupos de Vistas Materializadas"}
         ,{"5590","Plantilla de iAS"}
         ,{"5591","Plantilla Instanciada de iAS"}
         ,{"8021","Asistente de Plantillas de Despliegue"}
         ,{"8022","Crear\nNuevo"}
         ,{"8026","Par\u00e1metro de Plantilla de Despliegue"}
         ,{"8024","Valores de Usuario"}
         ,{"8025","Valor de Par\u00e1metro"}
         ,{"8027","Enlace de Base de Datos"}
         ,{"8028","Editar Usuario\n Valores..."}
         ,{"8031","\u00bfSeguro que desea suprimir TODAS las plantillas de despliegue?"}
         ,{"8032","\u00bfSeguro que desea suprimir TODOS los objetos de las plantillas de despliegue?"}
         ,{"8033","Usuarios Autorizados"}
         ,{"8034","Nombre de la Plantilla"}
         ,{"8035","Usuarios Seleccionados"}
         ,{"8036","Mostrar DDL"}
         ,{"8037","Ocultar DDL"}
         ,{"8038","Grupos de Columnas Seleccionadas"}
         ,{"8040","Las columnas '%s' forman parte de la resoluci\u00f3n de conflictos y no se pueden eliminar."}
         ,{"8041","Grupo de Columnas Shadow"}
         ,{"8042","Ya se ha seleccionado la columna '%s'."}
         ,{"8039","Las columnas '%s' son una clave primaria y no se puede eliminar."}
         ,{"8043","Subjuego de Columnas"}
         ,{"8046","No"}
         ,{"8047","S\u00ed"}
         ,{"8048","Suprimir"}
         ,{"8049","Actualizar"}
         ,{"8050","Seleccionar Objetos Maestros"}
         ,{"8044","Necesario"}
         ,{"8051","Asistente de Configuraci\u00f3n"}
         ,{"8052","Asistente de Configuraci\u00f3n"}
         ,{"8053","Asistente de Instanciaci\u00f3n Fuera de L\u00ednea"}
         ,{"8054","Generaci\u00f3n de Archivos de Comandos de Plantilla"}
         ,{"8055","Oracle Server"}
         ,{"8056","Cliente de Replicaci\u00f3n Java"}
         ,{"8057","El Asistente de Instanciaci\u00f3n Fuera de L\u00ednea puede generar los archivos de instanciaci\u00f3n necesarios para Oracle Server y para Oracle Lite."}
         ,{"8058","Seleccionar tipo de cliente para"}
         ,{"8059","Usuarios Disponibles"}
         ,{"8060","Seguridad de la Plantilla"}
         ,{"8061","Descripci\u00f3n:"}
         ,{"8062","Crear Plantilla de Despliegue"}
         ,{"8063","Asistente de Plantillas de Despliegue"}
         ,{"8065","Valores de Par\u00e1metros de Usuario de Plantilla"}
         ,{"8064","Objeto de Plantilla de Despliegue"}
         ,{"8066","Tipo de Plantilla: P\u00fablica"}
         ,{"8067","Tipo de Plantilla: Privada"}
         ,{"8068","Introduzca una ubicaci\u00f3n para los archivos generados"}
         ,{"8069","Especifique la ubicaci\u00f3n de los archivos generados"}
         ,{"8070","Seleccione una plantilla de despliegue:"}
         ,{"8071","Usuarios Seleccionados"}
         ,{"8072","Selecci\u00f3n de Usuarios"}
         ,{"8084","Especificar Valores de Par\u00e1metros"}
         ,{"8073","No hay plantillas de despliegue para la instanciaci\u00f3n."}
         ,{"8074","Debe especificar la ubicaci\u00f3n de directorio para los archivos generados por el Asistente de Instanciaci\u00f3n Fuera de L\u00ednea."}
         ,{"8075","Eliminando Plantilla de Despliegue..."}
         ,{"8076","Eliminando Todas las Plantillas de Despliegue..."}
         ,{"8077","Identificador de Ubicaci\u00f3n"}
         ,{"8078","Nombre de la Ubicaci\u00f3n"}
         ,{"8079","Columnas Replicadas"}
         ,{"8080","Usuario"}
         ,{"8081","Los usuarios seleccionados tienen valores diferentes. Puede que no se haya cambiado el valor de par\u00e1metro."}
         ,{"8082","Seleccione los usuarios para los que desea realizar la instanciaci\u00f3n fuera de l\u00ednea. Proporcione tambi\u00e9n el nombre global de la ubicaci\u00f3n de vista materializada en la que est\u00e1 el usuario."}
         ,{"8083","Tambi\u00e9n puede sustituir los valores de par\u00e1metros para cada usuario. De lo contrario, se utilizar\u00e1n los valores por defecto especificados en la plantilla."}
         ,{"8085","Generaci\u00f3n de Archivos de Instanciaci\u00f3n Fuera de L\u00ednea en Curso..."}
         ,{"8086","Haga clic en el bot\u00f3n Terminar para iniciar la generaci\u00f3n de archivos de instanciaci\u00f3n fuera de l\u00ednea de la plantilla de despliegue {0}."}
         ,{"8087","Para realizar la generaci\u00f3n de archivos de instanciaci\u00f3n fuera de l\u00ednea se deben especificar todos los identificadores de ubicaci\u00f3n de usuario."}
         ,{"8088","Asistente de Copia de Plantillas"}
         ,{"8089","Copiar Plantillas de Despliegue"}
         ,{"8090","Puede copiar una o m\u00e1s plantillas de despliegue en una o en m\u00e1s ubicaciones."}
         ,{"8091","Seleccione las plantillas que desea copiar:"}
         ,{"8092","Todas las plantillas seleccionadas deben tener un nombre v\u00e1lido cuando se copien. La longitud del mismo no puede exceder los 28 caracteres."}
         ,{"8093","No se ha seleccionado ninguna plantilla de despliegue que copiar."}
         ,{"8094","Autenticaci\u00f3n de Usuario"}
         ,{"8095","Nombre Nuevo de la Plantilla"}
         ,{"8096","Copiando en Curso..."}
         ,{"8097","No se ha seleccionado ninguna ubicaci\u00f3n maestra que copiar."}
         ,{"8098","Copiar en Diferentes Ubicaciones Maestras"}
         ,{"8099","Copiar en la Misma Ubicaci\u00f3n Maestra"}
         ,{"8100","Nombre de Enlace de Base de Datos"}
         ,{"8101","Procesando: {0}"}
         ,{"8102","Guardar los Resultados de la Comparaci\u00f3n en:"}
         ,{"8103","Comparar"}
         ,{"8104","Comparar Plantillas de Despliegue"}
         ,{"8105","Seleccione las dos plantillas de despliegue que desea comparar de la siguiente lista:"}
         ,{"8106","Guardar Resultados de la Comparaci\u00f3n de Plantillas de Despliegue como"}
         ,{"8107","Los resultados de la comparaci\u00f3n se han escrito en {0}"}
         ,{"8108","    Resultados de la comparaci\u00f3n de la plantilla {0} con la plantilla {1}:"}
         ,{"8109","La comparaci\u00f3n se ha realizado correctamente, sin embargo se ha producido un error de escritura y/o lectura al intentar escribir los resultados en {0}. Aseg\u00farese de que existe el directorio y de que tiene los privilegios necesarios para ese directorio."}
         ,{"8110","Resultados de las generaciones de archivos de instanciaci\u00f3n fuera de l\u00ednea:"}
         ,{"8111","    Las plantillas son id\u00e9nticas."}
         ,{"8112","Especifique una cadena de prompt y un valor por defecto para cada par\u00e1metro. Durante la instanciaci\u00f3n de la plantilla, se solicita a los usuarios el valor del par\u00e1metro con la cadena de prompt especificada. Si los usuarios no introducen un valor para el par\u00e1metro, se utiliza el valor especificado por defecto."}
         ,{"8113","Par\u00e1metros de Plantilla:"}
         ,{"8114","Par\u00e1metros de Plantilla"}
         ,{"8115","El usuario {0} no est\u00e1 autorizado a acceder a la plantilla {1}. \u00bfDesea agregar {2} a los usuarios de la plantilla autorizados?"}
         ,{"8116","Vista Materializada"}
         ,{"8117","Crear Par\u00e1metro de Plantilla"}
         ,{"8118","Editar Par\u00e1metro de Plantilla"}
         ,{"8119","Introduzca un valor de par\u00e1metro para cada usuario seleccionado"}
         ,{"8120","Advertencia"}
         ,{"8121","No se pueden eliminar objetos de una plantilla que ya se ha instanciado."}
         ,{"8122","Especifique el nombre de la plantilla."}
         ,{"8123","Ya existe una plantilla con ese nombre. Utilice otro."}
         ,{"8124","Agregar Objetos a Plantilla de Despliegue"}
         ,{"8125","Objetos de la Plantilla:"}
         ,{"8126","Ha fallado la validaci\u00f3n de DDL. Aseg\u00farese de que la sentencia DDL es correcta. \u00bfDesea continuar?"}
         ,{"8127","Creando la plantilla {0}..."}
         ,{"8128","Creando el usuario autorizado {0}..."}
         ,{"8129","Creando el objeto de plantilla {0}..."}
         ,{"8130","Creando el par\u00e1metro de plantilla {0}..."}
         ,{"8131","Enlazando el par\u00e1metro de plantilla para el usuario ({0}) y el valor ({1}) ..."}
         ,{"8132","\u00bfDesea continuar?"}
         ,{"8133","Subjuego de columnas en curso..."}
         ,{"8134","Informaci\u00f3n de Conexi\u00f3n"}
         ,{"8135","URL: "}
         ,{"8136","SSL"}
         ,{"8137","El nombre de la plantilla no puede exceder los 28 caracteres."}
         ,{"8143","El usuario {1} ya ha planificado un trabajo de depuraci\u00f3n en la ubicaci\u00f3n {0}. Por lo tanto el usuario {2} no lo volver\u00e1 a planificar."}
         ,{"8144","El usuario {2} ya ha planificado un trabajo de transferencia en la ubicaci\u00f3n {0} con el enlace {1}. Por lo tanto el usuario {3} no lo volver\u00e1 a planificar."}
         ,{"8145","Seguridad"}
         ,{"8146","Ubicaciones"}
         ,{"8147","Privado"}
         ,{"8148","Eliminando Todos los Objetos de la Plantilla de Despliegue..."}
         ,{"8150","  Generaci\u00f3n de Archivos de Instanciaci\u00f3n Fuera de L\u00ednea Terminada {0}.\n\n"+
                  "  Fecha/Hora de Inicio:          {1}\n" +
                  "  Fecha/Hora de Finalizaci\u00f3n:          {2}\n" +
                  "  Directorio de Almacenamiento de los Archivos:    {3}\n" +
                  "  N\u00famero de Instanciaciones Solicitadas:  {4}\n" +
                  "  N\u00famero de Instanciaciones Correctas:    {5}\n" +
                  "  N\u00famero de Instanciaciones Fallidas:      {6}\n"}
         ,{"8149","con ERRORES"}
         ,{"8151","Privado: S\u00f3lo pueden acceder a la plantilla los usuarios autorizados"}
         ,{"8152","P\u00fablica: Todos los usuarios pueden acceder a la plantilla"}
         ,{"8154","Bienvenido al Asistente de Plantillas de Despliegue.\n\nEste asistente le guiar\u00e1 por los siguientes pasos para crear una plantilla de despliegue:\n\n  Paso 1: Especificaci\u00f3n de Nombre\n  Paso 2: Agregaci\u00f3n de Vistas Materializadas\n  Paso 3: Selecci\u00f3n de Opciones de Subjuego\n  Paso 4: Aplicaci\u00f3n de Subjuego de Filas\n  Paso 5: Definici\u00f3n de Par\u00e1metros de Plantillas\n  Paso 6: Aplicaci\u00f3n de Subjuego de Columnas\n  Paso 7: Agregaci\u00f3n de Objetos"}
         ,{"8155","Especifique las propiedades generales de la plantilla de despliegue."}
         ,{"8157","Agregaci\u00f3n de Vistas Materializadas"}
         ,{"8158","Agregue vistas materializadas a la plantilla de despliegue y especifique si son actualizables. Una vista materializada actualizable permite a los usuarios insertar, actualizar y suprimir filas de la vista materializada. Para que una vista materializada sea actualizable, su tabla maestra tiene que formar parte de un grupo maestro y tener una clave primaria."}
         ,{"8159","Tablas Disponibles"}
         ,{"8160","Vistas Materializadas a Crear"}
         ,{"8161","Actualizable"}
         ,{"8163","Aplicaci\u00f3n de Subjuego de Filas"}
         ,{"8164","Si desea que la vista materializada contenga un subjuego de filas en la tabla maestra, especifique una cl\u00e1usula WHERE para la vista materializada. Puede utilizar los par\u00e1metros de la plantilla para personalizar los subjuegos de filas de usuarios concretos.\n\nPor ejemplo, para personalizar los datos de ventas de cada vendedor puede definir la cl\u00e1usula WHERE \"sales_rep_id = :sales_rep_id\". Si la plantilla se instancia m\u00e1s adelante, cada vendedor puede especificar un valor de par\u00e1metro \u00fanico."}
         ,{"8165","Vistas Materializadas Disponibles"}
         ,{"8166","Cl\u00e1usula where para la vista materializada {0}"}
         ,{"8167","Crear cl\u00e1usula WHERE gr\u00e1ficamente..."}
         ,{"8168","Obtener cl\u00e1usula WHERE"}
         ,{"8169","Introducir valor para {0}"}
         ,{"8170","Valor por Defecto"}
         ,{"8180","Nombre de Columna"}
         ,{"8181","Tipo de Dato"}
         ,{"8184","Selecci\u00f3n de Opciones de Subjuego"}
         ,{"8185","La vista materializada puede contener un subjuego de los datos en una tabla maestra. Un subjuego de filas significa que la vista materializada no contiene todas las filas de la maestra. Es decir, que la vista materializada se ha creado con una consulta que incluye una cl\u00e1usula WHERE. El subjuego de columnas significa que la vista materializada no contiene todas las columnas de la maestra. Es decir, que la vista materializada se ha creado con una consulta que especifica un subjuego de columnas."}
         ,{"8186","Aplicaci\u00f3n de Subjuego de Filas"}
         ,{"8187","Aplicaci\u00f3n de Subjuego de Columnas"}
         ,{"8188","Seleccione las opciones de subjuego que desea aplicar:"}
         ,{"8190","Aplicaci\u00f3n de Subjuego de Columnas"}
         ,{"8191","Especifique las columnas que desea incluir en cada vista materializada. Se deben incluir las columnas de claves primaria y las columnas afectadas por la resoluci\u00f3n del conflicto."}
         ,{"8192","Columnas disponibles para la vista materializada {0}"}
         ,{"8201","Agregue objetos que no sean vistas materializadas a la plantilla de despliegue. Seleccione los objetos existentes que desea agregar o bien haga clic en el bot\u00f3n Nuevo para crear un objeto nuevo en la ubicaci\u00f3n de vista materializada. Ninguno de los objetos que agregue a esta p\u00e1gina se pueden refrescar en la ubicaci\u00f3n de vista materializada. Si agrega una tabla, se crea una tabla, no una vista materializada, en la ubicaci\u00f3n de vista materializada que incluye todas las filas de la tabla maestra."}
         ,{"8203","Objetos Disponibles"}
         ,{"8204","Objetos Seleccionados"}
         ,{"8212","Vistas materializadas actualizables"}
         ,{"8213","Vistas materializadas de s\u00f3lo lectura"}
         ,{"8220","Los siguientes objetos se crear\u00e1n en la plantilla {0}."}
         ,{"8221","SQL para crear la plantilla {0}"}
         ,{"8222","Ha terminado de especificar la informaci\u00f3n necesaria para crear una plantilla de despliegue. Revise la informaci\u00f3n de resumen. Haga clic en el bot\u00f3n Atr\u00e1s para realizar cambios en la plantilla de despliegue, o bien, en el bot\u00f3n Terminar para terminar la creaci\u00f3n de la plantilla de despliegue."}
         ,{"8700","Asistente de Generaci\u00f3n de Archivos de Comandos de Plantilla"}
         ,{"8701","Bienvenido"}
         ,{"8702","Bienvenido al Asistente de Generaci\u00f3n de Archivos de Comandos de Plantilla.\nEste asistente configurar\u00e1 la ubicaci\u00f3n maestra y generar\u00e1 los archivos de comandos para configurar, crear y refrescar las vistas materializadas de las ubicaciones de vistas materializadas.\nLos archivos de comandos generados se pueden distribuir a los usuarios de replicaci\u00f3n en las ubicaciones de vistas materializadas para su ejecuci\u00f3n mediante Oracle SQL*Plus.\n\n  Paso1: Selecci\u00f3n de Plantilla\n  Paso 2: Especificaci\u00f3n de Proxy de Vista Materializada\n  Paso 3: Selecci\u00f3n de Usuarios\n  Paso 4: Especificaci\u00f3n de Valores de Par\u00e1metros\n  Paso 5: Definici\u00f3n de Planificaci\u00f3n de Refrescamiento\n  Paso 6: Selecci\u00f3n de Esquemas"}
         ,{"8703","Especificaci\u00f3n de Proxy de Vista Materializada"}
         ,{"8704","Contrase\u00f1a SYSTEM de la Ubicaci\u00f3n Maestra"}
         ,{"8705","La ubicaci\u00f3n maestra necesita un usuario para que la vista materializada lo utilice como proxy cuando se conecte para refrescar datos. Los privilegios de acceso a la ubicaci\u00f3n de vista materializada se controlan otorg\u00e1ndoselos al usuario de proxy."}
         ,{"8706","Crear un nuevo usuario de proxy"}
         ,{"8707","No crear un usuario de proxy. El siguiente usuario de proxy ya existe"}
         ,{"8708","Usuario de Proxy"}
         ,{"8709","Contrase\u00f1a de Proxy"}
         ,{"8711","Proporcione la contrase\u00f1a SYSTEM."}
         ,{"8712","Usuario de Proxy"}
         ,{"8713","La entrada no puede estar vac\u00eda"}
         ,{"8714","La contrase\u00f1a y la contrase\u00f1a de confirmaci\u00f3n del usuario de proxy no son iguales."}
         ,{"8715","Confirmar Contrase\u00f1a"}
         ,{"8716","Nombre de la Base de Datos Global de la Ubicaci\u00f3n de Vista Materializada"}
         ,{"8717","Definici\u00f3n de Planificaci\u00f3n de Refrescamiento"}
         ,{"8718","Seleccione una fecha de inicio y especifique el intervalo para refrescar los objetos de la plantilla en la ubicaci\u00f3n de vista materializada."}
         ,{"8719","Selecci\u00f3n de Plantilla"}
         ,{"8720","Seleccione el tipo de base de datos de las ubicaciones de vistas materializadas. Se generan diferentes archivos de comandos dependiendo del tipo de base de datos. Si tiene un entorno mixto, debe ejecutar el asistente una vez para cada tipo."}
         ,{"8721","Resumen"}
         ,{"8722","Conectar a la ubicaci\u00f3n actual como SYSTEM..."}
         ,{"8723","No se ha podido conectar a la ubicaci\u00f3n actual."}
         ,{"8724","Se necesita una contrase\u00f1a SYSTEM para la configuraci\u00f3n administrativa en la ubicaci\u00f3n actual.\nIntroduzca la contrase\u00f1a SYSTEM de la base de datos conectada actual. La base de datos actual es la ubicaci\u00f3n maestra a la que acceden las ubicaciones de vistas materializadas."}
         ,{"8725","Administrador de Vista Materializada"}
         ,{"8726","Comprobando si existe el esquema {0} en la ubicaci\u00f3n actual ..."}
         ,{"8727","{0} ya existe en la base de datos actual. Introduzca otro nombre para el usuario de proxy."}
         ,{"8728","Introduzca la ubicaci\u00f3n de los archivos generados y haga clic en el bot\u00f3n Terminar para iniciar la generaci\u00f3n de archivos"}
         ,{"8729","Debe seleccionar al menos un usuario."}
         ,{"8730","Generaci\u00f3n del archivo de plantilla en curso"}
         ,{"8731","Configurar ubicaci\u00f3n maestra"}
         ,{"8732","Generar archivo de comandos de ubicaci\u00f3n de vista materializada"}
         ,{"8733","Generar archivos de instanciaci\u00f3n fuera de l\u00ednea"}
         ,{"8734","Generar archivo de comandos de vistas materializadas de refrescamiento"}
         ,{"8735","Procesamiento terminado."}
         ,{"8736","Procesamiento cancelado por el usuario."}
         ,{"8737","Fallo de procesamiento."}
         ,{"8738","Cancelando..."}
         ,{"8739","\n*Se est\u00e1 intentando la terminaci\u00f3n forzosa*"}
         ,{"8740","Cancelar"}
         ,{"8741","Cerrar"}
         ,{"8742","Mostrar Detalles"}
         ,{"8743","Ocultar Detalles"}
         ,{"8744","Nombre del Archivo de Comandos de Configuraci\u00f3n"}
         ,{"8745","Directorio de Archivos de Comandos de Plantilla"}
         ,{"8746","Nombre del Archivo de Comandos de Refrescamiento"}
         ,{"8747","Guardar en..."}
         ,{"8748","Esquemas a crear"}
         ,{"8749","Ha terminado de especificar la informaci\u00f3n necesaria para configurar la ubicaci\u00f3n maestra y para generar los archivos de comandos que configuran, crean y refrescan vistas materializadas en las ubicaciones de vistas materializadas. Estos archivos de comandos se deben ejecutar en las ubicaciones de vistas materializadas con Oracle SQL*Plus.\n\nRevise el resumen. Haga clic en el bot\u00f3n Atr\u00e1s para realizar cualquier cambio. Haga clic en el bot\u00f3n Modificar Ubicaciones de Archivos de Comandos... para modificar el nombre y la ubicaci\u00f3n de los archivos de comandos."}
         ,{"8750","Modificar Ubicaciones de Archivos de Comandos"}
         ,{"8751","Selecci\u00f3n de Esquemas"}
         ,{"8752","Proporcione la contrase\u00f1a del sistema."}
         ,{"8250","Valores por defecto globales"}
         ,{"8251","Cadena de Prompt"}
         ,{"8252","Sustituir el valor por defecto para algunos usuarios"}
         ,{"8253","Valor por defecto del usuario: {0}"}
         ,{"8254","Usar valor por defecto"}
         ,{"8255","Sustituir valor por defecto"}
         ,{"8256","Detalles del objeto: {0}"}
         ,{"8257","Detalles del par\u00e1metro: {0}"}
         ,{"8138","Eliminar Todo"}
         ,{"8142","El comentario de la plantilla no debe exceder los 30 caracteres."}
         ,{"8139","Guardar Archivo de Comandos"}
         ,{"8140","Guardar en Archivo..."}
         ,{"8141","Par\u00e1metro duplicado."}
         ,{"8300","Conectado a ubicaci\u00f3n "}
         ,{"8301","Modo Enterprise"}
         ,{"8302","Modo Est\u00e1ndar"}
         ,{"8303","Modo"}
         ,{"8304","Las siguientes instrucciones indican c\u00f3mo crear, personalizar y desplegar una plantilla. Haga clic en el bot\u00f3n asociado a cada paso para iniciar el asistente adecuado."}
         ,{"8305","Paso 1 "}
         ,{"8306","Cree y rellene una plantilla de despliegue."}
         ,{"8307","Paso 2 "}
         ,{"8308","Gestione los logs de vistas materializadas de las vistas materializadas de las plantillas de despliegue."}
         ,{"8309","Paso 3 "}
         ,{"8310","(Opcional) Configure un juego de ubicaciones de despliegue."}
         ,{"8311","Paso 4 "}
         ,{"8312","Despliegue la plantilla en una ubicaci\u00f3n de destino."}
         ,{"8313","Est\u00e1 a punto de cancelar la configuraci\u00f3n de la replicaci\u00f3n. Como consecuencia, se pondr\u00e1 en modo de s\u00f3lo lectura.\n\u00bfSeguro que desea cancelarla?"}
         ,{"8314","La configuraci\u00f3n de la replicaci\u00f3n se ha terminado correctamente.\nSi desea continuar con la replicaci\u00f3n, tiene que volver a conectarse como usuario con privilegios REPADMIN o se pondr\u00e1 en modo de s\u00f3lo lectura.\n\n\u00bfDesea volver a conectarse?"}
         ,{"8315","Configuraci\u00f3n de Oracle Replication Manager"}
         ,{"8316","Seleccione un usuario existente o cree uno nuevo como administrador/propagador/receptor en la ubicaci\u00f3n maestra {0}."}
         ,{"8317","Seleccionar usuario existente"}
         ,{"8318","Crear nuevo usuario"}
         ,{"8320","Selecci\u00f3n de Modo"}
         ,{"8321","Modo Actual: "}
         ,{"8322","Ir..."}
         ,{"8400","Original   "}
         ,{"8401","Seleccionar Plantilla"}
         ,{"8402","Incluir Valores Nuevos"}
         ,{"8403","Log de Vista Materializada"}
         ,{"5500","Nombre"}
         ,{"5501","Estado"}
         ,{"5502","Ubicaci\u00f3n de Definici\u00f3n"}
         ,{"5520","Tabla de Log"}
         ,{"5521","Propietario"}
         ,{"5522","Maestro"}
         ,{"5530","Nombre"}
         ,{"5531","Propietario"}
         ,{"5532","P\u00fablica"}
         ,{"5533","Instanciada"}
         ,{"5570","Nombre"}
         ,{"5571","Propietario"}
         ,{"5580","Nombre"}
         ,{"5581","Propietario"}
         ,{"5582","Grupo de Refrescamiento"}
         ,{"5540","Nombre"}
         ,{"5541","Maestro"}
         ,{"5542","Propagaci\u00f3n"}
         ,{"5543","Observaci\u00f3n"}
         ,{"5550","Nombre"}
         ,{"5551","Esquema"}
         ,{"5552","Propietario Maestro "}
         ,{"5553","Tabla Maestra"}
         ,{"5554","Enlace Maestro"}
         ,{"5555","Tipo"}
         ,{"5556","Actualizable"}
         ,{"5557","Puede Utilizar Log"}
         ,{"5558","\u00daltimo Refrescamiento"}
         ,{"5560","Nombre"}
         ,{"5561","Propietario"}
         ,{"5562","Interrumpido"}
         ,{"5563","Siguiente Fecha"}
         ,{"5564","Intervalo"}
////replication-monitoring////
         ,{"8451","Topolog\u00eda"}
         ,{"8452","Vista Materializada Registrada"}
         ,{"8453","Grupos de Vistas Materializadas Registradas"}
         ,{"8454","Solicitudes Administrativas"}
         ,{"8455","Errores"}
         ,{"8456","Transacciones Diferidas"}
         ,{"8457","No se ha detectado ninguna configuraci\u00f3n de replicaci\u00f3n en esta base de datos."}
         ,{"8458","Refrescando mapa de topolog\u00eda. Espere..."}
         ,{"8459","Recuperando informaci\u00f3n de estado. Espere..."}
         ,{"8460","Refrescar autom\u00e1ticamente cuando esta p\u00e1gina est\u00e9 visible"}
         ,{"8461","Intentando cancelar la operaci\u00f3n. Espere..."}
         ,{"8462","Leyenda"}
         ,{"8463","Ubicaci\u00f3n maestra"}
         ,{"8464","Ubicaci\u00f3n maestra con errores"}
         ,{"8465","Ubicaci\u00f3n de vista materializada"}
         ,{"8466","Ubicaci\u00f3n de vista materializada con errores"}
         ,{"8467","Ubicaci\u00f3n que funciona como ubicaci\u00f3n maestra y como ubicaci\u00f3n de vista materializada (ubicaci\u00f3n dual)"}
         ,{"8468","Ubicaci\u00f3n dual con errores"}
         ,{"8469","Vistas materializadas y grupos de vistas materializadas registrados en la ubicaci\u00f3n maestra seleccionada"}
         ,{"8470","Enlace de base de datos en proceso entre dos ubicaciones maestras"}
         ,{"8471","Enlace de base de datos interrumpido entre dos ubicaciones maestras"}
         ,{"8472","Enlace de base de datos entre una ubicaci\u00f3n de vista materializada y una ubicaci\u00f3n maestra"}
         ,{"8473","Uno o m\u00e1s enlaces de base de datos desde las ubicaciones de vistas materializadas a la ubicaci\u00f3n maestra seleccionada"}
         ,{"8474","N\u00famero de solicitudes administrativas"}
         ,{"8475","N\u00famero de transacciones diferidas que se van a aplicar en la ubicaci\u00f3n a la que apunta la flecha"}
         ,{"8476","N\u00famero de transacciones con errores en la ubicaci\u00f3n a la que apunta la flecha"}
         ,{"8512","Planificaci\u00f3n"}
         ,{"8513","Transferir"}
         ,{"8514","Depurar"}
         ,{"8515","La planificaci\u00f3n de depuraci\u00f3n s\u00f3lo est\u00e1 disponible en Oracle v8 o posterior."}
         ,{"8520","La depuraci\u00f3n regular de las transacciones diferidas aplicada desde una cola de transacciones diferidas de una ubicaci\u00f3n permite gestionar el tama\u00f1o de la cola."}
         ,{"8521","utilizando segmento de rollback"}
         ,{"8522","Fecha de inicio de la depuraci\u00f3n"}
         ,{"8523","No Planificado"}
         ,{"8524","depurar cada"}
         ,{"8525","con segundos de retraso"}
         ,{"8526","Planificaci\u00f3n de Depuraci\u00f3n"}
         ,{"8530","Propagaci\u00f3n de planificaci\u00f3n de transferencia de los datos replicados (transferir) de cada enlace de base de datos."}
         ,{"8531","No Planificado"}
         ,{"8532","Transferencia Continua"}
         ,{"8533","Transferencia Peri\u00f3dica"}
         ,{"8534","Fecha de inicio"}
         ,{"8535","transferir cada"}
         ,{"8536","con segundos de retraso"}
         ,{"8537","Procesos de Propagaci\u00f3n Paralela"}
         ,{"8538","Parar en Error"}
         ,{"8539","Desactivar Planificaci\u00f3n"}
         ,{"8540","Opciones"}
         ,{"8541","Planificaci\u00f3n de Transferencia para {0}"}
         ,{"8542","Enlaces de Base de Datos:"}
         ,{"8544","Enlace de Base de Datos"}
         ,{"8545","Propietario del Trabajo"}
         ,{"8546","Editar Planificaci\u00f3n de Transferencia"}
         ,{"8547","No ejecutado"}
         ,{"8548","Planificaci\u00f3n de Transferencia Desactivada"}
         ,{"8550","Configuraci\u00f3n"}
         ,{"8551","Par\u00e1metros de Inicializaci\u00f3n"}
         ,{"8552","Estado de las Solicitudes Administrativas"}
         ,{"8553","N\u00famero de Errores"}
         ,{"8554","N\u00famero de Solicitudes Pendientes"}
         ,{"8555","Nombre del Par\u00e1metro"}
         ,{"8556","Valor"}
         ,{"8557","Par\u00e1metros de la base de datos para la replicaci\u00f3n. Puede cambiar global_names y job_queue_processes."}
         ,{"8560","Trabajos de DBMS"}
         ,{"8561","Identificador de Trabajo"}
         ,{"8562","Estado"}
         ,{"8563","N\u00famero de Fallos"}
         ,{"8564","Definici\u00f3n"}
         ,{"8565","Siguiente Fecha"}
         ,{"8566","Intervalo"}
         ,{"8567","Usuario"}
         ,{"8568","Interrumpido"}
         ,{"8569","Normal"}
         ,{"8570","Ejecutar"}
         ,{"8571","Suprimir"}
         ,{"8572","Editar..."}
         ,{"8573","\u00bfSeguro que desea eliminar este trabajo?"}
         ,{"8574","Ejecutando el trabajo {0}."}
         ,{"8575","A continuaci\u00f3n aparece la lista de trabajos ejecutados mediante el paquete de DBMS."}
         ,{"8580","Editar Trabajo"}
         ,{"8581","Aceptar"}
         ,{"8582","Cancelar"}
         ,{"8583","Normal"}
         ,{"8584","Interrumpido"}
         ,{"8585","Definir..."}
         ,{"8586","N\u00famero de Trabajo:"}
         ,{"8587","Estado:"}
         ,{"8588","N\u00famero de Fallos:"}
         ,{"8589","Usuario:"}
         ,{"8590","Definici\u00f3n del Trabajo:"}
         ,{"8591","Siguiente Fecha:"}
         ,{"8592","Intervalo:"}
         ,{"8593","\u00daltima Fecha:"}
         ,{"8594","No se ha encontrado el trabajo."}
         ,{"8600","Eliminando grupo de vistas materializadas..."}
         ,{"8610","Descripci\u00f3n:"}
         ,{"8611","Enlace a Maestro:"}
         ,{"8620","Informaci\u00f3n de resumen de la replicaci\u00f3n de vista materializada de la ubicaci\u00f3n maestra."}
         ,{"8621","N\u00famero de grupos maestros"}
         ,{"8622","N\u00famero de grupos de vistas materializadas registradas"}
         ,{"8623","N\u00famero de vistas materializadas registradas"}
         ,{"8624","N\u00famero de logs de vistas materializadas"}
         ,{"8625","N\u00famero de plantillas"}
         ,{"8640","Ubicaci\u00f3n"}
         ,{"8641","Actualizable"}
         ,{"8642","Vistas Materializadas Registradas"}
         ,{"8643","Grupos de Vistas Materializadas Registradas"}
         ,{"8650","Informaci\u00f3n de resumen de la replicaci\u00f3n de vista materializada de la ubicaci\u00f3n de vista materializada."}
         ,{"8651","N\u00famero de grupos de vistas materializadas"}
         ,{"8652","N\u00famero de vistas materializadas"}
         ,{"8653","N\u00famero de grupos de refrescamiento"}
         ,{"8660","Nuevo..."}
         ,{"8661","Crear Trabajo"}
         ,{"8662","No Ejecutado"}
         ,{"8670","No est\u00e1 conectado como administrador de replicaciones.\nSe debe conectar como administrador de replicaciones para crear un grupo maestro e iniciar correctamente la actividad de replicaci\u00f3n.\nCon\u00e9ctese como administrador de replicaciones y vuelva a intentarlo."}
         ,{"8671","Todav\u00eda no se ha realizado la configuraci\u00f3n de las ubicaciones maestras. Realice la configuraci\u00f3n de la ubicaci\u00f3n maestra antes de crear ning\u00fan grupo maestro."}
         ,{"8672","La funcionalidad de la plantilla s\u00f3lo est\u00e1 disponible en Oracle v8.1.5 o posterior."}
         ,{"5100","Explicar Vista Materializada"}
         ,{"5101","Para comprobar si una funci\u00f3n est\u00e1 activada o desactivada para la vista materializada, consulte la tabla que aparece a continuaci\u00f3n. Para obtener una explicaci\u00f3n del motivo por el que est\u00e1 desactivada la funci\u00f3n, consulte la columna Explicaci\u00f3n"}
         ,{"5102","Nombre de la Funci\u00f3n"}
         ,{"5103","Informaci\u00f3n Relacionada"}
         ,{"5104","N\u00famero Relacionado"}
         ,{"5105","N\u00famero de Mensaje"}
         ,{"5106","Explicaci\u00f3n"}
         ,{"5107","Secuencia"}
         ,{"5108","Explicar"}
         ,{"5110","No se pueden crear los siguientes par\u00e1metros porque ya existen en la plantilla: {0}. "}
         ,{"5111","No se pueden crear los siguientes objetos porque ya existen en la plantilla: {0}. "}
         ,{"5112","\n\u00bfDesea continuar?"}
//iAS MESSAGE WIZARD
         ,{"5600","Nombre:"}
         ,{"5601","Co&mentario:"}
         ,{"5602","&Propietario:"}
         ,{"5603","El propietario de la plantilla es la cuenta a partir de la cual la base de datos backend prepara la plantilla para la instanciaci\u00f3n. Adem\u00e1s la base de datos de capa media utilizar\u00e1 esta cuenta para instanciar la plantilla."}
         ,{"5604","Se han creado algunos metadatos temporales para la plantilla cuando \u00e9sta se prepar\u00f3 para la exportaci\u00f3n. Despu\u00e9s de exportar la plantilla e importarla en todas las bases de datos de capa media, debe limpiar los metadatos seleccionando la operaci\u00f3n Limpieza Post Instanciaci\u00f3n."}
         ,{"5605","Instanciado el:"}
         ,{"5610","&Agregar..."}
         ,{"5611","E&liminar"}
         ,{"5612","&Objetos a Instanciar:"}
         ,{"5613","No se puede cambiar esta plantilla porque se hab\u00eda preparado para la exportaci\u00f3n y puede que se haya instanciado en alguna base de datos de capa media."}
         ,{"5650","Para agregar un objeto a una plantilla de iAS, se debe incluir en la plantilla el esquema que lo contiene. As\u00ed mismo, para conectarse a la capa media como un usuario determinado, se debe instanciar ese usuario en la plantilla."}
         ,{"5651","&Usuarios a Instanciar:"}
         ,{"5614","Usuario"}
         ,{"5615","Tabla"}
         ,{"5617","Paquete PL/SQL"}
         ,{"5618","Procedimiento PL/SQL"}
         ,{"5619","Funci\u00f3n PL/SQL"}
         ,{"5620","Secuencia"}
         ,{"5621","Ver"}
         ,{"5622","Tabla Temporal"}
         ,{"5630","Grupo de Refre&scamiento:"}
         ,{"5632","&Editar..."}
         ,{"5631","&Base de Datos Backend:"}
         ,{"5640","O&bjetos Instanciados:"}
         ,{"5670","Usuarios &Instanciados:"}
         ,{"5660","Agregar Usuarios a Plantilla de iAS"}
         ,{"5661","Seleccione los usuarios que desea agregar a la plantilla:"}
         ,{"5663","Usuarios &Seleccionados"}
         ,{"5662","Usuarios &Disponibles"}
         ,{"5680","Agregar Objetos a Plantilla de iAS"}
         ,{"5681","Seleccione los objetos que desea agregar a la plantilla:"}
         ,{"5683","Objetos &Seleccionados"}
         ,{"5682","Objetos &Disponibles"}
         ,{"5690","Preparar para Exportaci\u00f3n"}
         ,{"5691","&Plantilla de iAS para preparar para exportaci\u00f3n:"}
         ,{"5692","Credenciales de Autenticaci\u00f3n"}
         ,{"5693","&Usuario: "}
         ,{"5694","&Contrase\u00f1a: "}
         ,{"5695","Para acceder a los objetos de la base de datos backend desde la \nbase de datos de capa media, {product} debe configurar un proxy \npara todos los usuarios de esta plantilla. Introduzca la cuenta que desea \nutilizar para autenticar usuarios:"}
         ,{"5696","Despu\u00e9s de preparar una plantilla para la exportaci\u00f3n, exporte la plantilla, copie los archivos de exportaci\u00f3n en las m\u00e1quinas de capa media e importe los archivos en las bases de datos de capa media."}
         ,{"5697","La contrase\u00f1a no es v\u00e1lida para el usuario especificado."}
         ,{"5700","Limpieza Post Instanciaci\u00f3n"}
         ,{"5701","{TODO product} eliminar\u00e1 los metadatos temporales creados para la plantilla. Una vez terminada esta operaci\u00f3n, no podr\u00e1 exportar la plantilla o importar el archivo de volcado de exportaci\u00f3n generado. Si desea instanciar esta plantilla en otra base de datos de capa media debe volver a ejecutar las operaciones Preparar para Exportaci\u00f3n y de exportaci\u00f3n."}
         ,{"5702","&Plantilla de iAS:"}
//Error message
         ,{"5800","La funcionalidad Plantilla de iAS no est\u00e1 soportada en las versiones de Server anteriores a Oracle 8.1.7."}
         ,{"5801","Preparar para Exportaci\u00f3n s\u00f3lo se puede llamar si la aplicaci\u00f3n est\u00e1 conectada a Oracle Management Server (OMS). Salga y vuelva a iniciar la aplicaci\u00f3n y con\u00e9ctese a OMS antes de volver a ejecutar este comando."}
         ,{"5900","Grupos de Prioridades"}
         ,{"5901","Valores de Prioridad"}
         ,{"5902","Prioridad"}
//replication-monitor statistics
         ,{"5910","Estad\u00edsticas"}
         ,{"5911","A continuaci\u00f3n aparecen las estad\u00edsticas de rendimiento de replicaci\u00f3n."}
         ,{"5912","Recorridos de Ida y Vuelta por Transacci\u00f3n"}
         ,{"5913","Media de Bytes por Transacci\u00f3n"}
         ,{"5914","Porcentaje de Transacciones con Errores"}
         ,{"5915","Porcentaje de Suspensiones"}
         ,{"5916","Recuento Total de Transacciones"}
         ,{"5917","Rendimiento Global Medio"}
         ,{"5918","Latencia Media"}
         ,{"5919","Total de Bytes Enviados"}
         ,{"5920","Total de Bytes Recibidos"}
         ,{"5921","Total de Recorridos de Ida y Vuelta"}
         ,{"5922","Recuento Total de Solicitudes Administrativas"}
         ,{"5923","Recuento Total de Errores"}
         ,{"5924","Tiempo Total de Suspensi\u00f3n"}
         ,{"5925","Restablecer"}
         ,{"5926","Cola de Transacciones"}
         ,{"5927","A continuaci\u00f3n aparecen las estad\u00edsticas de rendimiento de la cola de transacciones desde el inicio de la instancia."}
         ,{"5928","M\u00e9trica de Rendimiento"}
         ,{"5929","N\u00famero Medio de Llamadas"}
         ,{"5930","Ratio de Transacciones Entrantes"}
         ,{"5931","Transacciones Puestas en Cola"}
         ,{"5932","Llamadas Puestas en Cola"}
         ,{"5933","Transacciones Depuradas"}
         ,{"5934","Segundos desde la \u00daltima Cola"}
         ,{"5935","Segundos desde la \u00daltima Depuraci\u00f3n"}
         ,{"5936","Este separador contiene estad\u00edsticas para la propagaci\u00f3n de transacciones diferidas desde la ubicaci\u00f3n actual a las ubicaciones que aparecen en la columna Enlace de Base de Datos. Para obtener m\u00e1s informaci\u00f3n sobre las estad\u00edsticas, haga clic en el bot\u00f3n Ayuda. Para limpiar las estad\u00edsticas de una ubicaci\u00f3n remota, seleccione el enlace de base de datos de la ubicaci\u00f3n y haga clic en el bot\u00f3n Restablecer."}
         ,{"5937","Este separador contiene estad\u00edsticas de rendimiento sobre la cola de transacciones diferidas. Todos los valores se almacenan desde el inicio de la instancia de base de datos actual. Para obtener m\u00e1s informaci\u00f3n sobre las estad\u00edsticas, haga clic en el bot\u00f3n Ayuda."}
         ,{"5938","Para agregar objetos, editar objetos o generar soporte de replicaci\u00f3n se debe suspender la actividad de replicaci\u00f3n. \u00bfDesea suspender la actividad de replicaci\u00f3n?"}
         ,{"5939","Tiempo desde la \u00daltima Cola"}
         ,{"5940","Tiempo desde la \u00daltima Depuraci\u00f3n"}
         ,{"5941","Seleccione los esquemas que contienen objetos en la plantilla. Estos esquemas se deben seleccionar aunque ya existan en la ubicaci\u00f3n de vista materializada. Si estos esquemas no existen en dicha ubicaci\u00f3n, la instanciaci\u00f3n los crear\u00e1 en ella."}
         ,{"5942","No est\u00e1 conectado como administrador de replicaciones.\nSe debe conectar como administrador de replicaciones para iniciar la actividad de replicaci\u00f3n.\nCon\u00e9ctese como administrador de replicaciones y vuelva a intentarlo."}
         ,{"5943","Seleccione los esquemas que se van a crear en las ubicaciones de vistas materializadas si no est\u00e1n disponibles en dichas ubicaciones."}
         ,{"5950","Intervalo de Refrescamiento"}
/////streams/////
         ,{"8800","Nombre:"}
         ,{"8801","N\u00famero de Captura:"}
         ,{"8802","Cola:"}
         ,{"8803","Estado:"}
         ,{"8804","Identificador de Sesi\u00f3n:"}
         ,{"8805","N\u00famero de Serie:"}
         ,{"8806","Informaci\u00f3n de Sesi\u00f3n Asociada:"}
         ,{"8807","Estado:"}
         ,{"8808","SCN Superior Procesado:"}
         ,{"8809","Total de Mensajes de Administraci\u00f3n:"}
         ,{"8810","Total de Mensajes Recibidos:"}
         ,{"8811","Total de Mensajes Puestos en Cola"}
         ,{"8812","Total de Bytes Recibidos:"}
         ,{"8813","Total de Bytes Puestos en Cola:"}
         ,{"8814","Cola"}
         ,{"8815","Estado"}
         ,{"8816","N\u00famero de SCN"}
         ,{"8817","Mensajes Recibidos"}
         ,{"8818","Mensajes Puestos en Cola"}
         ,{"8819","Bytes Recibidos"}
         ,{"8820","Bytes Puestos en Cola"}
         ,{"8821","Estado de Error"}
         ,{"8822","Total Aplicado"}
         ,{"8824","Esperas para Confirmar"}
         ,{"8825","Asignado"}
         ,{"8826","Total Recibido"}
         ,{"8828","Estado de Coordinaci\u00f3n"}
         ,{"8829","Base de Datos Origen"}
         ,{"8830","Captura"}
         ,{"8831","Propagaci\u00f3n"}
         ,{"8832","Aplicaci\u00f3n"}
         ,{"8843","Base de Datos Origen:"}
         ,{"8844","Juego de Reglas:"}
         ,{"8845","Errores:"}
         ,{"8846","Identificador Local"}
         ,{"8847","Recuento de Mensajes"}
         ,{"8848","SCN de Confirmaci\u00f3n de Origen"}
         ,{"8849","Receptor"}
         ,{"8850","N\u00famero de Error"}
         ,{"8851","Mensaje de Error"}
         ,{"8852","A continuaci\u00f3n aparece la lista de todos los objetos que se van a aplicar en esta base de datos."}
         ,{"8853","Operaciones para Objeto: "}
         ,{"8854","Objeto de Origen"}
         ,{"8855","Esquema de Origen"}
         ,{"8856","Transacciones Aplicadas"}
         ,{"8857","Esperas de Dependencias"}
         ,{"8858","Esperas para Confirmar"}
         ,{"8859","Solicitudes Administrativas Emitidas"}
         ,{"8860","Transacciones Asignadas"}
         ,{"8861","Transacciones Recibidas"}
         ,{"8863","Hora de Actualizaci\u00f3n del L\u00edmite Inferior"}
         ,{"8864","Mensaje de L\u00edmite Inferior"}
         ,{"8865","Hora de Creaci\u00f3n del Mensaje de L\u00edmite Inferior"}
         ,{"8866","Hora de Actualizaci\u00f3n del L\u00edmite Superior"}
         ,{"8867","Mensaje de L\u00edmite Superior"}
         ,{"8868","Hora de Creaci\u00f3n del Mensaje de L\u00edmite Superior"}
         ,{"8869","Estad\u00edsticas de la Sesi\u00f3n"}
         ,{"8870","Informaci\u00f3n de Sesi\u00f3n del Coordinador:"}
         ,{"8871","Informaci\u00f3n de Estad\u00edsticas del Coordinador:"}
         ,{"8872","No hay estad\u00edsticas disponibles ya que el coordinador no se est\u00e1 ejecutando en este momento."}
         ,{"8873","No hay estad\u00edsticas disponibles ya que el lector no se est\u00e1 ejecutando en este momento."}
         ,{"8874","N\u00famero de Mensajes Recibidos"}
         ,{"8880","Hora de \u00daltima Recepci\u00f3n"}
         ,{"8876","N\u00famero del \u00daltimo Mensaje Recibido"}
         ,{"8877","Hora del \u00daltimo Mensaje Recibido"}
         ,{"8878","SGA Usada"}
         ,{"8879","Informaci\u00f3n de Estad\u00edsticas del Lector:"}
         ,{"8881","Informaci\u00f3n de Sesi\u00f3n del Lector:"}
         ,{"8882","Estad\u00edsticas Esclavas"}
         ,{"8883","Estad\u00edsticas de Cola"}
         ,{"8884","Hora de Inicio"}
         ,{"8885","Din\u00e1mico"}
         ,{"8886","No se ha configurado Streams en esta base de datos"}
/////////setup streams ////
         ,{"8887","Base de Datos Destino:"}
         ,{"8888","Nombre de Usuario:"}
         ,{"8889","Contrase\u00f1a:"}
         ,{"8890","Selecci\u00f3n de Destino"}
         ,{"8891","Base de Datos Destino"}
         ,{"8892","Descriptor TNS:"}
         ,{"8899","Seleccione la base de datos destino en la que se aplicar\u00e1n los cambios. Proporcione al administrador de Streams credenciales en la base de datos destino. Si est\u00e1 ejecutando la configuraci\u00f3n por primera vez, proporcione credenciales de DBA para que se pueda crear el administrador de Streams."}
         ,{"8893","Seleccione las tablas para las que desea capturar los cambios. Seleccione un esquema para capturar los cambios para todas las tablas del esquema. Seleccione la base de datos para capturar los cambios para todas las tablas de la base de datos. S\u00f3lo puede capturar cambios para las tablas con clave primaria o \u00fanica."}
         ,{"8894","Proporcione un nombre de usuario para el administrador de Streams."}
         ,{"8895","Proporcione una contrase\u00f1a para el administrador de Streams."}
         ,{"8909","Proporcione un nombre de usuario de DBA."}
         ,{"8910","Proporcione una contrase\u00f1a para el usuario DBA."}
         ,{"8985","Especifique una base de datos destino. Se necesitan al menos dos bases de datos para la configuraci\u00f3n de Streams."}
         ,{"8896","No se ha podido conectar a la base de datos destino."}
         ,{"8897","Selecci\u00f3n de Objetos"}
         ,{"8898","No se ha realizado ninguna selecci\u00f3n. Seleccione uno o m\u00e1s objetos."}
         ,{"8900","Ya existe el siguiente enlace de base de datos, pero est\u00e1 inactivo. Se utilizar\u00e1 para propagar los cambios de la base de datos actual a la base de datos destino."}
         ,{"8901","Ya existe el siguiente enlace de base de datos, pero est\u00e1 inactivo. Este enlace de base de datos se utilizar\u00e1 para propagar los cambios de la base de datos actual a la base de datos destino."}
         ,{"8902","No hay ning\u00fan enlace de base de datos que se pueda utilizar. Se crear\u00e1 el siguiente enlace de base de datos."}
         ,{"8903","Esquema de Cola:"}
         ,{"8904","Iniciar"}
         ,{"8905","Parar"}
         ,{"8906","Nombre de Usuario de DBA:"}
         ,{"8907","Crear Nuevo Administrador de Streams"}
         ,{"8908","Administrador de Streams:"}
         ,{"8911","Borrar este enlace de base de datos y crear uno nuevo"}
         ,{"8912","Guardar en Archivos..."}
         ,{"8913","Ha terminado de especificar la informaci\u00f3n necesaria para configurar Streams. Revise el resumen de operaciones y haga clic en Terminar para configurar Streams."}
         ,{"8914","Configuraci\u00f3n de Streams en curso"}
         ,{"8915","Genera archivos de comandos de configuraci\u00f3n de Streams"}
         ,{"8916","Archivo de Comandos de Configuraci\u00f3n de Streams:"}
         ,{"8917","Directorio:"}
         ,{"8918","Archivo de Comandos de Exportaci\u00f3n/Importaci\u00f3n:"}
         ,{"8919","Archivo de Comandos de Inicio de Streams:"}
         ,{"8920","Base de Datos Origen:"}
         ,{"8921","Enlace de Base de Datos:"}
         ,{"8922","La configuraci\u00f3n de Streams para replicaci\u00f3n ha terminado {0}. \n  - Se han creado los siguientes archivos de comandos:\n    Archivo de comandos SQL de configuraci\u00f3n de Streams para replicaci\u00f3n: {1}\n    Archivo de comandos del shell de exportaci\u00f3n/importaci\u00f3n: {2}\n    Archivo de comandos SQL de inicio de flujos: {3}\n    Estos archivos de comandos se almacenan en el siguiente directorio: {4}\n  "}
         ,{"8923","El Asistente de Configuraci\u00f3n de Streams configura la base de datos actual y la base de datos destino para la replicaci\u00f3n de datos.\n\n Despu\u00e9s de ejecutar este asistente, podr\u00e1 capturar cambios en objetos concretos de la base de datos actual y propagar y aplicar dichos cambios en la base de datos destino."}
         ,{"8924","Crear Administrador de Streams"}
         ,{"8925","Otorgar Privilegios al Administrador de Streams"}
         ,{"8926","Borrando enlace de base de datos a la base de datos destino..."}
         ,{"8927","Creando enlace de base de datos a la base de datos destino..."}
         ,{"8928","Configurando cola de Streams en base de datos origen..."}
         ,{"8929","Configurando cola de Streams en base de datos destino..."}
         ,{"8930","Definiendo todos los objetos a aplicar..."}
         ,{"8931","Definiendo todos los objetos a propagar..."}
         ,{"8932","Definiendo todos los objetos a capturar..."}
         ,{"8933","Instanciando base de datos destino..."}
         ,{"8934","Iniciando Streams..."}
         ,{"8935","Esquema de Cola"}
         ,{"8936","Cola de Origen"}
         ,{"8937","Esquema de Cola de Origen"}
         ,{"8938","Cola de Destino"}
         ,{"8939","Esquema de Cola de Destino"}
         ,{"8940","Enlace de Base de Datos Destino"}
         ,{"8941","Cola de Origen:"}
         ,{"8942","Esquema de Cola de Origen:"}
         ,{"8943","Cola de Destino:"}
         ,{"8944","Esquema de Cola de Destino:"}
         ,{"8945","Enlace de Base de Datos Destino:"}
         ,{"8946","A continuaci\u00f3n aparece una lista de todos los objetos que se van a propagar a la base de datos destino."}
         ,{"8947","Especifique una contrase\u00f1a para el usuario SYS como SYSDBA para crear el administrador de Streams."}
         ,{"8948","Copiar Objetos"}
         ,{"8949","Especifique si desea que se repliquen los datos existentes en los objetos."}
         ,{"8950","No replicar datos existentes"}
         ,{"8951","Replicar datos existentes"}
         ,{"8952","S\u00f3lo se replicar\u00e1n los cambios capturados despu\u00e9s de iniciar los procesos de Streams."}
         ,{"8953","Los datos existentes se replicar\u00e1n con las utilidades de exportaci\u00f3n/importaci\u00f3n antes de replicar los cambios en los datos."}
         ,{"8954","Resumen de Operaciones:"}
         ,{"8955","A continuaci\u00f3n aparece una lista de todos los objetos que se van a capturar en esta base de datos."}
         ,{"8956","A continuaci\u00f3n aparece una lista de todos los objetos que se van a capturar, propagar o aplicar en esta base de datos."}
         ,{"8957","Copiar los datos existentes en la base de datos destino antes de aplicar los cambios"}
         ,{"8958","\u00c9sta es la base de datos origen. Se capturar\u00e1n los cambios en los objetos de esta base de datos. No es el administrador de Streams en esta base de datos. Especifique las credenciales del administrador de Streams. Si est\u00e1 ejecutando la configuraci\u00f3n por primera vez, proporcione credenciales de DBA para que se pueda crear el administrador de Streams."}
         ,{"8959","No se ha podido conectar a la base de datos actual."}
         ,{"8960","Guardar Archivos de Comandos..."}
//////// Setup rules///
         ,{"8980","Reglas"}
         ,{"8981","Condici\u00f3n"}
         ,{"8982","Contexto de Evaluaci\u00f3n"}
         ,{"8983","Juego de Reglas"}
         ,{"8984","Propietario del Juego de Reglas"}
///////statistics///
         ,{"10000","Estad\u00edsticas del Coordinador"}
         ,{"10001","Estad\u00edsticas del Lector"}
         ,{"10002","Estad\u00edsticas del Servidor"}
         ,{"10003","Informaci\u00f3n de Estad\u00edsticas del Servidor:"}
         ,{"10006","Identificador de Servidor"}
         ,{"10007","XIDUSN"}
         ,{"10008","XIDSLT"}
         ,{"10009","XIDSQN"}
         ,{"10010","Depende de XIDUSN"}
         ,{"10011","Depende de XIDSLT"}
         ,{"10012","Depende de XIDSQN"}
         ,{"10013","Total Asignado"}
         ,{"10014","Tiempo de Aplicaci\u00f3n"}
         ,{"10015","N\u00famero de Mensaje Aplicado"}
         ,{"10016","Tiempo de Mensaje Aplicado"}
         ,{"10017","Identificador de Sesi\u00f3n"}
         ,{"10018","N\u00famero de Serie"}
         ,{"10019","Servidor"}
         ,{"10020","No se ha encontrado ning\u00fan servidor"}
         ,{"10022","Tiempo de Eliminaci\u00f3n de Cola Transcurrido"}
         ,{"10023","Tiempo de Planificaci\u00f3n Transcurrido"}
         ,{"10024","Tiempo de Aplicaci\u00f3n Transcurrido"}
         ,{"10025","SCN de Confirmaci\u00f3n"}
         ,{"10026","Total de Mensajes Eliminados de Cola"}
         ,{"10027","Tiempo de Eliminaci\u00f3n de Cola"}
         ,{"10028","N\u00famero de Mensaje Eliminado de Cola"}
         ,{"10029","Hora de Creaci\u00f3n de Mensaje Eliminado de Cola"}
         ,{"10030","Estad\u00edsticas de Captura"}
         ,{"10031","Estad\u00edsticas de Propagaci\u00f3n"}
         ,{"10032","Total de Mensajes Capturados"}
         ,{"10033","Hora de Captura"}
         ,{"10034","N\u00famero de Mensaje de Captura"}
         ,{"10035","Hora de Creaci\u00f3n de Mensaje de Captura"}
         ,{"10036","Hora de Puesta en Cola"}
         ,{"10037","N\u00famero de Mensaje en Cola"}
         ,{"10038","Hora de Creaci\u00f3n de Mensaje en Cola"}
         ,{"10039","Tiempo de Captura Transcurrido"}
         ,{"10040","Tiempo de Regla Transcurrido"}
         ,{"10041","Tiempo en Cola Transcurrido"}
         ,{"10042","Tiempo de LCR Transcurrido"}
         ,{"10043","Tiempo de Captura"}
         ,{"10044","Hora de Creaci\u00f3n del Mensaje"}
         ,{"10045","Mensajes Propagados"}
         ,{"10046","Identificador de Receptor"}
         ,{"10047","Nombre del Receptor"}
//////capture
         ,{"8961","Recuperando el estado del proceso de captura..."}
         ,{"8962","Parando el proceso de captura..."}
         ,{"8963","Iniciando el proceso de captura..."}
         ,{"8964","Enlace de base de datos activo entre dos bases de datos"}
         ,{"8965","Enlace de base de datos interrumpido"}
         ,{"8967","N\u00famero de procesos de captura"}
         ,{"8968","N\u00famero de propagaciones"}
         ,{"8969","N\u00famero de propagaciones (una o m\u00e1s con errores de aplicaci\u00f3n)"}
         ,{"8970","N\u00famero de procesos de aplicaci\u00f3n"}
         ,{"8971","N\u00famero de procesos de aplicaci\u00f3n (uno o m\u00e1s con errores de aplicaci\u00f3n)"}
         ,{"8972","Ejecutando la transacci\u00f3n con errores {0}..."}
         ,{"8973","Suprimiendo la transacci\u00f3n con errores {0}..."}
         ,{"8974","Suprimir"}
         ,{"8975","Ejecutar"}
         ,{"8976","\u00bfSeguro que desea cancelar esta operaci\u00f3n?"}
         ,{"8977","Tipo de Cambio"}
         ,{"8978","Nombre del Proceso"}
         ,{"8979","Tipo de Proceso"}
         ,{"10048","La base de datos destino debe ser de la versi\u00f3n 9.2.0.0.0 o superior y debe estar en modo Enterprise Edition"}
         ,{"10049","Prefijo de Nombre:"}
         ,{"10050","Archivos de Comandos Generados"}
         ,{"10051","Ya existe el archivo {0}. \u00bfDesea sobrescribir el archivo existente?"}
         ,{"10052","Todav\u00eda no ha guardado el archivo de comandos. \u00bfDesea guardarlo ahora?"}
         ,{"10053","Configurar el administrador de Streams en origen y destino"}
         ,{"10054","Configurar un enlace de base de datos al destino"}
         ,{"10055","Configurar la cola de Streams en origen y destino"}
         ,{"10056","Definir todos los objetos que se van a aplicar, propagar y capturar"}
         ,{"10057","Creando administrador de Streams en base de datos origen..."}
         ,{"10058","Otorgando privilegios al administrador de Streams en la base de datos origen..."}
         ,{"10059","Creando administrador de Streams en la base de datos destino..."}
         ,{"10060","Otorgando privilegios al administrador de Streams en la base de datos destino..."}
         ,{"10061","Nota: El paso de instanciaci\u00f3n e inicio no se puede terminar en modo aut\u00f3nomo. Necesita ejecutar manualmente el archivo de comandos correspondiente o volver a ejecutar el asistente de configuraci\u00f3n en modo OMS para terminar el proceso de configuraci\u00f3n. "}
         ,{"10062","Capturar, propagar y aplicar cambios de Lenguaje de Definici\u00f3n de Datos (DDL)"}
         ,{"10063","Especifique la ubicaci\u00f3n del directorio y el prefijo de nombre de los archivos de comandos que se van a generar."}
         ,{"10064","Coordinador"}
         ,{"10065","Lector"}
         ,{"10066","Recuperando estado del proceso de aplicaci\u00f3n..."}
         ,{"10067","Parando el proceso de aplicaci\u00f3n..."}
         ,{"10068","Iniciando el proceso de aplicaci\u00f3n..."}
         ,{"10069","N\u00famero de Errores:"}
         ,{"10070","La configuraci\u00f3n de Streams necesita copiar los datos utilizando las utilidades de exportaci\u00f3n/importaci\u00f3n de Oracle. No tiene configurado OMS (Oracle Management Server). Este asistente no puede ejecutar trabajos de exportaci\u00f3n/importaci\u00f3n sin OMS.\n\nSe han guardado los siguientes archivos de comandos de configuraci\u00f3n de Streams:\nArchivo de comandos SQL de configuraci\u00f3n de Streams: {0}\nArchivo de comandos del shell de exportaci\u00f3n/importaci\u00f3n: {1}\nArchivo de comandos SQL de inicio de Streams: {2}\nLos archivos de comandos est\u00e1n almacenados en el siguiente directorio: {3}\n\nEjecute estos archivos de comandos manualmente para configurar el entorno de Streams."}
         ,{"10074","A continuaci\u00f3n aparece una lista de todas las reglas definidas en esta base de datos."}
         ,{"10075","Oracle Streams necesita que la base de datos est\u00e9 en modo archive log. Con\u00e9ctese como usuario con privilegios SYSDBA y cambie la base de datos al modo archive log. Puede cambiar la base de datos al modo archive log seleccionando el nodo Configuraci\u00f3n incluido en Instancia en el \u00e1rbol del navegador y, a continuaci\u00f3n, seleccionando el separador Recuperaci\u00f3n. \n\u00bfDesea continuar?"}
         ,{"10076","Propietario del Juego de Reglas:"}
         ,{"10077","Reglas:"}
         ,{"10078","La base de datos \"{0}\" est\u00e1 en modo ''INICIADA''. \nEste trabajo s\u00f3lo se puede ejecutar al estar conectado a una base de datos en modo ''ABIERTA''"}
         ,{"10079","La base de datos \"{0}\" est\u00e1 en modo ''MONTADA''. \nEste trabajo s\u00f3lo se puede ejecutar al estar conectado a una base de datos en modo ''ABIERTA''"}
         ,{"10080","No se ha podido ejecutar este trabajo porque las credenciales preferidas para la base de datos \"{0}\" y el nodo \"{1}\" no est\u00e1n definidas o no son v\u00e1lidas. Este asistente necesita credenciales preferidas v\u00e1lidas para la base de datos y para el nodo. Para definir esta informaci\u00f3n, seleccione Preferencias del men\u00fa Configuraci\u00f3n de la Consola de Enterprise Manager y, a continuaci\u00f3n, acceda al separador Credenciales Preferidas del recuadro de di\u00e1logo Preferencias."}
         ,{"10081","No se ha podido ejecutar este trabajo porque las credenciales preferidas para la base de datos \"{0}\" no est\u00e1n definidas o no son v\u00e1lidas. Para definir esta informaci\u00f3n, seleccione Preferencias del men\u00fa Configuraci\u00f3n de la Consola de Enterprise Manager y, a continuaci\u00f3n, acceda al separador Credenciales Preferidas del recuadro de di\u00e1logo Preferencias."}
         ,{"10082","Validando credenciales preferidas para el nodo conectado,\nla base de datos origen y la base de datos destino. "}
         ,{"10083","Activando registro complementario..."}
         ,{"10084","Cambiando archivo log..."}
         ,{"10085","Creando tablespace por defecto para LogMiner..."}
         ,{"10086","Definiendo tablespace por defecto para LogMiner..."}
         ,{"10087","Active el registro complementario y defina un tablespace por defecto para LogMiner"}
         ,{"10088","Especifique la contrase\u00f1a para el usuario SYS como SYSDBA para terminar la configuraci\u00f3n."}
         ,{"10089","Los siguientes esquemas no existen en la base de datos destino {0}:\n{1}\n\nDebe crear los usuarios que falten y otorgarles el privilegio adecuado (p. ej., UNLIMITED TABLESPACE)."}
         ,{"10090","El tablespace de LogMiner no se ha definido en el destino. \u00bfDesea que el asistente de configuraci\u00f3n realice la configuraci\u00f3n del tablespace de LogMiner?\n(Nota: Debe proporcionar la contrase\u00f1a para el usuario SYS como SYSDBA si permite que el asistente de configuraci\u00f3n realice la configuraci\u00f3n del tablespace de LogMiner.)"}
         ,{"10091","Detalles del Error"}
         ,{"10092","Identificador de Transacci\u00f3n Local"}
         ,{"10093","Mensaje N\u00famero"}
         ,{"10094","Detalles para Mensaje N\u00famero {0}"}
         ,{"10095","\u00bfEs la Etiqueta Nula?"}
         ,{"10096","Tipo LCR"}
         ,{"10097","Texto DDL"}
};

}
