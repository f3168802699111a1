/*
 * A CORBA struct value with four public strings and an int sequence_no, encoded by its helper in
 * declaration order, with sequence_no sent as a CORBA long.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolResolutionMethod implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String parameterColumn = null;
  /**
   * Zero until set; no range is enforced, so any int is accepted.
   */
  public int sequence_no = 0;
  public String functionName = null;
  public String priorityGroup = null;

  public VbolResolutionMethod ()
  {
  } // ctor

  public VbolResolutionMethod (String _name, String _parameterColumn, int _sequence_no, String _functionName, String _priorityGroup)
  {
    name = _name;
    parameterColumn = _parameterColumn;
    sequence_no = _sequence_no;
    functionName = _functionName;
    priorityGroup = _priorityGroup;
  } // ctor

} // class VbolResolutionMethod
