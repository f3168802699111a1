package oracle.sysman.vt.reporting;

import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vxx.VxxProperties;

/**
   * <tt>ReportContext</tt> represents report context during Report generation
   * process.</br> - Service Providers can get hold of an instance of
   * ReportGenerator through ReportContext.
   */
public class ReportContext
{

  private ReportGenerator m_reportGen = null;
  private VboReportDefn   m_report = null;
  private int             m_generationMode;
  private VxxProperties   m_properties = null;

  /**
   * generateReport creates a new context for every generation run.
   */
  public ReportContext(ReportGenerator reportGen,
                       VboReportDefn   reportDefn,
                       int             generationMode)
  {
    m_reportGen = reportGen;
    m_report = reportDefn;
    m_generationMode = generationMode;
    // Each context gets its own property set, so values put during one generation are not seen by
    // the next.
    m_properties = new VxxProperties();
  }

  /**
     * Get the generator that is running the report.
     * @return ReportGenerator
     */
  public ReportGenerator getReportGenerator()
  {
    return(m_reportGen);
  }

  /**
     * Get the definition of the report being generated
     *
     * @return VboReportDefn Object
     */
  public VboReportDefn getReportDefn()
  {
    return(m_report);
  }

  /**
     * Get report generation mode
     * @return int Int value for generation mode.
     */
  public int getGenerationMode()
  {
    return(m_generationMode);
  }

  /**
     * Returns VxxProperties for this context.
     * @return VxxProperties Object
     */
  public VxxProperties getProperties()
  {
    return(m_properties);
  }

  /**
     * Method to put objects into the context.
     *
     * @param key Key Object
     * @param value Value Object
     */
  public void put(Object key, Object value)
  {
    // put and get work on the same VxxProperties that getProperties returns, so entries made
    // through either are shared.
    m_properties.put(key, value);
  }

  /**
     * Method to get objects from the context
     *
     * @param key Key object
     * @return Value Object
     */
  public Object get(Object key)
  {
    return(m_properties.get(key));
  }
}
