/*
 * Enables the Stop All button only while a row is selected whose active-column value, as text, is
 * not "0".
 */
package oracle.sysman.vtm;

import java.awt.Component;

import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel;

public class VtmRecClassGridListener extends SingleRowSelection
{

	public VtmRecClassGridListener(Component stopAllButton, VtmRecDataSource dataSource)
	{
		super();
		m_stopAllButton = stopAllButton;
		m_dataSource	= dataSource;
	}

	// Check whether Stop All button should be enabled/disabled
	// when row is selected
	public void setRowSelected (int row, boolean selected)
	{ 
		super.setRowSelected(row, selected);
		int activeColumn = VtmRecClassDataPanel.getActiveColumn();
		String activestring = m_dataSource.getData(activeColumn, row).toString();
		// Example: a selected row with active value "3" enables the button, while "0" or a
		// deselection disables it. The test compares text, so "00" also counts as non-zero.
		m_stopAllButton.setEnabled(selected &&
								   !activestring.equals("0"));
	}

	public void setCellSelected (int row, int col, boolean selected)
	{  
		super.setCellSelected(row, col, selected);
	}

	Component m_stopAllButton = null;
	VtmRecDataSource m_dataSource = null;
}
