/*
 * Restricts a tree picker so a drag carries exactly one item, and only into a shuttle panel whose
 * destination is still empty. It also gives view-type rows the second image. isItemSelected builds
 * on getSelectedItems, so the row count it checks reflects the superclass's filtering. Any
 * activation on the tree notifies the registered listeners, and expandItems expands or collapses
 * the top-level nodes.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SingleItemFromPicker extends VtosAnalyzeDTreePicker
	implements DTreeActivateListener {

    /**
     * Panel whose destination items are checked; only the four-argument constructor sets it.
     */
    private ShuttlePanel m_shuttlePanel = null;
    private ActionListener m_actionListener = null; 

    public SingleItemFromPicker(VtaEmTree tree, Component target, 
		Image[] images, ShuttlePanel sPanel) { 
   	super(tree, target, images, false);
	m_shuttlePanel = sPanel;
	tree.addActivateListener(this);
    }

    public SingleItemFromPicker(VtaEmTree tree) {
	super(tree);
	tree.addActivateListener(this);
    }

    /**
     * @overide isItemSelected in VtosAnalyzeDTreePicker
     * this makes sure that only one item at a time is picked
     * for a drag and drop
     */
    public boolean isItemSelected() {
        boolean isSelected = super.isItemSelected();
        if (!isSelected) return false;
	// The selection is rebuilt through the overridden getSelectedItems, and its first transfer
	// holds the table.
	Transferable[] trans = getSelectedItems();
	ArrayTwoDDataSource arrayDS = null;
	try {
	    arrayDS = (ArrayTwoDDataSource)trans[0]
		.getTransferData(VtonDTreeTransfer.
                         arraySourceFlavor);
	} catch(UnsupportedFlavorException ue) {
            VxxtTRACE.out("UnsupportedFlavorException: "+
                 ue.getMessage());;
        } catch(IOException ioe) {
            VxxtTRACE.out("IOException: "+
                 ioe.getMessage());;
        }
	// Exactly one row is allowed; zero rows or several rows reject the drag.
	isSelected = arrayDS.getRowCount() == 1;
        if (isSelected) {
	    // this makes sure that no item already exists in the 
	    // shuttle panel's destination
            String[] items = m_shuttlePanel.getDestinationItems();
	    // A null or empty destination counts as empty; any existing item blocks the drag.
	    isSelected = (items==null || items.length < 1);
        }
        return isSelected;
    }

    /**
     * Give view items the view icon
     */
    public Transferable[] getSelectedItems() {
        Transferable[] trans = super.getSelectedItems();
	if (trans != null && trans.length > 0) {
	    ArrayTwoDDataSource arrayDS = null;
	    try {
	        arrayDS = (ArrayTwoDDataSource)trans[0]
		    .getTransferData(VtonDTreeTransfer.
                         arraySourceFlavor);
	    } catch(UnsupportedFlavorException ue) {
                VxxtTRACE.out("UnsupportedFlavorException: "+
                     ue.getMessage());;
            } catch(IOException ioe) {
                VxxtTRACE.out("IOException: "+
                     ioe.getMessage());;
            }
	    // Column 2 holds the type; view rows get the second image in column 0, set in place in the
	    // returned table.
	    for (int i=0; i<arrayDS.getRowCount(); i++) {
	        String type = (String)arrayDS.getData(2, i);
	        if (_img != null && type.equals("oracle_sysman_view"))
			arrayDS.setData(0, i, _img[1]);
    	    }
	}
	return trans;
    }

    /**
     * Unlike the partition check in MeasureTreePicker, every activation notifies the listeners.
     */
    public void dTreeItemActivate(DTreeItemEvent dtie) {
        if (m_actionListener != null)
            m_actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED, ""));
    }

    public void addActionListener(ActionListener l) {
        m_actionListener = AWTEventMulticaster.add (m_actionListener , l);
    }

    public void removeActionListener(ActionListener l) {
        m_actionListener = AWTEventMulticaster. remove(m_actionListener, l);
    }

    public void expandItems(boolean flag) {

        if (_tree == null)
            return;

        int count = _tree.getRoot().getItemCount();

        // Walks from the last top-level item to the first and stops at the first TreeItem already
        // in the requested state; each TreeItem is cast to VtaEmTreeSQLParentNode. For example,
        // with the last item collapsed and the middle one expanded, expandItems(true) expands the
        // last and then returns at the middle.
        for (int x=count-1; x>=0; x--) {
            DTreeItem dti = _tree.getRoot().getItem(x);      
            if ( dti instanceof TreeItem) {
                if (dti.isExpanded() == flag)
                    return;
                 ((VtaEmTreeSQLParentNode)dti).expandHelper(flag);
            }
        }   
    }    
}
