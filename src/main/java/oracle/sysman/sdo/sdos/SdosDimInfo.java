package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

/**
 *  The Dimensional Information class describes a specific dimension
 *  associated with geometry columns.
 */

public class SdosDimInfo
{
  private String dimName;
  private double lowerBound;
  private double upperBound;
  private double tolerance;

  /**
   *  Creates a new <CODE>SdosDimInfo</CODE> object with default values.
   */
  public SdosDimInfo()
  {
    // The defaults give a -180 to 180 range with a tolerance of 5e-7.
    dimName = "";
    lowerBound = -180;
    upperBound = 180;
    tolerance = .0000005;
  }

  /**
   *  @param dimEl A Oracle SDO_DIM_ELEMENT 
   */
  public SdosDimInfo(SdosDimElement dimEl) throws SQLException
  {
    // dimEl must not be null. The name bytes are decoded with the platform default charset.
    if (dimEl.getSdosDimname() != null)
    {
      byte[] temp = ((dimEl.getSdosDimname()).getBytes());
      dimName = new String(temp);
    }
    else
    {
      dimName = "";
    }
    
    // This constructor does not call the default one, so a null bound stays 0.0 rather than -180
    // or 180.
    if (dimEl.getSdosLb() != null)
    {
      lowerBound = (dimEl.getSdosLb()).doubleValue();
    }
    
    if (dimEl.getSdosUb() != null)
    {
      upperBound = (dimEl.getSdosUb()).doubleValue();
    }
    
    if (dimEl.getSdosTolerance() != null)
    {
      tolerance = (dimEl.getSdosTolerance()).doubleValue();
    }
    
    if (tolerance <= 0)
    {  // Fall back to the default tolerance for missing or non-positive values
      tolerance = .0000005;
    }
  }

  /**
   * @return The dimension name.
   */
  public String getDimName()
  {
    return dimName;
  }

  /**
   * @param dimName The dimension name.
   */
  public void setDimName(String dimName)
  {
    this.dimName = dimName;
  }

  /**
   * @return The lower bound.
   */
  public double getLowerBound()
  {
    return lowerBound;
  }

  /**
   * @param lowerBound The lower bound.
   */
  public void setLowerBound(double lowerBound)
  {
    this.lowerBound = lowerBound;
  }

  /**
   * @return The upper bound.
   */
  public double getUpperBound()
  {
    return upperBound;
  }

  /**
   * @param upperBound The upper bound.
   */
  public void setUpperBound(double upperBound)
  {
    this.upperBound = upperBound;
  }

  /**
   * @return The tolerance which indicates what degree of error is permitted
   * when comparing two values.
   */
  public double getTolerance()
  {
    return tolerance;
  }

  /**
  * @param tolerance The tolerance which indicates what degree of error 
  * is permitted when comparing two values.
  */
  public void setTolerance(double tolerance)
  {
    // This setter does no positive check; only the element constructor replaces a non-positive
    // tolerance.
    this.tolerance = tolerance;
  }
}
