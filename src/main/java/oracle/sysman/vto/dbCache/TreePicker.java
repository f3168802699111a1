/*
 * Wraps a multi-selection DTree in a scroll box and adapts it to the shuttle's ToMultiItemPicker
 * contract. Completed tree selection changes are forwarded as ItemEvents to the registered item
 * listeners, and item activation is forwarded as ActionEvents to the action listeners.
 * addSelectedItems reads a TreeDBObject from each incoming Transferable, lets the subclass insert
 * it through addObject, then selects the new items. removeSelectedItems passes the current
 * selection to the subclass's removeItems. Reordering, moving and the selectable-list operations
 * are empty or return fixed values.
 */
package oracle.sysman.vto.dbCache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;

/**
 * Base Class for multi-object hierarchical pickers; single chained activate listener
 * fires the registered ActionListeners.
 */

abstract class TreePicker extends EwtComponent implements ToMultiItemPicker
{

/**
 * private data members
 */ 
private DTree m_tree;
/**
 * Kept as a field so scrollToTop can reset the view after the constructor has built it.
 */
private ScrollBox m_scrollBox;
/**
 * Vector's addElement does not check for duplicates, so a listener added twice is notified twice,
 * and removeElement drops only its first occurrence.
 */
private Vector m_itemListeners = new Vector();
private Vector m_actionListeners = new Vector();

/**
 * Each activation sends every action listener an ACTION_PERFORMED event with an empty command
 * string.
 */
private DTreeActivateListener  m_activateListener = new DTreeActivateListener ()
{
    public void dTreeItemActivate(DTreeItemEvent e)
    {
	try
	{
          for (Enumeration en = m_actionListeners.elements(); en.hasMoreElements(); )
          {
		ActionListener l = (ActionListener)en.nextElement();
    		// A new event is built for each listener, and its source is the picker, not the inner
    		// tree.
    		ActionEvent ev = new ActionEvent(TreePicker.this, ActionEvent.ACTION_PERFORMED, "");
    		// An exception from one listener goes to DbCacheUtil.handleException and the loop goes
    		// on to the next listener.
    		try
    		{
      			l.actionPerformed(ev);
    		}
    		catch(Throwable ex)
    		{
			DbCacheUtil.handleException(ex);
      		} 
          } // for
	}
	catch(Throwable ex)
	{
		DbCacheUtil.handleException(ex);
	}
    }
};

private DTreeSelectionListener m_selectionListener = new DTreeSelectionListener()	// chain the tree's selection listener
{
	public void dTreeSelectionChanged(DTreeSelectionEvent evt)
	{
		try
		{
		// The whole new selection, as an array, becomes the event's item, and the state is always
		// SELECTED, even when the change removed items.
		DTreeItem[] items = evt.getNewSelectionRanges().getItems();
		for (Enumeration en = m_itemListeners.elements(); en.hasMoreElements(); )
		{
			ItemListener l = (ItemListener)en.nextElement();
			ItemEvent ev = new ItemEvent(TreePicker.this, ItemEvent.ITEM_STATE_CHANGED, items,
							ItemEvent.SELECTED);
			try
			{
				l.itemStateChanged(ev);
			}
			catch(Throwable ex)
			{
				DbCacheUtil.handleException(ex);
			}	
		}
		}
		catch (Throwable ex)
		{
			DbCacheUtil.handleException(ex);
		}
	}	
	// Only completed changes are forwarded; pending changes are ignored.
	public void dTreeSelectionChanging(DTreeSelectionEvent evt)
	{
	}
};

