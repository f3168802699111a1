/*
 * Grid data for recordings that listens to recording objects and rewrites a row's status cell when
 * that recording's status changes; duration and removal events are ignored.
 */
package oracle.sysman.vtm;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

public class VtmRecDataSource
	extends SortableTwoDDataSource implements VtmRecListener
{
	public VtmRecDataSource(int numRows, int numCols)
	{
		super(numRows, numCols);
	}

	public void addRecordingDataListener(VtmRecordingBaseData recording_data)
	{
		recording_data.addListener(this);
	}

	public void onRecStatusChange(VtmRecordingBaseData recording_data)
	{
		String filename = recording_data.getFilename();
		int numRows = getRowCount();
		for(int i=0; i<numRows; i++)
		{
			Object cell = getData(VtmRecChartDataPanel.getFilenameColumn(), i);
			// Matches by identity or equals, so a null filename matches a null cell. Only the
			// first matching row is updated, and no match leaves the grid unchanged.
			if ( cell == filename || (filename != null && filename.equals(cell)) )
			{
				setData(VtmRecChartDataPanel.getStatusColumn(), i, recording_data.getRecordingStatus());
				break;
			}
		}
	}

	public void onRecDurationUpdate()
	{
	}

	public void onRecRemoved(VtmRecordingBaseData recording_data)
	{
	}
}
