/*
 * Defines the callback contract a page gives a selection dialog, supplying images, the app
 * component, the client and a data source, and receiving the chosen values and whether they were
 * accepted.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

public interface EsmoDistinguishedNameSelector
{
    public static final int ADMIN_CONTEXT_SELECTOR = 0;
    public static final int USER_SEARCH_BASE_SELECTOR = 1;
    
    public ImageLoader getImageLoaderForDialog();
    
    public EsmoAppComponent getAppComponentForDialog();
    
    public EsmcEdClient getClientObjectForDialog();
    
    public void setSelection(String[] selection);
    
    public void setSelectionAccepted(boolean flag);
    
    public int getSelectorType();
    
    public DataSource getDataSource(); 
}
