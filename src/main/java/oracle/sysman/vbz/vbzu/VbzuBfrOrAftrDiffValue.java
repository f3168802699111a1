/*
 * Three shared trigger-timing values with codes 1 to 3. The constructor is private, so these are
 * the only instances. key() returns the code as an Integer, so two values with the same code give
 * equal keys.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * When a trigger fires: BEFORE (1), AFTER (2) or INSTEAD_OF (3) its event.
 ******************************************************************************/
public class VbzuBfrOrAftrDiffValue extends VbzuDiffValue
{
  public static final VbzuBfrOrAftrDiffValue BEFORE = new VbzuBfrOrAftrDiffValue(1);
  public static final VbzuBfrOrAftrDiffValue AFTER = new VbzuBfrOrAftrDiffValue(2);
  public static final VbzuBfrOrAftrDiffValue INSTEAD_OF = new VbzuBfrOrAftrDiffValue(3);

  private final int m_when;

  /**
   * Private, so no code outside the class can add a fourth timing.
   */
  private VbzuBfrOrAftrDiffValue(int when)
  {
    m_when = when;
  }

  public int getWhen()
  {
    return m_when;
  }

  protected Object key()
  {
    return Integer.valueOf(m_when);
  }
}
