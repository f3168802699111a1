package oracle.sysman.vto.vtox;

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
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for the dependency tree. It syncs tree selection into the dependency object's
 * selections and builds context menus.
 */
public class VtoxDependTreeProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{
	private VtoxDependency m_depObj = null;
	private boolean m_asmMode = false;

	/**
	 * Since the Proxy only has one object (tree), only one is placed
	 * in the constructor.
	 * @param tree focused on the dependencies.
	 */
	public VtoxDependTreeProxy( DataDrivenTree tree, VtoxDependency depObj )
	{	
		super( tree );
		m_depObj = depObj;
	}

	/**
	 * Sets ASM mode; in ASM mode no context menu items are offered.
	 */
	public void setASMMode( boolean mode )
	{
		m_asmMode = mode;
	}

	// Called by the tree object when selection is changing...
	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item) {}

	// Called when the selection on the tree has changed (curItem is the actual item selected)
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem curItem) 
	{
		VtoxDependNode node = (VtoxDependNode)curItem;
		if (node == null)
			return;

		// An enabled node turns the button off and any other node turns it on.
		if (node.getNodeStatus() == true)
		{
			// set ok to false
			node.getDependencyObject().ableButton( false );
		}
		else
		{
			// set ok to true
			node.getDependencyObject().ableButton( true );
		}

		// needed to show the reason for a node that is "disabled"
		node.showReason();
		
		// Now set the selection into the SelectionManager
		EMSelection [] selObjArray = m_depObj.getSelectionManager().getAllSelections();
		EMSelection [] expList     = m_depObj.getSelectionList();
		
		boolean found = false;
		if (expList != null)
		{
			// Each current selection whose ID is in the stored list gets the stored data. If that
			// data is null, the node is attached only when the IDs match its qualified name.
			for (int i=0 ; i < selObjArray.length ; i++)
			{
				//
				// Check the expList for the selObjArray[i]
				//
				for (int j=0 ; j < expList.length ; j++)
				{
					if (expList[j].getID().equals( selObjArray[i].getID() ) )
					{
						// need to see if the EMSelection can be replaced with a new one.
						// while searching need to handle the case that "this" node is
						// replacing the old one.
						found = true;
						if (expList[j].getData() != null)
						{
							selObjArray[i].setData(expList[j].getData());
						}
						else
						{
							if( selObjArray[i].getID().equals(node.getQName()))
							{
								selObjArray[ i ].setData( node );
							}
						}
					}
					
					if (found == true)
					{
						break;
					}
				}

				// A selection missing from the stored list gets the node when the IDs match. Then
				// the scan of the remaining selections stops.
				if (found == false)
				{
					if( selObjArray[ i ].getID().equals( node.getQName() ) )
					{
						selObjArray[ i ].setData( node );
						break;
					}
				}

				found = false;
			}
		}
		else
		{
			if (selObjArray != null)
			{
				// With no stored list, only the first selection takes the node. This expects at
				// least one selection.
				selObjArray[0].setData( node );
			}
		}

		if ( selObjArray != null )
		{
			m_depObj.storeSelectionList( selObjArray );
		}
	}

	protected void cleanup()
	{
		VxxtTRACE.out( "VtoxDependTreeProxy.cleanup() called" );

		// After this, selection and menu calls must not reach the proxy, since they use m_depObj.
		m_depObj = null;
	}

	protected int getVxxObjectId( VtoxDependNode node)
	{
			return (node.getQType());
	}
	
	// Maps the VxxTypeConstants type index of the node to its tool class name
	protected String getVtoObjectType( VtoxDependNode node )
	{
		int vxxObjectid =this.getVxxObjectId( node );

		// Keys are VxxTypeConstants type indexes and must agree with those in VtoxDependNode. -1
		// and unlisted indexes give no class name.
		switch( vxxObjectid )
		{
				case -1:
						return( null );

				case 13:
						return( "oracle.sysman.vto.vtos.VtosTable" );

				case 17:
						return( "oracle.sysman.vto.vtos.VtosView" );

				case 5:
						return( "oracle.sysman.vto.vtos.VtosPackage" );

				case 6:
						return( "oracle.sysman.vto.vtos.VtosPackageBody" );

				case 12:
						return( "oracle.sysman.vto.vtos.VtosSynonym" );

				case 11:
						return( "oracle.sysman.vto.vtos.VtosSequence" );

				case 15:
						return( "oracle.sysman.vto.vtos.VtosTrigger" );

				case 7:
						return( "oracle.sysman.vto.vtos.VtosProcedure" );

				case 3:
						return( "oracle.sysman.vto.vtos.VtosFunction" );

				case 4:
						return( "oracle.sysman.vto.vtos.VtosIndex" );

				case 27:
						return( "oracle.sysman.vto.vtos.VtosQueue" );

				case 26:
						return( "oracle.sysman.vto.vtos.VtosQueueTable" );

				case 0:
						return( "oracle.sysman.vto.vtos.VtosCluster" );

				case 1:
						return( "oracle.sysman.vto.vtos.VtosDBLink" );

				case 2:
						return( "oracle.sysman.vto.vtog.VtogDatafile" );

				case 78:
						return( "oracle.sysman.vto.vtos.VtosDimension" );

				case 56:
						return( "oracle.sysman.vto.vtos.VtosJavaSource" );

				case 156:
						return( "oracle.sysman.vto.vtos.VtosJavaClass" );

				case 31:
						return( "oracle.sysman.vto.vtol.VtolRefreshGroup" );

				case 32:
						return( "oracle.sysman.vto.vtol.VtolOneSnapshotItem" );

				case 33:
						return( "oracle.sysman.vto.vtol.VtolSnapshotLog" );

				case 28:
						return( "oracle.sysman.vto.vtos.VtosArrayType" );

				case 30:
						return( "oracle.sysman.vto.vtos.VtosObjectType" );

				case 29:
						return( "oracle.sysman.vto.vtos.VtosTableType" );

				case 14:
						return( "oracle.sysman.vto.vtog.VtogTablespace" );

				case 10:
						return( "oracle.sysman.vto.vtog.VtogRollbackSegment" );

				case 9:
						return( "oracle.sysman.vto.vtoy.VtoyRole" );

				case 16:
						return( "oracle.sysman.vto.vtoy.VtoyUser" );

				case 8:
						return( "oracle.sysman.vto.vtoy.VtoyProfile" );

				default:
						return( null );
		}
	}

	public Selection getSelectionInfo( TreeItem treeItem){

			EMSelection emSelection = new EMSelection(treeItem.getType(), treeItem.getID());
			setSelectionInfo( emSelection, treeItem );
			return (Selection) emSelection;
	}

	protected void setSelectionInfo( EMSelection emSelection, TreeItem treeItem)
	{
		// Other items keep only the type and ID set in the constructor.
		if(!(treeItem instanceof VtoxDependNode ))
				return;

		if( ((VtoxDependNode)treeItem).isFolder())
		{
				emSelection.setNodeTypeFolder();
		}
		else
		{
				emSelection.setNodeTypeInstance();
		}

		emSelection.setVxxType(this.getVxxObjectId( (VtoxDependNode)treeItem ));
	   	emSelection.setVtoType(this.getVtoObjectType( (VtoxDependNode)treeItem ));
		emSelection.setTargetSession(((VtoxDependNode)treeItem).getSession());
		// The target name is set only when a session exists. The target type is always set.
		if (((VtoxDependNode)treeItem).getSession() != null)
		{
			emSelection.setTargetName(((VtoxDependNode)treeItem).getSession().getService());
		}
	   	emSelection.setTargetType("oracle_sysman_database");
	}
	
	public Vector getRMenuCommandItems( TreeItem item )
	{
		// get templates from VttDepMenuFactory
		Vector menuList=null;
		
		// Returns null in ASM mode and for items that are not dependency nodes.
		if (m_asmMode)
		{
			return menuList;
		}

		if ( !(item instanceof VtoxDependNode) )
		{
			return menuList;
		}
		
		if (item == null)
		{
			return menuList;
		}

		int xxtid = getVxxObjectId( (VtoxDependNode)item );
		String nodeId = item.getID();
		String type = VxxTypeConstants.typeIndextoName(xxtid);

		if (((VtoxDependNode)item).isFolder())
		{
			// A folder whose ID differs from the dependency object's qualified name reaches the
			// factory under the fixed type string below, not its own type name.
			if ( !(m_depObj.getQualifiedName().equals(nodeId)) )
			{
				type = "funky type";
			}
		}

		VdbIDLSession sess = ((VtoxDependNode)item).getSession();
		VtaMenuFactory mf = this._getMenuFactory(xxtid,  m_depObj.doModalEdits());
		if( mf != null )
		{
			menuList = mf.getRMMenuCommandItems(type, nodeId, sess );
		}
		
		// Put the menu items into a PopupCommandMenu and let the
		// factory update it for this node.
		if( menuList != null && menuList.size() > 0 )
		{
			// Only MenuItem entries go into the popup the factory updates. The returned vector
			// still holds every entry from the factory.
			PopupCommandMenu pcm = new PopupCommandMenu( );
			int len = menuList.size();
			for( int i = 0; i < len; i++)
			{
				if( menuList.elementAt(i) instanceof MenuItem )
				{
					MenuItem mi = (MenuItem)menuList.elementAt(i);
					pcm.add(mi);
				}
			}
			mf.updateMenu( type, nodeId, sess, pcm );
		}
		
		return menuList;
	}

	private VtaMenuFactory _getMenuFactory(int xxtid,  boolean bIsEdit){
	
		if(bIsEdit == true)
		{
			return (this.depMenuFactoryDoModalEdits);
		}
		else
		{
			return (this.depMenuFactory);
		}
	}

	// Menu factories for normal and modal-edit mode, chosen by doModalEdits
	private static VttDepMenuFactory depMenuFactory = new VttDepMenuFactory();
	/**
	 * Shared by every proxy. The modal-edit one is chosen when doModalEdits is true.
	 */
	private static VttDepMenuFactory depMenuFactoryDoModalEdits = new VttDepMenuFactory(false, true);
}
