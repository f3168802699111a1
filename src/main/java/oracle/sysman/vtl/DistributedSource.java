/*
 * Builds the child folders under the distributed node, one for each object type the connected
 * database supports, and creates the tree node for a folder when asked for it by index.
 * populateData gets the type indexes from getSupportedTypes and turns each one into a TreeItemData
 * with a container type, label and icon, then hands the array to addData. createItem later reads
 * that data back by index, maps the type string back to an index, and picks a matching data source
 * and proxy. Both paths take their session from getSession, which prefers the session given at
 * construction.
 */
package oracle.sysman.vtl;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtti.VttiTransactionsProxy;
import oracle.sysman.vtt.vtti.VttiTransactionsSource;
import oracle.sysman.vtt.vttl.VttlRMHtmlProxy;
import oracle.sysman.vtt.vttl.VttlRMObjsSource;
import oracle.sysman.vtt.vttl.VttlStreamsSource;
import oracle.sysman.vtt.vtts.VttsAdvancedQueuesSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

//--------------------------------------------------------------------------------
// CLASS DistributedSource
//--------------------------------------------------------------------------------

public class DistributedSource extends VttSQLDataSource
{
  /**
   * This is the session given to the constructor; when it is null, getSession falls back to the
   * session of the attached node.
   */
  private VdbIDLSession _sess = null;
  //--------------------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  //--------------------------------------------------------------------------------
  public DistributedSource(DataDrivenTree tree, VdbIDLSession sess)
  {
    super(tree, sess);
    _sess = sess;
    // With sorting off, folders keep the order in which getSupportedTypes adds them, with 144
    // first.
    setSorted(false);
  }
  
  //--------------------------------------------------------------------------------
  // getSupportedTypes
  //    Helper method that returns a list of the supported object types
  //    (type indexes: 144 transactions, 1 schemas, 160 streams, 26 queues,
  //    154 propagation objects)
  //--------------------------------------------------------------------------------
  protected Vector getSupportedTypes()
  {
    // With no session the vector stays empty, so populateData adds no folders.
    VdbIDLSession sess = getSession();
    Vector inst = new Vector();
    if (sess != null)
    {
      inst.addElement(new Integer(144));
      // The flags start false, so an exception during the probes below leaves the failing probe
      // and any later ones false, and their folders are hidden.
      boolean isAdvQueueEnabled = false;
      boolean isPropEnabled = false;
      boolean db92o = false;
      try
      {
        isAdvQueueEnabled = sess.isOptionSupported((short)7);
        isPropEnabled = sess.isOptionSupported((short)3);
        if (sess.compareDatabaseProductVersionTo("9.2.0.0") >= 0)
          db92o = true;
      }
      catch (VdbLostConnectionException e)
      {
      }
      catch (VdbSQLException e)
      {
      }

      // Types 144 and 1 are always listed when a session exists. For example, a 9.2 database with
      // option 7 but not option 3 yields 144, 1, 160 and 26.
      inst.addElement(new Integer(1));
      if (db92o)
        inst.addElement(new Integer(160));
      if (isAdvQueueEnabled)                   
        inst.addElement(new Integer(26));
      if (isPropEnabled)                   
        inst.addElement(new Integer(154));
    }
    return inst;
  }

  public VdbIDLSession getSession()
  {
    // Without a stored session, getNode() must be a VtaEmTreeSQLNode, or the cast throws
    // ClassCastException.
    if (_sess != null)
      return _sess;
    else
      return ((VtaEmTreeSQLNode)getNode()).getSession();
  }
  
