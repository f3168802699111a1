package oracle.sysman.vt.ac.help;

/**
 * Marks the package of the help book of the label security application: the application adds
 * the book through this class.
 */
public class LbacHelp
{
  public LbacHelp()
  {
  }
}
