package oracle.sysman.vt.euser.base;

/**
 * The base of the records of the enterprise user tools (users, directory logons).
 */
public class BaseDataRec
{
  public BaseDataRec()
  {
  }
}
