package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The German version of the error messages. 
 **/
public class OMOMsg_de extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Keys are message numbers as strings, and they must match the other locale tables, since a key
   * missing here is looked up in the parent bundle.
   */
  static final Object[][] contents =
  {
    {"1001", "Das Objekt wurde schon initialisiert."  },
    {"1002", "Datenbank war nicht festgelegt."   },
    {"1003", "Datenbank war nicht angemeldet." },
    {"1004", "Server-Objekt konnte nicht erstellt werden." },
    {"1005", "Der Name des Objekts war nicht festgelegt."      },
    {"1006", "Das Objekt war nicht richtig initialisiert."},
    {"1007", "Die Datenbank war schon angemeldet."  },
    
  };
}
