/*
 * Edits the wizard-wide default purge schedule kept in the shared VbolSetupWizObj: next date,
 * interval, delay in seconds and rollback segment name. onCreatePage builds the controls and lays
 * them out. onSetActive copies the stored defaults into the fields each time the page is shown,
 * and wizardValidatePage writes the fields back when this page is validated. After storing, a
 * non-blank rollback name is checked against each site, and sites without that segment have their
 * purge rollback segment cleared and are named in a warning. The two "..." buttons open a calendar
 * dialog and an interval dialog that fill the matching text fields.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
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

public class VtolSUPurgePage extends VtolSUBasePage implements ActionListener
{
	//-------------------------------------------------------------------------
	//	Data
	//-------------------------------------------------------------------------


	// ---- IMAGES ----///
	private ImageBundle		m_imgBundle;
	//-----------------------------------------------------//



	// Local references

	private EwtContainer _imagePanel;
	private EwtContainer _controlPanel;
	/**
	 * Group box holding the next-date and interval rows; layoutComponents places it inside
	 * _controlPanel.
	 */
	private EwtContainer _schedPanel;

	private LWTextField _nextDateField;
	private LWTextField _intervalField;
	private NumberTextField _delaySecondsField;
	private LWButton	_nextDateBtn;
	private LWButton	_intervalBtn;


	private MultiLineLabel _label;
	private LWTextField _rollbackField;
	/**
	 * Progress line written by showStatus while the rollback check runs, and blanked again when
	 * the check ends or fails.
	 */
	private LWLabel				_statusLabel;

    private OperationType m_type;
    private VbolSetupWizObj m_obj;
    /**
     * Starting value and unit handed to VtolIntervalDialog. onInterval replaces them after an
     * accepted dialog, so the dialog reopens with the last choice; they are not derived from the
     * interval text that onSetActive loads.
     */
    private int intervalVal = 1;
    private int intervalUnit = 1;

    private static MessageBundle m_mesgBundle = MessageBundle.getMessageBundle("Vtol");


	//-------------------------------------------------------------------------
	//	Constructors
	//-------------------------------------------------------------------------
	private VdbIDLSession			m_session = null;

	public VtolSUPurgePage(VbolSetupWizObj obj, VdbIDLSession ss)
	{
		// The page title comes from the message bundle, and the setup object goes to the base page
		// as well as into m_obj.
		super(m_mesgBundle.getMessage("7037",false),obj);
		m_session = ss;
		m_obj = obj;

	}
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtolSUPurgePage");
	}

	/**
	 * Runs each time the page becomes active and overwrites all four fields from the stored
	 * defaults, so values stored on an earlier pass reappear. When no defaults are stored, the
	 * fields keep their current text. The rollback name is shown upper-cased.
	 */
	protected void onSetActive()
	{
		super.onSetActive();
	     m_type = m_obj.getOperationType();

		PurgeSchedDefaults purgeInfo = null;
		 purgeInfo = m_obj.getPurgeSchedDefaults();

		if (purgeInfo != null)
		{
			_nextDateField.setText(purgeInfo.nextDate);
			_intervalField.setText(purgeInfo.interval);
			_delaySecondsField.setText(""+purgeInfo.delaySeconds);
			_rollbackField.setText(purgeInfo.rollbackSegment.toUpperCase());
		}

	}


	/**
	 * No-op, because this page reads and writes its data through m_obj; for the same reason
	 * getObject returns null.
	 */
	public void setObject(VboObject obj)
	{}

	protected VboObject getObject()
	{
		return null;
	}


	/**
	 *  Stores the entered values and checks the rollback segment when the
	 *  wizard advances from this page.
	 */
	public void wizardValidatePage(WizardEvent we)
	{
		// Acts only on events whose ID is 2000 and whose page is this page; events for other pages
		// pass through untouched.
		if(we.getID() == 2000)
		{
	  		 if(we.getPage() == this)
	  		 {
				//store values
				// An empty or non-numeric delay keeps the stored default delay (0 when none is
				// stored).
				PurgeSchedDefaults stored = m_obj.getPurgeSchedDefaults();
				Integer interim = new Integer(parseIntOr(_delaySecondsField.getText(),
														 (stored == null) ? 0 : stored.delaySeconds));
				// The rollback name is stored upper-cased, the same form that
				// checkRollbackSegments reads back and tests against each site.
				PurgeSchedDefaults purgeInfo = new PurgeSchedDefaults(_nextDateField.getText(),
																	_intervalField.getText(),
																	interim.intValue(),
																	_rollbackField.getText().toUpperCase());
				m_obj.setPurgeSchedDefaults(purgeInfo);

				// The check runs after the defaults are stored, so the entered values are kept
				// even when some sites lack the segment.
				checkRollbackSegments();
		    }
		}
	}
	/**
	 * Asks m_obj whether the entered segment exists on each site, keyed by the site's service
	 * name. A site without it gets its purge rollback segment set to an empty string and its name
	 * collected. A blank entry skips the loop, so no warning appears. For missing sites A and B,
	 * the warning text is message 7039 followed by "A, B". A database error stops the loop, clears
	 * the status and shows the error; sites already cleared stay cleared.
	 */
	private void checkRollbackSegments()
	{
		try
		{

			// Shown before the per-site lookups so the user sees progress while they run.
			showStatus(m_mesgBundle.getMessage("7038",false));
			String rbName =  _rollbackField.getText().toUpperCase();
			Vector vrbsites = new Vector();
			if (!VtolUtility.isBlankString(rbName))
			{

				SiteAttributes[] sites = m_obj.getSites();
				for (int i=0;i < sites.length; i++)
				{
					String siteName = sites[i].credentials.service;
					if (!m_obj.rollbackExists(siteName, rbName))
					{
						m_obj.setSitePurgeRollbackSegment(siteName,"");
						vrbsites.addElement(siteName);
					}
				}
			}
			String msg = "";
			String[] rbsites = new String[vrbsites.size()];
			// The collected names are copied into an array and joined with ", " between entries,
			// with none after the last.
			vrbsites.copyInto(rbsites);
			for (int i=0; i < rbsites.length; i++)
			{
				if (i>0)
					msg = msg+ ", ";
				msg = msg+rbsites[i];
			}
			// The status is blanked before the alert opens, so the progress text is not left
			// behind it.
			showStatus(" ");
			if (rbsites.length > 0)
			{

				msg = m_mesgBundle.getMessage("7039",false)+msg;
				AppAlert warning = new AppAlert(getAFrame(),0,1);
				warning.setTitle(m_mesgBundle.getMessage("7040",false));
				warning.setMessage(msg);
				warning.runAlert();
			}

		}
		catch (VdbSQLException sqe)
		{
			showStatus(" ");
			VtolUtility.displayError(getAFrame(),sqe.reason,sqe.sqlStmt);
		}
		catch (VdbLostConnectionException le)
		{
			showStatus(" ");
			VtolUtility.displayError(getAFrame(),le.reason);
		}

  	}




	//-------------------------------------------------------------------------
	//	onCreatePage method
	//-------------------------------------------------------------------------

	protected void onCreatePage()
	{
	  // Every control is created before layoutComponents runs, because the layout adds these
	  // fields and labels to the panels. Both buttons send their clicks to actionPerformed.
	  _controlPanel = new EwtContainer();
	  _imagePanel   = createImagePanel(getImgBundle().getImage("2054"));
	  _schedPanel = new EwtContainer();
	  _nextDateField = new LWTextField();
	  _intervalField = new LWTextField();
	  _rollbackField = new LWTextField();
	  _delaySecondsField = new NumberTextField();
	  _nextDateBtn = new LWButton(m_mesgBundle.getMessage("9056",false)+"...");
	  _intervalBtn = new LWButton(m_mesgBundle.getMessage("9056",false)+"...");
	  _label = new MultiLineLabel(m_mesgBundle.getMessage("7041",false));
	  _label.setAlignment(1);
	  _label.setTextWrapper(WordWrapper.getTextWrapper());
	  _statusLabel = new LWLabel("  ");


	   _nextDateBtn.addActionListener(this);
	  _intervalBtn.addActionListener(this);


	  layoutComponents();
	}


	//-------------------------------------------------------------------------
	//	layoutComponents method
	//-------------------------------------------------------------------------

	private void layoutComponents()
	{
		// Builds a schedule group with a next-date row and an interval row, each with a label, a
		// text field and a "..." button. Below it in _controlPanel come the delay row, the
		// rollback row and the status line. The last two grid numbers before each Insets give the
		// column and row.
		_controlPanel.setLayout(new GridBagLayout());

		_schedPanel.setLayout(new GridBagLayout());


		// b) next date field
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


		// c) interval field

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

		// add borderPainter
		BorderPainter schedPainter = UIManager.createGroupBoxPainter("Scheduling");

		_schedPanel.setBorderPainter(schedPainter);





		// The schedule group takes row 0 of the control panel, so the delay, rollback and status
		// rows start at row 1.
		_addComponent(_controlPanel, _schedPanel, GridBagConstraints.WEST,
												GridBagConstraints.BOTH, 1, 3, 0, 0,
												new Insets(5,5,5,5), 0, 0, 1.0, 0.0);




		// b) Delay 			in seconds
		LWLabel tmpDelay = new LWLabel(m_mesgBundle.getMessage("3892",false)+":");
		tmpDelay.setLabelFor(_delaySecondsField);
		_addComponent(_controlPanel, tmpDelay, GridBagConstraints.WEST,
									GridBagConstraints.NONE, 1,1, 0, 1,
									new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		_addComponent(_controlPanel, _delaySecondsField, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL, 1,1, 1, 1,
									new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		//c) Rollback Segment name field.
		LWLabel tmpRollSeg = new LWLabel(m_mesgBundle.getMessage("3307",false)+":");
		tmpRollSeg.setLabelFor(_rollbackField);
		_addComponent(_controlPanel, tmpRollSeg, GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE, 1,1, 0, 2,
									new Insets(5,5,5,5), 0, 0, 1.0, 1.0);
		_addComponent(_controlPanel, _rollbackField, GridBagConstraints.NORTHWEST,
									GridBagConstraints.HORIZONTAL, 1,3, 1, 2,
									new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

		_addComponent(_controlPanel, _statusLabel, GridBagConstraints.NORTHWEST,
									GridBagConstraints.HORIZONTAL, 1,4, 0, 3,
									new Insets(5,5,5,5), 0, 0, 1.0, 1.0);


		// The base page combines the image panel, a heading from the message bundle and the
		// control panel into the standard wizard layout.
		setStandardLayout(_imagePanel, m_mesgBundle.getMessage("7042",false),
						  _controlPanel);
	  }

	/**
	 * paintImmediate repaints the label at once, so the text appears even while the caller is
	 * still busy in the same call.
	 */
	private void showStatus(String msg)
    {
  		_statusLabel.setText(msg);
		_statusLabel.paintImmediate();
    }



	//----------------------------------------------------------------------
	//	Event handlers
	//----------------------------------------------------------------------

	private void onNextDate()
	{
		String val1 = null;
	    	OracleDateFormat dform = null;
	    	try
	    	{
	    		// If the stored date format cannot be parsed, the stack trace is printed and the
	    		// calendar dialog receives a null format.
	    		dform = new OracleDateFormat(m_obj.getOracleDateFormat());


	  		} catch (BadOracleDateFormatException doe)
	  		{
	  			doe.printStackTrace();
	  		}
		// The dialog starts from the current field text; a null result leaves the field unchanged.
		val1 =VtxCalendarDialog.schedulerDialog(getAFrame(), _nextDateField.getText(), dform);
		if (val1!= null)
		   _nextDateField.setText(val1);
	}

	private void onInterval()
	{
		VtolIntervalDialog intervalDib = new VtolIntervalDialog(getAFrame(),intervalVal,intervalUnit);

		// Only a return of 0 from doModal copies the interval text and remembers the value and
		// unit. Any other result leaves both the field and the remembered pair alone.
		int ok = intervalDib.doModal();
		if(ok == 0)
		{
			String interval = intervalDib.getInterval();
			_intervalField.setText(interval);
			intervalVal = intervalDib.getIntervalVal();
			intervalUnit = intervalDib.getIntervalUnit();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		// Dispatches by source; events from other components are ignored.
		if(e.getSource() == _nextDateBtn)
			onNextDate();

		else if(e.getSource() == _intervalBtn)
			onInterval();

	}
}
