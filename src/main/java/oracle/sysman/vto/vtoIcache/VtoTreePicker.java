/*
 * Wraps a multi-selection DTree in a scroll box and exposes it as a shuttle picker, leaving
 * subclasses to turn VtoTreeObject data into tree items, remove items, and turn items back into
 * Transferables. Tree selection changes are rebroadcast to item listeners, and item activation
 * goes to action listeners. Failures from listeners, subclass hooks and selection updates are all
 * passed to reportBackendError, which behaves differently depending on whether any shuttle
 * listener is registered. Adding and removing items show a wait cursor and freeze repaints, and
 * restore both in finally blocks.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

abstract class VtoTreePicker extends EwtComponent implements ToMultiItemPicker
{
   private DTree m_tree;

   private Vector m_itemListeners = new Vector();
   private Vector m_actionListeners = new Vector();
   private Vector m_shuttleListeners = new Vector();

   private ScrollBox m_scrollBox;

   private static final ImageBundle m_imgBundle = new ImageBundle("Vta");

   protected Image s_folderIcon = m_imgBundle.getImage("2000");
   protected Image s_schemaIcon = m_imgBundle.getImage("2100");

   /**
    * Subclass hooks: addObject builds and returns the tree item for one object, and a null return
    * leaves that object unselected. removeItems drops the given items, and getTransferables maps
    * items back for getSelectedItems.
    */
   abstract protected DTreeItem addObject(VtoTreeObject o);
   abstract protected void removeItems(DTreeItem[] items);
   abstract protected Transferable[] getTransferables(DTreeItem[] items);

   /**
    * Forwards tree item activation to the registered action listeners.
    */
   private DTreeActivateListener m_activateListener = new DTreeActivateListener()
   {
      public void dTreeItemActivate(DTreeItemEvent e)
      {
         try
         {
            // Each listener gets its own ActionEvent with an empty command, and a failure in one
            // is reported while the loop goes on to the rest. With no shuttle listener, a
            // RuntimeException rethrown by the inner report is caught by the outer catch, reported
            // again and rethrown out of the callback.
            for(Enumeration enu = m_actionListeners.elements();enu.hasMoreElements();)
            {
               ActionListener l = (ActionListener)enu.nextElement();
               ActionEvent actionEvent = new ActionEvent(VtoTreePicker.this,
               ActionEvent.ACTION_PERFORMED,"");
               try
               {
                  l.actionPerformed(actionEvent);
               }
               catch(Throwable actionPerformedThr)
               {
                  reportBackendError(actionPerformedThr);
               }
            }
         }
         catch(Throwable actionDeviceThr)
         {
            reportBackendError(actionDeviceThr);
         }
      }
   };

   private DTreeSelectionListener m_selectionListener = new DTreeSelectionListener()
   {
      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
         try
         {
            Enumeration enu = m_itemListeners.elements();
            // The new selection is read once, and the whole array is passed as the item of every
            // ItemEvent, which is always flagged SELECTED.
            DTreeItem[] items = e.getNewSelectionRanges().getItems();
            for(;enu.hasMoreElements();)
            {
               ItemListener l = (ItemListener)enu.nextElement();
               ItemEvent itemEvent = new ItemEvent(VtoTreePicker.this, ItemEvent.ITEM_STATE_CHANGED, items, ItemEvent.SELECTED);
               try
               {
                  l.itemStateChanged(itemEvent);
               }
               catch(Throwable itemStateChangedThr)
               {
                  reportBackendError(itemStateChangedThr);
               }
            }
         }
         catch(Throwable selectionChangeThr)
         {
            reportBackendError(selectionChangeThr);
         }
      }
      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {
      }
   };

   /**
    * Constructs the icache tree picker.
    */
   public VtoTreePicker()
   {
      this.setLayout(new BorderLayout());
      m_tree = new DTree(); // Init the tree component

      m_tree.setPreferredItemsOnScreen(10);
      // Multiple selection lets selectItem add ranges one by one, so every item added in one
      // addSelectedItems call stays selected.
      m_tree.setSelection(new DTreeMultipleSelection());
      m_tree.addSelectionListener(m_selectionListener);
      m_tree.addActivateListener(m_activateListener);
      m_scrollBox = new ScrollBox(m_tree, 0, 0);

      this.add(m_scrollBox, BorderLayout.CENTER);
   }

   void addShuttleListener(VxxShuttleListener shuttleListener)
   {
      m_shuttleListeners.addElement(shuttleListener);
   }

   void removeShuttleListener(VxxShuttleListener shuttleListener)
   {
      m_shuttleListeners.removeElement(shuttleListener);
   }

   protected void scrollToTop()
   {
      m_scrollBox.setScrollPosition(0, 0);
   }

   /**
    * With no shuttle listeners, runtime exceptions go back to the caller and checked exceptions or
    * Errors are shown in an exception box. Otherwise every shuttle listener is told of the error
    * and nothing is thrown.
    */
   protected void reportBackendError(Throwable thr)
   {
      if (m_shuttleListeners.isEmpty())
      {
         if (thr instanceof RuntimeException)
            throw (RuntimeException)thr;
         else
            VxxUtil.displayExceptionBox(thr);
      }
      else
      {
         Enumeration list = m_shuttleListeners.elements();
         while(list.hasMoreElements())
         {
            ((VxxShuttleListener)list.nextElement()).shuttleErrorOccurred(thr);
         }
      }
   }

   public DTree getTree()
   {
      return m_tree;
   }

   public void addItemListener(ItemListener listener)
   {
      m_itemListeners.addElement(listener);
   }

   /**
    * returns the current selected items.
    */
   public Object[] getSelectedObjects()
   {
      return m_tree.getSelection().getSelectionRanges().getItems();
   }


   public void removeItemListener(ItemListener listener)
   {
      m_itemListeners.removeElement(listener);
   }

   public void addActionListener(ActionListener listener)
   {
      m_actionListeners.addElement(listener);
   }

   private void selectItem(DTreeItem item)
   {
     // Reads the current range set, adds a one-item range at the item's index under its parent,
     // and writes the set back, so earlier selections are kept.
     DTreeSelection sel = getTree().getSelection();
     DTreeRangeSet set = sel.getSelectionRanges();
     set.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));
     sel.setSelectionRanges(set);
   }

   public boolean addSelectedItems(Transferable[] transferables)
   {
      try
      {
         // Clears the old selection first, so that only the newly added items end up selected.
         deselectAll();
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         freezeRepaints();
         boolean result = false;
         DTreeItem[] treeItems = new DTreeItem[transferables.length];
         // Adding stops at the first failure, so result is true only if every transferable was
         // added, and an empty array returns false. Example: with three transferables where the
         // second fails, treeItems is {a, null, null}, only a is selected and scrolled into view,
         // and false is returned. If reportBackendError rethrows, the exception leaves this
         // method, and the finally block still restores repaints and the cursor.
         for(int i=0;i<transferables.length;++i)
         {
            try{
               VtoTreeObject to = (VtoTreeObject)transferables[i].getTransferData(VtoTreeObject.FLAVOR);
               treeItems[i] = addObject(to);
               result = true;
            }
            catch(Throwable e)
            {
               result = false;
               reportBackendError(e);
               break;
            }
         }
         // items after a failed addition stay null
         for (int i = 0; i < treeItems.length; i++)
            if (treeItems[i] != null)
               selectItem(treeItems[i]);
         // Scrolls to the first added item; this is skipped when nothing was added or the first
         // addition failed.
         if (treeItems.length>0 && treeItems[0] != null)
            m_tree.makeVisible(treeItems[0]);
         return result;
      }
      finally
      {
         unfreezeRepaints();
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }
   public void deselectAll()
   {
      try
      {
         // An empty range set clears the selection, and a failure goes through reportBackendError.
         m_tree.getSelection().setSelectionRanges(new DTreeRangeSet());
      }
      catch(Throwable t)
      {
         reportBackendError(t);
      }
   }
   /**
    * These fixed answers give no item list and no selectable-item check, make the picker
    * non-reorderable, and leave the move methods doing nothing.
    */
   public Transferable[] getAllSelectableItems() {return null;}
   public Component getComponent(){return this;}
   public Transferable[] getSelectedItems()
   {
      // Turns the currently selected tree items into Transferables through the subclass
      // getTransferables hook.
      return getTransferables(m_tree.getSelection().getSelectionRanges().getItems());
   }
   public DataFlavor[] getSupportedDataFlavors(){return new DataFlavor[] {VtoTreeObject.FLAVOR};}
   public boolean isReorderable(){return false;}
   public boolean isSelectableItemPresent(){return false;}
   public boolean isSelectionDownwardlyMobile(){return false;}
   public boolean isSelectionUpwardlyMobile(){return false;}
   public void moveSelectionDown(){}
   public void moveSelectionUp(){}
   public void removeActionListener(ActionListener listener)
   {
      m_actionListeners.removeElement(listener);
   }
   public void removeAllSelectableItems(){}
   public void removeSelectedItems()
   {
      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         freezeRepaints();
         removeItems(m_tree.getSelection().getSelectionRanges().getItems());
      }
      catch(Throwable e)
      {
         // Errors from the subclass removal are reported here, and they are rethrown only when
         // reportBackendError rethrows; the cursor and repaints are restored either way.
         reportBackendError(e);
      }
      finally
      {
         unfreezeRepaints();
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }
   public boolean canAcceptFlavors(DataFlavor[] flavor)
   {
      for (int i = 0; i < flavor.length; i++)
      {
         // Compares by reference, so only the VtoTreeObject.FLAVOR instance itself matches, not an
         // equal DataFlavor built elsewhere.
         if (flavor[i] == VtoTreeObject.FLAVOR)
            return true;
      }
      return false;
   }
}
