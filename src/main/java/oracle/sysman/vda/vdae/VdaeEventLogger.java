/*
 * Writes text lines to log files for events. loadProperties must run first. It reads each template
 * under the eventlogger registry context and fills three parallel arrays (templates, logFileNames,
 * appendOnStart), where index i always refers to the same template. handleEvent then offers each
 * event to every template, and each template whose filter accepts it produces a message that is
 * written as one line to that template's file. filesTable links loading and handling: it holds the
 * files that must be truncated on their first write, so such a file is emptied once and then
 * appended to. write stores the templates back into the registry under the same keys.
 */
package oracle.sysman.vda.vdae;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeEventLogger implements EventAdapter
{
    /**
     * Root of this adapter's registry keys; getProperty and writeTemplates append a key name to
     * it, so the templates live under the templates key below this root.
     */
    private static String registryPrefix = "/com/oracle/sysman/em/eventlogger/";
    static String  adapterName = "eventlogger";

    /**
     * Product path of the ObjectContext that loadTemplates searches for objects of type templates.
     */
    private static String[]       loggerProduct = 
       {"em", adapterName};

    private static String   templateKey = "templates";
    private static String   messageKey = "message";
    private static final String SEP_STRING_PROP = "separatorstring";
    /**
     * Template entries read through getEntry: logfile is required for every template, while
     * appendonstart is optional and defaults to false.
     */
    private static final String LOGFILE_PROP = "logfile";
    private static final String APPENDONSTART_PROP = "appendonstart";
    
    /**
     * Reads one key under registryPrefix; any exception, including a missing key, becomes null, so
     * a caller cannot tell a failure from an absent value.
     */
    private String getProperty(RegistryOperations bootSvc, String property)
    {
        try
        {
            return bootSvc.get(registryPrefix + property);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Loads only the templates, and any registry failure is passed to the caller; a template
     * without a logfile entry stops the load with CantStartException.
     */
    public void loadProperties(RegistryOperations bootSvcs) 
        throws NotFoundException, InvalidKeyException,
               RegistryException, CantStartException
    {
        loadTemplates(bootSvcs); 
    }

    public void start() throws CantStartException
    {
        //Nothing to do.
    }
    
    /**
     * Has an empty body; write still calls it before writeTemplates.
     */
    private void writeProperties(RegistryOperations bootSvcs) 
        throws RegistryException, InvalidKeyException
    {
    }

    /**
     * Key names paired by position with the values from getExtraValues, so both must keep the
     * order logfile, then appendonstart.
     */
    private String extraKeys[] = {LOGFILE_PROP, APPENDONSTART_PROP};
    
    /**
     * Sized and filled together by loadTemplates, so all three arrays have the same length.
     */
    VdaeEventLoggerTemplate templates[];
    String                  logFileNames[];
    boolean                 appendOnStart[];

    /**
     * The logfile value returned is the path after %ORACLE_HOME% substitution, not the raw
     * registry entry, and appendOnStart is written as the text true or false.
     */
    private String[] getExtraValues(int templateNum)
    {
        String[] values = 
            {logFileNames[templateNum],
             String.valueOf(appendOnStart[templateNum])};
        return values;
    }
    
    private void writeTemplates(RegistryOperations bootSvcs) 
        throws RegistryException, InvalidKeyException
    {
        String templatesPath = registryPrefix + templateKey;
        // The whole templates subtree is removed before rewriting, so a template no longer in the
        // array also disappears from the registry.
        VdaeEventHandlerParams.forceRemoveSubTree(bootSvcs, templatesPath);

        // With no templates the subtree stays removed and no comment header is written.
        if (templates.length > 0)
        {
            VdaeEventHandlerParams.writeComment(bootSvcs, "");
            VdaeEventHandlerParams.writeComment(bootSvcs, 
                                              "Event logger templates");
            for (int i = 0; i < templates.length; i++)
            {
                templates[i].write(bootSvcs, templatesPath, extraKeys,
                                   getExtraValues(i));
            }
        }
    }
    
    public void write(RegistryOperations bootSvcs) 
        throws RegistryException, InvalidKeyException
    { 
        // Properties are written before templates; the template subtree is rebuilt from scratch on
        // every call.
        writeProperties(bootSvcs);
        writeTemplates(bootSvcs);
    }

    private void loadTemplates(RegistryOperations bootSvcs) 
        throws NotFoundException, InvalidKeyException,
               RegistryException, CantStartException
    {
        // Templates are registry objects of type templates in the em/eventlogger product context.
        ObjectContext oc = new ObjectContext(ObjectContext.COMPANY_ORACLE,
            ObjectContext.ORG_SMP, loggerProduct);
        ObjectRegistry or = new ObjectRegistry(bootSvcs);
        RegistryObject[] rawTemplates = 
            or.getObjectsOfType(oc, templateKey);

        templates = new VdaeEventLoggerTemplate[rawTemplates.length];
        logFileNames = new String[rawTemplates.length];
        appendOnStart = new boolean[rawTemplates.length];
            
        for (int i = 0; i < rawTemplates.length; i++)
        {
            templates[i] = new VdaeEventLoggerTemplate(rawTemplates[i], 
                                                       messageKey,
                                                       adapterName);
            
            // A missing logfile entry aborts the whole load; the array slots after the failing
            // template stay null.
            String str = templates[i].getEntry(LOGFILE_PROP);
            if (str == null)
            {
                throw new CantStartException("logfile entry not found in template "
                                              + templates[i].getName());
            }
            // The logfile entry may contain the %ORACLE_HOME% token, for which the ORACLE_HOME
            // Java system property is supplied; the resulting path is used for every write and for
            // write-back.
            String fileName = VdaeEventHandler.substString(str,
                                                    "%ORACLE_HOME%",
                                                    System.getProperty("ORACLE_HOME"));
            logFileNames[i] = fileName;

            String appendOnStartStr = templates[i].getEntry(APPENDONSTART_PROP);
            VxxtTRACE.out("EventLogger: Loaded template " + rawTemplates[i].getRawName());
            // Boolean(String) is true only for the text true in any letter case; any other text,
            // or a missing entry, gives false.
            appendOnStart[i] = (appendOnStartStr == null)?
                                false: new Boolean(appendOnStartStr).booleanValue();
            // If the user requested append-on-start, we will open the file
            // in append-mode. If the user chose not to append-on-start, then
            // we need to truncate this file the first time each time we open it.
            // To this purpose, we place it into a hashtable called filesTable.
            // The first time we write to that file, we remove the entry in
            // the hashtable.
            if (!appendOnStart[i])
                filesTable.put(fileName, new Boolean(appendOnStart[i]));
        }
    }

    /**
     * Lists each template's description followed by the file it logs to, or prints one line when
     * no templates are loaded.
     */
    public String toString()
    {
        StringBuffer strBuff = new StringBuffer();
        
        if (templates.length > 0)
        {
            strBuff.append("\nThe event logger has the following " +
                           "templates(s):");
            for (int i = 0; i < templates.length; i++)
            {
                strBuff.append(templates[i].toString());
               strBuff.append("If the filter condition is met, the message will be logged to file ").append(logFileNames[i]); 
            }
            return strBuff.toString();
        }
        else
        {
            strBuff.append("\nThe event logger has no templates defined.");
            return strBuff.toString();
       } 
    }

    public VdaeEventLogger()
    {
        
    }

    /**
     * Opens the file on every call and closes it before returning, so nothing stays open between
     * events. appendOnStartFlag becomes FileOutputStream's append flag, and false truncates the
     * file first. If the file cannot be opened, the message is dropped and only a trace line is
     * written.
     */
    private void writeLogMessage(String strMessage, 
                                 boolean appendOnStartFlag, 
                                 int fileNameIndex)
    {
        FileOutputStream fileOutputStream = null;
        PrintWriter printWriter = null;
        try
        {
            fileOutputStream = new FileOutputStream(logFileNames[fileNameIndex],
                                                    appendOnStartFlag);
            printWriter = new PrintWriter(fileOutputStream);
            printWriter.println(strMessage);
            printWriter.flush();
        }
        catch (IOException ioe)
        {
            VxxtTRACE.out("EventLogger: Could not open file " +
                          logFileNames[fileNameIndex] + ":" +
                          " no output written");
        }
        finally
        {
            try
            {
                if (fileOutputStream != null)
                {
                    // Closing the stream releases the file even when the PrintWriter was never
                    // created.
                    fileOutputStream.close();
                }
            }
            catch (IOException e){};
        }
    }

    /**
     * Keys are log file paths of templates whose appendOnStart is false. A present key means that
     * file has not been written since the key was added; the stored value is never read.
     */
    Hashtable filesTable = new Hashtable();

    /**
     * Tries every template independently, so one event can add lines to several files, and an
     * exception in one template is traced without stopping the others. The result is always true.
     */
    public boolean handleEvent(EventNotification n)
    {
        String result = null;
        for (int i = 0; i < templates.length; i++)
        {
            try
            {
                if ((result = templates[i].apply(n)) != null)
                {
                    // If this log file had been written in this session,
                    // then filesTable has no entry for
                    // logFileNames[i]. In this case, we want to write in
                    // append mode. If filesTable contains an entry
                    // for logFileNames[i] then we write using this template's
                    // appendOnStart property.
                    boolean openFileInAppendMode = true;
                    if (filesTable.remove(logFileNames[i]) != null)
                        // This means that this file is being
                        // opened for the first time, and we will either
                        // truncate it (if the appendOnStart property is not true)
                        // or append to it if the appendOnStart property is 
                        // true.
                        openFileInAppendMode = appendOnStart[i];
                    // Example: for a template with appendonstart false and logfile a.log, the
                    // first matching event removes a.log from filesTable and truncates it, and
                    // every later match appends.
                    writeLogMessage(result, openFileInAppendMode, i);
                    VxxtTRACE.out("EventLogger: wrote log message entry for template " +
                                  templates[i].getName());
                }
            }
            catch (Exception e)
            {
              VxxtTRACE.out("EventLogger: Exception caught matching templates: " + e);
            }

        }
        return true;
    }
}
