/*
 * Deferred tree child whose label and icon come from the ProgramItemData its deferring parent
 * holds at this item's index, with the images taken from the owning ProgTree.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class ProgramItem extends DTreeDeferredChild {
        
        public ProgramItem()  {
        }
        
        public ProgramItemData getProgramItemData() {
                // Looked up again on every call, so the parent's child data at this index must be
                // a ProgramItemData or the cast fails.
                return (ProgramItemData) getDeferringParent().getChildData(getIndex());
        }
                
        public ProgTree getProgTree()
        {
                return (ProgTree) getTree();
        }
                
        public String getLabel() {
                return getProgramItemData().getProgName();
        }
        
        public Image getIcon() {
                ProgTree tree = getProgTree();
           ProgramItemData item = getProgramItemData();
           // Matching is exact and case-sensitive: "PACKAGE" yields the package icon, while
           // "package" or any other value yields null, and the schema icon is never chosen here.
           if(item.getProgType().equals("FUNCTION"))
           {
                   return tree.getFuncIcon();
           }
           else if(item.getProgType().equals("PACKAGE"))
           {
                   return tree.getPackageIcon();
           }
           else if(item.getProgType().equals("PROCEDURE"))
           {
                   return tree.getProcIcon();
           }
           return (null);
        }
                
        public void itemAdded(DTreeItem item, int index) {
                super.itemAdded(item, index);
        }
                                        
}
