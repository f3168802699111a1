package oracle.sysman.vto.vtoIcache;

/**
 * Provides state and functionality for operations performed on VTO
 * caches.
 */
public abstract class VtoCacheOperation implements VtoOperation
{
    /**
     * Read once from the client when the operation is built; later changes to the client's cache
     * name are not seen.
     */
    protected final String     m_cacheName;
    protected final VtoMEClient m_meClient;

    /**
     * Creates a new <code>VtoCacheOperation</code> instance.
     * @param meClient The VTO client.
     */
    public VtoCacheOperation( VtoMEClient meClient)
    {
        // meClient must not be null, or the next line throws NullPointerException.
        m_meClient = meClient;
        m_cacheName = m_meClient.getCacheName();
    }

}
