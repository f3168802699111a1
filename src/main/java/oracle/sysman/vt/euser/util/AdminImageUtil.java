package oracle.sysman.vt.euser.util;

/**
 * The images of a facility of the enterprise user tools (as AdminImage).
 */
public class AdminImageUtil extends AdminImage
{
  public AdminImageUtil(String facility)
  {
    super(facility);
  }
}
