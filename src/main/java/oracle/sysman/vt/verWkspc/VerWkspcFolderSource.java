/*
 * Supplies the two fixed child nodes under the versioned-workspace category. populateItemList
 * registers a tables entry and a workspaces entry with their labels, and internal_createStaticItem
 * turns each entry into a tree node. The workspaces entry gets a WkspcFolderProxy and a
 * WkspcFolderSource that lists workspaces from the database; any other entry gets a TablesProxy
 * with an empty child source. The session passed at construction is shared with every node built
 * here.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * This class creates the folders "versioned tables" and "workspaces" under the versioned workspaces in the navigator
 */
public class VerWkspcFolderSource extends StaticItemSource
{	
	private VdbIDLSession m_session;

	private static final String WORKSPACES_FOLDER_TYPE = "oracle_sysman_workspaces_folder";
	private static final String VERSIONED_TABLES_TYPE = "oracle_sysman_versioned_tables";
	public VerWkspcFolderSource(DataDrivenTree parent, VdbIDLSession session )
	{ 	
		super(parent);

		m_session = session;

		ImageBundle bundle = new ImageBundle(parent.getImageLoader(), "VtVerWkspc");
		// Two images in a fixed order; getImage relies on index 0 being the first and on the last
		// one being the other.
		setImageList(new Image[] { bundle.getImage("1002") ,
				bundle.getImage("1003")} );

	}
	
	
	/**
	 * Index 0 gives the first image, and any other index, even one out of range, gives the last.
	 * With two images, indexes 1, 5 and -1 all give the second.
	 */
	protected Image getImage(int index) 
	{
        		Image[] images = getImageList();
        		if (index == 0 )
			return images[0];
		//else get the last element in the array
		return images[images.length - 1];
	}

	//override this method to specify your own custom nodes.
	public DTreeItem internal_createStaticItem(String caption, String type) 
	{

		TreeProxy proxy = null;
		TreeDataSource source = null;

 		// Only an entry whose type is the same string as WORKSPACES_FOLDER_TYPE gets the
 		// database-backed child list; every other type, including the tables entry, falls to the
 		// branch with an empty source.
 		if ( type == WORKSPACES_FOLDER_TYPE )
		{
			proxy = new WkspcFolderProxy(getTree());
			source = new WkspcFolderSource(getTree(), m_session);
		}
		else
		{
			proxy = new TablesProxy(getTree());
			source = new EmptyDataSource(getTree());
		}
		
		DTreeItem item = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_ver_wkspc", m_session);

			return item;
	}

	//method specifying the items to be present
    	public void populateItemList ()
	{
		MessageBundle bundle = MessageBundle.getMessageBundle("VtVerWkspc");

		String label = bundle.getMessage("1009", false);
		addItem(label, VERSIONED_TABLES_TYPE); 

		label = bundle.getMessage("1008", false);
		addItem(label, WORKSPACES_FOLDER_TYPE);
	}
}
