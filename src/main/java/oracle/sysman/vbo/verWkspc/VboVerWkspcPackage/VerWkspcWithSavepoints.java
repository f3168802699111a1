/*
 * CORBA data holder pairing a workspace name with its savepoint names; write reads
 * savepoints.length, so the default null must be replaced before marshalling.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcWithSavepoints implements org.omg.CORBA.portable.IDLEntity
{
  public String[] savepoints = null;
  public String wkspcName = null;

  public VerWkspcWithSavepoints ()
  {
  } // ctor

  public VerWkspcWithSavepoints (String[] _savepoints, String _wkspcName)
  {
    savepoints = _savepoints;
    wkspcName = _wkspcName;
  } // ctor

} // class VerWkspcWithSavepoints
