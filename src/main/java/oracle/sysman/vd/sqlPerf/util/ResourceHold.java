package oracle.sysman.vd.sqlPerf.util;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A singleton class used to manage performance-related resources
 * which need to be held onto in between uses.
 */
public final class ResourceHold implements Runnable
{
  /**
   * Member Variables.
   */
  private static final int DEFAULT_MULTIUSER_SESSION_POOL_COUNT = 7;
  private static final int DEFAULT_SINGLEUSER_SESSION_POOL_COUNT = 3;
  private static final int DEFAULT_SESSION_POOL_DEPTH = 7;
  /**
   * Preserve windows are in seconds; run() multiplies them by 1000 for wait. That gives 600 s (10
   * min) multi-user and 300 s (5 min) single-user.
   */
  private static final int DEFAULT_MULTIUSER_PRESERVE_WINDOW = 600; 
  private static final int DEFAULT_SINGLEUSER_PRESERVE_WINDOW = 300;

  /**
   * Eager singleton: loading the class builds it, and the constructor starts the janitor thread.
   */
  private static final ResourceHold s_hold = new ResourceHold();

  /**
   * Read when the factory array is first created and on each janitor cycle. Changing it after the
   * first session request does not change the factory count.
   */
  private static boolean s_multiUser = false;

  /**
   * Returns the singleton resource hold instance.
   */
  public static ResourceHold getInstance() { return s_hold; }
  

  /**
   * Sets the multi-user option to true or false.
   */
  public static void setMultiUser(boolean multiUser) { s_multiUser = multiUser; }


  /**
   * Variables.
   */
  private VdbSessionFactory[] m_sessionFactories = null;
  private Vector m_rootScopes = new Vector(16,32);
  private VboDBServerFat m_objServer = null;
  private int m_dependents = 0;
  private long m_hits = 0;


  /**
   * Constructor.
   */
  private ResourceHold()
  {
    if (TraceUtility.ON)  TraceUtility.info("spawning janitor thread");
    Thread janitor = new Thread(this, "janitor");
    janitor.setDaemon(true);
    janitor.start();
  }
  

  /**
   * Explicitly tells the hold that the calling thread intends to use its resources.
   * When finished, the caller is expected to "un-register" by calling <tt>removeDependent()</tt>.
   */
  public synchronized void addDependent()
  { 
    ++m_dependents;
    // m_hits counts every registration. The janitor compares it across a timed wait to detect new
    // activity.
    ++m_hits;

    if (TraceUtility.ON)  TraceUtility.debug("dependents count is now " + m_dependents);
  }


