/*
 * Wraps a partitioned-storage backend object as an option object with one property page, a
 * VtosPartitionsStoragePage. Six constructors pass the backend class name
 * "oracle.sysman.vbo.vbos.VbosOneTablePartition" to the superclass, along with either credentials
 * or a session. The two constructors that take a VbosPartitionedStorage bind it directly as the
 * backend, and one of them also keeps a Vector of range partitions. getPageAt narrows the backend
 * object and hands it, together with that Vector, to the page.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTablePartitionOptions extends VtoDBObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Passed to the page in getPageAt; it stays null unless the two-argument VbosPartitionedStorage
   * constructor supplied it, and the page then receives null.
   */
  private Vector     rangePartitions = null;

  public VtosTablePartitionOptions() 
  {
  }

  public VtosTablePartitionOptions(String sName, VxxTargetCredentials cred, int which, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", sName, cred, which, dbServer);
  }
  
  public VtosTablePartitionOptions(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", cred, dbServer);
  }

  public VtosTablePartitionOptions(VtoObject parent, VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", parent, cred, dbServer);
  }
  
  public VtosTablePartitionOptions(String sName, VdbIDLSession session, int which, VboDBServer dbServer) throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", sName, session, which, dbServer);
  }

  public VtosTablePartitionOptions(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", session, dbServer);
  }

  public VtosTablePartitionOptions(VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosOneTablePartition", parent, session, dbServer);
  }

  /**
   * Uses the implicit no-argument superclass constructor and binds the given storage as backend
   * directly, so no class name is resolved and rangePartitions stays null.
   */
  public VtosTablePartitionOptions(VbosPartitionedStorage table) 
  {
      setBackendObj(table);
  }

  public VtosTablePartitionOptions(VbosPartitionedStorage table, Vector parts) 
  {
        setBackendObj(table);
        rangePartitions=parts;
  }

  public String getType()
  {
    return "oracle_sysman_partition";
  }

  /**
   * Matches getPageAt, which builds a page only for index 0.
   */
  public int getNumPages()
  {
    return 1;
  }

  public String getDisplayName() 
  {
    return m_msgBundle.getMessage("3107", false);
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

   /**
    * The backend is narrowed on every call, so each request builds a new page object. Any
    * exception, including a failed narrow, is traced and printed and yields null; any index other
    * than 0 also yields null.
    */
   public VtoPropertyPage getPageAt(int index)
  {
      try {

        VbosPartitionedStorage table =
            VbosPartitionedStorageHelper.narrow(getBackendObj());
      
      VtoPropertyPage newpage = null;

      switch(index)
      {
              case 0: newpage = new VtosPartitionsStoragePage(table, rangePartitions);
                      break;

          default:return null;
      }
        
      return newpage;
    }
    catch(Exception ex) {
      VxxtTRACE.out("Exception: VtosTablePartitionOptions.getPageAt: " +
        ex.getMessage());
       ex.printStackTrace();
    }

    return null;
  }
}
