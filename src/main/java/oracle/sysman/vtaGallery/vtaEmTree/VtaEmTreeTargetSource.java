package oracle.sysman.vtaGallery.vtaEmTree;

/**
 * A tree data source whose items belong to one target database.
 */
public interface VtaEmTreeTargetSource
{
  public String getTargetName();
}
