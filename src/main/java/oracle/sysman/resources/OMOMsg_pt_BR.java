package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Brazilian version of the error messages. 
 **/
public class OMOMsg_pt_BR extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Chosen only for locales with language pt and country BR; a plain pt locale never reaches this
   * table.
   */
  static final Object[][] contents =
  {
    {"1001", "O objeto já foi inicializado."  },
	{"1002", "O banco de dados não foi definido."   },
	{"1003", "O banco de dados não foi conectado."	},
	{"1004", "Falha ao criar o objeto servidor."	},
	{"1005", "O nome do objeto não foi definido."      },
	{"1006", "O objeto não foi inicializado adequadamente."},
	{"1007", "O banco de dados já foi conectado."  },
  };
}
