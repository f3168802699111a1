package oracle.sysman.vtaGallery.dbConnect;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

import org.junit.jupiter.api.Test;

/**
 * A database application logged in straight to its database (the alternate login) has no session
 * with the management server: its session manager, over the local object server, asks for no
 * repository session with the null key of that login.
 */
class VtaDbSessionManagerRepositoryTest
{
  @Test
  void noRepositorySessionIsAskedWithoutTheKeyOfAManagementServerSession()
  {
    final boolean[] asked = { false };
    VboDBServerFat local = new VboDBServerFat()
    {
      public VdbCORBASession getRepositorySession(VxxOEMKey key) throws VxxInvalidOEMKeyException
      {
        asked[0] = true;
        return super.getRepositorySession(key);
      }
    };
    VthSessionManager manager =
      new VthSessionManager(local, null, () -> null, null, null, new CredentialRegistry(null));
    assertNull(manager.getRepositorySession());
    assertFalse(asked[0]);
  }
}
