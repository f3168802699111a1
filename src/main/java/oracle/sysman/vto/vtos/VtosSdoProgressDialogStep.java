package oracle.sysman.vto.vtos;

import oracle.sysman.vtx.VtxProgressDialogStep;

/**
 * A step of the estimate of a spatial tiling level, as the progress dialog lists it. The kinds
 * are those of the tiling level object's estimate steps: 0 by area of interest, 1 by size,
 * 2 by sample, 3 recommendation detail, 4 number of tiles.
 */
public class VtosSdoProgressDialogStep extends VtxProgressDialogStep
{
  /** The message keys of the step kinds 0 to 4. */
  private static final String[] s_descriptionKeys = { "10140", "10141", "10142", "10143", "10144" };

  private int m_number;
  private short m_kind;

  /**
   * @param number the step's number, from 1
   * @param kind the kind of estimate the step makes (0 to 4)
   */
  public VtosSdoProgressDialogStep(int number, short kind)
  {
    m_number = number;
    m_kind = kind;
  }

  /**
   * @return the step's number, from 1
   */
  public int getNumber()
  {
    return m_number;
  }

  /**
   * @return the kind of estimate the step makes
   */
  public short getKind()
  {
    return m_kind;
  }

  public String getDescription()
  {
    if (m_kind >= 0 && m_kind < s_descriptionKeys.length)
    {
      return VtosSdoMessage.getMessage(s_descriptionKeys[m_kind]);
    }
    return String.valueOf(m_number);
  }

  /** Each step takes an equal share. */
  public int getBounds()
  {
    return 0;
  }
}