  /**
   * Explicitly tells the hold that the calling thread no longer intends to use its resources.
   */
  public synchronized void removeDependent()
  { 
    if (m_dependents == 0  &&  TraceUtility.ON)  TraceUtility.warning("unmatched removeDependent call");

    // Decremented even from zero, with only a warning logged.
    --m_dependents;

    if (TraceUtility.ON)  TraceUtility.debug("dependents count is now " + m_dependents);

    // Only reaching exactly zero wakes the janitor from its untimed wait, or cuts its timed wait
    // short.
    if (m_dependents == 0)  notify();
  }


  
  public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials tgtCredentials)
    throws VdbLostConnectionException, VdbSQLException
  {
  	/* 
  	 * Vdb exceptions propagate to the caller.
  	 */
  	if (TraceUtility.ON)
  	  TraceUtility.debug("acquiring (ac) session for " + tgtCredentials.username + " against " + tgtCredentials.service + "...");

  	VdbSessionFactory sessFactory = getSessionFactory(tgtCredentials);  		
  	VdbAutoCommitSession session = sessFactory.getAutoCommitSession(tgtCredentials);

  	if (TraceUtility.ON  &&  session != null)  TraceUtility.debug("acquired (ac) session " + session.getSessionId());
		
  	return session;
  }


  public VdbTransactionSession getTransactionSession(VxxTargetCredentials tgtCredentials)
    throws VdbLostConnectionException, VdbSQLException
  {
  	/* 
  	 * Vdb exceptions propagate to the caller.
  	 */
  	if (TraceUtility.ON)
  	  TraceUtility.debug("acquiring (txn) session for " + tgtCredentials.username + " against " + tgtCredentials.service + "...");

		VdbSessionFactory sessFactory = getSessionFactory(tgtCredentials);  		
  	VdbTransactionSession session = sessFactory.getTransactionSession(tgtCredentials);
  	
  	if (TraceUtility.ON  &&  session != null)  TraceUtility.info("acquired (txn) session " + session.getSessionId());
  	  	
  	return session;
  }


  public void releaseSession(VdbSession session)
  {
		if (m_sessionFactories != null)
		{
			// Uses the same key and modulo as getSessionFactory, so a session returns to the
			// factory slot its credentials map to.
			VdbSessionFactory sessFactory = 
				m_sessionFactories[computeCredentialsKey(session.getCredentials()) % m_sessionFactories.length];

			if (sessFactory != null)
			{
				if (TraceUtility.ON)  TraceUtility.debug("releasing session " + session.getSessionId());

				sessFactory.releaseToPool(session);
			}
			else if (TraceUtility.ON)
			{
				// Releasing a session from a different factory only produces a log entry.
				TraceUtility.warning("releasing session from a different factory");
			}
		}
		else if (TraceUtility.ON)
		{
			// A release call without any factory only produces a log entry.
			TraceUtility.warning("releasing session from a different factory");
		}
  }


  public Vector getRootScopes()
  {
    return m_rootScopes;
  }


  /**
   * Opens an auto-commit session, looks up an existing object through a new VboDBServerFat, and
   * always releases the session. Any failure to get a session becomes a VboInitFailureException
   * without the cause.
   */
  public VboDBObject getExistingObject(
    String sysmanLocClsName, VxxTargetCredentials tgtCredentials, String dbName, int dbVer)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, 
      VboInitFailureException
  {
    // Trying to create an ExistingSessObject...
   
	VdbAutoCommitSession session;
    
    try {
	    session = getAutoCommitSession(tgtCredentials);
	} catch (Exception e) {
		// If unable to open an (AutoCommitSession), throw a VboInitFailureException.
	    throw new VboInitFailureException();
	}

    if (session == null)
    {
    	// Error...
		throw new VboInitFailureException();
    } 

	VboDBObject obj = null;
	
	try
    {
      // m_objServer is replaced on every call.
      m_objServer = new VboDBServerFat(false);
      obj = m_objServer.getExistingSessObject(sysmanLocClsName, session.getTieObject(), 
      	dbName, dbVer);
    }
    finally
    {
    	// Guarantees release
    	releaseSession(session);
    }
	
    return obj;
  }


  private int computeCredentialsKey(VxxTargetCredentials tgtCredentials)
  {
  	int credentialsKey = 0;
  	
  	if (tgtCredentials != null)
  	{
	  	// username must be non-null, or the StringBuffer constructor throws NullPointerException.
	  	StringBuffer buff = new StringBuffer(tgtCredentials.username);
	  	
	  	buff.append('/');
	  	
	  	// The password always remains the same (like a special wildcard)...
	  	buff.append('*');
	  	
	  	buff.append('@');
	  	buff.append(tgtCredentials.service);
	    buff.append(" as ");
	    buff.append(tgtCredentials.role);

	    credentialsKey = Math.abs(buff.toString().hashCode());	  		
  	}
  	
  	return credentialsKey;
  }
  

  private VdbSessionFactory getSessionFactory(VxxTargetCredentials tgtCredentials)
  {
		// Created lazily on first use, under the instance lock. Its length is fixed from then on: 7
		// multi-user, 3 single-user.
		synchronized (this)
		{
			if (m_sessionFactories == null)
			{
				// Special case: On first call, initialize the session pool...
				m_sessionFactories = 
					new VdbSessionFactory[s_multiUser ? DEFAULT_MULTIUSER_SESSION_POOL_COUNT :
						DEFAULT_SINGLEUSER_SESSION_POOL_COUNT];
			
				if (TraceUtility.ON)
					TraceUtility.info("created " + m_sessionFactories.length + " session factories");
			}
		}
	
	  	int credentialsKey = computeCredentialsKey(tgtCredentials);
		VdbSessionFactory sessFactory = null;
		
	  	// Synchronize on the actual set of session factories...
	  	synchronized (m_sessionFactories)
	  	{
	  		// Use a "simple" hash function here for computing a session factory index
	  		int factoryIndex = credentialsKey % m_sessionFactories.length;
	    		
	    	if ((sessFactory = m_sessionFactories[factoryIndex]) == null)
	    	{
		    	// Each new factory gets a pool depth of 7.
		    	m_sessionFactories[factoryIndex] = sessFactory = new VdbSessionFactory();    
				sessFactory.setSessionPoolDepth(DEFAULT_SESSION_POOL_DEPTH);
	    	}	  		
	  	}

	  	return sessFactory;
  }


  /**
   * Runs only while no dependents are registered. It clears root scopes, shuts down every existing
   * factory and resets hits. The factory array and its entries stay in place.
   */
  private synchronized void cleanup()
  {
    if (m_dependents == 0)
    {
    	// Always reset the root scopes if the tier is not busy.
    	m_rootScopes.removeAllElements();
    	
			if (m_sessionFactories != null)
			{
				// Make sure that all session factories are shut down...
		  	for (int f=0; f<m_sessionFactories.length; f++)
		  	{
		  		if (m_sessionFactories[f] != null)  m_sessionFactories[f].shutdown();
		  	}
			}
						
			m_hits = 0;
				
      if(TraceUtility.ON)  TraceUtility.info("shared resources released.");
    }
  }

	
	public void finalize() throws Throwable
	{
		if(TraceUtility.ON)  TraceUtility.warning("finalizing the resource hold!");
	}
  

  /**
   * Under normal conditions, the code waits until the number of dependents
   * reaches zero.  It then waits for a little while to see if any other use
   * cases crop up.  If no other activity comes up, then the resources are released.
   */
  public void run()
  {
    // Holds the monitor for the whole loop. wait() releases it, so addDependent and
    // removeDependent can run meanwhile.
    ResourceHold rh = ResourceHold.getInstance();

    synchronized (rh)
    {
      while (true)
      {
        try
        {
          if (TraceUtility.ON)  TraceUtility.info("waiting for all dependents to leave...");

          // Woken by removeDependent when the count reaches zero.
          rh.wait();

          int interval = s_multiUser ? DEFAULT_MULTIUSER_PRESERVE_WINDOW : 
          	DEFAULT_SINGLEUSER_PRESERVE_WINDOW;

          long last;
          long current;

          do
          {
            if (TraceUtility.ON)  TraceUtility.info("waiting for " + interval + " seconds for new activity");

            // If no addDependent happened during the window, resources are cleaned up and the loop
            // ends. If a dependent came and left, another window is waited. If one is still
            // registered, control returns to the outer wait.
            last = m_hits;

            rh.wait(interval * 1000);

            current = m_hits;
                  
            if (last == current)  rh.cleanup();
          }
          while (m_dependents == 0  &&  last != current);
        }
        catch (InterruptedException e)
        {
          // An interrupt is only logged; the loop resumes at the outer wait.
          if (TraceUtility.ON)  TraceUtility.warning("the janitor thread has been interrupted.  continuing...");
        }
      }
    }
  }
}
