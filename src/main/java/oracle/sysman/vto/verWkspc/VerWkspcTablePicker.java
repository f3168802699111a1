package oracle.sysman.vto.verWkspc;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * A picker that contains tree , this will be added as a picker in the shuttle panel
 * This pickers will be added twice to the shuttle, one for left and one for right side picker
 * Right side picker deals with selected schemas and tables
 * Left side picker deals with unselected schemas , i.e all the schemas
 */
class VerWkspcTablePicker implements ToMultiItemPicker, DTreeSelectionListener
{
   /**
    * Both pickers share the shuttle's VtoVersionedTables. m_isFromPicker decides which side of it
    * this picker reads and writes.
    */
   private VerWkspcTableShuttle    m_shuttle          = null;
   private VerWkspcSchemaTree      m_tree             = null;
   private ScrollBox                 m_scrollBox        = null;

   private Vector                    m_actionListeners   = new Vector();
   private Vector                    m_itemListeners    = new Vector();

   private boolean                   m_isFromPicker;

   /**
	* Creates this picker for the shuttle with a given boolean value
	* The boolean value is used to tell if the picker is from frompicker or from topicker
	* true if it is from frompicker else false
	* @param shuttle the shuttle panel to which the picker is being created
	* @param isFromPicker boolean value  true for frompicker and false for topicker
	*/
   public VerWkspcTablePicker( VerWkspcTableShuttle shuttle, boolean isFromPicker )
   {
      super();
      m_shuttle        = shuttle;
      m_isFromPicker = isFromPicker;

      // Create a DTree component using the passed-in custom datasource, which
      // will populate it.
      m_tree = new VerWkspcSchemaTree( getVtoObject(), isFromPicker );

      // The default selection object for the tree allows single-selection.
      // Setting it to DTreeMultipleSelection allows multiple selections
      // using Shift and/or Control keys.
      m_tree.setSelection( new DTreeMultipleSelection() );
      m_tree.setPreferredItemsOnScreen(12);
      // Add all components to the Scrollbox, which provides scroll navigation
      m_scrollBox = new ScrollBox( m_tree );
      m_scrollBox.setHDisplayPolicy( 0 );
      m_scrollBox.setVDisplayPolicy( 0 );
      // The selection listener is added last, once the tree and scroll box exist.
      m_tree.addSelectionListener(this);
   }


   /**
	* Returns the VtoVersionWorkspace object for which this picker has data
	* @returns VtoVersionWorkspace object
	*/
   public VtoVersionedTables getVtoObject()
   {
      return m_shuttle.getVtoObject();
   }

   /**
	* Returns the Shuttle to which this picker is added
	* @return Shuttle object
	*/
   public VerWkspcTableShuttle getShuttle()
   {
	   return m_shuttle;
   }


   /**
	* Check this picker would accept the passed list of FlavorData's.
	* @param flavors array of FlavorData objects
	*
	* @return true if any of them is the tree node flavor, false if not
	*/
   public boolean canAcceptFlavors( DataFlavor[] flavors )
   {
      // One matching flavor is enough, so a transferable that also offers other flavors is
      // accepted.
      for (int i=0; i<flavors.length;i++)
      {
         if (flavors[i].equals(TreeNodeTransferable.m_treeNodeFlavor))
            return true;
      }
      return false;
   }

   /**
	* Determines whether the selected items in this picker are reorderable.
	* It isnt reorderable,tables and schemas cant be reordered.
	* @return false, because this picker is not reorderable.
	*/
   public boolean isReorderable()
   {
      return false;
   }


   /**
	* Determines whether the current selection in this picker is downwardly
	* mobile (that is, whether its items can be pushed down).
	*
	* It cannot, this picker is not reorderable
	*
	* @return false, because the current selection in this picker cannot be moved.
	*/
   public boolean isSelectionDownwardlyMobile()
   {
	   return false;
   }


   /**
	* Determines whether the current selection in this picker is upwardly
	* mobile (that is, whether its items can be pushed up).
	*
	* It cannot, this picker is not reorderable
	*
	* @return false, because the current selection in this picker cannot be moved.
	*/
   public boolean isSelectionUpwardlyMobile()
   {
	   return false;
   }


