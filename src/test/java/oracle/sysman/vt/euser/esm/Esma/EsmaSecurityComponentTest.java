package oracle.sysman.vt.euser.esm.Esma;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The security manager's component made without an application, and asked for its client before
 * any client was made (as the application's File menu asks when making the client failed).
 */
class EsmaSecurityComponentTest
{
  @Test
  void withoutApplicationMakesAndWithoutClientGivesNone() throws Exception
  {
    EsmaSecurityComponent component = new EsmaSecurityComponent();

    assertNull(component.getClientForExisting());
  }
}
