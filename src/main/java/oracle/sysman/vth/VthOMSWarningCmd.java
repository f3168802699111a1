package oracle.sysman.vth;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that displays a warning message together with a checkbox
 * indicating whether the warning should be shown again.
 */
public class VthOMSWarningCmd implements ActionListener
{// begin class

  /** Checkbox to indicate whether warning should be displayed next time. */
  private LWCheckbox _showAgainCB;

  /** Ok button */
  private PushButton _okButton;

  /** Help Button */
  private HelpButton _helpButton;

  /** Dialog */
  private BufferedDialog _dlg;

  /** Frame used for centering warning. */
  private Frame _parent;

  /**
   * Constructor
   *
   * @param parent Frame to use when centering warning dialog
   *
   */
  public VthOMSWarningCmd( Frame parent)
  {// begin constructor
    _parent = parent;
  }// end constructor

  /**
   * Creates UI for this warning dialog and displays it.
   */
  public void run()
  {// begin run()
   // _createUI() must run first, because _addListeners() uses the dialog and OK button that it
   // creates. Sizing happens before centering so the dialog is centered at its final size.
   _createUI();
   _addListeners();
   _dlg.pack();
   _dlg.setSize(_dlg.getPreferredSize());
   WindowUtils.centerWindow(_dlg, _parent);
   // The dialog is created modal, so this call returns only after the dialog closes. Read
   // showNextTime() after run() returns.
   _dlg.setVisible(true);
  }// end run

  /**
   * Determines whether or not we can show this message to the user again
   * in future.
   *
   * @return  true if this warning can be shown again
   */
  public boolean showNextTime()
  {// begin showNextTime
    // Valid only after run() has created the checkbox. The box starts checked, so closing the
    // dialog without touching it returns true.
    return _showAgainCB.getState();
  }// end showNextTime

  /**
   * Create the user interface for the warning dialog.
   */
  private void _createUI()
  {// begin _createUI
     MessageBundle mb = MessageBundle.getMessageBundle("Vth");

     /* Get dialog caption from Message Bundle */
     String caption = mb.getMessage("3130", false);

     /* Create modal Dialog. Only OK and Help buttons */
     _dlg = new BufferedDialog(_parent, caption, true);

     // Create a GB Panel to hold all of the pieces of the dialog
     VtxGBPanel panel = new VtxGBPanel();
     _dlg.add("Center", panel);

     // Add wrapping label to display warning
     MultiLineLabel warningLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                      mb.getMessage("3131", false));
     panel.add(warningLabel, -1, -1, 0, 1,
               1, 11,
               1.0, 1.0, 10,
               10, 0, 10);

     // Add the checkbox for showing the warning again
     _showAgainCB = new LWCheckbox(mb.getMessage("3132", false));
     // Checked by default, so the warning keeps appearing unless the user clears the box.
     _showAgainCB.setState(true);
     panel.add(_showAgainCB, -1, -1, 0, 1,
               1, 17,
               1.0, 0.0, 10,
               10, 10,
               10);

     // Create button panel and add to main dialog
     VtxButtonPanel buttonPanel = new VtxButtonPanel();
     _dlg.add("South", buttonPanel);

     // Create OK button
     String okMsg = MessageBundle.getMessageBundle("EmSDK").getMessage(
                               "3002", false);
     _okButton = new PushButton(okMsg);
     _okButton.setLeftmost(true);
     _okButton.setRightmost(true);
     _okButton.setDefault(true);
     buttonPanel.add(_okButton);

     // Create Help Button
     _helpButton = new HelpButton();
     _helpButton.setLeftmost(true);
     _helpButton.setRightmost(true);
     // The help book and topic are set on the dialog, not on the help button.
     _dlg.setHelpBook("master");
     _dlg.setHelpTopic("VthOMSWarningDialog");

     buttonPanel.add(_helpButton);

  }// end createUI

  /**
   * Add listeners to the UI elements
   */
  private void _addListeners()
  {// begin _addListeners
     _dlg.addWindowListener(new DialogListener(this));
     _okButton.addActionListener(this);
  }// end _addListeners

 /**
   * Inner class to handle the dialog's window events
   */
  private static class DialogListener extends WindowAdapter
  {
    /* Keep a handle to the instance that created this */
    private final VthOMSWarningCmd owner;
    /**
     * Default Constructor
     */
    private DialogListener( VthOMSWarningCmd owner)
    { this.owner = owner;
    }
    // Dialog closing means the OK button was pressed
    public void windowClosing( WindowEvent ev)
    { ActionEvent event = new ActionEvent(owner._okButton, ActionEvent.ACTION_PERFORMED,
                                          "ok");
      // Closing the window sends a synthetic event whose source is the OK button. It passes the
      // source check in actionPerformed, so closing takes the same path as pressing OK.
      owner.actionPerformed(event);
    }
  }

  /**
   * Handles events passed into VthOMSWarningCmd from button presses,
   * keystrokes, etc.
   *
   * @param event The event passed into this listener.
   */
  public void actionPerformed(ActionEvent event)
  {
    // Only events from this OK button are handled; the window close listener forges one with that
    // source.
    if (event.getSource() == _okButton)
    {// begin okPressed
      // _handleOk() always returns true, so OK always closes and disposes the dialog.
      if (_handleOk())
      {
        _close();
      }
    }
  }// end actionPerformed

  /**
   * Handle an Ok event. The dialog can always be closed.
   *
   * @return  True if everything is OK for the dialog to be closed
   */
  private boolean _handleOk()
  {// begin _handleOk
    // For now we just have to return true, since this is a fixed selection
    // dialog box.
    int e = 0;


    return true;
  }// end _handleOk

  /**
   * Close this dialog
   */
  private void _close()
  {// begin _close
   _dlg.setVisible(false);
   _dlg.dispose();
  }// end _close
}// end class
