package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Locale;

import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A SummaryAdvisor wizard used for displaying the pre Summary Advisor wizard.
 */
public class VtosSummaryAdvisorWizard extends VtoDBWizardObject
                                      implements VtoWizardLauncher,
                                                 WizardListener
{
    private WizardDialog _dialog = null;
    private VdbIDLSession  _session = null;
    
    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  target credentials for authentication.
     *  @param oid oid this object has in persistent storage
     *  @param cre target credentials
     *  @param i priv...read-only, read-write, save-as and init-only
     *     mode after creation
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(String oid, VxxTargetCredentials cre,
        int i, VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", oid, cre, i, vdbs);
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  target credentials for authentication.
     *  @param cre target credentials
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(VxxTargetCredentials cre, VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", cre, vdbs);
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  target credentials for authentication.
     *  @param vto wizard object
     *  @param cre target credentials
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(VtoWizardObject vto, VxxTargetCredentials cre,
        VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", vto, cre, vdbs);
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  iss reference for authentication.
     *  @param oid oid this object has in persistent storage
     *  @param iss already existing tracked IDL session
     *  @param i priv...read-only, read-write, save-as and init-only
     *     mode after creation
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(String oid, VdbIDLSession iss, int i,
        VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", oid, iss, i, vdbs);
        // Only the session-based constructors record the session. With the credential-based ones
        // _session stays null and is passed to the wizard unchanged.
        _session = iss;
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  iss reference for authentication.
     *  @param iss already existing tracked IDL session
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(VdbIDLSession iss,VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", iss, vdbs);
        _session = iss;
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  iss reference for authentication.
     *  @param vto wizard object
     *  @param iss already existing tracked IDL session
     *  @param vdbs requested network object
     */
    public VtosSummaryAdvisorWizard(VtoWizardObject vto, VdbIDLSession iss,
        VboDBServer vdbs)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", vto, iss, vdbs);
        _session = iss;
    }

    /**
     *  Returns a new instance of SummaryAdvisorWizard, using the specified
     *  iss reference for authentication.
     *  @param iss already existing tracked IDL session
     *  @param vdbs requested network object
     *  @param name (not used)
     */
    public VtosSummaryAdvisorWizard(VdbIDLSession iss,VboDBServer vdbs,
                                        String name)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",iss,vdbs);
        _session = iss;
    }

    /** 
     * Pass in an EM client object to use during launch.
     */
    public void setEMClient (EMClient client)
    {
        _client = client;
    }
    
    /** 
     * Passes in an SMUITable[] to jump start the Summary Advisor Wizard
     * with a set of Fact Tables.
     */
    public void setFactTable (SMUITable[] factTables)
    {
        _factTables = factTables;
    }

    /** 
     * Passes in an SMUITable[] to jump start the Summary Advisor Wizard
     * with a set of Lookup Tables.
     */
    public void setLookupTable (SMUITable[] lookupTables)
    {
        _lookupTables = lookupTables;
    }

    /**
     * Sets the name of the default schema to use (if the Fact and Lookup
     * tables are specified).
     */
    public void setDefaultSchemaName(String schemaName)
    {
        // This should be upper case.
        _defaultSchemaName = schemaName.toUpperCase();
    }
    
    /**
     * Pass in a cube name...
     */
    public void setCubeName (String cubeName)
    {
        _cubeName = cubeName;
    }
    
    
    public String getType()
    {
        return "oracle_sysman_summary_advisor";
    }

    public int getNumPages()
    {
        // Has no pages of its own; launchWizard opens a separate SummaryAdvisorWizard that
        // supplies them.
        return 0;
    }

    public String getDisplayName()
    {
        return new MessageBundle("Vtos").getMessage("5502", false);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(450, 450);
    }

    public VtoWizardPage getPageAt(int index)
    {
        // Since this is a pseudo Wizard, it would be incorrect for this
        // method to do anything.
        return null;
    }

    /**
     * Returns the help location for this wizard as a two element 
     * array where element 0 is the help book and element 1 the topic
     */
    public String[] getHelpBookNTopic()
    {
        String hbook[] = new String[2];
        hbook[0] = "master";
        hbook[1] = "VtosSummaryAdvisorWizard";
        return hbook;
    }

    /**
     * Builds and shows the Summary Advisor wizard. A failed query is traced and the wizard still
     * opens with whatever data was read. An invalid cube, or a fact table that is a view, stops it
     * with an alert instead.
     */
    public void launchWizard(Frame parent)
    {
        // Determine if this was started from a cube.
        boolean fromCubeFlag = ((_cubeName != null) || (_factTables != null));
        // A cube name or supplied fact tables put the wizard into cube mode.
        SummaryAdvisorWizard sumAdv = new SummaryAdvisorWizard(_session,
                                                               fromCubeFlag,
                                                               _client);
        sumAdv.updateLocale(Locale.getDefault(), Locale.getDefault());

        // Set the cursor to signify the end user that some work is being done.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

        sumAdv.setHelpBook("master");

        // Retrieve the welcome page status from the preference registry.
        VtaPrefRegistry prefs = getPrefRegistry();

        if (prefs != null)
        {
            String welcomeDF = prefs.getPreference("SumAdvWizardShowWelcome", "true");
            // The preference is stored as text and defaults to "true" when missing. Any other
            // value than "true", ignoring case, hides the welcome page.
            sumAdv.setWelcomeDisplayed(Boolean.valueOf(welcomeDF));
        }

        VbosSummaryAdvisor vbosSumAdv =
            VbosSummaryAdvisorHelper.narrow(getBackendObj());
        String dbName = vbosSumAdv.getDBName();
        VtoBUIVboQueryEngine queryEngine =
            new VtoBUIVboQueryEngine(vbosSumAdv);

        VtoBUIDatabase db = new VtoBUIDatabase(dbName, queryEngine);
        // Uses the schema from setDefaultSchemaName, or the empty string if it was never set.
        VtoBUISchema defSchema = new VtoBUISchema(db, _defaultSchemaName, queryEngine);

        sumAdv.setDatabase(db);
        sumAdv.setDefaultSchema(defSchema);

        VdbStringResultSet rs = null;
        String[] tablespaces = null;
        VtosSchemaSQLList sqlList = new VtosSchemaSQLList();

        // Get all of the available tablespace names in the database.    
        try
        {
            VdbSQLItem sql = sqlList.getSQLItem("TablespaceList");
            rs = queryEngine.doSQLQuery(sql);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e);
        }

        if (rs != null)
        {
            int nRow = rs.getNumRows();        
            tablespaces = new String[nRow];
    
            // Now add the tablespace names to the wizard.
            for (int i = 0; i < nRow; i++)
            {
                tablespaces[i] = rs.getItem(i, 0);
            }
        }
        // Passes null when the tablespace query failed.
        sumAdv.setTablespaceNames(tablespaces);
        

        // Get the user names and their default tablespaces from the database.
        rs = null;
        try
        {
            VdbSQLItem sql = sqlList.getSQLItem("DefaultTablespaceList");
            rs = queryEngine.doSQLQuery(sql);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e);
        }

        if (rs != null)
        {
            String names[];
            String dftbl[];
            int nRow = rs.getNumRows();
            names = new String[nRow];
            dftbl = new String[nRow];
    
            for (int i = 0; i < nRow; i++)
            {
                names[i] = rs.getItem(i, 0);
                dftbl[i] = rs.getItem(i, 1);
            }
            // Column 0 is the user name and column 1 that user's default tablespace. This call is
            // skipped when the query returned nothing.
            sumAdv.setDefaultTablespaceForUsers(names, dftbl);
        }
        
        
        // If a cube was passed to this Wizard and only a name was given,
        // Get the fact and lookup tables for the cube.
        if ((_cubeName != null) && 
            ((_factTables == null) || (_lookupTables == null)))
        {
            // Parameters must follow the bind order of GetFactTables and GetLookupTables: schema,
            // then cube. Both fact and lookup tables are queried again, even if one of the two was
            // supplied.
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(_defaultSchemaName);
            paramList.addItem(_cubeName);

            rs = null;
            try
            {
                VdbSQLItem sql = sqlList.getSQLItem("GetFactTables");
                rs = queryEngine.doSQLQuery(sql, paramList);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
            }
            
            // Only the first row is read. Column 0 is the fact table's schema, 1 its name, 2 a "Y"
            // flag for an invalid cube and 3 its object type.
            if ((rs != null) && (rs.getNumRows() > 0))
            {
                // If this Cube is invalid just stop the wizard.
                if (rs.getItem(0, 2).equals("Y"))
                {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
                    sumAdv.__runStopAlert(sumAdv.__getMessage(_CUBE_INVALID_KEY));
                    return;
                }
    
                if (rs.getItem(0, 3).equals("VIEW"))
                {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
                    sumAdv.__runStopAlert(sumAdv.__getMessage(_FACT_TABLE_IS_VIEW_KEY));
                    return;
                }
    
                // Create the SMUI tables.
                VtoBUISchema tableSchema = new VtoBUISchema(db, rs.getItem(0, 0), queryEngine); 
    
                _factTables = new VtoBUITable[1];
                _factTables[0] =  new VtoBUITable(tableSchema, rs.getItem(0, 1), queryEngine);
            }

    
            // Get the lookup tables for this cube
            rs = null;
            try
            {
                VdbSQLItem sql = sqlList.getSQLItem("GetLookupTables");
                rs = queryEngine.doSQLQuery(sql, paramList);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e);
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
            }

            if (rs != null)
            {
                // One lookup table per row, with column 0 as schema and column 1 as name.
                _lookupTables = new VtoBUITable[rs.getNumRows()];
                
                for (int i = 0; i < _lookupTables.length; i++)
                {
                    VtoBUISchema tableSchema = new VtoBUISchema(db, rs.getItem(i, 0), queryEngine); 
                    _lookupTables[i] = new VtoBUITable(tableSchema, rs.getItem(i, 1), queryEngine);
                }
            }
        }

        // These arrays may be null when neither the caller nor the cube queries supplied them.
        sumAdv.__setFactTables(_factTables);
        sumAdv.__setLookupTables(_lookupTables);

        VtosSMUISummaryAdvisor summaryAdvisor =
            new VtosSMUISummaryAdvisor(db,
                                       vbosSumAdv,
                                       parent,
                                       _defaultSchemaName,
                                       _cubeName);
        summaryAdvisor.setFromCube(fromCubeFlag);
        summaryAdvisor.setSession(_session);
    
        sumAdv.setSummaryAdvisor(summaryAdvisor);
        sumAdv.restart();
        // Registered so that cancel and finish save the welcome page preference.
        sumAdv.addWizardListener(this);

        _dialog = new WizardDialog(sumAdv, parent, false);
        _dialog.runDialog();

        // Restores the cursor that was set before the queries ran.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
    }

    /**
     * Callback method from WizardListener interface indicating the page
     * selection has changed.
     * @param event event object describing the event.  
     */
    public void wizardSelectionChanged(WizardEvent event)
    {
        // This pseudo wizard does nothing here.
    }

    /**
     * Callback method from WizardListener interface indicating the
     * wizard whishes to apply the current state to the business object.
     * @param event event object describing the event.
     */
    public void wizardApplyState(WizardEvent event)
    {
        // This pseudo wizard does nothing here.
    }  

    /**  
     * Callback method from WizardListener interface indicating the
     * wizard was canceled.
     * @param event event object describing the event.
     */
    public void wizardCanceled(WizardEvent event)
    {
        // The source is the wizard built in launchWizard, the only place this object registers as
        // a listener.
        SummaryAdvisorWizard sumAdv = (SummaryAdvisorWizard)event.getSource();           

        _saveWizardPreference (sumAdv);
    }

    /**
     * Callback method from WizardListener interface indicating the
     * wizard was finished.
     * @param event event object describing the event.  
     */
    public void wizardFinished(WizardEvent event)
    {
        SummaryAdvisorWizard sumAdv = (SummaryAdvisorWizard)event.getSource();
    
        _saveWizardPreference (sumAdv);
    } 

    /**
     * Does nothing when there is no preference registry.
     */
    private void _saveWizardPreference (SummaryAdvisorWizard sumAdv)
    {
        VtaPrefRegistry prefs = getPrefRegistry();
        if (prefs == null)
            return;

        // Saved as "true" or "false" and read back by launchWizard on the next launch.
        prefs.setPreference ("SumAdvWizardShowWelcome",
                             String.valueOf(sumAdv.isWelcomeDisplayed()));    
    }
                            
    private SMUITable[] _factTables = null;
    private SMUITable[] _lookupTables = null;
    private String _defaultSchemaName = "";
    private String _cubeName = null;
    private EMClient _client;

    private static final String _CUBE_INVALID_KEY = "CUBE_INVALID";
    private static final String _FACT_TABLE_IS_VIEW_KEY = "FACT_TABLE_IS_VIEW";
}
