package oracle.sysman.vtcConsole.vtcx;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree of task items that keeps, per task name, a 100-slot boolean array of occupied sequence
 * numbers, so sequence numbers run 0 to 99.
 */
public class VtcxCommonHTree extends HTree implements ActionListener, HTreeActivateListener, VtcxDataSelectionInterface
{

    private static final int m_preferredItems = 5;

    private Image m_expandedImg;
    private Image m_collapsedImg;
    private Image m_leafImg;
    private ImageLoader  m_imageLoader;

    private PushButton promoteOrder;
    private PushButton demoteOrder;
    private PushButton promoteLevel;
    private PushButton demoteLevel;
    private boolean m_objMod = false;
    private Vector selectComponentListeners = new Vector();
    private Selection[] taskObjects; 

    private boolean enabled = false;
    private ClientData m_clientData;
    private boolean doubleClickEnabled = true;
    
    /*------------------------------------------------------*/
    /*                 Task sequence numbers in use:        */
    /*                 task name vs boolean[] of            */
    /*                 occupied sequence numbers            */
    /*------------------------------------------------------*/
    private Hashtable m_TaskSequenceArrays;
    

    /*
     * constructor
    */
    public VtcxCommonHTree(ImageLoader imageLoader) {
    	setLineStyle(1);

	// Set background to white like views
	setBackground(Color.white);

	// Set 5 items on the screen
	setPreferredItemsOnScreen(5);

	// construct an arrays used to hold all unique task sequence arrays
	m_TaskSequenceArrays = new Hashtable();
	m_imageLoader = imageLoader;
	addActivateListener(this);
    }
    
    public ImageLoader getImageLoader(){
	return m_imageLoader;
    }
    
    void setClientData(ClientData e){
	m_clientData = e;
	// Pushes the client data to every existing item; every item in the tree must be a
	// VtcxHTreeItem or the cast fails.
	Enumeration items=getEnumeration(null);
	while (items.hasMoreElements()){
	    VtcxHTreeItem temp=(VtcxHTreeItem) items.nextElement();
	    temp.setClientData(m_clientData);
	}
    }

    /**
       *  Add a new item to the end of the list of children of parent
       *  and mark its sequence number as used.
       *  @param parent  Parent of this item.
       *  @param item  The new item to insert.
     */
    public void addItemWithSeqnum(VtcxHTreeItem parent, VtcxHTreeItem item) {
    	addItem(parent, item);
    	invalidate();
    	// The item's sequence must lie in 0..99, or the array store throws
    	// ArrayIndexOutOfBoundsException.
    	setTaskNumber(item.getBaseTaskName(), item.getSequence());
    	this.makeVisible(item);
    	repaint();
    }

   /**
     * Sets the flag of an item and reparents it under the new parent.
     * @param item The item to reparent.
     * @param newParent The new parent
     * @param startFlag The flag to set on the item
     */
    public void makeDependent(VtcxHTreeItem item, VtcxHTreeItem newParent, boolean startFlag) 
    {
        //
        // Dont make any changes if item is null
        //
        if ( item == null )
	    return;
        
	// The flag is set even when the item already sits under newParent.
	item.setFlag(startFlag);
	
        // Reparenting only happens when the parent differs, so an item already under newParent
        // keeps its position.
        if (item.getParent() != newParent){
            reparentItem(item,newParent,null);
	    this.makeVisible(item);
	    repaint();
        }

    }

    /**
     * Moves an item up to the root level and clears its state icon.
     * @param item The item to reparent.
     * @see HTreeItem#setStateIcon
     */
    public void makeAlways(VtcxHTreeItem item) 
    {
        //
        // Dont make any changes if item is null
        //
        if ( item == null )
	    return;

	HTreeItem parentItem = item.getParent();
	// Each pass lifts the item one level. Example: an item under P under G takes two passes, first
	// to G and then to the root level.
	while (parentItem != null){
	    reparentItem( item , parentItem.getParent() , null );
	    parentItem = parentItem.getParent();
	}
        
	item.setStateIcon((Image)null);
        repaint();
    }
    
    /**
     * Moves the selected items to a lower sequence number.
     * Only works if there is only 1 item selected.
     */
    protected void promoteOrder() {
        if (getSelectedItemCount() == 1) {
            HTreeItem items[] = getSelectedItems();
            // The item moves in front of its previous sibling; the first child stays put.
            HTreeItem prev = items[0].getPrevious();
            if (prev != null)
                reparentItem(items[0], prev.getParent(), prev);
            repaint();
        }
    }

