/*
 * A modal options dialog lets the user turn option 4 on or off and ask for the application's
 * settings to be restored. The constructor builds the widgets through addWidgets, registers itself
 * as its own window listener and centres itself on the owner frame. The scan checkbox starts from
 * the current state of option 4, and the restore checkbox always starts unchecked. OK applies both
 * choices and disposes the dialog, while Cancel and closing the window dispose it without applying
 * anything.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Dialog for setting application options.
 */
public class OptionsDialog extends BufferedDialog
                           implements ActionListener, WindowListener
{
  /**
   * Padding unit in pixels for the grid insets; the checkboxes and label use twice this on their
   * left edge to indent them.
   */
  private static int PAD = 10;
  /**
   * Resolved once, when the class loads, so every dialog shares the same title and message text.
   */
  private static String title = VxxUtil.stbyMsgBundle.getMessage("13218", false); 
  private static String mLabel = VxxUtil.stbyMsgBundle.getMessage("13219", false); 

  // GUI widgets
  private EwtContainer  mainPanel;
  private VtxButtonPanel buttonPanel;
  private LWCheckbox restoreSize;
  private LWCheckbox doScan;
  private NumberTextField timeout;
  private LWButton      okButton;
  private LWButton      cancelButton;
  private String        instName = null;
  private VtaPrefRegistry  mReg;

  /**
   * The dialog is modal because of the true flag. addWidgets sets the 400 by 250 size, so it runs
   * before centerWindow and the size is already in place when the dialog is centred on mF.
   */
  public OptionsDialog(BufferedFrame mF, VtaPrefRegistry reg)
  {
    super(mF, title, true);
    mReg = reg;
    addWidgets();
    addWindowListener(this);
    WindowUtils.centerWindow(this, mF);
  }

  /**
   * Builds the dialog contents.
   */
  public void addWidgets()
  {
    mainPanel = new EwtContainer(new GridBagLayout());

    WordWrapper textWrapper = WordWrapper.getTextWrapper();
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(textWrapper, mLabel);
    VxxUtil.addComponent(mainPanel, label,
                           GridBagConstraints.NORTHWEST,
                           GridBagConstraints.HORIZONTAL,
                           1,
                           0,
                           GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE,
                           new Insets(PAD, PAD*2, PAD, PAD), 0, 0, 1.0, 1.0);

    String restoreMessage = VxxUtil.stbyMsgBundle.getMessage("13220", false);

    // Never preset, so this box is unchecked on each opening; ticking it asks for a one-time
    // restore on OK rather than storing an option.
    restoreSize = new LWCheckbox(restoreMessage);
    VxxUtil.addComponent(mainPanel, restoreSize,
                           GridBagConstraints.NORTHWEST,
                           GridBagConstraints.HORIZONTAL,
                           1,
                           0,
                           GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE,
                           new Insets(PAD, PAD*2, 0, 0),
                           0, 0, 1.0, 1.0);

    String scanMessage = VxxUtil.stbyMsgBundle.getMessage("13221", false);

    doScan = new LWCheckbox(scanMessage);
    VxxUtil.addComponent(mainPanel, doScan,
                           GridBagConstraints.NORTHWEST,
                           GridBagConstraints.HORIZONTAL,
                           1,
                           0,
                           GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE,
                           new Insets(PAD, PAD*2, 0, PAD),
                           0, 0, 1.0, 1.0);

    // option 4: scan option controlled by the doScan checkbox
    doScan.setState(StandbyUtil.isOptionSet(4));

    buttonPanel = new VtxButtonPanel();

    okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);
    okButton.addActionListener(this);
    // Makes OK the default button of the dialog.
    okButton.setDefault(true);

    cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);
    cancelButton.addActionListener(this);

    // The help button has no listener here; the help book and topic it opens are set on the dialog
    // itself.
    HelpButton helpButon = new HelpButton();
    setHelpBook("master");
    setHelpTopic("options_Dialog");
    buttonPanel.add(helpButon);

    setLayout(new BorderLayout());
    add("Center", mainPanel);
    add("South", buttonPanel);

    setSize(400, 250);
  }


  void okButton_Clicked()
  {
    // Any restore runs before option 4 is written, so the checkbox choice below takes effect after
    // the restored settings.
    if (restoreSize.getState()) //  needs restoring
      StandbyUtil.getApp().restoreSettings();

    // Option 4 is written on every OK, set or cleared, so it always ends up matching the checkbox.
    if (doScan.getState())
      StandbyUtil.setOption(4);
    else
      StandbyUtil.clearOption(4);
    dispose();
  }

  /**
   * Nothing is written, so checkbox changes made since the dialog opened are dropped.
   */
  void cancelButton_Clicked()
  {
    dispose();
  }

  //
  //  Implements the ActionListener interface
  //
  public void actionPerformed(ActionEvent event)
  {
    Object object = event.getSource();
    // Sources are matched by identity, and events from any other source are ignored.
    if (object == okButton)
    {
      okButton_Clicked();
    }
    else if (object == cancelButton)
    {
      cancelButton_Clicked();
    }
  }

  public void windowOpened(WindowEvent event) {};

  /**
   * Closing the window acts like Cancel: the dialog is disposed and no option is changed.
   */
  public void windowClosing(WindowEvent event)
  {
    this.dispose();
  };

  public void windowClosed(WindowEvent event) {}

  public void windowIconified(WindowEvent event) {}

  public void windowDeiconified(WindowEvent event) {}

  public void windowActivated(WindowEvent event) {}

  public void windowDeactivated(WindowEvent event) {}
}
