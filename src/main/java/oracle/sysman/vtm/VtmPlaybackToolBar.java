package oracle.sysman.vtm;

import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The playback tool bar for charts, including printing, reporting charts, change orientation and
 * controlling chart playback.
 */

public class VtmPlaybackToolBar extends VtmBaseToolBar implements VtmPlaybackListener  {

  /**
  * Creates a playback tool bar with buttons to start, pause, fast forward,
  * stop and reset playback of a recording.
  *
  * @see VtmPlayback
  */
  public VtmPlaybackToolBar(final VtmDisplayFrame vtmFrame, VtmPlayback playback) {
    super(vtmFrame);
    m_playback = playback;
    // Registered before the status is reset, so every later state change reaches these buttons.
    m_playback.addPlaybackListener(this);
    // Starts from READY_TO_PLAY so the first Run goes through the display frame rather than
    // resuming.
    m_playback.setStatus(VtmPlayback.READY_TO_PLAY);
    initialize();
  }

  /**
   * Adds the playback buttons to the tool bar.
   */
  protected void initialize() {
    super.initialize();
    // Add playback components to toolbar
    addItem(new ToolBarSeparator());

    // Add "Run" button to toolbar
    m_beginPlayButton = new ToolBarButton();
    m_beginPlayButton.setIcon(VtmImages.getImage("1034"));
    m_beginPlayButton.setHelpText(VtmMessage.getMessage("6815"));
    addItem(m_beginPlayButton);

    // Add "Stop" button to toolbar
    m_stopPlayButton = new ToolBarButton();
    m_stopPlayButton.setIcon(VtmImages.getImage("1032"));
    m_stopPlayButton.setHelpText(VtmMessage.getMessage("6817"));
    addItem(m_stopPlayButton);

    // Add "Pause" button to toolbar
    m_pausePlayButton = new ToolBarButton();
    m_pausePlayButton.setIcon(VtmImages.getImage("1031"));
    // Pause, Fast forward and Reset start disabled; Run and Stop stay enabled until setState first
    // runs.
    m_pausePlayButton.setEnabled(false);
    m_pausePlayButton.setHelpText(VtmMessage.getMessage("6816"));
    addItem(m_pausePlayButton);

    // Add "Fastforward" button to toolbar
    m_ffwdPlayButton = new ToolBarButton();
    m_ffwdPlayButton.setIcon(VtmImages.getImage("1033"));
    m_ffwdPlayButton.setEnabled(false);
    m_ffwdPlayButton.setHelpText(VtmMessage.getMessage("6818"));
    addItem(m_ffwdPlayButton);

    // Add "Reset Play" button to toolbar
    m_resetPlayButton = new ToolBarButton();
    m_resetPlayButton.setIcon(VtmImages.getImage("1049"));
    m_resetPlayButton.setEnabled(false);
    m_resetPlayButton.setHelpText(VtmMessage.getMessage("6820"));
    addItem(m_resetPlayButton);
  }

