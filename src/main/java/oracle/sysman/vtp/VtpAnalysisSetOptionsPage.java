/*
 * Lets the user pick a time aggregation level for one class, loads that class's data sources
 * (instances) and resources at that level into two selection tables, and turns the chosen rows
 * into a new analysis class for the chart frame. setClassInfo stores the session and class, prunes
 * the level choice to levels that hold data with setupAggLevel, then forces setChangedAggLevel,
 * which reads the row count and date range and reloads resources before instances. When moving
 * between levels, earlier selections are carried over by label, and the dialog's current analysis
 * class can override them. selectCPData checks that something is selected, compares the selection
 * with the dialog's current class, warns on large row counts and installs the new class. The
 * static m_selAggIdx is shared by every instance of the page, while m_aggIdx, prev_aggIdx,
 * m_aggLevel, m_instances and m_resources are shared by the loading methods.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDES;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;

/**
 *
 * the objective of this class is to provide data points and options for use by the chart.
 *
 */

// -------------------------------------------------------------------------------------------------

class VtpAnalysisSetOptionsPage extends EwtComponent implements VtpClassDetailsPageInterface, ItemListener, VtdObjSelPanelListener
{
    //------ Data Members ---------------------------------------------------------------------

    private static int m_selAggIdx = 1;  // default aggregation level

    // table and datasources..
    private VtdObjSelPanel m_instancePanel;

    /**
     * Scroll box that wraps m_resourceTable. createResourceTable builds it and places it in the
     * centre of resourcePanel.
     */
    TableScrollBox         m_resourceList;
    /**
     * Resource table fed by m_resourceSrc and m_resourceColSrc. Its column 0 is set up as the flag
     * column.
     */
    VtdFlagTable           m_resourceTable;

    /**
     * Data source behind the instance selection panel. setInstances refills it with the current
     * list and the analysis class's instances.
     */
    VtpInstanceDataSource                  m_instanceSrc;
    /**
     * Resource row source. setResources gives it the absolute aggregation index and then the new
     * resource list.
     */
    VtpAnalysisResourceDataSource          m_resourceSrc;       // Resource name, and resource agg function
    /**
     * Resource column source. setResources gives it the class whose functions it shows and
     * invalidates its header after each reload.
     */
    VtpAnalysisClassDetailsPage.VtpAnalysisResourceColDataSource m_resourceColSrc;
    /**
     * Instance column source. It gets the class through setClass and has its header invalidated
     * after each setInstances.
     */
    VtpInstanceColDataSource               m_instanceColSrc;

    // session references..
    VtdClass                  m_class;         // current class
    /**
     * Session passed to every count, date, resource and instance query. setResources returns false
     * while it is null.
     */
    VtdCPSession              m_session;       // current session
    /**
     * When a dialog is present, the class is taken from here rather than from m_class. It also
     * supplies the previously chosen instances and resources to the data sources.
     */
    VtpAnalysisClass          m_analysisClass; // current analysis class
    /**
     * Row count at the current level, set by setChangedAggLevel. It is reset to 0 before each
     * query.
     */
    int                       m_currentCount;
    /**
     * Result of the last preSelectionChecks run made by selectCPData.
     */
    boolean                   m_preSelectPass;
    private int               m_dataPointCount;

    // Time period options panel..
    PushButton                     m_selectButton;            // select data
    PushButton                     m_addToExistButton;        // add to existing

    // Aggregation Level..
    VtpAnalysisClassDetailsPage.DynLWChoice        m_aggLevelChoice;     //Aggregation choice for the time period
    /**
     * Absolute aggregation index, obtained from a choice position through getAbsoluteAggIndex.
     * Every query uses it together with m_aggLevel.
     */
    int                            m_aggIdx = 1;
    /**
     * Position in m_aggLevelChoice that was last applied. setChangedAggLevel does nothing when
     * asked for this same position, so setClassInfo resets it to -1 to force a reload.
     */
    int                            pageIndex = 1;
    /**
     * Level suffix passed with m_aggIdx to the count, date, resource and instance queries.
     */
    String                         m_aggLevel;
    /**
     * Absolute index in use before the last level change. While it is -1, setResources does not
     * carry selections across, and selectCPData passes it to changePeriod.
     */
    int                            prev_aggIdx = -1;

    // Panels/pages..
    EwtComponent                   resourcePanel;

    // Misc items..
    Vector                    m_instances = null;
    /**
     * Instance and resource lists loaded by setInstances and setResources. They are null until the
     * first load, and checkCounts needs both to be non-null.
     */
    Vector                    m_resources = null;
    /**
     * Passed to the VtpAnalysisClassDetailsPage helpers that map between choice positions, levels
     * and suffixes.
     */
    VtdAggregates aggs = null;

    private ButtonBar m_buttonPanel;
    private EwtComponent m_commandPanel;
    private VtpAnalysisClassOptionsDialog m_dialog;
    /**
     * Read through isChanged and written through setChanged.
     */
    private boolean m_changed = false;
    /**
     * Earliest and latest dates at the current level. They are refreshed only when that level's
     * row count is non-zero, and are passed to changePeriod.
     */
    private Date minDate = null;
    private Date maxDate = null;
    /**
     * In this class these are set only in selectCPData, to the current time when still null. They
     * are then passed to changePeriod and changeZoomPeriod.
     */
    private Date m_newEarliestDate = null;
    private Date m_newLatestDate = null;

