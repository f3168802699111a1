/*
 * Dialog for one EventOccurrence that writes its results to an OmsClientDisplay. Four action
 * buttons sit in a column with an OK/Cancel row below, and every button reports to this object's
 * actionPerformed, which dispatches on the event source. Dump Details prints the severity, the
 * outstanding flag, the log entries, the timestamp and the assignee. addComment prompts through an
 * OmsClientSingleDialog and commits at once. moveToHistory and setAssignee change the occurrence
 * without committing, and OK commits and closes. Enter on OK or Cancel acts as a click.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.omsClient.EventLogEntry;
import oracle.sysman.emSDK.client.omsClient.EventOccurrence;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientEventOccurrenceDlg extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
    /**
     * Set only on the OK path once doAction agrees; Cancel and closing the window leave it false.
     */
    private boolean m_bOK = false;

    private LWButton dumpDetailsButton = null;
    private LWButton addCommentButton = null;
    private LWButton moveToHistoryButton = null;
    private LWButton setAssigneeButton = null;
    private LWButton okButton;
    private LWButton cancelButton;
    private OmsClientDisplay m_output = null;
    private EventOccurrence m_occurrence = null;
    private BufferedFrame m_frame;

    private static final int extMargin = 10;
    private static final int intMargin = 5;


    OmsClientEventOccurrenceDlg( BufferedFrame parent, String title, OmsClientDisplay output, EventOccurrence occurrence )
    {
	super( parent, title, true );
	m_output = output;
	m_occurrence = occurrence;
	m_frame = parent;

	// Closing through the window frame disposes the dialog without setting m_bOK.
	addWindowListener(this);

	dumpDetailsButton = new LWButton( "Dump Details" );
	addCommentButton = new LWButton( "addComment" );
	moveToHistoryButton = new LWButton( "moveToHistory" );
	setAssigneeButton = new LWButton( "setAssignee" );

	dumpDetailsButton.addActionListener(this);
	dumpDetailsButton.addKeyListener(this);

	addCommentButton.addActionListener(this);
	addCommentButton.addKeyListener(this);

	moveToHistoryButton.addActionListener(this);
	moveToHistoryButton.addKeyListener(this);

	setAssigneeButton.addActionListener(this);
	setAssigneeButton.addKeyListener(this);

	VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
	EwtContainer container = new EwtContainer();
	container.setLayout(new VtxButtonRowLayout());

	panel.add( dumpDetailsButton, 0, 0, 2, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER,
	    0.0, 0.0, intMargin, extMargin, intMargin, extMargin );
	panel.add( addCommentButton, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER,
	    0.0, 0.0, intMargin, extMargin, intMargin, extMargin );
	panel.add( moveToHistoryButton, 0, 2, 2, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER,
	    0.0, 0.0, intMargin, extMargin, intMargin, extMargin );
	panel.add( setAssigneeButton, 0, 3, 2, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER,
	    0.0, 0.0, intMargin, extMargin, intMargin, extMargin );

	okButton = new LWButton("OK");
	okButton.addActionListener(this);
	okButton.addKeyListener(this);
	cancelButton = new LWButton("Cancel");
	cancelButton.addActionListener(this);
	cancelButton.addKeyListener(this);
	container.add(okButton);
	container.add(cancelButton);
	panel.add(container, 0, 4, 2, 1,
	    GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, extMargin, extMargin);

	add("Center", panel);

	// The fixed 240 by 300 size matches the numbers used in the centering below; resizing is
	// turned off.
	setSize(240, 300);
	setResizable( false );

	// -- Center this dialog wrt its parent
	Dimension size = parent.getSize();
	// Only the parent's size is used. Example: an 800 by 600 parent gives x = 400-120 = 280 and y
	// = 300-150 = 150. Any parent narrower than 440 clamps x to 100.
	setLocation( Math.max( (size.width/2)-(240/2), 100 ),
	             Math.max( (size.height/2)-(300/2), 100 ) );
    }

    public boolean isOK() { return(m_bOK); }

    /**
     * A hook that always returns true here, so OK always proceeds; a subclass can override it to
     * keep the dialog open.
     */
    protected boolean doAction()
    {
	return(true);
    }

    public void actionPerformed(ActionEvent evt)
    {
	// Dispatch compares the source by identity, so only these button instances trigger the
	// branches.
	if (evt.getSource() == okButton)
	{
	    if (doAction())
	    {
		m_bOK = true;
		try
		{
		    // m_bOK is already true, so a failed commit is reported but the dialog still closes
		    // and isOK still returns true.
		    m_occurrence.commit();
		}
		catch( Exception ex )
		{
		    m_output.append( "Exception occurred: " + ex );
		}
		dispose();
	    }
	}
	else if (evt.getSource() == dumpDetailsButton )
	{
	    // Each detail is appended in turn: severity, outstanding flag, log entries, timestamp,
	    // assignee.
	    int sev = m_occurrence.getSeverity();
	    m_output.append("Severity level is: " + sev + "\n");
	    if (m_occurrence.isOutstanding() )
	       m_output.append("This is an outstanding event occurrence\n");
	   else
	      m_output.append("This is NOT an outstanding event occurrence\n");

	    // Each entry's formatting is left to the display's printEventLogEntry.
	    EventLogEntry[] logEntry = m_occurrence.getLogEntries();
	    for (int ii = 0; ii < logEntry.length; ii++)
		this.m_output.printEventLogEntry(logEntry[ii]);

	    Calendar calendar = m_occurrence.getTimeStamp();
	    // Same pattern as the event listener: a 12-hour clock with an AM/PM marker and zone name.
	    SimpleDateFormat format = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
	    String time = format.format(calendar.getTime());

	    String timestamp = new String("TimeStamp: " + time + "\n");
	    m_output.append(timestamp);

	    String assignee = new String("Assignee: " + m_occurrence.getAssignee() + "\n");
	    m_output.append(assignee);
	} else if (evt.getSource() == addCommentButton ) {
            // A cancelled prompt adds nothing. Otherwise whatever getText returns becomes the
            // comment.
            OmsClientSingleDialog dumbdlg = new OmsClientSingleDialog(m_frame, "Add Comment", "Comment Text", "some comment");
            dumbdlg.show();
            if (!dumbdlg.isOK())
                return;
            String text = dumbdlg.getText();
            // The comment is committed right away, unlike the moveToHistory and setAssignee
            // branches.
            m_occurrence.addComment(text);
	    try
	    {
		m_occurrence.commit();
	    }
	    catch( Exception ex )
	    {
		m_output.append( "Exception occurred: " + ex );
	    }
            m_output.append("Comment has been added.\n");
        } else if (evt.getSource() == moveToHistoryButton ) {
            // This branch does not commit; the only other commits in the dialog are in the OK and
            // addComment branches.
            m_occurrence.moveToHistory();
            m_output.append("Event occurrence has been moved to history.\n");
        } else if (evt.getSource() == setAssigneeButton ) {
            // The prompt is prefilled with "sysman", and a cancelled prompt leaves the assignee
            // unchanged.
            OmsClientSingleDialog dumbdlg = new OmsClientSingleDialog(m_frame, "Set Assignee", "Assignee:", "sysman");
            dumbdlg.show();
            if (!dumbdlg.isOK())
                return;
            String text = dumbdlg.getText();
            m_occurrence.setAssignee(text);
            m_output.append("Assignee: " + text + " has been set\n");
	}
	else if (evt.getSource() == cancelButton)
	{
	    // Cancel only disposes; a comment already committed through addComment stays.
	    dispose();
	}
    }

    public void keyTyped(KeyEvent evt) { }
    public void keyReleased(KeyEvent evt) { }

    /**
     * Only Enter is handled; every other key returns here.
     */
    public void keyPressed(KeyEvent evt)
    {
	int kc = evt.getKeyCode();
	switch( kc )
	{
	case KeyEvent.VK_ENTER:
	    break;
	default:
	    return;
	}

	// Enter on one of the four action buttons does nothing. On OK or Cancel it builds an
	// ActionEvent with that component as source, and actionPerformed reads only the source.
	if (evt.getComponent() == okButton || evt.getComponent() == cancelButton )
	    actionPerformed(new ActionEvent(evt.getComponent(), 0, null));
    }

    /**
     * Disposes on a close request, so isOK stays false.
     */
    public void windowClosing(WindowEvent evt) { evt.getWindow().dispose(); }
    public void windowOpened(WindowEvent e) { }
    public void windowClosed(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }
}
