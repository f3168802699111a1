/*
 * Provides the Spanish table of the VthMsg bundle: user-interface labels and messages keyed by
 * numeric strings. It covers the database tree menu, the add-database dialog, the tnsnames.ora
 * update and local preferred credentials. For a Spanish locale, ResourceBundle.getBundle loads
 * this class by its _es suffix. ListResourceBundle fetches the array through getContents on the
 * first lookup and answers every later getString from the map it built.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle and therefore only contributes data. The public class and its
 * implicit public constructor are what let ResourceBundle.getBundle instantiate it reflectively.
 */
public class VthMsg_es extends ListResourceBundle implements VthMsgID
{

    /**
     * Returns the static array directly; ListResourceBundle copies its pairs into a map once per
     * bundle instance. That load rejects null keys or texts with NullPointerException, and a
     * non-String key with ClassCastException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Its 43 pairs carry the same keys, in the same order, as the other language tables here. A
     * lookup needs the string key: getString("3102") yields "&Nombre del Host:". Accented letters
     * and ¿ are ordinary Java characters, so the source must be compiled with the encoding it was
     * saved in, or they will come out wrong. If 3210 is run through MessageFormat with "ORCL", it
     * reads "Eliminar la base de datos ORCL del árbol. ¿Está seguro?".
     */
    static final Object contents[][] = {
        {
            "2000", "La base de datos está caída actualmente."
        }
        , {
            "3000", "Oracle DBA Studio"
        }
        , {
            "3010", "&Agregar Base de Datos al Árbol..."
        }
        , {
            "3011", "&Eliminar Base de Datos del Árbol"
        }
        , {
            "3012", "Editar Credenciales Locales &Preferidas..."
        }
        , {
            "3013", "Actualizar Archivo tnsnames.ora..."
        }
        , {
            "3100", "Agregar Bases de Datos al Árbol"
        }
        , {
            "3101", "Nom&bre de Servicio de Red:"
        }
        , {
            "3102", "&Nombre del Host:"
        }
        , {
            "3103", "Número de P&uerto:"
        }
        , {
            "3104", "&SID:"
        }
        , {
            "3105", "Agregar base de datos &manualmente"
        }
        , {
            "3106", "&Agregar bases de datos seleccionadas del archivo tnsnames.ora local"
        }
        , {
            "3107", "Nombre del Servicio"
        }
        , {
            "3108", "Credenciales"
        }
        , {
            "3109", "Fallo al analizar el archivo tnsnames.ora"
        }
        , {
            "3110", "Los campos SID, Nombre del Host, Número de Puerto y Servicio son necesarios."
        }
        , {
            "3111", "ubicado en {0}"
        }
        , {
            "3112", "Fallo al actualizar el archivo tnsnames.ora. Asegúrese de que el archivo existe y que tiene permisos de escritura"
        }
        , {
            "3115", "Actualizar Archivo tnsnames.ora"
        }
        , {
            "3116", "A continuación aparece una lista de las bases de datos destino que sólo se pueden gestionar al estar conectado a OMS. Al agregar bases de datos al archivo {0}, puede gestionar estas bases de datos cuando se conecte directamente a ellas."
        }
        , {
            "3117", "Guardar Localmente Credenciales Preferidas"
        }
        , {
            "3118", "Al seleccionar \"Guardar Credenciales Preferidas Localmente\", la Consola almacenará las contraseñas en formato cifrado en el archivo local."
        }
        , {
            "3120", "Editar Credenciales Locales Preferidas"
        }
        , {
            "3121", "&Usuario:"
        }
        , {
            "3122", "&Contraseña:"
        }
        , {
            "3123", "C&onfirmar Contraseña:"
        }
        , {
            "3124", "Ro&l:"
        }
        , {
            "3125", "Fallo al confirmar la contraseña"
        }
        , {
            "3126", "La Consola almacena las contraseñas en formato cifrado en un archivo local."
        }
        , {
            "3127", "&Servicios"
        }
        , {
            "3128", "Definido"
        }
        , {
            "3129", "No Definido"
        }
        , {
            "3130", "Consola conectada a OMS"
        }
        , {
            "3131", "La Consola está conectada a Oracle Management Server (OMS). Para agregar bases de datos al árbol del navegador de la Consola, debe utilizar el Asistente de Detección de la Consola de Oracle Enterprise Manager."
        }
        , {
            "3132", "Mostrar este recuadro de diálogo la próxima vez."
        }
        , {
            "3140", "Repaso Rápido"
        }
        , {
            "3141", "Últimas Funciones"
        }
        , {
            "3150", "bases de datos"
        }
        , {
            "3151", "Guardar como &Credenciales Locales Preferidas"
        }
        , {
            "3152", "La Consola almacena las contraseñas en formato cifrado en un archivo local. ¿Desea continuar?"
        }
        , {
            "3210", "Eliminar la base de datos {0} del árbol. ¿Está seguro?"
        }
        , {
            "3211", "Iniciar Consola Autónoma"
        }
    };

}
