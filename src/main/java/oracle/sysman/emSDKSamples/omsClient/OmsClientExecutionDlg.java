/*
 * Dialog that collects a name, owner, target name, target type and execution number. Callers check
 * isOK, then read the values through getNameID, getTarget and getExecNum. OK checks the fields in
 * order and raises an alert for the first bad one, leaving the dialog open. It sets isOK only when
 * all checks and doAction pass. Enter in the execution number field acts as OK, and Enter on OK or
 * Cancel acts as a click.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientExecutionDlg extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
    /**
     * One 16-column field per row, rows 0 to 4, each with this dialog as key listener so Enter can
     * be handled.
     */
    private LWTextField m_name, m_owner, m_targetName, m_targetType, m_execNum;
    private boolean m_bOK = false;

    private LWButton okButton;
    private LWButton cancelButton;

    private BufferedFrame m_frame;

    private static final int extMargin = 10;
    private static final int intMargin = 5;

    OmsClientExecutionDlg( BufferedFrame frame, String title )
    {
	super(frame, title, true);
	m_frame = frame;

	addWindowListener(this);

	VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());

	// -- Name
	panel.add( new LWLabel( "Name: " ), 0, 0, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, 0, 0);
	m_name = new LWTextField(16);
	m_name.addKeyListener(this);
	panel.add(m_name, 1, 0, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, extMargin, 0, 0, extMargin);

	// -- Owner
	panel.add( new LWLabel( "Owner: " ), 0, 1, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, 0, 0);
	m_owner = new LWTextField(16);
	m_owner.addKeyListener(this);
	panel.add(m_owner, 1, 1, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, extMargin, 0, 0, extMargin);

	// - Target Name
	panel.add( new LWLabel( "Target Name: " ), 0, 2, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, 0, 0);
	m_targetName = new LWTextField( 16 );
	m_targetName.addKeyListener(this);
	panel.add( m_targetName, 1, 2, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, extMargin, 0, 0, extMargin );

	// -- Target Type
	panel.add( new LWLabel( "Target Type: "), 0, 3, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, 0, 0);
	m_targetType = new LWTextField(16);
	m_targetType.addKeyListener(this);
	panel.add( m_targetType, 1, 3, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, extMargin, 0, 0, extMargin );

	// -- Exec Num.
	panel.add( new LWLabel( "Execution number: "), 0, 4, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, 0, 0);
	m_execNum = new LWTextField(16);
	m_execNum.addKeyListener(this);
	panel.add( m_execNum, 1, 4, 1, 1,
	    GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, extMargin, 0, 0, extMargin );

	// The OK/Cancel row goes in row 5, below the five field rows.
	EwtContainer container = new EwtContainer();
	container.setLayout(new VtxButtonRowLayout());

	okButton = new LWButton("OK");
	okButton.addActionListener(this);
	okButton.addKeyListener(this);

	cancelButton = new LWButton("Cancel");
	cancelButton.addActionListener(this);
	cancelButton.addKeyListener(this);

	container.add(okButton);
	container.add(cancelButton);
	panel.add(container, 0, 5, 2, 1, GridBagConstraints.HORIZONTAL,
	    GridBagConstraints.CENTER, 0.0, 0.0, extMargin, extMargin, extMargin, extMargin);

	add("Center", panel);

	// The starting size is 240 by 230 and resizing is allowed.
	setSize(240, 230);
	setResizable(true);

	Dimension size = m_frame.getSize();
	// Only the parent's size is used, and the height term uses 150. Example: an 800 by 600 parent
	// gives x = 400-120 = 280 and y = 300-75 = 225; smaller results clamp to 100.
	setLocation( Math.max( (size.width / 2) - (240 / 2), 100 ),
	             Math.max( (size.height / 2) - (150 / 2), 100 ) );
    }

    public Target getTarget()
    {
	// Built from the current raw text on each call; nothing is checked unless OK validation passed
	// first.
	return( new Target(m_targetName.getText(),m_targetType.getText()) );
    }

    public NameID getNameID()
    {
	// Pairs the name and owner text as typed, untrimmed.
	return( new NameID(m_name.getText(),m_owner.getText()) );
    }

    /**
     * OK accepts this field only when its text parses as an int, so parseInt here does not throw
     * once isOK is true.
     */
    public int getExecNum()
    {
	    return Integer.parseInt(m_execNum.getText());
    }
    public boolean isOK() { return(m_bOK); }

    /**
     * Uses parseInt as the test. Example: "42" and "-7" pass, while "4.2", " 42" (leading space)
     * and "3000000000" (beyond int range) fail.
     */
    private static boolean isInteger(String s)
    {
	try
	{
	    Integer.parseInt(s);
	    return true;
	}
	catch (NumberFormatException e)
	{
	    return false;
	}
    }

    /**
     * A hook that always returns true here; a subclass can override it to veto OK after
     * validation.
     */
    protected boolean doAction()
    {
       return true;
    }

    public void actionPerformed(ActionEvent evt)
    {
	// Checks run in field order and stop at the first failure. For example, if both name and owner
	// are empty, only the name alert appears. m_bOK stays false and the dialog stays open.
	if (evt.getSource() == okButton)
	{
	    // -- Check for complete data. If not complete, just flag the error
	    // -- and get out of here.
	    if (m_name.getText().equals(""))
	    {
		AppAlert alert = new AppAlert(this, "You must provide a name.", 1, 1);
		alert.runAlert();
	    }
	    else if (m_owner.getText().equals(""))
	    {
		AppAlert alert = new AppAlert(this, "You must provide an owner.", 1, 1);
		alert.runAlert();
	    }
	    else if (m_targetName.getText().equals(""))
	    {
		AppAlert alert = new AppAlert(this, "You must provide a target name.", 1, 1);
		alert.runAlert();
	    }
	    else if (m_targetType.getText().equals(""))
	    {
		AppAlert alert = new AppAlert(this, "You must provide a target type.", 1, 1);
		alert.runAlert();
	    }
	    else if (m_execNum.getText().equals(""))
	    {
		AppAlert alert = new AppAlert(this, "You must provide an execution number.", 1, 1);
		alert.runAlert();
	    }
	    else if (!isInteger(m_execNum.getText()))
	    {
		// Reached only for non-empty text that parseInt rejects, such as "12a".
		AppAlert alert = new AppAlert(this, "The execution number must be a whole number.", 1, 1);
		alert.runAlert();
	    }
	    else if (doAction())
	    {
		// Reached only when all five fields are non-empty, the execution number is a whole
		// number and doAction agrees.
		m_bOK = true;
		// The flag is set before dispose, so a caller reading isOK afterwards sees true.
		dispose();
	    }
	}
	else if (evt.getSource() == cancelButton)
	{
	    // Cancel leaves m_bOK false; the getters still return whatever text was typed.
	    dispose();
	}
    }

    public void keyTyped(KeyEvent evt) { }
    public void keyReleased(KeyEvent evt) { }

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

	// Enter in the execution number field runs the OK branch with okButton as source; Enter in the
	// other fields does nothing.
	if (evt.getComponent() == m_execNum )
	    actionPerformed(new ActionEvent(okButton, 0, null));


	// Enter on OK or Cancel reuses actionPerformed with that button as source, so it acts like a
	// click.
	if (evt.getComponent() == okButton
	    || evt.getComponent() == cancelButton )
	    actionPerformed(new ActionEvent(evt.getComponent(), 0, null));
    }

    /**
     * A close request disposes without setting m_bOK.
     */
    public void windowClosing(WindowEvent evt) { evt.getWindow().dispose(); }
    public void windowOpened(WindowEvent e) { }
    public void windowClosed(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }
}
