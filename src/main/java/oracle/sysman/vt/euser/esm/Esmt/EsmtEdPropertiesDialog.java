package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Modal dialog with two labelled text fields and a Close button. Nothing in this class reads the
 * field values.
 */
public class EsmtEdPropertiesDialog extends BufferedDialog
                                    implements WindowListener, ActionListener
{
  private LWButton m_closeButton;

  // The constructor for Dialog takes a containing Frame, a Title, and a boolean.
  public EsmtEdPropertiesDialog(BufferedFrame frame)
  {
    // Get the containing frame and set a title which will appear in the banner.
    super(frame, "Properties", true);

    // Position the dialog on the screen.
    setLocation(300, 200);

    // Set the size of the dialog.
    setSize(200, 100);

    // Create two labels and two text fields and put them in a 2x2 grid.
    EwtComponent flow = new EwtComponent();
    // GridLayout fills row by row, so each label sits left of its field.
    flow.setLayout(new GridLayout(2, 2));
    flow.add(new LWLabel("Property 1:"));
    flow.add(new LWTextField(""));
    flow.add(new LWLabel("Property 2:"));
    flow.add(new LWTextField(""));

    // Add 'flow' to the dialog using a BorderLayout.
    setLayout(new BorderLayout());
    // The grid takes the top area and the button spans the bottom.
    add("North", flow);

    // Create a button to press to close the dialog.
    m_closeButton = new LWButton("Close");
    m_closeButton.addActionListener(this);
    add("South", m_closeButton);

	  // Add capability for the window listener.
  	addWindowListener(this);                           
  }

  /********************* ActionListener methods *******************************/

  // Disposes of the dialog when the Close button is pressed.
  public void actionPerformed(ActionEvent e)                              
  {
    // Only the Close button disposes the dialog. Closing from the window frame is handled in
    // windowClosing.
    if (e.getSource() == m_closeButton)
      dispose();                                         
  }

  /********************* WindowListener methods ******************************/
                                                                     
  // This method is called when the dialog is opened for the first time.
  public void windowOpened(WindowEvent e) { }
  // This method is called when the dialog is closing.
  public void windowClosing (WindowEvent e) { e.getWindow().dispose(); }
  /**
   * The remaining handlers are empty and exist only to satisfy WindowListener.
   */
  public void windowClosed  (final WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }

}
