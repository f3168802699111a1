/*
 * Keeps the recording buttons and main-panel menu items in step with the selected row of the
 * recordings grid. When a row is selected, stop is enabled only if its status text equals message
 * 6603, and playback and remove only if it does not.
 */
package oracle.sysman.vtm;

import java.awt.Component;

import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecChartGridListener extends SingleRowSelection
{

	// Constructor
	public VtmRecChartGridListener(Component playbackButton, Component stopButton, VtmRecDataSource dataSource)
	{
		super();
		m_playbackButton = playbackButton;
		m_stopButton     = stopButton;
		m_dataSource	 = dataSource;
	}

	// Check whether current recording should be enabled/disabled
	// when row is selected
	public void setRowSelected (int row, boolean selected)
	{
		super.setRowSelected(row, selected);
		int statusColumn = VtmRecChartDataPanel.getStatusColumn();
		String status = m_dataSource.getData(statusColumn, row).toString();
		// Example: selecting a row whose status equals message 6603 enables stop and disables
		// playback and remove. Deselecting any row disables all five controls, whatever the
		// status.
		m_playbackButton.setEnabled(selected &&
						  !status.equals(VtmMessage.getMessage("6603")));
		m_stopButton.setEnabled(selected &&
						  status.equals(VtmMessage.getMessage("6603")));
		enablePlaybackRecMenuItem(selected &&
						  !status.equals(VtmMessage.getMessage("6603")));
		enableRemoveRecMenuItem  (selected &&
						  !status.equals(VtmMessage.getMessage("6603")));
		enableStopRecMenuItem    (selected &&
						  status.equals(VtmMessage.getMessage("6603")));
	}
	// Enable or disable the recording menu items
	public void enablePlaybackRecMenuItem(boolean enabled) {
		VtmWinMan.getMainPanel().enablePlaybackRecording(enabled);
	}
	public void enableRemoveRecMenuItem(boolean enabled) {
		VtmWinMan.getMainPanel().enableRemoveRecording(enabled);
	}
	public void enableStopRecMenuItem(boolean enabled) {
		VtmWinMan.getMainPanel().enableStopRecording(enabled);
	}

	public void setCellSelected (int row, int col, boolean selected)
	{  
		super.setCellSelected(row, col, selected);
	}
 
	/**
	 * Set only by the constructor; the menu items are reached through VtmWinMan instead.
	 */
	Component m_playbackButton = null;
	Component m_stopButton 	   = null;
	VtmRecDataSource m_dataSource = null;
}
