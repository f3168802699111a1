package oracle.sysman.vt.euser.esm.Esma;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The security manager's simple logon panel shows the port its logon info holds, and OK keeps it.
 */
class EsmaSimpleLogonPanelTest
{
  @Test
  void keepsTheStoredPort() throws Exception
  {
    EsmaLogonInfo info = new EsmaLogonInfo("cn=admin", "secret", "localhost", "1389", "", "", EsmaLogonInfo.SIMPLE);
    EsmaSimpleLogonPanel panel = new EsmaSimpleLogonPanel(info);
    panel.createPanel();

    panel.updateGUIFromData();
    panel.updateDataFromGUI();

    assertEquals("1389", info.getPortNumber());
  }
}
