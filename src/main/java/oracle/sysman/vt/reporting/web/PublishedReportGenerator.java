/*
 * Generates published reports for web requests. It reads the report name from the request, fetches
 * the report definition through a lazily opened repository session and fills a ReportContext with
 * request details. It then sends the report down an on-demand path or a scheduled path, chosen by
 * the definition and the generation mode. Concurrent requests for the same key share one
 * generation through three static hashtables: a pending-request count, a keep-waiting flag and a
 * published status. One request generates while the others poll every three seconds, then read the
 * status or stream the saved file. Database sessions are cached per name, and failed connection
 * attempts are remembered until doCleanUp closes everything.
 */
package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Web-side report generator; one instance keeps its own repository session and its own
 * database-session cache, while the request coordination below is static and shared by all
 * instances.
 */
public class PublishedReportGenerator extends ReportGenerator
{

    /**
     * Message texts are looked up in this bundle by numeric key, sometimes with arguments such as
     * an exception text or a target name and type.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");
    /**
     * Opened on first use by getSessionForRepository and closed by doCleanUp; it stays null until
     * then.
     */
    private VdbCORBASession m_session;
    private ReportingEMClient m_repEMClient;

    /**
     * The inherited REPORT_ROOT is filled from the servlet doc root only while it is still null,
     * so a root that is already set is kept.
     */
    protected PublishedReportGenerator(ReportingEMClient repEMClient, int i)
      throws ReportGenerationException
    {
        super(i);
        m_repEMClient = repEMClient;
        if(REPORT_ROOT == null)
            REPORT_ROOT = ServletHelper.getDocRoot();
    }

    /**
     * Releasing the repository session and closing the cached database sessions are wrapped in
     * separate try blocks, so a failure in the first step still lets the second one run. All
     * exceptions are swallowed.
     */
    public void doCleanUp()
    {
        try
        {
            _releaseRepositorySession();
        }
        catch(Exception exception) { }
        try
        {
            // Each cached session is closed in the loop's update clause as it is taken from the
            // enumeration.
            for(Enumeration enumeration = m_dbSessions.elements(); enumeration.hasMoreElements();
                ((VdbCORBASession)enumeration.nextElement()).close());
        }
        catch(Exception exception1) { }
    }

