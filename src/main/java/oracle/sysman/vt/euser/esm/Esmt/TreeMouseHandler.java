/*
 * Forwards every click, press and release on the search tree to showPopupMenu, which decides
 * whether the event opens the popup menu.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TreeMouseHandler extends MouseAdapter {
private final EsmtSearchPathTree searchTree;

	TreeMouseHandler(EsmtSearchPathTree searchTree) {
		this.searchTree=searchTree;
	}

    public void mouseClicked(MouseEvent evt) {
	//receive right mouse button clicks
    	searchTree.showPopupMenu(evt);
    }
    public void mousePressed(MouseEvent evt) {
    	searchTree.showPopupMenu(evt);
    }
    public void mouseReleased(MouseEvent evt) {
    	searchTree.showPopupMenu(evt);
    }
}
