/*
 * Supplies the Spanish text for a component that shows and explains SQL execution plans: dialog
 * button labels, error messages, plan table headings, optimizer mode names and a sentence
 * describing each plan operation. Each text is filed under a string key made of digits. The class
 * is a ListResourceBundle, so the standard ResourceBundle machinery calls getContents, loads the
 * static contents table into a key-to-text map and answers getString and getObject lookups from
 * that map. The _es suffix on the class name makes ResourceBundle.getBundle choose this bundle for
 * Spanish locales. Keys missing here are looked up in the parent bundle for the same base name.
 * The class keeps no state beyond the constant table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and every key is a digit string, so callers must pass the same
 * string form. For example, getString("3002") returns "Aceptar", while a key such as "9999" is
 * absent from this table. For an absent key the lookup goes on to the parent bundle, and
 * ResourceBundle throws MissingResourceException when no bundle in the chain has it. VtoqMsgID is
 * named here as an implemented interface, but this class uses nothing from it in the code shown.
 */
public class VtoqMsg_es extends ListResourceBundle implements VtoqMsgID
{
   /**
    * Returns the static contents array itself rather than a copy. ListResourceBundle calls this
    * the first time a key is requested from an instance and copies the pairs into its own hash
    * map. Every row must therefore be a pair whose first element is a String key and whose two
    * elements are both non-null, otherwise loading fails. If the same key appeared in two rows,
    * the later row would overwrite the earlier one in that map. So when a message is added, its
    * key has to be new to the table.
    */
   public Object[][] getContents()
   {
      // The lookup map is built once per bundle instance from whatever this array holds at that
      // moment, so changing the array afterwards does not alter texts already loaded. Because the
      // field is static, every instance reads the same table. The final modifier fixes only the
      // reference, not the rows inside the array.
      return contents;
   }

