/*
 * Opens a database session for one element and builds a combined chart report across the report
 * generator's info sources. The constructor stores the element, the generator and its index and
 * prepares a two-by-two frame. connect must run before reportChart, because reportChart passes the
 * session that connect stores to each per-source chart call.
 */
package oracle.sysman.vtp;

import java.awt.GridLayout;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtpPerfReportRenderer
{

    public VtpPerfReportRenderer(VtpElementInfo vtpelementinfo, ReportGenerator reportgenerator, int i)
    {
        m_elementInfo = vtpelementinfo;
        m_rGen = reportgenerator;
        m_elementIndex = i;
        m_frame = new BufferedFrame();
        m_frame.setTitle(VtpStr.getMessage("7117"));
        m_frame.setLayout(new GridLayout(2, 2));
    }

    public void init()
    {
    }

    public void connect()
        throws VtdException, VxxInvalidOEMKeyException
    {
        // Credentials come from the element's user, password and service, with an empty fourth
        // argument and the default locale string.
        VxxTargetCredentials vxxtargetcredentials = new VxxTargetCredentials(m_elementInfo.getUserName(), m_elementInfo.getPassword(), m_elementInfo.getService(), "", Locale.getDefault().toString());
        m_cpSession = getCPSession(false, vxxtargetcredentials);
        // A null session is turned into a VtdException with a formatted message, so callers never
        // continue without a session.
        if(m_cpSession == null)
        {
            String args[] = {
                ""
            };
            throw new VtdException(VtpStr.formatMessage("0061", args));
        } else
        {
            return;
        }
    }

    private VtdCPSession getCPSession(boolean flag, VxxTargetCredentials vxxtargetcredentials)
    {
        VtpCp vtpcp = new VtpCp();
        VtpCpAppContext vtpcpappcontext = new VtpCpAppContext(vtpcp);
        // Each call builds a fresh app context and session and replaces m_session, so connecting
        // again drops the earlier one.
        m_session = new VtdSession(vtpcpappcontext);
        return new VtdCPSession(m_session, vxxtargetcredentials);
    }

    public String reportChart()
        throws Exception
    {
        VdnTarget infoSources[] = m_rGen.getInfoSources();
        StringBuffer stringbuffer = new StringBuffer();
        // With no info sources, the report is an empty string rather than an error.
        if(infoSources == null)
            return stringbuffer.toString();
        for(int i = 0; i < infoSources.length; i++)
        {
            // Each source's chart text is appended in array order; the same session and element
            // index are used for every source.
            stringbuffer.append(VtpPerfReportClient.reportChart(m_elementIndex, m_cpSession, m_elementInfo, infoSources[i]));
        }

        return stringbuffer.toString();
    }

    public ByteArrayOutputStream getGifStream()
    {
        return m_gifStream;
    }

    private VtpElementInfo m_elementInfo;
    private ReportGenerator m_rGen;
    private int m_elementIndex;
    private ByteArrayOutputStream m_gifStream;
    private VtdCPSession m_cpSession;
    private BufferedFrame m_frame;
    private VtpAnalysisChartFrame chartFrame;
    private VtdSession m_session;
}
