/*
 * Shows the strip along the bottom of a chart panel: an optional toolbar with go and stop radio
 * buttons on the left, and a status bar with a timestamp and a refresh-rate text. The toolbar and
 * its radios exist only when pausing is enabled, so every radio access in setStatus checks
 * m_pauseEnabled first. Clicking a radio calls the parent panel's startCollection or
 * stopCollection, while the panel in turn pushes timestamps, rates and status codes back through
 * the public setters.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

//
// -----------------------------------------------------------------------------------------------------------------
// This class represents the bottom of the VTM chart panel, which contains a toolbar with start/stop collection and
// a status bar that displays the timestamp and data collection refresh rate.
// -----------------------------------------------------------------------------------------------------------------
//
public class VtmDisplayStatusBar extends EwtComponent implements ToolBarActionListener
{

	//=== Functions/Methods ===

	VtmChartPanel m_parentPanel = null;

    /**
     * Constructor.
     */
    public VtmDisplayStatusBar(VtmChartPanel parent, boolean pauseEnabled)
    {
        super();
        m_parentPanel = parent;
        m_pauseEnabled = pauseEnabled;
        // Both images must be loaded before createToolBar, which builds the radios from them.
        m_redLight = VtmImages.getImage("1027");
        m_greenLight = VtmImages.getImage("1028");
		if (pauseEnabled)
			createToolBar();
		createStatusBar();

        setLayout(new BorderLayout(3, 0));
		if (m_toolbar != null)
			add("West", m_toolbar);
		add("Center", m_statusBar);
    }


    protected void createToolBar()
    {
		m_toolbar = new ToolBar();

		m_toolbar.setBorderPainter(new NullPainter());
		m_pauseRadios = new ToolBarRadio[2];
		// GO and STOP index this array; the stop radio is added to the toolbar first, and go
		// starts selected.
		m_pauseRadios[GO] = new ToolBarRadio(0, m_greenLight);
		m_pauseRadios[STOP] = new ToolBarRadio(1, m_redLight);
		m_toolbar.addItem(m_pauseRadios[STOP]);
		m_toolbar.addItem(m_pauseRadios[GO]);
		m_pauseRadios[GO].setState(true);

		m_toolbar.addToolBarActionListener(this);
	}


    protected void createStatusBar()
    {
		m_statusBar = new StatusBar(NUM_ITEMS);

		m_timestamp = new StatusBarTextItem("", -1, true);
		m_statusBar.addItem(m_timestamp, TIMESTAMP_POS);

		m_refreshRate = new StatusBarTextItem("", -1, false);
		// Called after the item is created, so the refresh text reads as a zero rate until the
		// panel sets a real one.
		setRefreshRate(0);
		m_statusBar.addItem(m_refreshRate, REFRESH_RATE_POS);
    }


	public void setTimestamp(long timestamp)
	{
		String dtStr = null;
		try
		{
		    // The prefix message differs while the parent panel is recording.
		    if(m_parentPanel.isRecording())
			    dtStr = new StringBuffer(50).append(VtmMessage.getMessage("6402")).append(VtmTime.formatDateTime(timestamp)).toString();
		    else
			    dtStr = new StringBuffer(50).append(VtmMessage.getMessage("6401")).append(VtmTime.formatDateTime(timestamp)).toString();
		}
		catch(Throwable e)
		{
			// A failing timestamp is reported only once for this status bar, and the previous text
			// stays in place.
			if (!m_badTimeStampWarned)
			{
				Object args[] = new Object[1];
				args[0] = new Long(timestamp);
				VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0054", args));
				m_badTimeStampWarned = true;
			}
		}

		if (dtStr != null)
			m_timestamp.setText(dtStr);
	}


	public void setRefreshRate(int new_refresh_rate)
	{
		m_refreshRate.setText(new StringBuffer().append(VtmMessage.getMessage("6403")).append(VtmTime.formatRate(new_refresh_rate)).toString());
    }


    /**
     * Sets the status, updating the pause toolbar and the refresh rate text accordingly.
     * An unknown status is reported and then treated as an error state.
     */
    public void setStatus(int new_status)
    {

    	switch(new_status)
    	{
    		case STATUS_GO:
				if (m_pauseEnabled)
				{
	    			m_pauseRadios[GO].setState(true);
				}
    			break;

    		case STATUS_STOP:
				if (m_pauseEnabled)
				{
    				m_pauseRadios[STOP].setState(true);
				}
    			break;

    		// An unknown code shows an error and then falls into the error case, disabling both
    		// radios and replacing the refresh text.
    		default:
    			VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0015"));
    			// falls through to the error state

    		case STATUS_ERROR:
    			if (m_pauseEnabled)
    			{
	    			m_pauseRadios[GO].setIcon(VtmImages.getImage("1029"));
					m_pauseRadios[STOP].setIcon(VtmImages.getImage("1029"));
    				m_pauseRadios[GO].setEnabled(false);
    				m_pauseRadios[STOP].setEnabled(false);
    			}
				m_refreshRate.setText(VtmMessage.getMessage("6404"));
    			break;

   			// While recording, both radios are disabled and go is forced on; STATUS_STOP_RECORD
   			// enables them again without changing the selection.
   			case STATUS_START_RECORD:
   				if (m_pauseEnabled)
   				{
   					m_pauseRadios[GO].setEnabled(false);
   					m_pauseRadios[STOP].setEnabled(false);
   					m_pauseRadios[GO].setState(true);
   				}
   				break;

   			case STATUS_STOP_RECORD:
   				if (m_pauseEnabled)
   				{
   					m_pauseRadios[GO].setEnabled(true);
   					m_pauseRadios[STOP].setEnabled(true);
   				}
   				break;
    	}
    }


    /**
     * Handles the user clicking the start or stop collection in the toolbar.
     */
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {
        try
        {
            ToolBarItem srcObj = event.getItem();
            // Radios are matched by identity against the stored array.
            if (srcObj == m_pauseRadios[STOP])
                m_parentPanel.stopCollection();
            else if (srcObj == m_pauseRadios[GO])
				m_parentPanel.startCollection();
        }
        catch(Throwable t)
        {
            // The error text includes the help text of the clicked item.
            VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0030", new Object[] { event.getItem().getHelpText() } ));
        }
    }



    //=== Variables ===


    StatusBar m_statusBar = null;
    StatusBarTextItem m_timestamp = null;
    StatusBarTextItem m_refreshRate = null;

    ToolBar m_toolbar = null;
	/**
	 * Null when pausing is disabled; indexed only by GO and STOP.
	 */
	ToolBarRadio m_pauseRadios[] = null;

    Image m_redLight = null;
    Image m_greenLight = null;

	boolean m_pauseEnabled = true;

    //=== Constants ===

    private static final int GO = 0;
    private static final int STOP = 1;
    private static final int TIMESTAMP_POS = 0;
    private static final int REFRESH_RATE_POS = 1;
    private static final int NUM_ITEMS = 2;

	/**
	 * Status codes accepted by setStatus; any other value is handled as an error.
	 */
	public static final int STATUS_GO = 1;
	public static final int STATUS_STOP = 2;
	public static final int STATUS_ERROR = 3;
   	public static final int STATUS_START_RECORD = 4;
	public static final int STATUS_STOP_RECORD = 5;

	private boolean m_badTimeStampWarned = false;

}