  /**
   * Handles the tool bar buttons, including the playback controls.
   *
   * @see VtmPlayback#stopPlayback
   * @see VtmPlayback#pausePlayback
   * @see VtmPlayback#ffwdPlayback
   * @see VtmPlayback#resumeNormalPlayback
   * @see VtmPlayback#resetPlayback
   */
  public void toolBarItemActionPerformed(ToolBarEvent evt) {

    ToolBarItem item = evt.getItem();

    // Process the item activation
    try {
      VtmDisplayFrame displayFrame = (VtmDisplayFrame) WindowUtils.parentFrame(this);
      VtmChartPanel chartPanel = getActivePanel();
      if (item == m_horizRadio) {
        chartPanel.setChartOrientation(VtmChartAttr.HORIZONTAL);
      }
      else if (item == m_vertRadio) {
        chartPanel.setChartOrientation(VtmChartAttr.VERTICAL);
      }

      else if (item == m_printButton) {
        displayFrame.printFrame();
      }

      else if (item == m_reportButton) {
        displayFrame.reportFrame();
      }

      else if (item == m_beginPlayButton) {
        // Only the ready state starts playback through the display frame; any other state resumes
        // normal speed, e.g. leaving fast forward.
        if (m_playback.getStatus() == VtmPlayback.READY_TO_PLAY ) {
          displayFrame.doPlaybackCommand();
        }
        else {
          m_playback.resumeNormalPlayback();
        }
      }

      else if (item == m_stopPlayButton) {
        stopPlayback();
      }

      else if (item == m_pausePlayButton) {
        m_playback.pausePlayback();
      }

      else if (item == m_resetPlayButton) {
        m_playback.resetPlayback();
      }

      else if (item == m_ffwdPlayButton) {
        m_playback.ffwdPlayback();
      }

      // refresh the button state, then the menu state of the display frame
      setState(chartPanel);
      displayFrame.setMenuState(chartPanel);
    } catch (Throwable t) {
      VtdUtil.displayErrorBox(this, t,
        VtmMessage.formatMessage("0030", new Object[]{item.getHelpText()}));
    }
  }

  /**
   * Enables the tool bar buttons according to the playback state. Does nothing
   * if there is no chart panel.
   *
   * @param panel the active chart panel.
   * @see VtmPlayback#getStatus
   */
  public void setState(VtmChartPanel panel) {
    VtmChartPanel chartPanel = panel;
    if (chartPanel == null) {
      return;
    }
    super.setState(chartPanel);
    if (m_playback != null) {
      int status = m_playback.getStatus();
      // With these rules: READY_TO_PLAY enables only Run; NORMAL_PLAY enables Stop, Pause and Fast
      // forward; FFWD_PLAY enables Run, Stop and Pause; either paused state enables only Pause;
      // STOPPED enables only Reset.
      m_beginPlayButton.setEnabled(status == VtmPlayback.READY_TO_PLAY ||
                                   status == VtmPlayback.FFWD_PLAY);
      m_stopPlayButton.setEnabled(status == VtmPlayback.NORMAL_PLAY ||
                                  status == VtmPlayback.FFWD_PLAY);
      m_pausePlayButton.setEnabled(status == VtmPlayback.NORMAL_PLAY ||
                                   status == VtmPlayback.NORMAL_PAUSED ||
                                   status == VtmPlayback.FFWD_PLAY ||
                                   status == VtmPlayback.FFWD_PAUSED);
      m_ffwdPlayButton.setEnabled(status == VtmPlayback.NORMAL_PLAY);
      m_resetPlayButton.setEnabled(status == VtmPlayback.STOPPED);
    }
  }

  /**
   * Stops the playback.
   *
   * @see VtmPlayback#stopPlayback
   */
  public void stopPlayback() {
    m_playback.stopPlayback();
  }

  /**
   * Stops and closes the playback.
   *
   * @see VtmPlayback#stopPlayback
   * @see VtmPlayback#closePlayback
   */
  public void closePlayback() {
    // The playback is stopped before it is closed.
    m_playback.stopPlayback();
    m_playback.closePlayback();
  }

  /**
   * Stores the new playback state and updates the buttons.
   *
   * @param state the current state of the playback.
   */
  public void onChangePlaybackState(int state) {
    // This is the only shown place the playback status is written after construction;
    // pausePlayback and the Run button read it back, so skipping it would leave both working from
    // a stale state.
    m_playback.setStatus(state);
    // With no active panel setState returns early and the buttons keep their previous state.
    setState(getActivePanel());
  }

  private VtmPlayback m_playback;

  // Playback tool bar items
  ToolBarButton  m_beginPlayButton = null;
  ToolBarButton  m_stopPlayButton = null;
  ToolBarButton  m_pausePlayButton = null;
  ToolBarButton  m_ffwdPlayButton = null;
  ToolBarButton  m_resetPlayButton = null;
}
