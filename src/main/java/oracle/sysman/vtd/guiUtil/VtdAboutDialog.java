package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxVersion;

/**
 * Dialog used to display an "About" dialog.
 *
 */
public class VtdAboutDialog extends VtdOKDialog {

  /**
   * Create a VtdAboutDialog
   *
   * @param parent Parent frame
   * @param title dialog title
   * @param aboutTitle product name
   * @param aboutImage product graphic
   */
  public VtdAboutDialog(BufferedFrame parent, String title, String aboutTitle, Image aboutImage) {
    super(parent);
    setTitle(title);
    initialize();
    m_centerPanel
      .setBorderPainter(new FixedBorderPainter(10,10,0,10));
    m_centerPanel.setLayout(new BorderLayout(0,0));
    //--- Add product graphic
    ImageCanvas ic = new ImageCanvas (aboutImage);
    m_centerPanel.add(BorderLayout.WEST,ic);
    //--- Add text about this product
    MessageBundle nls = new MessageBundle("Vtx");
    LWContainer textPanel = new LWContainer();
    // Five rows but only four labels are added, so the last row stays empty below the text.
    textPanel.setLayout(new GridLayout(5, 1, 0, 0));
    textPanel.add(new LWLabel(aboutTitle,3));
    // Message 3002, a space, then the product version, matching the second line of the console
    // banner.
    textPanel.add(new LWLabel(nls.getMessage("3002",false) + ' ' + VxxVersion.getProductVersion(),3));
    textPanel.add(new LWLabel(nls.getMessage("3004",false), 3));
    textPanel.add(new LWLabel(nls.getMessage("3005",false), 3));
    m_centerPanel.add(BorderLayout.CENTER,textPanel);
  }

  /**
   * Dismisses the dialog. No data is needed.
   *
   * @param response  true if OK button was selected, false for cancel
   */
  public void doEndDialog(boolean response) {
    // The response is ignored; OK and cancel both only dispose.
    dispose();
  }

  /**
   * Creates the button panel holding a single OK button.
   */
  protected EwtComponent createButtonPanel() {
    VtdButtonPanel buttonPanel = new VtdButtonPanel(true);
    m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    m_ok.addActionListener(this);
    m_ok.setDefault(true);
    // OK is the default button and takes focus when the dialog opens.
    setFocusComponent(m_ok);

    buttonPanel.addButton(m_ok);

    return buttonPanel;
  }

  /**
   * Handle key pressed
   *
   * @param   e    KeyEvent generated in component.
   */

  public void keyPressed(KeyEvent e)
  {
     // Any key closes the dialog, not only Enter or Escape.
     dispose();
  }

}
