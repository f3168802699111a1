package oracle.sysman.vxx.vxxTNS;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A connect descriptor whose address list starts with a local IPC address before its TCP one.
 */
class OracleTNSAddressTest
{
  @Test
  void theTcpHostAfterAnIpcAddressIsFound() throws Exception
  {
    OracleTNSAddress address = new OracleTNSAddress("(DESCRIPTION=(ADDRESS_LIST="
      + "(ADDRESS=(PROTOCOL=IPC)(KEY=ORCL))(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))"
      + "(CONNECT_DATA=(SID=ORCL)))");

    assertTrue(address.canConnectToTCPHost("dbhost"));
  }
}
