package oracle.sysman.vt.euser.esm.Esmo;

import java.util.EventListener;

/**
 * Told when an object of a data source of the enterprise security tool is added, replaced or
 * removed.
 */
public interface EsmoDataSourceEventListener extends EventListener
{
  public void addData(EsmoDataSourceEvent event);

  public void replaceData(EsmoDataSourceEvent event);

  public void removeData(EsmoDataSourceEvent event);
}
