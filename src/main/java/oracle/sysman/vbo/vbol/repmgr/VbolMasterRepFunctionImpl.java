/*
 * Implements a master-group replicated function on top of VbolMGrpObjImpl. New instances are
 * marked as modified, and getTieObject wraps the instance in a tie object for CORBA.
 * Initialization stamps the attributes with the FUNCTION object type before running the base
 * initialization. The two group-kind queries return fixed answers: master true, snapshot false.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolMasterRepFunctionImpl
    extends VbolMGrpObjImpl
    implements VbolMasterRepFunctionOperations
{
  // Constructor
  public VbolMasterRepFunctionImpl()
  {
    super();

    // Mark attributes as modified
    setModified(true);
  }
  
  /**
   * Get a Tie'd version of this object
   */
  public VboObject getTieObject()
  {
    return (VboObject) new _tie_VbolMasterRepFunction(this);
  } // getTieObject

  protected void initFromDataSource(int dataSources) throws VboInitFailureException
  {
    // Only bit 0 of dataSources is handled: 3 (binary 11) runs the block, while 2 (binary 10) does
    // nothing. The type is set before the base call, so that call already sees FUNCTION.
    if ((dataSources & 1) > 0)
    {
      ((VbolMGrpObjectAttributes)getCurrent()).type = ObjectType.FUNCTION;
      super.initFromDataSource(dataSources);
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
} // VbolMasterRepFunctionImpl
