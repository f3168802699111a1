/*
 * Copies ArchivedLogs server-object attribute values through clone.
 */
package oracle.sysman.vbo.lmviewer;

/**
 * The values of the ArchivedLogs server object.
 */
public class ArchivedLogsAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // If copying fails, the exception goes to trace output and callers get null.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("ArchivedLogsAttributes.clone: " + e);
      return null;
    }
  }
}
