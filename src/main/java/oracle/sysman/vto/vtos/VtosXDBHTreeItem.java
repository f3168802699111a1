package oracle.sysman.vto.vtos;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One node for an XDB resource. A container's direct children are queried from resource_view each
 * time it is expanded and added under it. Files never have children.
 */
public class VtosXDBHTreeItem extends HTreeExtendedItem
{
	public static final int		RES_CONTAINER_ITEM = 3;		// Resources from XDB can be Containers (i.e. directories)
	public static final int		RESOURCE_ITEM = 4;			// ...or Resources (i.e. files)

	private static final String	RES_CONTAINER_TYPE = "true";// Type for resource containers
	private static final String RES_FILE_TYPE = "false";	// Type for resource files

	// This flag is used for checking, whether the children of the item was initialized or not.
	public boolean				m_isChildrenInitialized = false;

	private int					m_itemType = 0;				// Will be either a Resource File or Resource Container
	
	private VdbIDLSession       m_session = null;

	private String				m_sParentFullName;

	//-----------------------------------------------------------------------
	// Constructor
	// 1 item type (RES_CONTAINER_ITEM or RESOURCE_ITEM), 
	// 2 label, 
	// 3 image, 
	// 4 full name of the parent node,
	// 5 database session
	//-----------------------------------------------------------------------
	public VtosXDBHTreeItem(int itemType, String label, Image image, String sParentFullName, VdbIDLSession sess)
	{
		super(label,image,null,1);

		m_sParentFullName = sParentFullName;

		//----------------------
		// Remember the Item Type
		//----------------------
		m_itemType = itemType;
		
		// Remember session
		m_session = sess;	
	}

	//--------------------------------------------
	// Gets the Item Type (RES_CONTAINER_ITEM or RESOURCE_ITEM)
	//--------------------------------------------
	public int getItemType()
	{
		return m_itemType;
	}

	//--------------------------------------------
	// Is this item expandable?
	//--------------------------------------------
	public boolean isExpandable()
	{
		// Every type other than RESOURCE_ITEM is expandable, including the root.
		if (m_itemType == RESOURCE_ITEM)
			return (false);
		else
			return (true);
	}

	//--------------------------------------------
	// Init the item's children if necessary.
	//--------------------------------------------
	public void setExpanded(boolean bExpanded, boolean bUseAnimation, boolean bSendNotification)
	{
		//--------------------------------------
		// Set hour glass for expand/collapse
		//--------------------------------------
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree());

		// Children are loaded before super.setExpanded so they are already in place when the node
		// opens. Collapsing never queries.
		if ((bExpanded) && isExpandable())
			initializeChildren();
	
		// Call the super method after initializing the children...
		super.setExpanded(bExpanded, bUseAnimation, bSendNotification);
	
