package oracle.sysman.vd.euser.esm.Esms;

import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.vd.euser.net.NNFLAdministrator;

import org.junit.jupiter.api.Test;

/**
 * The choice between the directory objects and the local administrator, in local mode.
 */
class EsmsBackendManagerTest
{
  @Test
  void aDatabaseWalletThatCannotBeMadeIsReported()
  {
    EsmsBackendManager manager = new EsmsBackendManager(false);
    manager.setServerObject(new NNFLAdministrator());
    assertThrows(EsmsEdDataSourceException.class, () -> manager.createAndSaveDBWallet(
      "cn=orcl,cn=OracleContext,dc=example,dc=com", "welcome1", "orcl", "welcome1", 0, "file:/tmp"));
  }
}
