package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A vtos object representing a partition from a table.
 *
 */
public class VtosOneTablePartition extends VtosSchemaObject

{
  ///////////////     B E G I N   P R I V A T E   S T A T E    ///////////////////
  private static MessageBundle  m_msgBundle = new MessageBundle("Vtos");
  ///////////////      E N D   P R I V A T E   S T A T E     ///////////////////



  public VtosOneTablePartition() {};

  /**
   * Each constructor passes the backend class name for a table partition to VtosSchemaObject,
   * along with either credentials or a session.
   */
  public VtosOneTablePartition(
    String name,
    VxxTargetCredentials vtc,
    int flag,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", name,
          vtc, flag, server);
  }

  public VtosOneTablePartition(
    VxxTargetCredentials vtc,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vtc, server);
  }

  public VtosOneTablePartition(
    VtoObject to,
    VxxTargetCredentials vtc,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", to, vtc, server);
  }

  public VtosOneTablePartition(
    String name,
    VdbIDLSession session,
    int flag,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", name,
          session, flag, server);
  }

  public VtosOneTablePartition(
    VdbIDLSession session,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", session, server);
  }

  public VtosOneTablePartition(
    VtoObject to,
    VdbIDLSession session,
    VboDBServer server)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", to, session, server);
  }


  /**
   * This wraps an existing backend partition. No class name is passed, so the superclass
   * no-argument constructor runs.
   */
  public VtosOneTablePartition(VbosOnePartition bo)
  {
    setBackendObj(bo);
  }


  /**
   * Get the object type.
   * @return the object type
   */
  public String getType()
  {
    return "oracle_sysman_partition";
  }


  /**
   * Get the number of basic pages.
   * @return the number of basic pages for a partition
   */
  public int getNumBasicPages()
  {
    return 1;
  }


  /**
   * Get the number of advanced pages. If creating: 3 = General + Storage +
   * Storage Options. If not creating: 4 = + Statistics
   * @return the number of advanced pages for a partition
   */
  public int getNumAdvancedPages()
  {
    // While creating, the count stops before page 3. The Statistics page is therefore not counted
    // for a partition that does not exist yet.
    if (isCreating())
      return 3;
    else
      return 4;
  }


  /**
   * Get the object type display name.
   * @return name of object type
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3107", false);
  }


  /**
   * Checks whether the pages are resizable.
   * @return true to indicate that the pages are resizable
   */
  public boolean arePagesResizable()
  {
    return true;
  }


  /**
   * Returns the preferred size of the property pages for this object type.
   * @see oracle.sysman.vto.VtoPropertyPage#getPreferredPageSize
   */
  public Dimension getPreferredPageSize()
  {
    // Preferred 380x450 is above the minimum of 300x350 in both directions.
    return new Dimension(380, 450);
  }


  /**
   * Returns the minimum size of the property pages for this object type.
   * @see oracle.sysman.vto.VtoPropertyPage#getMinimumPageSize
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 350);
  }


  /**
   * Get the Partition property pages.
   * @param n the page number
   * @return the VtoPropertyPage corresponding to the number
   */
  public VtoPropertyPage getPageAt(int n)
  {
    // Any failure, including one from narrow(), is traced and printed, and null is returned. The
    // same null is returned for a page number outside 0..3.
    try {
      VbosOnePartition obj =
        VbosOnePartitionHelper.
        narrow(getBackendObj());

      switch (n) {
      case 0:
        return new VtosOneTablePartitionGenPage(obj, this);
      case 1:
        return new VtosStorageGenPage(obj, this);
      case 2:
        return new VtosStorageOptsPage(obj, this);
      case 3:
        // TABLE_PART_TYPE makes the statistics page load table statistics rather than index
        // statistics.
        return new VtosOnePartitionStatisticsPage(obj, this,
            VtosBaseTableStatisticsPanel.TABLE_PART_TYPE);
      default:
        return null;
      }
    } catch (Exception e) {
      VxxtTRACE.out(("Exception: VtosOneTablePartition.getPageAt: " +
                     e.getMessage()));
      e.printStackTrace();
    }
    return null;
  }


  /**
   * Returns the class name of the property sheet to be used for
   * this class.
   */
  public String getPropertySheetClassName()
  {
    // Reorg wizard mode uses its own sheet class. Otherwise the superclass choice stands.
    if(isReorgWizMode())
      return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
    else
        return super.getPropertySheetClassName();
  }


}
