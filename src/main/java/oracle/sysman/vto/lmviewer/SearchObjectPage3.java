/*
 * Offers LogMiner search options as checkboxes on a property page and keeps a boolean field in
 * step with each one. onCreatePage builds the controls through create() and then loads both the
 * fields and the checkbox states from the search object's criteria. itemStateChanged updates a
 * field and marks the sheet modified whenever a box changes. getLogMinerOptions copies those
 * fields into a caller's entry, and updateLogMinerOptions writes them to the search object.
 * onSetActive dereferences the checkboxes, so create() must already have run through onCreatePage.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the user interface for the options page used while creating a new
 * LM session.
 */

public class SearchObjectPage3 extends VtoDBPropertyPage implements ItemListener
{
  // ===========================================================================
  // private data members
  // ===========================================================================

  private SearchObject m_vboSearchObject;

  /**
   * Set by the constructor when the database version compares at or above 9.0.2. It decides
   * whether the formatted-SQL checkbox is added and whether the checkbox grid has three or four
   * rows.
   */
  private boolean m_9iRelease2 = false;
  private ComponentPanel m_panel;

  private LWCheckbox m_cbShowCommitted;
  private LWCheckbox m_cbSkipCorruption;
  private LWCheckbox m_cbSQLDelimiter;
  private LWCheckbox m_cbSkipInternal;
  private LWCheckbox m_cbSkipRollback;

  // 9i R2 Specific
  private LWCheckbox m_cbFormattedSQL;
  private LWCheckbox m_cbTrackDDL;
  private LWCheckbox m_cbResetOnSelect;

  private boolean m_useCommittedFlag = true;
  private boolean m_useSkipCorruptionFlag = false;
  /**
   * Stored inverted relative to m_cbSQLDelimiter: a checked box means this flag is false.
   */
  private boolean m_useNoSQLDelimiterFlag = false;
  private boolean m_useSkipInternalFlag = false;
  private boolean m_useSkipRollbackFlag = false;
  // 9i
  private boolean m_useFormattedSQLFlag = false;
  private boolean m_useTrackDDLFlag = false;
  /**
   * Stored inverted relative to m_cbResetOnSelect: a checked box means this flag is false.
   */
  private boolean m_useNoResetOnSelectFlag = false;

  // ===========================================================================
  // constructor and protected methods
  // ===========================================================================

  public SearchObjectPage3(SearchObject vboSearchObject)
  {
    super(MsgStr.getMessage("6227"));
    m_vboSearchObject = vboSearchObject;

  	try {
  		// If the version query throws a SQL or lost-connection exception, both are swallowed and
  		// m_9iRelease2 stays false, so create() builds the three-row layout.
  		if (compareDBVersionTo("9.0.2") >= 0)
    	{
      	m_9iRelease2 = true;
    	}
    }
  	
  	catch (VdbSQLException e) {
  	}
  	catch (VdbLostConnectionException e1) {
  	}
  	
  }


  /**
   * The page is re-evaluated each time it becomes active because the dictionary type comes from
   * page 1 of the same sheet and may have changed since the last visit.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    getPS().setHelpBook("master");
    getPS().setHelpTopic("LMViewerOptionsPage");

    // DDL tracking is only available for dictionary types 1 and 2
    switch (((SearchObjectPropertySheet) getPS()).getPropertyPage1().getDictionaryType())
    {
      // Types 1 and 2 enable the DDL checkbox; type 3 and any other value disable it. Because the
      // checked state is left untouched, m_useTrackDDLFlag can still be true while the box is
      // disabled.
      case 1:
        m_cbTrackDDL.setEnabled(true);
        break;

      case 2:
        m_cbTrackDDL.setEnabled(true);
        break;

      case 3:
        m_cbTrackDDL.setEnabled(false);
        break;

      default:
        m_cbTrackDDL.setEnabled(false);
    }

    // Set the control state of the reset on select checkbox appropriately
    setControlState();
  }

  protected void setObject(VboObject vboObject)
  {
    // Narrows the generic object to a SearchObject, which every option read and write in this page
    // uses.
    m_vboSearchObject = SearchObjectHelper.narrow(vboObject);
  }

  protected VboObject getObject()
  {
    return m_vboSearchObject;
  }

  protected void onCreatePage()
  {
    VxxtTRACE.out("SearchObjectPage3->onCreatePage");

    setLayout(new SharedGBL());
    create();

    // getComponent_2 returns m_panel here, because create() has just assigned it.
    SharedGBL.addComponent(this, getComponent_2(), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(3, 3, 3, 3), 0, 0, 1.0, 1.0, null);

    /*
     * Get the CriteriaEntry
     */

