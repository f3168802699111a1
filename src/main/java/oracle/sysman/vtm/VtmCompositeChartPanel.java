package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * A Chart Panel which displays a group of charts. Here the chart
 * group can be a tab panel , listing chart panels, or a stack of
 * chart panels overlaid on one another.
 */
public class VtmCompositeChartPanel extends VtdPrintablePanel
  implements TabPanelListener, VtmChartPanelInterface
{
  /**
   * Constructs a new VtmCompositeChartPanel with a default layout.
   */
  public VtmCompositeChartPanel (VtmDisplayFrame df, VtmCompositeChartPanel parent,
                                 int type, VtmDisplayRuntimeData dispRTData, boolean useTab,
                                 Vector extraTabs)
    throws Exception
  {
    /*
       Remember chart display frame.
     */
    m_frame = df;

    /*
       Remember type of chart to display as tabs
       or stacked charts.
     */
    m_chartType = type;
    m_dispRTData = dispRTData;

    m_parent = parent;

    /*
       Wrap runtime chart data in the list with chart panels.
     */
    m_chartsRT = m_dispRTData.getChartRuntimes();
    m_dispAttr = m_dispRTData.getDisplayAttrs();
    // m_chartElements is kept parallel to m_chartsRT: element jx is built from runtime data jx,
    // and layoutTabPanels relies on this to label tab kx.
    m_numChart = m_chartsRT.length;
    m_chartElements = new VtmChartPanelInterface[m_numChart];

    /*
     * Instantiate the chart elements using the factory
     */
    for (int jx = 0; jx < m_chartsRT.length; jx++)
    {

      // Children receive this panel as their parent before initialize() has laid it out or set its
      // colors.
      VtmChartPanelInterface panel =
        VtmChartPanelFactory.createChartPanel(df,this,m_chartsRT[jx],
                                              useTab,extraTabs);

      m_chartElements[jx] = panel;
    }
  }

  /**
   * Must run after construction; the constructor only creates the children and does not add them
   * to any layout.
   */
  public void initialize()
  {
    VtmChartParams chartParams = m_dispAttr.getChartParams();

    /* Set the border painter from the margin, if supported */
    if (chartParams.getSupported(VtmChartParams.S_NMARGIN))
      setBorderPainter(chartParams.getMargin());

    /* Set background color */
    setBackgroundColor(chartParams.getBackgroundColor());

    /* Layout the Children */
    layoutChildren();
  }
  
  @Override
  public Dimension getPreferredSize()
  {
    // Every instance returns the same static Dimension, which is 0 by 0, so actual sizes come from
    // the enclosing layout. Callers must not modify the returned object.
    return s_prefSize;
  }

  @Override
  public Dimension getMinimumSize()
  {
	return s_prefSize;
  }

  /**
   * Get this component's layout component.
   * @return The painter if there is one, otherwise <code>this</code>
   */
  public Component getLayoutComponent()
  {
    if (m_chartBorder != null)
    {
      return m_chartBorder;
    }

    return this;
  }

  /**
   * Return the Chart Panel border
   * @return The chart panel border
   */
  public VtmChartPanelBorder getGrpBorder()
  {
    return m_chartBorder;
  }

  /**
   * Set the Chart Panel border
   * @param border The chart panel border
   */
  public void setGrpBorder(VtmChartPanelBorder border)
  {
    m_chartBorder = border;
  }

  /**
   * Layout the charts in this composite panel.
   * If the chart type is overlaid (2), the children's layout components
   * are added to a tab panel for this group; otherwise they are laid out
   * in a grid.
   */
  public void layoutChildren()
  {
    // Strip charts show the children as tabs; any other type places them in a grid.
    if (m_chartType == VtmChartAttr.STRIP_CHART)
    {
      /* Add all the constituting charts to tab panel  */
      TabPanelPage[] tabPages =
        layoutTabPanels(m_numChart, m_chartElements);

      /* Get the default tab for the Chart Group */
      m_selectedPage = m_dispAttr.getDefaultOverlayIndex();

      /* Set the default tab */
      for (int ix = 0; ix < m_numChart; ix++)
      {
        // Exactly one page is selected when the default overlay index is in range; otherwise no
        // page is selected.
        boolean selected = (ix == m_selectedPage);
        if (tabPages[ix] != null)
          tabPages[ix].setSelected(selected);
      }
    }
    else
    {
      layoutChildren(
        m_numChart, m_chartElements, false);

      /*
       * Walk the subpanels to find the active panel in
       * case this happens to be a composite group
       */
      if (getActivePanel() == null)
      {
        // getFirstSelectablePanel also caches its result in m_activePanel.
        VtmChartPanel panel = getFirstSelectablePanel();
        setActivePanel(panel);
      }
    }
  }
	
  /**
   * Layout the charts in this composite panel with the constraints
   * of LayoutManagers.
   * @param nCharts # charts to present
   * @param charts  the chart objects
   * @param forceNewPanel whether the grid always goes into a new panel
   * @return The component which holds the laid out charts
   */
  protected Component layoutChildren(int nCharts,
                                   VtmChartPanelInterface[] charts,
                                   boolean forceNewPanel)
  {
    Component parentPanel = null;

    /* A single chart fills the whole panel */
    if (nCharts == 1)
    {
      BorderLayout borderLayout = new BorderLayout(0, 0);
      setLayout(borderLayout);
      VtmChartPanelInterface chart = charts[0];
      add("Center", chart.getLayoutComponent());
      // For a single chart, the chart itself is returned, not its layout component, even though
      // the layout component (possibly its border) is what gets added.
      parentPanel = (Component) chart;

      return parentPanel;
    }

    /* Layout-children-in-rectangle algorithm.
       Find a grid of rows and columns close to a square around
       the square root of the number of charts. Charts which do
       not fit into the grid are laid out in an extra last row.
     */
    int extra_panels = 0;
    int width;
    int height;
    // Worked example: 5 charts give sqrt 2.236, so width 3 and height 2. Because 6 > 5, height
    // drops to 1, giving a 1x3 grid plus a last row holding charts 3 and 4. For 26 charts the
    // steps give 5x6, then 4x6, then 3x7: 21 charts in the grid and 5 in the last row.
    double tmpw = Math.sqrt(nCharts);
    width = (int) tmpw;
    int depth = 0;

    // Exact squares such as 4 or 9 keep width equal to height, and the grid holds every chart.
    if (((tmpw - (double) width) < 0.0001)) /* A  perfect
                                                      * square, wohoo! */
    {
      height = width;
    }
    else
    {
      /* Not a perfect square: one more column than rows. */
      height = width;
      width++;
    }

    /* Handle truncation */
    if (width * height > nCharts)
    {
      height--;
    }

    /* Variance in height and width in the square */
    if (height > 3 && width * height != nCharts) /** Truncation within
                                                   * the row-column
                                                   * matrix **/
    {
      /* Decrement the number of rows by one and increment the
         number of columns by one. The charts left over are laid
         out later in a last row of a GridBag Layout.
         */
      height--;
      width++;
    }

    depth = height;

    /* Arrange charts in a grid panel as rows and columns.
       If the grid exactly holds all charts and no new panel is forced,
       this panel is used, otherwise a new VtdPrintablePanel is created.
     */
    VtdPrintablePanel newPanel = null;
    // This panel holds the grid directly only when the grid exactly fits all charts and no new
    // panel is forced. Otherwise the grid goes into its own panel.
    if (forceNewPanel || width * height != nCharts)
    {
      newPanel = new VtdPrintablePanel();
    }
    else
    {
      newPanel = this;
    }
    GridLayout gridlayout = new GridLayout(height, width);
    newPanel.setLayout(gridlayout);

    int index = 0;
    // Fills exactly min(nCharts, width*height) cells in index order.
    for (index = 0; (index < nCharts) && (index < width * height); ++index)
    {
      VtmChartPanelInterface chart = charts[index];
      newPanel.add(chart.getLayoutComponent());
    }

    /* Layout the charts left over in a last row below the grid.
     */
    if (nCharts > width * height) /** Number of charts displayed less
                                  * than those selected **/
    {
      // Index of the first chart not in the grid

      extra_panels = depth * width;

      // Create a filler panel having a gridbag layout with
      // the main panel on top of it

      VtdPrintablePanel newMainPanel = new VtdPrintablePanel();

      GridBagLayout gridbaglayout = new GridBagLayout();

      // First the dummy constraints

      GridBagConstraints dummy_constraints = new GridBagConstraints();
      dummy_constraints.weightx = 1.0;
      dummy_constraints.weighty = 1.0;
      dummy_constraints.gridx = 0;
      dummy_constraints.gridy = 0;
      dummy_constraints.fill = GridBagConstraints.BOTH;
      dummy_constraints.gridwidth = 1;
      // The grid spans height GridBag rows with weight 1.0, so it takes most of the vertical
      // space.
      dummy_constraints.gridheight = height;
      dummy_constraints.anchor =
        GridBagConstraints.NORTHWEST;

      // Set the layout now and add the other componets

      newMainPanel.setLayout(gridbaglayout);
      // GridBagLayout copies the constraints, which lets the same object be reused for the last
      // row below.
      gridbaglayout.setConstraints(newPanel, dummy_constraints);
      newMainPanel.add(newPanel);

      /* Find leftover components */
      newPanel = new VtdPrintablePanel();
      // One row with as many columns as there are leftover charts.
      newPanel.setLayout(new GridLayout(1, 0));

      for (index = extra_panels; index < nCharts; index++)
      {
        VtmChartPanelInterface chart = charts[index];
        if (chart != null)
          newPanel.add(chart.getLayoutComponent());
      }

      /* Add the leftover panels to last row.
       */
      dummy_constraints.weightx = 1.0;
      // Gives the last row roughly the share of one grid row. For example, with a 3-row grid it
      // weighs 1/3 against the grid's 1.0.
      dummy_constraints.weighty = ( 1.0 / (double) height);
      dummy_constraints.gridwidth = 1;
      dummy_constraints.gridheight = 1;
      dummy_constraints.gridx = 0;
      dummy_constraints.gridy = height;

      /* Add the row */
      gridbaglayout.setConstraints(newPanel, dummy_constraints);
      newMainPanel.add(newPanel);

      /* Adjust pointer */
      parentPanel = newMainPanel;
      height++;
    }
    else if (newPanel != this)
    {
      parentPanel = newPanel;
    }
    else
    {
      parentPanel = this;
    }

    // When the charts sit in a separate panel, this panel switches to BorderLayout and shows that
    // panel in its center.
    if (parentPanel != this)
    {
      BorderLayout borderLayout = new BorderLayout(0, 0);
      setLayout(borderLayout);
      add("Center", parentPanel);
    }

    return parentPanel;
  }

  /**
   * Layout the charts in this composite panel on tabs supported by the child element.
   * @param nCharts # charts to present
   * @param charts  the chart objects
   * @return The array of tab panel pages managing children components
   */
  private TabPanelPage[] layoutTabPanels(int nCharts, VtmChartPanelInterface charts[])
  {
    if (nCharts == 1)
    {
      VtmChartPanelInterface chart = charts[0];
      setLayout(new BorderLayout(0, 0));
      add("Center", chart.getLayoutComponent());
    }

    /* Create tab panel */
    TabPanel tabPanel = null;
    if (m_numChart > 1)
    {
      tabPanel = new TabPanel();
      // Tab changes call back into tabPanelSelectionChanged.
      tabPanel.addTabPanelListener(this);
    }

    /* Now add charts to tab panels */
    TabPanelPage[] tabPages = new TabPanelPage[nCharts];

    // Holds one entry per tab: the first selectable chart of each child, read back by
    // getActiveChartInGroup.
    m_activePanels = new VtmChartPanel[nCharts];

    /* Have selected panel in each chart group remembered */
    for (int jx = 0; jx < nCharts; jx++)
    {
      VtmChartPanelInterface chart = charts[jx];
      VtmChartPanel panel = chart.getFirstSelectablePanel();
      m_activePanels[jx] = panel;
    }

    /* A single chart is shown directly, without tab pages */
    if (tabPanel == null)
    {
      return tabPages;
    }

    /* Add the children panels in the group */
    String tabText = null;

    for (int kx = 0; kx < nCharts; kx++)
    {
      VtmChartPanelInterface chart = charts[kx];

      VtmDgData metric = m_chartsRT[kx];
      if (metric instanceof VtmDisplayRuntimeData)
      {
        // Nested groups use the label of their display data as the tab text; single charts use
        // their title.
        tabText = ((VtmDisplayRuntimeData) metric).getDisplayData().getLabel();
      }
      else
      {
        tabText = ((VtmChartRuntimeData) metric).getTitle();
      }

      TabPanelPage tempPage = tabPanel.addPage(tabText, chart.getLayoutComponent());

      tabPages[kx] = tempPage;
    }

    /* Set pages in the Composite Panel */
    setLayout(new BorderLayout(0, 0));
    add("Center", (Component) tabPanel);

    return tabPages;
  }

  /**
   * Take care of the tab panel selection changing event.
   */
  public void tabPanelSelectionChanging(TabPanelEvent tpe)
  {
  }

  /**
   * Take care of the selection of active page in the tabbed panel. Stop
   * all charts on other pages from spinning. Let only the active page
   * spin, and make the active chart in that page as active chart.
   */
  public void tabPanelSelectionChanged(TabPanelEvent tpe)
  {
    Cursor oldCursor = null;
    try
    {

      /* Check if no page has been selected */
      if (tpe.getPage() == null)
      {
        return;
      }

      /* Set cursor to busy */
      oldCursor = Vtd.setBusy(this);

      // Set before the active chart is looked up, so getActiveChartInGroup returns the chart of
      // the newly selected tab.
      m_selectedPage = tpe.getPage().getIndex();

      /* Remember the selected page in the display attributes. */
      m_dispAttr.setCurrentOverlayIndex(m_selectedPage);

      /* Make the graph selected in the selected tab spinning */
      setNetchartsPainting(m_selectedPage, true);

      /* Get the Active Chart in the current group */
      VtmChartPanel oldChart = getActiveChartInGroup();

      /* Reset the first chart */
      setFirstChartInGroup(m_selectedPage);

      /* Set active element to first valid selected element */
      if (oldChart == null)
      {
        // Falls back to the group's first chart when the tab has no remembered active chart.
        oldChart = getFirstChartInGroup();
      }
      VtmChartPanel newChart = null;
      if (oldChart != null)
      {
        newChart = oldChart.getFirstSelectablePanel();
      }

      /* Set active panel accordingly */
      if (newChart != null && (newChart != m_frame.getActivePanel()))
      {
        /* Set active panel in this group and in the display frame */
        setActivePanel(newChart);
        m_frame.setActivePanel(newChart);
      }

      /* Stop painting on the other pages */
      for (int ix = 0; ix < m_numChart; ix++)
      {
        if (ix == m_selectedPage)
        {
          continue;
        }
        // Only the selected page keeps painting; all others are stopped.
        setNetchartsPainting(ix, false);
      }

      if (newChart != null)
      {
        VtmChartParams chartParams = newChart.getChartAttrs().m_chartParams;
        // The new chart's background reaches the parent group only when its params report support
        // for S_NCOLOR_TAB_PARENT.
        if (m_parent != null && chartParams.getSupported(VtmChartParams.S_NCOLOR_TAB_PARENT))
             m_parent.setBackgroundColor(chartParams.getBackgroundColor());
      }

	}
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(this, t);
    }
    finally
    {
      /* Reset cursor */
      Vtd.resetBusy(this, oldCursor);
    }
  }

  /**
   * Helper method to get the first chart to be activated in the chart group.
   *
   * @return chart panel
   */
  private VtmChartPanel getFirstChartInGroup()
  {
    return m_firstChart;
  }

  /**
   * Helper method to set the first chart to be activated in the chart group.
   */
  private void setFirstChartInGroup(int tabNum)
  {
    // For a nested group this takes that group's own m_firstChart, which it sets only on its own
    // tab changes, so it may be null. Any other child type leaves m_firstChart unchanged.
    VtmChartPanelInterface child = getSubPanel(tabNum);
    if (child instanceof VtmChartPanel)
    {
      m_firstChart = (VtmChartPanel)child;
    }
    else if (child instanceof VtmCompositeChartPanel)
    {
      VtmCompositeChartPanel group = (VtmCompositeChartPanel)child;
      m_firstChart = group.getFirstChartInGroup();
    }
  }

  /**
   * Helper method to get the active chart in the chart group.
   *
   * @return chart panel
   */
  private VtmChartPanel getActiveChartInGroup()
  {
    // Valid only after layoutTabPanels has filled m_activePanels, that is, for type 2 groups.
    return m_activePanels[m_selectedPage];
  }

  /**
   * Set the display frame of this panel.
   * @param parent is the display frame.
   */
  protected void setDisplayFrame(VtmDisplayFrame parent)
  {
    m_frame = parent;
  }

  /**
   * Get the display frame of this panel.
   */
  public VtmDisplayFrame getDisplayFrame()
  {
    return m_frame;
  }

  /**
   * Get the graph panel's subpanels.
   */
  protected VtmChartPanelInterface[] getSubPanels()
  {
    return m_chartElements;
  }

  /**
   * Get the graph panel's subpanel at index.
   * @param jx is index.
   */
  protected VtmChartPanelInterface getSubPanel(int jx)
  {
    return m_chartElements[jx];
  }

  /**
   * Get the list of all the Chart Panels that are part of this
   * composite chart group.
   * @param panels The list of all the child panels
   */
  public void getChartPanels(Vector panels)
  {
    for (int jx = 0; jx < m_chartElements.length; jx++)
    {
      // Depth-first collection. Any element that is not a VtmChartPanel is treated as a nested
      // composite group.
      if (m_chartElements[jx] instanceof VtmChartPanel)
        panels.addElement(m_chartElements[jx]);
      else
        ((VtmCompositeChartPanel) m_chartElements[jx]).getChartPanels(panels);
    }
  }

  /**
   * Set graph painting within subchart.
   * @param panelNum is index of subpanel.
   * @param spin is flag indicating whether to spin.
   */
  public void setNetchartsPainting(int panelNum, boolean spin)
  {
    /* Cross-check bounds */
    if (panelNum >= m_chartElements.length)
    {
      return;
    }

    VtmChartPanelInterface chart = m_chartElements[panelNum];
    chart.setNetchartsPainting(spin);
  }

  /**
   * Set graph painting in children netchart.
   * @param spin is flag indicating whether to spin.
   */
  public void setNetchartsPainting(boolean spin)
  {
    for (int ix = 0; ix < m_chartElements.length; ix++)
    {
      setNetchartsPainting(ix, spin);
    }
  }

  /**
   * Set active panel in this composite element.
   * @param panel is active panel.
   */
  public void setActivePanel(VtmChartPanel panel)
  {
    m_activePanel = panel;
  }

  /**
   * Get active panel in this composite element.
   */
  public VtmChartPanel getActivePanel()
  {
    return m_activePanel;
  }

  /**
   * A composite group does not register data listeners.
   * @param client data processing client
   */
  public void addDataListener(VtmDataProcessedListener client)
  {

  }
  /**
   * Set the background color for this composite group panel.
   * @param color is Color object.
   */
  public void setBackgroundColor(Color color)
  {

    // The default chart background is compared by reference; when it matches, nothing is stored or
    // passed on. Any other color is saved into the display attributes and pushed to every non-null
    // child.
    if (color != VtdUtil.CHART_BACKGROUND_COLOR)
    {
      m_dispAttr.getChartParams().setBackgroundColor(color);
      setBackground(color);
      int childCount = m_chartElements.length;
      for (int i = 0; i < childCount; i++)
      {
        VtmChartPanelInterface elmt = m_chartElements[i];
        if (elmt != null)
        {
          elmt.setBackgroundColor(color);
        }
      }
    }

    return;
  }
	
  /**
   * Get first selectable panel.
   */
  public VtmChartPanel getFirstSelectablePanel()
  {
    // The first child that yields a panel is cached. If no child yields one, the result stays null
    // and the search is repeated on the next call.
    if (m_activePanel == null)
    {
      // find first good chart within group
      for (int i = 0; i < m_chartElements.length; i++)
      {
        VtmChartPanel chartPanel =
          m_chartElements[i].getFirstSelectablePanel();
        if (chartPanel != null)
        {
          m_activePanel = chartPanel;
          break;
        }
      }
    }
    return m_activePanel;
  }

  /**
   * Set selection.
   */
  public void setHighlight(boolean flag)
  {
    boolean chartClickToggle = false;
    
    // If this chart's parent supports click-to-highlight, then
    // the parent is notified so it can propagate the highlight
    // up to the toplevel chart's parent
    if (m_parent != null)
    {
      // A group whose parent reports support for 13 hands highlighting upward. The chain stops at
      // the first ancestor whose parent lacks it, and that ancestor marks its own border, which
      // must have been set with setGrpBorder.
      VtmCompositeChartPanel container = m_parent;
      VtmChartParams parms = container.getDisplayAttrs().getChartParams();
      if (parms.getSupported(VtmChartParams.S_NALLOWSELECTION))
      {
        chartClickToggle = true;
      }
    }


    if (chartClickToggle)
    {
      // let parent take care of highlighting
      m_parent.setHighlight(flag);      
    }
    else
    {
      // The parent does not support click-to-highlight, highlight the border here
      getGrpBorder().setSelected(flag);
      getGrpBorder().invalidateCanvas();
    }
  }

  public VtmChartPanelInterface getHighlightPanel(VtmChartPanel panel)
  {
    VtmChartPanelInterface highlightPanel = null;
    
    // A group without a parent always returns null. Otherwise the outermost ancestor below the top
    // group that supports 13 wins over nearer ones; panel is only passed along.
    if (m_parent != null)
    {
      highlightPanel = m_parent.getHighlightPanel(panel);
      if(highlightPanel == null)
      {
        if (m_dispAttr.getChartParams().getSupported(VtmChartParams.S_NALLOWSELECTION))
        {
          highlightPanel = this;
        }
      }
    }
         
    
    return highlightPanel;
  }

  /**
   * Get the list of drilldowns.
   * @param id is resource ID.
   * @param selectedKey is selected key.
   */
  public Vector getDrilldowns(VtdResource id, String selectedKey)
  {
    Vector v = new Vector();
    // Children's drilldowns are concatenated in child order, and duplicates are kept.
    for (int jx = 0; jx < m_chartElements.length; jx++)
    {
      Vector children_accumulated_drilldowns =
        m_chartElements[jx].getDrilldowns(id, selectedKey);
      int drilldown_set_size =
        children_accumulated_drilldowns.size();
      for (int k = 0; k < drilldown_set_size; k++)
      {
        // append accumulated drilldowns from child element to my own

        v.addElement(children_accumulated_drilldowns.elementAt(k));
      }
    }
    return v;
  }

  /**
   * Get the list of tools.
   * @param id is resource ID.
   * @param selectedKey is selected key.
   */
  public Vector getTools(VtdResource id, String selectedKey)
  {
    Vector v = new Vector();
    for (int jx = 0; jx < m_chartElements.length; jx++)
    {
      Vector children_accumulated_tools =
        m_chartElements[jx].getTools(id, selectedKey);
      int tools_set_size = children_accumulated_tools.size();
      for (int k = 0; k < tools_set_size; k++)
      {
        // append accumulated tools from child element to my own

        v.addElement(children_accumulated_tools.elementAt(k));
      }
    }
    return v;
  }

  /** Whether to support Check Points
   */
  public boolean supportsCP()
  {
    // Decided by the first child alone, so the group needs at least one child.
    return m_chartElements[0].supportsCP();
  }

  /**
   * Get a reference to the chart display's attributes.
   */
  public VtmDisplayAttr getDisplayAttrs()
  {
    return m_dispAttr;
  }

  //-----------------------------------------------------------------
  // Data members
  //-----------------------------------------------------------------

  /*
     Children of this composite grouping.
   */
  protected VtmChartPanelInterface[] m_chartElements = null;

  /*
      Number of chart elements.
   */
  protected int m_numChart = 0;

  /*
       Type of charts to be displayed. If overlayed, show as tabs,
       otherwise show as rows and columns.
   */
  protected int m_chartType;

  /*
       Border of this chart group.
   */
  protected VtmChartPanelBorder m_chartBorder = null;

  /*
      Display frame of this composite group.
   */
  protected VtmDisplayFrame m_frame = null;

  /*
      Active panel in this composite group.
   */
  private VtmChartPanel m_activePanel = null;

  /*
       First Chart panel in this group.
   */
  protected VtmChartPanel m_firstChart = null;

  /*
     chart data needed as metrics or attribute definitions; array
     of VtmChartRuntimeData.
   */
  protected VtmDgData[] m_chartsRT = null;


  protected VtmDisplayRuntimeData m_dispRTData = null;

  /*
       Selected page in the  chart group.
   */
  private int m_selectedPage;


  /*
       Active chart panel of each tab, defined only for tab panels.
   */
  protected VtmChartPanel[] m_activePanels = null;

  /*
       Display attributes.
   */
  protected VtmDisplayAttr m_dispAttr = null;
  
  private VtmCompositeChartPanel m_parent = null;

  private static Dimension s_prefSize = new Dimension();
}
