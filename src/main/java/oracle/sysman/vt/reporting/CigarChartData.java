/*
 * Holds one service's name, its type, an optional display label for the type, and a fixed number
 * of percentage values addressed by 1-based index.
 */
package oracle.sysman.vt.reporting;

public class CigarChartData {

  private String m_strElementName;
  private String m_strElementType;
  private String m_strElementTypeLabel;

  /**
   * a_numPctElements fixes the array length, and every slot starts at 0.
   */
  public CigarChartData(int a_numPctElements) {
    m_pctValues = new float[a_numPctElements];
    for (int i = 0; i < a_numPctElements; i++)
      m_pctValues[i] = 0;
  }

  public void setServiceName(String a_strElementName) {
    m_strElementName = a_strElementName;
  }

  public String getServiceName() {
    return m_strElementName;
  }

  public String getServiceType() {
    return m_strElementType;
  }

  /**
   * Returns the type label if one is set, otherwise the type name.
   **/
  public String getServiceTypeLabel() {
    String typeLabel;
    if (m_strElementTypeLabel == null) {
      typeLabel = m_strElementType; // -- just return the actual name --
    }
    else {
      typeLabel = m_strElementTypeLabel;
    }

    return typeLabel;
  }

  public void setServiceTypeLabel(String a_strElementTypeLabel) {
    m_strElementTypeLabel = a_strElementTypeLabel;
  }

  public void setServiceType(String a_strElementType) {
    m_strElementType = a_strElementType;
  }

  // -- set individual value --
  public void setPctValue(int a_pctIndex,
                          float a_pctValue) {
    // Index 1 maps to slot 0, so valid indices run from 1 to the count given to the constructor.
    m_pctValues[a_pctIndex - 1] = a_pctValue;
  }

  // -- set array of values --
  public void setPctValue(float[] a_pctValues) {
    // Copies from slot 0 onward. A longer array than the stored one throws; a shorter one leaves
    // the later slots unchanged.
    for (int i = 0; i < a_pctValues.length; i++)
      m_pctValues[i] = a_pctValues[i];
  }

  public float getPctValue(int a_pctIndex) {
    // Example with 5 values: index 5 reads slot 4, and index 6 returns 0 instead of throwing.
    // Index 0 or below still throws.
    if (a_pctIndex <= m_pctValues.length)
      return m_pctValues[a_pctIndex - 1];
    else
      return 0;
  }

  float[] m_pctValues = null;
}
