/*
 * Supplies the detail view for an OPS database's instances node as a two-column table of instance
 * and node names, and builds the business object for a given object ID. The constructor keeps the
 * database name used to look up discovered instances; the no-argument constructor leaves it null.
 * getDetailObject asks PrvtoiUtils for the discovered instance strings, splits each into its two
 * names, and wraps the rows in a multi-column widget with fixed column widths.
 */
package oracle.sysman.prv.prvtt.prvtti;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*---------------------------------------------------------------------------------
   NAME
    PrvttiOPSInstancesProxy.java

   PURPOSE
    This class is a proxy for OPS instances node. It lists the instances of an OPS database.
---------------------------------------------------------------------------------*/

public class PrvttiOPSInstancesProxy extends TreeProxy
{
  /*==================== Class Private Data =====================*/
  private static MessageBundle msgBundle =   MessageBundle.getMessageBundle ("Prvtoi", Locale.getDefault(),"oracle.sysman.prv.resources");
  private   VdbIDLSession m_session;
  /**
   * Key passed to getDiscoveredInstancesInfo, and null when the no-argument constructor was used.
   */
  private   String        m_opsName;

   /*==================== Instance Constructors ==================*/
   
   public PrvttiOPSInstancesProxy(  DataDrivenTree tree, VdbIDLSession session, String opsName)
   {
      super(tree);
      m_session = session;
      m_opsName = opsName;
   }

   public PrvttiOPSInstancesProxy()
   {
      super();
   }


   /*==================== Methods ==================*/
   public VtoObject getVtoObject( String objectID,
                                  VdbIDLSession session, VboDBServer boRsc)
   {
        VtoObject vtoObject = null;

        ClientRuntime runtime = ClientRuntime.getDefault();
        ImageLoader imgLoader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");
        try
        {
            vtoObject = new PrvtoiOPS(objectID, session, 0, boRsc,imgLoader);
        }
        catch( VtoCreationFailureException e )
        {
            // A creation failure is only traced at level 15, so callers receive null and must
            // check for it.
            VxxtTRACE.out( e.getMessage(), 15);
        }

        return vtoObject;
   }



  public Object getDetailObject(TreeItem itm)
  {
    Object o = null;

    //Create the detail table that shows all the OPS instances
    //for this OPS database
    String columnStrings[] =
    {
       msgBundle.getMessage("3052", false),
       msgBundle.getMessage("3057", false)
    };

    // split and set rows
    String instInfo[] =   PrvtoiUtils.getDiscoveredInstancesInfo((VtaEmTree) getTree(), m_opsName);

    // One row per discovered entry, with two columns matching the headers. An empty result gives a
    // table with headers and no rows.
    String rowStrings[][] = new String[instInfo.length][2];

    for(int i=0; i<instInfo.length; i++)
    {
        // Each entry must hold at least two space-separated tokens: "inst1 host1" yields the row
        // {"inst1", "host1"}. Further tokens are ignored, and an entry with fewer than two makes
        // nextToken throw NoSuchElementException.
        StringTokenizer st  =  new StringTokenizer( instInfo[i], " ");
        rowStrings[i][0]    = st.nextToken();    // inst_name
        rowStrings[i][1]    = st.nextToken();    // node_name
    }

    EMMultiColumnWidget rc = new EMMultiColumnWidget(columnStrings, rowStrings, null);

    rc.setHDisplayPolicy(0);
    rc.setVDisplayPolicy(0);

    SpreadTable table = rc.getTable();
    // Widths 100 and 200 apply to columns 0 and 1, giving the node-name column twice the width of
    // the instance-name column.
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 200);

    o = rc;
    return o;

  }

}
