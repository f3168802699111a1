package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsInt;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdaePLSQLExecutor is an event notification plug-in.  It executes 
 * a PL/SQL procedure associated with the matching template.
 * 
 */

class VdaePLSQLExecutor implements EventAdapter
{

    /**
     * Prefix for keys read by getProperty and written by writeTemplates. loadTemplates does not
     * use it; it locates templates through an ObjectContext instead.
     */
    private static String registryPrefix = "/com/oracle/sysman/em/plsqlexecutor/";
     
    static String adapterName = "plsqlexecutor";

    /**
     * Product path for the ObjectContext in loadTemplates, so templates are looked up under "em"
     * and the adapter name.
     */
    private static String[] product = {"em", adapterName};

    private static String templateKey = "templates";

    private static String procKey = "plsqlproc";


    /**
     * Shared by all instances. It stays null until the first getSessionService call and is then
     * reused for every procedure call.
     */
    private static VdsInt m_sessionService = null;

    // replacement ids bound, in this order, after the server name
    private static int[] m_procBindSeq =
    {
        1,
        4,
        2,
        8,
        5,
        6,
        3,
        7,
        10,
        9
    };

    /**
     * Null until loadTemplates runs. handleEvent, toString and writeTemplates read it without a
     * null check.
     */
    VdaeEventLoggerTemplate[] templates;
  
 

  
    /**
     * Get a property value from the registry.
     * Return null if the lookup fails.
     * 
     * @param  registry_access  a handle that enables us 
     *         to access the registry
     * @param  key  the last part of the property key, as in key=value
     * @return   A string representing the value, 
     *           or null if the lookup fails.
     */
  
  
    private String getProperty(
        RegistryOperations registry_access,
        String key)
    {      
        // Any failure of the lookup, of any exception type, is turned into a null return.
        String key1 = registryPrefix + key;

        String value = null;

        try
        {
            value = registry_access.get(key1);
        }
        catch(Exception e)
        {
            value = null; 
        }
        return value;
    }
  


    /**
     * Force a load of this event adapter's 
     * properties and templates.
     * 
     * @param registry_access a handle that enables us 
     *        to access the registry
     * 
     */
    public void loadProperties(RegistryOperations registry_access)
    throws NotFoundException,
           InvalidKeyException,
           RegistryException,
           CantStartException
    {
        loadTemplates(registry_access);
    }
  
  
  
    /**
     * This method writes out the properties associated with 
     * the PL/SQL executor.
     */
    private void writeProperties(RegistryOperations registry_access)
    throws RegistryException,
           InvalidKeyException
    {
        
    }
  
 

    /**
     * This method writes out the PL/SQL executor templates, doing the
     * work of converting the data structures into a set of strings
     * that the registry can understand.
     */
    private void writeTemplates(RegistryOperations registry_access)
    throws RegistryException,
           InvalidKeyException
    {
        // The whole subtree is removed before rewriting, so templates dropped from the array also
        // disappear from the registry.
        String template_tree_key = registryPrefix + templateKey;

        //remove the entire template tree, and replace it
      
        VdaeEventHandlerParams.forceRemoveSubTree(registry_access,template_tree_key);

        // With no templates the subtree stays removed and no header comment is written.
        if(templates.length > 0)
        {
            VdaeEventHandlerParams.writeComment(registry_access,"");
            VdaeEventHandlerParams.writeComment(registry_access,
                                  "PL/SQL executor templates");
          
            for(int i=0;i<templates.length;i++)
            {
                templates[i].write(registry_access,template_tree_key);
            }
        }
    }

  

    /**
     * Write out the properties and the entire set of PL/SQL executor templates.
     */
    public void write(RegistryOperations registry_access)
    throws RegistryException,
           InvalidKeyException
    {
        writeProperties(registry_access);
      
        writeTemplates(registry_access);
    }



    /**
     * Start the PL/SQL executor.
     */
    public void start()
    {
    }



