package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A tree data source that fetches its items on a database session of its own.
 */
public interface VtaEmTreeDBSessionSource
{
  public VdbIDLSession getSession();

  public void setSession(VdbIDLSession session);
}
