package oracle.sysman.vtd.guiUtil;

import java.util.Vector;

import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItemShuttle;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
* This class is an implementation of a shuttle tree, for selecting VTD services 
* and containers.
*
*/
public class VtdShuttleTree extends VtdNavigatorTree
{
	/**
	* Constructor VtdShuttleTree(VtdSession)
	* @brief Initialize a Tree 
	* @param session Current VtdSession
	*/
	public VtdShuttleTree(VtdSession session)
	{	
		super(session);		
		// Set Multiple selection
		setSelection(new DTreeMultipleSelection());
	}
	
	
	
		/**
		* addUniqueService(final VtdServiceTreeItem)
		* @brief Add a treeItem to the tree, only if it is unique
		* @param treeItem DTreeItem representing the service being added
		* @return A VtdServiceTreeItem : If the item is a duplicate, return the corresponding TreeItem
		*/	
		public VtdServiceTreeItem addUniqueService(final VtdServiceTreeItem treeItem)
		{
			VtdService serviceNew	= (VtdService)treeItem.getVtdObject();
			String strServiceType 	= "";					// String representation of a Service Type
			VtdServiceCtnrTreeItemShuttle	parentOldTreeCtnr	= null;	// Any container already in the tree
			VtdServiceCtnrTreeItem 	parentNewTreeCtnr 		= null;	// Container in the current tree space
			VtdServiceCtnrTreeItemShuttle	ctnrNew			= null;
			VtdServiceTreeItem		childServiceTree 		= null;	
			VtdServiceTreeItem		existingServiceTreeItem = null;

			
			// Get the new service's parent container
			parentNewTreeCtnr 		= (VtdServiceCtnrTreeItem)treeItem.getParent();

			// Check each container under the Networks node
			for(int i = 0; i < m_networkCtnr.getItemCount(); i++)
			{
				// Every item under m_networkCtnr must be a VtdServiceCtnrTreeItemShuttle, or this
				// cast throws ClassCastException. treeItem's parent must be a
				// VtdServiceCtnrTreeItem.
				parentOldTreeCtnr = (VtdServiceCtnrTreeItemShuttle)m_networkCtnr.getItem(i);
	
				// Containers are matched by label, not by service type object. Only the first
				// container with an equal label is searched.
				if(parentNewTreeCtnr.getLabel().compareTo(	parentOldTreeCtnr.getLabel()) == 0 )
				{
					// Found a container of the same type
					// Now check its children for duplicate labels
					for(int ii = 0; ii < parentOldTreeCtnr.getItemCount(); ii++)
					{
						childServiceTree = (VtdServiceTreeItem)parentOldTreeCtnr.getItem(ii);
	
						// Services are matched by exact, case-sensitive label. The first equal
						// label counts as the duplicate.
						if(treeItem.getLabel().compareTo(
										childServiceTree.getLabel()) == 0)
						{
							// Found a match
							existingServiceTreeItem = childServiceTree;
		
							break;
						}
					}
					// We've found our container, so break from outer loop
					break;
				}
			}

			// Service isn't in the tree yet, so add it
			if(existingServiceTreeItem == null)
			{
				// The same parent label is used again, to find the container the new item goes
				// into or to decide to create one.
				String strServiceTypeLabel = ((VtdTreeItem)treeItem.getParent()).getLabel();
				ctnrNew									= null;
				int	iIndex								= -1;
	
				// Does this container exist yet?
				for(int i = 0; i < m_networkCtnr.getItemCount(); i++)
				{
					parentOldTreeCtnr = (VtdServiceCtnrTreeItemShuttle)
							m_networkCtnr.getItem(i);
	
					if(strServiceTypeLabel.compareTo(
									parentOldTreeCtnr.getLabel()) == 0)
					{
						ctnrNew = parentOldTreeCtnr;
						break;
					}
				}
				
				// Create a new one if not
				if(ctnrNew == null)
				{
					// A new container is built from the source parent's service type object and
					// appended at the end of the network node.
					ctnrNew = new VtdServiceCtnrTreeItemShuttle(m_session, 
												((VtdServiceCtnrTreeItem)treeItem.getParent()).getServiceTypeObject(), 
												m_treeProxy);
					m_networkCtnr.addItem(ctnrNew);
				}
				
				// Create matching tree item for the new service 
				existingServiceTreeItem = (VtdServiceTreeItem)createChildNode(ctnrNew, treeItem.getVtdObject(),
									treeItem.getLabel());
				// Add to the correctly sorted container
				for(int i = 0; i < ctnrNew.getItemCount(); i++)
				{
					VtdServiceTreeItem siblingTreeItem = (VtdServiceTreeItem)ctnrNew.getItem(i);
	
					// Insert before the first sibling whose label sorts after the new one. For
					// example, with siblings "A" and "C", a new "B" gets index 1. If no sibling
					// sorts later, -1 is passed to addItem.
					if(siblingTreeItem.getLabel().compareTo(existingServiceTreeItem.getLabel() )> 0)
					{
						if( iIndex == -1)
							iIndex = i;
						break;
					}
	
				}				
				// Add Item	
				ctnrNew.addItem(existingServiceTreeItem, iIndex);
				// Facilitate selection removal
				this.getSelection().toggleItem(existingServiceTreeItem);
				
				// Disable Shuttle Item
				treeItem.setEnabled(false);
			}
			
			// ctnrNew is non-null only when a new item was added. For a duplicate, the existing
			// item is returned and no container is expanded.
			if(ctnrNew != null)
			{				
				ctnrNew.setExpanded(true);				
			}	
			
			return existingServiceTreeItem;
		}
		/**
		* addUniqueServiceContainer(final VtdServiceCtnrTreeItem)
		* @brief Add treeItem to the tree, only if it doesnt already exist 
		* and if there are children under this container
		* @param treeItem DTreeItem representing the Container being added
		*/	
	public VtdServiceCtnrTreeItemShuttle addUniqueServiceContainer(final VtdServiceCtnrTreeItem treeItem)
	{	
		VtdService serviceNew					= null;
		VtdServiceCtnrTreeItemShuttle	ctnrNew		= null;
		VtdServiceCtnrTreeItemShuttle	ctnrTemp	= null;
		VtdServiceTreeItem			childTemp	= null;
		String	strServiceTypeLabel				= treeItem.getLabel();
		boolean	bServiceExistsInTree			= false;
		
		// Does this container exist yet?
		for(int i = 0; i < m_networkCtnr.getItemCount(); i++)
		{
			ctnrTemp = (VtdServiceCtnrTreeItemShuttle)m_networkCtnr.getItem(i);
			// Containers are matched by label, as in addUniqueService.
			if(strServiceTypeLabel.compareTo(ctnrTemp.getLabel()) == 0)
			{
				ctnrNew = ctnrTemp;
				break;
			}
		}
		
		//Add to the container if node on servicelist contains services
		treeItem.setExpanded(true);				
		
		//Create a new container only when the servicelist contains items
		if(ctnrNew == null && treeItem.getItemCount() > 0){
			// A container is created only when the source container has children. With no match
			// and no children, no loop below runs and null is returned.
			ctnrNew = new VtdServiceCtnrTreeItemShuttle(
										m_session,
										treeItem.getServiceTypeObject(), 
										m_treeProxy);
			
			m_networkCtnr.addItem(ctnrNew);
			ctnrNew.setExpanded(true);				
		}	
		
		// Parse all children, and add any not already there
		for(int i = 0; i < treeItem.getItemCount(); i++)
		{
			childTemp 	= (VtdServiceTreeItem)treeItem.getItem(i);
			
			bServiceExistsInTree = false;
			// Check if there is an existing service
			for(int ii = 0; ii < ctnrNew.getItemCount(); ii++)
			{
				VtdServiceTreeItem existingServiceTreeItem 	= (VtdServiceTreeItem)ctnrNew.getItem(ii);
				if(childTemp.getLabel().compareTo(
								existingServiceTreeItem.getLabel()) == 0)
				{
					// Set Flag indicating this service already exists in the tree
					// -- Simply continue to the next service
					bServiceExistsInTree = true;
					break;
				}
			}
			
			// Only add if it isnt already there
			if(!bServiceExistsInTree)
			{
			
				// Place in the correct ordinal position
				int	itempFlag							= -1;
				// Add non-duplicate children
				VtdServiceTreeItem serviceTreeItemNew 	= (VtdServiceTreeItem)createChildNode(ctnrNew, childTemp.getVtdObject(),
												childTemp.getLabel());
				for(int ii = 0; ii < ctnrNew.getItemCount(); ii++)
				{
					VtdServiceTreeItem siblingTreeItem = (VtdServiceTreeItem)ctnrNew.getItem(ii); 
		
					// Same ordering rule as addUniqueService: the new item goes before the first
					// sibling with a greater label, or -1 is passed when none exists.
					if(siblingTreeItem.getLabel().compareTo(serviceTreeItemNew.getLabel()) > 0)
					{
						if(itempFlag == -1)
							itempFlag = ii;
						break;
					}
					
				}
	            int position = itempFlag;
				
				// Add Item
				ctnrNew.addItem(serviceTreeItemNew, position);
				// Facilitate selection removal
				this.getSelection().toggleItem(serviceTreeItemNew);
				
				// Disable Shuttle Item
				childTemp.setEnabled(false);
				
				// Toggle the item's selection in its own tree
				childTemp.getTree().getSelection().toggleItem(childTemp);
			}
		}
		
		// Remove the first root node once it has no children
		if(this.getRoot()!=null && this.getRoot().getItem(0)!=null && this.getRoot().getItem(0).getItemCount()==0)
			((DTreeSimpleRoot)getRoot()).removeItems(0,1);
			
		// This can be null when no matching container existed and treeItem had no children.
		return ctnrNew;
	}
	
	
	
