/*
 * Supplies the Spanish text for the outline-management screens as a Java ListResourceBundle, with
 * each row of a two-column table pairing a numeric string key with the text shown for it.
 * ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix, creates it
 * through the no-argument constructor and reads the table once through getContents. Keys in the
 * 1000 range hold messages. Keys from 3000 up hold menu, column, button and dialog labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Key lookup comes from ListResourceBundle, and so does the fallback to a parent bundle when a key
 * is absent here, so only the table has to be written. An unknown key in every bundle of the chain
 * ends in a MissingResourceException from getString.
 */
public class OutlineMgmtMsg_es extends ListResourceBundle implements OutlineMgmtMsgID
{

    /**
     * Must stay public and parameterless, or be left to the implicit default, because the default
     * ResourceBundle loader creates bundle classes reflectively through such a constructor; any
     * other shape would stop the loader from creating this bundle.
     */
    public OutlineMgmtMsg_es()
    {
    }

    /**
     * ListResourceBundle calls this on the first lookup of any key and copies every row into its
     * own key map, so later lookups on the same instance read that map instead.
     */
    public Object[][]
    getContents()
    {
        // Hands back the shared static table itself, not a copy. Each row must be a two-element
        // array whose first element is a non-null String key and whose second is a non-null value,
        // since the library throws NullPointerException when either is null.
        return contents;
    }

    /**
     * Each key appears once; a repeated key would leave only the later row's text in the library's
     * map. Values are returned exactly as written, including line breaks, trailing spaces and
     * ampersands. A {0} is filled only when a caller passes the text to MessageFormat: key 1014
     * with the argument "42" becomes a line break and then "Código de error: 42". Key 3206 is the
     * text of 3215, two line breaks, then 3216, while 3204 and 3213 differ in one word and in
     * their line breaks.
     */
    static final Object contents[][] = {
        {
            "1000", "Para acceder a la ventana Outline Management, en primer lugar seleccione una base de datos en el panel del Navegador."
        }
        , {
        "1001", "Fallo al inicializar Outline Management."
        }
        , {
        "1002", "No tiene los privilegios necesarios para suprimir un outline. Se necesita el privilegio DROP ANY OUTLINE."
        }
        , {
        "1003", "No tiene los privilegios necesarios para modificar un outline. Se necesita el privilegio ALTER ANY OUTLINE."
        }
        , {
        "1004", "No tiene los privilegios necesarios para crear un outline. Se necesita el privilegio CREATE ANY OUTLINE."
        }
        , {
        "1005", "No se puede iniciar Outline Editor."
        }
        , {
        "1006", "No se puede iniciar una segunda instancia de Outline Editor."
        }
        , {
        "1007", "No se pueden determinar las credenciales preferidas. Verifique que se han definido las credenciales preferidas para la base de datos seleccionada."
        }
        , {
        "1008", "Ya existe un outline con este texto SQL y esta categoría. Intente cambiar a otra categoría."
        }
        , {
        "1009", "No se pueden determinar las credenciales preferidas."
        }
        , {
        "1010", "No tiene los privilegios necesarios para marcar un outline como no utilizado. Se necesita el privilegio EXECUTE del paquete DBMS_OUTLN."
        }
        , {
        "1011", "Los outlines no están soportados en versiones de bases de datos anteriores a 8i."
        }
        , {
        "1012", "La gestión de outlines no está soportada en versiones de bases de datos anteriores a 9i."
        }
        , {
        "1013", "\n{0}"
        }
        , {
        "1014", "\nCódigo de error: {0}"
        }

        , {
        "3000", "9.0.0.0.0"
        }
        , {
        "3001", "Outline Management"
        }
        , {
        "3002", "Exportar a Base de Datos..."
        }
        , {
        "3003", "&Guardar Lista de Outlines..."
        }
        , {
        "3004", "&Cerrar"
        }
        , {
        "3005", "&Outlines"
        }
        , {
        "3006", "&Crear..."
        }
        , {
        "3007", "Crear c&omo..."
        }
        , {
        "3008", "&Editar..."
        }
        , {
        "3009", "&Suprimir"
        }
        , {
        "3010", "&Restablecer Indicador Usado "
        }
        , {
        "3011", "Ca&mbiar Categoría..."
        }
        , {
        "3012", "&Refrescar"
        }
        , {
        "3013", "Editar"
        }
        , {
        "3014", "Crear"
        }
        , {
        "3015", "Crear como"
        }
        , {
        "3100", "Nombre"
        }
        , {
        "3101", "Texto SQL"
        }
        , {
        "3102", "Usado"
        }
        , {
        "3103", "Categoría"
        }
        , {
        "3104", "Creador"
        }
        , {
        "3105", "Fecha de Creación"
        }
        , {
        "3106", "Versión"
        }
        , {
        "3107", "Sí"
        }
        , {
        "3108", "No"
        }
        , {
        "3109", "Outline"
        }
        , {
        "3200", "No hay outlines en esta base de datos."
        }
        , {
        "3201", "Aceptar"
        }
        , {
        "3202", "Ayuda"
        }
        , {
        "3203", "Cancelar"
        }
        , {
        "3204", "Los outlines suprimidos se eliminan permanentemente de la base de datos, lo que puede afectar a las sentencias SQL que utilizan el contorno.\n¿Desea suprimir los outlines seleccionados?"
        }
        , {
        "3205", "Suprimir"
        }
        , {
        "3206", "El indicador Usado indica si el optimizador ha utilizado el outline en alguna ocasión. Si el outline se ha utilizado, puede restablecer manualmente el indicador a 'no' para detectar usos posteriores del outline. El indicador se actualizará la próxima vez que se utilice el outline.\n\n¿Desea restablecer el indicador para los outlines seleccionados?"
        }
        , {
        "3207", "Restablecer Indicador Usado"
        }
        , {
        "3208", "Categoría:"
        }
        , {
        "3209", "Cambiar Categoría"
        }
        , {
        "3210", "Exportar a Base de Datos"
        }
        , {
        "3211", "Guardar Lista de Outlines"
        }
        , {
        "3212", "Outlines"
        }
        , {
        "3213", "Los outlines suprimidos se eliminan permanentemente de la base de datos, lo que puede afectar a las sentencias SQL que utilizan el outlines.\n\n¿Desea suprimir los outlines seleccionados?"
        }
        , {
        "3214", "Utilice las categorías para simplificar tareas como aplicar,\nimportar o exportar outlines."
        }
        , {
        "3215", "El indicador Usado indica si el optimizador ha utilizado el outline en alguna ocasión. Si el outline se ha utilizado, puede restablecer manualmente el indicador a 'no' para detectar usos posteriores del outline. El indicador se actualizará la próxima vez que se utilice el outline."
        }
        , {
        "3216", "¿Desea restablecer el indicador para los outlines seleccionados?"
        }
        , {
        "3217", "El indicador Usado del outline seleccionado ya se ha definido en 'No'."
        }
        , {
        "3250", "Texto SQL para el Outline: "
        }
        , {
        "3251", "Este usuario no tiene outlines en esta base de datos."
        }
        , {
        "3300", "Outline Management"
        }
        , {
        "3301", "Recopilando Datos de Outline..."
        }
        , {
        "3400", "Ayuda de Outline Management"
        }

    };
}
