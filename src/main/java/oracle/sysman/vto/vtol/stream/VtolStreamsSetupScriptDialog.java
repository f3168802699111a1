package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class
VtolStreamsSetupScriptDialog
  extends  BufferedDialog
  implements ActionListener, WindowListener
{

public static final int OK     = 0;
public static final int CANCEL = 1;

private Component  _centerOver;
private CodeEditor _sqlArea;
private MultiLineLabel _messageLabel;
private LWButton   _okButton;
private static BorderPainter _sBorderPainter;

private VtolStreamsSetupWizSummaryPage m_parent;
private PushButton m_cancelButton = null;
private PushButton m_OKButton     = null;
private int        m_retVal;
private BufferedFrame m_frame;

private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

// Bundle name
private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";

// Keys resource names
private static final String _OK_KEY     = "OK";

// Rows
static private final int _ROWS = 10;
// Columns
static private final int _COLUMNS = 55;


public VtolStreamsSetupScriptDialog(VtolStreamsSetupWizSummaryPage parent, BufferedFrame frame) {
  super(frame);
  m_parent = parent;
  m_frame   = frame;

  _messageLabel = new MultiLineLabel();
  _messageLabel.setTextWrapper(WordWrapper.getTextWrapper());
  // An aspect ratio of 8.0 makes the message wrap into wide, short lines.
  _messageLabel.setPreferredAspectRatio(8.0f);

  // Read-only PL/SQL editor, 10 rows by 55 columns.
  _sqlArea    = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
  _sqlArea.setEditable(false);
  _sqlArea.setTextStyleMap(TextStyleMap.getDefault());

  ScrollBox scrollBox = new ScrollBox(_sqlArea, 0, 0);

  // The buttons
  _okButton      = new LWButton();
  _okButton.setDefault(true);

  // A 10-pixel vertical gap separates the message, script and buttons.
  setLayout(new BorderLayout(0,10));
  add("North", _messageLabel);
  add("Center", scrollBox);

  VtxButtonPanel bp = new VtxButtonPanel();
  m_OKButton = bp.add(msgBundle.getMessage("9021", false));
  m_OKButton.addActionListener( this );
  // The panel holds only the OK button, so only OK sets m_retVal. The field starts at 0, which
  // equals OK.
  m_cancelButton = null;

  // the OK button is the only button in the panel
  m_OKButton.setLeftmost(true);
  m_OKButton.setDefault(true);
  m_OKButton.setRightmost(true);
  add("South", bp);

  // Configure so we get notified when the window is closing
  addWindowListener(this);
}


public Component
getCenterOver() {
  return _centerOver;
}


public String
getMessage() {
  return _messageLabel.getText();
}


public String
getSQL() {
  return _sqlArea.getText();
}


public void
setCenterOver(Component centerOver) {
  _centerOver = centerOver;
}


public void
setMessage(String message) {
  _messageLabel.setText(message);
}


public void
setSQL(String sql) {
  _sqlArea.setText(sql);
}


/**
 * Returns a reusable border painter for the dialog
 */
public BorderPainter
getBorderPainter() {
  // One static painter with a 10-pixel border on each side is shared by all instances.
  if (_sBorderPainter == null)
    _sBorderPainter = new FixedBorderPainter(10, 10, 10, 10);
  return _sBorderPainter;
}


public void
setVisible(boolean visible) {
  if (visible) {
    // The dialog is packed before it is centered, so centering uses its final size.
    pack();
    WindowUtils.centerWindow(this, _centerOver);
  }

  super.setVisible(visible);
}


/**
 * Responds to action events from the OK and Cancel button.
 */
public void actionPerformed(ActionEvent e) {
        if (e.getSource() == this.m_OKButton) {
                m_retVal = OK;
                setVisible(false);
        } else if (e.getSource() == this.m_cancelButton) {
       	        m_retVal = CANCEL;
                setVisible(false);
        }
}

protected void processWindowEvent(WindowEvent e) {

	super.processWindowEvent(e);

	// Only when os.name starts with "Window": the dialog is brought to the front once opened, and
	// the owner frame is shown again after the dialog closes.
	if (System.getProperties().getProperty("os.name").startsWith("Window")) 
	{
		if (e.getID() == WindowEvent.WINDOW_OPENED) 
		{
			toFront();
		}
		else if (e.getID() == WindowEvent.WINDOW_CLOSED) 
		{
			m_frame.show();
		}
	}
}

/**
 * Called when the Locale is Switched
 *
 * @param oldLocale The old Locale
 * @param newLocale The new Locale
 */
protected void
updateLocale(Locale oldLocale, Locale newLocale)
{
  super.updateLocale(oldLocale, newLocale);
  _updateMessages(newLocale);
}

/**
 * Update messages for new Locale
 */
private void
_updateMessages(Locale oldLocale)
{
  ResourceBundle rb = ResourceBundle.getBundle(_BUNDLE_NAME, oldLocale);

  _okButton.setLabel(rb.getString(_OK_KEY));
}

private class
Dismisser
  implements ActionListener
{

public void
actionPerformed(ActionEvent e)
{
  dispose();
}

}



/**
 * Called within a window is activated. This is always called when the
 * window is created and called when you click on the window such that
 * it comes to the front.
 */
public void windowActivated(WindowEvent e) {}


/**
 * Called when a window has been closed. 
 * NOTE: This is not called when a window is closing, only when it's closed.
 */
public void windowClosed(WindowEvent e) {}


/**
 * Called when window is closing.
 */
public void windowClosing(WindowEvent e) {
  // Closing the window only hides the dialog and leaves m_retVal unchanged.
  setVisible(false);
}


/**
 * Called when window becomes inactive.
 */
public void windowDeactivated(WindowEvent e) {}


/**
 * Called when a window has been restored from an iconic state.
 */
public void windowDeiconified(WindowEvent e){}


/**
 * Called when a window is iconified.
 */
public void windowIconified(WindowEvent e) {}


/**
 * Called the first time a window is made visible.
 */
public void windowOpened(WindowEvent e) {}

}
