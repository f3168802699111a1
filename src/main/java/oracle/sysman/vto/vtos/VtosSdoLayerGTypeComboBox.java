package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWChoice;

/**
 * The choice of the geometry type of a spatial layer (its SDO_GTYPE): point, line, polygon,
 * collection, multipoint, multiline or multipolygon, and, when asked for, unknown (0).
 * The values are those of Spatial; 1 (point) is pure point data.
 */
public class VtosSdoLayerGTypeComboBox extends LWChoice
{
  /** The geometry types, in the order listed. */
  public static final int[] GTYPES = { 1, 2, 3, 4, 5, 6, 7 };
  /** The unknown geometry type. */
  public static final int UNKNOWN = 0;
  /** The value selected when none is. */
  public static final int DEFAULT_GTYPE = 5;

  private int[] m_values;

  /**
   * @param withUnknown true to offer the unknown type first
   */
  public VtosSdoLayerGTypeComboBox(boolean withUnknown)
  {
    m_values = new int[GTYPES.length + (withUnknown ? 1 : 0)];
    int i = 0;
    if (withUnknown)
    {
      m_values[i++] = UNKNOWN;
    }
    for (int j = 0; j < GTYPES.length; j++)
    {
      m_values[i++] = GTYPES[j];
    }
    for (int k = 0; k < m_values.length; k++)
    {
      addItem(getGTypeLabel(m_values[k]));
    }
    selectValue(DEFAULT_GTYPE);
  }

  /**
   * @return the geometry type selected
   */
  public int getSelectedValue()
  {
    int index = getSelectedIndex();
    return (index >= 0 && index < m_values.length) ? m_values[index] : DEFAULT_GTYPE;
  }

  /**
   * Selects the geometry type (the default one when the type is not listed).
   * @param value an SDO_GTYPE value
   */
  public void selectValue(int value)
  {
    for (int i = 0; i < m_values.length; i++)
    {
      if (m_values[i] == value)
      {
        select(i);
        return;
      }
    }
    for (int i = 0; i < m_values.length; i++)
    {
      if (m_values[i] == DEFAULT_GTYPE)
      {
        select(i);
        return;
      }
    }
  }

  /**
   * @return true when the layer holds points only
   */
  public boolean isPurePoint()
  {
    return getSelectedValue() == 1;
  }

  /**
   * The label of a geometry type, as the choice shows it.
   * @param gtype an SDO_GTYPE value (1 point ... 7 multipolygon); any other is unknown
   * @return the label
   */
  public static String getGTypeLabel(int gtype)
  {
    int value = (gtype >= GTYPES[0] && gtype <= GTYPES[GTYPES.length - 1]) ? gtype : UNKNOWN;
    return VtosSdoMessage.getMessage(String.valueOf(10151 + value));
  }
}
