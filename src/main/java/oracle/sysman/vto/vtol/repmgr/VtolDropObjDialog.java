package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Drop Objects Dialog for Drop Objects.
 */
public class VtolDropObjDialog extends VtolRMBaseDialog
                 implements ActionListener
{
  /**
   * Constructor
   * @param title the message text shown in the dialog
   */
  public VtolDropObjDialog(BufferedFrame frame, String title,
                              ImageLoader imageLoader)
  {
    // The dialog title is always message 9455; the caller's text becomes the message body.
    super(frame, msgBundle.getMessage("9455", false), true);
    _imgLoader = imageLoader;
    _text=title;
    m_frame=frame;
    layoutComponents();
    setHelpBook("master");
    setHelpTopic("VtolDropObjDialog") ;
  }

  /**
   * Modal for DropObjects Dialog.
   * @return returns the return value of the dialog.
   * @see #YES
   * @see #NO
   */
  public int doModal()
  {
    // The dialog is built modal, so this returns once a button handler disposes it.
    setVisible(true);
    return(_retval);
  }

  private void layoutComponents()
  {
    // translate strings
    LoadTranslatedStrings();
    // create buttons
    _buttonPanel = new VtxButtonPanel();
    _messagePanel = new EwtContainer();
    // These labels are filled by LoadTranslatedStrings above; creating the buttons first would
    // give them null labels.
    _yesBtn = new LWButton(_yesText);
    _noBtn  = new LWButton(_noText);
    _yesAllBtn = new LWButton(_yesAllText);
    _noAllBtn = new LWButton(_noAllText);
    // The help button gets no listener here and is not dispatched in actionPerformed.
    _helpBtn = new HelpButton();
    _cancelBtn  = new LWButton(_cancelText);
    // create text label.
    _textLabel = new MultiLineLabel(_text);
    _textLabel.setAlignment(3);
    _textLabel.setTextWrapper(WordWrapper.getTextWrapper());
    // add action listeners.
    _yesBtn.addActionListener(this);
    _noBtn.addActionListener(this);
    _yesAllBtn.addActionListener(this);
    _noAllBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    setLayout(new BorderLayout());
    // add components.
    // create a little gbl panel for the text
    _messagePanel.setLayout(new GridBagLayout());
    // add the button panel to the main dialog panel
    _buttonPanel.add(_cancelBtn);
    // Buttons appear in this order: cancel, no, no-to-all, yes, yes-to-all, help.
    _buttonPanel.add(_noBtn);
    _buttonPanel.add(_noAllBtn);
    _buttonPanel.add(_yesBtn);
    _buttonPanel.add(_yesAllBtn);
    _buttonPanel.add(_helpBtn);
    add(_buttonPanel, BorderLayout.SOUTH);

    // add the text to the message panel
    _addComponent(_messagePanel, _textLabel, 10, 1, 1, 0, 0, 0,
                new Insets(5, 5, 5, 5),
                0, 0, 1.0, 1.0);
    // add the message panel to the dialog
    add(_messagePanel, BorderLayout.CENTER);

    // set default focus and size.
    _noBtn.requestFocus();
    setSize(500, 130);
    VtolWindowsUtil.centerOverParent(this);
  }

  /***
   * Load the icon
   */
  private void loadIcon()
  {
    _icon = (new ImageBundle(_imgLoader, "Vtl")).getImage("3005");
    if (_icon != null)
    {
      ImageUtils.loadImage(_icon);
      _iconCanvas = new ImageCanvas(_icon);
    }
  }

  private void LoadTranslatedStrings()
  {
      _yesText = msgBundle.getMessage("9450", false);
      _noText =  msgBundle.getMessage("9451", false);
      _yesAllText = msgBundle.getMessage("9452", false);
      _noAllText = msgBundle.getMessage("9453", false);
      _cancelText =  msgBundle.getMessage("9020", false);
  }
  /**
   * When the YES button is pressed
   */
  private void onYes()
  {
    _retval = YES;
    dispose();
  }

  /**
   * When the NO button is pressed.
   */
  private void onNo()
  {
    _retval = NO;
    dispose();
  }

   /**
   * When the YES to All button is pressed.
   */
  private void onYesAll()
  {
    _retval = YESALL;
    dispose();
  }

  /**
   * When the NO to All button is pressed.
   */
  private void onNoAll()
  {
    _retval = NOALL;
    dispose();
  }

  /**
   * When the CANCEL button is pressed.
   */
  private void onCancel()
  {
    _retval = CANCEL;
    dispose();
  }

  /**
   * Same value doModal returns, for callers that show the dialog themselves.
   */
  public int getRetval()
  {
  	return _retval;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _yesBtn)
      onYes();
    else if (e.getSource() == _noBtn)
      onNo();
    else if (e.getSource() == _yesAllBtn)
      onYesAll();
    else if (e.getSource() == _noAllBtn)
      onNoAll();
    else if (e.getSource() == _cancelBtn)
      onCancel();
  }


  /**
   * Return codes are not in button order: NOALL is 2 and YESALL is 3. Compare against the
   * constants, not positions.
   */
  public static final int YES = 0;
  public static final int NO = 1;
  public static final int NOALL = 2;
  public static final int YESALL = 3;
  public static final int CANCEL = 4;

  private LWButton _noBtn, _yesBtn, _yesAllBtn, _noAllBtn, _helpBtn, _cancelBtn;
  private MultiLineLabel _textLabel;
  private EwtContainer _buttonPanel = null;
  private EwtContainer _messagePanel = null;
  private java.awt.Image _icon = null;
  private ImageCanvas _iconCanvas = null;
  /**
   * Only the button handlers change this. Closing the window any other way makes doModal report
   * NO.
   */
  private int _retval = NO;
  private String _text;
  private String _yesText;
  private String _noText;
  private String _yesAllText;
  private String _noAllText;
  private String _cancelText;
  private oracle.ewt.lwAWT.BufferedFrame m_frame;
  private ImageLoader _imgLoader;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");
}
