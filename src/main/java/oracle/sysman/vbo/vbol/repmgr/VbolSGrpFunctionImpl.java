/*
 * Snapshot group object fixed to the function kind: it starts out marked modified and stamps
 * FUNCTION as the type before the parent loads from the data source.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpFunctionImpl extends VbolSGrpObjImpl
  implements VbolSGrpFunctionOperations
{
  public VbolSGrpFunctionImpl()
  {
    super();
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpFunction(this);
  }

  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    // The type is set before super runs so the parent load sees it; when bit 0x1 is clear, nothing
    // is loaded at all.
    if ((flags & 0x1) > 0) {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.FUNCTION;

      super.initFromDataSource(flags);

      setInit(1);
    }
  }
}
