/*
 * A modal dialog that asks whether to draw every row of the current layer or only a range given by
 * a starting row and a count. On OK it hands a SdoaDrawingInfo built from that choice, together
 * with the warn flag, to SdoaDisplay.drawCurrentLayer. The two choices are exclusive checkboxes;
 * when the current layer has no index, only the range choice is allowed. Item and text listeners
 * enable the range fields along with the range choice and disable OK while the starting-row text
 * is empty; closing the window, Escape and Cancel all dispose the dialog without drawing.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxGridPanel;
import oracle.sysman.sdo.sdox.SdoxNonZeroIntegerText;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SdoaDrawLayerDialog extends BufferedDialog 
  implements SdoxButtonListener, WindowListener, ItemListener, TextListener
{
  SdoaDrawLayerDialog(BufferedFrame parent, SdoaDisplay display, boolean warn)
  {
    // The last argument makes the dialog modal.
    super(parent, SdoaMessage.getMessage("0548"), true);
    m_frame = parent;
    m_display = display;
    m_warn    = warn;
    addWindowListener(this);
    // Listens on the dialog itself; Escape routes to cancelActivated.
    addKeyListener(new EscKeyAdapter(this));
    LWContainer mainpanel = new LWContainer(new BorderLayout(5, 5));
    mainpanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    mainpanel.add("North", getMainComponent());
    add("Center", mainpanel);
    // The button bar reports OK and Cancel to this dialog through SdoxButtonListener.
    SdoxButtonBar buttons = new SdoxButtonBar(this, this, m_frame, "master","SdoaDrawLayerDialog");
    m_okButton = buttons.getOKButton();
    m_okButton.setDefault(true);
    mainpanel.add("South", buttons);
    // Packing happens only after all content, the button bar included, has been added.
    SdoxUtil.packAndSetLocation(this, m_frame);
    setInitialFocus();
    // widen slightly so the layout fits
    Dimension d = getSize();
    d.width += 10;
    setSize(d);
  }
  
  // setInitialFocus needs to be called AFTER calling packAndSetLocation
  // because the focus request will otherwise be ignored
  private void setInitialFocus()
  {
    // Set while building the main component in the constructor, so focus goes to the draw-all
    // checkbox.
    LWComponent comp = m_drawAllCheck;
    if (comp != null)
      comp.requestFocus();
  }
  
  private LWComponent getMainComponent()
  {
    LWComponent temp = new LWComponent();
    temp.setLayout(new BorderLayout(5, 5));
    MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), SdoaMessage.getMessage("0086"));
    temp.add("North", text);
    m_drawOptions = getDrawOptionsComponent();
    // Marks the explanatory text as the accessible label of the options group.
    AccessibleUtils.setLabeledBy(m_drawOptions, text);
    temp.add("South", m_drawOptions);
    return temp;
  }
  
  private LWContainer getDrawOptionsComponent()
  {
    LWContainer temp = new LWContainer(new BorderLayout(5, 5));
    temp.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10, 10, 10, 10), SdoaMessage.getMessage("0087")));
    LWCheckboxGroup checkGroup = new LWCheckboxGroup();
    // Sharing one group makes the two checkboxes exclusive; draw-all starts checked.
    m_drawAllCheck = new LWCheckbox(SdoaMessage.getMessage("0088"), true, checkGroup);
    m_drawSomeCheck = new LWCheckbox(SdoaMessage.getMessage("0089"), false, checkGroup);
    m_drawAllCheck.addItemListener(this);
    m_drawSomeCheck.addItemListener(this);
    temp.add("North", m_drawAllCheck);
    temp.add("South", getDrawSomeComponent());
    // With an index, draw-all stays chosen and the range inputs start disabled.
    if (m_display.currentLayerHasIndex())
    {
      enableSomeControls(false);
    }
    else
    {
      // without an index only a range of rows can be drawn
      m_drawSomeCheck.setState(true);
      // Disabling draw-all keeps the user on the range choice; the range inputs remain enabled
      // since enableSomeControls is not called here.
      m_drawAllCheck.setEnabled(false);
    }
    return temp;
  }
  
  private LWContainer getDrawSomeComponent()
  {
    LWContainer temp = new LWContainer(new BorderLayout(5, 5));
    temp.add("North", m_drawSomeCheck);
    SdoxGridPanel grid = new SdoxGridPanel(2, 2, 5, 5);
    grid.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    temp.add("South", grid);
    m_startingRowLabel = new LWLabel(SdoaMessage.getMessage("0090"));
    grid.addComp(m_startingRowLabel);
    // Starting row defaults to 1.
    m_startingRowText = new SdoxNonZeroIntegerText(new Integer(STARTING_ROW));
    m_startingRowText.addTextListener(this);
    grid.addComp(m_startingRowText, 2);
    m_numberLabel = new LWLabel(SdoaMessage.getMessage("0091"));
    grid.addComp(m_numberLabel);
    // The row count is bounded to 1 through 1,000,000 and starts at 100.
    m_numberSpin = new NumericSpinBox(LOWER_NUM_ROWS, UPPER_NUM_ROWS);
    m_numberSpin.setIntValue(INITIAL_NUM_ROWS);
    grid.addComp(m_numberSpin, 2);
    return temp;
  }

  private void drawLayer()
  {
    SdoaDrawingInfo drawingInfo;
    // Draw-all passes true; otherwise start and count come from the inputs, so with the defaults
    // the range is 100 rows from row 1.
    if (m_drawAllCheck.getState())
      drawingInfo = new SdoaDrawingInfo(true);
    else
      drawingInfo = new SdoaDrawingInfo(m_startingRowText.getNumber().intValue(),
                                                m_numberSpin.getIntValue());
    m_display.drawCurrentLayer(drawingInfo, m_warn);
  }
  
  public void windowClosing(WindowEvent e)
  { 
    try
    {
      // Closing the window disposes the dialog without drawing; an error is shown in a box.
      e.getWindow().dispose();
    }
    catch(Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }
  public void windowOpened(WindowEvent e)
  {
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
  public void windowActivated(WindowEvent e)
  {
  }
  public void windowDeactivated(WindowEvent e)
  {
  }
  
  // closes the dialog when Escape is pressed
  static class EscKeyAdapter extends KeyAdapter
  {
    EscKeyAdapter(SdoaDrawLayerDialog policyDialog)
    {
      dialog = policyDialog;
    }
    
    public void keyPressed(KeyEvent e)
    {
      // Escape acts as Cancel.
      if (KeyEvent.VK_ESCAPE == e.getKeyChar())
        dialog.cancelActivated();
    }

    private final SdoaDrawLayerDialog dialog;
  }
  
  public void OKActivated()
  {  
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      // dispose runs only after drawLayer returns, so a draw that throws leaves the dialog open;
      // the exception is not caught here, but the cursor is still reset.
      drawLayer();
      dispose();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
  
  public void cancelActivated()
  {  
    dispose();
  }  
  
  /**
   * Toggles both range inputs and their labels together.
   */
  private void enableSomeControls(boolean b)
  {
    m_startingRowText.setEnabled(b);
    m_numberSpin.setEnabled(b);
    m_startingRowLabel.setEnabled(b);
    m_numberLabel.setEnabled(b);
  }
  
  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      boolean selected = m_drawSomeCheck.getState();
      // OK is enabled when draw-all is chosen or the starting-row text is not empty; choosing the
      // range with the text cleared disables OK.
      m_okButton.setEnabled(!selected ||
                            (0 != m_startingRowText.getText().length()));
      enableSomeControls(selected);
    }
    catch(Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }
  
  public void textValueChanged(TextEvent evt)
  {
    try
    {
      // Here the text length alone decides, whichever choice is selected.
      m_okButton.setEnabled(0 != m_startingRowText.getText().length());
    }
    catch(Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }
  
  private SdoaDisplay               m_display;
  private boolean                m_warn;
  private LWButton                 m_okButton;
  private BufferedFrame               m_frame;
  private SdoxNonZeroIntegerText m_startingRowText;
  private NumericSpinBox          m_numberSpin;
  private LWLabel                 m_startingRowLabel;
  private LWLabel                 m_numberLabel;
  private LWCheckbox             m_drawAllCheck;
  private LWCheckbox             m_drawSomeCheck;
  private LWContainer               m_drawOptions;
  
  private static final int STARTING_ROW   = 1;
  private static final int LOWER_NUM_ROWS = 1;
  private static final int UPPER_NUM_ROWS = 1000000;
  private static final int INITIAL_NUM_ROWS = 100;
}