    SearchCriteriaEntry sc;

    try
    {
      sc = m_vboSearchObject.getSearchCriteria();

      // The criteria entry is the source of every flag. Each field is copied first, and the two
      // inverted flags are negated only when they are pushed into their checkboxes below.
      m_useCommittedFlag = sc.useCommittedTransactions;
      m_useSkipCorruptionFlag = sc.useSkipCorruptionFlag;
      m_useNoSQLDelimiterFlag = sc.useNoSQLDelimiterFlag;
      m_useSkipInternalFlag = sc.useSkipInternalFlag;
      m_useSkipRollbackFlag = sc.useSkipRollbackFlag;
      m_useFormattedSQLFlag = sc.useFormattedSQLFlag;
      m_useTrackDDLFlag = sc.useTrackDDLFlag;     // Track DDL
      m_useNoResetOnSelectFlag = sc.useNoResetOnSelectFlag;

      m_cbShowCommitted.setState(m_useCommittedFlag);
      m_cbSkipCorruption.setState(m_useSkipCorruptionFlag);
      // Negated because the box shows "use delimiter" while the flag means "no delimiter". For
      // example, useNoSQLDelimiterFlag = true leaves the box unchecked.
      m_cbSQLDelimiter.setState(!m_useNoSQLDelimiterFlag);
      m_cbSkipInternal.setState(m_useSkipInternalFlag);
      m_cbSkipRollback.setState(m_useSkipRollbackFlag);
      m_cbFormattedSQL.setState(m_useFormattedSQLFlag);

     // 9i
      m_cbTrackDDL.setState(m_useTrackDDLFlag);     // Track DDL
      // Negated for the same reason as the delimiter box: an unchecked box corresponds to
      // useNoResetOnSelectFlag = true.
      m_cbResetOnSelect.setState(!m_useNoResetOnSelectFlag);
    }
    catch (VboInsufficientInitException e)
    {
      // On either init failure the method returns early, so the fields keep their declared
      // defaults and the checkboxes keep the initial states given in create().
      VxxtTRACE.out("SearchObjectPage3.onCreatePage: VboInsufficientInitException: " +
                    e.necessaryInit, 15);
      return;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("SearchObjectPage3.onCreatePage: VboInitFailureException: " +
                    e.reason, 15);
      return;
    }
  }

  private void create()
  {
    m_panel = new ComponentPanel();
    m_panel.setLayout(new BorderLayout());

    // The second argument is the initial checked state. It matches each field's declared default,
    // except the reset-on-select box, which starts unchecked while its inverted flag defaults to
    // false.
    m_cbShowCommitted  = new LWCheckbox(MsgStr.getMessage("6229"), true);
    m_cbSkipCorruption = new LWCheckbox(MsgStr.getMessage("6230"), false);
    m_cbSQLDelimiter = new LWCheckbox(MsgStr.getMessage("6231"), true);
    m_cbSkipInternal = new LWCheckbox(MsgStr.getMessage("6232"), false);
    m_cbSkipRollback = new LWCheckbox(MsgStr.getMessage("6233"), false);
    m_cbFormattedSQL = new LWCheckbox(MsgStr.getMessage("6234"), false);
    m_cbTrackDDL = new LWCheckbox(MsgStr.getMessage("6235"), false);
    m_cbResetOnSelect = new LWCheckbox(MsgStr.getMessage("6236"), false);

    // Listeners
    m_cbShowCommitted.addItemListener(this);
    m_cbSkipCorruption.addItemListener(this);
    m_cbSQLDelimiter.addItemListener(this);
    m_cbSkipInternal.addItemListener(this);
    m_cbSkipRollback.addItemListener(this);
    m_cbFormattedSQL.addItemListener(this);
    m_cbTrackDDL.addItemListener(this);
    m_cbResetOnSelect.addItemListener(this);

    EwtComponent panelCheckboxes = new EwtComponent();

    // 9i
    if (m_9iRelease2)
    {
      // One row per checkbox added below: three base boxes, plus formatted SQL when m_9iRelease2
      // is true.
      panelCheckboxes.setLayout(new GridLayout(4, 1, 0, 5));
    }
    else
      panelCheckboxes.setLayout(new GridLayout(3, 1, 0, 5));

    // Add the original marker checkboxes
    panelCheckboxes.add(m_cbShowCommitted);
    panelCheckboxes.add(m_cbSkipCorruption);
    panelCheckboxes.add(m_cbSQLDelimiter);

    // 9i
    if (m_9iRelease2)
    {
      panelCheckboxes.add(m_cbFormattedSQL);
    }

    // 9i
    LWLabel ddlLabel = new LWLabel(MsgStr.getMessage("6228"));
    // The reset-on-select box is nested under the DDL box, set in by a left border, which shows
    // that it depends on DDL tracking.
    EwtComponent panelResetOnSelect = new EwtComponent();
    panelResetOnSelect.setLayout(new BorderLayout());
    panelResetOnSelect.setBorderPainter(new FixedBorderPainter(0, 20, 0,0));
    panelResetOnSelect.add(BorderLayout.CENTER, m_cbResetOnSelect);

    EwtComponent panelTrackDDL = new EwtComponent();
    panelTrackDDL.setLayout(new BorderLayout(0, 5));
    panelTrackDDL.setBorderPainter(new FixedBorderPainter(20, 0, 0, 0));
    panelTrackDDL.add(BorderLayout.NORTH, ddlLabel);
    panelTrackDDL.add(BorderLayout.CENTER, m_cbTrackDDL);
    panelTrackDDL.add(BorderLayout.SOUTH, panelResetOnSelect);

    EwtComponent panelTrackAndResetOnSelect = new EwtComponent();
    panelTrackAndResetOnSelect.setLayout(new BorderLayout());
    panelTrackAndResetOnSelect.setBorderPainter(new FixedBorderPainter(5, 5, 0, 0));
    panelTrackAndResetOnSelect.add(BorderLayout.NORTH, panelCheckboxes);
    panelTrackAndResetOnSelect.add(BorderLayout.CENTER, panelTrackDDL);

    // Add the panel
    m_panel.add(BorderLayout.NORTH, panelTrackAndResetOnSelect);

    // Runs after every labelled control has been added so that mnemonics cover all of them.
    MnemonicUtils.processMnemonic( this ) ;
  }

  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage3->initializePage");
    m_panel.validate();
  }

  private EwtComponent getComponent_2()
  {
    // Falls back to an empty component when create() has not yet assigned m_panel.
    if (m_panel != null)
    {
      return m_panel;
    }
    else
    {
      return new EwtComponent();
    }
  }

  // ===========================================================================
  // public methods
  // ===========================================================================

  public void getLogMinerOptions(SearchCriteriaEntry sc)
  {
    // Copies the current fields into the caller's entry. The values reflect the last checkbox
    // changes, or the loaded criteria if nothing was changed.
    sc.useCommittedTransactions = m_useCommittedFlag;
    sc.useSkipCorruptionFlag = m_useSkipCorruptionFlag;
    sc.useNoSQLDelimiterFlag = m_useNoSQLDelimiterFlag;
    sc.useSkipInternalFlag = m_useSkipInternalFlag;
    sc.useSkipRollbackFlag = m_useSkipRollbackFlag;
    sc.useFormattedSQLFlag = m_useFormattedSQLFlag;
    sc.useTrackDDLFlag = m_useTrackDDLFlag;
    sc.useNoResetOnSelectFlag = m_useNoResetOnSelectFlag;
  }

  public void updateLogMinerOptions()
  {
    // If a setter throws VboInsufficientInitException, the setters after it are skipped. For
    // example, a failure in setUseSkipInternalFlag leaves the rollback, formatted, track-DDL and
    // reset flags unwritten on the search object.
    try
    {
      m_vboSearchObject.setUseCommittedTransactions(m_useCommittedFlag);
      m_vboSearchObject.setUseSkipCorruptionFlag(m_useSkipCorruptionFlag);
      m_vboSearchObject.setUseNoSQLDelimiterFlag(m_useNoSQLDelimiterFlag);
      m_vboSearchObject.setUseSkipInternalFlag(m_useSkipInternalFlag);
      m_vboSearchObject.setUseSkipRollbackFlag(m_useSkipRollbackFlag);
      m_vboSearchObject.setUseFormattedSQLFlag(m_useFormattedSQLFlag);
      m_vboSearchObject.setUseTrackDDLFlag(m_useTrackDDLFlag);
      m_vboSearchObject.setUseNoResetOnSelectFlag(m_useNoResetOnSelectFlag);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("SearchObjectPage3.updateLogMinerOptions: VboInsufficientInitException" +
                    e.necessaryInit, 15);
    }
  }

  // ===========================================================================
  // respond to user data manipulation
  // ===========================================================================

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // The event source is compared by identity against each checkbox. Every branch marks the
    // property sheet modified so that the change is seen as pending.
    if (itemEvent.getSource() == m_cbShowCommitted)
    {
      m_useCommittedFlag = m_cbShowCommitted.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbSkipCorruption)
    {
      m_useSkipCorruptionFlag = m_cbSkipCorruption.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbSQLDelimiter)
    {
      // Inverted: checking the delimiter box sets m_useNoSQLDelimiterFlag to false.
      m_useNoSQLDelimiterFlag = !m_cbSQLDelimiter.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbSkipInternal)
    {
      m_useSkipInternalFlag = m_cbSkipInternal.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbSkipRollback)
    {
      m_useSkipRollbackFlag = m_cbSkipRollback.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbFormattedSQL)
    {
      m_useFormattedSQLFlag = m_cbFormattedSQL.getState();
      getPS().setModified(true);
    }
    else if (itemEvent.getSource() == m_cbTrackDDL)
    {
      m_useTrackDDLFlag = m_cbTrackDDL.getState();
      getPS().setModified(true);
      // Toggling DDL tracking immediately enables or disables the dependent reset-on-select box.
      setControlState();
    }
    else if (itemEvent.getSource() == m_cbResetOnSelect)
    {
      // Inverted: unchecking reset-on-select sets m_useNoResetOnSelectFlag to true.
      m_useNoResetOnSelectFlag = !m_cbResetOnSelect.getState();
      getPS().setModified(true);
    }
  }

  /**
   * Enables reset-on-select only when the DDL box is both enabled and checked. For example, with
   * dictionary type 1 and the DDL box checked it is enabled; with type 3 it is disabled whatever
   * the DDL box shows.
   */
  private void setControlState()
  {
    // Set the control state of the reset on select checkbox appropriately
    if (m_cbTrackDDL.isEnabled() && m_cbTrackDDL.getState())
    {
      m_cbResetOnSelect.setEnabled(true);
    }
    else
    {
      m_cbResetOnSelect.setEnabled(false);
    }

  }

  /**
   * Reports the formatted-SQL flag as last set by loading or by the checkbox.
   */
  public boolean useLogMinerFormat()
  {
    return m_useFormattedSQLFlag;
  }
}
