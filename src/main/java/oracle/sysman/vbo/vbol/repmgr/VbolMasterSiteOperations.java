/*
 * Declares the read operations a master site object offers: five counts, plus arrays of registered
 * snapshots and registered snapshot groups. Every method declares VboInsufficientInitException,
 * which VbolMasterSiteImpl throws when the general load has not completed.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

public abstract interface VbolMasterSiteOperations
  extends VbolRMBaseObjectOperations
{
  public abstract int getMasterGroupNum()
    throws VboInsufficientInitException;
  
  public abstract int getRegSnapGroupNum()
    throws VboInsufficientInitException;
  
  public abstract int getRegSnapshotNum()
    throws VboInsufficientInitException;
  
  public abstract int getSnapshotLogNum()
    throws VboInsufficientInitException;
  
  public abstract int getTemplateNum()
    throws VboInsufficientInitException;
  
  /**
   * VbolMasterSiteImpl returns its stored array without copying it, and that array is empty when
   * no rows exist.
   */
  public abstract VbolRegisteredSnapshot[] getRegisteredSnapshots()
    throws VboInsufficientInitException;
  
  public abstract VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups()
    throws VboInsufficientInitException;
}
