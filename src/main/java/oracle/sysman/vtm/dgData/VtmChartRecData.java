/*
 * Groups the recordings made from one master chart, counts them and tracks which are currently
 * recording. It registers itself as a listener on each recording it receives, and recording status
 * callbacks update the active set. Changes in that set are then passed on to every
 * VtmChartRecListener that was added. The label comes from the first recording's master chart.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtm.VtmChartRecListener;
import oracle.sysman.vtm.VtmRecListener;

public class VtmChartRecData implements VtmRecListener
{
  public VtmChartRecData (VtmRecordingBaseData recording, boolean running)
  {
    m_recordings = new Vector();
    m_recordings.addElement(recording);
    recording.addListener(this);
    m_chartName = recording.getMasterChart();
    m_totalChartRecordings = 1;
    if (running)
      m_activeRecordings.addElement(recording);
    m_recListener = new Vector();
  }

  public void addListener (VtmChartRecListener chartRecListener)
  {
    m_recListener.addElement(chartRecListener);
  }

  public String getLabel()
  {
    return m_chartName;
  }

  public Vector getRecordingList()
  {
    return m_recordings;
  }

  public void addRecording (VtmRecordingBaseData recording, boolean running)
  {
    recording.addListener(this);

    // The total is incremented even if this recording was already added, while the active set
    // guards against duplicates with contains.
    m_totalChartRecordings++;
    if (running && !m_activeRecordings.contains(recording))
      m_activeRecordings.addElement(recording);
    m_recordings.addElement(recording);
  }

  public void removeRecording (VtmRecordingBaseData rec)
  {
    // The decrement happens even if the recording is not in the list. The active set is not
    // touched here, so the active count changes only through status callbacks.
    m_totalChartRecordings--;
      m_recordings.removeElement(rec);
  }

  public int getTotalChartCount()
  {
    return m_totalChartRecordings;
  }

  public int getActiveChartCount()
  {
    return m_activeRecordings.size();
  }

  //
  // VtmRecListener interface impl.
  //
  public void onRecStatusChange (VtmRecordingBaseData rec)
  {
    // A change to not recording removes the recording from the active ones and notifies
    // listeners. A change to recording adds an inactive recording once.
    if (!(rec.isRecording()))
    {
      m_activeRecordings.removeElement(rec);
      notifyStatusChange();
    }
    else if (!m_activeRecordings.contains(rec))
    {
      m_activeRecordings.addElement(rec);
      notifyStatusChange();
    }
  }

  public void onRecDurationUpdate()
  {
  } // not needed here

  public void onRecRemoved (VtmRecordingBaseData rec)
  {
    removeRecording(rec);
  }

  public void notifyStatusChange()
  {
    Enumeration e = m_recListener.elements();
    // Loops by the list size while reading from an enumeration of the same vector. Listeners are
    // called in the order they were added.
    for (int i = 0; i < m_recListener.size(); i++)
    {
      VtmChartRecListener l = (VtmChartRecListener) e.nextElement();
      l.onRecStatusChange(this);
    }
  }

  //
  // Fields
  //
  String m_chartName = null;
  Vector m_recordings = null;
  int m_totalChartRecordings = 0;
  Vector m_activeRecordings = new Vector();
  Vector m_recListener = null;
}
