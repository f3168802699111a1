package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleRoot;

/**
 * Root whose children are kept in two runs: leaves added by addItemAtLeaf occupy indexes 0 to
 * indexFolders-1 in the order they were added, and items added by addItemAlphabetically follow,
 * sorted by label.
 */
public class VtcxTaskTreeParent extends DTreeSimpleRoot
{
   //--------------------------------------------------------------------------------------------
   // Constructor
   //--------------------------------------------------------------------------------------------
   public VtcxTaskTreeParent(String label,
                             Image  icon)
   {
      super();

      setLabel(label);
      setIcon(icon);
   }

   //--------------------------------------------------------------------------------------------------
   // isChild
   //
   // Determines if the specified item is actually a child item
   //
   // @param String: label
   // @return boolean: true if is is a child, else false
   //--------------------------------------------------------------------------------------------------
   public boolean isChild(String label)
   {
      int     i;
      boolean isChild = false;

      // Every child must be a DTreeSimpleChild. Children with a null label are skipped, and a null
      // argument never matches, so an empty tree or a null label returns false.
      for (i = 0; i < getItemCount(); i++)
      {
         if (((DTreeSimpleChild) this.getItem(i)).getLabel() != null)
         {
            if (((DTreeSimpleChild) this.getItem(i)).getLabel().equals(label))
            {
               isChild = true;
               break; // break out of for
            }
         }
      }

      return(isChild);            
   }

   //------------------------------------------------------------------------------------------------------------------
   // getChild
   //
   // Retrieve an item in the tree to see if it has already been added
   //
   // @param String: label
   // @return DTreeItem
   //------------------------------------------------------------------------------------------------------------------
   public DTreeItem getChild(String label)
   {
      int             i;
      DTreeItem       item  = null;
      DTreeSimpleChild child = null;
 
      // Returns the first child whose label equals the argument, or null when none does.
      for (i = 0; i < getItemCount(); i++)
      {
          child = (DTreeSimpleChild) this.getItem(i);
          if (child.getLabel() != null)
          {
             if (child.getLabel().equals(label))
             {
               item = child;
               break; // break out of for
            }
         }
      }
 
      return(item);            
   }      

   //---------------------------------------------------------------------------------------------------------------
   // addItemAlphabetically
   // 
   // Inserts an item in sorted order into the tree, below the leaves added with addItemAtLeaf
   // 
   // @param DtreeItem: the item to insert
   // @returns none
   //---------------------------------------------------------------------------------------------------------------
   public void addItemAlphabetically(DTreeItem item)
   {
      int       i;
      boolean   inserted = false;
      
      // An empty tree gets the item directly. A tree that holds only leaves skips the loop below
      // and appends the item.
      if (this.getItemCount() != 0)
      {
    	  // The search starts past the leaves so they are never compared. The item goes before the
    	  // first label that sorts higher, so equal labels keep their arrival order.
    	  for (i = indexFolders; i < this.getItemCount(); i++)
          {
              // Test insertion point    	  
          	if (((DTreeSimpleChild) this.getItem(i)).getLabel().compareTo(((DTreeSimpleChild) item).getLabel()) > 0)
        	{
        		addItem(item, i);
        		inserted = true;
        		break;
        	}
          }

          if (inserted == false)
          {
              // Add at the end	  
        	  addItem(item);
          }
      }
      else
      {
         addItem(item);
      }
      return;
   }

   //----------------------------------------------------------------------
   // addItemAtLeaf
   //
   // Inserts a leaf above the alphabetically sorted items
   //
   // @param DTreeItem: the item to add
   //----------------------------------------------------------------------
   public void addItemAtLeaf(DTreeItem item)
   {
      // The leaf goes in at the current boundary, and the post-increment then moves the boundary
      // past it. For example, after two leaves indexFolders is 2, and a third leaf goes in at
      // index 2.
      addItem(item, indexFolders++);
      return; 
   }

   //==============================================================================================
   //                                   Fields
   //==============================================================================================

   int indexFolders  = 0;
      
} // VtcxTaskTreeParent