    /**
     * Moves the selected items to a higher sequence number.
     * Only works if there is only 1 item selected.
     */
    protected void demoteOrder() {
        if (getSelectedItemCount() == 1) {
            HTreeItem items[] = getSelectedItems();
            HTreeItem next = items[0].getNext();
            if (next != null)
                reparentItem(items[0], next.getParent(), next.getNext());
            repaint();
        }
    }

    /**
     * Move selected items up a level.
     * Only works if there is only 1 item selected.
     */
    protected void promoteLevel() {
        if (getSelectedItemCount() == 1) {
            HTreeItem items[] = getSelectedItems();
            HTreeItem parent = items[0].getParent();
            if (parent != null)
                reparentItem(items[0], parent.getParent(), null);
            repaint();
        }
    }

    /**
     * Move selected items to the item's previous sibling.
     * If there's no previous sibling, then the item won't be reparented
     * Only works if there is only 1 item selected.
     */
    protected void demoteLevel() {
        if (getSelectedItemCount() == 1) {
            HTreeItem items[] = getSelectedItems();
            HTreeItem prev = items[0].getPrevious();
            if (prev != null) {
                // The item becomes the last child of its previous sibling, and makeVisible expands
                // that sibling so the item stays in view.
                reparentItem(items[0], prev, null);
                this.makeVisible(items[0]);
                repaint();
            }
        }
    }


    /**
     * Tells whether any of the selected items has children
     */
    public boolean selectedItemsHaveChildren() 
    {
        boolean flag = false;
    	HTreeItem selectedItems[] = getSelectedItems();
    	if(selectedItems == null)
    		return flag;

        HTreeItem parent = null;
        // Stops at the first selected item with children.
        for(int ll = 0; ll < selectedItems.length && !flag; ll++)
        {
        	parent = selectedItems[ll];
        	if((((VtcxHTreeItem)parent).getChildCount()) > 0)
        		flag = true;
        }
        return flag;
    }

    public void addAsListenerToOrderButtons( PushButton pushButton1 , PushButton pushButton2 )
    {
	promoteOrder = pushButton1;
	demoteOrder = pushButton2;
	promoteOrder.addActionListener(this);
	demoteOrder.addActionListener(this);
    }

    public void addAsListenerToLevelButtons( PushButton pushButton1 , PushButton pushButton2 )
    {
	promoteLevel = pushButton1;
	demoteLevel = pushButton2;
	promoteLevel.addActionListener(this);
	demoteLevel.addActionListener(this);
    }
    
    /*
     * Perform a complete initialization
     */
    public void init( Object[] chosenEntries ){

	// Null clears all items and all sequence tracking; a non-null array is added on top of the
	// existing items.
	if ( chosenEntries == null ){
		removeAll();
    	// construct an arrays used to hold all unique task sequence arrays
    	m_TaskSequenceArrays = null;
    	m_TaskSequenceArrays = new Hashtable();
	} else {
		dataSelected( (Selection[])chosenEntries );
	}
    }
    
    /*
     * Removes the selected items from the tree and selects a neighbouring item
     */
    public Selection[] getSelectedData() 
        {
        HTreeItem selectedItems[] = getSelectedItems();
        
        if ( selectedItems == null  ) return null;
		
	HTreeItem nItem = null;
	Selection[] data = new Selection[selectedItems.length];

        for (int ll = 0; ll < selectedItems.length; ll++) {
            VtcxHTreeItem treeEntry = (VtcxHTreeItem)selectedItems[ll];
            
            int index = treeEntry.getSequence();
	    // The sequence slot is freed first so a later allocation can reuse it; an untracked base
	    // task name throws IllegalStateException.
	    clearTaskNumber(treeEntry.getBaseTaskName(), index);
	    
            // The neighbour is taken before removal, preferring the item above; only the neighbour
            // found for the last selected item is used.
            nItem = getPreviousVisibleItem(selectedItems[ll]);
	    
	    if ( nItem == null )
		nItem = getNextVisibleItem(selectedItems[ll]);

            removeItem(selectedItems[ll]);
        }
        
        try
        {
			// Nothing is selected when the tree became empty.
			if((getItemCount() != 0) && (nItem != null))
				setSelectedItems(new HTreeItem[] { nItem }, 1, true);
        }
        catch(ArrayIndexOutOfBoundsException aEx)
        {
			VxxtTRACE.out(this.getClass().getName() + " ArrayIndexOutOfBoundsException caught while setting data on tree ");
			// The removals above have already happened when null is returned here.
			return null;
        }
	
	return data;
    }
    
