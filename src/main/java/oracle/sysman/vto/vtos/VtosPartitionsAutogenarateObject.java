/*
 * A property-sheet object for autogenerating range partitions. It binds to the backend type named
 * "oracle.sysman.vbo.vbos.VbosOneTablePartition" through credentials or a session, or it wraps a
 * backend object passed in directly. It offers a single resizable page, built by narrowing the
 * backend object to VbosPartitionedStorage, and validation is delegated to that page.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosPartitionsAutogenarateObject extends VtoDBObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Set only by the constructor that takes a table and a vector.
     */
    private Vector rangePartitions = null;

    /**
    * Default Constructor 
    */
   public VtosPartitionsAutogenarateObject() {
       super();
   }

  /**
   * The real Constructor
   */
  public VtosPartitionsAutogenarateObject(
        String VtrsServerName, VxxTargetCredentials credentialsObj,
        int mode, VboDBServer dbServerArg) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", VtrsServerName, credentialsObj, mode, dbServerArg);
  }
  
    public VtosPartitionsAutogenarateObject(
            VxxTargetCredentials credentialsObj, VboDBServer dbServerArg)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", credentialsObj,
                dbServerArg);
        
    }

  /**
   * The real Constructor for property sheet
   */
  public VtosPartitionsAutogenarateObject(
        VtoObject fromWhat, VxxTargetCredentials credentialsObj,
        VboDBServer dbServerArg) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", fromWhat, credentialsObj,dbServerArg);
  }
    public VtosPartitionsAutogenarateObject(
            String VtrsServerName, VdbIDLSession vdbSession,
            int mode, VboDBServer dbServerArg) throws VtoCreationFailureException
    {
	super("oracle.sysman.vbo.vbos.VbosOneTablePartition", VtrsServerName, vdbSession, mode, dbServerArg);
    }

    public VtosPartitionsAutogenarateObject(VdbIDLSession vdbSession, VboDBServer dbServerArg)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vdbSession,
		dbServerArg);
    }

    public VtosPartitionsAutogenarateObject(
            VtoObject fromWhat, VdbIDLSession vdbSession,
            VboDBServer dbServerArg) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", fromWhat, vdbSession,dbServerArg);
    }

    /**
     * Wraps an existing partitioned storage object directly, with no server name, credentials or
     * session.
     */
    public VtosPartitionsAutogenarateObject(
        VbosPartitionedStorage p_partitionedStorage) {
        super();
        setBackendObj(p_partitionedStorage);
    }

    /**
     * Uses the table as the backend object and keeps the supplied range partitions.
     */
    public VtosPartitionsAutogenarateObject(VbosTable table,Vector rangePartitions) {
        super();
        setBackendObj(table);
        this.rangePartitions = rangePartitions;
    }


  /**
   * String which may be used to determine the icon.
   */
  public String getType()
  {
    return "oracle_sysman_partition";
  }

  /**
   * Returns the number of pages in this property window
   */
  public int getNumPages()  {
    return 1;
  }

  public String getDisplayName(){
    return m_msgBundle.getMessage("3766", false);
  }
  public boolean arePagesResizable() {
    return true;
  }

  public Dimension getPreferredPageSize() {
    return new Dimension(380, 450);
  }

  /**
   * Returns the size of the minimal page size
   */
  public Dimension getMinimumPageSize() {
    return new Dimension(300, 350);
  }


  /**
   * return a property page for the given index
   */
  public VtoPropertyPage getPageAt(int index) {
    try {
      VtoPropertyPage result = null;
      // Narrowing fails if the backend object is not partitioned storage. Any exception raised
      // here is traced, and null is returned instead of a page.
      VbosPartitionedStorage obj = VbosPartitionedStorageHelper.narrow(getBackendObj());
      switch (index)
      {
        case 0:
          result = new VtosPartitionsAutogeneratePage(obj);
          break;

        default:
          // The only valid index is 0, matching getNumPages; any other index returns null.
          result = null;
      }
      return result;
    }
	catch (Exception ex)
	{
          VxxtTRACE.out("Exception: VtosPartitionsAutogenarateObject.getPageAt: "+ex.getMessage());
          ex.printStackTrace();
          return null;
        }
    }

   /*
  *	Validates the page of this object.
  *   Returns false if the page fails validation.
  */
  public boolean validate (boolean p_avoidSkippingPages) {
    // validate pages
    if (!((VtosPartitionsAutogeneratePage) this.getPS().getPageAt(0)).
        validate(true)) {
      // The sheet's page 0 is cast to VtosPartitionsAutogeneratePage and always validated with
      // true, whatever p_avoidSkippingPages holds.
      return false;
    }
    return true;
  }
}
