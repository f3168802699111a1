/*
 * Wraps a grid cell input handler so clicks in a global role grid reach an
 * EsmtErGlobalRolePropertyPage: a popup trigger or meta-button click opens the page's popup menu
 * at the click point, and a plain single click calls setGlobalRoleSet.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

public class EsmtErRoleInputProxy extends ProxyInputHandler{
	

	EsmtErGlobalRolePropertyPage m_page = null;

	public EsmtErRoleInputProxy(CellInputHandler realInputHandler,EsmtErGlobalRolePropertyPage page) {
		super(realInputHandler);
		m_page = page;
	}

	public void mouseClicked(MouseEvent mouseEvent, Grid grid, int row, int col) {
		if (mouseEvent.isPopupTrigger() || mouseEvent.isMetaDown()) {
			int xPopUpPos = 0;
			int yPopUpPos = 0;
			xPopUpPos = mouseEvent.getX();
			yPopUpPos = mouseEvent.getY();
			m_page.showPopUpMenu(xPopUpPos, yPopUpPos);

		} else {
			// Clicks with a count above one, such as the second click of a double click, do
			// nothing here.
			if (mouseEvent.getClickCount() == 1)
				m_page.setGlobalRoleSet();

		}

	}

}
