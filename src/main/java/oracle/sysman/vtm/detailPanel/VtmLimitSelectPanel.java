package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * This is a gui component that displays a panel for selecting the row
 * limit for the next run of the chart, the resource by which to sort data
 * for the next run, and the view type in which to run the chart.  This
 * modifies the runtime data of a chart, that is VtmChartRuntimeData.  It
 * implements the VtmOptionsPageInterface so it can be added to the options
 * page of a chart property sheet.
 *
 * The panel displayed depends upon the instance of the chart and the
 * DesignGun version.  In order to run a row limit of "ALL", the appropriate
 * checks must be made on which row limits are supported by the instance.  
 * The sort resource options depend upon the resources being monitored by 
 * the chart and the resources supported by the instances.   The possible 
 * view types for a chart depend upon the types supported by the instance.
 *
 * NOTE: this component does not allow the user to select a different
 * instance for the next run of a chart.  The instances to which a chart
 * can be run depends upon information stored in the underlying recordings
 * that change from one run to the next, and is also dependent on the
 * the runtime filters present in the chart.  The next run must be run 
 * with the same set of instances as the previous run.
 *
 */
public class VtmLimitSelectPanel extends EwtComponent
  implements VtmOptionsPageInterface, ItemListener, FocusListener
{
  /**
   * initChartData must run before the panel is shown or queried, since every control is built
   * there.
   */
  public VtmLimitSelectPanel()
  {
     super();
  }

  /* 
   * initChartData(chartData, chartRuntime)
   *
   * This will initialize the panel with the data for the given chart
   * and runtime.  The runtime is optional, as a runtime can be created
   * with default settings from the given chart data.
   */
  public void initChartData(VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    throws VtdException
  {
    // A null runtime means chart defaults are used. getSortResourceId reads this runtime's
    // resource list when it is present.
    m_chartDefaults = chartRuntime;
    m_chartData = chartData;
    initPanel(chartData, chartRuntime);

    setHelpBook(VtmHelpTopics.getHelpBook());
    setHelpTopic("vtmconstraints_property_page");
  }

  /*
   * initPanel(chartData, chartRuntime)
   *
   * This loads up the panel with the given chart data and runtime.  This
   * will put as many of the settings on the panel as the chart data supports:
   * limit, sort resource and view.
   */
  protected void initPanel(VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    throws VtdException
  {
    EwtComponent rowLimitPanel;
    EwtComponent resSortPanel;
    EwtComponent viewPanel;

    EwtComponent root = new EwtComponent();
    root.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    // At most three panels are added, in the order limit, sort, view.
    Vector panels = new Vector(5);
    
    VtmChartParams chartParams = chartData.getChartParams();

    // add the panels to the root that have data supported by the database version
    if (chartParams.getSupported(VtmChartParams.S_NLIMIT))
    {
      // Limit control precedence: a fixed list first, then "ALL" plus spin box, then spin box
      // only. Only one is built.
      if (chartParams.getLimitList() != null)
      {
         rowLimitPanel = addLimitList(chartParams, chartRuntime);
         panels.addElement(rowLimitPanel);
      }
      else if (chartParams.getSupported(VtmChartParams.S_NLIMIT_ALL))
      {
        rowLimitPanel = addLimitAllPanel(chartParams, chartRuntime);
        panels.addElement(rowLimitPanel);
      }
      else
      {
        rowLimitPanel = addLimitNoAllPanel(chartParams, chartRuntime);
        panels.addElement(rowLimitPanel);
      }
    }
    if (chartParams.getSupported(VtmChartParams.S_NSORT_RESID))
    {
      resSortPanel = addResourceSort(chartParams, chartRuntime);
      panels.addElement(resSortPanel);
    }
    if (chartParams.getSupported(VtmChartParams.S_NVIEW))
    {
      viewPanel = addViewList(chartParams, chartRuntime);
      panels.addElement(viewPanel);
    }

    GridBagLayout gbl = new GridBagLayout();
    root.setLayout(gbl);
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = 0;
    gc.gridy = GridBagConstraints.RELATIVE;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.gridheight = 1;
    gc.fill = GridBagConstraints.BOTH;
    gc.weighty = 1.0;
    gc.weightx = 1.0;
    gc.insets = new Insets(10, 10, 10, 10);
    gc.anchor = GridBagConstraints.NORTHWEST;
    // The first panel gets all extra vertical space; the others keep weighty 0.
    Enumeration e = panels.elements();
    for (int i = 0; i < panels.size(); i++)
    {
      if (i > 0)
        gc.weighty = 0;  // only the first panel takes extra height
      EwtComponent comp = (EwtComponent)e.nextElement();
      gbl.setConstraints(comp, gc);
      root.add(comp);
    }

    // In NORTH the root gets only its preferred height.
    setLayout(new BorderLayout());
    add(BorderLayout.NORTH, root);
  }


  /*
   * addLimitList(chartParams)
   *
   * This sets up panel for selection of list of arbitrary chart limits such
   * as {3,10,15}.
   */
  protected EwtComponent addLimitList(VtmChartParams chartParams, VtmChartRuntimeData chartRuntime)
  {
    EwtComponent limitPanel = new EwtComponent();
    limitPanel.setLayout(new BorderLayout(0,5));
    LWLabel prompt = new LWLabel(VtmMessage.getMessage("5728"));
    limitPanel.add(BorderLayout.NORTH, prompt);

    // The caller ensures this list is not null.
    Vector v = chartParams.getLimitList();
    m_limitChoice = new LWChoice();

    for (Enumeration e=v.elements(); e.hasMoreElements();) {
      String limit = (String)e.nextElement();
      m_limitChoice.add(limit);
    }

    prompt.setLabelFor(m_limitChoice);

    // The runtime limit string is selected as is, so it must match one of the list entries.
    if (chartRuntime != null)
    {
        m_limitChoice.select(chartRuntime.getLimit());
    }
    else
      m_limitChoice.select(chartParams.getLimitDefault());

    limitPanel.add(BorderLayout.CENTER, m_limitChoice);

    return limitPanel;
  }



  /*
   * addLimitNoAllPanel(spinVal)
   *
   * This provides a spin box solely for the selecting the max limit.  This 
   * is used when the "All" limit is not supported by the instance.
   */
  protected EwtComponent addLimitNoAllPanel(VtmChartParams chartParams, VtmChartRuntimeData chartRuntime)
  {
    EwtComponent limitPanel = new EwtComponent();
    limitPanel.setLayout(new BorderLayout());

    // add the label
    VtxConstrainedMLLabel prompt = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VtmMessage.getMessage("5732"));
    limitPanel.add("North", prompt);

    // get the min allowable limit and max allowable for the data
    // use chart data default if no chartRuntime passed in
    int min = Integer.parseInt(chartParams.getLimitMin());
    int max = Integer.parseInt(chartParams.getLimitMax());
    // In this path the runtime limit must be numeric. "ALL" would make Integer.parseInt throw
    // NumberFormatException.
    int defaultVal = (chartRuntime == null) ? 
                     (Integer.parseInt(chartParams.getLimitDefault())) :
                     (Integer.parseInt(chartRuntime.getLimit()));

    // spin box restricted to the allowable range
    m_limitSpin = new NumericSpinBox(min, max);
    AccessibleUtils.setLabeledBy(m_limitSpin, prompt);
    m_limitSpin.setIntValue(defaultVal);
    limitPanel.add("South", m_limitSpin);
    return limitPanel;
  }

  /*
   * addLimitAllPanel(chartParams)
   *
   * This provides a panel that allows the user to select either an "All" limit or
   * an arbitrary limit which is selected with a spin box.  This is used when
   * "All" is selectable by the instance.  
   * NOTE: the name of this is somewhat confusing, as the "all" part means that
   * either "all" can be selected or an arbitrary row limit can be selected.
   * This is opposed to the addLimitNoAllPanel which means that "all" cannot
   * be selected but only an arbitrary limit can be chosen.
   */
  protected EwtComponent addLimitAllPanel(VtmChartParams chartParams, VtmChartRuntimeData chartRuntime)
  {
    EwtComponent limitPanel = new EwtComponent();
    limitPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtmMessage.getMessage("5728")));
    limitPanel.setLayout(new BorderLayout(0, 5));

    // set default values base on the chart data and chart runtime
    boolean allLimit = ((chartRuntime != null) && (chartRuntime.getLimit().equals("ALL"))) ||
                       ((chartRuntime == null) && (chartParams.getSupported(VtmChartParams.S_NLIMIT_DEF_ALL)));
    // When "ALL" is selected, the spin box still holds the chart default, so switching to a number
    // starts from a valid value. For example, runtime "ALL" gives a spin value from
    // getLimitDefault.
    int defaultLimit = ((chartRuntime != null) && !allLimit) ?
                       Integer.parseInt(chartRuntime.getLimit()) :
                       Integer.parseInt(chartParams.getLimitDefault());
    int min = Integer.parseInt(chartParams.getLimitMin());
    int max = Integer.parseInt(chartParams.getLimitMax());

    // this spin box is for using a limit other than "ALL"
    // it's enabled only if the 'no All' radio button is selected
    m_limitSpin = new NumericSpinBox(min, max);
    m_limitSpin.setIntValue(defaultLimit);
    m_limitSpin.setEnabled(!allLimit);
    // The spin box's buddy is its text field. The focus listener on it range-checks typed values,
    // since typing bypasses the spin range.
    m_limitText = (NumberTextField)(Object)(m_limitSpin.getSpinBuddy());
    m_limitText.addFocusListener(this);

    // this group is for selecting "All" or the arbitrary limit in the spin box
    m_rowLimitGroup = new LWCheckboxGroup();
    // Both buttons share one group and start with opposite states, so exactly one is selected.
    m_all = new LWCheckbox(VtmMessage.getMessage("5729"), m_rowLimitGroup, allLimit);
    m_all.addItemListener(this);
    m_noall = new LWCheckbox(VtmMessage.getMessage("5727"), m_rowLimitGroup, !allLimit);
    m_noall.addItemListener(this);

    // this put the 'no All' radio button and the spin box in a panel
    LWContainer limitSet = new LWContainer();
    limitSet.setLayout(new BorderLayout(10, 0));

    limitSet.add(BorderLayout.WEST, m_noall);
    limitSet.add(BorderLayout.CENTER, m_limitSpin);

    limitPanel.add(BorderLayout.NORTH, m_all);
    limitPanel.add(BorderLayout.SOUTH, limitSet);

    return limitPanel;
  }

  /*
   * itemStateChanged(ie)
   *
   * This performs the actions that are needed to when the selections change
   * for the row limit radio button group that has the "All" option.
   */
  public void itemStateChanged(ItemEvent ie)
  {
      try
      {
         // set the enabling of the limit spin box
          if (m_rowLimitGroup != null) {
	         // The spin box is enabled only while the numeric option is selected.
	         m_limitSpin.setEnabled(m_rowLimitGroup.getSelectedCheckbox() == m_noall);
          }
      }
      catch (Throwable e)
      {
        VtdUtil.displayErrorBox(this, e);
      }
  }

  /*
   * focusLost(fe)
   *
   * This verifies that a user typed in number is valid. 
   */
  public void focusLost(java.awt.event.FocusEvent fe)
  {
    // get value typed in by the user
    int value = m_limitText.getNumber().intValue();

    // allowable limits
    int min = m_limitSpin.getMinimum();
    int max = m_limitSpin.getMaximum();

    //user typed in a number below the min allowable limit, so warn
    //and reset the field and the spin box to the min allowable limit
    if (value < min)
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0099", new Object[] {new Integer(min)}));
      m_limitText.setNumber(new Integer(min));
      m_limitSpin.setIntValue(min);
    }

    //user typed in a number higher than what the instance can give, so warn
    //and reset the field and the spin box to the max allowable limit
    else if (value > max)
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0100", new Object[] {new Integer(max)}));
      m_limitText.setNumber(new Integer(max));
      m_limitSpin.setIntValue(max);
    }

    //the value is valid, show the spin box value in the field
    else
      m_limitText.setNumber(new Integer(m_limitSpin.getIntValue()));
  }

  public void focusGained(java.awt.event.FocusEvent fe)
  {
    // do nothing
  }

  /*
   * addResourceSort(chartParams)
   *
   * This provides a panel for selecting the sorting resource for the chart.
   */
  protected EwtComponent addResourceSort(VtmChartParams chartParams, VtmChartRuntimeData chartRuntime)
        throws VtdException
  {
    EwtComponent sortPanel = new EwtComponent();
    sortPanel.setLayout(new BorderLayout(0,5));
    LWLabel prompt = new LWLabel(VtmMessage.getMessage("5730"));
    sortPanel.add(BorderLayout.NORTH, prompt);
    
    // The choice entries follow this list's order. getSortResourceId maps the selected index back
    // by position, so any list it reads must have the same order.
    Vector resList = chartParams.getDefaultSortResourceList();
    m_resChoice = new LWChoice();

    for (Enumeration e=resList.elements(); e.hasMoreElements();) {
        VtdResource res = (VtdResource)e.nextElement();
        m_resChoice.add(res.getLabel());
    }

    prompt.setLabelFor(m_resChoice);
    if (chartRuntime != null)
        m_resChoice.select(chartRuntime.getSortResourceName());
    else
        m_resChoice.select(chartParams.getDefaultSortResourceName());

    sortPanel.add(BorderLayout.CENTER, m_resChoice);
    return sortPanel;
  }

  /*
   * addViewList(chartParams)
   *
   * This provides a panel to select the view for the chart.
   */
  protected EwtComponent addViewList(VtmChartParams chartParams, VtmChartRuntimeData chartRuntime)
  {
    EwtComponent viewPanel = new EwtComponent();
    viewPanel.setLayout(new BorderLayout());
    LWLabel prompt = new LWLabel(VtmMessage.getMessage("5717"));
    viewPanel.add(BorderLayout.NORTH, prompt);
    
    Vector viewList = chartParams.getViewList();
    m_viewChoice = new LWChoice();
    
    for (Enumeration e=viewList.elements(); e.hasMoreElements();) {
      String view = (String)e.nextElement();
      m_viewChoice.add(view);
    }

    prompt.setLabelFor(m_viewChoice);
    if (chartRuntime != null)
    {
        m_viewChoice.select(chartRuntime.getView());
    }
    else
        m_viewChoice.select(chartParams.getViewDefault());
     
    viewPanel.add(BorderLayout.CENTER, m_viewChoice);
    return viewPanel;
  }
   
  /*
   * getLimit()
   *
   * This obtains the limit selected by the user (by either selecting
   * a list value or a value in the "no ALL" case).
   */
  public String getLimit()
  {
    String limitString = null;

    // "All" and arbitrary value case
    if (m_rowLimitGroup != null) {
        // The group is checked before m_limitSpin because the "ALL" panel also creates a spin box.
        // The result is null only when no limit control was built.
        if (m_rowLimitGroup.getSelectedCheckbox() == m_all)
            limitString = "ALL";
        else
            limitString = m_limitSpin.getValue().toString();
    } 
    // case with spin box only
    else if (m_limitSpin != null) {
      limitString = m_limitSpin.getValue().toString();
    }
    // case with choice list
    else if (m_limitChoice != null) {
        limitString = m_limitChoice.getSelectedItem();
    }
    return limitString;
  }
   
  /*
   * getView()
   *
   * This obtains the view mode selected by the user.
   */
  public String getView()
  {
    String viewString = null;
    if (m_viewChoice != null)
    {
      viewString = m_viewChoice.getSelectedItem();
    }
    return viewString;
  }
   
  /*
   * getSortResourceId()
   *
   * This gets the id of the resource selected by the user.
   */
  public String getSortResourceId() throws VtdException
  {
    String idStr = null;
    if (m_resChoice != null) 
    {
        Vector resources;
        if (m_chartDefaults != null)
            resources= m_chartDefaults.getSortResourceList();
        else
            resources = m_chartData.getChartParams().getDefaultSortResourceList();
        // When a runtime was given, the index is applied to the runtime's sort list rather than
        // the list the choice was filled from, so the two must align.
        int index = m_resChoice.getSelectedIndex();
        VtdResource res = (VtdResource)resources.elementAt(index);
        int id = res.getId();
        
        // Decimal string of the id, for example 42 gives "42".
        idStr = (new StringBuffer()).append("").append(id).toString();
    }
    return idStr;
  }

  /*
   * changeSettings(chartData)
   *
   * This changes the settings on the panel based upon a different instance
   * being selected for the chart.  
   */
  public void changeSettings(VtmChartData chartData)
    throws VtdException
  {
    // The old controls are removed before rebuilding. The null runtime means every control shows
    // the new chart's defaults.
    removeAll();
    m_chartData = chartData;
    m_chartDefaults = null;
    m_limitSpin = null;
    m_limitText = null;
    m_limitChoice = null;
    m_resChoice = null;
    m_viewChoice = null;
    m_rowLimitGroup = null;
    m_all = null;
    m_noall = null;
    initPanel(chartData, null);
    invalidateCanvas();
  }

  /* METHODS FOR VTMOPTIONSPAGEINTERFACE */

  public String getLabel() { return VtmMessage.getMessage("5726"); }
  /**
   * This page is offered for every version.
   */
  public boolean isValidForDGVersion(int DGversion) { return true; }

  /*
   * updateOptions(runtime)
   *
   * This updates the fields on the runtime for limit, sort resource
   * and view as they can be modified on this panel.  This returns
   * true if either the limit, sort resource or view changed, otherwise
   * false is returned.
   */
  public boolean updateOptions(VtmChartRuntimeData runtime)
       throws VtdException
  {
      String limit;
      String sortResId;
      String view;
      boolean changed = false;
      // Each field is checked only if its support flag is set. When the flag is set, initPanel
      // built the matching control, so the getters do not return null.
      VtmChartParams chartParams = m_chartData.getChartParams();

      // update limit
      if (chartParams.getSupported(VtmChartParams.S_NLIMIT))
      {
         limit = getLimit();
         // A plain string comparison, so "ALL" and a number always differ. The runtime is written
         // only on a real change.
         if (!limit.equals(runtime.getLimit()))
         {
            runtime.setLimit(limit);
            changed = true;
         }
      }

      // update sort resource
      if (chartParams.getSupported(VtmChartParams.S_NSORT_RESID))
      {
         sortResId = getSortResourceId();
         // The decimal id string is compared with the runtime's stored id string.
         if (!sortResId.equals(runtime.getSortResourceId()))
         {
            runtime.setSortResourceId(sortResId);
            changed = true;
         }
      }

      // update view
      if (chartParams.getSupported(VtmChartParams.S_NVIEW))
      {
         view = getView();
         if (!view.equals(runtime.getView()))
         {
            runtime.setView(view);
            changed = true;
         }
      }

      return changed;
  }

  /**
   * Only the controls for the supported options are created. The rest stay null, and the getters
   * branch on that.
   */
  VtmChartData m_chartData = null;
  VtmChartRuntimeData m_chartDefaults = null;
  NumericSpinBox m_limitSpin = null;
  NumberTextField m_limitText = null;
  LWChoice m_limitChoice = null;
  LWChoice m_resChoice = null;
  LWChoice m_viewChoice = null;
  LWCheckboxGroup m_rowLimitGroup = null;
  LWCheckbox m_all = null;
  LWCheckbox m_noall = null;
}
