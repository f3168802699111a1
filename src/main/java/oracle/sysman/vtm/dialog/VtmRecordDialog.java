/*
 * Collects a recording name, a target directory and a timer interval for recording either a whole
 * display or a single chart. One constructor takes a display runtime and seeds the timer from its
 * first chart runtime; the other takes a chart runtime directly. Both then build the same form
 * through initialize(int,int,int). On OK, doEndDialog stores the interval and runs
 * setDialogComplete, which checks the name and directory and picks an unused file name. Only the
 * display case then updates the display frame's timers and registers the recording.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.io.File;
import java.text.NumberFormat;
import java.util.Random;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecordDialog extends VtdOKDialog
{

	public VtmRecordDialog(VtmDisplayFrame displayFrame, BufferedFrame parent,
													VtmDisplayRuntimeData displayRT, VtdOKDialogListener listener,
														VtmRecListener recListener)
  {
    super(parent, true, listener);
    initialize();
		// These fields must be set before initialize(int,int,int) runs, because it reads
		// m_displayRT to decide which label seeds the recording name.
		m_displayRT = displayRT;
		m_displayFrame = displayFrame;
		m_recListener = recListener;

		// The display must hold at least one chart runtime; the first one supplies the current,
		// minimum and maximum timer values.
		VtmChartRuntimeData chartRT = m_displayRT.getAllChartRuntimes()[0];

		initialize(chartRT.getTimerCurrent(), chartRT.getTimerMin(), chartRT.getTimerMax());
	}

	/**
	 * m_displayRT and m_displayFrame stay null here, so the recording is named after the chart,
	 * and doEndDialog neither sets frame timers nor adds a recording.
	 */
	public VtmRecordDialog(BufferedFrame parent,
													VtmChartRuntimeData chartRT, VtdOKDialogListener listener,
														VtmRecListener recListener)
  {
    super(parent, true, listener);
    initialize();

		m_chartRT = chartRT;
		m_recListener = recListener;

		initialize(m_chartRT.getTimerCurrent(), m_chartRT.getTimerMin(), m_chartRT.getTimerMax());
  }

	protected void initialize(int timerCurrent, int timerMin, int timerMax)
	{
    setTitle( VtmMessage.getMessage("6601") );

    VtdGridPanel centerPanel = new VtdGridPanel(2, 2);

    LWLabel l = new LWLabel(VtmMessage.getMessage("6605"));
    m_recordingName = new LWTextField();
    m_recordingName.setColumns(40);
    l.setLabelFor(m_recordingName);

    LWLabel path = new LWLabel(VtmMessage.getMessage("6604"));
    m_pathName = new LWTextField();
    m_pathName.setColumns(40);
    path.setLabelFor(m_pathName);

    // A display recording is named after its master chart's label and a chart recording after the
    // chart's own label; the user can edit either.
    if (m_displayRT != null)
      m_recordingName.setText(m_displayRT.getDisplayData().getMasterChart().getLabel());
    else // chart
    {
      m_recordingName.setText(m_chartRT.getLabel());
    }
    // The directory defaults to the user.home system property.
    m_pathName.setText(System.getProperty("user.home"));

    centerPanel.addComp(l);
    centerPanel.addComp(m_recordingName, 2);
    centerPanel.addComp(path);
    centerPanel.addComp(m_pathName, 2);

		// The timer panel starts at the current value and is bounded by the minimum and maximum
		// passed in.
		m_timerPanel = new VtmTimerPanel(timerCurrent,
																			timerMin, timerMax);
		LWLabel secondsLbl = new LWLabel(VtmMessage.getMessage("6201"));
    m_northPanel.setLayout(new BorderLayout());
    m_northPanel.setBorderPainter(new FixedBorderPainter(20, 10, 
                                                                10, 10));
	  m_northPanel.add(BorderLayout.CENTER, centerPanel);

		m_centerPanel.setLayout( new BorderLayout(0, 10) );
		m_centerPanel.add(BorderLayout.NORTH, secondsLbl);
		m_centerPanel.add(BorderLayout.CENTER, m_timerPanel);
    m_centerPanel.setBorderPainter(new FixedBorderPainter(20, 40, 
                                                                10, 40));
  }

	/**
	 * Returns the value copied from the timer panel on OK; it stays 0 until then.
	 */
	public int getInterval()
	{
		return m_timerVal;
	}

  public String getRecordingName()
  {
    return m_recordingName.getText();
  }

  /**
   * Each call builds a new random name and stores it in m_filename, so the last call decides which
   * file doEndDialog registers. For example, 12345 formats as 00012345; 2147483647 keeps only its
   * low eight digits, giving 47483647; the result is path, separator, number, then the suffix from
   * message 6613.
   */
  public String getFilename()
  {
    // create the name of the file that will contain the recording

    // use a non-negative random number, formatted to 8 digits
    // without grouping, followed by our suffix
    NumberFormat formatter = NumberFormat.getInstance();
    formatter.setMinimumIntegerDigits(8);
    formatter.setMaximumIntegerDigits(8);
    formatter.setGroupingUsed(false);

		Random r = new Random();

		String suffix = VtmMessage.getMessage("6613");

		int value = 0;

		// Negative draws are redrawn, so the number never carries a minus sign; zero is accepted.
		do { value = r.nextInt(); } while (value < 0);
	  	m_filename = m_pathName.getText() + File.separator +
			  						formatter.format(value) + suffix;

    return m_filename;
  }

  /**
   * Returns at once on Cancel. On OK it copies the interval first and then validates, and the
   * frame and recording steps run only if validation passed. Any exception is shown in an error
   * box with message 0032 instead of propagating.
   */
  public void doEndDialog(boolean ok)
  {
		try
		{
			if (!ok) return;

			m_timerVal = m_timerPanel.getCurValue();
    
			setDialogComplete();
			if (isDialogComplete())
			{
        String recordingName = m_recordingName.getText();
        if (m_displayFrame != null)
				{
					m_displayFrame.setTimers(this.getInterval());
					m_displayFrame.pauseResumeAllPanels(false);
				}
				// Registers the recording under the typed name and the file chosen by
				// setDialogComplete, using the copied interval.
				if (m_displayRT != null)
					VtmWinMan.addRecording(m_displayRT, recordingName, m_filename,
																	m_timerVal, m_recListener);
      }
			return;
		}
		catch(Throwable e)
		{
			VtdUtil.displayErrorBox(m_parentFrame, e,
				VtmMessage.formatMessage("0032"), true, false);
		}
  }

  public boolean isDialogComplete()
  {
    return m_isComplete;
  }

  /**
   * Leaves m_isComplete false and shows an error box when the name is empty or the path is not a
   * directory. Otherwise it loops until getFilename yields a path that is not an existing file,
   * and that name is left in m_filename.
   */
  public void setDialogComplete()
	{
		m_isComplete = true;
		
	  // code to check contents here
	  if (getRecordingName().length() == 0)
	  {
	    VtdUtil.displayErrorBox(m_parentFrame, null,
	      VtmMessage.formatMessage("0025"), true, false);
	    m_isComplete = false;
	    return;
	  }

		// make sure the path exists
		File p = new File(m_pathName.getText());
		// isDirectory is also false for a path that does not exist, so a missing directory is
		// reported here.
		if (!p.isDirectory())
		{
			m_isComplete = false;
			VtdUtil.displayErrorBox(m_parentFrame, null,
					VtmMessage.formatMessage("0026",
				new Object[] {m_pathName.getText()}), true, false);
			return;
		}

		// keep generating file names until one doesn't exist yet
		while (true)
		{
			String filename = getFilename();
			File f = new File(filename);
			// continue draws a fresh random name; the loop ends only when an unused name turns up.
			if (f.isFile()) continue;

			// we have a winner
			m_isComplete = true;
			break;
		}
	}

	protected VtmChartRuntimeData m_chartRT = null;
	protected VtmDisplayRuntimeData m_displayRT = null;
 	protected VtmDisplayFrame m_displayFrame = null;
	protected VtmRecListener m_recListener = null;

  protected LWTextField m_pathName;
  protected LWTextField m_recordingName;
  protected String m_extension;
  protected String m_filename;
  /**
   * Starts true and is recomputed on every setDialogComplete call.
   */
  protected boolean m_isComplete = true;
	/**
	 * Holds the timer panel value copied in doEndDialog.
	 */
	int m_timerVal = 0;
	protected VtmTimerPanel m_timerPanel = null;
}
