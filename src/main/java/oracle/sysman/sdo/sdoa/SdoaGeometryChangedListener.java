package oracle.sysman.sdo.sdoa;

import java.util.EventListener;

/**
 * Told when the user changes the geometry selection of a query (a layer, a column or the kind of
 * selection).
 */
public interface SdoaGeometryChangedListener extends EventListener
{
  public abstract void attributeChanged();
}
