package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

// This class is responsible for the sync schedule page
// which asks the user if the tables should be synchronized
// on a schedule or on demand.
//
public class VtoSyncPolicySchedulePage extends VtoIcacheWizardPage
								implements ItemListener
{

	// The title of the wizard page
	private final static String s_title = VtoMessage.getMessage("1711");	// Synchronization Policy for Tables

	// Components
    private LWCheckbox      m_scheduled;
    private LWCheckbox      m_onDemand;
	private LWLabel			m_intervalStartTimeLabel;
	private DateEditor		m_intervalStartTimeEditor;
	private LWLabel         m_intervalLabel;
	private NumericSpinBox  m_intervalValue;
	private LWChoice        m_intervalUnit;
    private MultiLineLabel  m_mainLabel;

    // Other
    private VtoAddTablesWizardBackendObject
                            m_backend;

    // The minimum and maximum values for the interval
    private final static int MIN_INTERVAL = 1;
    private final static int MAX_INTERVAL = 999;
    
	// Constructor
	public VtoSyncPolicySchedulePage(VtoIcacheWizardObject wizardObject, String pageName)
	{
		super(wizardObject, pageName);

		// Create the controls
		LWContainer control = this.getControlsPanel();
		createControls(control);
	}

	// Create the controls
	private void createControls(LWComponent control)
	{
		// The backend is cached before the controls are built. It is used by both pageReset and
		// pageValidate.
		m_backend = (VtoAddTablesWizardBackendObject)getWizardBackend();

		control.setLayout(new BorderLayout());
	
		// Putting all the components in an inner container makes
        // it possible to handle the resizing togetherwith the content
        // of the dialog rather than having to handle it for each
        // component by itself.
		LWContainer     pane = new LWContainer(new GridBagLayout());
		control.add(pane, BorderLayout.NORTH);
		
        // This is which is used instead of defining a BorderingConstraint
        // when addComponent is used.
        Insets insets  = new Insets(5, 0, 0, 0);
		// The 20 pixel left inset indents the schedule controls under the "scheduled" radio
		// button.
		Insets insets1 = new Insets(5, 20, 0, 0);
		
        m_mainLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
				VtoMessage.getMessage("1717"));  // Set up schedule...
        VxxUtil.addComponent(pane ,m_mainLabel, GridBagConstraints.WEST,
								 GridBagConstraints.BOTH , 1, 0,
								 GridBagConstraints.RELATIVE,
								 GridBagConstraints.RELATIVE, insets, 0, 0,
								 1, 1);

		// Create the scheduled radio button
		//
		LWCheckboxGroup buttonGroup = new LWCheckboxGroup();

		m_scheduled = new LWCheckbox(VtoMessage.getMessage("1720"),
										  buttonGroup, true);
		m_scheduled.addItemListener(this);
		MnemonicUtils.processMnemonic(m_scheduled);
		VxxUtil.addComponent(pane, m_scheduled, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 insets, 0, 0, 0, 0);
		
		m_intervalStartTimeLabel = new LWLabel(VtoMessage.getMessage("1722"));
		MnemonicUtils.processMnemonic(m_intervalStartTimeLabel);
		VxxUtil.addComponent(pane, m_intervalStartTimeLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 insets1, 0, 0, 0, 1);

		// The epoch date (0) marks "no date chosen yet"; pageReset tests for getTime() == 0.
		m_intervalStartTimeEditor = new DateEditor(new Date(0));
		m_intervalStartTimeLabel.setLabelFor(m_intervalStartTimeEditor);
		VxxUtil.addComponent(pane, m_intervalStartTimeEditor, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 insets1, 0, 0, 0, 1);
			
		// Label for the time interval
		m_intervalLabel = new LWLabel(VtoMessage.getMessage("1723"));
		MnemonicUtils.processMnemonic(m_intervalLabel);
		VxxUtil.addComponent(pane, m_intervalLabel, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, insets1, 0, 0, 0, 1);

		// Text field for the time interval
		m_intervalValue = new NumericSpinBox(MIN_INTERVAL, MAX_INTERVAL);
		// The spin box is limited to 1..999 and starts at the minimum of 1.
		m_intervalValue.setIntValue(MIN_INTERVAL);
        m_intervalLabel.setLabelFor(m_intervalValue);
		VxxUtil.addComponent(pane, m_intervalValue, GridBagConstraints.WEST,
			GridBagConstraints.NONE, 1, 1,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			insets1, 0, 0, 0, 1);

		// Choice for the time unit
		m_intervalUnit = new LWChoice();
		// pageValidate passes the selected item's display text to intervalToSeconds, so these
		// strings are what it receives.
		m_intervalUnit.addItem(VxxMessage.getMessage("1209"));	// Minutes
		m_intervalUnit.addItem(VxxMessage.getMessage("1210"));	// Hours
		m_intervalUnit.addItem(VxxMessage.getMessage("1211"));	// Days
		m_intervalUnit.addItem(VxxMessage.getMessage("1212"));	// Weeks
		// Index 2 is the third item added, Days.
		m_intervalUnit.select(2);	// Days
		VxxUtil.addComponent(pane, m_intervalUnit, GridBagConstraints.WEST,
		  GridBagConstraints.NONE, 1, 0,
		  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, insets1, 0, 0, 1, 1);

		// The On demand checkbox
        m_onDemand = new LWCheckbox(VtoMessage.getMessage("1721"), 
                                    buttonGroup, false);
        m_onDemand.addItemListener(this);
        MnemonicUtils.processMnemonic(m_onDemand);
        VxxUtil.addComponent(pane, m_onDemand, GridBagConstraints.WEST,
	         GridBagConstraints.NONE,
	        1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	        insets, 0, 0, 0, 0);
	
		// Set the default states of the scheduled controls
		enableScheduledControls(true);
	}

    // Called to initialize the Date Editor and the main label
	protected boolean pageReset()
	{
        // init the date editor with the timezone.
        Object selected = null;
		String tz;
        try
        {
            // The time zone is fetched on every reset. A null zone means the host zone is used,
            // with the format from 3104 instead of 3103.
            tz = m_backend.getTimeZone();
        }
        catch (VtoConnectionLostException wx)
        {
            // This should normally not happen unless the VEM is down
            VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(wx)));      // Call to $   failed: $
            // A lost connection only fails the page. A missing cache selection below is also
            // passed to unrecoverableError.
            return false;
        }
        catch (VxxNoSelectedCachesException sx)
        {
            // This exception should normally not happen.
            VxxUtil.reportError(VtoMessage.getMessage("2501")); // We are trying to ...
            unrecoverableError(sx);
            return false;
        }
        TimeZone timezone;
        SimpleDateFormat sdf;
        if(tz == null)
        {
            // Use the host time zone
            timezone = TimeZone.getDefault();
            String format = VtoMessage.getMessage("3104");
            sdf = new SimpleDateFormat(format);
        }
        else
        {
            // Set the time zone on the DateEditor
            timezone = TimeZone.getTimeZone(tz);
            String format = VtoMessage.getMessage("3103");
            sdf = new SimpleDateFormat(format);
        }
        sdf.setTimeZone(timezone);
        // The current date is read before the format and calendar are replaced, so a date already
        // entered can be put back afterwards.
        Date d = m_intervalStartTimeEditor.getDate();
        m_intervalStartTimeEditor.setDateFormat(sdf);
        m_intervalStartTimeEditor.setCalendar(Calendar.getInstance(timezone));
        // Maintain the current date if any
        if (d.getTime() != 0)
            m_intervalStartTimeEditor.setDate(d);

        // Message 1718 is used when the "No" flag is false, and 1719 when it is true.
        String message = VtoMessage.getMessage((!((VtoAddTablesWizardObject)m_wizardObject).getShowPolicyForTablesPage()) ? "1718" : "1719");
        // First part of text is set when page is created
        m_mainLabel.setText(new StringBuffer().append(VtoMessage.getMessage("1717")).append("\n\n").append(message).toString());

		return true;
	}
	
	protected String getPageTitle()
	{
		return s_title;
	}

	private void enableScheduledControls(boolean enable)
	{
		m_intervalStartTimeLabel.setEnabled(enable);
		m_intervalStartTimeEditor.setEnabled(enable);
		m_intervalLabel.setEnabled(enable);
		m_intervalValue.setEnabled(enable);
		m_intervalUnit.setEnabled(enable);
	}

    public void itemStateChanged(ItemEvent re)
    {
        try
        {
            Object src = re.getSource();
            // The schedule controls are enabled only when the event comes from the scheduled
            // button.
            enableScheduledControls(src == m_scheduled);
        }
        catch (Throwable x)
        {
            VxxUtil.displayExceptionBox(x);
        }
    }


    protected boolean pageValidate()
	{
		boolean ret = true;
		try
        {
            // First get the method of synchronization
            boolean isIncremental = m_backend.getIsIncremental();
			// Create an on demand policy if the scheduled button is not selected
			if(! m_scheduled.getState())
			{
				if(isIncremental)
					m_backend.setSyncPolicy(new VxxSyncPolicyOnDemandIncremental());
                else
                    m_backend.setSyncPolicy(new VxxSyncPolicyOnDemandComplete());
			}
			else
			{
				// Here is the scheduled page, first find the time in seconds
				Long seconds = VxxSyncPolicyScheduled.intervalToSeconds(m_intervalValue.getIntValue(), m_intervalUnit.getSelectedItem());
				// Get the time zone
				String tz = m_backend.getTimeZone();
				// A null zone falls back to the host default ID, matching the zone pageReset used
				// for the editor.
				if (tz == null)
					tz = TimeZone.getDefault().getID(); // supply the host's default timezone
				// Now create a VxxSyncPolicyScheduled object using the start time provided
				if (isIncremental)
                {
					// The interval is passed in seconds. For example, 2 Hours gives 7200 if
					// intervalToSeconds converts to seconds.
					m_backend.setSyncPolicy(new VxxSyncPolicyScheduledIncremental(m_intervalStartTimeEditor.getDate(), seconds.longValue(), tz));
                }
				else
                {
					m_backend.setSyncPolicy(new VxxSyncPolicyScheduledComplete(m_intervalStartTimeEditor.getDate(), seconds.longValue(), tz));
                }

			}
        }
		catch(VtoConnectionLostException wx)
        {
            // This should normally not happen unless the VEM is down
            VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(wx)));		// Call to $   failed: $
            // The specific exceptions are caught before Throwable so they get their own messages.
            ret = false;
        }
        catch (VxxNoSelectedCachesException sx)
        {
            // This exception should normally not happen.
            VxxUtil.reportError(VtoMessage.getMessage("2501")); // We are trying to ...
            unrecoverableError(sx);
            ret = false;
        }
		catch(Throwable x)
		{
			VxxUtil.displayExceptionBox(x);
			ret = false;
		}
		return ret;
	}
}
