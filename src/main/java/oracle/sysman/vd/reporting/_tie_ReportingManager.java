/*
 * Forwards each ReportingManager operation, dispatched by the skeleton base class, unchanged to a
 * delegate that implements ReportingManagerOperations. The delegate's result is returned as is,
 * and its declared exceptions pass back to the skeleton, which sends them as exception replies.
 * Only the one-argument constructor sets the delegate.
 */
package oracle.sysman.vd.reporting;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

public class _tie_ReportingManager
        extends _ReportingManagerImplBase
{
    private ReportingManagerOperations _impl;
    /**
     * Leaves _impl null. A delegate must be supplied before any operation is invoked, because
     * every method dereferences _impl.
     */
    public _tie_ReportingManager()
    {
    }

    public _tie_ReportingManager(ReportingManagerOperations delegate)
    {
        this._impl = delegate;
    }

    public void getReportsUserCreds(String user)
            throws UserCredsException
    {
        _impl.getReportsUserCreds(user);
    }

    public PublishingConfig getPublishingConfig()
            throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getPublishingConfig();
    }

    public void configurePublishing(String serverName, int serverPort, int scheme, VxxOEMKey oemkey)
            throws PublishingConfigException
    {
        _impl.configurePublishing(serverName, serverPort, scheme, oemkey);
    }

    public void deconfigurePublishing(VxxOEMKey oemkey)
            throws PublishingConfigException
    {
        _impl.deconfigurePublishing(oemkey);
    }

    public void deconfigureAtRepository()
            throws PublishingConfigException
    {
        _impl.deconfigureAtRepository();
    }

    public void validateSuperUser(VxxOEMKey oemkey)
            throws PublishingConfigException
    {
        _impl.validateSuperUser(oemkey);
    }

    public void configureAtRepository(PublishingConfig publishingConfig)
            throws PublishingConfigException
    {
        _impl.configureAtRepository(publishingConfig);
    }

	/**
	 * Gets the list of target NLS names
	 */
	public VxxNameValuePair[] getTargetNLSNames()
	    throws VdbSQLException, VdbLostConnectionException
	{
	    return _impl.getTargetNLSNames();
	}

	/**
	 * Gets the GIF file used for targets in the Report.
	 */
	public byte[] getTargetGifFile(String type)
	    throws GifFileException
	{
	    return _impl.getTargetGifFile(type);
	}

    /**
     * Returns the object that receives the forwarded calls; this is null if the no-argument
     * constructor was used.
     */
    public ReportingManagerOperations _delegate()
    {
        return this._impl;
    }
}
