/*
 * Collects leaf items from a tree and hands them out as one drag-and-drop transfer: a table with
 * three columns (icon, label and type) and one row per collected item. getAllSelectableItems walks
 * every top-level item, and getSelectedItems walks only the current selection ranges. Both fill
 * the inherited _itemsSelected vector through enumerateChildNodes, which keeps only leaves whose
 * ID passes isPartition. _selectionChanged links the two: getAllSelectableItems sets it so the
 * next getSelectedItems re-enumerates, and getSelectedItems clears it once done. Activating a tree
 * item whose ID passes isPartition notifies the registered action listeners.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;

public class MeasureTreePicker extends VtosAnalyzeDTreePicker 
             implements DTreeActivateListener {

   /**
    * Multicaster chain of listeners, null until the first addActionListener; add and remove
    * rebuild the chain.
    */
   private ActionListener m_actionListener = null;

   public MeasureTreePicker(VtaEmTree tree) {
      super(tree);
      // Registers this picker so dTreeItemActivate receives the tree's activation events.
      tree.addActivateListener(this);
   } 

   public MeasureTreePicker(VtaEmTree tree, Component target, 
		Image images[] ) {
      super(tree, target, images, false);
      tree.addActivateListener(this);
   } 

   public Transferable[] getAllSelectableItems() {

      if (_tree == null)
         return null;

      if (_itemsSelected != null)
         _itemsSelected.removeAllElements();

      // Marks the vector as stale, so the next getSelectedItems rebuilds it from the selection
      // instead of reusing this full list.
      _selectionChanged = true;

      int count = _tree.getRoot().getItemCount();
	
      for (int x=0; x<count; x++) {
         DTreeItem dti = _tree.getRoot().getItem(x); 
         // Only TreeItem roots are walked; other top-level items contribute no rows.
         if ( dti instanceof TreeItem) 
            enumerateChildNodes(dti);
      }
       
      if (_itemsSelected == null)
         return null;

      int size = _itemsSelected.size();

      // Column 0 holds the icon, 1 the label and 2 the type; an empty vector gives a zero-row
      // table.
      ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(3,size); 

      Image  im = null;
      boolean isPartition = false;
      for (int j=0; j<size; j++) {

         NameAndType nat = (NameAndType)_itemsSelected.elementAt(j);
         String name = nat.name; 

         // Partition names get the second image and all others the first; with no images the icon
         // cell stays null.
         isPartition = isPartition(name);
         if (_img != null) {
            im = isPartition ? _img[1] : _img[0];
         }

         dataSource.setData(0,j,im);
         // Measure-typed rows always get the second image, overwriting the cell set just above.
         if (_img != null && nat.type.equals("oracle_sysman_measure"))
            dataSource.setData(0,j,_img[1]);
         // Only partition names go through formatLabel, which returns the name unchanged unless a
         // subclass overrides it.
         dataSource.setData(1,j,isPartition ? formatLabel(name) : name);	
         dataSource.setData(2,j, nat.type);	

      }

      VtonDTreeTransfer trans[] =  new VtonDTreeTransfer[1];
      trans[0] = new VtonDTreeTransfer(dataSource);  
      return trans;
 
   }


   public Transferable[] getSelectedItems() {

      if (_tree == null)
         return null;

      // When the selection is unchanged, enumeration is skipped but the table below is still
      // rebuilt from the cached vector.
      if (_selectionChanged) {  
         if (_itemsSelected != null)
            _itemsSelected.removeAllElements();
       
         // Each range is a run of consecutive siblings under one parent, starting at
         // getStartIndex.
         DTreeRangeSet rangeSet  = _tree.getSelection().getSelectionRanges();
         int rangeCount =  rangeSet.getCount();
         for (int x=0; x<rangeCount; x++) {
            DTreeRange range =  rangeSet.getRange(x);
            DTreeItem parent = range.getParent();
            int cnt = range.getCount();
            int start = range.getStartIndex();
            for (int j=start; j<start+range.getCount(); j++) {

               DTreeItem item = parent.getItem(j);
               if (item instanceof DTreeDeferringParent) {
		
                  OneDDataSource ds = ((DTreeDeferringParent)item).getDataSource();
                  // Blocks until a SQL-backed deferred fetch finishes, so the walk below sees the
                  // loaded children.
                  if (ds instanceof VttSQLDataSource) {
                     int count = item.getItemCount();

                     ((VttSQLDataSource)ds).waitForFetchFinish();

                  }
               } 

               if (item != null && item instanceof TreeItem) { 

                  // A collapsed, childless deferred item that was the last one collapsed is
                  // refreshed from its TreeDataSource first; otherwise it would be treated as a
                  // leaf and tested itself.
                  if (item instanceof DTreeDeferringParent && !item.isExpanded() &&  
       					item.getItemCount() == 0 && _itemCollapsed == item) {
                     OneDDataSource ds = ((DTreeDeferringParent)item).getDataSource();
                     if (ds != null && ds instanceof TreeDataSource) {
                        ((TreeDataSource)ds).refreshData();

                       int count = item.getItemCount();
        		
                     }
                  }
                  // The two-argument form ignores its second argument and runs the plain recursive
                  // walk.
                  enumerateChildNodes(item,item);
               }
            }
         }
      }

      // The first pass counts the non-container rows so the table is sized exactly; for example, 5
      // collected entries with 2 container types give a 3-row table.
      int size = _itemsSelected.size();
      int m = 0;

      String msg = "";
      for (int j=0; j<size; j++) {
         NameAndType nat = (NameAndType)_itemsSelected.elementAt(j);
         String name = nat.name;
         String itemType = nat.type;
         if (!VxxTypes.isContainerType(nat.type))
            m++;
      }
 
      _destination = new ArrayTwoDDataSource(3,m); 

      Image  im = null;
      int m2 = 0;
      for (int j=0; j<size; j++) {
         NameAndType nat = (NameAndType)_itemsSelected.elementAt(j);
         String name = nat.name; 
         String itemType = nat.type;
         // The second pass writes at m2, so rows stay contiguous while container types are
         // skipped.
         if (!VxxTypes.isContainerType(nat.type)) {
            if (_img != null) {
               boolean b = isPartition(name); 
               im = b ? _img[1] : _img[0];
            }

            _destination.setData(0,m2,im);
            if (_img != null && nat.type.equals("oracle_sysman_measure"))
               _destination.setData(0,m2,_img[1]);
             // Here toFormat decides whether to format, whereas getAllSelectableItems uses
             // isPartition.
             name = toFormat(name)? formatLabel(name) : name;
            _destination.setData(1,m2,name);	
            _destination.setData(2,m2,itemType);	
            m2++;
         }
      }

      VtonDTreeTransfer trans[] =  new VtonDTreeTransfer[1];
      trans[0] = new VtonDTreeTransfer(_destination);  
      // Lets later calls reuse the vector until something marks the selection changed again.
      _selectionChanged = false;
      return trans;
   } 

   /**
    * Hook that returns the ID unchanged; subclasses may produce other display text.
    */
   protected String formatLabel(String str) {
      return str;
   }

   protected void enumerateChildNodes(DTreeItem item, DTreeItem start) {
      enumerateChildNodes(item);
   }

   /**
    * Depth-first walk. A TreeItem with no children is a leaf, recorded as its ID and type only
    * when isPartition accepts the ID. Non-TreeItem nodes and their subtrees are skipped, and
    * nothing filters duplicates, so a leaf reached twice is added twice.
    */
   protected void enumerateChildNodes(DTreeItem item) {

      if (item instanceof TreeItem) {

         int count = item.getItemCount();
         if (count == 0) {
            String name = ((TreeItem)item).getID();
            String type = ((TreeItem)item).getType();
            NameAndType nat = new NameAndType(name,type);
            if (isPartition(name))
               _itemsSelected.addElement(nat); 
            return;
         }
 
         for (int j=0; j<count; j++) {
            DTreeItem item1 = item.getItem(j);
            enumerateChildNodes(item1);
         }
      }        
   }

   public void dTreeItemActivate(DTreeItemEvent dtie) {
      // Non-TreeItem activations are ignored; listeners hear only about partition IDs, with an
      // empty command string.
      if (!(dtie.getItem() instanceof TreeItem))
         return;
      String str =((TreeItem)dtie.getItem()).getID();	
      boolean ok = isPartition(str);
      if (ok && m_actionListener != null) {
         m_actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED, "")); 
                    
      } 
   } 

   public void addActionListener(ActionListener l) {
      // AWTEventMulticaster.add returns l itself when the chain is still null.
      m_actionListener = AWTEventMulticaster.add (m_actionListener , l);
   }

   public void removeActionListener(ActionListener l) {
      m_actionListener = AWTEventMulticaster. remove(m_actionListener, l);
   }
}
