package oracle.sysman.emSDK.adminObj.client;

import java.util.EventListener;

/**
 * ObjectListener - is told when a client object is created, changed or removed in its data
 * source.
 */
public interface ObjectListener extends EventListener
{
  public void objectCreated(ObjectEvent event);

  public void objectModified(ObjectEvent event);

  public void objectRemoved(ObjectEvent event);
}
