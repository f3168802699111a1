/*
 * Holds the name and description of an analysis; both are null until set.
 */
package oracle.sysman.vtp;

public class VtpAnalysisInfo
{
  public VtpAnalysisInfo()
  {
  }
  public VtpAnalysisInfo(String analysisName, String analysisDesc)
  {
    m_analysisName = analysisName;
    m_analysisDesc = analysisDesc;
  }
  public String getAnalysisName()
  {
    return m_analysisName;
  }
  public void setAnalysisName(String analysisName)
  {
    m_analysisName = analysisName;
  }
  public String getAnalysisDesc()
  {
    return m_analysisDesc;
  }
  public void setAnalysisDesc(String analysisDesc)
  {
    m_analysisDesc = analysisDesc;
  }
  private String  m_analysisName = null;
  private String  m_analysisDesc = null;
}