   static final Object[][] contents =
   {
      {"3012",                       "Explicaci\u00f3n del Plan"},
      {"3001",                       "Explicaci\u00f3n del Plan"},
      {"3002",                       "Aceptar"},
      {"3003",                       "Cancelar"},
      {"3004",                       "Ayuda"},
      {"3005",                       "Aplicar"},
      {"3009",                       "Producci\u00f3n"},
      {"3010",                       "Beta"},
      {"3011",                       "Depurar"},
      {"3106",                       "No existe conexi\u00f3n a la base de datos"},
      {"3104",                       "Versi\u00f3n de la base de datos no soportada."},
      {"3105",                       "Error al enlazar datos"},
      {"3108",                       "Formato de visualizaci\u00f3n del plan incorrecto."},
      {"3109",                       "Error al realizar la conexi\u00f3n JDBC."},
      {"3110",                       "Error al analizar los datos del plan "},
      {"3113",                       "La tabla del plan no existe en el esquema actual. " +
                                        "Cr\u00e9ela en primer lugar con el archivo de comandos utlxplan.sql que se proporciona con la base de datos."},
      {"3297",                       "Se ha encontrado una tabla del plan no v\u00e1lida en el esquema actual. " +
                                        "Vuelva a crearla en primer lugar con el archivo de comandos utlxplan.sql que se proporciona con la base de datos."},
      {"3115",                       "Tipo de plan desconocido "},
      {"3117",                       "Error al recuperar la explicaci\u00f3n del plan."},
      {"3118",                       "Error al cargar recursos. "},
      {"3119",                       "Error al ejecutar la consulta: "},
      {"3296",                       "Error al borrar la tabla del plan: "},
      {"3120",                       "No se pueden recuperar los datos de explicaci\u00f3n del plan: "},
      {"3121",                       "No se pueden cambiar los valores de la sesi\u00f3n actual: "},
      {"3123",                       "No se puede generar la explicaci\u00f3n del plan: "},
      {"3122",                       "Fallo al suprimir los datos de explicaci\u00f3n del plan temporal: "},
      {"3114",                       "Fallo al crear la tabla del plan en el esquema actual: "},
      {"3124",                       "Puede que no haya suficientes privilegios para ejecutar el comando de explicaci\u00f3n del plan en los objetos subyacentes o que haya nombres de objetos no cualificados en la sentencia SQL."},
      {"3208",                       "Regla"},
      {"3209",                       "Costo de las Primeras Filas"},
      {"3210",                       "Costo de Todas las Filas"},
      {"3211",                       "Seleccionar"},
      {"3212",                       "Costo de Explicaci\u00f3n: "},
      {"3206",                       "DE"},
      {"3213",                       "Paso de Ejecuci\u00f3n"},
      {"3214",                       "Filas Esperadas"},
      {"3215",                       "Propietario del Objeto"},
      {"3216",                       "Nombre del Objeto"},
      {"3217",                       "Tipo de Objeto"},
      {"3218",                       "M\u00e9todo de Uni\u00f3n"},
      {"3219",                       "Inicio de Partici\u00f3n"},
      {"3220",                       "Parada de Partici\u00f3n"},
      {"3221",                       "Identificador de Partici\u00f3n"},
      {"3222",                       "Nodo del Objeto"},
      {"3223",                       "Otros"},
      {"3224",                       "Etiqueta Otros"},
      {"3006",                       "nulo"},
      {"3007",                       "verdadero"},
      {"3008",                       "falso"},
      {"3207",                       "VER"},
      {"3111",                       "Se ha encontrado una operaci\u00f3n desconocida de Explain Plan."},
      {"3112",                       "Se ha encontrado una opci\u00f3n desconocida de Explain Plan."},
      {"3116",                       "Error al cerrar la transacci\u00f3n de la base de datos. "},
      {"3225",                       "Esta operaci\u00f3n devuelve una \u00fanica fila aplicando " +
                                        "una funci\u00f3n de grupo a un grupo de filas seleccionadas del origen de filas secundarias."},
      {"3226",                       "Esta operaci\u00f3n devuelve las filas distintas del origen de filas secundarias, en orden."},
      {"3227",                       "Esta operaci\u00f3n devuelve el origen de filas secundarias ordenado " +
                                        "en grupos seg\u00fan las columnas de la cl\u00e1usula GROUP BY."},
      {"3228",                       "Esta operaci\u00f3n devuelve el origen de filas secundarias ordenado " +
                                        "como preparaci\u00f3n de una operaci\u00f3n de fusi\u00f3n/uni\u00f3n."},
      {"3229",                       "Esta operaci\u00f3n devuelve el origen de filas secundarias ordenado " +
                                        "por columnas seg\u00fan la cl\u00e1usula ORDER BY."},
      {"3230",                       "Esta operaci\u00f3n recupera todas las filas de la tabla {0} mediante una " +
                                        "exploraci\u00f3n completa de la misma."},
      {"3288",                        "Esta operaci\u00f3n recupera las filas de un ejemplo de tabla {0}."},
      {"3231",                       "Esta operaci\u00f3n recupera las filas de la tabla {0} seg\u00fan el valor " +
                                        "de la clave de un cluster indexado."},
      {"3232",                       "Esta operaci\u00f3n recupera las filas de la tabla {0} seg\u00fan el valor " +
                                        "de la clave de un cluster hash."},
      {"3233",                       "Esta operaci\u00f3n recupera una fila de la tabla {0} seg\u00fan su ROWID."},
      {"3234",                       "Esa operaci\u00f3n acepta dos juegos de filas y devuelve el conjunto " +
                                        "de ambos juegos, eliminando los duplicados."},
      {"3235",                       "Esta operaci\u00f3n acepta dos juegos de filas y devuelve el conjunto " +
                                        "de ambos juegos, incluidos todos los duplicados."},
      {"3236",                       "Como resultado de esta operaci\u00f3n, se ejecuta la consulta de la vista {0}."},
      {"3237",                       "Esta operaci\u00f3n representa un acceso a tablas para la tabla interna, {0}."},
      {"3238",                       "En este paso del plan se designa esta sentencia como sentencia SELECT."},
      {"3239",                       "En este paso del plan se designa esta sentencia como sentencia UPDATE."},
      {"3240",                       "En este paso del plan se designa esta sentencia como sentencia DELETE."},
      {"3241",                       "Esta operaci\u00f3n representa una consulta de \u00edndice " +
                                        "mediante el \u00edndice de dominio {0}."},
      {"3242",                       "En este paso se describen los l\u00edmites de partici\u00f3n aplicables " +
                                        "a un \u00fanico objeto particionado o a un juego de objetos particionados uniformemente " +
                                        "en los que la partici\u00f3n se basa en una funci\u00f3n hash."},
      {"3243",                       "Esta operaci\u00f3n realiza una antiuni\u00f3n mediante el hash de las columnas " +
                                        "de uni\u00f3n de los or\u00edgenes de filas secundarias para buscar pares de filas que cumplan la condici\u00f3n de uni\u00f3n."},
      {"3244",                       "Esta operaci\u00f3n realiza una semiuni\u00f3n mediante el hash de las columnas " +
                                        "de uni\u00f3n de los or\u00edgenes de filas secundarias para buscar pares de filas que cumplan la condici\u00f3n de uni\u00f3n."},
      {"3245",                       "Esta operaci\u00f3n convierte una entrada de \u00edndice de bitmap, devuelta por el nodo secundario, en un ROWID."},
      {"3246",                       "Esta operaci\u00f3n representa una consulta de \u00edndice que utiliza el \u00edndice de bitmap {0}."},
      {"3247",                       "Esta operaci\u00f3n fusiona varios \u00edndices de bitmap en un \u00fanico \u00edndice de bitmap."},
      {"3248",                       "Esta operaci\u00f3n resta los bits del secundario del segundo " +
                                        "\u00edndice de bitmap del primero."},
      {"3249",                       "Esta operaci\u00f3n calcula la operaci\u00f3n OR a nivel de bit " +
                                        "de dos \u00edndices de bitmap."},
      {"3250",                       "Esta operaci\u00f3n representa una iteraci\u00f3n sobre cada elemento " +
                                        "de la lista representado por su nodo secundario."},
      {"3251",                       "Esta operaci\u00f3n indica un producto cartesiano entre los dos or\u00edgenes de filas secundarias. Los productos cartesianos son muy poco eficaces."},
      {"3252",                       "Esta operaci\u00f3n convierte un ROWID, devuelto por el nodo secundario, " +
                                        "en una entrada del \u00edndice de bitmap."},
      {"3253",                       "En este paso del plan se designa esta sentencia como sentencia INSERT."},
      {"3254",                       "Esta operaci\u00f3n recupera todos los ROWID mediante una " +
                                        "consulta completa del \u00edndice de {0}."},
      {"3289",                       "Esta operaci\u00f3n recupera ROWID mediante una " +
                                        "consulta m\u00ednima/m\u00e1xima del \u00edndice {0}."},
      {"3255",                       "En este paso se describen los l\u00edmites de partici\u00f3n aplicables " +
                                        "a un \u00fanico objeto particionado o a un juego de objetos particionados uniformemente " +
                                        "en los que la partici\u00f3n est\u00e1 basada en un rango de ROWID."},
      {"3256",                       "Esta operaci\u00f3n produce un juego de filas que se ordena de forma " +
                                        "\u00fanica. Sin embargo, no se necesita realmente ninguna ordenaci\u00f3n en este paso porque el juego de " +
                                        "resultados de la operaci\u00f3n secundaria ya est\u00e1 ordenado."},
      {"3294",                       "Esta operaci\u00f3n devuelve el origen de filas secundarias " +
                                        "ordenado en grupos seg\u00fan los valores de las primeras expresiones n, n-1, n-2, ... 0 para cada fila."},
      {"3257",                       "Esta operaci\u00f3n devuelve la intersecci\u00f3n de los ROWID " +
                                        "recopilados por consultas de \u00edndice de columna \u00fanica."},
      {"3258",                       "Esta operaci\u00f3n vuelve a ordenar las filas para recuperarlas de forma jer\u00e1rquica (las filas principales preceden a las secundarias)."},
      {"3259",                       "Esta operaci\u00f3n realiza una uni\u00f3n no distinta de los or\u00edgenes de filas secundarias."},
      {"3260",                       "Esta operaci\u00f3n realiza un recuento del n\u00famero de filas " +
                                        "en el origen de filas secundarias."},
      {"3261",                       "Esta operaci\u00f3n realiza un recuento del n\u00famero de filas " +
                                        "en el origen de filas secundarias, pero el n\u00famero de filas contadas se limita al valor " +
                                        "ROWNUM de la cl\u00e1usula WHERE."},
      {"3262",                       "Esta operaci\u00f3n rechaza algunas de las filas de un origen de " +
                                        "filas y devuelve las filas aceptadas."},
      {"3263",                       "Esta operaci\u00f3n s\u00f3lo devuelve la primera fila del resultado de una consulta."},
      {"3264",                       "Esta operaci\u00f3n bloquea el origen de filas y prepara las filas para su actualizaci\u00f3n."},
      {"3265",                       "Esta operaci\u00f3n recupera un ROWID \u00fanico mediante una " +
                                        "consulta de \u00edndice de {0}."},
      {"3266",                       "Esta operaci\u00f3n recupera varios ROWID en orden ascendente " +
                                        "mediante la exploraci\u00f3n del \u00edndice {0}."},
      {"3267",                       "Esta operaci\u00f3n recupera varios ROWID en orden descendente " +
                                        "mediante la exploraci\u00f3n del \u00edndice {0}."},
      {"3268",                       "Esta operaci\u00f3n devuelve el juego de filas del primer " +
                                        "origen de filas secundarias que est\u00e1n tambi\u00e9n en el segundo origen de filas secundarias, eliminando " +
                                        "los duplicados."},
      {"3269",                       "Esta operaci\u00f3n fusiona el primer origen de filas secundarias " +
                                        "(ordenado previamente) con el segundo origen de filas secundarias (ordenado previamente)."},
      {"3270",                       "Esta operaci\u00f3n realiza una uni\u00f3n externa mediante la " +
                                        "fusi\u00f3n del primer origen de filas secundarias (ordenado previamente) con el segundo origen " +
                                        "de filas secundarias (ordenado previamente)."},
      {"3271",                       "Esta operaci\u00f3n devuelve el juego de filas del primer origen " +
                                        "de filas secundarias que no est\u00e9n en el segundo origen de filas secundarias, eliminando los duplicados."},
      {"3272",                       "Esta operaci\u00f3n compara cada fila del primer origen de filas " +
                                        "secundarias con todas las filas del segundo origen de filas secundarias, uniendo los pares de filas " +
                                        "que mantienen alguna condici\u00f3n."},
      {"3273",                       "Esta operaci\u00f3n realiza una uni\u00f3n externa mediante la " +
                                        "comparaci\u00f3n de cada fila del primer origen de filas secundarias con todas las filas " +
                                        "del segundo origen de filas secundarias, uniendo los pares de filas que mantienen alguna condici\u00f3n."},
      {"3274",                       "Este paso es una operaci\u00f3n interna realizada por el " +
                                        "servidor."},
      {"3275",                       "Esta operaci\u00f3n recupera las filas de una base de datos " +
                                        "remota identificada por el enlace de base de datos {0}."},
      {"3276",                       "Esta operaci\u00f3n accede a los valores de la secuencia {0}."},
      {"3277",                       "En este paso se describen los l\u00edmites de partici\u00f3n aplicables a un \u00fanico objeto particionado o a un juego de objetos particionados uniformemente."},
      {"3278",                       "Esta operaci\u00f3n realiza una uni\u00f3n externa mediante el " +
                                        "hash de las columnas de uni\u00f3n de los or\u00edgenes de filas secundarias para " +
                                        "buscar pares de filas que cumplan la condici\u00f3n de uni\u00f3n."},
      {"3279",                       "Esta operaci\u00f3n realiza hash de las columnas de uni\u00f3n de " +
                                        "los or\u00edgenes de filas secundarias para buscar pares de filas que cumplan " +
                                        "la condici\u00f3n de uni\u00f3n."},
      {"3287",                       "No se ha seleccionado ning\u00fan paso"},
      {"3290",                       "Regla de Explain Plan:"},
      {"3291",                       "Primer Costo de Explain Plan (Costo {0}):"},
      {"3292",                       "Todos los Costos de Explain Plan (Costo {0}):"},
      {"3293",                       "Selecci\u00f3n de Explain Plan:"},
      {"3280",                       "Iniciar Proceso del Plan"},
      {"3281",                       "Siguiente Paso"},
      {"3282",                       "Paso Anterior"},
      {"3283",                       "Regla de Explain Plan"},
      {"3284",                       "Primer Costo de Explain Plan"},
  		{"3298",					     "Error"},
      {"3285",                       "Todos los Costos de Explain Plan"},
      {"3286",                       "Selecci\u00f3n de Explain Plan"},
      {"3295",                       "Este paso es una operaci\u00f3n interna realizada por el servidor."},
   };
}
