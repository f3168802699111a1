package oracle.sysman.vto;

/**
 * The page that opens a sheet on a sub-object (VtoSubObjectPropertySheet) and takes the
 * sub-object back when the user is done with it.
 */
public interface VtoPSParent
{
  /**
   * Takes the edited sub-object; returns false to keep the sheet open.
   */
  public boolean dialogCommitted(VtoObject dialogObject);

  public void dialogCanceled(VtoObject dialogObject);
}
