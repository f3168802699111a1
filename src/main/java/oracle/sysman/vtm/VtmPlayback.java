package oracle.sysman.vtm;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class controls recording playback.
 */
public class VtmPlayback {

  /**
   * Creates an object to control playback of the selected recording.
   * Initializes an internal VtdRecording object.
   */
  public VtmPlayback(final VtdAppContext app, final String recName,
                     final String fileName, final int interval) throws Throwable {

    m_recName = recName;
    m_filename = fileName;
    m_interval = interval;

    // create VtdRecording and vector of charts from recording
    m_rec = new VtdRecording(m_recName, m_filename, m_interval, null);
    // If initialization fails, the playback is closed there and the error leaves this constructor.
    initializePlayback(app);
  }

  /**
   * Creates the display runtime data for the charts of the recording and
   * collects the playback clients of its charts. Closes playback on failure.
   */
  private void initializePlayback(final VtdAppContext appContext) throws Throwable {

    // get the charts of the recording(playback data)
    VtmChartRuntimeData[] chartRTs = null;
    try {
      Vector charts = m_rec.getChartList();
      VtdChart masterChart = m_rec.getMasterChart();
      VtmDisplayData displayData = new VtmDisplayData(masterChart);
      m_displayRT = new VtmDisplayRuntimeData(appContext, displayData, charts, this );

      // get the new playback charts
      chartRTs = m_displayRT.getAllChartRuntimes();
      // One client per chart runtime, in chart runtime order; startPlayback hands this vector to
      // the recording.
      m_clients = new Vector();
      for (int i=0; i < chartRTs.length; i++) {
        m_clients.addElement(chartRTs[i].getVPClient());
      }
      m_displayRT.showDisplay(false);

    } catch (Throwable t) {
      // Closes the recording before rethrowing; m_displayRT may still be null here, so any error
      // box has no parent frame.
      closePlayback();
      throw (t);
    }
  }