    /*
     * Fill the information of the provided array in the UI element
     */
    public void dataSelected( Selection[] entries ){
        if ( entries == null )
            return;

        VtcxHTreeItem lNewTaskItem = null;
        for (int ii=0;ii<entries.length;ii++){
        	int index
        		= 0; 
        	// Each entry must carry a VtcxCommonTaskDefinitionObject. A null one stops the loop:
        	// earlier entries stay added and the final selection is skipped.
        	VtcxCommonTaskDefinitionObject task = (VtcxCommonTaskDefinitionObject)entries[ii].getData();
        	if ( task == null )
		{
        		VxxtTRACE.out( "Common Tree : SelectionComponent.getData() returns NULL" );
        		return;
		}
        	Object lModeDescriptorObj = null;
        	
        	// Sequence numbers for new items are allocated per display name.
        	index = findNextAvailableTaskNumber(task.getNlsDisplayName());
        	lNewTaskItem = new VtcxHTreeItem(this.getImageLoader(), task, index);
        	lNewTaskItem.setClientData(m_clientData);
        	   
        	// 
        	// A new item below a parent takes over the flag
        	// of the selected item
        	
    	if(this.getSelectedItemCount() == 0)
   	    	{
       	    	    // With nothing selected, the item is appended at the root level.
       	    	    this.addItem(null, lNewTaskItem, (HTreeItem)null);
    		}
		else
		{
                	HTreeItem selectedItems[] = this.getSelectedItems();
    		
    			HTreeItem parent = selectedItems[0].getParent();
    			// The new item becomes a sibling right after the first selected item. If the next
    			// visible item has another parent, such as an expanded child, the new item is
    			// appended to the parent's children.
    			if(getNextVisibleItem(selectedItems[0]) != null)
      		      	{
			    	if(getNextVisibleItem(selectedItems[0]).getParent() == parent)
			    	    this.addItem(parent,lNewTaskItem,getNextVisibleItem(selectedItems[0]));
			    	else 
			    	    this.addItem(parent,lNewTaskItem,(HTreeItem)null);
			}
			else  
	       	    {
		        	this.addItem(parent,lNewTaskItem,(HTreeItem)null);
            		}
    		
            		// Only non-root inserts copy the selected item's flag.
            		if(parent != null)
    	    			lNewTaskItem.setFlag(((VtcxHTreeItem) selectedItems[0]).getFlag());
		}
        }
	
        // Only the last created item ends up selected.
        this.setSelectedItems( new HTreeItem[] 
        { 
            lNewTaskItem

        }, 1, true );
    }
    
    
    // Invalidate the tree after every insertion
    public void addItem(HTreeItem parent, HTreeItem reference, HTreeItem item){
	// The tree is invalidated on each insertion so its layout is recomputed.
	super.addItem(parent, reference, item);
	invalidate();
    }

    public void removeItemWithSeqNum(VtcxHTreeItem tempItem){

	int index = tempItem.getSequence();
	// Frees the slot before removal; throws IllegalStateException when the base task name has no
	// array.
	clearTaskNumber(tempItem.getBaseTaskName(), index);
	
	super.removeItem(tempItem);
    }  
    
    //Method to disconnect all children from event listeners so that we can remove the listener of this items and not leak memory.
    public void doCleanUp(){
	// After this the sequence table and listener list are null, so the tree must not be filled or
	// listened to again.
	removeActivateListener(this);
	HTreeItem[] rootChildrenItems = getRootChildren();
	for (int ii=0;ii<rootChildrenItems.length;ii++){
	    ((VtcxHTreeItem)rootChildrenItems[ii]).doCleanUp();
	    removeItem(rootChildrenItems[ii]);
	}
	m_TaskSequenceArrays.clear();
	m_TaskSequenceArrays=null;
	m_imageLoader = null;
	selectComponentListeners.removeAllElements();
	selectComponentListeners = null;
	super.removeAll();
    }
    
