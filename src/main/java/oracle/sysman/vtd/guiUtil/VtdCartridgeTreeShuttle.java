/*
 * Two VtdShuttleTree instances form a shuttle. The left tree is filled with the session's service
 * folders, and a selection there enables the add button; a selection in the right tree enables the
 * remove button. addItems copies each selected source item into the target tree and disables it in
 * the source. removeItems looks each target item up in the source tree, re-enables the match and
 * prunes the target. create must run first because it builds both trees, and it ends by shuttling
 * the constructor's context item, unless that item is the source tree's top item.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
		Shuttle used to add/remove cartridge services between two trees.
*/	

public class VtdCartridgeTreeShuttle extends VtdShuttle  implements DTreeSelectionListener
{
	public VtdCartridgeTreeShuttle(VtdTreeItem vtdTreeItemContext)
	{
		super();
		// The context is only stored here; it is used at the end of create, once both trees exist.
		m_vtdTreeItemContext = vtdTreeItemContext;
	}

	protected void init()
	{
		super.init();
	}	
	
	public void create(VtdSession oSession, String szLabelFrom, String szLabelTo)
	{
		init();
	
		m_vtdTreeFrom = new VtdShuttleTree(oSession);
		m_vtdTreeTo   = new VtdShuttleTree(oSession);

		super.create(new ScrollBox(m_vtdTreeFrom, 0, 0), szLabelFrom, new ScrollBox(m_vtdTreeTo, 0, 0), szLabelTo);

		m_vtdTreeFrom.addSelectionListener(this);
		m_vtdTreeFrom.addServiceFolders(oSession);
		m_vtdTreeFrom.expandRoot();
		
		m_vtdTreeTo.addSelectionListener(this);

		// The source root's first item is the folder whose children findTreeItem searches, so
		// passing that folder as context shuttles nothing.
		if (	(m_vtdTreeItemContext != null								      	) &&
					(m_vtdTreeItemContext != m_vtdTreeFrom.getRoot().getItem(0)	)		 )
		{
			setLHSTreeContext(m_vtdTreeItemContext);
		}
	}	
	
	public Component getFocusComponent()
	{
		return m_vtdTreeFrom;
	}	
	
