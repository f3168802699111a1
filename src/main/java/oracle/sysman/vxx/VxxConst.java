package oracle.sysman.vxx;

/**
 * VxxConst - constants of the platform.
 */
public class VxxConst
{
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  private VxxConst()
  {
  }
}
