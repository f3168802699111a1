/*
 * Adds a master link name, a propagation flag, a snapshot list, an object vector and default
 * snapshot settings to the inherited group attributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;

public class VbolSGWizAttributes extends VbolRepGroupAttributes implements Cloneable
{
  String linkToMaster = "";
  boolean bAsyncPropagation = true;
  VbolWizSnapshotList snapshots = new VbolWizSnapshotList();
  Vector objects = new Vector();
  SnapshotSettings defaultSettings = new SnapshotSettings("c", "", "", "", false, true, true, false, false, false, false, false);

  /**
   * The copy gets its own object vector and snapshot list, so edits to it leave the original
   * untouched, while defaultSettings stays shared between the two.
   */
  public Object clone()
  {
    VbolSGWizAttributes sgWizAttributes = (VbolSGWizAttributes)super.clone();
    if (sgWizAttributes != null) {
      sgWizAttributes.objects = ((Vector)this.objects.clone());
      sgWizAttributes.snapshots = ((VbolWizSnapshotList)this.snapshots.clone());
    }
    return sgWizAttributes;
  }
}
