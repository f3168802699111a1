/*
 * Sizes a plain lightweight container by its minimum size instead of its preferred size.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Dimension;

import oracle.ewt.EwtComponent;

public class ComponentPanel extends EwtComponent {
	public ComponentPanel() {
	}
	
	public Dimension getPreferredSize() {
		return getMinimumSize();
	}
}
