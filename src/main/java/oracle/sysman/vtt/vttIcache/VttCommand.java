package oracle.sysman.vtt.vttIcache;

/**
 * Command ids that VttCmdHandler.setAdapter registers and commandIssued switches on. START_ALL,
 * PAUSE_ALL and STOP_ALL send cache states 0, 1 and 2, which is not the order they are declared
 * here.
 */
public class VttCommand
{
  /**
   * <code>ADD_TABLES</code> - Add object(s)/table(s) to be cached
   */
  public static final int ADD_TABLES                    = 17000;

  /**
   * <code>REMOVE_TABLES</code> - Remove table(s)/object(s)/user(s) from cache
   */
  public static final int REMOVE_TABLES                 = 17001;

  /**
   * <code>SYNC_TABLES</code> - Sync up cache image and original tables
   */
  public static final int SYNC_TABLES                   = 17002;


  /**
   * <code>UPDATE_USERS</code> - Update user list for this cache
   */
  public static final int UPDATE_USERS                  = 17003;

  /**
   * <code>UPDATE_ALL_USERS</code> - Update user list for all the caches on this site/database server
   */
  public static final int UPDATE_ALL_USERS              = 17004;

  /**
   * <code>START_ALL</code> - Brings cache upto date and starts new sync up
   */
  public static final int START_ALL                     = 17100;

  /**
   * <code>STOP_ALL</code> - Stops all sync up
   */
  public static final int STOP_ALL                      = 17101;

  /**
   * <code>PAUSE_ALL</code> - Stops all sync up without stop its processing but may be slower
   */
  public static final int PAUSE_ALL                     = 17102;

  /**
   * <code>COPY_CACHED_TABLES</code> - Copy cached data to a user defined table in Icache
   */
  public static final int COPY_CACHED_TABLES            = 17200;
}
