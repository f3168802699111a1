/*
 * Represents an index partition as a schema object with property pages over a VBO backend. Most
 * constructors pass the backend class name, together with a schema, credentials, session or
 * parent, on to VtosSchemaObject. One constructor takes an existing VbosOnePartition and keeps it
 * as the backend object directly. getNumAdvancedPages and getPageAt together decide which pages
 * appear, and every page is built over the same narrowed backend object.
 */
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

/**
 * This is the class for Oracle  Index Partition. 
 *
 * An existing VBO partition object can be passed to the constructor,
 * in which case it is simply kept as the backend object.
 */

public class VtosOneIndexPartition extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  public VtosOneIndexPartition(String schemaName, VxxTargetCredentials cred, int mode, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", schemaName, cred, mode, dbServer);
  }
  public VtosOneIndexPartition(VxxTargetCredentials creds, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", creds, dbServer);
  }
  public VtosOneIndexPartition(VtoObject parent, VxxTargetCredentials creds, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", parent, creds, dbServer);
  }

  public VtosOneIndexPartition(String schemaName, VdbIDLSession session, int mode, VboDBServer dbServer)  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", schemaName, session, mode, dbServer);
  }

  public VtosOneIndexPartition(VdbIDLSession session, VboDBServer dbs) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", session, dbs);
  }

  public VtosOneIndexPartition(VtoObject parent, VdbIDLSession session, VboDBServer dbs) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneIndexPartition", parent, session, dbs);
  }

  /**
   * Keeps the given partition as the backend object. The superclass is built through its
   * no-argument constructor, so no class name, session or credentials are passed to it.
   */
  public VtosOneIndexPartition(VbosOnePartition backendObj)
  {
    setBackendObj(backendObj);
  }


  public String getType()
  {
    return "oracle_sysman_partition";
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * While the partition is being created the count is 3, which leaves out page index 3, the
   * statistics page; an existing partition gets all 4 pages.
   */
  public int getNumAdvancedPages()
  {
    if (isCreating())
    {
      return 3;
    }
    else
    {
      return 4;
    }
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3106", false);
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 350);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    try
    {
      VtoPropertyPage page;
      // Narrowing happens inside the try, so a failure here or in any page constructor is printed
      // and null is returned, the same result as for an index outside 0 to 3.
      VbosOnePartition backendObj = VbosOnePartitionHelper.narrow(getBackendObj());

      switch (index)
      {
      case 0:  //Index partition General page
        page = new VtosOneIndexPartitionGenPage(backendObj, this);
        return page;
      case 1:  //Index Partition Storage Page
        page = new VtosStorageGenPage(backendObj, this);
        return page;
      case 2:  //Index Partition Storage Options Page
        page = new VtosStorageOptsPage(backendObj, this);
        return page;
      case 3:  //Index Partition Statistics Page
        // INDEX_PART_TYPE tells the shared statistics page that it is showing an index partition.
        page = new VtosOnePartitionStatisticsPage(backendObj, this, VtosBaseTableStatisticsPanel.INDEX_PART_TYPE);
        return page;
      default:
        break;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Get the class name for the propertySheet of this object.
   *
   * @return String class name for the property sheet.
   */
  public String getPropertySheetClassName()
  {
      // Reorganization wizard mode replaces the sheet class; in every other mode the choice is
      // left to the superclass.
      if (isReorgWizMode())
        return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
      else
        return super.getPropertySheetClassName();
  }
}
