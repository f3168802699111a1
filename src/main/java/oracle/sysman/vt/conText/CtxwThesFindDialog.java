/*
 * Modeless dialog for finding a phrase in the thesaurus tree. It holds one text field and Find,
 * Cancel and Help buttons. Each OK press hands the typed text to the hierarchy page's findPhrase
 * with the tree's layouts frozen, and leaves the dialog open for further searches. The dialog is
 * placed against the top-right corner of the tree on screen, and Cancel or closing the window
 * disposes it.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;

/**
 * The CtxwThesFindDialog class creates a dialog for finding
 * a phrase in the thesaurus tree
 */
public class CtxwThesFindDialog extends BufferedDialog 
                                implements ActionListener,
                                WindowListener {
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  private BufferedFrame m_frame;

  private LWTextField m_labelField;

  private VtxPSButtonPanel buttonPanel;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  private DataDrivenTree m_tree;
  private CtxwThesViewHierPage m_page;

  private String m_type;
  /**
   * Constructor
   */
  public CtxwThesFindDialog(BufferedFrame frame, DataDrivenTree tree, CtxwThesViewHierPage page) {
    // The false flag makes the dialog modeless, so the tree stays usable while the dialog remains
    // open across repeated searches.
    super(frame, msgBundle.getMessage("5198", false) , false);

    m_frame = frame;
    m_tree = tree;
    m_page = page;
    
    layoutDialog();

    addWindowListener(this);
  }

  /**
   * Layout the find dialog
   */
  public void layoutDialog() {
    LWLabel m_label;
    
    VtxGBPanel panel = new VtxGBPanel();

    String theValue;

    theValue = msgBundle.getMessage("6233", false);
    m_label = new LWLabel(theValue, 1);
    panel.add(m_label, 0, 0, 2, 1, 0,
              18, 0.0, 0.0, 5, 5, 5, 5, 0, 0);

    m_labelField = new LWTextField("");
    // Linking the label to the field ties the label to the text field it describes.
    m_label.setLabelFor(m_labelField);
    panel.add(m_labelField, 0, 1, 2, 1, 2,
              10, 1.0, 0.0, 5, 5, 5, 5, 0, 0);

    EwtComponent buttonPanel = new EwtComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    VtxPSButtonPanel m_buttBar = new VtxPSButtonPanel();

    theValue = msgBundle.getMessage("6232", false);
    m_okButton = new PushButton(theValue);
    m_okButton.setDefault(true);
    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);

    theValue = msgBundle.getMessage("6001", false);
    m_cancelButton = new PushButton(theValue);
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    
    HelpButton helpButton = new HelpButton();
    // The help book and topic are set on the dialog itself; the HelpButton is created without
    // arguments.
    setHelpBook("master");
    setHelpTopic("ctxwfindphrasedialog");
    
    m_buttBar.add(m_okButton);
    m_buttBar.add(m_cancelButton);
    m_buttBar.add(helpButton);

    buttonPanel.add(m_buttBar);
    
    // set the size and layout of the Panel
    setResizable(false);    
    setLayout(new BorderLayout());   

    add("Center", panel);
    add("South", buttonPanel);
    // The size must be set before locate, which reads getSize to place the dialog.
    setSize(240, 140);
    locate();
  }

  /**
   * the action for pressing the OK button
   */
  void okButton_Clicked() {
    String s =  m_labelField.getText();
    // Layouts are frozen around findPhrase so the tree does not re-layout while the search works
    // on it; unfreezeLayouts runs once the search returns.
    m_tree.freezeLayouts();
    m_page.findPhrase(s);
    m_tree.unfreezeLayouts();
  }

  /**
   * the action for pressing the CANCEL button
   */
  void cancelButton_Clicked() {
    dispose();
  }

  /**
   * Position this window
   */

  private void center() {
    Dimension dm = this.getSize();
    Dimension sz = this.getToolkit().getScreenSize();
    int x = sz.width/2 - dm.width/2;
    int y = sz.height/2 - dm.height/2;
    setLocation(new Point(x, y));
  }

  /**
   * Puts the dialog's top-right corner on the tree's top-right corner: with the tree at screen
   * (100, 50) and 400 wide, x = 100 + 400 - 240 = 260 and y = 50. getLocationOnScreen needs the
   * tree to be showing when the dialog is built.
   */
  private void locate() {
    Dimension dm = this.getSize();
    Dimension sz = m_tree.getSize();
    this.getToolkit().getScreenSize();
    Point ll = m_tree.getLocationOnScreen();
    int x = ll.x + sz.width - dm.width;
    int y = ll.y;
    setLocation(new Point(x, y));
  }


  /**
   * ActionListener interface
   */
  public void actionPerformed(ActionEvent evt) {
    Object obj = evt.getSource();

    // Buttons are matched by identity with the event source; OK leaves the dialog open.
    if (obj == m_okButton)
      okButton_Clicked();
    if (obj == m_cancelButton)
      cancelButton_Clicked();
  }

  /**
   * WindowListener interface
   */
  public void windowOpened(WindowEvent evt) {}
  /**
   * Closing from the title bar disposes the dialog, the same as Cancel.
   */
  public void windowClosing(WindowEvent evt) { dispose(); }
  public void windowClosed(WindowEvent evt) {}
  public void windowIconified(WindowEvent evt) {}
  public void windowDeiconified(WindowEvent evt) {}
  /**
   * Each activation moves focus to the text field so a new phrase can be typed at once.
   */
  public void windowActivated(WindowEvent evt) { m_labelField.requestFocus(); }
  public void windowDeactivated(WindowEvent evt) {}
}
