package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

//=============================================================================
// Module Name :  FuncItem.java
// Description :  Public class which creates tree items in function tree
//=============================================================================

// ====================== Define FuncItem class ==========================
public class FuncItem extends DTreeDeferredChild
{

    // ====================== Item Data Utilities ===========================

    /**
     * Get the function item data.
     * @return the registered data for this tree item
     */

    public FuncItemData getFuncItemData()
    {
        // The data is held by the deferring parent under this item's index. The item itself stores
        // nothing, so its index must match the parent's child data.
        return (FuncItemData) (getDeferringParent().getChildData(getIndex()));
    }

    public FuncTree getFuncTree()
    {
        return((FuncTree)getTree());
    }

    // ====================== Label/Icon Utilities ===========================

    /**
     * Get the label for this tree tree item.
     * @return The tree item label.
     */
    public String getLabel()
    {
    FuncItemData itemData = getFuncItemData();
    return (itemData.getFuncName());
    }

    /**
     * Get the icon for this tree tree item.
     * @return The tree item icon.
     */
    public Image getIcon()
    {
        FuncTree fTree  = getFuncTree();
        FuncItemData funcItemData = getFuncItemData();
        if ((funcItemData.getObjectType()) != null)
        {

            // The comparison is case-sensitive. A known type picks its icon, an unrecognised type
            // returns no icon (null), and a missing type falls through to the function icon below.
            if(((funcItemData.getObjectType()).equals("FUNCTION")))
            {
                return fTree.getFuncIcon();
            }
            else if(((funcItemData.getObjectType()).equals("PACKAGE")))
            {
                return fTree.getPackageIcon();
            }
            else if(((funcItemData.getObjectType()).equals("PROCEDURE")))
            {
                return fTree.getProcIcon();
            }
            else
                return null;
        }
        else
        {
            // Items built with the two-argument FuncItemData have no object type and are shown as
            // functions.
            return fTree.getFuncIcon();
        }

    }

        // Inherit description from DTreeItem.

    public void  itemAdded( DTreeItem newItem, int index ) {

        super.itemAdded( newItem, index);

    }


}
