/*
 * Modal dialog that collects an instance name and reports whether the user confirmed it. Either
 * constructor stores its inputs in fields first, then calls addWidgets, which reads those fields
 * to build the message text, the label, the prefilled text field and the OK/Cancel/Help buttons.
 * Pressing OK copies non-empty field text into instName, sets okPressed and disposes the dialog.
 * Cancel or closing the window disposes without touching either field. Callers then read
 * isOkPressed and getInstName.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that asks the user for an instance name.
 */
public class StandbyInstanceDialog extends BufferedDialog implements ActionListener,
WindowListener
{
  //Resource bundle from which to get the result messages
  private static MessageBundle StandbyMsgBundle = new
                                                  MessageBundle("Standby");
  /**
   * Resolved once when the class loads; only the first constructor uses it, the second takes its
   * own title.
   */
  private static String title = StandbyMsgBundle.getMessage("3110", false);

  /**
   * Default label text; the second constructor replaces it before addWidgets reads it.
   */
  private String instNameLabel = StandbyMsgBundle.getMessage("3111",
                                 false);
  /**
   * Explanatory text above the field; if still null when addWidgets runs, message 3112 is used
   * instead.
   */
  private String mLabel;
  private VtxGBPanel mainPanel;
  private VtxButtonPanel buttonPanel;
  private LWTextField instNameField;
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Holds the initial name on entry and is replaced only by a non-empty name confirmed with OK.
   */
  private String instName = null;
  /**
   * Only OK sets this; Cancel and window closing leave it false, which is how callers tell a
   * confirmed dialog from an abandoned one.
   */
  private boolean okPressed = false;
  /**
   * Constructor
   * Sets up the GUI
   */
  public StandbyInstanceDialog(BufferedFrame frame,
                               String instName)
  {
      super(frame, title, true);

      // Must be set before addWidgets, which copies it into the text field.
      this.instName = instName;

      addWidgets();
      addWindowListener(this);

      WindowUtils.centerWindow(this, frame);
  }

  public StandbyInstanceDialog(BufferedFrame frame,
                               String instNameLabel, String mLabel,
                               String dialogTitle)
  {
      super(frame, dialogTitle, true);

      setTitle(dialogTitle);
      // Set before addWidgets because it reads both values; instName stays null here, so the field
      // starts empty.
      this.instNameLabel = instNameLabel;
      this.mLabel = mLabel;
      addWidgets();
      addWindowListener(this);
      // Comes after addWidgets so it overrides the 320x180 size set there.
      setSize(500, 180);
      WindowUtils.centerWindow(this, frame);
  }


  public StandbyInstanceDialog()
  {
      // Uses a new frame and no initial name.
      this(new BufferedFrame(), null);
  }
  /**
   * This method called by the constructor.
   *
   * It creates all the VTX objects and actually sets up the UI.
   */
  public void addWidgets()
  {
      mainPanel = new VtxGBPanel(new GridBagLayout());

      WordWrapper textWrapper = WordWrapper.getTextWrapper();
      if (mLabel == null)
        mLabel = StandbyMsgBundle.getMessage("3112", false);
      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(textWrapper,
      mLabel);


      mainPanel.add(label, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 0, 10, 0, 0);

      mainPanel.add(new LWLabel(instNameLabel),
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                    1, 1, 0, GridBagConstraints.EAST, 0.0, 0.0, 0, 10, 10, 0, 0, 0);

      instNameField = new LWTextField();
      mainPanel.add(instNameField, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2.0, 0.0, 0, 5, 10, 10, 0, 0);

      // With a null name the field is left empty.
      if (instName != null)
      {
          instNameField.setText(instName);
      }

      buttonPanel = new VtxButtonPanel();
      okButton = new LWButton(StandbyMsgBundle.getMessage("3113", false));
      okButton.setLeftmost(true);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      okButton.setDefault(true);

      cancelButton = new LWButton(StandbyMsgBundle.getMessage("3510", false));
      cancelButton.setRightmost(true);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      HelpButton button = new HelpButton();
      buttonPanel.add(button);
      setHelpBook("master");

      setLayout(new BorderLayout());
      add("Center", mainPanel);
      add("South", buttonPanel);
      // This size is final only for the first constructor; the second resets it.
      setSize(320, 180);
  }



  /**
   * Takes the entered name (if not empty), marks the dialog as
   * confirmed and closes it.
   */
  void okButton_Clicked()
  {
      String text = instNameField.getText();
      // Empty text keeps the previous value, yet OK still counts as pressed: with an initial name
      // "orcl" and a cleared field, getInstName returns "orcl" and isOkPressed returns true.
      if (!text.equals(""))
      {
          instName = text;
      }
      okPressed = true;
      dispose();
  }

  /**
   * Closes the dialog without taking the entered name.
   */
  void cancelButton_Clicked()
  {
      // instName and okPressed are left unchanged, so the caller sees an unconfirmed dialog.
      dispose();
  }

  /**
   * This method is used to get the instance name.
   * Returns the initial name unless a non-empty name was confirmed with ok.
   */
  String getInstName()
  {
      return this.instName;
  }

  public void actionPerformed(ActionEvent event)
  {
      Object source = event.getSource();

      // Dispatch by object identity; events from any other source are ignored.
      if (source == okButton)
      {
          okButton_Clicked();
      }
      else if (source == cancelButton)
      {
          cancelButton_Clicked();
      }
  }

  public boolean isOkPressed()
  {
      return this.okPressed;
  }

  /**
   * Standard windowing support methods.
   */

  public void windowOpened(WindowEvent event)
  {
      // Puts the cursor in the name field so the user can type immediately.
      instNameField.requestFocus();
  }

  public void windowClosing(WindowEvent event)
  {
      // Closing from the window frame behaves like Cancel.
      dispose();
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

}