	/**
	* Recreate the Root Node.
	* @brief create / recreate the tree root
	*/	
	public void createRoot()
	{

		// Recreating the root replaces m_networkCtnr, so every container and service added earlier
		// is dropped from the tree.
		DTreeSimpleRoot root = new DTreeSimpleRoot();
		root.setTree(this);

		m_networkCtnr = new VtdNavigatorTree.VtdCtnrTreeItemNetwork(this,
							VtmMessage.getMessage("5601"), 
							VtmImages.getImage("1055"), 
							VtmImages.getImage("1055"), 
							m_treeProxy, "VtdCtnrTreeItem");
		root.addItem(m_networkCtnr);
		
		setRoot(root);
		m_networkCtnr.setExpanded(true);
		
	}
	/**	
	* This Overrides the default implementation to promote VtdService objects to VtdServiceTreeItems
	* @brief Create appropriate  children nodes
	*/
	public VtdTreeItem createChildNode(VtdTreeItem parentTreeItem, 
									VtdObject obj, 
									String label)
	{
		VtdTreeItem	treeItem	= null;
		VtdService	vtdService	= null;
        
		
		// Only VtdService objects become non-expandable leaf items. The item is not attached to
		// parentTreeItem here; callers insert it with addItem at a sorted index.
		if(obj instanceof VtdService)
		{
			vtdService	= (VtdService)obj;
			// Create a tree item
			treeItem =
				new VtdServiceTreeItem(vtdService, 
										"VtdService",
										label);
			
			((VtdServiceTreeItem)treeItem).setExpandable(false);
			
		}
		else
			treeItem = super.createChildNode(parentTreeItem, obj, label);
		
		
		return (treeItem);
	}
	
	
	/**	
	* Return a Vector (VtdService) objects representing all child VtdService objects
	* across all network containers.
	* This is used to retrieve services added to a Shuttle tree
	*/
	public Vector getServicesAdded()
	{
		// Returns an empty vector when m_networkCtnr is null. Services are listed in container
		// order, then in item order within each container. Every grandchild must be a
		// VtdServiceTreeItem.
		Vector							vecServices	= new Vector();
		VtdServiceCtnrTreeItemShuttle	ctnr 		= null;
		VtdTreeItem 					ctnrItem 	= null;	
	
		// Containers
		if(m_networkCtnr != null )
		{		
			for(int i = 0; i < m_networkCtnr.getItemCount(); i++)
			{					
				ctnrItem = (VtdTreeItem)m_networkCtnr.getItem(i);
			
				for(int ii = 0 ;  ii < ctnrItem.getItemCount(); ii++)
				{
					VtdServiceTreeItem service = (VtdServiceTreeItem)
							ctnrItem.getItem(ii);
				
				
					vecServices.addElement((VtdService)service.getVtdObject());
					Vtd.TRACE("getServicesAdded(): " + service.getLabel() );
				}
			}

		}
		
		return vecServices;
	}
}
