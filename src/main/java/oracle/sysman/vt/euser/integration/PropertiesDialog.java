package oracle.sysman.vt.euser.integration;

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

/**
 * Modal dialog that shows a node's label, type and command. Both the Close button and the window's
 * close control dispose it.
 */
public class PropertiesDialog extends BufferedDialog implements WindowListener, ActionListener
{
  /**
   * The Close button
   */
  private LWButton    m_closeButton;



  public PropertiesDialog(BufferedFrame applicationFrame, String title,
      String commandName, String typeName, String labelName)
  {
    // The true flag makes the dialog modal, so input to the owner frame is blocked until the
    // dialog is disposed.
    super (applicationFrame, title, true);

    // Position and size are fixed; the three labels and the button must fit within 375 by 125
    // pixels.
    setLocation(300, 200);
    setSize(375, 125);

    // Create the detail panel
    EwtComponent detailPanel = new EwtComponent();
    // Three rows in one column, with 5 pixel gaps, one row per label. With the row count fixed,
    // GridLayout adds a column for a fourth component, so raise the 3 along with any new label.
    GridLayout detailLayout = new GridLayout(3, 1, 5, 5);
    detailPanel.setLayout(detailLayout);
    detailPanel.add(new LWLabel("Label:  " + labelName));
    detailPanel.add(new LWLabel("Type:  " + typeName));
    detailPanel.add(new LWLabel("Command:  " + commandName));


    // Create a Close button
    m_closeButton = new LWButton("Close");
    // The dialog listens to its own button, and actionPerformed acts only when the event comes
    // from this button.
    m_closeButton.addActionListener(this);

    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, detailPanel);
    add(BorderLayout.SOUTH, m_closeButton);

    // Registered on itself so that windowClosing can dispose the dialog; the other listener
    // methods exist only because WindowListener requires them.
    addWindowListener(this);

  }


  /**
   * Invoked when an action occurs.
   *
   * @param event the action event
   */
  public void actionPerformed(ActionEvent event)
  {
    // CLOSE BUTTON
    if (event.getSource() == m_closeButton)
    {
      // Dispose
      dispose();
    }
  }

  /**
   * Invoked when a window is in the process of being closed. The close
   * operation can be overridden at this point.
   */
  public void windowClosing(WindowEvent windowEvent)
  {
    // The event's window is this dialog, so the title bar close ends the same way as the Close
    // button.
    windowEvent.getWindow().dispose();
  }

  /**
   * Invoked when a window has been opened.
   */
  public void windowOpened(WindowEvent windowEvent)
  {
  }

  /**
   * Invoked when a window has been closed.
   */
  public void windowClosed(WindowEvent windowEvent)
  {
  }

  /**
   * Invoked when a window changes state from normal to iconified.
   */
  public void windowIconified(WindowEvent windowEvent)
  {
  }

  /**
   * Invoked when a window changes state from iconified to normal.
   */
  public void windowDeiconified(WindowEvent windowEvent)
  {
  }

  /**
   * Invoked when the Window is set to be the active Window. Only a Frame or a
   * Dialog can be the active Window. The native windowing system may denote the
   * active Window or its children with special decorations, such as a
   * highlighted title bar. The active Window is always either the focused
   * Window, or the first Frame or Dialog that is an owner of the focused
   * Window.
   */
  public void windowActivated(WindowEvent windowEvent)
  {
  }

  /**
   * Invoked when a Window is no longer the active Window. Only a Frame or a
   * Dialog can be the active Window. The native windowing system may denote the
   * active Window or its children with special decorations, such as a
   * highlighted title bar. The active Window is always either the focused
   * Window, or the first Frame or Dialog that is an owner of the focused
   * Window.
   */
  public void windowDeactivated(WindowEvent windowEvent)
  {
  }
}