 /**
 * Constructor
 */
public TreePicker()
{
	super();
	setLayout(new BorderLayout());
        m_tree = new DTree();
        m_tree.setPreferredItemsOnScreen(10);
	// Multiple selection lets the shuttle move several objects in one step.
	DTreeMultipleSelection sel = new DTreeMultipleSelection();
	m_tree.setSelection(sel);
	// Field initializers run before the constructor body, so both listener fields are already set
	// when they are registered here.
	m_tree.addSelectionListener(m_selectionListener ); 	// obtain the tree's selection event	
	m_tree.addActivateListener(m_activateListener);      
	m_scrollBox = new ScrollBox(m_tree, 0, 0);
	add(m_scrollBox, BorderLayout.CENTER);
}   


/**
 * A subclass inserts the object and returns its tree item; ObjectNotFoundException makes
 * addSelectedItems skip that object but keep going.
 */
abstract protected DTreeItem	addObject(TreeDBObject o) throws ObjectNotFoundException;
abstract protected Transferable[] getAllTransferables(DTreeItem[] items);
abstract protected Transferable[] getTransferables(DTreeItem[] items);
abstract protected void		removeItems(DTreeItem items[]);

/**
 * Returns the embedded tree.
 */
public DTree		getTree(){ return m_tree; }

public void addItemListener(ItemListener l)
{
  m_itemListeners.addElement(l);
}

/**
 * Returns raw DTreeItems, while getSelectedItems returns Transferables built by the subclass.
 */
public Object[] getSelectedObjects(){
  return m_tree.getSelection().getSelectionRanges().getItems();
}


public void removeItemListener(ItemListener l)
{
  m_itemListeners.removeElement(l);
}


public void addActionListener(ActionListener l)
{
  m_actionListeners.addElement(l);
}


/**
 * Adds one range of length 1, keyed by parent and index, to the existing range set for each item,
 * so every element must be non-null.
 */
private void selectItems(DTreeItem items[])
{
    DTreeSelection selection = getTree().getSelection();
    DTreeRangeSet  selectionRanges =  selection.getSelectionRanges();
    for(int i = 0; i < items.length;  i++)
    {
      selectionRanges.addRange(new DTreeRange(items[i].getParent() ,
                           items[i].getIndex() , 1));
    } 
    selection.setSelectionRanges(selectionRanges);
    // An empty array changes nothing and does not scroll.
    if(items.length > 0 )
 	m_tree.makeVisible(items[0]);
}
   

/**
 * Every element must be a Transferable or the cast throws ClassCastException; an empty Vector
 * gives an empty array.
 */
protected Transferable[] convertToTransferableArray(Vector v)
{
Transferable[] result = new Transferable[v.size()];
for(int i=0;i<v.size();i++)
{
  result[i] = (Transferable)v.elementAt(i);
}
return result;
}


/**
 * Returns false only when an unexpected error stops the loop. With three items where the second is
 * not found, the third is still added, nothing is selected, and the result stays true.
 */
public boolean addSelectedItems(Transferable[] items)
{
    boolean result = true;
    boolean submitItems = true;
    try
    {
	/* Set the cursor to wait */
	    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	// Repaints stay frozen while objects are added; the finally block unfreezes them and restores
	// the cursor even on failure.
	freezeRepaints();
	
	DTreeItem[] availableItems = null;
	/* Add selected items to the tree. */
	deselectAll();
	availableItems = new DTreeItem[items.length];
	for(int i=0; i<items.length; i++)
        {
	   try
           { 
	     TreeDBObject dbObj = (TreeDBObject)items[i].getTransferData(TreeDBObject.FLAVOR);
	     availableItems[i] = addObject(dbObj);
           }catch(ObjectNotFoundException ex)
           {
		submitItems = false;
	    	DbCacheUtil.handleException(ex);	
	   }catch(Throwable e)
	   {
		result = false;
		submitItems = false;
		DbCacheUtil.handleException(e);	
		// Stops at the first unexpected error, so the items after it are not added.
		break;
	   }
	}
	// Selection happens only when every object was added.
	if(submitItems)
        {
	       selectItems(availableItems);
	 }
	}
	catch(Throwable e)
	{
		DbCacheUtil.handleException(e);
	}

	finally
	{
		/* Unfreeze the tree */
	        unfreezeRepaints();
	    	/* Set the cursor to default */
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
	}

	return result;
}			



/**
 * Replacing the range set with an empty one clears the whole selection.
 */
public void deselectAll(){
try
{
    m_tree.getSelection().setSelectionRanges(new DTreeRangeSet());
}catch(Throwable e)
 {
	DbCacheUtil.handleException(e);	
 }
}


protected void scrollToTop(){
   m_scrollBox.setScrollPosition(0,0);
}


/**
 * Together with isSelectableItemPresent, this gives callers no selectable list from this picker.
 */
public Transferable[]	getAllSelectableItems()
{
  return null;
}


public Component	getComponent()
{
  return this;
}


public Transferable[]	getSelectedItems()
{
  DTreeItem[] items = m_tree.getSelection().getSelectionRanges().getItems();
  return getTransferables(items);
}


public DataFlavor[]	getSupportedDataFlavors()
{
  return new DataFlavor[]{TreeDBObject.FLAVOR};
}


public boolean		isSelectableItemPresent()
{
  return false;
}


public void		removeActionListener(ActionListener l)
{
  m_actionListeners.removeElement(l);
}


public void 	removeAllSelectableItems()
{
  // do nothing
}


/**
 * Removal itself is done by the subclass's removeItems, inside the same wait-cursor and
 * frozen-repaint bracket as addSelectedItems.
 */
public void		removeSelectedItems()
{
   try
   {
	    /* Set the cursor to wait */
	    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	
	    /* Freeze the selectable list in the shuttle */
	    freezeRepaints();
	
	    /* Fetch the tree's selected items */
	    DTreeItem[] selectedItems = m_tree.getSelection().getSelectionRanges().getItems();
	
	    /* Remove each selected item */
	    removeItems(selectedItems);
	}
	catch(Throwable e)
	{		
	  DbCacheUtil.handleException(e);
	}	
	finally
	{
	    /* Unfreeze the selectable list in the shuttle */
	    unfreezeRepaints();
	
	    /* Set the cursor to default */
	    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	}	
}


public boolean canAcceptFlavors(DataFlavor flavors[])
{
int i;
for(i=0;i<flavors.length;i++)
{
  // Compares by reference, so an equal but distinct DataFlavor instance is not accepted.
  if (flavors[i] == TreeDBObject.FLAVOR)
  {
    return true;
  }
}
return false;
}


/**
 * Reordering is off, which is why the move methods below are empty.
 */
public boolean 		isReorderable()
{
  return false;
}

public boolean  	isSelectionDownwardlyMobile()
{
  return false;
}


public boolean  	isSelectionUpwardlyMobile()
{
  return false;
}


public void 		moveSelectionDown(){}


public void 		moveSelectionUp(){}



}

//================================ end of TreePicker ==============================