  //--------------------------------------------------------------------------------
  // populateData
  //    Implements the populateData method for the DataDrivenComponent.
  //--------------------------------------------------------------------------------
  protected void populateData()
  {
    Vector inst = getSupportedTypes();

    int num = 0;
    // If inst were null, num would stay zero, and an empty array would still reach addData.
    if (inst != null)
      num += inst.size();
    TreeItemData[] datas = new TreeItemData[num];

    if (inst != null && num > 0)
    {
      ImageBundle vttIb = ImageBundle.getImageBundle("Vta");
      // The default icon is fetched once and is kept for types 1 and 144, which match no branch
      // below.
      Image defaultImage = vttIb.getImage("2000");
      for (int i = 0; i < num; i++)
      {
        int sTypeClass = ((Integer)(inst.elementAt(i))).intValue();

        // CREATE THE TREE ITEM DATA STRUCTURE TO BE PASSED TO THE ABSTRACT DATA
        // SOURCE CLASS
        datas[i] = new TreeItemData();
        // createItem maps this container type string back to an index through getInstanceType.
        String containerType = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(sTypeClass));
        datas[i].type = containerType;
        // Only type 1 uses the plural display name; every other type uses the singular one.
        if (sTypeClass == 1)
          datas[i].label = VxxTypeConstants.typeIndextoDisplayPluralName(sTypeClass);
        else
          datas[i].label = VxxTypeConstants.typeIndextoDisplayName(sTypeClass);
        // The display label also serves as the item id.
        datas[i].id = datas[i].label;
        Image typeImage = defaultImage;
        if (sTypeClass == 154)
         typeImage = ImageBundle.getImageBundle("Vtl").getImage("1031");
        else if (sTypeClass == 26)
         typeImage = vttIb.getImage("2504");
        else if (sTypeClass == 160)
         typeImage = ImageBundle.getImageBundle("Vtl").getImage("3130");
        datas[i].icon = typeImage;
      }
    }
    addData(datas);
  }

  //--------------------------------------------------------------------------------
  // createItem
  //    Implements the createItem method for the DataDrivenComponent.
  //--------------------------------------------------------------------------------
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    VtaEmTreeSQLParentNode newNode = null;
    TreeDataSource dataSource = null;
    TreeProxy dataProxy = null;
    // The index follows the order of the datas array built in populateData.
    TreeItemData data = (TreeItemData)getData(index);

    // A null type leaves sTypeClass at -1, which falls through to the final else branch.
    int sTypeClass = -1;
    if ( data.type != null )
      sTypeClass = VxxTypeConstants.emTypeStringToTypeIndex(VxxTypes.getInstanceType(data.type));

    // Now create the appropriate VtaEmTreeSQLParentNode type
    DataDrivenTree navTree = getTree();
    VdbIDLSession sess = getSession();

    // Type 26 gets a DistributedRMHtmlProxy with the advanced queue help page and help topic,
    // paired with VttsAdvancedQueuesSource.
    if (sTypeClass == 26)
    {
      dataProxy = new DistributedRMHtmlProxy(navTree);
      ((VthHtmlProxy)dataProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
                                                "detailpanels{0}/" + VttsAdvancedQueuesSource.AQ_HTML_FILE);
      ((VthHtmlProxy)dataProxy).setHelpTopic("master", "AQMainHelp");
      dataSource = new VttsAdvancedQueuesSource(navTree, sess);
    }
    else if (sTypeClass == 154)
    {
      // This source takes the session's service rather than the session itself, so sess must be
      // non-null here.
      dataSource = new VttlRMObjsSource(navTree, sess.getService());
      dataProxy = new VttlRMHtmlProxy(navTree);
      ((VthHtmlProxy)dataProxy).setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
      ((VthHtmlProxy)dataProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
                                                "detailpanels{0}/dv_repl.htm");
    }
    else if (sTypeClass == 144)
    {
      // Type 144 uses the transactions proxy and source, with no help resource set here.
      dataProxy = new VttiTransactionsProxy(navTree);
      dataSource = new VttiTransactionsSource(navTree, sess);
    }
    else if (sTypeClass == 160)
    {
      // Type 160 shares the proxy class and quick tour page of type 154 but points at the streams
      // help page.
      dataSource = new VttlStreamsSource(navTree, sess);
      dataProxy = new VttlRMHtmlProxy(navTree);
      ((VthHtmlProxy)dataProxy).setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
      ((VthHtmlProxy)dataProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
                                                "detailpanels{0}/dv_streams.htm");
    }
    else
    {
      // Any other index, including 1 and the -1 default, gets the schemas-by-object proxy and
      // source, and both receive the index itself.
      dataProxy = new VttsSchemasProxyViewByObject(navTree, sTypeClass);

      dataSource = new VttsSchemasSourceViewByObject(navTree, sess, sTypeClass);
    }

    // The node keeps the data's container type string, not the index derived from it.
    newNode = new VtaEmTreeSQLParentNode(dataSource, dataProxy, data.type, sess);

    return newNode;
  }
            

}
