package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The French (standard) version of the error messages. 
 **/
public class OMOMsg_fr extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * The trailing comma after the last row is legal Java and adds no entry, so new rows can be
   * appended in the same form.
   */
  static final Object[][] contents =
  {
    {"1001", "L'objet a déjà été initialisé."  },
    {"1002", "La base de données n'a pas été définie."   },
    {"1003", "La base de données n'a pas été connectée." },
    {"1004", "Echec de la création de l'objet serveur." },
    {"1005", "Le nom de l'objet n'a pas été défini."      },
    {"1006", "L'objet n'a pas été correctement initialisé."},
    {"1007", "La base de données a déjà été connectée."  },
  };
}
