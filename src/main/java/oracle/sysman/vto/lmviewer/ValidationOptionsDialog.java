/*
 * Shows a redo log file name and its validation error as read-only text, and offers three grouped
 * choices for how to continue. After the dialog is disposed, the caller reads the choice as a byte
 * code from getValidationOption. OK only disposes, so the selection is kept. Cancel, closing the
 * window and pressing Escape all go through onCancel, which clears every checkbox so the result
 * becomes 5. When the window is activated, focus moves to the first option and OK becomes the
 * default button.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

public class ValidationOptionsDialog extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  private BufferedFrame m_frame;
  private String m_redologfilename;

  // buttons
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private HelpButton m_helpButton;

  // Checkboxes
  private LWCheckbox m_checkboxIgnoreThisFilename;
  private LWCheckbox m_checkboxIgnoreRemainingFilenames;
  private LWCheckbox m_checkboxIgnoreErrors;

  // Text of the validation error
  private String m_exception;

  /**
   * Dialog for choosing how to proceed when a redo log file fails validation.
   *
   * @param frame for creating the dialog.
   * @param redologfilename the redo log file that failed.
   * @param excp the error text shown to the user.
   */
  public ValidationOptionsDialog(BufferedFrame frame, String redologfilename, String excp)
  {
    // Everything the layout shows is stored before layoutDialog() runs, because that method reads
    // m_redologfilename and m_exception.
    super(frame, MsgStr.getMessage("6071"), true);
    m_frame = frame;
    m_redologfilename = redologfilename;
    m_exception = excp;

    setHelpBook("master");
    setHelpTopic("LMViewerValidationOptionsDialogBox");

    layoutDialog();

    addWindowListener(this);
    addKeyListener(this);
  }

  private void layoutDialog()
  {
    LWLabel lblRedofile = new LWLabel(MsgStr.getMessage("6400"));
    // Read-only, so the file name can be selected but not edited.
    LWTextField tfdRedofile = new LWTextField(m_redologfilename);
    lblRedofile.setLabelFor(tfdRedofile);
    tfdRedofile.setEditable(false);

    LWLabel lblException = new LWLabel(MsgStr.getMessage("6401"));
    // Six rows with word wrapping. The scroll box below holds longer error text.
    LWTextArea taException = new LWTextArea(m_exception);
    lblException.setLabelFor(taException);
    taException.setEditable(false);
    taException.setRows(6);
    taException.setTextWrapper(WordWrapper.getTextWrapper());

    ScrollBox sbException = new ScrollBox(taException);
    sbException.setVDisplayPolicy(0);
    sbException.setHDisplayPolicy(0);

    LWLabel lblOptions = new LWLabel(MsgStr.getMessage("6402"));
    LWCheckboxGroup options = new LWCheckboxGroup();
    // All three boxes share one group, and the first starts selected, so OK without any change
    // yields code 2.
    m_checkboxIgnoreThisFilename = new LWCheckbox(MsgStr.getMessage("6072"), options, true);
    m_checkboxIgnoreRemainingFilenames = new LWCheckbox(MsgStr.getMessage("6073"), options, false);
    m_checkboxIgnoreErrors = new LWCheckbox(MsgStr.getMessage("6074"), options, false);

    // Button Panel
    EwtComponent pnlButton = new EwtComponent();
    buildButtonPanel(pnlButton);

    EwtComponent pnlRedofile = new EwtComponent();
    pnlRedofile.setLayout(new BorderLayout());
    pnlRedofile.add(BorderLayout.NORTH, lblRedofile);
    pnlRedofile.add(BorderLayout.CENTER, tfdRedofile);

    EwtComponent pnlException = new EwtComponent();
    pnlException.setLayout(new BorderLayout());
    pnlException.add(BorderLayout.NORTH, lblException);
    pnlException.add(BorderLayout.CENTER, sbException);

    EwtComponent pnlOptions = new EwtComponent();
    pnlOptions.setLayout(new BorderLayout());
    pnlOptions.add(BorderLayout.NORTH, m_checkboxIgnoreThisFilename);
    pnlOptions.add(BorderLayout.CENTER, m_checkboxIgnoreRemainingFilenames);
    pnlOptions.add(BorderLayout.SOUTH, m_checkboxIgnoreErrors);
    FixedBorderPainter bpOptions = new FixedBorderPainter(5, 10, 0, 0);
    pnlOptions.setBorderPainter(bpOptions);

    EwtComponent pnlOptionsContainer = new EwtComponent();
    pnlOptionsContainer.setLayout(new BorderLayout());
    pnlOptionsContainer.add(BorderLayout.NORTH, lblOptions);
    pnlOptionsContainer.add(BorderLayout.CENTER, pnlOptions);

    int hgap = 0;
    int vgap = 10;
    EwtComponent pnlContent = new EwtComponent();
    pnlContent.setLayout(new BorderLayout(hgap, vgap));
    pnlContent.add(BorderLayout.NORTH, pnlRedofile);
    pnlContent.add(BorderLayout.CENTER, pnlException);
    pnlContent.add(BorderLayout.SOUTH, pnlOptionsContainer);

    FixedBorderPainter bpContent = new FixedBorderPainter(5, 5, 0, 5);
    pnlContent.setBorderPainter(bpContent);

    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, pnlContent);
    add(BorderLayout.SOUTH, pnlButton);

    // The size is set before centering so that centering works from the final dimensions.
    setSize(500, 350);

    WindowUtils.centerWindow(this, m_frame);
    MnemonicUtils.processMnemonic( this ) ;
  }

  private void buildButtonPanel(EwtComponent pnlButton)
  {
    VtxButtonPanel footerButtonPanel = new VtxButtonPanel();
    footerButtonPanel.setShowSeparator(false);
    m_okButton = footerButtonPanel.add(MsgStr.getMessage("6031"));
    m_cancelButton = footerButtonPanel.add(MsgStr.getMessage("6035"));
    m_helpButton = (HelpButton) (footerButtonPanel.add(new HelpButton()));

    m_okButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);

    pnlButton.setLayout(new BorderLayout());
    pnlButton.add(BorderLayout.SOUTH, footerButtonPanel);
  }

  /**
   * Checks the boxes in a fixed order and returns the first one found checked: this file gives 2,
   * remaining files 3, ignore errors 4. When none is checked, as after onCancel, the result is 5.
   */
  public byte getValidationOption()
  {
    if (m_checkboxIgnoreThisFilename.getState() == true)
    {
      return 2;
    }
    else if (m_checkboxIgnoreRemainingFilenames.getState() == true)
    {
      return 3;
    }
    else if (m_checkboxIgnoreErrors.getState() == true)
    {
      return 4;
    }

    // Default when no option is selected
    return 5;
  }

  // ======================================
  // Implementation of ActionListener
  // ======================================
  public void actionPerformed(ActionEvent e)
  {
    // OK disposes without touching the checkboxes, so the current selection decides
    // getValidationOption.
    if (e.getSource() == m_okButton)
    {
      dispose();
    }

    if (e.getSource() == m_cancelButton)
    {
      onCancel();
    }
  }

  /**
   * Clearing all three boxes is what separates a cancel from an OK: it forces getValidationOption
   * to return 5.
   */
  private void onCancel()
  {
    // Unset everything
    m_checkboxIgnoreThisFilename.setState(false);
    m_checkboxIgnoreRemainingFilenames.setState(false);
    m_checkboxIgnoreErrors.setState(false);
    dispose();
  }

  // ======================================
  // Implementation of WindowListener
  // ======================================

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window counts as a cancel, not as accepting the current selection.
    onCancel();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(final WindowEvent e)
  {
    // Deferred with invokeLater so the focus request and default-button setting run after the
    // current activation event has been handled.
    SwingUtilities.invokeLater(
        new Runnable()
        {
          public void run()
          {
            m_checkboxIgnoreThisFilename.requestFocus();
            m_okButton.setDefault(true);
          }
        }
      );
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  // ======================================
  // Implementation of the KeyListener interface
  // ======================================

  public void keyTyped(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyPressed(KeyEvent event)
  {
    // Escape is handled the same way as Cancel and the window close.
    if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      onCancel();
    }
  }
}
