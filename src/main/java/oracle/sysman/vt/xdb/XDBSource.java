/*
 * Supplies a fixed list of three XML DB container items for a navigation tree and builds the child
 * node for each. populateItemList adds each localized label with its container type.
 * internal_createStaticItem then maps that type to a node with its own proxy and data source.
 * getImage indexes the image list that the constructor sets, and node creation needs the session
 * passed to the constructor.
 */
package oracle.sysman.vt.xdb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Source of XML DB items in Database Service Analyzer
 *
 *
 */
public class XDBSource extends VttDbStaticItemSource
{
	// --- Members ---
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtXDB");

    public XDBSource(DataDrivenTree tree, VdbIDLSession session) {

    	super(tree, session);
		// Setting the images in the constructor makes sure the list exists before getImage reads
		// from it.
		initImages();
		// Turns sorting off, so the items are not reordered by label.
		setSorted(false);
    }

	/**
	 * Populate XML DB container items
	 */
	protected void populateItemList() {

		addItem(msgBundle.getMessage("3001",false),VxxTypes.getContainerType("oracle_sysman_xdb_configuration"));
		addItem(msgBundle.getMessage("3002",false),VxxTypes.getContainerType("oracle_sysman_xdb_resources"));
		addItem(msgBundle.getMessage("3003",false),VxxTypes.getContainerType("oracle_sysman_xml_schema"));
	}

	/**
	 * Creates XML DB container node 
	 * @param name type of node to be created
	 * @param vxxType VXX containerType to be used for populating node
	 * @return DTreeItem
	 */
    protected DTreeItem internal_createStaticItem(String name, String vxxType)
	{
		DTreeItem item = null;
		DataDrivenTree tree = getTree();
		VdbIDLSession targetsess = getSession();
		int objType;
		
		// A node cannot be built without a session, so null is returned and nothing is created.
		if (targetsess == null)
		{
			VxxtTRACE.out("targetsess null\n");	
			return null;

		}

		
		// Each branch compares against the same container-type keys that populateItemList uses, so
		// any other type falls through and leaves item null.
		if (vxxType.equals(VxxTypes.getContainerType("oracle_sysman_xdb_configuration"))){

			// The configuration node has an EmptyDataSource as its source and XDBConfigProxy as
			// its proxy.
			XDBConfigProxy htmlProxy = new XDBConfigProxy( tree );
			EmptyDataSource emSource = new EmptyDataSource(tree);			
			item = new VtaEmTreeSQLParentNode(emSource, htmlProxy, vxxType, targetsess );
		}
		else if (vxxType.equals(VxxTypes.getContainerType("oracle_sysman_xdb_resources"))){

			// Resources and XML schema both use the schema view-by-object proxy and source,
			// differing only in the object type passed: 164 here and 158 below.
			objType = 164;
			VttsSchemasProxyViewByObject htmlProxy = new VttsSchemasProxyViewByObject( tree,objType);
			VttsSchemasSourceViewByObject source= new VttsSchemasSourceViewByObject(tree, targetsess,objType);
			item = new VtaEmTreeSQLParentNode(source, htmlProxy, vxxType, targetsess );
		}

		else if (vxxType.equals(VxxTypes.getContainerType("oracle_sysman_xml_schema"))){

			objType = 158;
			VttsSchemasProxyViewByObject htmlProxy = new VttsSchemasProxyViewByObject( tree,objType);
			VttsSchemasSourceViewByObject source= new VttsSchemasSourceViewByObject(tree, targetsess,objType);
			item = new VtaEmTreeSQLParentNode(source, htmlProxy, vxxType, targetsess );
		}		
		return item;
    }

    /**
     * Initializes images
     */
    private void initImages() {

        ImageBundle iBundle = new ImageBundle(getTree().getImageLoader(),"VtXDB");
        Image[] tmpImageList = {iBundle.getImage("1001"),
        							       iBundle.getImage("1002"), 
        								iBundle.getImage("1005")
        								};

	    setImageList(tmpImageList);
    }
    
    /**
     * Retrieves image for selected node  
     * @return image
     */
    protected Image getImage(int index) {
    	
    	// The index must be 0 to 2 to match the three images set in initImages; any other value
    	// throws ArrayIndexOutOfBoundsException.
    	return getImageList()[index];
    }            
}
