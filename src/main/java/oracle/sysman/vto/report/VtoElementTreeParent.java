/*
 * Root tree node whose children are found by exact label and inserted in one of two ways.
 * addItemAtLeaf puts each item at position indexFolders and advances it, so those items form a
 * leading block in call order, while addItemAlphabetically keeps later items sorted by label after
 * that block.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleRoot;

public class VtoElementTreeParent extends DTreeSimpleRoot
{

    //Field to denote the last index when
    // any item is added
    int indexFolders = 0;

    public VtoElementTreeParent(String sLabel, Image icon )
    {
        setLabel(sLabel);
        setIcon(icon);
    }

    /**
     * Returns true for the first child whose label equals sLabel case-sensitively. Children with a
     * null label are skipped, and every child must be a DTreeSimpleChild or the cast fails.
     */
    public boolean isChild(String sLabel)
    {
        boolean bResult = false;

        for(int i = 0; i < getItemCount(); i++)
        {
            if(((DTreeSimpleChild)getItem(i)).getLabel() != null)
            {
                if(((DTreeSimpleChild)getItem(i)).getLabel().equals(sLabel))
                {
                    bResult = true;
                    break;
                }
            }
        }
        return bResult;
    }

    /**
     * Same scan as isChild, but returns the matching child itself, or null.
     */
    public DTreeItem getChild(String sLabel)
    {
        for(int i = 0; i < getItemCount(); i++)
        {
            DTreeSimpleChild parent = (DTreeSimpleChild)getItem(i);
            if(parent.getLabel() != null)
            {
                if(parent.getLabel().equals(sLabel))
                {
                    return parent;
                }
            }
        }

        return null;
    }

    /**
     *  This method inserts the DTreeItem alphabetically into the tree model
     *
     * @param item
     */
    public void addItemAlphabetically(DTreeItem item)
    {
        boolean bAdded = false;
        if(getItemCount() == 0)
        {
            addItem(item);
        }
        else
        {
            // Starting at indexFolders skips the leading block, so with labels "b" and "d" after
            // it, "c" goes in front of "d", and "e" matches nothing and is appended.
            for(int iCounter = indexFolders; iCounter < getItemCount(); iCounter++)
            {
                if(((DTreeSimpleChild)getItem(iCounter)).getLabel().compareTo(((DTreeSimpleChild)item).getLabel()) > 0)
                {
                    addItem(item, iCounter);
                    bAdded = true;
                    break;
                }
            }
            if(!bAdded)
            {
                addItem(item);
            }
        }
    }


    public void addItemAtLeaf(DTreeItem item)
    {
        addItem(item, indexFolders++);
    }

}
