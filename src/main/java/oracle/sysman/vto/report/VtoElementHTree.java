package oracle.sysman.vto.report;

import java.awt.Color;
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
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A highly specialized HTree object is needed to contain the various input type
 * objects for these particular "composite" type input elements.
 * <p>
 * It supports the HTreeActivateListener mechanism and the associated
 * double click behavior.
 */

public class VtoElementHTree
        extends HTree
        implements ActionListener, HTreeActivateListener,
        VtoDataSelectionInterface
{
    private Image m_expandedImg;
    private Image m_collapsedImg;
    private Image m_leafImg;
    
    //  Buttons
    private PushButton promoteOrder;
    private PushButton demoteOrder;
    private PushButton promoteLevel;
    private PushButton demoteLevel;
    
    //  Tree Size
    private final static int s_m_preferredItems = 5;
    
    //	 The following value controls the maximum number of elements that can be displayed with a given element_name
    private final static int ELEMENT_ARRAY_SIZE = 100;

    // This hashtable contains a key(display_name)/value(boolean_array[], one for each instance of name) pairs
    // If a given array contains a "true" this means that this particular sequence number is already in use.
    // If a given array contains a "false" this means that this particular sequence number is either not-yet-used or has been de-allocated.
    private Hashtable m_ElementSequenceArrays;  // will hold key/value pairs, consisting of an element display name and its boolean[] array.
    private ImageLoader m_imageLoader;

    private Vector selectComponentListeners = new Vector();
    private EMSelection[] elementObjects;    // hold reference to elementObjects that corresponding to VtoCommonTree items
    private boolean enabled = false;
    /**
     *  Client data
     */
    private ClientData m_clientData;
    private boolean doubleClickEnabled = true;
    
    // Constructor
    public VtoElementHTree(ImageLoader imageLoader)
    {
        setLineStyle(1);
        setBackground(Color.white);
        //  Preferred items.
        setPreferredItemsOnScreen(s_m_preferredItems);
        
        /* Initialize the contents of the element sequence number container. */
        m_ElementSequenceArrays = new Hashtable();
        
        // Keep a reference to the image loader.
        m_imageLoader = imageLoader;
        
        //	 Coming from the overall Tree
        this.addActivateListener(this);
    } // constructor


    public ImageLoader getImageLoader()
    {
      return m_imageLoader;
    }
    
    void setClientData(ClientData clientData)
    {
    	// Save the client data
    	m_clientData = clientData;
    	
    	//set the client data for each of the Items
      Enumeration e = this.getEnumeration(null);
      while(e.hasMoreElements())
      {
      	VtoElementHTreeItem htreeitem = (VtoElementHTreeItem)e.nextElement();
          htreeitem.setClientData(m_clientData);
      }
    }

    //  handle operations
    //  Handle add
    public void addItemWithSeqnum(VtoElementHTreeItem p, VtoElementHTreeItem c)
    {
        // Adds c under p and then marks c's sequence number as used for its base name. c's label
        // must already carry that number, and the number must be below ELEMENT_ARRAY_SIZE (0..99).
        this.addItem(p,(HTreeItem)c);
        invalidate();
        // Call the setElementNumber method to update the element_name/sequence_name List
        //
        // The full "name" has already been created and set on the item.
        // We want to now set the corresponding Array value for that element name and instance number to true"
        setElementNumber(c.getBaseElementName(), c.getSequence());

        this.makeVisible((HTreeItem)c);        
        this.repaint();
        
    } // addItemWithSeqnum

    /**
     *  Chain processes and methods to generate dependencies.
     */
    public void makeDependent(VtoElementHTreeItem c, VtoElementHTreeItem p, boolean b)
    {
        // A null child is ignored. The flag is always applied, which also swaps the state icon.
        // The item is moved only when its parent differs, so repeating the call with the same
        // parent does not move it.
        if (c == null)
            return;
        
        // Flag has changed.
        c.setFlag(b);
        
        // Change parent.
        if(c.getParent() != (HTreeItem)p)
        {
          // A null before-item appends c as the last child of p, the same way dataSelected
          // appends.
          this.reparentItem((HTreeItem)c, (HTreeItem)p, null);
          this.makeVisible((HTreeItem)c);
          this.repaint();
        }
    }

    /**
     *  Chain processes and methods to generate dependencies.
     */
    public void makeAlways(VtoElementHTreeItem c)
    {
        // Lifts the item one level per pass until it has no parent. For example, an item three
        // levels deep takes three reparent calls. The state icon is then cleared, but the item's
        // flag value is left as it was.
        if (c == null)
            return;
        
        // Get current parent.
        HTreeItem h = c.getParent();

        // Change ordering/hierarchy.
        while (h != null)
        {
            this.reparentItem((HTreeItem)c, h.getParent(), null);
            h = c.getParent();
        }
        
        // State.
        c.setStateIcon(null);
        
        this.repaint();
    } // made always

    /**
     *  Promote one step in the order (along the sibling axis).
     */
    protected void promoteOrder()
    {
        // All four move operations act only when exactly one item is selected; otherwise they do
        // nothing.
        if (this.getSelectedItemCount() != 1)
            return;
        
        // Toggle through selected items.
        HTreeItem [] h = this.getSelectedItems();        
        // Reinserting before the previous sibling swaps the two items. The first child has no
        // previous sibling and stays put.
        HTreeItem p = h[0].getPrevious();
        if (p != null)
            this.reparentItem(h[0], p.getParent(), p);
        this.repaint();
    }

    /**
     *  Demote one step in the order (along the sibling axis).
     */
    protected void demoteOrder()
    {
        if (this.getSelectedItemCount() != 1)
            return;
        
        // Toggle through selected items.
        HTreeItem [] h = this.getSelectedItems();        
        HTreeItem n = h[0].getNext();
        if (n != null)
            this.reparentItem(h[0], n.getParent(), n.getNext());
        this.repaint();
    }

    /**
     *  Promote one level in the hierarchy (along the parent/child axis).
     */
    protected void promoteLevel()
    {
        if (this.getSelectedItemCount() != 1)
            return;
        
        // Toggle through selected items.
        HTreeItem [] h = this.getSelectedItems();        
        // The item becomes the last child of its grandparent. A root-level item has no parent and
        // is not moved.
        HTreeItem p = h[0].getParent();
        if (p != null)
            this.reparentItem(h[0], p.getParent(), null);
        this.repaint();
    }

    /**
     *  Demote one level in the hierarchy (along the parent/child axis).
     */
    protected void demoteLevel()
    {
        if (this.getSelectedItemCount() != 1)
            return;
        
        // Toggle through selected items.
        HTreeItem [] h = this.getSelectedItems();        
        // The item becomes the last child of its previous sibling. The first item at its level
        // cannot be demoted, and nothing is repainted in that case.
        HTreeItem p = h[0].getPrevious();
        if (p != null)
        {
          this.reparentItem(h[0], p, null);
          this.makeVisible(h[0]);
          this.repaint();
        }
    } // demoteLevel

    /**
     * Returns true as soon as one selected item has children. A null selection gives false. Every
     * selected item must be a VtoElementHTreeItem.
     */
    public boolean selectedItemsHaveChildren()
    {
       boolean selectedItemsHaveChildren = false;
       int i;
       HTreeItem[] h = this.getSelectedItems();
       if (h == null)
              return selectedItemsHaveChildren;

        VtoElementHTreeItem htreeitem=null;
        // cycle through the selected items and look for any children
       for (i=0; (i < h.length) && (!selectedItemsHaveChildren); i++)
          {
               htreeitem = (VtoElementHTreeItem)h[i];
           if(htreeitem.getChildCount() >0)
              selectedItemsHaveChildren = true;
          }
     return selectedItemsHaveChildren;
    } // selectedItemsHaveChildren


    /**
     *  Add a listener for the hierarchy buttons.
     */
    public void addAsListenerToOrderButtons(PushButton p, PushButton d)
    {
        // actionPerformed dispatches by comparing the event source with these fields. If this is
        // called again, events from the buttons it replaces match no field and are ignored.
        promoteOrder = p;
        demoteOrder	= d;

        promoteOrder.addActionListener((ActionListener) this);
        demoteOrder.addActionListener((ActionListener) this);
    }

    /**
     *  Add a listener for the hierarchy buttons.
     */
    public void addAsListenerToLevelButtons(PushButton pl, PushButton dl)
    {
        promoteLevel = pl;
        demoteLevel	= dl;

        promoteLevel.addActionListener((ActionListener) this);
        demoteLevel.addActionListener((ActionListener) this);
    }

    
    /**
     * If the input data is null, remove all items and clean up any child items.
     * If it isn't null then we can assume that data represents an EMSelection[ ] object, and we can 
     * safely cast it accordingly.
     * @param data
     */
    public void init(Object[] data)
    {

      // Clearing the tree also replaces the sequence table, so numbering restarts at 0 for every
      // element name.
      if (data == null)
      {
        this.removeAll();
        
        //clean up to remove the sequencing information
        m_ElementSequenceArrays = null;
        m_ElementSequenceArrays = new Hashtable();
      }
      else
      {
        // A non-null argument must really be an EMSelection[] at runtime, or the cast fails.
        dataSelected((EMSelection[]) data);
      }
    } //init



    // Return the dataList
    public EMSelection[] getSelectedData()
    {
    	// Every selected item is removed from the tree and its sequence number is freed for reuse.
    	// A null selection returns null and removes nothing.
    	HTreeItem[] items = getSelectedItems();
    	if (items == null)
    	  return null;
    	HTreeItem selectedtreeitem = null;
    	
    	EMSelection sa[] = new EMSelection[items.length];
    	for (int i = 0; i < items.length; i++)
    	{
        //need to return the element sequence number back to available status, by reseting the corresponding boolean
        int id = ((VtoElementHTreeItem)items[i]).getSequence();

        String temp = ((VtoElementHTreeItem)items[i]).getBaseElementName();
        // Throws IllegalStateException when the base name was never registered; the item is then
        // left in the tree.
        clearElementNumber(temp, id);

        //place the selection on the next lowest object in the Tree
        selectedtreeitem = getPreviousVisibleItem(items[i]);
        if (selectedtreeitem == null)
          selectedtreeitem = getNextVisibleItem(items[i]);

        this.removeItem( items[i] );
        
    	}

    	try
        {
          // Assume that if the tree is empty, there is no point in attempting to set any 
          // selected items
          if ((this.getItemCount() != 0)&&(selectedtreeitem!=null))
            this.setSelectedItems(new HTreeItem[]{ selectedtreeitem } , 1, true);
        }
    	catch (java.lang.ArrayIndexOutOfBoundsException e)
        {
          // By this point the items are already removed and their numbers freed; only the
          // reselection failed.
          String classname = this.getClass().getName();
          classname = classname + ' ';
          String errmsg = classname + "ArrayIndexOutOfBoundsException caught while setting data on tree ";
          VxxtTRACE.out(errmsg);
          return null;
        }
    	
    	return sa;
    } //getSelectedData

    // ----------------------------------------------------------------------------------------------------------
    // -- VtoDataSelectionInterface ---------------------------------------------------------
    // -- This is where we do the bulk of the work
    // ----------------------------------------------------------------------------------------------------------
    
    public void dataSelected(EMSelection[] data)
    {
        // In the vast majority of cases  "data" should be a maximum of one, but in the perverse case that the panel
        // containing the EMFusionerSelectionComponent allows the selection of multiple items it is possible that we may
        // set "data" with more than one HTreeItem.  In that case we must itterate through the "data" array and 
        // create each appropriate HTreeItem.
        if (data == null)
            return;

        // Each element gets the lowest free sequence number for its display name. With nothing
        // selected, the item goes at root level; otherwise it becomes a sibling of the first
        // selected item. The selection changes only after the loop, so every new item is placed
        // relative to the same selected item.
        HTreeItem itemToBeSelected = null;
        
        // Loop through the data elements and do the same steps for each data element in the array
        for (int i=0; i < data.length; i++)
        {
            int newButtonSequenceNumForName=0; // track the right numbering sequence for a given element name
            // getData() of every element must return a VtoCommonElementDefinitionObject.
            BaseElementDescriptor bedd = ((VtoCommonElementDefinitionObject)data[i].getData()).getElementDiscriptor();

            // A missing descriptor ends the whole call. Items added in earlier passes stay in the
            // tree, but the selection is not updated.
            if (bedd == null)
            {
                VxxtTRACE.out("Common Tree : SelectionComponent.getData() returns NULL");
                return;
            }
            
            String temp = bedd.getDisplayName();
            
            VxxtTRACE.out("This is the BaseElementDescriptor info : ");
            VxxtTRACE.out("DisplayName : " + bedd.getDisplayName());
            VxxtTRACE.out("DisplayClass : " + bedd.getDisplayClass());
            VxxtTRACE.out("InfoClass : " + bedd.getInfoClass());
            VxxtTRACE.out("RendererClass : " + bedd.getRendererClass());
            VxxtTRACE.out("Folder : " + bedd.getFolder());
            
            // The returned number is already marked as used, so setElementNumber is not called
            // here. For example, with numbers 0 and 2 in use for a name, this returns 1 and the
            // label becomes "name (1)".
            newButtonSequenceNumForName = findNextAvailableElementNumber(temp);
            
            VxxtTRACE.out("Common Tree: New TreeItem sequence num is:  " + newButtonSequenceNumForName);
            
            // use the base element descriptor to create the tree item to be displayed

            VtoElementHTreeItem item = new VtoElementHTreeItem(this.getImageLoader(), bedd, newButtonSequenceNumForName);
            
            // pass the client data to the new item
            item.setClientData(m_clientData);
            
            if (this.getSelectedItemCount() == 0)          // no item selected then insert item at root level
                this.addItem(null, (HTreeItem)item, (HTreeItem)null);
            else            // another item is selected, add new as sibling of the selected item
            {
                // get the selected item parent node
                HTreeItem [] select = this.getSelectedItems();
                HTreeItem selectItemParent = select[0].getParent();
                // When the selected item is expanded, its next visible item is its own child. That
                // fails the same-parent test, so the new item is appended at the end of the
                // parent's children instead.
                HTreeItem selectItemNextSibling = this.getNextVisibleItem(select[0]);
                // check if next sibling's parent shared the same parent, if so insert the new node before it 
                if ((selectItemNextSibling != null) && (selectItemNextSibling.getParent() == selectItemParent))
                {
                    this.addItem(selectItemParent, (HTreeItem)item, selectItemNextSibling);
                }
                else   // append the new node to the selected item's parent
                {
                    this.addItem(selectItemParent, (HTreeItem)item, (HTreeItem)null);
                }
                
                
                // Root-level items keep their default flag. Nested ones copy the flag of the first
                // selected item, which also sets their state icon.
                if (selectItemParent != null) // parent node will affect child node's flag
                {
                    item.setFlag(((VtoElementHTreeItem)select[0]).getFlag());
                }

            } //else

            itemToBeSelected = item;

        } // for each data element

        // Now make the final (and probably only) item selected
        HTreeItem dd[] = new HTreeItem[1];
        // Only the item created last ends up selected.
        dd[0] = itemToBeSelected;

        this.setSelectedItems(dd, 1, true);
        
    }  //dataSelected


     /**
      * The tree is invalidated after every three-argument insert so its layout is recalculated.
      */
     public void addItem( HTreeItem parent, HTreeItem item, HTreeItem beforeItem ) 
    {
        super.addItem(parent, item, beforeItem);
        this.invalidate();      
    }

    /**
     * The number is freed before removal. If the base name is unknown, clearElementNumber throws
     * and the item stays in the tree.
     */
    public void removeItemWithSeqNum(VtoElementHTreeItem item)
    {

        /* for VtoElementHTreeItem, we need to find their element number that is displayed on the item
        * and return it to available status within the Element sequence array
        */
        int displayNumber = item.getSequence();
        clearElementNumber(item.getBaseElementName(), displayNumber);

        super.removeItem(item);
        
    } // removeItemWithSeqNum    
    
    /**
     * Perform resource cleanup before deallocating any resources.
     * 
     **********************************************************************/
    public void doCleanUp()
    {
      // remove the activate listener
      this.removeActivateListener(this);
      
      //clean up all the previous set items
      HTreeItem[] rootChildItems = this.getRootChildren();
      
      // doCleanUp is called only on root-level items before they are removed.
      for (int i=0; i<rootChildItems.length; i++) 
      {
          VtoElementHTreeItem treeItem = (VtoElementHTreeItem)rootChildItems[i];

          // we can safely call doCleanup on the child item without worrying about further cleaing up
          // because we'll soon be removing it
          treeItem.doCleanUp();
          this.removeItem(rootChildItems[i]);
      } //for
      
      // After this the sequence table and the listener list are null. Methods that use either one
      // must not be called afterwards.
      m_ElementSequenceArrays.clear();
      m_ElementSequenceArrays = null;
      
      m_imageLoader = null;
      
      selectComponentListeners.removeAllElements();
      selectComponentListeners = null;
      
      super.removeAll();
      
   } //doCleanUp
    
   public void selectFirstItem()
   {
    // Acts only when nothing is selected, so an existing selection is never replaced.
    if(this.getSelectedItemCount()==0)
    {
        HTreeItem firstRootItem = this.getFirstRootChild();
        if(firstRootItem!=null)
        {
            HTreeItem[] newSelected = new HTreeItem[1];
            newSelected[0] = firstRootItem;
            this.setSelectedItems(newSelected,1,true);
        }
    }
   }

    /*
    * 	 int identifier  : This will identify the element element number that is to be returned for "reuse"
    * 			of a given processModel element_name to the Available status
    * 
    * We will use the "elementObject element name" to find the corresponding  
    * mapping element in the m_ElementSequenceArrays.  This element must be a Key in the "Hash".  The value part of
    * that Hash element is simply our stored array of booleans.
    * The identifier is an index into the boolean array, for the "element_name" associated with the passed "elementObject"
    * 
    * If there is no array for that "element_name", an IllegalStateException is thrown.
    */
    private void clearElementNumber(String elementDisplayName, int identifier)
    {
        boolean[] elementNumbers = null;
        
        elementNumbers = (boolean[]) m_ElementSequenceArrays.get(elementDisplayName);
        
        if (elementNumbers == null)
        {
            throw new IllegalStateException("elementNumbers array is null");
        }
        
        // identifier must be in 0..ELEMENT_ARRAY_SIZE-1.
        elementNumbers[identifier] = false;

        return;
    } //clearElementNumber

    /* 
    * 	 String elementDisplayName:	This the element_name associated with the item
    * 	
    * 		   int identifier  : This will identify the element number that is to be marked as used
    * 			for a given element_name
    * 
    */
    private void setElementNumber(String elementDisplayName, int identifier)
    {
        
        /* In this case, the elementDisplayName passed in is simply the element_name,
        * this name does NOT have the "(number)" suffix.  
        * We will use the "displayName" to find the corresponding  
        * mapping element in the m_ElementSequenceArrays.  This element "should be" a Key in the "Hash".  If it
        * isn't present, then it might be a first-time instance of that node type, so we need to put it in the
        * Hash first.  The value part of that Hash element is simply our stored array of booleans.
        * 
        * In all cases, however, we need to set the "Status" of the indexed position in that boolean array
        * to "Used".
        */
        boolean[] elementNumbers = null;
        
        elementNumbers = (boolean[]) m_ElementSequenceArrays.get(elementDisplayName);
        
        if (elementNumbers == null)
        {   //  element name does not exist in hast table when adding new items to tree at the first time
            // A new array starts all false, so every number is free for a name seen for the first
            // time.
            elementNumbers = new boolean[ELEMENT_ARRAY_SIZE];
            m_ElementSequenceArrays.put(elementDisplayName, elementNumbers);
        }
        
        elementNumbers[identifier] = true; //  it is in used now
        
        return;
        
    } //setElementNumber

    
    /**
     * Returns the lowest free number and marks it as used. A new name yields 0, which labels the
     * item without a suffix. A freed number is handed out again; for example, after "name (1)" is
     * removed, the next item with that name gets 1.
     */
    private int findNextAvailableElementNumber(String displayName)
    {
        int identifier = 0;
        boolean needInserElementNameToHashTable = false;
        boolean[] elementNumbers = null;    // We need to have our new boolean array defined outside of the conditional
        
        elementNumbers = (boolean[]) m_ElementSequenceArrays.get(displayName);  //  get the element Number array associated with displayName from hash table
        
        if (elementNumbers == null) // means if element displayname is still not in the hash table
        {
            needInserElementNameToHashTable = true;
            elementNumbers = new boolean[ELEMENT_ARRAY_SIZE];
        }
        
        //  Now we can loop through the boolean[] elementNumbers array to find the next element
        //  number that is "free for reuse" (meaning its value is set to false)
        for (identifier = 0; identifier < elementNumbers.length; identifier++)
        {
            if (!elementNumbers[identifier]) //  check if this element number is used or not, if the value is false, it means what is not used(created)
            {
                break;
            }
        }
        
        if (identifier == ELEMENT_ARRAY_SIZE)  //  the array has been all used
        {
            throw new IllegalStateException("no free element number for " + displayName);
        }
        
        elementNumbers[identifier] = true; //  set the element number to used (created)
        
        if (needInserElementNameToHashTable)
        {  
            // A new name's array is stored only after its first number has been marked.
            m_ElementSequenceArrays.put(displayName, elementNumbers);  //  put it in the hash table
        }
        
        return identifier; //  return the sequence number
        
    } // findNextAvailableElementNumber

    public void getData()
    {
        // We don't need to implement this method
    }

    /**
     *  Action listener.
     */
    public void actionPerformed(ActionEvent a)
    {
        // Each button is compared by identity. Buttons that were never assigned are null and match
        // no event source.
        Object o = a.getSource();

        if (o == promoteOrder)
            promoteOrder();
        if (o == demoteOrder)
            demoteOrder();
        if (o == promoteLevel)
            promoteLevel();
        if (o == demoteLevel)
            demoteLevel();        
    }

     public void addDoubleClickListener(
      java.awt.event.ActionListener listenerToBeNotified)
      {
        selectComponentListeners.addElement(listenerToBeNotified);
      }
      //--------------------------------------------------------------------------

      public boolean removeDoubleClickListener(
      java.awt.event.ActionListener listenerToBeRemoved)
      {
        return selectComponentListeners.removeElement(listenerToBeRemoved);
      }
      //--------------------------------------------------------------------------

      public Object getDoubleClickedComponent()
      {
        return this;
      }

     /**
      * Each registered listener is notified in registration order with this tree as the source, id
      * 0 and a null command. Nothing is sent while double clicks are disabled.
      */
     public void	hTreeItemActivate(HTreeEvent e)
     {
      // Make sure any double click events have been enabled before processing any
      // registered ActionListeners.
      if(doubleClickEnabled)
      {
        for (int j = 0; j < selectComponentListeners.size(); j++)
        ((java.awt.event.ActionListener)
        selectComponentListeners.elementAt(j)).actionPerformed(
        new java.awt.event.ActionEvent((Object)this, 0, null));
      }
      }

      //----------------------------------------------------------
      // The following are needed to satisfy the VtoDataSelectionInterface
      public void setImage(Image image)
      {
         // Do nothing.
      }

      public void setGroupImage(Image grpImage)
      {
         // Do nothing
      }

      public void setEnabled(boolean enabled)
      {
          super.setEnabled(enabled);
          this.enabled = enabled;
      }

     /**
      * @param doubleClickEnabled whether double clicks notify the registered listeners
      */
     public void setDoubleClickEnabled(boolean doubleClickEnabled) {
         this.doubleClickEnabled = doubleClickEnabled;
     }

}  //VtoElementHTree