   /**
	* Pushes the current selection down the list.
	*/
   public void moveSelectionDown()
   {
	   // empty body
   }


   /**
	* Pushes the current selection up the list..
	*/
   public void moveSelectionUp()
   {
	   // empty body
   }


   /**
   * Pushes corresponding items to left to or right to depending on whether
   * the picker is right or left.
	*
   * @param itemSelection the specified selection of items to transfer
	*
   * @return true if successful, false if problem
   */
   public boolean addSelectedItems( Transferable[] itemSelection )
   {
      // Shares its path with removeSelectedItems; only the addItems flag differs.
      return addRemoveItems(itemSelection, true);
   }

   /**
	* adds or removes objects from this picker based on the boolean input
	* if addItems is true, then it adds table or schemas to the tree
	* else it removes them
	* @param transinput array of transferables corresponding to the operation
	* @param addItems , if true , adds them else removes
	*/
   private boolean addRemoveItems(Transferable[] transinput, boolean addItems)
   {
      Vector changednames     = new Vector();
      Vector affectedschemas  = new Vector();
      Transferable trans      = null;


      // The whole batch is rejected if any non-null transferable lacks the tree-node flavor. A
      // null array also returns false.
      if (!checkFlavorCompatibility(transinput))
         return false;

      // get names of the tables and their corresponding schemas that are
      // being added or removed
      for (int i=0; i<transinput.length; i++)
      {
         // Each transferable has its own try, so one failure does not stop the rest. Flavor and IO
         // errors skip that entry silently, and any other Throwable is shown in an exception box.
         try
         {
            trans  = transinput[i];
            if(trans.isDataFlavorSupported(TreeNodeTransferable.m_treeNodeFlavor))
            {

               TreeNodeTransferable nodedata =(TreeNodeTransferable) trans.getTransferData(TreeNodeTransferable.m_treeNodeFlavor);

               String schemaname      = nodedata.getSchema();
               String tablename      = nodedata.getName();
               // Tables or Schemas are added to the tree
               if(addItems)
               {
                  // The model is told about the whole batch only after every entry is handled,
                  // even when nothing changed.
                  addTableToTree(tablename, schemaname, changednames, affectedschemas);
               }
               else
               {
                  // Tables or Schemas are removed from the tree
                  removeTableFromTree(tablename, schemaname, changednames, affectedschemas);
               }
            }
         }
         catch(UnsupportedFlavorException e)
         {
         }
         catch(IOException e)
         {
         }
         catch(Throwable _t)
         {
            // Display the exception
            VerWkspcUtilities.displayExceptionBox(_t);
         }
      }
      // Now send the list of modified tables and affected schemas
      getVtoObject().modifyTablesAndSchemas(changednames,affectedschemas,addItems,m_isFromPicker);
      // Returns true once the flavor check passes, even if some entries failed.
      return true;
   }

   /**
	* no element in this tree is selected
	*/
   public void deselectAll()
   {
      try
      {
         // Selecting null clears the tree's selection.
         m_tree.getSelection().selectItem(null);
      }
      catch(Throwable _t)
      {
         // Display the exception
         VerWkspcUtilities.displayExceptionBox(_t);
      }
   }

   public Transferable[] getAllSelectableItems()
   {
      return null;
   }


   /**
	* Gets the component that represents this picker.
	*
	* @return ScrollBox component containing the tree.
	*/
   public Component getComponent()
   {
      return m_scrollBox;
   }


