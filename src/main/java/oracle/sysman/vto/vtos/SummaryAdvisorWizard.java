/*
 * Runs a multi-page wizard that collects fact tables, retention choices and a storage limit, asks
 * a summary advisor to recommend materialized views, and keeps the results for the pages to show
 * and accept. The constructor reads the database version and the cube flag to decide which pages
 * are added. The pages share state through the package-private double-underscore accessors, which
 * mostly hold array copies and fire property-change events. launchAdvisor clears old
 * recommendations and hands an AdvisorRunnable to a CancelAlert. The runnable gets a run id, asks
 * for recommendations, retries once without workload on a workload-statistics error, and stores
 * what it gets. Alerts raised off the Swing event thread are sent to it with invokeAndWait.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SummaryAdvisorWizard
	extends SMUIWizard
	implements WindowListener
{
	//****************************************************************************************
	// CONSTANTS

	//----------- Properties -----------
	public static final String PROPERTY_DATABASE = "_smuisawDatabase";
	public static final String PROPERTY_TABLESPACE_NAMES = "_smuisawTablespaces";
	public static final String PROPERTY_DEFAULT_SCHEMA = "_smuisawSchema";
	public static final String PROPERTY_DEFAULT_TABLESPACE_NAME = "_smuisawTablespace";
	public static final String PROPERTY_DEFAULT_REFRESH_METHOD = "_smuisawRefreshMethod";
	/**
	 * The double-underscore property names below are fired by the package-private setters for
	 * recommendations, accepted recommendations and fact tables.
	 */
	static final String __PROPERTY_RECOMMENDATIONS = "_smuisawRecommendations";
	static final String __PROPERTY_ACCEPTED_RECOMMENDATIONS = "_accepted";
	static final String __PROPERTY_FACT_TABLES = "_factTables";
	public static final String PROPERTY_WORKLOAD_SOURCE = "_smuisawWorkloadSource";
	public static final String PROPERTY_WORKLOAD_FILTER = "_smuisawWorkloadFilter";
	public static final String PROPERTY_RETENTION = "_smuisawRetention";


	/**
	 * Holds the button code of the latest caution alert, because the anonymous Runnable in
	 * _runCautionAlert cannot return a value; _runCautionAlert reads it after the runnable has
	 * finished.
	 */
	private int m_button;


	//----------- Resource bundle -----------
	private static final String _BUNDLE_NAME =
			"oracle.sysman.resources.AdvisorBundle";

	//----------- Resource keys -----------
	private static final String _TITLE_KEY = "TITLE";
	private static final String _TITLE_OLAP_KEY = "TITLE_OLAP";
	private static final String _STEP_TITLE_KEY = "STEP_TITLE";
	private static final String _STEP_TITLE_OLAP_KEY = "STEP_TITLE_OLAP";
	private static final String _DEFAULT_TITLE_KEY = "DEFAULT_TITLE";
	private static final String _DEFAULT_TITLE_OLAP_KEY = "DEFAULT_TITLE_OLAP";

	private static final String _WIDTH_KEY = "WIDTH";
	/**
	 * Shown by the advisor run when it gets a null or empty result.
	 */
	private static final String _NONE_KEY = "ADVISOR_NONE";
        /**
         * Text of the caution alert shown before existing recommendations are discarded.
         */
        private static final String _WARNING_KEY = "ADVISOR_WARNING";

	/**
	 * The load and caption texts are MessageFormat patterns that __showSubquery fills with the
	 * view name as argument 0.
	 */
	private static final String _SQL_LOAD_KEY = "ADVISOR_SQL_LOAD";
	private static final String _SQL_CAPTION_KEY = "ADVISOR_SQL_CAPTION";
	/**
	 * Messages for two advisor error ids that _getRecommendations turns into stop alerts.
	 */
	private static final String _NO_VALID_QUERY_KEY = "NO_VALID_QUERY";
	private static final String _UNABLE_OPEN_RPC_KEY = "UNABLE_OPEN_RPC";


	//----------- Cancellation messages -----------
	static final String _CANCEL_W_KEY = "ADVISOR_CANCEL_W";
       /**
        * launchAdvisor picks the workload or no-workload text as the first progress message;
        * _CANCEL_KEY replaces it when a run is retried without workload.
        */
       static final String _CANCEL_KEY = "ADVISOR_CANCEL";
        static final String _CANCEL_NO_W_KEY = "ADVISOR_NO_WORKLOAD_CANCEL";

	//----------- Default layout constants -----------
	private static final int _DEFAULT_WIDTH = 570;


	/**
	 * 1024 * 1024 * 1024 is evaluated in int arithmetic and gives 1,073,741,824, which is below
	 * Integer.MAX_VALUE, so it widens to long without overflow; it is the starting value of
	 * _storage.
	 */
	private static final long _INFINITE_LARGE_SIZE = 1024 * 1024 * 1024;

	//----------- Dependent materialized view -----------
	private static final String _MVIEW_PREFIX = "MV";
	/**
	 * New views are named prefix, separator, millisecond time, separator, counter, e.g. MV_5000_1.
	 */
	private static final String _MVIEW_SEPARATOR = "_";

	private static final String _WELCOME_IMAGE =
			"images/advisor-welcome.gif";

	/**
	 * Help topic handed to the welcome page.
	 */
	private static final String _WELCOME_HELP_TOPIC =
			"Summary_Advisor_Wizard:_Welcome";

	//****************************************************************************************
	// VARIABLES

	//----------- Instance state -----------
	private boolean _fromCube = false;

	//----------- Properties (user) -----------
	private SMUIDatabase _database;
	/**
	 * Source of the createID and recommendMaterializedViews operations; it must be set through
	 * setSummaryAdvisor before the advisor runs, since AdvisorRunnable calls it without a null
	 * check.
	 */
	private SummaryAdvisor _advisor;
	/**
	 * List that setDefaultTablespaceName checks names against; held as a private copy.
	 */
	private String[] _tablespaceNames;
	private SMUISchema _defaultSchema;
	/**
	 * Filled lazily from the per-user table by getDefaultTablespaceName when still null.
	 */
	private String _defaultTablespaceName;
	private String _defaultRefreshMethod;
	/**
	 * Set by __setFactTables and passed to each advisor call.
	 */
	private SMUITable[] _factTables;

	//----------- Predefined layout -----------
	private long _storage = _INFINITE_LARGE_SIZE;
	/**
	 * Retention percent, list and storage are read when the advisor operation is built, so later
	 * changes do not affect a run already in progress.
	 */
	private int _retentionPercent = 0;
	private SMUIMaterializedView[] _retentionList;

	//----------- Properties (computed) -----------
	private Recommendation[] _recommendations;
	/**
	 * Returned, as a copy, by the public getRecommendations.
	 */
	private Recommendation[] _acceptedRecommendations;
	private SMUITable[] _lookupTables;
	/**
	 * Both lookup tables are rebuilt in full by their setters and searched linearly, ignoring
	 * case.
	 */
	private TablespaceFreeSpace[] _tablespaceFreeSpaces;
	private DefaultTablespaceForUser[] _defaultTablespaceForUsers;

	//----------- Wizard pages -----------
	private RetentionPage _retentionPage;
	private EditPage _editPage;

	//----------- Dependent Materialized Views -----------
	private SMUIMaterializedView[] _dependentMViews;
	/**
	 * Maps each dependent view to a Long size; replaced only when every dependent view has an
	 * entry.
	 */
	private Hashtable _mViewSizes;
	/**
	 * Sum of the sizes of the dependent views; 0 when any size is missing.
	 */
	private long _mViewTotalSize;
	private long _totalAvailableSpace;

	/**
	 * A run cancelled while an operation was still in flight is recorded here, so the next run
	 * joins that thread before starting.
	 */
	private Thread _advisorThread;
	/**
	 * Views the user asked to refresh; null means none. It is dropped on restart, on new
	 * recommendations and on two wizard event ids.
	 */
	private Vector _refreshMViews;
	/**
	 * Chosen by the user, but forced to false by launchAdvisor when started from a cube.
	 */
	private boolean _useWorkload = true;

	//----------- Database information -----------
	private boolean _isOracle82;
	private boolean _isOracle902;


    //****************************************************************************************
	// CONSTRUCTORS

	public SummaryAdvisorWizard(VdbIDLSession connection, boolean fromCube, EMClient emcli)
	{

		/* determine if the version is 8.2 */
		try
    	{
	    	// With no connection both flags stay false, so the workload page is skipped and no run
	    	// id is fetched.
	    	if (connection != null)
	    	{
		    	String version = connection.getDatabaseProductVersion();
                // Versions starting with "10" are handled apart because the string compare below
                // would rank them low: "10.1".compareTo("8.2") is negative since '1' sorts before
                // '8'.
                if (version.startsWith("10"))
                {
                    _isOracle82 = true;
                    _isOracle902 = true;
                }
                else
                {
                    // Lexicographic compare, e.g. "9.2.0" against "8.2" is positive ('9' > '8'),
                    // while "9.0.1" against "9.0.2" is negative, so that version is not 9.0.2 or
                    // later.
                    _isOracle82 = version.compareTo("8.2") >= 0;
                    _isOracle902 = version.compareTo("9.0.2") >= 0;
                }
	        }    
    	}

	    catch(VdbLostConnectionException vlce)
	    {
			// The failure is only traced; construction goes on with both flags false.
			VxxtTRACE.out("Exception reading database product version...");
			VxxtTRACE.out(vlce);
    	}
	    catch(VdbSQLException vse)
    	{
			VxxtTRACE.out("Exception reading database product version...");
			VxxtTRACE.out(vse);
    	}


		// Chooses the OLAP title and step-title keys and turns off workload use at launch.
		_fromCube = fromCube;

		WelcomePage welcomePage =
				new WelcomePage(_WELCOME_HELP_TOPIC, _isOracle82, fromCube);
		// The image is loaded relative to this class; the class object is found once through
		// class$ and cached in the static field.
		welcomePage.setImage(
				ImageUtils.getImageResource(summaryAdvisorWizardClass == null ? (summaryAdvisorWizardClass =
						class$("oracle.sysman.vto.vtos.SummaryAdvisorWizard")) : summaryAdvisorWizardClass,
						_WELCOME_IMAGE));
		addPage(welcomePage);

		// Page order is welcome, workload (8.2 or later and not from a cube), fact tables,
		// retention, storage, finish; from a cube it is welcome, storage, finish.
		if (_isOracle82 && ! fromCube)
		{
			addPage(new WorkloadPage(this, fromCube));
		}

		if (! fromCube)
		{
			addPage(new FactTablesPage(this));
		}

		// The retention page is built even from a cube, because restart and
		// __setDependentMaterializedViews call setVisible on it and need it non-null; it stays
		// hidden until dependent views exist.
		_retentionPage = new RetentionPage(this);
		_retentionPage.setVisible(false);
		if (! fromCube)
		{
			addPage(_retentionPage);
		}
		addPage(new StoragePage(this, fromCube));
		addPage(new FinishPage(this, emcli, connection, fromCube));
		setHasFinishPage(true);
	}


	//****************************************************************************************
	// PUBLIC METHODS

	public boolean isOracle82()
	{
		return _isOracle82;
	}

	public boolean isOracle902()
	{
		return _isOracle902;
	}

	/**
	 * Fixed size regardless of page contents.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(650, 400);
	}

	public SMUIDatabase getDatabase()
	{
		return _database;
	}

	public SMUISchema getDefaultSchema()
	{
		return _defaultSchema;
	}

	/**
	 * A null name is replaced on first call by the default schema's per-user default and cached;
	 * it stays null if the table is empty or has no match. Once the table is filled, a default
	 * schema must be set, because the lookup reads its name.
	 */
	public String getDefaultTablespaceName()
	{
		if (_defaultTablespaceName == null)
		{
			_defaultTablespaceName = getDefaultTablespaceNameForUser(getDefaultSchema());
		}

		return _defaultTablespaceName;
	}

	public String getDefaultRefreshMethod()
	{
		return _defaultRefreshMethod;
	}

	/**
	 * Returns -1 when free sizes are unknown, when no name is given and no default can be found,
	 * or when the name has no entry. For example, "users" matches an entry named "USERS" and
	 * returns its size.
	 */
	public long getTablespaceFreeSize(String tablespaceName)
	{
		if (_tablespaceFreeSpaces == null || _tablespaceFreeSpaces.length == 0)
		{
			return -1;
		}

		String freeTablespaceName = tablespaceName;

		// Look for the default tablespace if tablespaceName is not
		// specified
		if (tablespaceName == null)
		{
			freeTablespaceName = getDefaultTablespaceNameForUser(getDefaultSchema());

			if (freeTablespaceName == null)
			{
				return -1;
			}
		}

		for (int i = 0; i < _tablespaceFreeSpaces.length; i++)
		{
			if (freeTablespaceName.equalsIgnoreCase(_tablespaceFreeSpaces[i].getName()))
			{
				return _tablespaceFreeSpaces[i].getFreeSize();
			}
		}

		return -1;
	}

	/**
	 * Matches the schema name against user names, ignoring case; the first match wins.
	 */
	private String getDefaultTablespaceNameForUser(SMUISchema smuiSchema)
	{
		if (_defaultTablespaceForUsers == null || _defaultTablespaceForUsers.length == 0)
		{
			return null;
		}

		for (int i = 0; i < _defaultTablespaceForUsers.length; i++)
		{
			if (smuiSchema.getName().equalsIgnoreCase(_defaultTablespaceForUsers[i].getUserName()))
			{
				return _defaultTablespaceForUsers[i].getDefaultTablespaceName();
			}
		}

		return null;
	}

	/**
	 * Gives callers only the accepted recommendations, as a copy, not the full list from the
	 * advisor.
	 */
	public Recommendation[] getRecommendations()
	{
		return __getAcceptedRecommendations();
	}

	public SummaryAdvisor getSummaryAdvisor()
	{
		return _advisor;
	}

	public String[] getTablespaceNames()
	{
		if (_tablespaceNames == null)
		{
			return null;
		}
		else
		{
			String[] result = new String[_tablespaceNames.length];
			System.arraycopy(_tablespaceNames, 0, result, 0, _tablespaceNames.length);
			return result;
		}
	}

	/**
	 * The default schema is cleared first, so it never belongs to a different database than the
	 * current one; listeners see the schema event before the database event.
	 */
	public void setDatabase(SMUIDatabase value)
	{
		if (_database != value)
		{
			setDefaultSchema(null);
			SMUIDatabase old = _database;
			_database = value;
			firePropertyChange(PROPERTY_DATABASE, old, value);
		}
	}

	/**
	 * A non-null schema must belong to the current database, compared by identity, so setDatabase
	 * has to be called before a schema of a new database is set.
	 */
	public void setDefaultSchema(SMUISchema value)
	{
		if (_defaultSchema != value)
		{
			if ((value != null) && (value.getDatabase() != getDatabase()))
			{
				throw new IllegalArgumentException();
			}
			SMUISchema old = _defaultSchema;
			_defaultSchema = value;
			firePropertyChange(PROPERTY_DEFAULT_SCHEMA, old, value);
		}
	}

	/**
	 * Proceeds when the references differ or the strings differ. Null always passes
	 * _isTablespaceName, while any other value must be in the current names list.
	 */
	public void setDefaultTablespaceName(String value)
	{
		if ((value != _defaultTablespaceName)
			|| ((value != null) && (!value.equals(_defaultTablespaceName))))
			{
			if (!_isTablespaceName(value))
			{
				throw new IllegalArgumentException();
			}
			String old = _defaultTablespaceName;
			_defaultTablespaceName = value;
			firePropertyChange(PROPERTY_DEFAULT_TABLESPACE_NAME, old, value);
		}
	}

	public void setDefaultRefreshMethod(String value)
	{
		if ((value != _defaultRefreshMethod)
			|| ((value != null) && (!value.equals(_defaultRefreshMethod))))
		{
			String old = _defaultRefreshMethod;
			_defaultRefreshMethod = value;
			firePropertyChange(PROPERTY_DEFAULT_REFRESH_METHOD, old, value);
		}
	}

	/**
	 * Replaces the advisor without firing a property event.
	 */
	public void setSummaryAdvisor(SummaryAdvisor value)
	{
		if (_advisor != value)
		{
			SummaryAdvisor old = _advisor;
			_advisor = value;
		}
	}

	/**
	 * The default is cleared before the list changes, since the old default may not appear in the
	 * new list; the event carries a fresh copy of the new list.
	 */
	public void setTablespaceNames(String[] value)
	{
		if (_tablespaceNames != value)
		{
			setDefaultTablespaceName(null);
			String[] old = _tablespaceNames;

			if (value == null)
			{
				_tablespaceNames = null;
			}
			else
			{
				_tablespaceNames= new String[value.length];
				System.arraycopy(value, 0, _tablespaceNames, 0, value.length);
			}
			firePropertyChange(PROPERTY_TABLESPACE_NAMES, old, getTablespaceNames());
		}
	}

	/**
	 * Parallel arrays: freeSpaces needs at least as many entries as tablespaceNames, and each name
	 * pairs with the size at the same index.
	 */
	public void setTablespaceFreeSpaces(String[] tablespaceNames, long[] freeSpaces)
	{
		_tablespaceFreeSpaces = new TablespaceFreeSpace[tablespaceNames.length];
		for (int i = 0; i < tablespaceNames.length; i++)
		{
			_tablespaceFreeSpaces[i] = new TablespaceFreeSpace(tablespaceNames[i], freeSpaces[i]);
		}
	}

	/**
	 * The table length follows defaultTablespaceNames, so userNames needs at least that many
	 * entries.
	 */
	public void setDefaultTablespaceForUsers(String[] userNames, String[] defaultTablespaceNames)
	{
		_defaultTablespaceForUsers = new DefaultTablespaceForUser[defaultTablespaceNames.length];
		for (int i = 0; i < defaultTablespaceNames.length; i++)
		{
			_defaultTablespaceForUsers[i] = new DefaultTablespaceForUser(userNames[i], defaultTablespaceNames[i]);
		}
	}

	/**
	 * After the base reset, each page of type SummaryAdvisorWizardPage resets itself, the
	 * retention page is hidden again and refresh requests are dropped.
	 */
	public void restart()
	{
		super.restart();

		int nPages = getPageCount();
		for (int i = 0; i < nPages; i++)
		{
			WizardPage hPage = getPageAt(i);
			if (hPage instanceof SummaryAdvisorWizardPage)
			{
				((SummaryAdvisorWizardPage) hPage).restart();
			}
		}
		_retentionPage.setVisible(false);
		_refreshMViews = null;
	}


	//****************************************************************************************
	// WIZARD METHODS

	protected void processWizardEvent(WizardEvent event)
	{
		super.processWizardEvent(event);

		int iEventId = event.getID();

		// Either of these two event ids drops the refresh requests after the base class has
		// handled the event.
		if ( (iEventId == 2004)
			|| (iEventId == 2003))
		{
			_refreshMViews = null;
		}
	}

	//****************************************************************************************
	// WindowListener  Events
	//----------------------------------------------------------

	public void    windowActivated(WindowEvent e)
	{

	}

    public void    windowClosing(WindowEvent e)
	{

	}

	public void    windowDeactivated(WindowEvent e)
	{

        }

	public void    windowDeiconified(WindowEvent e)
	{

	}

	public void    windowIconified(WindowEvent e)
	{

	}

    /**
     * Alerts register the wizard as their window listener, so on Windows each alert is brought to
     * the front when it opens.
     */
    public void    windowOpened(WindowEvent e)
	{
		if (System.getProperties().getProperty("os.name").startsWith("Window"))
		{
			e.getWindow().toFront();
		}

	}

    /**
     * On Windows, when an alert closes, the window holding the wizard is shown again.
     */
    public void    windowClosed(WindowEvent e)
	{
		if (System.getProperties().getProperty("os.name").startsWith("Window"))
		{
			WindowUtils.getWindow(this).show();
		}
	}

	//****************************************************************************************
	// PACKAGE-PRIVATE METHODS

	// For social pages
	protected String getResourceBundleName()
	{
		return _BUNDLE_NAME;
	}

	// For social pages
	protected String getStepTitleKey()
	{
		// Cube launches use the OLAP variants of the step title, title and default title keys.
		if (!_fromCube)
		{
			return _STEP_TITLE_KEY;
		}
		else
		{
			return _STEP_TITLE_OLAP_KEY;
		}
	}

	// For social pages
	protected String getTitleKey()
	{
		if (!_fromCube)
		{
			return _TITLE_KEY;
		}
		else
		{
			return _TITLE_OLAP_KEY;
		}
	}

	protected void updateLocale(Locale oldLocale, Locale newLocale)
	{
		super.updateLocale(oldLocale, newLocale);
	}


	// For social pages
	String __getDefaultTitle()
	{
		// This title is used for every alert and dialog this class opens.
		if (!_fromCube)
		{
			return __getMessage(_DEFAULT_TITLE_KEY);
		}
		else
		{
			return __getMessage(_DEFAULT_TITLE_OLAP_KEY);
		}
	}

	// For social pages
	String __getMessage(String key)
	{
		return getMessage(key);
	}

	// Social property set methods
	SMUITable[] __getFactTables()
	{
		// Hands out a copy, so callers cannot change the stored array.
		if (_factTables == null)
		{
			return null;
		}
		else
		{
			SMUITable[] result = new SMUITable[_factTables.length];
			System.arraycopy(_factTables, 0, result, 0, result.length);
			return result;
		}
	}

	void __setFactTables(SMUITable[] value)
	{
		// The compare ignores order and uses identity, so reordering the same tables fires no
		// event; the event carries the caller's array, not the stored copy.
		if (! _unsortedEquals(value, _factTables))
                {
			SMUITable[] old = _factTables;

			if (value == null)
			{
				_factTables = null;
			}
			else
			{
				_factTables = new SMUITable[value.length];
				System.arraycopy(value, 0, _factTables, 0, value.length);
			}
			firePropertyChange(__PROPERTY_FACT_TABLES, old, value);
		}
	}

	SMUITable[] __getLookupTables()
	{
		if (_lookupTables == null)
		{
			return null;
		}
		else
		{
			SMUITable[] result = new SMUITable[_lookupTables.length];
			System.arraycopy(_lookupTables, 0, result, 0, result.length);
			return result;
		}
	}

	/**
	 * Stores a copy and fires no event.
	 */
	void __setLookupTables(SMUITable[] value)
	{
		SMUITable[] old = _lookupTables;

		if (value == null)
		{
			_lookupTables = null;
		}
		else
		{
			_lookupTables = new SMUITable[value.length];
			System.arraycopy(value, 0, _lookupTables, 0, value.length);
		}
	}

	SMUIMaterializedView[] __getDependentMaterializedViews()
	{
		return _copy(_dependentMViews);
	}

	void __setDependentMaterializedViews(SMUIMaterializedView[] value)
	{
		_dependentMViews = _copy(value);
		// The retention page is shown only when at least one dependent view exists, and the title
		// is refreshed afterwards.
		_retentionPage.setVisible((_dependentMViews != null) && (_dependentMViews.length > 0));
		updateTitle();
	}

	Hashtable __getMaterializedViewSizes()
	{
		if (_mViewSizes == null)
		{
			return null;
		}
		else
		{
			return (Hashtable) _mViewSizes.clone();
		}
	}

	void __setMaterializedViewSizes(Hashtable value)
	{
		// The total is reset first, so a failed update leaves 0 rather than a stale sum.
		_mViewTotalSize = 0;
		if ((_dependentMViews == null) || (value == null))
		{
			return;
		}

		long totalSize = 0;
		for (int i = 0; i < _dependentMViews.length; i++)
		{
			// Sizes are looked up by view object; with two views sized 100 and 250 the total
			// becomes 350, but if any view has no entry the method returns, keeping the previous
			// map and a total of 0.
			Long size = (Long) value.get(_dependentMViews[i]);
			if (size == null)
			{
				// If a dependent materialized view has missing info
				return;
			}

			totalSize += size.longValue();
		}

		_mViewSizes = (Hashtable) value.clone();
		_mViewTotalSize = totalSize;
	}

	long __getTotalMaterializedViewSize()
	{
		return _mViewTotalSize;
	}

	void __findAvailableSpace()
	{
		// fixed value
		_totalAvailableSpace = 10 * 1024 * 1024;

	}

	long __getTotalAvailableSpace()
	{
		return _totalAvailableSpace;
	}

	long __getStorage()
	{
		return _storage;
	}

	/**
	 * Storage and retention percent are plain fields with no event or range check.
	 */
	void __setStorage(long value)
	{
		_storage = value;
	}

	int __getRetentionPercent()
	{
		return _retentionPercent;
	}

	void __setRetentionPercent(int value)
	{
		_retentionPercent = value;
	}

	SMUIMaterializedView[] __getRetentionList()
	{
		if (_retentionList == null)
		{
			return null;
		}
		else
		{
			SMUIMaterializedView[] result = new SMUIMaterializedView[_retentionList.length];
			System.arraycopy(_retentionList, 0, result, 0, result.length);
			return result;
		}
	}

	Recommendation[] __getRecommendations()
	{
		return _copy(_recommendations);
	}

	void __setRecommendations(Recommendation[] value)
	{

		// Refresh requests are tied to the previous recommendations, so they are dropped.
		_refreshMViews = null;

		Recommendation[] old = _recommendations;
		_recommendations = _copy(value);
		// The event fires before renaming, so listeners see the names the advisor gave.
		firePropertyChange(__PROPERTY_RECOMMENDATIONS, old, value);

		// Renaming all the new materialized views so that they are unique
		if (_recommendations != null)
		{
			// The time is taken once and the counter only counts create actions, so for actions
			// create, other, create at time 5000 the names are MV_5000_1 and MV_5000_2. Only
			// references are copied, so the renamed views are the same objects held by the
			// caller's array.
			long time = System.currentTimeMillis();
			int iCount = 1;
			for (int i = 0; i < _recommendations.length; i++)
			{
				Recommendation recommendation = _recommendations[i];
				if (recommendation.action == Recommendation.ACTION_CREATE)
				{
					// A create recommendation must hold a DynamicSMUIMaterializedView, or this
					// cast throws ClassCastException.
					DynamicSMUIMaterializedView mView =
							(DynamicSMUIMaterializedView) recommendation.materializedView;
					mView.setName(_MVIEW_PREFIX + _MVIEW_SEPARATOR + time + _MVIEW_SEPARATOR + iCount);
					iCount++;
				}
			}
		}
	}

	Recommendation[] __getAcceptedRecommendations()
	{
		return _copy(_acceptedRecommendations);
	}

	void __setAcceptedRecommendations(Recommendation[] value)
	{
		// Skips the update when both arrays hold the same objects in the same order.
		if (_equals(value, _acceptedRecommendations))
		{
			return;
		}
		Recommendation[] old = _acceptedRecommendations;
		_acceptedRecommendations = _copy(value);
		firePropertyChange(__PROPERTY_ACCEPTED_RECOMMENDATIONS, old, value);
	}

	void __setRetentionList(SMUIMaterializedView[] value)
	{
		SMUIMaterializedView[] old = _retentionList;
		if (value == null)
		{
			_retentionList = null;
		}
		else
		{
			_retentionList = new SMUIMaterializedView[value.length];
			System.arraycopy(value, 0, _retentionList, 0, value.length);
		}
		// The stored copy is always replaced, but the event fires only when the old and new arrays
		// differ by position and identity.
		if (!_equals(old, value))
		{
			firePropertyChange(PROPERTY_RETENTION, old, value);
		}
	}

	void __setCreateAccepted(boolean value)
	{
		// The argument is not read; only the title is refreshed.
		updateTitle();
	}

	// Social properties

	WizardPage __getRetentionPage()
	{
		return _retentionPage;
	}

	Thread __getAdvisorThread()
	{
		return _advisorThread;
	}

	void __setAdvisorThread(Thread value)
	{
		_advisorThread = value;
	}

	void __runStopAlert(String msg)
	{
		// Builds a modal alert over the wizard that blocks in runAlert until dismissed and is then
		// disposed.
		Runnable run = new Runnable()
		{
			public void run()
			{
				Alert alert =
						new Alert(WindowUtils.parentFrame(SummaryAdvisorWizard.this), 0,
								  1);
	                               alert.addWindowListener(SummaryAdvisorWizard.this);
				alert.setCenterOver(SummaryAdvisorWizard.this);
				alert.setTitle(__getDefaultTitle());
				alert.setMessage(msg);
				alert.invalidate();
				alert.runAlert();
				alert.dispose();
			}
		};


		// The alert must run on the event thread; from another thread, invokeAndWait blocks the
		// caller until it closes. An interrupted wait is ignored and the alert may not be seen.
		if (SwingUtilities.isEventDispatchThread())
		{
			run.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			}
			catch (InterruptedException ex)
			{
				;
			}
			catch (java.lang.reflect.InvocationTargetException ex)
			{
				VxxtTRACE.out("Exception launching Stop alert dialog...");
				VxxtTRACE.out(ex);
			}
		}
	}

	void __showSubquery(SMUIMaterializedView mView)
	{
		__showSubquery(mView, this);
	}

	/**
	 * A null view shows nothing.
	 */
	void __showSubquery(SMUIMaterializedView mView, Component parent)
	{
		if ((mView == null))
		{
			return;
		}

		// The loader runs under a cancelable progress alert; if it has not stored a subquery when
		// the alert returns, no dialog opens.
		SubqueryLoader loader = new SubqueryLoader(mView);
		String message = __getMessage(_SQL_LOAD_KEY);
		// The view name fills argument 0 of the loading message.
		message = MessageFormat.format(message, new Object[]
									   {
									                       mView.getName()
								                       });
		CancelAlert alert =
				new CancelAlert(parent, __getDefaultTitle(), message,
								"SummaryAdvisorWizard-Load-SQL-Thread", loader);
		alert.runAlert();
		alert.dispose();

		String subquery = loader.getSubquery();

		if (subquery == null)
		{
			return;
		}

		SQLDialog dialog = new SQLDialog(parent);

		dialog.setTitle(__getDefaultTitle());
		// The dialog is modal, so setVisible returns only after the user closes it.
		dialog.setModal(true);
		dialog.setCenterOver(parent);

		String caption = __getMessage(_SQL_CAPTION_KEY);
		caption = MessageFormat.format(caption, new Object[]
									   {
									                       mView.getName()
								                       });
		dialog.setMessage(caption);
		dialog.setSQL(subquery);
		dialog.pack();

		dialog.setVisible(true);
	}

	boolean __isRefreshRequested(SMUIMaterializedView mView)
	{
		// With no vector, no view has been requested.
		if (_refreshMViews == null)
		{
			return false;
		}
		return _refreshMViews.contains(mView);
	}

	void __setRefreshRequested(SMUIMaterializedView mView, boolean value)
	{
		// The vector is created on first use; add and remove check contains first, so a view is
		// held at most once, matched with equals.
		if (_refreshMViews == null)
		{
			_refreshMViews = new Vector();
		}

		if (value)
		{
			if (! _refreshMViews.contains(mView))
			{
				_refreshMViews.addElement(mView);
			}
		}
		else
		{
			if (_refreshMViews.contains(mView))
			{
				_refreshMViews.removeElement(mView);
			}
		}
	}


	//****************************************************************************************
	// PRIVATE METHODS

	private boolean _containsMaterializedView(SMUIDatabase database)
	{
		// True as soon as any schema reports at least one materialized view; a null database gives
		// false.
		if (database == null)
		{
			return false;
		}

		int nSchemas = database.getSchemaCount();
		for (int i = 0; i < nSchemas; i++)
		{
			if (database.getSchema(i).getMaterializedViewCount() > 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
		Returns a copy of the parameter.
	 */
	private Recommendation[] _copy(Recommendation[] array)
	{
		if (array == null)
		{
			return null;
		}
		Recommendation[] result = new Recommendation[array.length];
		System.arraycopy(array, 0, result, 0, array.length);
		return result;
	}

	/**
		Returns a copy of the parameter.
	 */
	private SMUIMaterializedView[] _copy(SMUIMaterializedView[] array)
	{
		if (array == null)
		{
			return null;
		}
		SMUIMaterializedView[] result = new SMUIMaterializedView[array.length];
		System.arraycopy(array, 0, result, 0, array.length);
		return result;
	}

	/**
		Returns true iff the parameter arrays contain exactly the same elements
		in the same positions. Elements are compared by identity.
	 */
	private boolean _equals(Object[] array0, Object[] array1)
	{
		if ((array0 == null) && (array1 == null))
		{
			return true;
		}
		if ((array0 == null) || (array1 == null)
			|| (array0.length != array1.length))
		{
			return false;
		}
		for (int i = 0; i < array0.length; i++)
		{
			if (array0[i] != array1[i])
			{
				return false;
			}
		}
		return true;
	}

        /**
                Returns true iff the parameter arrays contain the same elements,
                disregarding position. Elements are compared by identity.
         */
        private boolean _unsortedEquals(Object[] array0, Object[] array1)
        {
                if ((array0 == null) && (array1 == null))
                {
                        return true;
                }
                if ((array0 == null) || (array1 == null)
                        || (array0.length != array1.length))
                {
                        return false;
                }
                // Each element of the first array only needs some match in the second, so with
                // equal lengths [a, a] and [a, b] count as equal.
                for (int i = 0; i < array0.length; i++)
                {
			Object t = array0[i];
			int j = 0;
			for (; j < array1.length; j++)
			{
				if (t == array1[j])
					break;
			}
			if (j==array1.length)
			{
				return false;
			}
                }
                return true;
	}

	/**
	 * Null counts as valid so the default can be cleared; other names need an exact,
	 * case-sensitive match, and every non-null name fails when no list is set.
	 */
	private boolean _isTablespaceName(String tablespaceName)
	{
		if (tablespaceName == null)
		{
			return true;
		}
		String[] validTablespaces = getTablespaceNames();
		if (validTablespaces == null)
		{
			return false;
		}
		for (int i = 0; i < validTablespaces.length; i++)
		{
			if (tablespaceName.equals(validTablespaces[i]))
			{
				return true;
			}
		}
		return false;
	}


	//****************************************************************************************
	// ADVISOR

	public void setUseWorkload(boolean useit)
        {
                _useWorkload = useit;
        }

        public boolean getUseWorkload()
        {
                return _useWorkload;
        }

	/**
	 * Returns true only when the run ends with at least one recommendation; false when the user
	 * backs out, cancels, or the advisor finds nothing.
	 */
	public boolean launchAdvisor()
	{
		//-----------------------------
		// Setting up the advisor thread
		//-----------------------------

		Recommendation[] recs = __getRecommendations();
		// Before existing recommendations are discarded the user is asked; codes 4 and 2 both end
		// the launch and keep the old recommendations.
		if (recs != null && recs.length > 0)
			{
			// Existing recommendations would be lost, so ask first
			int button = _runCautionAlert();
			if (button == 4)
			{
	                	return false;
			}
			if (button == 2)
			{
                        	return false;
			}
		}


		// Clears any previous recommendations
		__setRecommendations(null);
		AdvisorRunnable run = new AdvisorRunnable();	// The CancelAlert runs this in its own thread
		CancelAlert alert = null;

		// Cube launches never use workload, and the field stays false for later launches.
		if (_fromCube == true)
		{
			_useWorkload = false;
		}

		alert =
		       		new CancelAlert(this, __getDefaultTitle(),
				(_useWorkload ? __getMessage(_CANCEL_W_KEY) : __getMessage(_CANCEL_NO_W_KEY)),
				"SummaryAdvisor-Thread", run);

		// The runnable keeps this alert so it can swap in the no-workload message on retry.
		run.setCancelAlert(alert); // lets the runnable update the cancellation message

		int button = alert.runAlert();
		// Code 4 ends the launch at once without reading results.
		if (button == 4)
		{
	                alert.dispose();
	                return false;
		}
		alert.dispose();

		// Reread, because the runnable stores its result through __setRecommendations rather than
		// returning it.
		recs = __getRecommendations();
		if ((recs == null) || (recs.length == 0))
		{
			return false;
		}
		return true;
	}

	/**
	 * Runs the caution alert on the event thread and returns m_button; if invokeAndWait is
	 * interrupted or fails, the previous value of m_button is returned, 0 before any alert.
	 */
	private int _runCautionAlert()
        {
                Runnable run = new Runnable()
		{
                	public void run()
                	{
                		Alert alert = new Alert(WindowUtils.parentFrame(SummaryAdvisorWizard.this),
                		 __getMessage(_WARNING_KEY), 1, 7);
                		alert.addWindowListener(SummaryAdvisorWizard.this);
                		alert.setCenterOver(SummaryAdvisorWizard.this);
                		alert.setTitle(__getDefaultTitle());
				m_button = alert.runAlert();
				alert.dispose();
                	}
                	};
		if (!SwingUtilities.isEventDispatchThread())
		{
                        try
                        {
                                SwingUtilities.invokeAndWait(run);
                        }
			catch (InterruptedException ex)
			{
			}
			catch(InvocationTargetException ex)
			{
				VxxtTRACE.out("Exception launching Caution alert dialog...");
				VxxtTRACE.out(ex);
			}
		}
		else
		{
			run.run();
		}

		return m_button;
        }

	/**
	 * Does one advisor run and lets the cancel button stop it. The operation is created under this
	 * object's lock, so cancel finds either a pending operation to stop or a thread to interrupt.
	 */
	private class AdvisorRunnable
		implements Runnable, Cancelable
	{
		private boolean _cancelled;
		private CancelableOperation _operation;
		private Thread _thread;
		Alert _cancelAlert;

		public void setCancelAlert(Alert cancelAlert)
		{
			_cancelAlert = cancelAlert;
		}

		public void run()
		{
			// Kept so cancel can interrupt this thread while no operation is pending.
			_thread = Thread.currentThread();

			// Waits for a run cancelled during an operation to finish; an interrupt during the
			// wait ends this run with no result.
			Thread old = __getAdvisorThread();
			if (old != null)
			{
				try
				{
					old.join();
				}
				catch (InterruptedException e)
				{
					return;
				}
			}

			int runId = 0;

			// Run ids exist only on 8.2 or later; older databases use 0.
			if (_isOracle82)
			{
				try
				{
					runId = _getRunID();
				}
				// Cancelled by user
				catch (OperationCanceledException e)
				{
					return;
				}
				// The operation failed
				catch (OperationFailedException e)
				{
					// The failure reason must be a String here, and it is shown as a stop alert.
					__runStopAlert((String) e.getReason());
					return;
				}
			}

			Recommendation[] result=null;
			try
			{
				result = _getRecommendations(_useWorkload, runId);
			}
			// Cancelled by user
			catch (OperationCanceledException e)
			{
				return;
			}
			// The operation failed
			catch (OperationFailedException e)
			{
				// The failure has already been alerted
				if (_useWorkload)
				{
		                        Object reason = e.getReason();

                                	// Only a workload error is retried without the workload
                                	if ( ! (reason instanceof SummaryAdvisorException)
					|| (((SummaryAdvisorException) reason).getID()!=SummaryAdvisorException.MISSING_WORKLOAD_STATISTICS))
					{
		                        	return;
					}

					_cancelAlert.setMessage(__getMessage(_CANCEL_KEY));
					_cancelAlert.validate();

					try
        				{
						result = _getRecommendations(false, runId);
					}
					catch (OperationCanceledException e1)
        				{
						return;
                			}
					catch (OperationFailedException e2)
        				{
						return;
					}
				}
				else
				{
					return;
				}
			}

			// An empty or null result raises the none-found alert but is still stored, which makes
			// launchAdvisor return false.
			if (!isCancelled())
			{
				if ((result == null) || (result.length == 0))
				{
					__runStopAlert(__getMessage(_NONE_KEY));
				}
				__setRecommendations(result);
			}
			// Clears the record, so the next run does not wait on this thread.
			__setAdvisorThread(null);
		}

		public void cancel()
		{
			// With an operation in flight the operation is cancelled and this thread is recorded
			// for the next run to join; otherwise the thread, if known, is interrupted, for
			// example while it is in join.
			synchronized (this)
			{
				_cancelled = true;
				CancelableOperation theOperation = _operation;
				if (theOperation != null)
				{
					theOperation.cancel();
					__setAdvisorThread(_thread);
				}
				else if (_thread != null)
				{
					_thread.interrupt();
				}
			}
		}

		public boolean isCancelled()
		{
			return _cancelled;
		}

		private int _getRunID()
			throws OperationCanceledException,
		OperationFailedException
		{
			// The cancel check and the creation of the operation share the lock, so cancel cannot
			// slip in between them unseen.
			synchronized (this)
			{
				if (isCancelled())
				{
					throw new OperationCanceledException();
				}

				_operation = getSummaryAdvisor().createID();
			}

			int runId;
			try
			{
				// The advisor returns the run id as a string
				runId = Integer.parseInt((String) _operation.execute());
			}
			catch (OperationFailedException e)
			{
				throw e;
			}
			finally
			{
				// The operation is cleared even on failure, so a later cancel interrupts the
				// thread instead of cancelling a finished operation.
				synchronized (this)
				{
					_operation = null;
				}
			}

			// A cancel that arrives during execute is reported as a cancellation even if a run id
			// came back.
			if (isCancelled())
			{
				throw new OperationCanceledException();
			}
			return runId;
		}

		private Recommendation[] _getRecommendations(boolean allowWorkloadPage, int runId)
			throws OperationCanceledException,
		OperationFailedException
		{
			synchronized (this)
			{
				if (isCancelled())
				{
					throw new OperationCanceledException();
				}

				// Fact tables, storage, retention list, percent and lookup tables are read from
				// the wizard at this moment; the workload flag and run id come from the caller.
				_operation = getSummaryAdvisor().recommendMaterializedViews(
						__getFactTables(),
						__getStorage(),
						__getRetentionList(),
						__getRetentionPercent(),
						allowWorkloadPage,
						runId,
						__getLookupTables());
			}

			Recommendation[] result;
			try
			{
				result = (Recommendation[]) _operation.execute();
			}
			catch (OperationFailedException e)
			{
				Object reason = e.getReason();

				// Known advisor error ids get their own stop alert, other advisor errors show
				// their message, and the missing-statistics id is left silent for the caller to
				// retry; every failure is rethrown.
				if (reason instanceof SummaryAdvisorException)
				{
					SummaryAdvisorException sae =
							(SummaryAdvisorException) reason;
					if (sae.getID() == SummaryAdvisorException.NO_VALID_QUERY)
					{
						__runStopAlert(__getMessage(_NO_VALID_QUERY_KEY));
					}
					else if (sae.getID() == SummaryAdvisorException.UNABLE_OPEN_RPC)
					{
						__runStopAlert(__getMessage(_UNABLE_OPEN_RPC_KEY));
					}
					else if (sae.getID() == SummaryAdvisorException.MISSING_WORKLOAD_STATISTICS)
					{
						// Workload error: handled by the caller
					}
					else
					{
						__runStopAlert(sae.getMessage());
					}
				}
				throw e;
			}
			finally
			{
				synchronized (this)
				{
					_operation = null;
				}
			}

			// A cancel during execute discards the result even when it succeeded.
			if (isCancelled())
			{
				throw new OperationCanceledException();
			}
			return result;
		}
	}

	//Subquery Loader
	private class SubqueryLoader
		implements Runnable
	{
		/**
		 * Holds the subquery for __showSubquery to read after the alert returns; it stays null if
		 * run never completes.
		 */
		private SMUIMaterializedView _mView;
		private String _subquery;

		public SubqueryLoader(SMUIMaterializedView mView)
		{
			_mView = mView;
		}

		public String getSubquery()
		{
			return _subquery;
		}

		//Runnable Implementation
		public void run()
		{
			_subquery = _mView.getSubquery();
		}
	}

	// Creates an association between tablespaces and their free sizes
	private class TablespaceFreeSpace
	{
		/**
		 * Pairs a tablespace name with its free size for getTablespaceFreeSize.
		 */
		private String _name;
		private long _freeSize;

		public TablespaceFreeSpace(String spaceName, long size)
		{
			_name = spaceName;
			_freeSize = size;
		}

		public String getName()
		{
			return _name;
		}

		public long getFreeSize()
		{
			return _freeSize;
		}
	}

	// Creates an association between users and their default tablespaces
	private class DefaultTablespaceForUser
	{
		/**
		 * Pairs a user name with that user's default tablespace for
		 * getDefaultTablespaceNameForUser.
		 */
		private String _userName;
		private String _defaultTablespaceName;

		public DefaultTablespaceForUser(String userName, String tablespaceName)
		{
			_userName = userName;
			_defaultTablespaceName = tablespaceName;
		}

		public String getUserName()
		{
			return _userName;
		}

		public String getDefaultTablespaceName()
		{
			return _defaultTablespaceName;
		}
	}

	// Loads a class by name, turning a missing class into an error
	static
	Class class$(String className)
	{
		// A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no
		// checked exception handling.
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}


	/**
	 * Caches the class object; it is null until the first constructor call fills it through
	 * class$.
	 */
	static Class summaryAdvisorWizardClass;
}
