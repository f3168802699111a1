/*
 * Drives a data-driven tree of dependents for a ShowDependents object. When the tree selection
 * changes, it attaches the chosen node to the current selections, reuses data saved earlier in the
 * owner's selection list, and stores the result back in that list. It also fills in each
 * selection's type, session and target details from the node, mapping node type numbers to object
 * class names. It builds right-click command items from one of two shared menu factories, chosen
 * by the owner's modal-edit setting. ASM mode turns the right-click menu off. cleanup drops the
 * owner, so the selection and menu methods must not run after it.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ShowDependentsTreeProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource {

	private ShowDependents m_depObj = null;
	/**
	 * When true, getRMenuCommandItems returns null, so no right-click commands are offered.
	 */
	private boolean m_asmMode = false;
	/**
	 * Static, so every proxy shares these two factories.
	 */
	private static VttDepMenuFactory depMenuFactory = new VttDepMenuFactory();
	private static VttDepMenuFactory depMenuFactoryDoModalEdits = new VttDepMenuFactory(false, true);

	public ShowDependentsTreeProxy(DataDrivenTree treeHandle,ShowDependents depObj)
	{
		super(treeHandle);
		m_depObj = depObj;
	}

	public void setASMMode(boolean asmMode)
	{
		m_asmMode = asmMode;
	}

	public void treeSelectionChanging( DTreeSelectionEvent evt, TreeItem node )
	{
	}

	public void treeSelectionChanged( DTreeSelectionEvent evt, TreeItem node )
	{
		boolean entryFound = false;
		// The cast assumes the tree only contains ShowDependentsNode items.
		ShowDependentsNode selectedNode = (ShowDependentsNode) node;
		if((selectedNode) == null)
			return;

		EMSelection[] selections = m_depObj.getSelectionManager().getAllSelections();
		EMSelection[] tempSelections = m_depObj.getSelectionList();
		// Merges saved data into the live selections. Example: live IDs [B, A], saved [B holding
		// data d], selected node A. B matches its saved entry and gets d; A has no saved entry,
		// matches the node name, gets the node, and the outer loop stops there.
		if(tempSelections != null)
		{
			for( int i=0; i<selections.length; i++)
			{
				for( int j=0; j<tempSelections.length; j++ )
				{
					if(tempSelections[j].getID().equals(selections[i].getID()))
					{
						// A saved entry without data still lets the selection take the node if its
						// ID equals the node name.
						entryFound = true;
						//check if for this entry there was data item saved
						if(tempSelections[j].getData() != null)
							selections[i].setData(tempSelections[j].getData());
						else if(selections[i].getID().equals(selectedNode.getNodeName()))
							selections[i].setData(selectedNode);
					}
					// Only the first saved entry with a matching ID is used.
					if(entryFound == true) break;
				}
				// A selection with no saved entry takes the node when the IDs match, and no later
				// selections are examined.
				if(!entryFound && selections[i].getID().equals(selectedNode.getNodeName()))
				{
					selections[i].setData(selectedNode);
					break;
				}
				// Reset so each live selection is matched on its own.
				entryFound = false;
			}
		}
		else if ( selections != null )
			selections[0].setData(selectedNode);

		// Writes the updated selections back, so the next selection change can reuse their data.
		if( selections != null)
			m_depObj.storeSelectionList(selections);
		return;
	}
	protected void cleanup()
	{
		VxxtTRACE.out("ShowDependentsTreeProxy.cleanup() called");
		m_depObj = null;
	}

	protected int getVxxObjectId( ShowDependentsNode node)
	{
		// The node's type number is used directly as the object id.
		return node.getNodeType();
	}

	protected String getVtoObjectType( ShowDependentsNode node )
	{
       // Codes 0 to 17 and 26 to 33 map to class names; any other code, including 18 to 25, gives
       // null.
       switch (getVxxObjectId (node))
       {
	       	case 0:
	            return "oracle.sysman.vto.vtos.VtosCluster";

	       	case 1:
	            return "oracle.sysman.vto.vtos.VtosDBLink";

	       	case 2:
				return "oracle.sysman.vto.vtog.VtogDatafile";

	       	case 3:
	            return "oracle.sysman.vto.vtos.VtosFunction";

	       	case 4:
	            return "oracle.sysman.vto.vtos.VtosIndex";

	       	case 5:
	            return "oracle.sysman.vto.vtos.VtosPackage";

	       	case 6:
	            return "oracle.sysman.vto.vtos.VtosPackageBody";

	       	case 7:
	            return "oracle.sysman.vto.vtos.VtosProcedure";

	       	case 8:
	            return "oracle.sysman.vto.vtoy.VtoyProfile";

	       	case 9:
	            return "oracle.sysman.vto.vtoy.VtoyRole";

	       	case 10:
	            return "oracle.sysman.vto.vtog.VtogRollbackSegment";

	       	case 11:
	            return "oracle.sysman.vto.vtos.VtosSequence";

	       	case 12:
	            return "oracle.sysman.vto.vtos.VtosSynonym";

	       	case 13:
	            return "oracle.sysman.vto.vtos.VtosTable";

			case 14:
	            return "oracle.sysman.vto.vtog.VtogTablespace";

			case 15:
				return "oracle.sysman.vto.vtos.VtosTrigger";

	        case 16:
	            return "oracle.sysman.vto.vtoy.VtoyUser";

	       	case 17:
	            return "oracle.sysman.vto.vtos.VtosView";

	       	case 26:
	            return "oracle.sysman.vto.vtos.VtosQueueTable";

	       	case 27:
	            return "oracle.sysman.vto.vtos.VtosQueue";

	       	case 28:
	            return "oracle.sysman.vto.vtos.VtosArrayType";

	       	case 29:
	            return "oracle.sysman.vto.vtos.VtosTableType";

	       	case 30:
	            return "oracle.sysman.vto.vtos.VtosObjectType";

	       	case 31:
	            return "oracle.sysman.vto.vtol.VtolRefreshGroup";

	       	case 32:
	            return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";

	       	case 33:
	            return "oracle.sysman.vto.vtol.VtolSnapshotLog";

	       	default:
	            return null;
        }
	}


	protected void setSelectionInfo( EMSelection selection, TreeItem item )
	{
		 // Items that are not ShowDependentsNode leave the selection unchanged.
		 if( !(item instanceof ShowDependentsNode))
			 return;
		 if((( ShowDependentsNode)item).isFolder())
			selection.setNodeTypeFolder();
		 else
			selection.setNodeTypeInstance();

		selection.setVxxType(getVxxObjectId( (ShowDependentsNode) item) );
		selection.setVtoType(getVtoObjectType((ShowDependentsNode)item ) );
		selection.setTargetSession(( (ShowDependentsNode) item).getSession());
		// Without a session the target name is not set, but the target type is still set.
		if (((ShowDependentsNode)item).getSession() != null)
			selection.setTargetName( ( (ShowDependentsNode) item).getSession().getService() );
		selection.setTargetType("oracle_sysman_database");
	}

	public Vector getRMenuCommandItems(TreeItem nodeItem)
	{

		if(m_asmMode)
			return null;

		Vector items = null;

		if(nodeItem instanceof ShowDependentsNode)
		{
			// Inside the instanceof branch nodeItem is not null, so this branch does not run.
			if (nodeItem == null)
			{
				return null;
			}

			int vxxType = getVxxObjectId((ShowDependentsNode)nodeItem);
			String objectType = VxxTypeConstants.typeIndextoName(vxxType);
			String objectName = nodeItem.getID();
			// The root folder, whose ID equals the owner's qualified name, keeps its mapped type
			// name. Other folders pass the factory a fixed type string instead.
			if(((ShowDependentsNode)nodeItem).isFolder())
			{
				// If the current node is not the
				// root node, its a folder handled differently
				if(m_depObj.getQualifiedName().equals(objectName) == false)
				{
					objectType = "funky type";
				}
			}
			VdbIDLSession session = ((ShowDependentsNode)nodeItem).getSession();
			VtaMenuFactory menuFactory = _getMenuFactory(vxxType,
					m_depObj.doModalEdits());

			if (menuFactory != null)
			{
				items = menuFactory.getRMMenuCommandItems(objectType,
						objectName,session);
			}

			// Only MenuItem entries are added to the popup menu before the factory updates it. The
			// caller gets the Vector of items, not the menu.
			if (items != null && items.size() > 0)
			{
				PopupCommandMenu menu = new PopupCommandMenu();
				int max = items.size();
				for (int i=0; i<max; i++)
				{
					if (items.elementAt(i) instanceof MenuItem)
					{
						menu.add((MenuItem) items.elementAt(i));
					}
				}
				menuFactory.updateMenu(objectType, objectName, session, menu);
			}

			return items;
		}

		return null;
	}

	/**
	 * Only the modal-edit flag decides which factory is returned.
	 */
	private VtaMenuFactory _getMenuFactory(int vxxType, boolean doModalEdits)
	{
		if (doModalEdits)
			return depMenuFactoryDoModalEdits;
		else
			return depMenuFactory;
	}
}