    /**
     * Builds the context for one request and dispatches it; checked failures from the definition
     * and the EM client are traced and rethrown as ReportGenerationException.
     */
    protected ReportStatus generateReport(PrintWriter out, HttpServletRequest req)
      throws ReportGenerationException
    {
        VboReportDefn report = null;
        ReportStatus reportstatus = null;
        try
        {
            String reportNameParam = req.getParameter("reportName");
            // The container decodes parameters as Latin-1, so the raw bytes are recovered and
            // decoded again as UTF-8; e.g. "é" sent as bytes C3 A9 arrives as "Ã©" and comes back
            // as "é".
            String reportName = reportNameParam == null ? null : new String(reportNameParam.getBytes("ISO8859_1"), "UTF8");
            VxxtTRACE.out("PublishedReportGenerator: reportName = " + reportName);
            // Without a report name there is nothing to look up, so the request fails with message
            // 1200.
            if(reportName == null)
                throw new ReportGenerationException(m_msgBundle.getMessage("1200", false));
            // The definition is located by class name and report name within the repository
            // session; opening that session here can itself throw ReportGenerationException.
            org.omg.CORBA.Object object = m_repEMClient.getServer().getExistingSessObject("oracle.sysman.vbo.report.VboReportDefn", getSessionForRepository(), reportName, 1);
            report = VboReportDefnHelper.narrow(object);
            // The superuser flag is decided from the report's owner, not from the requesting user.
            m_isSuperUser = m_repEMClient.isSuperUser(report.getOwner());
            m_reportContext = new ReportContext(this, report, getGenerationMode());
            // SERVER_NAME and PORT_NAME stored here are read back later by getURLForReport; the
            // port is stored as a decimal string.
            m_reportContext.put("SESSION", req.getSession(true));
            m_reportContext.put("SERVER_NAME", req.getServerName());
            m_reportContext.put("PORT_NAME", Integer.toString(req.getServerPort()));
            m_reportContext.put("REQUEST_URL", HttpUtils.getRequestURL(req).toString());
            m_reportContext.put("QUERY_STRING", req.getQueryString());
            // The optional EM parameters are re-decoded the same way and stored only when the
            // request carries them.
            String s1 = req.getParameter(VdReportingConst.EM_PARAM1);
            if(s1 != null)
            {
                String s2 = new String(s1.getBytes("ISO8859_1"), "UTF8");
                if(s2 != null)
                    m_reportContext.put(VdReportingConst.EM_PARAM1, s2);
                VxxtTRACE.out("PublishedReportGenerator: emParam = " + s2);
            }
            String s3 = req.getParameter(VdReportingConst.EM_PARAM2);
            if(s3 != null)
            {
                String s5 = new String(s3.getBytes("ISO8859_1"), "UTF8");
                if(s5 != null)
                    m_reportContext.put(VdReportingConst.EM_PARAM2, s5);
                VxxtTRACE.out("PublishedReportGenerator: emParam2 = " + s5);
            }
            VxxtTRACE.out("PublishedReportGenerator ready to get the reportTitle");
            // A title given in the request overrides the definition's title for this generation;
            // the trace shows the raw, undecoded value.
            String s4 = req.getParameter("reportTitle");
            if(s4 != null)
                report.setTitle(new String(s4.getBytes("ISO8859_1"), "UTF8"));
            VxxtTRACE.out("PublishedReportGenerator: reportTitle = " + s4);
            // On-demand definitions and scheduled definitions take separate paths, and each path
            // then branches again on the generation mode.
            if(report.isOnDemand())
                reportstatus = generateOnDemandReport(report, out, req);
            else
                reportstatus = generateScheduledReport(report, out, req);
        }
        catch(VboInitFailureException initfailureexception)
        {
            VxxtTRACE.out(initfailureexception);
            // Only error code 1 is carried into the wrapped exception; every other code keeps just
            // the message text.
            if(initfailureexception.errorCode == 1)
                throw new ReportGenerationException(initfailureexception.toString(), initfailureexception.errorCode);
            else
                throw new ReportGenerationException(initfailureexception.toString());
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out(vboinsufficientinitexception);
            throw new ReportGenerationException(vboinsufficientinitexception.toString());
        }
        catch(VxxClassNotFoundException vxxclassnotfoundexception)
        {
            VxxtTRACE.out(vxxclassnotfoundexception);
            throw new ReportGenerationException(vxxclassnotfoundexception.toString());
        }
        catch(VxxInstantiationException vxxinstantiationexception)
        {
            VxxtTRACE.out(vxxinstantiationexception);
            throw new ReportGenerationException(vxxinstantiationexception.toString());
        }
        catch(VxxIllegalAccessException vxxillegalaccessexception)
        {
            VxxtTRACE.out(vxxillegalaccessexception);
            throw new ReportGenerationException(vxxillegalaccessexception.toString());
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            VxxtTRACE.out(unsupportedencodingexception);
            throw new ReportGenerationException(unsupportedencodingexception.toString());
        }
        catch(AuthorizationException authorizationexception)
        {
            // The EM client's authorization, parameter and initialization failures share message
            // 1066, with the exception text as its argument.
            VxxtTRACE.out(authorizationexception);
            Object aobj[] = {
                authorizationexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj));
        }
        catch(BadParameterException badparameterexception)
        {
            VxxtTRACE.out(badparameterexception);
            Object aobj1[] = {
                badparameterexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj1));
        }
        catch(InitException initexception)
        {
            VxxtTRACE.out(initexception);
            Object aobj2[] = {
                initexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj2));
        }
        finally
        {
            // The definition object is handed back to the server on every exit, including
            // failures.
            m_repEMClient.getServer().release(report);
        }
        return reportstatus;
    }

    /**
     * Returns a target only when both targetName and targetType are present; if the name can't be
     * re-decoded it stays null, so the result is null as well.
     */
    private static VdnTarget getTargetFromRequest(HttpServletRequest req){
        VdnTarget target=null;
        String s=null; 
        try{
            String targetName=req.getParameter("targetName");
            if(targetName!=null)
                s=new String(targetName.getBytes("ISO8859_1"),"UTF8");
        }catch(UnsupportedEncodingException unsupportedencodingexception) {
        }
        String s1=req.getParameter("targetType");
        if(s!=null && s1!=null)
            target=new VdnTarget(s,s1);
        return target;
    }

    /**
     * Copies the saved report to the client line by line, writing each line with println's own
     * line ending; it stops early once the writer reports an error, and the reader is closed in
     * every case.
     */
    private static void sendOutReport( String s,PrintWriter p) throws FileNotFoundException,IOException{
        File file=new File(s);
        FileReader fileReader=new FileReader(file);
        BufferedReader bufferedreader=new BufferedReader(fileReader);
        try{
            String s1;
            while(bufferedreader.ready()){
                s1=bufferedreader.readLine();
                p.println(s1);
                if(p.checkError())break;
            }
        }finally{
            bufferedreader.close();
        }
    }
    /**
     * Replaces the definition's information sources with this single target and marks them as not
     * empty, so the next processReport covers only this target.
     */
    private static void setTargetForReportDefn(VdnTarget target,VboReportDefn reportdefn)throws VboInsufficientInitException{
        VdnTarget atarget[]=new VdnTarget[1];
        atarget[0]=target;
        reportdefn.setInfoSources(atarget);
        reportdefn.setAreInfoSourcesEmpty(false);
    }

    /**
     * Directory under EM_REPORT_DIR named by m_actualDirName, ending in a separator;
     * setActualDirName must run first.
     */
    protected String getRelativeFileDirectory()
    {
        return ReportingConst.EM_REPORT_DIR + ReportingConst.FILE_SEPARATOR + m_actualDirName + ReportingConst.FILE_SEPARATOR;
    }

    /**
     * Output always goes to the current generation's writer. It is copied to m_out only while
     * streaming is on, and the first error on m_out turns the copy off, so the saved file is still
     * completed when the client goes away.
     */
    protected void append(String s)
      throws IOException
    {
        m_currentGeneration.getOutputStreamWriter().write(s);
        if(m_out != null && m_toOutputStream)
        {
            m_out.print(s);
            if(m_out.checkError())
                m_toOutputStream = false;
        }
    }

    /**
     * Directory name for a definition, optionally per target; e.g. "Sales", "db 1",
     * "oracle:database" gives "Sales$db_1$oracle_database". Only the target name and type are
     * cleaned, and both must be non-null.
     */
    private void setActualDirName(String s, String s1, String s2)
    {
        if(s1 != null && s2 != null)
            m_actualDirName = s + "$" + getCleanFilename(s1) + "$" + getCleanFilename(s2);
        else
            m_actualDirName = s;
    }

    /**
     * Keeps letters, digits and '.', and turns every other character into '_', so the output is as
     * long as the input; Character.isLetterOrDigit also accepts non-ASCII letters.
     */
    private static String getCleanFilename(String s)
    {
        int i = s.length();
        StringBuffer stringbuffer = new StringBuffer(i);
        for(int j = 0; j < i; j++)
        {
            char c = s.charAt(j);
            if(!Character.isLetterOrDigit(c) && c != '.')
                stringbuffer.append("_");
            else
                stringbuffer.append(c);
        }

        return stringbuffer.toString();
    }

    /**
     * Navigation-triggered requests only stream a file that already exists; any other mode
     * generates the report now.
     */
    private ReportStatus generateScheduledReport(VboReportDefn report, PrintWriter out, HttpServletRequest req)
      throws ReportGenerationException, VboInsufficientInitException
    {
        if(getGenerationMode() == NAVIGATION_TRIGGERED)
            return streamScheduledReport(report, out, req);
        else
            return generateScheduledSimultaneously(report, out, req);
    }

    /**
     * Coordination here is keyed by the report name. A follower waits and takes the status the
     * leader published, while the leader generates and publishes; both then write "true" and the
     * file name, or "false" and each failure message, one per line.
     */
    private ReportStatus generateScheduledSimultaneously(VboReportDefn report, PrintWriter out, HttpServletRequest req)
      throws ReportGenerationException, VboInsufficientInitException
    {
        ReportStatus reportstatus = null;
        String s = report.getName();
        if(!shouldIGenerate(s))
        {
            try
            {
                // Blocks until the leader clears the keep-waiting flag, then reads the status the
                // leader stored under the same key.
                waitToProceed(s, Thread.currentThread());
                reportstatus = (ReportStatus)m_reportStatusHash.get(s);
            }
            catch(InterruptedException interruptedexception)
            {
                VxxtTRACE.out(interruptedexception);
                throw new ReportGenerationException(interruptedexception.toString());
            }
            finally
            {
                // Runs even after an interrupt so this request's count is always given back; the
                // last one out also removes the stored status.
                decrementRequestCount(s);
            }
        }else{
            try{
                // othersCanProceed runs in the finally block, so waiters are released even if
                // generation throws; they then see a placeholder status marked as failed.
                reportstatus=generateBasedOnGenericity(report);
            }finally{
                othersCanProceed(s, reportstatus);
            }
        }
        out.write(String.valueOf(reportstatus.getSuccess()) + "\n");
        if(reportstatus.getSuccess())
            out.write(reportstatus.getFileName() + "\n");
        else{
            Vector vector = reportstatus.getFailures();
            if(vector != null)
            {
                for(int i = 0; i < vector.size(); i++)
                    out.write((String)vector.elementAt(i) + "\n");

            }
        }
        return reportstatus;
    }

    /**
     * A non-generic definition is produced once into a directory named after the report. A generic
     * one is produced for every target whose type the registry lists for the report type, with
     * registry and internal errors wrapped in message 1066.
     */
    private ReportStatus generateBasedOnGenericity(VboReportDefn reportdefn) throws ReportGenerationException,VboInsufficientInitException{
        ReportStatus reportstatus = null;
        if(!reportdefn.getIsGeneric())
        {
            setActualDirName(reportdefn.getName(), null, null);
            reportstatus = processReport(reportdefn);
            return reportstatus;
        }
        try
        {
            String as[] = getEMClientRegistry().getReportTypeDefinition(reportdefn.getReportType()).getTargetTypes();
            Target atarget[] = getTargetManager().getTargets(as);
            reportstatus = generateReportForTargets(atarget, reportdefn);
        }
        catch(RegistryException registryexception)
        {
            Object aobj[] = {
                registryexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj));
        }
        catch(InternalException internalexception)
        {
            Object aobj1[] = {
                internalexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj1));
        }
        return reportstatus;
    }

    /**
     * Reuses one definition, pointing it at each target and its directory in turn. Overall success
     * is false if any target fails or throws, but only thrown failures add a message, with the
     * target name and type as arguments. The result has no file name, and an empty target array
     * gives success with no failures.
     */
    private ReportStatus generateReportForTargets(Target atarget[], VboReportDefn reportdefn)
      throws VboInsufficientInitException
    {
        VdnTarget atarget1[] = new VdnTarget[1];
        ReportStatus reportstatus = null;
        Vector vector = new Vector();
        boolean flag = true;
        for(int i = 0; i < atarget.length; i++)
        {
            atarget1[0] = new VdnTarget(atarget[i].name, atarget[i].type);
            setTargetForReportDefn(atarget1[0], reportdefn);
            setActualDirName(reportdefn.getName(), atarget1[0].name, atarget1[0].type);
            try
            {
                reportstatus = processReport(reportdefn);
                // A failed status that was not thrown clears the flag but adds no failure message.
                if(flag && !reportstatus.getSuccess())
                    flag = false;
            }
            catch(ReportGenerationException reportgenerationexception)
            {
                if(flag)
                    flag = false;
                Object aobj[] = {
                    atarget1[0].name, atarget1[0].type
                };
                vector.addElement(m_msgBundle.getMessage("1066", false, aobj));
            }
        }

        reportstatus = new ReportStatus();
        reportstatus.setSuccess(flag);
        reportstatus.setFailures(vector);
        return reportstatus;
    }

    /**
     * Streams an already generated scheduled report. The status starts as failed and becomes
     * successful only when the file is found and sent; otherwise an explanatory page is written
     * instead.
     */
    private ReportStatus streamScheduledReport(VboReportDefn report, PrintWriter out, HttpServletRequest req)
      throws ReportGenerationException, VboInsufficientInitException
    {
        ReportStatus reportstatus = new ReportStatus();
        reportstatus.setSuccess(false);
        try
        {
            // While any request for this report name is counted as pending, the file may be
            // incomplete, so a message page is returned instead of the file.
            if(isBeingGenerated(report.getName()))
            {
                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1202", false)));
                return reportstatus;
            }
            if(report.getIsGeneric())
            {
                // A generic report needs the target from the request to locate its per-target
                // directory; without it, message page 1060 is shown.
                VdnTarget vdntarget = getTargetFromRequest(req);
                if(vdntarget == null)
                {
                    out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1060", false)));
                    return reportstatus;
                }
                setActualDirName(report.getName(), vdntarget.name, vdntarget.type);
            }else{
                setActualDirName(report.getName(), null, null);
            }
            String s = ReportHelper.createFilePath(REPORT_ROOT, ReportingConst.EM_REPORT_DIR, getRelativeFileNameForReport(m_actualDirName));
            VxxtTRACE.out("Looking for file: " + s);
            // The file name is recorded even when the file turns out not to exist.
            reportstatus.setFileName(s);
            if((new File(s)).exists())            {
                sendOutReport(s, out);
                reportstatus.setSuccess(true);
                return reportstatus;
            }else{
                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1062", false)));
                return reportstatus;
            }
        }
        catch(MalformedURLException malformedurlexception)
        {
            VxxtTRACE.out(malformedurlexception);
            throw new ReportGenerationException(malformedurlexception.toString());
        }
        catch(IOException ioexception)
        {
            VxxtTRACE.out(ioexception);
            throw new ReportGenerationException(ioexception.toString());
        }
    }

    private ReportStatus generateOnDemandReport(VboReportDefn report, PrintWriter out, HttpServletRequest req)
      throws ReportGenerationException, VboInsufficientInitException
    {
        // On-demand definitions can't be produced by a job-triggered request; a message page is
        // written and a failed status returned.
        if(getGenerationMode() == JOB_TRIGGERED)
        {
            out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030", false), m_msgBundle.getMessage("1061", false)));
            ReportStatus reportstatus = new ReportStatus();
            reportstatus.setSuccess(false);
            return reportstatus;
        }
        // Unlike the scheduled path, a missing target here is thrown as an exception rather than
        // shown as a page.
        if(report.getIsGeneric())
        {
            VdnTarget vdntarget = getTargetFromRequest(req);
            if(vdntarget == null)
            {
                throw new ReportGenerationException(m_msgBundle.getMessage("1060", false));
            }else{
                // The target is set on the definition before the directory is named, so the
                // generation and its output location match.
                setTargetForReportDefn(vdntarget, report);
                setActualDirName(report.getName(), vdntarget.name, vdntarget.type);
            }
        }else{    
            setActualDirName(report.getName(), null, null);
        }
        // Coordination is keyed by m_actualDirName, so different targets of one generic report are
        // generated independently.
        return generateOnDemandSimultaneously(report, out);
    }

    private ReportStatus generateOnDemandSimultaneously(VboReportDefn report, PrintWriter pw)
      throws ReportGenerationException
    {
        ReportStatus reportstatus = null;
        String s = m_actualDirName;
        if(!shouldIGenerate(s))
        {
            // another request is already generating this report; wait and stream its file
            try
            {
                waitToProceed(s, Thread.currentThread());
                reportstatus = (ReportStatus)m_reportStatusHash.get(s);
                // A null status or a missing file name means the leader produced no file to share,
                // so message 1062 is thrown.
                if(reportstatus == null || reportstatus.getFileName() == null)
                    throw new ReportGenerationException(m_msgBundle.getMessage("1062", false));
                sendOutReport(reportstatus.getFileName(), pw);
            }
            catch(InterruptedException interruptedexception)
            {
                VxxtTRACE.out(interruptedexception);
                throw new ReportGenerationException(interruptedexception.toString());
            }
            catch(IOException ioexception)
            {
                VxxtTRACE.out(ioexception);
                throw new ReportGenerationException(ioexception.toString());
            }
            finally
            {
                decrementRequestCount(s);
            }
            return reportstatus;
        }
        // Only the leader streams live: with m_out set and streaming on, append copies the
        // generated text to this client while it is written.
        m_out = pw;
        m_toOutputStream = true;
        try
        {
            reportstatus = processReport(report);
        }
        finally
        {
            othersCanProceed(s, reportstatus);
        }
        return reportstatus;
    }

    /**
     * Only the first request for a key gets true: it sets the count to 1 and raises the
     * keep-waiting flag. Later requests just increment the count, e.g. three requests leave the
     * count at 3 with one leader.
     */
    private static synchronized boolean shouldIGenerate(String s)
    {
        boolean flag = false;
        Hashtable hashtable = m_reportRequests;
        Integer integer = (Integer)hashtable.get(s);
        if(integer != null)
        {
            m_reportRequests.put(s, new Integer(integer.intValue() + 1));
            Integer integer1 = (Integer)m_reportRequests.get(s);
            flag = false;
        }
        else
        {
            flag = true;
            m_reportRequests.put(s, new Integer(1));
            m_othersShouldWaitHash.put(s, new Boolean(true));
        }
        return flag;
    }

    /**
     * Called by the leader when it finishes. With no waiters (count 1) the key is simply dropped.
     * Otherwise the leader's share is removed, the flag is cleared and the status is stored for
     * the waiters, with a failed placeholder when none was produced. E.g. a count of 3 drops to 2
     * and both waiters wake.
     */
    private static synchronized void othersCanProceed(String s, ReportStatus reportstatus)
    {
        Hashtable hashtable = m_reportRequests;
        Integer integer = (Integer)hashtable.get(s);
        if(integer.intValue() == 1)
        {
            m_reportRequests.remove(s);
            m_othersShouldWaitHash.remove(s);
        }
        else
        {
            m_reportRequests.put(s, new Integer(integer.intValue() - 1));
            m_othersShouldWaitHash.put(s, new Boolean(false));
            if(reportstatus == null)
            {
                reportstatus = new ReportStatus();
                reportstatus.setSuccess(false);
            }
            m_reportStatusHash.put(s, reportstatus);
        }
    }

    /**
     * Not synchronized; polls the shared flag every 3000 ms. The waiter's own count keeps the
     * entry present until it calls decrementRequestCount.
     */
    private static void waitToProceed(String s, Thread thread)
      throws InterruptedException
    {
        while(((Boolean)m_othersShouldWaitHash.get(s)).booleanValue())
            Thread.sleep(3000L);

    }

    /**
     * Called by each waiter after it wakes. The last one, at count 1, removes the count, the flag
     * and the published status.
     */
    private static synchronized void decrementRequestCount(String s)
    {
        Hashtable hashtable = m_reportRequests;
        Integer integer = (Integer)hashtable.get(s);
        if(integer.intValue() == 1)
        {
            m_reportRequests.remove(s);
            m_othersShouldWaitHash.remove(s);
            m_reportStatusHash.remove(s);
        }
        else
        {
            m_reportRequests.put(s, new Integer(integer.intValue() - 1));
            Integer integer1 = (Integer)m_reportRequests.get(s);
        }
    }

    /**
     * True from the first shouldIGenerate call for the key until the last request lets go of it.
     */
    private static synchronized boolean isBeingGenerated(String s)
    {
        Hashtable hashtable = m_reportRequests;
        Integer integer = (Integer)hashtable.get(s);
        if(integer != null)
            return true;
        else
            return false;
    }

    /**
     * Opened once per instance and then reused; any failure is traced and wrapped in message 1063
     * with the exception text.
     */
    public VdbCORBASession getSessionForRepository()
      throws ReportGenerationException
    {
        if(m_session == null)
        {
            try
            {
                m_session = m_repEMClient.getSessionForRepository();
            }
            catch(Exception exception)
            {
                VxxtTRACE.out("ReportGenerator.getRepositorySession: exception");
                VxxtTRACE.out(exception);
                Object aobj[] = {
                    exception.toString()
                };
                throw new ReportGenerationException(m_msgBundle.getMessage("1063", false, aobj));
            }
        }
        return m_session;
    }

    /**
     * Does nothing, so the repository session stays open until doCleanUp.
     */
    public void releaseRepositorySession(VdbCORBASession vdbcorbasession) throws ReportGenerationException
    {
    }

    /**
     * Sessions are cached by database name and opened as the current generation's owner. After a
     * failure the name is marked, and later calls throw message 1064 without trying again until
     * the instance is discarded.
     */
    public VdbCORBASession getSessionForDB(String s)
      throws ReportGenerationException
    {
        VdbCORBASession vdbcorbasession = (VdbCORBASession)m_dbSessions.get(s);
        if(vdbcorbasession == null)
        {
            if(m_dbSessionFailedAttempt.get(s) != null)
            {
                Object aobj1[] = {
                    s, m_currentGeneration.getOwner()
                };
                throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, aobj1));
            }
            try
            {
                vdbcorbasession = m_repEMClient.getSessionForDB(m_currentGeneration.getOwner(), s);
            }
            catch(VdbSQLException vdbsqlexception)
            {
                VxxtTRACE.out("PublishedReportGenerator.getSessionForDB: exception");
                VxxtTRACE.out(vdbsqlexception);
                m_dbSessionFailedAttempt.put(s, "failure");
                // Oracle error 1017 is reported with message 1224; every other SQL error falls
                // through to message 1064.
                if(vdbsqlexception.oracleError == 1017)
                {
                    Object aobj2[] = {
                        s, m_currentGeneration.getOwner()
                    };
                    throw new ReportGenerationException(m_msgBundle.getMessage("1224", false, aobj2));
                }else{
                    Object aobj3[] = {
                        s, m_currentGeneration.getOwner()
                    };
                    throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, aobj3));
                }
            }
            catch(Exception exception)
            {
                m_dbSessionFailedAttempt.put(s, "failure");
                VxxtTRACE.out("ReportGenerator.getSessionForDB: exception");
                VxxtTRACE.out(exception);
                Object aobj[] = {
                    s, m_currentGeneration.getOwner()
                };
                throw new ReportGenerationException(m_msgBundle.getMessage("1064", false, aobj));
            }
            // Reached only on success, so failed names never enter the cache.
            m_dbSessions.put(s, vdbcorbasession);
        }
        return vdbcorbasession;
    }

    /**
     * Does nothing; cached sessions are closed only by doCleanUp.
     */
    public void releaseSession(VdbCORBASession vdbcorbasession) throws ReportGenerationException
    {
    }

    /**
     * Delegates to the EM client and wraps an initialization failure in message 1066.
     */
    public TargetManager getTargetManager()
      throws ReportGenerationException
    {
        TargetManager targetmanager = null;
        try
        {
            targetmanager = m_repEMClient.getTargetManager();
        }
        catch(InitException initexception)
        {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(initexception);
            Object aobj[] = {
                initexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj));
        }
        return targetmanager;
    }

    /**
     * Delegates to the EM client and wraps an initialization failure in message 1066.
     */
    public UserManager getUserManager()
      throws ReportGenerationException
    {
        UserManager usermanager = null;
        try
        {
            usermanager = m_repEMClient.getUserManager();
        }
        catch(InitException initexception)
        {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(initexception);
            Object aobj[] = {
                initexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj));
        }
        return usermanager;
    }

    /**
     * Delegates to the EM client and wraps an initialization failure in message 1066;
     * generateBasedOnGenericity uses it to find the target types of a report type.
     */
    public EMClientRegistry getEMClientRegistry()
      throws ReportGenerationException
    {
        EMClientRegistry registry = null;
        try
        {
            registry = m_repEMClient.getEMClientRegistry();
        }
        catch(InitException initexception)
        {
            VxxtTRACE.out("PublishedReportGeneration.getTargetManager exception");
            VxxtTRACE.out(initexception);
            Object aobj[] = {
                initexception.toString()
            };
            throw new ReportGenerationException(m_msgBundle.getMessage("1066", false, aobj));
        }
        return registry;
    }

    /**
     * Depends on SERVER_NAME and PORT_NAME having been stored by generateReport, e.g. "h" and "80"
     * give http://h:80/....
     */
    public URL getURLForReport()
      throws MalformedURLException
    {
        String s = (String)m_reportContext.get("SERVER_NAME");
        String s1 = (String)m_reportContext.get("PORT_NAME");
        // The path is the separator plus the inherited relative file name, with switchSeparator
        // applied before the URL is built.
        String s2 = ReportingConst.FILE_SEPARATOR + getRelativeFileName();
        s2 = ReportHelper.switchSeparator(s2);
        return new URL("http", s, Integer.parseInt(s1), s2);
    }

    public URL getURLForReportForBaseHRef()
      throws MalformedURLException
    {
        // The base href is the report's own URL.
        return getURLForReport();
    }

    /**
     * Requires getSessionForRepository to have opened the session first.
     */
    protected void _releaseRepositorySession()
      throws VdbSQLException, VdbLostConnectionException
    {
        m_session.close();
    }

    /**
     * Database name to open session; filled by getSessionForDB and closed by doCleanUp.
     */
    private Hashtable m_dbSessions = new Hashtable();
    /**
     * Database names whose connection attempt failed, so later requests fail fast.
     */
    private Hashtable m_dbSessionFailedAttempt = new Hashtable();
    /**
     * True only for an on-demand leader, and turned off at the first write error on m_out.
     */
    private boolean m_toOutputStream;
    private PrintWriter m_out;
    /**
     * Set by setActualDirName before every generation; it names the output directory and is the
     * on-demand coordination key.
     */
    private String m_actualDirName;
    // per-report bookkeeping shared by concurrent requests: pending request count,
    // status handed to waiting requests, and whether waiters must keep waiting
    private static Hashtable m_reportRequests;
    private static Hashtable m_reportStatusHash;
    private static Hashtable m_othersShouldWaitHash;

    /**
     * Created once when the class loads, so every instance and request thread coordinates through
     * the same three tables.
     */
    static 
    {
        m_reportRequests = new Hashtable();
        m_reportStatusHash = new Hashtable();
        m_othersShouldWaitHash = new Hashtable();
    }
}
