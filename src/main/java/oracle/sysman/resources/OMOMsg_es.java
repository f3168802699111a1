package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Spanish version of the error messages. 
 **/
public class OMOMsg_es extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Neither key nor value may be null, or the first lookup throws NullPointerException, and a
   * repeated key keeps only its last value.
   */
  static final Object[][] contents =
  {
    {"1001", "El objeto ya se ha inicializado."  },
    {"1002", "No se ha definido la base de datos."   },
    {"1003", "No se ha conectado la base de datos." },
    {"1004", "Fallo al crear el objeto de servidor." },
    {"1005", "No se ha definido el nombre del objeto."      },
    {"1006", "El objeto no se ha inicializado correctamente."},
    {"1007", "La base de datos ya se ha conectado."  },
  };
}
