package oracle.sysman.migration.v92;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vda.vdae.VdaeEventHandlerConfigure;
import oracle.sysman.vda.vdae.VdaeEventHandlerParams;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

public class SaveEventHandlerConfig extends JavaActionBase implements UpgradeAction
{
	/**
	 * Shared by all instances and set only when getConfig returns, so a failed upgrade() keeps
	 * whatever an earlier call stored. It is null until then.
	 */
	private static VdaeEventHandlerParams   saved_config = null;

	public SaveEventHandlerConfig()
	{
	}

	/**
	 * Reads the current event handler configuration from the registry and
	 * keeps it for later retrieval through getSavedEventHandlerConfig().
	 *
	 * @param  schemaName   The schema name of the repository that is to be upgraded
	 * @param  schemaMajor  The major version of the schema that is to be upgraded
	 * @param  schemaMinor  The minor version of the schema that is to be upgraded
	 *
	 * @exception  RepositoryActionException
	 * @exception  InterruptedException
	 */
	public void upgrade(String schemaName, int schemaMajor, int schemaMinor)
	   throws	        RepositoryActionException,
					    InterruptedException
	{
		VdrRegistryImpl savedRegistry = null;
		try
		{
			savedRegistry = new VdrRegistryImpl( getUserName(),
			                                     getPassword(),
			                                     getService(),
			                                     getRole() );

			saved_config = VdaeEventHandlerConfigure.getConfig(savedRegistry);
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		finally
		{
			// The registry constructor can throw before savedRegistry is assigned. The close
			// therefore runs only for a registry that was actually opened, whether getConfig
			// succeeded or not.
			if(savedRegistry != null)
			{
				savedRegistry.closeRegistry();
			}
		}
	}

	/**
	 * Returns null if no upgrade() call has completed in this class's lifetime.
	 */
	public static VdaeEventHandlerParams getSavedEventHandlerConfig()
	{
		return saved_config;
	}

}
