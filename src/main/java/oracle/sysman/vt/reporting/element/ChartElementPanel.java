/*
 * Builds the chart editing panel: a SQL code editor, chart-type and orientation combo boxes, and
 * an advanced button. That button opens a dialog with width, height and cascade spin boxes and OK
 * and Cancel buttons. Values from the dialog are kept in int fields, which are updated only on OK,
 * so Cancel drops the edits. A change of chart type enables or disables the orientation and
 * cascade controls. ChartElementDisplay reads and writes the protected widgets and fields directly
 * to save and load state.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

class ChartElementPanel extends VtxGBPanel 
      implements ActionListener, ItemListener, EMReportingButtonListener
{
  //
  // Internal Members
  // ----------------
  private ChartElementDisplay m_elementDisplay;
  
  protected CodeEditor            m_sqlText;
  protected ScrollBox             m_scrollBox;
  protected ComboBox              m_chartType;
  protected ComboBox              m_orientationType;
  /**
   * This hidden frame owns the dialog. It is declared before m_frame, so it already exists when
   * the dialog's initializer runs.
   */
  private Frame                   m_hiddenFrame = new Frame();
  /**
   * The dialog is created once here and reused each time the advanced button is pressed.
   */
  protected BufferedDialog        m_frame = new BufferedDialog(m_hiddenFrame, true);
  protected PushButton            m_advancedButton;
  protected EMReportingButtonPanel m_buttonPanel;
  protected NumericSpinBox        m_xAxis;
  protected NumericSpinBox        m_yAxis;
  /**
   * These committed values start from the ChartHelper defaults. Only OKActivated and
   * ChartElementDisplay.setStateFromInfo change them.
   */
  protected int                   m_xAxisValue = ChartHelper.SIZE_X;
  protected int                   m_yAxisValue = ChartHelper.SIZE_Y;
  protected int                   m_cascadeLevelValue = ChartHelper.STAGGER_X;
  protected NumericSpinBox        m_cascadeLevel;
  protected VtxGBPanel                 m_advancedPanel;

  public ChartElementPanel(ChartElementDisplay display)
  {
    m_elementDisplay = display;
    m_advancedPanel = new VtxGBPanel();
    // Taken from the display, which already set its bundle field before calling this constructor.
    MessageBundle messageBundle = m_elementDisplay.getMessageBundle();

    // The help provider is taken from the application frame resource under "EMSDK_APP_FRM_RSC".
    // The cast requires that resource to be a BufferedFrame.
    m_frame.setHelpProvider(((BufferedFrame) ClientRuntime.getDefault().
      getResource("EMSDK_APP_FRM_RSC")).getHelpProvider());
    m_frame.setHelpBook("master");
    m_frame.setHelpTopic("VtReportingChartElementDisplayHelpID");
    // Passing this routes the buttons to OKActivated and cancelActivated, which this class
    // implements as an EMReportingButtonListener.
    m_buttonPanel = new EMReportingButtonPanel(m_frame, this, "master",
                                   "VtReportingChartElementDisplayHelpID");
    m_advancedButton = new PushButton(
      m_elementDisplay.getMessageBundle().getMessage("4118", false));
    m_advancedButton.addActionListener(this);

    MultiLineLabel mainInfo = new MultiLineLabel(WordWrapper.getTextWrapper(),
      m_elementDisplay.getMessageBundle().getMessage("4120", false));
    mainInfo.setAlignment(1);
    mainInfo.setWrappingLocked(true);
    
    LWLabel cascadeLevelLabel = new LWLabel(
      m_elementDisplay.getMessageBundle().getMessage("4126", false));

    //
    // Define VX Widgets
    // -----------------
    LWLabel sqlLabel = new LWLabel(messageBundle.getMessage("4052", false));
    LWLabel typeLabel = new LWLabel(messageBundle.getMessage("4053", false)); 
    LWLabel orientLabel = new LWLabel(messageBundle.getMessage("4057", false));
    LWLabel dimensionsLabel = new LWLabel(messageBundle.getMessage("4061", false));
    LWLabel xAxisLabel = new LWLabel(messageBundle.getMessage("4119", false));
    LWLabel yAxisLabel = new LWLabel(messageBundle.getMessage("4125", false));


    // The spin boxes limit entries to the ChartHelper minimum and maximum sizes.
    m_xAxis = new NumericSpinBox(ChartHelper.MIN_SIZE_X, ChartHelper.MAX_SIZE_X);
    m_yAxis = new NumericSpinBox(ChartHelper.MIN_SIZE_Y, ChartHelper.MAX_SIZE_Y);
    xAxisLabel.setLabelFor(m_xAxis);
    yAxisLabel.setLabelFor(m_yAxis);

    m_sqlText = new CodeEditor();
    m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
    m_sqlText.setPreferredColumns(2);
    m_sqlText.setPreferredRows(2);
    m_sqlText.setLanguage(SQL.getLanguage());
    m_sqlText.setEditable(true);
    sqlLabel.setLabelFor(m_sqlText);
    m_scrollBox = new ScrollBox(m_sqlText, 0, 0);
    
    // Cascade level
    m_cascadeLevel = new NumericSpinBox(ChartHelper.MIN_CASCADE_LEVEL, ChartHelper.MAX_CASCADE_LEVEL);
    m_cascadeLevel.setSize(60, 10);
    cascadeLevelLabel.setLabelFor(m_cascadeLevel);

    // The items use the same three keys that ChartElementDisplay maps to chart constants. The item
    // listener lets a type change toggle the orientation and cascade controls.
    m_chartType = new ComboBox( false );   
    m_chartType.addItem(messageBundle.getMessage("4054", false));
    m_chartType.addItem(messageBundle.getMessage("4056", false));
    m_chartType.addItem(messageBundle.getMessage("4055", false));
    m_chartType.setEditable( false );     
    m_chartType.addItemListener(this);
    typeLabel.setLabelFor(m_chartType);

    // No listener is attached here, because the orientation is read only when state is saved.
    m_orientationType = new ComboBox( false );   
    m_orientationType.addItem(messageBundle.getMessage("4059", false));
    m_orientationType.addItem(messageBundle.getMessage("4060", false));
    m_orientationType.setEditable( false );       
    orientLabel.setLabelFor(m_orientationType);

    // Create the main panel for data input
    // ------------------------------------
    int row = 0;

    // Each new line pre-increments row. Each combo box reuses its label's row and column 0, so the
    // two sit on the same grid line.
    add(mainInfo,         0, row, 1, 1, 2,
        17, 1.0, 0.0,
        10, 10, 0, 10); 
    add(sqlLabel,         0, ++row, 1, 1, 0, 17, 0.0, 0.0, 0, 10,
        10, 10); 
    add(m_scrollBox,      0, ++row, 1, 1, 1,
        18, 2.0, 3.0, 0, 10, 10, 10);  
    add(typeLabel,        0, ++row, 1, 1, 0, 17, 0.0, 0.0, 10, 10,
        10, 50);
    add(m_chartType,       0, row,   1, 1, 0, 17, 0.0, 0.0, 10, 80,
        10, 0); 
    add(orientLabel,      0, ++row, 1, 1, 0, 17, 0.0, 0.0, 10, 10,
        10, 50); 
    add(m_orientationType, 0, row,   1, 1, 0, 17, 0.0, 0.0, 10, 90,
        10, 0); 
    add(m_advancedButton, 0, ++row, 1, 1, 0, 17, 0.0, 0.0, 10, 10,
        10, 10);
 
    // The advanced panel uses fixed rows. Row 0 holds the heading, row 1 holds both size labels
    // and spin boxes, rows 2 and 3 hold the cascade label and spin box, and row 4 holds the
    // buttons.
    m_advancedPanel.add(dimensionsLabel,    0,    0, 1, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 10);
    
    m_advancedPanel.add(xAxisLabel,         0,    1, 1, 1, 0, 17, 0.0, 0.0, 10, 10, 10, 10);
    m_advancedPanel.add(m_xAxis,            0,    1, 1, 1, 0, 17, 0.0, 0.0, 10, 50, 10, 10); 
    m_advancedPanel.add(yAxisLabel,         0,    1, 1, 1, 0, 17, 0.0, 0.0, 10, 110,10, 10); 
    m_advancedPanel.add(m_yAxis,            0,    1, 1, 1, 0, 17, 0.0, 0.0, 10, 150,10, 10); 
    m_advancedPanel.add(cascadeLevelLabel,  0,    2, 1, 1, 0, 17, 0.0, 0.0, 10, 10,10, 10); 
    m_advancedPanel.add(m_cascadeLevel,     0,    3, 1, 1, 0, 17, 0.0, 0.0, 10, 10,10, 10); 
    m_advancedPanel.add(m_buttonPanel,    
                                            0,    4, 1, 1, 1, 17, 0.0, 0.0, 0, 10, 10, 5);
    
    m_frame.setTitle(m_elementDisplay.getMessageBundle().getMessage("4123", false));
    
    // Create Panel
    m_frame.setLayout(new GridBagLayout());
    // The advanced panel goes into a single cell that fills in both directions, so it takes up the
    // whole dialog.
    GridBagConstraints myconstraints = new GridBagConstraints();
    myconstraints.gridx = 0;
    myconstraints.gridy = 0;
    myconstraints.gridheight = 1;
    myconstraints.gridwidth = 1;
    myconstraints.anchor = GridBagConstraints.WEST;
    myconstraints.fill = GridBagConstraints.BOTH;
    m_frame.addWindowListener(WindowUtils.getWindowCloser());
    m_frame.add(m_advancedPanel, myconstraints);
    m_frame.setResizable(false);
    // pack sizes the dialog to its content, and setResizable(false) above keeps it at that size.
    m_frame.pack();

    // The panel starts hidden. BaseElementDisplay.setVisible shows it.
    setVisible(false);
  } // public ChartElementPanel(ChartElementDisplay display)

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_advancedButton)
    {
      // The committed values are reloaded into the spin boxes on every opening. Edits abandoned
      // with Cancel therefore do not reappear.
      m_cascadeLevel.setIntValue(m_cascadeLevelValue);
      m_xAxis.setIntValue(m_xAxisValue);
      m_yAxis.setIntValue(m_yAxisValue);
      WindowUtils.centerWindow(m_frame);
      m_frame.setVisible(true);
    }
  } // public void actionPerformed(ActionEvent event)
 
  /**
   * The dialog is hidden and then the spin box values become the committed values.
   * ChartElementDisplay picks them up on its next setStateToInfo.
   */
  public void OKActivated()
  {
    m_frame.setVisible(false);
    m_xAxisValue = m_xAxis.getIntValue();
    m_yAxisValue = m_yAxis.getIntValue();
	m_cascadeLevelValue = m_cascadeLevel.getIntValue();
  }

  /**
   * Only hides the dialog. Any spin box edits are overwritten the next time actionPerformed opens
   * it.
   */
  public void cancelActivated()
  {
    m_frame.setVisible(false);
  }

  /**
   * With the labels ChartElementDisplay uses, bar ("4054") enables both controls. Line ("4056")
   * disables orientation and enables cascade. Pie ("4055") disables both.
   */
  public final void itemStateChanged(ItemEvent e)
  {                                              
    if (e.getSource() == m_chartType)
    {
      if (m_chartType.getSelectedItem().equals(
        m_elementDisplay.getMessageBundle().getMessage("4054", false)))
        m_orientationType.setEnabled(true);
      else
        m_orientationType.setEnabled(false);

	  if (m_chartType.getSelectedItem().equals(
        m_elementDisplay.getMessageBundle().getMessage("4055", false)))
        m_cascadeLevel.setEnabled(false);
      else
        m_cascadeLevel.setEnabled(true);

    }
  }
  /**
   * The body is empty, so calls here, including those from ChartElementDisplay.setEnabled, leave
   * the widgets' enabled state unchanged.
   */
  public void setEnabled(boolean f)
  { 
  }  
} // class ChartElementPanel extends VtxGBPanel
