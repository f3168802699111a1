/*
 * Represents a synonym in a master replication group. The constructor marks it as modified, and
 * loading tags it as a synonym before the superclass load. It offers no replication-support
 * generation of its own.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolMasterRepSynonymImpl extends VbolMGrpObjImpl implements VbolMasterRepSynonymOperations
{

  public VbolMasterRepSynonymImpl()
  {
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolMasterRepSynonym(this);
  }

  protected void initFromDataSource(int what)
    throws VboInitFailureException
  {
    // Only bit 1 of what triggers loading; the type is set before the superclass load runs.
    if ((what & 1) > 0)
    {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.SYNONYM;
      super.initFromDataSource(what);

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