    /**
     * Load the PL/SQL executor templates.
     */
    private void loadTemplates(RegistryOperations registry_access)
    throws NotFoundException,
           InvalidKeyException,
           RegistryException,
           CantStartException
    {
        // No registryPrefix here; the key is resolved relative to the ObjectContext below.
        String template_tree_key = templateKey;
      
        Vector v = new Vector();
    
        ObjectContext context = new ObjectContext
        (
            ObjectContext.COMPANY_ORACLE,
            ObjectContext.ORG_SMP,
            product
        );

        ObjectRegistry registry = new ObjectRegistry(registry_access);
        RegistryObject[] objects = null;
      
        try
        {
            objects = registry.getObjectsOfType(context,template_tree_key);
          
            for(int i=0;i<objects.length;i++)
            {
                VdaeEventLoggerTemplate tt =
                    new VdaeEventLoggerTemplate(objects[i], procKey, adapterName);

                v.addElement(tt);

                VxxtTRACE.out("PL/SQL Executor: Loaded template " + 
                    objects[i].getRawName());
            }        
        
            // The field is replaced only after every object has loaded. If a template constructor
            // throws, the previous array is kept.
            templates = new VdaeEventLoggerTemplate[v.size()];
      
            v.copyInto(templates);
        }
        catch(InvalidKeyException e)
        {
            // A missing template key means no templates, so handleEvent then returns true for
            // every event.
            templates = new VdaeEventLoggerTemplate[0];
        }
    }
  
  
    /**
     * Constructor for the executor.
     */
    public VdaePLSQLExecutor()
    throws IOException
    {}



    /**
     * Use the templates to work out which PL/SQL procedures to 
     * execute and execute them.
     * 
     * @param event  the event to be handled.
     * @return false if any matching template failed to process the event.
     */
    public boolean handleEvent(EventNotification event)
    {
        String s = null;
        // The overall result only ever moves from true to false. Once one template fails,
        // handleEvent returns false even if later ones succeed.
        boolean curr_rtn_val = true, ovrl_rtn_val = true;        

       for(int i = 0; i < templates.length; i++)
        {
            long startTime = System.currentTimeMillis();
            try{
                // apply returns the procedure name for a matching template and null otherwise;
                // null means nothing is executed.
                if(null != (s = templates[i].apply(event)))
                {  
                    if(s != null)
                    {
                        curr_rtn_val = execPLSQLProc(s,event);
                    }
                    else
                    {
                       VxxtTRACE.out("Event handler.PLSQLExec: no template matches notification");
                    }
                }
            }
            catch(Exception e){
                // An exception from matching or from execPLSQLProc counts as a failure for this
                // template. The loop still goes on to the remaining templates.
                VxxtTRACE.out("PL/SQL executor: Exception caught matching templates: "+e);
                curr_rtn_val = false;
            }
            finally{
                //Any template failing to process the event will 
                //cause handleEvent to return false. 
                if(!curr_rtn_val && ovrl_rtn_val){
                    ovrl_rtn_val = false;
                }
                
                VxxtTRACE.out("Event handler PL/SQL Adapter : ["+(s == null ? "NO_PROC":s)+
                "] rtn="+curr_rtn_val+" ovrlRtn="+ovrl_rtn_val+
                " time taken = "+(System.currentTimeMillis() - startTime));
            }
        }
        return ovrl_rtn_val;
    }
    
