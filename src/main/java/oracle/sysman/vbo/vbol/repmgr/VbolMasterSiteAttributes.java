/*
 * Data for a master site: five counts starting at zero and two arrays starting empty, not null, so
 * readers can loop over them before anything is filled.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

public class VbolMasterSiteAttributes extends VboAttributesObject
{
  int masterGroupNum=0;
  int regSnapGroupNum=0;
  int regSnapshotNum=0;
  int snapshotLogNum=0;
  int templateNum=0;
  
  VbolRegisteredSnapshot[] regSnapshots=new VbolRegisteredSnapshot[0];
  VbolRegisteredSnapshotGroup[] regSnapshotGroups=new VbolRegisteredSnapshotGroup[0];
}
