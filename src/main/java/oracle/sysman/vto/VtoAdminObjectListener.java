package oracle.sysman.vto;

import java.util.EventListener;

/**
 * Listens for the creation, change and removal of the objects that the tool objects edit.
 */
public interface VtoAdminObjectListener extends EventListener
{
  public void objectCreated(VtoAdminObjectEvent event);

  public void objectModified(VtoAdminObjectEvent event);

  public void objectRemoved(VtoAdminObjectEvent event);
}
