/*
 * Holds three counts for a snapshot site: refresh groups, snapshot groups and snapshots. It copies
 * itself through super.clone.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * The values of the VbolSnapshotSite server object.
 */
public class VbolSnapshotSiteAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public int refreshGroupNum = 0;
  public int snapshotGroupNum = 0;
  public int snapshotNum = 0;

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Logs the failure to the trace and returns null instead of throwing, so callers get null
      // rather than a copy.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolSnapshotSiteAttributes.clone: " + e);
      return null;
    }
  }
}
