/*
 * Snapshot group object fixed to the index kind: the constructor marks it modified, and
 * initFromDataSource sets INDEX as the type before the parent loads its data.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpIndexImpl extends VbolSGrpObjImpl
  implements VbolSGrpIndexOperations
{
  public VbolSGrpIndexImpl()
  {
    super();
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpIndex(this);
  }

  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    // INDEX must be set before super runs; when flag bit 0x1 is clear, the whole load is skipped.
    if ((flags & 0x1) > 0) {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.INDEX;

      super.initFromDataSource(flags);

      setInit(1);
    }
  }
}
