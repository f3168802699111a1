/*
 * Builds one report definition for a database target when constructed, then produces report files
 * on demand through an in-memory generator that holds this object as its ReportClient. The
 * constructor sets the report type, info source and renderer class once. Each generateReport call
 * only overwrites folder, name and title on that shared definition before generating. A failure
 * while setting up the definition or the generator surfaces as a bare SystemException. The
 * per-element HTML and byte-stream methods throw InvalidRequestException for every request, so
 * this client supplies no per-element content itself.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.io.ByteArrayOutputStream;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.report._tie_VboReportDefn;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.GenerationParams;
import oracle.sysman.vt.reporting.InMemoryReportGenerator;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportStatus;

public class SqlExplainReportClient implements ReportClient
{
  public static final String TYPEKEY_CLIENT  = "REPORT_CLIENT";  //$NON-NLS-1$
  public static final String TYPEKEY_REPORT  = "oracle_sysman_report_database";  //$NON-NLS-1$
  public static final String TYPEKEY_TARGET  = "oracle_sysman_database";       //$NON-NLS-1$

  ClientDataMgr      m_clientDataMgr = null;
  InMemoryReportGenerator m_reportGenerator = null;

  /**
   * One definition is reused by every generateReport call, so the folder, name and title from the
   * latest call stay on it afterwards.
   */
  VboReportDefn      m_reportDef = null;

  public SqlExplainReportClient(ClientDataMgr clientDataMgr) throws SystemException

  {
    m_clientDataMgr = clientDataMgr;
    // The definition exists before the try block so the setters below act on it. The generator is
    // built only after the definition is fully configured.
    m_reportDef = new _tie_VboReportDefn(new VboReportDefnImpl());
    try
    {
      m_reportDef.setReportType(TYPEKEY_REPORT);
      // The only info source pairs the launch context's target identifier with the database target
      // type key, so the client data manager must already hold a launch context when this client
      // is constructed.
      m_reportDef.setInfoSources(new VdnTarget[] {new VdnTarget(m_clientDataMgr.getLaunchCtx().targetIdentifier, TYPEKEY_TARGET)});
      m_reportDef.setRenderers(new String[] {"oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanElementRenderer"});  //$NON-NLS-1$
      // Passing this registers the object as the generator's ReportClient. The first argument is
      // null.
      m_reportGenerator = new InMemoryReportGenerator(null, this);
    }
    catch (VboInsufficientInitException iiex)
    {
      // Neither the caught exception nor its message is carried into the SystemException, and the
      // same holds for the handler below.
      throw new SystemException();
    }
    catch (ReportGenerationException rge)
    {
      throw new SystemException();
    }
  }

  public ClientDataMgr getClientDataMgr()
  {
    return m_clientDataMgr;
  }
  
  public InMemoryReportGenerator getReportGenerator()
  {
    return m_reportGenerator;
  }
  
  /**
   * Returns the file name from the generator's status. An initialization failure on the definition
   * is rethrown as ReportGenerationException carrying only the message.
   */
  public String generateReport(String title, String reportFolder, String reportName, boolean modal) throws ReportGenerationException
  {
    ReportStatus rs = null;
    try
    {
      m_reportDef.setFolder(reportFolder);
      m_reportDef.setReportName(reportName);
      m_reportDef.setTitle(title);
      
      // Graphics are requested on every call. The modal flag only decides, through setShowReport,
      // whether the generated report is shown.
      boolean showGraphics = true;
      GenerationParams params = new GenerationParams();
      params.setShowReport(modal);
      rs = m_reportGenerator.generateReport(m_reportDef, showGraphics, params);
    }
    catch (VboInsufficientInitException iiiex)
    {
      throw new ReportGenerationException(iiiex.getMessage());
    }
    // This line is reached only when generateReport returned without throwing, so rs holds the
    // generator's status.
    return rs.getFileName();
  }
  
  /**
   * Throws for any component id, as do the two methods below.
   */
  public String getHTMLContentForElement(int componentId) throws InvalidRequestException
  {
    throw new InvalidRequestException("no html for element: " + componentId); //$NON-NLS-1$
  }
  
  public int getNumberOfByteStreams(int componentId) throws InvalidRequestException
  {
    throw new InvalidRequestException("no html for element: " + componentId); //$NON-NLS-1$
  }
  
  public ByteArrayOutputStream getByteStreamForElement(int componentId, int index) throws InvalidRequestException
  {
    throw new InvalidRequestException("no gif stream for element: " + componentId); //$NON-NLS-1$
  }  
}
