package oracle.sysman.vtm.dgData;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmRecDataListener;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
* <P>VtmRecordingBaseData keeps one recording data.
*/

public class VtmRecordingBaseData extends VtmDgData
								  implements VtmRecDataListener
{

	String m_chartName = null;
	String m_label = null;
	String m_filename = null;
	int m_duration = 0;
	Date m_startTime = null;
	Date m_finishTime = null;
	protected boolean m_recording = false;
	int m_interval = 0; // rate 
	Vector m_recListener = null;

	final static int S_SECONDS_PER_HOUR = 3600;

	/**
	* Constructor
	*/
	public VtmRecordingBaseData(String chartName, String label, String filename,
	                        int rate, long startTime, long finishTime, boolean recActive,
	                        VtdChart vtdChart)
	{
		super(vtdChart);
		m_chartName = chartName;
		m_label = label;
		m_filename = filename;
		m_interval = rate;
		m_recording = recActive;
		// A zero start time is replaced by the creation time. A zero finish time leaves the finish
		// time null, which getRecordingStatus and getDuration read as not finished.
		if (startTime != 0)
			m_startTime = new Date(startTime);
		else
		m_startTime = new Date();

		if (finishTime != 0)
			m_finishTime = new Date(finishTime);
		m_recListener = new Vector();
	}

	public VtmRecordingBaseData(String chartName, String label, String filename,
							int rate, long startTime, long finishTime, boolean recActive)
	{
		this(chartName, label, filename, rate, startTime, finishTime, recActive, null);
	}

	/**
	* Gets the label
	* @return recording name
	*/
	public String getLabel()
	{
		return m_label;
	}

	/**
	* Gets the recording start time
	* @return start time
	*/
	public Date getStartTime()
	{
		return m_startTime;
	}
	
	/**
	* Gets the status of the recording
	* @return recording status
	*/
	public String getRecordingStatus()
	{
		// An active recording wins over a finish time. The third status applies only when the
		// recording is neither active nor finished.
		if (m_recording)
			return VtmMessage.getMessage("6603");
		else if (m_finishTime != null)
			return VtmMessage.getMessage("6612");
		else 
			return VtmMessage.getMessage("6619");
	}

	/**
	* Gets the recording interval
	* @return interval
	*/
	public String getInterval()
	{
		return VtmTime.formatRate(m_interval);
	}

	/**
	* Gets the recording numeric interval
	* @return interval
	*/
	public int getNumericInterval()
	{
		return m_interval;
	}

	/**
	* Gets the recording filename
	* @return filename
	*/
	public String getFilename()
	{
		return m_filename;
	}

	/**
	* Gets the recording master chart name
	* @return chart name
	*/
	public String getMasterChart()
	{
		return m_chartName;
	}

	/**
	* Gets the recording duration
	* @return formatted duration
	*/
	public String getDuration()
	{
		// An active recording measures up to the current time. The result is whole seconds, e.g. a
		// 90500 ms span gives 90 for formatRate.
		if (m_finishTime == null && !m_recording)
			return VtmMessage.getMessage("6618");
		Date finishTime = m_finishTime != null ? m_finishTime : new Date();
		if (m_startTime != null)
		{
			long diff = finishTime.getTime() - m_startTime.getTime();
			m_duration = (int)(diff / 1000);
		}
		// m_duration also keeps the last computed value between calls.
		return VtmTime.formatRate(m_duration);
	}

	/**
	* Notifies when the status of the recording changes
	*/
	public void notifyStatusChange()
	{
		int sz = m_recListener.size();
		for (int i=0; i<sz; i++)
			((VtmRecListener)m_recListener.elementAt(i)).onRecStatusChange(this);
	}
		
	/**
	* Is this recording active?
	* @return a boolean, true if recording is active, false otherwise
	*/
	public boolean isRecording()
	{
		return m_recording;
	}

	/**
	* Removes recording from the database and disk
	*/
	public boolean removeRecording() throws VtdException
	{
		// An active recording is stopped before its file is deleted.
		File file = new File(getFilename());
		boolean ret = true;
		if (isRecording())
			VtmWinMan.stopRecording(getFilename());
		if (file.exists())
			ret = file.delete();
		// A failed file delete returns false before the repository, the main panel or the
		// listeners are touched.
		if (!ret)
			return false;
		try
		{
			if (VtdRepositorySession.isAvailable())
			{
				VtdRecording vtdRecording = new VtdRecording();
				vtdRecording.removeReposRecording(getFilename());
			}
		}
		catch (VtdException ve)
		{
			VtdUtil.displayErrorBox(ve, VtmMessage.formatMessage("0045"));
		}
		// The main panel's stop, playback and remove actions are disabled whichever recording was
		// removed.
		VtmWinMan.getMainPanel().enableStopRecording(false);
		VtmWinMan.getMainPanel().enablePlaybackRecording(false);
		VtmWinMan.getMainPanel().enableRemoveRecording(false);
		int sz = m_recListener.size();
		for (int i=0; i<sz; i++)
			((VtmRecListener)m_recListener.elementAt(i)).onRecRemoved(this);
		return ret;
	}

	/**
	* Add recording listener
	* @param recListener recording listener
	*/
	public void addListener(VtmRecListener recListener)
	{
		m_recListener.addElement(recListener);
	}

	/**
	* Updates recording duration.
	*/
	public void updateDuration()
	{
		int sz = m_recListener.size();
		for (int i=0; i<sz; i++)
			((VtmRecListener)m_recListener.elementAt(i)).onRecDurationUpdate();
	}
}
