package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Italian version of the error messages. 
 **/
public class OMOMsg_it extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Serves locales with language it, such as it_IT, when no more specific bundle exists; the key
   * set matches the other locales.
   */
  static final Object[][] contents =
  {
    {"1001", "L'oggetto è già stato inizializzato."  },
    {"1002", "Il database non è stato impostato."   },
    {"1003", "Connessione al database non effettuata." },
    {"1004", "Creazione dell'oggetto server non riuscita." },
    {"1005", "Il nome dell'oggetto non è stato impostato."      },
    {"1006", "L'oggetto non è stato inizializzato in modo corretto."},
    {"1007", "Connessione al database già effettuata."  },
  };
}
