/*
 * Stands on the client for a back-end migration script generator and forwards most calls to it.
 * The constructor creates the back-end object by class name through the base class, narrows it,
 * builds source credentials from the database session and the client locale, and initialises it
 * together with the client's session username. Before it asks the back end to generate,
 * generateScript loads the OCM properties file once and reads the failure-prediction setting,
 * which it passes along. The report, log and script getters trace any exception and return null
 * instead of throwing.
 */
package oracle.sysman.vdkt.mig;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktMigrateScriptGenerator extends VtoDBObject
{
    public VdktMigrateScriptGenerator(
                                     VdbIDLSession session,
                                     VboDBServer   migServer,
                                     EMClient      myClient) throws VtoCreationFailureException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        // The back-end class is named by string, and getBackendObj returns it, ready for narrowing
        // below.
        super("oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator", session, migServer);

        m_server = migServer;
        m_client = myClient;

        // Set the source creds
        String emPath  = m_client.getSessionUsername();
        String locale = m_client.getSessionKey().locale;
        // Credentials repeat the session's user, password, service and role, and add the client
        // locale.
        m_sourceCreds = new VxxTargetCredentials(session.getUsername(), session.getPassword(),
                                            session.getService(), session.getRole(), locale);

        m_obj  = (VdkbMigrateScriptGeneratorHelper.narrow (getBackendObj()));
        
        // An init failure is traced, then thrown as a creation failure, so a caller never gets a
        // generator whose back end failed to initialise.
        try
        {
        	m_obj.doInit(m_sourceCreds, emPath);
        }
        catch(VdkbMigrateScriptGeneratorException e)
        {
        	VxxtTRACE.stackTrace(e); 
        	throw new VtoCreationFailureException("Creation of back-end object failed");
        }
	}


    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    public void doCleanup() throws VboDataSourceUpdateException
    {
    	// Asks the back end to release its generator work; exceptions from it reach the caller.
    	m_obj.cleanupMigrateScriptGenerator();
    }

    private void loadProperties()
    {
        // Guards against running twice; the flag is set inside try before any work, so a failure
        // is not retried later either.
        if (m_propertiesLoaded)
            return;

        try
        {
            m_propertiesLoaded = true;

            // Get the value of the OCM bin and properties file.
            String filesep = System.getProperty("file.separator");
            String OCMHomeDir = System.getProperty("OCM_HOME");
            String OCMBinDir;
            
            // Without OCM_HOME, the OCM directory falls back to ORACLE_HOME/sysman/ocm. For
            // example, with ORACLE_HOME=/u01/oh and separator "/", the file becomes
            // /u01/oh/sysman/ocm/bin/ocm.properties.
            if (OCMHomeDir == null)
                OCMBinDir = System.getProperty("ORACLE_HOME") + filesep + "sysman" + filesep + "ocm";
            else
                OCMBinDir = OCMHomeDir;
            
            OCMBinDir += filesep + "bin";
            String OCMPropertyFileName = OCMBinDir + filesep + "ocm.properties";

            // Load the OCM properties file
            VxxProperties.getAppProperties(OCMPropertyFileName);

            // Get the failure prediction setting (case-insensitive 'true').
            // The second parm is the default.
            m_fpUserSetting = (System.getProperty(
                                                  "OCM_FAILURE_PREDICTION", "true").toLowerCase()).equals("true");
            
        }
        catch (Exception e)
        {
           // Any failure is only printed, so m_fpUserSetting keeps its earlier value, true unless
           // set here.
           e.printStackTrace();
        }
    }


    public void addTSToScript(String tsName, int sizeInMb, int iAutoexSizeInMb, short newOrRes)
    		throws VdkbMigrateScriptGeneratorException, VtoCreationFailureException, 
    			   VboDataSourceUpdateException
    {
    	try
		{
			// The two init exceptions become VtoCreationFailureException whose message is the
			// exception's class name, while generator and update exceptions pass through
			// unchanged.
			m_obj.addTSToScript(tsName, sizeInMb, iAutoexSizeInMb, newOrRes);
		} catch (VboInsufficientInitException e)
		{
			throw new VtoCreationFailureException("VboInsufficientInitException");
		} catch (VboInitFailureException e)
		{
			throw new VtoCreationFailureException("VboInitFailureException");
		}
    }
    
    /*
     * Tells the generator if it should use a 'scratch' tablespace
     * @param bVal true to use the scratch tablespace
     */ 
    public void bUsingScratchTS(boolean bVal) throws VboInsufficientInitException, 
    												 VboDataSourceUpdateException, VboValidateException
    {
    	// The scratch page calls this before useScratchTS.
    	m_obj.bUsingScratchTS(bVal);
    }

    public void useScratchTS(String tsName) throws VboInsufficientInitException, 
													VboDataSourceUpdateException, VboValidateException
    {
    	m_obj.useScratchTS(tsName);
    }

    public void generateScript(VtxProgressDialog wip, VdktMigrateScriptPage page)
    		throws VboInsufficientInitException, VbozDestinationException
    {
        // Loading first means the failure-prediction flag passed below reflects
        // OCM_FAILURE_PREDICTION, or true by default.
        loadProperties();

        m_wip = wip;
        m_page = page;

        m_obj.generateScript(m_fpUserSetting);
    }
    
    
    public void cancelScriptGeneration() throws VboInsufficientInitException, VbozDestinationException
    {
    	m_obj.cancelScriptGeneration();
    }


    /*
     * Returns the impact report for the given user selections
     * @return String - report
     */
    public String getImpactReport()
    {
        // Null means either the back end had no report or the call failed, and the trace is the
        // only way to tell the two apart.
        String impactReport = null;
        try
        {
            impactReport = m_obj.getImpactReport();
        }
        catch (Exception e)
        {
        	VxxtTRACE.stackTrace(e); 
        }
        return impactReport;
    }


    /*
     * Returns the log for the script generated
     * @return String - log
     */
    public String getScriptLog()
    {
        // Any exception is traced and turned into a null return.
        String scriptLog = null;
        try
        {
            scriptLog = m_obj.getScriptLog();
        }
        catch (Exception e)
        {
        	VxxtTRACE.stackTrace(e); 
        }
        return scriptLog;
    }


    /*
     * Returns the generated Tcl script
     * @return String - script
     */
    public String getTclScript()
    {
        // As with the report and the log, a null return follows a traced failure.
        String tclScript = null;
        try
        {
            tclScript = m_obj.getTclScript();
        }
        catch (Exception e)
        {
        	VxxtTRACE.stackTrace(e); 
        }
        return tclScript;
    }


    public VboDBServer getServer()
    {
        return m_server;
    }


    public String getDisplayName()
    {
        // Returns a fixed text, not a name taken from the back end.
        return "This should never be called";
    }


    protected VdkbMigrateScriptGenerator getBackendScriptGen()
    {
        // Gives code in the package or in subclasses direct access to the narrowed back-end
        // object.
        return m_obj;
    }


    
    private VdkbMigrateScriptGenerator m_obj        = null;
    private VboDBServer       		   m_server     = null;
    private EMClient                   m_client     = null;
    private VxxTargetCredentials       m_sourceCreds;
    /**
     * Makes loadProperties run its body at most once for each generator.
     */
    private boolean                    m_propertiesLoaded = false;
    private VtxProgressDialog          m_wip = null;
    private VdktMigrateScriptPage      m_page = null;
    /**
     * Failure prediction is on until loadProperties reads the system property.
     */
    private boolean                    m_fpUserSetting = true;
}
