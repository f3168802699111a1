/*
 * Edits the purge schedule of a single site: next date, interval, delay in seconds, and either a
 * chosen rollback segment or none. The constructor creates the controls, lays them out and fills
 * them from the site's attributes, in that order, because filling touches a label that only the
 * layout step creates. onApply saves the fields into the setup object under the site's service
 * name. onRevert fetches the site's attributes again and refills the controls. Key, item and
 * dialog handlers call setModified so the base page knows there are changes to apply.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <b>Intent</b>: Property page for the purge scheduling settings of a site.
 */
public class VtolSUPurgePropPage extends VtolSUCustomPropPage
	implements KeyListener, ActionListener,ItemListener
{
//-------------------------------------------------------------------------
//	Data
//-------------------------------------------------------------------------


	private EwtContainer _schedPanel;
	/**
	 * Group box with the checkbox above the segment label and the choice.
	 */
	private EwtContainer _rollbackPanel;
	private LWTextField _nextDateField;
	private LWTextField _intervalField;
	private NumberTextField _delaySecondsField;
	private LWButton	_nextDateBtn;
	private LWButton	_intervalBtn;
    private LWChoice _rollbackChoice;
    /**
     * When checked, no segment is used: the choice and its label are disabled and onApply saves an
     * empty segment name.
     */
    private LWCheckbox _rollbackCB;
    private LWLabel	_rollbackLabel;

    /**
     * Parent frame for the calendar and interval dialogs.
     */
    private BufferedFrame m_frame;
    /**
     * Starting value and unit for VtolIntervalDialog, replaced after each accepted dialog so it
     * reopens with the last choice.
     */
    private int intervalVal = 1;
    private int intervalUnit = 1;

    private static MessageBundle m_mesgBundle = MessageBundle.getMessageBundle("Vtol");
    private VbolSetupWizObj m_obj;
    /**
     * The site being edited; when null, initControls, onApply and onRevert all return without
     * doing anything.
     */
    private SiteAttributes m_siteAttributes;
	private VdbIDLSession			m_session;

	public VtolSUPurgePropPage(VbolSetupWizObj obj, SiteAttributes attr,
	BufferedFrame frame, VdbIDLSession ss)
	{
		super(m_mesgBundle.getMessage("7037",false),frame);
		m_frame = frame;
		m_obj = obj;
		m_siteAttributes = attr;
		m_session = ss;

		// initControls must come last, because loadSegments uses _rollbackLabel, which
		// layoutComponents creates.
		createControls();
		layoutComponents();
		initControls();

	}

	/**
	 * The help book is always master; the topic depends on whether the operation type is
	 * SETUP_MASTERS or anything else.
	 */
	protected void onSetActive()
	{
		super.onSetActive();
		getPS().setHelpBook("master");
		if (m_obj.getOperationType() ==  OperationType.SETUP_MASTERS)
		{
			getPS().setHelpTopic("VtolSUPurgePropPage");
		}
		else
		{
			getPS().setHelpTopic("VtolSUPurgePropPage_mv");
		}
	}


	protected void onRevert()
	{
		if (m_siteAttributes == null)
			return;
		// The site is looked up again by service name, and its currently stored attributes replace
		// the page's copy before the controls are refilled, so unapplied edits are discarded.
		String siteName = m_siteAttributes.credentials.service;
		m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(siteName));
		initControls();
	}

	/**
	 *  Saves the edited purge scheduling for the site.
	 */

	protected void onApply()
	{
		if (m_siteAttributes != null)
		{
			// The delay text should parse as an int. Other text, such as an empty field, keeps the
			// stored delay.
			Integer interim;
			try
			{
				interim = new Integer(_delaySecondsField.getText());
			}
			catch (NumberFormatException nfe)
			{
				// With no stored schedule to fall back on, an unparsable delay makes onApply
				// return without saving anything, so the other edited fields are dropped as well.
				if (m_siteAttributes.purgeScheduling == null)
					return;
				interim = new Integer(m_siteAttributes.purgeScheduling.delaySeconds);
			}

			String sgmt = "";
			// An empty name is saved while the checkbox is checked; otherwise the selected item of
			// the choice is saved.
			if (!_rollbackCB.getState())
				 sgmt = _rollbackChoice.getSelectedItem();


			PurgeSchedDefaults purgeInfo = new PurgeSchedDefaults(_nextDateField.getText(),
																	_intervalField.getText(),
																	interim.intValue(),
																	sgmt);
			// Stored per site under its service name, not in the wizard-wide defaults.
			m_obj.setPurgeScheduling(m_siteAttributes.credentials.service,purgeInfo);
		}
   	}

	 private void initControls()
	 {
	 	// With no site or no stored schedule, the controls stay as created, with empty fields and
	 	// an empty choice.
	 	if (m_siteAttributes == null)
	 		return;

		PurgeSchedDefaults purgeInfo = m_siteAttributes.purgeScheduling;
		if (purgeInfo == null)
			return;
		_nextDateField.setText(purgeInfo.nextDate);
		_intervalField.setText(purgeInfo.interval);
		_delaySecondsField.setText(""+purgeInfo.delaySeconds);
		VxxtTRACE.out("Purgepage s.getPurgeScheduling() seg = "+purgeInfo.rollbackSegment);
		// Upper-cased before it is compared with the site's segment list.
		String seg = purgeInfo.rollbackSegment.toUpperCase();

		if (VtolUtility.isBlankString(seg))
		{
			_rollbackCB.setState(true);
			_rollbackChoice.setEnabled(false);

		}
		else
		{
			_rollbackCB.setState(false);
			_rollbackChoice.setEnabled(true);
		}

		// loadSegments has the last word on the checkbox. For example, a stored RBS1 on a site
		// whose list holds only RBS2 ends with the box checked and the choice disabled, so a later
		// apply saves an empty name.
		loadSegments(seg);

  	}

  	/**
  	 * Refills the choice with the segment names m_obj loads for this site and compares each one
  	 * with a case-sensitive equals. A match is selected, the choice and label are enabled and the
  	 * box is cleared. No match, which includes a blank name, disables both and checks the box. On
  	 * a database error the error is shown, the choice stays empty and the checkbox is left as it
  	 * was.
  	 */
  	private void loadSegments(String segment)
 	{

 		VxxtTRACE.out("segment = "+segment);
 		// Old entries are removed first, so repeated calls such as those from onRevert do not
 		// duplicate items.
 		_rollbackChoice.removeAll();

 		try
 		{
 			String[] rbs = m_obj.loadRollbackSegments(m_siteAttributes.credentials.service);
			boolean foundit = false;
			for (int i=0; i<rbs.length; i++)
			{
				if (segment.equals(rbs[i]))
					foundit = true;
				_rollbackChoice.addItem(rbs[i]);
			}
			if (foundit)
			{
				_rollbackChoice.select(segment);
				_rollbackCB.setState(false);
				_rollbackChoice.setEnabled(true);
				_rollbackLabel.setEnabled(true);
			}
			else
			{
				_rollbackChoice.setEnabled(false);
				_rollbackLabel.setEnabled(false);
				_rollbackCB.setState(true);
			}

			// Repaints the label at once so its enabled state shows right away.
			_rollbackLabel.paintImmediate();

 		}
 		catch (VdbLostConnectionException le)
 		{
 			VtolUtility.displayError(getFrame(),le.reason);
 		}
 		catch (VdbSQLException sqe)
 		{
 			VtolUtility.displayError(getFrame(),sqe.reason,sqe.sqlStmt);
 		}
 	}

	//-------------------------------------------------------------------------
	//	createControls method
	//-------------------------------------------------------------------------
	private void createControls()
	{
		_schedPanel = new EwtContainer();
		_rollbackPanel = new EwtContainer();
		_nextDateField = new LWTextField();
		_intervalField = new LWTextField();
		_delaySecondsField = new NumberTextField();
		_nextDateBtn = new LWButton(m_mesgBundle.getMessage("9056",false)+"...");
		_intervalBtn = new LWButton(m_mesgBundle.getMessage("9056",false)+"...");
		_rollbackChoice = new LWChoice();
		_rollbackCB = new LWCheckbox(m_mesgBundle.getMessage("3308",false));

		_nextDateBtn.addActionListener(this);
		_intervalBtn.addActionListener(this);
		_nextDateField.addKeyListener(this);
		_intervalField.addKeyListener(this);
		_delaySecondsField.addKeyListener(this);
		// Item events from both the checkbox and the choice go to itemStateChanged.
		_rollbackCB.addItemListener(this);
		_rollbackChoice.addItemListener(this);

	}

	private void layoutComponents()
	{
		// The page itself gets a grid: the schedule group in row 0, the rollback group in row 1,
		// and the delay label and field in row 2.
		setLayout(new GridBagLayout());

		_schedPanel.setLayout(new GridBagLayout());
		_rollbackPanel.setLayout(new GridBagLayout());

		// a) rollback section
		//    1) checkbox
		_addComponent(_rollbackPanel, _rollbackCB, GridBagConstraints.WEST,
						  GridBagConstraints.HORIZONTAL, 1, 2, 0, 0,
						  new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		//	2) Choice and label

		_rollbackLabel = new LWLabel(m_mesgBundle.getMessage("9057",false)+":");
		// _rollbackLabel is created in this method rather than in createControls, so this method
		// must run before initControls.
		_rollbackLabel.setLabelFor(_rollbackChoice);

		_addComponent(_rollbackPanel, _rollbackLabel, GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE, 1,1, 0, 1,
									new Insets(5,5,5,5), 0, 0, 0.0, 1.0);
		_addComponent(_rollbackPanel, _rollbackChoice, GridBagConstraints.NORTHWEST,
									GridBagConstraints.HORIZONTAL, 1,1, 1, 1,
									new Insets(5,5,5,5), 0, 0, 1.0, 1.0);


		// add borderPainter
		BorderPainter rollbackPainter = UIManager.createGroupBoxPainter(m_mesgBundle.getMessage("3307",false));

		_rollbackPanel.setBorderPainter(rollbackPainter);


		// b) Scheduling Section

		// b.1) next date field
		LWLabel tmpNext = new LWLabel(m_mesgBundle.getMessage("3302",false)+":");
		tmpNext.setLabelFor(_nextDateField);
		_addComponent(_schedPanel, tmpNext, GridBagConstraints.WEST,
									GridBagConstraints.NONE, 1,1, 0, 0,
									new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
		_addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL, 1,1, 1, 0,
									new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL, 1,1, 2, 0,
									new Insets(5,5,5,5), 0, 0, 0.0, 0.0);


		// b.2) interval field

		LWLabel tmpInterval = new LWLabel(m_mesgBundle.getMessage("3303",false)+":");
		tmpInterval.setLabelFor(_intervalField);
		_addComponent(_schedPanel, tmpInterval, GridBagConstraints.WEST,
									GridBagConstraints.NONE, 1,1, 0, 1,
									new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
		_addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL, 1,1, 1, 1,
									new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST,
									GridBagConstraints.NONE, 1,1, 2, 1,
									new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		// c) add borderPainter
		BorderPainter schedPainter = UIManager.createGroupBoxPainter(m_mesgBundle.getMessage("9355",false));

		_schedPanel.setBorderPainter(schedPainter);



		// d) layout Rollbacksection and scheduling section

		_addComponent(this, _schedPanel, GridBagConstraints.WEST,
												GridBagConstraints.BOTH, 1, 10, 0, 0,
												new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(this, _rollbackPanel, GridBagConstraints.WEST,
												GridBagConstraints.BOTH, 1, 10, 0, 1,
												new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

	    //	e) Delay 			in seconds

		LWLabel tmpDelay = new LWLabel(m_mesgBundle.getMessage("3892",false)+":");
		tmpDelay.setLabelFor(_delaySecondsField);
		_addComponent(this, tmpDelay, GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE, 1,1, 0, 2,
									new Insets(5,5,5,5), 0, 0, 0.0, 1.0);
		_addComponent(this, _delaySecondsField, GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE, 1,1, 1, 2,
									new Insets(5,5,5,5), 0, 0, 1.0, 1.0);



	  }



	//----------------------------------------------------------------------
	//	Event handlers
	//----------------------------------------------------------------------

	private void onNextDate()
	{
		// The previous text is kept so the page is marked modified only when the chosen date
		// differs; picking the same date leaves the flag as it was.
		String buff = _nextDateField.getText();
		String val1 = null;
	    	OracleDateFormat dform = null;
	    	try
	    	{
	    		// If the stored date format cannot be parsed, the calendar dialog receives a null
	    		// format.
	    		dform = new OracleDateFormat(m_obj.getOracleDateFormat());


	  		} catch (BadOracleDateFormatException doe)
	  		{
	  			doe.printStackTrace();
	  		}
		val1 =VtxCalendarDialog.schedulerDialog(m_frame, _nextDateField.getText(), dform);
		if (val1!= null)
		{
			_nextDateField.setText(val1);

			if (!val1.equals(buff))
				setModified(true);
		}
	}

	private void onInterval()
	{
		// As in onNextDate, an accepted result that matches the old text does not mark the page
		// modified. The value and unit are remembered after any accepted dialog.
		String buff = _intervalField.getText();
		VtolIntervalDialog intervalDib = new VtolIntervalDialog(m_frame,intervalVal,intervalUnit);
		int ok = intervalDib.doModal();
		if(ok == 0)
		{
			String interval = intervalDib.getInterval();
			_intervalField.setText(interval);
			if (!interval.equals(buff))
				setModified(true);
			intervalVal = intervalDib.getIntervalVal();
			intervalUnit = intervalDib.getIntervalUnit();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == _nextDateBtn)
			onNextDate();

		else if(e.getSource() == _intervalBtn)
			onInterval();

	}
//implement event listener for setModified(true)

	public void keyReleased(KeyEvent e)
	{
		// Any key release in the three text fields marks the page modified, including keys that
		// leave the text unchanged.
		if (e.getComponent() == _nextDateField || e.getComponent() == _intervalField
			|| e.getComponent() == _delaySecondsField)
		{
			setModified(true);
		}
	}
	/**
	 * Only keyReleased does anything; the other KeyListener methods are empty.
	 */
	public void keyPressed(KeyEvent e)
	{
	}
	public void keyTyped(KeyEvent e)
	{
	}
	public void itemStateChanged(ItemEvent e)
	{
		// The choice and label are enabled exactly while the checkbox is unchecked. A new
		// selection in the choice also marks the page modified.
		if (e.getSource() == _rollbackCB || e.getSource() == _rollbackChoice)
		{
			_rollbackChoice.setEnabled(!_rollbackCB.getState());
			_rollbackLabel.setEnabled(!_rollbackCB.getState());
			setModified(true);
		}


	}

}
