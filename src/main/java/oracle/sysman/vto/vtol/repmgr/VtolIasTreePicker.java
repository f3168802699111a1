/*
 * Shows database objects in a scrollable multiple-selection tree and adapts it to the
 * ToMultiItemPicker interface. Subclasses decide how objects become tree items and how items
 * become Transferables or are removed; this class handles selection, wait cursor, repaint freezing
 * and listener fan-out. Tree activation reaches each ActionListener as an ActionEvent, and
 * selection changes reach each ItemListener as an ItemEvent. Only VtolIasTreeDBObject.FLAVOR is
 * accepted, and reordering or moving the selection is not supported.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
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
import oracle.sysman.vxx.vxxIcache.VxxUtil;

abstract class VtolIasTreePicker extends EwtComponent implements ToMultiItemPicker
{
   private DTree    m_tree;
   private Vector   m_itemListeners = new Vector();
   private Vector   m_actionListeners = new Vector();
   /**
    * Fires one ActionEvent with an empty command per listener; a listener that throws is reported
    * and the remaining listeners still run.
    */
   private DTreeActivateListener m_activateListener = new DTreeActivateListener()
   {
     public void dTreeItemActivate(DTreeItemEvent e)
     {
       try
       {
         for (Enumeration enumeration = m_actionListeners.elements(); enumeration.hasMoreElements();)
         {
           ActionListener ivl = (ActionListener) enumeration.nextElement();
           ActionEvent ivle = new ActionEvent(VtolIasTreePicker.this, ActionEvent.ACTION_PERFORMED, "");

           try
           {
             ivl.actionPerformed(ivle);
           }
           catch(Throwable t)
           {
             VxxUtil.reportError(t);
           }
         }
       }
       catch(Throwable t)
       {
         VxxUtil.reportError(t);
       }
     } 
   };     
   private DTreeSelectionListener m_selectionListener = new DTreeSelectionListener()
   {
      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
         try
         {
            Enumeration enumeration = m_itemListeners.elements();
            // Only the newly selected items are passed on as the event's item; the state value 1
            // is ItemEvent.SELECTED.
            DTreeItem[] items = e.getNewSelectionRanges().getItems();
            while (enumeration.hasMoreElements())
            {
               ItemListener ivl = (ItemListener) enumeration.nextElement();
               ItemEvent ivle = new ItemEvent(VtolIasTreePicker.this, ItemEvent.ITEM_STATE_CHANGED, items, 1);
               try
               {
                  ivl.itemStateChanged(ivle);
               }
               catch(Throwable t)
               {
                  VxxUtil.reportError(t);
               }
            }
         }
         catch(Throwable t)
         {
            VxxUtil.reportError(t);
         }
      }
      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {
      }
 
   };

   public VtolIasTreePicker()
   {
      setLayout(new BorderLayout());

      m_tree = new DTree();
      m_tree.setPreferredItemsOnScreen(10);
      // Multiple selection means getSelectedObjects and getSelectedItems can return several items
      // at once.
      m_tree.setSelection(new DTreeMultipleSelection());
      m_tree.addSelectionListener(m_selectionListener);
      m_tree.addActivateListener(m_activateListener);

      ScrollBox scrollBox = new ScrollBox(m_tree, 0, 0);
      add(scrollBox, BorderLayout.CENTER);
   }

   /**
    * Must insert obj and return its tree item; addSelectedItems selects and reveals the returned
    * item, so it must not be null.
    */
   protected abstract DTreeItem addObject(VtolIasTreeDBObject obj);
   protected abstract Transferable[] getAllTransferables(DTreeItem[] items);
   protected abstract Transferable[] getTransferables(DTreeItem[] items);
   protected abstract void removeItems(DTreeItem[] items);

   protected DTree getTree()
   {
     return m_tree;
   }

   public void addItemListener(ItemListener ivl)
   {
      m_itemListeners.addElement(ivl);
   }

   public Object[] getSelectedObjects()
   {
      // Returns the DTreeItems themselves, not Transferables; getSelectedItems does that
      // conversion.
      return m_tree.getSelection().getSelectionRanges().getItems();
   }

   public void removeItemListener(ItemListener ivl)
   {
      m_itemListeners.removeElement(ivl);
   }

   public void addActionListener(ActionListener al)
   {
      m_actionListeners.addElement(al);
   }

   /**
    * Adds a one-item range at the item's position under its parent to the current selection, so
    * items added in one batch end up selected alongside whatever was already selected.
    */
   private void selectItem(DTreeItem item)
   {
      DTreeSelection sel = getTree().getSelection();
      DTreeRangeSet selRangeSet = sel.getSelectionRanges();
      selRangeSet.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));
      sel.setSelectionRanges(selRangeSet);
   }

   /**
    * Each element must be a Transferable or the cast throws ClassCastException.
    */
   protected Transferable[] convertToTransferableArray(Vector v)
   {
     Transferable[] t = new Transferable[v.size()];
     for (int i = 0; i < v.size(); i++)
       t[i]=(Transferable)v.elementAt(i);

     return t;
   }

   /**
    * Adds each transferred object, selects it and scrolls it into view, with the wait cursor and
    * repaint freezing undone in finally. A flavor or I/O failure is reported and stops the batch,
    * keeping earlier items; the result is true only if the last attempted item succeeded, and
    * false for an empty array.
    */
   public boolean addSelectedItems(Transferable[] transferable)
   {
      boolean addedSuccessfully = false;
      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         freezeRepaints();
         for (int i = 0; i < transferable.length; i++)
         {
            try
            {
               // For a VtolIasTreeDBObject this returns the object itself.
               VtolIasTreeDBObject obj = (VtolIasTreeDBObject) transferable[i].getTransferData(VtolIasTreeDBObject.FLAVOR);
               DTreeItem item = addObject(obj);
               selectItem(item);
               m_tree.makeVisible(item);
               addedSuccessfully = true;
            }
            catch (UnsupportedFlavorException flavor)
            {
               addedSuccessfully = false;
               VxxUtil.reportError(flavor);
               break;
            }
            catch (IOException ioe)
            {
               addedSuccessfully = false;
               VxxUtil.reportError(ioe);
               break;
            }
         }
      }
      finally
      {
         unfreezeRepaints();
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
      return addedSuccessfully;
   }

   /**
    * True as soon as any offered flavor is the very FLAVOR instance.
    */
   public boolean canAcceptFlavors(DataFlavor[] flavor)
   {
      for (int i = 0; i < flavor.length; i++)
      {
         if (flavor[i] == VtolIasTreeDBObject.FLAVOR)
            return true;
      }
      return false;
   }

   public void deselectAll()
   {
      try
      {
         m_tree.getSelection().setSelectionRanges( new DTreeRangeSet());
      }
      catch (Throwable t)
      {
         VxxUtil.reportError(t);
      }
   }

   public Component getComponent()
   {
      return this;
   }

   public DataFlavor[] getSupportedDataFlavors()
   {
      return new DataFlavor[] {VtolIasTreeDBObject.FLAVOR};
   }

   /**
    * Tells the shuttle there are no selectable items and no reordering, which is why the move
    * methods below do nothing.
    */
   public boolean isSelectableItemPresent()
   {
      return false;
   }

   public boolean isReorderable()
   {
      return false;
   }

   public boolean isSelectionDownwardlyMobile()
   {
      return false;
   }

   public boolean isSelectionUpwardlyMobile()
   {
      return false;
   }

   public void moveSelectionDown()
   {
   }

   public void moveSelectionUp()
   {
   }

   public void removeActionListener(ActionListener listener)
   {
      m_actionListeners.removeElement(listener);
   }

   public void removeAllSelectableItems()
   {
   }

   /**
    * Hands every selected tree item to the subclass's removeItems, inside the same cursor and
    * repaint bracket used for adding.
    */
   public void removeSelectedItems()
   {
      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
         freezeRepaints();
         removeItems(m_tree.getSelection().getSelectionRanges().getItems());
      }
      finally
      {
         unfreezeRepaints();
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }

   public Transferable[] getAllSelectableItems()
   {
     return null;
   }

   /**
    * The subclass converts the currently selected tree items into Transferables for the shuttle.
    */
   public Transferable[] getSelectedItems()
   {
     return getTransferables(m_tree.getSelection().getSelectionRanges().getItems());
   }
   
}
