/*
 * A plain data holder for one column's name and its fireTrigger flag, written and read field by
 * field by VbosTriOnUpdColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTriOnUpdColumn implements org.omg.CORBA.portable.IDLEntity
{
  public boolean fireTrigger = false;
  public String name = null;

  public VbosTriOnUpdColumn ()
  {
  } // ctor

  public VbosTriOnUpdColumn (boolean _fireTrigger, String _name)
  {
    fireTrigger = _fireTrigger;
    name = _name;
  } // ctor

} // class VbosTriOnUpdColumn