		//-------------------------
		// Restore to default cursor
		//-------------------------
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree());
	}

	//--------------------------------------
	// Initialize the Children of this item.
	//--------------------------------------
	public void initializeChildren() 
	{
		// If this item's children have already been set,
		// then return.
		if (m_isChildrenInitialized)
			return;

		// If this is an item, then we're done.
		if (m_itemType == RESOURCE_ITEM)
		{
			// Only files are ever marked initialized. A container therefore reloads on every
			// expansion.
			m_isChildrenInitialized = true;
			return;
		}

		// Defaults for item types without a query. rawSQL stays "", no query runs, and the node
		// ends with no children.
		int childItemType = -1;
		String rawSQL = "";
		Image imgChild = null;
		VtosXDBHTree root = ((VtosXDBHTree)getTree());

		//Cleaning the children for all item types
		HTreeItem[] children = this.getChildren();		
		// Existing children are removed first, so a reload does not add the same rows twice. On
		// query failure the node stays empty.
		for ( int ircv = 0; ircv < children.length; ircv++){
		    root.removeItem(children[ircv]);
		}

		VdbParamList patch = new VdbParamList();
		VdbParamList bindList = new VdbParamList();
		
		String parentName = getFullName();
		
		switch (m_itemType)
		{
			//--------------------------------------------------------
			// Returns the display name and container flag of 
			// each resource/resource(i.e. folder)(file) under "parentName"
			//-------------------------------------------------------- 
			case RES_CONTAINER_ITEM:
				// under_path with depth 1 matches direct children only. Single quotes in the path
				// are doubled to keep the SQL literal intact. Example: parent /a'b gives '/a''b'.
				// Each row holds the display name and the @Container flag.
				rawSQL = "SELECT "+
							  "r.res.extract('/Resource/DisplayName/text()').getStringVal(), "+
                              "r.res.extract('/Resource/@Container').getStringVal() "+
			                  "from resource_view r "+
			                  "where under_path(r.res, 1, '"+(parentName == null ? null : parentName.replace("'", "''"))+"')=1";
				// Placeholders only; each row sets its own image and type below.
				imgChild = root.resourceImage;
				childItemType = RESOURCE_ITEM;
				break;
		}
		
		// Obtain the result set	
		VdbStringResultSet resultSet = null;

		try 
		{
			// Without a session no query runs, so resultSet stays null.
			if (m_session != null && !rawSQL.equals(""))
			{
				resultSet = new VdbStringResultSet(m_session.executeQuery(rawSQL));
			}	
		} catch (VdbLostConnectionException e) 
		{
			// Errors are only traced. The method then returns with the node left empty, and the
			// next expansion tries again.
			VxxtTRACE.out(e.getMessage());
			e.printStackTrace();
		} catch(VdbSQLException sqle)
		{
			VxxtTRACE.out(sqle.getMessage());
		    sqle.printStackTrace();
		}
		
		// If there's no result set, return.
		if(resultSet == null)
		{
			return;
		}
		
		// Set the array to the retrieved result set.
		int rowCount = resultSet.getNumRows();

		//---------------------------
		// Append each row to the HTree
		//---------------------------
		for(int ircv = 0; ircv < rowCount; ircv++)
		{
			HTreeItem child = null;
			String strFolderName = null;
			String strIsFolder = "";

			strFolderName = resultSet.getItem(ircv, 0);			
			if (m_itemType == RES_CONTAINER_ITEM){				
				strIsFolder = resultSet.getItem(ircv, 1);				
				// A missing container flag counts as a file.
				if (strIsFolder == null) strIsFolder ="";					
				
				//-------------------------------------------------------------
				// Set the Containers/Resource images and item types according 
				// to the retrieved container flag
				//------------------------------------------------------------------
				if (strIsFolder.equals(RES_CONTAINER_TYPE))
				{
					childItemType = RES_CONTAINER_ITEM;
					imgChild = root.folderImage;	   				
				}
				else
				{				
					childItemType = RESOURCE_ITEM;
					imgChild = root.resourceImage;	   				
				}
			}
		
			//------------------------------------------------------
			// If only containers was requested, 
			// then strIsFolder must be equal to RES_CONTAINER_TYPE
			//------------------------------------------------------			
			if ( (!root.isContainer()) || (strIsFolder.equals(RES_CONTAINER_TYPE)))
			{
				// This node's full name becomes the child's parent path, so children build on it.
				child = new VtosXDBHTreeItem(childItemType, strFolderName, imgChild, getFullName(), m_session);
				root.addItem(this, child);
			}
		}
	}
	//-----------------------------------------------------------------------------
	// gets the Full Name of the item in the format of : "/folder1/folder2/.../item"
	//------------------------------------------------------------------------------
	public String getFullName()
	{
		// Builds the path from the parent path and the label. Examples: root label "/" with parent
		// "" gives "/"; "home" under "/" gives "/home"; "x" under "/home" gives "/home/x".
		String strFullName = "";
	
		strFullName = getLabel();
	
		if	(m_sParentFullName != null && !m_sParentFullName.equals("")) {
			if (m_sParentFullName != null && m_sParentFullName.equals("/"))
				strFullName = m_sParentFullName+strFullName;
			else				
				strFullName = m_sParentFullName+"/"+strFullName;
		}
			
		return strFullName;		
	}
	
	//-----------------------------------------------------------------------------
	// gets the full name of the item if it is selectable in the current tree mode
	// (resources normally, containers in containers-only mode), otherwise null
	//------------------------------------------------------------------------------
	public String getDisplayName()
	{
		// Returns null when the item type is not selectable in the tree's current mode. Files are
		// selectable normally, containers only in containers-only mode.
		String strDisplayName = getLabel();		
		String strFinalName = "";
		
		boolean bContainersOnly = ( (VtosXDBHTree)getTree()).isContainer();
		
		if ( (m_itemType == RESOURCE_ITEM && !bContainersOnly) ||
			 (m_itemType == RES_CONTAINER_ITEM && bContainersOnly))
		{
			strFinalName = getFullName();
			
			return strFinalName;
		}

		return null;		
	}	
}