   /**
	* Gets the current selection from this picker.
	*
	* @return Transferable[] Transferables of  currently selected elements.
	*/
   public  Transferable[] getSelectedItems()
   {
      try
      {
         // A selected schema expands to one transferable per table the model lists for it on this
         // side. A schema with a null or empty table list adds nothing.
         DTreeItem[]  selectedItems = m_tree.getSelectedItems();
         int count        = selectedItems.length;
         Vector out     = new Vector();

         for (int i=0; i<count; i++)
         {
            // a schema is selected
            if (selectedItems[i] instanceof VerWkspcSchemaItem)
            {
               String schemaName = ((VerWkspcSchemaItem)selectedItems[i]).getLabel();

               // get all the tables belonging to this schema and add transferables
               // for all those tables
               Vector tableNames = getVtoObject().getTablesForSchema(schemaName,m_isFromPicker,true);
               if(tableNames != null && !tableNames.isEmpty())
               {
                  for(int j=0;j<tableNames.size();j++)
                  {
                     String table = (String)tableNames.elementAt(j);
                     // create a transferable
                     TreeNodeTransferable node = new TreeNodeTransferable(schemaName,table);
                     out.addElement(node);
                  }
               }
            }
            else if (selectedItems[i] instanceof VerWkspcTableItem)
            {
               // a table is selected
               //get tablename and corresponding schema name and add a transferable
               String tableName = m_tree.getNameOfSelection(selectedItems[i]);
               // Both names come from the tree's helpers, which return the table label and its
               // parent schema for a table item.
               String schemaName = m_tree.getSchemaOfSelection(selectedItems[i]);
               TreeNodeTransferable node = new TreeNodeTransferable(schemaName,tableName);
               out.addElement(node);
            }
         }
         // copy the selected items into the array being returned
         Transferable[] transferables = new Transferable[out.size()];
         for(int i=0;i<transferables.length;i++)
         {
            transferables[i] = (Transferable)out.elementAt(i);
         }
         return transferables;
      }

      catch(Throwable _t)
      {
         // Display the exception
         VerWkspcUtilities.displayExceptionBox(_t);
      }
      // After a failure null is returned. removeSelectedItems passes that on, and the flavor check
      // then rejects it, so nothing is removed.
      return null;
   }

   /**
	* Gets the DataFlavors understood by this picker.
	*
	* @return array of DataFlavors.
	*/
   public DataFlavor[] getSupportedDataFlavors()
   {
      // This picker understands only the tree-node flavor.
      DataFlavor[] flavors = { TreeNodeTransferable.m_treeNodeFlavor};
      return flavors;
   }

   /**
	* checks if any item or subitem of this tree is selected
	* @ return true if any item of this tree is selected
	*/
   public boolean isItemSelected()
   {
      // Check if something is currently selected in the DTree.
      return( m_tree.getNameOfSelection(null) != null);
   }

   public boolean isSelectableItemPresent()
   {
      // Counts schemas on this picker's side, the same figure as the tree's
      // isSelectableItemPresent.
      return(getVtoObject().getSchemaCount(m_isFromPicker) > 0);
   }

   /**
	* Adds an action listener to this picker.
	*
	* @param listener ActionListener to be added.
	*/
   public void addActionListener(ActionListener listener)
   {
	   m_actionListeners.addElement(listener);
   }

   /**
	* Removes an action listener from this picker.
	*
	* @param listener ActionListener to be removed.
	*/
   public void removeActionListener(ActionListener listener)
   {
	   m_actionListeners.removeElement(listener);
   }

   public void removeAllSelectableItems()
   {
	   //empty body
   }


   /**
	* Removes the selected items from the picker.
	*/
   public void removeSelectedItems()
   {
      // Removal rebuilds transferables from the current selection, so a selected schema is removed
      // table by table.
      addRemoveItems(getSelectedItems(),false);
   }


   /**
	* Adds an item listener to this picker.
	*/
   public void addItemListener(ItemListener itemListener)
   {
      m_itemListeners.addElement(itemListener);
   }


   /**
	* Removes an item listener from this picker.
	*/
   public void removeItemListener(ItemListener itemListener)
   {
      m_itemListeners.removeElement(itemListener);
   }


   /**
	*Get selected objects method.
	*
	* return null
	*/
   public java.lang.Object[] getSelectedObjects()
   {
      return null;
   }



   /**
	* Method invoked before a DTree has its selection changed.
	*
	* @param event Event describing the tree change.
	*/
   public void dTreeSelectionChanging( DTreeSelectionEvent event )
   {
   }


