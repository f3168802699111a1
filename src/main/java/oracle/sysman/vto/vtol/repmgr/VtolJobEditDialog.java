package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

// Dialog used to create a new job or edit an existing one.
public class VtolJobEditDialog extends BufferedDialog 
                               implements ActionListener, WindowListener, 
                                          ItemListener {
    /**
     * Shared by all instances; used with HEIGHT in the setSize call before the dialog is centred
     * and shown.
     */
    static int WIDTH = 380;
    static int HEIGHT = 400;

    private HelpButton m_helpButton;

    // These are the buttons at the very bottom.
    private PushButton m_OKButton;
    private PushButton m_CancelButton;

    // These GUI elements match the fields that appear in a job.
    private LWTextField m_jobIDField;
    private LWChoice m_jobStatusChoice;
    private LWTextField m_numFailuresField;
    private LWTextField m_userField;
    private LWTextField m_nextDateField;
    private LWTextField m_lastDateField;
    private LWTextField m_intervalField;

    private LWTextArea m_plsqlArea;
    private LWButton m_nextDateBtn;
    private LWButton m_intervalBtn;
    private ScrollBox m_plsqlScroll;

    // The database object the job is saved through.
    private VbolDatabase m_vboObj;

    // This is the job we are editing.
    private VbolJob m_job;

    // The page that opened this dialog; it is told about the changes.
    private VtolDatabaseJobPage m_parent;

    // use these cache to track values for the interval setter
    private int intervalVal = 1;
    private int intervalUnit = 1;

    private static MessageBundle  msgBundle;
    
    // Date formatting strings: Oracle & Java
    public final static String  ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
    public final static String  JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";

    static {
        msgBundle = MessageBundle.getMessageBundle("Vtol");
    }

    // VtolJobEditDialog edits a job for the VtolDatabaseJobPage.
    public VtolJobEditDialog(BufferedFrame b, VbolDatabase vboObj,
                             VbolJob job, VtolDatabaseJobPage parent) {
        // Title from message 8580. The constructor ends with show(), so every field the setup
        // methods read must be set before that.
        super(b, msgBundle.getMessage("8580", false), 
              true);
                   
        // Save these, we may use them soon.
        m_vboObj = vboObj;
        // initializeDialog reads m_job, and onOK uses it as the source of the unedited fields, so
        // it must be set before the setup calls.
        m_job = job;
        m_parent = parent;

        // Do all the GUI setup.
        createComponents(); 
        layoutComponents();
        initializeDialog();

        // Needed so that closing the window runs windowClosing, which discards the edits like
        // Cancel.
        addWindowListener(this);
	setHelpBook("master");
	setHelpTopic("VtolJobEditDialog");

        // Build the dialog: size, move it the center of the frame
	setSize(WIDTH, HEIGHT);
	WindowUtils.centerWindow(this, b);
	show();
    }

    // createComponents makes the GUI components.
    private void createComponents() {

        // make the help button
        m_helpButton = new HelpButton();
       
        // This is the button for OK.
        m_OKButton = new PushButton(msgBundle.getMessage("8581", 
                                                         false));
        m_OKButton.addActionListener(this);

        // Set this to be the default button.
        m_OKButton.setDefault(true);
    

        // Cancel gets rid of the dialog.
        m_CancelButton = new PushButton(msgBundle.getMessage("8582", 
                                                             false));
        m_CancelButton.addActionListener(this);

        m_jobIDField = new LWTextField();


       // The job ID can't be edited by the user.
       m_jobIDField.setEditable(false);

        // This is a menu.
        m_jobStatusChoice = new LWChoice();
        // Remove all items, then add the two status values.
        m_jobStatusChoice.removeAll();
        m_jobStatusChoice.addItem(msgBundle.getMessage("8583", 
                                                       false));
        m_jobStatusChoice.addItem(msgBundle.getMessage("8584", 
                                                       false));

        // The number of Failures can't be user edited.
        m_numFailuresField = new LWTextField();
        m_numFailuresField.setEditable(false);

        // The privilege user is not editable.
        m_userField = new LWTextField();
        m_userField.setEditable(false);

        m_nextDateField = new LWTextField();
        m_lastDateField = new LWTextField();

        // Last Date can't be edited by the user so lock 'em out.
        m_lastDateField.setEditable(false);
        // Interval is user editable; it can also be built with the
        // interval button.
        m_intervalField = new LWTextField();

        // This is a multiline edit box with a scroll bar.
        m_plsqlArea = new LWTextArea();
        m_plsqlArea.setTextWrapper(WordWrapper.getTextWrapper());
        m_plsqlScroll = new ScrollBox( m_plsqlArea, 
                                       0,
                                       0 );

        // These buttons prompt the user to build either an Oracle date
        // or a time interval.
        m_nextDateBtn = new LWButton(msgBundle.getMessage("8585", 
                                                          false));
            
        // Same label (8585) as the next date button. actionPerformed tells them apart by source
        // object, not by text.
        m_intervalBtn = new LWButton(msgBundle.getMessage("8585", 
                                                          false));
            
        m_nextDateBtn.addActionListener(this);
        m_intervalBtn.addActionListener(this);

    }

    // Builds the main panel holding the job fields, the schedule panel and
    // the PL/SQL area.
    private EwtContainer createMainPanel() {
        EwtContainer res = new EwtContainer();

        res.setLayout(new GridBagLayout());

        // Each row is a label with its component to the right.

        LWLabel jobIDLabel = new LWLabel(msgBundle.getMessage("8586", 
                                                              false));
        jobIDLabel.setLabelFor(m_jobIDField);
        // _addComponent takes gridheight before gridwidth, then gridx and gridy. Each label goes
        // in column 0 and its field in column 1, on rows 0 to 3.
        _addComponent(res, jobIDLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 0,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_jobIDField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel jobStatusLabel = new LWLabel(msgBundle.getMessage("8587", 
                                                                  false));
        jobStatusLabel.setLabelFor(m_jobStatusChoice);
        _addComponent(res, jobStatusLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 1,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_jobStatusChoice, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel numFailuresLabel = new LWLabel(msgBundle.getMessage("8588", 
                                                                    false));
        numFailuresLabel.setLabelFor(m_numFailuresField);
        _addComponent(res, numFailuresLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 2,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_numFailuresField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel userLabel = new LWLabel(msgBundle.getMessage("8589", 
                                                             false));
        userLabel.setLabelFor(m_userField);
        _addComponent(res, userLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 3,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_userField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // Next is the "Schedule" sub-panel, see createSchedulePanel();
        EwtContainer schedulePanel = createSchedulePanel();
        // The arguments 2, 6, 0, 4 mean height 2, width 6, at column 0, row 4. Rows 6 to 9 hold
        // nothing, and GridBagLayout collapses empty rows, so no gap appears before row 10.
        // weighty is 0, so extra height does not go here.
        _addComponent(res, schedulePanel, 
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, 2, 6, 0, 4,   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // The PL/SQL label goes on its own row, with the scrollbox below it.
        LWLabel plsqlLabel = new LWLabel(msgBundle.getMessage("8590", 
                                                              false));
        plsqlLabel.setLabelFor(m_plsqlArea);
        _addComponent(res, plsqlLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  1, 1, 0, 10,   new Insets(5, 5, 2, 5), 0, 0, 0.0, 0.0);
        // And this is a scrollbox for the text area ...
        _addComponent(res, m_plsqlScroll, 
                      GridBagConstraints.WEST, GridBagConstraints.BOTH,  2, 2, 0, 11,  new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

        return res;
    }

    // createSchedulePanel builds the section of the dialog that deals with
    // the Next Date/Interval/Last Date fields.
    private EwtContainer createSchedulePanel() {
        EwtContainer res = new EwtContainer();

        // A grid with a group box title around it.
        res.setLayout(new GridBagLayout());

        LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("8591", 
                                                                 false));
        nextDateLabel.setLabelFor(m_nextDateField);
        _addComponent(res, nextDateLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 0,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_nextDateField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        // The date button sits to the right of the next date field.
        _addComponent(res, m_nextDateBtn, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 2, 0,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

        // The interval row is like the next date row: a label, a field
        // and a button.
        LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("8592", 
                                                                 false));
        intervalLabel.setLabelFor(m_intervalField);
        _addComponent(res, intervalLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 1,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(res, m_intervalField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(res, m_intervalBtn, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 2, 1,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

        // Last Date is displayed as is and can't be changed.
        LWLabel lastDateLabel = new LWLabel(msgBundle.getMessage("8593", 
                                                                 false));
        lastDateLabel.setLabelFor(m_lastDateField);
        _addComponent(res, lastDateLabel,   
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 1, 0, 2,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        // weighty 1.0 on the last row lets this panel's spare height gather below the schedule
        // rows.
        _addComponent(res, m_lastDateField, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        // group box title
        res.setBorderPainter(UIManager.createGroupBoxPainter(
                                 msgBundle.getMessage("9355", false)));

        return res;
    }

    // yep, it contains the buttons ....
    private VtxButtonPanel createButtonPanel() {
        // Buttons in the order OK, Cancel, Help.
        VtxButtonPanel res = new VtxButtonPanel();

        res.setShowSeparator(false);
        res.add(m_OKButton);
        res.add(m_CancelButton);
        res.add(m_helpButton);

        return res;
    }

    // Main panel in the center, buttons at the bottom.
    private void layoutComponents() {
        EwtContainer cont = new EwtContainer();

        cont.setLayout(new BorderLayout());   

        // we must put it on the Dialog
        add(cont);

        cont.add(createMainPanel(), BorderLayout.CENTER);
        cont.add(createButtonPanel(), BorderLayout.SOUTH);
    }

    // Handles the buttons of the dialog.
    public void actionPerformed(ActionEvent e) {
        // They hit "Next Date", show the calendar
        if (e.getSource() == m_nextDateBtn) 
            onNextDate();
        else if (e.getSource() == m_intervalBtn)
            onInterval();

        // Save the job and close.
        if (e.getSource() == m_OKButton) {
            // dispose runs after onOK even if onOK reported an error, so the dialog closes either
            // way.
            onOK();
            dispose();
        }

        // They didn't wanna save, so there ...
        if (e.getSource() == m_CancelButton)
            dispose();
    }

    // Copies the edit boxes back into a Job and saves it.
    private void onOK() {
        String nextDate = m_nextDateField.getText();
        String interval = m_intervalField.getText();
        String plsql = m_plsqlArea.getText();
        // Broken is true only when the selected text equals message 8584. For a new job the choice
        // holds only message 8662, so broken is always false there.
        boolean broken = m_jobStatusChoice.getSelectedItem().equals(msgBundle.getMessage("8584", 
                                                                                         false));
        boolean del = m_job.bDeleted;

        // Make a new job. We copy in the values of all the fields we
        // didn't have entry controls for and fill in the ones we did.
        VbolJob job = new VbolJob( m_job.jobID, m_job.lastDate,
                                   nextDate, interval, m_job.privilegeUser,
                                   plsql, m_job.numFailures,
                                   broken, m_job.bDeleted ) ;

        boolean modified = false;

        // An empty job ID means a new job, otherwise an existing one is changed.
        try {
            // An empty job ID marks a job not yet in the database. It is saved with updateNewJob,
            // which gets both the original and the edited job.
            if (job.jobID.equals(""))
                modified = m_vboObj.updateNewJob(m_job, job);
            else
                modified = m_vboObj.updateJob(job);

            // we can just let the parent update their whole display if so.
            m_parent.updateJob(job);
            if (modified)
                m_parent.setModified();
        } catch (VboInsufficientInitException bie) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                     msgBundle.getMessage("2003", 
                                                          false));
        }
    }

    // onNextDate displays the usual Date selection dialog for DB Use.
    private void onNextDate() {
        String nextDate = m_nextDateField.getText();
        OracleDateFormat       odf = null;

        // Use the database's date format for the dialog.
        try {
            // If the database format is rejected, odf stays null and is passed on to the calendar
            // as null.
            odf = new OracleDateFormat(m_vboObj.getOracleDateFormat());
        } catch (BadOracleDateFormatException e) {
            e.printStackTrace(); 
        }
        
        nextDate = VtxCalendarDialog.schedulerDialog(VtxWindowsUtil.getFrame(this), 
                                         nextDate, odf);

        // null means no date was chosen
        if (nextDate != null)
            m_nextDateField.setText(nextDate);
    }
    
    // onInterval displays the interval generator dialog.
    private void onInterval() {
        // Start from the values chosen last time.
        VtolIntervalDialog intervalDialog = new VtolIntervalDialog(
                                                VtxWindowsUtil.getFrame(this),
                                                intervalVal, intervalUnit);

        // Only a result of 0 updates the field and the cached value and unit. Any other result
        // leaves all three as they were.
        if (intervalDialog.doModal() == 0) {
            String interval = intervalDialog.getInterval();
            
            m_intervalField.setText(interval);
            
            intervalVal = intervalDialog.getIntervalVal();
            intervalUnit = intervalDialog.getIntervalUnit();
        }
    }
    
    // Fills the fields from the job.
    private void initializeDialog() {
        m_jobIDField.setText(m_job.jobID);

        // Note that if the job isn't a pre-existing one
        // we're creating a new one
        if (m_job.jobID.equals("")) {
            // A new job has no status to choose: the two status items are replaced by the single
            // message 8662.
            m_jobStatusChoice.removeAll();
            m_jobStatusChoice.addItem(msgBundle.getMessage("8662", 
                                                           false));
        }
        else {
            if (m_job.bBroken)
                m_jobStatusChoice.select(msgBundle.getMessage("8584", 
                                                              false));
            else
                m_jobStatusChoice.select(msgBundle.getMessage("8583", 
                                                              false));
        }

        // Converts the int count to text, e.g. 3 becomes "3".
        m_numFailuresField.setText("" + m_job.numFailures);

        m_userField.setText(m_job.privilegeUser);
        m_nextDateField.setText(m_job.nextDate);
        m_lastDateField.setText(m_job.lastDate);
        m_intervalField.setText(m_job.interval);
        // The fields are filled as given; the texts are not checked against the date formats
        // above.
        m_plsqlArea.setText(m_job.jobDef);
    }

    // Item is from the Item Listener Interface
    public void itemStateChanged(ItemEvent e) { }

    // Window listener methods.
    public void windowActivated(WindowEvent e) { }
    public void windowClosed(WindowEvent e) { }
    // Closing the window acts like Cancel.
    public void windowClosing(WindowEvent e) { dispose(); }
    public void windowDeactivated(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowOpened(WindowEvent e) { }

    // Adds a component to a GridBagLayout container with the given constraints.
    protected void _addComponent(Container cont,
				 Component comp,
				 int              anchor,
				 int              fill,
				 int              gridheight,
				 int              gridwidth,
				 int              gridx,
				 int              gridy,
				 Insets           insets,
				 int              ipadx,
				 int              ipady,
				 double           weightx,
				 double           weighty) {
 	// The cast requires the container to have a GridBagLayout; any other layout throws
 	// ClassCastException.
 	GridBagLayout     gbl = (GridBagLayout)cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
	
	gbc.anchor      = anchor;
	gbc.fill	= fill;
	// gridheight is set before gridwidth, in the order of the parameters; callers pass height
	// first.
	gbc.gridheight  = gridheight;
	gbc.gridwidth   = gridwidth;
	gbc.gridx	= gridx;
	gbc.gridy	= gridy;
	gbc.insets	= insets;
	gbc.ipadx	= ipadx;
	gbc.ipady	= ipady;
	gbc.weightx	= weightx;
	gbc.weighty	= weighty;
    
 	// A new GridBagConstraints per call keeps each component's settings apart from the others.
 	gbl.setConstraints(comp, gbc);
	cont.add(comp);
    }
}
