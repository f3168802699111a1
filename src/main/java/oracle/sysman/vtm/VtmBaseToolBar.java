package oracle.sysman.vtm;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtm.chart.VtmChartTypeCombobox;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This is a toolbar that is common to all charts.  It contains a chart type combo
 * box as well as the radio buttons to change the orientation.  
 * Toolbars are attached to multi chart panels (VtmCompositeChartPanel) 
 * so that common services are provided.
 */
public class VtmBaseToolBar extends ToolBar 
                            implements ToolBarActionListener, ItemListener {

 protected ToolBarRadio    m_horizRadio = null;
 protected ToolBarRadio    m_vertRadio = null;
 protected boolean         m_multiPanel = false;
 private VtmChartPanel     m_curHighlight = null;

 protected ToolBarButton   m_printButton = null;
 protected ToolBarButton   m_reportButton = null;
 
 protected VtmChartTypeCombobox m_chartTypesChoice = null;
 protected VtmDisplayFrame      m_displayFrame = null;

  /**
   * Constructor
   */
  public VtmBaseToolBar(VtmDisplayFrame displayFrame)
  {
    // Keep track of the frame
    m_displayFrame = displayFrame;
    // Keep track of whether or not this is a single or multi chart panel
    m_multiPanel = (displayFrame.getChartPanels()).size() > 1;
    
    // The tool tip object is bound to this toolbar at construction, before any items exist.
    setToolTipValue(new ToolBarToolTip(this));
  }

  /**
   * Put a highlight on the panel that is selected
   *
   */
  private void highlightSelectedChart(VtmChartPanel chartPanel)
  {
    // The highlight is drawn only when the frame has more than one chart panel. The panel is still
    // recorded as active either way.
    if (m_multiPanel)
    {
      // Remove the highlight from the previously selected panel
      if ((chartPanel != getActivePanel()) && (m_curHighlight != null))
        m_curHighlight.setHighlight(false);

      chartPanel.setHighlight(true);
    }

    // getActivePanel returns this field, so it tracks the active panel in both single and
    // multi-panel frames.
    m_curHighlight = chartPanel;
  }

  /**
   * Override to provide class specific initialization
   */
  protected void initialize()
  {
    // setState does nothing until this method has created the combo box. The radio buttons are
    // created after it, so once setState passes its check, all of them exist.
    addToolBarActionListener(this);

    // Print and report buttons are added only outside the browser; otherwise these fields stay
    // null.
    if (!Vtd.inBrowser())
    {
      // add print button
      m_printButton = new ToolBarButton();
      m_printButton.setIcon(VtmImages.getImage("1044"));
      m_printButton.setHelpText(VtmMessage.getMessage("6819"));
      addItem(m_printButton);

      // add report button
      m_reportButton = new ToolBarButton();
      m_reportButton.setIcon(VtmImages.getImage("1061"));
      m_reportButton.setHelpText(VtmMessage.getMessage("6822"));
      addItem(m_reportButton);
      
      addItem(new ToolBarSeparator());
    }

    // Add Chart Type combo box to the toolbar
    m_chartTypesChoice = new VtmChartTypeCombobox();
    m_chartTypesChoice.addItemListener(this);
    addItem(new ToolBarComponentWrapper(m_chartTypesChoice));

    addItem(new ToolBarSeparator());

    // Create the horizontal and vertical radio buttons and add them
    m_horizRadio = new ToolBarRadio(VtmChartAttr.HORIZONTAL, VtmImages.getImage("1014"));
    m_horizRadio.setHelpText(VtmMessage.getMessage("6805"));
    addItem(m_horizRadio);
    // Both radios start disabled until setState sees a panel that supports orientation.
    m_horizRadio.setEnabled(false);

    m_vertRadio = new ToolBarRadio(VtmChartAttr.VERTICAL, VtmImages.getImage("1015"));
    m_vertRadio.setHelpText(VtmMessage.getMessage("6806"));
    addItem(m_vertRadio);
    m_vertRadio.setEnabled(false);

    addItem(new ToolBarSeparator());
  }

  /**
   * return the active panel
   */
  public VtmChartPanel getActivePanel()
  {
    return m_curHighlight;
  }

  /**
   * Make the given panel the active one, updating the toolbar state and highlight
   */
  public void setActivePanel(VtmChartPanel activePanel)
  {
    // Reselecting the current panel neither refreshes nor rehighlights it; setErrorState refreshes
    // the active panel.
    if (activePanel != m_curHighlight)
    {
      setState(activePanel);
      highlightSelectedChart(activePanel);
    }
  }

  /**
   * Called after chart is selected, to indicate that the chart is in an error state
   */
  public void setErrorState(VtmChartPanel activePanel)
  {
    // Error notices from panels that are not active are ignored.
    if (activePanel == getActivePanel())
    {
      setState(activePanel);
    }
  }

  /**
   * Set the base state of the toobar.  Sets up the combobox of supported chart types
   * and enables/disables the radio buttons for orientaion.
   */
  public void setState(VtmChartPanel activePanel)
  {
    // This check also returns on a null panel.
    if (!(activePanel instanceof VtmChartPanel))
      return;

    // Get vtm ChartPanel object and chart object
    VtmChartPanel vtmChartPanel = activePanel;
    if (m_chartTypesChoice == null)
       return;
 
    // if we got here, we know that it's a VtmChartPanel
    VtmChartAttr chartAttrs = (vtmChartPanel.getChartRuntimeData()).getChartAttrs();
    
    // orientation - enable the radio buttons only if the panel supports it
    if (vtmChartPanel.supportsOrientation())
    {
      m_horizRadio.setEnabled(true);
      m_vertRadio.setEnabled(true);
      
      // Any orientation other than VERTICAL selects the horizontal radio.
      if (vtmChartPanel.getChartOrientation() == VtmChartAttr.VERTICAL)
        m_vertRadio.setState(true);
      else
        m_horizRadio.setState(true);
    }
    else
    {
      m_horizRadio.setEnabled(false);
      m_vertRadio.setEnabled(false);
    }
    
    // set the state of the chart type
    m_chartTypesChoice.setChartChoices(chartAttrs);
  }

  /**
   * Implement ToolBarActionListener interface
   *
   * Should be overridden by subclasses to deal with button or radio button selection
   */
  public void toolBarItemActionPerformed(ToolBarEvent evt)
  {
  }
  
  /**
   * Listener for Item event - Chart Type - need to handle a change in selection;
   * Apart from the chart attr settings base class does not need to do anything else
   */
  public void itemStateChanged(ItemEvent evt)
  {
    // Only changes of the chart type combo box are handled here.
    if (evt.getSource() == (Object)m_chartTypesChoice)
    {
      // An active panel must already be set when the combo selection changes.
      int chartType =  m_chartTypesChoice.getChartChoice();  
      // set new chart type

      getActivePanel().setChartType(chartType);
    }
   
  }

  /**
   * Must be called in order to free memory
   */
  public void dispose()
  {
    // Call this once, after initialize, because the combo box is dereferenced and then cleared.
    m_chartTypesChoice.removeItemListener(this);
    removeToolBarActionListener(this);

    m_displayFrame = null;
    m_curHighlight = null;
    m_chartTypesChoice = null;
  }
}
