package oracle.sysman.vt.euser.esm.Esmo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The connect string the credentials dialog hands to the database session manager keeps the
 * password the user typed when no service is given.
 */
class EsmoCredentialTest
{
  @Test
  void connectStringWithoutServiceKeepsThePassword()
  {
    EsmoCredential credential = new EsmoCredential();
    credential.setUser("system");
    credential.setPassword("manager");

    assertEquals("system/manager", credential.toString());
  }
}
