package oracle.sysman.vtv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The node name migration: a node name of the old repository (a host name or an address) becomes
 * the name its address maps back to; a name that does not resolve is kept as it was.
 */
class VtvMigrateVdnTest
{
  @Test
  void addressBecomesTheNameItMapsBackTo()
  {
    assertEquals("localhost", VtvMigrateVdn.GetCanonicalHostName("127.0.0.1"));
  }

  @Test
  void unresolvedNameIsKept()
  {
    assertEquals("no-such-host.invalid", VtvMigrateVdn.GetCanonicalHostName("no-such-host.invalid"));
  }
}
