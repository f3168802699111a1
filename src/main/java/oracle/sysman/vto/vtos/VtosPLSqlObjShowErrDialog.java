/*
 * Shows PL/SQL compilation error text in one shared dialog held in a static field. Every
 * displayErrorDialog overload forwards to the four-argument version with nulls for what it lacks.
 * The first call builds the dialog from that call's parent, and later calls reuse it, replace its
 * text and show it again. Size and location change only on the first call or when the caller
 * passes a size or position. Closing the window disposes the dialog, while the static field still
 * refers to it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *
 *  VtosPLSqlObjShowErrDialog is the dialog used to display PL/SQL schema compilation 
 *  errors. 
 * 
 **/ 
public class VtosPLSqlObjShowErrDialog extends BufferedDialog 
                                       implements WindowListener {
  static private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  /**
   * Shared by every caller; built once in displayErrorDialog.
   */
  static private VtosPLSqlObjShowErrDialog _theErrorDialog; 

  private LWTextArea errorTextArea;
  private LWButton   hideButton;

  static public VtosPLSqlObjShowErrDialog 
         displayErrorDialog(BufferedFrame parent, String errorString) {
    return displayErrorDialog(parent, errorString, null, null);
  }

  static public VtosPLSqlObjShowErrDialog 
         displayErrorDialog(BufferedFrame parent, String errorString, Point pos) {
    return displayErrorDialog(parent, errorString, null, pos);
  }

  static public VtosPLSqlObjShowErrDialog 
         displayErrorDialog(BufferedFrame parent,
                            String errorString,
                            Dimension  size) {
    return displayErrorDialog(parent, errorString, size, null);
  }

  static public VtosPLSqlObjShowErrDialog 
         displayErrorDialog(BufferedFrame parent, 
                            String errorString,
                            Dimension size,
                            Point pos) {
    // Only the first call creates the dialog, so the title and the parent used by the constructor
    // come from that call.
    if(_theErrorDialog == null) {
      if(size == null)
        size = new Dimension(400, 150);
      if(pos == null) 
        pos  = new Point(50, 50);
  
      String title = m_msgBundle.getMessage("3907", false);
  
      _theErrorDialog = new VtosPLSqlObjShowErrDialog(parent, title, 
                                                      errorString);
    }

    // On the first call both values are already filled in, so this block always runs then. On
    // later calls it runs only if a size or position was given; a later call with only parent and
    // text keeps the current bounds.
    if(pos != null || size != null) {
      if(size == null)
        size = new Dimension(400, 150);
      if(pos == null)
        pos  = new Point(50, 50);

      // keep the position within the screen
      //
      Dimension frameSize  = parent.getToolkit().getScreenSize();

      // Clamps only a coordinate past the screen edge. For example, y 2000 on a 1080-pixel screen
      // with height 150 becomes 930. A position on screen whose dialog runs past the edge is not
      // moved. The caller's Point is changed in place.
      if(pos.y > frameSize.height)
        pos.y = frameSize.height - size.height;
      if(pos.x > frameSize.width)
        pos.x = frameSize.width - size.width;

      _theErrorDialog.setSize(size);
      _theErrorDialog.setLocation(pos);
    }

    // Runs on every call, so a reused dialog shows the new text even though the constructor set
    // text only once.
    _theErrorDialog.errorTextArea.setText(errorString);
    _theErrorDialog.setVisible(true);
    _theErrorDialog.validate();

    return _theErrorDialog;
  }


  /**
   * Private, so instances come only from displayErrorDialog. The centering at the end is
   * overridden on the first call, which always sets a location afterwards.
   */
  private VtosPLSqlObjShowErrDialog(BufferedFrame parent, String title, 
                                    String errorString) {
    super(parent, title, false);

    addWindowListener(this);

    errorTextArea = new LWTextArea(errorString);
    errorTextArea.setEditable(false);

    hideButton    = new LWButton(m_msgBundle.getMessage("3908", false));
    hideButton.setLeftmost(true);
    hideButton.setRightmost(true);

    // The text area sits inside a scroll box so long error listings can be scrolled.
    ScrollBox scrollBox = new ScrollBox(errorTextArea, 0, 0);

    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.add(hideButton);

    this.setLayout(new BorderLayout());
    this.add(scrollBox, BorderLayout.CENTER);
    this.add(buttonPanel, BorderLayout.SOUTH);

    setHelpBook("master");
    setHelpTopic("VtosPLSqlObjShowErrDialog");

    WindowUtils.centerWindow(this, parent);
  }

  /**
   * When showing, focus goes to the hide button before the dialog becomes visible.
   */
  public void setVisible(boolean b) {
    if(b)
      hideButton.requestFocus();
    super.setVisible(b);
  }

  /**
   * Exposes the hide button so callers can act on it.
   */
  public LWButton getHideButton() {
    return hideButton;
  }
  
  // WindowListener: closing the window disposes the dialog, other
  // events are ignored.
  public void windowOpened(WindowEvent evt) {
  }

  /**
   * Only closing reacts; the other listener methods do nothing.
   */
  public void windowClosing(WindowEvent evt) {
    this.dispose();
  }

  public void windowClosed(WindowEvent evt) {
  }

  public void windowIconified(WindowEvent evt) {
  }
  
  public void windowDeiconified(WindowEvent evt) {
  }
  
  public void windowActivated(WindowEvent evt) {
  }
  
  public void windowDeactivated(WindowEvent we) {
  }  
}
