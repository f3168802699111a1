package oracle.sysman.vto;

/**
 * An application that shows tool objects: it hands out the property sheet manager and the event
 * adapter that its tool objects and views share.
 */
public interface VtoApp
{
  public VtoAdminObjectEventAdapter getVtoEventAdapter();

  public VtoPSManager getVtoPSManager();
}