	public void dTreeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent)
	{
	}	

	public void dTreeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent)
	{
		Vtd.TRACE("Shuttle Tree Selection Changed: " + dTreeSelectionEvent);
		
		// Both trees share this listener, so the event source decides which button is updated.
		if (dTreeSelectionEvent.getSource()==m_vtdTreeFrom)
		{
			DTreeRangeSet rangeSet   = m_vtdTreeFrom.getSelection().getSelectionRanges();

			// selecting only the top item of the source tree leaves the add button as it is
			if (		(rangeSet.getCount() == 1								               ) &&
							(rangeSet.getFirstItem() == m_vtdTreeFrom.getRoot().getItem(0)) 
				 )
			{
				return;
			}
			
			// A top-item-only selection returned above, so the add button keeps its previous state
			// in that case.
			enableAddButton(m_vtdTreeFrom.getSelection().getHasSelection());			  
		}
		else
		{
			enableRemoveButton(m_vtdTreeTo.getSelection().getHasSelection());
		}
	}

	public Vector getServicesAdded()
	{
		return m_vtdTreeTo.getServicesAdded();
	}	
	
	public boolean getItemsAdded()
	{
		// Becomes true once addItems has created the target root's first child, and false again
		// after removeItems prunes that child when it is left empty.
		if (	(m_vtdTreeTo			 						  		!=null) && 
					(m_vtdTreeTo.getRoot()						  != null)	&&
					(m_vtdTreeTo.getRoot().getItem(0)		  != null)	    
			 )
		{
			return true;
		}
		return false;
	}
	
	/**
		Copies the selected items of the source tree into the target tree and disables them in the source.
	 */	
	protected void addItems()
	{
		DTreeMultipleSelection dTreeSelection  = (DTreeMultipleSelection)m_vtdTreeFrom.getSelection();
		DTreeRangeSet       dTreeRangeSet      = dTreeSelection.getSelectionRanges();
		// getItems flattens every selected range into one array, so items are handled in range
		// order.
		DTreeItem[]         dTreeRangeItems    = dTreeRangeSet.getItems();
		VtdTreeItem         vtdTreeItem        = null;
		
		try
		{
			m_vtdTreeFrom.freezeRepaints();
			m_vtdTreeTo.freezeRepaints();

			for (int i=0; i<dTreeRangeItems.length; i++)
			{
				vtdTreeItem = (VtdTreeItem)dTreeRangeItems[i];
				// An item without a parent is skipped entirely: it is neither disabled nor copied.
				if (vtdTreeItem.getParent()!= null)
				{
					// Disabling marks the item as shuttled; removeItems turns it back on through
					// enableTreeItem.
					vtdTreeItem.setEnabled(false);
					// The target root is created lazily on the first add, and again after
					// removeItems removed the emptied top folder.
					if (	(m_vtdTreeTo.getRoot() == null                   ) || 
								(m_vtdTreeTo.getRoot().getItemCount() == 0       )
						 )
					{
						m_vtdTreeTo.createRoot();
					}
					if (vtdTreeItem instanceof VtdServiceCtnrTreeItem) 
					{	
						m_vtdTreeTo.addUniqueServiceContainer((VtdServiceCtnrTreeItem)vtdTreeItem);
					}																										 											
					// Items that are neither containers nor services are disabled in the source
					// but not copied.
					if (vtdTreeItem instanceof VtdServiceTreeItem) 
					{	
						m_vtdTreeTo.addUniqueService((VtdServiceTreeItem)vtdTreeItem);		
					}
				}
			}
		}
		catch (Exception ex)
		{
			// A failure stops the loop partway, and items already processed stay copied and
			// disabled.
			ex.printStackTrace();
		}	
		finally
		{
			// Runs even after a failure: the source selection is cleared, the add button is
			// disabled and repaints resume on both trees.
			dTreeSelection.setSelectionRanges(new DTreeRangeSet());			
			enableAddButton(false);			  
			m_vtdTreeFrom.unfreezeRepaints();
			m_vtdTreeTo.unfreezeRepaints();			
		}
	}	

	/**
	 * A service match is selected and added directly. A container match is selected first, and
	 * then its service leaves are enabled and their selection toggled, so addItems shuttles the
	 * container together with those services.
	 */
	private void setLHSTreeContext(VtdTreeItem contextTreeItem)
	{	
		if (contextTreeItem == null)
		{
			return;
		}
		Vtd.TRACE("Context: " + contextTreeItem.getLabel() + ", " + contextTreeItem.getType());
		
		VtdTreeItem vtdTreeItem = findTreeItem(m_vtdTreeFrom, contextTreeItem);
	
		if (vtdTreeItem == null)
		{
			return;
		}	
	
		if (vtdTreeItem instanceof VtdServiceTreeItem) 
		{
			m_vtdTreeFrom.selectNode(vtdTreeItem);
			addItems();
		}
		else
		{
			m_vtdTreeFrom.selectNode(vtdTreeItem);
			enableTreeItem(m_vtdTreeFrom, vtdTreeItem, true);
			addItems();
		}
	}

	/**
	 * Containers are matched by equal type and label strings among the direct children of the
	 * root's first item, so a target copy finds its source counterpart even though they are
	 * different objects. Services are matched through findServiceNode using their service object.
	 * Any other item type gives null.
	 */
	private VtdTreeItem findTreeItem(VtdShuttleTree activeTree, VtdTreeItem contextTreeItem)
	{
		VtdTreeItem vtdTreeItem = null;
		
		if (contextTreeItem instanceof VtdServiceCtnrTreeItem)
		{
			for (int i=0; i<activeTree.getRoot().getItem(0).getItemCount(); i++)
			{
				vtdTreeItem = (VtdTreeItem)activeTree.getRoot().getItem(0).getItem(i);
				if (vtdTreeItem != null)
				{
					if (	(vtdTreeItem.getType ().compareTo(contextTreeItem.getType ())==0) &&
								(vtdTreeItem.getLabel().compareTo(contextTreeItem.getLabel())==0) 
						 )
					{		
						return vtdTreeItem;
					}	
				}	
			}
		}	
		else
		//  Search for SERVICE node
		//
		if (contextTreeItem instanceof VtdServiceTreeItem)
		{
			return activeTree.findServiceNode((VtdService)((VtdServiceTreeItem)contextTreeItem).getVtdObject());
		}
		return null;
	}
	
	/**
	 * Recurses through expandable nodes down to the leaves; only leaves that are service items are
	 * enabled, and expandable nodes themselves are left as they are.
	 */
	private void enableTreeItem(VtdShuttleTree searchTree, VtdTreeItem vtdTreeItem, boolean bRecurseMode)
	{
		Vtd.TRACE("vtdCartridgeTreeShuttle.enableTreeItem()");
		if (vtdTreeItem.isExpandable())
		{
			//  Descend into the children
			//
			for (int i=0; i<vtdTreeItem.getItemCount(); i++)
			{	
				enableTreeItem(searchTree, (VtdTreeItem)vtdTreeItem.getItem(i), bRecurseMode);
			}
		}
		else
		if (vtdTreeItem instanceof VtdServiceTreeItem)
		{
			//  Service node: enable it and, if requested, toggle its selection
			//
			Vtd.TRACE("vtdCartridgeTreeShuttle.enableTreeItem(): ISINSTANCEOF VtdServiceTreeItem");
			vtdTreeItem.setEnabled(true);

			if (bRecurseMode)
			{
				// toggleItem flips the selection, so a service leaf that is already selected
				// becomes unselected; the selection used is that of the item's own tree.
				vtdTreeItem.getTree().getSelection().toggleItem(vtdTreeItem);
			}
		}
	}

	/**
		Removes the selected items from the target tree and re-enables them in the source tree.
	 */	
	protected void removeItems()
	{
		DTreeRangeSet     selectionRanges   = ((DTreeMultipleSelection)m_vtdTreeTo.getSelection()).getSelectionRanges();
		DTreeItem[]       selectionDTreeItems = selectionRanges.getItems();

		VtdTreeItem       containerTreeItem;
		VtdTreeItem       vtdTreeItem;
		
		try
		{
			m_vtdTreeFrom.freezeRepaints();
			m_vtdTreeTo.freezeRepaints();

			for (int i=0; i<selectionDTreeItems.length; i++)
			{
				vtdTreeItem = (VtdTreeItem)selectionDTreeItems[i];
				// An item that is neither a container nor a service, such as the top folder, has
				// no match in the source tree and is skipped.
				containerTreeItem = findTreeItem(m_vtdTreeFrom, vtdTreeItem);
				if (containerTreeItem == null)
				{
					continue;
				}
				// Re-enables the matching source item's service leaves and toggles their selection
				// in the source tree.
				enableTreeItem(m_vtdTreeFrom, containerTreeItem, true);
				// The item is pruned only while it is still attached to a tree and has a parent.
				if (vtdTreeItem.getTree() != null)
				{
					if (vtdTreeItem.getParent() != null)
					{
						// an only child takes its parent with it
						if (	 (vtdTreeItem.getParent().getItemCount()== 1) &&
									  (vtdTreeItem.getParent().getParent() != null)
							 )
						{
							((DTreeSimpleParent)vtdTreeItem.getParent().getParent()).removeItems(vtdTreeItem.getParent().getIndex(), 1);
						}
						else
						{
							((DTreeSimpleParent)vtdTreeItem.getParent()).removeItems(vtdTreeItem.getIndex(), 1);
						}
					}
				}

			}
			// When the top folder of the target is left empty it is removed, so getItemsAdded
			// turns false and the next addItems calls createRoot again.
			if (	(m_vtdTreeTo.getRoot() != null) &&
						(m_vtdTreeTo.getRoot().getItem(0) != null)	 &&
						(m_vtdTreeTo.getRoot().getItem(0).getItemCount()==0)
				 )
			{
				((DTreeSimpleRoot)m_vtdTreeTo.getRoot()).removeItems(0,1);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{	
			m_vtdTreeFrom.repaint();
			enableRemoveButton(false);          
			m_vtdTreeFrom.unfreezeRepaints();
			m_vtdTreeTo.unfreezeRepaints();			
		}
	}	

	public void cleanup()
	{
		// After cleanup getItemsAdded returns false, and the other methods that use the trees
		// cannot run.
		m_vtdTreeFrom = null;
		m_vtdTreeTo   = null;
		super.cleanup();
	}
	
  VtdShuttleTree   m_vtdTreeFrom;
  VtdShuttleTree   m_vtdTreeTo;
  VtdTreeItem      m_vtdTreeItemContext;
}