    /**
     * Returns true only once the commit has succeeded. A listed database failure is logged and
     * returns false.
     */
    private boolean execPLSQLProc(String procName, EventNotification event){
        VdbTransactionSession session  = null;

        //read-write transaction
        VdbReadWriteTransaction transaction = null;
    
        long startTime = System.currentTimeMillis(); 
        //callable statement to execute the procedure
        VdbCallableStatement statement = null;
        boolean execSuccess = false;

        VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure: "+procName);
       
        // Built before the try so that every catch block can put the full call text into its
        // trace.
        String callableSt = getCallableString(procName);

        try{
            session = 
                getSessionService().getTransactionSession();
            transaction = session.startReadWriteTransaction();
            
            statement = session.createCallableStatement(callableSt);
        
            //remove any previous binding
            statement.clearParameters();
            
            // The server name always fills the first placeholder. The event values follow in
            // m_procBindSeq order, so replacement id 1 becomes parameter 2.
            statement.bindParameter(VxaAppServer.m_appServer.getServerName());
            
            String bindStr;
             
            for(int i=0; i<m_procBindSeq.length; i++) {
                bindStr = VdaeEventLoggerTemplate.getReplacementString(event, m_procBindSeq[i]);
                
                VxxtTRACE.out("PL/SQL Executor: Binding variable "+ (i+1) +
                    " with value -"+bindStr+"-");
                statement.bindParameter(bindStr);
            }
        
            //now execute the procedure
            transaction.executeQuery(statement);
            
            // The commit must come before the fields are nulled. If it throws, transaction is
            // still set and finally rolls it back.
            transaction.executeCommit();
            execSuccess = true;
            // After a successful commit, finally passes null instead of the committed transaction
            // to the rollback.
            transaction = null;
            
            statement.close();
            // Closed here on success; finally then receives null instead of closing it a second
            // time.
            statement = null;
        }
        catch(InternalException ie){
            VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure "+callableSt +
            " failed with InternalException "+ie.getMessage(), 16 );
            // Returning from a catch still runs finally, so the statement, transaction and session
            // are cleaned up on every path.
            return execSuccess;
        }
        catch(VdbSQLException vse){
            VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure "+callableSt +
            " failed with SQLException "+vse.getMessage(), 16);
            vse.printStackTrace();
            return execSuccess;
        }
        catch(VdbLostConnectionException vlce){
            VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure "+callableSt +
            " failed with VdbLostConnectionException "+vlce.getMessage(), 16 );
            return execSuccess;
        }
        catch(VdbTransactionException vte){
            VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure "+callableSt +
            " failed with VdbTransactionException "+vte.getMessage(), 16 );
            return execSuccess;
        }
        finally{
            // Also runs for unchecked exceptions, which are not caught here and reach the catch in
            // handleEvent.
            Vdb.forceStatementClose(statement);
            Vdb.forceTransactionRollback(transaction);
            // session is still null if getTransactionSession threw.
            getSessionService().releaseSession(session);
        
            VxxtTRACE.out("PL/SQL Executor: Time taken to execute the PL/SQL proc = "+ 
             (System.currentTimeMillis() - startTime)+" ms");
        }        
        return execSuccess;
    }

    /**
     * Inserts the procedure name verbatim. With 10 ids and proc "p" the result is "BEGIN  p (? ,?
     * ,? ,? ,? ,? ,? ,? ,? ,? ,? );END;", which has 11 placeholders and no comma after the last.
     */
    private String getCallableString(String proc)
    {
        String callableString = null;
       
        // first constitute the proc name +signature invocation
        callableString = "BEGIN  " +
                          proc +
                          " (";
        
        // one placeholder for the server name plus one per bound event value
        for(int i=0; i<m_procBindSeq.length + 1; ++i){
            callableString += "? ";
            if(i<m_procBindSeq.length)
            {
                callableString += ",";
            }
        }

        callableString +=");";
        // wrap procName.proc(? , ? , ?); in a PL/SQL block
        callableString += "END;";
        return callableString;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append("\nThe PL/SQL executor has the following templates(s).");
        sb.append("\nFor all matching templates, the corresponding command will be executed.");        
        
        for(int i=0;i<templates.length;i++)
        {
            sb.append(templates[i].toString());
        }
        return sb.toString();
    }

    /**
     * Looks up the "vds" reference once and caches it in the static field for all instances.
     */
    private synchronized VdsInt getSessionService()
    {
        if(m_sessionService == null)
        {
            // Look up the session service from the app server.
            m_sessionService =  (VdsInt)VxaAppServer.m_appServer.getReference("vds");
        }
        return m_sessionService;
    }
}
