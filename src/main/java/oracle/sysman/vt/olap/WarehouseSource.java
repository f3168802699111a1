/*
 * A tree data source that lists the child nodes shown under a database session. getSupportedTypes
 * builds the list of type indexes and icons: 148 whenever a session exists, and 155 only when the
 * session reports option 21 as supported. populateData turns that list into TreeItemData rows.
 * createItem then wraps each row in a VtaEmTreeSQLParentNode, choosing a child source and an HTML
 * proxy by the row's type index. getSession prefers the session given to the constructor and falls
 * back to the tree node's session.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsTypesSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class WarehouseSource extends VttSQLDataSource {

  private VdbIDLSession _sess = null;

  public WarehouseSource(DataDrivenTree dtree,
			 VdbIDLSession sess) {
	super(dtree, sess);
	// Keeping the session here lets getSession answer without consulting the tree node.
	_sess = sess;
	setSorted(false);
  }
			   
  protected Vector getSupportedTypes() {
	// The OLAP node is only added when the option is supported;
	// the warehouse node is always added

	VdbIDLSession sess = getSession();
	Vector v = new Vector();

	// With no session the vector stays empty, so populateData adds no rows.
	if (sess != null) {
	  // If we get an error, assume olap objects dont exist
	  boolean typeSupported = false;
	  try {
		// A lost connection or SQL error leaves typeSupported false, so the 155 entry is dropped
		// instead of the listing failing.
		typeSupported = sess.isOptionSupported((short) 21);
	  }
	  catch (VdbLostConnectionException e) {
	  }
	  catch (VdbSQLException e) {
	  }

	  if (typeSupported) {
		ImageBundle bundle = ImageBundle.getImageBundle("VtOlap");
		v.addElement(new NodeInfo(
		  155, 
          bundle.getImage("1002")
		));
	  }

	  Image oimage = ImageBundle.getImageBundle("Vta").getImage(
		"2304"
	  );
      v.addElement(new NodeInfo(
		  148,
		  oimage));
	}

	return v;
  }


  public VdbIDLSession getSession() {
	if (_sess != null) {
	  return _sess;
	}

	// This fallback is reached only when the constructor was given a null session, and it requires
	// the node to be a VtaEmTreeSQLNode.
	VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode)this.getNode();
        
	return sqlNode.getSession();
  }

  protected void populateData() {
        Vector v = getSupportedTypes();
        int iTypes = 0;
        
        if(v != null) {
            iTypes += v.size();
        }

        // The array is sized to the list, so an empty list still passes a zero-length array to
        // addData.
        TreeItemData dataA[] = new TreeItemData[iTypes];

		if(v != null && iTypes > 0) {
            for(int i=0; i < iTypes; ++i){
                NodeInfo nodeInfo = (NodeInfo) v.elementAt(i);
                dataA[i] = new TreeItemData();
                
            	dataA[i].type = VxxTypeConstants.typeIndextoVxxName(nodeInfo.m_type);		
		        dataA[i].label = VxxTypeConstants.typeIndextoDisplayName(nodeInfo.m_type);
		        // The id reuses the display name derived from the type index.
		        dataA[i].id    = dataA[i].label;
		        dataA[i].icon  = nodeInfo.m_icon;
            }
        }
        addData(dataA);
  }

  public DTreeItem createItem(
                    DTreeDeferringParent parent, 
                    int child
  ) {
        DTreeItem dTreeItem  = null;
        TreeItemData itemBundle = (TreeItemData)getData(child);
        // A row with a null type keeps -1 and falls through to the final else branch.
        int typeIx = -1;

        if (itemBundle.type != null) {
		  // This maps the row's type string back to an index, so the 148 and 155 rows built in
		  // populateData reach their own branches.
		  typeIx = VxxTypeConstants.emTypeStringToTypeIndex(
			  VxxTypes.getInstanceType(itemBundle.type));
        }

		VthHtmlProxy proxy = null;
		VttDbStaticItemSource source = null;
        DataDrivenTree dTree = this.getTree();
		VdbIDLSession sess = this.getSession();

		// For a 155 row the child source is built from the session's service rather than from the
		// session itself.
		if (typeIx == 155) {
		  proxy = new OlapRMHtmlProxy(dTree);
		  proxy.setHtmlResource(
		          "oracle.sysman.help.VtcHelpID", 
		          "detailpanels{0}/dv_olap.htm"
		  );    

		  proxy.setHelpTopic("master", "vtolap_warehouse");    
		  source = new TreeItemSource(dTree, sess.getService());
		}
		else if (typeIx == 148) {
          // For a 148 row the child source receives the session and the type index.
          source = new VttsTypesSource(dTree, sess, typeIx);
		  proxy = new WarehouseProxy(dTree);
          proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", 
                                "detailpanels{0}/dv_summary.htm");    
		}
		else {
		  super.createItem(parent, child);
		}

        dTreeItem = new VtaEmTreeSQLParentNode(source,
		  proxy, itemBundle.type, sess);
	
		return dTreeItem;
    }
}
