/*
 * Shows a block of SQL in a read-only, word-wrapped text area inside a modal dialog, and lets the
 * user save that text to a file or close the dialog. Each constructor records the mode and the
 * SQL, then calls layoutComponents, which builds the controls and picks a layout from the mode.
 * doModal shows the dialog and returns the code that actionPerformed stored when OK or Cancel
 * closed it. In wizard mode a message label sits above the SQL and a Cancel button is added. In
 * normal mode only Save and OK appear.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

public class ShowSQLDialog
   extends VtolRMBaseDialog
   implements ActionListener
{

  //
  // Class Variables
  //

  public final static int NORMAL_MODE = 0;
  /**
   * Wizard mode is chosen by the four-argument constructor and adds the message label and the
   * Cancel button.
   */
  public final static int WIZARD_MODE = 1;

  public final static int OK = 0;
  /**
   * These are the return codes of doModal. _retVal is set only by the OK and Cancel handlers and
   * starts at 0, which equals OK, so closing the dialog any other way reports OK.
   */
  public final static int CANCEL = 1;

  //
  // Instance Variables
  //

  // Main containers
  private EwtContainer  _buttonPanel;
  private EwtContainer  _controlPanel;

  // Text
  private LWTextArea    _sqlArea;

  // Buttons
  private PushButton    _okBtn;
  private PushButton    _cancelBtn;

  private PushButton    _saveBtn;

  // Labels
  private MultiLineLabel  _text;

  // Other
  private int             _mode;

  private int             _retVal;

  //
  // Static Variables
  //

  private static MessageBundle msgBundle =
     MessageBundle.getMessageBundle("Vtol");

  private String              _sql;

  //
  // Constructors
  //

  public ShowSQLDialog(BufferedFrame frame, String title, String sql)
  {
     super(frame, title, true);

     // The mode and the SQL must be set before layoutComponents runs, because it reads both to
     // choose the layout and fill the text area.
     _mode = NORMAL_MODE;

     _sql = sql;
     layoutComponents();
  }

  public ShowSQLDialog(BufferedFrame frame,
                       String title,
                       String sql,
                       String message)
  {
     super(frame, title, true);

     _mode = WIZARD_MODE;

     _sql = sql;

     // layoutComponents creates _text with a default bundle message, so the caller's message can
     // replace it only after this call.
     layoutComponents();

     _text.setText(message);
  }

  //
  // Public Methods
  //

  public int doModal()
  {
     // Show the dialog modally
     setVisible(true);

     // The dialog was created modal, so setVisible blocks until actionPerformed calls dispose, and
     // by then _retVal holds the code of the button that closed it.
     return _retVal;
  }

  //
  // Internal Methods
  //

  private void layoutComponents()
  {
     // Main button setup
     _buttonPanel = new VtxButtonPanel();

     _controlPanel = new EwtContainer();

     // Button labels are looked up by key in the Vtol message bundle.
     _okBtn = new PushButton(msgBundle.getMessage("9021", false));
     _cancelBtn =
        new PushButton(msgBundle.getMessage("9020", false));

     _saveBtn = new PushButton(msgBundle.getMessage("8140", false));

     _sqlArea = new LWTextArea();
     _sqlArea.setTextWrapper(WordWrapper.getTextWrapper());
     _sqlArea.setText(_sql);
     // The area is read-only, so Save writes the SQL that was passed to the constructor.
     _sqlArea.setEditable(false);

     _text =
        new MultiLineLabel(msgBundle.getMessage("6035", false));
     _text.setTextWrapper(WordWrapper.getTextWrapper());

     // _text stays the accessible label of the SQL area even in normal mode, where it is never
     // added to the window.
     AccessibleUtils.setLabeledBy(_sqlArea, _text);

     _cancelBtn.setLeftmost(true);
     _cancelBtn.setRightmost(true);
     _okBtn.setLeftmost(true);
     _okBtn.setRightmost(true);

     _saveBtn.setLeftmost(true);
     _saveBtn.setRightmost(true);

     _okBtn.addActionListener(this);
     _cancelBtn.addActionListener(this);
     _saveBtn.addActionListener(this);

     setLayout(new BorderLayout());

     _controlPanel.setLayout(new GridBagLayout());

     // Save and OK are always present, in that order, and Cancel follows them only in wizard mode.
     _buttonPanel.add(_saveBtn);
     _buttonPanel.add(_okBtn);

     if (_mode == WIZARD_MODE)
     {
        _buttonPanel.add(_cancelBtn);
     } // end if

     add(_buttonPanel, BorderLayout.SOUTH);

     // In wizard mode both the label and a scroll box around the SQL go into the grid-bag panel.
     // In normal mode only the scroll box does, so the default label text is never shown.
     if (_mode == WIZARD_MODE)
     {
        _addComponent(_controlPanel,
                      _text,
                      17,
                      1,
                      1,
                      1,
                      0,
                      0,
                      new Insets(5, 5, 5, 5),
                      0,
                      0,
                      1.0,
                      0.0);

        _addComponent(_controlPanel,
                      new ScrollBox(_sqlArea, 0, 0),
                      18,
                      1,
                      1,
                      1,
                      0,
                      1,
                      new Insets(5, 5, 5, 5),
                      0,
                      0,
                      1.0,
                      1.0);
     } // end if
     else
     {
        _addComponent(_controlPanel,
                      new ScrollBox(_sqlArea, 0, 0),
                      17,
                      1,
                      1,
                      1,
                      0,
                      0,
                      new Insets(5, 5, 5, 5),
                      0,
                      0,
                      1.0,
                      1.0);
     } // end if

     setSize(430, 380);

     add(_controlPanel, BorderLayout.CENTER);

     VtolWindowsUtil.centerOverParent(this);

  }

  //
  //
  // Events
  //
  //

  public void onSave()
  {

     // The file dialog opens in SAVE mode with a title from the bundle, and show blocks until the
     // user picks a file or cancels.
     FileDialog fileDlg =
        new FileDialog(this.getFrame(),
                       msgBundle.getMessage("8139", false),
                       FileDialog.SAVE);

     fileDlg.show();

     String directory = fileDlg.getDirectory();
     String fileName = fileDlg.getFile();

     // getFile returns null when the user cancels, and in that case nothing is written.
     if (fileName != null)
     {
        try
        {
           File file = new File(directory, fileName);

           // FileWriter creates or overwrites the chosen file and encodes the text with the
           // platform default charset.
           FileWriter out = new FileWriter(file);

           // The writer is closed in finally, so the file handle is released even when write
           // throws.
           try
           {
              out.write(_sqlArea.getText());
           }
           finally
           {
              out.close();
           } // end try

        }
        catch (IOException ex)
        {
           ;
        } // end try

     } // end if

  }

  public void actionPerformed(ActionEvent eventArgs)
  {
     // Buttons are matched by identity against the event source. OK and Cancel store their code
     // before dispose so that doModal can return it. Save leaves the dialog open.
     if (eventArgs.getSource() == _okBtn)
     {
        _retVal = OK;
        dispose();
     }
     else if (eventArgs.getSource() == _cancelBtn)
     {
        _retVal = CANCEL;
        dispose();
     }
     else if (eventArgs.getSource() == _saveBtn)
     {
        onSave();
     }

  }
}
