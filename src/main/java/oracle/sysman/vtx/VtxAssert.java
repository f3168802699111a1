package oracle.sysman.vtx;

/**
 * VtxAssert - checks of what the code takes for granted; a failed check
 * throws IllegalStateException.
 */
public class VtxAssert
{
  private VtxAssert()
  {
  }

  public static void notNull(Object o)
  {
    notNull(o, "unexpected null value");
  }

  public static void notNull(Object o, String message)
  {
    if (o == null)
      throw new IllegalStateException(message);
  }

  public static void notFalse(boolean b)
  {
    notFalse(b, "unexpected false condition");
  }

  public static void notFalse(boolean b, String message)
  {
    if (!b)
      throw new IllegalStateException(message);
  }
}
