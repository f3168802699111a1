/*
 * Holds one data type's purge settings for a collection report: a time span, a text describing
 * what to keep, and a retain date, with only the date formatted on the way out.
 */
package oracle.sysman.vtp;

import java.text.DateFormat;
import java.util.Date;

public class VtpCollectionReportTargetPurgeInfo
{
  private String m_strDataType;
  private int m_nTimeSpan;
  private String m_strToKeep;
  private Date m_dateRetain;


  public VtpCollectionReportTargetPurgeInfo(String strDataType, int nTimeSpan,
                                            String strInfo, Date dateRetain)
  {
    m_strDataType = strDataType;
    m_nTimeSpan = nTimeSpan; 
    m_strToKeep = strInfo;
    m_dateRetain = dateRetain;
  }

  public String getDataType()
  { return m_strDataType; }

  public String getToKeepInfo()
  { return m_strToKeep; }

  public String getRetainDate()
  { 
    // Formatted with long date and time styles in the JVM's default locale and time zone.
    return DateFormat.getDateTimeInstance(DateFormat.LONG, 
                       DateFormat.LONG).format(m_dateRetain); 
  }

  public int getTimeSpan()
  { return m_nTimeSpan; }
}
