/*
 * A modal dialog that asks the current layer for its equal-tile percentage and shows a
 * recommendation. Pressing Analyze runs analyze, which fetches the fraction and passes it to
 * setRecommendation. That method picks a message key from the fraction and the layer's tile count,
 * fills in the rounded percentage, and enables the recommendation area. Analyze is disabled after
 * one successful run. Close, Escape and closing the window all dispose the dialog.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SdoaAnalyzeIndexDialog extends BufferedDialog
  implements WindowListener, ActionListener {
  private SdoaLayerInfo m_currentLayer;
  private LWButton m_analyzeButton;
  private LWButton m_closeButton;
  private BufferedFrame m_frame;
  private LWTextArea m_recommendText;
  private LWLabel m_recommendLabel;

  /**
   * A fraction below this gives the first message. At or above it, the tile count against
   * MAX_NUM_TILES (8) chooses between the other two.
   */
  private static final double MAX_EQUAL_PERCENTAGE = .5;
  private static final int MIN_NUM_TILES = 4;
  private static final int MAX_NUM_TILES = 2*MIN_NUM_TILES;
  private static final int MAX_RECOMMEND_ROWS = 4;

  static class EscKeyAdapter extends KeyAdapter {
    private final SdoaAnalyzeIndexDialog dialog;
    EscKeyAdapter(SdoaAnalyzeIndexDialog dialog) {
      this.dialog = dialog;
    }
    public void keyPressed(KeyEvent e) {
      if (e.VK_ESCAPE==e.getKeyChar())
        dialog.m_closeButton.simulatePush();
    }
  }

  SdoaAnalyzeIndexDialog(BufferedFrame frame, SdoaLayerInfo currentLayer) {
    // The third argument makes the dialog modal.
    super(frame,SdoaMessage.getMessage("0551"),true);
    m_frame = frame;
    m_currentLayer = currentLayer;
    addWindowListener(this);
    addKeyListener(new EscKeyAdapter(this));
    LWContainer content = new LWContainer(new BorderLayout(5,5));
    content.setBorderPainter( new FixedBorderPainter(10,10,10,10));
    content.add("South",getButtonBar());
    content.add("Center", getMainComponent());
	add("Center",content);
	SdoxUtil.packAndSetLocation(this, frame);
  }

  private LWContainer getButtonBar() {
    LWContainer container = new LWContainer(new BorderLayout(5,5));
    ButtonBar leftButtons =  new ButtonBar();
    m_closeButton = new LWButton(SdoaMessage.getMessage("0082"));
    m_closeButton.addActionListener(this);
    m_closeButton.setDefault(true);
    leftButtons.add(m_closeButton);

    HelpButton helpButton = new HelpButton();
    // The help topic is set on the dialog itself, not on the help button.
    setHelpBook("master");
    setHelpTopic("SdoaAnalyzeIndexDialog");

    LWContainer buttonBar = new LWContainer(new BorderLayout(5,5));
    buttonBar.add(leftButtons,"West");
    buttonBar.add(helpButton,"East");
    container.add(buttonBar, "East");
    return container;
  }

  private LWComponent getMainComponent() {
    LWComponent component = new LWComponent();
    component.setLayout(new BorderLayout(5,5));
    component.add("North",getExplainAndAnalyzeComponent());
    component.add("Center",getRecommendationComponent());
    return component;
  }

  private LWComponent getExplainAndAnalyzeComponent() {
    LWComponent component = new LWComponent();
    component.setLayout(new BorderLayout(5,5));
    component.add("North", new MultiLineLabel(WordWrapper.getTextWrapper(),SdoaMessage.getMessage("0103")));
    m_analyzeButton = new LWButton(SdoaMessage.getMessage("0101"));
    m_analyzeButton.addActionListener(this);
    MnemonicUtils.processMnemonic(m_analyzeButton);

    LWComponent buttonContainer = new LWComponent();
    buttonContainer.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
    buttonContainer.add(m_analyzeButton);
    component.add("South",buttonContainer);
    return component;
  }

  private LWComponent getRecommendationComponent() {
    LWComponent container = new LWComponent();
    container.setLayout(new BorderLayout(5,5));
    m_recommendLabel =  new LWLabel(SdoaMessage.getMessage("0102"));
    container.add("North",m_recommendLabel);
    m_recommendLabel.setEnabled(false); // Will not enable until there is something to show
	m_recommendText = new LWTextArea();
	m_recommendText.setTextWrapper(WordWrapper.getTextWrapper());
    m_recommendText.setEditable(false);
    m_recommendText.setEnabled(false); // Will not enable until there is something to show
    m_recommendText.setRows(MAX_RECOMMEND_ROWS);
	container.add("Center", new ScrollBox(m_recommendText, 2, 0));
	return container;
  }

  /**
   * Examples: 0.4 is below 0.5, so the key is "2509". With 0.6 and 5 tiles, 5 < 8 gives "2511".
   * With 0.6 and 8 tiles the key is "2510".
   */
  private void setRecommendation(double percentage) {
    String suggestMsgKey;

    if(percentage < MAX_EQUAL_PERCENTAGE)
      suggestMsgKey = "2509";
    else if(m_currentLayer.getNumberOfTiles() < MAX_NUM_TILES)
      suggestMsgKey = "2511";
    else
      suggestMsgKey = "2510";

    // percentage is a fraction; we want to round off the percentage to report 2 decimal places
    double roundedNumber = percentage*10000;
    // Example: 0.123456 times 10000 is 1234.56, rint gives 1235.0, and dividing by 100 gives
    // 12.35. Math.rint rounds halves to even, so 1234.5 becomes 1234.0.
    roundedNumber = Math.rint(roundedNumber);
    roundedNumber = roundedNumber/100;
    // String.valueOf on a double always shows a decimal point, so 0.5 is reported as "50.0".
    Object values[] = {String.valueOf(roundedNumber)};
    m_recommendText.setText(SdoaMessage.getMessage(suggestMsgKey,values));
    m_recommendLabel.setEnabled(true);
    m_recommendText.setEnabled(true);
    m_closeButton.requestFocus(); // upon analyze - move focus from "Analyze" to "Close"
  }

  // Implement ActionListener interface
  public void actionPerformed(ActionEvent e){
    try {
      // Both buttons share this listener, so the event source decides which action runs.
      if(e.getSource()==m_closeButton){
        dispose();
      }else if(e.getSource()==m_analyzeButton){
        analyze();
      }
    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame,t);
    }
  }

  // Implement WindowListener interface
  public void windowOpened (WindowEvent e) {}
  public void windowClosed (WindowEvent e) {}
  public void windowIconified (WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowActivated (WindowEvent e) {}
  public void windowDeactivated (WindowEvent e) {}
  public void windowClosing (WindowEvent e) {
    try {
      e.getWindow().dispose();
    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame,t);
    }
  }

  /**
   * Analyze is disabled only if the percentage was fetched and shown. If getEqualTilePercentage
   * throws, the button stays enabled for another try, and the exception reaches actionPerformed's
   * catch. Close is enabled in every case.
   */
  private void analyze() {
    try {
      // Display the WAIT_CURSOR
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      double percentage = m_currentLayer.getEqualTilePercentage();
      setRecommendation(percentage);
      m_analyzeButton.setEnabled(false);
    } finally {
      // Restore the DEFAULT_CURSOR
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      m_closeButton.setEnabled(true);
    }
  }
}
