/*
 * Wraps a User to fill paging configuration panels and to apply changes to paging servers and
 * carriers. Each method makes one or more User calls and turns any AuthorizationException into a
 * VtcvInvalidEncException with the same message, so callers handle one checked type. sendTestPage
 * also lets DeliveryException pass through. The populate methods clear the target panel before
 * adding rows, and add nothing when the User returns null. getDynamicTree builds nested Vectors of
 * server names, each followed by its carrier names.
 */
package oracle.sysman.vtcv;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.PagingServerInfo;
import oracle.sysman.emSDK.client.omsClient.User;

class VtcvPEConfigHelper
{

	VtcvEncSplitter m_encMain = null;
	User m_user = null;
	VtcvEncUserInfo m_userInfo = null;

	public VtcvPEConfigHelper( User user )
	{
		m_user = user;
		// The VtcvEncUserInfo is created once around the same User and is handed out through
		// getUserInfo.
		m_userInfo = new VtcvEncUserInfo( m_user );
	}

	public VtcvEncUserInfo getUserInfo()
	{
		return m_userInfo;
	}

	public void populatePgServerConfigPanel( VtcvPagingServerSummary pgServerSummary )
			throws VtcvInvalidEncException
	{
		PagingServerInfo[] pagingServers = null;
		try
		{
			// Servers are fetched before the panel is cleared, so an authorization failure leaves
			// the existing rows untouched.
			pagingServers = m_user.getPagingServers();
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
		pgServerSummary.removeAllPgServers();
		// Add the paging servers to the list
		if( pagingServers != null )
		{
			for( int i = 0 ; i < pagingServers.length ; i++ )
			{
				// Each row carries the server name and its in-use flag.
				pgServerSummary.addPagingServer( pagingServers[i].getPagingServerName(), pagingServers[i].isInUse() );
			}
		}
	}

	public void populatePagingServerPanel( VtcvPagingServer vtcvPgServer, String pgServerName )
			throws VtcvInvalidEncException
	{
		PagingCarrierInfo[] pgCarriers = null;
		try
		{
			// Only carriers of the named server are fetched. As with the server list, the panel is
			// cleared only after the fetch succeeds.
			pgCarriers = m_user.getPagingCarriers( pgServerName );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
		vtcvPgServer.removeAllPgCarriers();
		if( pgCarriers != null )
		{
			for( int i = 0 ; i < pgCarriers.length ; i++ )
			{
				// Each carrier row carries its name, type, protocol and in-use flag, in that
				// order.
				vtcvPgServer.addPagingCarrier( pgCarriers[i].getCarrierName(), pgCarriers[i].getCarrierType(),
						pgCarriers[i].getCarrierProtocol(), pgCarriers[i].isInUse() );
			}
		}
	}

	public void populatePagingCarrierPanel( VtcvPagingCarrierConfig pgCarrierConfig, String name )
			throws VtcvInvalidEncException
	{
		PagingCarrierInfo pgCarrier = null;
		try
		{
			pgCarrier = m_user.getPagingCarrier( name );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
		// The fetched carrier is passed to the config panel as returned, without any null check
		// here.
		pgCarrierConfig.setData( pgCarrier );
	}

	public void addPagingServer( String name ) throws VtcvInvalidEncException
	{
		try
		{
			m_user.addPagingServer( name );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
	}

	public void removePagingServer( String name ) throws VtcvInvalidEncException
	{
		try
		{
			m_user.deletePagingServer( name );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
	}

	public void addPagingCarrier( String pgName, PagingCarrierInfo pgCarrier ) throws VtcvInvalidEncException
	{
		try
		{
			m_user.addPagingCarrier( pgName, pgCarrier );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
	}

	public void removePagingCarrier( String pgName, String pgCarrierName ) throws VtcvInvalidEncException
	{
		try
		{
			m_user.deletePagingCarrier( pgName, pgCarrierName );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
	}

	public boolean sendTestPage( String pgName, PagingCarrierInfo pgCarrier, String msg )
			throws VtcvInvalidEncException, DeliveryException
	{
		boolean status = false;

		try
		{
			// The result is the User's own success value. DeliveryException is not caught here and
			// reaches the caller unchanged.
			status = m_user.sendTestPage( pgName, pgCarrier, msg );
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}

		return status;

	}

	/**
	 * Each element of the result is an inner Vector whose first entry is a server name and whose
	 * remaining entries are that server's carrier names. For example, server A with carriers c1
	 * and c2 plus server B with none gives [[A, c1, c2], [B]]. An empty Vector is returned when
	 * the User reports no servers.
	 */
	public Vector getDynamicTree() throws VtcvInvalidEncException
	{
		Vector rowValues = new Vector();
		// get all paging servers
		try
		{
			PagingServerInfo[] pgServers = m_user.getPagingServers();
			if( pgServers != null )
			{
				for( int i = 0 ; i < pgServers.length ; i++ )
				{
					Vector newPgServer = new Vector();
					newPgServer.addElement( pgServers[i].getPagingServerName() );
					// get all carriers
					PagingCarrierInfo[] pgCarriers = m_user.getPagingCarriers( pgServers[i].getPagingServerName() );
					if( pgCarriers != null )
					{
						for( int j = 0 ; j < pgCarriers.length ; j++ )
						{
							newPgServer.addElement( pgCarriers[j].getCarrierName() );
						}
					}
					rowValues.addElement( newPgServer );
				}
			}
		}
		catch (AuthorizationException authException)
		{
			throw new VtcvInvalidEncException( authException.getMessage() );
		}
		return rowValues;
	}

}
