/*
 * Builds the wizard page where the user picks either no workload or a workload source (SQL cache,
 * a named table, or a schema-based trace), optionally with a filter, and then prepares that
 * workload on the database side when the page is validated. validatePage works through a fixed
 * chain of steps: dependent materialized views, the fact-table analyze check, table analysis, the
 * workload source, the filter, workload validation, a collection ID and finally the workload load.
 * Each step runs a Runnable and Cancelable inner class under a CancelAlert. The task clears its
 * pending flag only when it succeeds, so a cancelled or failed step keeps the user on the page,
 * and the next attempt resumes at that step. The public setter and getter pairs hold the filter
 * criteria. Each setter raises _filterChanged when a value differs, and handleFilter turns that
 * into a new filter ID and a forced workload reload.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxWindowsUtil;

public class WorkloadPage
    extends SummaryAdvisorWizardPage
    implements ActionListener, ItemListener
{
  /**
   * When flag is true, the next validatePage finds dependent materialized views, checks whether
   * the fact tables are analyzed and offers to analyze any that are not. When flag is false, all
   * three flags keep their false defaults, and those steps, including the unanalyzed-tables
   * dialog, are skipped entirely.
   */
  public WorkloadPage(SummaryAdvisorWizard sawizard, boolean flag)
  {
    super(sawizard);

    if(flag)
    {
      // reload dependent MVs and redo the analyze checks
      _loadDependentMV = true;
      _doAnalyzeCheck = true;
      _analyzeTable = true;
    }
  }

  /**
   * Rebuilds the schema choice when the wizard reports its database property. Only the list is
   * refilled here; the default schema is not selected again, so the choice keeps whatever
   * selection the rebuilt list gives it.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    if(event.getPropertyName() == "_smuisawDatabase")
    {
      // update the schema lists
      _updateSchemas();
    }
  }

  public void restart()
  {
  }

  // overrides SummaryAdvisorWizardPage.componentShown
  public void componentShown(ComponentEvent event)
  {
    // The superclass handler runs first, and then the content is nudged so that it lays itself out
    // again.
    super.componentShown(event);

    // to refresh the contents
    Dimension size = getContent().getSize();
    // Changing the size and then calling validate makes the content lay out its children again.
    // The width grows by one pixel each time the page is shown.
    getContent().setSize(size.width + 1, size.height);
    getContent().validate();
  }

  // overrides SummaryAdvisorWizardPage.createComponents
  protected void createComponents(Container parent)
  {
    // no workload check box
    LWCheckboxGroup workload = new LWCheckboxGroup();
    // Both workload checkboxes are created without text because the wrapping MultiLineLabel beside
    // each one carries the message. setLabeledBy ties the two together for accessibility. Both
    // checkboxes share the workload group, so choosing one clears the other, and "no workload"
    // starts selected.
    _noWorkloadChkbox = new LWCheckbox((String)null, true, workload);
    _noWorkloadChkbox.addItemListener(this);

    // no workload label
    MultiLineLabel noworkloadLabel = new MultiLineLabel(getMessage(_NO_WORKLOAD_KEY));
    noworkloadLabel.setAlignment(1);
    noworkloadLabel.setTextWrapper(WordWrapper.getTextWrapper());
    noworkloadLabel.setPreferredAspectRatio(0.0f);
    noworkloadLabel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
    AccessibleUtils.setLabeledBy(_noWorkloadChkbox, noworkloadLabel);    

    // use workload panel
    EwtContainer useworkloadPanel = new EwtContainer(new GridBagLayout());

    // workload filter panel
    EwtContainer filterPanel = new EwtContainer(new GridBagLayout());


   // use workload check box
    _useWorkloadChkbox = new LWCheckbox((String)null, false, workload);
    // Only this box of the pair drives enabling through onUseWorkload. The no-workload box is
    // listened to as well, but itemStateChanged has no branch for it.
    _useWorkloadChkbox.addItemListener(this);
    

    // use workload label
    MultiLineLabel useworkloadLabel = new MultiLineLabel(getMessage(_USE_WORKLOAD_KEY));
    useworkloadLabel.setAlignment(1);
    useworkloadLabel.setTextWrapper(WordWrapper.getTextWrapper());
    useworkloadLabel.setPreferredAspectRatio(0.0f);
    useworkloadLabel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
    AccessibleUtils.setLabeledBy(_useWorkloadChkbox, useworkloadLabel);    

    // workload source
    LWCheckboxGroup sources = new LWCheckboxGroup();

    // SQL cache workload check box
    _sqlCacheWorkloadChkbox = new LWCheckbox(getMessage(_SQL_CACHE_WORKLOAD_KEY), true, sources);
    _sqlCacheWorkloadChkbox.addItemListener(this);

    // table workload check box
    _tableWorkloadChkbox = new LWCheckbox(getMessage(_TABLE_WORKLOAD_KEY), false, sources);
    _tableWorkloadChkbox.addItemListener(this);
    
    // table field
    _tableField = new LWTextField();
    // The table field and its select button start disabled because the table source is not the
    // default. onUseWorkload and onTableWorkload enable them later.
    _tableField.setEnabled(false);

    // select table button
    _selectTableBtn = new LWButton(getMessage(_SELECT_TABLE_KEY));
    _selectTableBtn.addActionListener(this);
   _selectTableBtn.setEnabled(false);

    // trace workload check box
    _traceWorkloadChkbox = new LWCheckbox(getMessage(_TRACE_WORKLOAD_KEY),
                                          false, sources);
    _traceWorkloadChkbox.addItemListener(this);

    // schema choice
    _schemaChoice = new LWChoice();
    _schemaChoice.addItemListener(this);

    // use filter check box
    _useWorkloadFilterChkbox = new LWCheckbox(getMessage(_USE_WORKLOAD_FILTER_KEY), false);
    _useWorkloadFilterChkbox.addItemListener(this);

    // specify filter button
    _specifyFilterBtn = new LWButton(getMessage(_SPECIFY_WORKLOAD_FILTER_KEY));
    _specifyFilterBtn.addActionListener(this);
   _specifyFilterBtn.setEnabled(false);
    
    // set the layout
    parent.setLayout(new BorderLayout());

    // layout the no workload panel
    EwtContainer noworkloadPanel = new EwtContainer(new GridBagLayout());

    // no workload check box
    addComponent(noworkloadPanel, _noWorkloadChkbox, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 5, 5, 5),
                 0, 0, 0.0, 0.0);

    // no workload label
    addComponent(noworkloadPanel, noworkloadLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, 1, 0, new Insets(5, 0, 5, 5),
                 0, 0, 1.0, 1.0);

    // The no-workload row goes to the north of the BorderLayout, and the use-workload area is
    // added to the center at the end of this method.
    parent.add(BorderLayout.NORTH, noworkloadPanel);


    EwtContainer usePanel = new EwtContainer(new GridBagLayout());
    // use workload check box
    addComponent(usePanel, _useWorkloadChkbox, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5),
                 0, 0, 0.0, 0.0);

    // This panel, spelled with a capital L, differs from useworkloadPanel only by that letter. It
    // stacks the use-workload label above the grid of source controls.
    EwtContainer useworkLoadPanel = new EwtContainer(new BorderLayout());
    useworkLoadPanel.add(BorderLayout.NORTH, useworkloadLabel);

    // sql cache workload check box
    addComponent(useworkloadPanel, _sqlCacheWorkloadChkbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(10, 5, 10, 5),
                 0, 0, 1.0, 0.0);

    // table workload check box
    addComponent(useworkloadPanel, _tableWorkloadChkbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, 0, 1, new Insets(5, 5, 2, 5),
                 0, 0, 1.0, 0.0);
    // layout the table panel
    EwtContainer tablePanel = new EwtContainer(new GridBagLayout());

    // table label
    LWLabel tableLabel = new LWLabel(getMessage(_TABLE_NAME_KEY));
    tableLabel.setLabelFor(_tableField);
    addComponent(tablePanel, tableLabel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 20, 5, 5),
                 0, 0, 0.0, 0.0);

    // table field
    addComponent(tablePanel, _tableField, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(0, 5, 5, 5),
                 0, 0, 1.0, 0.0);
 
    // select table button
    addComponent(tablePanel, _selectTableBtn, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(0, 5, 5, 5),
                 0, 0, 0.0, 0.0);
    
    // The table label, field and button share a nested grid so they sit on a single row, row 2,
    // between the table checkbox and the trace checkbox.
    addComponent(useworkloadPanel, tablePanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, 0, 2, new Insets(0, 0, 0, 5),
                 0, 0, 1.0, 0.0);

    // trace workload check box
    addComponent(useworkloadPanel, _traceWorkloadChkbox, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 0, 3, new Insets(0, 5, 10, 5),
                 0, 0, 0.0, 0.0);

    // schema choice
    addComponent(useworkloadPanel, _schemaChoice, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, 1, 3, new Insets(0, 5, 5, 5),
                 0, 0, 1.0, 0.0);

    // use filter check box
    addComponent(filterPanel, _useWorkloadFilterChkbox, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5),
                 0, 0, 0.0, 0.0);

    // specify filter button
    addComponent(filterPanel, _specifyFilterBtn, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(5, 5, 5, 5),
                 0, 0, 0.0, 0.0);

    // The filter panel is placed differently depending on isOracle902(). When it is false, the
    // panel sits in row 4 of the source grid with a stretching filler in row 5. When it is true,
    // only a filler is added inside the filter panel, and the panel itself is placed under
    // usePanel further down.
    if (!getSummaryAdvisorWizard().isOracle902())
    {
       addComponent(useworkloadPanel, filterPanel, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 0, 0, 4, new Insets(5, 0, 0, 5),
                 0, 0, 1.0, 0.0);
       // filler
       addComponent(useworkloadPanel, new LWLabel(), GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 0, 0, 0, 5, new Insets(0, 0, 0, 0),
                 0, 0, 1.0, 1.0);
    } else
    {  
       // filler
       addComponent(filterPanel, new LWLabel(), GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 0, 0, 0, 1, new Insets(0, 0, 0, 0),
                 0, 0, 1.0, 1.0); 
    }

    useworkLoadPanel.add(BorderLayout.CENTER, useworkloadPanel);
    // When isOracle902() is true, the source area only grows horizontally and the filter panel
    // takes row 1 of usePanel with weight 1.0 in both directions. Otherwise the source area itself
    // fills both ways.
    if (getSummaryAdvisorWizard().isOracle902())
    {
       addComponent(usePanel,useworkLoadPanel,  GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 0, 0, 5),
                 0, 0, 1.0, 0.0);

       addComponent(usePanel,filterPanel,  GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 0, 0, 0, 1, new Insets(5, 0, 0, 5),
                 0, 0, 1.0, 1.0);
    } else
    {
       addComponent(usePanel,useworkLoadPanel, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1, 1, 1, 0, new Insets(5, 0, 0, 5),
                 0, 0, 1.0, 1.0);
    }

    parent.add(BorderLayout.CENTER, usePanel);


    // init the look
    onUseWorkload();
    // The list must be filled before _updateSelectedSchema runs, because that method selects by
    // index into these entries. onUseWorkload runs first, so the initial enabled states match the
    // default checkbox states.
    _updateSchemas();

    // Update the default schema
    _updateSelectedSchema();
  }

  // update the schema choice
  private void _updateSchemas()
  {
    // propertyChange can call this before createComponents has built the choice, so a null choice
    // means there is nothing to refill yet.
    if (_schemaChoice == null)
      return;
    
    // clear the schema choice
    _schemaChoice.removeAll();

    // retrieve database schema from model
    SummaryAdvisorWizard sawizard = getSummaryAdvisorWizard();
    SMUIDatabase database = sawizard.getDatabase();

    // Entries are added in the database's schema index order, so index i in the choice always
    // matches getSchema(i). _updateSelectedSchema depends on that.
    int size = database.getSchemaCount();
    for(int i = 0; i < size; i++)
    {
      SMUISchema schema = database.getSchema(i);
      _schemaChoice.add(schema.getName());
    }
  }

  // update the selected schema
  private void _updateSelectedSchema()
  {
    if (_schemaChoice == null)
      return;

    SummaryAdvisorWizard sawizard = getSummaryAdvisorWizard();
    SMUIDatabase database = sawizard.getDatabase();
    // This matches the wizard's default schema by name against the database's schemas and selects
    // the same index in the choice. If no name matches, the current selection is left as it is.
    SMUISchema selectedSchema = sawizard.getDefaultSchema();
    
    int size = database.getSchemaCount();
    for(int i = 0; i < size; i++)
    {
      SMUISchema schema = database.getSchema(i);
      
      if(selectedSchema.getName().equals(schema.getName()))
      {
        _schemaChoice.select(i);        
        // The loop stops at the first match, so if two schemas share a name, the lower index wins.
        break;
      }
    }
  }

  // implements ActionListener
  public void actionPerformed(ActionEvent event)
  {
    // The page is the single action listener for both buttons, so the handler is picked by
    // comparing the event source with each button.
    if(event.getSource() == _selectTableBtn)
      onSelectTable();
    else if(event.getSource() == _specifyFilterBtn)
      onSelectFilter();
  }

  // handle "select table" button
  private void onSelectTable()
  {
    // The dialog lists tables from the wizard's current database and is run modally, so the code
    // below runs only after the user closes it.
    WorkloadTableDialog wltDialog = new WorkloadTableDialog(
        getSummaryAdvisorWizard(),
        getMessage(_WORKLOAD_TABLE_TITLE_KEY), getMessage(_WORKLOAD_TABLE_LABEL_KEY), true,
        getSummaryAdvisorWizard().getDatabase());

    int result = wltDialog.doModal();
    // Only a result of 0 copies the selection into the field. Any other result leaves the previous
    // text unchanged.
    if (result == 0)
    {
      // The field gets "schema.table", which validatePage later splits at the first dot. For
      // example, choosing schema SCOTT and table EMP yields "SCOTT.EMP".
      _tableField.setText(wltDialog.getSelectedWorkloadSchemaName() + "." +
                          wltDialog.getSelectedWorkloadTableName());
    }
  }

  // handle "specify filter" button
  private void onSelectFilter()
  {
    // no source unless a workload is used
    short source = -1;
    // The source is worked out the same way validatePage does it, but checked in the order SQL
    // cache, table, trace. If "use workload" is not checked, -1 (matching NONE_WORKLOAD) is passed
    // to the filter dialog.
    if(_useWorkloadChkbox.getState()) {
      if(_sqlCacheWorkloadChkbox.getState()) {
        source = SQL_CACHE_WORKLOAD;
      }
      else if(_tableWorkloadChkbox.getState()) {
        source = TABLE_WORKLOAD;
      }
      else if(_traceWorkloadChkbox.getState()) {
        source = TRACE_WORKLOAD;
      }
    }
    
    // The page itself is handed to the dialog along with the resolved source. The public filter
    // setters below are how filter values come back into this page's fields.
    WorkloadFilterDialog wfDialog = new
        WorkloadFilterDialog(VtxWindowsUtil.getFrame(getSummaryAdvisorWizard()),
                             getMessage(_WORKLOAD_FILTER_TITLE_KEY), true,
                             this, source);
    
    int result = wfDialog.doModal();
    // Because of |=, _filterSpecified becomes true the first time the dialog returns 0 and stays
    // true afterwards, even if later dialogs return other results.
    _filterSpecified |= (result == 0);
  }

  // settings
  public void setUseApplication(boolean b)
  {
    // Every setter follows this pattern. The flag is raised only when the new value differs, and
    // it stays raised (|=) until handleFilter consumes it. For example, setUseApplication(true)
    // from false sets _filterChanged, and a second identical call leaves it set.
    _filterChanged |= _useApplication != b;
    _useApplication = b;
  }

  public boolean getUseApplication()
  {
    return _useApplication;
  }

  public void setApplicationList(String l)
  {
    // The stored string is the receiver of equals, so the string fields start non-null. For
    // example, setApplicationList("APP1") when the list is "" raises _filterChanged, while passing
    // null also counts as a change because equals(null) is false.
    _filterChanged |= !_applicationList.equals(l);
    _applicationList = l;
  }

  public String getApplicationList()
  {
    return _applicationList;
  }

  public void setUseCardinality(boolean b)
  {
    _filterChanged |= _useCardinality != b;
    _useCardinality = b;
  }

  public boolean getUseCardinality()
  {
    return _useCardinality;
  }

  public void setMinCardinality(String m)
  {
    _filterChanged |= !_minCardinality.equals(m);
    _minCardinality = m;
  }

  public String getMinCardinality()
  {
    return _minCardinality;
  }

  public void setMaxCardinality(String m)
  {
    _filterChanged |= !_maxCardinality.equals(m);
    _maxCardinality = m;
  }

  public String getMaxCardinality()
  {
    return _maxCardinality;
  }

  public void setUseLastUse(boolean b)
  {
    _filterChanged |= _useLastUse != b;
    _useLastUse = b;
  }

  public boolean getUseLastUse()
  {
    return _useLastUse;
  }

  public void setMinLastUseDate(String d)
  {
    _filterChanged |= !_minLastUseDate.equals(d);
    _minLastUseDate = d;
  }

  public String getMinLastUseDate()
  {
    return _minLastUseDate;
  }

  public void setMaxLastUseDate(String d)
  {
    _filterChanged |= !_maxLastUseDate.equals(d);
    _maxLastUseDate = d;
  }

  public String getMaxLastUseDate()
  {
    return _maxLastUseDate;
  }

  public void setUseFrequency(boolean b)
  {
    _filterChanged |= _useFrequency != b;
    _useFrequency = b;
  }

  public boolean getUseFrequency()
  {
    return _useFrequency;
  }

  public void setMinFrequency(String f)
  {
    _filterChanged |= !_minFrequency.equals(f);
    _minFrequency = f;
  }

  public String getMinFrequency()
  {
    return _minFrequency;
  }

  public void setMaxFrequency(String f)
  {
    _filterChanged |= !_maxFrequency.equals(f);
    _maxFrequency = f;
  }

  public String getMaxFrequency()
  {
    return _maxFrequency;
  }

  public void setUseOwner(boolean b)
  {
    _filterChanged |= _useOwner  != b;
    _useOwner = b;
  }

  public boolean getUseOwner()
  {
    return _useOwner;
  }

  public void setOwner(String o)
  {
    _filterChanged |= !_owner.equals(o);
    _owner = o;
  }

  public String getOwner()
  {
    return _owner;
  }

  public void setUseSchema(boolean b)
  {
    _filterChanged |= _useSchema != b;
    _useSchema = b;
  }

  public boolean getUseSchema()
  {
    return _useSchema;
  }

  public void setSchema(String s)
  {
    _filterChanged |= !_schema.equals(s);
    _schema = s;
  }

  public String getSchema()
  {
    return _schema;
  }

  public void setUsePriority(boolean b)
  {
    _filterChanged |= _usePriority != b;
    _usePriority = b;
  }

  public boolean getUsePriority()
  {
    return _usePriority;
  }

  public void setMinPriority(String p)
  {
    _filterChanged |= !_minPriority.equals(p);
    _minPriority = p;
  }

  public String getMinPriority()
  {
    return _minPriority;
  }

  public void setMaxPriority(String p)
  {
    _filterChanged |= !_maxPriority.equals(p);
    _maxPriority = p;
  }

  public String getMaxPriority()
  {
    return _maxPriority;
  }

  public void setUseBaseTable(boolean b)
  {
    _filterChanged |= _useBaseTable != b;
    _useBaseTable = b;
  }

  public boolean getUseBaseTable()
  {
    return _useBaseTable;
  }

  public void setBaseTableList(String l)
  {
    _filterChanged |= !_baseTableList.equals(l);
    _baseTableList = l;
  }

  public String getBaseTableList()
  {
    return _baseTableList;
  }

  public void setUseResponseTime(boolean b)
  {
    _filterChanged |= _useResponseTime != b;
    _useResponseTime = b;
  }

  public boolean getUseResponseTime()
  {
    return _useResponseTime;
  }

  public void setMinResponseTime(String m)
  {
    _filterChanged |= !_minResponseTime.equals(m);
    _minResponseTime = m;
  }

  public String getMinResponseTime()
  {
    return _minResponseTime;
  }

  public void setMaxResponseTime(String m)
  {
    _filterChanged |= !_maxResponseTime.equals(m);
    _maxResponseTime = m;
  }

  public String getMaxResponseTime()
  {
    return _maxResponseTime;
  }
  
  public void setUseTraceName(boolean b)
  {
    _filterChanged |= _useTraceName != b;
    _useTraceName = b;
  }

  public boolean getUseTraceName()
  {
    return _useTraceName;
  }

  public void setTraceNameList(String t)
  {
    _filterChanged |= !_traceNameList.equals(t);
    _traceNameList = t;
  }

  public String getTraceNameList()
  {
    return _traceNameList;
  }

  // workload source
  public int getWorkloadSource()
  {
    // Returns the source resolved by the last validatePage that reached the workload branch.
    // Before that it is -1, and choosing "no workload" later does not reset it.
    return _source;
  }
  
  // implement ItemListener interface
  public void itemStateChanged(ItemEvent event)
  {
    // The use-workload, table, trace and filter checkboxes each have a handler. Events from the
    // no-workload, SQL cache and schema controls fall through every branch and do nothing.
    if(event.getSource() == _useWorkloadChkbox)
      onUseWorkload();
    else if(event.getSource() == _tableWorkloadChkbox)
      onTableWorkload();
    else if(event.getSource() == _traceWorkloadChkbox)
      onTraceWorkload();
    else if(event.getSource() == _useWorkloadFilterChkbox)
      onUseWorkloadFilter();
  }
  
  private void onUseWorkload()
  {
    // Each dependent control is enabled only when "use workload" is checked and, where it applies,
    // its own source or filter box is checked too. For example, the schema choice needs both "use
    // workload" and the trace source.
    _sqlCacheWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
    _tableWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
    _tableField.setEnabled(_useWorkloadChkbox.getState() &&
                    _tableWorkloadChkbox.getState());
    _selectTableBtn.setEnabled(_useWorkloadChkbox.getState() &&
                               _tableWorkloadChkbox.getState());
    _traceWorkloadChkbox.setEnabled(_useWorkloadChkbox.getState());
    _schemaChoice.setEnabled(_useWorkloadChkbox.getState() &&
                             _traceWorkloadChkbox.getState());
    // The filter checkbox and button are toggled here only when isOracle902() is false; otherwise
    // they keep the states set in createComponents.
    if (! getSummaryAdvisorWizard().isOracle902())
    {
       _useWorkloadFilterChkbox.setEnabled(_useWorkloadChkbox.getState());
       _specifyFilterBtn.setEnabled(_useWorkloadChkbox.getState() &&
                               _useWorkloadFilterChkbox.getState());
    }
  }

  private void onTableWorkload()
  {
    // This looks only at the table checkbox and not at "use workload", because the table checkbox
    // can change only while it is enabled.
    _tableField.setEnabled(_tableWorkloadChkbox.getState());
    _selectTableBtn.setEnabled(_tableWorkloadChkbox.getState());
 }

  private void onTraceWorkload()
  {
    // Same rule for the trace source: its schema choice follows the trace checkbox alone.
    _schemaChoice.setEnabled(_traceWorkloadChkbox.getState());
  }

  private void onUseWorkloadFilter()
  {
    // The specify-filter button follows the filter checkbox directly.
    _specifyFilterBtn.setEnabled(_useWorkloadFilterChkbox.getState());
  }
  
  // get the static string resources from the derived class
  protected String getTitleKey()
  {
    // The title, help topic and caption keys are constants of this page, returned for the
    // superclass to look up.
    return _TITLE_KEY;
  }

  // get the static string resources from the derived class
  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  // get the static string resources from the derived class
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  // validate the page
  protected boolean validatePage()
  {
    // The superclass checks come first, and a failure there stops the page before any database
    // work starts.
    if(!super.validatePage())
      return false;


    SummaryAdvisorWizard sawizard = getSummaryAdvisorWizard();

    // to find dependent MV
    if(_loadDependentMV)
    {
      // clear previous results before calling the thread
      sawizard.__setDependentMaterializedViews(null);
      // The previous views and sizes are cleared before the loader runs, so a cancelled or failed
      // load cannot leave older results in the wizard.
      sawizard.__setMaterializedViewSizes(null);

      // The check is the same after every task below. The task clears its flag only on success, so
      // a flag that is still set once the alert is disposed means the step was cancelled or
      // failed. In that case the page stays open and the step reruns next time.
      CancelAlert cancelAlert = new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
        getMessage(_DEPENDENT_SUMMARIES_FIND_KEY),
        "SummaryAdvisor-Dependents-Thread",
        new MVLoader());

      cancelAlert.runAlert();
      cancelAlert.dispose();

      // MVLoader clears this flag only when it completes without being cancelled, including the
      // case where there are no dependent views.
      if(_loadDependentMV)
        return false;
    }

    // check whether the fact tables are analyzed
    if (_doAnalyzeCheck)
    {
      // The message depends on the wizard: when isOracle82() is true and a workload is in use, the
      // MV check text is shown; otherwise the plain fact-table check text is shown.
      CancelAlert ca = new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
               (sawizard.isOracle82() && !_noWorkloadChkbox.getState())? getMessage(_MV_CHECK_KEY) : getMessage(_CHECK_KEY),

         "SummaryAdvisor-AnalyzeCheck-Thread",new AnalyzeChecker());

      ca.runAlert();
      ca.dispose();

      // AnalyzeChecker clears _doAnalyzeCheck only after it has stored the list of unanalyzed
      // tables, so the block below always sees a fresh result.
      if(_doAnalyzeCheck)
        return false;
    } // if


    // UnAnalyzed Fact Tables
    if(_unAnalyzedTables !=  null
       && !_unAnalyzedTables.equals("")
       && _analyzeTable )
    {
      // The dialog appears only when the check returned a non-empty list and table analysis is
      // still pending.
      VtosUnAnalyzedTablesDialog vtosd = new VtosUnAnalyzedTablesDialog (sawizard,
        getMessage(_UNANALYZED_OBJ_KEY),
            getMessage(_UNANALYZED_KEY),
            _unAnalyzedTables,
            true);

      int ret = vtosd.doModal();
      // Analysis runs only on a dialog result of 0. Any other result leaves _analyzeTable set, so
      // the check after this block returns false and the user stays on the page.
      if(ret == 0)
      {
        CancelAlert ca = new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
                 getMessage(_ANALYZE_KEY),
                 "SummaryAdvisor-AnalyzeTables-Thread",
                 new TableAnalyzer());

           ret = ca.runAlert();

            // A runAlert result of 4 disposes the alert and returns at once. Any other result
            // falls through to the _analyzeTable check below.
            if (ret == 4)
            {
               ca.dispose();
         return false;
            }

           ca.dispose();

      }

      // TableAnalyzer clears this flag only when execute succeeds.
      if(_analyzeTable)
      return false;
    } // if

    // workload source
    if(_noWorkloadChkbox.getState())
    {
      // notify the SMUI
      if(sawizard.getUseWorkload()) {
        getSummaryAdvisorWizard().firePropertyChange("_smuisawWorkloadSource", null, null);
      }

      // With no workload, a property change is fired only if the wizard was using a workload
      // before, and then the wizard is switched off workload use.
      sawizard.setUseWorkload(false);

      // validate workload filter
      if (getSummaryAdvisorWizard().isOracle902())
      {
         // In this branch the filter is validated only when isOracle902() is true. Otherwise the
         // filter state is left untouched.
         if (!handleFilter())
           return false;
      }
    }
    else
    {
      // _workloadSourceChanged builds up with |= through every comparison below. It is reset only
      // after the change has been acted on, or by a later successful pass.
      _workloadSourceChanged |= !sawizard.getUseWorkload();
      sawizard.setUseWorkload(true);

      // Sources are checked in the order trace, table, SQL cache. The checkbox group means exactly
      // one of them is set.
      if(_traceWorkloadChkbox.getState())
      {
        _workloadSourceChanged |= _source != TRACE_WORKLOAD;
        _source = TRACE_WORKLOAD;

        _workloadSourceChanged |=
            !_workloadOwner.equals(_schemaChoice.getSelectedItem());
        _workloadOwner = _schemaChoice.getSelectedItem();

        // The trace source uses the selected schema as owner and no table, so the table is cleared
        // without counting as a change.
        _workloadTable = "";
      }
      else if(_tableWorkloadChkbox.getState())
      {
        _workloadSourceChanged |= _source != TABLE_WORKLOAD;
        _source = TABLE_WORKLOAD;

        // An empty table field shows an alert and keeps the user on the page. The source has
        // already been recorded as changed at this point.
        if (_tableField.getText().equals("")) {
          // the user didn't specify a table
          BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
          AppAlert ie = new AppAlert(frame, getMessage(_NO_WORKLOAD_TABLE_KEY),
                                     1, 1);
          ie.addWindowListener(this);
          ie.runAlert();
          return false;
        }

        // The text is upper-cased and split at the first dot. "scott.emp" gives owner "SCOTT" and
        // table "EMP". "emp" gives owner "" and table "EMP". "a.b.c" gives owner "A" and table
        // "B.C".
        String table = _tableField.getText().toUpperCase();
        int index = table.indexOf('.');
        if (index == -1) {
          _workloadSourceChanged |= !_workloadOwner.equals("");
          _workloadOwner = "";

          _workloadSourceChanged |= !_workloadTable.equals(table);
          _workloadTable = table;
        }
        else {
          _workloadSourceChanged |=
            !_workloadOwner.equals(table.substring(0, index));
          _workloadOwner = table.substring(0, index);

          _workloadSourceChanged |=
            !_workloadTable.equals(table.substring(index + 1));
          _workloadTable = table.substring(index + 1);
        }
      }
      else if(_sqlCacheWorkloadChkbox.getState())
      {
        _workloadSourceChanged |= _source != SQL_CACHE_WORKLOAD;
        // SQL cache has no owner or table. Both are cleared without being compared, so only a
        // change of source or the filter marks it as changed.
        _source = SQL_CACHE_WORKLOAD;

        _workloadOwner = "";
        _workloadTable = "";
      }

      // handleFilter runs before the change check below, because a new or removed filter sets
      // _workloadSourceChanged. That makes this same pass validate and reload the workload.
      if (!handleFilter())
        return false;

      if(_workloadSourceChanged)
      {
        // Only a change to the SQL cache source asks for confirmation. An answer of 2 returns
        // before the flag is reset, so the confirmation appears again next time.
        if(_source == SQL_CACHE_WORKLOAD)
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
          AppAlert as = new AppAlert(frame, getMessage(_SQL_CACHE_ALERT_KEY),
                                   1,
                                   3);
          as.addWindowListener(this);
          int answer = as.runAlert();
          if(answer == 2)
            return false;
        }

        // workload source changed, notify the SMUI
        getSummaryAdvisorWizard().firePropertyChange("_smuisawWorkloadSource", null, null);

        // A changed source schedules three steps in order: validation, a new collection ID and the
        // load. The flags then carry that work across retries.
        _validateWorkload = true;
        _createCollectionID = true;
        _loadWorkload = true;
        _workloadSourceChanged = false;
      }

      // validateWorkload sets the flag back to true when the workload is reported invalid, so both
      // a failure and an invalid result keep the page open.
      if(_validateWorkload)
      {
        // validate the workload
        validateWorkload();

        if(_validateWorkload)
          return false;
      }

      // createID runs every time this block is entered, so a retry after a failed or empty load
      // asks for a fresh collection ID before loading again.
      if(_loadWorkload)
      {
        // create the collection ID
        createID(COLLECTION_ID_TYPE);

        if(_createCollectionID)
          return false;

        // load the workload
        loadWorkload();

        if(_loadWorkload)
          return false;
      }
    }

    return true;
  }

  /**
   * Returns true when the filter is off, or when it is on, fully specified and its ID and items
   * exist on the database side. Otherwise it returns false after an alert or a failed step. It
   * also sets _workloadSourceChanged whenever the filter that applies to the workload has changed.
   */
  private boolean handleFilter()
  {
    SummaryAdvisorWizard sawizard = getSummaryAdvisorWizard();
    
    if(_useWorkloadFilterChkbox.getState()) {
      // Turning the filter on counts as a change even if no criteria were edited, so a first use
      // always creates a filter ID.
      if(!_useFilter) {
        _filterChanged = true;
      }

      _useFilter = true;

      // The filter dialog must have returned 0 at least once, through onSelectFilter, before a
      // filter can be used.
      if(!_filterSpecified)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
        AppAlert ie = new AppAlert(frame, getMessage(_WORKLOAD_FILTER_NOT_SPECIFIED_KEY),
                                   1,
                                   1);
        ie.addWindowListener(this);
        ie.runAlert();
        return false;
      }

      // At least one of the ten criteria must be enabled. If none is, the alert is shown and
      // nothing is created.
      if(!_useApplication &&
         !_useCardinality &&
         !_useLastUse &&
         !_useFrequency &&
         !_useOwner &&
         !_useSchema &&
         !_usePriority &&
         !_useBaseTable &&
         !_useResponseTime &&
         !_useTraceName) {
        BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
        AppAlert nwfi = new AppAlert(frame, getMessage(_NO_WORKLOAD_FILTER_ITEM_KEY),
                                     1, 1);
        nwfi.addWindowListener(this);
        nwfi.runAlert();
        return false;
      }

      // A change schedules a new filter ID, adds the items and forces the workload to reload.
      // _filterChanged is reset here, so later edits must raise it again.
      if(_filterChanged) {
        // filter changed, notify the SMUI
        getSummaryAdvisorWizard().firePropertyChange("_smuisawWorkloadFilter", null, null);
        
        _createFilterID = true;
        _addFilterItem = true;

        // force the workload to be reloaded
        _workloadSourceChanged = true;
        _filterChanged = false;
      }

      // The ID must exist before items are added because FilterItemAdder passes _filterID. Each
      // step keeps its own flag, so a retry skips an ID that was already created.
      if(_addFilterItem) {
        // create the filter ID
        createID(FILTER_ID_TYPE);

        if(_createFilterID)
          return false;

        // add filter items
        addFilterItems();

        if(_addFilterItem)
          return false;
      }
    } else {
      // Turning the filter off when it was on changes the workload, so it must be reloaded.
      _workloadSourceChanged |= _useFilter;
      _useFilter = false;
      // FILTER_NONE is what WorkloadLoader passes as the filter ID when no filter applies.
      _filterID = FILTER_NONE;
    }

    return true;
  }

  private void addFilterItems()
  {
    SummaryAdvisorWizard sawizard =
      getSummaryAdvisorWizard();
  
    SummaryAdvisor advisor = sawizard.getSummaryAdvisor();
    // The task reads every filter field from the page when it runs, so this call sends the values
    // held at that moment.
    CancelAlert ca = new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
                                     getMessage(_ADD_FILTER_ITEM_KEY),
                                     "SummaryAdvisor-AddFilterItem-Thread",
                                     new FilterItemAdder());
  
    ca.runAlert();
    ca.dispose();
  }

  /**
   * Sends all filter criteria under the current _filterID and clears _addFilterItem only when
   * execute succeeds. Cancelling leaves the flag set without an alert. A failure shows the
   * reason's message, or its toString, in a stop alert, and a null reason shows nothing.
   */
  private class FilterItemAdder
    implements Runnable, Cancelable
  {

    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();
  
      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

      // The arguments follow the setter pairs: each use flag is followed by its value or its min
      // and max strings.
      _operation =
        advisor.addFilterItems(_filterID, _useApplication,  _applicationList,
                               _useCardinality,  _minCardinality,
                               _maxCardinality, _useLastUse,  _minLastUseDate,
                               _maxLastUseDate, _useFrequency,  _minFrequency,
                               _maxFrequency, _useOwner,  _owner, _useSchema,
                               _schema, _usePriority,  _minPriority,
                               _maxPriority, _useBaseTable,  _baseTableList, 
                               _useResponseTime,_minResponseTime,
                               _maxResponseTime, _useTraceName, _traceNameList);
      
      if(_operation != null)
      {
        try
        {
          Object returnObject = _operation.execute();
          _addFilterItem = false;
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null)
          {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    /**
     * cancel sets the flag and cancels the running operation under one lock. If no operation has
     * been created yet, only the flag is recorded.
     */
    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;    
  }  


  /**
   * Asks the advisor to check the current source, owner and table. The execute result is a numeric
   * string parsed into _valid, and _validateWorkload is cleared when it is read. validateWorkload
   * then decides whether the value means valid.
   */
  private class WorkloadValidater
    implements Runnable, Cancelable
  {

    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();
  
      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();
    
      _operation = advisor.validateWorkload(_source, _workloadOwner,
                                            _workloadTable);

      if(_operation != null)
      {
        try
        {
          Object returnObject = _operation.execute();
          // For example, a result of "1" gives _valid = 1, which equals VALID_WORKLOAD.
          _valid = Integer.parseInt((String)returnObject);
          _validateWorkload = false;
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null)
          {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;    
  }

  /**
   * Runs WorkloadValidater and then turns a non-valid result back into a pending validation. This
   * way validatePage treats "invalid" the same as "failed" or "cancelled".
   */
  private void validateWorkload()
  {
    SummaryAdvisorWizard sawizard =
      getSummaryAdvisorWizard();

    SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

    CancelAlert ca =
      new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
                      getMessage(_VALIDATE_WORKLOAD_KEY), 
                      "SummaryAdvisor-ValidateWorkload-Thread",
                      new WorkloadValidater());

    ca.runAlert();
    ca.dispose();

    // A set flag here means the task did not read a result. _valid may still hold an older value,
    // so it must not be inspected.
    if(_validateWorkload) {
      //Canceled, no valid workload returned.
      return;
    }

    // The message shown is the localized invalid-workload text with the advisor's own error text
    // appended directly after it.
    if(_valid != VALID_WORKLOAD)
    {
      String error = advisor.getValidateWorkloadError();
      BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
      AppAlert ie =
        new AppAlert(frame, getMessage(_INVALID_WORKLOAD_KEY) + error,
                     1, 1);
      ie.addWindowListener(this);
      ie.runAlert();
      _validateWorkload = true;
    }
  }

  /**
   * Creates one ID and stores it in the filter or the collection field according to _idType,
   * clearing only the flag for that type. If _idType is neither constant, no ID is stored and both
   * flags stay as they are.
   */
  private class IDCreator
    implements Runnable, Cancelable
  {
    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();
  
      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

      _operation = advisor.createID();

      if(_operation != null)
      {
        try
        {
          // The string result is parsed as an integer. For example, "42" becomes _filterID or
          // _collectionID 42.
          if(_idType == FILTER_ID_TYPE) {
            _filterID = Integer.parseInt((String)_operation.execute());
            _createFilterID = false;
          }
          else if(_idType == COLLECTION_ID_TYPE) {
            _collectionID = Integer.parseInt((String)_operation.execute());
            _createCollectionID = false;
          }          
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null) {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;    
  }

  /**
   * _idType is set before the task starts because IDCreator reads it from the page, not from its
   * own state.
   */
  private void createID(short idType)
  {
    SummaryAdvisorWizard sawizard =
      getSummaryAdvisorWizard();

    SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

    _idType = idType;

    String message = "";
    // The progress message follows the ID type. For any other type it stays "".
    if(_idType == FILTER_ID_TYPE) {
      message = getMessage(_CREATE_FILTER_ID_KEY);
    }
    else if(_idType == COLLECTION_ID_TYPE) {
      message = getMessage(_CREATE_COLLECTION_ID_KEY);
    }
    
    CancelAlert ca =
      new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
                      message, "SummaryAdvisor-CreateID-Thread",
                      new IDCreator());
 
    ca.runAlert();
    ca.dispose();
  }


  /**
   * Loads the workload for the current source, owner, table, filter ID and collection ID in append
   * mode. It clears _loadWorkload only when a non-zero count comes back; a count of 0 shows the
   * empty-workload alert and leaves the flag set.
   */
  private class WorkloadLoader
    implements Runnable, Cancelable
  {
    public WorkloadLoader(WorkloadPage parent)
    {
      // The page is kept so it can be the alert's window listener; inside this class, this refers
      // to the loader.
      _parent = parent;
    }

    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();

      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

       // The execute result is cast to Integer here, while the other tasks parse a String.
       _operation =
         advisor.loadWorkload(_source, 0, _filterID,
                              _workloadOwner, _workloadTable, _collectionID, "",
                              APPEND_WORKLOAD);

      if(_operation != null)
      {
        try
        {
          Object returnObject = _operation.execute();
          int count = ((Integer)returnObject).intValue();
          if(count == 0) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(sawizard);
            AppAlert ie =
              new  AppAlert(frame, getMessage(_EMPTY_WORKLOAD_KEY),
                            1, 1);
            ie.addWindowListener(_parent);
            ie.runAlert();
          }
          else {
            _loadWorkload = false;
          }
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null) {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;
    private WorkloadPage _parent;
  }

  /**
   * The task reads _source, _filterID, owner, table and _collectionID when it runs, so createID
   * must have set _collectionID first.
   */
  private void loadWorkload()
  {
    SummaryAdvisorWizard sawizard =
      getSummaryAdvisorWizard();

    SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

    CancelAlert ca =
      new CancelAlert(sawizard, sawizard.__getDefaultTitle(),
                      getMessage(_LOAD_WORKLOAD_KEY), 
                      "SummaryAdvisor-LoadWorkload-Thread",
                      new WorkloadLoader(this));

    ca.runAlert();
    ca.dispose();
  }

  /**
   * Checks the wizard's fact tables and stores the returned string of unanalyzed tables.
   * validatePage treats a null or empty string as "nothing to analyze".
   */
  private class AnalyzeChecker
    implements Runnable, Cancelable
  {
    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();

      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();
      SMUITable[] factTables = sawizard.__getFactTables();
      SMUITable firstTable = factTables[0];

      _operation = advisor.checkAnalyze(factTables);

      if(_operation != null)
      {
        try
        {
          // The string is stored before the flag is cleared, so a cleared flag always comes with a
          // current result.
          _unAnalyzedTables = (String)_operation.execute();
          _doAnalyzeCheck = false;
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null) {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;
  }

  /**
   * Analyzes exactly the tables named in the last check's result and clears _analyzeTable only
   * when execute succeeds.
   */
  private class TableAnalyzer
    implements Runnable, Cancelable
  {
    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();

      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();

      _operation = advisor.analyzeTables(_unAnalyzedTables);

      if(_operation != null)
      {
        try
        {
          _operation.execute();
          _analyzeTable = false;
        }
        catch(OperationCanceledException ocx)
        {
        }
        catch(OperationFailedException ofx)
        {
          Object errorObject = ofx.getReason();
          if(errorObject != null) {
            // call the stop alert
            String errorString = null;
            if(errorObject instanceof Throwable)
              errorString = ((Throwable)errorObject).getMessage();
            else
              errorString = errorObject.toString();

            sawizard.__runStopAlert(errorString);
          }
        }
      }
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    private boolean _canceled;
    private CancelableOperation _operation;
  }

  // loads the dependent materialized views and their sizes
  private class MVLoader
    implements Runnable, Cancelable
  {
    /**
     * Finds the materialized views that depend on the fact tables and, if there are any, their
     * sizes. It publishes each result to the wizard only while the task has not been cancelled.
     * _loadDependentMV is cleared only on a full, uncancelled run.
     */
    public void run()
    {
      SummaryAdvisorWizard sawizard =
        getSummaryAdvisorWizard();

      SummaryAdvisor advisor = sawizard.getSummaryAdvisor();
      SMUIDatabase database = sawizard.getDatabase();
      SMUITable[] factTables = sawizard.__getFactTables();

      // If the advisor, database or fact tables are missing, the method returns without clearing
      // the flag, so validatePage keeps returning false.
      if(advisor == null || database == null || factTables == null)
        return;

      SMUIMaterializedView[] views = null;
      _operation = advisor.getDependentMaterializedViews(database, factTables);

      if(_operation != null)
      {
        try
        {
          views = (SMUIMaterializedView[])_operation.execute();
        }
        catch(OperationCanceledException ocx)
        {
          return;
        }
        catch(OperationFailedException ofx)
        {
          _runAlert(ofx);
          return;
        }
        finally
        {
          // The operation reference is cleared under the same lock that cancel uses, so a cancel
          // that arrives after execute has ended finds no operation to cancel.
          synchronized(this)
          {
            _operation = null;
          }
        }
      }

      // The cancel check and the store happen under one lock, so a cancel that wins the lock first
      // stops the views from reaching the wizard.
      synchronized(this)
      {
        if(isCancelled())
          return;

        sawizard.__setDependentMaterializedViews(views);
      }

      // Sizes are fetched only for a non-empty list of views. With null or no views, the sizes
      // keep the null set by validatePage.
      if(views != null && views.length != 0)
      {
        if(isCancelled())
          return;

        Hashtable sizes = null;
        _operation = advisor.getMaterializedViewSizes(views);

        if(_operation != null)
        {
          try
          {
            sizes = (Hashtable)_operation.execute();
          }
          catch(OperationCanceledException ocx)
          {
            return;
          }
          catch(OperationFailedException ofx)
          {
            _runAlert(ofx);
            return;
          }
          finally
          {
            synchronized(this)
            {
              _operation = null;
            }
          }
        }

        // Sizes are stored and the flag is cleared together, and only if the task was not
        // cancelled during the size query.
        synchronized(this)
        {
          if(!isCancelled())
          {
            sawizard.__setMaterializedViewSizes(sizes);
            _loadDependentMV = false;
          }
        }
        return;
      }

      // Reached when there are no dependent views: the step counts as done and no sizes are
      // needed.
      _loadDependentMV = false;
    }

    public void cancel()
    {
      // thread safe
      synchronized(this)
      {
        _canceled = true;
        if(_operation != null)
          _operation.cancel();
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    // call the stop alert
    private void _runAlert(OperationFailedException ofx)
    {
      // Alerts are shown only for a non-null reason, using the Throwable message or toString, the
      // same as in the other tasks.
      Object errorObject = ofx.getReason();
      if(errorObject != null)
      {
        getSummaryAdvisorWizard().__runStopAlert(
          errorObject instanceof Throwable ? ((Throwable)errorObject).getMessage()
                                           : errorObject.toString());
      }
    }

    private boolean _canceled;
    private CancelableOperation _operation;
  }
  
  // workload source settings
  private String _workloadOwner = "";
  private String _workloadTable = "";
  /**
   * -1 equals NONE_WORKLOAD, and it stays that way until validatePage first resolves a source.
   */
  private int _source = -1;
  private int _valid;
  private int _collectionID;
  /**
   * FILTER_NONE until createID stores a real filter ID; handleFilter resets it when the filter is
   * turned off.
   */
  private int _filterID = FILTER_NONE;
  /**
   * This flag only ever changes from false to true, in onSelectFilter.
   */
  private boolean _filterSpecified = false;

  private boolean _useApplication = false;
  private boolean _useCardinality = false;
  private boolean _useLastUse = false;
  private boolean _useFrequency = false;
  private boolean _useOwner = false;
  private boolean _useSchema = false;
  private boolean _usePriority = false;
  private boolean _useBaseTable = false;
  private boolean _useResponseTime = false;
  private boolean _useTraceName = false;
  
  private String _applicationList = "";
  private String _minCardinality = "";
  private String _maxCardinality = "";
  /**
   * Both date bounds start as the construction time formatted by Date.toGMTString, unlike the
   * other criteria, which start as "".
   */
  private String _minLastUseDate = new Date().toGMTString();
  private String _maxLastUseDate = new Date().toGMTString();
  private String _minFrequency = "";
  private String _maxFrequency = "";
  private String _owner ="";
  private String _schema = "";
  private String _minPriority = "";
  private String _maxPriority = "";
  private String _baseTableList = "";
  private String _minResponseTime = "";
  private String _maxResponseTime = "";
  private String _traceNameList = "";

  /**
   * Pending-step flags. true means the step still has to run or succeed; the task or validatePage
   * clears it once the step has worked.
   */
  private boolean _loadDependentMV = false;
  private boolean _doAnalyzeCheck = false;
  private boolean _analyzeTable = false;
  private boolean _filterChanged = false;
  /**
   * Set by comparisons in validatePage and by filter changes in handleFilter, and cleared only
   * once the reload steps have been scheduled.
   */
  private boolean _workloadSourceChanged = false;
  private boolean _validateWorkload = false;
  private boolean _createFilterID = false;
  private boolean _createCollectionID = false;
  private boolean _loadWorkload = false;
  private boolean _addFilterItem = false;
  /**
   * Records whether the filter was on at the last pass, so that switching it on or off can be
   * detected as a change.
   */
  private boolean _useFilter = false;
  
  /**
   * Written by createID just before IDCreator runs and read by that task.
   */
  private short _idType;
  
  // controls
  private LWCheckbox _noWorkloadChkbox;
  private LWCheckbox _useWorkloadChkbox;
  private LWCheckbox _sqlCacheWorkloadChkbox;
  private LWCheckbox _tableWorkloadChkbox;
  private LWTextField _tableField;
  private LWButton _selectTableBtn;
  private LWCheckbox _traceWorkloadChkbox;
  private LWChoice _schemaChoice;
  private LWCheckbox _useWorkloadFilterChkbox;
  private LWButton _specifyFilterBtn;
  /**
   * Set by AnalyzeChecker and passed unchanged to the dialog and to TableAnalyzer.
   */
  private String _unAnalyzedTables;

  // string keys for controls
  private static final String _TITLE_KEY = "WORKLOAD_TITLE";
  private static final String _CAPTION_KEY = "WORKLOAD_TEXT";
  private static final String _NO_WORKLOAD_KEY = "WORKLOAD_NO";
  private static final String _USE_WORKLOAD_KEY = "WORKLOAD_USE";
  private static final String _TABLE_WORKLOAD_KEY = "WORKLOAD_TABLE";
  private static final String _SELECT_TABLE_KEY = "WORKLOAD_SELECT_TABLE";
  private static final String _TRACE_WORKLOAD_KEY = "WORKLOAD_TRACE";
  private static final String _SQL_CACHE_WORKLOAD_KEY = "WORKLOAD_SQL_CACHE";
  private static final String _SQL_CACHE_WORKLOAD_NOTE_KEY = "WORKLOAD_SQL_CACHE_NOTE";
  private static final String _WORKLOAD_TABLE_TITLE_KEY = "WORKLOAD_TABLE_TITLE";
  private static final String _WORKLOAD_TABLE_LABEL_KEY = "WORKLOAD_TABLE_LABEL";
  private static final String _NO_WORKLOAD_TABLE_KEY = "WORKLOAD_NO_TABLE";
  private static final String _INVALID_WORKLOAD_KEY = "WORKLOAD_INVALID";
  private static final String _VALIDATE_WORKLOAD_KEY = "WORKLOAD_VALIDATE";
  private static final String _CREATE_FILTER_ID_KEY = "WORKLOAD_CREATE_FILTER_ID";
  private static final String _CREATE_COLLECTION_ID_KEY = "WORKLOAD_CREATE_COLLECTION_ID";
  private static final String _LOAD_WORKLOAD_KEY = "WORKLOAD_LOAD";
  private static final String _USE_WORKLOAD_FILTER_KEY = "WORKLOAD_USE_FILTER";
  private static final String _SPECIFY_WORKLOAD_FILTER_KEY = "WORKLOAD_SPECIFY_FILTER";
  private static final String _WORKLOAD_FILTER_TITLE_KEY = "WORKLOAD_FILTER_TITLE";
  private static final String _WORKLOAD_FILTER_NOT_SPECIFIED_KEY = "WORKLOAD_FILTER_NOT_SPECIFIED";
  private static final String _ADD_FILTER_ITEM_KEY = "WORKLOAD_FILTER_ITEM_ADD";
  private static final String _TABLE_NAME_KEY = "TABLE_NAME";
  private static final String _CHECK_KEY = "FACT_TABLES_CHECK";
  private static final String _ANALYZE_KEY = "FACT_TABLES_ANALYZE";
  private static final String _UNANALYZED_KEY = "FACT_TABLES_UNANALYZED";
  private static final String _UNANALYZED_OBJ_KEY = "OBJECTS_UNANALYZED";
  private static final String _DEPENDENT_SUMMARIES_FIND_KEY ="FIND_DEPENDENT_MV";
  private static final String _NO_WORKLOAD_FILTER_ITEM_KEY = "NO_WORKLOAD_FILTER_ITEM";
  private static final String _SQL_CACHE_ALERT_KEY = "SQL_CACHE_ALERT";
  private static final String _EMPTY_WORKLOAD_KEY = "EMPTY_WORKLOAD";
  private static final String _MV_CHECK_KEY = "MV_CHECK";

  // help topic 
  private static final String _HELP_TOPIC = "Summary_Advisor_Wizard:_Workload_Statistics";
    
  /**
   * Source codes. _source and the source passed to the advisor use these values, and -1 also marks
   * "no source" in onSelectFilter.
   */
  static final short NONE_WORKLOAD = -1;
  static final short TRACE_WORKLOAD = 0;  
  static final short TABLE_WORKLOAD = 1;
  static final short SQL_CACHE_WORKLOAD = 2;
  static final short INVALID_WORKLOAD = 0;
  /**
   * Compared with the parsed result of the validation task; any other value is treated as invalid.
   */
  static final short VALID_WORKLOAD = 1;
  static final short OVERITE_WORKLOAD = 0;
  /**
   * loadWorkload is always called with APPEND_WORKLOAD.
   */
  static final short APPEND_WORKLOAD = 1;
  
  /**
   * Decides which ID field IDCreator fills and which progress message createID shows.
   */
  static final short FILTER_ID_TYPE = 1;
  static final short COLLECTION_ID_TYPE = 2;

  /**
   * Sentinel filter ID meaning "no filter", used both as the initial value and after the filter is
   * turned off.
   */
  static final int FILTER_NONE = -999;
}