    public void selectFirstItem(){
	
	HTreeItem temp = null;
	// An existing selection is never replaced.
	if (getSelectedItemCount() == 0){
	    temp = getFirstRootChild();
	    if (temp!=null)
		setSelectedItems(new HTreeItem[] { temp }, 1, true);
	}
    }

    /*-------------------------------*/
    /*  Private clearTaskNumber      */
    /*  removes the task specified    */
    /*  From the arrays of task seq. */
    /*------------------------------ */
    private void clearTaskNumber(String taskName, int idx)
    {
	int taskCnt = 0;
	    	
	boolean taskArray[] = (boolean[])m_TaskSequenceArrays.get(taskName);
	if(taskArray != null)
	{
	    // idx must lie in 0..99.
	    taskArray[idx] = false;
	}
	else
	{
	    throw new java.lang.IllegalStateException("taskNumbers array is null");
	}
    }
    
    /*-------------------------------*/
    /*  Private setTaskNumber        */
    /*  marks the specified seq as   */
    /*  used in the array of the     */
    /*  task in the hashtable        */
    /*-------------------------------*/
    private void setTaskNumber( String taskName, int tasknum )
    {

	boolean taskArray[] = (boolean[])m_TaskSequenceArrays.get(taskName);
	if(taskArray == null)
	{
	    // Slots start false, so every sequence number begins free.
	    taskArray = new boolean[100];	//init array to false
	    m_TaskSequenceArrays.put(taskName, taskArray);
	}
	taskArray[tasknum] = true;
    }
    
    /*-------------------------------*/
    /*  Private findNextAvailable    */
    /*  TaskNumber                   */
    /*  marks the first free task    */
    /*  number as used and           */
    /*  returns that number          */
    /*-------------------------------*/
    private int findNextAvailableTaskNumber(String task)
    {
	int idx = 0;
	int cnt = 0;

	boolean taskArray[] = (boolean[])m_TaskSequenceArrays.get(task);
	if(taskArray == null)
	{
	    taskArray = new boolean[100];
	    m_TaskSequenceArrays.put(task, taskArray);
	}

	// Takes the first free slot. Example: with 0, 1 and 3 used, the result is 2.
	for(idx = 0; idx < taskArray.length ; idx++ )
	    if( taskArray[idx] == false)
		break;
	
	if( idx == taskArray.length)
	{}

	// With all 100 slots used, idx is 100 here and the store throws
	// ArrayIndexOutOfBoundsException.
	taskArray[idx] = true;

	return idx;
    }
    
    public void getData(){
	return;
    }

    /** Event handler invoked when a button is clicked. */
    public void actionPerformed( ActionEvent e )
    {
	// Any button event counts as a modification, even if the move changed nothing.
	m_objMod = true;
	Object eventSource = e.getSource();
	// Sources are matched by identity against the buttons registered through the addAsListener
	// methods.
	if ( eventSource == promoteOrder )
	    promoteOrder();
	if ( eventSource == demoteOrder )
	    demoteOrder();
	if ( eventSource == promoteLevel )
	    promoteLevel();
	if ( eventSource == demoteLevel )
	    demoteLevel();
    }

    /**
     * isObjModified
     *
     * @return boolean
     */
    public boolean isObjModified(){
	return m_objMod;
    }
    
    /* Implementation of the Selectable Component Interface */
    public void addDoubleClickListener(ActionListener listener){
	selectComponentListeners.addElement(listener);
    }
    
    public boolean removeDoubleClickListener(ActionListener listener){
	return selectComponentListeners.removeElement(listener);
    }
    
    public Object getDoubleClickedComponent(){
	return this;
    }
    
    public Component getAccessibleComponent(){
	return this;
    }
        
    public void hTreeItemActivate(HTreeEvent e){
	if (doubleClickEnabled) {
	    // An activation notifies every double-click listener with an ActionEvent whose source is
	    // this tree, id is 0 and command is null.
	    for (int ii=0;ii<selectComponentListeners.size();ii++)
		((java.awt.event.ActionListener) selectComponentListeners.elementAt(ii)).actionPerformed(new ActionEvent(this, 0, null));
	}
    }
    
    public void setEnabled(boolean enable){
	super.setEnabled(enable);
	enabled = enable;
    }

    public void setDoubleClickEnabled(boolean bEnable){
	doubleClickEnabled = bEnable;
    }

}
