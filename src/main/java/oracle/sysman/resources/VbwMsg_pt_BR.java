/*
 * Brazilian Portuguese message table chosen by ResourceBundle.getBundle for the pt_BR locale; keys
 * not found here are sought in its parent bundles in turn.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_pt_BR extends ListResourceBundle
    implements VbwMsgID
{
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
    // per bundle instance and keys its map by the first element of each row, "2000" to "2007" with
    // "2003" skipped.
    return contents;
  }

  // LOCALIZE THIS
  static final Object[][] contents =
  {
    // 4 char error messages
    { "2000",
      "Não foi possível abrir o arquivo de configuração sqlplus: \"{0}\"." },

    { "2001",
      "O executável SQLPlus é default para \"{0}\"." },

    { "2002",
      "O executável SQLPLus não está especificado no arquivo de configuração." },

    { "2004",
      "ORACLE_HOME é nulo." },

    { "2005",
      "A configuração do SQL*Plus Worksheet está incorreta. Atualize o " +
      "arquivo de configuração \"{0}\" de modo que ele tenha as entradas " +
      "corretas para o executável do SQL*Plus." },

    { "2006",
      "Talvez o executável SQL*Plus pode não ter sido instalado em {0}." },

    { "2007",
      "Não é possível acessar o executável SQL*Plus." }
  };
}
