/*
 * Fills the shuttle dialog's schema and PL/SQL object lists. It asks the surrogate for them and
 * converts each result into a typed array. The Class for each element type is looked up by name on
 * first use and kept in a static field.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoPlsqlDialogShuttleBackend
  extends VtoAbstractShuttleBackend
{
  public VtoPlsqlDialogShuttleBackend(VtoSurrogate obj)
  {
    m_obj = obj;
  } 

  protected VxxObjectName[] getObjects(String schema)
  {
    return (VxxObjectName[])
      (VxxUtil.convertToArray(
          m_obj.getPLSQLObjectsInSchema(schema),
          vxxObjectNameClass == null ?
              (vxxObjectNameClass =
               classForName("oracle.sysman.vxx.vxxIcache.VxxObjectName")) :
              vxxObjectNameClass)); 
  }

  public String[] getSchemas()
  {
    return (String[])
      (VxxUtil.convertToArray(
          m_obj.getSchemasWithPLSQLObjects(),
          stringClass == null ?
              (stringClass = classForName("java.lang.String")) :
              stringClass));
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
   * declare it.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  private VtoSurrogate m_obj;
  /**
   * Both fields stay null until the first conversion that needs them sets them.
   */
  static Class vxxObjectNameClass;
  static Class stringClass;
}
