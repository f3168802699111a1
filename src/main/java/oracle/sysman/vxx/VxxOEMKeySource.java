package oracle.sysman.vxx;

/**
 * VxxOEMKeySource - what gives the key of the current session with the
 * management server.
 */
public interface VxxOEMKeySource
{
  VxxOEMKey getOEMKey();
}
