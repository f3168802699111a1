/*
 * A trigger object in a master group, handed out through a new _tie_VbolMasterRepTrigger wrapper
 * on each call. It starts marked modified and reports itself as a master-group object only.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/* IDL_IMPLEMENTATION_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public class VbolMasterRepTriggerImpl extends VbolMGrpObjImpl
        implements VbolMasterRepTriggerOperations
{

  public VbolMasterRepTriggerImpl( )   {
    setModified(true);
  };



  public VboObject getTieObject()
  {
    return new _tie_VbolMasterRepTrigger(this);
  }

  protected void initFromDataSource(int attrMask) throws VboInitFailureException
  {
    // bit 1: basic object info
    if ((attrMask & 1) > 0)
    {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.TRIGGER;
      // The type is TRIGGER before the superclass init runs. A mask without bit 1, such as 2,
      // loads nothing and skips setInit(1).
      super.initFromDataSource(attrMask);
      setInit(1);
    }
  }

  public boolean getIsMasterGroupObject()
  {
    return true;
  }

  public boolean getIsSnapshotGroupObject()
  {
    return false;
  }

}
