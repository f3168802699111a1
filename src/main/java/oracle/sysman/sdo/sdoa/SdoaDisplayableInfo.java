package oracle.sysman.sdo.sdoa;

import java.awt.Color;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.sdo.sdox.SdoxInternalException;

/**
 * Abstract base for anything of a "displayable" nature, carrying its
 * alias, color and query information.
 **/

public abstract class SdoaDisplayableInfo 
{
  public SdoaDisplayableInfo() { }

  public String getAlias()
  {
    return m_alias;
  }

  public void setAlias(String alias)
  {
    m_alias = alias;
  }

  public Color getColor()
  {
    // The color must be set before it is read. While it is null, this throws 6037.
    if (m_color == null)
      throw new SdoxInternalException("6037");
    return m_color;
  }

  public void setColor(Color color)
  {
    m_color  = color;
  }

  public abstract SdoaDrawingImage createImage(SdoaDrawingCanvas canvas);

  public String getSQL()
  {
    return m_SQLText;
  }

  /**
   * For example, 1500 ms gives 1.5. The value is 0 until initializeQueryInfo or updateQueryTime
   * sets it.
   */
  public double getTime()
  {
    // convert milliseconds to seconds.
    return ((double)m_queryTime)/1000;
  }

  public void updateQueryTime(long milliseconds)
  {
    m_queryTime = milliseconds;
  }

  /**
   * Copies the SQL text and elapsed time. A later updateQueryTime call overwrites the time.
   */
  protected void initializeQueryInfo(SdobInitializeInfo queryInfo)
  {
    // extract info from queryInfo
    m_SQLText = queryInfo.query;

    // this is time in milliseconds.
    m_queryTime = queryInfo.elapsedTime;
  }

  private String m_alias;
  private Color  m_color;
  private String m_SQLText;
  private long    m_queryTime;
}
