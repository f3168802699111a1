package oracle.sysman.vdu;

/**
 * The objects of one kind owned by an administrator.
 */
public final class VduMgrOwnedObject implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdu.VduOwnedObject[] arrayObjects = null;

  public VduMgrOwnedObject()
  {
  }

  public VduMgrOwnedObject(oracle.sysman.vdu.VduOwnedObject[] _arrayObjects)
  {
    arrayObjects = _arrayObjects;
  }
} // class VduMgrOwnedObject
