package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbIDLSessionFactory - what hands out database sessions held by the
 * server (the server's VboDBServer is one).
 */
public interface VdbIDLSessionFactory
{
  /**
   * Returns a connected session made with the credentials.
   */
  VdbCORBASession getSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Returns a connected session made with the credentials, kept by the
   * server for the client of the key.
   */
  VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Returns a session that connects on first use.
   */
  VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException;
}
