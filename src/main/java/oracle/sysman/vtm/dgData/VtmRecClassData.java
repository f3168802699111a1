package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtm.VtmRecListener;

/**
* VtmRecClassData maintains database recording data
*/

public class VtmRecClassData extends VtmDgData
{
	private String m_label = null;
	private Vector m_recordingList = null;
	/**
	 * Guards both populate methods, so loading happens at most once whichever overload runs first.
	 */
	private boolean m_isPopulated = false;

	/**
	* Constructor
	*/
	public VtmRecClassData(String label)
	{
		super(null);
		m_label = label;
	}

	/**
	* Populates recording data from the database
	*/
	public void populateFromRepository(VtdClass vtdClass)
				throws VtdException, Exception
	{
		// Later calls return without reloading, even for a different class.
		if (m_isPopulated)
			return;
		Vector recInfos = vtdClass.getRecInfoList();
		addRecordingList(recInfos, null);
		m_isPopulated = true;
	}

	public void populateFromRepository(String cartridge, String chart, String recording,
									VtmRecListener recListener) throws VtdException, Exception
	{
		if (m_isPopulated)
			return;
		VtdRecording vtdRecording = new VtdRecording();
		Vector recInfos = vtdRecording.getReposRecordings(cartridge, chart, recording);
		addRecordingList(recInfos, recListener);
		m_isPopulated = true;
	}

	/**
	 * Recordings loaded from the repository are always created as not active. The listener, if
	 * any, is attached after the recording is added.
	 */
	private void addRecordingList(Vector recInfos, VtmRecListener recListener)
	{
		int sz = recInfos.size();
		for (int i=0; i<sz; i++)
		{
			VtdRecInfo recInfo = (VtdRecInfo)recInfos.elementAt(i);
			VtmRecordingBaseData VtmRecordingBaseData = new VtmRecordingBaseData
					(recInfo.getChartName(), recInfo.getRecordingName(),
					recInfo.getFilePath(), recInfo.getInterval(),
					recInfo.getStartTime(), recInfo.getEndTime(), false);	
			addRecording(VtmRecordingBaseData);
			if (recListener != null)
				VtmRecordingBaseData.addListener(recListener);
		}
	}

	/**
	* Gets recordings attached to this node
	* @return recording vector
	*/
	public Vector getRecordings()
	{
		return m_recordingList;
	}

	/**
	* Adds a recording to this node
	* @param VtmRecordingBaseData object with recording attributes
	*/
	public void addRecording(VtmRecordingBaseData VtmRecordingBaseData)
	{
		// The list is created on first add, so getRecordings returns null until a recording
		// exists.
		if (m_recordingList == null)
			m_recordingList = new Vector();
		m_recordingList.addElement(VtmRecordingBaseData);
	}

	/**
	* Removes a recording from the recording vector
	* @param VtmRecordingBaseData to remove
	*/
	public void removeRecording(VtmRecordingBaseData VtmRecordingBaseData)
	{
		if ( m_recordingList != null)
			m_recordingList.removeElement(VtmRecordingBaseData);
	}

	/**
	* Gets the label
	* @return label
	*/
	public String getLabel()
	{
		return m_label;
	}

	/**
	* Returns a vector of VtmRecordingBaseData objects associated with the 
	* chart with name as chartName
	* @param chartName name of the chart
	* @return Vector of VtmRecordingBaseData objects
	*/
	public Vector getChartRecordings(String chartName)
	{
		// Matches the master chart name exactly and is case-sensitive. Returns an empty vector,
		// never null.
		Vector chartRecs = new Vector();
		VtmRecordingBaseData recData;
		int sz = 0;
		if (m_recordingList != null)
			sz = m_recordingList.size();	
		for (int i=0; i<sz; i++)
		{
			recData = (VtmRecordingBaseData)m_recordingList.elementAt(i);	
			if (recData.getMasterChart().compareTo(chartName) == 0)
				chartRecs.addElement(recData);
		}
		return chartRecs;
	}
}
