package oracle.sysman.vts;

/**
 * Hears that the schema objects are to be shown otherwise: grouped by schema or not, by group or
 * not.
 */
public interface VtsShowByListener
{
  public void showByChanged(VtsShowByEvent event);

  public void showByGroupChanged(VtsShowByEvent event);
}
