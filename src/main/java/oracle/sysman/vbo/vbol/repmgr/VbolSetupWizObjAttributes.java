/*
 * Holds the state that a setup wizard session works on: the sites, the operation type, the
 * snapshot master, the schema list, link and purge scheduling defaults, and the four admin and
 * propagator accounts.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VbolSetupWizObjAttributes extends VboAttributesObject {

  /**
   * The site list is created empty along with each attributes object.
   */
  VxxlSiteAttributeList siteList = new VxxlSiteAttributeList();
  /**
   * A new object starts in master setup mode.
   */
  OperationType operationType = OperationType.SETUP_MASTERS;
  /**
   * No default is set, so this stays null until it is assigned.
   */
  SiteAttributes snapshotMaster;
  Vector schemas = new Vector();
  LinkSchedDefaults linkSchedDefaults;
  PurgeSchedDefaults purgeSchedDefaults;
  /**
   * The master-side and snapshot-side accounts get separate default Schema values when the object
   * is built.
   */
  Schema masterRepAdmin = new Schema("REPADMIN", "REPADMIN");
  Schema masterPropagator = new Schema("REPADMIN", "REPADMIN");
  Schema snapshotRepAdmin = new Schema("MVADMIN", "MVADMIN");
  Schema snapshotPropagator = new Schema("MVADMIN", "MVADMIN");
  /* Construction */
  public VbolSetupWizObjAttributes() {
    setDefaults();
  }

  /**
   * Gets fresh link and purge scheduling defaults from VxxlSiteAttributeList, replacing whatever
   * was held before.
   */
  void setDefaults() {
    linkSchedDefaults = VxxlSiteAttributeList.createALinkSchedDefaults();
    purgeSchedDefaults = VxxlSiteAttributeList.createAPurgeSchedDefaults();
  }
}