   /**
	* Method invoked after a DTree has its selection changed.
	*
	* @param event Event describing the tree change.
	*/
   public void dTreeSelectionChanged( DTreeSelectionEvent event )
   {
      try
      {

         // Notify all the item listeners that the selection has changed.
         Enumeration enumerator = m_itemListeners.elements();
         // Every listener gets a fresh event that carries no selection data. Listeners must ask
         // the picker what is selected.
         String str = new String("");

         while (enumerator.hasMoreElements())
         {
            final ItemListener listener = (ItemListener)enumerator.nextElement();
            final ItemEvent evt = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, str, ItemEvent.SELECTED);

            // An inner try keeps one failing listener from stopping the others.
            try
            {
               listener.itemStateChanged(evt);
            }
            catch(Throwable _t)
            {
               // Display the exception
               VerWkspcUtilities.displayExceptionBox(_t);
            }

         }
      }
      catch(Throwable _t)
      {
         // Display the exception
         VerWkspcUtilities.displayExceptionBox(_t);
      }
   }


   /**
	* checks if the flavors in the transferable are same as what the picker supports
	* @param transferables the array of flavors that are  to be checked against
	* @returns true  if they are same false if they arent
	*/
   private boolean  checkFlavorCompatibility(Transferable[] transferables)
   {
      if(transferables==null)     return false;

      DataFlavor[] flavors;
      Transferable transferable;
      for (int i=0;i<transferables.length;i++)
      {
         transferable = transferables[i];

         // Null entries are skipped here. In addRemoveItems they throw, and the catch there
         // reports them.
         if(transferable==null)
         {
            continue;
         }

         flavors = transferable.getTransferDataFlavors();
         if (!canAcceptFlavors(flavors))
            return false;
      }
      return true;
   }

   /**
	* redraws the tree of the picker
	*/
   public void invalidateAndRedraw()
   {
      // Re-creates the tree's items from the model, which helps after the model changes outside
      // this picker.
      m_tree.invalidateAndRedraw();
   }

   /**
	* Adds a table to the tree
	* adds the corresponding schema first , if required
	* Adds the table
	* Finally adds that table and schema to the vectors
	* @param tablename name of the table to be added
	* @param schemaname the name of the schema to which the table belongs
	* @param changednames contains the name of the changed tables
	* @param affectedschemas contains the names of the schemas that are being affected
	*/
   private void addTableToTree(String tablename, String schemaname, Vector changednames, Vector affectedschemas)
   {
      // check if the schema is in the tree, if not, need to add it to tree.
      if(!getVtoObject().isSchemaInTree(schemaname,m_isFromPicker))
      {
         // The schema is added before the table so the table has a node to go under. The schema is
         // recorded as affected only when it was newly added.
         m_tree.addSchemaObject(schemaname);
         affectedschemas.addElement(schemaname);
      }
      // now  add the table
      m_tree.addTable(tablename, schemaname);
      // add  the table and schema names to corresponding vectors
      changednames.addElement(schemaname + "." + tablename);

   }
   /**
	* Removes a table from the tree
	* and removes its schema too if it should no longer be shown
	* @param tablename and schemaname are the names of the corresponding table and schema to be removed
	* @param changednames and affectedschemas collect the changed tables and affected schemas
	*/
   private void removeTableFromTree(String tablename, String schemaname, Vector changednames, Vector affectedschemas)
   {
      VtoVersionedTables vObj   = getVtoObject();
      // The table is removed first so shouldRemoveSchema sees the updated model. Entries take the
      // form schema.table, so schema S1 and table T1 give "S1.T1".
      m_tree.removeTable(tablename, schemaname);
      changednames.addElement( schemaname + "." + tablename);

      // check if that was the only table in the schema, if so:
      // remove that schema too
      if (vObj.shouldRemoveSchema(schemaname,m_isFromPicker))
      {
         // The schema is dropped and recorded only when the model says it should no longer be
         // shown on this side.
         m_tree.removeSchemaObject(schemaname);
         affectedschemas.addElement(schemaname);
      }
   }

}
