package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Tree of XDB repository resources for one database session. The root "/" is added and expanded at
 * construction, and only one item can be selected at a time.
 */
public class VtosXDBHTree extends HTree
{
	/*** Constants ***/
	public static final int			RES_CONTAINER_ITEM = 3;		// Resources from XDB can be Containers (i.e. directories)
	/**
	 * These values must equal the item type constants in VtosXDBHTreeItem, which compares them
	 * against its own copies. The root is created with this class's RES_CONTAINER_ITEM.
	 */
	public static final int			RESOURCE_ITEM = 4;			// ...or Resources (i.e. files)

	private static final int		RES_CONTAINER_TYPE = 100;	// Type for resource containers
	private static final int	 	RES_FILE_TYPE = 0;			// Type for resource files


	/*** Static Variables ***/
	private static String 			ROOT = "/";
	/*** Widgets ***/
	public Image					folderImage;
	public Image					resourceImage;
	
	/*** DAV Library Variables ***/
	private VdbIDLSession		    m_sess;
	private boolean					m_bContainer = false;
	

	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	//
	//	Constructor - 
	//
	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 	
	VtosXDBHTree(final ImageLoader ctr, final VdbIDLSession session)
	{
		super();

		m_sess = session;
		
	    //------------------------------------------------------------------------------- 
		//	Load images for both containers(i.e. directories) and resources(i.e. files). 
	    //------------------------------------------------------------------------------- 
		final ImageBundle iBundle = new ImageBundle(ctr, "VtXDB");				
		// Images must be loaded before populateXDBTree(), because the root item and every child
		// item read folderImage and resourceImage.
		this.folderImage = iBundle.getImage("1007");
		this.resourceImage = iBundle.getImage("1006");		
	   	
		//-------------------------
		// Set line and button style
		//-------------------------
		setLineStyle(3);
		setButtonStyle(3);

		//-----------------------------------------------------------------
		// make sure the user doesn't select multiple items in the HTree.
		//-----------------------------------------------------------------
		setMultipleMode(false);
		
		//-------------------------------------------------------
		// populate the HTree with folders (i.e. containers).
		//-------------------------------------------------------
		populateXDBTree();	
	}

	/**
	 * m_bContainer is set before populateXDBTree(), because expanding the root already reads
	 * isContainer() to filter children. With true, only containers are listed and only containers
	 * are selectable.
	 */
	VtosXDBHTree(final ImageLoader ctr, final VdbIDLSession session, final boolean bContainer)
	{
		m_sess = session;
		m_bContainer = bContainer;
		
	    //------------------------------------------------------------------------------- 
		//	Load images for both containers(i.e. directories) and resources(i.e. files). 
	    //------------------------------------------------------------------------------- 
		final ImageBundle iBundle = new ImageBundle(ctr, "VtXDB");				
		this.folderImage = iBundle.getImage("1007");
		this.resourceImage = iBundle.getImage("1006");		
	   	
		//-------------------------
		// Set line and button style
		//-------------------------
		setLineStyle(3);
		setButtonStyle(3);

		//-----------------------------------------------------------------
		// make sure the user doesn't select multiple items in the HTree.
		//-----------------------------------------------------------------
		setMultipleMode(false);
		
		//-------------------------------------------------------
		// populate the HTree with folders (i.e. containers).
		//-------------------------------------------------------
		populateXDBTree();	
	}

	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	//
	//	populateXDBTree()
	//
	//	Adds the root folder to the HTree and expands it, which loads its children from the server.
	//
	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	public void populateXDBTree()
	{
		// Instantiate the root VtosXDBHTreeItem and expand it.
		final VtosXDBHTreeItem top = new VtosXDBHTreeItem(VtosXDBHTree.RES_CONTAINER_ITEM, ROOT, folderImage, "", m_sess);
		// The item must be added before it is expanded. Expansion calls getTree() and casts it to
		// this class to load children.
		addItem(null, top);
		top.setExpanded(true);
	}

	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	//
	//	getSelectedResourcePath
	//
	//	This method returns the currently selected path in the HTree.
	//	"" is returned if no object is selected.
	//
	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	public String getSelectedResourcePath()
	{
		VtosXDBHTreeItem[] selItem=null;		
		
		HTreeItem[] headItem=null;
		headItem=this.getSelectedItems();		
		
		if ((headItem != null) && (headItem.length>0))
		{
			selItem=new VtosXDBHTreeItem[headItem.length];
			
			for (int i=0;i<headItem.length;i++)
			{
				// Assumes every selected item is a VtosXDBHTreeItem.
				selItem[i]=(VtosXDBHTreeItem) headItem[i];
			}

			// Only the first selected item is used. Because multiple selection is off, there is at
			// most one. The result is null, not "", when the selected item's type is not
			// selectable in the current mode.
			return selItem[0].getDisplayName();						
		}
			
		return "";
	}
	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	//
	//	isContainer
	//
	//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 	
	public boolean isContainer()
	{
		// True means containers-only mode: files are neither listed nor selectable.
		return m_bContainer;		
	}
}
