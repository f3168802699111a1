package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/** 
 * VtcReportDataPurgeDlg is the dialog that shows  the 
 * SMP_VDE_EVENT_ARCHIVE_PURGE table data.
 */
public class VtcReportDataPurgeDlg extends BufferedDialog
	implements ActionListener, WindowListener
{
	/**
	 * Static, but every constructor assigns a new bundle, so all instances share the most recently
	 * created one.
	 */
	static private	 MessageBundle m_msgBundle = null;

	// repository session
	private VdbIDLSession m_sess;
	private EMClient	m_client = null;
	/**
	 * These values are the item indexes of m_timeCH and also the time_measure values stored in the
	 * table. The items added in getPanel must keep this order.
	 */
	public static final int DAYS = 0;
	public static final int WEEKS = 1;
	public static final int MONTHS = 2;
	public static final int YEARS = 3;
	private PushButton m_okButton;
	private PushButton m_cancelButton;

	private NumberTextField		m_timeField;
	private LWChoice 	m_timeCH;
	private LWLabel 	m_policyLB;
	private LWLabel 	m_tspanLB;

	/**
	 * VtcReportDataPurgeDlg
	 * A dialog to show and take user updates for 
	 * event report table data purge policy.
	 *
	 * @param theParent the parent frame for the dialog
	 */
	public VtcReportDataPurgeDlg(BufferedFrame theParent, EMClient client)
	{
		super(theParent, true);
		m_msgBundle = new MessageBundle("Vtc");
		setTitle(m_msgBundle.getMessage("10301", false));
		m_frame = theParent;
		m_client = client;
		// Must come before layoutDialog, because getPanel calls querySetUI, which queries through
		// m_sess. A null session makes that query throw, and the controls end up disabled.
		m_sess = getRepSession();
		layoutDialog();
		addWindowListener(this);
		pack();
		// Centred after pack so the final size is used.
		WindowUtils.centerWindow(this, theParent);

		// Add a key listener to respond to escape
		addEscapeListener(this, m_cancelButton);
		MnemonicUtils.processMnemonic(this);
	}

	/**
	 * Add a key listener to respond to the escape key
	 * This is a little different as it is adding a keylistener to the dialog so it
	 * will only work if the shell has focus
	 */
	protected void addEscapeListener(BufferedDialog theDlg, PushButton cancelButton)
	{
		// Does nothing when either argument is null.
		if (theDlg == null || cancelButton == null)
			return;
		theDlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
	}

	private void layoutDialog()
	{
		setLayout(new BorderLayout());
		
		//	Grid bag panel to hold everything 
		oracle.sysman.vtx.VtxGBPanel gbp = new VtxGBPanel();

		new VtxGBPanel();

		oracle.sysman.vtx.VtxGBPanel gbpTime = new VtxGBPanel();

		// Static text descriptor of the functionality
		MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			m_msgBundle.getMessage("10302", false));

		text.setAlignment(1);

		FlowLayout f = new FlowLayout(FlowLayout.RIGHT);
		gbpTime.setLayout(f);	

		m_okButton = new PushButton(m_msgBundle.getMessage("10309", false));
		m_cancelButton = new PushButton(m_msgBundle.getMessage("10310", false));
		HelpButton m_helpButton = new HelpButton();

		gbpTime.add(m_okButton);
		gbpTime.add(m_cancelButton);
		gbpTime.add(m_helpButton);

		m_okButton.addActionListener(this);
		m_okButton.setLeftmost(true);
		m_cancelButton.addActionListener(this);		
		m_cancelButton.setRightmost(true);
		m_helpButton.addActionListener(this);
		m_helpButton.setRightmost(true);
		m_helpButton.setLeftmost(true);

		setHelpBook("master");
		setHelpTopic("VtcReportDataPurgeDlg");

		// add the content panel
		oracle.sysman.vtx.VtxGBPanel cp = getPanel();

		// add to selection panel, this is where the message goes	
		gbp.add(text, 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			15, 5, 2, 5);

		// add the content panel
		gbp.add(cp, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			 0, 30, 10, 30);
		
		gbp.add(new LWMenuSeparator(), 0, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			 0, 0, 0, 0);

		gbp.add(gbpTime, 0, 3, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			 0, 5, 0, 5);

		add(gbp, BorderLayout.CENTER );

		setResizable(false);
	
	}

	/**
	 * getPanel
	 * Return a panel that holds all the controls
	 * 
	 * @return oracle.sysman.vtx.VtxGBPanel
	 */
	public VtxGBPanel getPanel()
	{
		oracle.sysman.vtx.VtxGBPanel myP = new VtxGBPanel();
		oracle.sysman.vtx.VtxGBPanel mypanel = new VtxGBPanel();

		// labels for the purge policy group and the time span
		m_policyLB = new LWLabel(m_msgBundle.getMessage("10303", false));
		m_tspanLB = new LWLabel(m_msgBundle.getMessage("10304", false));
			
		GroupBoxContainer 
		gb = new GroupBoxContainer(m_policyLB, mypanel);
		
		mypanel.add(m_tspanLB, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			  4, 5, 5, 0);
		// append number field
		m_timeField = new NumberTextField(10);
		mypanel.add(m_timeField, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			  4, 3, 5, 5);
		m_tspanLB.setLabelFor( m_timeField );
		m_timeCH = new LWChoice();		
		m_timeCH.add(m_msgBundle.getMessage("10305", false));
		m_timeCH.add(m_msgBundle.getMessage("10306", false));
		m_timeCH.add(m_msgBundle.getMessage("10307", false));
		m_timeCH.add(m_msgBundle.getMessage("10308", false));

	
		mypanel.add(m_timeCH, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0,
			4, 5, 5, 0);

		// query sql table to get the purging policy/time
		querySetUI();
		myP.add(gb);	
		return myP;
	}

	/**
	 * querySetUI
	 * query for defined purging policy/time,
	 * disabling the controls if the query fails
	 * 	
	 */ 
	public void querySetUI()
	{
		try {
			String sql = "select keep_days, time_measure FROM SMP_VDE_EVENT_ARCHIVE_PURGE "; 
			String results[][] = m_sess.executeQuery(sql);

		
			// Only the first row is read. An empty result makes this throw, and the catch below
			// disables the controls.
			String days = results[0][0];
			String ts = results[0][1];
			
			// keep_days is stored in days and shown in the stored unit. Example: 60 with
			// time_measure 2 (MONTHS) shows 2.
			String day = convertTimeToMeasure(days, ts);	
			// time_measure is used directly as the index into m_timeCH.
			setTimeChoice(Integer.parseInt(ts));
			setTimeSpan(day);
		} catch (Exception e) {
			// no purge policy available, disable
			// event report purge	
			setEnabled(false);
			// Only OK is disabled; Cancel and Help stay usable.
			setOKEnabled(false);
		}
	}

	/**
	 * updatePurgePolicy
	 * update purge policy for global use
	 */
	public void updatePurgePolicy()
	{
		String t = getTimeSpan();
		int si = getTimeChoiceIdx();

		String ipolicy = convertTimeToDays(t, si); 
		// Stores the choice index, which convertTimeToMeasure maps back through the same
		// constants.
		String timeMeasure = String.valueOf(getTimeChoiceIdx());		
		// The statement has no WHERE clause, so every row of the table gets these values.
		String sql = "update SMP_VDE_EVENT_ARCHIVE_PURGE set keep_days = "
				+ ipolicy
				+ ", time_measure = "
				+ timeMeasure;
		try {
			// A failure here is shown in an alert, and okButton_Clicked then closes the dialog.
			m_sess.executeDML( sql );
		} catch (Exception e) {
			new ExceptionAlert(this, e).runAlert();
		}
	}

	/**
	 * convertTimeToMeasure
	 * 
	 * @param 	String timeSpan 
	 * @param	String measure
	 * @return 	String
	 */
	public String convertTimeToMeasure(String timeSpan, String measure)
	{
		// Inverse of convertTimeToDays using whole-number division with fixed 7, 30 and 365 day
		// units. Example: 45 days with MONTHS shows 1, so a round trip can change the stored days.
		int tspan = Integer.parseInt(timeSpan);
		int nspan;
		int ms = Integer.parseInt(measure);
		switch(ms) {
			case DAYS:
				nspan = tspan;
				break;
			case WEEKS:
				nspan = tspan / 7;
				break;
			case MONTHS:
				nspan = tspan / 30;
				break;
			case YEARS:
				nspan = tspan / 365;
				break;
			default:
				nspan = tspan;
				break;
		}		
		return String.valueOf(nspan);
	}

	/**
	 * convertTimeToDays
	 * 
	 * @param 	String timeSpan 
	 * @param	int timeMeasure
	 * @return 	String
	 */
	public String convertTimeToDays(String timeSpan, int timeMeasure)
	{
		// Example: 3 with MONTHS gives 90, and 2 with YEARS gives 730. With YEARS, values above
		// 5883516 overflow int and wrap.
		int tspan = Integer.parseInt(timeSpan);
		int nspan;
		
		// An index of -1 (no selection) falls to the default branch and is treated as days.
		switch(timeMeasure) {
			case DAYS:
				nspan = tspan;
				break;
			case WEEKS:
				nspan = tspan * 7;
				break;
			case MONTHS:
				nspan = tspan * 30;
				break;
			case YEARS:
				nspan = tspan * 365;
				break;
			default:
				nspan = tspan;
				break;
		}
		return String.valueOf(nspan);
	}


	/**
	 * setTimeSpan
	 * 
	 * @param	String timeString
	 */	
	public void setTimeSpan(String timeString)
	{
		m_timeField.setText(timeString);
		m_timeField.repaint();
	}
	public String getTimeSpan()
	{
		return m_timeField.getText();
	}

	/** 
	 * Set the time option selection
	 * @param	String time
	 */ 
	public void setTimeChoice(String time)
	{
		m_timeCH.select(time);
		m_timeCH.repaint();
	}
	
	/**
	 * Set the time option selection
	 * @param	int timeIndex	
 	 */
	public void setTimeChoice(int timeIndex)
	{
		// The index must follow the DAYS..YEARS ordering of the items.
		m_timeCH.select(timeIndex);
		m_timeCH.repaint();
	}
	/**
	 * get time choice
	 */ 	
	public String getTimeChoice()
	{
		return m_timeCH.getSelectedItem();
	}	
	/**
	 * get time choice index
	 */
	public int getTimeChoiceIdx()
	{
		return m_timeCH.getSelectedIndex();
	}
	/**
	 * release repository session
	 */
	private void releaseRepSession (VdbIDLSession sess)
	{
		try
		{
			EMClient client;
			client = m_client;
			// Release failures are ignored so that closing always proceeds.
			client.getBackendVboDBServer().
				releaseRepositorySession( sess.getCORBASession() );
		} catch (VdbSQLException ex) {
		} catch (VdbLostConnectionException ex) {
		}
	}
	/**
	 * get repository session
	 */
	private VdbIDLSession getRepSession()
	{
		try {
			return new VdbIDLSession(
			m_client.getBackendVboDBServer().getRepositorySession(
				m_client.getSessionKey()));
		} catch (VxxInvalidOEMKeyException e) {
			// A null session is tolerated: querySetUI then fails into its catch, and
			// destroyReferences skips the release.
			return null;
		}
	}

	/**
	 * This replaces the window's setEnabled. Only the choice, field and time label change; the
	 * dialog and its buttons keep their state.
	 */
	public void setEnabled( boolean isEnabled)
	{
		m_timeCH.setEnabled(isEnabled);
		m_timeField.setEnabled(isEnabled);
		m_tspanLB.setEnabled(isEnabled);
	}
	
	/**
	 * enable OK button
	 */ 
	public void setOKEnabled( boolean isEnabled)
	{
		m_okButton.setEnabled(isEnabled);
	}	
	
	/**
	 * The help button also reports here but matches neither branch.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Cache the event's source
		Object source = e.getSource();
		// OK
		if (source == m_okButton)
			okButton_Clicked();
		// Cancel
		if(source == m_cancelButton)
			cancelButton_Clicked();
	}

	/**
	 * okButton_Clicked
	 */
	void okButton_Clicked()
	{
		// update database purging policy; an empty or invalid time span keeps the dialog open
		try {
			updatePurgePolicy();
		} catch (NumberFormatException e) {
			m_timeField.requestFocus();
			return;
		}
		// The update must run before destroyReferences, which releases m_sess.
		destroyReferences();
		dispose();
	}

	/**
	 * cancelButton_Clicked
	 */
	void cancelButton_Clicked()
	{
		destroyReferences();
		dispose();              
	}

	/**
	 * getMessageBundle
	 * @return The message bundle for this window
	 */
	MessageBundle getMessageBundle()
	{
		return (m_msgBundle);
	}

/************************************************************************************************************************************************
 * EVENT LISTENERS                                                                                                                              *
 ***********************************************************************************************************************************************/
	public void windowOpened (WindowEvent e)
	{
	}

	public void windowClosing (WindowEvent e)
	{
		// Closing the window takes the same cleanup path as Cancel and leaves the policy
		// unchanged.
		destroyReferences();
		dispose();
	}

	public void windowClosed (WindowEvent e)
	{
	}

	public void windowIconified (WindowEvent e)
	{
	}

	public void windowDeiconified (WindowEvent e)
	{
	}

	public void windowActivated (WindowEvent e)
	{
	}

	public void windowDeactivated (WindowEvent e)
	{
	}

	private void destroyReferences ()
	{
		this.removeWindowListener (this);

		m_okButton.removeActionListener (this);
		m_cancelButton.removeActionListener (this);

		// Null when getRepSession could not open a session.
		if (m_sess != null)
		{
			releaseRepSession (m_sess);
		}

		m_frame	= null;
		m_okButton	= null;
		m_cancelButton	= null;
	}        

	private BufferedFrame 		m_frame;
}