  /**
   * Starts playback of the recording created by the VtmPlayback constructor.
   * Recording is displayed using charts that were created in the
   * VtmPlayback constructor.
   *
   * @see VtdRecording#startPlayback
   */
  public void startPlayback() {

    try {

      // Listeners are notified only after the recording accepted the command; on a VtdException no
      // state is broadcast, so listeners keep the previous state.
      m_rec.startPlayback(m_clients);
      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.NORMAL_PLAY);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0056"));
    }
  }

  /**
   * stops playback.
   *
   * @see VtdRecording#stopPlayback
   */
  public void stopPlayback() {
    try {
      // Unlike endPlayback, this neither checks nor sets m_done.
      m_rec.stopPlayback();
      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.STOPPED);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0056"));
    }
  }

  /**
   * Ends playback when playback completes.
   *
   * @see VtdRecording#stopPlayback
   */
  public synchronized void endPlayback() {
    // Runs at most once until resetPlayback clears m_done; later calls return at once.
    if (m_done) {
      return;
    }

    Vtd.TRACE("Playback.endPlayback");
    try {
      m_rec.stopPlayback();

      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.STOPPED);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0041"));
    }

    // Set even when stopping failed, so pause, fast forward and resume do nothing until a reset.
    m_done = true;
  }

  /**
   * closes playback and frees resources.
   *
   * @see VtdRecording#closePlayback
   */
  public synchronized void closePlayback() {

    Vtd.TRACE("Playback.closePlayback");
    try {
      m_rec.closePlayback();
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0037"));
    }
  }

  /**
   * Resets playback so that it can be played again.
   *
   * @see VtdRecording#resetPlayback
   */

  public synchronized void resetPlayback() {
    Vtd.TRACE("Playback.resetPlayback");
    try {
      m_rec.resetPlayback();
      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.READY_TO_PLAY);
      }
      m_rec.getChartList();
      m_rec.getMasterChart();

    } catch (VtdException e) {
        VtmDisplayFrame displayFrame = null;
        if ( m_displayRT != null )
          displayFrame = m_displayRT.getDisplayFrame();
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0038"));
    }
    // Cleared even when the reset failed, so the control methods act again.
    m_done = false;
  }

  /**
   * Toggles pausing of the playback. A normal or fast forward play is paused,
   * a paused play is resumed in the mode it was paused in.
   *
   * @see VtdRecording#pausePlayback
   * @see VtmPlaybackToolBar
   */

  public synchronized void pausePlayback() {
    if (m_done) {
      return;
    }

    Vtd.TRACE("Playback.pausePlayback");
    try {
      int action = -1;
      // Toggles between each play mode and its paused mode, e.g. FFWD_PLAY (2) becomes FFWD_PAUSED
      // (4) and the recording is told true. From READY_TO_PLAY or STOPPED, action stays -1, the
      // recording is told false and listeners receive -1.
      if (getStatus() == VtmPlayback.NORMAL_PLAY) {
        action = VtmPlayback.NORMAL_PAUSED;
      }
      else if (getStatus() == VtmPlayback.FFWD_PLAY) {
        action = VtmPlayback.FFWD_PAUSED;
      }
      else if (getStatus() == VtmPlayback.NORMAL_PAUSED) {
        action = VtmPlayback.NORMAL_PLAY;
      }
      else if (getStatus() == VtmPlayback.FFWD_PAUSED) {
        action = VtmPlayback.FFWD_PLAY;
      }

      // True pauses the recording, false resumes it.
      m_rec.pausePlayback(action == VtmPlayback.NORMAL_PAUSED ||
                          action == VtmPlayback.FFWD_PAUSED);
      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(action);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0027"));
    }
  }

  /**
   * Switches the playback to fast forward.
   *
   * @see VtmPlaybackToolBar
   */

  public synchronized void ffwdPlayback() {
    if (m_done) {
      return;
    }

    Vtd.TRACE("Playback.ffwdPlayback");
    try {
      m_rec.ffwdPlayback();

      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.FFWD_PLAY);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0038"));
    }
  }

  /**
   * Continues the playback at normal speed.
   *
   * @see VtmPlaybackToolBar
   */
  public synchronized void resumeNormalPlayback() {
    if (m_done) {
      return;
    }

    Vtd.TRACE("Playback.resumeNormalPlayback");
    try {
      m_rec.resumeNormalPlayback();

      Enumeration elements = m_playListener.elements();
      for (int i=0; i < m_playListener.size(); i++) {
        VtmPlaybackListener temp =
          (VtmPlaybackListener)elements.nextElement();
        temp.onChangePlaybackState(VtmPlayback.NORMAL_PLAY);
      }
    } catch (VtdException e) {
      VtmDisplayFrame displayFrame = null;
      if (m_displayRT != null) {
        displayFrame = m_displayRT.getDisplayFrame();
      }
      VtdUtil.displayErrorBox(displayFrame, e, VtmMessage.getMessage("0021"));
    }
  }


  /**
   * retrieves the vector of playback clients of the charts.
   */
  public Vector getClients() {
    return m_clients;
  }

  /**
   * Add a listener that is notified when the playback state changes.
   *
   * @see VtmPlaybackListener
   */
  public void addPlaybackListener(VtmPlaybackListener playListener) {
    m_playListener.addElement(playListener);
  }

  /**
   * Set the current state of the playback. The state is one of the
   * constants defined in this class.
   */
  public void setStatus(final int playbackStatus) {
    // Called by listeners from onChangePlaybackState; the control methods here never set it
    // themselves, so with no listener the status stays READY_TO_PLAY and pausePlayback does
    // nothing useful.
    m_playbackStatus = playbackStatus;
  }

  /**
   * Get the current state of the playback. The state is one of the
   * constants defined in this class.
   */
  public int getStatus() {
    return m_playbackStatus;
  }

  private boolean m_done = false;
  private VtdRecording m_rec;
  private String m_recName;
  private String m_filename;
  private int m_interval;
  /**
   * Null until initializePlayback has collected the chart clients.
   */
  private Vector m_clients = null;
  private Vector m_playListener = new Vector();
  private int m_playbackStatus = VtmPlayback.READY_TO_PLAY ;
  private VtmDisplayRuntimeData     m_displayRT = null;

  /**
   * These values are broadcast to listeners and compared by the tool bar to enable its buttons.
   */
  public static final int READY_TO_PLAY   = 0;
  public static final int NORMAL_PLAY     = 1;
  public static final int FFWD_PLAY       = 2;
  public static final int NORMAL_PAUSED   = 3;
  public static final int FFWD_PAUSED     = 4;
  public static final int STOPPED         = 5;
};
