package oracle.sysman.vdu;

/**
 * An object (a job, an event, a group) owned by an administrator: its name and type.
 */
public final class VduOwnedObject implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String strName = "";
  public java.lang.String strType = "";

  public VduOwnedObject()
  {
  }

  public VduOwnedObject(java.lang.String _strName, java.lang.String _strType)
  {
    strName = _strName;
    strType = _strType;
  }
} // class VduOwnedObject