    //------ Methods -------------------------------------------------------

    /**
     * constructor.
     *
     **/

    public VtpAnalysisSetOptionsPage(VtpAnalysisClassOptionsDialog dialog)
    {
	// The dialog must be stored before setupPage, because initDataPage branches on m_dialog and
	// createInstanceTable reads the dialog's chart frame.
	m_dialog = dialog;
        setupPage();
    }

    /** setupPage
      *
      **/

    void setupPage()
    {
        setLayout(new BorderLayout());
        aggs = new VtdAggregates();
        add("Center",initDataPage());
        // Leaves a 10-pixel margin on every side of the page.
        setBorderPainter(new FixedBorderPainter(10,10,10,10));
    }

    EwtComponent dataPanel = null;

    /** initDataPage
      * This is the section that handles a detailed description
      * of selection data.
      */
    private EwtComponent initDataPage()
    {
        /*
         * Provide a pane that shows only those resource details which are appropriate
         * which are a sub-set of the full set.
         */

        // header region..
        VtpAnalysisClassDetailsPage.ConstrainedMLLabel messageLabel = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6174"));
	messageLabel.validate();

	EwtComponent labelPanel = new EwtComponent();
	labelPanel.setLayout(new BorderLayout());
	labelPanel.add(messageLabel);

        // aggregation region..
        LWLabel aggLabel = new LWLabel(SELECT_TIME_AGG);
        m_aggLevelChoice = new VtpAnalysisClassDetailsPage.DynLWChoice(this);
        EwtComponent aggPanel = new EwtComponent();
        aggPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
        aggPanel.add(aggLabel);
        aggPanel.add(m_aggLevelChoice);
        m_aggLevelChoice.addItemListener(this);

        // Labels for levels 0 to 5 are added in order, so at this point a choice position equals
        // its level number. setupAggLevel later rebuilds and prunes the list.
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(0));
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(1));
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(2));
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(3));
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(4));
        m_aggLevelChoice.addItem(VtdAggregates.getLabel(5));

        // right hand top region..
        EwtComponent topPanel = new EwtComponent();
        topPanel.setLayout(new BorderLayout());

        // Without a dialog, the aggregation row is shown and preselected at the shared static
        // position. With a dialog only the header is added, but m_aggLevelChoice still exists and
        // is used for every index mapping.
        if (m_dialog == null)
	{
		m_aggLevelChoice.select(m_selAggIdx);
		topPanel.add("North",labelPanel);
		topPanel.add("South", aggPanel);
	 }
	else
	{
		topPanel.add("Center",labelPanel);  // no aggregate level selection from dialog
	}

        // right hand..
        EwtComponent dataPage = new EwtComponent();
        dataPage.setLayout(new BorderLayout());
        dataPage.setBorderPainter(new FixedBorderPainter(10,5,5,5));

        // Right hand of data page (split pane over bottom half)
        EwtComponent centerPanel = new EwtComponent();

        dataPage.add("North",topPanel);
        dataPage.add("Center",centerPanel);

        // tell center panel that it will be handling the resource and provide page separator..
        centerPanel.setLayout(new BorderLayout());

        // This must run before the Splitter is built, because it creates m_instancePanel.
        createInstanceTable();

        // resources pane..
        resourcePanel = new EwtComponent();
        resourcePanel.setLayout(new BorderLayout());
        // resourcePanel has to exist before createResourceTable below adds the resource scroll box
        // to it.
        centerPanel.add("Center",new Splitter(m_instancePanel,resourcePanel,true));

        // set border using group box painter..
        resourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(DATA_ITEMS));

        // and finally the resource panel content..
        createResourceTable();

        return dataPage;
    }

    public boolean isChanged()
    {
        return(m_changed);
    }


    public void setChanged()
    {
	setChanged(true);
    }

    /**
     * Stores the flag and, when it is true, runs checkCounts with messages suppressed. checkCounts
     * reads the sizes of m_instances and m_resources, so both must be loaded before
     * setChanged(true) is called.
     */
    public void setChanged(boolean changed)
    {
	if (Vtd.DEBUG)
		Vtd.TRACE("VtpAnalysisSetOptionsPage.setChanged : " + changed);
        m_changed = changed;
	if (m_changed)
	{
		boolean vals = checkCounts(false);
		if (vals)
			return;
	}
    }

    //---------------------------------------------------------------------------------------------------
    // ItemListener interface
    //---------------------------------------------------------------------------------------------------

    /** ItemListener.
      * Called when the aggregation level choice changes.
      *
      */
    public void itemStateChanged(ItemEvent ie)
    {
       // Only SELECTED events act, so deselection events are ignored. The position goes into the
       // static m_selAggIdx, which later setClassInfo calls use when there is no analysis class.
       int state = ie.getStateChange();
       if (state == ie.SELECTED)
       {
          int index = m_aggLevelChoice.getSelectedIndex();

          // toggle selection of resources and instancs..
          m_selAggIdx = index;
          setChangedAggLevel(index);
       }
    }

    /** setChangedAggLevel(int)
      *
      **/

    private boolean setChangedAggLevel(int idx)
    {
        // Passes false for suspendTableUpdate, so the data sources apply the new lists without the
        // dialog-selection override.
        return(setChangedAggLevel(false,idx));
    }

    /** setChangedAggLevel
      *
      **/

    private boolean setChangedAggLevel(boolean suspendTableUpdate, int idx)
    {
	if (Vtd.DEBUG)
		Vtd.TRACE("VtpAnalysisSetOptionsPage.setChangedAggLevel: " + idx);
	// An unchanged position returns false with no queries. Callers that need a forced reload must
	// set pageIndex to -1 first.
	if (pageIndex == idx)
		return(false); // no level change
	// The old absolute index is kept before it is overwritten, so setResources can copy
	// aggregate-function selections from the old level to the new one.
	prev_aggIdx = m_aggIdx;
	pageIndex = idx;
        m_aggLevel = VtpAnalysisClassDetailsPage.getSuffix(m_aggLevelChoice,aggs,pageIndex);
        m_aggIdx = VtpAnalysisClassDetailsPage.getAbsoluteAggIndex(m_aggLevelChoice,aggs,pageIndex);
        if (Vtd.DEBUG) Vtd.TRACE("  * selected " + m_aggLevel);

	Object sessionLock = null;
	VtdClass vtdClass;
	if (m_dialog == null)
		vtdClass = m_class;
	else
		vtdClass = m_analysisClass.getClassV();
	// Busy is set here, and every return path below clears it again.
	setBusy(true);
	m_currentCount = 0;
	boolean wait = true;
	// The loop body runs at most once. Success sets wait to false and continue ends the loop;
	// every other path returns.
	while (wait ==true)
	{
		try
		{
			// A negative mapped index or a missing class loads nothing and returns false.
			if ((m_aggIdx < 0) || (vtdClass == null))
			{
				setBusy(false);
				return(false);
			}
		       	m_currentCount = vtdClass.getDataCount(m_session, m_aggIdx, m_aggLevel);

			// A zero count returns false before the tables are reloaded, so m_instances and
			// m_resources still hold the previous level's lists.
			if (m_currentCount != 0)
			{
				minDate = vtdClass.getMinDate(m_session, m_aggIdx, m_aggLevel);
				maxDate = vtdClass.getMaxDate(m_session, m_aggIdx, m_aggLevel);
				wait = false;
				continue;
			}
			setBusy(false);
			return(false);
		}
		catch (Throwable t)
		{
			setBusy(false);
			Object args[] =
			{
				(t.getMessage() != null ? t.getMessage() : "")
			};
			// Any Throwable from the count or date queries is reported with its message, or an
			// empty string if it has none, and false is returned.
			VtdMessageBox mbox = new VtdMessageBox(m_dialog.getChartFrame(),
                            VtpStr.formatMessage("0041", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			return(false);
		}
	}
	// Resources load before instances. Because of the short-circuit, a failure in setResources
	// skips setInstances, and true is returned only when both succeed.
	if (!setResources(suspendTableUpdate) ||
            !setInstances(suspendTableUpdate))
        {
            setBusy(false);
            return false;
        }
	else
	{
            setBusy(false);
            return true;
        }
    }

    /** setupAggLevel()
      * This is will perform aggregation checks for this class.
      *
      */
    public void setupAggLevel(boolean initAgg)
    {
	if (Vtd.DEBUG)
		Vtd.TRACE("VtpAnalysisSetOptionsPage.setupAggLevel");
	Object sessionLock = null;

	VtdClass vtdClass;
	if (m_dialog == null)
		vtdClass = m_class;
	else
		vtdClass = m_analysisClass.getClassV();

	// With no class, the choice is left unchanged and busy is never set.
	if (vtdClass == null)
		return;
	Object propsLock = null;
	try
	{
		setBusy(true);
		// The labels are copied first because removing items while walking the choice would shift
		// the positions.
		int itemNum = m_aggLevelChoice.getItemCount();
		String currentList[] = new String[itemNum];
		for (int i = 0; i < itemNum; i++)
			currentList[i] = m_aggLevelChoice.getItem(i);
		// lasti and firsti are the levels of the last and first entries now in the choice, read
		// through getAggLevel.
		int lasti = VtpAnalysisClassDetailsPage.getAggLevel(m_aggLevelChoice, aggs, itemNum - 1);
		int firsti = VtpAnalysisClassDetailsPage.getAggLevel(m_aggLevelChoice, aggs, 0);
		if (initAgg == true)  // remove everything and re-insert
		{
			for (int i = 0; i < itemNum; i++)
				m_aggLevelChoice.remove(currentList[i]);
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(0));
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(1));
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(2));
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(3));
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(4));
			m_aggLevelChoice.addItem(VtdAggregates.getLabel(5));
		}
		else
		{
			// Re-adds the levels below the first entry at the front, in ascending order, and
			// appends the levels above the last entry. For example, a choice holding levels 2 to 4
			// gets labels 0 and 1 inserted at positions 0 and 1, and label 5 appended.
			for (int i = 0; i < firsti; i++) // available list frm First AL
				m_aggLevelChoice.insert(VtdAggregates.getLabel(i), i);
			for (int i = lasti+1; i <=5; i++) // available list frm Last AL
				m_aggLevelChoice.addItem(VtdAggregates.getLabel(i));
		}

		if (initAgg == true) // check all levels for values
		{
			// Each of the six levels is queried with its own suffix, and a level with no rows is
			// removed. If the query throws, only a VdbSQLException with error 942 removes the
			// level; any other exception leaves it listed.
			for (int j = 0; j < 6; j++)
			{
				String jSuffix = VtdAggregates.getSuffix(j);
				int jCount = 0;
				try
				{
				       jCount = vtdClass.getDataCount(m_session, j, jSuffix);
					if (jCount == 0)
						m_aggLevelChoice.remove(VtdAggregates.getLabel(j));
				}
				catch (Throwable t)
				{
					// 942: table or view does not exist
					if (!(t instanceof VdbSQLException)
					    || ((VdbSQLException)t).oracleError != 942)
		  			{  // else ignore
					}
					else
						m_aggLevelChoice.remove(VtdAggregates.getLabel(j));
				}
			}
		}
		else
		{// Test for above and below existing level, until one of them fails, than break out of loop
			// Pass 0 scans levels [0, firsti) and pass 1 scans [lasti+1, 6). In each pass, the
			// first level that has zero rows or raises error 942 is removed together with every
			// later level in that range. For example, with firsti 2 and lasti 3, an empty level 0
			// removes levels 0 and 1 without querying 1, and levels 4 and 5 are still checked.
			int end = firsti;
			int start = 0;
			for (int count = 0; count < 2; count++)
			{
				if (count == 1)
				{
					start = (lasti + 1);
					end = 6;
				}
				for (int mm = start; mm < end; mm++)
				{
					String mSuffix = VtdAggregates.getSuffix(mm);
					int mCount = 0;
					try
					{
					       mCount = vtdClass.getDataCount(m_session, mm, mSuffix);
						if (mCount == 0)
						{
							m_aggLevelChoice.remove((VtdAggregates.getLabel(mm)));
							for (int nn = mm+1; nn < end; nn++)
							{
								m_aggLevelChoice.remove((VtdAggregates.getLabel(nn)));
							}
							break;
						}
					}
					catch (Throwable t)
					{
						// 942: table or view does not exist
						if (!(t instanceof VdbSQLException)
						    || ((VdbSQLException)t).oracleError != 942)
		 		 		{  // else ignore
						}
						else
						{
							m_aggLevelChoice.remove((VtdAggregates.getLabel(mm)));
							for (int nn = mm+1; nn < end; nn++)
							{
								m_aggLevelChoice.remove((VtdAggregates.getLabel(nn)));
							}
							break;
						}
					}
				} // end for mm
			}
		} // end first  if
	}
	finally
	{
		// Clears busy even if a query or a choice edit throws.
		setBusy(false);
	}
    }

    /** createResourceTable
      * We need a table to hold the resources which we have accumulated from the classes associated with the
      * current analysis selection set. The columns will be name or resource label, followed by a linear list
      * of aggregate functions supported for that resource.
      *
      */

    private void createResourceTable()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.createResourceTable");
	// The same order value is passed to both resource sources.
	int order = 2;
	m_resourceSrc = new VtpAnalysisResourceDataSource(order, this);

	m_resourceColSrc = new VtpAnalysisClassDetailsPage.VtpAnalysisResourceColDataSource(order);
	m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc, 2, false);

        // scroll-box to contain..
        m_resourceList = new TableScrollBox(m_resourceTable, 0, 0);

        // Column 0 and its header serve as the flag column.
        m_resourceTable.setFlagColumn(0);
        m_resourceTable.setFlagHeaderColumn(0);

        // resourcePanel must already exist; initDataPage creates it before calling this.
        resourcePanel.add("Center",m_resourceList);
    }

    /** isAnalysisMode
      *
      * required to implement this interface.
      * i.e. this panel is in analysis mode.
      **/

    public boolean isAnalysisMode()
    {
        // Always true for this page.
        return(true);
    }

    /** getAggregateIndex
      *
      * because this control is selecting the aggregate level we must expose the
      * value for the instance and resources.
      */

    public int getAggregateIndex()
    {
        // Returns the absolute index, not the choice position. setClassInfo sets it to -1 for a
        // short time before it is reloaded.
        return(m_aggIdx);
    }

    /** createInstanceTable
      * Deal with the instance table. There is an object panel which holds the table
      * and a title.
      */

    private void createInstanceTable()
    {
       if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.createInstanceTable");

       m_instanceSrc = new VtpInstanceDataSource(this);
       m_instanceColSrc = new VtpInstanceColDataSource(m_dialog.getChartFrame().getAppContext());

	m_instancePanel = new VtdObjSelPanel(m_instanceSrc, m_instanceColSrc, 2);

	// The panel allows a single row to be selected and reports events back to this page as its
	// VtdObjSelPanelListener.
	m_instancePanel.setAllowOneRowSelection(true);
	m_instancePanel.setPanelLabel(DATA_SOURCES);
	m_instancePanel.setListener(this);

    }

    private void updateInstancePanel()
    {
	    if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.updateInstancePanel");

	    if (m_class != null)
	    {
		    // The selection flag is applied only once a class is set.
		    m_instancePanel.setSelectionFlag(2);
        }
    }

    /** setClassInfo
      * Sets the session, class and analysis class and selects the aggregation level.
      */

    public void setClassInfo(VtpClassItem item, VtdCPSession session, VtdClass vtdClass, Vector instances, Vector resources, VtpAnalysisClass analysisClass)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.setClassInfo : " + vtdClass.getLabel());

        // The session and analysis class are stored before setupAggLevel runs, because it queries
        // with m_session and, when a dialog is present, takes its class from m_analysisClass.
        m_session = session;
	   m_analysisClass = analysisClass;
        setClass(vtdClass);
    //get the aggregation levels and remove duplicates
	setupAggLevel(true);
	int index = -1;
	// With an analysis class, its absolute index is mapped back to a choice position through
	// getPageAggIndex. Without one, the shared m_selAggIdx is used directly as the position.
	if (analysisClass != null)
	{
		m_aggIdx = analysisClass.getAggregateIndex();
		index = VtpAnalysisClassDetailsPage.getPageAggIndex(m_aggLevelChoice, aggs, m_aggIdx);
		m_aggLevel = analysisClass.getAggregateLevel();
	}
	else
		index = m_selAggIdx;
	// The -1 resets stop setChangedAggLevel from returning early, and leave prev_aggIdx at -1 so
	// that setResources carries nothing over from an earlier level.
	m_aggIdx = -1;
	prev_aggIdx = -1;
	pageIndex = -1;
	try
	{
        	// Passing true for suspendTableUpdate applies the dialog's saved instance and resource
        	// selections on top of the loaded lists.
        	setChangedAggLevel(true, index);
	}
	catch (IllegalArgumentException exc)
	{
		// If IllegalArgumentException escapes the first attempt, position 1 is tried, and then
		// position 0. The shared m_selAggIdx follows the fallback, and a third failure propagates.
		m_selAggIdx = 1;
		index = 1;
		try
		{
       			setChangedAggLevel(true, 1);
		}
		catch (IllegalArgumentException exc1)
		{
			m_selAggIdx = 0;
			index = 0;
       			setChangedAggLevel(true, 0);
		}
	}
	// Shows the position that was finally applied, after the tables have been loaded.
	m_aggLevelChoice.select(index);
    }

    /** checkCounts
      *
      **/

    private boolean checkCounts(boolean showNoMessage)
    {
        // Returns true when either list is empty. The message key names the instance case whenever
        // instances are empty, and the box appears only when the argument is true.
        if (m_instances.size() == 0 || m_resources.size() == 0)
        {
            Object propsLock = null;
            String key = (m_instances.size() == 0 ? "0101" : "0102");

            if (showNoMessage)
            {
                Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.getMessage(key), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
            }
            return(true);
        }
        else return(false);
    }

    /** ClassDetailsPageInterface.setClass.
      */
    private void setClass(VtdClass vtdClass)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.setClass");

        // The column source gets the class as well, so its headers reflect the new class.
        m_class = vtdClass;

        // update whichever panels need to reflect the new CLASS..
        m_instanceColSrc.setClass(vtdClass);
    }

    /** setBusy
      *
      */
    public void setBusy(boolean busy)
    {
        // Busy state is shown on the dialog.
        Vtd.setBusy(m_dialog, busy);
    }

    /** setInstances.
      *
      * This replaces the instance list and updates the instance table data-source..
      */

    public boolean setInstances()
    {
	return(setInstances(false));
    }

    public boolean setInstances(boolean suspendTableUpdate)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.setInstances");

	// Without a class this returns false and leaves m_instances unchanged.
	if (m_class == null)
		return(false);

	Vector instances = null;

	Object sessionLock = null;
	Object propsLock = null;

	try
	{
		setBusy(true);   // BUSY
		try
		{
			// A class that has a parent class reads its parent's instances; any other class reads
			// its own, both at the current suffix.
			if (!m_class.hasParentClass())
			{
				instances = m_class.getInstances(m_session, m_aggLevel);
			}
			else
			{  // then this is a cross product..
				 instances = m_class.getParentInstances(m_session, m_aggLevel);
			}
	        }
	        catch (Throwable t)
	        {
			// A failed query shows message 0043 and returns false, leaving m_instances unchanged.
			Object args[] = {(t.getMessage() == null ? "" : t.getMessage())};
		    	String mboxText = VtpStr.getMessage("0043", args);
		    	Vtd.MessageBox(m_dialog.getChartFrame(), mboxText, Vtd.EXCLAMATIONICON);
			setBusy(false);
			return(false);
	        }
		// Instances are matched by label because the new list holds new objects. Any label marked
		// newCollect in the old list is marked in the new one. For example, if "A" was marked
		// before, the new "A" is marked too, and unmatched instances keep whatever the class
		// returned.
		Vector oldList = m_instances;
		m_instances = instances;
		if ((oldList != null) && (m_instances != null))
		{
			// Create a Hashtable for quick access to comparison table
			Hashtable ht = new Hashtable();
			Enumeration en = oldList.elements();
			while (en.hasMoreElements())
			{
				 VtdInstance inst = (VtdInstance)en.nextElement();
				 if (inst.getNewCollect())
					 ht.put(inst.getLabel(), new Object());
			}
			en = m_instances.elements();
			while (en.hasMoreElements())
			{
				VtdInstance inst = (VtdInstance)en.nextElement();
				if (ht.containsKey(inst.getLabel()))
					inst.setNewCollect(true);
			}
		}
	}
	finally
	{
		setBusy(false);
	}
        Vector l_instances = null;
	   if (m_analysisClass != null)
		l_instances =  m_analysisClass.getInstances();
       // The analysis class's instance list, or null, is passed as the second list.
       m_instanceSrc.setInstances(m_instances, l_instances, suspendTableUpdate);
       // With a dialog and suspended update, newCollect is set to exactly the labels in the dialog
       // analysis class's selected instances and cleared on all others. This replaces the flags
       // carried over above.
       if (suspendTableUpdate && m_dialog != null)
	{
		boolean inList = false;
		Vector aInstances = m_dialog.getAnalysisClass().getSelectedInstances();
		Enumeration inum = m_instances.elements();
		while (inum.hasMoreElements())
		{
			VtdInstance inst = (VtdInstance)inum.nextElement();
			inList = false;
			Enumeration aInum = aInstances.elements();
			while (aInum.hasMoreElements())
			{
				String aInst = (String)aInum.nextElement();
				if (inst.getLabel().equals(aInst))
				{
					inst.setNewCollect(true);
					inList = true;
					break;
				}
			}
			if (!inList)
				inst.setNewCollect(false);
		}
	}
       // The header is invalidated after each list change so that it is redrawn.
       m_instanceColSrc.invalidateHeader();

       updateInstancePanel();

       return(true);
    }

    public VtdClass getClassV()
    {
        return(m_class);
    }

	/** setResources.
      *
      * This will collect the resources associated with the current class.
      *
      */

    public boolean setResources()
    {
        return(setResources(false));
    }

    public boolean setResources(boolean suspendTableUpdate)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.setResources");

        Object propsLock = null;
		  Object sessionLock = null;

        VtdClass referedClass;
	      // The class is chosen the same way as in setChangedAggLevel. Any failure in this block
	      // shows message 0044 and returns false.
	      try
	      {
		      if (m_dialog == null)
			   referedClass = m_class;
		      else
			   referedClass = m_analysisClass.getClassV();
		    	referedClass.getResources(m_session, m_aggLevel);
	      }
	      catch (Throwable t)
	      {
			Object args[] = {( t.getMessage() == null ? "" : t.getMessage() )};
			String message = VtpStr.formatMessage("0044", args);
			Vtd.MessageBox(m_dialog.getChartFrame(), message);
			return false;
	      }

	       if (referedClass == null)
	       {
	   	    if (Vtd.DEBUG) Vtd.TRACE("  * NO class");
	   	    return(false);
	       }

		    try
		    {
	        if (m_session == null)
		    	{
				if (Vtd.DEBUG) Vtd.TRACE("  * NO session");
				return(false);
		    	}

		    // Fetches the aggregate functions at the current absolute index. A failure shows
		    // message 0045 and returns false.
		    referedClass.getResourceAggFunctions(m_session, m_aggIdx, m_aggLevel);
	      }
		    catch (Throwable t)
		    {
				Object args[] = {( t.getMessage() == null ? "" : t.getMessage() )};
			  	String message = VtpStr.formatMessage("0045", args);
			  	Vtd.MessageBox(m_dialog.getChartFrame(), message, Vtd.EXCLAMATIONICON);
			  	return(false);
		    }
        Vector ll_resources = null;
		    // The analysis class's resources for this level become the data source's second list.
		    // The level is set on the source before setResources is called on it.
		    if (m_analysisClass != null)
       			ll_resources = m_analysisClass.getResources(m_aggIdx);
		    m_resourceSrc.setAggLevel(m_aggIdx);
		    if (Vtd.DEBUG) {Vtd.TRACE("  * getFunctions = " + referedClass.getFunctions(m_aggIdx));}
		    m_resourceColSrc.setClass(referedClass);

		    // set selected resources..
		    Vector oldList = m_resources;
	      try
	      {
		      // Carry-over runs only after a real level change, when prev_aggIdx >= 0. Resources
		      // selected in the old list are selected by label in the new one, and all others are
		      // deselected. For each match, functions 1 to 7 take the selection the old resource
		      // had at prev_aggIdx, but only where the function exists at both levels.
		      m_resources = referedClass.getResources();
		      if (oldList != null && m_resources != null && (prev_aggIdx >= 0))
		       {
			   // Create a Hashtable for quick access to comparison table
			   Hashtable ht = new Hashtable();
			   Enumeration en = oldList.elements();
			   while (en.hasMoreElements())
			  	{
				 VtdResource res = (VtdResource)en.nextElement();
				 if (res.isResourceSelected())
				 	{
					 ht.put(res.getLabel(), new Object());
				 	}
			   	}
			   	en = m_resources.elements();
			   	while (en.hasMoreElements())
			   	{
				 	VtdResource res = (VtdResource)en.nextElement();
				 	if (ht.containsKey(res.getLabel()))
				 	{
					 	res.setResourceSelected(true);
					 	// now find the corresponding old resource
					 	Enumeration ken = oldList.elements();
					 	while (ken.hasMoreElements())
					 	{
						 	VtdResource kres = (VtdResource)ken.nextElement();
						 	if (res.getLabel().equals(kres.getLabel()))
						 	{  // compare agg functions
							 	// Only function numbers 1 through 7 are copied; number 0 is never
							 	// touched.
							 	for (int aggFunc = 1; aggFunc < 8; aggFunc++)
							 	{
								 	VtdAggFunction oaf = kres.getAggregateFunction(prev_aggIdx, aggFunc);
								 	if (oaf != null)
								 	{
								 	VtdAggFunction naf = res.getAggregateFunction(m_aggIdx, aggFunc);
                          			if (naf != null)
								 	{
									 	if (oaf.isSelected())
										 	{
											 	naf.setSelected(true);
									 		 	}
									 	else
										 	{
											 	naf.setSelected(false);  // may be flagged true by system so false it out
									 		}
								 	}
								 	}
							 	}
						 	}
					 	}
				 	}
				 	else
				 	{
					 	res.setResourceSelected(false);  // may be flagged true by system
				 	}
			   	}
		       }
		       m_resourceSrc.setResources(m_resources, ll_resources, suspendTableUpdate);
		       // Under suspended update, resource selection follows the dialog analysis class's
		       // selected labels. For each resource that is selected, functions 1 to 7 at the
		       // current level copy the selection of the matching analysis-class resource, when
		       // that list is non-null.
		       if (suspendTableUpdate)
		       {
				boolean isSelected = false;
				Vector aResources = m_dialog.getAnalysisClass().getResources();
				Vector aSelResources = m_dialog.getAnalysisClass().getSelectedResources();
				Enumeration knum = m_resources.elements();
				while (knum.hasMoreElements())
				{
					VtdResource curRes = (VtdResource)knum.nextElement();
					isSelected = false;
					Enumeration aSelRes = aSelResources.elements();
					while (aSelRes.hasMoreElements())
					{
						String selRes = (String)aSelRes.nextElement();
						if (curRes.getLabel().equals(selRes))
						{
							curRes.setResourceSelected(true);
							isSelected = true;
							break;
						}
				 	}   // HAVE to identify unselected resources as well,
					// So they can be tagged as unselected
					if (!isSelected)
						curRes.setResourceSelected(false);
					if (!isSelected || (aResources == null))
						continue;  // avoid the loop below totally, i.e. select is false
					Enumeration aRes = aResources.elements();
					while (aRes.hasMoreElements())
					{
						VtdResource selRes = (VtdResource)aRes.nextElement();
						if (curRes.getLabel().equals(selRes.getLabel()))
						{
							for (int aggFunc = 1; aggFunc < 8; aggFunc++)
						 	{
							 	VtdAggFunction oaf = selRes.getAggregateFunction(m_aggIdx, aggFunc);
							 	if (oaf != null)
							 	{
								 	VtdAggFunction naf = curRes.getAggregateFunction(m_aggIdx, aggFunc);
						 			if (naf != null)
								 	{
									 	if (oaf.isSelected())
									 	{
										 	naf.setSelected(true); // SETS selection on
									 	}
									 	else
									 	{
										 	naf.setSelected(false);  // SETS selection off
									 	}
								 	}
							 	}
						 	}
						}
					}
				}
			}
		       m_resourceColSrc.invalidateHeader();
	      }
	      catch (VtdException vtdException)
	      {
	   	    	Object vectors[] = new Object[1];
		    	vectors[0] = vtdException.toString();
		    	String mboxText = VtpStr.formatMessage("0045", vectors);
		    	Vtd.MessageBox(m_dialog.getChartFrame(), mboxText);
			return(false);
	      }
        return(true);
    }

    private boolean changeAggLevel(int ll, VtdDES.IntWrapper aggIdx)
    {
        // maps a level to the next finer one; the last level has none
        if (ll == 1)
        {
		// For example, 1 gives 0, 0 gives 2, 2 to 4 give ll + 1, and 5 returns false and leaves
		// aggIdx unchanged. Any other value also gives ll + 1.
		aggIdx.intField = 0;
        }
        else if (ll == 0)
        {
		aggIdx.intField = 2;
        }
        else if (ll == 5)
        {
            return(false);
        }
        else
        {
		aggIdx.intField = ll + 1;
        }
        return(true);
    }

	/** selectCPCData
      *
      */
    public boolean selectCPData(boolean suspendTableUpdate)
    {
	// Passes wizardOption false, so the "nothing changed" message is shown.
	return(selectCPData(suspendTableUpdate, false));
    }

    public boolean selectCPData(boolean suspendTableUpdate, boolean wizardOption)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.selectCPData");

	try
	{
		setBusy(true);
		Object sessionLock = null;
		boolean newWizClass = false;

		// preSelectionChecks may load both lists first. If it fails, message 0049 is shown and
		// false is returned.
		m_preSelectPass = preSelectionChecks();

		if (m_preSelectPass == false) // currently
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * preselection checks failed");
			m_preSelectPass = false;
			setBusy(false);
			new VtdMessageBox(m_dialog.getChartFrame(),
					VtpStr.formatMessage("0049"),  Vtd.EXCLAMATIONICON);
			return(false);
		}
		else
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * preselection checks passed");
		}

		Object propsLock = null;

		VtpAnalysisChartFrame chartFrame = m_dialog.getChartFrame();
        chartFrame.getAnalysis();

		boolean framePreAdded = false;

		// scan selected o/p instances
		Vector instances = new Vector();
		// Collects the labels of instances marked newCollect and of selected resources. These are
		// the lists that get compared and stored below.
		Enumeration en = m_instances.elements();
		while (en.hasMoreElements())
		{
		 	 VtdInstance inst = (VtdInstance)en.nextElement();
		 	 if (inst.getNewCollect())
			 {
			 	instances.addElement(inst.getLabel());
			 }
		}

		   // scan selected o/p resources
		Vector resources = new Vector();
		en = m_resources.elements();
		while (en.hasMoreElements())
		{
			 VtdResource res = (VtdResource)en.nextElement();

	             if (res.isResourceSelected())
	             {
			    resources.addElement(res.getLabel());
	             }
		}

		// Does this class and subsequent diff prompt a query?
		// Check old inst and resources, if present and not the same than apped, else rescan.
		VtpAnalysisClass aClass = m_dialog.getAnalysisClass();
		boolean rescan = false;
		// A rebuild is needed when the absolute level differs, or when the selected instance or
		// resource labels differ from the dialog's current analysis class. Otherwise true is
		// returned with nothing changed.
		if (aClass.getAggregateIndex() != m_aggIdx)
			rescan = true;
		else if (VtpAnalysisClassDetailsPage.diffVectors(aClass.getSelectedInstances(), instances))
			rescan = true;
		else if  (VtpAnalysisClassDetailsPage.diffVectors(aClass.getSelectedResources(), resources))
			rescan = true;
		if (!rescan)
		{
			if (!wizardOption)
				new VtdMessageBox(m_dialog.getChartFrame(),
					VtpStr.formatMessage("0122"),  Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
			return(true);
		}

		 // issue warning if too many datapoints will be generated..
		 int count = 0;
		 try
		 {
			// Counts rows over the whole m_instances list with no date bounds. If this fails,
			// count stays 0 and the warning is skipped.
			count = m_class.getDataCount(m_session, m_aggIdx, m_aggLevel, null, null, m_instances);
		 }
		 catch (Exception e)
		 {
		 	if (Vtd.DEBUG) Vtd.TRACE(e.getMessage());
		 }
		 if (count > WARNINGCOUNT)
		 {
			Object[] params = { new Integer(WARNINGCOUNT).toString() };
			String message = VtpStr.formatMessage("6176",params);
			int choice2 = new VtdMessageBox(m_dialog.getChartFrame(), message,
                                        true, Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON, true, null, "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING").getStatus();
			// A status of 10 from the warning box abandons the selection and returns false.
			if (choice2 == 10)
			{
				return(false);
			}
		 }
		 // otherwise create an analysis class to hold the data.
		 // keep info associated with the analysis class, and not data
		 VtpAnalysisClass analysisClass = new VtpAnalysisClass(m_aggIdx, m_aggLevel, null, m_class,
								m_resources, m_instances, false,instances, resources,
                                                                m_dialog.getChartFrame().getAppContext());

		int previous_aggIdx = prev_aggIdx;
		int new_aggIdx = m_aggIdx;
		analysisClass.setStartDate(aClass.getCurrentStartDate());
		analysisClass.setEndDate(aClass.getCurrentEndDate());

			// Need to initialize if data not selected
		if (m_newEarliestDate == null)
			m_newEarliestDate = new Date();
		if (m_newLatestDate == null)
			m_newLatestDate = new Date();
		try
		{
			// A ParseException from changePeriod is only traced, and processing continues.
			VtpAnalysisClassDetailsPage.changePeriod(previous_aggIdx, new_aggIdx, analysisClass,
                            m_aggLevelChoice, aggs, m_dialog, m_newEarliestDate, m_newLatestDate, minDate, maxDate);
		}
		catch (ParseException exc)
		{
			if (Vtd.DEBUG) Vtd.TRACE(exc.getMessage());
		}
		// If the frame rejects the class, false is returned and the dialog keeps its previous
		// analysis class.
		if (!chartFrame.addAnalysisClass(analysisClass, true, true, true))
		// try to populate analysis class with data points
		{
			if (framePreAdded)
				VtpMainPanel.removeAnalysisFrame(chartFrame);
			return(false);
		}
		// The dialog is switched to the new class only after exclusion points are reconciled
		// against the old class, the chart is displayed and the zoom period is changed.
		VtpAnalysisChart.reconcileExclusionPoints(analysisClass, aClass);
		chartFrame.displayChart(m_dialog);   // make analysisClass current one
		chartFrame.setChanged(true);
		VtpAnalysisClassDetailsPage.changeZoomPeriod(previous_aggIdx, new_aggIdx,
                    m_newEarliestDate, m_newLatestDate, m_dialog);

		m_dialog.setAnalysisClass(analysisClass);
	}
	finally
	{
		// Clears busy on every path, including the early returns above.
		setBusy(false);
	}
        return true;
    }

	/** preSelectionChecks
	  *
	  */
	boolean preSelectionChecks()
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtpAnalysisSetOptionsPage.preSelectionChecks");

		// If either list is missing, both are loaded, resources first.
		if ((m_instances == null) || (m_resources == null))
		{
		     setResources();
		     setInstances();
		}

		boolean goodselect = false;
		// Passes only when at least one instance is marked newCollect and at least one resource is
		// selected. Each scan stops at its first hit, and empty or null lists fail.
		if (m_instances != null)
		{
			Enumeration en = m_instances.elements();
			while (en.hasMoreElements())
			{
			 	VtdInstance inst = (VtdInstance) en.nextElement();
			 	if (inst.getNewCollect() == true)   // n instances POSSIBLY V. large
				{
					goodselect = true;
					break;
			 	}
			}
		}
		if (!goodselect)
		 return(false);

		goodselect = false;

		if (m_resources == null)
			return(false);
		Enumeration en = m_resources.elements();
		while (en.hasMoreElements())
		{
			 VtdResource res = (VtdResource) en.nextElement();
            if (res.isResourceSelected() == true)   // n resources
		    {
			goodselect = true;
			break;
		    }
		}

		if (goodselect == false)  return(false);

		return(true);
	}

	public void setAddToChart(boolean addIt){}

	/**
	 * Always returns null.
	 */
	public VtpAnalysisCntr getAnalysisContainer()
	{
		return null;
	}

}

// eof --------------------------------------------------------------------------------------------
