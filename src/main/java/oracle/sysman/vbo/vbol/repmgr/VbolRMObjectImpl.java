/*
 * Base implementation for named replication objects. The name lives in the current attributes and
 * is set by initExisting or setObjectName. It is copied into the original attributes when a
 * nonzero state is saved. internalCompare adds no diffs, and applyDiff returns false for every
 * entry.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;

public abstract class VbolRMObjectImpl extends VbolRMBaseObjectImpl
implements VbolRMObjectOperations
{
  protected static MessageBundle msgBundle;

private VbolRMObjectAttributes getOriginalAttr()
{
  return (VbolRMObjectAttributes)getOriginal();
}

private VbolRMObjectAttributes getCurrentAttr()
{
  return (VbolRMObjectAttributes)getCurrent();
}

protected void saveSelectiveState(int state)
{
  super.saveSelectiveState(state);
  // With a state of zero the name is not copied, so the original attributes keep their old name.
  if (state != 0) {
    getOriginalAttr().objectName = getCurrentAttr().objectName;
  }
}

public void initExisting(Locale locale, VdbAutoCommitSession session, String objectName, int initFlags) throws VboInitFailureException
{
  super.initExisting(locale, session, objectName, initFlags);
  // The name is stored only after super.initExisting returns; if that call throws, the current
  // name stays as it was.
  getCurrentAttr().objectName = objectName;
}

public String getObjectName()
{
  return checkForNull(getCurrentAttr().objectName);
}

public void setObjectName(String objectName)
{
  getCurrentAttr().objectName = objectName;
}

protected void internalCompare(VboAttributesObject attributes, VboAttributesObject otherAttributes, VbzuDiffCollection diffs)
{}

public boolean applyDiff(VbzuDiffEntry entry)
  throws VboDiffNotAppliedException, VboInsufficientInitException
{
  return false;
}
}
